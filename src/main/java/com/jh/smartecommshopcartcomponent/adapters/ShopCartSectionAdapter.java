/*
 * Binds the rows of a sectioned shopping cart list, in which header rows stand for a shop or for
 * the invalid-goods group, and item rows stand for one cart product. convertHead handles header
 * rows and convert handles item rows, both working from ShopCartSectionBean objects. Both methods
 * register child-view clicks so that the screen using the adapter can react to selection,
 * quantity, delete and navigation taps. Because row holders are recycled, every branch sets
 * visibility, colour and enabled state explicitly, so no state carries over from an earlier row.
 */
package com.jh.smartecommshopcartcomponent.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.HandleSmartViewHelperKt;
import com.jh.qgp.utils.HandleStrHelper;
import com.jh.qgp.utils.ViewUtils;
import com.jh.smartecommshopcartcomponent.R;
import com.jh.smartecommshopcartcomponent.bean.ProductListBean;
import com.jh.smartecommshopcartcomponent.bean.ShopCartSectionBean;

import java.util.List;
import java.util.Objects;

public class ShopCartSectionAdapter extends BaseSectionQuickAdapter<ShopCartSectionBean, BaseViewHolder> {

    /**
     * Context used for dp-to-px conversion, colour lookup and image loading.
     */
    private Context mContext;
    private int len;

    public ShopCartSectionAdapter(int layoutResId, int sectionHeadResId, List data, Context context) {
        super(layoutResId, sectionHeadResId, data);
        this.mContext = context;
        // Width threshold for the price text, set to 22% of the width reported by
        // ViewUtils.getWidth. For a reported width of 1080 it becomes (int) 237.6 = 237.
        len = (int) (ViewUtils.getWidth(context) * 0.22);
    }

    /**
     * Binds a header row. Valid shops show a selection icon, an arrow and a "自" tag that depends
     * on merchant type, while the invalid group shows a clear-data view and hides the shop
     * controls.
     */
    @Override
    protected void convertHead(BaseViewHolder helper, ShopCartSectionBean item) {
        //处理店铺和失效商品区别展示
        if (!item.isInvalidData()) {
            helper.setGone(R.id.tv_wipe_data, false);
            helper.setVisible(R.id.iv_shop_select, true);
            helper.setVisible(R.id.iv_arrow, true);
            if (item.isSelected()) {
                helper.setImageResource(R.id.iv_shop_select, R.drawable.icon_smart_ecomm_select);
            } else {
                helper.setImageResource(R.id.iv_shop_select, R.drawable.icon_smart_ecomm_unselect);
            }
            // Only merchant types 2 and 1 are handled here; any other value leaves tv_shop_type as
            // the holder last had it.
            if (item.getMerchantType() == 2) {//平台商品 不显示“自”字
                helper.setGone(R.id.tv_shop_type, false);
            } else if (item.getMerchantType() == 1) {//自己商品 显示“自”字
                helper.setGone(R.id.tv_shop_type, true);
            }
            // Taps on the shop name and the arrow are registered only for valid shops.
            helper.addOnClickListener(R.id.tv_shop_name).addOnClickListener(R.id.iv_arrow);
        } else {
            // setVisible(false) keeps the view's layout space, while setGone(false) removes it.
            helper.setGone(R.id.tv_shop_type, false);
            helper.setVisible(R.id.iv_arrow, false);
            //是失效商品
            helper.setGone(R.id.tv_wipe_data, true);
            helper.setVisible(R.id.iv_shop_select, false);
        }
        helper.setText(R.id.tv_shop_name, item.header);

        // The select icon and the clear-data view are registered on every header, whether or not
        // they are shown.
        helper.addOnClickListener(R.id.iv_shop_select).addOnClickListener(R.id.tv_wipe_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopCartSectionBean item) {
        // item.t is the product carried by a non-header section entry.
        ProductListBean shopCartBean = item.t;
        if (shopCartBean.isInvalidData()) {
            //判断失效状态
            helper.setVisible(R.id.iv_un_select, false);
            helper.setTextColor(R.id.tv_info, Color.parseColor("#99A0B6"));
            helper.setVisible(R.id.ll_add_and_sub, false);
            helper.setVisible(R.id.tv_price, false);
            helper.setVisible(R.id.tv_state, true);
            helper.setVisible(R.id.tv_cart_pro_tip, false);
            helper.setGone(R.id.ll_promotion, false);
            helper.setGone(R.id.ll_add_and_sub1, false);
            helper.setVisible(R.id.tv_discount_price_name, false);
            // The label is chosen in order. Status 2 gives "已下架". Otherwise, stock above zero and
            // above the minimum order quantity gives "已失效". Anything else gives "已售罄". For
            // example, stock 5 with minimum 2 shows "已失效", while stock 5 with minimum 10, or stock
            // 0, shows "已售罄".
            if (shopCartBean.getStatus() == 2) {//下架
                helper.setText(R.id.tv_state, "已下架");
            } else if (shopCartBean.getStock() > 0 && shopCartBean.getStock() > shopCartBean.getMiniOrderQuantity()) {
                helper.setText(R.id.tv_state, "已失效");
            } else {
                helper.setText(R.id.tv_state, "已售罄");
            }
        } else {
            // Measures the coupon text at 13dp to choose between two stepper layouts. When the
            // text is wider than len, the alternate row ll_add_and_sub1 is shown instead of
            // ll_add_and_sub.
            String priceText = shopCartBean.getCouponPrice() + "券" + shopCartBean.getCouponRemainPrice() + "元";
            float width = HandleStrHelper.getTextWidth(priceText, ViewUtils.dip2px(mContext, 13.0F));
            if (width > len) {
                helper.setVisible(R.id.ll_add_and_sub, false);
                helper.setGone(R.id.ll_add_and_sub1, true);
            } else {
                helper.setVisible(R.id.ll_add_and_sub, true);
                helper.setGone(R.id.ll_add_and_sub1, false);
            }
            helper.setTextColor(R.id.tv_info, Color.parseColor("#2F3856"));
            helper.setVisible(R.id.iv_un_select, true);

            //设置选择和未选状态
            if (shopCartBean.isSelected()) {
                helper.setImageResource(R.id.iv_un_select, R.drawable.icon_smart_ecomm_select);
            } else {
                helper.setImageResource(R.id.iv_un_select, R.drawable.icon_smart_ecomm_unselect);
            }

            //正常状态
            helper.setVisible(R.id.tv_price, true);
            helper.setVisible(R.id.tv_state, false);

            //判断库存不足状态
            if (shopCartBean.getStock() < shopCartBean.getProductNumber()) {
                // The stock warning appears when the requested quantity exceeds stock, for example
                // stock 2 with quantity 3.
                helper.setVisible(R.id.tv_cart_pro_tip, true);
            } else {
                helper.setVisible(R.id.tv_cart_pro_tip, false);
            }

            // An empty discount name hides the label and clears its text. A non-empty name gets
            // two trailing spaces as spacing.
            if (TextUtils.isEmpty(shopCartBean.getDiscountPriceName())) {
                helper.setVisible(R.id.tv_discount_price_name, false);
                helper.setText(R.id.tv_discount_price_name, "");
            } else {
                helper.setVisible(R.id.tv_discount_price_name, true);
                helper.setText(R.id.tv_discount_price_name, shopCartBean.getDiscountPriceName() + "  ");
            }
            //该应用的价格以美元符号展示
            if (Objects.equals(item.getAppId(), "YOUR_APP_ID")) {
                // When the section's app id equals the id compared above, prices use "$"; every
                // other id, including null, uses "¥". The remaining arguments are the same in both
                // calls.
                ViewUtils.handleShopCartPrice((TextView) helper.getView(R.id.tv_price), shopCartBean.getCouponPrice(), shopCartBean.getCouponRemainPrice(), shopCartBean.getExchangePrice(), shopCartBean.getDiscountPrice() + "", 13, 10, 10, "$");
            } else {
                ViewUtils.handleShopCartPrice((TextView) helper.getView(R.id.tv_price), shopCartBean.getCouponPrice(), shopCartBean.getCouponRemainPrice(), shopCartBean.getExchangePrice(), shopCartBean.getDiscountPrice() + "", 13, 10, 10, "¥");
            }

            //设置购物车数量
            helper.setText(R.id.tv_num, String.valueOf(shopCartBean.getProductNumber()));
            // Both quantity views are filled, because either stepper layout may be the visible
            // one.
            helper.setText(R.id.tv_num1, String.valueOf(shopCartBean.getProductNumber()));
            //设置购物车活动列表

            LinearLayout topLayout = helper.getView(R.id.ll_promotion);
            // Clears promotion views added by an earlier bind of this holder so they don't stack
            // up.
            topLayout.removeAllViews();
            if (shopCartBean.getPromotions() != null && shopCartBean.getPromotions().size() > 0) {
                topLayout.setVisibility(View.VISIBLE);
                topLayout.addView(HandleSmartViewHelperKt.getPromotionView1(mContext, shopCartBean.getPromotions()));
            } else {
                topLayout.setVisibility(View.GONE);
            }

            //起购逻辑判断
            if (shopCartBean.getMiniOrderQuantity() == 0) {
                // With no minimum order quantity, decrement is disabled at quantity 1 or below.
                // For example, quantity 1 disables both minus buttons and quantity 2 enables them.
                if (shopCartBean.getProductNumber() <= 1) {
                    helper.setTextColor(R.id.btn_sub, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                    helper.getView(R.id.btn_sub).setEnabled(false);
                    helper.setTextColor(R.id.btn_sub1, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                    helper.getView(R.id.btn_sub1).setEnabled(false);
                } else {
                    helper.setTextColor(R.id.btn_sub, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                    helper.getView(R.id.btn_sub).setEnabled(true);
                    helper.setTextColor(R.id.btn_sub1, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                    helper.getView(R.id.btn_sub1).setEnabled(true);
                }
            } else {//超过最小起购量可以点
                // With a minimum set, decrement is disabled until the quantity exceeds it. For
                // example, with a minimum of 3, quantity 3 disables the buttons and quantity 4
                // enables them.
                if (shopCartBean.getProductNumber() <= shopCartBean.getMiniOrderQuantity()) {
                    helper.setTextColor(R.id.btn_sub, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                    helper.getView(R.id.btn_sub).setEnabled(false);
                    helper.setTextColor(R.id.btn_sub1, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                    helper.getView(R.id.btn_sub1).setEnabled(false);
                } else {
                    helper.setTextColor(R.id.btn_sub, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                    helper.getView(R.id.btn_sub).setEnabled(true);
                    helper.setTextColor(R.id.btn_sub1, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                    helper.getView(R.id.btn_sub1).setEnabled(true);
                }

            }
            //库存上限逻辑判断
            if (shopCartBean.getProductNumber() >= shopCartBean.getStock()) {
                // Increment is disabled once the quantity reaches stock. For example, with stock
                // 5, quantity 5 disables both plus buttons.
                helper.setTextColor(R.id.btn_add, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                helper.getView(R.id.btn_add).setEnabled(false);
                helper.setTextColor(R.id.btn_add1, mContext.getResources().getColor(R.color.goods_c6c6c6));//灰色
                helper.getView(R.id.btn_add1).setEnabled(false);
            } else {
                helper.setTextColor(R.id.btn_add, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                helper.getView(R.id.btn_add).setEnabled(true);
                helper.setTextColor(R.id.btn_add1, mContext.getResources().getColor(R.color.goods_2f3856));//黑色
                helper.getView(R.id.btn_add1).setEnabled(true);
            }
        }

        // Runs for both valid and invalid item rows, so the screen receives these child taps even
        // where the views are hidden.
        helper.addOnClickListener(R.id.iv_un_select).addOnClickListener(R.id.btn_add).addOnClickListener(R.id.btn_add1).addOnClickListener(R.id.btn_sub).addOnClickListener(R.id.btn_sub1).addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.rl_lay).addOnClickListener(R.id.tv_info).addOnClickListener(R.id.tv_price)
                .addOnClickListener(R.id.tv_num).addOnClickListener(R.id.tv_num1)
                .addOnClickListener(R.id.tv_pro_sku_name);
        if (TextUtils.isEmpty(shopCartBean.getPicture())) {
            // Clearing the image keeps a recycled holder from showing a previous product's
            // picture.
            helper.setImageBitmap(R.id.iv_img, null);
        } else {
            JHImageLoader.with(mContext).url(shopCartBean.getPicture()).scale(2).rectRoundCorner(4).into(helper.getView(R.id.iv_img));
        }
        helper.setText(R.id.tv_info, shopCartBean.getProductName());
        // The SKU label is hidden when the product has no SKU name.
        if (TextUtils.isEmpty(shopCartBean.getProductSkuName())) {
            helper.setVisible(R.id.tv_pro_sku_name, false);
        } else {
            helper.setVisible(R.id.tv_pro_sku_name, true);
            helper.setText(R.id.tv_pro_sku_name, shopCartBean.getProductSkuName());
        }


    }
}
