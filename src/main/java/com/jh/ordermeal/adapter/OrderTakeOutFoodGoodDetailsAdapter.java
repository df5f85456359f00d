/*
 * Binds one ordered dish into a detail row with a square picture, name, count, line total and
 * optional SKU, flavour and cooking-method labels. The picture side is worked out once from the
 * screen width, and every bind applies it before loading the image, so all rows share one image
 * size.
 */
package com.jh.ordermeal.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.ordermeal.responses.OrderTakeOutFoodListResBean;
import com.jh.ordermeal.utils.OperationUtils;
import com.jh.ordermeal.view.MoneyView;

import java.util.List;

public class OrderTakeOutFoodGoodDetailsAdapter extends BaseQuickAdapter<OrderTakeOutFoodListResBean.DataBean.ItemsBean.OrderItemsBean, BaseViewHolder> {

    private int picSize;

    public OrderTakeOutFoodGoodDetailsAdapter(List<OrderTakeOutFoodListResBean.DataBean.ItemsBean.OrderItemsBean> list, int screenWidth) {
        super(R.layout.lay_take_out_food_details, list);
        // The picture side is a quarter of the screen width, truncated to an int; a 1080 px screen
        // gives 270 px.
        picSize = (int) (screenWidth * 0.25);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTakeOutFoodListResBean.DataBean.ItemsBean.OrderItemsBean item) {
        ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_img).getLayoutParams();
        layoutParams.height = picSize;
        layoutParams.width = picSize;
        helper.getView(R.id.iv_img).setLayoutParams(layoutParams);

        JHImageLoader.with(mContext).rectRoundCorner(6).url(item.getProductPic()).into((ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_good_name, item.getProductName());
        // An empty or null value hides the label with GONE so it takes no space. Both branches set
        // visibility on every bind, so a recycled row never keeps an earlier dish's label.
        if (TextUtils.isEmpty(item.getSkuName())) {
            helper.setGone(R.id.tv_good_sku, false);
        } else {
            helper.setGone(R.id.tv_good_sku, true);
            helper.setText(R.id.tv_good_sku, item.getSkuName());
        }
        // The count shows as X followed by the number. The price shown after it is the unit price
        // string parsed as a double, multiplied by the count and formatted to two decimals, so
        // 12.5 times 2 shows 25.00.
        helper.setText(R.id.tv_good_num,"X" + item.getCount());
        ((MoneyView)helper.getView(R.id.mv_good_price)).setMoneyText(String.format("%.2f", OperationUtils.mul(Double.parseDouble(item.getPrice()), item.getCount())));
        if (TextUtils.isEmpty(item.getFlavors())) {
            helper.setGone(R.id.tv_good_flavors, false);
        } else {
            helper.setGone(R.id.tv_good_flavors, true);
            helper.setText(R.id.tv_good_flavors, item.getFlavors());
        }
        if (TextUtils.isEmpty(item.getCookName())) {
            helper.setGone(R.id.tv_good_cook, false);
        } else {
            helper.setGone(R.id.tv_good_cook, true);
            helper.setText(R.id.tv_good_cook, item.getCookName());
        }
    }
}
