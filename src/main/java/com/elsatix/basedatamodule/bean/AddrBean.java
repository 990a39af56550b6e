/*
 * Holds one delivery address in plain fields, read and written through getters and setters, and
 * moves it between Android components as a Parcel. writeToParcel writes the fields out. CREATOR
 * reads them back by passing the Parcel to the protected constructor. Both walk the same seven
 * strings and then one byte. The stream carries no field names or tags, so only the position of a
 * value tells which field it belongs to.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address. The Parcel constructor and writeToParcel must list the fields in the same
 * order.
 */
public class AddrBean implements Parcelable {
    private String id;
    private String receiverName;
    private String receiverPhone;
    private String province;
    private String city;
    private String district;
    private String fullAddress;
    /**
     * Kept as a boolean in memory but carried over the Parcel as a single byte, because that is
     * how writeToParcel and the constructor encode it.
     */
    private boolean isDflt;

    /**
     * Reads values in the order writeToParcel wrote them. Swapping two readString calls would not
     * fail; it would quietly put, for example, the city into province.
     */
    protected AddrBean(Parcel in) {
        id = in.readString();
        receiverName = in.readString();
        receiverPhone = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        fullAddress = in.readString();
        // Any nonzero byte reads as true. writeToParcel only writes 1 or 0, so true goes out as 1
        // and comes back as true.
        isDflt = in.readByte() != 0;
    }

    /**
     * Android finds this public static field by name when it rebuilds AddrBean objects from a
     * Parcel, or builds arrays of them through newArray.
     */
    public static final Creator<AddrBean> CREATOR = new Creator<AddrBean>() {
        @Override
        public AddrBean createFromParcel(Parcel in) {
            return new AddrBean(in);
        }

        @Override
        public AddrBean[] newArray(int size) {
            return new AddrBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public boolean isDflt() {
        return isDflt;
    }

    public void setDflt(boolean dflt) {
        isDflt = dflt;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(receiverName);
        dest.writeString(receiverPhone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(fullAddress);
        // Written last, after the seven strings, to match the readByte at the end of the
        // constructor.
        dest.writeByte((byte) (isDflt ? 1 : 0));
    }
}
