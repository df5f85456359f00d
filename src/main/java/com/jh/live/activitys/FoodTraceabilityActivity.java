/*
 * Shows a food-safety records menu with four rows. The sales row opens the order-management screen
 * from an order-meal component that is looked up at runtime. The other three rows open the same
 * web page in the in-app web view and differ only in the router value of the query. The title
 * bar's left button closes the screen.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.jh.app.util.BaseToast;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

/**
 * 食品安全档案
 */

public class FoodTraceabilityActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener {
    private JHTitleBar tbFood;
    /**
     * The rows for the sales, goods, put and out records; each one is dispatched by view id in
     * onClick.
     */
    private RelativeLayout rlSales, rlGoods, rlPut, rlOut;

    /**
     * Started without extras and without asking for a result.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, FoodTraceabilityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_traceability);
        initView();
    }

    private void initView() {
        tbFood = findViewById(R.id.tb_food_traceability);
        tbFood.setTitleText("食品安全档案");
        // Only the left button does anything; the center and right clicks are ignored.
        tbFood.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        rlSales = findViewById(R.id.rl_sales_record);
        rlGoods = findViewById(R.id.rl_goods_record);
        rlPut = findViewById(R.id.rl_put_record);
        rlOut = findViewById(R.id.rl_out_record);
        rlSales.setOnClickListener(this);
        rlGoods.setOnClickListener(this);
        rlPut.setOnClickListener(this);
        rlOut.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_sales_record) {
            // The component is looked up by name, and the result is null when it is not present,
            // in which case a toast reports the missing catering component.
            IOpenOrderMealInterface openOrderMealInterface = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl
                    (OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
            if (openOrderMealInterface != null) {
                openOrderMealInterface.startOrderManagerActivity(this, null);
            } else {
                BaseToast.getInstance(this, "缺少智慧餐饮组件").show();
            }
        } else if (view.getId() == R.id.rl_goods_record) {
            // The three web rows pass the same jhParams placeholder list and navigation flags, and
            // only the router parameter differs between them.
            turnToWeb("https://traceability.example/HMView/ColdTransport/index.html?jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&jhWebView=1&hidjhnavigation=1&router=GoodsLib");
        } else if (view.getId() == R.id.rl_put_record) {
            turnToWeb("https://traceability.example/HMView/ColdTransport/index.html?jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&jhWebView=1&hidjhnavigation=1&router=BWarehouse");
        } else if (view.getId() == R.id.rl_out_record) {
            turnToWeb("https://traceability.example/HMView/ColdTransport/index.html?jhParams=[userId|appId|sessionId|account|orgId|changeOrg|curChangeOrg]&jhWebView=1&hidjhnavigation=1&router=BCheckout");
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Guarded because applySkin can run before initView has assigned the title bar.
        if (tbFood != null) {
            tbFood.refrushSkinView(this);
        }
    }

    // 跳转指定的h5页面
    private void turnToWeb(String url) {
        JHWebViewData jhWebViewData = new JHWebViewData();
        jhWebViewData.setUrl(url);
        // An empty title is passed to the web view.
        jhWebViewData.setTitle("");
        IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
        // If no web view component is found, the tap does nothing and, unlike the sales row, shows
        // no message.
        if (iStartJHWebViewActivity != null) {
            iStartJHWebViewActivity.startJHWebViewActivity(FoodTraceabilityActivity.this, jhWebViewData, false);
        }
    }
}
