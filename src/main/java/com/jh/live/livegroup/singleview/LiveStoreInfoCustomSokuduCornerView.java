/*
 * Shows a titled grid of function entries loaded for one store, where each tap opens a screen
 * chosen by the entry's modelcode. The constructor stores its arguments, including modleIdentity
 * taken from the model, and then initView inflates the layout, stretches it to screen width, wires
 * the item-click listener and starts loadData. loadData posts one request: a usable reply fills
 * the adapter through loadSuccess, while an empty or failed reply switches to the records_des
 * placeholder through loadFail. modleIdentity is mapped through OriginalAppIdByModule to the app
 * id used in the request, in one module launch and in custom links.
 */
package com.jh.live.livegroup.singleview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefilesinterface.interfaces.IEmployeeFileInterface;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.live.activitys.StoreRiskLevelActivity;
import com.jh.live.livegroup.OriginalAppIdByModule;
import com.jh.live.livegroup.adapter.LiveStoreCustomSokuduCornerAdapter;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.livegroup.model.LiveStoreCustomSokuduCornerReq;
import com.jh.live.livegroup.model.LiveStoreCustomSokuduCornerRes;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.live.views.LiveStoreDetailBaseTitle;
import com.jh.patrolbusinessinterface.constants.PatrolBusinessContants;
import com.jh.patrolbusinessinterface.interfaces.IPatrolBusinessManageInterface;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class LiveStoreInfoCustomSokuduCornerView extends ALiveStoreView {
    private Context context;
    private LiveStoreDetailBaseTitle lt_title;
    private TextView tv_title;
    private LinearLayout ll_store_custom_corner;
    private RecyclerView nineplace_grid;
    private LiveStoreCustomSokuduCornerAdapter mAdapter;

    private TextView records_des;
    View view;

    public String title;
    public String storeId;
    public String operId;
    public String titleBg;
    public String titleIcon;

    public String storeName;
    private LiveStoreDetailModel mModel;

    /**
     * modleIdentity is assigned before initView because loadData, which starts inside initView,
     * reads it to pick the app id.
     */
    public LiveStoreInfoCustomSokuduCornerView(Context context, String storeName, String storeId, String title, String operId, LiveStoreDetailModel model, int hight, int type, String titleBg, String titleIcon) {
        super(context);
        this.context = context;
        this.title = title;
        this.storeId = storeId;
        this.storeName = storeName;
        this.operId = operId;
        this.hight = hight;
        this.type = type;
        this.titleBg = titleBg;
        this.titleIcon = titleIcon;
        this.mModel = model;
        this.modleIdentity = model.getModleIdentity();
        initView(context);
    }

    private void initView(Context context) {
        // With a null context nothing is inflated, so every view field stays null and no request
        // is sent.
        if (context == null) {
            return;
        }

        mAdapter = new LiveStoreCustomSokuduCornerAdapter(context);

        view = LayoutInflater.from(context).inflate(R.layout.view_storeinfo_custom_sokudu_corner, this);

        // The context is cast to Activity to read the screen width; the layout gets that width and
        // a height of -2 (WRAP_CONTENT).
        Activity activity = (Activity) context;
        ViewGroup.LayoutParams layoutToinkParams = new ViewGroup.LayoutParams(activity.getWindowManager().getDefaultDisplay().getWidth(), -2);
        view.setLayoutParams(layoutToinkParams);

        lt_title = (LiveStoreDetailBaseTitle) view.findViewById(R.id.lt_sokudu_corner_title);
        // The custom title bar and tv_title both fall back to the same default text when title is
        // null or empty.
        lt_title.setTitleText(TextUtils.isEmpty(title) ? "自定义功能区" : title);
        lt_title.setTitleBackground(titleBg);
        lt_title.setLeftImg(titleIcon);
        tv_title = (TextView) view.findViewById(R.id.tv_title);
        ll_store_custom_corner = (LinearLayout) view.findViewById(R.id.ll_store_custom_corner);
        nineplace_grid = (RecyclerView) view.findViewById(R.id.nineplace_grid);
        records_des = (TextView) view.findViewById(R.id.records_des);

        initRecyEvent();

        tv_title.setText(!TextUtils.isEmpty(title) ? title : "自定义功能区");

        loadData(storeId);
    }

    private void initRecyEvent() {
        // The listener is attached once and reads whatever list the adapter holds at tap time, so
        // it keeps working after loadSuccess swaps in new data.
        nineplace_grid.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int i) {
                List<LiveStoreCustomSokuduCornerRes.DataBean.FunlistBean> data = adapter.getData();
                // The position comes from the adapter, so it indexes the same list that was passed
                // to setNewData.
                LiveStoreCustomSokuduCornerRes.DataBean.FunlistBean funlistBean = data.get(i);
                turnToActivity(funlistBean);
            }
        });
    }

    private void turnToActivity(LiveStoreCustomSokuduCornerRes.DataBean.FunlistBean funlistBean) {

        // Codes are matched exactly, with the constant on the left of equals, so a null or unknown
        // modelcode does nothing.
        String modelcode = funlistBean.getModelcode();
        if ("SOKUDU_SaftyCommit".equals(modelcode)) {
            turnToSaftyCommitActivity();
        } else if ("SOKUDU_HealthyMessage".equals(modelcode)) {
            turnToHealthyMessageActivity();
        } else if ("SOKUDU_SaftyManager".equals(modelcode)) {
            turnToSaftyManagerActivity();
        } else if ("SOKUDU_CustomLink".equals(modelcode)) {
            turnToCustomLinkActivity(funlistBean.getModellink());
        } else if ("SOKUDU_RiskRating".equals(modelcode)) {
            StoreRiskLevelActivity.Companion.startActivity(context, storeId);
        }
    }

    public void turnToSaftyCommitActivity() {
        // The component is looked up at tap time; when it is not present, a short toast is shown
        // and nothing opens.
        IPatrolBusinessManageInterface iPath = (IPatrolBusinessManageInterface) ImplerControl.getInstance().getImpl(PatrolBusinessContants.FOODSORIGINCOMPONENTNAME, "IPatrolBusinessManageInterface", null);
        if (iPath != null) {
            String appId = OriginalAppIdByModule.getAppIdByModule(modleIdentity);
            iPath.goToPromiseListActivity(context, storeId, operId, appId);
        } else {
            BaseToastV.getInstance(context).showToastShort("暂不支持该功能");
        }
    }

    public void turnToHealthyMessageActivity() {
        IEmployeeFileInterface iEmployeeFileInterface = (IEmployeeFileInterface) ImplerControl.getInstance().getImpl("employeefiles", "IEmployeeFileInterface", null);
        if (iEmployeeFileInterface != null) {
            // Uses the same component and call as turnToSaftyManagerActivity; only the final
            // argument differs, 2 here and 1 there.
            iEmployeeFileInterface.startFileListActivity(context, storeId, "00000000-0000-0000-0000-000000000000", storeName, 2);
        } else {
            Toast.makeText(context,"没有集成人员档案组件",Toast.LENGTH_SHORT).show();
        }

    }

    public void turnToSaftyManagerActivity() {
        IEmployeeFileInterface iEmployeeFileInterface = (IEmployeeFileInterface) ImplerControl.getInstance().getImpl("employeefiles", "IEmployeeFileInterface", null);
        if (iEmployeeFileInterface != null) {
            iEmployeeFileInterface.startFileListActivity(context, storeId, "00000000-0000-0000-0000-000000000000", storeName, 1);
        } else {
            Toast.makeText(context,"没有集成人员档案组件",Toast.LENGTH_SHORT).show();
        }
    }

    public void turnToCustomLinkActivity(String webUrl) {
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(webUrl)) {
            String param = "&storeId=" + storeId;
            // Any chooseStore=1 is rewritten to a=1 before the parameters are appended.
            if (webUrl.indexOf("chooseStore=1") != -1) {
                webUrl = webUrl.replace("chooseStore=1", "a=1");
            }
            // The query joins with & if the link already has ?, and otherwise starts with ?.
            // Example: page?chooseStore=1 with user U, org O, app A and store S gives
            // page?a=1&userId=U&orgId=O&appId=A&isshowsharebenefitbtn=0&storeId=S.
            String link = webUrl + (webUrl.contains("?") ? "&" : "?") + "userId=" + ContextDTO.getCurrentUserId() + "&orgId=" + AppCommonParamUtils.getOrgId() + "&appId=" + OriginalAppIdByModule.getAppIdByModule(modleIdentity) + "&isshowsharebenefitbtn=0" + param;
            // Only the first pattern found, in this order, is rewritten, and every occurrence of
            // that pattern is replaced; e.g. x[appId|y] becomes x[y].
            if (link.contains("|appId|")) {
                link = link.replace("|appId|", "|");
            } else if (link.contains("[appId|")) {
                link = link.replace("[appId|", "[");
            } else if (link.contains("|appId]")) {
                link = link.replace("|appId]", "]");
            }
            JHWebViewData jhwvData = new JHWebViewData();
            jhwvData.setTitle(title);
            jhwvData.setUrl(link);
            JHWebReflection.startJHWebview(getContext(), jhwvData);
        }
    }

    public void loadData(String storeId) {
        // Needs modleIdentity to be set, since it selects the app id sent with the store id.
        LiveStoreCustomSokuduCornerReq request = new LiveStoreCustomSokuduCornerReq(storeId, OriginalAppIdByModule.getAppIdByModule(modleIdentity));
        HttpRequestUtils.postHttpData(request, HttpUtils.getCustomSokuduCornerAddress(), new ICallBack<LiveStoreCustomSokuduCornerRes>() {

            @Override
            public void success(LiveStoreCustomSokuduCornerRes result) {
                // A reply counts as usable only when it is flagged successful and has a non-empty
                // funlist; anything else shows the placeholder without a toast.
                if(result!= null && result.isIsSuccess()&& result.getData()!=null&& result.getData().getFunlist() != null && result.getData().getFunlist().size() > 0){
                    loadSuccess(result);
                }else{
                    loadFail();
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                // Transport or server failures also show the error message as a toast.
                loadFail(errorMsg);
            }
        }, LiveStoreCustomSokuduCornerRes.class);
    }

    private void loadFail(String errorMsg) {
        loadFail();
        JHToastUtils.showShortToast(errorMsg);
    }

    private void loadFail() {
        // Hides the corner container and the grid, and shows records_des in their place.
        ll_store_custom_corner.setVisibility(View.GONE);
        records_des.setVisibility(VISIBLE);
        nineplace_grid.setVisibility(GONE);
    }

    private void loadSuccess(LiveStoreCustomSokuduCornerRes res) {
        //成功之后这里处理一下
        records_des.setVisibility(GONE);
        nineplace_grid.setVisibility(VISIBLE);
        String showway = res.getData().getShowway();
        // showway "4" gives four columns; "3", null or any other value keeps three.
        int columnNumber = 3;
        if ("3".equals(showway)) {
            columnNumber = 3;
        } else if ("4".equals(showway)) {
            columnNumber = 4;
        }
        // The layout manager and adapter are set again on each success, and setNewData replaces
        // any earlier list.
        nineplace_grid.setLayoutManager(new GridLayoutManager(context, columnNumber));
        nineplace_grid.setAdapter(mAdapter);
        mAdapter.setNewData(res.getData().getFunlist());
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }
}
