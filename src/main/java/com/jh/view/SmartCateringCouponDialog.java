/*
 * A bottom-anchored dialog lets the user pick coupons for an order on two ViewPager tabs: usable
 * coupons, which can be selected, and unusable ones, which are only listed. Each change of
 * selection rebuilds the discount list of the order request, refreshes the token, posts the
 * request to the coupon-info endpoint, and copies the selected and not-optional flags from the
 * response back onto the local coupons before updating the tip text. The constructor snapshots
 * each coupon's starting flags, and dismiss restores them unless the confirm button closed the
 * dialog. On confirm, the subclass's getPwId receives the current coupons and the last response.
 */
package com.jh.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpUrl;
import com.jh.ordermeal.R;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.SpanUtils;
import com.jh.waiterorder.adapter.SmartCateringCouponAdapter;
import com.jh.waiterorder.bean.AllCouponBean;
import com.jh.waiterorder.bean.request.ConfirmOrderRequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses must implement getPwId, because it is the only way the confirmed selection leaves the
 * dialog.
 */
public abstract class SmartCateringCouponDialog extends Dialog implements View.OnClickListener{
    private ImageView iv_cancle;
    /**
     * Holds the same bean references as the caller's list, since addAll copies references.
     * Toggling selection here therefore changes the caller's beans, which is why dismiss can
     * restore them.
     */
    private List<AllCouponBean.DataBean.CouponsBean> mCoupons = new ArrayList<>();
    private List<AllCouponBean.DataBean.CouponsBean> mInvalidCoupons = new ArrayList<>();
    /**
     * Index-aligned with mCoupons: the selected and not-optional flags each coupon had at
     * construction, used by dismiss to undo changes.
     */
    private List<Boolean> mSelect = new ArrayList<>();
    private List<Boolean> mOptional = new ArrayList<>();
    private ViewPager vp_coupon;//优惠券tab管理布局
    private SlidingTabLayout stl_title;//优惠券tab
    private TextView tv_sure;//确定按钮
    private TextView tv_coupon_tip;//优惠券张数提示

    private View[] mViews = new View[2];
    private String[] mTitles = new String[2];

    private Context context;
    private SmartCateringCouponAdapter mEffectiveAdapter;//可用
    /**
     * Starts true and is set false only by the confirm button, so any other close restores the
     * starting selection.
     */
    private boolean isResetCouponInfo = true;

    /**
     * Ids of the currently selected coupons. The size of this list is the count shown in the tip
     * text.
     */
    private List<String> mSelectCouponId = new ArrayList<>();
    private ConfirmOrderRequestBean mConfirmOrderRequestBean;
    private List<ConfirmOrderRequestBean.DiscountsBean> mDiscounts = new ArrayList<>();
    private CommonHttpTask mCouponInfoTask;
    private ProgressDialog mProgressDialog;
    private boolean isOpenWallet;
    /**
     * Last successful coupon-info response. It is null until a request succeeds and is cleared
     * again on a failure or on a restoring dismiss.
     */
    private AllCouponBean mAllCouponBean;
    /**
     * Used only for the first tip text. Later amounts come from the server response.
     */
    private double totalCouponAmount;


    public SmartCateringCouponDialog(Context context, List<AllCouponBean.DataBean.CouponsBean> couponList,
                                     List<AllCouponBean.DataBean.CouponsBean> invalidCouponList, ConfirmOrderRequestBean confirmOrderRequestBean,
                                     boolean isOpenWallet, double totalCouponAmount) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        mCoupons.clear();
        mInvalidCoupons.clear();
        mSelect.clear();
        mSelectCouponId.clear();
        mCoupons.addAll(couponList);

        // Builds the snapshot and the starting id list from each coupon's default-selected flag.
        for (int i=0;i<mCoupons.size();i++){
            mSelect.add(mCoupons.get(i).getDefaultSelected());
            mOptional.add(mCoupons.get(i).isNotOptional());
            if(mCoupons.get(i).getDefaultSelected()){
                mSelectCouponId.add(mCoupons.get(i).getCouponId());//缓存初始优惠券id
            }
        }
        mInvalidCoupons.addAll(invalidCouponList);
        mConfirmOrderRequestBean = confirmOrderRequestBean;
        this.isOpenWallet = isOpenWallet;
        mAllCouponBean = null;
        this.totalCouponAmount = totalCouponAmount;
    }

    /**
     * Called after dismiss on confirm. allCouponBean is null if no request has succeeded since the
     * dialog opened.
     */
    public abstract void getPwId(List<AllCouponBean.DataBean.CouponsBean> mData, AllCouponBean allCouponBean);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_smart_catering_coupon);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // Together with MATCH_PARENT width, this makes the dialog a full-width sheet at the bottom
        // of the screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // Views must be looked up before listeners and data use them, so this order is required.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        iv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    private void initView() {
        iv_cancle = findViewById(R.id.iv_cancle);
        vp_coupon = findViewById(R.id.vp_coupon);
        stl_title = findViewById(R.id.stl_title);
        tv_sure = findViewById(R.id.tv_sure);
        tv_coupon_tip = findViewById(R.id.tv_coupon_tip);
    }

    private void initData() {
        // With two coupons selected at the start and totalCouponAmount 15.5, the tip reads
        // "您已选中优惠券2张,共可抵用¥15.50".
        SpanUtils.with(tv_coupon_tip)
                .append("您已选中优惠券" + mSelectCouponId.size() + "张,共可抵用").setForegroundColor(Color.parseColor("#2f3856"))
                .append("¥" + String.format("%.2f", totalCouponAmount)).setForegroundColor(Color.parseColor("#f76b2d"))
                .create();

        View mPageCouponUseItem = LayoutInflater.from(context).inflate(R.layout.lay_smart_cater_effective_coupon_item, null);
        RecyclerView mRvCouponUseList = mPageCouponUseItem.findViewById(R.id.rv_list);
        LinearLayout lin_no_use_coupon = mPageCouponUseItem.findViewById(R.id.ll_no_use_coupon);
        ImageView iv_select = mPageCouponUseItem.findViewById(R.id.iv_select);
        // The "use no coupon" toggle always starts unselected, and any item click puts it back to
        // that state.
        iv_select.setImageResource(R.drawable.icon_no_select);

        mRvCouponUseList.setLayoutManager(new LinearLayoutManager(context));

        mRvCouponUseList.setAdapter(mEffectiveAdapter = new SmartCateringCouponAdapter(context, mCoupons, true));
        mEffectiveAdapter.setOnItemClickListener(new SmartCateringCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Platform coupons toggle on their own. Merchant coupons are exclusive: picking
                // one clears every other non-platform coupon. For example, if merchant coupon A is
                // selected and merchant coupon B is clicked, A becomes false and B true, while a
                // selected platform coupon stays selected.
                if(mCoupons.get(position).getIsPlatform()){//运营优惠券可同时使用
                    boolean isSelect = mCoupons.get(position).getDefaultSelected();
                    mCoupons.get(position).setDefaultSelected(!isSelect);
                }else{
                    if(mCoupons.get(position).getDefaultSelected()){
                        mCoupons.get(position).setDefaultSelected(false);
                    }else{
                        for (int i=0;i<mCoupons.size();i++){
                            if(!mCoupons.get(i).getIsPlatform()){//商户优惠券不可同时使用
                                mCoupons.get(i).setDefaultSelected(false);
                            }
                        }
                        mCoupons.get(position).setDefaultSelected(true);
                    }
                }
                // The local toggle is sent to the server, and the response later overwrites the
                // flags and refreshes the list again.
                handleCoupon();
                mEffectiveAdapter.setRefreshAdapter(mCoupons);
                iv_select.setImageResource(R.drawable.icon_no_select);
            }
        });

        iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every coupon, platform ones included. The request that follows then
                // carries no coupon entries, only the wallet entry if the wallet is open.
                iv_select.setImageResource(R.drawable.icon_select);
                for (int i=0;i<mCoupons.size();i++){
                    mCoupons.get(i).setDefaultSelected(false);
                }
                mEffectiveAdapter.setRefreshAdapter(mCoupons);
                handleCoupon();
            }
        });

        RecyclerView mRvCouponNoUseList = new RecyclerView(context);//不可用优惠券
        mRvCouponNoUseList.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mRvCouponNoUseList.setLayoutManager(new LinearLayoutManager(context));
        mRvCouponNoUseList.setAdapter(new SmartCateringCouponAdapter(context, mInvalidCoupons, false));

        mViews[0] = mPageCouponUseItem;
        mViews[1] = mRvCouponNoUseList;
        mTitles[0] = "可用优惠券("+(mCoupons == null? 0 :mCoupons.size())+")";
        mTitles[1] = "不可用优惠券("+(mInvalidCoupons == null? 0 :mInvalidCoupons.size())+")";

        // Page 0 holds the usable list and page 1 the unusable list. The tab strip uses the same
        // titles array.
        vp_coupon.setAdapter(new MyPagerAdapter(mViews, mTitles));
        stl_title.setViewPager(vp_coupon, mTitles);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Cancel only dismisses, so the starting selection is restored. The other branch is the
        // confirm button, the only other view given this listener.
        if (i == R.id.iv_cancle) {
            dismiss();

        } else {
            // The flag must be cleared before dismiss so the restore is skipped. getPwId then runs
            // after dismiss with the kept selection.
            isResetCouponInfo = false;
            dismiss();
            getPwId(mCoupons, mAllCouponBean);
        }
    }

    @Override
    public void show() {
        super.show();
    }


    private void handleCoupon(){
        // Without a request bean, nothing is recomputed, including the selected-id list and the
        // tip.
        if(mConfirmOrderRequestBean == null){
            return;
        }
        mSelectCouponId.clear();
        // Rebuilds the selected ids from the current flags, then turns each id into a discount
        // entry of type 10.
        for (int i=0;i<mCoupons.size();i++){
            if(mCoupons.get(i).getDefaultSelected()){
                mSelectCouponId.add(mCoupons.get(i).getCouponId());
            }
        }
        mDiscounts.clear();
        if (mSelectCouponId.size() > 0) {
            for (int i = 0; i < mSelectCouponId.size(); i++) {
                ConfirmOrderRequestBean.DiscountsBean discountsBean = new ConfirmOrderRequestBean.DiscountsBean();
                discountsBean.setCouponId(mSelectCouponId.get(i));
                discountsBean.setType(10);
                mDiscounts.add(discountsBean);
            }
        }
        // The wallet entry is appended after the coupon entries whenever the wallet is open, even
        // when no coupon is selected.
        if(isOpenWallet){
            ConfirmOrderRequestBean.DiscountsBean discountsBean1 = new ConfirmOrderRequestBean.DiscountsBean();
            discountsBean1.setType(30);//红包抵扣
            mDiscounts.add(discountsBean1);
        }
        mConfirmOrderRequestBean.setDiscounts(mDiscounts);
        showProgress();
        // The token is refreshed first, and the string it returns is used to build the headers for
        // the coupon-info post.
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String s) {
                mCouponInfoTask = HttpRequestUtils.postHttpData(mConfirmOrderRequestBean,
                        SetRequestHeaderHelper.getJHRequestSetting(s), HttpUrl.getCouponInfoUrl(), new ICallBack<AllCouponBean>() {
                            @Override
                            public void success(AllCouponBean allCouponBean) {
                                // A response that arrives after the dialog has closed is ignored
                                // and does not touch the coupons.
                                if(!isShowing()){
                                    return;
                                }
                                hideProgress();
                                mAllCouponBean = allCouponBean;
                                if(allCouponBean != null && allCouponBean.getData() != null && allCouponBean.getData().getCoupons() != null
                                        && allCouponBean.getData().getCoupons().size() > 0){
                                    // Flags are copied by position, so the response coupons are
                                    // expected to match mCoupons in order and length.
                                    for (int i=0;i<allCouponBean.getData().getCoupons().size();i++){//更新优惠券选中
                                        mCoupons.get(i).setDefaultSelected(allCouponBean.getData().getCoupons().get(i).getDefaultSelected());
                                        mCoupons.get(i).setNotOptional(allCouponBean.getData().getCoupons().get(i).isNotOptional());
                                    }
                                    mEffectiveAdapter.setRefreshAdapter(mCoupons);
                                    // The count comes from the ids gathered before the request,
                                    // while the amount comes from the server total.
                                    SpanUtils.with(tv_coupon_tip)
                                            .append("您已选中优惠券" + mSelectCouponId.size() + "张,共可抵用").setForegroundColor(Color.parseColor("#2f3856"))
                                            .append("¥" + String.format("%.2f", allCouponBean.getData().getTotalCouponAmount())).setForegroundColor(Color.parseColor("#f76b2d"))
                                            .create();
                                }
                            }

                            @Override
                            public void fail(String s, boolean b) {
                                // A failed post drops the stored response and hands the task to
                                // RefreshTokenHelper.
                                mAllCouponBean = null;
                                hideProgress();
                                RefreshTokenHelper.refreshToken(mCouponInfoTask);
                            }
                        }, AllCouponBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                // A failed token refresh sends no request, so the local toggle stays as shown
                // without server confirmation.
                mAllCouponBean = null;
                hideProgress();
            }
        });
    }

    private void showProgress() {
        // The progress dialog is created once on first use and then reused for every request.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
        }
        mProgressDialog.show();
    }

    private void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void dismiss() {
        // Restores each coupon by index from the constructor snapshot and drops the stored
        // response, so nothing from this session remains on the shared beans.
        super.dismiss();
        if(isResetCouponInfo){
            for (int i=0;i<mCoupons.size();i++){//恢复初始优惠券选中状态
                mCoupons.get(i).setDefaultSelected(mSelect.get(i));
                mCoupons.get(i).setNotOptional(mOptional.get(i));
            }
            mAllCouponBean = null;
        }
    }

    /**
     * A fixed two-page adapter over views built in advance. instantiateItem adds the same view
     * instance each time, and destroyItem removes it.
     */
    class MyPagerAdapter extends PagerAdapter {
        private String[] mTitles;
        private View[] mViews;

        public MyPagerAdapter(View[] views, String[] titles) {
            this.mViews = views;
            this.mTitles = titles;
        }

        @Override
        public int getCount() {
            return mViews.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews[position]);
            return mViews[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // The key returned by instantiateItem is the page view itself, so comparing identity
            // is enough.
            return view == o;
        }
    }
}
