/*
 * Declares how to request and show a third-party ad described by a LoadAdBean, with an
 * IThreeAdCallBack that hears its events; initAd comes in an Activity form and a Fragment form.
 */
package com.norradex.publicAdvertisementInterface.interfaces;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.norradex.publicAdvertisementInterface.bean.LoadAdBean;

/**
 * Requests and shows third-party ads.
 */
public interface IAdOperationCallBack {
    void loadAd();

    void initAd(Activity activity, LoadAdBean loadAdBean, IThreeAdCallBack callBack);

    void initAd(Fragment fragment, LoadAdBean loadAdBean, IThreeAdCallBack callBack);
}
