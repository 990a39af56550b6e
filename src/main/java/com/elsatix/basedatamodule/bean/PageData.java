package com.elsatix.basedatamodule.bean;

import java.util.List;

/**
 * One page of a paged list.
 */
public class PageData<T> {
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }
}
