/*
 * Wraps one list of SearchAddrModle entries, and the list stays null until setList is called.
 */
package com.evvalio.chfdj.model;

import java.util.List;

public class SearchAddrListModle {

    private List<SearchAddrModle> list;

    public List<SearchAddrModle> getList() {
        return list;
    }

    public void setList(List<SearchAddrModle> list) {
        this.list = list;
    }
}
