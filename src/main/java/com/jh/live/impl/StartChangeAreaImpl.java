/*
 * Answers area questions from the live component's local area table and opens its area and address
 * pickers for a result. Each lookup opens a new DBHelper on the application context. The cached
 * location joins the last stored location with the area of the location component's last area
 * code. The picker methods only build the intent and start it for a result, so the answer arrives
 * in the caller's onActivityResult.
 */
package com.jh.live.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.live.activitys.ChangeAreaActivity;
import com.jh.live.activitys.SelectAddressActivity;
import com.jh.live.db.DBHelper;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.dto.LocationDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;

/**
 * The live component's areas (its area table) and its screens to pick an area or an address.
 */
public class StartChangeAreaImpl implements IStartChangeAreaInterface {

    /**
     * A new helper is made for each call; none is kept in a field.
     */
    private DBHelper db() {
        return new DBHelper(AppSystem.getInstance().getContext());
    }

    /**
     * The last located position with the area of its fix.
     */
    public LocationDto getCacheAreaLocation() {
        LocationDto location = db().selectLastLocation();
        if (location == null) {
            // With no stored location, an empty one is returned that still carries the cached
            // area.
            location = new LocationDto();
        }
        location.setmCacheArea(getAreaByCode(LocationUtils.getInstance().getLastAdCode()));
        return location;
    }

    @Override
    public AreaDto getAreaByCode(String code) {
        return db().getAreaByCode(code);
    }

    @Override
    public AreaDto getParentArea(String code) {
        return db().selectParentArea(code);
    }

    @Override
    public AreaDto getParentAreaContaintOneLevel(String code) {
        AreaDto area = getAreaByCode(code);
        // Climbs through parents until it reaches level 1 or lower. A level-3 district goes to its
        // level-2 city and then to its level-1 province, which is returned. Null comes back when
        // the code or any parent is not found.
        while (area != null && area.getLevel() > 1) {
            area = getParentArea(area.getCode());
        }
        return area;
    }

    private static Intent areaIntent(Context context, String currentAreaCode, boolean notContainDistrict) {
        // The picker reads these two extras by these names.
        return new Intent(context, ChangeAreaActivity.class).putExtra("currentAreaCode", currentAreaCode)
                .putExtra("notContainDistrict", notContainDistrict);
    }

    @Override
    public void startChangeAreaActivity(Activity activity, int requestCode, String currentAreaCode, boolean notContainDistrict) {
        activity.startActivityForResult(areaIntent(activity, currentAreaCode, notContainDistrict), requestCode);
    }

    @Override
    public void startChangeAreaActivity(Activity activity, int requestCode, String currentAreaCode, boolean notContainDistrict, boolean isShowAllArea) {
        // isShowAllArea is not passed on, so this opens the same picker as the four-argument form.
        startChangeAreaActivity(activity, requestCode, currentAreaCode, notContainDistrict);
    }

    @Override
    public void startChangeAreaActivity(Fragment fragment, int requestCode, String currentAreaCode, boolean notContainDistrict) {
        // The fragment starts the picker, so the result comes to the fragment's own
        // onActivityResult.
        fragment.startActivityForResult(areaIntent(fragment.getContext(), currentAreaCode, notContainDistrict), requestCode);
    }

    @Override
    public void startChangeAreaActivity(Fragment fragment, int requestCode, String currentAreaCode, boolean notContainDistrict, boolean isShowAllArea) {
        startChangeAreaActivity(fragment, requestCode, currentAreaCode, notContainDistrict);
    }

    @Override
    public void startSelectAddressActivity(Context context, AreaSelectDto location, String address, boolean isSpecial) {
        // Passes no title.
        startSelectAddressActivity(context, location, address, isSpecial, null);
    }

    /**
     * context must be an Activity, because it is cast to one to start the picker. The result comes
     * back under SelectAddressActivity.REQUEST_CODE.
     */
    @Override
    public void startSelectAddressActivity(Context context, AreaSelectDto location, String address, boolean isSpecial, String title) {
        ((Activity) context).startActivityForResult(SelectAddressActivity.intent(context, location, address, title),
                SelectAddressActivity.REQUEST_CODE);
    }

    @Override
    public void startSelectAddressActivity(android.app.Fragment fragment, AreaSelectDto location, String address, boolean isSpecial, String title) {
        // This platform-fragment form builds the intent from the fragment's activity but starts it
        // from the fragment itself.
        fragment.startActivityForResult(SelectAddressActivity.intent(fragment.getActivity(), location, address, title),
                SelectAddressActivity.REQUEST_CODE);
    }
}
