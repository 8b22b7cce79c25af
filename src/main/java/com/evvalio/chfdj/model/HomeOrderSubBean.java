package com.evvalio.chfdj.model;

/**
 * Figures of one order status: order count, order amount and profit, all as text.
 */
public class HomeOrderSubBean {

    private String total;
    private String amount;
    private String profit;

    public String getTotal() {
        return total;
    }

    public String getAmount() {
        return amount;
    }

    public String getProfit() {
        return profit;
    }
}
