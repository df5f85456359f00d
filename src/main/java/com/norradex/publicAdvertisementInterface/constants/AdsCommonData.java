package com.norradex.publicAdvertisementInterface.constants;

import com.jh.common.app.application.AddressConfig;

/**
 * Every field here is implicitly public static final. Values in different groups overlap: 0 means
 * a jump type, a points type or a page position, depending on which group it is compared with.
 */
public interface AdsCommonData {

    String COMPONENTNAME = "advertisement";
    String INFO_FLOW_ID = "0ed63e006d5982a581";//信息流id
    String FULLSCREEN_ID = "52eda6ad175f8b0a5b";//闪屏页
    // js页面广告位
    String AdPageCodeMap = "a00007";
    // 商城购物车广告位
    String AdPStoreLayout = "a00012";
    // 展示广告位
    String AdPSelfLayout = "a00009";
    String REWARDVOD_FULLSCREEN_ID = "50d98c61bc78b29819";//激励视频横屏
    String INTERSTITIAL_FULLSCREEN_ID = "de82f24ecda2fbe275";//插屏全屏    通用，推荐
    String INTERSTITIAL_GAME_ID = "e85e3a56d6eda5055d";//插屏游戏
    String INTERSTITIAL_REVISION_ID = "ef0719cc4faaf31f24";//插屏  修订
    //  广告跳转类型
    int AdvertiseBrowse = 0;//内置浏览器
    int AdvertiseClick = 1;//外置浏览器
    //积分广告类型
    int AdvertiseSingle = 0;//积分广告
    int AdvertiseMultiterm = 1;//积分广告
    // 普通广告跳入位置参数
    int FirstPage = 0;//首页
    int RotatePage = 1;//广告
    int DetailsPage = 2;//内容
    // 栏目ProductType
    int ProductTypeFirst = 0;//首页
    int ProductTypeThousandPeople = 82;//千人千面
    int ProductTypeMap = 80;//地图
    int ProductTypePersonWallet = 83;//个人电子钱包
    int ProductTypeCorporateWallet = 84;//企业电子钱包
    int ProductTypeDirectToBoss = 85;//直通老板
    int ProductTypeECommHome = 86;//电商平台首页
    int ProductTypeCha = 27;//创业
    int ProductTypeHeng = 28;//创新
    int ProductTypeTie = 40;//创客
    int ProductTypeStore = 32;//商城
    int ProductTypeVideo = 60;//视频
    int ProductTypeProtal = 61;//咨询
    int ProductTypeReport = 62;//报备
    int ProductTypeDisposeReport = 63;//处置报备
    int ProductTypeFever = 64;//热点
    int ProductTypeGame = 59;//游戏
    int ProductTypeGameNew = 75;//游戏（新）
    int ProDuctTypeHealthIndex = 66;//健康指数
    int ProductTypePositiveEnergy = 74;//正能量
    int ProductTypeStoreIn = 79;//商城分类商品界面
    int ProductTypeStoreDetail = 81;//商城商品详情
    int ProductTypeInfoFlow = 90;  //信息流广告，常驻顶部
    int ProductTypeWinLittle = 92;      //开屏小图广告
    int ProductTypeWinBig = 93;         //开屏大图广告
    int ProductTypeStartUp = 91;         //开屏广告


    //正能量积分间隔
    int positiveEnergyPagerCount = 100;


    //Url
    String GetPelmedorAds = AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetPelmedorAds";
    /**
     * Like GetPelmedorAds, these URLs are concatenated once, when this interface is first
     * initialized. An address that AddressConfig returns later is not picked up.
     */
    String GetPelmedorAdsNew = AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/GetPelmedorCostAds";
    String GetVideoDetailDTO = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "LiveManage/GetVideoDetailDTO";
    String UserVisitAD = AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/UserVisitAD";
    String UserVisitADNew = AddressConfig.getInstance().getAddress("Advertisement") + "Pelmedor.AMP.ADM.SV.AdComponentSV.svc/UserVisitCostAD";

    //广告列表ViewType
    int LISTADVERTISEMENT_ALLITEM = 23;
    /**
     * Distinct values let a list tell the single-item layout from the all-items layout.
     */
    int LISTADVERTISEMENT_ITEM = 22;


}
