/*
 * Lets the user pick one coupon from a bottom sheet with two tabs, usable and unusable, and
 * reports the confirmed choice through getPwId. Creation appends a "no coupon" entry to the usable
 * list, picks the initial selection, and builds one RecyclerView per tab inside a two-page
 * ViewPager linked to the TabLayout. Two indexes into mCoupons are kept: tempSelectPosition
 * follows taps in the list, and selectPosition holds the last confirmed choice. Confirm copies the
 * pending index into the confirmed one, and close rolls the list's selection flags back to the
 * confirmed one.
 */
package com.jh.ordermeal.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.OrderCloseAccountCouponAdapter;
import com.jh.ordermeal.responses.OrderCloseAccountResponseBean;

import java.util.ArrayList;
import java.util.List;

public abstract class OrderMealChooseCouponDialog extends Dialog implements View.OnClickListener{
    private ImageView iv_cancle;
    private ViewPager vp_coupon;
    private TabLayout tl_title;
    private TextView tv_sure;
    private Context context;
    private View[] mViews=new View[2];
    private String[] mTitles=new String[2];
    private int tempSelectPosition=-1;//当前选中
    private int selectPosition=-1;//传输选中
    /**
     * Usable coupons. The constructor keeps the caller's list itself, so the "no coupon" entry
     * appended in initData also appears in that list.
     */
    private List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mCoupons;
    private OrderCloseAccountCouponAdapter mEffectiveAdapter;
    private  List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mInvalidCoupons;

    public OrderMealChooseCouponDialog(Context context, List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mCoupons,List<OrderCloseAccountResponseBean.DataBean.CouponsBean> mInvalidCoupons) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        this.mCoupons=mCoupons;
        this.mInvalidCoupons=mInvalidCoupons;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_order_meal_choose_coupon);
        // Neither the back key nor an outside tap closes the sheet, so only the close icon or
        // confirm can end it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Views must be found before listeners and adapters are attached to them, so this order
        // matters.
        initView();
        initListener();
        initData();
    }
    private void initListener() {
        iv_cancle.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }

    private void initView(){
        iv_cancle = findViewById(R.id.iv_cancle);
        vp_coupon = findViewById(R.id.vp_coupon);
        tl_title = findViewById(R.id.tl_title);
        tv_sure = findViewById(R.id.tv_sure);
    }
    private void initData() {
        //可用优惠券
        RecyclerView effectiveCoupon=new RecyclerView(context);
        effectiveCoupon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        effectiveCoupon.setLayoutManager(new LinearLayoutManager(context));
        //插入不使用优惠券
        if (mCoupons==null) {
            mCoupons=new ArrayList<>();
        }
        // This entry stands for paying without a coupon, with a null id and a discount of 0.0, so
        // confirming it calls getPwId(null, 0.0). It is appended last, after every passed coupon.
        OrderCloseAccountResponseBean.DataBean.CouponsBean couponsBean=new OrderCloseAccountResponseBean.DataBean.CouponsBean();
        couponsBean.setDefaultSelected(false);
        couponsBean.setCouponId(null);
        couponsBean.setDiscountValue(0.0);
        mCoupons.add(couponsBean);
        //设置默认选中;
        for (int i = 0; i < mCoupons.size(); i++) {
            if (mCoupons.get(i).getDefaultSelected()){
               tempSelectPosition=i;
                selectPosition=i;
                break;
            }
        }
        // With no flagged coupon, the "no coupon" entry is chosen. Example: 3 coupons, none
        // flagged, give a list of 4 and select index 3.
        if (tempSelectPosition==-1&&selectPosition==-1){
           selectPosition=mCoupons.size()-1;
           tempSelectPosition=mCoupons.size()-1;
           mCoupons.get(mCoupons.size()-1).setDefaultSelected(true);
        }
        mEffectiveAdapter = new OrderCloseAccountCouponAdapter(context, mCoupons,true);
        effectiveCoupon.setAdapter(mEffectiveAdapter);
        mEffectiveAdapter.setOnItemClickListener(new OrderCloseAccountCouponAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String couponId ,int position) {
                // A tap only moves the pending choice and redraws the radio flags. Nothing is
                // reported until confirm.
                tempSelectPosition=position;
                for (int i = 0; i < mCoupons.size(); i++) {
                    if (i==position){
                        mCoupons.get(i).setDefaultSelected(true);
                    }else{
                        mCoupons.get(i).setDefaultSelected(false);
                    }
                }
                mEffectiveAdapter.setRefreshAdapter(mCoupons);
            }
        });
        //不可用优惠券
        RecyclerView invalidCoupon=new RecyclerView(context);
        invalidCoupon.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        invalidCoupon.setLayoutManager(new LinearLayoutManager(context));
        // The unusable tab gets its own adapter with the false flag and no click listener, so its
        // items cannot change the selection.
        invalidCoupon.setAdapter(new OrderCloseAccountCouponAdapter(context,mInvalidCoupons,false));

        mViews[0]=effectiveCoupon;
        mViews[1] = invalidCoupon;
        // The count leaves out the appended entry. mCoupons is never null here, so the null check
        // cannot trigger. Example: 3 passed coupons show as (3).
        mTitles[0]="可用优惠券("+(mCoupons==null?0:mCoupons.size()-1)+")";
        mTitles[1]="不可用优惠券("+(mInvalidCoupons==null?0:mInvalidCoupons.size())+")";
        vp_coupon.setAdapter(new MyPagerAdapter(mViews, mTitles));
        tl_title.setupWithViewPager(vp_coupon);
    }

    @Override
    public void onClick(View view) {
        // Only the close icon and the confirm button are registered, so any other id is treated as
        // confirm.
        if (view.getId() == R.id.iv_cancle) {
                dismiss();
                // Closing discards the pending tap: the flags are reset so only the confirmed item
                // is marked, and the adapter is refreshed for the next show.
                if (selectPosition!=tempSelectPosition){
                    tempSelectPosition=selectPosition;
                    for (int i = 0; i < mCoupons.size(); i++) {
                        mCoupons.get(i).setDefaultSelected(false);
                    }
                    if (selectPosition>=0)
                    mCoupons.get(selectPosition).setDefaultSelected(true);
                    mEffectiveAdapter.setRefreshAdapter(mCoupons);
                }
        } else {
                dismiss();
                // Confirm commits the pending choice. selectPosition is at least 0 here because
                // initData always sets it.
                selectPosition=tempSelectPosition;
                getPwId(mCoupons.get(selectPosition).getCouponId(),mCoupons.get(selectPosition).getDiscountValue());
        }
    }
    @Override
    public void show() {
        super.show();
    }
    public abstract void getPwId(String pwId,double amount);

    /**
     * Serves the two prebuilt views as fixed pages, with each page title taken from mTitles. Views
     * are added to and removed from the container but never recreated.
     */
    class MyPagerAdapter extends PagerAdapter {

        private View[] mViews;
        private String[] mTitles;

        public MyPagerAdapter(View[] mViews, String[] mTitles) {
            this.mViews = mViews;
            this.mTitles = mTitles;
        }

        //获得size
        @Override
        public int getCount() {
            return mViews.length;
        }

        //判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        //初使化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViews[position]);
            return mViews[position];
        }

        //销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViews[position]);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }
    }
}
