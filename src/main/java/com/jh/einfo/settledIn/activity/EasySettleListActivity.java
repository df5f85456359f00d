/*
 * Lists a user's settlement applications for one entrance, shows the list from intent JSON or
 * fetches it through StoreJoinApplyPresenter, and routes each tap by audit status. The apply
 * button opens the company, personal or generic input page according to settleStatus. In signing
 * mode the page also gets a location, turns its adCode into province, city and district codes, and
 * loads entrance data with them. An empty or failed list then replaces this page with the input
 * page. The flag isTurnToInputActivity and the field operationBeanArrayList let either the list
 * callback or the entrance-data callback do that replacement, whichever arrives second. Page load,
 * unload and button events are sent to analytics.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.event.LoginEnterpriseEvent;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.adapter.EasySettleListAdapter;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.ResBusinessReplyData;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.entity.StoreListDto;
import com.jh.einfo.settledIn.interfaces.EasySettledPlatfromView;
import com.jh.einfo.settledIn.interfaces.IStoreJoinApplyViewCallback;
import com.jh.einfo.settledIn.interfaces.view.EasyUsedAndMoreDataView;
import com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists;
import com.jh.einfo.settledIn.net.resp.SettleTypeResponse;
import com.jh.einfo.settledIn.presenter.EasySettledPlatfromPresenter;
import com.jh.einfo.settledIn.presenter.EasyUsedAndMoreDataPresenter;
import com.jh.einfo.settledIn.presenter.StoreJoinApplyPresenter;
import com.jh.einfo.utils.StoreAuditType;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhjsoncom.util.GsonUtils;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.contants.StoreType;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.ordermealinterface.contstants.OrderMealContstants;
import com.jh.ordermealinterface.interfaces.IOpenOrderMealInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class EasySettleListActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IStoreJoinApplyViewCallback, EasySettledPlatfromView, EasyUsedAndMoreDataView {

    /**
     * Extra key for the application list, passed as a JSON string and parsed in onCreate.
     */
    public static final String RECRUITMENTLIST = "recruitmentlist";

    /**
     * Extra key for the serialized entrance; onCreate substitutes an empty entrance when it is
     * absent.
     */
    public static final String ENTRANCEDATA = "entranceData";

    private ListView mListview;

    /**
     * 入驻申请
     */
    private TextView storeApplyBtn;

    private EasySettleListAdapter mAdapter;

    private StoreJoinApplyPresenter mPresenter;

    /**
     * Supplies the one-level flag and level id for every list fetch; getUsedAndMoreDataSuccess may
     * overwrite its Simple, SimpleId and PlaceAppId fields.
     */
    private StoreEnterEntranceDto currentEntrance;

    /**
     * 列表中选中的item
     */
    private ResBusinessReplyData currentItemData;

    /**
     * The three area codes are set only by business, with prefixes "1-", "2-" and "3-". They keep
     * their last values between calls and are null before the first successful lookup.
     */
    private String sp_province_code;

    private String sp_city_code;

    private String sp_district_code;

    /**
     * Regenerated on each resume, so a page load event and the next unload event carry the same
     * id.
     */
    private String actionId = "";

    /**
     * Request code for every input or step page started for a result; only this code with
     * RESULT_OK triggers a list refresh.
     */
    public static final int REQ_CODE = 152;

    private JHTitleBar titlebar;

    /**
     * 是否跳转入驻输入信息页面
     */
    private boolean isTurnToInputActivity = false;

    /**
     * 入驻类型
     */
    private int settleStatus = -1;
    /**
     * 点检人员
     */
    private boolean inspectMan;

    /**
     * 提示框
     */
    private ProgressDialog mProgressDialog;

    private EasyUsedAndMoreDataPresenter usedAndMoreDataPresenter;

    /**
     * Replaced in onCreate by the intent extra, which is null when the caller used an overload
     * without operation beans.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();

    private EasySettledPlatfromPresenter presenter;

    /**
     * Signing mode: enables location on create, list refresh on later resumes, the order-meal
     * sign-up shortcut and the automatic jump to the input page.
     */
    private boolean isStoreSinging;

    private String singingModel;

    /**
     * Lets onResume skip its refetch the first time, because onCreate has just requested the list.
     */
    private boolean isFirstResume = true;

    /**
     * Kept so onDestroy can unregister the location listener registered by startLocation.
     */
    private JHLocationListener locationListener;

    /**
     * Settle status selects the apply-button target (0 company, 1 personal, any other value
     * generic input). inspectMan is forwarded only to the generic input page.
     */
    public static Intent getIntent(Context context, String recruitmentlist, StoreEnterEntranceDto storeEnterEntranceDto, ArrayList<OperationBean> operationBeans, int settleStatus, boolean inspectMan) {
        Intent intent = new Intent(context, EasySettleListActivity.class);
        intent.putExtra(RECRUITMENTLIST, recruitmentlist);
        intent.putExtra("OperationBeans", operationBeans);
        intent.putExtra(ENTRANCEDATA, storeEnterEntranceDto);
        intent.putExtra("settleStatus", settleStatus);
        intent.putExtra("inspectMan", inspectMan);
        return intent;
    }

    /**
     * Leaves inspectMan unset, so it reads as false.
     */
    public static Intent getIntent(Context context, String recruitmentlist, StoreEnterEntranceDto storeEnterEntranceDto, ArrayList<OperationBean> operationBeans, int settleStatus) {
        Intent intent = new Intent(context, EasySettleListActivity.class);
        intent.putExtra(RECRUITMENTLIST, recruitmentlist);
        intent.putExtra("OperationBeans", operationBeans);
        intent.putExtra(ENTRANCEDATA, storeEnterEntranceDto);
        intent.putExtra("settleStatus", settleStatus);
        return intent;
    }

    /**
     * Without a settle status the activity reads -1, so the apply button opens the generic input
     * page.
     */
    public static Intent getIntent(Context context, String recruitmentlist, StoreEnterEntranceDto storeEnterEntranceDto) {
        Intent intent = new Intent(context, EasySettleListActivity.class);
        intent.putExtra(RECRUITMENTLIST, recruitmentlist);
        intent.putExtra(ENTRANCEDATA, storeEnterEntranceDto);
        return intent;
    }

    /**
     * The string s is stored as singingModel. No operation beans are passed, so the list stays
     * null until getUsedAndMoreDataSuccess builds it.
     */
    public static Intent getIntent(Context context, String recruitmentlist, String s, StoreEnterEntranceDto storeEnterEntranceDto, boolean isStoreSinging) {
        Intent intent = new Intent(context, EasySettleListActivity.class);
        intent.putExtra(RECRUITMENTLIST, recruitmentlist);
        intent.putExtra("singingModel", s);
        intent.putExtra(ENTRANCEDATA, storeEnterEntranceDto);
        intent.putExtra("isStoreSinging", isStoreSinging);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_list);
        EventControler.getDefault().register(this);
        initViews();
        initListener();
        mPresenter = new StoreJoinApplyPresenter(this, this);
        usedAndMoreDataPresenter = new EasyUsedAndMoreDataPresenter(this, this);
        presenter = new EasySettledPlatfromPresenter(this, this);

        mProgressDialog = new ProgressDialog(this, "数据获取中...", true);

        // Extras are read after the presenters exist but before any fetch, because every fetch
        // below uses currentEntrance.
        settleStatus = getIntent().getIntExtra("settleStatus", -1);
        inspectMan = getIntent().getBooleanExtra("inspectMan", false);
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
        singingModel = getIntent().getStringExtra("singingModel");
        currentEntrance = (StoreEnterEntranceDto) getIntent().getSerializableExtra(ENTRANCEDATA);
        if (currentEntrance == null) {
            currentEntrance = new StoreEnterEntranceDto();
        }
        String applyStr = getIntent().getStringExtra(RECRUITMENTLIST);
        operationBeanArrayList = (ArrayList<OperationBean>) getIntent().getSerializableExtra("OperationBeans");

        // A non-empty JSON string that parses to at least one item is shown directly without a
        // request. An empty string, an unparseable string or an empty array falls back to a
        // network fetch.
        if (!TextUtils.isEmpty(applyStr)) {
            List<ResBusinessReplyData> applyList = GsonUtils.parseList(applyStr, ResBusinessReplyData.class);
            if (applyList == null || applyList.size() == 0) {
                mPresenter.getBusinessApplyList(this, currentEntrance.getIsOneLevel(), currentEntrance.getCurrentLevelId());
            } else {
                mAdapter.setApplyList(applyList);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            mPresenter.getBusinessApplyList(this, currentEntrance.getIsOneLevel(), currentEntrance.getCurrentLevelId());
        }
        // The progress dialog is dismissed only in the entrance-data callbacks that follow the
        // location result.
        if (isStoreSinging) {
            mProgressDialog.show();
            startLocation(this, 0L);
        }
    }

    private void initListener() {
        storeApplyBtn.setOnClickListener(this);
        mListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Stored in a field because getSettleTypeSuccess reads it later, when the
                // asynchronous style check returns.
                currentItemData = mAdapter.getItem(i);
                // When the app id equals this fixed value and the audit status is 2, the company
                // editor opens for entertype 0 and the personal editor for entertype 1. Any other
                // entertype opens nothing but still returns.
                if ("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())
                        && currentItemData.getAuditStatus() == 2) {
                    if (currentItemData.getEntertype() == 0) {
                        startActivity(EasySettleCompanyActivity.getIntent(EasySettleListActivity.this, currentEntrance, true, currentItemData.getStoreId()));
                    } else if (currentItemData.getEntertype() == 1) {
                        startActivity(EasySettlePersonageActivity.getIntent(EasySettleListActivity.this, currentEntrance, true, currentItemData.getStoreId()));
                    }
                    return;
                }
                // In signing mode, an approved item goes to the order-meal component's sign-up
                // page. Nothing happens if that component is not present.
                if (isStoreSinging && currentItemData.getAuditStatus() == 2) {
                    IOpenOrderMealInterface impl = (IOpenOrderMealInterface) ImplerControl.getInstance().getImpl(OrderMealContstants.ORDER_MEAL_COMPONENT_NAME, "IOpenOrderMealInterface", null);
                    if (impl != null) {
                        impl.openSignUpActivity(EasySettleListActivity.this, "", currentItemData.getStoreId(), singingModel, "");
                    }
                } else {
                    // Completed items only get a confirmation dialog. Every other status triggers
                    // a settle-style query whose answer arrives in getSettleTypeSuccess or
                    // getSettleTypeFail, and both of those dismiss the dialog shown here.
                    if (currentItemData.getAuditStatus() == StoreAuditType.COMPLETE.getState()) {
                        showDialog(currentItemData);
                    } else {
                        mProgressDialog.show();
                        presenter.checkSettleStytle(currentItemData.getPlaceId());
                    }
                }
            }
        });
    }


    /**
     * 实例化view
     */
    private void initViews() {
        mListview = (ListView) findViewById(R.id.store_apply_listview);
        storeApplyBtn = (TextView) findViewById(R.id.store_apply_btn);
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        titlebar.setTitleText("入驻列表");
        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        // The adapter starts empty; onCreate or successed fills it.
        mAdapter = new EasySettleListAdapter(this);
        mListview.setAdapter(mAdapter);
        applySkin();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh id per visit; onPause reuses it for the matching unload event.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
        // In signing mode the list is fetched again on every resume after the first, which the
        // fetch in onCreate covers, so it refreshes after returning from pages opened here.
        if (isStoreSinging && !isFirstResume) {
            mPresenter.getBusinessApplyList(this, currentEntrance.getIsOneLevel(), currentEntrance.getCurrentLevelId());
        }
        isFirstResume = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Builds a page load or unload analytics record tagged with the current actionId.
     */
    private void collectPageData(boolean onLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_ruzhuliebiao");
        collectLocationDto.setOper_type(onLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Variant for click events. It sets no actionId, so these records are not tied to a page
     * visit.
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_ruzhuliebiao");
        collectLocationDto.setOper_type(operType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    @Override
    public void successed(ResBusinessReplyLists mResponse) {
        // Only a successful response with at least one item replaces the adapter contents;
        // otherwise the old rows stay visible.
        if (mResponse.isIsSuccess() && mResponse.getBusReplyListsRes() != null && mResponse.getBusReplyListsRes().size() > 0) {
            mAdapter.setApplyList(mResponse.getBusReplyListsRes());
            mAdapter.notifyDataSetChanged();
        } else {
            // The flag stays set for the life of the page, so any later entrance-data success also
            // jumps to the input page.
            isTurnToInputActivity = true;
            // The input page opens immediately only if operation beans are already known.
            // Otherwise, in signing mode, getUsedAndMoreDataSuccess makes the jump after the
            // location lookup.
            if (isStoreSinging && operationBeanArrayList != null && operationBeanArrayList.size() > 0) {
                startActivityForResult(EasySettleInputActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel), REQ_CODE);
                finish();
            } else {
                // Outside signing mode an empty list is not redirected; the server message appears
                // as a toast when it is non-empty.
                if (!isStoreSinging && !TextUtils.isEmpty(mResponse.getMessage())) {
                    BaseToastV.getInstance(this).showToastShort(mResponse.getMessage());
                }
            }
        }
    }

    @Override
    public void failed(String error, boolean isNetError) {
        // Same routing as an empty list in successed: set the flag, then either jump at once or
        // show the error outside signing mode.
        isTurnToInputActivity = true;
        if (isStoreSinging && operationBeanArrayList != null && operationBeanArrayList.size() > 0) {
            startActivityForResult(EasySettleInputActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel), REQ_CODE);
            finish();
        } else {
            if (!isStoreSinging && !TextUtils.isEmpty(error)) {
                BaseToastV.getInstance(this).showToastShort(error);
            }
        }
    }

    @Override
    public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> infos) {
        mProgressDialog.dismiss();
        // Rebuilt from scratch, with one bean per returned entry in server order. A null list
        // leaves it empty rather than null, so the jump below always passes a list.
        operationBeanArrayList = new ArrayList<>();
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                // Entries whose oneLevel matches the current entrance copy their Simple, SimpleId
                // and PlaceAppId onto it. If several match, the last one wins; empty oneLevel
                // values never match.
                if (!TextUtils.isEmpty(currentEntrance.getOneLevel()) && !TextUtils.isEmpty(infos.get(i).getOneLevel()) && currentEntrance.getOneLevel().equals(infos.get(i).getOneLevel())) {
                    currentEntrance.setSimple(infos.get(i).Simple);
                    currentEntrance.setSimpleId(infos.get(i).getSimpleId());
                    currentEntrance.setPlaceAppId(infos.get(i).getPlaceAppId());
                }
                operationBeanArrayList.add(new OperationBean(infos.get(i).getOneLevel(), infos.get(i).getName()));

            }
        }
        // This jump fires only when the list callback has already found no items or failed. If the
        // list arrives later, successed or failed makes the jump instead, since
        // operationBeanArrayList is now set.
        if (isTurnToInputActivity == true) {
            startActivityForResult(EasySettleInputActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel), REQ_CODE);
            finish();
        }
    }

    @Override
    public void getUsedAndMoreDataError(String message) {
        // Only dismisses the dialog, so in signing mode an empty list with no operation beans
        // never reaches the input page.
        mProgressDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refresh happens only for REQ_CODE with RESULT_OK; cancelled or other results leave the
        // list as it is.
        if (RESULT_OK == resultCode && REQ_CODE == requestCode) {
            mPresenter.getBusinessApplyList(this, currentEntrance.getIsOneLevel(), currentEntrance.getCurrentLevelId());
        }
    }

    @Override
    public void onClick(View view) {
        // A click on the view with id iv_return closes the page; the title bar's left button does
        // the same through initViews.
        if (R.id.iv_return == view.getId()) {
            finish();
        } else if (R.id.store_apply_btn == view.getId()) {
            // settleStatus comes from the intent and defaults to -1, which selects the generic
            // input page, the only one that receives inspectMan.
            if (this.settleStatus == 0) {
                startActivityForResult(EasySettleCompanyActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel), REQ_CODE);
            } else if (this.settleStatus == 1) {
                startActivityForResult(EasySettlePersonageActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel), REQ_CODE);
            } else {
                startActivityForResult(EasySettleInputActivity.getIntent(this, currentEntrance, operationBeanArrayList, isStoreSinging, singingModel, inspectMan), REQ_CODE);
            }
            // Logged after the launch, using the click variant without an actionId.
            collectPageData("clk_btn_shenqingruzhu");
        }
    }

    /**
     * 弹框提示
     */
    private void showDialog(final ResBusinessReplyData data) {
        // Skips the dialog once the activity is finishing or destroyed.
        if (checkThisIsDestory()) {
            return;
        }
        CommonDialogBuilder dialog = new CommonDialogBuilder(this);
        dialog.setMessage("此单位申请已经审核通过，您可以到单位信息维护页面修改单位信息，点击确定前往");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                StoreListDto dataDto = new StoreListDto();
                dataDto.setStoreId(data.getStoreId());
                dataDto.setStoreName(data.getStoreName());
                // The place id must be set before StoreEnterStepActivity starts; it opens in
                // formal-store mode 3 and is not started for a result.
                PlaceAppIdHelper.setEasySettleInfoAppId(data.getPlaceId());
                StoreEnterStepActivity.startActivity(EasySettleListActivity.this, data.getStoreId(), data.getIsOneLevel(), data.getLevelId(), StoreType.FORMAL.getState(), data.getStoreName(), 3);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 判断当前页面是否已经销毁
     */
    public boolean checkThisIsDestory() {
        boolean isDestroyed = false;
        boolean isFinishing = isFinishing();
        // On API levels below 17 isDestroyed is not available, so only isFinishing counts there.
        if (Build.VERSION.SDK_INT < 17) {
            isDestroyed = false;
        } else {
            isDestroyed = isDestroyed();
        }

        return isFinishing || isDestroyed;
    }

    @Override
    public void getSettleTypeSuccess(SettleTypeResponse resp) {
        mProgressDialog.dismiss();
        // Simple type 1 with code "1" opens the reviewing page, and any other code opens store
        // creation. Other types open the step flow in audit mode 2 for a result, so a RESULT_OK
        // return refreshes the list.
        if (resp.getSimple() == 1) {
            if ("1".equals(resp.getCode())) {
                EasySettleReviewingActivity.startActivity(this, resp.getOperMore(), currentItemData.getStoreId(), currentItemData.getPlaceId(), isStoreSinging);
            } else {
                startActivity(EasySettleCreateStoreActivity.getIntent(this, currentEntrance, currentItemData.getStoreId(), false, isStoreSinging, singingModel, settleStatus));
            }
        } else {
            PlaceAppIdHelper.setEasySettleInfoAppId(currentItemData.getPlaceId());
            StoreEnterStepActivity.startForResultActivity(this, REQ_CODE, currentItemData.getStoreId(), currentItemData.getIsOneLevel(), currentItemData.getLevelId(), StoreType.AUDIT.getState(), currentItemData.getStoreName(), 2);
        }
    }

    @Override
    public void getSettleTypeFail() {
        // On failure the dialog closes and nothing opens; the user can tap the item again.
        mProgressDialog.dismiss();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the entrance read in onCreate; extras on the new intent are not read.
        mPresenter.getBusinessApplyList(this, currentEntrance.getIsOneLevel(), currentEntrance.getCurrentLevelId());
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // applySkin runs from initViews and may also run later; the null check covers calls before
        // the title bar is looked up.
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the event bus registration made in onCreate, and the location listener when
        // startLocation ran.
        EventControler.getDefault().unregister(this);
        if (locationListener != null) {
            LocationUtils.getInstance().unregisterListener(locationListener);
        }
    }

    /**
     * Any enterprise-login event delivered on the main thread closes this page unless it is
     * already finishing or destroyed.
     */
    public void onEventMainThread(LoginEnterpriseEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    /**
     * 开启定位
     */
    private void startLocation(final Context context, long interva) {
        // The interval argument is not passed on; the registration uses a fixed value of 2.
        if (context == null)
            return;
        LocationUtils.getInstance().registerListenerWithTimeInterva(context, 2, locationListener = new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean b) {
                // Each callback unregisters distance updates before it continues.
                LocationUtils.getInstance().unregisterDistanceListener();
                // The adCode may be empty; business then skips the area lookup.
                String adCode = locationInfo.getAdCode();
                business(adCode);
            }

            @Override
            public void onError(String s, String s1) {
                LocationUtils.getInstance().unregisterDistanceListener();
                // Errors and a missing location component pass an empty adCode, so the entrance
                // data still loads with whatever codes are already stored in the fields.
                business("");
            }

            @Override
            public void onComponentNotExisted() {
                LocationUtils.getInstance().unregisterDistanceListener();
                business("");
            }
        });
    }

    public void business(String adCode) {
        // Example: adCode "110105" gives district "3-110105". A parent city code "110100" gives
        // "2-110100". A province code is cut to its first two characters plus "0000", giving
        // "1-110000".
        if (!TextUtils.isEmpty(adCode)) {
            IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                    "IStartChangeAreaInterface", null);
            // Without the area component no codes change, but the data request below still runs.
            if (iStartChangeAreaInterface != null) {
                //区
                sp_district_code = "3-" + adCode;
                //市
                AreaDto cityDto = iStartChangeAreaInterface.getParentArea(adCode);
                if (cityDto != null) {
                    sp_city_code = "2-" + cityDto.getCode();

                    //省
                    AreaDto provinceDto = iStartChangeAreaInterface.getParentAreaContaintOneLevel(cityDto.getCode());
                    if (provinceDto != null) {

                        // Any non-empty province code must have at least two characters for the
                        // substring call.
                        if (!TextUtils.isEmpty(provinceDto.getCode())) {
                            //截取前2位，后四位补"0000"
                            provinceDto.setCode(provinceDto.getCode().substring(0, 2).concat("0000"));
                        }
                        sp_province_code = "1-" + provinceDto.getCode();
                    }
                    // Preferences are written only when all three codes are non-empty, and a
                    // province code left over from an earlier call also counts.
                    if (!TextUtils.isEmpty(sp_district_code) && !TextUtils.isEmpty(sp_city_code) && !TextUtils.isEmpty(sp_province_code)) {
                        JHSharedPreferencesUtils mSharedPreferencesUtil = JHSharedPreferencesUtils.init(this);
                        String SP_STRING_PROVINCE_CODE = "sp_string_province_code";
                        mSharedPreferencesUtil.putString(SP_STRING_PROVINCE_CODE, sp_province_code);
                        String SP_STRING_CITY_CODE = "sp_string_city_code";
                        mSharedPreferencesUtil.putString(SP_STRING_CITY_CODE, sp_city_code);
                        String SP_STRING_DISTRICT_CODE = "sp_string_district_code";
                        mSharedPreferencesUtil.putString(SP_STRING_DISTRICT_CODE, sp_district_code);
                    }
                }
            }
        }
        // Runs on every path, including an empty adCode or a missing component; the codes passed
        // may be null or stale.
        usedAndMoreDataPresenter.getUsedAndMoreData(sp_province_code, sp_city_code, sp_district_code);
    }
}
