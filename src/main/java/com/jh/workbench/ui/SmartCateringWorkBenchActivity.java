/*
 * Shows the catering workbench: the store name with order totals, and a three-column grid of menu
 * entries loaded from the server. On creation it reads shopId, shopName and homePage from the
 * intent and binds the views. It then asks the presenter for sales totals and the catering menu,
 * and the results come back through the IWorkBenchView methods. Tapping an entry dispatches on its
 * numeric code to order management, write-off, wallet, member value screens, QR code requests or
 * sign handling; other codes open the entry's link in a web view. The activity is its own view.
 */
package com.jh.workbench.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.app.util.BaseToast;
import com.jh.basic.BaseActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.electronicwalletcomponentinterface.Content;
import com.jh.electronicwalletcomponentinterface.callback.IOpenMyWalletActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.member.ui.SmartMemValueTransFlowActivity;
import com.jh.member.ui.SmartMemberValueActivity;
import com.jh.net.HttpOperationHelperKt;
import com.jh.ordermeal.R;
import com.jh.ordermeal.activity.OrderManagerActivity;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;
import com.jh.qgp.utils.Utils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jh.workbench.adapter.CateringWorkBenchAdapter;
import com.jh.workbench.bean.CateringWorkBenchBean;
import com.jh.workbench.bean.ShopSalesQuotaInfoBean;
import com.jh.workbench.mvp.imodel.IWorkBenchModel;
import com.jh.workbench.mvp.iview.IWorkBenchView;
import com.jh.workbench.mvp.modelimpl.WorkBenchModelImpl;
import com.jh.workbench.mvp.presenterimpl.WorkBenchPresenterImpl;
import com.jh.writeoff.ui.SmartCollectionCodeActivity;
import com.jh.writeoff.ui.WriteOffActivity;

import java.util.List;

public class SmartCateringWorkBenchActivity extends BaseActivity<IWorkBenchModel,
        IWorkBenchView, WorkBenchPresenterImpl> implements IWorkBenchView {

    private String shopId;
    private String shopName;
    private LinearLayout ll_all_price;
    private TextView tv_all_price;
    private TextView tv_all_num;
    private TextView tv_store_name;
    private RecyclerView rv_list;
    private JHTitleBar jh_title_bar;
    private CateringWorkBenchAdapter mAdapter;
    /**
     * Optional class name passed to the sign handler for code 10; when empty, this activity's own
     * class name is used.
     */
    private String homePage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_catering_work_bench);
        // Any of these extras may be absent. A null shopId sends requests without store headers,
        // and a null shopName falls back to the stored store name when totals arrive.
        shopId = getIntent().getStringExtra("shopId");
        shopName = getIntent().getStringExtra("shopName");
        homePage = getIntent().getStringExtra("homePage");
        // Views must be bound before handleView wires them and before any response arrives,
        // because the handlers write straight into these fields.
        initView();
        handleView();
        presenter.getShopInfo(shopId);
        // Type 1 selects the catering menu. The two requests run independently and may finish in
        // either order.
        presenter.getMenuList(shopId,1);
    }

    @Override
    public void initView() {
        tv_store_name = (TextView) findViewById(R.id.tv_store_name);
        tv_all_price = (TextView) findViewById(R.id.tv_all_price);
        tv_all_num = (TextView) findViewById(R.id.tv_all_num);
        rv_list = (RecyclerView) findViewById(R.id.rv_list);
        jh_title_bar = (JHTitleBar) findViewById(R.id.jh_title_bar);
        ll_all_price = (LinearLayout) findViewById(R.id.ll_all_price);
    }

    @Override
    public void handleView() {
        jh_title_bar.setTitleText("餐饮工作台");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        rv_list.setLayoutManager(new GridLayoutManager(this,3));
        // Starts with no data until handleMenuInfo supplies the loaded list.
        mAdapter = new CateringWorkBenchAdapter(this, null);
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The bean's code, not its position in the grid, decides the action.
                CateringWorkBenchBean cateringWorkBenchBean =
                        (CateringWorkBenchBean) adapter.getData().get(position);
                switch (cateringWorkBenchBean.getCode()) {
                    case 1:
                        OrderManagerActivity.startOrderManagerActivity(SmartCateringWorkBenchActivity.this);
                        break;
                    case 5:
                        // The order meal component is looked up at runtime; a null result shows a
                        // not-supported toast instead.
                        IOpenOrderMealInterface openWaiterOrders = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                        if(openWaiterOrders != null){
                            openWaiterOrders.openWaiterOrdersActivity(SmartCateringWorkBenchActivity.this);
                        }else {
                            BaseToast.getInstance(SmartCateringWorkBenchActivity.this,"不支持此功能").show();
                        }
                        break;
                    case 6:
                        startActivity(new Intent(SmartCateringWorkBenchActivity.this, WriteOffActivity.class));
                        break;
                    // Codes 9 and 13 request a QR code with urlPath 1 and 2. The empty store id
                    // means no store header is sent, and the reply opens the QR screen through
                    // handleCollectionCodeInfo.
                    case 9:
                        presenter.getCollectionCode(1,"");
                        break;
                    case 13:
                        presenter.getCollectionCode(2,"");
                        break;
                    case 8:
                        IOpenMyWalletActivity openMyWalletActivity = (IOpenMyWalletActivity) ImplerControl.getInstance().getImpl(Content.COMPONENT_NAME, Content.INTERFACE_NAME, null);
                        if (openMyWalletActivity != null) {
                            openMyWalletActivity.openCorporateWalletActivity(SmartCateringWorkBenchActivity.this);
                        } else {
                            BaseToast.getInstance(SmartCateringWorkBenchActivity.this, "不支持此功能").show();
                        }
                        break;
                    case 11:
                        // The entry's name is passed on to the opened screen.
                        SmartMemberValueActivity.openSmartMemberValueActivity(SmartCateringWorkBenchActivity.this, cateringWorkBenchBean.getName());
                        break;
                    case 12:
                        SmartMemValueTransFlowActivity.openSmartMemValueTransFlowActivity(SmartCateringWorkBenchActivity.this, cateringWorkBenchBean.getName());
                        break;
                    case 14:
                        IOpenOrderMealInterface openOrderMealInterface = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                        if(openOrderMealInterface != null){
                            // Codes 14 and 15 open the same waiter orders screen with an extra
                            // argument of 0 and 1 respectively, unlike code 5, which calls it
                            // without one.
                            openOrderMealInterface.openWaiterOrdersActivity(SmartCateringWorkBenchActivity.this,0);
                        }else {
                            BaseToast.getInstance(SmartCateringWorkBenchActivity.this,"不支持此功能").show();
                        }
                        break;
                    case 15:
                        IOpenOrderMealInterface openOrderMeal = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                        if(openOrderMeal != null){
                            openOrderMeal.openWaiterOrdersActivity(SmartCateringWorkBenchActivity.this,1);
                        }else {
                            BaseToast.getInstance(SmartCateringWorkBenchActivity.this,"不支持此功能").show();
                        }
                        break;
                    case 10:
                        // Falls back to the shop id from Utils when none came with the intent, and
                        // to this class's name when no homePage was given.
                        HttpOperationHelperKt.handleSignActivity(SmartCateringWorkBenchActivity.this,
                                TextUtils.isEmpty(shopId) ? Utils.getShopId():shopId, "", "0", TextUtils.isEmpty(homePage)?"com.jh.workbench.ui.SmartCateringWorkBenchActivity" : homePage);
                        break;
                    default:
                        // Entries with an unrecognized code and no link do nothing when tapped.
                        if(!TextUtils.isEmpty(cateringWorkBenchBean.getLink())){
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(cateringWorkBenchBean.getLink());
                            jhWebViewData.setTitle("");
                            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME , "IStartJHWebViewActivity" , null);
                            if (iStartJHWebViewActivity != null) {
                                iStartJHWebViewActivity.startJHWebViewActivity(SmartCateringWorkBenchActivity.this, jhWebViewData, true);
                            }else {
                                BaseToast.getInstance(SmartCateringWorkBenchActivity.this,"暂不支持该功能").show();
                            }
                        }
                        break;
                }
            }
        });

        // Tapping the totals area opens order management, the same target as code 1.
        ll_all_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderManagerActivity.startOrderManagerActivity(SmartCateringWorkBenchActivity.this);
            }
        });
    }

    @Override
    public IWorkBenchModel createModel() {
        return new WorkBenchModelImpl();
    }

    @Override
    public WorkBenchPresenterImpl createPresenter() {
        return new WorkBenchPresenterImpl();
    }

    /**
     * The activity serves as its own view, so presenter results land on the handle methods below.
     */
    @Override
    public IWorkBenchView createView() {
        return this;
    }

    @Override
    public void showToast(String msg) {
        // Empty messages are dropped, which is why the presenter substitutes text for empty QR
        // code errors.
        if(!TextUtils.isEmpty(msg)){
            BaseToast.getInstance(this,msg).show();
        }
    }

    @Override
    public void handleShopSalesQuotaInfo(ShopSalesQuotaInfoBean shopSalesQuotaInfoBean) {
        // The store name is set only here, so it stays blank if the totals request fails.
        tv_store_name.setText(TextUtils.isEmpty(shopName)? Utils.getStoreName():shopName);
        if(shopSalesQuotaInfoBean != null){
            // Two decimals in the default locale's format; for example, 12.5 shows as 12.50.
            tv_all_price.setText(String.format("%.2f",shopSalesQuotaInfoBean.getTotalAmount()));
            tv_all_num.setText(""+shopSalesQuotaInfoBean.getTotalCount());
        }else {
            tv_all_price.setText("0.00");
            tv_all_num.setText("0");
        }
    }

    @Override
    public void handleCollectionCodeInfo(String url, String collectionTips,int type) {//type 1: collection code, 2: promotion code
        // The request's urlPath arrives here as type and is passed unchanged to the QR screen,
        // with an empty final argument.
        SmartCollectionCodeActivity.openSmartCollectionCodeActivity(this,type,url,collectionTips,"");
    }

    @Override
    public void handleMenuInfo(List<CateringWorkBenchBean> cateringWorkBenchBeans) {
        // Replaces the adapter's whole list instead of appending, so a repeated load does not
        // duplicate entries.
        mAdapter.setNewData(cateringWorkBenchBeans);
    }
}
