/*
 * Holds one product-visit record for Gson: the ids that tie it to a store and a product, the
 * wxOpenId and wxInfo strings, a creation time, the embedded store and product objects, and a
 * visit count. Unlike the beans it embeds, it is not Parcelable.
 */
package com.elsatix.basedatamodule.bean;

/**
 * 功能：商品的访问量
 */
public class VisitProdBean {

    private String id;
    private String storeId;
    private String prodId;
    private String wxOpenId;
    private String wxInfo;
    /**
     * This stays 0 when the JSON has no createTime, because Gson leaves absent primitives at their
     * default.
     */
    private long createTime;

    /**
     * StoreInstanceBean and ProdBean are Parcelable, so these embedded objects can be parceled one
     * at a time even though this holder cannot.
     */
    private StoreInstanceBean storeInstance;
    private ProdBean prodInstance;

    private int visitCount;//总访问量

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(String wxInfo) {
        this.wxInfo = wxInfo;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public StoreInstanceBean getStoreInstance() {
        return storeInstance;
    }

    public void setStoreInstance(StoreInstanceBean storeInstance) {
        this.storeInstance = storeInstance;
    }

    public ProdBean getProdInstance() {
        return prodInstance;
    }

    public void setProdInstance(ProdBean prodInstance) {
        this.prodInstance = prodInstance;
    }

    public int getVisitCount() {
        return visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }
}
