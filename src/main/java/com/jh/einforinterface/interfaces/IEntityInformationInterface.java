/*
 * Declares the calls another module uses to open store onboarding, store info, store setup,
 * review-failure, easy-settle, family-settle and service-provider screens, plus one call that
 * clears stored state. Several methods are overloads that add parameters such as a pay type, an
 * app id or a place type. The ForResult variants take an Activity and a request code, which
 * Android's result-returning launch requires. The interface only fixes the signatures, so what
 * each screen receives and shows depends on the implementation.
 */
package com.jh.einforinterface.interfaces;

import android.app.Activity;
import android.content.Context;

/**
 * 入驻信息interface
 */
public interface IEntityInformationInterface {
    /**
     * Constant string name of this interface, which other code can use to refer to it as text.
     */
    public static final String InterfaceName = "IEntityInformationInterface";
    /**
     * 跳转到入驻页面
     */
    void toSupplierBusinessInfoActivity(Context context, String storeState, int content);

    /**
     * 跳转到门店信息页面
     */
    void toStoreInfoActivity(Activity context, String appId, String placeAppId, int whichListClick,
                             int storeApplyStatus, String storeOpenName, String slogan, String address,
                             String phone, String openTimes, int cityId);

    /**
     * 跳转到门店启用页面
     */
    void toStoreSetUpActivity(Context context, int which);

    /**
     * 跳转到门店审核失败页面
     */
    void toStoreExamineFailActivity(Context context, String storeApplyStatus, String storeOpenName);

    /**
     * 跳转到开店关店状态页
     */
    void toStoreEnterEntrancesActivity(Context context);

    /**
     * 跳转到开店关店状态页
     */
    void toStoreEnterEntrancesActivity(Context context, boolean isEntryPost);

    /**
     * 跳转到启用中介页面
     */
    void toPlatformActivity(Context context);

    /**
     * 跳转到入驻流程页面
     */
    void toStoreEnterStepActivity(Context mContext, String placeAppId, int placeStatus, String storeApplyName,
                                  int status, String rejectMessage, int which);

    /**
     * 跳转到入驻流程页面ForResult
     */
    void startStoreEnterStepForResultActivity(Activity activity, int requestCode,
                                              String placeAppId, int placeStatus, String storeApplyName,
                                              int status, String rejectMessage, int which);

    /**
     * 跳转到入驻流程页面ForResult
     */
    void startStoreEnterStepForResultActivity(Activity activity, int requestCode,
                                              String placeAppId, int placeStatus, String storeApplyName,
                                              int status, String rejectMessage, int which, int placeType);

    /**
     * 跳转到入驻流程页面
     */
    void toStoreEnterStepActivity(Context mContext, String placeAppId, int placeStatus,
                                  String storeApplyName, int status, String rejectMessage,
                                  int payType, String mAppId);

    /**
     * 跳转到入驻流程页面
     */
    void toStoreEnterStepActivity(Context mContext, String placeAppId, int placeStatus,
                                  String storeApplyName, int status, String rejectMessage,
                                  int payType, String mAppId, int placeType);

    /**
     * 跳转到入驻流程页面ForResult
     */
    void startStoreEnterStepForResultActivity(Activity activity, int requestCode,
                                              String placeAppId, int placeStatus, String storeApplyName,
                                              int status, String rejectMessage, int payType, String mAppId);

    /**
     * 易结算 input
     */
    void toEasySettleInputActivity(Context context);

    /**
     * Has the same single Context parameter as toEasySettleInputActivity, so any other data the
     * screen needs cannot come from the caller.
     */
    void toEasySettlePropertyInputActivity(Context context);

    /**
     * 跳转到易结算基本信息页面
     *
     * @param easySettleId    易结算Id
     * @param easySettleName  易结算名字
     * @param relationId      存管关系ID
     */
    void toStartEasySettleInfoActivity(Context context, int type, String appId, String appName,
                                       String easySettleId, String easySettleName, int state, String relationId);

    /**
     * 跳转易结算详情界面
     */
    void toStartEasySettleListActivity(Context context, String easySettleId,
                                       String easySettleName, String state);

    /**
     * Lets the caller pass the store id that the family-settle screen should use.
     */
    void toFamilySettleInputActivity(Context context, String storeId);

    /**
     * Overload with no store id, for callers that have none to pass.
     */
    void toFamilySettleInputActivity(Context context);

    /**
     * Has no parameters and returns nothing, so what it clears is state kept by the
     * implementation, not data passed in by the caller.
     */
    void clearStoreEnterStepPlaceAppId();

    /**
     * 进入服务商主应用
     */
    void toMainPersionListActivity(Context context, String placeAppId);
}
