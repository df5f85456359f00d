/*
 * Builds and drives a shop home screen made of a banner carousel, an icon grid, a scrolling
 * headline strip, an info strip, category tabs over a pager of inner fragments, a cart entry, a
 * notice entry and a points panel. onViewCreated inflates and wires the views. If the network is
 * up, it then asks the presenter for location and an interstitial ad. Both location callbacks, and
 * pull-to-refresh, call initData, which requests user authority, layout, ad slots and interactive
 * messages. Results arrive through the SmartECommerceHomeView callbacks, above all
 * handleShowLayout. Event-bus handlers, registered in onViewCreated and unregistered in
 * onDestroyView, keep the notice and cart badges current. Adapters and badges are created once per
 * view and reset in onDestroyView, so the next view builds them again.
 */
package com.jh.smartecommercehomecomponent.ui.fragments;

import android.app.Activity;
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
import com.jh.app.util.BaseToast;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.basic.BaseMvpFragment;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.lbscomponentinterface.interfaces.ILBSInterfaceManager;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.net.NetStatus;
import com.jh.qgp.event.HandleSmartShopCartNumEvent;
import com.jh.qgp.utils.OperationUtils;
import com.jh.qgp.utils.SmartLBSUtils;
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
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.adapter.HomeClassListAdapter;
import com.jh.smartecommercehomecomponent.adapter.HomeFragmentInnerAdapter;
import com.jh.smartecommercehomecomponent.adapter.VajraDistrictAdapter;
import com.jh.smartecommercehomecomponent.bean.AdBean;
import com.jh.smartecommercehomecomponent.bean.ShowLayoutBean;
import com.jh.smartecommercehomecomponent.databinding.FragmentSmartECommerceHomeBinding;
import com.jh.smartecommercehomecomponent.mvp.imodel.SmartECommerceHomeModel;
import com.jh.smartecommercehomecomponent.mvp.iview.SmartECommerceHomeView;
import com.jh.smartecommercehomecomponent.mvp.modelimpl.SmartECommerceHomeModelImpl;
import com.jh.smartecommercehomecomponent.mvp.presenterimpl.SmartECommerceHomePresenterImpl;
import com.jh.smartecommercehomecomponent.mvp.utils.Util;
import com.jh.smartecommsearchinterface.callback.IOpenSmartECommSearch;
import com.jh.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import static com.jh.qgp.utils.SmartBuriedPointHelperKt.smartBuriedPoint;

/**
 * createModel, createPresenter and createView supply the model, presenter and view to
 * BaseMvpFragment; createView returns this fragment, so the fragment is its own view.
 */
public class SmartECommerceHomeFragment extends BaseMvpFragment<SmartECommerceHomeModel, SmartECommerceHomeView, SmartECommerceHomePresenterImpl>
        implements SmartECommerceHomeView {

    /**
     * Holds the picture URLs of the current carousel; it is cleared and refilled on each banner
     * refresh instead of being reallocated.
     */
    private List<String> bannerList;
    private VajraDistrictAdapter vajraDistrictAdapter;
    /**
     * Holds the titles of the headline items; onResume and onPause restart or stop the headline
     * scroller only while this holds more than one title.
     */
    private ArrayList<String> newsList;
    /**
     * Badge on the notice entry, built lazily by getUnreadMsg or the CommunicateEvent handler,
     * whichever runs first.
     */
    private BadgeView badgeView;
    /**
     * Badge on the cart entry, built in handleShowLayout only when the layout has a float menu;
     * cart counts that arrive while it is null are dropped.
     */
    private BadgeView badgeView1;
    private HomeClassListAdapter mHomeClassListAdapter;
    /**
     * Horizontal managers for the two tab lists, used only when there are more tabs than classNum;
     * the pager and tab click listeners use them to centre the selected tab.
     */
    private CenterLayoutManager mCenterLayoutManager, mCenterLayoutManager1;
    private FragmentSmartECommerceHomeBinding mBinding;
    /**
     * When there are more tabs than this, both tab lists scroll horizontally; otherwise they form
     * a single-row grid with one column per tab. The value is also passed to HomeClassListAdapter.
     */
    private int classNum = 3;//课程分类数目为3个
    /**
     * Backing list shared by the tab adapter, the pager listener and the tab click listener; it is
     * refilled in place, so the adapter always holds this same list instance.
     */
    private List<ShowLayoutBean.ProductLabelsBean> mClassList = new ArrayList<>();
    /**
     * Index of the selected tab, and of the pager page it matches; both listeners keep it in step,
     * and it goes back to 0 on each later layout and in onDestroyView.
     */
    private int tempSelectPop = 0;
    private HomeFragmentInnerAdapter homeFragmentInnerAdapter;
    /**
     * Holds one inner fragment per tab, or a single fragment built with code "0" when there are no
     * tabs; it is cleared and rebuilt on every handleClassList pass.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Screen width from ViewUtils.getWidth, read in onViewCreated before handleView; it sizes the
     * navigation image, the points panel and the info picture, and is passed to the icon-grid
     * adapter.
     */
    private int width;
    /**
     * Read from the arguments in onCreate; when true, handleView hides the back button.
     */
    private boolean mIsAppHomePath;
    /**
     * Preset search text handed to the search screen, or null when the layout gives none.
     */
    private String searchKey;
    /**
     * Becomes true once a data load has started, either in onViewCreated with network or on the
     * first pull-to-refresh that finds network.
     */
    private boolean isLoadData;
    private ILBSInterfaceManager mLbsManager;
    /**
     * Stores the flag under the "isAppHomePath" key that onCreate reads back; a fragment built
     * with the bare constructor keeps mIsAppHomePath false.
     */
    public static SmartECommerceHomeFragment newInstance(boolean isAppHomePath) {
        SmartECommerceHomeFragment smartECommerceHomeFragment = new SmartECommerceHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAppHomePath", isAppHomePath);
        smartECommerceHomeFragment.setArguments(bundle);
        return smartECommerceHomeFragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is not built through newInstance, and the flag
        // then keeps its default of false.
        if(getArguments() != null){
            mIsAppHomePath = getArguments().getBoolean("isAppHomePath");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If inflation throws, mBinding stays null and no view is returned; the null checks in
        // onViewCreated and initView cover the same case.
        try {
            mBinding = FragmentSmartECommerceHomeBinding.inflate(inflater, container, false);
        } catch (Exception e) {

        }
        return mBinding == null ? null : mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a binding none of the view fields can be filled, so event registration, setup
        // and loading are all skipped; onDestroyView unregisters only under the same non-null
        // condition.
        if(mBinding == null){
            return;
        }
        // The width has to be read before handleView, which sizes views from it.
        width = ViewUtils.getWidth(getActivity());
        // This registration is paired with the unregister in onDestroyView, which also runs only
        // while mBinding is non-null.
        EventControler.getDefault().register(this);
        // initView must run first, because setListener and handleView dereference the fields it
        // fills.
        initView();
        try {
            setListener();
            handleView();
            // With network, only location and the interstitial ad are requested here; the layout
            // and the rest load later through initData, called from handleLocationSuccess or
            // handleLocationFail. Without network the settings prompt shows, and nothing loads
            // until pull-to-refresh finds a connection.
            if(NetStatus.hasNet(getActivity())){
                rl_set_net.setVisibility(View.GONE);
                isLoadData =true;//已经加载过一次数据
                presenter.handleLocation(getActivity());//获取定位
                presenter.getPositiveEnergyAd(getActivity(), rl_cha_ping, img_cha_ping, img_cha_ping_close);//处理插屏广告显示
            }else {
                rl_set_net.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Called from both location callbacks and from pull-to-refresh, so every refresh asks again
     * for user authority, layout, ad slots and interactive messages; isSuccess is not read.
     */
    private void initData(boolean isSuccess) {
        //用户权限、布局、广告位、互动消息
        presenter.getUserAuth();
        presenter.getLayout();
        presenter.getAdMet(getActivity());
        presenter.getInteractiveMessage("");

    }


    /**
     * View references copied from the binding in initView; onDestroyView does not clear them, so
     * they keep pointing at the old views until the next initView overwrites them.
     */
    private BGABanner bga_guide_banner;
    private RecyclerView rv_vajra_district;
    private ImageView iv_news_head;
    private VerticalTextview vtv_news_item;
    private RecyclerView rv_ad;
    private RecyclerView rv_class_list;
    private ConsecutiveViewPager vp_add_fragment;
    private ConsecutiveScrollerLayout scrollerLayout;
    private SmartRefreshLayout srl_refresh;
    private RecyclerView rv_class_list1;
    private ImageView iv_cart;
    private LinearLayout ll_top;
    private RelativeLayout rl_set_net;
    private LinearLayout ll_news;
    private ImageView iv_back;
    private TextView tv_search;
    private TextView tv_title;
    private LinearLayout ll_search;
    private LinearLayout ll_cart_num;

    private TextView tv_notice;
    private LinearLayout ll_ad;
    private FrameLayout fl_select_card;
    private LinearLayout ll_notice;
    private TextView tv_location;
    private LinearLayout ll_info;
    private ImageView iv_info;
    private TextView tv_info;
    private ImageView iv_back_top;
    private LinearLayout ll_message;
    private RelativeLayout rl_cha_ping;
    private ImageView img_cha_ping;
    private ImageView img_cha_ping_close;
    private ImageView iv_navigation;
    private RelativeLayout rl_point_coupon_back;
    private LinearLayout ll_point_coupon_back;
    private TextView tv_exchange;
    private TextView tv_consumption;

    private ImageView iv_point_coupon_back;

    /**
     * Copies every binding view into a field; setListener and handleView depend on these fields,
     * so this runs before both of them.
     */
    private void initView() {
        if(mBinding == null){
            return;
        }
        bga_guide_banner = mBinding.bgaGuideBanner;
        rv_vajra_district = mBinding.rvVajraDistrict;
        iv_news_head = mBinding.ivNewsHead;
        vtv_news_item = mBinding.vtvNewsItem;
        rv_ad = mBinding.rvAd;
        rv_class_list = mBinding.rvClassList;
        vp_add_fragment = mBinding.vpAddFragment;
        scrollerLayout = mBinding.scrollerLayout;
        srl_refresh = mBinding.srlRefresh;
        rv_class_list1 = mBinding.rvClassList1;
        iv_cart = mBinding.ivCart;
        rl_set_net = mBinding.rlSetNet;
        ll_news = mBinding.llNews;
        iv_back = mBinding.ivBack;
        tv_search = mBinding.tvSearch;
        tv_title = mBinding.tvTitle;
        ll_cart_num = mBinding.llCartNum;
        ll_notice = mBinding.llNotice;
        ll_ad = mBinding.llAd;
        fl_select_card = mBinding.flSelectCard;
        tv_notice = mBinding.tvNotice;
        tv_location = mBinding.tvLocation;
        ll_info = mBinding.llInfo;
        iv_info = mBinding.ivInfo;
        tv_info = mBinding.tvInfo;
        iv_back_top = mBinding.ivBackTop;
        ll_top = mBinding.llTop;
        ll_message = mBinding.llMessage;
        rl_cha_ping = mBinding.rlChaPing;
        img_cha_ping = mBinding.imgChaPing;
        img_cha_ping_close = mBinding.imgChaPingClose;
        iv_navigation = mBinding.ivNavigation;
        ll_search = mBinding.llSearch;
        iv_point_coupon_back = mBinding.ivPointCouponBack;
        rl_point_coupon_back = mBinding.rlPointCouponBack;
        tv_exchange = mBinding.tvExchange;
        tv_consumption = mBinding.tvConsumption;
        ll_point_coupon_back = mBinding.llPointCouponBack;
    }

    private void handleView() {
        // The back button is hidden when the fragment is the app's home page and shown when it is
        // opened as a screen of its own.
        if(mIsAppHomePath){
            iv_back.setVisibility(View.GONE);
        }else {
            iv_back.setVisibility(View.VISIBLE);
        }
        // The back-to-top button starts fully transparent; the vertical scroll listener raises its
        // alpha as the content scrolls.
        iv_back_top.setAlpha(0);
        // Both sizes scale with the width: for a width of 1080 the navigation image gets 1080 and
        // 658.8, and both points-panel views get 1026 and 216.
        ViewUtils.setViewSize(iv_navigation, width, 0.61 * width);
        ViewUtils.setViewSize(iv_point_coupon_back, 0.95 * width,0.2 * width);
        ViewUtils.setViewSize(ll_point_coupon_back, 0.95 * width,0.2 * width);
    }

    @Override
    public SmartECommerceHomeModel createModel() {
        return new SmartECommerceHomeModelImpl();
    }

    @Override
    public SmartECommerceHomePresenterImpl createPresenter() {
        return new SmartECommerceHomePresenterImpl();
    }

    /**
     * Returns without change on failure or a null list, and hides the banner on an empty list. The
     * click and page listeners index mCarouselsBeanList by banner position, so banner positions
     * must match list indices; each call installs a new adapter, delegate and page listener that
     * capture the new list.
     */
    private void handleHomeBanner(final List<ShowLayoutBean.CarouselsBean> mCarouselsBeanList, boolean isSuccess) {
        if (!isSuccess || mCarouselsBeanList == null || bga_guide_banner == null) {
            return;
        }

        if (mCarouselsBeanList.size() <= 0) {
            bga_guide_banner.setVisibility(View.GONE);
            return;
        } else {
            bga_guide_banner.setVisibility(View.VISIBLE);
        }
        // The same list object is reused across refreshes: it is created on the first call and
        // cleared on later ones.
        if (bannerList == null) {
            bannerList = new ArrayList<String>();
        } else {
            bannerList.clear();
        }
        for (int i = 0, length = mCarouselsBeanList.size(); i < length; i++) {
            bannerList.add(mCarouselsBeanList.get(i).getPicture());
        }
        // With one picture auto-play is turned off; with two or more it is turned on.
        if (bannerList.size() > 1) {
            bga_guide_banner.setAutoPlayAble(true);
        } else {
            bga_guide_banner.setAutoPlayAble(false);
        }
        bga_guide_banner.setData(bannerList, null);
        bga_guide_banner.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String url, int position) {
                JHImageLoader.with(getContext())
                        .url(url)
                        .rectRoundCorner(5)
                        .into(itemView);
            }

        });
        bga_guide_banner.setDelegate(new BGABanner.Delegate<ImageView, String>() {
            @Override
            public void onBannerItemClick(BGABanner banner, ImageView itemView, String model, int position) {
                // The clicked item's code, business id, name and link go to Util.openPath; a click
                // point is recorded only for code 0 or 1, and other codes record nothing.
                Util.openPath(getActivity(), mCarouselsBeanList.get(position).getCode(), mCarouselsBeanList.get(position).getBusinessId(),
                        mCarouselsBeanList.get(position).getName(), mCarouselsBeanList.get(position).getLink(), null,
                        mCarouselsBeanList.get(position).getBusinessId());
                if (mCarouselsBeanList.get(position).getCode() ==0) {
                    smartBuriedPoint("module_zhihuidianshang", "page_shouye", "click_btn_zidingyi");
                } else if (mCarouselsBeanList.get(position).getCode() == 1) {
                    smartBuriedPoint("module_zhihuidianshang", "page_shouye", "click_btn_lunbo_xiangqing");
                }
            }

        });

        //曝光埋点
        if (mCarouselsBeanList.get(0).getCode() == 0) {
            smartBuriedPoint("module_zhihuidianshang", "page_shouye", "lunbo_zidingyi_baoguang");
        } else if (mCarouselsBeanList.get(0).getCode() == 1) {
            smartBuriedPoint("module_zhihuidianshang", "page_shouye", "lunbo_xiangqing_baoguang");
        }
        // The first item's exposure point is recorded directly just above; this listener records
        // the same two kinds of point for each page that is selected after that.
        bga_guide_banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCarouselsBeanList.get(position).getCode() == 0) {
                    smartBuriedPoint("module_zhihuidianshang", "page_shouye", "lunbo_zidingyi_baoguang");
                } else if (mCarouselsBeanList.get(position).getCode() == 1) {
                    smartBuriedPoint("module_zhihuidianshang", "page_shouye", "lunbo_xiangqing_baoguang");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Column count follows the item count. 10 or more gives 5 columns. From 6 to 9 gives
     * ceil(n/2), so 7 items make 4 columns in two rows. 5 or fewer gives one column per item, with
     * 0 mapped to 1 because a grid needs at least one span. handleShowLayout calls this only on a
     * view's first layout.
     */
    private void handleVajraDistrict(final BaseQuickAdapter mBaseAdapter, boolean isSuccess) {
        if (null == rv_vajra_district) {
            return;
        }
        if (mBaseAdapter == null || !isSuccess) {
            return;
        }

        GridLayoutManager mLayoutManager;
        int itemCount = mBaseAdapter.getItemCount();
        if(itemCount >= 10){
            mLayoutManager = new GridLayoutManager(getActivity(), 5);
        }else if(itemCount < 10 && itemCount > 5){
            int lineCount = (int)Math.ceil(itemCount / 2.0);
            mLayoutManager = new GridLayoutManager(getActivity(), lineCount);
        }else {
            int count = itemCount == 0 ? 1 : itemCount;
            mLayoutManager = new GridLayoutManager(getActivity(), count);
        }
        rv_vajra_district.setLayoutManager(mLayoutManager);
        rv_vajra_district.setAdapter(mBaseAdapter);
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are cast to DiamondZoneBean, so the adapter's data must hold that type.
                ShowLayoutBean.DiamondZoneBean bean = (ShowLayoutBean.DiamondZoneBean) mBaseAdapter.getData().get(position);
                Util.openPath(getActivity(), bean.getCode(), bean.getId(),
                        null, bean.getLink(), bean.getName(), bean.getBusinessId());
            }
        });


    }

    /**
     * 处理资讯头条
     */
    private void handleNewsHeadLines(final ShowLayoutBean.HeadlineBean mNewsHeadLinesBean, boolean isSuccess) {
        // getItems must be non-null when the bean is present; an empty item list hides the whole
        // headline strip.
        if (mNewsHeadLinesBean == null || !isSuccess) {
            return;
        }
        if (mNewsHeadLinesBean.getItems().size() > 0) {
            ll_news.setVisibility(View.VISIBLE);
            JHImageLoader.with(getActivity())
                    .url(mNewsHeadLinesBean.getLogo())
                    .into(iv_news_head);
            // The field list is reused rather than replaced, so onResume and onPause see the
            // current titles.
            if (newsList == null) {
                newsList = new ArrayList<String>();
            } else {
                newsList.clear();
            }
            for (int i = 0, length = mNewsHeadLinesBean.getItems().size(); i < length; i++) {
                newsList.add(mNewsHeadLinesBean.getItems().get(i).getTitle());
            }
            vtv_news_item.setTextList(newsList);
            vtv_news_item.setText(12f, 5, Color.parseColor("#2f3856"));
            vtv_news_item.setTextStillTime(5000);
            vtv_news_item.setAnimTime(600);
            //开始滚动
            vtv_news_item.startAutoScroll();
            // A tapped headline opens with code 0, using the id, link and business id of the item
            // at that position.
            vtv_news_item.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    Util.openPath(getActivity(), 0, mNewsHeadLinesBean.getItems().get(position).getId(),
                            null, mNewsHeadLinesBean.getItems().get(position).getLink(), null,
                            mNewsHeadLinesBean.getItems().get(position).getBusinessId());

                }
            });
        } else {
            ll_news.setVisibility(View.GONE);
        }

    }

    /**
     * The ad section is hidden on a null adapter, on failure, or when the list view is missing;
     * otherwise it shows the ads in a fixed two-column grid.
     */
    @Override
    public void handleAdMet(final BaseQuickAdapter mBaseAdapter, boolean isSuccess) {
        if (null == mBaseAdapter || !isSuccess || null == rv_ad) {
            ll_ad.setVisibility(View.GONE);
            return;
        }
        ll_ad.setVisibility(View.VISIBLE);
        GridLayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv_ad.setLayoutManager(mLayoutManager);
        rv_ad.setAdapter(mBaseAdapter);
        mBaseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdBean bean = (AdBean) mBaseAdapter.getData().get(position);
                // The code is stored as text and parsed with Integer.parseInt, so it must hold a
                // decimal integer; null or other text throws NumberFormatException inside the
                // click.
                Util.openPath(getActivity(), Integer.parseInt(bean.getCode()), bean.getBusinessId(),
                        bean.getName(), bean.getLink(), null, bean.getBusinessId());
            }
        });
    }

    /**
     * A null bean hides the info strip. A picture takes precedence over text, and text shows only
     * when its content is non-empty. The click listener is attached whenever the bean is present,
     * even when both picture and text end up hidden.
     */
    private void handleInfo(ShowLayoutBean.InfoBean infoBean) {
        if (null == ll_info || null == iv_info || null == tv_info) {
            return;
        }
        if (infoBean != null) {
            ll_info.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(infoBean.getPicture())) {
                iv_info.setVisibility(View.VISIBLE);
                tv_info.setVisibility(View.GONE);
                // For a width of 1080 the info picture gets 1004.4 and 151.2.
                ViewUtils.setViewSize(iv_info, 0.93 * width, 0.14 * width);
                JHImageLoader.with(getActivity()).url(infoBean.getPicture()).scale(2).into(iv_info);
            } else {
                iv_info.setVisibility(View.GONE);
                if (infoBean.getText() != null && !TextUtils.isEmpty(infoBean.getText().getContent())) {

                    tv_info.setVisibility(View.VISIBLE);
                    // Font size is scaled from a 375-wide design: a width of 1080 gives a ratio of
                    // 2.88, so a font size of 14 becomes (int) 40.32 = 40. The font colour must be
                    // a string that Color.parseColor accepts, or it throws
                    // IllegalArgumentException.
                    double ratio = OperationUtils.div(width, 375.0);
                    SpanUtils.with(tv_info)
                            .append(infoBean.getText().getContent())
                            .setBold()
                            .setFontSize((int) (ratio * infoBean.getText().getFontSize()), false)
                            .setForegroundColor(Color.parseColor(infoBean.getText().getFontColor()))
                            .create();
                    tv_info.setSelected(true);
                } else {
                    tv_info.setVisibility(View.GONE);
                }
            }
            ll_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.openPath(getActivity(), infoBean.getCode(), infoBean.getBusinessId(), infoBean.getName(),
                            infoBean.getLink(), infoBean.getName(), infoBean.getBusinessId());
                }
            });
        } else {
            ll_info.setVisibility(View.GONE);
        }
    }


    /**
     * 课程list 一直使用一个Adapter
     *
     * @param productLabelsBeanList
     */
    private void handleClassList(List<ShowLayoutBean.ProductLabelsBean> productLabelsBeanList, boolean isSuccess) {
        if (productLabelsBeanList != null && isSuccess && vp_add_fragment != null) {
            mClassList.clear();
            mClassList.addAll(productLabelsBeanList);
            // The tab strip container shows only when there are at least two tabs; with one tab or
            // none it is hidden, but the pager is still filled.
            if (mClassList.size() > 1) {
                fl_select_card.setVisibility(View.VISIBLE);
            } else {
                fl_select_card.setVisibility(View.GONE);
            }
            // The adapter is built only once per view. Later calls refill mClassList in place and push it
            // through setNewData.
            if (mHomeClassListAdapter == null) {
                mHomeClassListAdapter = new HomeClassListAdapter(mClassList, getActivity(), true, classNum);
                // tempSelectPop is 0 on a view's first pass, since it starts at 0 and
                // onDestroyView resets it, so the first tab is the one marked selected.
                if(mClassList.size() > 0){
                    mClassList.get(tempSelectPop).setSelect(true);
                }
                // With classNum 3, four tabs get the horizontal centring managers, three tabs get
                // a three-column grid, and zero tabs get a one-column grid through Math.max.
                if (mClassList.size() > classNum) {
                    //横向滚动
                    mCenterLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    rv_class_list.setLayoutManager(mCenterLayoutManager);
                    rv_class_list.setAdapter(mHomeClassListAdapter);
                    mCenterLayoutManager1 = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    rv_class_list1.setLayoutManager(mCenterLayoutManager1);
                    rv_class_list1.setAdapter(mHomeClassListAdapter);
                } else {
                    GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), Math.max(1, mClassList.size()));
                    rv_class_list.setLayoutManager(mGridLayoutManager);
                    rv_class_list.setAdapter(mHomeClassListAdapter);
                    GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(getActivity(), Math.max(1, mClassList.size()));
                    rv_class_list1.setLayoutManager(mGridLayoutManager1);
                    rv_class_list1.setAdapter(mHomeClassListAdapter);
                }
                rv_class_list.setVisibility(View.VISIBLE);
                rv_class_list1.setVisibility(View.GONE);
                // The height is read in a posted runnable, after the pending layout work, instead
                // of at once.
                rv_class_list1.post(new Runnable() {
                    @Override
                    public void run() {
                        vp_add_fragment.setAdjustHeight(rv_class_list1.getHeight());
                    }
                });
            } else {
                Log.e("kkk",mClassList.size()+"///");
                // On later layouts every select flag is cleared and the first tab is marked, so
                // the selection always restarts at tab 0.
                tempSelectPop = 0;
                if(mClassList.size() > 0){
                    int len = mClassList.size();
                    for (int i = 0; i < len; i++) {
                        mClassList.get(i).setSelect(false);
                    }

                    mClassList.get(tempSelectPop).setSelect(true);
                    if (mClassList.size() > classNum) {
                        // The manager type changes only when the tab count crosses classNum
                        // between layouts: a grid becomes centring managers when the count rises
                        // above 3, and centring managers become a grid when it falls to 3 or
                        // fewer. If the centring managers stay, the list scrolls back to tab 0.
                        // The grid size here is at least 1 because of the enclosing size check.
                        if(rv_class_list.getLayoutManager() instanceof GridLayoutManager){
                            //横向滚动
                            mCenterLayoutManager = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            rv_class_list.setLayoutManager(mCenterLayoutManager);
                            mCenterLayoutManager1 = new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                            rv_class_list1.setLayoutManager(mCenterLayoutManager1);
                        }else {
                            if(mCenterLayoutManager != null){
                                mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                            }
                        }
                    } else {
                        if(rv_class_list.getLayoutManager() instanceof CenterLayoutManager){
                            GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), mClassList.size());
                            rv_class_list.setLayoutManager(mGridLayoutManager);
                            GridLayoutManager mGridLayoutManager1 = new GridLayoutManager(getActivity(), mClassList.size());
                            rv_class_list1.setLayoutManager(mGridLayoutManager1);
                        }
                    }
                }
                mHomeClassListAdapter.setNewData(mClassList);
                // The pager's old views are removed before the new fragment list and adapter are
                // attached below.
                vp_add_fragment.removeAllViews();
                vp_add_fragment.removeAllViewsInLayout();
            }
            mFragmentList.clear();
            if (mClassList.size() <= 0) {
                // Even with no tabs the pager gets a single fragment, so it is never left empty.
                mFragmentList.add(SmartECommerceHomeInnerFragment.newInstance("0"));
            } else {
                for (int i = 0, length = mClassList.size(); i < length; i++) {
                    mFragmentList.add(SmartECommerceHomeInnerFragment.newInstance(mClassList.get(i).getCode()));
                }
            }
            // A new adapter on the child fragment manager is built on every pass from the rebuilt
            // fragment list.
            homeFragmentInnerAdapter = new HomeFragmentInnerAdapter(getChildFragmentManager(), mFragmentList);
            vp_add_fragment.setAdapter(homeFragmentInnerAdapter);
            vp_add_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Swiping and tapping run the same steps, so tempSelectPop, the select flags
                    // and the centred position stay in step. When a tap moves the pager, this
                    // callback then returns here, because tempSelectPop already equals the new
                    // position.
                    if (tempSelectPop == position) {
                        return;
                    }
                    //设置上一个tab不是选中
                    mClassList.get(tempSelectPop).setSelect(false);
                    //将当前的选中
                    tempSelectPop = position;
                    mClassList.get(tempSelectPop).setSelect(true);
                    mHomeClassListAdapter.setNewData(mClassList);
                    //使选中的位于中间
                    if(rv_class_list.getLayoutManager() instanceof CenterLayoutManager){
                        // Both tab lists are scrolled, so whichever copy is on screen shows the
                        // selected tab centred.
                        mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                        mCenterLayoutManager1.smoothScrollToPosition(rv_class_list1, new RecyclerView.State(), tempSelectPop);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            //adapter  条目点击
            mHomeClassListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (tempSelectPop == position) {
                        return;
                    }
                    //设置上一个tab不是选中
                    mClassList.get(tempSelectPop).setSelect(false);
                    //将当前的选中
                    tempSelectPop = position;
                    mClassList.get(tempSelectPop).setSelect(true);
                    mHomeClassListAdapter.setNewData(mClassList);
                    //使选中的位于中间
                    if(rv_class_list.getLayoutManager() instanceof CenterLayoutManager){
                        mCenterLayoutManager.smoothScrollToPosition(rv_class_list, new RecyclerView.State(), tempSelectPop);
                        mCenterLayoutManager1.smoothScrollToPosition(rv_class_list1, new RecyclerView.State(), tempSelectPop);
                    }
                    // The pager is moved only after tempSelectPop is updated, so the
                    // onPageSelected this triggers stops at its equality guard and does not repeat
                    // the work.
                    vp_add_fragment.setCurrentItem(tempSelectPop);
                }
            });

        } else {
            // On failure or a null list only the tab strip is hidden; the pager keeps whatever it
            // showed before.
            fl_select_card.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a full layout response in order: banner, icon grid, headlines, info strip, tabs and
     * pager, cart entry, top bar, notice entry, location, navigation background and points panel.
     * getTopMenu is read without a null check, so a present layout must carry a top menu.
     */
    @Override
    public void handleShowLayout(final ShowLayoutBean mShowLayoutBean, boolean isSuccess) {
        if (null != mShowLayoutBean && isSuccess) {
            handleHomeBanner(mShowLayoutBean.getCarousels(), true);
            // The diamond-zone adapter and its grid are set up on the first layout of each view only. Later
            // layouts swap the data, and the column count chosen the first time stays.
            if (vajraDistrictAdapter == null) {
                vajraDistrictAdapter = new VajraDistrictAdapter(mShowLayoutBean.getDiamondZone(), getActivity(),width);
                handleVajraDistrict(vajraDistrictAdapter, true);
            } else {
                vajraDistrictAdapter.setNewData(mShowLayoutBean.getDiamondZone());
            }

            handleNewsHeadLines(mShowLayoutBean.getHeadline(), true);
            handleInfo(mShowLayoutBean.getInfo());

            handleClassList(mShowLayoutBean.getProductLabels(), true);
            // Only the first float menu is used, and it becomes the cart entry; with no float
            // menus the cart entry is hidden.
            if (null != mShowLayoutBean.getFloatMenus() && mShowLayoutBean.getFloatMenus().size() > 0) {
                JHImageLoader.with(getActivity()).url(mShowLayoutBean.getFloatMenus().get(0).getIcon()).into(iv_cart);
                ll_cart_num.setVisibility(View.VISIBLE);
                // The cart badge is built once per view. Its count is set to 0 here and changes
                // only through handleShopCartNum or a HandleSmartShopCartNumEvent.
                if (badgeView1 == null) {
                    badgeView1 = new BadgeView(getActivity());
                    badgeView1.setBackground(9, Color.parseColor("#ea3149"));
                    //可以根据自己的需求设置Target
                    badgeView1.setTargetView(ll_cart_num);
                    badgeView1.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
                }
                presenter.getShopCart();
                badgeView1.setBadgeCount(0);
                ll_cart_num.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Logged-out users are sent to the login screen, and the menu's target is
                        // not opened.
                        if (!ILoginService.getIntance().isUserLogin()) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                            return;
                        }
                        Util.openPath(getActivity(), mShowLayoutBean.getFloatMenus().get(0).getCode(), null, null,
                                mShowLayoutBean.getFloatMenus().get(0).getLink(), null, mShowLayoutBean.getFloatMenus().get(0).getBusinessId());
                    }
                });
            } else {
                ll_cart_num.setVisibility(View.GONE);
            }
            //判断搜索或者title显示
            if (mShowLayoutBean.getTopMenu().isShowSearch()) {
                tv_search.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.GONE);
                tv_search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The search component is looked up at click time; when it is absent, a
                        // toast shows instead of the search screen.
                        IOpenSmartECommSearch iOpenSmartECommSearch = (IOpenSmartECommSearch) ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null);
                        if(iOpenSmartECommSearch != null){
                            iOpenSmartECommSearch.openSmartECommSearchActivity(getActivity(), searchKey, null);
                        }else{
                            BaseToast.getInstance(getActivity(), "暂不支持功能").show();
                        }
                    }
                });
                // An empty search text shows the placeholder and leaves searchKey null, so the
                // search screen opens without preset text.
                if (TextUtils.isEmpty(mShowLayoutBean.getTopMenu().getSearchText())) {
                    tv_search.setText("请输入搜索内容");
                    searchKey = null;
                } else {
                    tv_search.setText(mShowLayoutBean.getTopMenu().getSearchText());
                    searchKey = mShowLayoutBean.getTopMenu().getSearchText();
                }
            } else {
                tv_search.setVisibility(View.GONE);
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(mShowLayoutBean.getTopMenu().getTitle());
            }

            //消息显示
            if (mShowLayoutBean.getTopMenu().isShowMessage()) {
                ll_notice.setVisibility(View.VISIBLE);
                getUnreadMsg();
            } else {
                ll_notice.setVisibility(View.GONE);
            }

            // 位置显示
            if (mShowLayoutBean.getTopMenu().getLocationShowType() == 1) {
                tv_location.setVisibility(View.VISIBLE);
            } else {
                tv_location.setVisibility(View.GONE);
            }
            //导航背景
            if (TextUtils.isEmpty(mShowLayoutBean.getTopMenu().getBackgroundImg())) {
                iv_navigation.setVisibility(View.INVISIBLE);
                tv_search.setBackgroundResource(R.drawable.shape_solid_f0f0f0_corners5);
                ll_search.getBackground().mutate().setAlpha(255);

            } else {
                ll_search.getBackground().mutate().setAlpha(0);
                tv_search.setBackgroundResource(R.drawable.shape_solid_ffffff_corner5);
                iv_navigation.setVisibility(View.VISIBLE);
                JHImageLoader.with(getActivity())
                        .url(mShowLayoutBean.getTopMenu().getBackgroundImg())
                        .into(iv_navigation);
            }
            //积分卡卷背景
            if (mShowLayoutBean.getTopMenu().isShowProfile()) {
                rl_point_coupon_back.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mShowLayoutBean.getTopMenu().getProfileBackgroundImg())) {
                    JHImageLoader.with(getActivity()).url(mShowLayoutBean.getTopMenu().getProfileBackgroundImg()).into(iv_point_coupon_back);
                }
                presenter.getProfile();
            } else {
                rl_point_coupon_back.setVisibility(View.GONE);
            }

        }

    }

    @Override
    public void handleShopCartNum(int cartNum, boolean isRefresh) {
        if (ll_cart_num.getVisibility() == View.VISIBLE) {
            if (badgeView1 != null)
                badgeView1.setBadgeCount(cartNum);

        }
    }

    @Override
    public void handleUserAuth(boolean isNeedAudit, String reviewTip) {
        //审核人员信息状态
        if (!isNeedAudit) {
            if (tv_notice.getVisibility() != View.VISIBLE) {
                tv_notice.setVisibility(View.VISIBLE);
                tv_notice.setText(reviewTip);
            }
        } else {
            if (tv_notice.getVisibility() != View.GONE) {
                tv_notice.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void handleLocationSuccess(String adress) {
        tv_location.setText(adress);
        //定位获取成功再次请求
        initData(true);
    }

    @Override
    public void handleLocationFail(String adress) {
        tv_location.setText(adress);
        //定位获取失败再次请求
        initData(true);
    }

    @Override
    public void handleInteractiveMessage(List<String> messages) {
        ll_message.removeAllViews();
        if (messages != null && messages.size() > 0) {
            ll_message.setVisibility(View.VISIBLE);
            ImageView iv_icon = new ImageView(getActivity());
            ll_message.addView(iv_icon);
            iv_icon.setImageResource(R.drawable.icon_smart_voice);
            ((ViewGroup.MarginLayoutParams) iv_icon.getLayoutParams()).setMarginEnd(DensityUtil.dip2px(getActivity(), 10));
            VerticalTextview vtv_message = new VerticalTextview(getActivity());
            ll_message.addView(vtv_message);
            LinearLayout.LayoutParams linearLayout = (LinearLayout.LayoutParams) vtv_message.getLayoutParams();
            // A width of 0 with a weight of 1 makes the scroller fill the space left between the
            // icon and the close button.
            linearLayout.width = 0;
            linearLayout.weight = 1;
            // This local list shadows the headline field of the same name, so the headline titles
            // are unaffected.
            ArrayList<String> newsList = new ArrayList<String>();
            newsList.addAll(messages);
            vtv_message.setTextList(newsList);
            vtv_message.setText(13f, 5, Color.parseColor("#ea3149"));
            vtv_message.setTextStillTime(5000);
            vtv_message.setAnimTime(600);
            //开始滚动
            vtv_message.startAutoScroll();

            ImageView iv_close = new ImageView(getActivity());
            ll_message.addView(iv_close);
            iv_close.setImageResource(R.drawable.icon_smart_orange_minor_close);
            iv_close.setPadding(DensityUtil.dip2px(getActivity(), 10), 0, 0, 0);
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing stops the scroller and hides the strip; the next call with messages
                    // rebuilds it and shows it again.
                    vtv_message.stopAutoScroll();
                    ll_message.setVisibility(View.GONE);
                }
            });

        } else {
            ll_message.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleProfile(String exchangeText, String consumptionText) {
        tv_consumption.setText(consumptionText);
        tv_exchange.setText(exchangeText);
        if (!ILoginService.getIntance().isUserLogin()) {
            tv_consumption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.startLogin(getActivity());
                }
            });

            tv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.startLogin(getActivity());
                }
            });
        } else {
            tv_consumption.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.openPath(getActivity(), 16, null, null,
                            null, null, null);
                }
            });
            tv_exchange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Util.openPath(getActivity(), 17, null, null,
                            null, null, null);
                }
            });
        }
    }

    /**
     * The headline scroller is restarted only when there is more than one title, the same
     * condition onPause uses to stop it; a page-enter point is recorded on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        //开始滚动
        if (newsList != null && newsList.size() > 1) {
            vtv_news_item.startAutoScroll();
        }
        //埋点
        smartBuriedPoint("module_zhihuidianshang", "page_shouye", "shouye_zhanshi_jinru");
    }

    /**
     * Pairs with onResume: a page-leave point is recorded on every pause.
     */
    @Override
    public void onPause() {
        super.onPause();
        //停止自动轮播
        if (newsList != null && newsList.size() > 1) {
            vtv_news_item.stopAutoScroll();
        }
        //埋点
        smartBuriedPoint("module_zhihuidianshang", "page_shouye", "shouye_zhanshi_likai");
    }


    private void setListener() {
        if (scrollerLayout != null) {
            // When the sticky view changes to a non-null view the adapter flag is set false, and
            // when it changes to null the flag is set true; before the tab adapter exists nothing
            // happens.
            scrollerLayout.setOnStickyChangeListener(new ConsecutiveScrollerLayout.OnStickyChangeListener() {
                @Override
                public void onStickyChange(View fromView, View toView) {
                    if (toView != null) {
                        if (mHomeClassListAdapter != null)
                            mHomeClassListAdapter.setFlag(false);
                    } else {
                        if (mHomeClassListAdapter != null)
                            mHomeClassListAdapter.setFlag(true);
                    }

                }
            });
            scrollerLayout.setOnVerticalScrollChangeListener(new ConsecutiveScrollerLayout.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int l, int oldl, int maxl) {
                    // For scroll l = 300 the back-to-top alpha is 0.3, the bar alpha is 90 and the
                    // image alpha is 255 - 120 = 135. At l = 850 the bar reaches 255 (850 x 0.3 =
                    // 255.0) and the field turns grey. From l = 638 (255.2, truncated to 255) the
                    // image alpha is 0. The bar and image fade only when a navigation image is
                    // shown.
                    iv_back_top.setAlpha(l / 1000f);
                    if (iv_navigation.getVisibility() == View.VISIBLE) {
                        int alpha =(int) (l * 0.3);
                        alpha = alpha >=255 ? 255 :alpha;
                        ll_search.getBackground().mutate().setAlpha(alpha);
                        if(alpha >= 255){
                            tv_search.setBackgroundResource(R.drawable.shape_solid_f0f0f0_corners5);
                        }else {
                            tv_search.setBackgroundResource(R.drawable.shape_solid_ffffff_corner5);
                        }
                        alpha =(int) (l * 0.4);
                        alpha = alpha >=255 ? 255 :alpha;
                        iv_navigation.setImageAlpha(255-alpha);
                    }
                }
            });
        }
        iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scrollerLayout != null) {
                    // Scrolls the consecutive layout back to ll_top.
                    scrollerLayout.scrollToChild(ll_top);
                }
            }
        });

        if (srl_refresh != null) {
            srl_refresh.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // With no network, the refresh indicator is closed after a 1000 ms delay, the
                    // settings prompt shows, and nothing is requested.
                    if(!NetStatus.hasNet(getActivity())){
                        srl_refresh.finishRefresh(1000);
                        rl_set_net.setVisibility(View.VISIBLE);
                        return;
                    }
                    if(rl_set_net.getVisibility() == View.VISIBLE){
                        rl_set_net.setVisibility(View.GONE);
                    }
                    // This covers the case where onViewCreated had no network: the first
                    // successful refresh marks data as loaded, but loads through initData directly
                    // without asking for location first.
                    if(!isLoadData){
                        rl_set_net.setVisibility(View.GONE);
                        isLoadData = true;
                    }
                    initData(true);
                }
            });
        }

        rl_set_net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network prompt opens the system settings screen.
                startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        });

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reachable only when the back button is visible, that is, when the fragment is
                // not the app's home page.
                getActivity().finish();
            }
        });

        ll_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login first. Otherwise the message centre is looked up at
                // click time, and a toast shows when that component is absent.
                if (!ILoginService.getIntance().isUserLogin()) {
                    LoginActivity.startLogin(getActivity());
                    return;
                }
                IMessageCenterInterface messageCenterInterface = (IMessageCenterInterface) ImplerControl.getInstance().getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
                if (messageCenterInterface != null) {
                    messageCenterInterface.startMsgCenterActivity(getActivity());
                } else {
                    Toast.makeText(getActivity(), "应用未开通智慧沟通功能", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the area picker with request code 10, which onActivityResult checks. The
                // current area code is passed unless it is empty or equal to "000000", in which
                // case an empty string goes instead. Nothing happens if the component is absent.
                IStartChangeAreaInterface areaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (null != areaInterface) {
                    if (TextUtils.isEmpty(SmartLBSUtils.getInstance().getSmartAdCode()) || "000000".equals(SmartLBSUtils.getInstance().getSmartAdCode())) {
                        areaInterface.startChangeAreaActivity(SmartECommerceHomeFragment.this, 10, "", true, true);
                    } else {
                        areaInterface.startChangeAreaActivity(SmartECommerceHomeFragment.this, 10, SmartLBSUtils.getInstance().getSmartAdCode(), true, true);
                    }
                }

            }
        });
    }
    /**
     * Returns the refresh layout, which is null until initView has run.
     */
    public SmartRefreshLayout getRefreshLayout(){
        return srl_refresh;
    }
    /**
     * Unregisters only when a binding existed, the same condition under which onViewCreated
     * registered. The adapters and badges are cleared so the next view builds them anew, and the
     * tab selection returns to 0. The lists themselves are kept and refilled by the next layout.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(mBinding != null){
            EventControler.getDefault().unregister(this);
            mBinding = null;
        }
        mHomeClassListAdapter = null;
        tempSelectPop = 0;
        vajraDistrictAdapter = null;
        badgeView = null;
        badgeView1 = null;
    }

    /**
     * Updates the notice badge from event.mum only while the notice entry is visible. The badge is
     * built lazily with the same settings getUnreadMsg uses.
     */
    public void onEventMainThread(final CommunicateEvent event) {
        if (ll_notice.getVisibility() == View.VISIBLE) {
            if (badgeView == null) {
                badgeView = new BadgeView(getActivity());
                //可以根据自己的需求设置Target
                badgeView.setTargetView(ll_notice);
                badgeView.setBadgeGravity(Gravity.RIGHT);
                badgeView.setBackground(9, Color.parseColor("#ea3149"));
            }

            badgeView.setBadgeCount(event.mum);
        }

    }

    /**
     * Looks the message-centre component up on each call; the result is null when the component is
     * not present.
     */
    private static IMessageCenterInterface getMessage() {
        IMessageCenterInterface manager = (IMessageCenterInterface) ImplerControl.getInstance()
                .getImpl(MessageCenterConstants.ComponentName, "IMessageCenterInterface", null);
        return manager;
    }

    /**
     * 获取未读的消息数
     */
    public void getUnreadMsg() {
        IMessageCenterInterface message = getMessage();
        if (message != null) {
            int num = message.getUnReadNum(getActivity());
            if (badgeView == null) {
                badgeView = new BadgeView(getActivity());
                //可以根据自己的需求设置Target
                badgeView.setTargetView(ll_notice);
                badgeView.setBadgeGravity(Gravity.RIGHT);
                badgeView.setBackground(9, Color.parseColor("#ea3149"));
            }

            badgeView.setBadgeCount(num);
        }
    }

    /**
     * 更新购物车商品件数
     *
     * @param event
     */
    public void onEventMainThread(HandleSmartShopCartNumEvent event) {
        if (ll_cart_num.getVisibility() == View.VISIBLE) {
            if (null != badgeView1) {
                if ("1".equals(event.getUpdateType())) {
                    badgeView1.setBadgeCount(event.getGoodNum());
                } else {
                    presenter.getShopCart();
                }
            }

        }
    }

    /**
     * 用户身份切换重新确定用户是否需要以及权限
     */
    public void onEventMainThread(UserTypeAndRoleEvent event) {
        presenter.getUserAuth();
        if (ll_cart_num.getVisibility() == View.VISIBLE) {
            if (badgeView1 != null) {
                presenter.getShopCart();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            AreaDto areaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
            if (!SmartLBSUtils.getInstance().getSmartAdCode().equals(areaDto.getCode())) {
                SmartLBSUtils.getInstance().setSmartAdCode(areaDto.getCode());
                SmartLBSUtils.getInstance().setSmartAdName(areaDto.getName());
                handleLocationSuccess(areaDto.getName());
            }
        }
    }

    /**
     * The fragment serves as its own view.
     */
    @Override
    public SmartECommerceHomeView createView() {
        return this;
    }

    /**
     * The progress and toast callbacks are empty, so those requests have no visible effect on this
     * screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String message) {

    }


}
