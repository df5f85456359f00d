/*
 * Builds a store-page section that lists a store's special dishes in a horizontal row and offers
 * buttons for the full menu, supplier info, the catering product list and the user's orders. The
 * full constructor inflates the layout, wires the click handlers and then starts two POST
 * requests. The dish request fills the shared `list` behind the row adapter, or hides the whole
 * section when it fails or returns no dishes. The app-id request fills `storeAppId` and `data`,
 * which the two order buttons read only when clicked to build web-view URLs. `onViewDestory`
 * cancels both requests through the task fields they were stored in.
 */
package com.jh.live.livegroup.singleview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.app.application.AddressConfig;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.adapters.LiveStoreGreenMenuAdapter;
import com.jh.live.adapters.LiveStoreSetMenuAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.menuManager.imp.ImenuManagerImp;
import com.jh.live.models.GreensMenuModel;
import com.jh.live.tasks.dtos.requests.AppIdByStoreIdRequest;
import com.jh.live.tasks.dtos.requests.ReqGetGreenMenuDto;
import com.jh.live.tasks.dtos.results.AppIdByStoreIdResponse;
import com.jh.live.tasks.dtos.results.ResGetGreenMenuDto;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Section view whose layout, listeners and data requests are all set up by the seven-argument
 * constructor; `hight` and `type` are fields inherited from `ALiveStoreView`.
 */
public class LiveStoreGreenMenu extends ALiveStoreView {
    private GridView gridView;
    private ImageView btnMore;
    private TextView textMore;
    private TextView btnFrom;
    private String storeId;
    private Context context;
    /**
     * Store state from the caller; only the value 5 changes behaviour, in the supplier-info click
     * handler.
     */
    private int state;
    private TextView orderBtn;//餐饮商品列表入口
    private TextView myOrderBtn;//我的订单
    private LiveStoreDetailBaseTitle lt_title;
    private String titleBg;
    private String titleIcon;
    private RecyclerView rlvGreenMenu;
    private LiveStoreSetMenuAdapter liveStoreSetMenuAdapter;
    /**
     * This one list instance is handed to the row adapter in `initView`, so it must be refilled in
     * place rather than replaced.
     */
    private List<GreensMenuModel> list = new ArrayList<>();
    private LiveStoreGreenMenuAdapter adapter;
    private String storeAppId;//餐饮shopId
    private String data;//餐饮appId

    /**
     * Stores only the id and context; it neither inflates views nor starts requests.
     */
    public LiveStoreGreenMenu(Context context, String storeId) {
        super(context);
        this.storeId = storeId;
        this.context = context;
    }

    /**
     * The three init calls must run in this order: `initViewOper` sets listeners on views that
     * `initView` looks up, and the request callbacks started by `initData` use the adapter
     * `initView` creates.
     */
    public LiveStoreGreenMenu(Context context, String storeId, int state,
                              int type, int hight, String titleBg, String titleIcon) {
        this(context, storeId);
        this.hight = hight;
        this.type = type;
        this.state = state;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        initView();
        initViewOper();
        initData();
    }

    /**
     * Starts both requests at once; their responses can arrive in either order, and each callback
     * touches only its own fields.
     */
    private void initData() {
        getHttpData();
        getStoreAppId();
    }

    /**
     * Holds the dish request so `onViewDestory` can cancel it.
     */
    public CommonHttpTask task;

    //获取特色菜数据
    private void getHttpData() {
        // On success with at least one special dish the row is refilled; an unsuccessful result, a
        // null or empty dish list, or a network failure sets this whole section to GONE.
        ReqGetGreenMenuDto requestBody = new ReqGetGreenMenuDto(storeId);
        task = HttpRequestUtils.postHttpData(requestBody,
                HttpUtils.getLiveStoreDetailGreenMenu(), new ICallBack<ResGetGreenMenuDto>() {

                    @Override
                    public void success(ResGetGreenMenuDto result) {
                        if (result.getIsSuccess()) {
                            if (result.getSpecialDishes() != null && result.getSpecialDishes().size() > 0) {
                                // This local `list` shadows the field, so the field is reached
                                // through `LiveStoreGreenMenu.this`.
                                List<GreensMenuModel> list = result.getSpecialDishes();
                                if (list.size() > 0) {
                                    // Clearing and re-adding keeps the adapter's reference valid;
                                    // the notify call then redraws the row with the new dishes.
                                    LiveStoreGreenMenu.this.list.clear();
                                    LiveStoreGreenMenu.this.list.addAll(list);
                                    liveStoreSetMenuAdapter.notifyDataSetChanged();
                                }
                            } else {
                                setVisibility(GONE);
                            }
                        } else {
                            setVisibility(GONE);
                        }
                    }

                    @Override
                    public void fail(String errorModel, boolean netError) {
                        setVisibility(GONE);
                    }

                }, ResGetGreenMenuDto.class);
    }

    /**
     * Holds the app-id request so `onViewDestory` can cancel it.
     */
    public CommonHttpTask appIdTask;

    //获取餐饮appId
    private void getStoreAppId() {
        AppIdByStoreIdRequest appIdByStoreIdRequest = new AppIdByStoreIdRequest(storeId);
        appIdTask = HttpRequestUtils.postHttpData(appIdByStoreIdRequest,
                HttpUtils.getAppIdByStoreId(), new ICallBack<AppIdByStoreIdResponse>() {
                    @Override
                    public void success(AppIdByStoreIdResponse appIdByStoreIdResponse) {
                        // `getContent()` goes into `storeAppId`, later sent as `shopId`, and
                        // `getData()` goes into `data`, later sent as `appId`.
                        if (appIdByStoreIdResponse.isSuccess()) {
                            storeAppId = appIdByStoreIdResponse.getContent();
                            data = appIdByStoreIdResponse.getData();
                            // The adapter receives `data` only when it is non-empty, so an empty
                            // value leaves whatever the adapter already held.
                            if (liveStoreSetMenuAdapter != null && !TextUtils.isEmpty(data)) {
                                liveStoreSetMenuAdapter.setData(data);
                            }
                        }
                    }

                    // Failure is ignored: both fields keep their earlier values (null at start),
                    // and the order buttons use whatever they hold at click time.
                    @Override
                    public void fail(String errorModel, boolean netError) {

                    }
                }, AppIdByStoreIdResponse.class);
    }


    @Override
    public void onViewCreate() {

    }


    private void initViewOper() {
        btnMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same call, with the same arguments, is made by the text link and by the
                // title's right-hand click.
                new ImenuManagerImp().toMenuManagerActivity(4, storeId);

            }
        });
        btnFrom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no implementation is registered under these names, `getImpl` gives null and
                // the click does nothing.
                IEntityInformationInterface iEntityInformationInterface = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
                if (iEntityInformationInterface != null) {
                    // A state of 5 sends 0; any other state, such as 3, sends 1.
                    iEntityInformationInterface.toSupplierBusinessInfoActivity(context, storeId, (state == 5 ? 0 : 1));
                }
            }
        });
        textMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ImenuManagerImp().toMenuManagerActivity(4, storeId);
            }
        });
        orderBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer();
                // Produces
                // `<BTPAddress>Mobile/CateringCommodityList?appId=<data>&shopId=<storeAppId>`,
                // read at click time so that a later app-id response is used.
                stringBuffer.append(AddressConfig.getInstance().getAddress("BTPAddress"))
                        .append("Mobile/CateringCommodityList?")
                        .append("appId=")
                        .append(data)
                        .append("&shopId=")
                        .append(storeAppId);

                JHWebViewData webViewData = new JHWebViewData();
                webViewData.setUrl(stringBuffer.toString());
                webViewData.setTitle("");
                IStartJHWebViewActivity webViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                if (webViewActivity != null) {
                    webViewActivity.startJHWebViewActivity(context, webViewData, false);
                }
            }
        });
        myOrderBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuffer stringBuffer = new StringBuffer();
                // Same base address as the product list but with only the `appId` parameter.
                stringBuffer.append(AddressConfig.getInstance().getAddress("BTPAddress"))
                        .append("Mobile/MyOrderList?")
                        .append("appId=")
                        .append(data);

                JHWebViewData webViewData = new JHWebViewData();
                webViewData.setUrl(stringBuffer.toString());
                webViewData.setTitle("");
                IStartJHWebViewActivity webViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                if (webViewActivity != null) {
                    webViewActivity.startJHWebViewActivity(context, webViewData, false);
                }
            }
        });
    }

    /**
     * Inflates into this view (attach is true), sets up the title bar and the dish row, and sizes
     * the two order buttons from the screen width.
     */
    private void initView() {
        LayoutInflater.from(context).inflate(
                R.layout.livestore_greenmenu, this, true);
        lt_title = (LiveStoreDetailBaseTitle) findViewById(R.id.lt_green_menu_title);
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        // The title's right side shows a more icon and a grey "更多" label, and its right click
        // opens the menu manager.
        lt_title.setRightImg(R.drawable.icon_more, true);
        lt_title.setRightText("更多", Color.parseColor("#ff999999"), true);
        lt_title.setOnViewClick(new LiveStoreDetailBaseTitle.OnViewClickListener() {
            @Override
            public void onRightClick() {
                new ImenuManagerImp().toMenuManagerActivity(4, storeId);
            }

            @Override
            public void onLeftClick() {

            }

            @Override
            public void onCenterClick() {

            }
        });
        gridView = findViewById(R.id.gd_green_menu);
        btnMore = findViewById(R.id.btn_more);
        textMore = findViewById(R.id.text_more);
        btnFrom = findViewById(R.id.btn_from);
        orderBtn = findViewById(R.id.order_btn);
        myOrderBtn = findViewById(R.id.my_order_btn);
        rlvGreenMenu = findViewById(R.id.rlv_green_menu);
        rlvGreenMenu.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter shares `list`, which starts empty until the dish request fills it.
        liveStoreSetMenuAdapter = new LiveStoreSetMenuAdapter(context, list);
        rlvGreenMenu.setAdapter(liveStoreSetMenuAdapter);

        // Half the screen width minus 10dp. For a 1080px screen at density 3: (1080 − 30) / 2 =
        // 525, then 525 × 96 / 504 = 100px of height, with integer division rounding down.
        int itemWidth = (DeviceUtils.getScreenWidth(context) - DeviceUtils.dip2px(context, 10)) / 2;
        int itemHeight = itemWidth * 96 / 504;
        // The cast needs both buttons to sit directly inside a LinearLayout in
        // `livestore_greenmenu`.
        LinearLayout.LayoutParams orderBtnParams = (LinearLayout.LayoutParams) orderBtn.getLayoutParams();
        orderBtnParams.height = itemHeight;
        orderBtn.setLayoutParams(orderBtnParams);

        LinearLayout.LayoutParams myOrderBtnParams = (LinearLayout.LayoutParams) myOrderBtn.getLayoutParams();
        myOrderBtnParams.height = itemHeight;
        myOrderBtn.setLayoutParams(myOrderBtnParams);
    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {
        // This stops the dish request started in getHttpData and the app-id request.
        if (task != null) {
            task.cancleTask();
        }
        if (appIdTask != null) {
            appIdTask.cancleTask();
        }
    }
}
