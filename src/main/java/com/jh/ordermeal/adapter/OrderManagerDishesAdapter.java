/*
 * Binds one flat list that mixes category header rows (isClassNameBool) with dish rows. A header
 * row shows the bold class name and, unless the name contains "#原单", a state label looked up by
 * orderState, and clears count and price. A dish row shows "x count", the price to two decimals,
 * and a name line. The name line is the bare product name capped at two lines, or
 * "name/sku/flavors/cook", with the name cut to 20 characters plus "..." and only the name and its
 * slash colored dark. Dividers depend on whether the row is a header or foodTag 1 row, or another
 * row.
 */
package com.jh.ordermeal.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.app.application.AppSystem;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.FoodInfoItemBean;
import com.jh.utils.SpanUtils;

import java.util.List;

/**
 * @Description 订单管理中 订单详情里 菜品适配器
 */
public class OrderManagerDishesAdapter extends BaseQuickAdapter<FoodInfoItemBean, BaseViewHolder> {

    /**
     * Maps order state codes 1–5 to bracketed labels for header rows. Lookups pass "" as the
     * default, so an unlisted code adds no label.
     */
    private SparseArray mSparseArray;

    public OrderManagerDishesAdapter(List<FoodInfoItemBean> data) {
        super(R.layout.item_order_manager_dishes, data);

        // The field is still null at this point in the constructor, so the table is filled once
        // per adapter instance.
        if (mSparseArray == null) {
            mSparseArray = new SparseArray();
            mSparseArray.append(1, "(未接单)");
            mSparseArray.append(2, "(已接单)");
            mSparseArray.append(3, "(已完成)");
            mSparseArray.append(4, "(已拒单)");
            mSparseArray.append(5, "(已作废)");
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FoodInfoItemBean item) {

        // Headers and foodTag 1 rows use line1, or line2 when isLastIndex is set, and never the
        // plain line.
        if (item.getFoodTag() == 1 || item.isClassNameBool()) {
            helper.getView(R.id.line).setVisibility(View.GONE);
            if (item.isLastIndex()) {
                helper.getView(R.id.line2).setVisibility(View.VISIBLE);
                helper.getView(R.id.line1).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.line2).setVisibility(View.GONE);
                helper.getView(R.id.line1).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.line1).setVisibility(View.GONE);
            helper.getView(R.id.line2).setVisibility(View.GONE);
            // Other rows hide the plain divider only on the adapter's last position and show it
            // everywhere else, so recycled rows are reset.
            if (helper.getLayoutPosition() == getItemCount() - 1) {
                helper.getView(R.id.line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.line).setVisibility(View.VISIBLE);
            }
        }

        if (!item.isClassNameBool()) {
            helper.setText(R.id.tv_dishes_num, "x " + item.getCount());
            // totalAmount must be a numeric string: "12.5" becomes "¥12.50", while null or
            // non-numeric text throws.
            helper.setText(R.id.tv_dishes_price, "¥" + String.format("%.2f", Double.parseDouble(item.getTotalAmount())));
            TextView tv_dishes_name = helper.getView(R.id.tv_dishes_name);
            // With no sku, flavors or cook name, the product name is shown alone, limited to two
            // lines and ending in "..." if longer.
            if (TextUtils.isEmpty(item.getSkuName())
                    && TextUtils.isEmpty(item.getFlavors())
                    && TextUtils.isEmpty(item.getCookName())) {
                //菜名, 最多显示2行,超过显示...省略
                tv_dishes_name.setMaxLines(2);
                tv_dishes_name.setEllipsize(TextUtils.TruncateAt.END);
                if (item.getFoodTag() == 1) {
                    // orderState must be non-null here. State "4" draws the name in the lighter
                    // gray, and any other state uses the dark color.
                    if (item.getOrderState().equals("4")) {
                        //必要的菜品信息（必带）头部
                        SpanUtils.with(tv_dishes_name).append(item.getProductName()).setForegroundColor(AppSystem.getInstance().getContext().getResources().getColor(R.color.black_999)).create();
                    } else {
                        //必要的菜品信息（必带）头部
                        SpanUtils.with(tv_dishes_name).append(item.getProductName()).setForegroundColor(AppSystem.getInstance().getContext().getResources().getColor(R.color.black_333)).create();
                    }
                } else {
                    // Rows that are not foodTag 1 ignore order state and always use the dark
                    // color.
                    tv_dishes_name.setText(item.getProductName());
                    tv_dishes_name.setTextColor(AppSystem.getInstance().getContext().getColor(R.color.black_333));
                }
            } else {
                //setForegroundColor 前景颜色
                if (item.getFoodTag() == 1) {
                    String foodname;
                    // Names over 20 characters are cut: a 25-character name becomes 20 characters
                    // plus "...", so 23 characters.
                    if (item.getProductName().length() > 20) {
                        foodname = item.getProductName().substring(0, 20) + "...";
                    } else {
                        foodname = item.getProductName();
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(foodname);
                    stringBuffer.append("/");
                    // end covers the name plus the following slash, fixed before any extras are
                    // appended; for the 23-character example, end is 24.
                    int end = foodname.length() + 1;
                    // A "/" goes before an extra only when an earlier extra was non-empty. With
                    // sku empty, flavors "微辣" and cook "蒸", the result is "name/微辣/蒸".
                    if (!TextUtils.isEmpty(item.getSkuName())) {
                        stringBuffer.append(item.getSkuName());
                    }
                    if (!TextUtils.isEmpty(item.getFlavors())) {
                        if (!TextUtils.isEmpty(item.getSkuName())) {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(item.getFlavors());
                    }
                    if (!TextUtils.isEmpty(item.getCookName())) {
                        if (!TextUtils.isEmpty(item.getSkuName()) || !TextUtils.isEmpty(item.getFlavors())) {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(item.getCookName());
                    }
                    // State "4" grays the whole line; otherwise only the name and its slash are
                    // colored, and the extra parts keep the default color.
                    if (item.getOrderState().equals("4")) {
                        SpanUtils.with(tv_dishes_name).append(stringBuffer.toString()).setForegroundColor(AppSystem.getInstance().getContext().getResources().getColor(R.color.black_999)).create();
                    } else {
                        // Coloring indices 0 to end covers the name and its slash; later parts
                        // keep the TextView's current color.
                        SpannableString spanString = new SpannableString(stringBuffer);
                        //前景色
                        ForegroundColorSpan span = new ForegroundColorSpan(AppSystem.getInstance().getContext().getColor(R.color.black_333));
                        //end是 foodname.length()+1，比字符串的长度要多1，前面的+1为了算上除号/  从0开始到end
                        spanString.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tv_dishes_name.setText(spanString);
                    }
                } else {
                    //菜名
                    String foodname;
                    if (item.getProductName().length() > 20) {
                        foodname = item.getProductName().substring(0, 20) + "...";
                    } else {
                        foodname = item.getProductName();
                    }
                    StringBuffer stringBuffer = new StringBuffer();
                    stringBuffer.append(foodname);
                    //拼接/，表示除号的意思，然后再判断后面的字段是否是空
                    stringBuffer.append("/");
                    int end = foodname.length() + 1;
                    if (!TextUtils.isEmpty(item.getSkuName())) {
                        stringBuffer.append(item.getSkuName());
                    }
                    if (!TextUtils.isEmpty(item.getFlavors())) {
                        if (!TextUtils.isEmpty(item.getSkuName())) {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(item.getFlavors());
                    }
                    if (!TextUtils.isEmpty(item.getCookName())) {
                        if (!TextUtils.isEmpty(item.getSkuName()) || !TextUtils.isEmpty(item.getFlavors())) {
                            stringBuffer.append("/");
                        }
                        stringBuffer.append(item.getCookName());
                    }
                    SpannableString spanString = new SpannableString(stringBuffer);
                    //前景色
                    ForegroundColorSpan span = new ForegroundColorSpan(AppSystem.getInstance().getContext().getColor(R.color.black_333));
                    //end是 foodname.length()+1，比字符串的长度要多1，前面的+1为了算上除号/  从0开始到end
                    spanString.setSpan(span, 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tv_dishes_name.setText(spanString);
                }
            }
        } else {
            // Integer.parseInt requires orderState to be a numeric string on header rows.
            if (!item.getClassName().contains("#原单")) {
                // Bold dark class name followed by the state label in the tab selection color.
                SpanUtils.with((TextView) helper.getView(R.id.tv_dishes_name)).append(item.getClassName()).setBold().setForegroundColor(AppSystem.getInstance().getContext().getColor(R.color.black_333)).append((String) mSparseArray.get(Integer.parseInt(item.getOrderState()), "")).setForegroundColor(AppSystem.getInstance().getContext().getColor(R.color.tab_select_color)).create();
            } else {
                // Headers containing "#原单" show only the bold class name, with no state label.
                SpanUtils.with((TextView) helper.getView(R.id.tv_dishes_name)).append(item.getClassName()).setBold().setForegroundColor(AppSystem.getInstance().getContext().getColor(R.color.black_333)).create();
            }
            // Count and price are cleared so a header row reusing a dish row's view does not keep
            // that dish's values.
            helper.setText(R.id.tv_dishes_num, "");
            helper.setText(R.id.tv_dishes_price, "");
        }
    }

    private String handleStr(String str) {
        return TextUtils.isEmpty(str) ? "" : "/" + str;
    }

}
