package com.evvalio.chfdj.model;

/**
 * Chef counts per opening type on the agent dashboard. They are text, shown as they are.
 */
public class AgentChefInfo {

    private String workday;
    private String holiday;
    private String all_day;
    private String not_open;

    public String getWorkday() {
        return workday;
    }

    public String getHoliday() {
        return holiday;
    }

    public String getAll_day() {
        return all_day;
    }

    public String getNot_open() {
        return not_open;
    }
}
