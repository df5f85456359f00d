/*
 * Binds one recommended-shop row per list entry. Each row shows a shop image, text fields, camera
 * and VR icons, an optional tag, a coupon flow of up to two lines, and a goods section with
 * category tags above a horizontal strip of item thumbnails. Rows are recycled through a view
 * holder kept in the row's tag, so each bind must reset every view state it touches. Coupon,
 * category-item and default-item taps all branch on a type value of 4. That value opens the shop
 * home through the implementation ImplerControl returns, or shows a toast when there is none; any
 * other value opens a non-empty link in a web view.
 */
package com.jh.smartecommercehomecomponent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.GoToWebviewUtil;
import com.jh.qgp.utils.HandelBase64ImgUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.qgp.view.flowlayout.SmartFlowLayout;
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout;
import com.jh.smartecommercehomecomponent.R;
import com.jh.smartecommercehomecomponent.bean.DiscountsBean;
import com.jh.smartecommercehomecomponent.bean.ProductsBean;
import com.jh.smartecommercehomecomponent.bean.SmartMapRecommendShopBean;
import com.jh.smartecommshopinterface.callback.IOpenSmartECommShop;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制_商城首页_商户推荐适配器
 *
 */
public class SmartMapRecommendShopAdapter extends BaseAdapter {
    /**
     * The list reference passed in or set by setNewData; getCount reports zero rows when it is
     * null, and getItem and getView index it directly.
     */
    private List<SmartMapRecommendShopBean> mList;
    private Context mContext;

    //图片尺寸(宽高)
    private int imgSize1;
    /**
     * Edge length of each product thumbnail and the width of its title, 20% of the width from
     * ViewUtils.getWidth; for a width of 1080 that is 216.
     */
    private int imgSize2;
    //优惠券左边距
    private int marginSize;

    /**
     * Held on the adapter, not per shop. Non-shop coupon clicks use whatever the
     * last bound row or last tapped category stored here.
     */
    private String link = ""; //自定义链接
    /**
     * Compared with 4 the same way the per-item listeners compare their own copies; written
     * together with link.
     */
    private int type;   //自定义链接类型

    public SmartMapRecommendShopAdapter(List<SmartMapRecommendShopBean> list, Context context) {
        mList = list;
        mContext = context;
        // Casting truncates, so a width of 1080 gives 1080 * 0.18 = 194.4, stored as 194 for the
        // square shop image.
        imgSize1 = (int) (ViewUtils.getWidth(context) * 0.18);
        imgSize2 = (int) (ViewUtils.getWidth(context) * 0.2);
        // Indents the coupon flow past the shop image plus 12 dp; at density 3 that is 194 + 36 =
        // 230 px for a width of 1080.
        marginSize = imgSize1 + dip2px(context, 12f);
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Assumes a position below getCount, as the list widget supplies.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow list order and change when setNewData
        // replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final SmartMapRecommendShopBean bean = mList.get(position);
        SmartMapRecommendShopViewHolder mViewHolder = null;
        // A new row is inflated and its holder cached in the tag only when there is no recycled
        // view; otherwise the cached holder is reused and every field below is rebound.
        if (convertView == null) {
            // Inflated with a null parent, so the framework does not apply the root element's
            // layout params from the row layout.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.lay_map_recommend_shop_item, null);
            mViewHolder = new SmartMapRecommendShopViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (SmartMapRecommendShopViewHolder) convertView.getTag();
        }
        final SmartMapRecommendShopViewHolder holder = mViewHolder;
        //商户图片
        ViewUtils.setViewSize(holder.iv_shop_img, imgSize1, imgSize1);
        // A null or empty image string shows the rounded default drawable.
        if (TextUtils.isEmpty(bean.getShopImg())) {
            JHImageLoader.with(mContext)
                    .url(R.drawable.icon_smart_img_default)
                    .rectRoundCorner(6)
                    .scale(1)
                    .into(holder.iv_shop_img);
        } else {
            // Strings starting with the PNG base64 data-URI prefix are decoded by
            // HandelBase64ImgUtils and set directly, so the loader's rounded corners and error
            // fallback do not apply to them.
            if (bean.getShopImg().startsWith("data:image/png;base64")) {
                holder.iv_shop_img.setImageBitmap(HandelBase64ImgUtils.getPicture(bean.getShopImg()));
            } else {
                JHImageLoader.with(mContext)
                        .url(bean.getShopImg())
                        .rectRoundCorner(6)
                        .scale(1)
                        .error(R.drawable.icon_smart_img_default)
                        .into(holder.iv_shop_img);
            }
        }
        //商户名称
        holder.tv_shop_name.setText(bean.getShopName());
        //商户地址
        holder.tv_shop_address.setText(bean.getShopAddress());
        //商户距离
        holder.tv_shop_distance.setText(bean.getShopDistance());
        //商户ak名称
        holder.tv_ak_name.setText(bean.getShopAkName());
        //商户ak指数
        holder.tv_ak_value.setText(bean.getShopAkIndex());
        //设置摄像头状态
        if ("1".equals(bean.getShopCameraState()) || "2".equals(bean.getShopCameraState())) {
            // Camera state strings "1" and "2" both show the online icon; null and any other value
            // show the offline icon.
            holder.iv_camera_state.setImageResource(R.drawable.icon_camera_online);
        } else {
            holder.iv_camera_state.setImageResource(R.drawable.icon_camera_offline);
        }
        //设置vr状态
        if (TextUtils.isEmpty(bean.getShopVr())) {
            // The VR icon depends only on whether the VR value is non-empty; its content is not
            // used here.
            holder.iv_vr_state.setVisibility(View.GONE);
        } else {
            holder.iv_vr_state.setVisibility(View.VISIBLE);
        }
        //设置标签
        if (TextUtils.isEmpty(bean.getTag())) {
            // INVISIBLE keeps the tag's space in the layout, so rows with and without a tag line
            // up the same.
            holder.tv_tag.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText(bean.getTag());
        }
        //优惠券
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.stl_coupon.getLayoutParams();
        // Applied on every bind because recycled rows keep the params object; the flow then starts
        // at the same offset as the text beside the image.
        params.setMarginStart(marginSize);
        holder.stl_coupon.setMaxLine(2);
        if (bean.getCoupons() != null && bean.getCoupons().size() > 0) {
            holder.stl_coupon.setVisibility(View.VISIBLE);
            // A fresh coupon adapter and listener are set on each bind, so a recycled row's taps
            // act on the currently bound shop's coupons.
            holder.stl_coupon.setAdapter(new SmartMapRecommendShopCouponAdapter(bean.getCoupons(), mContext));
            //优惠券点击事件
            holder.stl_coupon.setOnTagClickListener(new SmartTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, SmartFlowLayout parent) {
                    // A coupon's useType, not the product type, picks the branch here; useType 4
                    // opens this row's shop home by shopId.
                    if (((DiscountsBean) bean.getCoupons().get(position)).getUseType().intValue() == 4) {
                        IOpenSmartECommShop impl = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                        if (impl != null) {
                            impl.openSmartECommShopHome(mContext, bean.getShopId());
                        } else {
                            BaseToast.getInstance(mContext, "暂不支持功能").show();
                        }
                    } else {
                        // Unlike the item listeners, this branch reads the adapter-wide link at
                        // tap time rather than a captured copy.
                        if (!TextUtils.isEmpty(link)) {
                            GoToWebviewUtil.goToWebview(mContext, link, "");
                        }
                    }
                    return false;
                }
            });
        } else {
            holder.stl_coupon.setVisibility(View.GONE);
        }
        //商品
        holder.ll_goods.removeAllViews();
        // ll_goods was emptied just above, so a recycled row never keeps the previous shop's
        // thumbnails even when this shop has no products.
        if (bean.getProducts() != null && bean.getProducts().size() > 0) {
            holder.hsv_goods.setVisibility(View.VISIBLE);
            final SmartMapRecommendShopGoodsTypeAdapter mAdapter = new SmartMapRecommendShopGoodsTypeAdapter(bean.getProducts(), mContext);
            // With only one category the tag flow is hidden, and the strip shows that category's
            // items without any selector.
            if (bean.getProducts().size() > 1) {
                holder.stl_goods_type.setVisibility(View.VISIBLE);
                holder.stl_goods_type.setAdapter(mAdapter);
            } else {
                holder.stl_goods_type.setVisibility(View.GONE);
            }
            //类型点击事件
            holder.stl_goods_type.setOnTagClickListener(new SmartTagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, SmartFlowLayout parent) {
                    // While the flow layout reports no selection, a tap only marks the tapped
                    // category selected and leaves the strip as it is; otherwise the strip is
                    // rebuilt from the tapped category's items.
                    if (holder.stl_goods_type.getSelectedList().size() <= 0) {
                        mAdapter.setSelectedList(new int[]{position});
                    } else {
                        // Stored on the adapter for coupon clicks. Item clicks below keep this
                        // category's own copy.
                        link = ((ProductsBean) bean.getProducts().get(position)).getLink();
                        type = ((ProductsBean) bean.getProducts().get(position)).getType();
                        final String tagLink = link;
                        final int tagType = type;
                        // The strip is emptied first, so each category tap replaces the thumbnails
                        // instead of appending to them.
                        holder.ll_goods.removeAllViews();
                        // One child per item of the tapped category; each item's name and picture
                        // are read from it by the loop index.
                        for (int i = 0; i < ((ProductsBean) bean.getProducts().get(position)).getItems().size(); i++) {
                            View child = LayoutInflater.from(mContext).inflate(R.layout.lay_map_recommend_good_item, null);
                            holder.ll_goods.addView(child);
                            ImageView iv_img = (ImageView) child.findViewById(R.id.iv_img);
                            TextView tv_title = (TextView) child.findViewById(R.id.tv_title);
                            tv_title.setText(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(position)).getItems().get(i)).getName());
                            // Matching the title width to the thumbnail keeps each name inside its
                            // own column of the horizontal strip.
                            tv_title.setWidth(imgSize2);
                            ViewUtils.setViewSize(iv_img, imgSize2, imgSize2);
                            // An empty picture shows the default drawable; a failed load falls
                            // back to the same drawable.
                            if (TextUtils.isEmpty(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(position)).getItems().get(i)).getPicture())) {
                                JHImageLoader.with(mContext)
                                        .url(R.drawable.icon_smart_img_default)
                                        .scale(1)
                                        .rectRoundCorner(6)
                                        .into(iv_img);
                            } else {
                                JHImageLoader.with(mContext)
                                        .url(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(position)).getItems().get(i)).getPicture())
                                        .rectRoundCorner(6)
                                        .scale(1)
                                        .error(R.drawable.icon_smart_img_default)
                                        .into(iv_img);
                            }
                            iv_img.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // tagType and tagLink belong to this row's tapped category.
                                    if (tagType == 4) {
                                        IOpenSmartECommShop impl = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                                        if (impl != null) {
                                            impl.openSmartECommShopHome(mContext, bean.getShopId());
                                        } else {
                                            BaseToast.getInstance(mContext, "暂不支持功能").show();
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(tagLink)) {
                                            return;
                                        }
                                        GoToWebviewUtil.goToWebview(mContext, tagLink, "");
                                    }
                                }
                            });
                        }
                    }
                    return false;
                }
            });
            // The first category is selected on every bind, matching the items built below from
            // index 0, so a recycled row never shows an earlier shop's selection.
            mAdapter.setSelectedList(new int[]{0});
            // Snapshot of the first category's link and type for the default thumbnails'
            // listeners; later category taps do not reach these copies.
            final String goodsLink = ((ProductsBean) bean.getProducts().get(0)).getLink();
            final int goodsType = ((ProductsBean) bean.getProducts().get(0)).getType();
            // Builds the same thumbnail views as the category tap handler, but for the first
            // category when the row is bound.
            for (int i = 0; i < ((ProductsBean) bean.getProducts().get(0)).getItems().size(); i++) {
                View child = LayoutInflater.from(mContext).inflate(R.layout.lay_map_recommend_good_item, null);
                holder.ll_goods.addView(child);
                ImageView iv_img = (ImageView) child.findViewById(R.id.iv_img);
                TextView tv_title = (TextView) child.findViewById(R.id.tv_title);
                tv_title.setText(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(0)).getItems().get(i)).getName());
                ViewUtils.setViewSize(iv_img, imgSize2, imgSize2);
                tv_title.setWidth(imgSize2);
                if (TextUtils.isEmpty(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(0)).getItems().get(i)).getPicture())) {
                    JHImageLoader.with(mContext)
                            .url(R.drawable.icon_smart_img_default)
                            .rectRoundCorner(6)
                            .scale(1)
                            .into(iv_img);
                } else {
                    JHImageLoader.with(mContext)
                            .url(((ProductsBean.ItemsBean) ((ProductsBean) bean.getProducts().get(0)).getItems().get(i)).getPicture())
                            .rectRoundCorner(6)
                            .scale(1)
                            .error(R.drawable.icon_smart_img_default)
                            .into(iv_img);
                }
                iv_img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (goodsType == 4) {
                            IOpenSmartECommShop impl = (IOpenSmartECommShop) ImplerControl.getInstance().getImpl("SmartECommShop", "ISmartECommShop", null);
                            if (impl != null) {
                                impl.openSmartECommShopHome(mContext, bean.getShopId());
                            } else {
                                BaseToast.getInstance(mContext, "暂不支持功能").show();
                            }
                        } else {
                            // A default item with an empty link and a type other than 4 does
                            // nothing on tap.
                            if (TextUtils.isEmpty(goodsLink)) {
                                return;
                            }
                            GoToWebviewUtil.goToWebview(mContext, goodsLink, "");
                        }
                    }
                });
            }
            // Set after the loop. The listeners above keep their own copies of link and type, so
            // this order does not change them.
            link = ((ProductsBean) bean.getProducts().get(0)).getLink();
            type = ((ProductsBean) bean.getProducts().get(0)).getType();
        } else {
            // Without products both the strip and the category tags are hidden; the strip was
            // already emptied above.
            holder.hsv_goods.setVisibility(View.GONE);
            holder.stl_goods_type.setVisibility(View.GONE);
        }
        // The same view that was passed in is returned when one was recycled.
        return convertView;
    }

    /**
     * Holds the row's child views, looked up once when the row is inflated, so rebinding a
     * recycled row needs no further findViewById calls.
     */
    private class SmartMapRecommendShopViewHolder {
        private ImageView iv_shop_img, iv_camera_state, iv_vr_state;
        private TextView tv_shop_name, tv_shop_address, tv_shop_distance;
        private LinearLayout ll_label, ll_goods;
        private TextView tv_ak_name, tv_ak_value, tv_tag;
        private SmartTagFlowLayout stl_coupon, stl_goods_type;
        private HorizontalScrollView hsv_goods;

        public SmartMapRecommendShopViewHolder(View itemView) {
            iv_shop_img = (ImageView) itemView.findViewById(R.id.iv_shop_img);
            tv_shop_name = (TextView) itemView.findViewById(R.id.tv_shop_name);
            tv_shop_address = (TextView) itemView.findViewById(R.id.tv_shop_address);
            tv_shop_distance = (TextView) itemView.findViewById(R.id.tv_shop_distance);
            ll_label = (LinearLayout) itemView.findViewById(R.id.ll_label);
            tv_ak_name = (TextView) itemView.findViewById(R.id.tv_ak_name);
            tv_ak_value = (TextView) itemView.findViewById(R.id.tv_ak_value);
            iv_camera_state = (ImageView) itemView.findViewById(R.id.iv_camera_state);
            iv_vr_state = (ImageView) itemView.findViewById(R.id.iv_vr_state);
            stl_coupon = (SmartTagFlowLayout) itemView.findViewById(R.id.stl_coupon);
            stl_goods_type = (SmartTagFlowLayout) itemView.findViewById(R.id.stl_goods_type);
            hsv_goods = (HorizontalScrollView) itemView.findViewById(R.id.hsv_goods);
            ll_goods = (LinearLayout) itemView.findViewById(R.id.ll_goods);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
        }
    }

    //重新设置数据
    public void setNewData(List<SmartMapRecommendShopBean> list) {
        // Keeps the caller's list reference rather than a copy, then asks the list widget to
        // redraw every visible row.
        this.mList = list;
        notifyDataSetChanged();
    }

    //dp->px
    private int dip2px(Context context, float f) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 4 dp at density 2.625 is 10.5 +
        // 0.5 = 11 px, while a plain cast would give 10.
        return (int) (f * scale + 0.5f);
    }

    //获取数据
    public List<SmartMapRecommendShopBean> getData() {
        // A null list yields a new empty list that is not stored, so adding to it leaves the
        // adapter unchanged.
        return mList == null ? new ArrayList<SmartMapRecommendShopBean>() : mList;
    }
}
