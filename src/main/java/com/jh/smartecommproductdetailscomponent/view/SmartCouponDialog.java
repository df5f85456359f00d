/*
 * A dialog that lists a product's promotions and claimable coupons from a
 * SmartPromotionDetailsBean and lets the user claim a coupon. Each section is shown only when its
 * list is non-empty. Tapping a coupon's claim button sends a logged-out user to login. Otherwise
 * it refreshes the user token, posts the claim, and on success marks the coupon received and
 * redraws that row. The callbacks check isShowing first, so results that arrive after the dialog
 * closes are ignored, and one reused ProgressDialog covers each request.
 */
package com.jh.smartecommproductdetailscomponent.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.app.util.BaseToast;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.dto.HandleSmartCouponBean;
import com.jh.qgp.dto.SmartCouponsBean;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.utils.HandleSmartViewHelperKt;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.view.SmartDialog;
import com.jh.smartecommproductdetailscomponent.R;
import com.jh.smartecommproductdetailscomponent.bean.SmartPromotionDetailsBean;
import com.jh.smartecommproductdetailscomponent.net.Conf;
import com.jh.system.application.AppSystem;

import java.util.Map;

public class SmartCouponDialog extends SmartDialog {

    private Context mContext;
    private SmartPromotionDetailsBean mSmartPromotionDetailsBean;
    private ProgressDialog mProgressDialog;
    /**
     * Holds the claim request so its fail callback can read the HTTP status code from it.
     */
    private CommonHttpTask mTask;
    /**
     * Stays null when there are no coupons; only the claim flow uses it, and that flow needs
     * coupon rows to exist.
     */
    private BaseQuickAdapter mAdapter;


    public SmartCouponDialog(Context context, SmartPromotionDetailsBean smartPromotionDetailsBean) {
        super(context);
        mContext = context;
        mSmartPromotionDetailsBean = smartPromotionDetailsBean;
    }


    @Override
    protected int getLayId() {
        return R.layout.lay_smart_ecomm_pro_details_promotion_dialog;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        TextView tvCoupon = view.findViewById(R.id.tv_coupon_title);
        TextView tvPromotion = view.findViewById(R.id.tv_promotion_title);
        LinearLayout llPromotion = view.findViewById(R.id.ll_promotion);
        // Cleared first so the container holds only the promotion view built here.
        llPromotion.removeAllViews();
        if (mSmartPromotionDetailsBean.getPromotions() != null && mSmartPromotionDetailsBean.getPromotions().size() > 0) {
            llPromotion.setVisibility(View.VISIBLE);
            tvPromotion.setVisibility(View.VISIBLE);
            View viewPromotion = HandleSmartViewHelperKt.getPromotionView(mContext, mSmartPromotionDetailsBean.getPromotions());
            llPromotion.addView(viewPromotion);
        } else {
            tvPromotion.setVisibility(View.GONE);
            llPromotion.setVisibility(View.GONE);
        }
        if (mSmartPromotionDetailsBean.getCoupons() != null && mSmartPromotionDetailsBean.getCoupons().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvCoupon.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each row shows the cash amount in two font sizes, the direction and deadline texts,
            // and a claim button that is disabled once the coupon is received. addOnClickListener
            // routes taps on that button to the child-click listener below.
            mAdapter = new BaseQuickAdapter<SmartCouponsBean, BaseViewHolder>(R.layout.lay_smart_ecomm_pro_details_coupon_item, mSmartPromotionDetailsBean.getCoupons()) {
                @Override
                protected void convert(BaseViewHolder helper, SmartCouponsBean item) {
                    SpanUtils.with((TextView) helper.getView(R.id.tv_cash))
                            .append("¥").setFontSize(15, true)
                            .append(item.getCash()).setFontSize(23, true)
                            .create();
                    helper.setText(R.id.tv_des, item.getDirection());
                    helper.setText(R.id.tv_date, item.getDeadline());
                    if (item.getIsReceive()) {
                        helper.setBackgroundRes(R.id.tv_get, R.drawable.shape_solid_ffebbd_stroke1_ee5918_corner25);
                        helper.setText(R.id.tv_get, "已领取");
                        helper.getView(R.id.tv_get).setEnabled(false);
                    } else {
                        helper.setBackgroundRes(R.id.tv_get, R.drawable.shape_solid_ffebbd_stroke1_ee5918_corner25);
                        helper.setText(R.id.tv_get, "  领取  ");
                        helper.getView(R.id.tv_get).setEnabled(true);
                    }
                    helper.addOnClickListener(R.id.tv_get);
                }
            };
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // A logged-out user gets the dialog closed and the login screen opened instead
                    // of a claim.
                    if (!ILoginService.getIntance().isUserLogin()) {
                        dismiss();
                        LoginActivity.startLogin(mContext);
                        return;
                    }
                    SmartCouponsBean smartCouponsBean = (SmartCouponsBean) adapter.getData().get(position);
                    // Rows already marked received send no request.
                    if (!smartCouponsBean.getIsReceive()) {
                        getCoupon(smartCouponsBean.getId(), ILoginService.getIntance().getLoginUserId(), AppSystem.getInstance().getAppId(), smartCouponsBean.getShopId(), smartCouponsBean, position);
                    }
                }
            });
            recyclerView.setAdapter(mAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvCoupon.setVisibility(View.GONE);
        }

        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText("优惠");
        Button mBtnSure = view.findViewById(R.id.btn_sure);
        mBtnSure.setVisibility(View.VISIBLE);
        mBtnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() also fires any cancel listener before dismissing, unlike the dismiss()
                // on the cancel control.
                cancel();
            }
        });

    }

    @Override
    protected void initData() {

    }

    /**
     * Needs mAdapter to be set, since success replaces the row at position in it. The order is
     * token refresh, then the POST to Conf.getCoupon() with that token in the headers, and each
     * step is guarded by isShowing. The body keys are sent exactly as written here.
     */
    private void getCoupon(final String couponId, final String bindUserId, final String sourceId, final String shopId, final SmartCouponsBean item, final int position) {
        if (!isShowing()) return;
        showProgress();
        RefreshTokenHelper.refreshToken(new ICallBack<String>() {
            @Override
            public void success(String userToken) {
                Map<String, String> map = new ArrayMap<>();
                map.put("conponId", couponId);
                map.put("bindUserId", bindUserId);
                map.put("sourceId", sourceId);
                map.put("shopId", shopId);
                mTask = HttpRequestUtils.postHttpData(map, SetRequestHeaderHelper.getJHRequestSetting(userToken), Conf.getCoupon(),
                        new ICallBack<HandleSmartCouponBean>() {
                            @Override
                            public void success(HandleSmartCouponBean couponBean) {
                                if (!isShowing()) return;
                                hideProgress();
                                // Only a reported receive updates the row. Otherwise a non-empty
                                // server message is shown as a toast, and a null bean or empty
                                // message gives no feedback.
                                if (couponBean != null && couponBean.isReceive()) {
                                    item.setIsReceive(true);
                                    mAdapter.setData(position, item);
                                } else if (couponBean != null && !TextUtils.isEmpty(couponBean.getMessage())) {
                                    BaseToast.getInstance(mContext, couponBean.getMessage()).show();
                                }
                            }

                            @Override
                            public void fail(String s, boolean b) {
                                if (!isShowing()) return;
                                hideProgress();
                                // An HTTP 400 from the claim is shown as an already-claimed toast.
                                // The task is then handed to RefreshTokenHelper whatever the code
                                // was.
                                if (400 == mTask.getCode()) {
                                    BaseToast.getInstance(mContext, "亲，您已经领取了该优惠券，快去使用吧～").show();
                                }
                                RefreshTokenHelper.refreshToken(mTask);
                            }
                        }, HandleSmartCouponBean.class);
            }

            @Override
            public void fail(String s, boolean b) {
                // A failed token refresh only hides the progress dialog and shows no message.
                if (!isShowing()) return;
                hideProgress();
            }
        });
    }

    /**
     * Creates the ProgressDialog on first use and reuses it for later requests.
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext);
        }
        mProgressDialog.show();
    }

    /**
     * Does nothing if the progress dialog was never created or is already hidden.
     */
    public void hideProgress() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
