/*
 * Records one favorite link that holds a product id, a tuId and a long createTime. writeToParcel
 * writes the three strings and then the long, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so both sides must change together.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProdFavorites implements Parcelable {

    private String id;
    private String prodId;
    private String tuId;
    /**
     * This is read and written as an 8-byte long, so switching either side to an int read or write
     * would misalign the stream.
     */
    private long createTime;

    protected ProdFavorites(Parcel in) {
        id = in.readString();
        prodId = in.readString();
        tuId = in.readString();
        createTime = in.readLong();
    }

    /**
     * Android finds this field by name when ProdBean's constructor calls readParcelable for
     * prodFavorites.
     */
    public static final Creator<ProdFavorites> CREATOR = new Creator<ProdFavorites>() {
        @Override
        public ProdFavorites createFromParcel(Parcel in) {
            return new ProdFavorites(in);
        }

        @Override
        public ProdFavorites[] newArray(int size) {
            return new ProdFavorites[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    public String getTuId() {
        return tuId;
    }

    public void setTuId(String tuId) {
        this.tuId = tuId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(prodId);
        dest.writeString(tuId);
        dest.writeLong(createTime);
    }
}
