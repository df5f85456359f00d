/*
 * Carries one chef between screens as a Parcelable of eight strings: StoreInfoChefListAdapter
 * fills it and passes it to ChefInfoActivity. writeToParcel writes the fields in a fixed order and
 * the Parcel constructor reads them back in that same order, so the two must stay aligned. Reading
 * out of order would put, say, the user name into the user id.
 */
package com.jh.live.chefin.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The chef that a chef detail page opens: the archive and user, and the store the chef cooks in.
 */
public class StoreChefInfo implements Parcelable {
    private String archivesId;
    private String userId;
    private String userName;
    private String userIcon;
    private String storeId;
    private String storeName;
    private String shopAppId;
    private String storeAppId;

    /**
     * An empty instance for the caller to fill through the setters.
     */
    public StoreChefInfo() {
    }

    /**
     * Used by CREATOR; its read order mirrors writeToParcel exactly.
     */
    protected StoreChefInfo(Parcel in) {
        archivesId = in.readString();
        userId = in.readString();
        userName = in.readString();
        userIcon = in.readString();
        storeId = in.readString();
        storeName = in.readString();
        shopAppId = in.readString();
        storeAppId = in.readString();
    }

    /**
     * Android rebuilds instances through this field when the object arrives in an Intent or a
     * Bundle.
     */
    public static final Creator<StoreChefInfo> CREATOR = new Creator<StoreChefInfo>() {
        @Override
        public StoreChefInfo createFromParcel(Parcel in) {
            return new StoreChefInfo(in);
        }

        @Override
        public StoreChefInfo[] newArray(int size) {
            return new StoreChefInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the Parcel constructor at the same
        // position.
        dest.writeString(archivesId);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userIcon);
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeString(shopAppId);
        dest.writeString(storeAppId);
    }

    public String getArchivesId() {
        return archivesId;
    }

    public void setArchivesId(String archivesId) {
        this.archivesId = archivesId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getShopAppId() {
        return shopAppId;
    }

    public void setShopAppId(String shopAppId) {
        this.shopAppId = shopAppId;
    }

    public String getStoreAppId() {
        return storeAppId;
    }

    public void setStoreAppId(String storeAppId) {
        this.storeAppId = storeAppId;
    }
}
