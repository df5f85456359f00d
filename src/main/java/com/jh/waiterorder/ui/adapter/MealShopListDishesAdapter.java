/*
 * Feeds a RecyclerView with one flat list in which category title rows and dish rows are
 * interleaved, choosing the row kind from each bean's item type. Dish rows show a picture, a name
 * with the search keyword highlighted, and then one of these: a price with quantity controls, a
 * spec or today-price button, or a stock message. Which one appears depends on the price type, the
 * flavor and multi-SKU flags, and whether the minimum order quantity exceeds stock. Every button
 * tap goes to the single OnViewItemClick set on the adapter, with the row position and the tapped
 * view. A bind with payloads only refreshes the quantity controls, so it relies on an earlier full
 * bind of the same row.
 */
package com.jh.waiterorder.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.qgp.utils.KeyWordUtil;
import com.jh.qgp.utils.ViewUtils;
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean;

import java.util.List;

/**
 * des:菜品列表适配器
 **/
public class MealShopListDishesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * Shared listener for all buttons on dish rows; it stays null until setOnViewItemClick is
     * called, and taps are ignored while it is null.
     */
    public OnViewItemClick onViewItemClick;

    /**
     * Backing list indexed directly by adapter position; title beans and dish beans sit in it in
     * display order.
     */
    private List<MealShopListDishesAdapterBean> mDataList;

    /**
     * Passed into every dish bind so that names are highlighted; an empty or null value shows
     * names unhighlighted.
     */
    private String keyWord; //搜索关键字

    /**
     * Edge length, used for both width and height of every dish picture.
     */
    private int imgSize;

    public MealShopListDishesAdapter(Context mContext, List<MealShopListDishesAdapterBean> mDataList, int imgSize,String keyWord) {

        this.mContext = mContext;

        this.mDataList = mDataList;

        this.imgSize = imgSize;

        this.keyWord = keyWord;
    }

    /**
     * The view type comes from getItemViewType, that is the bean's item type; only the value 10
     * inflates a dish row, and any other value becomes a title row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 10 为菜品内容项，其余为分类标题
        if (viewType == 10) {
            return new ContentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_mealshop_content_item, parent, false), mContext, imgSize, keyWord);
        } else {
            return new TitleViewHolder(LayoutInflater.from(mContext).inflate(R.layout.lay_sticky_title_item, parent, false));
        }
    }

    /**
     * Full bind: title rows get their name, and dish rows are bound with isPart false, which
     * rebuilds price, status, buttons and listeners.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against a position past the end of the current list, for example after the list
        // was swapped but before the views were redrawn.
        if (position <= getItemCount() - 1) {

            MealShopListDishesAdapterBean shopListDishesAdapterBean = mDataList.get(position);

            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).bindData(shopListDishesAdapterBean);
            } else {
                ((ContentViewHolder) holder).bindData(shopListDishesAdapterBean, onViewItemClick, position,false,keyWord);
            }
        }
    }

    /**
     * Partial bind entry point: a notifyItemChanged call with a payload lands here and refreshes
     * only the quantity widgets of a dish row.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {

        MealShopListDishesAdapterBean shopListDishesAdapterBean = mDataList.get(position);

        // An empty payload list means a plain rebind, so the work is passed to the full bind
        // above.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // With payloads, dish rows get isPart true; price, stock text and click listeners keep
            // whatever the last full bind set.
            if (holder instanceof TitleViewHolder) {
                ((TitleViewHolder) holder).bindData(shopListDishesAdapterBean);
            } else {
                ((ContentViewHolder) holder).bindData(shopListDishesAdapterBean, onViewItemClick, position,true,keyWord);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Returns the bean's own item type, so title rows and dish rows share one list and the bean
     * alone decides the layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mDataList.get(position).getItemType();
    }

    /**
     * Lets the host read the bean behind a tapped position, for example after OnViewItemClick
     * reports that position.
     */
    public MealShopListDishesAdapterBean getItemData(int position) {
        return mDataList.get(position);
    }

    /**
     * Row for a category heading; it only shows the bean's name.
     */
    private static class TitleViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;

        public TitleViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);

            // The Boolean tag marks title rows with true; dish rows set false, so code that only
            // holds the item View can tell the two apart.
            itemView.setTag(true);

        }

        public void bindData(MealShopListDishesAdapterBean shopListDishesAdapterBean) {

            tv_title.setText(shopListDishesAdapterBean.getName());

        }

    }

    /**
     * Row for a single dish; it holds every widget that the binding branches below show, hide or
     * relabel.
     */
    private static class ContentViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_shop_info;
        private TextView tv_shop_price;
        private ImageView iv_pic;
        private TextView tv_sold_out;
        private TextView tv_select_food;
        private LinearLayout ll_lay;
        private TextView tv_dishes_num;
        private ImageView iv_sub_dishes;
        private ImageView iv_add_dishes;

        private Context mContext;

        private int imgSize;

        private String keyWord;

        public ContentViewHolder(View itemView, Context mContext, int imgSize, String keyWord) {
            super(itemView);

            this.mContext = mContext;

            this.imgSize = imgSize;

            this.keyWord = keyWord;

            tv_shop_info = itemView.findViewById(R.id.tv_shop_info);
            tv_shop_price = itemView.findViewById(R.id.tv_shop_price);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_sold_out = itemView.findViewById(R.id.tv_sold_out);
            tv_select_food = itemView.findViewById(R.id.tv_select_food);
            ll_lay = itemView.findViewById(R.id.ll_lay);
            tv_dishes_num = itemView.findViewById(R.id.tv_dishes_num);
            iv_sub_dishes = itemView.findViewById(R.id.iv_sub_dishes);
            iv_add_dishes = itemView.findViewById(R.id.iv_add_dishes);

            // Tag false marks this as a dish row, the counterpart of the title row's true.
            itemView.setTag(false);

        }

        /**
         * Full bind (isPart false) walks a decision tree: sold out, then price type, then
         * flavor/multi-SKU flags, then minimum order against stock. Each leaf sets visibility for
         * every control it uses, because recycled rows keep their previous state. Partial bind
         * (isPart true) only redraws the count, minus and plus. Every listener reports the
         * position captured at bind time together with the tapped view, so the receiver tells
         * buttons apart by view.
         */
        public void bindData(MealShopListDishesAdapterBean shopListDishesAdapterBean, final OnViewItemClick onViewItemClick, final int position, boolean isPart,String keyWord) {

            // Requests the dish picture with a corner-rounding value of 6 into the image view on
            // every bind, including partial ones.
            JHImageLoader.with(mContext).url(shopListDishesAdapterBean.getPicture()).rectRoundCorner(6).into(iv_pic);

            // Passes imgSize as both width and height so each picture is square.
            ViewUtils.setViewSize(iv_pic,imgSize,imgSize);

            // The keyWord argument, not the field set in the constructor, decides highlighting, so
            // a keyword swapped by setNewData takes effect on the next bind.
            if (TextUtils.isEmpty(keyWord)){
                tv_shop_info.setText(shopListDishesAdapterBean.getName());
            }else {
                // The matching part of the name is coloured with the fixed colour value parsed
                // here; the rest of the name keeps the normal style.
                tv_shop_info.setText(KeyWordUtil.matcherSearchTitle(Color.parseColor("#f76b2d"),shopListDishesAdapterBean.getName(),keyWord));
            }

            //价格或状态、点餐按钮
            if (!isPart) {

                // Stock is a string compared with "0"; it must be non-null here because equals is
                // called on it.
                if (shopListDishesAdapterBean.getStock().equals("0")) {
                    //已售罄 0，不显示选规格、没有才数量等
                    tv_select_food.setVisibility(View.GONE);
                    ll_lay.setVisibility(View.GONE);
                    tv_sold_out.setVisibility(View.VISIBLE);
                    tv_sold_out.setText("已售罄");
                    tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.black_999));

                    // Price is parsed as a double and shown with two decimals, for example "12.5"
                    // becomes "¥ 12.50"; a non-numeric price string throws NumberFormatException.
                    tv_shop_price.setText("¥ " + String.format("%.2f", Double.parseDouble(shopListDishesAdapterBean.getPrice())));

                } else {
                    // Price type 0 shows a fixed price; any other value takes the today-price
                    // branch further down.
                    if (shopListDishesAdapterBean.getPriceType() == 0) {


                        tv_shop_price.setText("¥ " + String.format("%.2f", Double.parseDouble(shopListDishesAdapterBean.getPrice())));

                        // Both stock and minimum order are parsed as integers in the next check,
                        // so each must be a whole-number string. For example, a minimum of "3" and
                        // a stock of "2" give 3 > 2, which shows the shortage message.
                        if (!shopListDishesAdapterBean.isEnableFlavor() && !shopListDishesAdapterBean.isIsMultiSku()) { //无口味无规格
                            //最少起点数量大于库存
                            if (Integer.parseInt(shopListDishesAdapterBean.getMiniOrderQuantity()) > Integer.parseInt(shopListDishesAdapterBean.getStock())) {

                                // The shortage state hides both the spec button and the quantity
                                // controls and greys the price.
                                tv_select_food.setVisibility(View.GONE);
                                ll_lay.setVisibility(View.GONE);
                                tv_sold_out.setVisibility(View.VISIBLE);
                                tv_sold_out.setText("库存不足");
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.black_999));

                            } else {
                                // Orderable plain dish: the stock message is hidden and the
                                // quantity block is shown instead of the spec button.
                                tv_sold_out.setVisibility(View.GONE);
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));

                                tv_select_food.setVisibility(View.GONE);
                                ll_lay.setVisibility(View.VISIBLE);
                                // A count above zero shows count, minus and plus; at zero only
                                // plus is shown, so the first tap can add the dish.
                                if (shopListDishesAdapterBean.getNum() > 0) {
                                    tv_dishes_num.setVisibility(View.VISIBLE);
                                    iv_sub_dishes.setVisibility(View.VISIBLE);
                                    iv_add_dishes.setVisibility(View.VISIBLE);
                                    tv_dishes_num.setText("" + shopListDishesAdapterBean.getNum());
                                } else {
                                    tv_dishes_num.setVisibility(View.GONE);
                                    iv_sub_dishes.setVisibility(View.GONE);
                                    iv_add_dishes.setVisibility(View.VISIBLE);
                                }
                                // Plus and minus both report the same position; the receiver
                                // decides add or subtract from the view it gets back.
                                iv_add_dishes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onViewItemClick != null) {
                                            onViewItemClick.onClick(position, v);
                                        }
                                    }
                                });

                                iv_sub_dishes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onViewItemClick != null) {
                                            onViewItemClick.onClick(position, v);
                                        }
                                    }
                                });

                            }
                        } else if (shopListDishesAdapterBean.isEnableFlavor() && !shopListDishesAdapterBean.isIsMultiSku()) {
                            //最少起点数量大于库存
                            if (Integer.parseInt(shopListDishesAdapterBean.getMiniOrderQuantity()) > Integer.parseInt(shopListDishesAdapterBean.getStock())) {
                                //库存不足
                                tv_select_food.setVisibility(View.GONE);
                                // Flavor without multi-SKU uses the same shortage test as a plain
                                // dish but leads to a spec button instead of quantity controls.
                                ll_lay.setVisibility(View.GONE);
                                tv_sold_out.setVisibility(View.VISIBLE);
                                tv_sold_out.setText("库存不足");
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.black_999));
                            } else {
                                // Orderable flavored dish: the quantity block stays hidden because
                                // the amount is picked after choosing a flavor.
                                tv_sold_out.setVisibility(View.GONE);
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));

                                tv_select_food.setVisibility(View.VISIBLE);
                                tv_select_food.setText("选规格");
                                ll_lay.setVisibility(View.GONE);
                                tv_select_food.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (onViewItemClick != null) {
                                            onViewItemClick.onClick(position, v);
                                        }
                                    }
                                });
                            }
                        } else {
                            //有规格，选规格
                            tv_sold_out.setVisibility(View.GONE);
                            tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
                            tv_select_food.setText("选规格");
                            tv_select_food.setVisibility(View.VISIBLE);
                            ll_lay.setVisibility(View.GONE);
                            tv_select_food.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (onViewItemClick != null) {
                                        onViewItemClick.onClick(position, v);
                                    }
                                }
                            });
                        }

                    } else {
                        //这里走的是 “今日价格”（价格类型 0：标准价格，其余：今日价格）

                        ll_lay.setVisibility(View.GONE);

                        // Today-price dishes show a fixed label instead of a number, so the price
                        // string is not parsed in this branch.
                        tv_shop_price.setText("时价菜");

                        if (!shopListDishesAdapterBean.isEnableFlavor() && !shopListDishesAdapterBean.isIsMultiSku()) { //无口味无规格
                            //最少起点数量大于库存
                            if (Integer.parseInt(shopListDishesAdapterBean.getMiniOrderQuantity()) > Integer.parseInt(shopListDishesAdapterBean.getStock())) {
                                // Shortage here leaves ll_lay alone because the branch already hid
                                // it above.
                                tv_select_food.setVisibility(View.GONE);
                                tv_sold_out.setVisibility(View.VISIBLE);
                                tv_sold_out.setText("库存不足");
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.black_999));
                            } else {
                                tv_sold_out.setVisibility(View.GONE);
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));

                                // Orderable today-price dishes show a button asking for today's
                                // price instead of quantity controls.
                                tv_select_food.setVisibility(View.VISIBLE);
                                tv_select_food.setText("设置今日价格");

                                tv_select_food.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //设置当日价格
                                        if (onViewItemClick != null) {
                                            onViewItemClick.onClick(position, v);
                                        }
                                    }
                                });

                            }

                        } else if (shopListDishesAdapterBean.isEnableFlavor() && !shopListDishesAdapterBean.isIsMultiSku()) {

                            //最少起点数量大于库存
                            if (Integer.parseInt(shopListDishesAdapterBean.getMiniOrderQuantity()) > Integer.parseInt(shopListDishesAdapterBean.getStock())) {

                                //库存不足
                                tv_select_food.setVisibility(View.GONE);
                                // Same shortage handling as the plain today-price case; flavor
                                // makes no visible difference in this branch.
                                tv_sold_out.setVisibility(View.VISIBLE);
                                tv_sold_out.setText("库存不足");
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.black_999));
                            } else {
                                tv_sold_out.setVisibility(View.GONE);
                                tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));

                                tv_select_food.setVisibility(View.VISIBLE);
                                tv_select_food.setText("设置今日价格");
                                tv_select_food.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //设置当日价格
                                        if (onViewItemClick != null) {
                                            onViewItemClick.onClick(position, v);
                                        }
                                    }
                                });

                            }
                        } else {
                            //有规格，设置今日价格
                            tv_sold_out.setVisibility(View.GONE);
                            tv_shop_price.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));

                            // Multi-SKU today-price dishes always get the price button, with no
                            // stock test.
                            tv_select_food.setVisibility(View.VISIBLE);
                            tv_select_food.setText("设置今日价格");
                            tv_select_food.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    //设置当日价格
                                    if (onViewItemClick != null) {
                                        onViewItemClick.onClick(position, v);
                                    }

                                }
                            });
                        }
                    }

                }
            } else {

                // Partial bind path: only the count widgets change, using the same count above
                // zero or zero rule as the full bind.
                if (shopListDishesAdapterBean.getNum() > 0) {
                    tv_dishes_num.setVisibility(View.VISIBLE);
                    iv_sub_dishes.setVisibility(View.VISIBLE);
                    iv_add_dishes.setVisibility(View.VISIBLE);
                    tv_dishes_num.setText("" + shopListDishesAdapterBean.getNum());
                } else {
                    tv_dishes_num.setVisibility(View.GONE);
                    iv_sub_dishes.setVisibility(View.GONE);
                    iv_add_dishes.setVisibility(View.VISIBLE);
                }
            }

        }

    }

    /**
     * Single callback for every button on dish rows; position is the adapter position captured at
     * bind time.
     */
    public interface OnViewItemClick {

        void onClick(int position, View view);
    }

    public void setOnViewItemClick(OnViewItemClick onViewItemClick) {

        this.onViewItemClick = onViewItemClick;
    }

    /**
     * Replaces the list and the keyword together so highlighting matches the new results.
     */
    public void setNewData(List<MealShopListDishesAdapterBean> dataList,String keyWord) {

        this.mDataList = dataList;

        this.keyWord = keyWord;

        // Redraws every row, because any row may have changed between the two lists.
        notifyDataSetChanged();
    }


}
