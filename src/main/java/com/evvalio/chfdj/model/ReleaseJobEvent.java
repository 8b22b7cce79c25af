package com.evvalio.chfdj.model;

/**
 * Posted after a service address is saved.
 */
public class ReleaseJobEvent {

    public int type;

    public ReleaseJobEvent(int type) {
        this.type = type;
    }
}
