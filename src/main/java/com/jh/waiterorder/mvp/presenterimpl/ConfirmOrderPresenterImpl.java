/*
 * Backs the order-confirmation screen of a waiter ordering flow. It loads a table's effective cart
 * items from the local cart database, sums dish, meal-box and service-fee amounts, builds the
 * order request and submits it, then reacts to numeric result codes by updating cart rows and
 * either refreshing the list or closing the screen. It also fetches coupon data, appointment
 * slots, per-item discounts, tip text and order numbers through the model, and drives several
 * dialogs. The price fields and discountMap are shared by every request builder, so cartDbManger
 * must be set by getEffectiveDishesData, updateTableAndSql or confirmOrder before the other
 * builders run. Once onViewDestroy sets isDestroy, late callbacks return early.
 */
package com.jh.waiterorder.mvp.presenterimpl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.db.CartDbManger;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.HttpOperationHelperKt;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderDetailsActivity;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.utils.SpanUtils;
import com.jh.qgp.utils.Utils;
import com.jh.qgp.view.SmartBottomDialog;
import com.jh.utils.HandleMealShopListAdapterData;
import com.jh.utils.HandleStrHelper;
import com.jh.utils.OperationUtils;
import com.jh.view.BottomWheelDialog;
import com.jh.view.CheckUserInfoDialog;
import com.jh.view.dialog.BaseSmartDialog;
import com.jh.view.dialog.BindViewListener;
import com.jh.view.dialog.SmartDialog;
import com.jh.waiterorder.adapter.CouponGoodsAdapter;
import com.jh.waiterorder.adapter.CouponGoodsAdapter2;
import com.jh.waiterorder.bean.AllCouponBean;
import com.jh.waiterorder.bean.Data;
import com.jh.waiterorder.bean.EventBusBean;
import com.jh.waiterorder.bean.FullGiftProductsBean;
import com.jh.waiterorder.bean.MealShopCartBean;
import com.jh.waiterorder.bean.SmartUserInfoBean;
import com.jh.waiterorder.bean.TimeOfAppointmentBean;
import com.jh.waiterorder.bean.TipBean;
import com.jh.waiterorder.bean.adapterdata.CouponGoodsAdapterBean;
import com.jh.waiterorder.bean.request.ConfirmOrderRequestBean;
import com.jh.waiterorder.bean.response.ConfirmOrderResponseBean;
import com.jh.waiterorder.bean.response.RequestGiftBean;
import com.jh.waiterorder.bean.response.SmartDiscountInfoBean;
import com.jh.waiterorder.bean.response.SmartNoBean;
import com.jh.waiterorder.bean.response.SurchargeBean;
import com.jh.waiterorder.bean.response.UserInfoEvent;
import com.jh.waiterorder.mvp.imodel.ConfirmOrderModel;
import com.jh.waiterorder.mvp.iview.ConfirmOrderView;
import com.jh.waiterorder.ui.activity.MealShopListActivity;
import com.jh.waiterorder.ui.activity.SmartSettleAccountActivity;
import com.jh.waiterorder.ui.adapter.ConfirmOrderEffectiveDishesAdapter;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The model and getView() come from BasePresenter. Every network call here hands the model an
 * ICallBack, and both its success and fail methods first check isDestroy, so no view calls happen
 * after the screen is torn down.
 */
public class ConfirmOrderPresenterImpl extends BasePresenter<ConfirmOrderModel, ConfirmOrderView> {
    /**
     * Rebuilt on every getEffectiveDishesData call and handed discountMap, so the list can show
     * the discount chosen for each row.
     */
    private ConfirmOrderEffectiveDishesAdapter mOrderAdapter;
    /**
     * Singleton cart store. selectCartAllCartData(table, 0) reloads getmEffectiveList, and every
     * loop in this presenter reads that list, so a reload must come before any sum or request is
     * built.
     */
    private CartDbManger cartDbManger;
    /**
     * The five amount fields below are zeroed and summed again by getSurcharge's success callback
     * and by resetData, and handleAllPrice combines them into allPrice.
     */
    private double meal_box_fee = 0;//餐盒费
    private double allDishesPrice = 0;//总菜品价格
    private double surcharge = 0;//服务费
    private double allPrice = 0;//总价
    /**
     * Sum of getNum over all effective cart rows, not the number of distinct rows.
     */
    private int allNum = 0;//总数
    /**
     * Holds the people count from the last getSurcharge call. confirmOrder and the coupon builders
     * read it for the diner count instead of taking it as an argument.
     */
    private int peopleNum;
    /**
     * Holds the last value given to getSurcharge or handleAllPrice. The dialogs in
     * handleSubOperation map it to 10 when it is 0 and to 20 otherwise, the same mapping as
     * setDineWay.
     */
    private int preOrderType;//用餐方式
    /**
     * When true and preOrderType is 0, the surcharge is added to allPrice and sent as the
     * additional fee.
     */
    private boolean isSelect;
    /**
     * Taken from SurchargeBean.getTitle and sent as the additional fee title together with
     * surcharge.
     */
    private String surchargeName = "";//服务费抬头
    /**
     * Cached so that resetData can recompute the surcharge from its type and fees without another
     * request.
     */
    private SurchargeBean mSurchargeBean;
    /**
     * Chosen per-item discounts keyed by "productId" or "productId/skuId". The discount bottom
     * dialog writes entries, the tv_discount_amount click removes them, and the order and coupon
     * requests copy them onto matching items.
     */
    private ArrayMap<String, SmartDiscountInfoBean> discountMap = new ArrayMap<>();
    private String tableid;
    /**
     * Remembers the real copy count the user picked for each selected gift row. Keys are
     * "groupId-productId" or "groupId-productId-skuId", using "-" rather than the "/" used in
     * discountMap.
     */
    private ArrayMap<String, Integer> realNumberOfCopiesNumMap = new ArrayMap<>();
    /**
     * Appointment configuration fetched once and then reused by getTimeOfAppointment.
     */
    private TimeOfAppointmentBean mTimeOfAppointmentBean;
    /**
     * date and time hold the current selection of the reservation dialog. They stay set between
     * openings, so the next dialog opens on the previous choice unless handleDialog clears them.
     */
    private String date = "";
    private String time = "";
    /**
     * Tip content cached after the first successful fetch, so the tip dialog costs only one
     * request.
     */
    private TipBean mTipBean;
    /**
     * Phone of the member picked in the user panel, or null after the panel is reset. When it is
     * non-empty and the order is new, handleUserAndOrder links the member to the created order.
     */
    private String userPhone;
    /**
     * Set once the view is destroyed. Callbacks and entry points check it to avoid touching a dead
     * view.
     */
    private boolean isDestroy = false;

    @Override
    protected void onViewDestroy() {
        // isDestroy is only set when a model exists. Without one the flag stays false and
        // callbacks still run.
        if (null != model) {
            model.cancelRequest();
            isDestroy = true;
        }
    }

    /**
     * Points the presenter at a table and reloads its cart rows without rebuilding the adapter, so
     * later sums and requests read that table's data.
     */
    public void updateTableAndSql(Context mContext, String tableid) {
        this.tableid = tableid;
        cartDbManger = CartDbManger.getInstance(mContext);
        cartDbManger.selectCartAllCartData(tableid, 0);
    }

    /**
     * 获取下单商品列表信息
     *
     * @param mContext
     * @param tableId
     */
    public void getEffectiveDishesData(Context mContext, String tableId) {
        // Remembers the table for later request building, then reloads the cart before the adapter
        // is created from the effective list.
        this.tableid = tableId;
        cartDbManger = CartDbManger.getInstance(mContext);
        cartDbManger.selectCartAllCartData(tableid, 0);
        // The adapter is given the live effective list of the cart manager and the shared
        // discountMap.
        mOrderAdapter = new ConfirmOrderEffectiveDishesAdapter(mContext, cartDbManger.getmEffectiveList(), discountMap);
        // A row has two child actions. One opens the discount picker for that product, and the
        // other removes the chosen discount and tells the view to recompute.
        mOrderAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row bean is read from the adapter's current data, so the position must match
                // the list the adapter is showing.
                MealShopCartBean mealShopCartBean = (MealShopCartBean) adapter.getData().get(position);
                if (view.getId() == R.id.tv_select_discount) {
                    handleGoodDiscountInfo(mContext, mealShopCartBean.getShopInfoId(), mealShopCartBean.getSkuId());
                } else if (view.getId() == R.id.tv_discount_amount) {
                    // Rebuilds the same "productId[/skuId]" key that handleGoodDiscountInfo used
                    // to store the discount. Without a skuId the key is just the product id.
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(mealShopCartBean.getShopInfoId());
                    if (!TextUtils.isEmpty(mealShopCartBean.getSkuId())) {
                        stringBuilder.append("/");
                        stringBuilder.append(mealShopCartBean.getSkuId());
                    }
                    discountMap.remove(stringBuilder.toString());
                    // The view is expected to recompute totals and request coupon data again now
                    // that the discount is gone.
                    getView().handleDiscountOff();
                }
            }
        });
        // Hands the new adapter to the view. A fresh one is created on every call, so the view
        // must replace the old adapter rather than keep it.
        getView().getEffectiveDishesAdapter(mOrderAdapter);
    }

    /**
     * 获取服务费
     *
     * @param peopleNum
     * @param isSelect
     * @param preOrderType
     */
    public void getSurcharge(int peopleNum, boolean isSelect, int preOrderType) {
        // Stores the mode values for later reuse, such as the code-108 branch of confirmOrder, and
        // zeroes every total so a repeated call does not add onto old sums.
        this.peopleNum = peopleNum;
        this.preOrderType = preOrderType;
        this.isSelect = isSelect;
        meal_box_fee = 0;
        allDishesPrice = 0;
        surcharge = 0;
        allPrice = 0;
        allNum = 0;
        // Reloads the cart before the request so the callback sums the current rows.
        cartDbManger.selectCartAllCartData(tableid, 0);
        model.getSurcharge(new ICallBack<SurchargeBean>() {
            @Override
            public void success(SurchargeBean surchargeBean) {
                if (isDestroy) {
                    return;
                }
                // From here the totals are built only when the fee request succeeds. On failure
                // they stay at the zero set above.
                getView().hideProgress();
                mSurchargeBean = surchargeBean;
                surchargeName = surchargeBean.getTitle();
                // Loops over every effective row. For example, a row with num 2 and price "12.5"
                // adds 25 to allDishesPrice, and a meal-box fee of 1.0 on that row adds 2 to
                // meal_box_fee.
                for (int j = 0, len = cartDbManger.getmEffectiveList().size(); j < len; j++) {
                    // getPrice is a String and is parsed here, so a non-numeric price throws
                    // NumberFormatException inside the callback.
                    allDishesPrice = OperationUtils.add(allDishesPrice, OperationUtils.mul(cartDbManger.getmEffectiveList().get(j).getNum(), Double.parseDouble(cartDbManger.getmEffectiveList().get(j).getPrice())));
                    meal_box_fee = OperationUtils.add(meal_box_fee, OperationUtils.mul(cartDbManger.getmEffectiveList().get(j).getNum(), cartDbManger.getmEffectiveList().get(j).getMeal_box_fee()));
                    allNum += cartDbManger.getmEffectiveList().get(j).getNum();
                }
                // Per-person fees are multiplied by the diner count. For example, fees 5 with
                // peopleNum 3 gives a surcharge of 15, while a fixed fee ignores peopleNum.
                if (surchargeBean.getType() == 0) {//type : 0 按人收费 1:固定收费
                    surcharge = OperationUtils.mul(surchargeBean.getFees(), peopleNum);
                } else {
                    surcharge = surchargeBean.getFees();
                }
                // Here allPrice is dishes plus surcharge when isSelect is true, and dishes alone
                // otherwise. The meal-box fee is reported separately and is only folded into
                // allPrice by handleAllPrice when preOrderType is not 0.
                if (isSelect) {
                    allPrice = OperationUtils.add(surcharge, allDishesPrice);
                } else {
                    allPrice = OperationUtils.add(0, allDishesPrice);
                }
                // Pushes title, meal-box fee, surcharge, item count and total to the view in one
                // call.
                getView().getOtherData(surchargeBean.getTitle(), meal_box_fee, surcharge, allNum, allPrice);
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
            }
        });
    }

    /**
     * 确认下单
     *
     * @param mContext
     * @param tableId
     * @param tableName
     * @param remarks
     * @param preferentialStyle
     * @param mealingTime
     * @param numberOfMeals
     * @param imgPhone
     * @param totalSavings
     * @param discountList
     * @param giftList
     * @param mainOrderId
     * @param userOperationMode
     */
    public void confirmOrder(TextView tvConfirmSettlerAccounts, TextView tvConfirmPlaceOrder, int preOrderType, boolean isSelect, String tableId, String tableName, String remarks, int preferentialStyle, String mealingTime, int numberOfMeals, String imgPhone, double totalSavings, List<ConfirmOrderRequestBean.DiscountsBean> discountList, RequestGiftBean
            giftList, String code, double payingAmount, double other, String mainOrderId, double serviceCharge, String no, int userOperationMode, String tableNo, Activity mContext) {
        // Both action buttons are disabled and dimmed to block double submission. They are
        // re-enabled on network failure and on any non-200 code, and stay disabled on the success
        // path, which leaves the screen.
        tvConfirmSettlerAccounts.setEnabled(false);
        tvConfirmSettlerAccounts.setAlpha(0.6F);
        tvConfirmPlaceOrder.setEnabled(false);
        tvConfirmPlaceOrder.setAlpha(0.6F);
        getView().showProgress();
        // Re-fetches the cart manager from the passed Activity, so this method works even if no
        // earlier call set it.
        cartDbManger = CartDbManger.getInstance(mContext);
        ConfirmOrderRequestBean mConfirmOrderRequestBean = new ConfirmOrderRequestBean();
        mConfirmOrderRequestBean.setMemberMobile(imgPhone);
        mConfirmOrderRequestBean.setType(3);
        mConfirmOrderRequestBean.setStoreId(Utils.getStoreId());
        mConfirmOrderRequestBean.setShopId(Utils.getShopId());
        mConfirmOrderRequestBean.setGift(giftList);
        mConfirmOrderRequestBean.setRoleName(Utils.getUserRole());
        mConfirmOrderRequestBean.setOtherFee(other);
        mConfirmOrderRequestBean.setRemark(remarks);
        mConfirmOrderRequestBean.setTotalAmount(totalSavings);
        mConfirmOrderRequestBean.setRealAmount(payingAmount);
        mConfirmOrderRequestBean.setSmsCode(code);
        // The order number and main order id are only sent when non-empty. An empty mainOrderId
        // means a new order rather than adding dishes to an existing one.
        if (!TextUtils.isEmpty(no)) {
            mConfirmOrderRequestBean.setNo(no);
        }
        // Set from the serviceCharge argument, separate from the additionalFee that carries the
        // surcharge.
        mConfirmOrderRequestBean.setServiceFee(serviceCharge);//餐位费参数
        if (!TextUtils.isEmpty(mainOrderId)) {
            mConfirmOrderRequestBean.setMainOrderId(mainOrderId);
        }
        // The surcharge is sent only for preOrderType 0 with the fee selected and a positive
        // amount. It uses the value last computed by getSurcharge or resetData, not a fresh
        // calculation.
        if (preOrderType == 0 && isSelect) {
            if (surcharge > 0) {
                mConfirmOrderRequestBean.setAdditionalFeeTitle(surchargeName);
                mConfirmOrderRequestBean.setAdditionalFee(surcharge);
            }
        }
        // Builds one request item per effective cart row, copying count, ids, names, parsed price,
        // flavors and combos.
        List<ConfirmOrderRequestBean.ItemsBean> items = new ArrayList<>();
        for (int j = 0, df = cartDbManger.getmEffectiveList().size(); j < df; j++) {
            ConfirmOrderRequestBean.ItemsBean mItemsBean = new ConfirmOrderRequestBean.ItemsBean();
            mItemsBean.setCount(cartDbManger.getmEffectiveList().get(j).getNum());
            mItemsBean.setProductId(cartDbManger.getmEffectiveList().get(j).getShopInfoId());
            mItemsBean.setProductName(cartDbManger.getmEffectiveList().get(j).getShopInfo());
            mItemsBean.setSkuId(cartDbManger.getmEffectiveList().get(j).getSkuId());
            mItemsBean.setSkuName(cartDbManger.getmEffectiveList().get(j).getSku());
            // Price is stored as a string in the cart and parsed here. A non-numeric price throws
            // NumberFormatException before the request is sent.
            mItemsBean.setPrice(Double.parseDouble(cartDbManger.getmEffectiveList().get(j).getPrice()));
            mItemsBean.setFlavors(cartDbManger.getmEffectiveList().get(j).getFlavor());
            // Meal-box fees go on items only when preOrderType is not 0, matching the note in
            // getCouponInfo.
            if (preOrderType != 0) {
                mItemsBean.setMealBoxFee(cartDbManger.getmEffectiveList().get(j).getMeal_box_fee());
            }
            mItemsBean.setCombos(cartDbManger.getmEffectiveList().get(j).getComList());

            // Same "productId[/skuId]" key as discountMap, so a discount picked in the list
            // reaches the matching order item.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cartDbManger.getmEffectiveList().get(j).getShopInfoId());
            if (!TextUtils.isEmpty(cartDbManger.getmEffectiveList().get(j).getSkuId())) {
                stringBuilder.append("/");
                stringBuilder.append(cartDbManger.getmEffectiveList().get(j).getSkuId());
            }
            //单品折扣
            if (discountMap.containsKey(stringBuilder.toString())) {
                SmartDiscountInfoBean smartDiscountInfoBean = discountMap.get(stringBuilder.toString());
                // Copies the chosen discount value and its id onto the item, together with the
                // fixed activity type used for single-item discounts.
                mItemsBean.setDiscountOff(smartDiscountInfoBean.getDiscountOff());
                mItemsBean.setActivityId(smartDiscountInfoBean.getId());
                mItemsBean.setActivityType(2);
            }
            items.add(mItemsBean);
        }
        mConfirmOrderRequestBean.setItems(items);
        ConfirmOrderRequestBean.CateringBean catering = new ConfirmOrderRequestBean.CateringBean();
        // Any non-zero numberOfMeals selects closing mode 1, so values other than 0 and 1 are
        // treated like 1.
        if (numberOfMeals == 0) {//代表即用即结
            catering.setClosingMode(0);
        } else {//1代表先用餐后结算
            catering.setClosingMode(1);
        }
        // Dine way is 10 when preOrderType is 0 and 20 for every other value.
        if (preOrderType == 0) {//0:当前就餐模式 0-店内就餐 1-包间就餐
            catering.setDineWay(10);
        } else {
            catering.setDineWay(20);
        }
        // Uses the peopleNum field saved by getSurcharge, not an argument of this method.
        catering.setDinerCount(peopleNum);//人数
        // tableName wins when present. Otherwise tableNo is used unless it is empty or the "--"
        // placeholder, and if neither applies no table number is sent.
        if (!TextUtils.isEmpty(tableName)) {
            catering.setDiningTableNo(tableName);//台位号
        } else if (!TextUtils.isEmpty(tableNo) && !"--".equals(tableNo)) {
            catering.setDiningTableNo(tableNo);//台位号
        }

        //如果mainOrderId为空，且当前为点餐状态，台位id不为空，则当前订单为点餐，台位id要穿
        if (TextUtils.isEmpty(mainOrderId) && (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId))) {
            //判断点餐或加菜
            catering.setDiningTableId(tableId);//台位id
        }
        // preferentialStyle 0 maps to appointment type 0 and 1 maps to 10. Any other value leaves
        // both appointment fields unset.
        if (preferentialStyle == 0) {// 0-无预订 1-到店预订
            catering.setAppointmentType(0);
        } else if (preferentialStyle == 1) {
            catering.setAppointmentType(10);
            // Wheel options built by the time dialog end with the "分钟到店" suffix. Stripping it
            // sends only the period value, while a "date time" choice from the date dialog passes
            // through unchanged.
            if(mealingTime.contains("分钟到店")){
                catering.setAppointmentTime(mealingTime.replace("分钟到店",""));
            }else{
                catering.setAppointmentTime(mealingTime);
            }
        }

        mConfirmOrderRequestBean.setCatering(catering);
        // Discounts are only attached when the list is non-null and non-empty, so an empty list
        // and null produce the same request.
        if (null != discountList && discountList.size() > 0) {
            mConfirmOrderRequestBean.setDiscounts(discountList);
        }
        model.confirmOrder(mConfirmOrderRequestBean, new ICallBack<ConfirmOrderResponseBean>() {
            @Override
            public void success(ConfirmOrderResponseBean confirmOrderResponseBean) {
                if (isDestroy) {
                    return;
                }
                // Only the exact string "200" counts as success. The member link and follow-up
                // navigation then happen in handleUserAndOrder.
                if (confirmOrderResponseBean.getCode().equals("200")) {
                    handleUserAndOrder(mContext, cartDbManger, mainOrderId, tableId, tableName, userOperationMode, confirmOrderResponseBean, mConfirmOrderRequestBean);
                } else {
                    // Any other code first hides the spinner and re-enables both buttons so the
                    // user can retry after the cart is corrected.
                    getView().hideProgress();
                    tvConfirmSettlerAccounts.setEnabled(true);
                    tvConfirmSettlerAccounts.setAlpha(1F);
                    tvConfirmPlaceOrder.setEnabled(true);
                    tvConfirmPlaceOrder.setAlpha(1F);
                    // Numeric codes get specific cart repair in the switch. Non-numeric codes only
                    // show the server message.
                    if (HandleStrHelper.isInteger(confirmOrderResponseBean.getCode())) {
                        String combos = "";
                        // Builds a comma-joined list of combo ids, taking skuId when present and
                        // id otherwise. For example, entries (skuId "s1") and (id "c2", no skuId)
                        // give "s1,c2".
                        if (confirmOrderResponseBean.getData() != null && confirmOrderResponseBean.getData().getCombos() != null && confirmOrderResponseBean.getData().getCombos().size() > 0) {
                            StringBuilder stringBuilder = new StringBuilder();
                            for (ConfirmOrderResponseBean.CombosIdInfoBean mCombosIdInfoBean : confirmOrderResponseBean.getData().getCombos()) {
                                if (TextUtils.isEmpty(mCombosIdInfoBean.getSkuId())) {
                                    stringBuilder.append(mCombosIdInfoBean.getId());
                                    stringBuilder.append(",");
                                } else {
                                    stringBuilder.append(mCombosIdInfoBean.getSkuId());
                                    stringBuilder.append(",");
                                }
                            }
                            // Drops the trailing comma. This runs only inside the non-empty check,
                            // so the builder always holds at least one entry here.
                            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                            combos = stringBuilder.toString();
                        }
                        switch (Integer.parseInt(confirmOrderResponseBean.getCode())) {
                            case 101://已下架
                                // Code 101: the product's cart row is updated with the server's
                                // stock, minimum quantity, price and meal-box fee and labelled
                                // "已下架". The screen then closes if no effective items remain, or
                                // else rebuilds the list.
                                cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 0, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 1, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "已下架", 0, combos);
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                if (isCartOut(mContext, tableId)) {
                                    mContext.finish();
                                } else {
                                    getEffectiveDishesData(mContext, tableId);
                                }
                                break;
                            case 102://库存不足
                                // Code 102: the row's count is set to the remaining stock. With
                                // stock of zero or less it is also flagged and labelled "库存不足",
                                // and with positive stock it stays unlabelled.
                                if (confirmOrderResponseBean.getData().getStock() > 0) {
                                    cartDbManger.upCartItemNumData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, confirmOrderResponseBean.getData().getStock(), 1, confirmOrderResponseBean.getData().getStock(), 0, "", 0, combos);
                                } else {
                                    cartDbManger.upCartItemNumData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, confirmOrderResponseBean.getData().getStock(), 1, confirmOrderResponseBean.getData().getStock(), 1, "库存不足", 0, combos);
                                }
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                // isCartOut reloads the cart as a side effect, so
                                // getEffectiveDishesData and the later resetData both see the
                                // updated rows.
                                if (isCartOut(mContext, tableId)) {
                                    mContext.finish();
                                } else {
                                    getEffectiveDishesData(mContext, tableId);
                                }
                                break;
                            case 103://规格口味改变
                                // Code 103: the row is updated and labelled as a spec or flavor
                                // change. The dialog opened with isback true closes the screen
                                // once the user confirms.
                                cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 1, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "规格口味变化", 0, combos);
                                handleDialog(mContext, confirmOrderResponseBean.getMessage(), true);
                                break;
                            case 104://价格变化
                                // Code 104: same update with the new price and a price-change
                                // label, then a dialog that also closes the screen on confirm.
                                cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 0, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "价格变化", 0, combos);
                                handleDialog(mContext, confirmOrderResponseBean.getMessage(), true);
                                break;
                            case 105://餐盒费用变化
                                // Code 105: only prices and fees are refreshed with no label. The
                                // screen stays open and the list is rebuilt.
                                cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 0, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "", 0, combos);
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                getEffectiveDishesData(mContext, tableId);
                                break;
                            case 106://不在售卖时间
                                // Code 106: labelled as outside selling hours, followed by the
                                // same close-or-refresh check as codes 101 and 102.
                                cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 1, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "不在售卖时间", 0, combos);
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                if (isCartOut(mContext, tableId)) {
                                    mContext.finish();
                                } else {
                                    getEffectiveDishesData(mContext, tableId);
                                }
                                break;
                            case 107://最小起售
                                // Code 107: when the minimum order quantity exceeds stock the item
                                // cannot be sold, so it is flagged as out of stock and handled
                                // like code 102. Otherwise the row is updated with the minimum
                                // quantity and the list refreshed.
                                if (confirmOrderResponseBean.getData().getMiniOrderQuantity() > confirmOrderResponseBean.getData().getStock()) {
                                    cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 1, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), "库存不足", 0, combos);
                                    BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                    if (isCartOut(mContext, tableId)) {
                                        mContext.finish();
                                    } else {
                                        getEffectiveDishesData(mContext, tableId);
                                    }
                                } else {
                                    cartDbManger.upCartItemSyncData(confirmOrderResponseBean.getData().getProductId(), confirmOrderResponseBean.getData().getProductSkuId(), confirmOrderResponseBean.getData().getFlavors(), tableId, 1, confirmOrderResponseBean.getData().getStock(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), confirmOrderResponseBean.getData().getMiniOrderQuantity(), 0, String.valueOf(confirmOrderResponseBean.getData().getProductPrice()), String.valueOf(confirmOrderResponseBean.getData().getMealBoxFee()), 0, combos);
                                    BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                    getEffectiveDishesData(mContext, tableId);
                                }
                                break;
                            case 108://已有订单信息有更新
                                // Code 108: totals are re-fetched through getSurcharge with the
                                // remembered people count and mode. This code skips the event and
                                // local recompute below.
                                getSurcharge(peopleNum, isSelect, preOrderType);
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                break;
                            default:
                                BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                                break;
                        }
                        // For every other numeric code, other screens are told to refresh, the
                        // totals are recomputed from the repaired cart and cached surcharge
                        // settings, and the result is pushed to the view.
                        if (!confirmOrderResponseBean.getCode().equals("108")) {
                            EventBusBean mEventBusBean = new EventBusBean();
                            mEventBusBean.setEventBean(new EventBusBean.EventBean(false, true));
                            mEventBusBean.setDataSource("ConfirmOrderActivity");
                            EventControler.getDefault().post(mEventBusBean);
                            resetData();
                            handleAllPrice(preOrderType, isSelect, true);
                        }
                    } else {
                        BaseToast.getInstance(mContext, confirmOrderResponseBean.getMessage()).show();
                    }

                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy) {
                    return;
                }
                tvConfirmSettlerAccounts.setEnabled(true);
                tvConfirmSettlerAccounts.setAlpha(1F);
                tvConfirmPlaceOrder.setEnabled(true);
                tvConfirmPlaceOrder.setAlpha(1F);
                getView().hideProgress();
                BaseToast.getInstance(mContext, errorMsg).show();
            }
        });
    }

    /**
     * 获取优惠券信息
     *
     * @param imgPhone
     * @param preOrderType
     * @param isSelect
     * @param tableId
     * @param tableName
     * @param preferentialStyle
     * @param mealingTime
     * @param numberOfMeals
     * @param discountList
     * @param giftList
     * @param other
     * @param isOpenScan
     */
    public void getCouponInfo(String imgPhone, int preOrderType, boolean isSelect, String tableId, String tableName, int preferentialStyle, String mealingTime, int numberOfMeals, List<ConfirmOrderRequestBean.DiscountsBean> discountList, RequestGiftBean giftList, double other, boolean isOpenScan, int operationType, String
            mainOrderId, double serviceFee, String tableNo) {
        // Builds nearly the same request as confirmOrder but marks it with init false and leaves
        // out shop id, SMS code, remark and amounts. The result is used only to let the view show
        // applicable coupons.
        if (isDestroy) {
            return;
        }
        getView().showProgress();
        ConfirmOrderRequestBean mConfirmOrderRequestBean = new ConfirmOrderRequestBean();
        mConfirmOrderRequestBean.setMemberMobile(imgPhone);
        // Unlike confirmOrder, this request carries init false.
        mConfirmOrderRequestBean.setInit(false);
        mConfirmOrderRequestBean.setType(3);
        mConfirmOrderRequestBean.setStoreId(Utils.getStoreId());
        mConfirmOrderRequestBean.setRoleName(Utils.getUserRole());
        mConfirmOrderRequestBean.setOtherFee(other);
        // Unlike getCouponRequestBean, this request carries the service fee.
        mConfirmOrderRequestBean.setServiceFee(serviceFee);
        if (!TextUtils.isEmpty(mainOrderId)) {
            mConfirmOrderRequestBean.setMainOrderId(mainOrderId);
        }
        if (preOrderType == 0 && isSelect) {
            if (surcharge > 0) {
                mConfirmOrderRequestBean.setAdditionalFeeTitle(surchargeName);
                mConfirmOrderRequestBean.setAdditionalFee(surcharge);
            }
        }
        List<ConfirmOrderRequestBean.ItemsBean> items = new ArrayList<>();
        // The item loop matches confirmOrder's, including the per-item discount lookup, so the
        // coupon result reflects the discounts currently chosen.
        for (int j = 0, df = cartDbManger.getmEffectiveList().size(); j < df; j++) {
            ConfirmOrderRequestBean.ItemsBean mItemsBean = new ConfirmOrderRequestBean.ItemsBean();
            mItemsBean.setCount(cartDbManger.getmEffectiveList().get(j).getNum());
            mItemsBean.setProductId(cartDbManger.getmEffectiveList().get(j).getShopInfoId());
            mItemsBean.setProductName(cartDbManger.getmEffectiveList().get(j).getShopInfo());
            mItemsBean.setSkuId(cartDbManger.getmEffectiveList().get(j).getSkuId());
            mItemsBean.setSkuName(cartDbManger.getmEffectiveList().get(j).getSku());
            mItemsBean.setPrice(Double.parseDouble(cartDbManger.getmEffectiveList().get(j).getPrice()));
            mItemsBean.setFlavors(cartDbManger.getmEffectiveList().get(j).getFlavor());
            if (preOrderType != 0) {
                mItemsBean.setMealBoxFee(cartDbManger.getmEffectiveList().get(j).getMeal_box_fee());
            }//当为外卖或自提时才需要传这个参数
            mItemsBean.setCombos(cartDbManger.getmEffectiveList().get(j).getComList());
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(cartDbManger.getmEffectiveList().get(j).getShopInfoId());
            if (!TextUtils.isEmpty(cartDbManger.getmEffectiveList().get(j).getSkuId())) {
                stringBuilder.append("/");
                stringBuilder.append(cartDbManger.getmEffectiveList().get(j).getSkuId());
            }
            //单品折扣
            if (discountMap.containsKey(stringBuilder.toString())) {
                SmartDiscountInfoBean smartDiscountInfoBean = discountMap.get(stringBuilder.toString());
                mItemsBean.setDiscountOff(smartDiscountInfoBean.getDiscountOff());
                mItemsBean.setActivityId(smartDiscountInfoBean.getId());
                mItemsBean.setActivityType(2);
            }
            items.add(mItemsBean);
        }
        mConfirmOrderRequestBean.setItems(items);
        ConfirmOrderRequestBean.CateringBean catering = new ConfirmOrderRequestBean.CateringBean();
        if (numberOfMeals == 0) {//代表即用即结
            catering.setClosingMode(0);
        } else {//1代表先用餐后结算
            catering.setClosingMode(1);
        }

        if (preOrderType == 0) {//0:当前就餐模式 0-店内就餐 1-包间就餐
            catering.setDineWay(10);
        } else {
            catering.setDineWay(20);
        }
        catering.setDinerCount(peopleNum);//人数
        // Same table-number fallback as confirmOrder: tableName first, then tableNo unless it is
        // "--".
        if (!TextUtils.isEmpty(tableName)) {
            catering.setDiningTableNo(tableName);//台位号
        } else if (!TextUtils.isEmpty(tableNo) && !"--".equals(tableNo)) {
            catering.setDiningTableNo(tableNo);//台位号
        }
        //如果mainOrderId为空，且当前为点餐状态，台位id不为空，则当前订单为点餐，台位id要穿
        if (TextUtils.isEmpty(mainOrderId) && (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId))) {
            //判断点餐或加菜
            catering.setDiningTableId(tableId);//台位id
        }
        if (preferentialStyle == 0) {// 0-无预订 1-到店预订
            catering.setAppointmentType(0);
        } else if (preferentialStyle == 1) {
            catering.setAppointmentType(10);
            if(mealingTime.contains("分钟到店")){
                catering.setAppointmentTime(mealingTime.replace("分钟到店",""));
            }else{
                catering.setAppointmentTime(mealingTime);
            }
        }

        // The gift selection is attached last. Its content comes from handleRequestBean via the
        // view.
        mConfirmOrderRequestBean.setCatering(catering);
        if (null != discountList && discountList.size() > 0) {
            mConfirmOrderRequestBean.setDiscounts(discountList);
        }
        mConfirmOrderRequestBean.setGift(giftList);
        model.getCouponInfo(mConfirmOrderRequestBean, new ICallBack<AllCouponBean>() {
            @Override
            public void success(AllCouponBean bean) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // A null body or null data both reach the view as null with the same
                // operationType. A server message is shown when present, and a generic retry toast
                // otherwise, but nothing is shown when the bean itself is null.
                if (bean == null || bean.getData() == null) {
                    if (null != bean) {
                        if (TextUtils.isEmpty(bean.getMessage())) {
                            getView().showToast("数据返回失败,请稍后重试");
                        } else {
                            getView().showToast(bean.getMessage());
                        }
                    }
                    getView().handleCouponInfo(null, operationType);
                } else {
                    getView().handleCouponInfo(bean, operationType);
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // A transport failure clears the coupon state in the view, then shows the generic
                // retry toast.
                getView().handleCouponInfo(null, operationType);
                getView().showToast("数据返回失败,请稍后重试");
            }
        });

    }

    public void setSelectRealNumberOfCopiesNum(List<CouponGoodsAdapterBean> data) {
        // Rebuilds the map from scratch on each call, so only rows that are selected in this call
        // keep a remembered copy count.
        realNumberOfCopiesNumMap.clear();
        for (int j = 0, df = data.size(); j < df; j++) {
            // Unselected rows are skipped. Their choice is forgotten and
            // handleCouponGoodsAdapterData resets them to 1.
            if (data.get(j).isDefaultSelect()) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(data.get(j).getId());
                stringBuilder.append("-");
                stringBuilder.append(data.get(j).getProductId());
                if (!TextUtils.isEmpty(data.get(j).getSkuId())) {
                    stringBuilder.append("-");
                    stringBuilder.append(data.get(j).getSkuId());
                }
                realNumberOfCopiesNumMap.put(stringBuilder.toString(), data.get(j).getRealNumberOfCopies());
            }
        }
    }

    /**
     * 处理数据
     *
     * @param allGoodsList
     */
    public List<CouponGoodsAdapterBean> handleCouponGoodsAdapterData(List<FullGiftProductsBean> allGoodsList, int type) {
        // Flattens gift groups into one adapter row per group item. Group-level fields such as id,
        // enabled flag, limit and copy count are repeated on each of its rows.
        List<CouponGoodsAdapterBean> couponGoodsAdapterBeans = new ArrayList<>();
        for (int j = 0, df = allGoodsList.size(); j < df; j++) {
            for (int g = 0, h = allGoodsList.get(j).getItems().size(); g < h; g++) {
                CouponGoodsAdapterBean mCouponGoodsAdapterBean = new CouponGoodsAdapterBean();
                mCouponGoodsAdapterBean.setEnabled(allGoodsList.get(j).getEnabled());
                mCouponGoodsAdapterBean.setDescription(allGoodsList.get(j).getDescription());
                mCouponGoodsAdapterBean.setId(allGoodsList.get(j).getId());
                mCouponGoodsAdapterBean.setDefaultSelect(allGoodsList.get(j).isChecked());
                mCouponGoodsAdapterBean.setType(type);

                mCouponGoodsAdapterBean.setNumberOfCopies(allGoodsList.get(j).getCount());
                mCouponGoodsAdapterBean.setLimit(allGoodsList.get(j).getLimit());
                mCouponGoodsAdapterBean.setProductId(allGoodsList.get(j).getItems().get(g).getProductId());
                mCouponGoodsAdapterBean.setProductName(allGoodsList.get(j).getItems().get(g).getProductName());
                mCouponGoodsAdapterBean.setCount(allGoodsList.get(j).getItems().get(g).getCount());
                mCouponGoodsAdapterBean.setFlavors(allGoodsList.get(j).getItems().get(g).getFlavors());
                mCouponGoodsAdapterBean.setPrice(allGoodsList.get(j).getItems().get(g).getPrice());
                mCouponGoodsAdapterBean.setSkuId(allGoodsList.get(j).getItems().get(g).getSkuId());
                mCouponGoodsAdapterBean.setSkuName(allGoodsList.get(j).getItems().get(g).getSkuName());
                mCouponGoodsAdapterBean.setProductPicture(allGoodsList.get(j).getItems().get(g).getProductPicture());
                // With type 0 the real copy count is the group's full count. Other types restore
                // the user's earlier choice from realNumberOfCopiesNumMap.
                if (type == 0) {
                    mCouponGoodsAdapterBean.setRealNumberOfCopies(allGoodsList.get(j).getCount());
                } else {
                    if (mCouponGoodsAdapterBean.isDefaultSelect()) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(mCouponGoodsAdapterBean.getId());
                        stringBuilder.append("-");
                        stringBuilder.append(mCouponGoodsAdapterBean.getProductId());
                        if (!TextUtils.isEmpty(mCouponGoodsAdapterBean.getSkuId())) {
                            stringBuilder.append("-");
                            stringBuilder.append(mCouponGoodsAdapterBean.getSkuId());
                        }
                        // A remembered count above the group's current maximum is clamped and
                        // written back. For example, a saved 5 with numberOfCopies 3 becomes 3,
                        // and a missing key gives 1.
                        if (realNumberOfCopiesNumMap.containsKey(stringBuilder.toString())) {
                            int cout = realNumberOfCopiesNumMap.get(stringBuilder.toString());
                            if (cout <= mCouponGoodsAdapterBean.getNumberOfCopies()) {
                                mCouponGoodsAdapterBean.setRealNumberOfCopies(cout);
                            } else {
                                mCouponGoodsAdapterBean.setRealNumberOfCopies(mCouponGoodsAdapterBean.getNumberOfCopies());
                                realNumberOfCopiesNumMap.put(stringBuilder.toString(), mCouponGoodsAdapterBean.getNumberOfCopies());
                            }
                        } else {
                            mCouponGoodsAdapterBean.setRealNumberOfCopies(1);
                        }
                    } else {
                        // Rows that are not selected by default always start at one copy.
                        mCouponGoodsAdapterBean.setRealNumberOfCopies(1);
                    }
                }
                couponGoodsAdapterBeans.add(mCouponGoodsAdapterBean);
            }
        }
        return couponGoodsAdapterBeans;
    }

    public List<FullGiftProductsBean> handleRequestBean(List<CouponGoodsAdapterBean> selectGoods) {
        // Groups the selected rows by group id into FullGiftProductsBean entries, the shape used
        // for the gift request. Unselected rows are dropped.
        Map<String, List<FullGiftProductsBean.ItemsBean>> selectItems = new ArrayMap<>();
        for (int j = 0, df = selectGoods.size(); j < df; j++) {
            if (selectGoods.get(j).isDefaultSelect()) {
                List<FullGiftProductsBean.ItemsBean> selectItemsBeans;
                if (selectItems.containsKey(selectGoods.get(j).getId())) {
                    // The cast is valid because every list stored in the map is created as an
                    // ArrayList a few lines below.
                    selectItemsBeans = (ArrayList<FullGiftProductsBean.ItemsBean>) selectItems.get(selectGoods.get(j).getId());
                } else {
                    selectItemsBeans = new ArrayList<>();
                }
                FullGiftProductsBean.ItemsBean mItemsBean = new FullGiftProductsBean.ItemsBean();
                mItemsBean.setCount(selectGoods.get(j).getCount());
                mItemsBean.setSkuId(selectGoods.get(j).getSkuId());
                mItemsBean.setId(selectGoods.get(j).getProductId());
                mItemsBean.setType(selectGoods.get(j).getType());
                mItemsBean.setNumberOfCopies(selectGoods.get(j).getNumberOfCopies());
                mItemsBean.setRealNumberOfCopies(selectGoods.get(j).getRealNumberOfCopies());
                selectItemsBeans.add(mItemsBean);
                // Putting the list back on each pass is harmless for an existing key and creates
                // the entry for a new one.
                selectItems.put(selectGoods.get(j).getId(), selectItemsBeans);
            }
        }
        List<FullGiftProductsBean> fullGiftProducts = new ArrayList<>();
        // Output order follows the map's iteration order, not the order of the input rows.
        for (Map.Entry<String, List<FullGiftProductsBean.ItemsBean>> entry : selectItems.entrySet()) {
            FullGiftProductsBean mFullGiftProductsBean = new FullGiftProductsBean();
            mFullGiftProductsBean.setId(entry.getKey());
            mFullGiftProductsBean.setChecked(true);
            mFullGiftProductsBean.setItems(entry.getValue());
            // -1 and 0 are only defaults. Each group list holds at least one item, so the loop
            // always replaces them.
            int type = -1;
            int count = 0;
            // Group type and count are taken from the group's first item only, and the loop breaks
            // right after.
            for (FullGiftProductsBean.ItemsBean mItemsBean : (ArrayList<FullGiftProductsBean.ItemsBean>) entry.getValue()) {
                type = mItemsBean.getType();
                count = mItemsBean.getRealNumberOfCopies();
                break;
            }
            mFullGiftProductsBean.setCount(count);
            mFullGiftProductsBean.setType(type);
            fullGiftProducts.add(mFullGiftProductsBean);
        }
        return fullGiftProducts;
    }

    /**
     * Concatenates both adapters' rows, per-item goods first and then whole-order goods. A null
     * adapter contributes nothing.
     */
    public List<CouponGoodsAdapterBean> handleAllGoods(CouponGoodsAdapter mGoodsAdapter, CouponGoodsAdapter2
            mEntiretyGoodsAdapter) {
        List<CouponGoodsAdapterBean> list = new ArrayList<>();
        if (null != mGoodsAdapter) {
            list.addAll(mGoodsAdapter.getData());
        }
        if (null != mEntiretyGoodsAdapter) {
            list.addAll(mEntiretyGoodsAdapter.getData());
        }
        return list;
    }

    public void getTimeOfAppointment(Context mContext, String timeOfAppointment, ICallBack<String>
            mCallBack) {
        if (isDestroy) {
            return;
        }
        // After the first successful fetch the cached configuration is reused, so the dialog opens
        // without a network call.
        if (null != mTimeOfAppointmentBean) {
            handleDialog(mContext, timeOfAppointment, mTimeOfAppointmentBean, mCallBack);
        } else {
            getView().showProgress();
            model.getTimeOfAppointment(new ICallBack<TimeOfAppointmentBean>() {
                @Override
                public void success(TimeOfAppointmentBean mTimeOfAppointmentBean) {
                    if (isDestroy) {
                        return;
                    }
                    getView().hideProgress();
                    // Stores the fetched bean in the field, not the shadowing parameter, so later
                    // calls hit the cache.
                    ConfirmOrderPresenterImpl.this.mTimeOfAppointmentBean = mTimeOfAppointmentBean;
                    handleDialog(mContext, timeOfAppointment, ConfirmOrderPresenterImpl.this.mTimeOfAppointmentBean, mCallBack);
                }

                @Override
                public void fail(String errorMsg, boolean flag) {
                    if (isDestroy) {
                        return;
                    }
                    // On failure only the spinner is hidden. No dialog opens and mCallBack is
                    // never called.
                    getView().hideProgress();
                }
            });
        }
    }

    private void handleDialog(Context mContext, String timeOfAppointment, TimeOfAppointmentBean
            mTimeOfAppointmentBean, ICallBack<String> mCallBack) {
        // Text containing "预约" is treated as having no prior choice, so the stored date and time
        // are cleared and nothing is parsed.
        if (timeOfAppointment.contains("预约")) {
            date = "";
            time = "";
            timeOfAppointment = "";
        }
        // A "date time" string is split on spaces. For example, "2020-11-11 12:00" sets date
        // "2020-11-11" and time "12:00", while text without a space leaves the stored values as
        // they were.
        if (!TextUtils.isEmpty(timeOfAppointment) && timeOfAppointment.split(" ").length >= 2) {
            date = timeOfAppointment.split(" ")[0];
            time = timeOfAppointment.split(" ")[1];
        }
        // When isUse is true, a two-column date and time picker is shown. Otherwise a single wheel
        // of arrive periods is shown.
        if (mTimeOfAppointmentBean.isUse()) {
            //最终数据
            ArrayMap<String, List<String>> periodsMap = new ArrayMap<>();
            // Now is read once, so every slot is compared against the same instant.
            long currentTime = System.currentTimeMillis();
            for (int j = 0, df = mTimeOfAppointmentBean.getDatePeriods().size(); j < df; j++) {
                //符合时间段数据
                List<String> canTime = new ArrayList<>();
                for (int g = 0, h = mTimeOfAppointmentBean.getPeriods().size(); g < h; g++) {
                    // Keeps a slot only if that date plus time is strictly later than now.
                    // compareTime returns 0 for text it cannot parse, so such slots are dropped as
                    // well.
                    if (compareTime(currentTime, mTimeOfAppointmentBean.getDatePeriods().get(j) + " " + mTimeOfAppointmentBean.getPeriods().get(g)) < 0) {//代表当前时间小于选择时间
                        canTime.add(mTimeOfAppointmentBean.getPeriods().get(g));
                    }
                }
                // Every date gets an entry, even when none of its slots are left, so the date
                // column can show days with an empty time column.
                periodsMap.put(mTimeOfAppointmentBean.getDatePeriods().get(j), canTime);
            }
            new SmartDialog().init(mContext).layoutRes(R.layout.lay_reserve_time)//dialog内布局
                    .bindViewListener(new BindViewListener() {
                        @Override
                        public void bind(View view, BaseSmartDialog baseSmartDialog) {//绑定事件
                            TextView tvTitle = view.findViewById(R.id.tv_title);
                            RecyclerView rvList1 = view.findViewById(R.id.rv_list1);
                            RecyclerView rvList2 = view.findViewById(R.id.rv_list2);
                            view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    baseSmartDialog.dismiss();
                                }
                            });
                            view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirm needs both a date and a time, so a date with no
                                    // remaining slots cannot be confirmed.
                                    if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
                                        getView().showToast("时间选择不完整");
                                        return;
                                    }
                                    baseSmartDialog.dismiss();
                                    // Returns the choice as "date time", the same shape that the
                                    // split above reads back next time.
                                    mCallBack.success(date + " " + time);
                                }
                            });
                            tvTitle.setText("预计到店时间");
                            rvList1.setLayoutManager(new LinearLayoutManager(mContext));
                            rvList2.setLayoutManager(new LinearLayoutManager(mContext));
                            // Date column order follows periodsMap's iteration order, not the
                            // order of getDatePeriods.
                            List<String> keySet = new ArrayList<>(periodsMap.keySet());
                            if (TextUtils.isEmpty(date)) {
                                // Defaults to the first date. With no date periods at all,
                                // keySet.get(0) throws IndexOutOfBoundsException.
                                date = keySet.get(0);
                            }
                            BaseQuickAdapter dateAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.lay_reserve_time_item_1, keySet) {
                                @Override
                                protected void convert(BaseViewHolder mBaseViewHolder, String item) {
                                    mBaseViewHolder.setText(R.id.tv_time1, item);
                                    if (date.equals(item)) {
                                        // The selected date is marked by text colour only, and
                                        // each rebind compares against the shared date field.
                                        mBaseViewHolder.setTextColor(R.id.tv_time1, Color.parseColor("#f76b2d"));
                                    } else {
                                        mBaseViewHolder.setTextColor(R.id.tv_time1, Color.parseColor("#333333"));
                                    }
                                }
                            };
                            rvList1.setAdapter(dateAdapter);
                            List<String> data;
                            if (TextUtils.isEmpty(date)) {
                                data = periodsMap.get(keySet.get(0));
                            } else {
                                // If date came from earlier text that is not among the current
                                // dates, data is null and no time is preselected.
                                data = periodsMap.get(date);
                            }
                            // 当天已无可选时段时不预选
                            if (TextUtils.isEmpty(time) && data != null && !data.isEmpty()) {
                                time = data.get(0);
                            }
                            BaseQuickAdapter timeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout
                                    .lay_reserve_time_item_2, data) {
                                @Override
                                protected void convert(BaseViewHolder mBaseViewHolder, String item) {
                                    mBaseViewHolder.setText(R.id.tv_time2, item);
                                    if (time.equals(item)) {
                                        mBaseViewHolder.setTextColor(R.id.tv_time2, Color.parseColor("#f76b2d"));
                                    } else {
                                        mBaseViewHolder.setTextColor(R.id.tv_time2, Color.parseColor("#333333"));
                                    }
                                }
                            };
                            rvList2.setAdapter(timeAdapter);
                            dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Picking another date clears time and swaps the time column
                                    // to that date's slots. Clicking the date already selected
                                    // does nothing.
                                    if (!date.equals((String) adapter.getData().get(position))) {
                                        date = (String) adapter.getData().get(position);
                                        dateAdapter.notifyDataSetChanged();
                                        time = "";
                                        timeAdapter.setNewData(periodsMap.get(date));
                                    }
                                }
                            });
                            timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Selecting a slot stores it and redraws the column so only
                                    // the new slot is highlighted.
                                    time = (String) adapter.getData().get(position);
                                    timeAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    }).animDuration(500)//动画时长
                    .gravity(Gravity.BOTTOM)
                    .animEnable(true)//入场动画
                    .cancelableOutside(true)//外部是否可取消
                    .padding(0)
                    .display();
        } else {
            // Each arrive period is shown with the "分钟到店" suffix. The chosen string goes to
            // mCallBack unchanged, and the request builders strip the suffix.
            List<String> data = new ArrayList<>();
            for (int j = 0, df = mTimeOfAppointmentBean.getArrivePeriods().size(); j < df; j++) {
                data.add(mTimeOfAppointmentBean.getArrivePeriods().get(j) + "分钟到店");
            }
            new BottomWheelDialog<String>(mContext, "预计到店时间", data, new Function1<String,
                    Unit>() {
                @Override
                public Unit invoke(String s) {
                    mCallBack.success(s);
                    // Kotlin Function1 needs a Unit result. Returning null is accepted from Java
                    // here.
                    return null;
                }
            }).show();
        }

    }

    /**
     * @param first  时间一 单位 ：毫秒
     * @param second 时间二 例如：2020-11-11 00:00
     * @return 正数：first > second，  负数: first < second
     */
    private long compareTime(long first, String second) {
        // Parses "yyyy-MM-dd HH:mm" in the device's default time zone. For example, first at 11:00
        // and second "… 12:00" on the same day gives a negative result of minus one hour in
        // milliseconds.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long calc = 0;
        try {
            Date date = format.parse(second);
            if (null != date) {
                // Stays 0 when parsing fails, which callers read as "not later than now".
                calc = first - date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return calc;
    }

    /**
     * Combines the stored totals without reloading the cart. preOrderType 0 adds the surcharge
     * only when isSelect is true, and other modes add the meal-box fee. For example, dishes 50
     * with a box fee of 4 gives 54.
     */
    public void handleAllPrice(int preOrderType, boolean isSelect, boolean isUpdate) {
        this.preOrderType = preOrderType;
        this.isSelect = isSelect;
        if (preOrderType == 0) {
            if (isSelect) {
                allPrice = OperationUtils.add(surcharge, allDishesPrice);
            } else {
                allPrice = allDishesPrice;
            }
        } else {
            allPrice = OperationUtils.add(meal_box_fee, allDishesPrice);
        }
        // With isUpdate false only the fields change, so a caller can recompute without redrawing.
        if (isUpdate) {
            getView().getOtherData(surchargeName, meal_box_fee, surcharge, allNum, allPrice);
        }
    }

    /**
     * Centre tip with a single button. It cannot be dismissed by touching outside, so the button
     * is the only way out, and it posts the refresh event before optionally finishing the
     * Activity.
     */
    private void handleDialog(Activity mContext, String strTip, boolean isback) {
        new SmartDialog().init(mContext).layoutRes(R.layout.lay_comfirm_order_tip_2)//dialog内布局
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {//绑定事件
                        TextView textView = view.findViewById(R.id.tv_message);
                        textView.setText(strTip);
                        view.findViewById(R.id.go_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public
                            void onClick(View view) {
                                EventBusBean mEventBusBean = new EventBusBean();
                                // Uses the one-argument EventBean form, unlike the two-argument
                                // form that confirmOrder posts after cart repairs.
                                mEventBusBean.setEventBean(new EventBusBean.EventBean(false));
                                mEventBusBean.setDataSource("ConfirmOrderActivity");
                                EventControler.getDefault().post(mEventBusBean);
                                baseSmartDialog.cancel();
                                if (isback) {
                                    mContext.finish();
                                }
                            }
                        });
                    }
                }).animDuration(500)//动画时长
                .gravity(Gravity.CENTER)
                .animEnable(false)//入场动画
                .cancelableOutside(false)//外部是否可取消
                .display();
    }

    /**
     * Reloads the cart for the table as a side effect and reports whether no effective item
     * remains.
     */
    private boolean isCartOut(Context mContext, String tableId) {
        cartDbManger = CartDbManger.getInstance(mContext);
        cartDbManger.selectCartAllCartData(tableId, 0);
        return cartDbManger.getmEffectiveList().size() <= 0;
    }

    /**
     * Recomputes totals from the current cart and the cached surcharge settings without a request.
     * allPrice is left at 0, so handleAllPrice must run afterwards, as confirmOrder does.
     */
    private void resetData() {
        meal_box_fee = 0;
        allDishesPrice = 0;
        surcharge = 0;
        allPrice = 0;
        allNum = 0;
        for (int j = 0, df = cartDbManger.getmEffectiveList().size(); j < df; j++) {
            allDishesPrice = OperationUtils.add(allDishesPrice, OperationUtils.mul(cartDbManger.getmEffectiveList().get(j).getNum(), Double.parseDouble(cartDbManger.getmEffectiveList().get(j).getPrice())));
            meal_box_fee = OperationUtils.add(meal_box_fee, OperationUtils.mul(cartDbManger.getmEffectiveList().get(j).getNum(), cartDbManger.getmEffectiveList().get(j).getMeal_box_fee()));
            allNum += cartDbManger.getmEffectiveList().get(j).getNum();
        }
        // When the surcharge settings were never fetched, the surcharge falls back to 0.
        if (null != mSurchargeBean) {
            if (mSurchargeBean.getType() == 0) {//type : 0 按人收费 1:固定收费
                surcharge = OperationUtils.mul(mSurchargeBean.getFees(), peopleNum);
            } else {
                surcharge = mSurchargeBean.getFees();
            }
        } else {
            surcharge = 0;
        }

    }

    /**
     * 获取商家结算模式
     *
     * @param mContext
     */
    public void getShopSettlementModel(Context mContext) {
        // The context is cast to Activity, so passing any other Context throws ClassCastException.
        // A failure leaves the view unchanged.
        HttpOperationHelperKt.getClosingMode((Activity) mContext, new ICallBack<Data>() {
            @Override
            public void success(Data data) {
                getView().getShopSettlementModel(data);
            }

            @Override
            public void fail(String errorMsg, boolean flag) {

            }
        });
    }

    public void getSmsCode(String phone) {
        if (isDestroy) {
            return;
        }
        // Success only tells the view the code was sent. The code itself is typed by the user and
        // later sent as smsCode in confirmOrder.
        model.getSmsCode(phone, new ICallBack<ResponseBean>() {
            @Override
            public void success(ResponseBean responseBean) {
                if (isDestroy) {
                    return;
                }
                getView().handleSmsCode();
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy) {
                    return;
                }
                getView().showToast(errorMsg);
            }
        });
    }

    /**
     *
     * @param operation 操作
     * @param orderId  订单id
     */
    public void handleOperation(String operation, String orderId, String currentPageName,String tempRequestBean,
                                String tableId) {
        if (isDestroy) {
            return;
        }

        // Closes the entry screen by its class name: the table list when a real table id is
        // present, otherwise the people-count screen. An empty id and the fixed all-zero id both
        // count as no table.
        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
            Utils.finishActivity("com.jh.waiterorder.ui.activity.TableListActivity");
        } else {
            Utils.finishActivity("com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity");
        }
    }

    /**
     * Builds a coupon request without sending it. Unlike getCouponInfo, it sets the meal-box fee
     * on every item, adds no per-item discount or service fee, uses only tableName for the table
     * number, and treats any non-zero preferentialStyle as an appointment.
     */
    public ConfirmOrderRequestBean getCouponRequestBean(String imgPhone, int preOrderType, boolean isSelect, String
            tableId, String tableName, int preferentialStyle, String mealingTime, int numberOfMeals, List<ConfirmOrderRequestBean.DiscountsBean> discountList, RequestGiftBean giftList, double other, String mainOrderId) {
        ConfirmOrderRequestBean mConfirmOrderRequestBean = new ConfirmOrderRequestBean();
        mConfirmOrderRequestBean.setMemberMobile(imgPhone);
        mConfirmOrderRequestBean.setInit(false);
        mConfirmOrderRequestBean.setType(3);
        mConfirmOrderRequestBean.setStoreId(Utils.getStoreId());
        mConfirmOrderRequestBean.setRoleName(Utils.getUserRole());
        mConfirmOrderRequestBean.setOtherFee(other);
        if (!TextUtils.isEmpty(mainOrderId)) {
            mConfirmOrderRequestBean.setMainOrderId(mainOrderId);
        }
        if (preOrderType == 0 && isSelect) {
            if (surcharge > 0) {
                mConfirmOrderRequestBean.setAdditionalFeeTitle(surchargeName);
                mConfirmOrderRequestBean.setAdditionalFee(surcharge);
            }
        }
        List<ConfirmOrderRequestBean.ItemsBean> items = new ArrayList<>();
        for (int j = 0, df = cartDbManger.getmEffectiveList().size(); j < df; j++) {
            ConfirmOrderRequestBean.ItemsBean mItemsBean = new ConfirmOrderRequestBean.ItemsBean();
            mItemsBean.setCount(cartDbManger.getmEffectiveList().get(j).getNum());
            mItemsBean.setProductId(cartDbManger.getmEffectiveList().get(j).getShopInfoId());
            mItemsBean.setProductName(cartDbManger.getmEffectiveList().get(j).getShopInfo());
            mItemsBean.setSkuId(cartDbManger.getmEffectiveList().get(j).getSkuId());
            mItemsBean.setSkuName(cartDbManger.getmEffectiveList().get(j).getSku());
            mItemsBean.setPrice(Double.parseDouble(cartDbManger.getmEffectiveList().get(j).getPrice()));
            mItemsBean.setFlavors(cartDbManger.getmEffectiveList().get(j).getFlavor());
             // The fee is set regardless of preOrderType, unlike in the other two builders.
             mItemsBean.setMealBoxFee(cartDbManger.getmEffectiveList().get(j).getMeal_box_fee());
            mItemsBean.setCombos(cartDbManger.getmEffectiveList().get(j).getComList());

            items.add(mItemsBean);
        }
        mConfirmOrderRequestBean.setItems(items);
        ConfirmOrderRequestBean.CateringBean catering = new ConfirmOrderRequestBean.CateringBean();
        if (numberOfMeals == 0) {//代表即用即结
            catering.setClosingMode(0);
        } else {//1代表先用餐后结算
            catering.setClosingMode(1);
        }
        if (preOrderType == 0) {//0:当前就餐模式 0-店内就餐 1-包间就餐
            catering.setDineWay(10);
        } else {
            catering.setDineWay(20);
        }
        catering.setDinerCount(peopleNum);//人数
        if (!TextUtils.isEmpty(tableName)) {
            catering.setDiningTableNo(tableName);//台位号
        }
        //如果mainOrderId为空，且当前为点餐状态，台位id不为空，则当前订单为点餐，台位id要穿
        if (TextUtils.isEmpty(mainOrderId) && (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId))) {
            //判断点餐或加菜
            catering.setDiningTableId(tableId);//台位id
        }
        if (preferentialStyle == 0) {// 0-无预订 1-到店预订
            catering.setAppointmentType(0);
        } else {
            catering.setAppointmentType(10);
            if(mealingTime.contains("分钟到店")){
                catering.setAppointmentTime(mealingTime.replace("分钟到店",""));
            }else{
                catering.setAppointmentTime(mealingTime);
            }
        }

        mConfirmOrderRequestBean.setCatering(catering);
        if (null != discountList && discountList.size() > 0) {
            mConfirmOrderRequestBean.setDiscounts(discountList);
        }
        mConfirmOrderRequestBean.setGift(giftList);
        return mConfirmOrderRequestBean;
    }

    public void handleTipInfo(Context mContext) {
        // The tip is fetched at most once. A null result is not cached, so the next call asks
        // again, and failures show nothing.
        if (null != mTipBean) {
            crateDialog(mContext, mTipBean);
        } else {
            model.handleTipInfo(new ICallBack<TipBean>() {
                @Override
                public void success(TipBean bean) {
                    if (null != bean) {
                        mTipBean = bean;
                        crateDialog(mContext, bean);
                    }
                }

                @Override
                public void fail(String errorMsg, boolean flag) {

                }
            });
        }
    }

    /**
     * Asks the model for an order number. A null result and a network failure both reach the
     * caller as fail("", false), so the caller cannot tell them apart.
     */
    public void handleNoInfo(Context context, ICallBack<String> mCallBack) {
        model.handleNoInfo(new ICallBack<SmartNoBean>() {
            @Override
            public void success(SmartNoBean bean) {
                if (isDestroy){
                    return;
                }
                if (null != bean) {
                    mCallBack.success(bean.getNo());
                } else {
                    mCallBack.fail("", false);
                }

            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy){
                    return;
                }
                mCallBack.fail("", false);
            }
        });
    }

    /**
     * Shows the tip's title, content and confirm label in a centre dialog that the confirm button
     * or an outside touch closes.
     */
    private void crateDialog(Context context, TipBean mTipBean) {
        new SmartDialog().init(context).layoutRes(R.layout.lay_keyongedu_tip)//dialog内布局
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, BaseSmartDialog baseSmartDialog) {//绑定事件
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvInfo = view.findViewById(R.id.tv_info);
                        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
                        tvTitle.setText(mTipBean.getTitle());
                        tvInfo.setText(mTipBean.getContent());
                        tvConfirm.setText(mTipBean.getConfirmText());
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                baseSmartDialog.dismiss();
                            }
                        });
                    }
                }).animDuration(500)//动画时长
                .gravity(Gravity.CENTER)
                .animEnable(false)//入场动画
                .cancelableOutside(true)//外部是否可取消
                .display();
    }

    public void setNoUserInfoView(Context context, LinearLayout mLlAddView) {
        // Clearing userPhone means handleUserAndOrder will skip linking a member to the order.
        userPhone = null;
        // Inflated without a parent, then placed as the only child of the container, replacing the
        // user card if one is showing.
        View userLayout = LayoutInflater.from(context).inflate(R.layout.lay_user_no_info_item, null);
        mLlAddView.removeAllViews();
        mLlAddView.addView(userLayout);
        userLayout.findViewById(R.id.tv_search_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new CheckUserInfoDialog(context, "", "", false,
                        new Function1<SmartUserInfoBean, Unit>() {
                            @Override
                            public Unit invoke(SmartUserInfoBean bean) {
                                // A chosen member is broadcast first, so listeners can store its
                                // id, name and phone, and then the panel switches to the member
                                // card.
                                EventControler.getDefault().post(new UserInfoEvent(bean.getId(), bean.getName(),
                                        bean.getPhoneNubmer()));
                                setUserInfoView(context, mLlAddView, bean);
                                return null;
                            }
                        });
            }
        });
    }

    public void setUserInfoView(Context context, LinearLayout mLlAddView, SmartUserInfoBean bean) {
        // Storing the phone here is what later triggers the member link in handleUserAndOrder.
        userPhone = bean.getPhoneNubmer();
        View userLayout = LayoutInflater.from(context).inflate(R.layout.lay_user_info_item, null);
        mLlAddView.removeAllViews();
        mLlAddView.addView(userLayout);
        TextView tv_name = userLayout.findViewById(R.id.tv_name);
        TextView tv_phone = userLayout.findViewById(R.id.tv_phone);
        if (TextUtils.isEmpty(bean.getName())) {
            tv_name.setVisibility(View.GONE);
        } else {
            tv_name.setVisibility(View.VISIBLE);
            tv_name.setText(bean.getName());
        }
        // Masks the middle digits. For example, "12345678901" shows as "123****8901", and a number
        // shorter than 11 characters throws StringIndexOutOfBoundsException.
        tv_phone.setText(bean.getPhoneNubmer().substring(0, 3) + "****" + bean.getPhoneNubmer().substring(7, 11));
        userLayout.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty event tells listeners the member was removed, then the panel returns to
                // the search state.
                EventControler.getDefault().post(new UserInfoEvent("", "", ""));
                setNoUserInfoView(context, mLlAddView);
            }
        });
    }

    private void handleUserAndOrder(Activity mContext, CartDbManger cartDbManger, String mainOrderId, String
            tableId, String tableName, int userOperationMode, ConfirmOrderResponseBean
                                            confirmOrderResponseBean, ConfirmOrderRequestBean mConfirmOrderRequestBean) {
        // Only new orders with a selected member are linked. Both success and failure of the link
        // continue to handleSubOperation, so a failed link never blocks the order flow.
        if (!TextUtils.isEmpty(userPhone) && TextUtils.isEmpty(mainOrderId)) {
            model.handleUserAndOrder(confirmOrderResponseBean.getData().getOrderId(), userPhone, new ICallBack<SmartUserInfoBean>
                    () {
                @Override
                public void success(SmartUserInfoBean bean) {
                    if (isDestroy){
                        return;
                    }
                    getView().hideProgress();
                    handleSubOperation(mContext, cartDbManger, mainOrderId, tableId, tableName,
                            userOperationMode, confirmOrderResponseBean, mConfirmOrderRequestBean);
                }

                @Override
                public void fail(String errorMsg, boolean flag) {
                    if (isDestroy){
                        return;
                    }
                    getView().hideProgress();
                    handleSubOperation(mContext, cartDbManger, mainOrderId, tableId, tableName,
                            userOperationMode, confirmOrderResponseBean, mConfirmOrderRequestBean);
                }
            });
        } else {
            handleSubOperation(mContext, cartDbManger, mainOrderId, tableId, tableName, userOperationMode,
                    confirmOrderResponseBean, mConfirmOrderRequestBean);
        }
    }

    private void handleSubOperation(Activity mContext, CartDbManger cartDbManger, String mainOrderId, String
            tableId, String tableName, int userOperationMode, ConfirmOrderResponseBean
                                            confirmOrderResponseBean, ConfirmOrderRequestBean mConfirmOrderRequestBean) {
        // Called with null item filters and this table id after the order is placed.
        cartDbManger.delCartData(null, null, null, tableId, -1);
        EventBusBean mEventBusBean = new EventBusBean();
        // The event carries the new order id so other screens can refresh after the order.
        mEventBusBean.setEventBean(new EventBusBean.EventBean(true, true, true, confirmOrderResponseBean.getData().getOrderId(), true, false));
        mEventBusBean.setDataSource("ConfirmOrderActivity");
        EventControler.getDefault().post(mEventBusBean);
        //清除用户信息
        EventControler.getDefault().post(new UserInfoEvent("", "", ""));

        // Mode 1 navigates immediately and finishes this screen. Any other mode shows a dialog
        // whose two buttons navigate and then finish.
        if (userOperationMode == 1) {//userOperationMode 1代表直接跳转
            // A payable amount of zero or less needs no settlement screen. Adding to an existing
            // order reopens its dish list, and a new order closes the entry screen.
            if (mConfirmOrderRequestBean.getRealAmount() <= 0) {//实付为0 ，直接跳列表
                if (!TextUtils.isEmpty(mainOrderId)) {
                    // Records each cart row's product, sku and price with
                    // HandleMealShopListAdapterData before the dish list is reopened.
                    for (int j = 0, len = cartDbManger.getmEffectiveList().size(); j < len; j++) {
                        HandleMealShopListAdapterData.handleOrderGoodsInfo(cartDbManger.getmEffectiveList()
                                .get(j).getShopInfoId(), cartDbManger.getmEffectiveList().get(j).getSkuId(),
                                cartDbManger.getmEffectiveList().get(j).getPrice());
                    }
                    MealShopListActivity.openSingleMealShopListActivity(mContext, mainOrderId, peopleNum + "",
                            tableName, mainOrderId, preOrderType == 0 ? 10 : 20);
                } else {
                    handleOperation("Settlement", confirmOrderResponseBean.getData().getOrderId(), null, null,
                            tableId);
                }
            } else {
                // A positive amount opens settlement for the new order id. The page name passed
                // tells settlement which screen the flow came from.
                if (TextUtils.isEmpty(mainOrderId)) {
                    if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
                        SmartSettleAccountActivity.openSmartSettleAccountActivity(mContext,
                                confirmOrderResponseBean.getData().getOrderId(), "", "TableListActivity", "");
                    } else {
                        SmartSettleAccountActivity.openSmartSettleAccountActivity(mContext,
                                confirmOrderResponseBean.getData().getOrderId(), "",
                                "HaveMealPeopleNumActivity", "");
                    }

                } else {
                    SmartSettleAccountActivity.openSmartSettleAccountActivity(mContext,
                            confirmOrderResponseBean.getData().getOrderId(), "", "OrderManagerActivity", "");
                }
            }
            mContext.finish();
        } else {
            new SmartDialog().init(mContext).layoutRes(R.layout.lay_comfirm_order_tip)//dialog内布局
                    .bindViewListener(new BindViewListener() {
                        @Override
                        public void bind(View view, BaseSmartDialog baseSmartDialog) {//绑定事件
                            view.findViewById(R.id.go_order_dishes).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Go-on-ordering: a new order closes the entry screen, while
                                    // an existing order records the rows and reopens its dish
                                    // list.
                                    if (TextUtils.isEmpty(mainOrderId)) {
                                        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
                                            Utils.finishActivity("com.jh.waiterorder.ui.activity.TableListActivity");
                                        } else {
                                            Utils.finishActivity("com.jh.waiterorder.ui.activity.HaveMealPeopleNumActivity");
                                        }
                                    } else {
                                        for (int j = 0, len = cartDbManger.getmEffectiveList().size(); j < len; j++) {
                                            HandleMealShopListAdapterData.handleOrderGoodsInfo(cartDbManger.getmEffectiveList().get(j).getShopInfoId(), cartDbManger.getmEffectiveList().get(j).getSkuId(), cartDbManger.getmEffectiveList().get(j).getPrice());
                                        }
                                        MealShopListActivity.openSingleMealShopListActivity(mContext, mainOrderId, peopleNum + "", tableName, mainOrderId, preOrderType == 0 ? 10 : 20);
                                    }
                                    baseSmartDialog.cancel();
                                    mContext.finish();
                                }
                            });
                            view.findViewById(R.id.go_see_order).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public
                                void onClick(View view) {
                                    // View-order: a new order shows the created order id, while an
                                    // added-dish order shows the main order.
                                    if (TextUtils.isEmpty(mainOrderId)) {
                                        if (!TextUtils.isEmpty(tableId) && !"00000000-0000-0000-0000-000000000000".equals(tableId)) {
                                            OrderDetailsActivity.startSingleOrderDetailsActivity(mContext, confirmOrderResponseBean.getData().getOrderId(), true, "TableListActivity");
                                        } else {
                                            OrderDetailsActivity.startSingleOrderDetailsActivity(mContext, confirmOrderResponseBean.getData().getOrderId(), true, "HaveMealPeopleNumActivity");
                                        }
                                    } else {
                                        OrderDetailsActivity.startSingleOrderDetailsActivity(mContext, mainOrderId, true, "OrderManagerActivity");
                                    }
                                    baseSmartDialog.cancel();
                                    mContext.finish();
                                }
                            });
                        }
                    }).animDuration(500)//动画时长
                    .gravity(Gravity.CENTER)
                    .animEnable(false)//入场动画
                    .cancelableOutside(false)//外部是否可取消
                    .display();
        }
    }

    /**
     * 商品列表页获取折扣信息
     *
     * @param goodId 商品id
     */
    public void handleGoodDiscountInfo(Context mContext, String goodId, String skuId) {
        // Fetches the discount options for one product and shows them in a bottom picker. The
        // choice is stored in discountMap under the row key.
        if (isDestroy) {
            return;
        }
        getView().showProgress();
        model.handleGoodDiscountInfo(goodId, new ICallBack<List<SmartDiscountInfoBean>>() {
            @Override
            public void success(List<SmartDiscountInfoBean> list) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // An empty option list shows a toast instead of the picker.
                if (list.isEmpty()) {
                    BaseToast.getInstance(mContext, "暂无折扣信息").show();
                } else {
                    //折扣Id前缀 spuId/skuId 或者 spuId
                    StringBuilder stringBuilder = new StringBuilder();
                    // Builds the same "productId[/skuId]" key used by the adapter click and the
                    // request builders.
                    stringBuilder.append(goodId);
                    if (!TextUtils.isEmpty(skuId)) {
                        stringBuilder.append("/");
                        stringBuilder.append(skuId);
                    }
                    String saveDiscount = null;
                    if (discountMap.containsKey(stringBuilder.toString())) {
                        saveDiscount = discountMap.get(stringBuilder.toString()).getDiscountOff();
                    }
                    // Preselects the option whose discount value equals the one already saved, and
                    // falls back to the first option when there is no match or no saved discount.
                    int selectPos = 0;
                    if (!TextUtils.isEmpty(saveDiscount)) {
                        for (int j = 0, df = list.size(); j < df; j++) {
                            if (saveDiscount.equals(list.get(j).getDiscountOff())) {
                                selectPos = j;
                                break;
                            }
                        }
                    }
                    //bottomDialog
                    new SmartBottomDialog<SmartDiscountInfoBean>(mContext, "选择折扣", list, selectPos,
                            1, new Function1<SmartDiscountInfoBean, Unit>() {
                        @Override
                        public Unit invoke(SmartDiscountInfoBean smartDiscountInfoBean) {
                            // Overwrites any earlier choice for this row, then lets the view
                            // recompute totals.
                            discountMap.put(stringBuilder.toString(), smartDiscountInfoBean);
                            getView().handleDiscountOff();
                            return null;
                        }
                    }) {
                        @Override
                        public void handleView(TextView tv, SmartDiscountInfoBean item) {
                            // Each option shows the discount value with the "折" suffix at size 16,
                            // plus the option name on a second line at size 12 when the name is
                            // present.
                            SpanUtils spanUtils = SpanUtils.with(tv)
                                    .append(item.getDiscountOff())
                                    .append("折")
                                    .setFontSize(16, true);
                            if (!TextUtils.isEmpty(item.getName())) {
                                spanUtils.append("\n")
                                        .append(item.getName())
                                        .setFontSize(12, true);
                            }
                            spanUtils.create();
                        }
                    }.show();
                }
            }

            @Override
            public void fail(String errorMsg, boolean flag) {
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // A failed fetch shows the same message as an empty list.
                BaseToast.getInstance(mContext, "暂无折扣信息").show();
            }
        });
    }

}
