package com.jh.liveinterface.interfaces;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;

/**
 * The areas (province, city, district) that the live component keeps, and its screens to pick an
 * area or an address. The area picked comes back in the result under
 * LiveContants.RESULT_CHANGE_AREA.
 */
public interface IStartChangeAreaInterface {
    String InterfaceName = "IStartChangeAreaInterface";

    AreaDto getAreaByCode(String code);

    /**
     * @return the area one level up of the area with that code, or null
     */
    AreaDto getParentArea(String code);

    /**
     * The province that holds the area (a province answers itself).
     */
    AreaDto getParentAreaContaintOneLevel(String code);

    void startChangeAreaActivity(Activity activity, int requestCode, String currentAreaCode, boolean notContainDistrict);

    void startChangeAreaActivity(Activity activity, int requestCode, String currentAreaCode, boolean notContainDistrict, boolean isShowAllArea);

    void startChangeAreaActivity(Fragment fragment, int requestCode, String currentAreaCode, boolean notContainDistrict);

    void startChangeAreaActivity(Fragment fragment, int requestCode, String currentAreaCode, boolean notContainDistrict, boolean isShowAllArea);

    void startSelectAddressActivity(Context context, AreaSelectDto location, String address, boolean isSpecial);

    void startSelectAddressActivity(Context context, AreaSelectDto location, String address, boolean isSpecial, String title);

    void startSelectAddressActivity(android.app.Fragment fragment, AreaSelectDto location, String address, boolean isSpecial, String title);
}
