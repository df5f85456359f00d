/*
 * Shows a two-column grid of recommended goods for the store id and role name passed in the
 * launching intent, with a sort bar and a filter dialog above it. onCreate finds the views,
 * inserts the sort bar, attaches its callback and then requests the goods over HTTP. The parsed
 * list is kept unchanged in originalList and copied into operationList, which the grid adapter is
 * built from and the item click handler indexes by position. Each sort or filter change goes
 * through setOperationList. It rebuilds operationList from originalList, sorts it by sortModel
 * and, when filtering is on, keeps only the goods that match the stock and price fields. It then
 * scrolls to the top and hands the list to the adapter.
 */
package com.jh.qgp.goodsactive.activiey;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AppSystem;
import com.jh.common.app.util.CommonUtils;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.goodslisttemplate.common.interfaces.IOrderByViewCallback;
import com.jh.goodslisttemplate.common.view.ScreenGoodViewDialog;
import com.jh.goodslisttemplate.common.view.TemplateOrderByYJView;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.qgp.goodsactive.adapter.SmartRecommendGoodsAdapter;
import com.jh.qgp.goodsactive.dto.SmartRecommendGoodsBean;
import com.jh.qgp.goodsinterface.constants.GoodsContants;
import com.jh.qgp.goodsinterface.dto.GoodsTransInfo;
import com.jh.qgp.goodsinterface.interfaces.IGoodsShowInterface;
import com.jh.qgp.utils.HttpUtils;
import com.jh.qgp.utils.ViewUtils;
import com.jh.util.DensityUtil;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 为你推荐商品页面
 */
public class SmartRecommendGoodsActivity extends JHBaseFragmentActivity {
    /**
     * Intent extra keys for the store id and role name; openSmartRecommendGoodsActivity writes
     * them and onCreate reads them back, so both sides use these same fields.
     */
    private static String STORE_ID = "storeId";
    private static String ROLE_NAME = "roleName";
    /**
     * List the adapter is built from and the click handler reads by position; it is refilled in
     * place from originalList on each sort or filter, so positions match the current order on
     * screen.
     */
    private List<SmartRecommendGoodsBean> operationList = new ArrayList<>();
    private TemplateOrderByYJView templateOrderByYJView;
    private RecyclerView rv_list;
    private SmartRecommendGoodsAdapter smartRecommendGoodsAdapter;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout ll_lay1;
    private JHTitleBar jh_title_bar;
    private String storeId;
    private String roleName;
    /**
     * Goods as parsed from the server; sorting works on the operationList copy, so this keeps the
     * server order. It stays null when the body is "[]" or the request fails, and setOperationList
     * then returns early.
     */
    private List<SmartRecommendGoodsBean> originalList;
    /**
     * Current sort: 0 is server order, 1 is by sales volume, 2 is by price; these are the
     * orderByModel values sent by the sort bar.
     */
    private int sortModel = 0;
    /**
     * Filter state from the dialog: isScreen switches filtering on, isHasStork keeps only goods in
     * stock, and minPrice and maxPrice bound the effective price, where -1 means no bound on that
     * side.
     */
    private boolean isScreen;
    private boolean isHasStork;
    private double minPrice = -1;
    private double maxPrice = -1;
    /**
     * Last price direction chosen in the sort bar; reused when the filter dialog reapplies the
     * list.
     */
    private boolean tempIsAsc;
    /**
     * Created on the first filter tap and reused on later taps.
     */
    private ScreenGoodViewDialog mScreenGoodViewDialog;
    /**
     * Scratch list for filter results before they are copied back into operationList.
     */
    private List<SmartRecommendGoodsBean> screenList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_recommend_goods);
        Intent intent = getIntent();
        storeId = intent.getStringExtra(STORE_ID);
        roleName = intent.getStringExtra(ROLE_NAME);
        // Order matters: setView needs ll_lay1 from initView, initListener needs the sort bar
        // created in setView, and initData needs rv_list.
        initView();
        setView();
        initListener();
        initData();
    }

    private void initView() {
        ll_lay1 = findViewById(R.id.ll_lay1);
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
    }

    private void setView() {
        templateOrderByYJView = new TemplateOrderByYJView(this, true);
        // The sort bar is 42 dp tall and is inserted as the second child of ll_lay1.
        templateOrderByYJView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(SmartRecommendGoodsActivity.this, 42)));
        ll_lay1.addView(templateOrderByYJView, 1);
        jh_title_bar.setTitleText("为你推荐");
    }

    private void initListener() {
        templateOrderByYJView.setCallback(new IOrderByViewCallback() {
            @Override
            public void orderByMessage(boolean isAsc, int orderByModel) {
                // A repeated tap on the active default or sales mode does nothing, since neither
                // order depends on isAsc.
                if (orderByModel == 0 || orderByModel == 1) {
                    if (sortModel == orderByModel) {
                        return;
                    }
                    if (orderByModel == 0) {
                        sortModel = orderByModel;
                        setOperationList(isAsc);
                    } else if (orderByModel == 1) {
                        sortModel = orderByModel;
                        setOperationList(isAsc);
                    }

                }
                // Price sort reruns on every tap, repeats included, because each tap can carry a
                // new isAsc; the direction is saved in tempIsAsc for later filter changes.
                if (orderByModel == 2) {
                    tempIsAsc = isAsc;
                    sortModel = orderByModel;
                    setOperationList(isAsc);
                }

                // Mode 3 only opens the filter dialog; its callback changes filter state and
                // reapplies the list, leaving sortModel unchanged.
                if (orderByModel == 3) {
                    if (mScreenGoodViewDialog == null) {
                        mScreenGoodViewDialog = new ScreenGoodViewDialog(SmartRecommendGoodsActivity.this, new ScreenGoodViewDialog.CallBack() {
                            @Override
                            public void callBackState(boolean hasStock, double minPricex, double maxPricex) {

                                // Filtering is on when in-stock is ticked or either price bound is
                                // set; e.g. false, 20, -1 turns it on, while false, -1, -1 turns
                                // it off and clears the sort bar's filter mark.
                                if (hasStock || (minPricex != -1 || maxPricex != -1)) {
                                    isScreen = true;
                                    templateOrderByYJView.selectFilter(true);
                                } else {
                                    isScreen = false;
                                    templateOrderByYJView.selectFilter(false);
                                }
                                isHasStork = hasStock;
                                maxPrice = maxPricex;
                                minPrice = minPricex;
                                setOperationList(tempIsAsc);
                            }
                        });
                    }
                    mScreenGoodViewDialog.show();
                }

            }
        });

        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onRightClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
    }

    /**
     * Starts this screen; the store id and role name go unchanged into the recommendation request.
     */
    public static void openSmartRecommendGoodsActivity(Context context, String storeId, String roleName) {
        Intent intent = new Intent(context, SmartRecommendGoodsActivity.class);
        intent.putExtra(STORE_ID, storeId);
        intent.putExtra(ROLE_NAME, roleName);
        context.startActivity(intent);
    }

    /**
     * Requests the list once; success and failure both end with the adapter attached, so the grid
     * is set up even with no goods.
     */
    private void initData() {
        HttpRequestUtils.getHttpData(HttpUtils.getSmartRecommendGood(storeId, roleName), new ICallBack<String>() {
            @Override
            public void success(String result) {
                // A literal "[]" body skips parsing, which leaves originalList null and
                // operationList empty.
                if (!"[]".equals(result)) {
                    originalList = GsonUtil.parseList(result, SmartRecommendGoodsBean.class);
                    if (originalList != null && originalList.size() > 0) {
                        operationList.addAll(originalList);
                    }
                }
                if (smartRecommendGoodsAdapter == null) {
                    // Each cell gets half of the width left after subtracting 10 dp; e.g. if
                    // getWidth gives 1080 and 10 dp converts to 30, the cell width is (1080 - 30)
                    // / 2 = 525.
                    int width = (ViewUtils.getWidth(SmartRecommendGoodsActivity.this) - DensityUtil.dip2px(SmartRecommendGoodsActivity.this, 10)) / 2;
                    smartRecommendGoodsAdapter = new SmartRecommendGoodsAdapter(operationList, SmartRecommendGoodsActivity.this, width);
                    gridLayoutManager = new GridLayoutManager(SmartRecommendGoodsActivity.this, 2);
                    // While the adapter reports its empty view, that item spans both columns;
                    // otherwise each goods item takes one of the two.
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            if (smartRecommendGoodsAdapter.isEmptyView()) {
                                return 2;
                            }
                            return 1;
                        }
                    });
                    rv_list.setLayoutManager(gridLayoutManager);
                    smartRecommendGoodsAdapter.setOnClickListener(new SmartRecommendGoodsAdapter.OnClickListener() {
                        @Override
                        public void onClick(int position) {
                            // The item is read from operationList at the clicked position, so the
                            // detail page opens the goods shown in that cell after any sort or
                            // filter.
                            GoodsTransInfo goodsTransInfo = new GoodsTransInfo(null, operationList.get(position)
                                    .getId(), operationList.get(position).getName(), AppSystem.getInstance().getAppId(), false);
                            goodsTransInfo.setHomeShopAppId(AppSystem.getInstance().getAppId());
                            // Detail navigation goes through the implementation registered under
                            // GoodsContants.QGPGOODSCOMPONENTNAME; if none is returned, the click
                            // does nothing.
                            IGoodsShowInterface goodsShowInterface = (IGoodsShowInterface) ImplerControl.getInstance().getImpl(GoodsContants.QGPGOODSCOMPONENTNAME,
                                    "IGoodsShowInterface", null);
                            if (goodsShowInterface != null) {
                                goodsShowInterface.gotoGoodsDetailActivity(SmartRecommendGoodsActivity.this, goodsTransInfo);
                            }
                        }
                    });
                }
                // This sits outside the null check, so every callback attaches the adapter,
                // including the one started by fail.
                rv_list.setAdapter(smartRecommendGoodsAdapter);
            }

            @Override
            public void fail(String string, boolean isNetError) {
                // A failure is handled as an empty result, so the grid is still set up with no
                // goods.
                success("[]");
            }
        }, String.class);
    }

    /**
     * 排序
     *
     * @param isAsc true为升序
     */
    private void setOperationList(boolean isAsc) {
        // This also covers sort-bar taps made before the response arrives, when
        // smartRecommendGoodsAdapter may still be null.
        if (originalList == null || originalList.size() <= 0) {
            return;
        }
        // Each case first restores operationList from originalList, so sorts never stack and an
        // earlier filter is undone before filtering again.
        switch (sortModel) {
            case 0://默认排序
                operationList.clear();
                operationList.addAll(originalList);
                break;
            case 1://销量排序
                operationList.clear();
                operationList.addAll(originalList);
                Collections.sort(operationList, new Comparator<SmartRecommendGoodsBean>() {
                    @Override
                    public int compare(SmartRecommendGoodsBean o1, SmartRecommendGoodsBean o2) {
                        // Descending by sales: an item with 50 sorts before one with 20, since 20
                        // - 50 = -30 is negative.
                        return o2.getSalesvolume() - o1.getSalesvolume();
                    }
                });
                break;
            case 2://价格
                operationList.clear();
                operationList.addAll(originalList);
                if (isAsc) {
                    Collections.sort(operationList, new Comparator<SmartRecommendGoodsBean>() {
                        @Override
                        public int compare(SmartRecommendGoodsBean o1, SmartRecommendGoodsBean o2) {
                            // The effective price is the discount price unless it is -1, in which
                            // case the regular price is used; e.g. discount 8.5 with price 10
                            // gives 8.5, and discount -1 with price 9 gives 9, so ascending order
                            // puts the 8.5 item first.
                            double d1;
                            double d2;
                            if (o1.getDiscountPrice() != -1) {
                                d1 = o1.getDiscountPrice();
                            } else {
                                d1 = o1.getPrice();
                            }

                            if (o2.getDiscountPrice() != -1) {
                                d2 = o2.getDiscountPrice();
                            } else {
                                d2 = o2.getPrice();
                            }

                            if (d1 > d2) {
                                return 1;
                            } else if (d1 < d2) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                } else {
                    // Same effective price as the ascending case with the comparison reversed,
                    // giving the highest price first.
                    Collections.sort(operationList, new Comparator<SmartRecommendGoodsBean>() {
                        @Override
                        public int compare(SmartRecommendGoodsBean o1, SmartRecommendGoodsBean o2) {
                            double d1;
                            double d2;
                            if (o1.getDiscountPrice() != -1) {
                                d1 = o1.getDiscountPrice();
                            } else {
                                d1 = o1.getPrice();
                            }

                            if (o2.getDiscountPrice() != -1) {
                                d2 = o2.getDiscountPrice();
                            } else {
                                d2 = o2.getPrice();
                            }
                            if (d1 > d2) {
                                return -1;
                            } else if (d1 < d2) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }
                break;

        }
        // Filtering runs on the freshly sorted list, so the kept items stay in the chosen order.
        if (isScreen) {
            screenList.clear();
            // Each stock setting has four price cases: both bounds, neither, only a minimum, only
            // a maximum. Bounds are inclusive and use the same effective price as the price sort;
            // e.g. min 5 and max -1 reach the minimum-only branch and keep items priced 5 or more.
            if (isHasStork){
                if (minPrice != -1 && maxPrice != -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (operationList.get(i).getHasStock() && (d >= (minPrice) && d <= (maxPrice))) {
                            screenList.add(operationList.get(i));
                        }
                    }

                } else if (minPrice == -1 && maxPrice == -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        if (operationList.get(i).getHasStock()) {
                            screenList.add(operationList.get(i));
                        }
                    }
                } else if (minPrice != -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (operationList.get(i).getHasStock() && d >= (minPrice)) {
                            screenList.add(operationList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (operationList.get(i).getHasStock() && d <= (maxPrice)) {
                            screenList.add(operationList.get(i));
                        }
                    }
                }

            }else {

                // Without the stock condition only the price bounds apply; with no bounds at all,
                // every item is kept.
                if (minPrice != -1 && maxPrice != -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (d >= (minPrice) && d <= (maxPrice)) {
                            screenList.add(operationList.get(i));
                        }
                    }

                } else if (minPrice == -1 && maxPrice == -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        screenList.add(operationList.get(i));
                    }
                } else if (minPrice != -1) {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (d >= (minPrice)) {
                            screenList.add(operationList.get(i));
                        }
                    }
                } else {
                    for (int i = 0; i < operationList.size(); i++) {
                        double d;
                        if (operationList.get(i).getDiscountPrice() != -1) {
                            d = operationList.get(i).getDiscountPrice();
                        } else {
                            d = operationList.get(i).getPrice();
                        }
                        if (d <= (maxPrice)) {
                            screenList.add(operationList.get(i));
                        }
                    }
                }
            }

            // The filtered items replace operationList in place, so the click handler indexes the
            // same list that was filtered.
            operationList.clear();
            operationList.addAll(screenList);
        }

        // Scrolls to the first row before the adapter gets the reordered list.
        rv_list.scrollToPosition(0);
        smartRecommendGoodsAdapter.setNewData(operationList);
    }

}
