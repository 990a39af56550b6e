/*
 * Describes a store with its ids, authentication status, creation time, three counters, profile
 * picture, a StoreConcerned record and a nested ProdBean. The outer class and StoreConcerned are
 * both Parcelables, and in each one writeToParcel and the Parcel constructor mirror each other
 * field by field. Android enters through CREATOR, including from ProdBean, which parcels two
 * StoreInstanceBean fields. Because the nested product is a full ProdBean, parceling a store also
 * writes that product, which can carry store objects of its own.
 */
package com.elsatix.basedatamodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StoreInstanceBean implements Parcelable {
    /**
     * Links a storeId to a tuId with a long createTime, and it is parceled in the same
     * strings-then-long layout as ProdFavorites.
     */
    public static class StoreConcerned implements Parcelable {

        private String id;
        private String storeId;
        private String tuId;
        private long createTime;

        /**
         * Reads the three strings and then the long, in the same order that writeToParcel in this
         * class writes them.
         */
        protected StoreConcerned(Parcel in) {
            id = in.readString();
            storeId = in.readString();
            tuId = in.readString();
            createTime = in.readLong();
        }

        /**
         * The outer constructor reaches this CREATOR through readParcelable with StoreConcerned's
         * class loader.
         */
        public static final Creator<StoreConcerned> CREATOR = new Creator<StoreConcerned>() {
            @Override
            public StoreConcerned createFromParcel(Parcel in) {
                return new StoreConcerned(in);
            }

            @Override
            public StoreConcerned[] newArray(int size) {
                return new StoreConcerned[size];
            }
        };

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

        /**
         * The write order here is the contract that the StoreConcerned constructor reads against.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(storeId);
            dest.writeString(tuId);
            dest.writeLong(createTime);
        }
    }

    private String id;
    private String name;
    private String tuId;
    private String authenticationStatus;
    private long createTime;
    private int newProdCount;
    private int distributionProdCount;
    private int concernedCount;
    /**
     * This nested object goes through writeParcelable, so it may be null and comes back null.
     */
    private StoreConcerned storeConcerned;
    private String profilePicture;
    /**
     * This has the same name as ProdBean's distributionProdInstance field but is typed ProdBean,
     * so JSON under this key is parsed into ProdBean's shape.
     */
    private ProdBean distributionProdInstance;

    /**
     * Reads the fields in the same order writeToParcel writes them, with the long createTime and
     * the three ints at fixed widths between the strings.
     */
    protected StoreInstanceBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        tuId = in.readString();
        authenticationStatus = in.readString();
        createTime = in.readLong();
        newProdCount = in.readInt();
        distributionProdCount = in.readInt();
        concernedCount = in.readInt();
        // The nested class's loader is passed so that readParcelable can resolve the class name
        // written for StoreConcerned.
        storeConcerned = in.readParcelable(StoreConcerned.class.getClassLoader());
        profilePicture = in.readString();
        // Unparceling this field runs ProdBean's full constructor, which can read
        // StoreInstanceBean objects again further down the stream.
        distributionProdInstance = in.readParcelable(ProdBean.class.getClassLoader());
    }

    public static final Creator<StoreInstanceBean> CREATOR = new Creator<StoreInstanceBean>() {
        @Override
        public StoreInstanceBean createFromParcel(Parcel in) {
            return new StoreInstanceBean(in);
        }

        @Override
        public StoreInstanceBean[] newArray(int size) {
            return new StoreInstanceBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getTuId() {
        return tuId;
    }

    public void setTuId(String tuId) {
        this.tuId = tuId;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getNewProdCount() {
        return newProdCount;
    }

    public void setNewProdCount(int newProdCount) {
        this.newProdCount = newProdCount;
    }

    public int getDistributionProdCount() {
        return distributionProdCount;
    }

    public void setDistributionProdCount(int distributionProdCount) {
        this.distributionProdCount = distributionProdCount;
    }

    public int getConcernedCount() {
        return concernedCount;
    }

    public void setConcernedCount(int concernedCount) {
        this.concernedCount = concernedCount;
    }

    public StoreConcerned getStoreConcerned() {
        return storeConcerned;
    }

    public void setStoreConcerned(StoreConcerned storeConcerned) {
        this.storeConcerned = storeConcerned;
    }

    public ProdBean getDistributionProdInstance() {
        return distributionProdInstance;
    }

    public void setDistributionProdInstance(ProdBean distributionProdInstance) {
        this.distributionProdInstance = distributionProdInstance;
    }

    /**
     * Returns 0 because none of the fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor above, and the nested objects are written
     * with flags 0 whatever flags this method receives.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tuId);
        dest.writeString(authenticationStatus);
        dest.writeLong(createTime);
        dest.writeInt(newProdCount);
        dest.writeInt(distributionProdCount);
        dest.writeInt(concernedCount);
        dest.writeParcelable(storeConcerned, 0);
        dest.writeString(profilePicture);
        // The nested ProdBean is written last, so its whole layout comes after profilePicture in
        // the stream.
        dest.writeParcelable(distributionProdInstance, 0);
    }
}
