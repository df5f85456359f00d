/*
 * Binds each order in the order-management list to a row, choosing one of two layouts from the
 * catering dine way. Dine ways 10 and 20 fill the ll_hall_food block with one view for the
 * original order and one more for each add-dish sub-order. Every other dine way fills the
 * ll_delivery_food block with a horizontal picture strip and delivery details. Both paths end by
 * rebuilding the bottom row of operation buttons, whose clicks go to a listener the host
 * registers. Tapping a thumbnail in a multi-dish block calls the pop listener and then opens the
 * order details screen.
 */
package com.jh.ordermeal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderDetailsActivity;
import com.jh.ordermeal.enums.PayState;
import com.jh.ordermeal.responses.FoodInfoItemBean;
import com.jh.ordermeal.responses.OrderListBean;
import com.jh.ordermeal.utils.DateUtils;
import com.jh.qgp.dto.OperationsBean;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.util.DensityUtil;

import java.util.List;

/**
 * Rows come from the item_order_manager_list layout; the two listener fields must be set before
 * rows are bound, because binding only reads them at that time or inside click handlers.
 */
public class OrderManagerListAdapter extends BaseQuickAdapter<OrderListBean.ItemsBean, BaseViewHolder> {
    private Context context;
    private OnItemChildClickListener onItemChildClickListener;
    private OnItemMoreLayClickListener mOnItemMoreLayClickListener;
    /**
     * Side length in pixels of each dish thumbnail in the hall blocks, set once in the constructor
     * and never recomputed.
     */
    private int imgSize;
    /**
     * Picture size handed to PicFoodListAdapter for the delivery strip.
     */
    private int picSize;
    /**
     * Height shared by the delivery strip's pictures and the iv_back_shadow overlay, so the
     * overlay lines up with them.
     */
    private int lay1Size;

    public OrderManagerListAdapter(List<OrderListBean.ItemsBean> data, Context context) {
        super(R.layout.item_order_manager_list, data);
        this.context = context;
        // Every size is a fixed fraction of this width, truncated by the int cast; for a width of
        // 1080, imgSize is 226, picSize is 198 and lay1Size is 216.
        double width = ViewUtils.getWidth(context);
        imgSize = (int) (width * 0.21);
        picSize = (int) (width * 0.184);
        lay1Size = (int) (width * 0.2);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.ItemsBean item) {
        // Only these two dine-way codes take the hall layout; any other value, including unknown
        // ones, takes the delivery layout.
        if (item.getCatering().getDineWay() == 10 || item.getCatering().getDineWay() == 20) {
            //智能点餐
            helper.setGone(R.id.ll_hall_food, true);
            // In this adapter library, setGone(id, true) makes a view visible and false makes it
            // GONE, so exactly one of the two blocks shows per row.
            helper.setGone(R.id.ll_delivery_food, false);
            LinearLayout mealDishesLay = helper.getView(R.id.ll_add_dishes);
            // Rows are recycled, so clearing first stops a previous order's dish blocks from
            // piling up under this one.
            mealDishesLay.removeAllViews();
            // The original order's block always comes first, followed by one block per add-dish
            // sub-order in list order.
            mealDishesLay.addView(handleOriMealDishesView(item, helper.getLayoutPosition()));
            if (item.getSubOrderAddDishs() != null && item.getSubOrderAddDishs().size() > 0) {
                for (int i = 0; i < item.getSubOrderAddDishs().size(); i++) {
                    // Each add-dish block gets the parent order id, so tapping it opens the whole
                    // order rather than the sub-order.
                    mealDishesLay.addView(handleAddMealDishesView(item.getSubOrderAddDishs().get(i), item.getId(), helper.getLayoutPosition()));
                }
            }
            helper.setText(R.id.tv_time, DateUtils.dateStrRemove_T_and_ss(item.getSubTime()));
            helper.setText(R.id.tv_count, "共" + item.getProductCount() + "件");
            // Builds a two-colour label, grey for the caption and orange for the amount; an amount
            // of 35.5 shows as "¥ 35.50".
            SpanUtils.with((TextView) helper.getView(R.id.tv_real_amount))
                    .append("实付款：").setForegroundColor(Color.parseColor("#2f3856"))
                    .append("¥ " + String.format("%.2f", item.getRealAmount()))
                    .setForegroundColor(Color.parseColor("#F76B2D"))
                    .create();
        } else {
            //外卖点餐
            helper.setText(R.id.tv_sub_time, DateUtils.dateStrRemove_T_and_ss(item.getSubTime()));
            helper.setGone(R.id.ll_hall_food, false);
            helper.setGone(R.id.ll_delivery_food, true);
            // The status line joins the order state name with the title that PayState looks up for
            // the numeric payment state, passed as a string.
            helper.setText(R.id.tv_order_state, item.getStateName() + "/" + PayState.getPayStateWithState(String.valueOf(item.getPaymentState())).getTitle());

            RecyclerView rlvGoods = helper.getView(R.id.rl_good_list);
            // A new layout manager and adapter are set on every bind, so the strip always reflects
            // this row's items and never a recycled row's.
            rlvGoods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            PicFoodListAdapter picFoodListAdapter = new PicFoodListAdapter(mContext, item.getItems(), picSize, lay1Size);
            rlvGoods.setAdapter(picFoodListAdapter);
            // Both branches set a touch listener because a recycled strip would otherwise keep the
            // previous row's listener. With a single item, touches go to the row's own view so the
            // whole row reacts. With more than one, returning false lets the strip scroll on its
            // own.
            if (item.getItems().size() == 1) {
                //订单商品只有一种时，rlvGoods的触摸事件交给整个条目处理
                rlvGoods.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return helper.itemView.onTouchEvent(event);
                    }
                });

                // The v_line7 divider shows only when there is more than one product.
                helper.setGone(R.id.v_line7, false);
            } else {
                //订单商品有多种时，rlvGoods自行处理滑动
                helper.setGone(R.id.v_line7, true);
                rlvGoods.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
            }
            // Delivery type and arrival time are shown exactly as the server sends them.
            helper.setText(R.id.tv_receive_type, item.getDeliveryType());
            helper.setText(R.id.tv_arrival_time, item.getDeliveryTime());

            String province = item.getReceiptInfo().getProvince();
            String city = item.getReceiptInfo().getCity();
            String district = item.getReceiptInfo().getDistrict();
            String street = item.getReceiptInfo().getStreet();
            String details = item.getReceiptInfo().getDetails();
            // Address parts are joined with no separators, from province through details.
            helper.setText(R.id.tv_arrival_address, province + city + district + street + details);
            helper.setText(R.id.tv_arrival_name_and_phone, item.getReceiptUserName() + "   " + item.getReceiptPhone());
            helper.setText(R.id.tv_print_count, "打印次数：" + item.getCatering().getPrintCount() + "次");
            helper.setText(R.id.tv_num, "共" + item.getProductCount() + "件 合计：");
            // With more than one product, a shadow overlay and a second item count are shown over
            // the strip.
            if (item.getItems().size() > 1) {
                helper.setGone(R.id.iv_back_shadow, true);
                helper.setGone(R.id.tv_num1, true);
                helper.setText(R.id.tv_num1, "共" + item.getProductCount() + "件");
                // The overlay height is set to lay1Size so it matches the strip's pictures, while
                // its width follows its content.
                ViewGroup.LayoutParams layoutParams = helper.getView(R.id.iv_back_shadow).getLayoutParams();
                layoutParams.height = lay1Size;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                helper.getView(R.id.iv_back_shadow).setLayoutParams(layoutParams);
            } else {
                helper.setGone(R.id.tv_num1, false);
                helper.setGone(R.id.iv_back_shadow, false);
            }
            // Unlike the hall layout, the delivery price is shown with Java's default double text,
            // not two decimals.
            helper.setText(R.id.tv_price, "¥" + item.getRealAmount());
        }
        // Runs for both layouts, so every row's operation bar is rebuilt from this order's
        // operations.
        showOperationButton(helper, item.getOperations());
    }

    /**
     * Returns a freshly inflated block for the original order. llLay1 holds the table header and
     * llLay2 stays hidden. Products go into ll_add_item2 as a thumbnail row when there are
     * several, or into ll_add_item1 as one detailed line when there is one. position is the row's
     * layout position when the row was bound.
     */
    private ViewGroup handleOriMealDishesView(OrderListBean.ItemsBean item, int position) {
        ViewGroup viewRoot = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lay_smart_meal_dishes_item1, null);
        TextView tvTableNo = viewRoot.findViewById(R.id.tv_name);
        TextView tvAddDishesTips = viewRoot.findViewById(R.id.tv_add_dish_tip);
        TextView tvStateName = viewRoot.findViewById(R.id.tv_state_name);
        LinearLayout llLay1 = viewRoot.findViewById(R.id.ll_lay1);
        LinearLayout llLay2 = viewRoot.findViewById(R.id.ll_lay2);
        LinearLayout llAddItems2 = viewRoot.findViewById(R.id.ll_add_item2);
        LinearLayout llAddItems1 = viewRoot.findViewById(R.id.ll_add_item1);
        // The add-dish tip is INVISIBLE rather than GONE, so the header keeps the same layout
        // whether or not add-dish orders exist.
        if (item.getSubOrderAddDishs() != null && item.getSubOrderAddDishs().size() > 0) {
            tvAddDishesTips.setVisibility(View.VISIBLE);
        } else {
            tvAddDishesTips.setVisibility(View.INVISIBLE);
        }
        llLay1.setVisibility(View.VISIBLE);
        llLay2.setVisibility(View.GONE);

        // The table label joins the table name and table number with no space.
        tvTableNo.setText(item.getCatering().getDiningTableName() + item.getCatering().getDiningTableNo());
        tvStateName.setText(item.getStateName() + "/" + PayState.getPayStateWithState(String.valueOf(item.getPaymentState())).getTitle());

        // An order with a null or empty item list still shows its header, just with no product
        // area filled.
        if (item.getItems() == null || (item.getItems() != null && item.getItems().size() <= 0)) {
            //无商品数据
            return viewRoot;
        }

        // Each product gets its own inflated thumbnail view added to ll_add_item2; only the
        // picture and count are shown, not names or prices.
        if (item.getItems().size() > 1) {
            //添加两条及两条以上的内容
            llAddItems2.setVisibility(View.VISIBLE);
            llAddItems1.setVisibility(View.GONE);
            for (int i = 0; i < item.getItems().size(); i++) {
                View childView = LayoutInflater.from(context).inflate(R.layout.lay_pic_hall_food_more, null);
                llAddItems2.addView(childView);
                ImageView ivImg = childView.findViewById(R.id.iv_img);
                RelativeLayout rlLay1 = childView.findViewById(R.id.rl_lay1);
                TextView tvNum = childView.findViewById(R.id.tv_num);
                ViewUtils.setViewSize(ivImg, imgSize, imgSize);
                // The container is 10dp wider than the square image; with imgSize 226 and a
                // density that maps 10dp to 30px, the container is 256 by 226.
                ViewUtils.setViewSize(rlLay1, imgSize + DensityUtil.dip2px(context, 10), imgSize);
                JHImageLoader.with(context).url(item.getItems().get(i).getProductPicture()).rectRoundCorner(6).into(ivImg);
                tvNum.setText(item.getItems().get(i).getCount() + "");
                // Each thumbnail first tells the host which row was tapped through onPop, if a
                // listener is set, then opens the details screen for this order.
                rlLay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemMoreLayClickListener != null) {
                            mOnItemMoreLayClickListener.onPop(position);
                        }
                        OrderDetailsActivity.startOrderDetailsActivity(context, item.getId(), true, "OrderManagerActivity");
                    }
                });
            }
        } else {
            //添加一条
            llAddItems1.setVisibility(View.VISIBLE);
            llAddItems2.setVisibility(View.GONE);
            View addItem1 = LayoutInflater.from(context).inflate(R.layout.lay_pic_hall_food_single, null);
            ImageView ivImg = addItem1.findViewById(R.id.iv_img);
            TextView tvGoodName = addItem1.findViewById(R.id.tv_good_name);
            TextView tvGoodSku = addItem1.findViewById(R.id.tv_good_sku);
            TextView tvGoodFlavors = addItem1.findViewById(R.id.tv_good_flavors);
            TextView tvGoodCook = addItem1.findViewById(R.id.tv_good_cook);
            TextView tvGoodNum = addItem1.findViewById(R.id.tv_good_num);
            TextView tvGoodPrice = addItem1.findViewById(R.id.tv_good_price);

            ViewUtils.setViewSize(ivImg, imgSize, imgSize);
            JHImageLoader.with(context).url(item.getItems().get(0).getProductPicture()).rectRoundCorner(6).into(ivImg);
            tvGoodName.setText(item.getItems().get(0).getProductName());
            tvGoodNum.setText("x " + item.getItems().get(0).getCount());
            // The price is parsed from its string and shown with two decimals, so "12.5" shows as
            // "¥ 12.50"; a non-numeric string throws NumberFormatException.
            tvGoodPrice.setText("¥ " + String.format("%.2f", Double.valueOf(item.getItems().get(0).getPrice())));
            if (TextUtils.isEmpty(item.getItems().get(0).getSkuName())) {
                tvGoodSku.setVisibility(View.GONE);
            } else {
                tvGoodSku.setVisibility(View.VISIBLE);
                tvGoodSku.setText(item.getItems().get(0).getSkuName());
            }
            if (TextUtils.isEmpty(item.getItems().get(0).getFlavors())) {
                tvGoodFlavors.setVisibility(View.GONE);
            } else {
                tvGoodFlavors.setVisibility(View.VISIBLE);
                tvGoodFlavors.setText(item.getItems().get(0).getFlavors());
            }
            // An empty cook name leaves its view INVISIBLE so the space stays, while an empty SKU
            // or flavour view is removed with GONE.
            if (TextUtils.isEmpty(item.getItems().get(0).getCookName())) {
                tvGoodCook.setVisibility(View.INVISIBLE);
            } else {
                tvGoodCook.setVisibility(View.VISIBLE);
                tvGoodCook.setText(item.getItems().get(0).getCookName());
            }
            llAddItems1.addView(addItem1);
        }
        return viewRoot;
    }

    /**
     * Builds an add-dish block from the same layout as the original order, but shows the llLay2
     * header and hides the top divider. Its thumbnails, single-product line and click handling
     * follow handleOriMealDishesView, using the sub-order's items. orderId is the parent order's
     * id.
     */
    private ViewGroup handleAddMealDishesView(OrderListBean.ItemsBean.SubOrderAddDishsBean1 item, String orderId, int position) {
        ViewGroup viewRoot = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lay_smart_meal_dishes_item1, null);
        TextView tvAddTime = viewRoot.findViewById(R.id.tv_add_name);
        TextView tvState = viewRoot.findViewById(R.id.tv_state_name1);
        LinearLayout llLay1 = viewRoot.findViewById(R.id.ll_lay1);
        LinearLayout llLay2 = viewRoot.findViewById(R.id.ll_lay2);
        LinearLayout llAddItems2 = viewRoot.findViewById(R.id.ll_add_item2);
        LinearLayout llAddItems1 = viewRoot.findViewById(R.id.ll_add_item1);
        View vLine1 = viewRoot.findViewById(R.id.v_line1);
        // A sub-order whose state string is "4" is drawn at 60% opacity; any other value,
        // including null, is drawn fully opaque.
        if ("4".equals(item.getOrderState())) {
            viewRoot.setAlpha(0.6f);
        } else {
            viewRoot.setAlpha(1.0f);
        }

        vLine1.setVisibility(View.GONE);
        llLay1.setVisibility(View.GONE);
        llLay2.setVisibility(View.VISIBLE);

        // The header shows the sub-order's sort number; sort number 2 gives "#2加菜".
        tvAddTime.setText("#" + item.getSortNo() + "加菜");
        tvState.setText(item.getStateName());


        // A sub-order with no items still shows its header with an empty product area.
        if (item.getOrderItems() == null || (item.getOrderItems() != null && item.getOrderItems().size() <= 0)) {
            //无商品数据
            return viewRoot;
        }

        // Each thumbnail in a multi-product sub-order takes the same sizes and click path as the
        // original order's thumbnails.
        if (item.getOrderItems().size() > 1) {
            //添加两条及两条以上的内容
            llAddItems2.setVisibility(View.VISIBLE);
            llAddItems1.setVisibility(View.GONE);
            for (int i = 0; i < item.getOrderItems().size(); i++) {
                View childView = LayoutInflater.from(context).inflate(R.layout.lay_pic_hall_food_more, null);
                llAddItems2.addView(childView);
                ImageView ivImg = childView.findViewById(R.id.iv_img);
                RelativeLayout rlLay1 = childView.findViewById(R.id.rl_lay1);
                TextView tvNum = childView.findViewById(R.id.tv_num);
                ViewUtils.setViewSize(ivImg, imgSize, imgSize);
                ViewUtils.setViewSize(rlLay1, imgSize + DensityUtil.dip2px(context, 10), imgSize);
                JHImageLoader.with(context).url(item.getOrderItems().get(i).getProductPicture()).rectRoundCorner(6).into(ivImg);
                tvNum.setText(item.getOrderItems().get(i).getCount() + "");
                rlLay1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemMoreLayClickListener != null) {
                            mOnItemMoreLayClickListener.onPop(position);
                        }
                        // Opens the parent order's details, not a screen for the sub-order.
                        OrderDetailsActivity.startOrderDetailsActivity(context, orderId, true, "OrderManagerActivity");
                    }
                });
            }
        } else {
            //添加一条
            llAddItems1.setVisibility(View.VISIBLE);
            llAddItems2.setVisibility(View.GONE);
            View addItem1 = LayoutInflater.from(context).inflate(R.layout.lay_pic_hall_food_single, null);
            ImageView ivImg = addItem1.findViewById(R.id.iv_img);
            TextView tvGoodName = addItem1.findViewById(R.id.tv_good_name);
            TextView tvGoodSku = addItem1.findViewById(R.id.tv_good_sku);
            TextView tvGoodFlavors = addItem1.findViewById(R.id.tv_good_flavors);
            TextView tvGoodCook = addItem1.findViewById(R.id.tv_good_cook);
            TextView tvGoodNum = addItem1.findViewById(R.id.tv_good_num);
            TextView tvGoodPrice = addItem1.findViewById(R.id.tv_good_price);

            ViewUtils.setViewSize(ivImg, imgSize, imgSize);
            JHImageLoader.with(context).url(item.getOrderItems().get(0).getProductPicture()).rectRoundCorner(6).into(ivImg);
            tvGoodName.setText(item.getOrderItems().get(0).getProductName());
            tvGoodNum.setText("x " + item.getOrderItems().get(0).getCount());
            // A price string that is not numeric throws NumberFormatException while the row is
            // being bound.
            tvGoodPrice.setText("¥ " + String.format("%.2f", Double.parseDouble(item.getOrderItems().get(0).getPrice())));

            if (TextUtils.isEmpty(item.getOrderItems().get(0).getSkuName())) {
                tvGoodSku.setVisibility(View.GONE);
            } else {
                tvGoodSku.setVisibility(View.VISIBLE);
                tvGoodSku.setText(item.getOrderItems().get(0).getSkuName());
            }
            if (TextUtils.isEmpty(item.getOrderItems().get(0).getFlavors())) {
                tvGoodFlavors.setVisibility(View.GONE);
            } else {
                tvGoodFlavors.setVisibility(View.VISIBLE);
                tvGoodFlavors.setText(item.getOrderItems().get(0).getFlavors());
            }
            if (TextUtils.isEmpty(item.getOrderItems().get(0).getCookName())) {
                tvGoodCook.setVisibility(View.INVISIBLE);
            } else {
                tvGoodCook.setVisibility(View.VISIBLE);
                tvGoodCook.setText(item.getOrderItems().get(0).getCookName());
            }
            llAddItems1.addView(addItem1);
        }
        return viewRoot;
    }

    private void setChildClickNull(BaseViewHolder helper) {
        RecyclerView recyclerView = helper.getView(R.id.rlv_dishes);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return helper.itemView.onTouchEvent(event);
            }
        });
    }

    private void setItemChildClickListen(BaseViewHolder helper) {

    }

    private void initRlv(BaseViewHolder helper, List<FoodInfoItemBean> items) {
        OrderManagerDishesAdapter mAdapter = new OrderManagerDishesAdapter(items);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);

        ((RecyclerView) helper.getView(R.id.rlv_dishes)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) helper.getView(R.id.rlv_dishes)).setAdapter(mAdapter);
    }

    /**
     * 设置底部状态操作栏
     */
    private void showOperationButton(BaseViewHolder helper, List<OperationsBean> operations) {
        // Clearing first stops a recycled row from keeping the previous order's buttons.
        LinearLayout llOperation = helper.getView(R.id.ll_bottom_state);
        llOperation.removeAllViews();
        // With no operations, both the bar and its v_line divider are hidden; v_line is hidden
        // with setVisible, so it keeps its space.
        if (operations.size() > 0) {
            llOperation.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.v_line, true);
        } else {
            helper.setVisible(R.id.v_line, false);
            llOperation.setVisibility(View.GONE);
        }
        // Buttons are added in the order the server lists the operations.
        for (int i = 0, size = operations.size(); i < size; i++) {
            View itemOperationView = LayoutInflater.from(mContext).inflate(R.layout.lay_order_meal_text_item, null);
            TextView tvOperationItem = itemOperationView.findViewById(R.id.tv_operation_name);
            tvOperationItem.setText(operations.get(i).getName());
            // The operation type is stored on the view's tag and read back as a String when the
            // button is clicked.
            tvOperationItem.setTag(operations.get(i).getType());
            String hint = operations.get(i).getHint();
            // Only buttonType "primary" gets the orange outline style; any other value, including
            // null, gets the grey style.
            if ("primary".equals(operations.get(i).getButtonType())) {
                tvOperationItem.setTextColor(mContext.getResources().getColor(R.color.color_f76b2d));
                tvOperationItem.setBackgroundResource(R.drawable.shape_solid_ffffff_stroke1_f76b2d_corner_4);
            } else {
                tvOperationItem.setTextColor(mContext.getResources().getColor(R.color.black_333));
                tvOperationItem.setBackgroundResource(R.drawable.shape_order_manager_button_bg_gray);
            }
            // The click handler is attached only if a listener was registered before this bind; a
            // listener set later reaches only rows bound after that.
            if (onItemChildClickListener != null) {
                tvOperationItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the row was bound;
                        // hint is the value captured for this operation in this pass of the loop.
                        onItemChildClickListener.onItemChildClick(tvOperationItem, helper.getLayoutPosition(), (String) tvOperationItem.getTag(), hint);
                    }
                });
            }
            llOperation.addView(itemOperationView);
        }

    }

    /**
     * This type is declared here, so inside the adapter it shadows the base adapter's own
     * child-click listener type, and the setter below takes this one.
     */
    public interface OnItemChildClickListener {
        /**
         * Passes the tapped button, the row position, the operation type and the operation hint.
         */
        void onItemChildClick(TextView view, int position, String type, String hint);
    }

    /**
     * Takes effect only for rows bound after it is called, because showOperationButton checks the
     * field at bind time.
     */
    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Read when a thumbnail is clicked, so setting it later still applies to rows already bound.
     */
    public void setOnItemMoreLayClickListener(OnItemMoreLayClickListener onItemMoreLayClickListener) {
        this.mOnItemMoreLayClickListener = onItemMoreLayClickListener;
    }

    public interface OnItemMoreLayClickListener {
        /**
         * Receives the layout position the row had when it was bound.
         */
        void onPop(int position);
    }
}
