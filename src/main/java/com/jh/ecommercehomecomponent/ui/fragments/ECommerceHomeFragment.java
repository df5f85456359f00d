/*
 * Builds a shopping home screen: after the view exists it registers for bus events and binds
 * views, and when online asks the presenter for ads and a page layout. Results return through
 * handleAdMet and handleShowLayout, which hand each layout section to a banner, icon grid,
 * headline ticker, info strip, category tabs, floating menu and top bar. Category tabs and a pager
 * of inner fragments stay in step through the shared index tempSelectPop. Bus events refresh
 * badges, city handling and data, while resume and pause toggle the ticker and log enter and leave
 * records.
 */
package com.jh.ecommercehomecomponent.ui.fragments;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToastV;
import com.jh.basic.BaseMvpFragment;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.ecommercehomecomponent.R;
import com.jh.ecommercehomecomponent.adapter.HomeClassListAdapter;
import com.jh.ecommercehomecomponent.adapter.HomeFragmentInnerAdapter;
import com.jh.ecommercehomecomponent.adapter.VajraDistrictAdapter;
import com.jh.ecommercehomecomponent.bean.AdBean;
import com.jh.ecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeModel;
import com.jh.ecommercehomecomponent.mvp.iview.ECommerceHomeView;
import com.jh.ecommercehomecomponent.mvp.modelimpl.ECommerceHomeModelImpl;
import com.jh.ecommercehomecomponent.mvp.presenterimpl.ECommerceHomePresenterImpl;
import com.jh.ecommercehomecomponent.mvp.utils.Util;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.lbscomponentinterface.event.CurrentCityEvent;
import com.jh.lbscomponentinterface.event.SelectCityEvent;
import com.jh.lbscomponentinterface.interfaces.ILBSInterfaceManager;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.net.NetStatus;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.event.HandleShopCartNumEvent;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.BadgeView;
import com.jh.qgp.view.CenterLayoutManager;
import com.jh.qgp.view.VerticalTextview;
import com.jh.qgp.view.bgabanner.BGABanner;
import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout;
import com.jh.qgp.view.consecutivescroller.ConsecutiveViewPager;
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout;
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener;
import com.syvimex.searchInterface.contants.GoodsSearchContants;
import com.syvimex.searchInterface.interfaces.IGoodsSearchInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 安康惠电商首页
 */
public class ECommerceHomeFragment extends BaseMvpFragment<ECommerceHomeModel, ECommerceHomeView, ECommerceHomePresenterImpl>
        implements ECommerceHomeView {
    /**
     * rv_class_list and rv_class_list1 always get the same adapter and matching layout manager
     * types; rv_class_list1 starts hidden and its height is handed to the pager.
     */
    private RecyclerView rv_vajra_district,rv_class_list,rv_class_list1;
    private ConsecutiveViewPager vp_add_fragment;
    private ConsecutiveScrollerLayout scrollerLayout;
    private List<String> bannerList;
    /**
     * Tab threshold: above this many categories the tabs use horizontal CenterLayoutManagers,
     * otherwise a grid with one column per category; it is also passed to HomeClassListAdapter.
     */
    private int classNum = 3;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Index of the selected category, shared by the tab click listener and the page change
     * listener; reset to 0 on each later layout and in onDestroyView.
     */
    private int tempSelectPop = 0;

    private HomeFragmentInnerAdapter homeFragmentInnerAdapter;
    private BGABanner bga_guide_banner;
    private VajraDistrictAdapter vajraDistrictAdapter;
    private HomeClassListAdapter mHomeClassListAdapter;
    private ImageView iv_cart, iv_news_head,iv_back,iv_back_top;
    private SmartRefreshLayout srl_refresh;
    private RelativeLayout rl_set_net, ll_cart, rl_cha_ping,ll_cart_num;
    private LinearLayout ll_news, ll_notice, ll_info;
    private FrameLayout fl_ad, fl_select_card;
    /**
     * Headline titles; onResume and onPause only touch the ticker's auto-scroll when this holds
     * more than one title.
     */
    private ArrayList<String> newsList;
    private ImageView img_cha_ping, img_cha_ping_close,iv_info;
    private VerticalTextview vtv_news_item;
    private RecyclerView rv_ad;
    /**
     * Screen width measured in performView; used to size the info picture, scale the info font and
     * build the icon grid adapter.
     */
    private int width;
    /**
     * badgeView sits on the message button and badgeView1 on the floating menu; both are created
     * lazily and nulled in onDestroyView so a new view gets new badges.
     */
    private BadgeView badgeView, badgeView1;
    /**
     * isLoadData turns true once data loading has been started online; mIsAppHomePath comes from
     * the fragment arguments and hides the back button when true.
     */
    private boolean isLoadData,mIsAppHomePath;
    private TextView tv_info,tv_search,tv_title;
    private LinearLayout ll_top;
    /**
     * Search text from the top menu, passed to the search screen on tap; null when the layout
     * gives no text.
     */
    private String searchKey;

    /**
     * 分页数据统计
     */
    private String actionId;

    /**
     * Stores the flag under "isAppHomePath", the same key onCreate reads back.
     */
    public static ECommerceHomeFragment newInstance(boolean isAppHomePath){
        ECommerceHomeFragment homeFragment = new ECommerceHomeFragment();
        Bundle bundle =new Bundle();
        bundle.putBoolean("isAppHomePath",isAppHomePath);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments (direct construction) the flag stays false, so the back button is
        // shown.
        if(getArguments() != null){
            mIsAppHomePath = getArguments().getBoolean("isAppHomePath");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_e_commerce_home, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All setup is deferred to performView so the inflated views already exist.
        performView(view);
    }

    /**
     * Created only when the category count exceeds classNum; used to smooth-scroll the selected
     * tab on both tab lists.
     */
    private CenterLayoutManager mCenterLayoutManager,mCenterLayoutManager1;

    /**
     * Order matters: width is measured before the layout can arrive, initView must run before
     * setListener and handleView because both dereference bound views, and bus registration
     * precedes any event. An exception anywhere is printed and the remaining steps are skipped.
     */
    private void performView(View view) {
        try {
            width = ViewUtils.getWidth(getActivity());
            // Needed for the onEventMainThread handlers below; paired with unregister in
            // onDestroyView.
            EventControler.getDefault().register(this);
            initView(view);
            // Offline leaves isLoadData false and shows the network prompt; a later
            // pull-to-refresh or city selection starts the load instead.
            if (NetStatus.hasNet(getActivity())) {
                rl_set_net.setVisibility(View.GONE);
                isLoadData = true;
                initData(true);
                // The presenter is given the three cha_ping views and fills them itself.
                presenter.getPositiveEnergyAd(getActivity(), rl_cha_ping, img_cha_ping, img_cha_ping_close);
            } else {
                rl_set_net.setVisibility(View.VISIBLE);
            }
            setListener();
            handleView();
            //检查定位权限
            JHPermission.getInstance(getActivity()).request(new PermissionOptions.Builder()
                            .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .build(),
                    new PermissionListener() {
                        @Override
                        public void onGranted() {
                            //初始化定位
                            mLbsManager = (ILBSInterfaceManager) ImplerControl.getInstance().getImpl
                                    ("lbscomponent", "ILBSInterfaceManager", null);
                            if(mLbsManager != null){
                                mLbsManager.getStartLocation().startLocation(0);
                            }
                        }
                        @Override
                        public void onDenied(List<String> deniedPermissions) {

                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取定位
     */
    private ILBSInterfaceManager mLbsManager;

    /**
     * Requests ads and layout; results arrive asynchronously through handleAdMet and
     * handleShowLayout. Called on first online load, on pull-to-refresh and after a city is
     * selected.
     */
    private void initData(boolean isCache) {
        Log.e("ooo", CoreApi.getInstance().getCityCode() + "///");
        presenter.getAdMet(getActivity());
        presenter.getLayout();
    }

    /**
     * Binds every widget field; each handler and listener here assumes these are set.
     */
    private void initView(View view) {
        bga_guide_banner = view.findViewById(R.id.bga_guide_banner);
        rv_vajra_district = view.findViewById(R.id.rv_vajra_district);
        iv_news_head = view.findViewById(R.id.iv_news_head);
        vtv_news_item = view.findViewById(R.id.vtv_news_item);
        rv_ad = view.findViewById(R.id.rv_ad);
        rv_class_list = view.findViewById(R.id.rv_class_list);
        vp_add_fragment = view.findViewById(R.id.vp_add_fragment);
        scrollerLayout = view.findViewById(R.id.scrollerLayout);
        srl_refresh = view.findViewById(R.id.srl_refresh);
        rv_class_list1 = view.findViewById(R.id.rv_class_list1);
        iv_cart = view.findViewById(R.id.iv_cart);
        rl_set_net = view.findViewById(R.id.rl_set_net);
        ll_news = view.findViewById(R.id.ll_news);
        iv_back = view.findViewById(R.id.iv_back);
        tv_search = view.findViewById(R.id.tv_search);
        tv_title = view.findViewById(R.id.tv_title);
        ll_cart = view.findViewById(R.id.ll_cart);
        ll_cart_num = view.findViewById(R.id.ll_cart_num);
        ll_notice = view.findViewById(R.id.ll_notice);
        fl_ad = view.findViewById(R.id.fl_ad);
        fl_select_card = view.findViewById(R.id.fl_select_card);
        img_cha_ping_close = view.findViewById(R.id.img_cha_ping_close);
        rl_cha_ping = view.findViewById(R.id.rl_cha_ping);
        img_cha_ping = view.findViewById(R.id.img_cha_ping);
        ll_info = view.findViewById(R.id.ll_info);
        iv_info = view.findViewById(R.id.iv_info);
        tv_info = view.findViewById(R.id.tv_info);
        iv_back_top = view.findViewById(R.id.iv_back_top);
        ll_top = view.findViewById(R.id.ll_top);
    }

    /**
     * The back button only appears when the fragment is not the app's home page; back-to-top
     * starts fully transparent and the scroll listener raises its alpha.
     */
    private void handleView() {
        if(mIsAppHomePath){
            iv_back.setVisibility(View.GONE);
        }else{
            iv_back.setVisibility(View.VISIBLE);
        }
        iv_back_top.setAlpha(0f);
    }

    private boolean isHandleLocation = false;

    @NonNull
    @Override
    public ECommerceHomeModel createModel() {
        return new ECommerceHomeModelImpl();
    }

    @NonNull
    @Override
    public ECommerceHomePresenterImpl createPresenter() {
        return new ECommerceHomePresenterImpl();
    }

    @Override
    public ECommerceHomeView createView() {
        return this;
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showToast(String s) {
    }

    /**
     * A failed or null result leaves the banner as it was, an empty list hides it. Picture URLs
     * are copied in list order into bannerList, so a click position indexes straight back into
     * mCarouselsBeanList.
     */
    public void handleHomeBanner(List<ShowLayoutBean.CarouselsBean> mCarouselsBeanList, boolean isSuccess) {
        if (isSuccess && mCarouselsBeanList != null) {
            if (mCarouselsBeanList.size() > 0) {
                bga_guide_banner.setVisibility(View.VISIBLE);
            } else {
                bga_guide_banner.setVisibility(View.GONE);
                return;
            }
            if (bannerList == null) {
                bannerList = new ArrayList<>();
            } else {
                bannerList.clear();
            }
            for (int i = 0, size = mCarouselsBeanList.size(); i < size; i++) {
                bannerList.add(mCarouselsBeanList.get(i).getPicture());
            }
            // Example: one carousel gives one picture and auto-play off; two or more turn it on.
            if (bannerList.size() > 1) {
                bga_guide_banner.setAutoPlayAble(true);
            } else {
                bga_guide_banner.setAutoPlayAble(false);
            }
            bga_guide_banner.setData(bannerList, null);
            // Each item loads its URL with a corner radius of 5.
            bga_guide_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
                @Override
                public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                    JHImageLoader.with(getContext())
                            .url(model).rectRoundCorner(5).into(itemView);
                }
            });
            bga_guide_banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
                @Override
                public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                    // The business id is passed twice, as the second and last arguments, and the
                    // fifth argument is null.
                    Util.openPath(getActivity(), mCarouselsBeanList.get(position).getCode(),
                            mCarouselsBeanList.get(position).getBusinessId(),
                            mCarouselsBeanList.get(position).getName(), mCarouselsBeanList.get(position).getLink(),
                            null,
                            mCarouselsBeanList.get(position).getBusinessId());

                }
            });
        }
    }

    /**
     * Column count follows the item count: 12 items give 5 columns; 7 give ceil(3.5) = 4 columns
     * over two rows; 4 give 4 columns; 0 gives 1, since GridLayoutManager needs a span of at least
     * one. The clicked item is cast to DiamondZoneBean, so the adapter must hold those.
     */
    public void handleVajraDistrict(final BaseQuickAdapter mBaseAdapter, boolean isSuccess) {
        if (mBaseAdapter != null && isSuccess) {
            int num = mBaseAdapter.getItemCount();
            GridLayoutManager gridLayoutManager;
            if (num >= 10) {
                gridLayoutManager = new GridLayoutManager(getActivity(), 5);
            } else if (num < 10 && num > 5) {
                gridLayoutManager = new GridLayoutManager(getActivity(), (int) Math.ceil(num / 2.0));
            } else {
                gridLayoutManager = new GridLayoutManager(getActivity(), num == 0 ? 1 : num);
            }
            rv_vajra_district.setLayoutManager(gridLayoutManager);
            rv_vajra_district.setAdapter(mBaseAdapter);
            mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ShowLayoutBean.DiamondZoneBean bean = (ShowLayoutBean.DiamondZoneBean) mBaseAdapter.getData().get(position);
                    // The name goes in the sixth argument here, unlike the banner which passes it
                    // fourth.
                    Util.openPath(getActivity(), bean.getCode(), bean.getId(), null,
                            bean.getLink(), bean.getName(),bean.getBusinessId());
                }
            });
        }
    }

    /**
     * Shows the strip only when there are items, copies their titles into newsList in order and
     * wires clicks back to the same item index; a null bean or failure leaves the strip unchanged.
     */
    public void handleNewsHeadLines(final ShowLayoutBean.HeadlineBean mNewsHeadLinesBean, boolean isSuccess) {
        if (mNewsHeadLinesBean != null && isSuccess) {
            if (mNewsHeadLinesBean.getItems().size() > 0) {
                ll_news.setVisibility(View.VISIBLE);
                JHImageLoader.with(getActivity()).url(mNewsHeadLinesBean.getLogo()).into(iv_news_head);
                if (newsList == null) {
                    newsList = new ArrayList<>();
                } else {
                    newsList.clear();
                }
                for (int i = 0, size = mNewsHeadLinesBean.getItems().size(); i < size; i++) {
                    newsList.add(mNewsHeadLinesBean.getItems().get(i).getTitle());
                }
                vtv_news_item.setTextList(newsList);
                vtv_news_item.setText(12, 5, Color.parseColor("#2f3856"));//设置属性
                vtv_news_item.setTextStillTime(5000);//设置停留时长间隔
                vtv_news_item.setAnimTime(600);//设置进入和退出的时间间隔
                // Scrolling starts here even for one title, while onResume and onPause only
                // restart or stop it with more than one.
                vtv_news_item.startAutoScroll();
                vtv_news_item.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Headlines always pass 0 as the code argument.
                        Util.openPath(getActivity(), 0, mNewsHeadLinesBean.getItems().get(position).getId(), null,
                                mNewsHeadLinesBean.getItems().get(position).getLink(), null,
                                mNewsHeadLinesBean.getItems().get(position).getBusinessId());
                    }
                });
            } else {
                ll_news.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The ad block is shown only when the adapter, the list view and success are all present,
     * otherwise hidden. Ads use a fixed two-column grid.
     */
    @Override
    public void handleAdMet(final BaseQuickAdapter mBaseAdapter, boolean isSuccess) {
        if (mBaseAdapter != null && rv_ad != null && isSuccess) {
            fl_ad.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            rv_ad.setLayoutManager(gridLayoutManager);
            rv_ad.setAdapter(mBaseAdapter);
            mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AdBean bean= (AdBean) mBaseAdapter.getData().get(position);
                    // The ad code is held as text and parsed to int here, so it must be numeric or
                    // Integer.parseInt throws NumberFormatException.
                    Util.openPath(getActivity(),Integer.parseInt(bean.getCode()),bean.getBusinessId(),bean.getName(),bean.getLink(),null,bean.getBusinessId());
                }
            });
        } else {
            if (fl_ad != null) {
                fl_ad.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A picture takes precedence over text; with neither, the strip is still visible and clickable
     * but shows nothing. A null bean hides the strip.
     */
    private void handleInfo(final ShowLayoutBean.InfoBean infoBean){
        if(infoBean != null){
            ll_info.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(infoBean.getPicture())){
                iv_info.setVisibility(View.VISIBLE);
                tv_info.setVisibility(View.GONE);
                // Example: width 1080 gives a 1004.4 by 150.66 picture, 93% of the width and 15%
                // of that.
                ViewUtils.setViewSize(iv_info,width*0.93,width*0.93*0.15);
                JHImageLoader.with(getActivity()).url(infoBean.getPicture()).scale(2).into(iv_info);
            }else{
                iv_info.setVisibility(View.GONE);
                if((infoBean.getText() != null) && (!TextUtils.isEmpty(infoBean.getText().getContent()))){
                    tv_info.setVisibility(View.VISIBLE);
                    // Scale against a 375 wide design: width 1080 gives 2.88, so font size 14
                    // becomes (int) 40.32 = 40.
                    double sc = OperationUtils.div(width,375.0);
                    // The font colour must be a string Color.parseColor accepts, such as #RRGGBB,
                    // or it throws IllegalArgumentException.
                    SpanUtils.with(tv_info)
                            .append(infoBean.getText().getContent())
                            .setBold()
                            .setFontSize(((int) (sc*infoBean.getText().getFontSize())), false)
                            .setForegroundColor(Color.parseColor(infoBean.getText().getFontColor()))
                            .create();
                    tv_info.setSelected(true);
                }else{
                    tv_info.setVisibility(View.GONE);
                }
            }
            ll_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Util.openPath(getActivity(), infoBean.getCode(),
                            infoBean.getBusinessId(), infoBean.getName(), infoBean.getLink(),
                            infoBean.getName(),
                            infoBean.getBusinessId());
                }
            });
        }else{
            ll_info.setVisibility(View.GONE);
        }
    }

    /**
     * Owned list shared with the adapter and both listeners; it is cleared and refilled in place,
     * so the adapter keeps the same list reference.
     */
    private List<ShowLayoutBean.ProductLabelsBean> mClassList = new ArrayList<>();
    private ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * First call builds the tab adapter and managers; later calls reset the selection to the first
     * tab, switch manager types when the count crosses classNum and clear the pager. Both paths
     * then rebuild one inner fragment per category and rewire the page and tab listeners. A null
     * list or failure hides the tab strip.
     */
    public void handleClassList(List<ShowLayoutBean.ProductLabelsBean> list, boolean isSuccess) {
        if (list != null && isSuccess) {
            mClassList.clear();
            mClassList.addAll(list);
            // The tab strip is only shown when there are at least two categories.
            if (mClassList.size() > 1) {
                fl_select_card.setVisibility(View.VISIBLE);
            } else {
                fl_select_card.setVisibility(View.GONE);
            }
            // onDestroyView nulls the adapter, so a recreated view takes this first-time path
            // again.
            if (mHomeClassListAdapter == null) {
                mHomeClassListAdapter = new HomeClassListAdapter(mClassList, getActivity(), true, classNum);
                if (mClassList.size() > 0) {
                    // tempSelectPop is 0 here, either from its initial value or from the reset in
                    // onDestroyView.
                    mClassList.get(tempSelectPop).setSelect(true);
                }
                // Example: 5 categories exceed 3 and get horizontal centering managers; 3
                // categories get a 3-column grid. Both lists share one adapter.
                if (mClassList.size() > classNum) {
                    mCenterLayoutManager = new CenterLayoutManager(getActivity(),
                            LinearLayoutManager.HORIZONTAL, false);
                    rv_class_list.setLayoutManager(mCenterLayoutManager);
                    rv_class_list.setAdapter(mHomeClassListAdapter);

                    mCenterLayoutManager1 = new CenterLayoutManager(getActivity(),
                            LinearLayoutManager.HORIZONTAL, false);
                    rv_class_list1.setLayoutManager(mCenterLayoutManager1);
                    rv_class_list1.setAdapter(mHomeClassListAdapter);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), mClassList.size());
                    rv_class_list.setLayoutManager(gridLayoutManager);
                    rv_class_list.setAdapter(mHomeClassListAdapter);

                    GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), mClassList.size());
                    rv_class_list1.setLayoutManager(gridLayoutManager1);
                    rv_class_list1.setAdapter(mHomeClassListAdapter);

                }
                rv_class_list.setVisibility(View.VISIBLE);
                rv_class_list1.setVisibility(View.GONE);

                // Posting defers the height read until after the pending layout pass.
                rv_class_list1.post(new Runnable() {
                    @Override
                    public void run() {
                        if(vp_add_fragment != null){
                            vp_add_fragment.setAdjustHeight(rv_class_list1.getHeight());
                        }
                    }
                });

            } else {
                // Later layouts: every item is deselected and the first selected, and the managers
                // follow the new count.
                Log.e("kkk", mClassList.size() + "///");
                int oldSize = mClassList.size();
                tempSelectPop = 0;
                if (oldSize > 0) {
                    for (int i = 0, size = mClassList.size(); i < size; i++) {
                        mClassList.get(i).setSelect(false);
                    }
                    mClassList.get(tempSelectPop).setSelect(true);
                    if (mClassList.size() > classNum) {
                        // Example: a grid built for 3 categories now receiving 6 is switched to
                        // centering managers; if already centering, the list just scrolls back to
                        // the first tab.
                        if (rv_class_list.getLayoutManager() instanceof GridLayoutManager) {
                            mCenterLayoutManager = new CenterLayoutManager(getActivity(),
                                    LinearLayoutManager.HORIZONTAL, false);
                            rv_class_list.setLayoutManager(mCenterLayoutManager);

                            mCenterLayoutManager1 = new CenterLayoutManager(getActivity(),
                                    LinearLayoutManager.HORIZONTAL, false);
                            rv_class_list1.setLayoutManager(mCenterLayoutManager1);
                        } else {
                            if (mCenterLayoutManager != null) {
                                mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                            }
                        }
                    } else {
                        // The reverse switch: centering managers are replaced by grids when the
                        // count drops to classNum or fewer.
                        if (rv_class_list.getLayoutManager() instanceof CenterLayoutManager) {
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), mClassList.size());
                            rv_class_list.setLayoutManager(gridLayoutManager);

                            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(), mClassList.size());
                            rv_class_list1.setLayoutManager(gridLayoutManager1);

                        }
                    }
                }
                mHomeClassListAdapter.setNewData(mClassList);
                // Views are stripped from the pager before a new adapter is set below.
                vp_add_fragment.removeAllViews();
                vp_add_fragment.removeAllViewsInLayout();
            }

            // Rebuilt on every call: one inner fragment per category code, or a single fragment
            // with code "0" when there are no categories.
            mFragmentList.clear();

            if (mClassList.size() <= 0) {
                mFragmentList.add(ECommerceHomeInnerFragment.newInstance("0"));
            } else {
                for (int i = 0, size = mClassList.size(); i < size; i++) {
                    mFragmentList.add(ECommerceHomeInnerFragment.newInstance(mClassList.get(i).getCode()));
                }
            }

            // A fresh adapter over the child fragment manager replaces any earlier one each time.
            homeFragmentInnerAdapter = new HomeFragmentInnerAdapter(getChildFragmentManager(), mFragmentList);
            vp_add_fragment.setAdapter(homeFragmentInnerAdapter);
            // The previous listener is removed so only one listener reacts to page changes.
            if (mPageChangeListener != null) {
                vp_add_fragment.removeOnPageChangeListener(mPageChangeListener);
            }
            mPageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Returning on an unchanged index stops a loop: a tab click sets tempSelectPop
                    // and then calls setCurrentItem, and the resulting callback lands here with
                    // equal values.
                    if (tempSelectPop == position) {
                        return;
                    }
                    mClassList.get(tempSelectPop).setSelect(false);
                    tempSelectPop = position;
                    mClassList.get(tempSelectPop).setSelect(true);
                    mHomeClassListAdapter.setNewData(mClassList);
                    // Smooth scrolling applies only in centering mode, the only mode where both
                    // center managers exist.
                    if (rv_class_list.getLayoutManager() instanceof CenterLayoutManager) {
                        mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                        mCenterLayoutManager1.smoothScrollToPosition(rv_class_list1, new RecyclerView.State(), tempSelectPop);
                    }
                }
            };
            vp_add_fragment.addOnPageChangeListener(mPageChangeListener);

            // Reassigned on every call, so only the newest listener is attached to the shared
            // adapter.
            mHomeClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (tempSelectPop == position) {
                        return;
                    }
                    mClassList.get(tempSelectPop).setSelect(false);
                    tempSelectPop = position;
                    mClassList.get(tempSelectPop).setSelect(true);
                    mHomeClassListAdapter.setNewData(mClassList);
                    if (rv_class_list.getLayoutManager() instanceof CenterLayoutManager) {
                        mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                        mCenterLayoutManager1.smoothScrollToPosition(rv_class_list1, new RecyclerView.State(), tempSelectPop);
                    }
                    // Moving the pager triggers onPageSelected, which returns at once since
                    // tempSelectPop already matches.
                    vp_add_fragment.setCurrentItem(tempSelectPop);
                }
            });
        } else {
            fl_select_card.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback for the page layout; each section is handed to its own handler. On
     * failure or null it only stops a running refresh; on success the refresh indicator is not
     * touched here.
     */
    @Override
    public void handleShowLayout(final ShowLayoutBean mShowLayoutBean, boolean isSuccess) {
        if(mShowLayoutBean != null && isSuccess){
            handleHomeBanner(mShowLayoutBean.getCarousels(), true);
            // The icon grid adapter is built once per view; later layouts only swap data, so the
            // column count from the first layout stays.
            if (vajraDistrictAdapter == null) {
                vajraDistrictAdapter = new VajraDistrictAdapter(mShowLayoutBean.getDiamondZone(), getActivity(), width);
                handleVajraDistrict(vajraDistrictAdapter, true);
            } else {
                vajraDistrictAdapter.setNewData(mShowLayoutBean.getDiamondZone());
            }
            handleNewsHeadLines(mShowLayoutBean.getHeadline(), true);
            handleInfo(mShowLayoutBean.getInfo());
            handleClassList(mShowLayoutBean.getProductLabels(), true);
            // Only the first floating menu is used, for its icon, badge count and click target.
            if(mShowLayoutBean.getFloatMenus() != null && mShowLayoutBean.getFloatMenus().size()>0){
                JHImageLoader.with(getActivity()).url(mShowLayoutBean.getFloatMenus().get(0).getIcon()).into(iv_cart);
                ll_cart.setVisibility(View.VISIBLE);
                // Created once per view and attached to ll_cart_num; HandleShopCartNumEvent
                // updates the same badge later.
                if(badgeView1 == null){
                    badgeView1 = new BadgeView(getActivity());
                    badgeView1.setBackground(9, Color.parseColor("#F76B2D"));
                    badgeView1.setTargetView(ll_cart_num);
                    badgeView1.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
                }
                badgeView1.setBadgeCount(mShowLayoutBean.getFloatMenus().get(0).getBadge());
                ll_cart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Users who are not logged in are sent to the login screen and the menu
                        // link is not opened.
                        if(!ILoginService.getIntance().isUserLogin()){
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                            return;
                        }
                        Util.openPath(getActivity(), mShowLayoutBean.getFloatMenus().get(0).getCode(),null, null,
                                mShowLayoutBean.getFloatMenus().get(0).getLink(), null,
                                mShowLayoutBean.getFloatMenus().get(0).getBusinessId());
                    }
                });
            }else{
                ll_cart.setVisibility(View.GONE);
            }
            // The search field and the plain title are mutually exclusive.
            if(mShowLayoutBean.getTopMenu().isShowSearch()){
                tv_search.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                tv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The search component is looked up by name at tap time; when it is absent
                        // a short toast is shown instead.
                        IGoodsSearchInterface searchInterface = (IGoodsSearchInterface) ImplerControl.getInstance().getImpl(GoodsSearchContants.GOODS_SEARCH_COMPONENT, "IGoodsSearchInterface", null);
                        if(searchInterface!=null){
                            searchInterface.openGoodsSearchActivity(getActivity(),searchKey);
                        }else{
                            BaseToastV.getInstance(getActivity()).showToastShort("不支持此功能！");
                        }
                    }
                });
                // Empty search text shows a placeholder and clears searchKey, so the search screen
                // gets null.
                if(TextUtils.isEmpty(mShowLayoutBean.getTopMenu().getSearchText())){
                    tv_search.setText("请输入搜索内容");
                    searchKey = null;
                }else{
                    tv_search.setText(mShowLayoutBean.getTopMenu().getSearchText());
                    searchKey =mShowLayoutBean.getTopMenu().getSearchText();
                }
            }else{
                tv_search.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(mShowLayoutBean.getTopMenu().getTitle());
            }
            // Showing the message button reads the unread count at once; CommunicateEvent updates
            // it afterwards.
            if(mShowLayoutBean.getTopMenu().isShowMessage()){
                ll_notice.setVisibility(View.VISIBLE);
                getUnreadMsg();
            }else{
                ll_notice.setVisibility(View.GONE);
            }
        }else if(srl_refresh != null && srl_refresh.isRefreshing()){
            srl_refresh.finishRefresh();
        }

    }

    /**
     * Resumes the ticker only with more than one headline and records a page enter.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (newsList != null && newsList.size() > 1) {
            vtv_news_item.startAutoScroll();
        }
        collectPageData(true);
    }

    /**
     * Stops the ticker under the same condition and records a page leave.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (newsList != null && newsList.size() > 1) {
            vtv_news_item.stopAutoScroll();
        }
        collectPageData(false);
    }

    /**
     * While a sticky view is present the tab adapter flag is false, and true otherwise; the flag
     * is set only once the adapter exists.
     */
    private void setListener() {
        scrollerLayout.setOnStickyChangeListener(new ConsecutiveScrollerLayout.OnStickyChangeListener() {
            @Override
            public void onStickyChange(View child, View stickyView) {
                if(stickyView != null){
                    if(mHomeClassListAdapter != null){
                        mHomeClassListAdapter.setFlag(false);
                    }
                }else{
                    if(mHomeClassListAdapter != null){
                        mHomeClassListAdapter.setFlag(true);
                    }
                }
            }
        });
        scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2) {
                // Alpha grows linearly with the first scroll value: 250 gives 0.25 and 1000 gives
                // full opacity.
                iv_back_top.setAlpha((i/1000f));
            }
        });
        iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollerLayout.scrollToChild(ll_top);
            }
        });
        // Load-more is disabled; only pull-to-refresh is active.
        srl_refresh.setEnableLoadMore(false);
        srl_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Offline: the refresh is closed after 1000 ms and the network prompt shown, with
                // no data request.
                if (!NetStatus.hasNet(getActivity())) {
                    srl_refresh.finishRefresh(1000);
                    rl_set_net.setVisibility(View.VISIBLE);
                    return;
                }
                if (rl_set_net.getVisibility() == View.VISIBLE) {
                    rl_set_net.setVisibility(View.GONE);
                }
                // Marks loading as started for a fragment that first opened offline.
                if (!isLoadData) {
                    rl_set_net.setVisibility(View.GONE);
                    isLoadData = true;
                }
                initData(true);
            }
        });
        rl_set_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The network prompt opens the system settings screen.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button is only visible when the fragment is not the app's home page.
                getActivity().finish();

            }
        });

        ll_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires login; the message component is looked up on each tap and a toast is
                // shown when it is absent.
                if(!ILoginService.getIntance().isUserLogin()){
                    LoginActivity.startLogin(getActivity());
                    return;
                }
                //前提是应用组添加了消息模块相关组件
                IMessageCenterInterface reasonService =  getMessage();
                if(reasonService!=null){
                    reasonService.startMsgCenterActivity(getActivity());
                }else{
                    Toast.makeText(getActivity(), "应用未开通智慧沟通功能", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Exposes the refresh layout to outside callers.
     */
    public SmartRefreshLayout getRefreshLayout() {
        return srl_refresh;
    }

    /**
     * Adapters and badges are nulled so the next view goes back through the first-time paths in
     * handleClassList and handleShowLayout, and the tab selection returns to 0.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventControler.getDefault().unregister(this);
        mHomeClassListAdapter = null;
        vajraDistrictAdapter = null;
        badgeView = null;
        badgeView1 = null;
        tempSelectPop = 0;
        Log.e("ooo", "xxx------///");
    }

    public void onEventMainThread(CommunicateEvent event) {
        // Updates only while the message button is visible; the badge is created lazily in the
        // same style as getUnreadMsg.
        if(ll_notice.getVisibility() == View.VISIBLE){//首页右上角消息控件
            if(badgeView == null){
                badgeView = new BadgeView(getActivity());
                badgeView.setTargetView(ll_notice);
                badgeView.setBadgeGravity(Gravity.RIGHT);
                badgeView.setBackground(9, Color.parseColor("#F76B2D"));
            }
            badgeView.setBadgeCount(event.mum);
        }
    }

    //获取消息中心组件
    public static IMessageCenterInterface getMessage(){
        // Looked up by component name; callers treat a null result as the message component being
        // absent.
        return  (IMessageCenterInterface) ImplerControl.getInstance().getImpl( MessageCenterConstants.ComponentName, "IMessageCenterInterface",null);
    }

    /**
     * Reads the unread count synchronously from the message component and shows it on the lazily
     * created message badge; nothing happens without the component.
     */
    public void getUnreadMsg(){
        IMessageCenterInterface reasonService =  getMessage();
        if(reasonService!=null){
            int reasonNum =  reasonService.getUnReadNum(getActivity());
            if(badgeView == null){
                badgeView = new BadgeView(getActivity());
                badgeView.setTargetView(ll_notice);
                badgeView.setBadgeGravity(Gravity.RIGHT);
                badgeView.setBackground(9, Color.parseColor("#F76B2D"));
            }
            badgeView.setBadgeCount(reasonNum);
        }
    }

    //定位
    public void onEventMainThread(CurrentCityEvent event) {
        // Only tag 0 with a payload counts; the city is handled once per fragment instance because
        // isHandleLocation is never reset, and only after location permission was granted.
        if (event.getTag() == 0 && event.getObj() != null) {
            if (mLbsManager != null && !isHandleLocation){
                isHandleLocation = true;
                mLbsManager.getLBSManager().dealNewCity(getActivity());
            }
        }
    }

    //选择城市
    public void onEventMainThread(SelectCityEvent event) {
        // A selected city reloads ads and layout when online; offline the event is ignored and no
        // prompt is shown.
        if (event.getTag() == 0 && event.getObj() != null) {
            if(NetStatus.hasNet(getActivity()) ) {
                rl_set_net.setVisibility(View.GONE);
                isLoadData = true;
                initData(true);
            }
        }
    }

    public void onEventMainThread(HandleShopCartNumEvent event) {
        // The cart badge updates only when the floating menu is visible and its badge exists.
        if (ll_cart.getVisibility() == View.VISIBLE){
            if(badgeView1 != null){
                badgeView1.setBadgeCount(event.getGoodNum());
            }
        }
    }

    /**
     * Builds one enter or leave record with fixed module and service names; the lazily generated
     * actionId ties both records of this instance together.
     */
    private void collectPageData(boolean isEnter){
        if(TextUtils.isEmpty(actionId)){
            actionId = UUID.randomUUID().toString();
        }
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_ankanghui");
        collectLocationDto.setService_type("page_ankanghui");
        collectLocationDto.setOper_type(isEnter ? "page_ankanghui_jinru" : "page_ankanghui_likai");
        JHCollectUtils.collectData(collectLocationDto);
    }

}
