/*
 * Shows the entry steps of one store and, in "unit home page" mode, a header with the unit's
 * details, supervisors and a grid of management functions. onCreate reads the intent extras
 * (comFrom, type, appBusinessType, ids) and uses them to pick the title, the visible buttons and
 * the layout. It builds a StoreEnterStepP presenter that owns the store id and reports back
 * through setData, showLoadDataMes and showLoadDataFailView. Home page mode (comFrom 3 and type 7)
 * also creates a CompanyHomePagePresenter, whose callbacks fill the header and supervisor row.
 * Every onResume reloads the steps and logs a page-load event, and finish sets an activity result
 * chosen by comFrom.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.BaseCollectActivity;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.CompanyPageManageAdapter;
import com.jh.einfo.settledIn.adapter.CompanyPageManageUserAdapter;
import com.jh.einfo.settledIn.adapter.StoreEnterStepAdapter;
import com.jh.einfo.settledIn.entity.ModelListDto;
import com.jh.einfo.settledIn.entity.StoreEnterStepDto;
import com.jh.einfo.settledIn.entity.res.ResGetSupervisor;
import com.jh.einfo.settledIn.entity.res.ResStoreSchemaInfo;
import com.jh.einfo.settledIn.interfaces.ICompanyHomePageView;
import com.jh.einfo.settledIn.interfaces.IStoreEnterStep;
import com.jh.einfo.settledIn.presenter.CompanyHomePagePresenter;
import com.jh.einfo.settledIn.presenter.StoreEnterStepP;
import com.jh.einfo.settledIn.reflection.ContactReflection;
import com.jh.einfo.settledIn.widget.PhoneWindow;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.DisplayUtils;
import com.jh.einfo.utils.PopupWindowUtil;
import com.jh.einfo.widgets.LiveEnterPopupWindow;
import com.jh.einfo.widgets.MyRecyclerViewDivider;
import com.jh.einforinterface.constants.utils.CheckBusinessType;
import com.jh.jhjsoncom.config.Constans;
import com.jh.jhstyle.impl.IJHOnStateViewRefresh;
import com.jh.jhstyle.view.JHStateView;
import com.jh.liveinterface.contants.StoreType;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.LogUtil;
import com.jh.webviewinterface.dto.JHWebViewData;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 门店的入驻步骤
 */
public class StoreEnterStepActivity extends BaseCollectActivity implements IStoreEnterStep, View.OnClickListener, StoreEnterStepAdapter.IOnItemClickListener,ICompanyHomePageView,IJHOnStateViewRefresh{
    private static final int REQUEST_CODE_LOGIN = 408;
    private RecyclerView rcy_se_enterstep;
    private JHStateView stateView;
    private StoreEnterStepAdapter adapter;
    /**
     * Filtered steps handed to the step adapter; setData clears and rebuilds this list on every
     * load.
     */
    private List<StoreEnterStepDto> stepDtos = new ArrayList<>();
    private StoreEnterStepP stepP;
    /**
     * Read from the intent with default 0, then passed on to the presenter and to
     * RecruitmentListActivity when finishing with comFrom 1.
     */
    private int isOneLevel;
    String storeName ;
    private String levelId;
    private ProgressDialog mProgressDialog;
    private String name;
    private ImageView apply_lxkf, ivRight,ivCallPhone;
    private TextView rightView;
    /**
     * Comes from the auto-config component when one is registered; only the value "3" lets the
     * call-phone icon appear in getStoreSchemaInfoSuccess.
     */
    private String userIdentity;
    /**
     * Entry source with default 1; it chooses the title, how setData filters items and what result
     * finish sets.
     */
    private int comFrom;
    private LiveEnterPopupWindow mChatPopupWindow;
    /**
     * Defaults to -1; the value 7 together with comFrom 3 turns on unit home page mode.
     */
    private int type;
    private CompanyHomePagePresenter homePagePresenter;
    private RecyclerView rcy_company_manage, rcy_company_page_user;
    //添加单位主页部分
    private LinearLayout ll_company_page_head, rl_company_page_foot;
    private TextView tv_company_page_name, tv_company_page_state, tv_company_page_manage;
    private TextView tv_company_page_type_1, tv_company_page_type_2;
    private TextView tv_company_page_tel, tv_company_page_address, tv_company_page_code;
    private CompanyPageManageAdapter manageAdapter;
    /**
     * The same list instance is given to manageAdapter, so it is cleared and refilled in place and
     * then notified, never replaced.
     */
    private List<ModelListDto> modelList = new ArrayList<>();
    /**
     * Shared by reference with userAdapter and refilled in place by getSupervisorSuccess.
     */
    private List<ResGetSupervisor.ContentBean> userList = new ArrayList<>();
    private CompanyPageManageUserAdapter userAdapter;
    private View se_view_line;
    private RelativeLayout rl_business_time;
    //门店经营变化
    private int storeGoverStatus = 0;
    /**
     * Defaults to -1 when no starter supplied it; under the fixed app id or operate id it picks
     * between family and property titles.
     */
    private int appBusinessType;
    //页面统计的行为ID
    private String actionId = "";
    /**
     * Contact names from the schema info, passed to PhoneWindow along with the numbers.
     */
    private String mLinkNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_entity_storeenter_enterstep;
        setContentView(layoutId);
        rcy_se_enterstep = (RecyclerView) findViewById(R.id.rcy_se_enterstep);
        stateView = (JHStateView) findViewById(R.id.se_enterstep_state);
        stateView.setOnStateViewRefresh(this);
        apply_lxkf = (ImageView) findViewById(R.id.apply_lxkf);
        apply_lxkf.setOnClickListener(StoreEnterStepActivity.this);
        ivRight = (ImageView) findViewById(R.id.iv_right);
        TextView tvTitle = ((TextView) findViewById(R.id.tv_title));
        tvTitle.setText("入驻");

        rightView = (TextView) findViewById(R.id.right_view);
        rightView.setOnClickListener(StoreEnterStepActivity.this);
        ImageView imageView = (ImageView) findViewById(R.id.iv_return);
        imageView.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        imageView.setOnClickListener(this);
        // storeType is read straight from the extras bundle and becomes 0 if absent; the other
        // extras use the defaults given here.
        isOneLevel = getIntent().getIntExtra("isOneLevel", 0);
        levelId = getIntent().getStringExtra("levelId");
        String storeId = getIntent().getStringExtra("storeId");
        int storeType = getIntent().getExtras().getInt("storeType");
        name = getIntent().getStringExtra("name");
        comFrom = getIntent().getIntExtra("comFrom", 1);
        type = getIntent().getIntExtra("type", -1);
        storeName = getIntent().getStringExtra("storeName");
        ivCallPhone = (ImageView) findViewById(R.id.iv_phone);
        ivCallPhone.setOnClickListener(this);
        // The implementation is looked up by component and interface name and may be null, in
        // which case userIdentity stays null.
        IAutoConfigTempInterface autoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl
                .getInstance().getImpl("AutoConfigComponent","IAutoConfigTempInterface", null);
        if (autoConfigTempInterface != null){
            userIdentity = autoConfigTempInterface.getUserIdentity();
        }

        // With any comFrom other than 3 the customer-service button shows. With comFrom 3, the
        // right icon becomes customer service only when levelId is not a known business type and
        // the app id differs from the fixed one. Otherwise neither view is changed here.
        if (comFrom!=3) {
            apply_lxkf.setVisibility(View.VISIBLE);
        } else if (comFrom==3&&!CheckBusinessType.isHaveType(levelId)
        &&!"66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())) {
            apply_lxkf.setVisibility(View.GONE);
            ivRight.setVisibility(View.VISIBLE);
            ivRight.setImageResource(R.drawable.ic_enter_customer_service);
            ivRight.setOnClickListener(this);
        }
        appBusinessType = getIntent().getIntExtra("appBusinessType",-1);
        // The presenter keeps the store id that every later call reads through stepP.getStoreId();
        // storeType is mapped to a StoreType first.
        stepP = new StoreEnterStepP(this, storeId, isOneLevel, levelId, StoreType.getStoreType(storeType), name, this,appBusinessType);
        adapter = new StoreEnterStepAdapter(this);
        // The title is chosen only for comFrom 3. Under the fixed app id or operate id,
        // appBusinessType 2 gives the property title and any other value gives the family title,
        // so -1 gives "家庭信息维护". Otherwise type 7 gives the unit home page with a list icon in
        // place of the right text view, and any other type gives the unit info title.
        if (comFrom == 3) {
            if ("66107b4a-c832-4949-9a4b-f15a8af36f38".equals(AppSystem.getInstance().getAppId())||Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")) {
                if (appBusinessType == 0){
                    tvTitle.setText("家庭信息维护");
                }else if (appBusinessType == 1){
                    tvTitle.setText("家庭信息维护");
                }else if (appBusinessType == 2){
                    tvTitle.setText("物业信息维护");
                }else {
                    tvTitle.setText("家庭信息维护");
                }
            } else {
                if (type==7){ //选择单位主页
                    tvTitle.setText("单位主页");
                    rightView.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                    ivRight.setImageResource(UniversalImageUtils.getInstance().getIconListDark());
                    ivRight.setOnClickListener(this);
                }else{
                    tvTitle.setText("单位信息维护");
                }
                adapter.setIsShow(true);
            }

        }
        // A vertical list with nested scrolling and focus turned off, so it neither dispatches
        // nested scroll events nor takes focus on load.
        rcy_se_enterstep.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rcy_se_enterstep.setNestedScrollingEnabled(false);
        rcy_se_enterstep.setFocusable(false);
        rcy_se_enterstep.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        ////////////////////////////单位主页添加的内容//////////////////////////////////////
        //头部
        ll_company_page_head = (LinearLayout) findViewById(R.id.ll_company_page_head);
        tv_company_page_name = (TextView) findViewById(R.id.tv_company_page_name);
        tv_company_page_state = (TextView) findViewById(R.id.tv_company_page_state);
        tv_company_page_type_1 = (TextView) findViewById(R.id.tv_company_page_type_1);
        tv_company_page_type_2 = (TextView) findViewById(R.id.tv_company_page_type_2);
        tv_company_page_type_2 = (TextView) findViewById(R.id.tv_company_page_type_2);
        tv_company_page_tel = (TextView) findViewById(R.id.tv_company_page_tel);
        tv_company_page_address = (TextView) findViewById(R.id.tv_company_page_address);
        tv_company_page_code = (TextView) findViewById(R.id.tv_company_page_code);
        rcy_company_page_user = (RecyclerView) findViewById(R.id.rcy_company_page_user);
        // Caps the unit name at the screen width minus 88dp; on a 1080px screen at density 3 that
        // is 1080 - 264 = 816px.
        tv_company_page_name.setMaxWidth(DeviceUtils.getScreenWidth(this)- DeviceUtils.dip2px(this,88));
        userAdapter = new CompanyPageManageUserAdapter(this, userList);
        rcy_company_page_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcy_company_page_user.setNestedScrollingEnabled(false);
        rcy_company_page_user.setFocusable(false);
        rcy_company_page_user.setAdapter(userAdapter);

        //岗位职责
        rl_company_page_foot = (LinearLayout) findViewById(R.id.rl_company_page_foot);
        tv_company_page_manage = (TextView) findViewById(R.id.tv_company_page_manage);
        rcy_company_manage = (RecyclerView) findViewById(R.id.rcy_company_manage);

        se_view_line = findViewById(R.id.se_view_line);
        manageAdapter = new CompanyPageManageAdapter(this, modelList);
        // The management functions sit in a four-column grid.
        rcy_company_manage.setLayoutManager(new GridLayoutManager(this, 4));
        rcy_company_manage.setNestedScrollingEnabled(false);
        rcy_company_manage.setFocusable(false);
        rcy_company_manage.setAdapter(manageAdapter);
        // The self-check report code opens a list activity found by class name, with the store id;
        // if the class is absent this is only logged. Other URLs get the store id appended by key:
        // "a?ObjectId=x" becomes "a?ObjectId=x&ObjectId=<storeId>". A URL with neither key and the
        // chain code starts StoreChainInitalActivtiy, and the URL still goes to turnToWebView,
        // which ignores an empty one.
        manageAdapter.setOnItemClickListener(new CompanyPageManageAdapter.IOnItemClickListener() {
            @Override
            public void onClick(String url, String name,String functionCode) {
                if("se_selfcheckreport".equals(functionCode) ){
                    try {
                        Class clazz = Class.forName("com.jh.precisecontrolcom.selfcheckreport.activity.SelfCheckReportListActivity");
                        Intent intent = new Intent(StoreEnterStepActivity.this,clazz);
                        intent.putExtra("storeId",stepP.getStoreId());
                        StoreEnterStepActivity.this.startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        LogUtil.println("ClassNotFoundException error");
                    }
                    return;
                }
                if (url.contains("ObjectId")) {
                    url = url+"&ObjectId="+stepP.getStoreId();
                } else if(url.contains("storeId")){
                    url = url+"&storeId="+stepP.getStoreId();
                } else if ("se_manage_chain".equals(functionCode)){
                    StoreChainInitalActivtiy.startActivity(StoreEnterStepActivity.this,storeId);
                }
                turnToWebView(url, name);
            }
        });
        // Home page mode needs both comFrom 3 and type 7; every comFrom 3 entry also calls
        // adapter.setIsShow(true).
        if (comFrom == 3) {
            if (type == 7){ //选择单位主页
                //设置头部显示
                setCompanyView(true);
                adapter.setIsShowLine(true);
            } else {
                setCompanyView(false);
            }
            adapter.setIsShow(true);
        } else {
            setCompanyView(false);
        }

        /////////////////////////////单位主页部分完成//////////////////////////////

    }
    /**
     * 设置单位管理的View
     * @param isShow
     */
    private void setCompanyView(boolean isShow){
        // Assumes the step list sits in a RelativeLayout, because its layout params are cast to
        // RelativeLayout.LayoutParams. onCreate calls this once, so the divider below is added
        // only once.
        ll_company_page_head.setVisibility(isShow ? View.VISIBLE : View.GONE);
        se_view_line.setVisibility(isShow? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rcy_se_enterstep.getLayoutParams();

        if (isShow){
            //单位主页和单位详情的内容
            params.setMargins(0,0,0,0);
            rcy_se_enterstep.setLayoutParams(params);
            adapter.setIsShowLine(true);
            // The home page presenter exists only in this branch. It requests the schema info and
            // supervisors for the presenter's store id, and the answers arrive in the
            // get...Success callbacks.
            homePagePresenter = new CompanyHomePagePresenter(this, this);
            homePagePresenter.getStoreSchemaInfo(stepP.getStoreId());
            homePagePresenter.getSupervisor(stepP.getStoreId());
        } else {
            // Outside home page mode the list gets an 8dp margin on each side and 8dp light-grey
            // gaps between items.
            params.setMargins(DeviceUtils.dip2px(this,8),DeviceUtils.dip2px(this,8),
                    DeviceUtils.dip2px(this,8),DeviceUtils.dip2px(this,8));
            rcy_se_enterstep.setLayoutParams(params);
            //设置间隔
            MyRecyclerViewDivider divider = new MyRecyclerViewDivider(this, 0,
                    DeviceUtils.dip2px(this,8), ContextCompat.getColor(this,R.color.color_F5F5F5));
            rcy_se_enterstep.addItemDecoration(divider);

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the presenter, together with the request code; cancelled
        // results are dropped.
        if (Activity.RESULT_OK == resultCode) {
            stepP.onActivityResult(requestCode,data);
        }
    }

    //显示弹框
    private void showPop(View anchor){
        // A tap while the popup is open closes it. Otherwise a new popup is built on each open.
        if (mChatPopupWindow != null && mChatPopupWindow.isShowing()) {
            mChatPopupWindow.dismiss();
            return;
        } else {
            mChatPopupWindow = new LiveEnterPopupWindow(this);
            if (mChatPopupWindow.isShowing()) {
                mChatPopupWindow.dismiss();
            } else {
                View mContentView = LayoutInflater.from(this).inflate(R.layout.live_operate_pop_layout_enter, null);
                // The x position comes from PopupWindowUtil and is shifted 10dp left, and y is
                // fixed at 68dp. At density 3 a computed x of 600px becomes 570px and y is 204px.
                int[] locations = PopupWindowUtil.calculatePopWindowPos(anchor, mContentView);
                int offset = DisplayUtils.dip2px(this, 10);
                locations[0] -= offset;
                mChatPopupWindow.showAtLocation(anchor, Gravity.TOP | Gravity.START, locations[0], DeviceUtils.dip2px(this,68));
            }
        }

        // Each popup item hands off to the presenter: export and export history use storeName,
        // edit uses levelId, and store status uses the last loaded business status.
        mChatPopupWindow.setOnItemClickListener(new LiveEnterPopupWindow.OnItemClickListener() {
            @Override
            public void setOnItemClick(View v) {
                if (v.getId() == R.id.rl_export) {
                    stepP.goToExportFileActivity(storeName);
                }else if(v.getId() == R.id.rl_export_histroy){
                    stepP.goToExportFileHistoryActivity(storeName);
                }else if(v.getId() == R.id.rl_export_edite){
                    stepP.goToStoreEdit(levelId);
                }else if(v.getId() == R.id.rl_store_status){
                    //门店经营变化维护
                    stepP.goToEditStoreStatus(storeGoverStatus);
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is created once and all data reloaded on every resume, so returning from an
        // edit page shows fresh steps.
        if (mProgressDialog == null) {
            // The dialog is made once and reused, and showLoadDataMes and hidenLoadDataMes rely on
            // it existing by then.
            mProgressDialog = new ProgressDialog(this, "数据获取中...", true);
        }
        // comFrom and type are pushed before initData so the presenter sees them for this load.
        stepP.setComFrom(comFrom);
        stepP.setType(type);
        stepP.initData(true);
        // The new action id ties this load event to the unload event sent from onPause.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        collectPageData(false);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog before the activity is torn down.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void showLoadDataMes(String mes) {
        // The message text is ignored. The dialog is not shown once the activity is finishing, and
        // it is not shown a second time if it is already up.
        if (!this.isFinishing()) {
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    @Override
    public void hidenLoadDataMes() {
        // hide() keeps the dialog object so the next load can show it again.
        mProgressDialog.hide();
    }


    @Override
    public void setData(List<StoreEnterStepDto> obj) {
        // Both the local list and the adapter are emptied first, so each load replaces the rows
        // instead of adding to them.
        if (stepDtos != null) {
            stepDtos.clear();
        }
        adapter.clearData();
        // For comFrom 3, "se_review" items are dropped and "se_manage" fills the bottom grid,
        // whose footer is hidden when it has no models. Every other code becomes a step, except
        // "se_equipment" under the fixed operate id. For example [se_review, se_manage with 3
        // models, se_base] shows one step and three grid cells.
        if (comFrom == 3) {
            if (obj != null && obj.size() > 0) {
                for (int i = 0; i < obj.size(); i++) {
                    if ("se_review".equals(obj.get(i).getCode()) || "se_manage".equals(obj.get(i).getCode())) {//经营资料信息
                        if ("se_manage".equals(obj.get(i).getCode())) {
                            tv_company_page_manage.setText(obj.get(i).getName());
                            if (modelList != null) {
                                modelList.clear();
                            }
                            if (obj.get(i).getModelList() != null && obj.get(i).getModelList().size() > 0) {
                                rl_company_page_foot.setVisibility(View.VISIBLE);
                                modelList.addAll(obj.get(i).getModelList());
                            } else {
                                rl_company_page_foot.setVisibility(View.GONE);
                            }
                            manageAdapter.notifyDataSetChanged();

                        }

                    } else {
                        if (Constans.cuurentStopOperateid.equals("05188175-4de3-4663-957f-a610148a86a6")){
                            if (!"se_equipment".equals(obj.get(i).getCode())){
                                stepDtos.add(obj.get(i));
                            }
                        }else {
                            stepDtos.add(obj.get(i));
                        }
                    }
                }
            }
        } else {
            // Other entry sources keep every item, so obj must not be null here.
            stepDtos.addAll(obj);
        }
        // Licence and store status are given to the adapter before the rows so the rows render
        // with them. An empty result shows the no-data state view.
        if (stepDtos.size() > 0) {
            adapter.setLicenceState(stepP.getLicenceState());
            adapter.setLicenceStateText(stepP.getLicenceStateText());
            adapter.setStoreStatus(stepP.getStoreStatus());
            adapter.addData(stepDtos);
        } else {
            stateView.setNoDataShow(false);
        }

    }

    @Override
    public void showLoadDataFailView(String mes, boolean isNetError) {
        // The list is hidden behind the state view; the refresh callbacks below make it visible
        // again.
        adapter.clearData();
        adapter.notifyDataSetChanged();
        rcy_se_enterstep.setVisibility(View.GONE);
        if (isNetError) {
            stateView.setNoNetWorkShow(false);
        } else {
            stateView.setNoDataShow(false);
        }
    }

    @Override
    public void onClick(View v) {
        // Going back calls finish, which sets the result for the caller.
        if (v.getId() == R.id.iv_return) {
            finish();
        } else if (v.getId() == R.id.apply_lxkf || v.getId() == R.id.right_view) {
            // These two buttons only check login here and start the login flow when the user is
            // logged out.
            if(!ILoginService.getIntance().isUserLogin()){
                LoginManagerUtil.getInstance().startLogin(StoreEnterStepActivity.this);
                return;
            }
        } else if (v.getId() == R.id.iv_right) {
            if(!ILoginService.getIntance().isUserLogin()){
                LoginManagerUtil.getInstance().startLogin(StoreEnterStepActivity.this);
                return;
            }
            // Unit home page mode opens the operations popup; any other mode opens the service
            // list for this app id.
            if (type == 7){ //选择单位主页
                showPop(ivRight);
            }else {
                ContactReflection.startServiceList(this, AppSystem.getInstance().getAppId(), null);
            }
        } else if (v.getId() == R.id.iv_phone) {
            List<String> phone = new ArrayList<>();
            if (tv_company_page_tel.getText() != null) {
                // The phone text is split on commas, so "123,456" gives two numbers offered in the
                // phone window with the contact names.
                String[] tel = tv_company_page_tel.getText().toString().split(",");
                for (int i = 0; i < tel.length; i++) {
                    phone.add(tel[i]);
                }
                PhoneWindow phoneWindow = new PhoneWindow(StoreEnterStepActivity.this, R.layout.activity_call_phone, phone, mLinkNames);
                phoneWindow.open();
            }
        }
    }

    @Override
    public void finish() {
        // comFrom 2 returns OK only when the presenter reports submitted data, and CANCELED
        // otherwise. comFrom 1 sets no result but opens the recruitment list after a submit.
        // comFrom 3 and 5 return OK, and 4 returns OK with an intent naming SunShineGuideActivity.
        // Any other value leaves the result untouched. All of this runs before super.finish() so
        // the result is delivered.
        if (comFrom == 2) {
            if (stepP.checkbooleanSubmitData()) {
                setResult(Activity.RESULT_OK);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
        } else if (comFrom == 1) {
            if (stepP.checkbooleanSubmitData()) {
                RecruitmentListActivity.startActiviy(StoreEnterStepActivity.this, null, isOneLevel, levelId, name);
            }
        } else if (comFrom == 3) {
            setResult(Activity.RESULT_OK);
        }else if (comFrom == 4){
            setResult(Activity.RESULT_OK,new Intent(StoreEnterStepActivity.this, SunShineGuideActivity.class));
        }else if(comFrom == 5){
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    public void refreshForNoData() {
        // The list is shown again and the state views are hidden before the reload, because
        // showLoadDataFailView hid it.
        rcy_se_enterstep.setVisibility(View.VISIBLE);
        stateView.hideAllView();
        stepP.initData(true);
    }

    @Override
    public void refreshForNoNetWork() {
        rcy_se_enterstep.setVisibility(View.VISIBLE);
        stateView.hideAllView();
        stepP.initData(true);
    }

    @Override
    public void onClick(int position) {
        // The two self-check codes get the store id appended under "ObjectId" or "storeId" and
        // open in a web view. The new value is written back into the item itself until the next
        // load rebuilds the items. All other items are handled by the presenter with the full
        // adapter list.
        if (adapter != null && adapter.getmDatas() != null && adapter.getmDatas().size() >= position) {
            StoreEnterStepDto data = (StoreEnterStepDto) adapter.getmDatas().get(position);
            //特殊处理自检自查
            if (data != null && data.getCode().equals("self_check")||data.getCode().equals("supervise_check")) {
                if (data.getCode().equals("self_check")) {
                    data.setValue(data.getValue() + "&ObjectId=" + stepP.getStoreId());
                } else {
                    data.setValue(data.getValue() + "&storeId=" + stepP.getStoreId());
                }
                turnToWebView(data.getValue(), data.getName());
            } else {
                stepP.itemClick(position, adapter.getmDatas());
            }
        }
    }

    private void turnToWebView(String url, String title) {
        // An empty or null URL opens nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        JHWebViewData jHWebViewData = new JHWebViewData();
        jHWebViewData.setTitle(title);
        jHWebViewData.setUrl(url);
        // The last flag is true only in unit home page mode (comFrom 3 and type 7).
        if (comFrom == 3 && type == 7) {
            JHWebReflection.startJHWebview(this,jHWebViewData,true);
        } else {
            JHWebReflection.startJHWebview(this,jHWebViewData,false);
        }
    }

    /**
     * Each starter packs extras for onCreate; any extra a starter omits falls back to its default
     * there (type -1, appBusinessType -1).
     */
    public static void startActivity(Context context, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        context.startActivity(intent);
    }

    /**
     * Same as the Context starter but with appBusinessType first, so the title can follow the
     * business type.
     */
    public static void startActivity(int appBusinessType, Context context, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("appBusinessType", appBusinessType);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        context.startActivity(intent);
    }

    /**
     * The parameter named resultCode is passed on as the request code for startActivityForResult.
     */
    public static void startForResultActivity(Activity context, int resultCode, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        context.startActivityForResult(intent, resultCode);
    }

    /**
     * When the first argument has static type Activity, Java picks this overload over the Context
     * one below, so the last int becomes type, not appBusinessType.
     */
    public static void startActivity(Activity context, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom, int type) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    /**
     * Reached with a plain Context; the last int is stored as appBusinessType, and type keeps its
     * default of -1.
     */
    public static void startActivity(Context context, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom, int appBusinessType) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        intent.putExtra("appBusinessType", appBusinessType);
        context.startActivity(intent);
    }

    /**
     * Starts for a result with type set, the way callers open unit home page mode and get finish's
     * result back.
     */
    public static void startForResultActivity(Activity context, int resultCode, String storeId, int isOneLevel, String levelId, int storeType, String name, int comFrom, int type) {
        Intent intent = new Intent(context, StoreEnterStepActivity.class);
        intent.putExtra("isOneLevel", isOneLevel);
        intent.putExtra("levelId", levelId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("storeType", storeType);
        intent.putExtra("name", name);
        intent.putExtra("comFrom", comFrom);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, resultCode);
    }




    /**
     * 获取单位主页详情
     */
    @Override
    public void getStoreSchemaInfoSuccess(ResStoreSchemaInfo info) {
        // The status badge is made visible first. Only statuses 0, 1 and 5 set text and color, so
        // any other value leaves the badge's earlier look.
        tv_company_page_state.setVisibility(View.VISIBLE);
        storeGoverStatus = info.getBusinessStatus();
        mLinkNames = info.getLinkNames();
        switch (info.getBusinessStatus()) {
            case 0:
                tv_company_page_state.setBackgroundResource(R.drawable.shape_solid_04a174_radius_1);
                tv_company_page_state.setText("正常营业");
                break;
            case 1:
                tv_company_page_state.setBackgroundResource(R.drawable.shape_solid_fd5350_radius_1);
                tv_company_page_state.setText("关闭歇业");
                break;
            case 5:
                tv_company_page_state.setBackgroundResource(R.drawable.shape_solid_cccccc_radius_1);
                tv_company_page_state.setText("暂时停业");
                break;
        }
        // The call icon is shown only when there is a phone number and the user identity is "3",
        // and it is never hidden again here.
        if (info.getLinkTel()!=null &&info.getLinkTel().length()>0 && "3".equals(userIdentity)) {
            ivCallPhone.setVisibility(View.VISIBLE);
            ivCallPhone.setImageResource(UniversalImageUtils.getInstance().getIconTelDark());
        }
        tv_company_page_name.setText(info.getName());
        // The presenter gets the loaded name too, for its own later use.
        stepP.setStoreName(info.getName());
        tv_company_page_type_1.setVisibility(TextUtils.isEmpty(info.getOperOneName()) ? View.GONE : View.VISIBLE);
        tv_company_page_type_1.setText(info.getOperOneName());
        tv_company_page_type_2.setVisibility(TextUtils.isEmpty(info.getOperTwoName()) ? View.GONE : View.VISIBLE);
        tv_company_page_type_2.setText(info.getOperTwoName());
        tv_company_page_tel.setText(info.getLinkTel());
        tv_company_page_address.setText(info.getAddress());
        tv_company_page_code.setText(info.getCreditCode());

    }

    @Override
    public void getStoreSchemaInfoError(String mesg) {

    }

    @Override
    public void getSupervisorSuccess(List<ResGetSupervisor.ContentBean> listBeans) {
        // The list shared with userAdapter is refilled in place; listBeans must not be null.
        if (userList != null) {
            userList.clear();
        }
        userList.addAll(listBeans);
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSupervisorError(String mesg) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }


    /**
     * 页面数据统计
     * @param isLoad
     */
    private void collectPageData(boolean isLoad) {
        // One event per page view, with the current actionId and fixed module and page names. The
        // operation is "onload_page" from onResume and "unload_page" from onPause.
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_danweixinxiweihu");
        collectLocationDto.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Same event without an action id, using the caller's operation type.
     */
    private void collectPageData(String operateType){
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_danweixinxiweihu");
        collectLocationDto.setOper_type(operateType);
        JHCollectUtils.collectData(collectLocationDto);

    }
}
