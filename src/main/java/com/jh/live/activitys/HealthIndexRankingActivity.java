/*
 * Shows a ranked list of stores by a health-style index, with the launching store pinned in a
 * header card, plus an optional ad banner. onCreate runs initView (view binding, screen-height
 * math, bottom-sheet sizing) and then initData (reads the Intent extras, wires the adapter, starts
 * the presenter request and the ad request). The presenter reports back through
 * IHealthIndexRankingCallback; on success requestSuccess sorts the list and refills the datas list
 * that the adapter shares. onResume and onPause each send one page-view event that carries the
 * same actionId, so load and unload records can be paired.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.live.adapters.HealthIndexRankingAdapter;
import com.jh.live.presenter.HealthIndexRankingPresenter;
import com.jh.live.tasks.dtos.results.HealthIndexRankingResponse;
import com.jh.live.utils.ScreenUtil;
import com.jh.live.utils.StatusBarUtil;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequest;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseRequestDTO;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseBean;
import com.norradex.publicAdvertisementInterface.bean.AdvertiseResponseDTO;
import com.norradex.publicAdvertisementInterface.interfaces.IGetCostAD;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

/**
 * @description 健康指数排行榜
 */
public class HealthIndexRankingActivity extends JHBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys written by the static start overloads and read back in initData; a key
     * changed on one side only makes initData read null (strings) or 0 (IndexCode).
     */
    private static final String INTENT_STRING_STOREID = "intent_string_storeid";
    private static final String INTENT_STRING_TAGID = "intent_string_tagid";
    private static final String INTENT_STRING_APPID = "intent_string_appid";
    private static final String INTENT_INT_INDEXCODE = "IndexCode";
    private static final String INTENT_STRING_BUSINESS_APP_ID = "intent_string_business_appid";
    private TextView tv_top_reminder;
    private ImageView iv_back;
    private ImageView iv_rank;
    private LinearLayout ll_rank;
    private LinearLayout ll_title;
    private TextView tv_title;
    private RelativeLayout rl_my_store;
    private TextView tv_rank;
    private TextView tv_name;
    private TextView tv_address;
    private TextView tv_score;
    private TextView tv_distance;
    private RecyclerView recyclerview;
    private TextView tv_no_data;
    private BottomSheetBehavior behavior;
    /**
     * Screen height minus the system bar height picked in initView; the bottom-sheet peek height
     * and its drag cap are both derived from it.
     */
    private int effectiveheight;
    private String storeId;
    private String appId, businessAppId;
    private String tagId = "";
    /**
     * The same list instance is handed to the adapter, so requestSuccess must clear and refill it
     * rather than replace it, or the adapter would keep showing the old list.
     */
    private List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> datas;
    private HealthIndexRankingAdapter adapter;
    private HealthIndexRankingPresenter presenter;
    private ProgressDialog progressDialog;
    private RelativeLayout rlAd;
    private ImageView ivAd, ivAdClose;
    /**
     * Set by the ad success callback and read again when the banner is clicked.
     */
    private AdvertiseResponseDTO responseDTO;
    private ISubmitAdvertise submitAdvertise;
    private int IndexCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        setContentView(R.layout.activity_health_index_ranking);
        initView();
        initData();
    }

    /**
     * 统计数据流转
     */
    private String actionId = "";
    @Override
    public void onResume() {
        super.onResume();
        // A fresh id on every resume; onPause reuses it, so each load event and the unload event
        // that follows share one id.
        actionId = UUID.randomUUID() + "";
        collectPageData(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Builds a collect record with fixed system and service names, setting only the operation type
     * from the flag: true gives onload_page and false gives unload_page.
     */
    private void collectPageData(boolean isLoadPage) {
        CollectLocationDto collectDto = new CollectLocationDto();
        collectDto.setActionid(actionId);
        collectDto.setSys_name("module_shouye");
        collectDto.setService_type("page_paihangbang");
        if (isLoadPage){
            collectDto.setOper_type("onload_page");
        }else {
            collectDto.setOper_type("unload_page");
        }
        JHCollectUtils.collectData(collectDto);
    }

    private void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#0386FC"),0);
        tv_top_reminder = findViewById(R.id.tv_top_reminder);
        iv_back = findViewById(R.id.iv_back);
        iv_rank = findViewById(R.id.iv_rank);
        ll_rank = findViewById(R.id.ll_rank);
        ll_title = findViewById(R.id.ll_title);
        tv_title = findViewById(R.id.tv_title);
        rl_my_store = findViewById(R.id.rl_my_store);
        tv_rank = findViewById(R.id.tv_rank);
        tv_name = findViewById(R.id.tv_name);
        tv_address = findViewById(R.id.tv_address);
        tv_score = findViewById(R.id.tv_score);
        tv_distance = findViewById(R.id.tv_distance);
        recyclerview = findViewById(R.id.recyclerview);
        tv_no_data = findViewById(R.id.tv_no_data);
        tv_title.setVisibility(View.INVISIBLE);
        // The header card and its title stay hidden until requestSuccess finds the launching store
        // in the result list.
        rl_my_store.setVisibility(View.GONE);
        rlAd = findViewById(R.id.rl_health_chaPing);
        ivAd = findViewById(R.id.img_health_chaPing);
        ivAdClose = findViewById(R.id.img_health_chaPing_close);
        ivAd.setOnClickListener(this);
        ivAdClose.setOnClickListener(this);
        progressDialog = new ProgressDialog(this);
        //1.获取 BottomSheetBehavior
        behavior = BottomSheetBehavior.from(ll_rank);
        DisplayMetrics dm = new DisplayMetrics();
        int height = 0;
        int screenStateHeight = 0;
        // On full-screen devices the real metrics include the system bars, so a bar height is
        // subtracted: the status bar height in the vendor-specific full-screen case, otherwise the
        // navigation bar height.
        if (ScreenUtil.isFullScreenDevice(this)){
            //全面屏
            getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            height = dm.heightPixels;
            if (ScreenUtil.isXiaoMiFullScreen(this)){
                //小米，视情况而定获取statusBar的高度
                screenStateHeight = StatusBarUtil.getStatusBarHeight(this);
            }else {
                screenStateHeight = ScreenUtil.getNavBarHeightFullScreen(this);
            }
        }else {
            //非全面屏
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            height = dm.heightPixels;
            screenStateHeight = StatusBarUtil.getStatusBarHeight(this);//获取statusBar的高度
        }
        // Example: a real height of 2340 px and a navigation bar of 130 px give an effectiveheight
        // of 2210 px.
        effectiveheight = height - screenStateHeight;//有效屏幕的高度（全屏-虚拟键盘-状态栏等等…）
        // The title height is only known after layout, so the work is posted; read directly here,
        // getHeight would still return 0.
        ll_title.post(new Runnable() {
            @Override
            public void run() {
                int titleHeight = ll_title.getHeight();
                // Example: effectiveheight 2210, title height 150 and dp2px(20) equal to 60 give a
                // peek height of 2120 px. The empty-state text is given the same height so it
                // fills the visible part of the sheet.
                int peekHeight = effectiveheight - titleHeight + dp2px(20);
                behavior.setPeekHeight(peekHeight);//2.设置peekHeight
                ViewGroup.LayoutParams layoutParams = tv_no_data.getLayoutParams();
                layoutParams.height = peekHeight;
                tv_no_data.setLayoutParams(layoutParams);//3.设置tv_no_data的布局params
            }
        });
        //实现 BottomSheetCallback
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Only dragging is handled: if the sheet has grown to within dp2px(40) of
                // effectiveheight, its height is clamped to that cap so it cannot cover the area
                // above it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    int maxHeight = effectiveheight - dp2px(40);
                    if (ll_rank.getHeight() >= maxHeight) {
                        //1.重新设置ll_rank的布局params
                        ViewGroup.LayoutParams layoutParams = ll_rank.getLayoutParams();
                        layoutParams.height = maxHeight;
                        ll_rank.setLayoutParams(layoutParams);
                    }
                }
            }
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_my_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        // IndexCode defaults to 0 when the extra is absent, which happens with every start
        // overload except the four-argument one.
        IndexCode = getIntent().getIntExtra(INTENT_INT_INDEXCODE, 0);
        businessAppId = getIntent().getStringExtra(INTENT_STRING_BUSINESS_APP_ID);
        // A non-empty businessAppId takes precedence for the header text; only without it does
        // IndexCode 1 choose between the two other texts.
        if (!TextUtils.isEmpty(businessAppId))
            tv_top_reminder.setText("冷链防疫指数\n动态排行");
        else {
            if (IndexCode == 1)
                tv_top_reminder.setText("安全指数\n动态排行");
            else
                tv_top_reminder.setText("安康指数\n动态排行");
        }
        datas = new ArrayList<>();
        adapter = new HealthIndexRankingAdapter(this, datas);
        adapter.setBusinessAppId(businessAppId);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
        adapter.setOnItemListener(new HealthIndexRankingAdapter.ItemClickListtener() {
            @Override
            public void onItemClick(HealthIndexRankingAdapter.Holder holder, int position) {
                // The bounds check ignores taps on positions that no longer exist after a refresh
                // shrinks datas.
                if (datas.size() > position) {
                    HealthIndexRankingResponse.SCater.Data.RankDistanceB rankDistanceB = datas.get(position);
                    // Tapping the launching store just closes this screen; any other store opens
                    // its detail page with the current app id.
                    if (TextUtils.equals(rankDistanceB.getId(), storeId))
                        finish();
                    else
                        LiveStoreDetailNewActivity.startActivity(AppSystem.getInstance().getAppId(), rankDistanceB.getId(), AppSystem.getInstance().getAppId(), "0", "0", "", 0, rankDistanceB.getName(), 1);
                }
            }
        });
        presenter = new HealthIndexRankingPresenter(new IHealthIndexRankingCallback() {
            @Override
            public void success(List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> list) {
                requestSuccess(list);
            }

            @Override
            public void fail(String msg) {
                // Failure only dismisses the progress dialog; the list stays empty and tv_no_data
                // keeps its initial visibility.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
        storeId = getIntent().getStringExtra(INTENT_STRING_STOREID);
        tagId = getIntent().getStringExtra(INTENT_STRING_TAGID);
        appId = getIntent().getStringExtra(INTENT_STRING_APPID);
        // An absent or empty appId extra falls back to the running app's id.
        if (TextUtils.isEmpty(appId))
            appId = AppSystem.getInstance().getAppId();
        // Only IndexCode 1 is passed through; every other value, including the default 0, is sent
        // to the presenter as 4.
        if(IndexCode == 1)
            presenter.getHealthRank(storeId, tagId, appId,IndexCode);
        else
            presenter.getHealthRank(storeId, tagId, appId,4);
        // The dialog is shown after the request starts; both callback paths dismiss it.
        progressDialog.show();
        getAd();
    }

    /**
     * Builds an ad request from the app, user, login, store, area and device details and asks the
     * advertisement implementation for one ad.
     */
    private void getAd(){
        AdvertiseRequest advertiseRequest = new AdvertiseRequest();
        AdvertiseRequestDTO dto = new AdvertiseRequestDTO();
        dto.setAppId("00000000-0000-0000-0000-000000000000");
        dto.setFromAppId(AppSystem.getInstance().getAppId());
        dto.setUserId(ContextDTO.getUserId());
        dto.setProductType(66);
        dto.setIsAnon(!ILoginService.getIntance().isUserLogin());
        dto.setStoreId(storeId);
        dto.setClientType("android");
        dto.setAreaCode(getAreCode());
        dto.setAppVersion(AppSystem.getInstance().getVersionName());
        dto.setPhoneBrand(Build.BRAND);
        dto.setPhoneModel(Build.MODEL);
        dto.setDevice_model(Build.MODEL);
        dto.setDevice_info(Build.VERSION.RELEASE);
        advertiseRequest.setDto(dto);
        // The implementation is looked up at runtime; when none is registered the lookup yields
        // null, no request is made and the banner stays hidden.
        submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance().getImpl("advertisement","ISubmitAdvertise",null);
        if (submitAdvertise!=null){
            submitAdvertise.getCostAD(advertiseRequest, new IGetCostAD() {
                @Override
                public void getCostADSuccess(AdvertiseResponseBean adBean) {
                    // Only the first returned ad is used, and the banner becomes visible only when
                    // that ad has a non-empty image URL; errors are ignored.
                    if (adBean!=null&&adBean.getData()!=null&&adBean.getData().size()>0) {
                        responseDTO = adBean.getData().get(0);
                        if (!TextUtils.isEmpty(responseDTO.getImageUrl())){
                            rlAd.setVisibility(View.VISIBLE);
                            JHImageLoader.with(HealthIndexRankingActivity.this).url(responseDTO.getImageUrl()).rectRoundCorner(10).into(ivAd);
                        }
                    }
                }

                @Override
                public void getCostADError(String s) {

                }
            });
        }
    }

    /**
     * Returns the last known area code prefixed with "3-", for example 123 becomes "3-123"; a null
     * or empty code is returned unchanged.
     */
    private String getAreCode(){
        String areaCode = LocationUtils.getInstance().getLastAdCode();
        if (!TextUtils.isEmpty(areaCode))
            areaCode = "3-"+areaCode;
        return areaCode;
    }

    /**
     * 请求成功
     */
    private void requestSuccess(final List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> list) {
        //按积分从大到小排序
        Collections.sort(list, new Comparator<HealthIndexRankingResponse.SCater.Data.RankDistanceB>() {
            @Override
            public int compare(HealthIndexRankingResponse.SCater.Data.RankDistanceB o1, HealthIndexRankingResponse.SCater.Data.RankDistanceB o2) {
                // Arguments are swapped so that higher scores come first; Collections.sort is
                // stable, so equal scores keep the server's order.
                return ((Double) o2.getScore()).compareTo(o1.getScore());
            }
        });
        for (int i = 0; i < list.size(); i++) {
            HealthIndexRankingResponse.SCater.Data.RankDistanceB rankDistanceB = list.get(i);
            // Only the first entry whose id matches storeId fills the header card, and the loop
            // stops there; without a match the card stays hidden.
            if (TextUtils.equals(rankDistanceB.getId(), storeId)) {
                //设置myStore
                switch (i) {
                    case 0:
                        tv_rank.setVisibility(View.GONE);
                        iv_rank.setVisibility(View.VISIBLE);
                        iv_rank.setImageDrawable(getDrawable(R.drawable.health_rank_first));
                        break;
                    case 1:
                        tv_rank.setVisibility(View.GONE);
                        iv_rank.setVisibility(View.VISIBLE);
                        iv_rank.setImageDrawable(getDrawable(R.drawable.health_rank_second));
                        break;
                    case 2:
                        tv_rank.setVisibility(View.GONE);
                        iv_rank.setVisibility(View.VISIBLE);
                        iv_rank.setImageDrawable(getDrawable(R.drawable.health_rank_third));
                        break;
                    // Ranks below the top three show a number instead of a medal image: index 4
                    // shows "5".
                    default:
                        tv_rank.setVisibility(View.VISIBLE);
                        iv_rank.setVisibility(View.GONE);
                        tv_rank.setText(i + 1 + "");
                        break;
                }
                rl_my_store.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.VISIBLE);
                tv_name.setText(rankDistanceB.getName());
                tv_address.setText(rankDistanceB.getCommName());
                tv_score.setText(rankDistanceB.getScore() + "");
                tv_distance.setText(rankDistanceB.getDistance());
                break;
            }
        }
        // The list is sorted before it is copied into the shared datas, so the adapter positions
        // match the ranks shown in the header card.
        datas.clear();
        datas.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty-state text appears only when the server returned no entries.
        tv_no_data.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        progressDialog.dismiss();
    }

    private int dp2px(int dp) {
        return JHDimensUtils.dp2px(this,  dp);
    }

    /**
     * Sends only the store id, so IndexCode reads as 0 and the default header text and index 4 are
     * used.
     */
    public static void start(Context context, String storeId) {
        Intent i = new Intent(context, HealthIndexRankingActivity.class);
        i.putExtra(INTENT_STRING_STOREID, storeId);
        context.startActivity(i);
    }

    public static void start(Context context, String storeId,int IndexCode,String businessApiId) {
        Intent i = new Intent(context, HealthIndexRankingActivity.class);
        i.putExtra(INTENT_STRING_STOREID, storeId);
        i.putExtra(INTENT_INT_INDEXCODE, IndexCode);
        i.putExtra(INTENT_STRING_BUSINESS_APP_ID, businessApiId);
        // FLAG_ACTIVITY_NEW_TASK lets this overload start the screen from a context that is not an
        // Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Sends an explicit app id, which initData uses instead of the running app's id when it is
     * non-empty.
     */
    public static void startWithAppId(Context context, String storeId, String appId) {
        Intent i = new Intent(context, HealthIndexRankingActivity.class);
        i.putExtra(INTENT_STRING_STOREID, storeId);
        i.putExtra(INTENT_STRING_APPID, appId);
        context.startActivity(i);
    }

    /**
     * Sends a tag id that initData passes unchanged to the presenter request.
     */
    public static void start(Context context, String storeId, String tagId) {
        Intent i = new Intent(context, HealthIndexRankingActivity.class);
        i.putExtra(INTENT_STRING_STOREID, storeId);
        i.putExtra(INTENT_STRING_TAGID, tagId);
        context.startActivity(i);
    }

    /**
     * Presenter result contract: success gets the raw list, which requestSuccess sorts in place,
     * and fail gets a message that is not displayed.
     */
    public interface IHealthIndexRankingCallback {
        void success(List<HealthIndexRankingResponse.SCater.Data.RankDistanceB> list);

        void fail(String msg);
    }

    @Override
    public void onClick(View view) {
        // The close icon only hides the banner; clicking the image hands the stored ad to the
        // advertisement implementation.
        if (view.getId() == R.id.img_health_chaPing_close) {
            rlAd.setVisibility(View.GONE);
        }else if (view.getId() == R.id.img_health_chaPing){
            if (submitAdvertise!=null) {
                submitAdvertise.visitAd(this, responseDTO, Integer.parseInt(responseDTO.getAdProductType()), 0);
            }
        }
    }
}
