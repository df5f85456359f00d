/*
 * Binds product list items to lay_smart_ecomm_product_item rows. The square product image is sized
 * from a width fraction computed once in the constructor. Each row shows the image, name, discount
 * tags, a struck-through market price, an optional estimated earning, the price line and an
 * add-to-cart button. convert resets the visibility, text and enabled state of each view on every
 * bind, so values from a recycled holder do not carry over. The add-to-cart view is registered as
 * a child click, so taps reach the adapter's child-click listener.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.qgp.utils.HandleSmartViewHelperKt;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.ViewUtils;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.ProductListBean;
import com.jh.util.DensityUtil;

import java.util.List;

/**
 * 产品列表adapter
 */
public class HomeProductListAdapter extends BaseQuickAdapter<ProductListBean.ItemsBean, BaseViewHolder> {
    private Context mContext;
    /**
     * Side length of the square image: 45% of the width ViewUtils.getWidth returns. For a width of
     * 1080 this is 486.0.
     */
    private double size;
    /**
     * Base width for the price text: 42% of the same width, truncated. For 1080 this is 453.6,
     * which becomes 453.
     */
    private int textPriceSize;

    public HomeProductListAdapter(List<ProductListBean.ItemsBean> data, Context mContext) {
        super(R.layout.lay_smart_ecomm_product_item, data);
        this.mContext = mContext;
        size = (ViewUtils.getWidth(mContext)*0.45);
        textPriceSize = (int) (ViewUtils.getWidth(mContext) * 0.42);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductListBean.ItemsBean item) {
        ViewUtils.setViewSize(helper.getView(R.id.iv_img), size, size);
        // An empty picture URL shows default_img directly. Otherwise the image loads with 4-unit
        // rounded corners, using default_img as both the placeholder and the error image.
        if (TextUtils.isEmpty(item.getPicture())){
            helper.setImageResource(R.id.iv_img, R.drawable.default_img);
        }else{
            JHImageLoader.with(mContext).url(item.getPicture()).rectRoundCorner(4)
                    .error(R.drawable.default_img).scale(2).placeHolder(R.drawable.default_img).into(helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_info, item.getName());
        if (item.getDiscountTags() != null && item.getDiscountTags().size() > 0) {
            LinearLayout view = helper.getView(R.id.ll_discount_tag);
            // The tag container is cleared first because a reused holder still holds the tags it
            // built for an earlier item. The tag view built here is given the image size minus
            // 50dp as its width.
            view.removeAllViews();
            view.setVisibility(View.VISIBLE);
            view.addView(HandleSmartViewHelperKt.getSmartPromotionAdapter(mContext, item.getDiscountTags(), (int) (size-DensityUtil.dip2px(mContext,50))));
        } else {
            helper.setGone(R.id.ll_discount_tag,false);
        }
        // A market price is shown only when it is above zero. The strike-through bit is ORed into
        // the existing paint flags. The text is the optional price name, then "$ " or "¥ ", then
        // two decimals, so 12.5 in yuan shows as "¥ 12.50".
        if (item.getMarketPrice() > 0) {
            TextView tv = helper.getView(R.id.tv_mark_price);
            tv.setPaintFlags(tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setGone(R.id.tv_mark_price,true);
            if (TextUtils.isEmpty(item.getMarketPriceName())) {
                helper.setText(R.id.tv_mark_price, (item.isUSD() ? "$ " : "¥ ") + String.format("%.2f", item.getMarketPrice()));
            } else {
                helper.setText(R.id.tv_mark_price, item.getMarketPriceName() + (item.isUSD() ? "$ " : "¥ ") + String.format("%.2f", item.getMarketPrice()));
            }
        }else{
            helper.setGone(R.id.tv_mark_price,false);
        }
        // The earning line needs both a non-empty promoter amount and the is_need_show_earn_money
        // preference set to true. The preference defaults to false when unset.
        if (!TextUtils.isEmpty(item.getDirectPromoterAmount()) && (boolean) SharedPreferencesUtils.init(mContext).get("is_need_show_earn_money", false)) {
            TextView textView = helper.getView(R.id.tv_partner_earning_money);
            textView.setVisibility(View.VISIBLE);
            textView.setText("预计赚" + (item.isUSD() ? "$ " : "¥ ") + item.getDirectPromoterAmount());
        } else {
            ((TextView) helper.getView(R.id.tv_partner_earning_money)).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getDiscountPriceName())) {
            helper.setText(R.id.tv_discount_price_name, item.getDiscountPriceName());
        } else {
            // The name is set to an empty string rather than left unchanged, so a reused holder
            // does not keep an earlier item's label.
            helper.setText(R.id.tv_discount_price_name, "");
        }
        ViewUtils.handlePriceUSD(helper.getView(R.id.tv_price), item.getCouponPrice(), item.getCouponRemainPrice(), item.getExchangePrice(), item.getDiscountPrice() + "", 12, 10, 10, item.isUSD());
        // The price view is as wide as textPriceSize minus the measured width of the discount
        // price name at 15dp text size. With 453 and a 60px name, the width is 393px, and the
        // height wraps its content.
        ViewUtils.setViewSize(helper.getView(R.id.tv_price), textPriceSize - HandleStrHelper.getTextWidth(!TextUtils.isEmpty(item.getDiscountPriceName()) ? item.getDiscountPriceName() : "", ViewUtils.dip2px(mContext, 15)), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The cart button shows for multi-SKU items or items whose cart is not disabled. It is
        // greyed and disabled when stock is below the minimum order quantity. Otherwise it is
        // enabled again, since the holder may have been disabled on an earlier bind, and
        // registered for child clicks.
        if (item.isIsMultiSku() || !item.isDisableCar()) {
            helper.setGone(R.id.iv_add_cart,true);
            if (item.getStock() < item.getMiniOrderQuantity()) {
                helper.setImageResource(R.id.iv_add_cart, R.drawable.icon_smart_ecomm_add_cart_no);
                helper.getView(R.id.iv_add_cart).setEnabled(false);
            } else {
                helper.getView(R.id.iv_add_cart).setEnabled(true);
                helper.addOnClickListener(R.id.iv_add_cart);
                helper.setImageResource(R.id.iv_add_cart, R.drawable.icon_smart_ecomm_add_cart);
            }
        } else {
            helper.setGone(R.id.iv_add_cart,false);
        }
    }
}
