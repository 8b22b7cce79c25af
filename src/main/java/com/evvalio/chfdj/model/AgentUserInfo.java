/*
 * Holds one agency account's dashboard figures as a read-only bean: it has no setters, so its
 * fields are filled from outside and read back through plain getters. A nested
 * AgentUserListResult.AgentUserInfo shares this simple name but is a separate type.
 */
package com.evvalio.chfdj.model;

/**
 * Agency account shown on the agent dashboard. Money values are text; is_main and
 * commission_status are int flags.
 */
public class AgentUserInfo {

    /**
     * Reads 0 when the payload omits it, as does commission_status.
     */
    private int is_main;
    private String agency_name;
    private String account;
    private String create_time;
    /**
     * Kept as text, so it must be parsed before any arithmetic.
     */
    private String balance;
    private String total_balance;
    private String withdraw_total;
    private String undone_total;
    private int commission_status;

    public int getIs_main() {
        return is_main;
    }

    public String getAgency_name() {
        return agency_name;
    }

    public String getAccount() {
        return account;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getBalance() {
        return balance;
    }

    public String getTotal_balance() {
        return total_balance;
    }

    public String getWithdraw_total() {
        return withdraw_total;
    }

    public String getUndone_total() {
        return undone_total;
    }

    public int getCommission_status() {
        return commission_status;
    }
}
