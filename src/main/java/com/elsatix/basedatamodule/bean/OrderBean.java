/*
 * Keeps one order as twelve string fields and passes it between Android components as a Parcel.
 * writeToParcel writes the fields in declaration order. CREATOR hands the Parcel to the protected
 * constructor, which reads them back in that same order. Because every field is a string, a
 * swapped pair would not fail; it would quietly move a value, for instance the buyer's phone into
 * the buyer's name.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order as the order list shows it. The Parcel constructor and writeToParcel must list the
 * fields in the same order.
 */
public class OrderBean implements Parcelable {
    private String orderNum;
    /**
     * A string rather than a code, so telling states apart means comparing the text exactly as the
     * reply sent it.
     */
    private String orderStatus;
    private String prodImage;
    private String prodTitle;
    private String prodInfo;
    /**
     * Prices and freight are strings, not numbers. They show as the reply sent them, and any sum
     * must parse them first.
     */
    private String prodTotalPrice;
    private String prodPrice;
    private String freight;
    /**
     * Also a raw string; nothing here checks or converts its format.
     */
    private String paymentTime;
    private String buyerName;
    private String buyerPhone;
    private String shippingFullAddress;

    /**
     * Reads twelve strings with no count or tags in front. Adding a field means adding it at the
     * same position here and in writeToParcel.
     */
    protected OrderBean(Parcel in) {
        orderNum = in.readString();
        orderStatus = in.readString();
        prodImage = in.readString();
        prodTitle = in.readString();
        prodInfo = in.readString();
        prodTotalPrice = in.readString();
        prodPrice = in.readString();
        freight = in.readString();
        paymentTime = in.readString();
        buyerName = in.readString();
        buyerPhone = in.readString();
        shippingFullAddress = in.readString();
    }

    /**
     * Android finds this public static field by name when it rebuilds OrderBean objects from a
     * Parcel or makes arrays of them.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getProdImage() {
        return prodImage;
    }

    public void setProdImage(String prodImage) {
        this.prodImage = prodImage;
    }

    public String getProdTitle() {
        return prodTitle;
    }

    public void setProdTitle(String prodTitle) {
        this.prodTitle = prodTitle;
    }

    public String getProdInfo() {
        return prodInfo;
    }

    public void setProdInfo(String prodInfo) {
        this.prodInfo = prodInfo;
    }

    public String getProdTotalPrice() {
        return prodTotalPrice;
    }

    public void setProdTotalPrice(String prodTotalPrice) {
        this.prodTotalPrice = prodTotalPrice;
    }

    public String getProdPrice() {
        return prodPrice;
    }

    public void setProdPrice(String prodPrice) {
        this.prodPrice = prodPrice;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getShippingFullAddress() {
        return shippingFullAddress;
    }

    public void setShippingFullAddress(String shippingFullAddress) {
        this.shippingFullAddress = shippingFullAddress;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the constructor reads orderNum first.
        dest.writeString(orderNum);
        dest.writeString(orderStatus);
        dest.writeString(prodImage);
        dest.writeString(prodTitle);
        dest.writeString(prodInfo);
        dest.writeString(prodTotalPrice);
        dest.writeString(prodPrice);
        dest.writeString(freight);
        dest.writeString(paymentTime);
        dest.writeString(buyerName);
        dest.writeString(buyerPhone);
        // The last write, matching the last read in the constructor. Any new field goes after it
        // in both places.
        dest.writeString(shippingFullAddress);
    }
}
