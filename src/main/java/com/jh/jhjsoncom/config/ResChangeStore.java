/*
 * Holds one store entry the user can switch to and lets it travel in an Intent or Bundle as a
 * Parcelable; Constans.mCurrentOrg keeps the one now chosen. The Parcel constructor reads the
 * fields back in exactly the order writeToParcel writes them, so the two lists must change
 * together. Most fields are read-only; storeName, storeId, select, appUserIsUseful and onlyStoreId
 * also have setters.
 */
package com.jh.jhjsoncom.config;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The stores that the user can switch to (DataBean: one store and the user's part in it).
 */
public class ResChangeStore {

    public static class DataBean implements Parcelable {
        private int status;
        private String storeName;
        private String storeId;
        private boolean select;
        private String orgId;
        private String appId;
        private String storeAppId;
        private String operateId;
        private String levelName;
        private String shopAppId;
        private String operateIconUrl;
        private String companyName;
        private boolean appUserIsUseful;
        private String appUserStoreId;
        private String provName;
        private String cityName;
        private String distName;
        private String locaName;
        private String distCode;
        private boolean onlyStoreId;
        private String storeImg;
        /**
         * Coordinates are kept as strings and are not parsed here.
         */
        private String latitude;
        private String longitude;
        private String placeId;
        private int isOneLevel;
        private String businessType;

        /**
         * Android looks up this public static CREATOR field by name when unparceling, so it must
         * keep that name and stay public.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Supplies a typed array of the requested size, with every slot null, for reading
                // Parcelable arrays.
                return new DataBean[size];
            }
        };

        /**
         * The no-arg constructor leaves strings null, ints 0 and booleans false until the setters
         * fill them.
         */
        public DataBean() {
        }

        /**
         * Each read must match the type and place of the write in writeToParcel; adding a field to
         * one list and not the other shifts every later value, e.g. a string read where an int was
         * written.
         */
        protected DataBean(Parcel in) {
            status = in.readInt();
            storeName = in.readString();
            storeId = in.readString();
            // Booleans travel as ints: any nonzero value reads as true, and writeToParcel writes 1
            // or 0.
            select = in.readInt() != 0;
            orgId = in.readString();
            appId = in.readString();
            storeAppId = in.readString();
            operateId = in.readString();
            levelName = in.readString();
            shopAppId = in.readString();
            operateIconUrl = in.readString();
            companyName = in.readString();
            appUserIsUseful = in.readInt() != 0;
            appUserStoreId = in.readString();
            provName = in.readString();
            cityName = in.readString();
            distName = in.readString();
            locaName = in.readString();
            distCode = in.readString();
            onlyStoreId = in.readInt() != 0;
            storeImg = in.readString();
            latitude = in.readString();
            longitude = in.readString();
            placeId = in.readString();
            // isOneLevel is an int, not a boolean, so it is read with readInt without conversion.
            isOneLevel = in.readInt();
            businessType = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format that the Parcel constructor reads; strings may be
            // null, since Parcel's writeString and readString carry null.
            dest.writeInt(status);
            dest.writeString(storeName);
            dest.writeString(storeId);
            dest.writeInt(select ? 1 : 0);
            dest.writeString(orgId);
            dest.writeString(appId);
            dest.writeString(storeAppId);
            dest.writeString(operateId);
            dest.writeString(levelName);
            dest.writeString(shopAppId);
            dest.writeString(operateIconUrl);
            dest.writeString(companyName);
            dest.writeInt(appUserIsUseful ? 1 : 0);
            dest.writeString(appUserStoreId);
            dest.writeString(provName);
            dest.writeString(cityName);
            dest.writeString(distName);
            dest.writeString(locaName);
            dest.writeString(distCode);
            dest.writeInt(onlyStoreId ? 1 : 0);
            dest.writeString(storeImg);
            dest.writeString(latitude);
            dest.writeString(longitude);
            dest.writeString(placeId);
            dest.writeInt(isOneLevel);
            dest.writeString(businessType);
        }

        /**
         * 0 states that the flattened object holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        public int getStatus() {
            return status;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * A change made here does not reach copies already read from a parcel, because the Parcel
         * constructor builds a new object.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getAppId() {
            return appId;
        }

        public String getStoreAppId() {
            return storeAppId;
        }

        public String getOperateId() {
            return operateId;
        }

        public String getLevelName() {
            return levelName;
        }

        public String getShopAppId() {
            return shopAppId;
        }

        public String getOperateIconUrl() {
            return operateIconUrl;
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * The getter uses the get prefix, so Kotlin code reads it as the property appUserIsUseful.
         */
        public boolean getAppUserIsUseful() {
            return appUserIsUseful;
        }

        public void setAppUserIsUseful(boolean appUserIsUseful) {
            this.appUserIsUseful = appUserIsUseful;
        }

        public String getAppUserStoreId() {
            return appUserStoreId;
        }

        public String getProvName() {
            return provName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDistName() {
            return distName;
        }

        public String getLocaName() {
            return locaName;
        }

        public String getDistCode() {
            return distCode;
        }

        public boolean isOnlyStoreId() {
            return onlyStoreId;
        }

        public void setOnlyStoreId(boolean onlyStoreId) {
            this.onlyStoreId = onlyStoreId;
        }

        public String getStoreImg() {
            return storeImg;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPlaceId() {
            return placeId;
        }

        public int getIsOneLevel() {
            return isOneLevel;
        }

        public String getBusinessType() {
            return businessType;
        }
    }
}
