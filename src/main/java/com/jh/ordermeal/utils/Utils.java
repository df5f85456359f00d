/*
 * Provides helpers for the order-meal screens: checking add-on dish states, formatting the current
 * time, reading the selected store, and building a row of operation buttons in a list item.
 * getStoreId, getShopId and getStoreName share one lookup. Each fetches the ISelectStoreCallback
 * implementation from ImplerControl and uses its StoreBaseInfo only when the store id is non-empty
 * and the "is_store" flag under "smart_home" is true. Otherwise each returns its own default.
 * showOperation turns each OperationsBean into a styled TextView whose click is forwarded to an
 * OnItemChildOperation.
 */
package com.jh.ordermeal.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.jh.ordermeal.R;
import com.jh.ordermeal.inter.OnItemChildOperation;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.responses.RefundDetailBean;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.qgp.dto.OperationsBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class Utils {
    /**
     * 订单中是否存在对应状态的追加菜
     */
    public static boolean isAddFood(List<OrderListBean.ItemsBean.SubOrderAddDishsBean1> subOrderAddDishs, String state) {
        // The method returns true at the first bean whose state equals the given state. An empty
        // list gives false. The list itself must not be null, or the loop throws.
        for (OrderListBean.ItemsBean.SubOrderAddDishsBean1 bean : subOrderAddDishs) {
            if (bean.getOrderState().equals(state)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 获取当前时间
     */
    public static String getNowTime(String type) {
        // type is a SimpleDateFormat pattern; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat formatter = new SimpleDateFormat(type);
        String formatDate = formatter.format(System.currentTimeMillis());
        return formatDate;
    }

    public static String getStoreId() {
        // Stays null unless a store is selected and the is_store flag is set.
        String storeId = null;
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (impl != null) {
            StoreBaseInfo storeInfo = impl.getStoreInfo();
            if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreId()) && SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store")) {
                storeId = storeInfo.getStoreId();
            }
        }
        return storeId;
    }

    public static String getShopId() {
        // This fixed default is returned unless the store condition holds. In that case the result
        // is the store's shop app id, not its store id.
        String shopid = "00000000-0000-0000-0000-000000000000";
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (impl != null) {
            StoreBaseInfo storeInfo = impl.getStoreInfo();
            if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreId()) && SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store")) {
                shopid = storeInfo.getShopAppId();
            }
        }
        return shopid;
    }

    public static String getStoreName() {
        // Defaults to an empty string, not null, when there is no selected store.
        String storename = "";
        ISelectStoreCallback impl = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (impl != null) {
            StoreBaseInfo storeInfo = impl.getStoreInfo();
            if (storeInfo != null && !TextUtils.isEmpty(storeInfo.getStoreId()) && SharedPreferencesUtil.getInstance().getSharedBoolData("smart_home", "is_store")) {
                storename = storeInfo.getStoreName();
            }
        }
        return storename;
    }

    public static void showOperation(Context context, OnItemChildOperation mOnItemChildOperation, BaseViewHolder baseViewHolder, List<OperationsBean> operations, String itemId,RefundDetailBean refundDetail,int count,String goodName) {
        final LinearLayout addOperationView = (LinearLayout) baseViewHolder.getView(R.id.ll_add_operation);
        // Clearing first means that binding the same holder again replaces the earlier buttons
        // instead of adding more.
        addOperationView.removeAllViews();
        if (operations != null && operations.size() > 0) {
            addOperationView.setVisibility(View.VISIBLE);
            int size = operations.size();
            for (int i = 0; i < size; i++) {
                final TextView textView = new TextView(context);
                // The view is added before its layout params are read. A new TextView has no
                // params until it is attached, and attaching gives it the LinearLayout's
                // margin-capable params for the cast.
                addOperationView.addView(textView);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
                // Every button except the last gets a 10dp right margin, so spacing appears only
                // between buttons.
                if (i != size - 1) {
                    params.rightMargin = DisplayUtils.dip2px(context, (float) 10.0);
                } else {
                    params.rightMargin = 0;
                }
                textView.setText(operations.get(i).getName());
                textView.setTextColor(Color.parseColor("#f76b2d"));
                textView.setPadding(DisplayUtils.dip2px(context, (float) 5.0),
                        DisplayUtils.dip2px(context, (float) 2.0),
                        DisplayUtils.dip2px(context, (float) 5.0),
                        DisplayUtils.dip2px(context, (float) 2.0));
                textView.setTextSize(11);
                textView.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_10);
                // Only a buttonType of exactly "disable" dims and disables the button. Any other
                // value, including null, leaves it enabled.
                if ("disable".equals(operations.get(i).getButtonType())) {
                    textView.setAlpha(0.6f);
                    textView.setEnabled(false);
                } else {
                    textView.setAlpha(1);
                    textView.setEnabled(true);
                }
                // Type and hint are copied into per-iteration locals, so each button's listener
                // reports its own operation.
                String itemType = operations.get(i).getType();
                String itemHint = operations.get(i).getHint();
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A null callback makes clicks do nothing. Otherwise the row-level values
                        // itemId, refundDetail, count and goodName are passed unchanged for every
                        // button.
                        if (mOnItemChildOperation != null) {
                            mOnItemChildOperation.onItem(itemType,itemHint,itemId,refundDetail,count,goodName);
                        }
                    }
                });
            }
        } else {
            // A null or empty operation list hides the container entirely, after the earlier
            // buttons were already removed.
            addOperationView.setVisibility(View.GONE);
        }
    }


}
