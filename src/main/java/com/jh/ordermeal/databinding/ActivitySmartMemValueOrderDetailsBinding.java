/*
 * Binds one inflated layout to typed references for twenty-nine child views plus the root
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads or pass an
 * existing tree to bind, and both routes end in bind. bind looks each view up by resource ID in a
 * fixed order and stops at the first one that is absent. It calls the private constructor only
 * when every lookup succeeds, so any instance a caller holds has every field set to a non-null
 * view. A missing view surfaces as a NullPointerException naming the field, never as a half-filled
 * binding.
 */
package com.jh.ordermeal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermeal.R;

/**
 * Final with a private constructor, so the static bind method is the only way to get an instance,
 * and that is what guarantees the fields below are non-null.
 */
public final class ActivitySmartMemValueOrderDetailsBinding implements ViewBinding {
    /**
     * The very view passed to bind, already cast to LinearLayout; it stays private and is reached
     * through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalScrollView hsvBottom;

    @NonNull
    public final JHTitleBar jhTitleBar;

    @NonNull
    public final View lineGift;

    @NonNull
    public final LinearLayout llBottomState;

    @NonNull
    public final LinearLayout llCater;

    @NonNull
    public final LinearLayout llCheckFood;

    @NonNull
    public final LinearLayout llDingTable;

    @NonNull
    public final LinearLayout llFullCumulativeDelivery;

    @NonNull
    public final LinearLayout llFullDelivery;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llPayAmount;

    @NonNull
    public final LinearLayout llReceiptAmount;

    /**
     * The seven RecyclerView fields hold only the list containers; nothing here sets an adapter or
     * layout manager, so the owner of the binding must attach them before any rows can show.
     */
    @NonNull
    public final RecyclerView rvCheckFood;

    @NonNull
    public final RecyclerView rvCouponInfo;

    @NonNull
    public final RecyclerView rvFullCoupon;

    @NonNull
    public final RecyclerView rvFullCumulativeCoupon;

    @NonNull
    public final RecyclerView rvFullCumulativeDelivery;

    @NonNull
    public final RecyclerView rvFullDelivery;

    @NonNull
    public final RecyclerView rvOrderInfo;

    /**
     * Typed as TextView despite its prefix, because bind fetches R.id.rv_real_price into a
     * TextView variable.
     */
    @NonNull
    public final TextView rvRealPrice;

    @NonNull
    public final TextView tvAllNum;

    @NonNull
    public final TextView tvDingTableName;

    @NonNull
    public final TextView tvDingTableNo;

    @NonNull
    public final TextView tvGiftAmount;

    @NonNull
    public final TextView tvGoodPrice;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvStateName;

    /**
     * This and vFullDelivery are plain View fields, so only View methods such as setVisibility are
     * available on them without a cast.
     */
    @NonNull
    public final View vFullCumulativeDelivery;

    @NonNull
    public final View vFullDelivery;

    private ActivitySmartMemValueOrderDetailsBinding(
            @NonNull LinearLayout rootView,
            @NonNull HorizontalScrollView hsvBottom,
            @NonNull JHTitleBar jhTitleBar,
            @NonNull View lineGift,
            @NonNull LinearLayout llBottomState,
            @NonNull LinearLayout llCater,
            @NonNull LinearLayout llCheckFood,
            @NonNull LinearLayout llDingTable,
            @NonNull LinearLayout llFullCumulativeDelivery,
            @NonNull LinearLayout llFullDelivery,
            @NonNull LinearLayout llGift,
            @NonNull LinearLayout llPayAmount,
            @NonNull LinearLayout llReceiptAmount,
            @NonNull RecyclerView rvCheckFood,
            @NonNull RecyclerView rvCouponInfo,
            @NonNull RecyclerView rvFullCoupon,
            @NonNull RecyclerView rvFullCumulativeCoupon,
            @NonNull RecyclerView rvFullCumulativeDelivery,
            @NonNull RecyclerView rvFullDelivery,
            @NonNull RecyclerView rvOrderInfo,
            @NonNull TextView rvRealPrice,
            @NonNull TextView tvAllNum,
            @NonNull TextView tvDingTableName,
            @NonNull TextView tvDingTableNo,
            @NonNull TextView tvGiftAmount,
            @NonNull TextView tvGoodPrice,
            @NonNull TextView tvPayAmount,
            @NonNull TextView tvStateName,
            @NonNull View vFullCumulativeDelivery,
            @NonNull View vFullDelivery) {
        this.rootView = rootView;
        this.hsvBottom = hsvBottom;
        this.jhTitleBar = jhTitleBar;
        this.lineGift = lineGift;
        this.llBottomState = llBottomState;
        this.llCater = llCater;
        this.llCheckFood = llCheckFood;
        this.llDingTable = llDingTable;
        this.llFullCumulativeDelivery = llFullCumulativeDelivery;
        this.llFullDelivery = llFullDelivery;
        this.llGift = llGift;
        this.llPayAmount = llPayAmount;
        this.llReceiptAmount = llReceiptAmount;
        this.rvCheckFood = rvCheckFood;
        this.rvCouponInfo = rvCouponInfo;
        this.rvFullCoupon = rvFullCoupon;
        this.rvFullCumulativeCoupon = rvFullCumulativeCoupon;
        this.rvFullCumulativeDelivery = rvFullCumulativeDelivery;
        this.rvFullDelivery = rvFullDelivery;
        this.rvOrderInfo = rvOrderInfo;
        this.rvRealPrice = rvRealPrice;
        this.tvAllNum = tvAllNum;
        this.tvDingTableName = tvDingTableName;
        this.tvDingTableNo = tvDingTableNo;
        this.tvGiftAmount = tvGiftAmount;
        this.tvGoodPrice = tvGoodPrice;
        this.tvPayAmount = tvPayAmount;
        this.tvStateName = tvStateName;
        this.vFullCumulativeDelivery = vFullCumulativeDelivery;
        this.vFullDelivery = vFullDelivery;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySmartMemValueOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build LayoutParams from, so the root's
        // layout_ attributes are dropped; use the three-argument overload when the view will sit
        // in a known ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySmartMemValueOrderDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build LayoutParams
        // of the parent's type, yet returns the new LinearLayout itself rather than parent, which
        // is what bind needs for its cast.
        View root = inflater.inflate(R.layout.activity_smart_mem_value_order_details, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // the view is added before bind checks its children, so it stays attached even if bind
        // then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySmartMemValueOrderDetailsBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each failed lookup breaks out of this labeled block to the throw below it; the return at
        // the end of the block is the only way out without throwing.
        missingId:
        {
            // missingId is overwritten just before each lookup, so at a break it names the view
            // not found, and every lookup after that one is skipped.
            missingId = "hsvBottom";
            HorizontalScrollView hsvBottom = rootView.findViewById(R.id.hsv_bottom);
            if (hsvBottom == null) {
                break missingId;
            }

            missingId = "jhTitleBar";
            JHTitleBar jhTitleBar = rootView.findViewById(R.id.jh_title_bar);
            if (jhTitleBar == null) {
                break missingId;
            }

            missingId = "lineGift";
            View lineGift = rootView.findViewById(R.id.line_gift);
            if (lineGift == null) {
                break missingId;
            }

            missingId = "llBottomState";
            LinearLayout llBottomState = rootView.findViewById(R.id.ll_bottom_state);
            if (llBottomState == null) {
                break missingId;
            }

            missingId = "llCater";
            LinearLayout llCater = rootView.findViewById(R.id.ll_cater);
            if (llCater == null) {
                break missingId;
            }

            missingId = "llCheckFood";
            LinearLayout llCheckFood = rootView.findViewById(R.id.ll_check_food);
            if (llCheckFood == null) {
                break missingId;
            }

            missingId = "llDingTable";
            LinearLayout llDingTable = rootView.findViewById(R.id.ll_ding_table);
            if (llDingTable == null) {
                break missingId;
            }

            missingId = "llFullCumulativeDelivery";
            LinearLayout llFullCumulativeDelivery = rootView.findViewById(R.id.ll_full_cumulative_delivery);
            if (llFullCumulativeDelivery == null) {
                break missingId;
            }

            missingId = "llFullDelivery";
            LinearLayout llFullDelivery = rootView.findViewById(R.id.ll_full_delivery);
            if (llFullDelivery == null) {
                break missingId;
            }

            missingId = "llGift";
            LinearLayout llGift = rootView.findViewById(R.id.ll_gift);
            if (llGift == null) {
                break missingId;
            }

            missingId = "llPayAmount";
            LinearLayout llPayAmount = rootView.findViewById(R.id.ll_pay_amount);
            if (llPayAmount == null) {
                break missingId;
            }

            missingId = "llReceiptAmount";
            LinearLayout llReceiptAmount = rootView.findViewById(R.id.ll_receipt_amount);
            if (llReceiptAmount == null) {
                break missingId;
            }

            missingId = "rvCheckFood";
            RecyclerView rvCheckFood = rootView.findViewById(R.id.rv_check_food);
            if (rvCheckFood == null) {
                break missingId;
            }

            missingId = "rvCouponInfo";
            RecyclerView rvCouponInfo = rootView.findViewById(R.id.rv_coupon_info);
            if (rvCouponInfo == null) {
                break missingId;
            }

            missingId = "rvFullCoupon";
            RecyclerView rvFullCoupon = rootView.findViewById(R.id.rv_full_coupon);
            if (rvFullCoupon == null) {
                break missingId;
            }

            missingId = "rvFullCumulativeCoupon";
            RecyclerView rvFullCumulativeCoupon = rootView.findViewById(R.id.rv_full_cumulative_coupon);
            if (rvFullCumulativeCoupon == null) {
                break missingId;
            }

            missingId = "rvFullCumulativeDelivery";
            RecyclerView rvFullCumulativeDelivery = rootView.findViewById(R.id.rv_full_cumulative_delivery);
            if (rvFullCumulativeDelivery == null) {
                break missingId;
            }

            missingId = "rvFullDelivery";
            RecyclerView rvFullDelivery = rootView.findViewById(R.id.rv_full_delivery);
            if (rvFullDelivery == null) {
                break missingId;
            }

            missingId = "rvOrderInfo";
            RecyclerView rvOrderInfo = rootView.findViewById(R.id.rv_order_info);
            if (rvOrderInfo == null) {
                break missingId;
            }

            missingId = "rvRealPrice";
            TextView rvRealPrice = rootView.findViewById(R.id.rv_real_price);
            if (rvRealPrice == null) {
                break missingId;
            }

            // Example: if the layout lacks R.id.tv_all_num, the twenty lookups above succeed,
            // missingId is "tvAllNum" when this check fails, and the message becomes "Missing
            // required view with ID: tvAllNum".
            missingId = "tvAllNum";
            TextView tvAllNum = rootView.findViewById(R.id.tv_all_num);
            if (tvAllNum == null) {
                break missingId;
            }

            missingId = "tvDingTableName";
            TextView tvDingTableName = rootView.findViewById(R.id.tv_ding_table_name);
            if (tvDingTableName == null) {
                break missingId;
            }

            missingId = "tvDingTableNo";
            TextView tvDingTableNo = rootView.findViewById(R.id.tv_ding_table_no);
            if (tvDingTableNo == null) {
                break missingId;
            }

            missingId = "tvGiftAmount";
            TextView tvGiftAmount = rootView.findViewById(R.id.tv_gift_amount);
            if (tvGiftAmount == null) {
                break missingId;
            }

            missingId = "tvGoodPrice";
            TextView tvGoodPrice = rootView.findViewById(R.id.tv_good_price);
            if (tvGoodPrice == null) {
                break missingId;
            }

            missingId = "tvPayAmount";
            TextView tvPayAmount = rootView.findViewById(R.id.tv_pay_amount);
            if (tvPayAmount == null) {
                break missingId;
            }

            missingId = "tvStateName";
            TextView tvStateName = rootView.findViewById(R.id.tv_state_name);
            if (tvStateName == null) {
                break missingId;
            }

            missingId = "vFullCumulativeDelivery";
            View vFullCumulativeDelivery = rootView.findViewById(R.id.v_full_cumulative_delivery);
            if (vFullCumulativeDelivery == null) {
                break missingId;
            }

            missingId = "vFullDelivery";
            View vFullDelivery = rootView.findViewById(R.id.v_full_delivery);
            if (vFullDelivery == null) {
                break missingId;
            }

            // Reached only when all twenty-nine lookups returned non-null; the arguments must
            // follow the constructor's parameter order exactly, because many neighbours share a
            // type and a swap would still compile.
            return new ActivitySmartMemValueOrderDetailsBinding(
                    (LinearLayout) rootView,
                    hsvBottom,
                    jhTitleBar,
                    lineGift,
                    llBottomState,
                    llCater,
                    llCheckFood,
                    llDingTable,
                    llFullCumulativeDelivery,
                    llFullDelivery,
                    llGift,
                    llPayAmount,
                    llReceiptAmount,
                    rvCheckFood,
                    rvCouponInfo,
                    rvFullCoupon,
                    rvFullCumulativeCoupon,
                    rvFullCumulativeDelivery,
                    rvFullDelivery,
                    rvOrderInfo,
                    rvRealPrice,
                    tvAllNum,
                    tvDingTableName,
                    tvDingTableNo,
                    tvGiftAmount,
                    tvGoodPrice,
                    tvPayAmount,
                    tvStateName,
                    vFullCumulativeDelivery,
                    vFullDelivery);
        }
        // The message carries the field name, not the resource name: a missing R.id.ll_ding_table
        // reports llDingTable.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
