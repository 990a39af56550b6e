package com.elsatix.basedatamodule.bean;

import java.util.List;

/**
 * One page of products; pages is the total page count.
 */
public class ProdPage {
    private List<ProdBean> records;
    private int pages;

    public List<ProdBean> getRecords() {
        return records;
    }

    public void setRecords(List<ProdBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
