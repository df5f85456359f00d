/*
 * Builds the special-supply screen: after a token refresh it fetches one response for the current
 * store, flattens its two commodity groups into row lists, and stacks a header image, one list
 * section per group and an optional rules section inside ll_lay1. All view building happens in the
 * nested success callback, which first clears ll_lay1, so every reload, including the one
 * triggered by a UserTypeAndRoleEvent, replaces the previous sections. Tapping a row opens the
 * goods detail screen through the goods component, or the login screen when no user is logged in;
 * tapping a child view opens the section's CMS page in a web view. onWindowFocusChanged measures
 * where the rules section sits so the title bar's right button can scroll to it, and onDestroy
 * cancels the request and unregisters from events.
 */
package com.jh.specialsupplyareacomponent.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.CommonHttpGetTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.interfaces.IOpenQGPGoodsComponentNewInterface;
import com.jh.qgp.refelect.JHWebReflection;
import com.jh.qgp.utils.Utils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.specialsupplyareacomponent.R;
import com.jh.specialsupplyareacomponent.adapter.MultipleItemSpecialSupplyAreaAdapter;
import com.jh.specialsupplyareacomponent.adapter.SpecialSupplyAreaDesAdapter;
import com.jh.specialsupplyareacomponent.bean.MultipleItemSpecialSupplyAreaBean;
import com.jh.specialsupplyareacomponent.bean.SpecialSupplyAreaBean;
import com.jh.specialsupplyareacomponent.net.RefreshTokenHelper;
import com.jh.specialsupplyareacomponent.net.SetRequestHeaderHelper;
import com.jh.specialsupplyareacomponent.utils.Conf;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：特供专区
 */
public class SpecialSupplyAreaActivity extends JHFragmentActivity {

    //承载各分类列表和活动说明的容器
    private LinearLayout ll_lay1;
    /**
     * Title bar whose height is subtracted both for the scroll distance to the rules section and
     * for the empty-data view height; before the first layout pass its height reads as 0.
     */
    private JHTitleBar jh_title_bar;
    /**
     * Scroll container that the right title button scrolls to the stored distance.
     */
    private NestedScrollView nsv_view;
    /**
     * Gets a solid background colour only when the response carries specialType.
     */
    private FrameLayout fl_lay;
    /**
     * Header image, sized from the screen width once data with specialType arrives.
     */
    private ImageView iv_back_header;
    /**
     * Set only after the token refresh succeeds, so it can still be null when onDestroy runs;
     * onDestroy cancels it when set.
     */
    private CommonHttpGetTask mSpecialSupplyAreaTask;

    //组合数据
    private List<MultipleItemSpecialSupplyAreaBean> mGoodMealEnterpriseList;
    /**
     * Flattened rows of the second group; like mGoodMealEnterpriseList it is created lazily, then
     * cleared and refilled on every successful load. The same list object is handed to that
     * section's adapter, so the click listeners look rows up in it by adapter position.
     */
    private List<MultipleItemSpecialSupplyAreaBean> mGoodMployeeList;

    /**
     * Screen width from ViewUtils, read once in onCreate; every view size on this screen is a
     * fraction of it.
     */
    private int width;
    /**
     * Screen height, used only to size the empty-data view.
     */
    private int height;
    /**
     * Height given to the empty-data view: screen height minus title bar height minus status bar
     * height.
     */
    private int realHeight;
    /**
     * Scroll offset of the rules section inside nsv_view, written in onWindowFocusChanged and read
     * by the right title button.
     */
    private int distance;
    /**
     * True only while the latest successful response had activity rules, meaning the last child of
     * ll_lay1 is the rules view.
     */
    private boolean isHasActivityDes=false;

    /**
     * Created on first showProgress and reused for every later load.
     */
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_special_supply_area);
        // Registration lets onEventMainThread receive UserTypeAndRoleEvent; onDestroy unregisters
        // it.
        EventControler.getDefault().register(this);
        // width and height must be set before initData, because the success callback sizes views
        // from them.
        width = ViewUtils.getWidth(this);
        height = ViewUtils.getHeight(this);
        // initView must run before initData, since the request callbacks use the views it looks
        // up.
        initView();
        initData();

    }

    private void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        jh_title_bar.setTitleText("特供专区");
        jh_title_bar.setRightText("活动说明", Color.parseColor("#2f3856"), true);
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                // Left title button closes the screen.
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                // Scrolls only when a rules section was added; otherwise the right button does
                // nothing.
                if(isHasActivityDes){
                    nsv_view.scrollTo(0,distance);
                }
            }
        });
        ll_lay1 = findViewById(R.id.ll_lay1);
        iv_back_header = findViewById(R.id.iv_back_header);
        nsv_view = findViewById(R.id.nsv_view);
        fl_lay = findViewById(R.id.fl_lay);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reads 0 if the title bar has not been laid out yet, which changes the computed distance.
        int titleHight = jh_title_bar.getHeight();
        // Status bar height, or -1 when the system dimension is not found, in which case the
        // subtraction adds 1.
        int statueHight = getTitleHight();
        int location[] = new int[2];
        // Recomputed on every focus change, so distance only reflects the rules view after a load
        // that added it.
        if(isHasActivityDes){
            // The rules view is added after both list sections, so when isHasActivityDes is true
            // the last child is that view.
            View ll_child = ll_lay1.getChildAt(ll_lay1.getChildCount()-1);
            ll_child.getLocationInWindow(location);
            //获取view距离当前可见区域 顶部的距离
            distance = location[1] - titleHight - statueHight - 20;
        }
    }

    /**
     * 获取状态栏高度
     * @return 状态栏高度，取不到时为-1
     */
    public int getTitleHight() {
        // Stays -1 when the platform resource cannot be found.
        int result = -1;
        // getIdentifier returns 0 when no dimension named status_bar_height exists in the android
        // package, hence the check below.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // Converts the dimension into whole pixels for the current density.
            result = this.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private void initData() {
        // The only load on creation; later reloads come from onEventMainThread.
        getSpecialSupplyAreaData();
    }

    private void getSpecialSupplyAreaData() {
        // Every exit path hides this again: the data success, the data failure and the token
        // failure.
        showProgress();
       // A fresh token is fetched first; the string passed to success becomes the source of the
       // request headers for the data call.
       RefreshTokenHelper.refreshToken(new ICallBack<String>() {
           @Override
           public void success(String s) {
               // The URL is built from the current store id, and the response is parsed into
               // SpecialSupplyAreaBean, the class passed as the last argument.
               mSpecialSupplyAreaTask = HttpRequestUtils.getHttpData(SetRequestHeaderHelper.getJHRequestSetting(s),
                       Conf.getSpecialSupplyAreaAddress(Utils.getStoreId()), new ICallBack<SpecialSupplyAreaBean>() {
                           @Override
                           public void success(SpecialSupplyAreaBean source) {
                               // Clearing first lets a reload rebuild the screen instead of
                               // appending a second copy of every section.
                               ll_lay1.removeAllViews();
                               hideProgress();
                               // Without specialType neither list section nor the header sizing is
                               // applied; only the rules section can still be added.
                               if (source.getSpecialType() != null) {
                                   ViewGroup.MarginLayoutParams layoutParamsll = (ViewGroup.MarginLayoutParams) ll_lay1.getLayoutParams();
                                   // The list starts below the top of the header image, for
                                   // example width 1080 gives a top margin of (int) 464.4 = 464
                                   // pixels.
                                   layoutParamsll.topMargin = (int) (width * 0.43);
                                   ll_lay1.setLayoutParams(layoutParamsll);

                                   ViewGroup.LayoutParams layoutParamsHeader = iv_back_header.getLayoutParams();
                                   layoutParamsHeader.width = width;
                                   // Height is 1.24 times the width, so width 1080 gives (int)
                                   // 1339.2 = 1339 pixels.
                                   layoutParamsHeader.height = (int) (width * 1.24);
                                   iv_back_header.setLayoutParams(layoutParamsHeader);
                                   iv_back_header.setImageResource(R.drawable.back_special_supply_header);
                                   fl_lay.setBackgroundColor(Color.parseColor("#A059F3"));

                                   // The first section is built only when this group's item list
                                   // is present.
                                   if (source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise() != null) {
                                       if (mGoodMealEnterpriseList == null) {
                                           mGoodMealEnterpriseList = new ArrayList<>();
                                       }
                                       // Reused list objects are emptied so rows from an earlier
                                       // load do not remain.
                                       mGoodMealEnterpriseList.clear();
                                       int specialGoodMealEnterpriseCount = source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().size();
                                       // Each group becomes rows: a group with no commodities
                                       // gives one row, a group with n commodities gives n rows.
                                       // For groups A with 0 and B with 3 commodities, the list
                                       // holds A, B1, B2 and B3, four rows.
                                       for (int i = 0; i < specialGoodMealEnterpriseCount; i++) {
                                           // An empty commodity list still produces a row, so the
                                           // group title and description stay visible.
                                           if (source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getSpecialCommoditiesMsgs().size() <= 0) {

                                               MultipleItemSpecialSupplyAreaBean multipleItemSpecialSupplyAreaBean = new MultipleItemSpecialSupplyAreaBean();

                                               multipleItemSpecialSupplyAreaBean.setTitle(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getTitle());
                                               multipleItemSpecialSupplyAreaBean.setType(1);
                                               // false marks a row that carries group text only and
                                               // no commodity fields.
                                               multipleItemSpecialSupplyAreaBean.setHasGoodLay(false);
                                               multipleItemSpecialSupplyAreaBean.setEnabled(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getEnabled());
                                               multipleItemSpecialSupplyAreaBean.setDescription(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getDescription());
                                               mGoodMealEnterpriseList.add(multipleItemSpecialSupplyAreaBean);
                                           } else {
                                               int specialCommoditiesMsgsCount = source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getSpecialCommoditiesMsgs().size();
                                               for (int j = 0; j < specialCommoditiesMsgsCount; j++) {
                                                   MultipleItemSpecialSupplyAreaBean multipleItemSpecialSupplyAreaBean = new MultipleItemSpecialSupplyAreaBean();
                                                   // Type 1 marks the first row of a group and type 2
                                                   // the rows that follow, so the adapter can tell
                                                   // where a group begins.
                                                   if (j == 0) {
                                                       multipleItemSpecialSupplyAreaBean.setType(1);
                                                   } else {
                                                       multipleItemSpecialSupplyAreaBean.setType(2);
                                                   }
                                                   // Every commodity row repeats its group's title,
                                                   // enabled flag and description, so a click can check
                                                   // enabled per row.
                                                   multipleItemSpecialSupplyAreaBean.setTitle(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getTitle());
                                                   multipleItemSpecialSupplyAreaBean.setHasGoodLay(true);
                                                   multipleItemSpecialSupplyAreaBean.setEnabled(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getEnabled());
                                                   multipleItemSpecialSupplyAreaBean.setDescription(source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getDescription());
                                                   // The commodity at index j supplies the id, stock id
                                                   // and prices used when the row is tapped.
                                                   SpecialSupplyAreaBean.SpecialTypeBean.SpecialGoodMealEnterpriseBean.GoodMealEnterpriseBean.SpecialCommoditiesMsgsBean msgsBean = source.getSpecialType().getSpecialGoodMealEnterprise().getGoodMealEnterprise().get(i).getSpecialCommoditiesMsgs().get(j);
                                                   multipleItemSpecialSupplyAreaBean.setId(msgsBean.getCommodityId());
                                                   multipleItemSpecialSupplyAreaBean.setName(msgsBean.getName());
                                                   multipleItemSpecialSupplyAreaBean.setPicturePath(msgsBean.getPicturePath());
                                                   multipleItemSpecialSupplyAreaBean.setPrice(msgsBean.getPrice());
                                                   multipleItemSpecialSupplyAreaBean.setSpecialPrice(msgsBean.getSpecialPrice());
                                                   multipleItemSpecialSupplyAreaBean.setCommodityStockId(msgsBean.getCommodityStockId());
                                                   // The commodity's custom attributes are stored as
                                                   // the row's sku beans.
                                                   multipleItemSpecialSupplyAreaBean.setSkuBeans(msgsBean.getCustomAttribute());
                                                   mGoodMealEnterpriseList.add(multipleItemSpecialSupplyAreaBean);
                                               }
                                           }
                                       }
                                       // Only the first row of the section gets the section action
                                       // name and CMS URL.
                                       if (mGoodMealEnterpriseList.size() > 0) {
                                           mGoodMealEnterpriseList.get(0).setActionName(source.getSpecialType().getSpecialGoodMealEnterprise().getActionName());
                                           mGoodMealEnterpriseList.get(0).setcMSUrl(source.getSpecialType().getSpecialGoodMealEnterprise().getCmsUrl());
                                       }

                                       // Each section is a fresh inflation of the same layout,
                                       // holding a banner image and a list.
                                       View sort = LayoutInflater.from(SpecialSupplyAreaActivity.this).inflate(R.layout.lay_special_supply_area_sort, null);
                                       RecyclerView rv_list = sort.findViewById(R.id.rv_list);
                                       ImageView iv_special_supply_sort = sort.findViewById(R.id.iv_special_supply_sort);
                                       ViewGroup.LayoutParams layoutParams_iv_special_supply_sort = iv_special_supply_sort.getLayoutParams();
                                       // Banner is 0.94 times the width and 0.19 times the width
                                       // high, so width 1080 gives 1015 by 205 pixels.
                                       layoutParams_iv_special_supply_sort.width = (int) (width * 0.94);
                                       layoutParams_iv_special_supply_sort.height = (int) (width * 0.19);
                                       iv_special_supply_sort.setLayoutParams(layoutParams_iv_special_supply_sort);
                                       // The first section uses the sort1 banner; the second
                                       // section below uses sort2.
                                       iv_special_supply_sort.setImageResource(R.drawable.back_special_supply_area_sort1);

                                       rv_list.setLayoutManager(new LinearLayoutManager(SpecialSupplyAreaActivity.this));
                                       // The adapter receives the same list object that the click
                                       // listeners read, plus the screen width.
                                       MultipleItemSpecialSupplyAreaAdapter multipleItemSpecialSupplyAreaAdapter1 = new MultipleItemSpecialSupplyAreaAdapter(mGoodMealEnterpriseList, width, SpecialSupplyAreaActivity.this);
                                       rv_list.setAdapter(multipleItemSpecialSupplyAreaAdapter1);
                                       // Added before the second section and the rules view,
                                       // keeping the rules view last in ll_lay1.
                                       ll_lay1.addView(sort);
                                       Log.e("ttt", sort.getHeight() + "///" + sort.getMeasuredHeight() + "---");

                                       multipleItemSpecialSupplyAreaAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               Log.e("lll", "整体热区");
                                               // Users who are not logged in are sent to the login
                                               // screen instead of the detail page.
                                               if (ILoginService.getIntance().isUserLogin()) {
                                                   // Rows of a disabled group ignore taps, even for
                                                   // logged-in users.
                                                   if (!mGoodMealEnterpriseList.get(position).isEnabled()) {
                                                       return;
                                                   }

                                                   // The goods component is looked up at tap time; a
                                                   // null result means it is not available.
                                                   IOpenQGPGoodsComponentNewInterface iOpenQGPGoodsComponentNewInterface = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IOpenQGPGoodsComponentNewInterface", null);
                                                   if (iOpenQGPGoodsComponentNewInterface != null) {
                                                       // Opens the detail screen for the row's commodity id
                                                       // and stock id, tagged with the special_supply_list
                                                       // source string.
                                                       iOpenQGPGoodsComponentNewInterface.openQGPGoodsDetailNewActivity(SpecialSupplyAreaActivity.this,mGoodMealEnterpriseList.get(position).getId(),null,null,"special_supply_list",mGoodMealEnterpriseList.get(position).getCommodityStockId(),false);
                                                   } else {
                                                       // Shown when the goods component cannot be found.
                                                       BaseToast.getInstance(SpecialSupplyAreaActivity.this, "暂不支持功能").show();
                                                   }

                                               } else {
                                                   // Only starts the login screen; the tapped item is
                                                   // not opened afterwards by this code.
                                                   startActivity(new Intent(SpecialSupplyAreaActivity.this, LoginActivity.class));
                                               }
                                           }
                                       });

                                       multipleItemSpecialSupplyAreaAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                           @Override
                                           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                               Log.e("lll", "部分热区");
                                               // This code assigns a CMS URL only to the section's
                                               // first row, so other rows pass whatever URL their
                                               // bean already holds.
                                               JHWebViewData jhWebViewData = new JHWebViewData(mGoodMealEnterpriseList.get(position).getcMSUrl(), "");
                                               JHWebReflection.startJHWebview(SpecialSupplyAreaActivity.this, jhWebViewData);
                                           }
                                       });

                                   }

                                   // The second group is handled exactly like the first but with
                                   // its own list, adapter, listeners and banner.
                                   if (source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee() != null) {
                                       if (mGoodMployeeList == null) {
                                           mGoodMployeeList = new ArrayList<>();
                                       }
                                       mGoodMployeeList.clear();
                                       int specialGoodMployeeEnterpriseCount = source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().size();
                                       for (int i = 0; i < specialGoodMployeeEnterpriseCount; i++) {
                                           // As in the first section, a group without commodities
                                           // still gets one text-only row.
                                           if (source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getSpecialCommoditiesMsgs().size() <= 0) {

                                               MultipleItemSpecialSupplyAreaBean multipleItemSpecialSupplyAreaBean = new MultipleItemSpecialSupplyAreaBean();

                                               multipleItemSpecialSupplyAreaBean.setTitle(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getTitle());
                                               multipleItemSpecialSupplyAreaBean.setType(1);
                                               multipleItemSpecialSupplyAreaBean.setHasGoodLay(false);
                                               multipleItemSpecialSupplyAreaBean.setEnabled(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getEnabled());
                                               multipleItemSpecialSupplyAreaBean.setDescription(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getDescription());
                                               mGoodMployeeList.add(multipleItemSpecialSupplyAreaBean);
                                           } else {
                                               int specialCommoditiesMsgsCount = source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getSpecialCommoditiesMsgs().size();
                                               // First commodity row of a group is type 1, the rest
                                               // are type 2.
                                               for (int j = 0; j < specialCommoditiesMsgsCount; j++) {
                                                   MultipleItemSpecialSupplyAreaBean multipleItemSpecialSupplyAreaBean = new MultipleItemSpecialSupplyAreaBean();
                                                   if (j == 0) {
                                                       multipleItemSpecialSupplyAreaBean.setType(1);
                                                   } else {
                                                       multipleItemSpecialSupplyAreaBean.setType(2);
                                                   }
                                                   multipleItemSpecialSupplyAreaBean.setTitle(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getTitle());
                                                   multipleItemSpecialSupplyAreaBean.setHasGoodLay(true);
                                                   multipleItemSpecialSupplyAreaBean.setEnabled(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getEnabled());
                                                   multipleItemSpecialSupplyAreaBean.setDescription(source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getDescription());
                                                   SpecialSupplyAreaBean.SpecialTypeBean.SpecialGoodMployeeEnterpriseBean.GoodMployeeBean.SpecialCommoditiesMsgsBean msgsBean = source.getSpecialType().getSpecialGoodMployeeEnterprise().getGoodMployee().get(i).getSpecialCommoditiesMsgs().get(j);
                                                   multipleItemSpecialSupplyAreaBean.setId(msgsBean.getCommodityId());
                                                   multipleItemSpecialSupplyAreaBean.setName(msgsBean.getName());
                                                   multipleItemSpecialSupplyAreaBean.setPicturePath(msgsBean.getPicturePath());
                                                   multipleItemSpecialSupplyAreaBean.setPrice(msgsBean.getPrice());
                                                   multipleItemSpecialSupplyAreaBean.setSpecialPrice(msgsBean.getSpecialPrice());
                                                   multipleItemSpecialSupplyAreaBean.setCommodityStockId(msgsBean.getCommodityStockId());
                                                   multipleItemSpecialSupplyAreaBean.setSkuBeans(msgsBean.getCustomAttribute());
                                                   mGoodMployeeList.add(multipleItemSpecialSupplyAreaBean);
                                               }
                                           }
                                       }

                                       // The section action name and CMS URL go on row 0 only.
                                       if (mGoodMployeeList.size() > 0) {
                                           mGoodMployeeList.get(0).setActionName(source.getSpecialType().getSpecialGoodMployeeEnterprise().getActionName());
                                           mGoodMployeeList.get(0).setcMSUrl(source.getSpecialType().getSpecialGoodMployeeEnterprise().getCmsUrl());
                                       }
                                       // Inflated after the first section, so it appears below it.
                                       View sort = LayoutInflater.from(SpecialSupplyAreaActivity.this).inflate(R.layout.lay_special_supply_area_sort, null);
                                       RecyclerView rv_list = sort.findViewById(R.id.rv_list);
                                       ImageView iv_special_supply_sort = sort.findViewById(R.id.iv_special_supply_sort);
                                       ViewGroup.LayoutParams layoutParams_iv_special_supply_sort = iv_special_supply_sort.getLayoutParams();
                                       layoutParams_iv_special_supply_sort.width = (int) (width * 0.94);
                                       layoutParams_iv_special_supply_sort.height = (int) (width * 0.19);
                                       iv_special_supply_sort.setLayoutParams(layoutParams_iv_special_supply_sort);
                                       // The sort2 banner marks this second section.
                                       iv_special_supply_sort.setImageResource(R.drawable.back_special_supply_area_sort2);

                                       rv_list.setLayoutManager(new LinearLayoutManager(SpecialSupplyAreaActivity.this));
                                       MultipleItemSpecialSupplyAreaAdapter multipleItemSpecialSupplyAreaAdapter2 = new MultipleItemSpecialSupplyAreaAdapter(mGoodMployeeList, width, SpecialSupplyAreaActivity.this);
                                       rv_list.setAdapter(multipleItemSpecialSupplyAreaAdapter2);
                                       // Added after the first section and before any rules view.
                                       ll_lay1.addView(sort);

                                       multipleItemSpecialSupplyAreaAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                               // Same rule as the first section: login first, then
                                               // the enabled flag, then the goods component.
                                               if (ILoginService.getIntance().isUserLogin()) {
                                                   if (!mGoodMployeeList.get(position).isEnabled()) {
                                                       return;
                                                   }

                                                   IOpenQGPGoodsComponentNewInterface iOpenQGPGoodsComponentNewInterface = (IOpenQGPGoodsComponentNewInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IOpenQGPGoodsComponentNewInterface", null);
                                                   if (iOpenQGPGoodsComponentNewInterface != null) {
                                                       // Uses this list's commodity id and stock id for the
                                                       // tapped position.
                                                       iOpenQGPGoodsComponentNewInterface.openQGPGoodsDetailNewActivity(SpecialSupplyAreaActivity.this,mGoodMployeeList.get(position).getId(),null,null,"special_supply_list",mGoodMployeeList.get(position).getCommodityStockId(),false);
                                                   } else {
                                                       BaseToast.getInstance(SpecialSupplyAreaActivity.this, "暂不支持功能").show();
                                                   }
                                               } else {
                                                   // The login screen opens without resuming the tapped
                                                   // item afterwards.
                                                   startActivity(new Intent(SpecialSupplyAreaActivity.this, LoginActivity.class));
                                               }
                                           }
                                       });

                                       multipleItemSpecialSupplyAreaAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                           @Override
                                           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                               // Uses the CMS URL stored on the tapped row, which
                                               // this code sets only for row 0.
                                               JHWebViewData jhWebViewData = new JHWebViewData(mGoodMployeeList.get(position).getcMSUrl(), "");
                                               JHWebReflection.startJHWebview(SpecialSupplyAreaActivity.this, jhWebViewData);
                                           }
                                       });

                                   }
                               }
                               // Rules are checked even when specialType is absent, so a response
                               // with rules only shows just the rules section.
                               if (source.getActivityRulesDto() != null) {
                                   // Marks that the last child of ll_lay1 is now the rules view,
                                   // enabling the right button and the distance measurement.
                                   isHasActivityDes=true;
                                   View description = LayoutInflater.from(SpecialSupplyAreaActivity.this).inflate(R.layout.lay_special_supply_area_description, null);
                                   RecyclerView rv_des = description.findViewById(R.id.rv_des);
                                   rv_des.setLayoutManager(new LinearLayoutManager(SpecialSupplyAreaActivity.this));
                                   // Rule content is handed straight to the description adapter.
                                   SpecialSupplyAreaDesAdapter specialSupplyAreaDesAdapter = new SpecialSupplyAreaDesAdapter(source.getActivityRulesDto().getRulesContent());
                                   rv_des.setAdapter(specialSupplyAreaDesAdapter);
                                   // Always added last, which onWindowFocusChanged relies on to
                                   // find it.
                                   ll_lay1.addView(description);
                               }else{
                                   // Reset on every success so a reload without rules disables the
                                   // right button.
                                   isHasActivityDes=false;
                               }

                               // Nothing was added, so an empty-data view fills the area below the
                               // title bar.
                               if (ll_lay1.getChildCount() <= 0) {
                                   // For example, screen height 2340, title bar 132 and status bar
                                   // 72 give 2340 - 132 - 72 = 2136.
                                   realHeight=SpecialSupplyAreaActivity.this.height-jh_title_bar.getHeight()-getTitleHight();
                                   ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_lay1.getLayoutParams();
                                   // The header offset is removed so the empty view starts at the
                                   // top of the container.
                                   layoutParams.topMargin = 0;
                                   ll_lay1.setLayoutParams(layoutParams);
                                   View emptyDate = LayoutInflater.from(SpecialSupplyAreaActivity.this).inflate(R.layout.lay_empty_data, null);
                                   // Added with full width and the computed height.
                                   ll_lay1.addView(emptyDate, android.view.ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
                               }

                           }

                           @Override
                           public void fail(String s, boolean b) {
                               hideProgress();
                               // On failure the empty view appears only when no earlier load left
                               // content, so a failed reload keeps the old sections.
                               if (ll_lay1.getChildCount() <= 0) {
                                   realHeight=SpecialSupplyAreaActivity.this.height-jh_title_bar.getHeight()-getTitleHight();
                                   ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ll_lay1.getLayoutParams();
                                   layoutParams.topMargin = 0;
                                   ll_lay1.setLayoutParams(layoutParams);
                                   View emptyDate = LayoutInflater.from(SpecialSupplyAreaActivity.this).inflate(R.layout.lay_empty_data, null);
                                   ll_lay1.addView(emptyDate, android.view.ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
                               }
                           }
                       }, SpecialSupplyAreaBean.class);
           }

           @Override
           public void fail(String s, boolean b) {
               // Token failure only hides the dialog; no empty view is added and no data request
               // is made.
               hideProgress();
           }
       });


    }

    public void showProgress() {
        // Created once and reused, so repeated loads show the same dialog.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Dismisses only a dialog that exists and is showing, so calling this twice is harmless.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the data request if it was started.
        if (mSpecialSupplyAreaTask != null) {
            mSpecialSupplyAreaTask.cancleTask();
        }
        hideProgress();
        // Clears and drops both row lists after the screen is destroyed.
        if (mGoodMealEnterpriseList != null) {
            mGoodMealEnterpriseList.clear();
            mGoodMealEnterpriseList = null;
        }
        if (mGoodMployeeList != null) {
            mGoodMployeeList.clear();
            mGoodMployeeList = null;
        }
        // Matches the register call in onCreate so no more events reach this activity.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Called on the main thread for each UserTypeAndRoleEvent and reloads everything, since the
     * content may depend on the user's type and role.
     */
    public void onEventMainThread(UserTypeAndRoleEvent event) {
        //用户类型和角色改变时重新加载数据
        getSpecialSupplyAreaData();
    }
}
