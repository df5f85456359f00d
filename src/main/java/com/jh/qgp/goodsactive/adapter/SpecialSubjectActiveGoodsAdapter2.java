/*
 * Shows up to three goods of one special-subject activity, each with an image, name, current and
 * struck-through old price, and a tag badge. The badge joins the goods tags in red, or shows only
 * the out-of-stock text in grey when the item has no stock. A tap records an event and asks the
 * goods component, found by name through ImplerControl, to open the goods detail page with the
 * shop id attached.
 */
package com.jh.qgp.goodsactive.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.image.ImageLoader;
import com.jh.component.getImpl.ImplerControl;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectGoods;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.NumberUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

import java.util.List;

/**
 * 商品adapter2
 *
 */
public class SpecialSubjectActiveGoodsAdapter2 extends RecyclerView.Adapter<SpecialSubjectActiveGoodsAdapter2.MyViewHolder>{
    private Context context; //适配器上下文
    private List<SpecialSubjectGoods> lists;//商品列表
    private int layoutId;
    /**
     * Home shop app id carried into GoodsTransInfo so the detail page knows which shop it was
     * opened from.
     */
    private String shopId;
    public SpecialSubjectActiveGoodsAdapter2(Context context, List<SpecialSubjectGoods> lists, String shopId){
        this.context = context;
        this.layoutId = R.layout.qgp_specialsubject_goods_item_layout;//item的布局
        this.lists = lists;
        this.shopId = shopId;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(layoutId,null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final SpecialSubjectGoods goods = lists.get(position);

    // Both views are reset to visible on each bind, because a recycled holder may carry GONE from
    // an earlier item. The code below then decides their final state.
    holder.iv_qgp_specialsubject_goodsTags.setVisibility(View.VISIBLE);
    holder.iv_qgp_specialsubject_goodsOldPrice.setVisibility(View.VISIBLE);

    ImageLoader.load(context, holder.iv_qgp_specialsubject_goodsImg, goods.getPic(), R.drawable.qgp_load_img_fail);

    holder.iv_qgp_specialsubject_goodsDesp.setText(goods.getName());

    double discountPrice = goods.getDiscountPrice();
    String price = goods.getPrice();
    String marketPrice = goods.getMarketPrice();
    // The price getters return strings here while the discount is a double. Discount 8.5 gives
    // "8.5". Discount -1 uses the price string unchanged, such as "10".
    String newPriceStr =  "" + (discountPrice != -1 ? discountPrice : price);//显示的价格
    // With a discount, the old price is the regular price; without one, it is the market price.
    String oldPriceStr = discountPrice != -1 ? price : marketPrice;//显示的老价格
    holder.iv_qgp_specialsubject_goodsPrice.setText(NumberUtils.getMoneySymbol() + newPriceStr);

    holder.iv_qgp_specialsubject_goodsOldPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
    // The old price is hidden when it is empty or textually equal to the new price. For example,
    // discount -1 with price "10" and market price "10" shows no struck price.
    if (!TextUtils.isEmpty(oldPriceStr) && !oldPriceStr.equals(newPriceStr)) {
        holder.iv_qgp_specialsubject_goodsOldPrice.setVisibility(View.VISIBLE);
        holder.iv_qgp_specialsubject_goodsOldPrice.setText(NumberUtils.getMoneySymbol() + oldPriceStr);
    } else {
        holder.iv_qgp_specialsubject_goodsOldPrice.setVisibility(View.GONE);
    }

    String[] tags = goods.getTags();
    boolean hasStock = goods.isHasStock();
    StringBuffer sbTags = new StringBuffer();

    String  tag_str ="";
    // With stock, the tags are joined with a separator. For example, {"A","B"} becomes "A丨B".
    // Without stock, the loop stops at the first tag, so only the out-of-stock text is shown.
    if(tags != null && tags.length > 0){
        for (int i = 0; tags != null && i <tags.length; i++) {
            String goodsTag = tags[i];
            if (i == 0 && hasStock == false) {//没货物
                sbTags.append("售罄");
                break;
            }

            sbTags.append(goodsTag);
            if (i != tags.length - 1) {
                sbTags.append("丨");
            }
        }
        tag_str = sbTags.toString();
    }else{//没有标签
        // With no tags, the badge appears only for an out-of-stock item. An in-stock item with no
        // tags gets an empty string and the badge is hidden.
        if(hasStock == false){
            tag_str = "售罄";
        }
    }


    if(tag_str.length() > 0){
        Spannable tagSp = new SpannableString(tag_str);
        int tagColor = context.getResources().getColor(hasStock ? R.color.red: R.color.goods_999999);
        // An in-stock badge colours all its text. An out-of-stock badge is always exactly the
        // two-character out-of-stock text, so the span end of 2 covers the whole text.
        tagSp.setSpan(new ForegroundColorSpan(tagColor), 0, hasStock ? tag_str.length() : 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) ;

        holder.iv_qgp_specialsubject_goodsTags.setVisibility(View.VISIBLE);
        holder.iv_qgp_specialsubject_goodsTags.setBackgroundResource(hasStock ? R.drawable.qgp_active_goods_list_redbg: R.drawable.qgp_active_goods_list_graybg);//背景色
        holder.iv_qgp_specialsubject_goodsTags.setText(tagSp);
    }else{
        holder.iv_qgp_specialsubject_goodsTags.setVisibility(View.GONE);
    }

    // The content block gets 2dp left and right margins, converted to pixels for the current
    // screen density.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.ll_qpg_specialsubject_content.getLayoutParams();
    params.setMargins(DensityUtil.dip2px(context,2), 0, DensityUtil.dip2px(context,2), 0);

    holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            CoreApi.getInstance().collectDataNew("yjs002",goods.getId(), "yjo001", "yjp003",null);

            GoodsTransInfo goodsTransInfo = new GoodsTransInfo(null, goods.getId(), goods.getName(),
                    goods.getAppId(), false);
            goodsTransInfo.setHomeShopAppId(shopId);
            // The goods detail screen comes from another component looked up by name. If no
            // implementation is registered, the tap records the event and does nothing else.
            IGoodsShowInterface goodsShowInterface = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME, "IGoodsShowInterface", null);
            if(goodsShowInterface != null){
                //由商品组件提供的接口跳转至商品详情
                goodsShowInterface.gotoGoodsDetailActivity(context, goodsTransInfo);
            }
        }
    });
    }
    @Override
    public int getItemCount() {

        // Never more than three items, so a list of five shows only its first three. This matches
        // one row of the three-column grid.
        return lists.size() <= 3 ? lists.size(): 3;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout ll_qpg_specialsubject_content;
        ImageView iv_qgp_specialsubject_goodsImg; //商品图片
        TextView iv_qgp_specialsubject_goodsDesp; //商品名称
        TextView iv_qgp_specialsubject_goodsPrice; //商品价格
        TextView iv_qgp_specialsubject_goodsTags;//边上的标签灰色标签
        TextView iv_qgp_specialsubject_goodsOldPrice;//老的原价
        public MyViewHolder(View itemView) {
            super(itemView);
            ll_qpg_specialsubject_content =(LinearLayout) itemView.findViewById(R.id.ll_qpg_specialsubject_content);
            iv_qgp_specialsubject_goodsImg = (ImageView) itemView.findViewById(R.id.iv_qgp_specialsubject_goodsImg);
            iv_qgp_specialsubject_goodsDesp = (TextView) itemView.findViewById(R.id.iv_qgp_specialsubject_goodsDesp);
            iv_qgp_specialsubject_goodsPrice = (TextView) itemView.findViewById(R.id.iv_qgp_specialsubject_goodsPrice);
            iv_qgp_specialsubject_goodsTags = (TextView) itemView.findViewById(R.id.iv_qgp_specialsubject_goodsTags);
            // The tag and old-price views start visible. onBindViewHolder hides them later when
            // there is nothing to show.
            iv_qgp_specialsubject_goodsTags.setVisibility(View.VISIBLE);
            iv_qgp_specialsubject_goodsOldPrice = (TextView) itemView.findViewById(R.id.iv_qgp_specialsubject_goodsOldPrice);
            iv_qgp_specialsubject_goodsOldPrice.setVisibility(View.VISIBLE);
        }
    }
}
