/*
 * Holds one record as private fields with plain getters and setters, and implements Android's
 * Parcelable so it can be sent inside a Parcel. writeToParcel writes all 28 fields, and the Parcel
 * constructor, called from CREATOR, reads all 28 back in the same order, so a round trip restores
 * every value. That shared order is the format: a field added, removed or moved in one list has to
 * be matched in the other. Ids and statuses are ints, the two prices are doubles, and the time
 * fields are kept as Strings rather than numbers.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The only constructor takes a Parcel and is protected, so there is no no-argument constructor;
 * outside this package and subclasses, instances come from CREATOR.
 */
public class Machine implements Parcelable {

    /**
     * productId and userId are ints written before any String, so they are the first two values
     * writeToParcel emits and the constructor reads.
     */
    private int productId;
    private int userId;
    private String title;
    private String type;
    private String brand;
    private String hydraulicPumpType;
    private String model;
    private String locationMode;
    private String productCondition;
    private String deviceStatus;
    /**
     * productionTime, productCreateTime and approveTime are Strings, not longs, so they go through
     * writeString/readString and any format in them passes through unchanged.
     */
    private String productionTime;
    /**
     * productCount is also a String, so it is carried as text and never parsed here.
     */
    private String productCount;
    private String downMode;
    private String screw;
    private String productionPlace;
    /**
     * Both prices are doubles and use writeDouble/readDouble, which keep the exact bit pattern, so
     * a value such as 12.5 comes back as 12.5 and NaN stays NaN.
     */
    private double estimatedPrice;
    private double price;
    private String discription;
    private String image;
    private String userPhone;
    private String productCreateTime;
    /**
     * approveStatus and aprroveUserId are ints that stay 0 when never set; they sit among Strings,
     * so their positions in both lists must be kept exact.
     */
    private int approveStatus;
    private String approveTime;
    private String aprroveDescription;
    private int aprroveUserId;
    private String machineType;
    private String managementType;
    private String remould;

    /**
     * Reads values back by position, because a Parcel stores no field names. The sequence is two
     * ints, thirteen Strings, two doubles, four Strings, an int, two Strings, an int and three
     * Strings; any change to it must be mirrored in writeToParcel.
     */
    protected Machine(Parcel in) {
        productId = in.readInt();
        userId = in.readInt();
        title = in.readString();
        type = in.readString();
        brand = in.readString();
        hydraulicPumpType = in.readString();
        model = in.readString();
        locationMode = in.readString();
        productCondition = in.readString();
        deviceStatus = in.readString();
        productionTime = in.readString();
        productCount = in.readString();
        downMode = in.readString();
        screw = in.readString();
        productionPlace = in.readString();
        // If a double here were read with readInt instead, the read would take only 4 of the 8
        // bytes written, and every later field would be read from the wrong offset.
        estimatedPrice = in.readDouble();
        price = in.readDouble();
        discription = in.readString();
        image = in.readString();
        userPhone = in.readString();
        productCreateTime = in.readString();
        approveStatus = in.readInt();
        approveTime = in.readString();
        aprroveDescription = in.readString();
        aprroveUserId = in.readInt();
        machineType = in.readString();
        managementType = in.readString();
        remould = in.readString();
    }

    /**
     * Android finds this public static field by name when unparceling; createFromParcel delegates
     * to the Parcel constructor, and newArray returns an array of nulls of the given size.
     */
    public static final Creator<Machine> CREATOR = new Creator<Machine>() {
        @Override
        public Machine createFromParcel(Parcel in) {
            return new Machine(in);
        }

        @Override
        public Machine[] newArray(int size) {
            return new Machine[size];
        }
    };

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getHydraulicPumpType() {
        return hydraulicPumpType;
    }

    public void setHydraulicPumpType(String hydraulicPumpType) {
        this.hydraulicPumpType = hydraulicPumpType;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(String locationMode) {
        this.locationMode = locationMode;
    }

    public String getProductCondition() {
        return productCondition;
    }

    public void setProductCondition(String productCondition) {
        this.productCondition = productCondition;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getProductCount() {
        return productCount;
    }

    public void setProductCount(String productCount) {
        this.productCount = productCount;
    }

    public String getDownMode() {
        return downMode;
    }

    public void setDownMode(String downMode) {
        this.downMode = downMode;
    }

    public String getScrew() {
        return screw;
    }

    public void setScrew(String screw) {
        this.screw = screw;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    public double getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(double estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getProductCreateTime() {
        return productCreateTime;
    }

    public void setProductCreateTime(String productCreateTime) {
        this.productCreateTime = productCreateTime;
    }

    public int getApproveStatus() {
        return approveStatus;
    }

    public void setApproveStatus(int approveStatus) {
        this.approveStatus = approveStatus;
    }

    public String getApproveTime() {
        return approveTime;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public String getAprroveDescription() {
        return aprroveDescription;
    }

    public void setAprroveDescription(String aprroveDescription) {
        this.aprroveDescription = aprroveDescription;
    }

    public int getAprroveUserId() {
        return aprroveUserId;
    }

    public void setAprroveUserId(int aprroveUserId) {
        this.aprroveUserId = aprroveUserId;
    }

    public String getMachineType() {
        return machineType;
    }

    public void setMachineType(String machineType) {
        this.machineType = machineType;
    }

    public String getManagementType() {
        return managementType;
    }

    public void setManagementType(String managementType) {
        this.managementType = managementType;
    }

    public String getRemould() {
        return remould;
    }

    public void setRemould(String remould) {
        this.remould = remould;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the constructor's read order value for value. flags is ignored, and null Strings are
     * written in a form that readString turns back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(productId);
        dest.writeInt(userId);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(brand);
        dest.writeString(hydraulicPumpType);
        dest.writeString(model);
        dest.writeString(locationMode);
        dest.writeString(productCondition);
        dest.writeString(deviceStatus);
        dest.writeString(productionTime);
        dest.writeString(productCount);
        dest.writeString(downMode);
        dest.writeString(screw);
        dest.writeString(productionPlace);
        // The two doubles follow productionPlace and come before discription, matching the reads
        // of estimatedPrice and price.
        dest.writeDouble(estimatedPrice);
        dest.writeDouble(price);
        dest.writeString(discription);
        dest.writeString(image);
        dest.writeString(userPhone);
        dest.writeString(productCreateTime);
        dest.writeInt(approveStatus);
        dest.writeString(approveTime);
        dest.writeString(aprroveDescription);
        dest.writeInt(aprroveUserId);
        dest.writeString(machineType);
        dest.writeString(managementType);
        // remould is the last value written and read; appending new fields after it in both lists
        // keeps existing positions unchanged.
        dest.writeString(remould);
    }
}
