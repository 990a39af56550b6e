/*
 * Holds one record as private fields with plain getters and setters, and implements Android's
 * Parcelable so the record can be flattened into a Parcel and rebuilt from one. writeToParcel
 * writes 29 of the 33 fields in a fixed order. The Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two lists form one format and must change together.
 * The four Object-typed fields are not part of that format, so a copy rebuilt from a Parcel has
 * them null. Each setter only replaces its own field.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Its only constructor takes a Parcel and is protected, so code outside this package and outside
 * subclasses gets instances through CREATOR.
 */
public class DistributionProdInstance implements Parcelable {

       /**
        * String fields may hold null; Parcel.writeString and readString carry null through
        * unchanged, so a null here is still null after a round trip.
        */
       private String id;
       private String approve;
       private String brand;
       private String series;
       private String modelNo;
       private String screw;
       private String type;
       private String status;
       private String downMode;
       private String hydraulicPumpType;
       private String image;
       private String storageType;
       /**
        * This field and the other Object fields (manufacturingCodeImage, agingDegree,
        * transformNumber) are skipped by writeToParcel and the Parcel constructor, so their values
        * last only while the same instance is passed around in memory.
        */
       private Object manufacturingCode;
       private Object manufacturingCodeImage;
       private Object agingDegree;
       /**
        * price and stock are ints, so they travel with writeInt/readInt and stay 0 when never set;
        * a number above Integer.MAX_VALUE cannot be held here.
        */
       private int price;
       private int stock;
       /**
        * The time fields purchaseTime, putOnSaleTime, modifyTime and createTime are longs and go
        * through writeLong/readLong, each taking 8 bytes in the Parcel where an int takes 4.
        */
       private long purchaseTime;
       private Object transformNumber;
       private String title;
       private String tuId;
       private String storeId;
       private String sharedStatus;
       private String showStatus;
       private long putOnSaleTime;
       private String currentProvince;
       private String currentCity;
       private String currentDistrict;
       private String discription;
       private String distributionStatus;
       private String distributionPid;
       private long modifyTime;
       private long createTime;

       public String getId() {
           return id;
       }

       public void setId(String id) {
           this.id = id;
       }

       public String getApprove() {
           return approve;
       }

       public void setApprove(String approve) {
           this.approve = approve;
       }

       public String getBrand() {
           return brand;
       }

       public void setBrand(String brand) {
           this.brand = brand;
       }

       public String getSeries() {
           return series;
       }

       public void setSeries(String series) {
           this.series = series;
       }

       public String getModelNo() {
           return modelNo;
       }

       public void setModelNo(String modelNo) {
           this.modelNo = modelNo;
       }

       public String getScrew() {
           return screw;
       }

       public void setScrew(String screw) {
           this.screw = screw;
       }

       public String getType() {
           return type;
       }

       public void setType(String type) {
           this.type = type;
       }

       public String getStatus() {
           return status;
       }

       public void setStatus(String status) {
           this.status = status;
       }

       public String getDownMode() {
           return downMode;
       }

       public void setDownMode(String downMode) {
           this.downMode = downMode;
       }

       public String getHydraulicPumpType() {
           return hydraulicPumpType;
       }

       public void setHydraulicPumpType(String hydraulicPumpType) {
           this.hydraulicPumpType = hydraulicPumpType;
       }

       public String getImage() {
           return image;
       }

       public void setImage(String image) {
           this.image = image;
       }

       public String getStorageType() {
           return storageType;
       }

       public void setStorageType(String storageType) {
           this.storageType = storageType;
       }

       /**
        * Returns whatever object was last set, with no conversion; after a Parcel round trip this
        * is null.
        */
       public Object getManufacturingCode() {
           return manufacturingCode;
       }

       public void setManufacturingCode(Object manufacturingCode) {
           this.manufacturingCode = manufacturingCode;
       }

       public Object getManufacturingCodeImage() {
           return manufacturingCodeImage;
       }

       public void setManufacturingCodeImage(Object manufacturingCodeImage) {
           this.manufacturingCodeImage = manufacturingCodeImage;
       }

       public Object getAgingDegree() {
           return agingDegree;
       }

       public void setAgingDegree(Object agingDegree) {
           this.agingDegree = agingDegree;
       }

       public int getPrice() {
           return price;
       }

       public void setPrice(int price) {
           this.price = price;
       }

       public int getStock() {
           return stock;
       }

       public void setStock(int stock) {
           this.stock = stock;
       }

       public long getPurchaseTime() {
           return purchaseTime;
       }

       public void setPurchaseTime(long purchaseTime) {
           this.purchaseTime = purchaseTime;
       }

       public Object getTransformNumber() {
           return transformNumber;
       }

       public void setTransformNumber(Object transformNumber) {
           this.transformNumber = transformNumber;
       }

       public String getTitle() {
           return title;
       }

       public void setTitle(String title) {
           this.title = title;
       }

       public String getTuId() {
           return tuId;
       }

       public void setTuId(String tuId) {
           this.tuId = tuId;
       }

       public String getStoreId() {
           return storeId;
       }

       public void setStoreId(String storeId) {
           this.storeId = storeId;
       }

       public String getSharedStatus() {
           return sharedStatus;
       }

       public void setSharedStatus(String sharedStatus) {
           this.sharedStatus = sharedStatus;
       }

       public String getShowStatus() {
           return showStatus;
       }

       public void setShowStatus(String showStatus) {
           this.showStatus = showStatus;
       }

       public long getPutOnSaleTime() {
           return putOnSaleTime;
       }

       public void setPutOnSaleTime(long putOnSaleTime) {
           this.putOnSaleTime = putOnSaleTime;
       }

       public String getCurrentProvince() {
           return currentProvince;
       }

       public void setCurrentProvince(String currentProvince) {
           this.currentProvince = currentProvince;
       }

       public String getCurrentCity() {
           return currentCity;
       }

       public void setCurrentCity(String currentCity) {
           this.currentCity = currentCity;
       }

       public String getCurrentDistrict() {
           return currentDistrict;
       }

       public void setCurrentDistrict(String currentDistrict) {
           this.currentDistrict = currentDistrict;
       }

       public String getDiscription() {
           return discription;
       }

       public void setDiscription(String discription) {
           this.discription = discription;
       }

       public String getDistributionStatus() {
           return distributionStatus;
       }

       public void setDistributionStatus(String distributionStatus) {
           this.distributionStatus = distributionStatus;
       }

       public String getDistributionPid() {
           return distributionPid;
       }

       public void setDistributionPid(String distributionPid) {
           this.distributionPid = distributionPid;
       }

       public long getModifyTime() {
           return modifyTime;
       }

       public void setModifyTime(long modifyTime) {
           this.modifyTime = modifyTime;
       }

       public long getCreateTime() {
           return createTime;
       }

       public void setCreateTime(long createTime) {
           this.createTime = createTime;
       }



    /**
     * Rebuilds an instance by reading values by position: a Parcel stores no field names, so each
     * read must match the type and place of the matching write in writeToParcel. For example, if a
     * String were written between stock and purchaseTime but not read here, readLong for
     * purchaseTime would consume that String's bytes and every later field would be misread.
     */
    protected DistributionProdInstance(Parcel in) {
        id = in.readString();
        approve = in.readString();
        brand = in.readString();
        series = in.readString();
        modelNo = in.readString();
        screw = in.readString();
        type = in.readString();
        status = in.readString();
        downMode = in.readString();
        hydraulicPumpType = in.readString();
        image = in.readString();
        storageType = in.readString();
        // These are the first non-String reads: after twelve Strings come two ints and then a
        // long, mirroring the writes of price, stock and purchaseTime.
        price = in.readInt();
        stock = in.readInt();
        purchaseTime = in.readLong();
        title = in.readString();
        tuId = in.readString();
        storeId = in.readString();
        sharedStatus = in.readString();
        showStatus = in.readString();
        putOnSaleTime = in.readLong();
        currentProvince = in.readString();
        currentCity = in.readString();
        currentDistrict = in.readString();
        discription = in.readString();
        distributionStatus = in.readString();
        distributionPid = in.readString();
        // The last two reads are longs, matching the final two writes; nothing is read after
        // createTime, so new fields can be appended at the end of both lists together.
        modifyTime = in.readLong();
        createTime = in.readLong();
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances, for example
     * when the object is read from an Intent extra or a Bundle; without it, unparceling fails.
     */
    public static final Creator<DistributionProdInstance> CREATOR = new Creator<DistributionProdInstance>() {
        @Override
        public DistributionProdInstance createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which consumes exactly the values writeToParcel
            // produced.
            return new DistributionProdInstance(in);
        }

        @Override
        public DistributionProdInstance[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the framework fills it
            // when unparceling typed arrays.
            return new DistributionProdInstance[size];
        }
    };

    /**
     * 0 means the flattened form contains no file descriptors that need special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the exact order the Parcel constructor reads them. flags is not consulted,
     * so the output is the same whether or not the parcel is a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(approve);
        dest.writeString(brand);
        dest.writeString(series);
        dest.writeString(modelNo);
        dest.writeString(screw);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeString(downMode);
        dest.writeString(hydraulicPumpType);
        dest.writeString(image);
        dest.writeString(storageType);
        // The values switch from Strings to numbers here: price and stock as ints, then
        // purchaseTime as a long. The reader uses readInt, readInt, readLong at the same position.
        dest.writeInt(price);
        dest.writeInt(stock);
        dest.writeLong(purchaseTime);
        dest.writeString(title);
        dest.writeString(tuId);
        dest.writeString(storeId);
        dest.writeString(sharedStatus);
        dest.writeString(showStatus);
        dest.writeLong(putOnSaleTime);
        dest.writeString(currentProvince);
        dest.writeString(currentCity);
        dest.writeString(currentDistrict);
        dest.writeString(discription);
        dest.writeString(distributionStatus);
        dest.writeString(distributionPid);
        dest.writeLong(modifyTime);
        dest.writeLong(createTime);
    }
}
