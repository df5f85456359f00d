/*
 * Handles taps on an ordering screen for one table: a dish row's buttons, a dish-options panel and
 * a slide-up cart panel. Each change is written through CartDbManger, then handleBottomStatus
 * reloads the effective cart rows and pushes the item count and total to the view. Both panels are
 * added straight to the activity's decor view, and two flags record which one is showing so that
 * handleReturnKey and handleCart can remove it. The shared instance keeps the current dish, chosen
 * spec index and flavor string, and listeners read these at tap time. getInstance must bind the
 * view and adapter before handleButtonListener runs.
 */
package com.jh.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.jh.db.CartDbManger;
import com.jh.ordermeal.R;
import com.jh.ordermeal.dialog.OrderMealAskDialog;
import com.jh.qgp.utils.EditTextUtil;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.jh.view.CombosDialog;
import com.jh.view.flowlayout.FlowLayout;
import com.jh.view.flowlayout.TagAdapter;
import com.jh.view.flowlayout.TagFlowLayout;
import com.jh.waiterorder.bean.MealShopCartBean;
import com.jh.waiterorder.bean.adapterdata.MealShopListDishesAdapterBean;
import com.jh.waiterorder.bean.response.CombosBean;
import com.jh.waiterorder.bean.response.MealShopListBean;
import com.jh.waiterorder.mvp.iview.MealShopListSearchView;
import com.jh.waiterorder.ui.adapter.MealShopListDishesAdapter;
import com.jh.waiterorder.ui.adapter.ShopCartAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * There is one instance per process, held in a static field, so every field below is shared across
 * calls and across dishes. Listeners created in one call keep reading these fields in later calls,
 * which means they always act on the most recently clicked dish.
 */
public class HandleButtonListenerUtils {

    /**
     * Reassigned at the start of every handleButtonListener call. Listeners registered during
     * earlier calls read this field when they fire, not a captured copy, so they use whichever
     * manager the latest call fetched.
     */
    private CartDbManger cartDbManger;

    /**
     * Supplies mData by row position. After list-side quantity changes it is notified with payload
     * 1, and refreshDishesList replaces its data wholesale.
     */
    private MealShopListDishesAdapter mDishesAdapter;
    /**
     * Rebuilt each time the cart panel opens, over the manager's effective list. Its child-click
     * listener edits that same list in place and then notifies this adapter.
     */
    private ShopCartAdapter mShopCartEffectiveAdapter;
    /**
     * Rebuilt each time the cart panel opens, over the manager's invalid list. Single deletions
     * remove the row from that list and notify this adapter.
     */
    private ShopCartAdapter mShopCartInvalidAdapter;
    /**
     * -1 means the dish has no spec choice. Otherwise it is an index into mData's sku list, and
     * that sku's id becomes the sku part of every cart key built while the options panel is open.
     * It is set to 0 or -1 each time the panel opens and changed only by the spec tag listener.
     */
    private int selectSkuPosition = -1;
    /**
     * Comma-joined flavor values that form part of the cart key. It is null when the dish has no
     * flavors or nothing is selected. It is restored from the cart or defaulted each time the
     * panel opens, then rewritten by the flavor tag listener.
     */
    private String selectFlavor = null;
    /**
     * The options panel is inflated once, and the child views below are looked up only at that
     * first inflation. Later openings reuse the same objects and only rebind texts, tags and
     * listeners.
     */
    private View dialogView;
    private LinearLayout ll_add_space;
    private LinearLayout ll_lay;
    private TextView tv_add_cart;
    private TextView tv_dishes_num;
    private ImageView iv_sub_dishes;
    private ImageView iv_add_dishes;
    private TextView tv_price;
    private EditText edt_price;
    /**
     * Holds the one TextWatcher ever attached to edt_price. Because edt_price is reused across
     * openings, a non-null value stops a second watcher from being stacked on top of it.
     */
    private TextWatcher priceWatcher;
    private LinearLayout ll_edt_price;
    private TextView tv_price_sign;
    /**
     * The cart panel, inflated fresh on each opening and removed from the decor view when it
     * closes.
     */
    private View bottomCart;

    private TextView tv_title;
    private RelativeLayout rl_all_lay;
    /**
     * True while the cart panel is meant to be on screen. Any detach of the panel clears it
     * through the attach-state listener, so a removal by any path keeps it accurate.
     */
    private boolean isBottomCartEject = false;
    /**
     * True from the moment the options panel is shown until a close is requested. The
     * keyboard-hide listener does nothing while it is false.
     */
    private boolean isSelectFoodEject = false;
    private MealShopListSearchView mIView;
    /**
     * The dish behind the last click with a non-negative position. Every listener reads it at tap
     * time, never a copy.
     */
    private MealShopListDishesAdapterBean mData;
    /**
     * Ensures the soft-keyboard listener is registered only once per instance. That single
     * listener keeps the activity and table id from the call that registered it.
     */
    private boolean initSoftKeyBoardListener = false;

    /**
     * Returned by getInstance and set back to null by destroySingle.
     */
    private static volatile HandleButtonListenerUtils singleBean;

    private HandleButtonListenerUtils(MealShopListSearchView iView, MealShopListDishesAdapter adapter) {
        this.mDishesAdapter = adapter;
        this.mIView = iView;
    }

    /**
     * Only the first call builds the instance. Later calls return it unchanged and ignore both
     * arguments, so a new view or adapter takes effect only after destroySingle has run.
     */
    public static HandleButtonListenerUtils getInstance(MealShopListSearchView iView, MealShopListDishesAdapter adapter) {
        if (singleBean == null) {
            singleBean = new HandleButtonListenerUtils(iView, adapter);
        }
        return singleBean;
    }

    /**
     * Clears only the static reference. Any caller still holding the old instance can go on using
     * it, and the next getInstance call builds a fresh one with new arguments.
     */
    public void destroySingle() {
        if (singleBean != null) {
            singleBean = null;
        }
    }

    /**
     * Dispatches on the clicked view's id. tv_select_food opens the options panel, iv_add_dishes
     * and iv_sub_dishes change a row's quantity directly, and iv_shop_cart toggles the cart panel.
     * mList and keyWord are used only to rebuild the dish list after cart edits. Any other id does
     * nothing beyond fetching the manager and possibly updating mData.
     */
    public void handleButtonListener(int position, View view, Activity mActivity, String table_id, String orderId,
                                     List<MealShopListBean.ProductsBeanX> mList, String keyWord) {
        cartDbManger = CartDbManger.getInstance(mActivity);
        // A negative position leaves mData untouched, so a branch run with one keeps working on
        // the dish from an earlier call.
        if (position >= 0) {
            mData = mDishesAdapter.getItemData(position);
        }
        // Options-panel branch. The flag goes up first so that the keyboard listener treats the
        // panel as open.
        if (view.getId() == R.id.tv_select_food) {
            isSelectFoodEject = true;
            // First opening only: inflate the panel, cache its child views and attach the close
            // handler. All later work in this branch reruns on every opening.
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
                // Tapping rl_lay1 closes the panel. rl_all_lay shrinks on both axes from 1 to 0
                // over 500 ms, and the panel is detached from the decor view only when the
                // animation ends.
                dialogView.findViewById(R.id.rl_lay1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(rl_all_lay, "scaleX", 1f, 0f);
                        ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(rl_all_lay, "scaleY", 1f, 0f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(alphaAnim, alphaAnim1);
                        animatorSet.setDuration(500);
                        animatorSet.start();
                        animatorSet.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(dialogView);
                                Log.e("kkkk", "动画结束");
                            }
                        });
                        // The flag drops at once rather than at animation end, so a keyboard hide
                        // during the 500 ms shrink is already ignored.
                        isSelectFoodEject = false;
                    }
                });
            }
            // The reused panel may still have a parent from an earlier opening. Adding a view that
            // already has a parent throws IllegalStateException, so it is detached first.
            ViewGroup viewGroup = (ViewGroup) dialogView.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(dialogView);
            }
            ((ViewGroup) mActivity.getWindow().getDecorView()).addView(dialogView);

            // The opening animation mirrors the close: both scales grow from 0 to 1 over 500 ms.
            ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(rl_all_lay, "scaleX", 0f, 1f);
            ObjectAnimator alphaAnim3 = ObjectAnimator.ofFloat(rl_all_lay, "scaleY", 0f, 1f);
            AnimatorSet animatorSet2 = new AnimatorSet();
            animatorSet2.playTogether(alphaAnim2, alphaAnim3);
            animatorSet2.setDuration(500);
            animatorSet2.start();

            // Removes the spec and flavor groups built for the previous dish before this dish's
            // groups are added.
            ll_add_space.removeAllViews();
            tv_title.setText(mData.getName());
            // Multi-spec dishes get one single-choice tag group listing every sku, with the first
            // sku preselected.
            if (mData.isIsMultiSku()) {
                View groupView = LayoutInflater.from(mActivity).inflate(R.layout.lay_space_item, null);
                TextView tv_select_space = groupView.findViewById(R.id.tv_select_space);
                TagFlowLayout tfl_select_space = groupView.findViewById(R.id.tfl_select_space);
                tv_select_space.setText(mData.getSkuSpec().getGroupName());

                // Each tag is a freshly inflated TextView showing the sku name. The adapter holds
                // mData's sku list as it was at this opening.
                TagAdapter mTagAdapter = new TagAdapter<MealShopListDishesAdapterBean.SkuSpecBean.SkusBean>(mData.getSkuSpec().getSkus()) {
                    @Override
                    public View getView(FlowLayout parent, int position, MealShopListDishesAdapterBean.SkuSpecBean.SkusBean bean) {
                        TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.lay_flow_tag_item, null);
                        tv.setText(bean.getName());
                        return tv;
                    }
                };
                // One selection at most, so the group acts as a radio set.
                tfl_select_space.setMaxSelectCount(1);
                tfl_select_space.setAdapter(mTagAdapter);
                // Tag 0 is preselected, which matches selectSkuPosition being set to 0 just after.
                mTagAdapter.setSelectedList(new int[]{0});
                ll_add_space.addView(groupView);
                selectSkuPosition = 0;
                tfl_select_space.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // Tapping the chosen tag again would leave nothing selected. Reselecting
                        // it and returning early keeps exactly one spec chosen and skips the
                        // reload.
                        if (selectSkuPosition == position) {
                            mTagAdapter.setSelectedList(new int[]{selectSkuPosition});
                            return false;
                        }
                        selectSkuPosition = position;
                        // Fixed price, read from the newly chosen sku.
                        if (mData.getPriceType() == 0) {//动态菜价
                            tv_price.setText("¥ " + mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice());
                        } else {//时价
                            // Market price is restored in this order: first the price already
                            // stored in the cart for this dish and sku (flavor passed as null),
                            // where "-1" means none is stored; then the price from an existing
                            // order when orderId is present; otherwise an empty field. The sign
                            // color changes with whether a price was found.
                            String cartItemDataPrice = cartDbManger.getCartItemDataPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                            if ("-1".equals(cartItemDataPrice)) {
                                if (TextUtils.isEmpty(orderId)) {
                                    edt_price.setText("");
                                    tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                                } else {
                                    String orderGoodsInfoPrice = HandleMealShopListAdapterData.getOrderGoodsInfoPrice(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null);
                                    if (TextUtils.isEmpty(orderGoodsInfoPrice)) {
                                        edt_price.setText("");
                                        tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                                    } else {
                                        edt_price.setText(orderGoodsInfoPrice);
                                        tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                                    }
                                }
                            } else {
                                edt_price.setText(cartItemDataPrice);
                                tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                            }
                        }

                        // The count is looked up for the new sku with the current flavor. With a
                        // count above zero the stepper shows it. Otherwise the add button is shown
                        // and the count label is left unchanged.
                        int cartItemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id, 0);
                        if (cartItemDataNum > 0) {
                            tv_add_cart.setVisibility(View.GONE);
                            ll_lay.setVisibility(View.VISIBLE);
                            tv_dishes_num.setText(String.valueOf(cartItemDataNum));
                        } else {
                            tv_add_cart.setVisibility(View.VISIBLE);
                            ll_lay.setVisibility(View.GONE);
                            // The add button is greyed and disabled when this sku's stock is zero
                            // or less, or is below the minimum order. For example, stock "3" with
                            // minimum "5" disables it. Both values are numeric strings, so a
                            // non-integer one makes parseInt throw NumberFormatException.
                            if (Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()) <= 0 ||
                                    Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                                tv_add_cart.setBackgroundResource(R.drawable.shape_solid_666666_corner_11);
                                tv_add_cart.setEnabled(false);
                            } else {
                                tv_add_cart.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                                tv_add_cart.setEnabled(true);
                            }
                        }
                        return false;
                    }
                });
            } else {
                // With no spec choice, every lookup below passes a null sku id.
                selectSkuPosition = -1;
            }
            // Flavor branch. It builds a multi-choice tag group and restores the flavor this dish
            // already has in the cart.
            if (mData.isEnableFlavor()) {
                View groupView = null;
                TextView tv_select_space = null;
                TagFlowLayout tfl_select_space = null;
                // The loop runs exactly once, for flavor group 0. The restore and the select
                // listener below also read group 0 directly.
                for (int i = 0; i < 1; i++) {
                    groupView = LayoutInflater.from(mActivity).inflate(R.layout.lay_space_item, null);
                    tv_select_space = groupView.findViewById(R.id.tv_select_space);
                    tfl_select_space = groupView.findViewById(R.id.tfl_select_space);
                    tv_select_space.setText(mData.getFlavors().get(i).getName());
                    TagAdapter<String> mTagAdapter = new TagAdapter<String>(mData.getFlavors().get(i).getValues()) {
                        @Override
                        public View getView(FlowLayout parent, int position, String bean) {
                            TextView tv = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.lay_flow_tag_item, null);
                            tv.setText(bean);
                            return tv;
                        }
                    };
                    // Up to 20 flavor values can be chosen together.
                    tfl_select_space.setMaxSelectCount(20);
                    tfl_select_space.setAdapter(mTagAdapter);
                    ll_add_space.addView(groupView);
                    // The stored flavor is looked up for this dish and the current sku. With no
                    // stored flavor, the first value of group 0 is selected and becomes
                    // selectFlavor.
                    String flavor = cartDbManger.getCartItemFlavor(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), table_id, 0);
                    if (TextUtils.isEmpty(flavor)) {
                        mTagAdapter.setSelectedList(new int[]{0});
                        selectFlavor = mData.getFlavors().get(0).getValues().get(0);
                    } else {
                        selectFlavor = flavor;
                        // A stored flavor is split on commas, and each part is mapped to its index
                        // in group 0's values. Parts that no longer exist are dropped. For
                        // example, stored "A,C" over values [A, B, C] selects {0, 2}.
                        String[] split = flavor.split(",");
                        Set<Integer> set = new HashSet<>();
                        for (int i1 = 0; i1 < split.length; i1++) {
                            int indexOf = mData.getFlavors().get(0).getValues().indexOf(split[i1]);
                            if (indexOf >= 0) {
                                set.add(indexOf);
                            }
                        }
                        mTagAdapter.setSelectedList(set);
                    }
                    tfl_select_space.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                        @Override
                        public void onSelected(Set<Integer> selectPosSet) {
                            // An empty selection sets a null flavor, which makes the cart key
                            // flavor-free.
                            if (selectPosSet.size() <= 0) {
                                selectFlavor = null;
                            } else {
                                // Joins the chosen values in the order the set yields them, then
                                // removes the trailing comma. For example, {0, 2} over [A, B, C]
                                // gives "A,C". A different order of the same values gives a
                                // different key string.
                                StringBuilder stringBuilder = new StringBuilder();
                                for (Integer childPosition : selectPosSet) {
                                    stringBuilder.append(mData.getFlavors().get(0).getValues().get(childPosition)).append(",");
                                }
                                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                                selectFlavor = stringBuilder.toString();
                            }

                            // The count is looked up again under the new flavor key. Writing "0"
                            // when nothing matches matters because the add and subtract handlers
                            // do their arithmetic on the label text.
                            int cartItemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                    selectFlavor, table_id, 0);
                            if (cartItemDataNum > 0) {
                                tv_add_cart.setVisibility(View.GONE);
                                ll_lay.setVisibility(View.VISIBLE);
                                tv_dishes_num.setText(String.valueOf(cartItemDataNum));
                            } else {
                                tv_add_cart.setVisibility(View.VISIBLE);
                                ll_lay.setVisibility(View.GONE);
                                tv_dishes_num.setText("0");
                            }
                        }
                    });
                }
            } else {
                // Without flavors the key carries a null flavor, even if a previous dish had one.
                selectFlavor = null;
            }
            // Fixed-price dishes show a read-only price, from the dish itself or from the chosen
            // sku. Market-price dishes show the editable field instead.
            if (mData.getPriceType() == 0) {
                ll_edt_price.setVisibility(View.GONE);
                tv_price.setVisibility(View.VISIBLE);
                tv_price.setText("¥ " + (selectSkuPosition == -1 ? mData.getPrice() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice()));
            } else {
                ll_edt_price.setVisibility(View.VISIBLE);
                tv_price.setVisibility(View.GONE);
                // Same restore order as in the spec listener: the stored cart price, else the
                // existing order's price when orderId is present, else empty.
                String cartItemDataPrice = cartDbManger.getCartItemDataPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id, 0);
                if ("-1".equals(cartItemDataPrice)) {
                    if (TextUtils.isEmpty(orderId)) {
                        edt_price.setText("");
                        tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                    } else {
                        String orderGoodsInfoPrice = HandleMealShopListAdapterData.getOrderGoodsInfoPrice(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId());
                        if (TextUtils.isEmpty(orderGoodsInfoPrice)) {
                            edt_price.setText("");
                            tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                        } else {
                            edt_price.setText(orderGoodsInfoPrice);
                            tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                        }
                    }
                } else {
                    edt_price.setText(cartItemDataPrice);
                    tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                }
                // Attached only once, because edt_price is reused. On every change the text is
                // passed through EditTextUtil.keepTwoDecimals, and afterwards the sign color
                // tracks whether the field is empty.
                if (priceWatcher == null) edt_price.addTextChangedListener(priceWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        EditTextUtil.keepTwoDecimals(edt_price, 9);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (TextUtils.isEmpty(edt_price.getText().toString())) {
                            tv_price_sign.setTextColor(Color.parseColor("#2f3856"));
                        } else {
                            tv_price_sign.setTextColor(Color.parseColor("#f76b2d"));
                        }
                    }
                });
            }
            // Sets the initial count for the current dish, spec and flavor. tv_dishes_num must
            // hold the true count, including "0", because the add and subtract handlers below
            // compute new counts from its text.
            int cartItemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id,0);
            if (cartItemDataNum > 0) {
                tv_add_cart.setVisibility(View.GONE);
                ll_lay.setVisibility(View.VISIBLE);
                tv_dishes_num.setText(String.valueOf(cartItemDataNum));
            } else {
                tv_add_cart.setVisibility(View.VISIBLE);
                ll_lay.setVisibility(View.GONE);
                tv_dishes_num.setText("0");
                if (selectSkuPosition != -1) {
                    // Runs only for multi-SKU dishes. A single-spec dish is re-enabled in the
                    // else branch below.
                    if (Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()) <= 0 ||
                            Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_666666_corner_11);
                        tv_add_cart.setEnabled(false);
                    } else {
                        tv_add_cart.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                        tv_add_cart.setEnabled(true);
                    }
                } else {
                    tv_add_cart.setBackgroundResource(R.drawable.shape_solid_f76b2d_corner_23);
                    tv_add_cart.setEnabled(true);
                }
            }
            // Registered once. It reads mData, selectSkuPosition and selectFlavor at hide time, so
            // it keeps working for later dishes, while mActivity and table_id stay those of the
            // first call.
            if (!initSoftKeyBoardListener) {
                initSoftKeyBoardListener = true;
                SoftKeyBoardListener.setListener(mActivity,
                        new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
                            @Override
                            public void keyBoardShow(int height) {

                            }

                            @Override
                            public void keyBoardHide(int height) {
                                // Acts only while the options panel is open and the dish is
                                // market-priced.
                                if (!isSelectFoodEject || mData.getPriceType() == 0) {
                                    return;
                                }
                                Log.e("lll",edt_price.getText().toString()+"///");
                                // An empty price shows a toast and saves nothing.
                                if(TextUtils.isEmpty(edt_price.getText().toString())){
                                    mIView.showToast("请输入菜品价格");
                                    return;
                                }
                                // When the keyboard closes and the dish is already in the cart,
                                // the typed price is saved with the unchanged count and the totals
                                // are recomputed. A dish not yet in the cart is left alone,
                                // because its price is stored when it is first added.
                                int cartItemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id,0);
                                if (cartItemDataNum > 0) {
                                    cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                            selectFlavor, table_id, cartItemDataNum,
                                            Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock()
                                                    : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                            mData.getPrimaryGroupId(), -1, mData.getPicture(),
                                            TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString());
                                    handleBottomStatus(mActivity, table_id);
                                }
                            }
                        });
            }
            // Replaced on every opening. The check and the write both read the current fields at
            // tap time.
            iv_add_dishes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current count is looked up with a null flavor and compared with the
                    // dish's or sku's stock. At or above stock, a toast is shown and nothing
                    // changes.
                    int itemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id,0);
                    int spuSkuStock = Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock());
                    if (itemDataNum >= spuSkuStock) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }
                    // The new count is the label's number plus one, so the label must already show
                    // the stored count.
                    if (mData.getPriceType() == 0) {//动态菜价
                        cartDbManger.upCartItemNumData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                selectFlavor, table_id, Integer.parseInt(tv_dishes_num.getText().toString()) + 1,
                                Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock()
                                        : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                mData.getPrimaryGroupId(), -1, mData.getPicture());
                    } else {//时价
                        // A market-priced add is refused while the price field is empty, so a row
                        // is never written without a price.
                        if(TextUtils.isEmpty(edt_price.getText().toString())){
                            mIView.showToast("请输入菜品价格");
                            return;
                        }
                        cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                selectFlavor, table_id, Integer.parseInt(tv_dishes_num.getText().toString()) + 1,
                                Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock()
                                        : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                mData.getPrimaryGroupId(), -1, mData.getPicture(),
                                TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString());
                    }
                    // The label is updated only after the database write, then totals, the catalog
                    // and the add animation follow.
                    tv_dishes_num.setText(String.valueOf(Integer.parseInt(tv_dishes_num.getText().toString()) + 1));
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    mIView.showAddCartAnim(iv_add_dishes);
                }
            });
            // First add from the panel. It is refused when the minimum order exceeds stock or the
            // existing count has reached stock. Otherwise a row is inserted whose starting count
            // is the minimum order. For example, minimum "2" and stock "5" with nothing in the
            // cart inserts a row of 2 and shows 2.
            tv_add_cart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock())) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }
                    int itemDataNum = cartDbManger.getCartItemDataNum(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), null, table_id,0);
                    int skuStockNum = Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock());
                    if (itemDataNum >= skuStockNum) {
                        BaseToast.getInstance(mActivity, "库存不足").show();
                        return;
                    }

                    if (mData.getPriceType() == 0) {//动态菜价
                        // Fixed-price insert: the price comes from the chosen sku, or from the
                        // dish when there is no spec.
                        cartDbManger.addCartData(mData.getName(), mData.getId(),
                                selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getName(),
                                selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                selectFlavor,
                                Integer.parseInt(mData.getMiniOrderQuantity()),
                                selectSkuPosition == -1 ? mData.getPrice() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getPrice(),
                                Integer.parseInt(mData.getStatus()),
                                Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                0, table_id, mData.getPrimaryGroupId(),
                                Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), "", "", mData.getType());
                    } else {//时价
                        if(TextUtils.isEmpty(edt_price.getText().toString())){
                            mIView.showToast("请输入菜品价格");
                            return;
                        }
                        // Market-price insert: the typed price is stored as the row's price.
                        cartDbManger.addCartData(mData.getName(), mData.getId(),
                                selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getName(),
                                selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                selectFlavor,
                                Integer.parseInt(mData.getMiniOrderQuantity()),
                                TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString(),
                                Integer.parseInt(mData.getStatus()),
                                Integer.parseInt(selectSkuPosition == -1 ? mData.getStock() : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                0, table_id, mData.getPrimaryGroupId(),
                                Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(), mData.getPicture(), "", "", mData.getType());
                    }
                    // The label shows the minimum order, matching the count just inserted.
                    tv_dishes_num.setText(mData.getMiniOrderQuantity());
                    tv_add_cart.setVisibility(View.GONE);
                    ll_lay.setVisibility(View.VISIBLE);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    mIView.showAddCartAnim(tv_add_cart);
                }
            });
            // Subtract from the panel. A market-priced dish needs a price first. At or below the
            // minimum order the row is deleted and the add button comes back. Otherwise the count
            // drops by one. For example, with minimum 2, a count of 3 becomes 2, and a count of 2
            // deletes the row.
            iv_sub_dishes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mData.getPriceType() == 1) {//时价
                        if(TextUtils.isEmpty(edt_price.getText().toString())){
                            mIView.showToast("请输入菜品价格");
                            return;
                        }
                    }
                    if (Integer.parseInt(tv_dishes_num.getText().toString()) <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                        tv_add_cart.setVisibility(View.VISIBLE);
                        ll_lay.setVisibility(View.GONE);
                        tv_dishes_num.setText("0");
                        cartDbManger.delCartData(mData.getId(), selectSkuPosition == -1 ? null : mData.getSkuSpec().getSkus().get(selectSkuPosition).getId(), selectFlavor, table_id, -1);
                    } else {
                        tv_add_cart.setVisibility(View.GONE);
                        ll_lay.setVisibility(View.VISIBLE);
                        // The label is decremented first, and the write below parses the new count
                        // back from it, so these two steps must stay in this order.
                        tv_dishes_num.setText(String.valueOf(Integer.parseInt(tv_dishes_num.getText().toString()) - 1));

                        if (mData.getPriceType() == 0) {//动态菜价
                            cartDbManger.upCartItemNumData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                    selectFlavor, table_id, Integer.parseInt(tv_dishes_num.getText().toString()),
                                    Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock()
                                            : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                    mData.getPrimaryGroupId(), -1, mData.getPicture());
                        } else {
                            cartDbManger.upCartItemNumAndPriceData(mData.getId(), selectSkuPosition != -1 ? mData.getSkuSpec().getSkus().get(selectSkuPosition).getId() : null,
                                    selectFlavor, table_id, Integer.parseInt(tv_dishes_num.getText().toString()),
                                    Integer.parseInt(mData.getStatus()), Integer.parseInt(selectSkuPosition == -1 ? mData.getStock()
                                            : mData.getSkuSpec().getSkus().get(selectSkuPosition).getStock()),
                                    mData.getPrimaryGroupId(), -1, mData.getPicture(),
                                    TextUtils.isEmpty(edt_price.getText().toString()) ? "0" : edt_price.getText().toString());
                        }

                    }
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                }
            });

        } else if (view.getId() == R.id.iv_add_dishes) {
            // Row add button. It is refused when the minimum order exceeds stock or the row's
            // count already equals or exceeds stock.
            if ((Integer.parseInt(mData.getMiniOrderQuantity()) > Integer.parseInt(mData.getStock()))) {
                BaseToast.getInstance(mActivity, "库存不足").show();
                return;
            }
            if (mData.getNum() >= Integer.parseInt(mData.getStock())) {
                BaseToast.getInstance(mActivity, "库存不足").show();
                return;
            }
            // Type 2 marks a set meal, which has its own storage calls. Other dishes insert a row
            // of the minimum order on first add and add one afterwards.
            if(mData.getType() != 2){//普通菜品
                if (mData.getNum() <= 0) {
                    cartDbManger.addCartData(mData.getName(), mData.getId(), null, null, null,
                            Integer.parseInt(mData.getMiniOrderQuantity()), mData.getPrice(),
                            Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()),
                            0, table_id, mData.getPrimaryGroupId(),
                            Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(),
                            mData.getPicture(), "", "", mData.getType());
                    // mData's count mirrors the database so that the row can redraw without a
                    // reload.
                    mData.setNum(Integer.parseInt(mData.getMiniOrderQuantity()));

                } else {
                    // Increments use empty sku and flavor strings, while the insert above passed
                    // nulls.
                    cartDbManger.upCartItemNumData(mData.getId(), "", "", table_id, mData.getNum() + 1,
                            Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, mData.getPicture());
                    mData.setNum(mData.getNum() + 1);
                }
                // Payload 1 asks the adapter for a partial rebind of just this row.
                mDishesAdapter.notifyItemChanged(position, 1);
                handleBottomStatus(mActivity, table_id);
                refreshCataLogList(mActivity, table_id);
                mIView.showAddCartAnim(view);
            }else {//套餐菜品
                // A set meal counts as simple unless one of its combo groups has type 1. With no
                // combos at all, it stays simple.
                boolean isSimpleMeal = true;
                if(mData.getCombos() != null && mData.getCombos().size() > 0){
                    for(CombosBean comBean : mData.getCombos()){
                        if(comBean.getType() == 1){
                            isSimpleMeal = false;
                            break;
                        }
                    }
                }
                if(isSimpleMeal){//单品套餐
                    String combos = "";
                    if(mData.getCombos() != null && mData.getCombos().size() > 0){
                        // A simple set meal stores its combos as JSON on the row when it is first
                        // added.
                        combos = GsonUtil.toJson(mData.getCombos(), false);
                        StringBuilder stringBuilder = new StringBuilder();
                        for(CombosBean comBean : mData.getCombos()){
                            for(CombosBean.ItemsBean itemBean : comBean.getItems()){
                                if(TextUtils.isEmpty(itemBean.getSkuId())){
                                    stringBuilder.append(itemBean.getId()).append(",");
                                }else {
                                    stringBuilder.append(itemBean.getSkuId()).append(",");
                                }
                            }
                        }
                        stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    }
                    if (mData.getNum() <= 0) {
                        cartDbManger.addCartData(mData.getName(), mData.getId(), null, null, null,
                                Integer.parseInt(mData.getMiniOrderQuantity()), mData.getPrice(),
                                Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()),
                                0, table_id, mData.getPrimaryGroupId(),
                                Integer.parseInt(mData.getMiniOrderQuantity()), mData.getMealBoxFee(),
                                mData.getPicture(), combos, "", mData.getType());
                        mData.setNum(Integer.parseInt(mData.getMiniOrderQuantity()));
                    } else {
                        // Later adds increment the set-meal row, using empty strings for sku,
                        // flavor and the last argument.
                        cartDbManger.upCartItemSetMealData(mData.getId(), "", "", table_id, mData.getNum() + 1,
                                Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, "");
                        mData.setNum(mData.getNum() + 1);
                    }
                    mDishesAdapter.notifyItemChanged(position, 1);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                    mIView.showAddCartAnim(view);
                }else {//多品套餐
                    // Set meals with a type-1 group are handled in a CombosDialog. Its callback
                    // re-reads this dish's total set-meal count for the table, stores it in mData
                    // and redraws the row and totals.
                    new CombosDialog(mActivity, mData, table_id, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {

                            int num = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(),null,
                                    null,table_id,0,"");
                            mData.setNum(num);
                            mDishesAdapter.notifyItemChanged(position, 1);

                            handleBottomStatus(mActivity, table_id);
                            refreshCataLogList(mActivity, table_id);
                            return null;
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.iv_sub_dishes) {
            // Row subtract. At or below the minimum order the row is deleted and the count set to
            // 0. Otherwise the count drops by one.
            if(mData.getType() != 2){//普通菜品
                if (mData.getNum() <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                    cartDbManger.delCartData(mData.getId(), "", "", table_id, -1);
                    mData.setNum(0);
                } else {
                    cartDbManger.upCartItemNumData(mData.getId(), "", "", table_id, mData.getNum() - 1,
                            Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, mData.getPicture());
                    mData.setNum(mData.getNum() - 1);
                }
                mDishesAdapter.notifyItemChanged(position, 1);
                handleBottomStatus(mActivity, table_id);
                refreshCataLogList(mActivity, table_id);
            }else {//套餐菜品
                boolean isSimpleMeal = true;
                if(mData.getCombos() != null && mData.getCombos().size() > 0){
                    for(CombosBean comBean : mData.getCombos()){
                        if(comBean.getType() == 1){
                            isSimpleMeal = false;
                            break;
                        }
                    }
                }
                if(isSimpleMeal){//单品套餐
                    if(mData.getCombos() != null && mData.getCombos().size() > 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        for(CombosBean comBean : mData.getCombos()){
                            for(CombosBean.ItemsBean itemBean : comBean.getItems()){
                                if(TextUtils.isEmpty(itemBean.getSkuId())){
                                    stringBuilder.append(itemBean.getId()).append(",");
                                }else {
                                    stringBuilder.append(itemBean.getSkuId()).append(",");
                                }
                            }
                        }
                        stringBuilder.deleteCharAt(stringBuilder.length()-1);
                    }

                    // For a simple set meal, the stored count decides between deleting and
                    // decrementing, not mData. For example, with minimum 1 and a stored count of 1
                    // the row is deleted, and with a stored count of 3 the count becomes mData's
                    // count minus one.
                    int cartItemDataSetMealNumByGoodsId = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(),
                            null,null,table_id,0,"");
                    if (cartItemDataSetMealNumByGoodsId <= Integer.parseInt(mData.getMiniOrderQuantity())) {
                        cartDbManger.delCartSetMealData(mData.getId(), "", "", table_id, -1, "");
                        mData.setNum(0);
                    } else {
                        cartDbManger.upCartItemSetMealData(mData.getId(), "", "", table_id, mData.getNum() - 1,
                                Integer.parseInt(mData.getStatus()), Integer.parseInt(mData.getStock()), mData.getPrimaryGroupId(), -1, "");
                        mData.setNum(mData.getNum() - 1);
                    }
                    mDishesAdapter.notifyItemChanged(position, 1);
                    handleBottomStatus(mActivity, table_id);
                    refreshCataLogList(mActivity, table_id);
                }else {//多品套餐
                    // Subtracting a multi-choice set meal also goes through CombosDialog, with the
                    // same callback that re-reads the count.
                    new CombosDialog(mActivity, mData, table_id, new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            int num = cartDbManger.getCartItemDataSetMealNumByGoodsId(mData.getId(),null,
                                    null,table_id,0,"");
                            mData.setNum(num);
                            mDishesAdapter.notifyItemChanged(position, 1);

                            handleBottomStatus(mActivity, table_id);
                            refreshCataLogList(mActivity, table_id);
                            return null;
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.iv_shop_cart) {
            // Toggles the cart panel. When it is showing, a tap removes it. Otherwise a new panel
            // is built from the stored cart rows.
            if (isBottomCartEject) {
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                isBottomCartEject = false;
            } else {
                isBottomCartEject = true;
                // Loads the table's cart rows into the manager's effective and invalid lists
                // before either list is shown. The panel's adapters wrap these lists directly.
                cartDbManger.selectCartAllCartData(table_id, -1);
                bottomCart = LayoutInflater.from(mActivity).inflate(R.layout.lay_bottom_cart, null);
                // Any detach clears the flag, including removals done by clear-all actions or by
                // handleReturnKey.
                bottomCart.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        isBottomCartEject = false;
                    }
                });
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

                // The bottom margin is 60 dp plus the navigation bar height, when one is shown, so
                // the list sits above the bottom bar. For example, at density 3 with a 126-px bar,
                // the margin is 180 + 126 = 306 px.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) ll_lay.getLayoutParams();
                lp.bottomMargin = DensityUtil.dip2px(mActivity, 60) + getNavigationBarHeightIfRoom(mActivity);


                // Slides ll_lay up from one of its own heights below to its place over 500 ms.
                // Fill-after keeps the final position.
                Animation mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                        Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0.0f);
                mTranslateAnimation.setDuration(500);
                mTranslateAnimation.setFillEnabled(true);
                mTranslateAnimation.setFillAfter(true);

                ll_lay.startAnimation(mTranslateAnimation);
                mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The dimmed tap-to-close area appears only after the slide ends.
                        v_line1.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                // Tapping the area outside the list closes the cart panel.
                v_line1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                        isBottomCartEject = false;
                    }
                });
//有效菜品
                if (cartDbManger.getmEffectiveList().size() > 0) {
                    // Effective items. The adapter wraps the manager's list itself, so the
                    // in-place edits below and the adapter always agree.
                    rv_effective.setVisibility(View.VISIBLE);
                    rv_effective.setLayoutManager(new LinearLayoutManager(mActivity));
                    mShopCartEffectiveAdapter = new ShopCartAdapter(cartDbManger.getmEffectiveList(), mActivity, true);
                    rv_effective.setAdapter(mShopCartEffectiveAdapter);
                    mShopCartEffectiveAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // The row is read before any change, because a deletion removes it
                            // from the list the position points into.
                            MealShopCartBean dateItem = (MealShopCartBean) mShopCartEffectiveAdapter.getItem(position);
                            if (view.getId() == R.id.iv_sub_dishes) {
                                if(dateItem.getGood_type() != 2){//普通菜品
                                    // Plain item: at or below its minimum the row is deleted and
                                    // removed from the list, and the list is hidden if it is now
                                    // empty or the removal is animated otherwise. If both lists
                                    // end up empty, the whole panel closes.
                                    if (dateItem.getNum() <= dateItem.getMin_shop_num()) {
                                        cartDbManger.delCartData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, 0);
                                        cartDbManger.getmEffectiveList().remove(dateItem);
                                        if (cartDbManger.getmEffectiveList().size() <= 0) {
                                            rv_effective.setVisibility(View.GONE);
                                        } else {
                                            mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                        }
                                        if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                            ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                        }
                                    } else {
                                        // Above the minimum, the stored count and the in-memory
                                        // row both drop by one, and the row rebinds with payload
                                        // 1.
                                        cartDbManger.upCartItemNumData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() - 1,
                                                dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, "");
                                        dateItem.setNum(dateItem.getNum() - 1);
                                        mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                    }
                                }else {//套餐菜品
                                    boolean isSimpleMeal = true;
                                    if(dateItem.getComList() != null && dateItem.getComList().size() > 0){
                                        for(CombosBean comBean : dateItem.getComList()){
                                            if(comBean.getType() == 1){
                                                isSimpleMeal = false;
                                                break;
                                            }
                                        }
                                    }
                                    if(isSimpleMeal){//单品套餐
                                        // A simple set meal follows the same rule as a plain item
                                        // but uses the set-meal calls and this row's set-meal id.
                                        if (dateItem.getNum() <= dateItem.getMin_shop_num()) {
                                            cartDbManger.delCartSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, 0,dateItem.getSet_meal_id());
                                            cartDbManger.getmEffectiveList().remove(dateItem);
                                            if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                rv_effective.setVisibility(View.GONE);
                                            } else {
                                                mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                            }
                                            if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                            }
                                        } else {
                                            cartDbManger.upCartItemSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() - 1,
                                                    dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, dateItem.getSet_meal_id());
                                            dateItem.setNum(dateItem.getNum() - 1);
                                            mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                        }
                                    }else {//多品套餐
                                        // A multi-choice set meal can span several rows. The
                                        // minimum is checked against the total across all rows of
                                        // this goods id, not against this row's count.
                                        int total = cartDbManger.getCartItemDataSetMealNumByGoodsId(dateItem.getShopInfoId(), null,
                                                null, table_id, 0, "");
                                        if (total <= dateItem.getMin_shop_num()) {
                                            cartDbManger.delCartSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, 0,"");
                                            // With a minimum of 1 only this row is dropped from
                                            // the list. Otherwise the lists are reloaded from the
                                            // database and handed to the adapter, because the
                                            // delete call here passes an empty set-meal id rather
                                            // than this row's.
                                            if(dateItem.getMin_shop_num() == 1){
                                                cartDbManger.getmEffectiveList().remove(dateItem);
                                                if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                    rv_effective.setVisibility(View.GONE);
                                                } else {
                                                    mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                                }
                                            }else {
                                                cartDbManger.selectCartAllCartData(table_id,0);
                                                //刷新列表
                                                if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                    rv_effective.setVisibility(View.GONE);
                                                } else {
                                                    mShopCartEffectiveAdapter.setNewData(cartDbManger.getmEffectiveList());
                                                }
                                            }
                                            if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                            }
                                        } else {
                                            // Above the total minimum, a row holding a single set
                                            // is deleted by its own set-meal id. A larger row is
                                            // decremented.
                                            if (dateItem.getNum() <= 1) {
                                                cartDbManger.delCartSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, 0,dateItem.getSet_meal_id());
                                                cartDbManger.getmEffectiveList().remove(dateItem);
                                                if (cartDbManger.getmEffectiveList().size() <= 0) {
                                                    rv_effective.setVisibility(View.GONE);
                                                } else {
                                                    mShopCartEffectiveAdapter.notifyItemRemoved(position);
                                                }

                                                if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                                    ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                                }
                                            } else {
                                                cartDbManger.upCartItemSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() - 1,
                                                        dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, dateItem.getSet_meal_id());
                                                dateItem.setNum(dateItem.getNum() - 1);
                                                mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                            }
                                        }
                                    }
                                }

                                // After any subtract, the catalog and totals refresh. The dish
                                // list is rebuilt only when this row has neither a sku nor a
                                // flavor.
                                refreshCataLogList(mActivity, table_id);
                                if (TextUtils.isEmpty(dateItem.getSkuId()) && TextUtils.isEmpty(dateItem.getFlavor())) {
                                    refreshDishesList(cartDbManger, table_id, mList, keyWord);
                                }
                                handleBottomStatus(mActivity, table_id);
                            } else if (view.getId() == R.id.iv_add_dishes) {
                                if(dateItem.getGood_type() != 2){//普通菜品
                                    // Plain item add: refused once the row's count reaches its
                                    // stock. Otherwise both the database and the in-memory row go
                                    // up by one.
                                    if (dateItem.getNum() >= dateItem.getStock()) {
                                        BaseToast.getInstance(mActivity, "库存不足").show();
                                        return;
                                    }
                                    cartDbManger.upCartItemNumData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() + 1,
                                            dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, "");
                                    dateItem.setNum(dateItem.getNum() + 1);
                                    mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                    refreshCataLogList(mActivity, table_id);
                                    if (TextUtils.isEmpty(dateItem.getSkuId()) && TextUtils.isEmpty(dateItem.getFlavor())) {
                                        refreshDishesList(cartDbManger, table_id, mList, keyWord);
                                    }
                                    handleBottomStatus(mActivity, table_id);
                                    mIView.showAddCartAnim(view);
                                }else {//套餐菜品
                                    boolean isSimpleMeal = true;
                                    if(dateItem.getComList() != null && dateItem.getComList().size() > 0){
                                        for(CombosBean comBean : dateItem.getComList()){
                                            if(comBean.getType() == 1){
                                                isSimpleMeal = false;
                                                break;
                                            }
                                        }
                                    }
                                    if(isSimpleMeal){//单品套餐
                                        // A simple set meal uses the same stock rule against this
                                        // row's count.
                                        if (dateItem.getNum() >= dateItem.getStock()) {
                                            BaseToast.getInstance(mActivity, "库存不足").show();
                                            return;
                                        }
                                        cartDbManger.upCartItemSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() + 1,
                                                dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, dateItem.getSet_meal_id());
                                        dateItem.setNum(dateItem.getNum() + 1);
                                        mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                        refreshCataLogList(mActivity, table_id);
                                        if (TextUtils.isEmpty(dateItem.getSkuId()) && TextUtils.isEmpty(dateItem.getFlavor())) {
                                            refreshDishesList(cartDbManger, table_id, mList, keyWord);
                                        }
                                        handleBottomStatus(mActivity, table_id);
                                        mIView.showAddCartAnim(view);
                                    }else {//多品套餐
                                        // Multi-choice set meal: the total across all rows of this
                                        // goods id must be below the row's stock before the
                                        // component checks below run.
                                        int gNum = cartDbManger.getCartItemDataSetMealNumByGoodsId(dateItem.getShopInfoId(),
                                                null,null,table_id,0,"");
                                        if(gNum < dateItem.getStock()){
                                            //判断成品菜是否超过库存
                                            int num = 0;
                                            boolean isOk = true;
                                            for(int i = 0;i<dateItem.getComList().size();i++){
                                                for(int j = 0;j<dateItem.getComList().get(i).getItems().size();j++){
                                                    // Counts are taken per component, because num is
                                                    // reset for each one rather than summed across the
                                                    // set meal. Each component adds its per-set count
                                                    // times the sets already in this row, plus its own
                                                    // standalone cart count. Example: a component with
                                                    // count 2 in a row of 3 sets adds 6, plus 1
                                                    // standalone makes 7. If that component's stock is
                                                    // 7, the add is refused.
                                                    num = dateItem.getComList().get(i).getItems().get(j).getCount()*dateItem.getNum();

                                                    int itemCataLogNum = cartDbManger.getCartItemDataNum(dateItem.getComList().get(i).getItems().get(j).getId(),
                                                            dateItem.getComList().get(i).getItems().get(j).getSkuId(),
                                                            "",table_id,0);
                                                    num += itemCataLogNum;
                                                    if(num >= dateItem.getComList().get(i).getItems().get(j).getStock()){
                                                        isOk = false;
                                                        break;
                                                    }
                                                }
                                                if(!isOk){
                                                    break;
                                                }
                                            }
                                            if(!isOk){
                                                BaseToast.getInstance(mActivity, "库存不足").show();
                                                return;
                                            }
                                            cartDbManger.upCartItemSetMealData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, dateItem.getNum() + 1,
                                                    dateItem.getStatus(), dateItem.getStock(), dateItem.getPrimaryGroupId(), -1, dateItem.getSet_meal_id());
                                            dateItem.setNum(dateItem.getNum() + 1);
                                            mShopCartEffectiveAdapter.notifyItemChanged(position, 1);
                                            refreshCataLogList(mActivity, table_id);
                                            if (TextUtils.isEmpty(dateItem.getSkuId()) && TextUtils.isEmpty(dateItem.getFlavor())) {
                                                refreshDishesList(cartDbManger, table_id, mList, keyWord);
                                            }
                                            handleBottomStatus(mActivity, table_id);
                                            mIView.showAddCartAnim(view);
                                        }else {
                                            BaseToast.getInstance(mActivity, "库存不足").show();
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    });
                    tv_del_effective.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Clearing the effective items asks for confirmation first.
                            // onSureClick does the clearing, and setMsgToTip supplies the prompt
                            // text.
                            new OrderMealAskDialog(mActivity) {
                                @Override
                                public void onSureClick() {
                                    // The in-memory list is emptied along with the stored rows,
                                    // then the catalog, dish list and totals are refreshed. The
                                    // panel closes if no invalid items remain.
                                    cartDbManger.getmEffectiveList().clear();
                                    cartDbManger.delDataTypeCartData(table_id, -1);
                                    refreshCataLogList(mActivity, table_id);
                                    refreshDishesList(cartDbManger, table_id, mList, keyWord);
                                    rv_effective.setVisibility(View.GONE);
                                    handleBottomStatus(mActivity, table_id);
                                    if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                        ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                    }
                                }

                                @Override
                                public void setMsgToTip(TextView tv) {
                                    tv.setText("确认要清空购物车吗?");
                                }
                            }.show();
                        }
                    });
                } else {
                    rv_effective.setVisibility(View.GONE);
                }
// 失效菜品
                if (cartDbManger.getmInvalidList().size() > 0) {
                    // Invalid items get their own header, divider and list, shown only when at
                    // least one exists.
                    v_line.setVisibility(View.VISIBLE);
                    rl_lay2.setVisibility(View.VISIBLE);
                    rv_invalid.setVisibility(View.VISIBLE);
                    rv_invalid.setLayoutManager(new LinearLayoutManager(mActivity));
                    mShopCartInvalidAdapter = new ShopCartAdapter(cartDbManger.getmInvalidList(), mActivity, false);
                    rv_invalid.setAdapter(mShopCartInvalidAdapter);

                    mShopCartInvalidAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            MealShopCartBean dateItem = (MealShopCartBean) mShopCartInvalidAdapter.getItem(position);
                            // Only the delete icon is handled. It removes the stored row and the
                            // list entry, hides the section once it is empty and closes the panel
                            // when both lists are empty.
                            if (view.getId() == R.id.iv_del) {
                                cartDbManger.delCartData(dateItem.getShopInfoId(), dateItem.getSkuId(), dateItem.getFlavor(), table_id, 1);
                                cartDbManger.getmInvalidList().remove(dateItem);
                                if (cartDbManger.getmInvalidList().size() <= 0) {
                                    rl_lay2.setVisibility(View.GONE);
                                    rv_invalid.setVisibility(View.GONE);
                                } else {
                                    mShopCartInvalidAdapter.notifyItemRemoved(position);
                                }
                                if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                    ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
                                }
                            }
                        }
                    });
                    // Clearing invalid items needs no confirmation, unlike clearing effective
                    // ones.
                    tv_del_invalid.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cartDbManger.getmInvalidList().clear();
                            cartDbManger.delDataTypeCartData(table_id, 1);
                            refreshCataLogList(mActivity, table_id);
                            refreshDishesList(cartDbManger, table_id, mList, keyWord);
                            rl_lay2.setVisibility(View.GONE);
                            rv_invalid.setVisibility(View.GONE);
                            v_line.setVisibility(View.GONE);
                            handleBottomStatus(mActivity, table_id);

                            if (cartDbManger.getmInvalidList().size() <= 0 && cartDbManger.getmEffectiveList().size() <= 0) {
                                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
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
    }

    public void refreshCataLogList(Context mActivity, String table_id) {

    }

    /**
     * Reloads the cart rows, then sums count and count × price over the effective rows using
     * OperationUtils, with an empty price counted as 0. For example, rows of 2 × "12.5" and 1 × ""
     * give count 3 and total 25.0. With no effective rows it reports 0 and 0.
     */
    public void handleBottomStatus(Context mActivity, String table_id) {
        CartDbManger cartDbManger = CartDbManger.getInstance(mActivity);
        cartDbManger.selectCartAllCartData(table_id, 0);
        List<MealShopCartBean> mEffectiveList = cartDbManger.getmEffectiveList();
        if (mEffectiveList.size() > 0) {
            int num = 0;
            double price = 0;
            int size = mEffectiveList.size();
            for (int i = 0; i < size; i++) {
                num += mEffectiveList.get(i).getNum();
                price = OperationUtils.add(price, OperationUtils.mul(mEffectiveList.get(i).getNum(), Double.parseDouble(TextUtils.isEmpty(mEffectiveList.get(i).getPrice()) ? "0" : mEffectiveList.get(i).getPrice())));
            }
            mIView.showBottomStatus(num, price);
        } else {
            mIView.showBottomStatus(0, 0);
        }
    }

    /**
     * Rebuilds the dish list from mList and the table's current cart rows, passing the search
     * keyword through to the adapter.
     */
    public void refreshDishesList(CartDbManger cartDbManger, String table_id, List<MealShopListBean.ProductsBeanX> mList, String keyWord) {
        mDishesAdapter.setNewData(HandleMealShopListSearchAdapterDataKt.handleAdapterSearchData(mList, cartDbManger, table_id), keyWord);
    }

    /**
     * Returns 0 when gesture navigation is on, otherwise the height of a visible navigation bar.
     * The context is cast to Activity, so any other Context throws ClassCastException.
     */
    public int getNavigationBarHeightIfRoom(Context context) {
        if (navigationGestureEnabled(context)) {
            return 0;
        }
        return getCurrentNavigationBarHeight((Activity) context);
    }

    public boolean navigationGestureEnabled(Context context) {
        // Reads an integer global setting whose key depends on the device brand. A missing key
        // defaults to 0, which counts as gestures off.
        int val = Settings.Global.getInt(context.getContentResolver(), getDeviceInfo(), 0);
        return val != 0;
    }

    public String getDeviceInfo() {
        // Picks the setting key from Build.BRAND with a case-insensitive match. An empty or
        // unmatched brand gets the same key as the first match.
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

    public int getCurrentNavigationBarHeight(Activity activity) {
        // A hidden bar counts as zero height, even though the platform dimension below would still
        // report a size.
        if (isNavigationBarShown(activity)) {
            return getNavigationBarHeight(activity);
        } else {
            return 0;
        }
    }

    public boolean isNavigationBarShown(Activity activity) {
        //虚拟键的view,为空或者不可见时是隐藏状态
        View view = activity.findViewById(android.R.id.navigationBarBackground);
        if (view == null) {
            return false;
        }
        int visible = view.getVisibility();
        if (visible == View.GONE || visible == View.INVISIBLE) {
            return false;
        } else {
            return true;
        }
    }

    public int getNavigationBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's navigation_bar_height dimension by name. A missing resource
        // gives id 0, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Back-key handling. When a panel is open it closes one and returns true to consume the key.
     * The options panel takes priority, so with both open only it closes. With neither open it
     * returns false.
     */
    public boolean handleReturnKey(Activity mActivity) {
        if (isBottomCartEject || isSelectFoodEject) {
            if (isSelectFoodEject) {
                isSelectFoodEject = false;
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(dialogView);
            } else {
                isBottomCartEject = false;
                ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
            }
            return true;
        }
        return false;
    }

    /**
     * Closes only the cart panel, and does nothing when it is not showing.
     */
    public void handleCart(Activity mActivity) {
        if (isBottomCartEject) {
            isBottomCartEject = false;
            ((ViewGroup) mActivity.getWindow().getDecorView()).removeView(bottomCart);
        }
    }
}
