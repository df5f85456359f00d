/*
 * Builds a product's SKU picker in code: a list of SKU rows, an optional quantity row with minus
 * and plus, and a confirm button. selected and num are the state that the rows, the buttons and
 * both listeners share. Every change to them goes through fillSkus or setNum, which keep the
 * quantity between the minimum and the selected SKU's stock. Closing the dialog by any path,
 * including after confirm, reports the last choice to the dismiss listener.
 */
package com.jh.qgp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import com.jh.app.util.BaseToast;
import com.jh.qgp.dto.SmartECommSkuBean;
import com.jh.qgp.dto.SmartECommSkuSpecsBean;
import com.jh.qgp.dto.SmartSpecialBean;

import java.util.List;
import java.util.Map;

/**
 * Picks a product's SKU (one row per SKU with its price and stock) and, where showNum is set, the
 * quantity (from the minimum order quantity up to the SKU's stock). 确定 hands the choice to the
 * tag listener; closing hands it to the dismiss listener.
 */
public class SelectProSkuDialogImpl extends Dialog {

    public interface OnClickTagListener {
        void onItemClick(SmartECommSkuBean bean, int num);
    }

    public interface OnDismissListener {
        void onDismiss(SmartECommSkuBean bean, int num);
    }

    private final List<SmartECommSkuBean> skus;
    private final Map<String, SmartSpecialBean.ProductsBean> specialMap;
    private final int miniNum;
    private SmartECommSkuBean selected;
    private int num;

    public SelectProSkuDialogImpl(Context context, List<SmartECommSkuBean> skus, List<SmartECommSkuSpecsBean> skuSpecs,
                                  String skuId, int miniOrderQuantity, int oldNum,
                                  Map<String, SmartSpecialBean.ProductsBean> specialMap, final boolean enabled,
                                  final OnClickTagListener tagListener, final OnDismissListener dismissListener,
                                  boolean showNum) {
        super(context);
        this.skus = skus;
        this.specialMap = specialMap;
        // The minimum is at least 1 and the starting count at least the minimum, so a minimum of 0
        // and an old count of 0 start at 1.
        this.miniNum = Math.max(miniOrderQuantity, 1);
        this.num = Math.max(oldNum, miniNum);
        // Ends with the last SKU whose id equals skuId, or the first SKU if none matches; an empty
        // list leaves selected null.
        for (SmartECommSkuBean sku : skus) {
            if (selected == null || sku.getId().equals(skuId)) {
                selected = sku;
            }
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(30, 30, 30, 30);
        final LinearLayout skuList = new LinearLayout(context);
        skuList.setOrientation(LinearLayout.VERTICAL);
        root.addView(skuList);
        // tvNum is created even when showNum is false, so setNum can always write to it; in that
        // case it is never added to the layout.
        final TextView tvNum = new TextView(context);
        if (showNum) {
            LinearLayout numRow = new LinearLayout(context);
            numRow.setGravity(Gravity.CENTER_VERTICAL);
            TextView sub = cell(context, "-");
            TextView add = cell(context, "+");
            tvNum.setPadding(30, 0, 30, 0);
            numRow.addView(cell(context, "数量"));
            numRow.addView(sub);
            numRow.addView(tvNum);
            numRow.addView(add);
            sub.setOnClickListener(v -> setNum(tvNum, num - 1));
            add.setOnClickListener(v -> setNum(tvNum, num + 1));
            root.addView(numRow);
        }
        TextView sure = cell(context, "确定");
        sure.setGravity(Gravity.CENTER);
        sure.setTextColor(Color.WHITE);
        // A disabled dialog still shows the button in grey, and a tap on it only shows a toast
        // without closing.
        sure.setBackgroundColor(enabled ? Color.parseColor("#E8412F") : Color.GRAY);
        sure.setOnClickListener(v -> {
            if (!enabled) {
                BaseToast.getInstance(context, "暂不可购买").show();
                return;
            }
            if (tagListener != null) {
                tagListener.onItemClick(selected, num);
            }
            dismiss();
        });
        root.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 120));
        setOnDismissListener(d -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(selected, num);
            }
        });
        fillSkus(skuList, tvNum);
        setNum(tvNum, num);
        setContentView(root);
    }

    private void fillSkus(final LinearLayout skuList, final TextView tvNum) {
        skuList.removeAllViews();
        for (final SmartECommSkuBean sku : skus) {
            String special = specialMap != null && specialMap.containsKey(sku.getId()) ? " 特价" : "";
            TextView row = cell(getContext(), sku.getName() + "  ¥" + sku.getDiscountPrice() + special + "  库存" + sku.getStock());
            row.setTextColor(sku == selected ? Color.parseColor("#E8412F") : Color.parseColor("#2F3856"));
            // Tapping a row rebuilds the whole list to move the highlight, then clamps num again
            // to the newly chosen SKU's stock.
            row.setOnClickListener(v -> {
                selected = sku;
                fillSkus(skuList, tvNum);
                setNum(tvNum, num);
            });
            skuList.addView(row);
        }
    }

    private void setNum(TextView tvNum, int newNum) {
        // The upper bound is never below the minimum. With minimum 2 and stock 0, max is 2 and num
        // stays 2; with stock 5, tapping plus at 5 keeps 5.
        int max = selected == null ? miniNum : Math.max(selected.getStock(), miniNum);
        num = Math.min(Math.max(newNum, miniNum), max);
        tvNum.setText(String.valueOf(num));
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(15);
        tv.setPadding(20, 24, 20, 24);
        return tv;
    }
}
