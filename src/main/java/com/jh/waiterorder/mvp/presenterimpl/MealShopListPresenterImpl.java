/*
 * Drives the waiter's dish-selection screen. It loads the menu through the model, turns it into a
 * category adapter and a dish adapter for the view, and keeps the view's cart summary in step with
 * a per-table cart kept by CartDbManger. Taps on dish rows either change the cart directly or open
 * an option overlay for SKU, flavour and price. A separate bottom overlay lists the table's
 * effective and invalid cart lines with their own add, remove and clear actions. Both overlays are
 * views added straight to the activity's decor view and tracked by boolean flags, which
 * handleReturnKey and isCanSureOrder read to close them. Cart changes go through CartDbManger
 * first and are then mirrored to the view by handleBottomStatus and the list refresh methods, all
 * of which rely on the data and adapters set by a successful getMealShopListData.
 */
package com.jh.waiterorder.mvp.presenterimpl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BasePresenter;
import com.jh.db.CartDbManger;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.ordermeal.R;
import com.jh.ordermeal.dialog.OrderMealAskDialog;
import com.jh.qgp.utils.EditTextUtil;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.qgp.utils.ViewUtils;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.jh.utils.HandleMealShopListAdapterData;
import com.jh.utils.OperationUtils;
import com.jh.view.CombosDialog;
import com.jh.view.dialog.BaseSmartDialog;
import com.jh.view.dialog.BindViewListener;
import com.jh.view.dialog.SmartDialog;
import com.jh.view.flowlayout.FlowLayout;
import com.jh.view.flowlayout.TagAdapter;
import com.jh.view.flowlayout.TagFlowLayout;
import com.jh.waiterorder.bean.MealShopCartBean;
import com.jh.waiterorder.bean.adapterdata.MealShopListCataLogAdapterBean;
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean;
import com.jh.waiterorder.bean.request.IsCanSureOrderBean;
import com.jh.waiterorder.bean.response.CanSureOrderBean;
import com.jh.waiterorder.bean.response.CombosBean;
import com.jh.waiterorder.bean.response.MealShopListBean;
import com.jh.waiterorder.bean.response.UserInfoEvent;
import com.jh.waiterorder.mvp.imodel.MealShopListModel;
import com.jh.waiterorder.mvp.iview.MealShopListView;
import com.jh.waiterorder.ui.activity.ConfirmOrderActivity;
import com.jh.waiterorder.ui.adapter.MealShopListCataLogAdapter;
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter;
import com.jh.waiterorder.ui.adapter.ShopCartAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * @Description 选餐界面的presenter
 */

public class MealShopListPresenterImpl extends BasePresenter<MealShopListModel, MealShopListView> {
    /**
     * Set once by onViewDestroy and never cleared; each network callback checks it first so a late
     * response never touches a view that is gone.
     */
    private boolean isDestroy = false;
    /**
     * Index into the current dish's SKU list, or -1 when the dish has no SKUs; every SKU lookup in
     * the option overlay branches on this -1 before indexing.
     */
    private int selectSkuPosition = -1;
    /**
     * Holds the chosen flavour values joined by commas, or null when the dish has no flavours or
     * none are selected; it is part of the key used to find a cart line.
     */
    private String selectFlavor = null;//菜品口味
    /**
     * Re-inflated on each opening of the bottom cart, so it always refers to the panel most
     * recently added to the decor view.
     */
    private View bottomCart;
    private boolean isBottomCartEject = false;//当前底部购物车有没有弹出
    private boolean isSelectFoodEject = false;//当前弹窗有没有弹出
    /**
     * Inflated on the first option-overlay request and then reused, which is why the child view
     * fields below are looked up only once.
     */
    private View dialogView;
    /**
     * Guards the one-time registration of the soft-keyboard listener, since a second registration
     * would add a second listener for the same activity.
     */
    private boolean initSoftKeyBoardListener = false;
    /**
     * Guards the one-time TextWatcher on edt_price; edt_price belongs to the reused overlay, so
     * adding a watcher per opening would stack watchers.
     */
    private boolean initPriceWatcher = false;
    /**
     * Container that receives one inflated option row for SKUs and one for flavours each time the
     * overlay opens.
     */
    private LinearLayout ll_add_space;
    private LinearLayout ll_lay;
    private TextView tv_add_cart;
    private TextView tv_dishes_num;
    private ImageView iv_sub_dishes;
    private ImageView iv_add_dishes;
    private TextView tv_price;
    private EditText edt_price;
    private LinearLayout ll_edt_price;
    private TextView tv_price_sign;
    private TextView tv_title;
    private RelativeLayout rl_all_lay;
    /**
     * Raw menu from the last successful load; the refresh methods rebuild adapter data from it.
     */
    private List<MealShopListBean> mDataList;
    /**
     * Created on each successful load and handed to the view; refreshCataLogList only notifies it,
     * so it must exist before any cart change triggers a refresh.
     */
    private MealShopListCataLogAdapter mCataLogAdapter;
    private MealShopListDishesAdapter mDishesAdapter;
    /**
     * Dish row currently being acted on; buttons and listeners in the option overlay read it when
     * they fire, not when they were set up.
     */
    private MealShopListDishesAdapterBean mData;
    /**
     * Adapters for the bottom cart's effective and invalid lines, rebuilt each time the panel
     * opens.
     */
    private ShopCartAdapter mShopCartEffectiveAdapter;
    private ShopCartAdapter mShopCartInvalidAdapter;
    /**
     * Assigned on every handleButtonListener call and then shared by all listeners that method
     * creates.
     */
    private CartDbManger cartDbManger;

    /**
     * 获取列表数据
     *
     * @param mContext
     * @param tableid
     * @param isRefresh
     */
    public void getMealShopListData(Activity mContext, String tableid, boolean isRefresh) {
        // The progress indicator shown here is hidden in both callbacks, except when the presenter
        // was destroyed first.
        getView().showProgress();
        model.getMealShopList(new ICallBack<List<MealShopListBean>>() {
            @Override
            public void success(List<MealShopListBean> list) {
                // Returning before hideProgress is deliberate: after destruction the view may no
                // longer be usable.
                if (isDestroy) {
                    return;
                }
                getView().hideProgress();
                // A null or empty list is reported to the view as a failure with a no-data message
                // rather than as an empty menu.
                if (list != null && list.size() > 0) {
                    mDataList = list;
                    // Both adapter lists are derived from the same raw list and table id, so the
                    // category counts and dish counts come from the same cart state.
                    List<MealShopListCataLogAdapterBean> mCataLogList = HandleMealShopListAdapterData.handleCataLogAdapter(list, mContext, tableid);
                    mCataLogAdapter = new MealShopListCataLogAdapter(mCataLogList, mContext);
                    // isRefresh is passed through unchanged; isCanSureOrder reloads with false.
                    List<MealShopListDishesAdapterBean> mDishesList = HandleMealShopListAdapterData.handleDishesAdapter(list, tableid, isRefresh, mContext);
                    // Dish image width is 21% of the screen width, truncated; for a 1080 px wide
                    // screen this gives 226.
                    int width = (int) (ViewUtils.getWidth(mContext) * 0.21);
                    mDishesAdapter = new MealShopListDishesAdapter(mContext, mDishesList, width, null);
                    getView().getMealShopList(mCataLogAdapter, mDishesAdapter);
                    // Runs after the adapters are delivered so the cart total shown matches the
                    // freshly loaded menu.
                    handleBottomStatus(mContext, tableid);
                } else {
                    getView().getMealShopListFail("暂无数据");
                }
            }

            @Override
            public void fail(String error, boolean ifNetError) {
                if (isDestroy) {
                    return;
                }
                // On failure the error text from the model is forwarded as is; ifNetError is not
                // used.
                getView().hideProgress();
                getView().getMealShopListFail(error);
            }
        });
    }

    /**
     * 判断当前购物车里面的商品是否可以确认下单
     *
     * @param tv_sure_order
     * @param mContext
     * @param tableNumber
     * @param people
     */
    public void isCanSureOrder(TextView tv_sure_order, Activity mContext, String tableNumber, String tableName, String people,
                               boolean isContinueOpenConfirm, String orderId, int orderType, UserInfoEvent userInfoEvent) {
        // Disabled until a callback re-enables it, so repeated taps cannot send overlapping
        // checks.
        tv_sure_order.setEnabled(false);
        CartDbManger cartDbManger = CartDbManger.getInstance(mContext);
        // Reloads the table's cart from the database so getmEffectiveList below reflects the
        // stored lines.
        cartDbManger.selectCartAllCartData(tableNumber, 0);
        List<IsCanSureOrderBean> mList = new ArrayList<>();
        // Builds one request entry per effective cart line; an empty SKU id or flavour is left
        // unset on the entry instead of being sent as an empty string.
        for (int i = 0, size = cartDbManger.getmEffectiveList().size(); i < size; i++) {
            IsCanSureOrderBean bean = new IsCanSureOrderBean();
            if (!TextUtils.isEmpty(cartDbManger.getmEffectiveList().get(i).getSkuId())) {
                bean.setSkuId(cartDbManger.getmEffectiveList().get(i).getSkuId());
            }
            if (!TextUtils.isEmpty(cartDbManger.getmEffectiveList().get(i).getFlavor())) {
                bean.setFlavor(cartDbManger.getmEffectiveList().get(i).getFlavor());
            }
            bean.setId(cartDbManger.getmEffectiveList().get(i).getShopInfoId());
            // The stored price must parse as a number; an empty or non-numeric price throws
            // NumberFormatException here, before any request is sent.
            bean.setPrice(Double.parseDouble(cartDbManger.getmEffectiveList().get(i).getPrice()));
            bean.setNumber(cartDbManger.getmEffectiveList().get(i).getNum());
            mList.add(bean);
        }
        getView().showProgress();
        // The model answers with the list of lines that cannot be ordered; an empty list means the
        // whole cart can go ahead.
        model.isCanSureOrder(mList, new ICallBack<List<CanSureOrderBean>>() {
            @Override
            public void success(List<CanSureOrderBean> canSureOrderBeanList) {
                if (isDestroy) {
                    return;
                }
                // Re-enabled before any result handling, so the button works again whether or not
                // the order can proceed.
                tv_sure_order.setEnabled(true);
                getView().hideProgress();
                // Only the first returned entry is reported to the user, although the whole list
                // is written back to the cart.
                if (canSureOrderBeanList.size() > 0) {//有商品因为改变不允许下单，需要重新选餐
                    // The cart is updated from the server entries before the name lookup and menu
                    // reload, so both see the corrected cart.
                    cartDbManger.upDateCartData(canSureOrderBeanList, tableNumber);
                    // For a deleted item the name is taken from the local cart line, because
                    // status 1 uses this name rather than the name in the response.
                    String skuName = cartDbManger.getCartItemDataName(canSureOrderBeanList.get(0).getId(), canSureOrderBeanList.get(0).getSkuId(),
                            canSureOrderBeanList.get(0).getFlavor(), tableNumber, -1);
                    // Reloads the menu with isRefresh false so dish rows show the corrected cart;
                    // this also calls handleBottomStatus again.
                    getMealShopListData(mContext, tableNumber, false);
                    // Status values 4, 5 and 6 open a dialog that needs an explicit tap; the other
                    // listed statuses show a toast, and any unlisted status, such as 8, falls to a
                    // generic retry message.
                    switch (canSureOrderBeanList.get(0).getStatus()) {
                        case 1:
                            BaseToast.getInstance(mContext, skuName + "商品已经删除").show();
                            break;
                        case 2:
                            BaseToast.getInstance(mContext, canSureOrderBeanList.get(0).getName() + "商品已经下架").show();
                            break;
                        case 3:
                            BaseToast.getInstance(mContext, canSureOrderBeanList.get(0).getName() + "商品剩余库存" +
                                    canSureOrderBeanList.get(0).getStock()).show();
                            break;
                        case 4:
                            // Uses a dialog rather than a toast so the waiter must acknowledge the
                            // change before carrying on.
                            handleDialog(mContext, canSureOrderBeanList.get(0).getName() + "菜品价格发生变化，请及时与顾客确认");
                            break;
                        case 5:
                            handleDialog(mContext, canSureOrderBeanList.get(0).getName() + "菜品规格发生变化，请重新选择");
                            break;
                        case 6:
                            handleDialog(mContext, canSureOrderBeanList.get(0).getName() + "菜品口味发生变化，请重新选择");
                            break;
                        case 7:
                            BaseToast.getInstance(mContext, canSureOrderBeanList.get(0).getName() + "商品已经失效").show();
                            break;
                        case 9:
                            BaseToast.getInstance(mContext, canSureOrderBeanList.get(0).getName() + "商品最小起售数量" +
                                    canSureOrderBeanList.get(0).getMiniOrderQuantity()).show();
                            break;
                        default:
                            BaseToast.getInstance(mContext, "发生未知错误，请重试").show();
                            break;
                    }
                } else {//该商品允许下单,直接弹出确认下单页面
                    // When isContinueOpenConfirm is false, a successful check only re-enables the
                    // button and hides progress.
                    if (isContinueOpenConfirm) {
                        // Without user info the confirm screen receives empty strings for name and
                        // phone instead of null.
                        if (userInfoEvent != null) {
                            ConfirmOrderActivity.openConfirmOrderActivity(mContext, tableName, people, tableNumber, orderId, orderType, userInfoEvent.getName(), userInfoEvent.getPhoneNumber());
                        } else {
                            ConfirmOrderActivity.openConfirmOrderActivity(mContext, tableName, people, tableNumber, orderId, orderType, "", "");
                        }
                    }
                }
            }

            @Override
            public void fail(String error, boolean ifNetError) {
                if (isDestroy) {
                    return;
                }
                // The raw error text is shown; the button is re-enabled so the check can be
                // retried.
                BaseToast.getInstance(mContext, error).show();
                tv_sure_order.setEnabled(true);
                getView().hideProgress();
            }
        });
        // Runs straight after the request is sent, not after the reply, so the bottom cart closes
        // whatever the outcome.
        if (isBottomCartEject) {//如果当前有购物车弹窗弹出，则收起来
            isBottomCartEject = false;
            View v = mContext.getWindow().getDecorView();
            ((ViewGroup) v).removeView(bottomCart);
        }
    }

    @Override
    protected void onViewDestroy() {
        // Cancelling first stops pending requests; isDestroy also covers any callback that still
        // arrives.
        if (model != null) {
            model.cancelRequest();
        }
        isDestroy = true;
    }

    /**
     * 选择规格和口味，点击加入购物车，购物车加减等点击事件处理
     *
     * @param position
     * @param v
     * @param mActivity
     * @param table_id
     */
    public void handleButtonListener(int position, View v, Activity mActivity, String table_id, String orderId) {
        // Dispatches on the id of the tapped view: the select-food button opens the option
        // overlay, the add and subtract buttons change a plain or set-meal cart line from the dish
        // list, and the cart icon toggles the bottom cart.
        cartDbManger = CartDbManger.getInstance(mActivity);
        // A negative position keeps the mData from the previous call, so branches that read mData
        // then act on the last dish tapped.
        if (position >= 0) {
            mData = mDishesAdapter.getItemData(position);
        }
        // Opens the option overlay for the dish; the flag lets handleReturnKey close it with the
        // back key.
        if (v.getId() == R.id.tv_select_food) {//加号和加入购物车
            isSelectFoodEject = true;
            // Views are looked up only on first inflation; later openings reuse these references
            // and only rebind data and listeners.
            if (dialogView == null) {
                dialogView = LayoutInflater.from(mActivity).inflate(R.layout.lay_select_food, null);
                ll_add_space = dialogView.findViewById(R.id.ll_add_space);
                ll_lay = dialogView.findViewById(R.id.ll_lay);
                tv_add_cart = dialogView.findViewById(R.id.tv_add_cart);
                tv_dishes_num = dialogView.findViewById(R.id.tv_dishes_num);
                iv_sub_dishes = dialogView.findViewById(R.id.iv_sub_dishes);
                iv_add_dishes = dialogView.findViewById(R.id.iv_add_dishes);
                tv_price = dialogView.findViewById(R.id.tv_price);
                edt_price = dialogView.findViewById(R.id.edt_price);
                ll_edt_price = dialogView.findViewById(R.id.ll_edt_price);
                tv_price_sign = dialogView.findViewById(R.id.tv_price_sign);
                tv_title = dialogView.findViewById(R.id.tv_title);
                rl_all_lay = dialogView.findViewById(R.id.rl_all_lay);
                // Tapping this area closes the overlay with a 500 ms shrink, removing the view
                // from the decor view only when the animation ends.
                dialogView.findViewById(R.id.rl_lay1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //属性动画缩小关闭
                        ObjectAnimator mObjectAnimatorX = ObjectAnimator.ofFloat(rl_all_lay, "scaleX", 1.0f, 0.0f);
                        ObjectAnimator mObjectAnimatorY = ObjectAnimator.ofFloat(rl_all_lay, "scaleY", 1.0f, 0.0f);
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(mObjectAnimatorX, mObjectAnimatorY);
                        set.setDuration(500);
                        set.start();
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(dialogView);
                            }
                        });
                        // The flag is cleared at once, before the shrink finishes, so a back press
                        // during the animation does not try to close the overlay again.
                        isSelectFoodEject = false;
                    }
                });
            }
            // A reused view can have only one parent, so an attached overlay must be detached
            // before addView below or addView would throw.
            ViewGroup viewGroup = (ViewGroup) dialogView.getParent();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(dialogView);
            //属性动画结束放大
            ObjectAnimator mObjectAnimatorX = ObjectAnimator.ofFloat(rl_all_lay, "scaleX", 0.0f, 1.0f);
            ObjectAnimator mObjectAnimatorY = ObjectAnimator.ofFloat(rl_all_lay, "scaleY", 0.0f, 1.0f);
            // Grows the content from zero to full size over 500 ms, mirroring the close animation.
            AnimatorSet set = new AnimatorSet();
            set.playTogether(mObjectAnimatorX, mObjectAnimatorY);
            set.setDuration(500);
            set.start();

            // The overlay is reused, so the option rows from the previous dish must be removed
            // before new ones are added.
            ll_add_space.removeAllViews();
            tv_title.setText(mData.getName());
            // For a multi-SKU dish a single-choice tag row is built, the first SKU is preselected
            // and selectSkuPosition starts at 0.
            if (mData.isIsMultiSku()) {//规格
                View mSpaceView = LayoutInflater.from(mActivity).inflate(R.layout.lay_space_item, null);
                TextView tv_select_space = mSpaceView.findViewById(R.id.tv_select_space);
                TagFlowLayout tfl_select_space = mSpaceView.findViewById(R.id.tfl_select_space);
                tv_select_space.setText(mData.getSkuSpec().getGroupName());
                TagAdapter mTagAdapter = new TagAdapter<MealShopListDishesAdapterBean.SkuSpecBean.SkusBean>(mData.getSkuSpec().getSkus()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MealShopListDishesAdapterBean.SkuSpecBean.SkusBean o) {
                        TextView mSap = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.lay_flow_tag_item, null);
                        mSap.setText(o.getName());
                        return mSap;
                    }
                };
                // A max of one makes the tags behave as a radio group.
                tfl_select_space.setMaxSelectCount(1);
                tfl_select_space.setAdapter(mTagAdapter);
                // The first SKU is selected visually here and in selectSkuPosition two lines
                // below, so the price and count code that follows reads SKU 0.
                mTagAdapter.setSelectedList(0);
                ll_add_space.addView(mSpaceView);
                selectSkuPosition = 0;

                tfl_select_space.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Tapping the already selected tag would unselect it under a single-choice
                        // limit; re-applying the selection keeps exactly one SKU chosen.
                        if (selectSkuPosition == position) {
                            mTagAdapter.setSelectedList(selectSkuPosition);
                            return false;
                        }
                        selectSkuPosition = position;
                        // Fixed-price dishes show the SKU price; variable-price dishes instead
                        // refill the price box from the cart, then from the existing order, else
                        // leave it empty.
                        if (mData.getPriceType() == 0) {//固定价格
                            tv_price.setText("¥ " + mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice());
                        } else {
                            // The cart price is looked up with a null flavour, so it finds the
                            // line by dish and SKU only.
                            String cartPrice = cartDbManger.getCartItemDataPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                            if ("-1".equals(cartPrice)) {//当前购物车没有该商品
                                // Without an order id there is no earlier order to take a price
                                // from, so the box is cleared.
                                if (TextUtils.isEmpty(orderId)) {
                                    edt_price.setText("");
                                    tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                                } else {
                                    String orderPrice = HandleMealShopListAdapterData.getOrderGoodsInfoPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId());
                                    if (TextUtils.isEmpty(orderPrice)) {
                                        edt_price.setText("");
                                        tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                                    } else {
                                        edt_price.setText(orderPrice);
                                        tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                                    }
                                }
                            } else {
                                edt_price.setText(cartPrice);
                                tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                            }
                        }
                        // The count decides whether the stepper or the add button shows for the
                        // newly chosen SKU combined with the current flavour.
                        int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id, 0);
                        if (cartNum > 0) {
                            tv_add_cart.setVisibility(View.GONE);
                            ll_lay.setVisibility(View.VISIBLE);
                            tv_dishes_num.setText(String.valueOf(cartNum));
                        } else {
                            tv_add_cart.setVisibility(View.VISIBLE);
                            ll_lay.setVisibility(View.GONE);
                            // The add button is enabled only when the SKU has stock and the
                            // minimum order quantity fits in it; for example a minimum of 2 with
                            // stock 1 disables it.
                            if (Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()) > 0
                                    && Integer.parseInt(mData.getMiniOrderQuantity()) <= Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                                tv_add_cart.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                                tv_add_cart.setEnabled(true);
                            } else {
                                tv_add_cart.setBackgroundResource(R.drawable.shape_solid_666666_corner_11);
                                tv_add_cart.setEnabled(false);
                            }
                        }
                        return false;
                    }
                });
            } else {
                // A single-SKU dish has no SKU row; -1 makes the lookups below use the dish's own
                // id, price and stock.
                selectSkuPosition = -1;
            }
            if (mData.isEnableFlavor()) {
                // The loop bound is fixed at 1, so only the first flavour group is shown, and
                // later code reads group 0 directly.
                for (int i = 0, size = 1; i < size; i++) {
                    View mSpaceView = LayoutInflater.from(mActivity).inflate(R.layout.lay_space_item, null);
                    TextView tv_select_space = mSpaceView.findViewById(R.id.tv_select_space);
                    TagFlowLayout tfl_select_space = mSpaceView.findViewById(R.id.tfl_select_space);
                    tv_select_space.setText(mData.getFlavors().get(i).getName());
                    TagAdapter mTagAdapter = new TagAdapter<String>(mData.getFlavors().get(i).getValues()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String o) {
                            TextView mSap = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.lay_flow_tag_item, null);
                            mSap.setText(o);
                            return mSap;
                        }
                    };
                    // Up to 20 flavour values can be selected together.
                    tfl_select_space.setMaxSelectCount(20);
                    tfl_select_space.setAdapter(mTagAdapter);
                    ll_add_space.addView(mSpaceView);
                    // Restores the flavours already stored on the cart line for this dish and SKU,
                    // if any.
                    String flavors = cartDbManger.getCartItemFlavor(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), table_id, 0);
                    // With no stored flavours the first value of the first group is preselected
                    // and becomes selectFlavor.
                    if (TextUtils.isEmpty(flavors)) {
                        mTagAdapter.setSelectedList(0);
                        selectFlavor = mData.getFlavors().get(0).getValues().get(0);
                    } else {
                        selectFlavor = flavors;
                        // Stored flavours are split on commas and mapped back to tag indexes; a
                        // value no longer in the group is ignored.
                        String[] split = flavors.split(",");
                        Set<Integer> selectedSet = new HashSet<>();
                        for (int j = 0; j < split.length; j++) {
                            int index = mData.getFlavors().get(0).getValues().indexOf(split[j]);
                            if (index >= 0) {
                                selectedSet.add(index);
                            }
                        }
                        mTagAdapter.setSelectedList(selectedSet);
                    }
                    // Each change rebuilds selectFlavor and then shows the cart count for the new
                    // dish, SKU and flavour combination.
                    tfl_select_space.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            // Clearing all tags sets selectFlavor to null, which then matches only
                            // cart lines stored without a flavour.
                            if (selectPosSet.size() <= 0) {
                                selectFlavor = null;
                            } else {
                                StringBuilder sb = new StringBuilder();
                                Iterator<Integer> iterator = selectPosSet.iterator();
                                while (iterator.hasNext()) {
                                    sb.append(mData.getFlavors().get(0).getValues().get(iterator.next()));
                                    sb.append(",");
                                }
                                // Drops the trailing comma; for selected indexes 0 and 2 of values
                                // A, B, C the result is "A,C", ordered as the set iterates.
                                sb.deleteCharAt(sb.length() - 1);
                                selectFlavor = sb.toString();
                            }
                            // No stock check runs on this path, so the add button keeps its
                            // earlier enabled state when the count is 0.
                            int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, 0);
                            if (cartNum > 0) {
                                tv_add_cart.setVisibility(View.GONE);
                                ll_lay.setVisibility(View.VISIBLE);
                                tv_dishes_num.setText(String.valueOf(cartNum));
                            } else {
                                tv_add_cart.setVisibility(View.VISIBLE);
                                ll_lay.setVisibility(View.GONE);
                                tv_dishes_num.setText("0");
                            }
                        }
                    });
                }
            } else {
                selectFlavor = null;
            }
            // Fixed price hides the editable box and shows the SKU price, or the dish price when
            // selectSkuPosition is -1.
            if (mData.getPriceType() == 0) {//固定价格
                ll_edt_price.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("¥ " + (selectSkuPosition == -1 ? mData.getPrice() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice()));
            } else {
                ll_edt_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.GONE);
                // Variable price fills the box using the same cart, then order, then empty order
                // used when a SKU tag changes.
                String cartPrice = cartDbManger.getCartItemDataPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                if ("-1".equals(cartPrice)) {//当前购物车没有该商品
                    if (TextUtils.isEmpty(orderId)) {
                        edt_price.setText("");
                        tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                    } else {
                        String orderPrice = HandleMealShopListAdapterData.getOrderGoodsInfoPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId());
                        if (TextUtils.isEmpty(orderPrice)) {
                            edt_price.setText("");
                            tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                        } else {
                            edt_price.setText(orderPrice);
                            tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                        }
                    }
                } else {
                    edt_price.setText(cartPrice);
                    tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                }
                // The watcher is attached once to the reused price box and stays for later dishes.
                if (!initPriceWatcher) {
                initPriceWatcher = true;
                edt_price.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Passes 9 as the limit to keepTwoDecimals on every edit of the price
                        // text.
                        EditTextUtil.keepTwoDecimals(edt_price, 9);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The currency sign colour follows whether the box has text, matching the
                        // colours set when the overlay fills the price.
                        if (TextUtils.isEmpty(edt_price.getText().toString())) {
                            tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                        } else {
                            tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                        }
                    }
                });
                }
            }
            // Initial state: a positive count shows the stepper with that number, otherwise the
            // add button and a zero count.
            int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id, 0);
            if (cartNum > 0) {
                tv_add_cart.setVisibility(View.GONE);
                ll_lay.setVisibility(View.VISIBLE);
                tv_dishes_num.setText(String.valueOf(cartNum));
            } else {
                tv_add_cart.setVisibility(View.VISIBLE);
                ll_lay.setVisibility(View.GONE);
                tv_dishes_num.setText("0");
                // The stock and minimum check is applied only for SKUs; a single-SKU dish leaves
                // the add button in its previous enabled state.
                if (selectSkuPosition != -1) {
                    if (Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()) > 0
                            && Integer.parseInt(mData.getMiniOrderQuantity()) <= Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                        tv_add_cart.setEnabled(true);
                    } else {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_666666_corner_11);
                        tv_add_cart.setEnabled(false);
                    }
                }
            }
            // Registered once per presenter; the listener reads mData, selectSkuPosition and
            // edt_price when it fires, so it acts on whichever dish the overlay shows then.
            if (!initSoftKeyBoardListener) {
                initSoftKeyBoardListener = true;
                SoftKeyBoardListener.setListener(mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                    @Override
                    public void keyBoardShow(int height) {


                    }

                    @Override
                    public void keyBoardHide(int height) {
                        Log.e("lll", edt_price.getText().toString() + "///");
                        // An empty price only shows a prompt; nothing is written to the cart.
                        if (TextUtils.isEmpty(edt_price.getText().toString())) {
                            getView().showToast("请输入菜品价格");
                            return;
                        }
                        // The count is looked up with a null flavour, while the update below uses
                        // selectFlavor.
                        int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                        if (cartNum > 0) {
                            // Writes the typed price while keeping the current count; only a line
                            // already in the cart is updated, so hiding the keyboard never creates
                            // one.
                            cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, cartNum,
                                    Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), mData.getPrimaryGroupId()
                                    , -1, mData.getPicture(), TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString());
                            // Only the cart total is refreshed here; the category and dish lists
                            // are not.
                            handleBottomStatus(mActivity, table_id);
                        }
                    }
                });
            }
            // Listeners are set on every opening so they capture this call's activity and table
            // id.
            iv_add_dishes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                    // Stock comes from the chosen SKU, or from the dish when there is no SKU.
                    int stock = Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock());
                    // Blocks the add when the cart already holds as many as are in stock; for
                    // stock 5 and 5 in the cart the toast shows and nothing changes.
                    if (cartNum >= stock) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }
                    // Fixed-price lines update only the count; variable-price lines also store the
                    // current text of the price box.
                    if (mData.getPriceType() == 0) {//固定价格
                        cartDbManger.upCartItemNumData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, Integer.parseInt
                                (tv_dishes_num.getText().toString()) + 1
                                , Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), mData.getPrimaryGroupId()
                                , -1, mData.getPicture());
                    } else {
                        // A variable-price item cannot be increased without a price in the box.
                        if (TextUtils.isEmpty(edt_price.getText().toString())) {
                            getView().showToast("请输入菜品价格");
                            return;
                        }
                        cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, Integer.parseInt
                                (tv_dishes_num.getText().toString()) + 1
                                , Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), mData.getPrimaryGroupId()
                                , -1, mData.getPicture(), TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString());
                    }
                    // The displayed number is advanced from its own text, not re-read from the
                    // database.
                    tv_dishes_num.setText(String.valueOf(Integer.parseInt(tv_dishes_num.getText().toString()) + 1));
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    // The animation starts from the tapped plus button.
                    getView().showAddCartAnim(iv_add_dishes);
                }
            });
            tv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//直接添加加入购物车
                    // If the minimum order quantity exceeds stock, even one minimum-sized add is
                    // impossible, so the line is not created.
                    if (Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }
                    int cartNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                    int stock = Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock());
                    // Second guard against adding beyond stock, using the cart count for this dish
                    // and SKU.
                    if (cartNum >= stock) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }
                    if (mData.getPriceType() == 0) {//固定价格
                        // A new line starts at the minimum order quantity, with the SKU name and
                        // id when a SKU is chosen and the current selectFlavor.
                        cartDbManger.addCartData(mData.getName(), mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getName(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, Integer.parseInt(mData.getMiniOrderQuantity()),
                                selectSkuPosition == -1 ? mData.getPrice() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice(), Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), 0, table_id
                                , mData.getPrimaryGroupId(), Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), "", "", mData.getType());
                    } else {
                        if (TextUtils.isEmpty(edt_price.getText().toString())) {
                            getView().showToast("请输入菜品价格");
                            return;
                        }
                        cartDbManger.addCartData(mData.getName(), mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getName(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, Integer.parseInt(mData.getMiniOrderQuantity()),
                                TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString(), Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), 0, table_id
                                , mData.getPrimaryGroupId(), Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), "", "", mData.getType());
                    }
                    // Shows the minimum order quantity as the new count, matching the amount just
                    // added.
                    tv_dishes_num.setText(mData.getMiniOrderQuantity());
                    tv_add_cart.setVisibility(View.GONE);
                    ll_lay.setVisibility(View.VISIBLE);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    getView().showAddCartAnim(tv_add_cart);
                }
            });
            // Subtracting at or below the minimum removes the whole line rather than leaving fewer
            // than the minimum in the cart.
            iv_sub_dishes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Variable-price items need a price in the box before any change, including a
                    // decrease.
                    if (mData.getPriceType() == 1 && TextUtils.isEmpty(edt_price.getText().toString())) {
                        getView().showToast("请输入菜品价格");
                        return;
                    }
                    // With a minimum of 2, a displayed 3 becomes 2 and the line stays; a displayed
                    // 2 deletes the line and the overlay returns to the add button.
                    if (Integer.parseInt(tv_dishes_num.getText().toString()) <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                        tv_add_cart.setVisibility(View.VISIBLE);
                        ll_lay.setVisibility(View.GONE);
                        tv_dishes_num.setText("0");
                        cartDbManger.delCartData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, -1);
                    } else {
                        tv_add_cart.setVisibility(View.GONE);
                        ll_lay.setVisibility(View.VISIBLE);
                        // The display is decremented first, and the cart update below reads the
                        // new number back from it.
                        tv_dishes_num.setText(String.valueOf(Integer.parseInt(tv_dishes_num.getText().toString()) - 1));
                        if (mData.getPriceType() == 0) {//固定价格
                            cartDbManger.upCartItemNumData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, Integer.parseInt
                                    (tv_dishes_num.getText().toString())
                                    , Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), mData.getPrimaryGroupId()
                                    , -1, mData.getPicture());
                        } else {
                            cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null, selectFlavor, table_id, Integer.parseInt
                                    (tv_dishes_num.getText().toString())
                                    , Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()), mData.getPrimaryGroupId()
                                    , -1, mData.getPicture(), !TextUtils.isEmpty(edt_price.getText().toString()) ? edt_price.getText().toString() : "0");
                        }
                    }
                    // Both the cart total and category counts are refreshed whichever branch ran.
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                }
            });
        } else if (v.getId() == R.id.iv_add_dishes) {
            // The list-level plus uses the dish's own stock and minimum, since this path stores no
            // SKU or flavour.
            if (Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(mData.getStock())) {
                BaseToast.getInstance(mActivity, "库存不足").show();
                return;
            }
            // The row's own count is the cart amount here; for stock 5 the fifth unit is the last
            // one allowed.
            if (mData.getNum() >= Integer.parseInt(mData.getStock())) {
                BaseToast.getInstance(mActivity, "库存不足").show();
                return;
            }
            // Plain dishes and set meals go through different cart methods; type 2 marks a set
            // meal.
            if (mData.getType() != 2) {//普通菜单，非套餐
                // The first tap adds a line at the minimum order quantity; for a minimum of 2 and
                // stock 5 taps give 2, 3, 4, 5, then the stock toast.
                if (mData.getNum() <= 0) {
                    cartDbManger.addCartData(mData.getName(), mData.getId(), null, null, null, Integer.parseInt(mData.getMiniOrderQuantity()),
                            mData.getPrice(), Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), 0, table_id
                            , mData.getPrimaryGroupId(), Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), "", "", mData.getType());
                    mData.setNum(Integer.parseInt(mData.getMiniOrderQuantity()));
                } else {
                    // Empty strings for SKU and flavour select the plain cart line of the dish.
                    cartDbManger.upCartItemNumData(mData.getId(), "", "", table_id, mData.getNum() + 1, Integer.parseInt(mData.getStatus())
                            , Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, mData.getPicture());
                    mData.setNum(mData.getNum() + 1);
                }
                // The payload 1 asks the adapter for a partial rebind of this row instead of a
                // full redraw.
                mDishesAdapter.notifyItemChanged(position, 1);
                handleBottomStatus(mActivity, table_id);
                refreshCataLogList(mActivity, table_id);
                getView().showAddCartAnim(v);
            } else {//套餐
                // A set meal is simple when none of its combo groups has type 1; only those can be
                // added without a choice dialog.
                boolean isSimpleCombo = true;//是否是简单套餐
                if (mData.getCombos() != null && mData.getCombos().size() > 0) {
                    for (CombosBean combo : mData.getCombos()) {
                        if (combo.getType() == 1) {//有分类选择的套餐就不是简单套餐
                            isSimpleCombo = false;
                            break;
                        }
                    }
                }
                if (isSimpleCombo) {//套餐
                    // The combo contents are stored as JSON with a new line; the string stays
                    // empty when the set meal has no combos.
                    String comboJson = "";
                    if (mData.getCombos() != null && mData.getCombos().size() > 0) {
                        comboJson = GsonUtil.toJson(mData.getCombos(), false);
                        StringBuilder sb = new StringBuilder();
                        for (CombosBean bean : mData.getCombos()) {
                            for (CombosBean.ItemsBean item : bean.getItems()) {
                                if (TextUtils.isEmpty(item.getSkuId())) {
                                    sb.append(item.getId());
                                    sb.append(",");
                                } else {
                                    sb.append(item.getSkuId());
                                    sb.append(",");
                                }
                            }
                        }
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    // As with plain dishes, a new line starts at the minimum order quantity and
                    // later taps add one.
                    if (mData.getNum() <= 0) {
                        cartDbManger.addCartData(mData.getName(), mData.getId(), null, null, null, Integer.parseInt(mData.getMiniOrderQuantity()),
                                mData.getPrice(), Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), 0, table_id
                                , mData.getPrimaryGroupId(), Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), comboJson, "", mData.getType());
                        mData.setNum(Integer.parseInt(mData.getMiniOrderQuantity()));
                    } else {
                        cartDbManger.upCartItemSetMealData(mData.getId(), "", "", table_id, mData.getNum() + 1, Integer.parseInt(mData.getStatus())
                                , Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, "");
                        mData.setNum(mData.getNum() + 1);
                    }
                    mDishesAdapter.notifyItemChanged(position, 1);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    getView().showAddCartAnim(v);
                } else {//弹窗
                    // Set meals with choice groups go through CombosDialog; its callback re-reads
                    // the total set-meal count for the dish from the cart and refreshes the row
                    // and totals.
                    new CombosDialog(mActivity, mData, table_id, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            int cartItemDataSetMealNumByGoodsId = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(),
                                    null, null, table_id, 0, "");
                            // The row count becomes the total over all set-meal lines of this
                            // dish, since the dialog can create lines with different choices.
                            mData.setNum(cartItemDataSetMealNumByGoodsId);
                            mDishesAdapter.notifyItemChanged(position, 1);
                            handleBottomStatus(mActivity, table_id);
                            refreshCataLogList(mActivity, table_id);
                            return null;
                        }
                    });
                }

            }
        } else if (v.getId() == R.id.iv_sub_dishes) {
            if (mData.getType() != 2) {//普通菜单，非套餐
                // Subtracting at the minimum deletes the plain line and sets the row to 0; for a
                // minimum of 3, a count of 3 goes to 0 and 4 goes to 3.
                if (mData.getNum() <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                    cartDbManger.delCartData(mData.getId(), "", "", table_id, -1);
                    mData.setNum(0);
                } else {
                    cartDbManger.upCartItemNumData(mData.getId(), "", "", table_id, mData.getNum() - 1, Integer.parseInt(mData.getStatus())
                            , Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, mData.getPicture());
                    mData.setNum(mData.getNum() - 1);
                }
                mDishesAdapter.notifyItemChanged(position, 1);
                handleBottomStatus(mActivity, table_id);
                refreshCataLogList(mActivity, table_id);
            } else {//套餐
                // The same type 1 test as the add path decides whether a set meal can be changed
                // without the dialog.
                boolean isSimpleCombo = true;//是否是简单套餐
                if (mData.getCombos() != null && mData.getCombos().size() > 0) {
                    for (CombosBean combo : mData.getCombos()) {
                        if (combo.getType() == 1) {//有分类选择的套餐就不是简单套餐
                            isSimpleCombo = false;
                            break;
                        }
                    }
                }
                if (isSimpleCombo) {//套餐
                    if (mData.getCombos() != null && mData.getCombos().size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (CombosBean bean : mData.getCombos()) {
                            for (CombosBean.ItemsBean item : bean.getItems()) {
                                if (TextUtils.isEmpty(item.getSkuId())) {
                                    sb.append(item.getId());
                                    sb.append(",");
                                } else {
                                    sb.append(item.getSkuId());
                                    sb.append(",");
                                }
                            }
                        }
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    // The decision uses the count stored in the cart rather than the row's own
                    // number.
                    int cartItemDataNum = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(), null, null, table_id, 0, "");
                    if (cartItemDataNum <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                        // Removes all set-meal lines of this dish, then zeroes the row.
                        cartDbManger.delCartSetMealData(mData.getId(), "", "", table_id, -1, "");
                        mData.setNum(0);
                    } else {
                        cartDbManger.upCartItemSetMealData(mData.getId(), "", "", table_id, mData.getNum() - 1, Integer.parseInt(mData.getStatus())
                                , Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, "");
                        mData.setNum(mData.getNum() - 1);
                    }
                    mDishesAdapter.notifyItemChanged(position, 1);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                } else {//弹窗
                    new CombosDialog(mActivity, mData, table_id, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            int cartItemDataSetMealNumByGoodsId = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(),
                                    null, null, table_id, 0, "");
                            mData.setNum(cartItemDataSetMealNumByGoodsId);
                            mDishesAdapter.notifyItemChanged(position, 1);
                            handleBottomStatus(mActivity, table_id);
                            refreshCataLogList(mActivity, table_id);
                            return null;
                        }
                    });
                }
            }
        } else if (v.getId() == R.id.iv_shop_cart) {//打开底部购物车
            // The cart icon acts as a toggle: a second tap removes the panel and returns.
            if (isBottomCartEject) {//如果当前有购物车弹窗弹出，则收起来
                View decorView = mActivity.getWindow().getDecorView();
                ((ViewGroup) decorView).removeView(bottomCart);
                isBottomCartEject = false;
                return;
            }
            isBottomCartEject = true;
            // Loads the table's cart into the manager's effective and invalid lists, which the two
            // adapters below display.
            cartDbManger.selectCartAllCartData(table_id, -1);
            // A new panel is inflated for every opening, so listeners and adapters below always
            // bind to fresh views.
            bottomCart = LayoutInflater.from(mActivity).inflate(R.layout.lay_bottom_cart, null);
            ViewGroup viewGroup = (ViewGroup) bottomCart.getParent();
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(bottomCart);
            RecyclerView rv_effective = bottomCart.findViewById(R.id.rv_effective);
            View v_line = bottomCart.findViewById(R.id.v_line);
            RelativeLayout rl_lay2 = bottomCart.findViewById(R.id.rl_lay2);
            RecyclerView rv_invalid = bottomCart.findViewById(R.id.rv_invalid);
            View v_line1 = bottomCart.findViewById(R.id.v_line1);
            LinearLayout ll_lay = bottomCart.findViewById(R.id.ll_lay);
            TextView tv_del_effective = bottomCart.findViewById(R.id.tv_del_effective);
            TextView tv_del_invalid = bottomCart.findViewById(R.id.tv_del_invalid);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ll_lay.getLayoutParams();
            // Lifts the panel above a 60 dp bottom area plus any visible navigation bar; if 60 dp
            // is 180 px and the bar is 126 px, the margin is 306 px.
            params.bottomMargin = DensityUtil.dip2px(mActivity, 60) + getNavigationBarHeightIfRoom(mActivity);

            //底部弹窗动画
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                    Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f,
                    Animation.RELATIVE_TO_SELF, 0f);
            animation.setDuration(500);//设置动画持续时间
            animation.setFillEnabled(true);//使其可以填充效果从而不回到原地
            animation.setFillAfter(true);//不回到起始位置
            // The start offset of 1 relative to itself puts the panel one full height below its
            // place, so it slides up into view; fill-after keeps it at the end position.
            ll_lay.startAnimation(animation);
            //监听动画结束
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The dimming area becomes visible only when the slide-in finishes; tapping it
                    // then closes the panel.
                    v_line1.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Closing here removes the panel and clears the flag, the same steps the cart icon
            // toggle uses.
            v_line1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    View decorView = mActivity.getWindow().getDecorView();
                    ((ViewGroup) decorView).removeView(bottomCart);
                    isBottomCartEject = false;
                }
            });
            // The effective list gets an adapter and listeners only when it has lines; otherwise
            // the list is hidden and the clear-all button gets no listener.
            if (cartDbManger.getmEffectiveList().size() > 0) {
                rv_effective.setVisibility(View.VISIBLE);
                rv_effective.setLayoutManager(new LinearLayoutManager(mActivity));
                // The adapter shares the manager's effective list, so removing from that list and
                // notifying the adapter stay in step.
                mShopCartEffectiveAdapter = new ShopCartAdapter(cartDbManger.getmEffectiveList(), mActivity, true);
                rv_effective.setAdapter(mShopCartEffectiveAdapter);
                mShopCartEffectiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Each child click acts on the line at that adapter position and writes
                        // the change to the database before touching the list.
                        MealShopCartBean item = mShopCartEffectiveAdapter.getItem(position);
                        if (view.getId() == R.id.iv_sub_dishes) {//数量-1
                            // Plain lines: at or below the line's minimum the line is deleted,
                            // otherwise decremented by one.
                            if (item.getGood_type() != 2) {//普通菜单
                                if (item.getNum() <= item.getMin_shop_num()) {
                                    cartDbManger.delCartData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, 0);
                                    // The item is removed from the shared list before
                                    // notifyItemRemoved so the adapter's count already matches.
                                    cartDbManger.getmEffectiveList().remove(item);
                                    // An emptied list is hidden rather than notified; the panel
                                    // itself closes only when both lists are empty.
                                    if (cartDbManger.getmEffectiveList().size() <= 0) {
                                        rv_effective.setVisibility(View.GONE);
                                    } else {
                                        mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                    }
                                    if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                        View decorView = mActivity.getWindow().getDecorView();
                                        ((ViewGroup) decorView).removeView(bottomCart);
                                        isBottomCartEject = false;
                                    }
                                } else {
                                    // The decrement is written to the database, then mirrored in
                                    // the item and redrawn with a partial payload.
                                    cartDbManger.upCartItemNumData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() - 1, item.getStatus()
                                            , item.getStock(), item.getPrimaryGroupId(), -1, "");
                                    item.setNum(item.getNum() - 1);
                                    mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                }
                            } else {//套餐
                                // Set meals repeat the simple-combo test to choose between
                                // single-line handling and dialog-type handling.
                                boolean isSimpleCombo = true;//是否是简单套餐
                                if (item.getComList() != null && item.getComList().size() > 0) {
                                    for (CombosBean combo : item.getComList()) {
                                        if (combo.getType() == 1) {//有分类选择的套餐就不是简单套餐
                                            isSimpleCombo = false;
                                            break;
                                        }
                                    }
                                }
                                // Simple set meals follow the plain rule, but delete and update by
                                // the line's set-meal id.
                                if (isSimpleCombo) {//套餐
                                    if (item.getNum() <= item.getMin_shop_num()) {
                                        cartDbManger.delCartSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, 0, item.getSet_meal_id());
                                        cartDbManger.getmEffectiveList().remove(item);
                                        if (cartDbManger.getmEffectiveList().size() <= 0) {
                                            rv_effective.setVisibility(View.GONE);
                                        } else {
                                            mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                        }
                                        if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                            View decorView = mActivity.getWindow().getDecorView();
                                            ((ViewGroup) decorView).removeView(bottomCart);
                                            isBottomCartEject = false;
                                        }
                                    } else {
                                        cartDbManger.upCartItemSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() - 1, item.getStatus()
                                                , item.getStock(), item.getPrimaryGroupId(), -1, item.getSet_meal_id());
                                        item.setNum(item.getNum() - 1);
                                        mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                    }
                                } else {//弹窗
                                    // Dialog-type set meals may be split across several lines; the
                                    // minimum is checked against the total over all lines of the
                                    // dish.
                                    int cartItemDataSetMealNumByGoodsId = cartDbManger.getCartItemDataSetMealNumByGoodsId(item.getShopInfoId(),
                                            null, null, table_id, 0, "");
                                    // At or below the minimum in total, every set-meal line of the
                                    // dish is deleted, passing an empty set-meal id.
                                    if (cartItemDataSetMealNumByGoodsId <= item.getMin_shop_num()) {
                                        cartDbManger.delCartSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, 0, "");
                                        // With a minimum of 1 only this line can exist, so it
                                        // alone is removed; otherwise several lines may be gone,
                                        // so the lists are reloaded and the adapter gets the new
                                        // data.
                                        if (item.getMin_shop_num() == 1) {//最小起售数量是1，则删除
                                            cartDbManger.getmEffectiveList().remove(item);
                                            if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                rv_effective.setVisibility(View.GONE);
                                            } else {
                                                mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                            }
                                        } else {//否则更新
                                            cartDbManger.selectCartAllCartData(table_id, 0);
                                            if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                rv_effective.setVisibility(View.GONE);
                                            } else {
                                                mShopCartEffectiveAdapter.setNewData(cartDbManger.getmEffectiveList());
                                            }
                                        }
                                        if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                            View decorView = mActivity.getWindow().getDecorView();
                                            ((ViewGroup) decorView).removeView(bottomCart);
                                            isBottomCartEject = false;
                                        }
                                    } else if (item.getNum() <= 1) {//当前这一条只剩一份，则删除
                                        // Above the minimum in total, a line holding a single unit
                                        // is deleted by its set-meal id; for a minimum of 2 with
                                        // lines of 1 and 2, removing from the 1-line leaves 2.
                                        cartDbManger.delCartSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, 0, item.getSet_meal_id());
                                        cartDbManger.getmEffectiveList().remove(item);
                                        if (cartDbManger.getmEffectiveList().size() <= 0) {
                                            rv_effective.setVisibility(View.GONE);
                                        } else {
                                            mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                        }
                                        if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                            View decorView = mActivity.getWindow().getDecorView();
                                            ((ViewGroup) decorView).removeView(bottomCart);
                                            isBottomCartEject = false;
                                        }
                                    } else {
                                        // Otherwise this line loses one unit and the other lines
                                        // stay unchanged.
                                        cartDbManger.upCartItemSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() - 1, item.getStatus()
                                                , item.getStock(), item.getPrimaryGroupId(), -1, item.getSet_meal_id());
                                        item.setNum(item.getNum() - 1);
                                        mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                    }
                                }

                            }
                            // The category counts are refreshed after any decrease, including one
                            // that deleted a line.
                            refreshCataLogList(mActivity, table_id);
                            // The full dish list is rebuilt only for a line with neither SKU nor
                            // flavour.
                            if (TextUtils.isEmpty(item.getSkuId()) && TextUtils.isEmpty(item.getFlavor())) {
                                refreshDishesList(mActivity, table_id);
                            }
                            handleBottomStatus(mActivity, table_id);
                        } else if (view.getId() == R.id.iv_add_dishes) {//数量+1
                            if (item.getGood_type() != 2) {//普通菜单
                                // A plain line can grow only while its count is below its stored
                                // stock.
                                if (item.getNum() >= item.getStock()) {
                                    BaseToast.getInstance(mActivity, "库存不足").show();
                                } else {
                                    cartDbManger.upCartItemNumData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() + 1, item.getStatus()
                                            , item.getStock(), item.getPrimaryGroupId(), -1, "");
                                    item.setNum(item.getNum() + 1);
                                    mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                    refreshCataLogList(mActivity, table_id);
                                    if (TextUtils.isEmpty(item.getSkuId()) && TextUtils.isEmpty(item.getFlavor())) {
                                        refreshDishesList(mActivity, table_id);
                                    }
                                    handleBottomStatus(mActivity, table_id);
                                    getView().showAddCartAnim(view);
                                }
                            } else {//套餐
                                boolean isSimpleCombo = true;//是否是简单套餐
                                if (item.getComList() != null && item.getComList().size() > 0) {
                                    for (CombosBean combo : item.getComList()) {
                                        if (combo.getType() == 1) {//有分类选择的套餐就不是简单套餐
                                            isSimpleCombo = false;
                                            break;
                                        }
                                    }
                                }
                                // A simple set meal is limited by its own stock, like a plain
                                // line.
                                if (isSimpleCombo) {//套餐
                                    if (item.getNum() >= item.getStock()) {
                                        BaseToast.getInstance(mActivity, "库存不足").show();
                                    } else {
                                        cartDbManger.upCartItemSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() + 1, item.getStatus()
                                                , item.getStock(), item.getPrimaryGroupId(), -1, item.getSet_meal_id());
                                        item.setNum(item.getNum() + 1);
                                        mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                        refreshCataLogList(mActivity, table_id);
                                        if (TextUtils.isEmpty(item.getSkuId()) && TextUtils.isEmpty(item.getFlavor())) {
                                            refreshDishesList(mActivity, table_id);
                                        }
                                        handleBottomStatus(mActivity, table_id);
                                        getView().showAddCartAnim(view);
                                    }
                                } else {//弹窗
                                    // For dialog-type set meals the total over all lines of the
                                    // dish is compared to this line's stock before each item is
                                    // checked.
                                    int cartItemDataSetMealNumByGoodsId = cartDbManger.getCartItemDataSetMealNumByGoodsId(item.getShopInfoId(),
                                            null, null, table_id, 0, "");
                                    if (cartItemDataSetMealNumByGoodsId >= item.getStock()) {
                                        BaseToast.getInstance(mActivity, "库存不足").show();
                                    } else {
                                        boolean isUpdate = true;
                                        // 套餐内各菜品数量累加后与菜品库存比较
                                        int comItemNum = 0;
                                        // For set meals chosen through the dialog, each item is
                                        // checked against its own stock. comItemNum is computed
                                        // afresh for each item. For each item it
                                        // adds the item's count times this line's quantity, plus
                                        // that item's separate cart count for the table. The first
                                        // item whose stock is reached blocks the add. For example,
                                        // count 2, line quantity 3 and 1 in the cart gives 7, so
                                        // an item stock of 7 blocks it.
                                        for (int i = 0, size = item.getComList().size(); i < size; i++) {
                                            for (int j = 0, size1 = item.getComList().get(i).getItems().size(); j < size1; j++) {
                                                comItemNum = item.getComList().get(i).getItems().get(j).getCount() * item.getNum()
                                                        + cartDbManger.getCartItemDataNum(item.getComList().get(i).getItems().get(j).getId(), item.getComList().get(i).getItems().get(j).getSkuId(), "", table_id, 0);
                                                if (comItemNum >= item.getComList().get(i).getItems().get(j).getStock()) {
                                                    isUpdate = false;
                                                    break;
                                                }
                                            }
                                            if (!isUpdate) {
                                                break;
                                            }
                                        }
                                        // The line grows only if no item in any combo group
                                        // reached its stock in the loop above.
                                        if (isUpdate) {
                                            cartDbManger.upCartItemSetMealData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, item.getNum() + 1, item.getStatus()
                                                    , item.getStock(), item.getPrimaryGroupId(), -1, item.getSet_meal_id());
                                            item.setNum(item.getNum() + 1);
                                            mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                            refreshCataLogList(mActivity, table_id);
                                            if (TextUtils.isEmpty(item.getSkuId()) && TextUtils.isEmpty(item.getFlavor())) {
                                                refreshDishesList(mActivity, table_id);
                                            }
                                            handleBottomStatus(mActivity, table_id);
                                            getView().showAddCartAnim(view);

                                        } else {
                                            BaseToast.getInstance(mActivity, "库存不足").show();
                                        }
                                    }

                                }
                            }
                        }
                    }
                });
                // Clearing the effective lines asks for confirmation first; on confirm the list
                // and the stored lines are emptied and all views refreshed.
                tv_del_effective.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new OrderMealAskDialog(mActivity) {
                            @Override
                            public void onSureClick() {
                                // The shared list is cleared as well as the database, so the
                                // adapter and later size checks see zero lines at once.
                                cartDbManger.getmEffectiveList().clear();
                                cartDbManger.delDataTypeCartData(table_id, -1);
                                refreshCataLogList(mActivity, table_id);
                                refreshDishesList(mActivity, table_id);
                                rv_effective.setVisibility(View.GONE);
                                handleBottomStatus(mActivity, table_id);
                                if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                    View decorView = mActivity.getWindow().getDecorView();
                                    ((ViewGroup) decorView).removeView(bottomCart);
                                    isBottomCartEject = false;
                                }
                            }

                            @Override
                            public void setMsgToTip(TextView viewById) {
                                viewById.setText("确认要清空购物车吗?");
                            }
                        }.show();
                    }
                });
            } else {
                rv_effective.setVisibility(View.GONE);
            }
            // The invalid section, with its divider and header, is shown only when there are
            // invalid lines.
            if (cartDbManger.getmInvalidList().size() > 0) {
                v_line.setVisibility(View.VISIBLE);
                rl_lay2.setVisibility(View.VISIBLE);
                rv_invalid.setVisibility(View.VISIBLE);
                rv_invalid.setLayoutManager(new LinearLayoutManager(mActivity));
                // The false flag builds this adapter for invalid lines, whose only child action
                // handled here is delete.
                mShopCartInvalidAdapter = new ShopCartAdapter(cartDbManger.getmInvalidList(), mActivity, false);
                rv_invalid.setAdapter(mShopCartInvalidAdapter);
                mShopCartInvalidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        MealShopCartBean item = mShopCartInvalidAdapter.getItem(position);
                        // Deleting an invalid line does not refresh the totals or lists, only the
                        // bottom panel itself.
                        if (view.getId() == R.id.iv_del) {//删除当前item
                            // Effective lines are deleted here with 0 as the last argument;
                            // invalid lines use 1.
                            cartDbManger.delCartData(item.getShopInfoId(), item.getSkuId(), item.getFlavor(), table_id, 1);
                            cartDbManger.getmInvalidList().remove(item);
                            if (cartDbManger.getmInvalidList().size() <= 0) {
                                rl_lay2.setVisibility(View.GONE);
                                rv_invalid.setVisibility(View.GONE);
                            } else {
                                mShopCartInvalidAdapter.notifyItemRemoved(position);
                            }
                            if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                View decorView = mActivity.getWindow().getDecorView();
                                ((ViewGroup) decorView).removeView(bottomCart);
                                isBottomCartEject = false;
                            }
                        }
                    }
                });
                // Clearing invalid lines runs without a confirmation dialog, unlike the effective
                // clear.
                tv_del_invalid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The shared list is emptied before the database so the closing check
                        // below sees no invalid lines.
                        cartDbManger.getmInvalidList().clear();
                        cartDbManger.delDataTypeCartData(table_id, 1);
                        refreshCataLogList(mActivity, table_id);
                        refreshDishesList(mActivity, table_id);
                        rl_lay2.setVisibility(View.GONE);
                        rv_invalid.setVisibility(View.GONE);
                        v_line.setVisibility(View.GONE);
                        handleBottomStatus(mActivity, table_id);
                        if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                            View decorView = mActivity.getWindow().getDecorView();
                            ((ViewGroup) decorView).removeView(bottomCart);
                            isBottomCartEject = false;
                        }
                    }
                });
            } else {
                v_line.setVisibility(View.GONE);
                rl_lay2.setVisibility(View.GONE);
                rv_invalid.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 处理底部购物车状态
     */
    public void handleBottomStatus(Context context, String table_id) {
        // Recomputes the bottom bar from the database each time, so it never relies on counts held
        // in adapters.
        CartDbManger instance = CartDbManger.getInstance(context);
        // Reloads the table's cart; the effective list read next reflects the database after any
        // earlier change.
        instance.selectCartAllCartData(table_id, 0);
        List<MealShopCartBean> mList = instance.getmEffectiveList();
        if (mList.size() > 0) {
            int totalNum = 0;
            double totalPrice = 0;
            // Sums counts and count times price per line; an empty price counts as 0, so 2 at 12.5
            // and 1 at 3 give 3 items and 28.0.
            for (int i = 0, size = mList.size(); i < size; i++) {
                totalNum += mList.get(i).getNum();
                totalPrice = OperationUtils.add(totalPrice, OperationUtils.mul(mList.get(i).getNum(), Double.parseDouble(TextUtils.isEmpty(mList.get(i).getPrice()) ? "0" : mList.get(i).getPrice())));
            }
            getView().showBottomStatus(totalNum, totalPrice);
        } else {
            // An empty cart still updates the view, resetting the bar to zero items and zero
            // price.
            getView().showBottomStatus(0, 0);
        }
    }

    /**
     * Needs mDataList and mCataLogAdapter from a successful menu load; the rebuilt list is not
     * returned to the adapter, which is only notified.
     */
    public void refreshCataLogList(Context context, String table_id) {
        HandleMealShopListAdapterData.handleCataLogAdapter(mDataList, context, table_id);
        mCataLogAdapter.notifyDataSetChanged();
    }

    /**
     * Same precondition as refreshCataLogList; isRefresh is always false here.
     */
    public void refreshDishesList(Context context, String table_id) {
        HandleMealShopListAdapterData.handleDishesAdapter(mDataList, table_id, false, context);
        mDishesAdapter.notifyDataSetChanged();
    }

    /**
     * 返回键操作处理
     *
     * @param mActivity
     * @return
     */
    public boolean handleReturnKey(Activity mActivity) {
        // Returns false when no overlay is open so the activity handles the back key itself.
        if (!isBottomCartEject && !isSelectFoodEject) {
            return false;
        } else {
            // With both overlays open, the option overlay closes first and the bottom cart stays
            // until the next back press.
            if (isSelectFoodEject) {
                isSelectFoodEject = false;
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(dialogView);
            } else {
                isBottomCartEject = false;
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
            }
            return true;
        }
    }

    /**
     * 处理弹出框显示消息
     *
     * @param mActivity
     * @param strTip
     */
    private void handleDialog(Activity mActivity, final String strTip) {
        // Shows the message with a single button that only dismisses; tapping outside does not
        // close it.
        new SmartDialog().init(mActivity)
                .layoutRes(R.layout.lay_comfirm_order_tip_2)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(View view, final BaseSmartDialog baseSmartDialog) {
                        ((TextView) view.findViewById(R.id.tv_message)).setText(strTip);
                        view.findViewById(R.id.go_sure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                baseSmartDialog.cancel();//关闭对话框
                            }
                        });
                    }
                })
                .animDuration(500)
                .gravity(Gravity.CENTER)
                .animEnable(false)
                .cancelableOutside(false)
                .display();//显示对话框
    }

    /**
     * 如果有就有导航栏，没有就没有导航栏高度
     *
     * @param context
     * @return
     */
    public int getNavigationBarHeightIfRoom(Context context) {
        // A gesture-navigation device reports no bar height, so the cart panel keeps only its 60
        // dp margin.
        if (navigationGestureEnabled(context)) {
            return 0; // 全面屏手势，不需要高度
        }
        // The context is cast to Activity, so callers must pass an Activity; another Context type
        // throws ClassCastException.
        return getCurrentNavigationBarHeight((Activity) context);
    }

    /**
     * 判断手势
     *
     * @param context
     * @return
     */
    public boolean navigationGestureEnabled(Context context) {
        // The Settings.Global key is chosen by device brand; an unset key reads as the default 0,
        // which means gesture navigation is off.
        String build = getDeviceInfo();
        int val = Settings.Global.getInt(context.getContentResolver(), build, 0);
        return val != 0;
    }

    public String getDeviceInfo() {
        // Brands are compared case-insensitively; an empty brand or any brand not listed gets the
        // same key as the first listed brand.
        String brand = Build.BRAND;
        if (TextUtils.isEmpty(brand)) {
            return "navigationbar_is_min";
        }
        if (brand.equalsIgnoreCase("HUAWEI")) {
            return "navigationbar_is_min";
        } else if (brand.equalsIgnoreCase("XIAOMI")) {
            return "force_fsg_nav_bar";
        } else if (brand.equalsIgnoreCase("VIVO")) {
            return "navigation_gesture_on";
        } else if (brand.equalsIgnoreCase("OPPO")) {
            return "navigation_gesture_on";
        } else {
            return "navigationbar_is_min";
        }
    }

    /**
     * 获取底部导航栏的高度
     *
     * @param paramActivity
     * @return
     */
    public int getCurrentNavigationBarHeight(Activity paramActivity) {
        // Returns the system bar height only while the bar background view is shown, otherwise 0.
        if (isNavigationBarShown(paramActivity))
            return getNavigationBarHeight(paramActivity);
        return 0;
    }

    /**
     * 判断底部导航栏是否显示
     *
     * @param paramActivity
     * @return
     */
    public boolean isNavigationBarShown(Activity paramActivity) {
        // The platform navigation bar background view is looked up in the activity; if it is
        // missing the bar counts as hidden.
        View view = paramActivity.findViewById(android.R.id.navigationBarBackground);
        if (view == null)
            return false;
        int i = view.getVisibility();
        // The values 8 and 4 are View.GONE and View.INVISIBLE, so only a visible bar counts as
        // shown.
        return (i != 8) && (i != 4);
    }

    /**
     * 获取底部导航栏的高度
     *
     * @param paramContext
     * @return
     */
    public int getNavigationBarHeight(Context paramContext) {
        Resources localResources = paramContext.getResources();
        // Reads the platform's navigation_bar_height dimension by name; an id of 0 means no such
        // resource, and the height is 0.
        int i = localResources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (i > 0)
            return localResources.getDimensionPixelSize(i);
        return 0;
    }
}
