/*
 * Holds the id of a product's pin-to-top record and carries it over a Parcel as one string. The
 * constructor reads exactly the one string that writeToParcel writes. A ProdStick can therefore
 * sit inside another Parcel without shifting the fields that follow it.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The pin-to-top record of a product, nested inside ProdBean's parcel.
 */
public class ProdStick implements Parcelable {
    private String id;

    protected ProdStick(Parcel in) {
        id = in.readString();
    }

    public static final Creator<ProdStick> CREATOR = new Creator<ProdStick>() {
        @Override
        public ProdStick createFromParcel(Parcel in) {
            return new ProdStick(in);
        }

        @Override
        public ProdStick[] newArray(int size) {
            return new ProdStick[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
    }
}
