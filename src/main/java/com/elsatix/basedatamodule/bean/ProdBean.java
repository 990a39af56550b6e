/*
 * Holds one product listing that serves both as a Gson-mapped JSON model and as an Android
 * Parcelable. Gson fills the fields by name, and @SerializedName maps the JSON keys storageType,
 * stock, currentProvince, currentCity and currentDistrict onto fields with other names. For
 * passing between components, writeToParcel flattens the fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order. The nested store,
 * seller, distribution, favorite and stick objects travel as their own Parcelables, while the two
 * Object fields are left out of the parcel, so they come back null.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The only declared constructor takes a Parcel, so instances come either from CREATOR or from
 * Gson, which sets the fields reflectively.
 */
public class ProdBean implements Parcelable {
    private String id;
    private String approve;
    private String brand;
    private String deviceStatus;
    private String discription;
    private String downMode;
    /**
     * This price estimate is a whole-number int, unlike price (a nullable Double), totalPrice
     * (int) and customerPrice (a String), and each of them is parceled with its own width.
     */
    private int estimatedPrice;
    private String hydraulicPumpType;
    private String wholeMachineFrontSafetyDoorImage;
    private String wholeMachineBackSafetyDoorImage;
    private String modelLockedStateClampingMechanismImage;
    private String distributionBoxImage;
    private String manufacturingSignImage;
    private String screwHoleOnRemovableModelImage;
    private String screwHoleOnFrontModelImage;
    private String image;
    @SerializedName("storageType")
    private String locationMode;
    private String modelNo;
    private String series;
    private String screw;
    /**
     * It is boxed so that a missing or null JSON price stays null instead of becoming 0, which is
     * why the parcel code writes a presence byte ahead of it.
     */
    private Double price;
    private int totalPrice;
    private String productCondition;
    @SerializedName("stock")
    private int productCount;
    private String productCreateTime;
    private String productionPlace;
    private String productionTime;
    private String remould;
    private String title;
    private String type;
    private String phone;
    private String tuId;//用户id
    private String storeId;
    private String salesModel;
    private String showStatus;
    private String putOnSaleTime;
    /**
     * Because it is declared as Object, Gson stores whatever JSON shape arrives, such as a String,
     * a Double, a map or a list. It is never written to the parcel, so an unparceled copy holds
     * null here.
     */
    private Object expectPullOffShelvesTime;
    @SerializedName("currentProvince")
    private String province;
    @SerializedName("currentCity")
    private String city;
    @SerializedName("currentDistrict")
    private String district;
    /**
     * Like expectPullOffShelvesTime, this raw Object from Gson is not parceled and comes back
     * null.
     */
    private Object pageView;
    private int deleteFlag;
    /**
     * Both this field and distributionFromStoreInstance are StoreInstanceBean, so in the parcel
     * only their position tells them apart.
     */
    private StoreInstanceBean storeInstance;
    private StoreInstanceBean distributionFromStoreInstance;
    private SellerBean seller;
    /**
     * This is typed DistributionProdInstance, while StoreInstanceBean has a field with the same
     * name typed as ProdBean.
     */
    private DistributionProdInstance distributionProdInstance;
    private ProdFavorites prodFavorites;
    private String distributionStatus;
    private int sharedStoreCount;
    private String sharedStatus;
    private ProdStick prodStick;
    private String customerPrice;//客情价

    /**
     * Rebuilds a ProdBean by reading the fields in exactly the order writeToParcel wrote them. The
     * parcel carries no field names, so a read out of step would assign later bytes to the wrong
     * fields. expectPullOffShelvesTime and pageView are never read and keep their null default.
     */
    protected ProdBean(Parcel in) {
        id = in.readString();
        approve = in.readString();
        brand = in.readString();
        deviceStatus = in.readString();
        discription = in.readString();
        downMode = in.readString();
        estimatedPrice = in.readInt();
        hydraulicPumpType = in.readString();
        wholeMachineFrontSafetyDoorImage = in.readString();
        wholeMachineBackSafetyDoorImage = in.readString();
        modelLockedStateClampingMechanismImage = in.readString();
        distributionBoxImage = in.readString();
        manufacturingSignImage = in.readString();
        screwHoleOnRemovableModelImage = in.readString();
        screwHoleOnFrontModelImage = in.readString();
        image = in.readString();
        locationMode = in.readString();
        modelNo = in.readString();
        series = in.readString();
        screw = in.readString();
        // A presence byte comes first. When it is 1, a primitive double follows and is boxed back
        // into Double. This pairs with writeByte and writeDouble below. Changing either side to
        // another width shifts every field after it.
        price = in.readByte() == 0 ? null : in.readDouble();
        totalPrice = in.readInt();
        productCondition = in.readString();
        productCount = in.readInt();
        productCreateTime = in.readString();
        productionPlace = in.readString();
        productionTime = in.readString();
        remould = in.readString();
        title = in.readString();
        type = in.readString();
        phone = in.readString();
        tuId = in.readString();
        storeId = in.readString();
        salesModel = in.readString();
        showStatus = in.readString();
        putOnSaleTime = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        deleteFlag = in.readInt();
        // readParcelable reads the class name that writeParcelable stored, loads that class with
        // the given loader and calls its CREATOR, and a null written on the other side comes back
        // as null.
        storeInstance = in.readParcelable(StoreInstanceBean.class.getClassLoader());
        // This is the second StoreInstanceBean in the stream, and it lands here because
        // writeToParcel writes storeInstance first and this field second.
        distributionFromStoreInstance = in.readParcelable(StoreInstanceBean.class.getClassLoader());
        seller = in.readParcelable(SellerBean.class.getClassLoader());
        distributionProdInstance = in.readParcelable(DistributionProdInstance.class.getClassLoader());
        prodFavorites = in.readParcelable(ProdFavorites.class.getClassLoader());
        distributionStatus = in.readString();
        sharedStoreCount = in.readInt();
        sharedStatus = in.readString();
        prodStick = in.readParcelable(ProdStick.class.getClassLoader());
        // customerPrice is the last field read. Any new field must be added at the same position
        // here and in writeToParcel.
        customerPrice = in.readString();
    }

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

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public String getDiscription() {
        return discription;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getDownMode() {
        return downMode;
    }

    public void setDownMode(String downMode) {
        this.downMode = downMode;
    }

    public int getEstimatedPrice() {
        return estimatedPrice;
    }

    public void setEstimatedPrice(int estimatedPrice) {
        this.estimatedPrice = estimatedPrice;
    }

    public String getHydraulicPumpType() {
        return hydraulicPumpType;
    }

    public void setHydraulicPumpType(String hydraulicPumpType) {
        this.hydraulicPumpType = hydraulicPumpType;
    }

    public String getWholeMachineFrontSafetyDoorImage() {
        return wholeMachineFrontSafetyDoorImage;
    }

    public void setWholeMachineFrontSafetyDoorImage(String wholeMachineFrontSafetyDoorImage) {
        this.wholeMachineFrontSafetyDoorImage = wholeMachineFrontSafetyDoorImage;
    }

    public String getWholeMachineBackSafetyDoorImage() {
        return wholeMachineBackSafetyDoorImage;
    }

    public void setWholeMachineBackSafetyDoorImage(String wholeMachineBackSafetyDoorImage) {
        this.wholeMachineBackSafetyDoorImage = wholeMachineBackSafetyDoorImage;
    }

    public String getModelLockedStateClampingMechanismImage() {
        return modelLockedStateClampingMechanismImage;
    }

    public void setModelLockedStateClampingMechanismImage(String modelLockedStateClampingMechanismImage) {
        this.modelLockedStateClampingMechanismImage = modelLockedStateClampingMechanismImage;
    }

    public String getDistributionBoxImage() {
        return distributionBoxImage;
    }

    public void setDistributionBoxImage(String distributionBoxImage) {
        this.distributionBoxImage = distributionBoxImage;
    }

    public String getManufacturingSignImage() {
        return manufacturingSignImage;
    }

    public void setManufacturingSignImage(String manufacturingSignImage) {
        this.manufacturingSignImage = manufacturingSignImage;
    }

    public String getScrewHoleOnRemovableModelImage() {
        return screwHoleOnRemovableModelImage;
    }

    public void setScrewHoleOnRemovableModelImage(String screwHoleOnRemovableModelImage) {
        this.screwHoleOnRemovableModelImage = screwHoleOnRemovableModelImage;
    }

    public String getScrewHoleOnFrontModelImage() {
        return screwHoleOnFrontModelImage;
    }

    public void setScrewHoleOnFrontModelImage(String screwHoleOnFrontModelImage) {
        this.screwHoleOnFrontModelImage = screwHoleOnFrontModelImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(String locationMode) {
        this.locationMode = locationMode;
    }

    public String getModelNo() {
        return modelNo;
    }

    public void setModelNo(String modelNo) {
        this.modelNo = modelNo;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getScrew() {
        return screw;
    }

    public void setScrew(String screw) {
        this.screw = screw;
    }

    /**
     * This may return null, and assigning it to a primitive double unboxes it and throws
     * NullPointerException.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * Null is accepted here and is parceled as a single 0 presence byte with no double after it.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public int getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(int totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getProductCondition() {
        return productCondition;
    }

    public void setProductCondition(String productCondition) {
        this.productCondition = productCondition;
    }

    public int getProductCount() {
        return productCount;
    }

    public void setProductCount(int productCount) {
        this.productCount = productCount;
    }

    public String getProductCreateTime() {
        return productCreateTime;
    }

    public void setProductCreateTime(String productCreateTime) {
        this.productCreateTime = productCreateTime;
    }

    public String getProductionPlace() {
        return productionPlace;
    }

    public void setProductionPlace(String productionPlace) {
        this.productionPlace = productionPlace;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getRemould() {
        return remould;
    }

    public void setRemould(String remould) {
        this.remould = remould;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getSalesModel() {
        return salesModel;
    }

    public void setSalesModel(String salesModel) {
        this.salesModel = salesModel;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public void setShowStatus(String showStatus) {
        this.showStatus = showStatus;
    }

    public String getPutOnSaleTime() {
        return putOnSaleTime;
    }

    public void setPutOnSaleTime(String putOnSaleTime) {
        this.putOnSaleTime = putOnSaleTime;
    }

    public Object getExpectPullOffShelvesTime() {
        return expectPullOffShelvesTime;
    }

    public void setExpectPullOffShelvesTime(Object expectPullOffShelvesTime) {
        this.expectPullOffShelvesTime = expectPullOffShelvesTime;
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

    public Object getPageView() {
        return pageView;
    }

    public void setPageView(Object pageView) {
        this.pageView = pageView;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public StoreInstanceBean getStoreInstance() {
        return storeInstance;
    }

    public void setStoreInstance(StoreInstanceBean storeInstance) {
        this.storeInstance = storeInstance;
    }

    public StoreInstanceBean getDistributionFromStoreInstance() {
        return distributionFromStoreInstance;
    }

    public void setDistributionFromStoreInstance(StoreInstanceBean distributionFromStoreInstance) {
        this.distributionFromStoreInstance = distributionFromStoreInstance;
    }

    public SellerBean getSeller() {
        return seller;
    }

    public void setSeller(SellerBean seller) {
        this.seller = seller;
    }

    public DistributionProdInstance getDistributionProdInstance() {
        return distributionProdInstance;
    }

    public void setDistributionProdInstance(DistributionProdInstance distributionProdInstance) {
        this.distributionProdInstance = distributionProdInstance;
    }

    public ProdFavorites getProdFavorites() {
        return prodFavorites;
    }

    public void setProdFavorites(ProdFavorites prodFavorites) {
        this.prodFavorites = prodFavorites;
    }

    public String getDistributionStatus() {
        return distributionStatus;
    }

    public void setDistributionStatus(String distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    public int getSharedStoreCount() {
        return sharedStoreCount;
    }

    public void setSharedStoreCount(int sharedStoreCount) {
        this.sharedStoreCount = sharedStoreCount;
    }

    public String getSharedStatus() {
        return sharedStatus;
    }

    public void setSharedStatus(String sharedStatus) {
        this.sharedStatus = sharedStatus;
    }

    public ProdStick getProdStick() {
        return prodStick;
    }

    public void setProdStick(ProdStick prodStick) {
        this.prodStick = prodStick;
    }

    /**
     * The value is kept as a String, so it goes through writeString, and any arithmetic on it
     * needs parsing first.
     */
    public String getCustomerPrice() {
        return customerPrice;
    }

    public void setCustomerPrice(String customerPrice) {
        this.customerPrice = customerPrice;
    }

    /**
     * Returns 0 because no field holds a file descriptor, and that is the only content flag this
     * bitmask reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The flags argument is not
     * used, and nested objects are written with flags 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(approve);
        dest.writeString(brand);
        dest.writeString(deviceStatus);
        dest.writeString(discription);
        dest.writeString(downMode);
        dest.writeInt(estimatedPrice);
        dest.writeString(hydraulicPumpType);
        dest.writeString(wholeMachineFrontSafetyDoorImage);
        dest.writeString(wholeMachineBackSafetyDoorImage);
        dest.writeString(modelLockedStateClampingMechanismImage);
        dest.writeString(distributionBoxImage);
        dest.writeString(manufacturingSignImage);
        dest.writeString(screwHoleOnRemovableModelImage);
        dest.writeString(screwHoleOnFrontModelImage);
        dest.writeString(image);
        dest.writeString(locationMode);
        dest.writeString(modelNo);
        dest.writeString(series);
        dest.writeString(screw);
        // For example, a price of 12.5 writes byte 1 and then the double 12.5, while a null price
        // writes only byte 0, so the reader sees 0 and skips the double.
        dest.writeByte((byte) (price == null ? 0 : 1));
        if (price != null) {
            dest.writeDouble(price);
        }
        dest.writeInt(totalPrice);
        dest.writeString(productCondition);
        dest.writeInt(productCount);
        dest.writeString(productCreateTime);
        dest.writeString(productionPlace);
        dest.writeString(productionTime);
        dest.writeString(remould);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(tuId);
        dest.writeString(storeId);
        dest.writeString(salesModel);
        dest.writeString(showStatus);
        dest.writeString(putOnSaleTime);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeInt(deleteFlag);
        // writeParcelable stores the nested object's class name before its fields, so null is
        // accepted, and this StoreInstanceBean may in turn write its own nested ProdBean.
        dest.writeParcelable(storeInstance, 0);
        dest.writeParcelable(distributionFromStoreInstance, 0);
        dest.writeParcelable(seller, 0);
        dest.writeParcelable(distributionProdInstance, 0);
        dest.writeParcelable(prodFavorites, 0);
        dest.writeString(distributionStatus);
        dest.writeInt(sharedStoreCount);
        dest.writeString(sharedStatus);
        dest.writeParcelable(prodStick, 0);
        dest.writeString(customerPrice);
    }

    /**
     * Android looks up this public static field by name when it unparcels a ProdBean, including
     * inside StoreInstanceBean's readParcelable, and createFromParcel hands the work to the Parcel
     * constructor.
     */
    public static final Creator<ProdBean> CREATOR = new Creator<ProdBean>() {
        @Override
        public ProdBean createFromParcel(Parcel in) {
            return new ProdBean(in);
        }

        @Override
        public ProdBean[] newArray(int size) {
            return new ProdBean[size];
        }
    };
}
