/*
 * Opens a store detail screen that holds one LiveStoreDetailNewActivity2Fragment in a single
 * container. The static startActivity overloads first pass a permission check, then put store
 * fields into an Intent and start the activity from the application context. onCreate reads those
 * extras and builds the fragment's arguments. For the store ids it prefers the store currently
 * selected through the registered ISelectStoreCallback over the Intent's own values. Nothing is
 * written in onSaveInstanceState, and each return to the activity from the stopped state records a
 * data-collection event.
 */
package com.jh.live.activitys;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import com.jh.collect.manager.DataCollectManager;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.permission.JHPermission;
import com.pelmedor.commonlib.livecom.R;

/**
 * 类描述：门店详情
 */

public class LiveStoreDetailNewActivity2 extends JHFragmentActivity{

    private FrameLayout flRootContainer;
    /**
     * Copies of the launch Intent's extras, filled at the start of onCreate before the fragment
     * arguments are built.
     */
    private String mAppId;
    private String mStoreId;
    private String mShopAppId;
    private String mLat;
    private String mLng;
    private String mPic;
    private int mStatus;
    private String operId;
    /**
     * Starts at -1, the same default getIntExtra uses in onCreate, so it stays -1 unless the
     * where_in overload launched the screen.
     */
    private int whereIn = -1;
    private int mMapType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_detail_new_2);
        setTheme(R.style.JH_Base_Theme_AppCompat);

        flRootContainer = findViewById(R.id.fl_root_container);

        mAppId = getIntent().getStringExtra("appId");
        mStoreId = getIntent().getStringExtra("store_id");
        mShopAppId = getIntent().getStringExtra("shopAppId");
        mLat = getIntent().getStringExtra("store_lat");
        mLng = getIntent().getStringExtra("store_lng");
        mPic = getIntent().getStringExtra("store_pic");
        // A missing extra reads as -1; getIntExtra never returns null for an int.
        mStatus = getIntent().getIntExtra("store_status", -1);
        operId = getIntent().getStringExtra("oper_id");
        whereIn = getIntent().getIntExtra("where_in", -1);
        // A missing map_type reads as 0 and reaches the fragment unchanged, for example when the
        // launch came through the overload that sets no map_type.
        mMapType = getIntent().getIntExtra("map_type", 0);

        // The fragment gets appId, store_id and shopAppId from the currently selected store, or
        // from the Intent when no store is selected. The picture, operator id and map type always
        // come from the Intent.
        // Latitude and longitude are passed as empty strings, and store_status and where_in are
        // fixed at 1.
        LiveStoreDetailNewActivity2Fragment fragment = new LiveStoreDetailNewActivity2Fragment();
        Bundle args = new Bundle();
        // Looked up once, so the next three lines take all three ids from the same source: either
        // all from the selected store or all from the Intent.
        StoreBaseInfo store = getStoreInfo();
        args.putString("appId", store != null ? store.getAppId() : mAppId);
        args.putString("store_id", store != null ? store.getStoreId() : mStoreId);
        args.putString("shopAppId", store != null ? store.getShopAppId() : mShopAppId);
        args.putString("store_lat", "");
        args.putString("store_lng", "");
        args.putString("store_pic", mPic);
        args.putInt("store_status",1);
        args.putString("oper_id", operId);
        args.putInt("where_in",1);
        args.putInt("map_type", mMapType);
        fragment.setArguments(args);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fl_root_container, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved; in
        // that case the add may be lost on recreation instead of crashing.
        ft.commitAllowingStateLoss();

    }

    /**
     * Asks ImplerControl for the implementation registered as "ISelectStoreCallback" under
     * LiveContants.LIVECOMCONTANTS. Returns null when none is registered, otherwise whatever it
     * reports. onCreate treats a null from either step as "no selected store".
     */
    public StoreBaseInfo getStoreInfo(){
        //获取当前选中的门店信息
        ISelectStoreCallback storeCall = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if(null != storeCall){
            return storeCall.getStoreInfo();
        }
        return null;
    }

    /**
     * With no super call, none of the base classes' saving runs, so no fragment state is kept.
     * onCreate adds a fresh fragment whether or not a saved bundle is passed in.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets no oper_id or map_type, so onCreate reads null and 0 and passes those to the fragment.
     * If isHavePermission fails it returns without launching, and the caller gets no signal of
     * that.
     */
    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng, String store_pic, int status, String storename) {
        if (!isHavePermission()) {
            return;
        }
        // The context comes from AppSystem rather than an Activity, which is why
        // FLAG_ACTIVITY_NEW_TASK is added below; starting an activity from a non-Activity context
        // without that flag throws.
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * The only overload that sets oper_id and map_type, and onCreate forwards both to the fragment
     * as given.
     */
    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng, String store_pic, int status, String storename, String operatorId, int mMapType) {
        if (!isHavePermission()) {
            return;
        }
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.putExtra("oper_id", operatorId);
        intent.putExtra("map_type", mMapType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Adds a fromStoreHomePage flag to the basic extras; the next two overloads add isMerchant and
     * then storeGoverStatus on top of it.
     */
    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng, String store_pic, int status, String storename, boolean fromStoreHomePage) {
        if (!isHavePermission()) {
            return;
        }
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.putExtra("fromStoreHomePage", fromStoreHomePage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng, String store_pic, int status, String storename, boolean fromStoreHomePage, boolean isMerchant) {
        if (!isHavePermission()) {
            return;
        }
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.putExtra("fromStoreHomePage", fromStoreHomePage);
        intent.putExtra("isMerchant", isMerchant);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng,
                                     String store_pic, int status, String storename, boolean fromStoreHomePage, boolean isMerchant, String storeGoverStatus) {
        if (!isHavePermission()) {
            return;
        }
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.putExtra("fromStoreHomePage", fromStoreHomePage);
        intent.putExtra("isMerchant", isMerchant);
        intent.putExtra("storeGoverStatus", storeGoverStatus);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    /**
     * Adds where_in to the basic extras; onCreate reads it with a default of -1.
     */
    public static void startActivity(String appId, String store_id, String jhshopid, String store_lat, String store_lng, String store_pic, int status, String storename, int whereIn) {
        if (!isHavePermission()) {
            return;
        }
        Intent intent = new Intent(AppSystem.getInstance().getContext(), LiveStoreDetailNewActivity2.class);
        intent.putExtra("appId", appId);
        intent.putExtra("store_id", store_id);
        intent.putExtra("shopAppId", jhshopid);
        intent.putExtra("store_lat", store_lat);
        intent.putExtra("store_lng", store_lng);
        intent.putExtra("store_pic", store_pic);
        intent.putExtra("store_status", status);
        intent.putExtra("store_name", storename);
        intent.putExtra("where_in", whereIn);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSystem.getInstance().getContext().startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on each return from the stopped state but not on first creation, since onRestart is
        // not called after the initial onCreate.
        DataCollectManager.collectData("0x0022", "0x0045", null);
    }

    /**
     * 检查权限，没有权限时发起权限请求并不允许进入门店
     */
    private static boolean isHavePermission() {
        boolean isPermission = JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission());
        if (!isPermission) {
            JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
            return false;
        } else {
            return true;
        }

    }

}
