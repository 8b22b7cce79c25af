package com.evvalio.chfdj.event;

/**
 * Posted when an order changes state: 44 after the chef confirms the visit, 55 after completion.
 */
public class OrderEvent {

    public int type;

    public OrderEvent(int type) {
        this.type = type;
    }
}
