/*
 * A Parcelable with no fields: writeToParcel writes nothing and the constructor reads nothing. A
 * SellerBean nested in another Parcel therefore takes no space, and every object rebuilt from it
 * is empty.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The seller of a product, nested inside ProdBean's parcel; no member is read.
 */
public class SellerBean implements Parcelable {

    protected SellerBean(Parcel in) {
    }

    public static final Creator<SellerBean> CREATOR = new Creator<SellerBean>() {
        @Override
        public SellerBean createFromParcel(Parcel in) {
            return new SellerBean(in);
        }

        @Override
        public SellerBean[] newArray(int size) {
            return new SellerBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
