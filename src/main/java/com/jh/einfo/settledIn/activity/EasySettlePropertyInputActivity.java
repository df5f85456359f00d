/*
 * Drives the simplified settle-in form for a property store: store name, industry type, area,
 * location, admin phones, logo, agreement, and licence fields that appear only when the server
 * asks for them. onCreate reads the intent extras and builds the presenters, then wires the views
 * and calls initData. initData reads the configured area from assets and the cached located area
 * from preferences, then requests the optional-field list, industry types and the agreement URL.
 * Edits to the name, credit-code and licence fields start presenter lookups, and their callbacks
 * fill fields and record lastCompanyname and lastCreditCode. The isRequesting flag allows only one
 * lookup at a time. On submit, storeRecognition validates the form and fills the shared request,
 * then asks StoreRecognitionPresenter to match the industry; commit sends the request only after
 * that match (continueCommit or the recognition screen's result), and onCommitSuccess or
 * onCommitJoinStore decides where to go next.
 */
package com.jh.einfo.settledIn.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.amapcomponent.supermap.utils.ProgressDialogUtils;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.event.LoginEnterpriseEvent;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.bases.ResApplyCommentDto;
import com.jh.einfo.claim.EnterpriseclaimActivity;
import com.jh.einfo.claim.SoftKeyBoardListener;
import com.jh.einfo.claim.TemplateDialog;
import com.jh.einfo.claim.entity.PendingCompanyResult;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.ItemBean;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.OperationLevelBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.entity.req.NmLicenceInfoRequest;
import com.jh.einfo.settledIn.entity.res.NmLicenceInfoResult;
import com.jh.einfo.settledIn.fragment.EasySettleInputOcrDialogFragment;
import com.jh.einfo.settledIn.interfaces.IStoreRecognitionCallBack;
import com.jh.einfo.settledIn.interfaces.view.EasySettleInputView;
import com.jh.einfo.settledIn.interfaces.view.EasyUsedAndMoreDataView;
import com.jh.einfo.settledIn.interfaces.view.IEasySettleInputOptionsView;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.req.EasySettleInputBaseInfoBean;
import com.jh.einfo.settledIn.net.req.EasySettleInputRequest;
import com.jh.einfo.settledIn.net.req.GetSimpleModuleListParam;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateResBase;
import com.jh.einfo.settledIn.presenter.EasySettleInputOptionPresent;
import com.jh.einfo.settledIn.presenter.EasySettleInputPresenter;
import com.jh.einfo.settledIn.presenter.EasySettleStoreExistedPresenter;
import com.jh.einfo.settledIn.presenter.EasyUsedAndMoreDataPresenter;
import com.jh.einfo.settledIn.presenter.StoreRecognitionPresenter;
import com.jh.einfo.settledIn.widget.StoreMessageRecognition;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.EasySettleSuccessBackHelp;
import com.jh.einfo.utils.EditTextUtils;
import com.jh.einfo.utils.Tuple;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.einfo.widgets.EasySettleInputPhoneView;
import com.jh.einfo.widgets.SelectorDialog;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.NetStatus;
import com.jh.permission.JHPermission;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;

/**
 * Description 简易入驻 物业门店
 */
public class EasySettlePropertyInputActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView, IEasySettleInputOptionsView, View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener, View.OnLayoutChangeListener, IStoreRecognitionCallBack, StoreMessageRecognition.IDialogInterface, EasyUsedAndMoreDataView {

    /**
     * Read from the intent in onCreate. When true, every location callback calls business with the
     * latest area code, and the flag is forwarded to the reviewing and create-store screens after
     * a successful commit.
     */
    private  boolean isStoreSinging;
    /**
     * Passed on only to EasySettleCreateStoreActivity in onCommitSuccess.
     */
    private String singingModel;
    private JHTitleBar titlebar;

    /**
     * Binds the base form views and swaps labels for one specific app id. It also installs a
     * global layout listener that hides bottomContainer while the soft keyboard takes up a large
     * part of the window.
     */
    private void initView() {
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        titlebar.setTitleText("填写入驻信息");

        titlebar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                EasySettlePropertyInputActivity.this.finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        nameView = (EditText) findViewById(R.id.name_view);
        tv_compy_name_simple_prompt = (TextView) findViewById(R.id.tv_compy_name_simple_prompt);
        typeView = (TextView) findViewById(R.id.type_view);
        addressView = (TextView) findViewById(R.id.address_view);
        locationView = (TextView) findViewById(R.id.location_view);
        typeContainer = (LinearLayout) findViewById(R.id.type_container);
        addressContainer = (LinearLayout) findViewById(R.id.address_container);
        locationContainer = (LinearLayout) findViewById(R.id.location_container);
        phoneContainer = (LinearLayout) findViewById(R.id.phone_container);
        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        logoView = (ImageView) findViewById(R.id.logo_view);
        logoRemindView = (TextView) findViewById(R.id.logo_remind_view);
        logoAddView = (ImageView) findViewById(R.id.logo_add_view);
        logoAddAgainView = (TextView) findViewById(R.id.logo_add_view_again);
        agreementSelectView = (ImageView) findViewById(R.id.agreement_select_view);
        agreementView = (TextView) findViewById(R.id.agreement_view);
        commitView = (TextView) findViewById(R.id.commit_view);

        typeArrow = (ImageView) findViewById(R.id.type_arrow);
        typeArrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_address_arrow = (ImageView) findViewById(R.id.iv_address_arrow);
        iv_address_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());

        iv_select_business_scope = (ImageView) findViewById(R.id.iv_select_business_scope);
        iv_select_business_scope.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_select_label = (ImageView) findViewById(R.id.iv_select_label);
        iv_select_label.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());


        viewEasySettleArea = (EasySettleAreaView) findViewById(R.id.view_easy_settle_area);
        et_address = (EditText) findViewById(R.id.et_address);
        ll_company_address = (LinearLayout) findViewById(R.id.ll_company_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_image = (TextView) findViewById(R.id.tv_image);
        tv_phone = (TextView) findViewById(R.id.tv_phone);

        // For this app id the free-text address row (ll_company_address, et_address) replaces the
        // picker-driven location row. storeRecognition and the SimpleInfo it builds read
        // et_address instead of locationView whenever that row is visible.
        if ("c3e0fa9f-bdd6-4377-84ae-934c54192bfa".equals(AppSystem.getInstance().getAppId())) {
            ll_address.setVisibility(View.GONE);
            ll_company_address.setVisibility(View.VISIBLE);
            tv_image.setText("门店照片");
            tv_phone.setText("经营者电话");
        }

        // The industry-type row is always hidden, yet storeRecognition still requires
        // currentFristType. That value is filled by onTypeSuccess, onTypeBySecondSuccess or the
        // type dialog, not by this row.
        view_type_line = findViewById(R.id.view_type_line);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        ll_type.setVisibility(View.GONE);
        view_type_line.setVisibility(View.GONE);

        agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);


        // A change in visible height larger than a third of the screen counts as the keyboard
        // opening or closing. Example: on a 2400 px screen the threshold is 800, so a drop from
        // 2300 to 1400 (900) hides the bottom bar, while a 100 px change from a status or
        // navigation bar is ignored.
        keyHeight = DeviceUtils.getScreenHeight(this) / 3;
        rootView = this.getWindow().getDecorView();// decorview是window中的最顶层view
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 获取root在窗体的可视区域
                rootView.getWindowVisibleDisplayFrame(rect);
                int rH = rect.height();
                // The first layout pass only records the baseline height and makes no visibility
                // change.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = rH;
                    return;
                }
                if (rootViewVisibleHeight == rH) {
                    return;
                }

                // The baseline is updated only when a change crosses the threshold. Smaller
                // changes therefore never shift it, and a later full open or close is still
                // measured against the last stable height.
                if (rootViewVisibleHeight - rH > keyHeight) {
                    //弹起键盘
                    bottomContainer.setVisibility(View.GONE);
                    rootViewVisibleHeight = rH;
                } else if (rH - rootViewVisibleHeight > keyHeight) {
                    //键盘隐藏
                    bottomContainer.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = rH;
                }
            }
        });
    }

    private LinearLayout activityRootView;
    private TextView locationView;
    private LinearLayout locationContainer;
    /**
     * Filled by the location listener and never cleared. The credit-code pending lookup needs it
     * to be non-empty, the licence lookup and post-commit supplement run only when it starts with
     * "15", and the filling dialog is skipped when it starts with "65".
     */
    private String mACode;//定位获取的区域code
    private TextView addressView;
    private LinearLayout addressContainer;
    private EasySettleAreaView viewEasySettleArea;
    private TextView typeView;
    private LinearLayout typeContainer;
    private ImageView logoView;
    private ImageView logoAddView;
    private TextView logoRemindView;
    private ImageView agreementSelectView;
    private TextView agreementView;
    private TextView commitView;
    private TextView logoAddAgainView;
    private ImageView typeArrow;
    private EditText nameView;
    private LinearLayout phoneContainer;
    /**
     * The industry type sent with the request. storeRecognition rejects the form unless it has
     * both a code and a name.
     */
    private DataModel currentFristType;
    /**
     * Built once by setOpreateType and reused for every later open.
     */
    private SelectorDialog operateDialog;
    private ImageView iv_address_arrow;
    /**
     * Shared by the submit flow and the recognition flow (showProgress and hideProgress).
     * onCommitSuccess, onCommitJoinStore and onFail dismiss it.
     */
    private ProgressDialog mProgressDialog;
    private LinearLayout bottomContainer;
    private EasySettleInputPresenter presenter;
    private EasySettleInputOptionPresent optionPresent;
    /**
     * Entry data from the intent. onCreate swaps a missing extra for an empty instance, so the
     * many getters below can be called without a null check.
     */
    private StoreEnterEntranceDto currentData;
    /**
     * Assigned only when the user confirms the dialog built in showFillingDialog.
     * largerAreaThanLocationArea compares its level with configArea.
     */
    private AreaLevel locationArea;
    private TextView tv_compy_name_simple_prompt;
    private EditText et_address;
    private LinearLayout ll_company_address;
    private LinearLayout ll_address;
    private LinearLayout ll_type;
    private View view_type_line;


    private EditText et_company_name;
    private EditText et_credit_code;
    private EditText et_issuing_authority;
    private EditText et_license;
    private EditText et_company_phone;
    private EditText et_corporate_representative_address;
    private RelativeLayout rl_select_business_scope;
    private TextView tv_select_business_scope;
    private TextView tv_select_business_scope_count;
    private LinearLayout ll_label;
    private RelativeLayout rl_select_label;
    private TextView tv_select_label;
    private TextView tv_select_label_count;
    private ImageView iv_select_business_scope;
    private ImageView iv_select_label;

    private LinearLayout ll_company_name_simple;
    private LinearLayout ll_company_name;
    private LinearLayout ll_credit_code;
    private LinearLayout ll_issuing_authority;
    private LinearLayout ll_license;
    private LinearLayout ll_business_scope;
    private LinearLayout ll_company_phone;
    private LinearLayout ll_corporate_representative_address;
    private View view_line_company_name_simple;
    private LinearLayout ll_top_option_fileds;
    private ImageView iv_ocr;
    private ImageView iv_license_ocr;
    /**
     * Recomputed on each storeRecognition run. It chooses the request's placeId and is forwarded
     * to EasySettleCreateStoreActivity after commit.
     */
    public boolean isXinJiangBT = false;
    private EasySettleInputOcrDialogFragment ocrDialogFragment;
    private EasySettleInputOcrDialogFragment licenseOcrDialogFragment;
    private EasyUsedAndMoreDataPresenter usedAndMoreDataPresenter;
    /**
     * Each tuple's first value is the display name joined into tv_select_business_scope, and its
     * second value is the id sent as catertypeIds. Replaced wholesale by each picker result.
     */
    private ArrayList<Tuple<String, String>> choosedScopes;
    /**
     * Replaced by each label-picker result. Each entry contributes its id and pid to the request's
     * label list.
     */
    private ArrayList<ResBusinessLabel> choosedLabels;
    /**
     * The last credit-code check result, or a blank instance created on demand. It supplies the
     * business end date and legal representative to SimpleInfo, and onLicenseSuccess also writes
     * into it.
     */
    private CreditCodeResult.BodyInfo creditCodeResult;
    /**
     * Licence lookup result kept after onLicenseSuccess. After a successful commit it is sent with
     * SupNmLic for the new store id, but only when mACode starts with "15".
     */
    private NmLicenceInfoResult.DataBean dataBean;
    /**
     * Loading dialog opened in initData and closed when onOptionalList arrives.
     */
    private ProgressDialog optionalFieldDialog;
    private boolean hasRegister = false;
    /**
     * A single request object reused across submits. storeRecognition overwrites its fields, the
     * recognition result may replace its type, and commit sends it as it stands.
     */
    EasySettleInputRequest request = new EasySettleInputRequest();

    public static final String sp_boolean_is_xjbt = "sp_boolean_is_xjbt";
    /**
     * Keys for the cached located province, city and district codes that initData reads from
     * shared preferences.
     */
    public static final String sp_string_province_code = "sp_string_province_code";
    public static final String sp_string_city_code = "sp_string_city_code";
    public static final String sp_string_district_code = "sp_string_district_code";
    /**
     * placeId used instead of PlaceAppIdHelper's value when the first selected area is level 1
     * with code "1-830000".
     */
    public static final String XJBTPid = "c02bb763-3fb0-4c79-8a1f-c1e3bcfe35e8";
    /**
     * Request codes told apart in onActivityResult: scope picker, label picker, and the
     * recognition screen whose result leads to commit.
     */
    public static final int request_code_scope = 1;
    public static final int request_code_label = 2;
    public static final int request_code_recognition = 3;

    /**
     * Every getIntent overload stores the entry data under "data"; onCreate reads the same keys
     * back. This overload also carries the known operation list.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data, ArrayList<OperationBean> operationBeans) {
        Intent intent = new Intent(context, EasySettlePropertyInputActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("OperationBeans", operationBeans);
        return intent;
    }


    /**
     * This overload also resets EasySettleSuccessBackHelp and passes no operation list.
     * operationBeanArrayList is then null after onCreate until a type callback or
     * getUsedAndMoreDataSuccess supplies one, and storeRecognition refuses to proceed with a toast
     * while it is null.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data) {
        EasySettleSuccessBackHelp.init();
        Intent intent = new Intent(context, EasySettlePropertyInputActivity.class);
        intent.putExtra("data", data);
        return intent;
    }

    /**
     * Adds the signing flag and model, which onCreate reads into isStoreSinging and singingModel.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data, ArrayList<OperationBean> operationBeans, boolean isStoreSinging,String singingModel) {
        Intent intent = new Intent(context, EasySettlePropertyInputActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("OperationBeans", operationBeans);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("singingModel", singingModel);
        return intent;
    }


    /**
     * The order matters. The presenters must exist before initData sends its requests, and the
     * views bound by initView and initOptionalView must exist before initData and changeText use
     * them. The event registration here is paired with the unregister in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_property_input);
        EventControler.getDefault().register(this);
        currentData = (StoreEnterEntranceDto) this.getIntent().getSerializableExtra("data");
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging",false);
        singingModel = getIntent().getStringExtra("singingModel");
        // Overwrites the field's empty-list initializer. An intent without "OperationBeans" leaves
        // the field null.
        operationBeanArrayList = (ArrayList<OperationBean>) this.getIntent().getSerializableExtra("OperationBeans");

        if (currentData == null) {
            currentData = new StoreEnterEntranceDto();
        }
        mProgressDialog = new ProgressDialog(this, "提交中...", true);
        presenter = new EasySettleInputPresenter(this, this);
        optionPresent = new EasySettleInputOptionPresent(this);
        initView();
        getAreaCode();
        initOptionalView();
        setListener();
        initData();
        changeText();
        applySkin();
        usedAndMoreDataPresenter = new EasyUsedAndMoreDataPresenter(this,this);



    }

    /**
     * Registers a location listener whose success path stores the area code. All three outcomes
     * (success, error, component missing) call business when isStoreSinging is set, so business
     * runs even without a fix, with whatever mACode holds, which may be null.
     */
    private void getAreaCode() {
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean b) {
                if (locationInfo != null) {
                    mACode = locationInfo.getAdCode();
                }
                if (isStoreSinging) {
                    business(mACode);
                }
            }

            @Override
            public void onError(String s, String s1) {
                if (isStoreSinging) {
                    business(mACode);
                }
            }

            @Override
            public void onComponentNotExisted() {
                if (isStoreSinging) {
                    business(mACode);
                }
            }
        });
    }

    private TextView tv_image;
    private TextView tv_phone;



    @Override
    public void getUsedAndMoreDataError(String errMsg) {

    }

    /**
     * Rebuilds operationBeanArrayList from scratch as (oneLevel, name) pairs, one per used store
     * place. A null input leaves an empty list rather than null, which lets storeRecognition
     * proceed.
     */
    @Override
    public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> mUsedStorePlace) {
        operationBeanArrayList = new ArrayList<>();
        if (mUsedStorePlace != null) {
            for (int i = 0; i < mUsedStorePlace.size(); i++) {
                operationBeanArrayList.add(new OperationBean(mUsedStorePlace.get(i).getOneLevel(),mUsedStorePlace.get(i).getName()));
            }
        }
    }


    /**
     * The label views that get a red leading asterisk in changeText.
     */
    private List<TextView> requiredLabelViews;



    /**
     * desc:必填项标题前加红色*
     *
     * @return void
     */
    private void changeText() {
        requiredLabelViews = new ArrayList<>();
        requiredLabelViews.add((TextView) findViewById(R.id.tv_credit_code));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_issuing_authority));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_license));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_company_name));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_compy_name_simple_prompt));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_type));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_area));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_address));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_phone));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_image));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_business_scope));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_company_phone));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_corporate_representative_address));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_label_text));
        requiredLabelViews.add((TextView) findViewById(R.id.tv_detail_address));
        for (TextView tv : requiredLabelViews
        ) {
            changeTextStyle(tv);
        }
    }

    private void changeTextStyle(TextView textView){
        if (textView != null) {
            String str = textView.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                // Labels that already start with "*" are left alone, so repeated calls never stack
                // asterisks.
                if (!str.startsWith(char_asterisk)) {
                    // The asterisk is prepended and only the first character gets the red span.
                    // Example: "门店照片" becomes "*门店照片", with only the "*" colored.
                    str = str.replace(str, char_asterisk + str);
                    SpannableString spannableString = new SpannableString(str);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5555")),
                            0,
                            1,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(spannableString);
                }
            }
        }
    }

    public static final String char_asterisk = "*";


    /**
     * Regenerated on every onResume, so the load event and the unload event of one visible period
     * share an id. Click events sent by the String overload carry no action id.
     */
    private String actionId = "";

    @Override
    protected void onResume() {
        super.onResume();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * 数据采集
     */
    private void collectPageData(boolean isOnLoad) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianxieruzhuxinxi");
        collectLocationDto.setOper_type(isOnLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * desc:数据采集
     *
     * @return void
     */
    private void collectPageData(String clkType) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianxieruzhuxinxi");
        collectLocationDto.setOper_type(clkType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * desc:初始化-可选项
     *
     * @return void
     */
    private void initOptionalView() {
        ll_top_option_fileds = (LinearLayout) findViewById(R.id.ll_top_option_fileds);
        ll_company_name = (LinearLayout) findViewById(R.id.ll_company_name);
        ll_credit_code = (LinearLayout) findViewById(R.id.ll_credit_code);
        ll_issuing_authority = (LinearLayout) findViewById(R.id.ll_issuing_authority);
        ll_license = (LinearLayout) findViewById(R.id.ll_license);

        ll_business_scope = (LinearLayout) findViewById(R.id.ll_business_scope);
        ll_company_phone = (LinearLayout) findViewById(R.id.ll_company_phone);
        ll_corporate_representative_address = (LinearLayout) findViewById(R.id.ll_corporate_representative_address);

        et_company_name = (EditText) findViewById(R.id.et_company_name);
        et_credit_code = (EditText) findViewById(R.id.et_credit_code);
        et_issuing_authority = (EditText) findViewById(R.id.et_issuing_authority);
        et_license = (EditText) findViewById(R.id.et_license);
        et_company_phone = (EditText) findViewById(R.id.et_company_phone);
        et_corporate_representative_address = (EditText) findViewById(R.id.et_corporate_representative_address);
        iv_ocr = (ImageView) findViewById(R.id.iv_ocr);
        iv_license_ocr = (ImageView) findViewById(R.id.iv_license_ocr);
        iv_ocr.setOnClickListener(this);
        iv_license_ocr.setOnClickListener(this);

        rl_select_business_scope = (RelativeLayout) findViewById(R.id.rl_select_business_scope);
        tv_select_business_scope = (TextView) findViewById(R.id.tv_select_business_scope);
        tv_select_business_scope_count = (TextView) findViewById(R.id.tv_select_business_scope_count);

        ll_label = (LinearLayout) findViewById(R.id.ll_label);
        ll_company_name_simple = (LinearLayout) findViewById(R.id.ll_company_name_simple);
        view_line_company_name_simple = findViewById(R.id.view_line_company_name_simple);


        ll_company_name_simple.setVisibility(View.GONE);
        view_line_company_name_simple.setVisibility(View.GONE);
        rl_select_label = (RelativeLayout) findViewById(R.id.rl_select_label);
        tv_select_label = (TextView) findViewById(R.id.tv_select_label);
        tv_select_label_count = (TextView) findViewById(R.id.tv_select_label_count);

        rl_select_business_scope.setOnClickListener(this);
        rl_select_label.setOnClickListener(this);
    }

    private ProgressDialog checkCreditDialog;

    /**
     * desc:显示校验信用代码弹框
     *
     * @return void
     */
    private void showCheckCreditDialog() {
        if (checkCreditDialog == null) {
            checkCreditDialog = new ProgressDialog(this);
        }
        if (!checkCreditDialog.isShowing()) {
            checkCreditDialog.show();
        }
    }

    /**
     * desc: 校验信用代码成功和失败之后关闭弹框
     *
     * @return void
     */
    private void dismissCheckCreditDialog() {
        if (checkCreditDialog != null) {
            checkCreditDialog.dismiss();
        }
    }

    private void checkCreditCode(String creditCode) {
        // The request is sent before the dialog appears. Its answer comes back in
        // onCreditCodeData, which clears isRequesting and hides the dialog.
        presenter.checkCreditCode(creditCode);
        showCheckCreditDialog();
    }


    /**
     * desc:判断去掉层级前缀后的两个code是否相同
     *
     * @return
     */
    private boolean isEqualCode(String str1, String str2) {
        return TextUtils.equals(getCode(str1), getCode(str2));
    }

    /**
     * desc:获取code，去掉"层级-"前缀
     *
     * @param code
     * @return
     */
    private String getCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (code.matches("\\d-\\d{6}")) {
            code = code.substring(2);
        }
        return code;
    }

    /**
     * desc:判断是否是在配置入驻区域内
     *
     * @param content   内容
     * @param areaLevel 层级
     * @return 是否在区域内
     */
    private boolean isInAreaByCode(String content, int areaLevel) {
        if (tempInitAreaList == null || tempInitAreaList.size() != 3) {
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            return false;
        }
        if (areaLevel < 0 || areaLevel > 3) {
            return false;
        }
        if (areaLevel == 0) {
            return true;
        }
        return TextUtils.equals(content, tempInitAreaList.get(areaLevel - 1).getCode());

    }

    /**
     * desc:根据省市区code组装当前所在区域列表
     */
    public boolean handleAreaInfo(String provinceCode, String cityCode, String countyCode) {
        if (tempInitAreaList == null) {
            tempInitAreaList = new ArrayList<>();
        }
        if (tempInitAreaList.size() == 3) {
            return true;
        }
        // Without the area component the list is not touched, so the final size check returns
        // false on a fresh list.
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (changeAreaInterface != null) {
            if (TextUtils.isEmpty(provinceCode)) {
                return false;
            }
            AreaDto provinceDto = changeAreaInterface.getAreaByCode(getCode(provinceCode));
            if (provinceDto == null) {
                // If the province cannot be resolved, the list is cleared so no partial chain
                // remains.
                tempInitAreaList.clear();
                return false;
            }
            tempInitAreaList.add(new AreaLevel(provinceCode, provinceDto.getName(), 1));
            AreaDto cityDto = changeAreaInterface.getAreaByCode(getCode(cityCode));
            if (cityDto != null) {
                tempInitAreaList.add(new AreaLevel(cityCode, cityDto.getName(), 2));
            }
            AreaDto countyDto = changeAreaInterface.getAreaByCode(getCode(countyCode));
            if (countyDto != null) {
                tempInitAreaList.add(new AreaLevel(countyCode, countyDto.getName(), 3));
            }
            // A missing city or county also discards the chain. Every caller can therefore rely on
            // it being either incomplete (and unused) or exactly three entries, which makes the
            // get(2) in initData and showFillingDialog safe.
            if (tempInitAreaList.size() != 3) {
                tempInitAreaList.clear();
                return false;
            }
        }
        return tempInitAreaList.size() == 3;
    }

    /**
     * 配置的区域
     */
    private AreaLevel configArea;

    /**
     * Routes the main views to onClick and connects the area panel to the presenter. It also
     * starts the pending-claim lookups when the name or credit-code field loses focus, when search
     * is pressed on the keyboard, or when the keyboard hides.
     */
    private void setListener() {
        typeContainer.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        locationContainer.setOnClickListener(this);
        agreementSelectView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        logoAddView.setOnClickListener(this);
        logoAddAgainView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        logoView.setOnClickListener(this);
        viewEasySettleArea.setListener(new EasySettleAreaView.IListener() {
            @Override
            public void onHorizontalItemClicked(AreaLevel areaLevel, int levelPosition, boolean isloadData) {
                if (areaLevel.getLevel() == 1) {
                    // When the located area is deeper than the configured one, the cached
                    // province and city lists hold only the single located entry. The
                    // configured province is the only one to choose, so the province list is
                    // reused; the city tab fetches the located province's cities again.
                    viewEasySettleArea.setList(proList, isloadData);
                } else if (areaLevel.getLevel() == 2) {
                    // largerAreaThanLocationArea can be true only after the filling dialog was
                    // confirmed, because that dialog is the only place locationArea is set.
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
                        presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, isloadData);
                    }
                } else if (areaLevel.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, isloadData);
                } else if (areaLevel.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, isloadData);
                } else if (areaLevel.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, isloadData);
                }
            }

            @Override
            public void onCurretItemArea(AreaLevel area) {
                // The shown area text is the province, city and county names resolved in initData
                // followed by the panel's title. Any picked location is cleared because it may no longer
                // match.
                StringBuffer sb = new StringBuffer();
                if (!TextUtils.isEmpty(provinceName)) {
                    sb.append(provinceName);
                }
                if (!TextUtils.isEmpty(cityName)) {
                    sb.append(cityName);
                }
                if (!TextUtils.isEmpty(countyName)) {
                    sb.append(countyName);
                }
                String title = viewEasySettleArea.getTitle();
                sb.append(title);
                addressView.setText(sb.toString().trim());
                locationView.setText("");
                locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
            }

            @Override
            public void onVerticalItemClicked(AreaLevel areaLevel, int itemPosition) {
                // Selecting an item at levels 1 to 5 requests its children, passing the item's
                // level. The answer arrives in onLeaveAreaSuccess under that same level and fills
                // the next cache, for example a city (level 2) fills countyList.
                if (areaLevel.getLevel() == 1) {
                    presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
                } else if (areaLevel.getLevel() == 2) {
                    presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
                } else if (areaLevel.getLevel() == 3) {
                    presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
                } else if (areaLevel.getLevel() == 4) {
                    presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
                } else if (areaLevel.getLevel() == 5) {
                    presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
                }
            }
        });

        // Search on the keyboard and loss of focus both start the name lookup.
        // getWaitingClaimCompanyData drops the call while another lookup is in flight or when the
        // name equals lastCompanyname.
        nameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getWaitingClaimCompanyData();
                    return true;
                }
                return false;
            }
        });

        nameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == nameView && !hasFocus) {
                    getWaitingClaimCompanyData();
                }
            }
        });
        et_credit_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getWaitingClaimCreditCodeData();
                    return true;
                }
                return false;
            }
        });

        et_credit_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == et_credit_code && !hasFocus) {
                    getWaitingClaimCreditCodeData();
                }
            }
        });

        // Losing focus on the licence field starts the licence lookup. requestEnterStoreInfo runs
        // it at most once and only for area codes starting with "15".
        et_license.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    requestEnterStoreInfo();
                }
            }
        });

        SoftKeyBoardListener.setListener(EasySettlePropertyInputActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            // Hiding the keyboard starts both lookups, credit code first. Because isRequesting is
            // set by whichever goes out, the name lookup is skipped whenever the credit-code
            // lookup was sent.
            @Override
            public void keyBoardHide(int height) {
                getWaitingClaimCreditCodeData();
                getWaitingClaimCompanyData();
            }
        });
    }

    private TemplateDialog dialog;
    private TextView tvClaim;
    private TextView tvIgnore;
    private TextView tvPrompt;

    /**
     * desc:检验信用代码
     * @return void
     */
    private void checkCreditCode(){
        String crediCode = et_credit_code.getText().toString();
        if (!TextUtils.isEmpty(crediCode)) {
            isRequesting = true;
            checkCreditCode(crediCode);
        }
    }


    @Override
    public void onWaitingDataCompany(PendingCompanyResult result) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        if ("2".equals(result.getCode()) || "1".equals(result.getCode())) {
            // The dialog and its three views are shared with onWaitingDataCreditCode and inflated
            // only once. Texts and listeners are reset on every call so they reflect the current
            // result.
            if (dialog == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                dialog = new TemplateDialog(EasySettlePropertyInputActivity.this, contentView, JHDimensUtils.dp2px(EasySettlePropertyInputActivity.this, 315), false);
                tvClaim = contentView.findViewById(R.id.tv_confirm);
                tvIgnore = contentView.findViewById(R.id.tv_cancel);
                tvPrompt = contentView.findViewById(R.id.tv_prompt);

            }
            if ("2".equals(result.getCode())) {
                tvPrompt.setText("此企业已入驻，请检查名称后重试");
                tvIgnore.setVisibility(View.GONE);
                tvClaim.setText("确定");
            } else if ("1".equals(result.getCode())) {
                tvPrompt.setText("企业待认领，是否认领");
                tvIgnore.setVisibility(View.VISIBLE);
                tvClaim.setText("确定认领");
            }

            tvClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Recording the name on either button stops the same name from being looked up
                    // again when the focus or keyboard events fire.
                    lastCompanyname = nameView.getText().toString();
                    // Only the claim case opens the claim screen and closes this form.
                    if ("1".equals(result.getCode())) {
                        EnterpriseclaimActivity.start(EasySettlePropertyInputActivity.this);
                        finish();
                    }
                }
            });

            tvIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    lastCompanyname = nameView.getText().toString();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

    }

    @Override
    public void onWaitingDataCreditCode(PendingCompanyResult result) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        lastCreditCode = et_credit_code.getText().toString();
        if ("1".equals(result.getCode())) {
            if (dialog == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                dialog = new TemplateDialog(EasySettlePropertyInputActivity.this, contentView, JHDimensUtils.dp2px(EasySettlePropertyInputActivity.this, 315), false);
                tvClaim = contentView.findViewById(R.id.tv_confirm);
                tvIgnore = contentView.findViewById(R.id.tv_cancel);
                tvPrompt = contentView.findViewById(R.id.tv_prompt);
            }
            tvPrompt.setText("企业待认领，是否认领");
            tvIgnore.setVisibility(View.VISIBLE);
            tvClaim.setText("确定认领");
            tvClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EnterpriseclaimActivity.start(EasySettlePropertyInputActivity.this, lastCreditCode);
                    finish();
                }
            });

            tvIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } else {
            checkCreditCode();
        }
    }

    @Override
    public void onWaitingFail(String exceptionCode) {
        isRequesting = false;
        lastCompanyname = nameView.getText().toString();
        lastCreditCode = et_credit_code.getText().toString();
    }

    @Override
    public void onWaitingCreditCodeFail(String exceptionCode) {
        isRequesting = false;
        lastCreditCode = et_credit_code.getText().toString();
        checkCreditCode();
    }

    /**
     * desc:可选项
     *
     * @param required 必填项
     * @param read     支持识别的项
     * @return void
     */
    @Override
    public void onOptionalList(List<String> required, List<String> read) {
        if (required != null && required.size() >= 0) {
            showOptionalViews(required, read);
        }
        if (optionalFieldDialog != null) {
            optionalFieldDialog.dismiss();
        }
    }


    /**
     * 是否使用简化单位名称
     */
    private boolean compy2brief = false;

    /**
     * desc:
     *
     * @param requiredList 需要增加的View
     * @param readList     支持识别的项
     * @return void
     */
    private void showOptionalViews(List<String> requiredList, List<String> readList) {
        // Sorts the caller's list in place. Alphabetically "brief" comes before "compy", so when
        // both are present brief is already true when compy is reached, and the separate
        // company-name row is shown.
        Collections.sort(requiredList);
        boolean brief = false;
        boolean required = false;
        for (String key :
                requiredList) {
            if ("compy".equals(key)) {
                if (!brief) {
                    compy2brief = true;

                    ll_company_name_simple.setVisibility(View.VISIBLE);
                    view_line_company_name_simple.setVisibility(View.VISIBLE);
                    tv_compy_name_simple_prompt.setText("单位名称");
                    changeTextStyle(tv_compy_name_simple_prompt);
                    nameView.setHint("请输入门店名称");
                } else {
                    ll_company_name.setVisibility(View.VISIBLE);
                    required = true;
                    addLineView(ll_company_name);
                }

            } else if ("brief".equals(key)) {
                ll_company_name_simple.setVisibility(View.VISIBLE);
                view_line_company_name_simple.setVisibility(View.VISIBLE);
                brief = true;
            } else if ("credit".equals(key)) {
                // Both OCR icons are hidden first and re-shown only for the keys found in the read
                // list. The licence OCR icon can therefore appear only when "credit" is among the
                // required keys.
                iv_ocr.setVisibility(View.GONE);
                iv_license_ocr.setVisibility(View.GONE);
                ll_credit_code.setVisibility(View.VISIBLE);
                required = true;
                addLineView(ll_credit_code);
                
                // Matching here ignores case, unlike the required-key matching above.
                if (readList != null && readList.size() > 0) {
                    for (String key1 :
                            readList) {
                        if ("credit".equalsIgnoreCase(key1)) {
                            iv_ocr.setVisibility(View.VISIBLE);
                        }else if ("licno".equalsIgnoreCase(key1)){
                            iv_license_ocr.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if ("cert".equals(key)) {
                ll_issuing_authority.setVisibility(View.VISIBLE);
                required = true;
                addLineView(ll_issuing_authority);
            } else if ("licno".equals(key)) {
                ll_license.setVisibility(View.VISIBLE);
                required = true;
                addLineView(ll_license);
            } else if ("scope".equals(key)) {
                //经营范围
                ll_business_scope.setVisibility(View.VISIBLE);
            } else if ("compytel".equals(key)) {
                //单位电话
                ll_company_phone.setVisibility(View.VISIBLE);
            } else if ("abode".equals(key)) {
                //法人住所
                ll_corporate_representative_address.setVisibility(View.VISIBLE);
            } else if ("label".equals(key)) {
                //兼营范围
                ll_label.setVisibility(View.VISIBLE);
                // The second setHint call replaces the first with a colored version of the same
                // text.
                tv_select_label.setHint("请选择兼营范围");
                SpannableString hint = new SpannableString("请选择兼营范围");
                hint.setSpan(new ForegroundColorSpan(Color.parseColor("#5E637B")), 0, hint.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_select_label.setHint(hint);

            }
        }

        // Each addLineView call put a divider just before its row. Removing the first visible
        // plain View child drops the topmost divider, so no line sits above the first optional
        // row.
        if (ll_top_option_fileds.getChildCount() > 0) {
            for (int i = 0; i < ll_top_option_fileds.getChildCount(); i++) {
                View view = ll_top_option_fileds.getChildAt(i);
                if (view.getVisibility() == View.VISIBLE) {
                    if (!(view instanceof ViewGroup)) {
                        //删除第一个可见的分隔线
                        ll_top_option_fileds.removeViewAt(i);
                        break;
                    }
                }
            }
        }


        //显示
        if (required) {
            ll_top_option_fileds.setVisibility(View.VISIBLE);
            //edittext显示焦点
            if (ll_top_option_fileds.getChildCount() > 0) {
                View view = ll_top_option_fileds.getChildAt(0);
                if (view instanceof LinearLayout) {
                    LinearLayout childLinearLayout = (LinearLayout) view;
                    // Scans the first child from the end and focuses its last direct EditText
                    // child. A first child that is not a LinearLayout gets no focus.
                    for (int j = childLinearLayout.getChildCount() - 1; j >= 0; j--) {
                        if (childLinearLayout.getChildAt(j) instanceof EditText) {
                            EditText editText = (EditText) childLinearLayout.getChildAt(j);
                            editText.requestFocus();
                            break;
                        }
                    }
                }
            }
        }


    }

    /**
     * desc:添加分隔线
     *
     * @param view
     * @return
     */
    private void addLineView(View view) {
        addLineView(ll_top_option_fileds, view);
    }

    /**
     * desc:添加分割线
     *
     * @param linearLayout 父布局
     * @param view         子view
     * @return
     */
    private void addLineView(LinearLayout linearLayout, View view) {
        if (linearLayout == null) {
            return;
        }
        View dividerLine = new View(this);
        dividerLine.setBackgroundColor(getResources().getColor(R.color.rgbeeeeee));
        LinearLayout.LayoutParams kLlp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, JHDimensUtils.dp2px(this, 0.5f));
        kLlp.setMargins(0, JHDimensUtils.dp2px(this, 1f), 0, 0);
        int index = linearLayout.indexOfChild(view);
        linearLayout.addView(dividerLine, index, kLlp);
    }

    private TemplateDialog optionalDialog;
    private TextView tv_title_optional;
    private TextView tv_prompt_optional;
    private TextView tv_confirm_optional;
    private TextView tv_cancel_optional;
    private View view_dialog_line;
    /**
     * Last credit code and name that a lookup answered or that were filled in programmatically.
     * onClick drops clicks while a non-empty field differs from its non-empty recorded value, so
     * no action runs on a value that has not been checked yet.
     */
    private String lastCreditCode;
    private String lastCompanyname;

    @Override
    public void onOptionalResult(int requestCode, boolean isExit) {
        if (isFinishing()) {
            return;
        }
        if (requestCode == 0) {
            lastCreditCode = et_credit_code.getText().toString();
        }
        if (isExit) {
            if (optionalDialog == null) {
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                optionalDialog = new TemplateDialog(EasySettlePropertyInputActivity.this, contentView, JHDimensUtils.dp2px(EasySettlePropertyInputActivity.this, 315), false);
                tv_title_optional = contentView.findViewById(R.id.tv_title);
                tv_prompt_optional = contentView.findViewById(R.id.tv_prompt);
                tv_confirm_optional = contentView.findViewById(R.id.tv_confirm);
                tv_cancel_optional = contentView.findViewById(R.id.tv_cancel);
                view_dialog_line = contentView.findViewById(R.id.view_dialog_line);

                tv_cancel_optional.setVisibility(View.GONE);
                view_dialog_line.setVisibility(View.GONE);

                tv_cancel_optional.setText("确定");
                tv_title_optional.setText("简易入驻");
                tv_prompt_optional.setText("此企业已入驻，请联系企业添加权限");

            }
            // The dismiss listener is reattached on every call, while the dialog and its texts are
            // built only once.
            tv_confirm_optional.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    optionalDialog.dismiss();
                }
            });
            if (!optionalDialog.isShowing()) {
                optionalDialog.show();
            }
        }
    }

    /**
     * desc:校验信用代码成功或者失败
     *
     * @param bodyInfo
     * @return void
     */
    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo bodyInfo) {
        isRequesting = false;
        dismissCheckCreditDialog();
        lastCreditCode = et_credit_code.getText().toString();
        if (bodyInfo == null) {
            creditCodeResult = null;
            return;
        }
        creditCodeResult = bodyInfo;
        // Optional fields are filled only when their rows are visible. The company name is filled
        // whenever the answer has one, even if its row is hidden.
        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            et_issuing_authority.setText(bodyInfo.getOrgName());
        }
        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            et_company_phone.setText(bodyInfo.getPhone());
        }
        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            et_corporate_representative_address.setText(bodyInfo.getAddress());
        }
        if (!TextUtils.isEmpty(bodyInfo.getName())) {
            et_company_name.getText().clear();
            et_company_name.setText(bodyInfo.getName());
        }
        //经营地址，并查询其经纬度
        if (!TextUtils.isEmpty(bodyInfo.getBusiAddress())) {
            locationView.setText(bodyInfo.getBusiAddress());
            // A picked location is dropped because the location text now comes from the record.
            // storeRecognition then falls back to creditLat and creditLon, which getLatlon fills
            // asynchronously.
            location = null;
            getLatlon(bodyInfo.getBusiAddress());
        } else {
            locationView.setText("");
            location = null;
            // With no business address the coordinates are zeroed, which storeRecognition treats
            // as having no coordinates unless the user picks a location.
            creditLat = 0;
            creditLon = 0;
        }

    }

    /**
     * desc:地图获取经纬度
     *
     * @return
     */
    private void getLatlon(String address) {
        GeocodeSearch geocodeSearch = null;
        try {
            geocodeSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int rCode) {
                // 1000 is AMap's success code. Only the first candidate address is used.
                if (rCode == 1000) {
                    if (result != null && result.getGeocodeAddressList() != null
                            && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        creditLat = address.getLatLonPoint().getLatitude();
                        creditLon = address.getLatLonPoint().getLongitude();
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(query);
    }


    /**
     * desc:申请入驻
     *
     * @return void
     */
    private void commit() {
        mProgressDialog.show();
        presenter.commit(request);
    }

    String storeName, locationName;
    /**
     * Location chosen in the address picker. onCreditCodeData clears it, and storeRecognition
     * prefers it over the geocoded coordinates.
     */
    private AreaSelectDto location;

    /**
     * desc:商户识别  提交申请之前
     * @return void
     */
    private void storeRecognition() {
        if (!checkTopOptionFiledEffective()) {
            return;
        }
        storeName = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort(compy2brief ? "请填写单位名称" :"请填写物业名称");
            return;
        }
        String type = typeView.getText().toString().trim();
        if (currentFristType == null || TextUtils.isEmpty(currentFristType.getCode()) || TextUtils.isEmpty(currentFristType.getName())) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请选择行业分类");
            return;
        }
        String areas = addressView.getText().toString().trim();
        if (TextUtils.isEmpty(areas)) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请选择所在区域");
            return;
        }
        // Takes the location text from whichever address row is visible, matching the branch used
        // for SimpleInfo below.
        if (ll_company_address.getVisibility() != View.VISIBLE) {
            locationName = locationView.getText().toString().trim();
        } else {
            locationName = et_address.getText().toString().trim();
        }
        if (TextUtils.isEmpty(locationName)) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写所在位置");
            return;
        }
        JSONArray array = null;
        ArrayList<String> phone = new ArrayList<>();
        if (phoneContainer.getChildCount() == 0) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写管理员电话");
            return;
        }
        // Empty phone rows are skipped. A non-empty row must be 11 characters long and start with
        // "1", or the whole submit stops. If every row is empty, the array stays null and the
        // admin-phone toast below fires.
        for (int i = 0; i < phoneContainer.getChildCount(); i++) {
            EasySettleInputPhoneView phoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
            String p = phoneView.getContent();
            if (!TextUtils.isEmpty(p)) {
                if ("1".equals(p.substring(0, 1)) && p.length() == 11) {
                    phone.add(p);
                    array = new JSONArray(phone);
                } else {
                    BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写正确的手机号码");
                    return;
                }
            }
        }
        if (array == null || array.length() == 0) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写管理员电话");
            return;
        }
        if (!checkBottomOptionFiledEffective()) {
            return;
        }
        if (!agreementSelectView.isSelected()) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请阅读并同意《服务协议》");
            return;
        }
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        request.setStoreId("00000000-0000-0000-0000-000000000000");
        EasySettleInputBaseInfoBean baseInfo = new EasySettleInputBaseInfoBean();
        baseInfo.setAppName(getResources().getString(R.string.app_name));
        baseInfo.setName(storeName);
        baseInfo.setTelephone(phone);
        baseInfo.setOperateTypeId(currentFristType.getCode());
        baseInfo.setOperateTypeName(currentFristType.getName());
        baseInfo.setAddress(locationName);

        // Scope ids and labels are added only when their rows are shown and something was picked.
        if(ll_business_scope.getVisibility() == View.VISIBLE){
            if(choosedScopes != null && choosedScopes.size() > 0){
                List<String> catertypeIds = new ArrayList<>();
                for (Tuple<String, String> tuple :
                        choosedScopes) {
                    catertypeIds.add(tuple.second);
                }
                baseInfo.setCatertypeIds(catertypeIds);
            }
        }
        if(ll_label.getVisibility() == View.VISIBLE){
            if(choosedLabels != null && choosedLabels.size() > 0){
                List<EasySettleInputBaseInfoBean.Label> labels = new ArrayList<>();
                for (ResBusinessLabel label :
                        choosedLabels) {
                    labels.add(new EasySettleInputBaseInfoBean.Label(label.getId(), label.getPid()));
                }
                baseInfo.setLabelList(labels);
            }
        }
        if(ll_company_name.getVisibility() == View.VISIBLE){
            String companyName = et_company_name.getText().toString().trim();
            baseInfo.setCompanyname(companyName);
        }
        // getCurrentArea returns a blank area when no town or street is selected, so the constant
        // id literal is sent in place of an empty code.
        AreaLevel town = getCurrentArea(townList);
        baseInfo.setLocationId(!TextUtils.isEmpty(town.getCode()) ? town.getCode() : "00000000-0000-0000-0000-000000000000");
        AreaLevel street = getCurrentArea(streetList);
        baseInfo.setCommunityId(!TextUtils.isEmpty(street.getCode()) ? street.getCode() : "00000000-0000-0000-0000-000000000000");
        baseInfo.setLocationAddress(locationName);
        // Coordinate priority: the picked location, then the geocoded business address when both
        // values are non-zero, otherwise none. Example: creditLat 0 with creditLon 87 sends no
        // coordinates.
        if (location != null) {
            baseInfo.setLatitude(location.getLatitude());
            baseInfo.setLongitude(location.getLongitude());
        } else if(creditLat != 0 && creditLon != 0){
            baseInfo.setLatitude(creditLat + "");
            baseInfo.setLongitude(creditLon + "");
        }
        // Empty until an upload succeeds in showImageDialog.
        baseInfo.setImage(storeLogoUrl);
        String licenceCode = et_license.getText().toString();
        baseInfo.setLicNo(licenceCode);
        request.setBaseInfo(baseInfo);

        //准备工作
        String abode = "";//法人住所
        if(ll_corporate_representative_address.getVisibility() == View.VISIBLE){
            abode = et_corporate_representative_address.getText().toString().trim();
        }
        String bephone = "";//单位电话
        if(ll_company_phone.getVisibility() == View.VISIBLE){
            bephone = et_company_phone.getText().toString().trim();
        }
        String orgName = "";//发证机关
        if(ll_issuing_authority.getVisibility() == View.VISIBLE){
            orgName = et_issuing_authority.getText().toString().trim();
        }
        // A blank result keeps the getter calls below from hitting null when no credit check or
        // licence lookup has answered.
        if(creditCodeResult == null){
            creditCodeResult = new CreditCodeResult.BodyInfo();
        }
        if (ll_company_address.getVisibility() != View.VISIBLE) {
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(et_credit_code.getText().toString(),
                    creditCodeResult.getBusinessEndDate(),
                    locationView.getText().toString(),
                    creditCodeResult.getLeRep(),
                    abode,
                    orgName,
                    nameView.getText().toString(),
                    bephone));
        }else {
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(et_credit_code.getText().toString(),
                    creditCodeResult.getBusinessEndDate(),
                    et_address.getText().toString(),
                    creditCodeResult.getLeRep(),
                    abode,
                    orgName,
                    nameView.getText().toString(),
                    bephone));
        }

        //判断是不是新疆兵团，如果是新疆兵团，placeId取固定的值
        isXinJiangBT = false;
        // Only the first selected area is checked. It must be level 1 with code "1-830000".
        if (viewEasySettleArea != null) {
            List<AreaLevel> areaLevels = viewEasySettleArea.getSelectedArea();
            if (areaLevels != null && areaLevels.size() > 0) {
                AreaLevel areaLevel = areaLevels.get(0);
                if (areaLevel.getLevel() == 1 && "1-830000".equals(areaLevel.getCode())) {
                    isXinJiangBT = true;
                }
            }
        }
        request.setPlaceId(isXinJiangBT ? XJBTPid : PlaceAppIdHelper.getPlaceAppId());

        // This local variable hides the presenter field inside this method. The industry match
        // answers through success or fail.
        StoreRecognitionPresenter presenter = new StoreRecognitionPresenter(this);
        ArrayList<ItemBean> lastBeans = new ArrayList<>();
        // Items typed 1, 2 and 3 carry the store name, company name and licence number, each as ""
        // when empty.
        lastBeans.add(new ItemBean(TextUtils.isEmpty(storeName) ? "" : storeName, 1));
        lastBeans.add(new ItemBean(TextUtils.isEmpty(et_company_name.getText().toString()) ? "" : et_company_name.getText().toString(), 2));
        lastBeans.add(new ItemBean(TextUtils.isEmpty(et_license.getText().toString()) ? "" : et_license.getText().toString().trim(), 3));
        // Without a known operation list the match cannot run, and the user only sees the error
        // toast.
        if (operationBeanArrayList != null){
            presenter.GetAutoMatchOper(currentData.getPlaceAppId(),currentData.getOneLevel(),operationBeanArrayList,lastBeans);
        }else {
            JHToastUtils.showShortToast("操作异常");
        }

    }



    /**
     * desc:同步更新申请结果信息
     *
     * @param response
     */
    @Override
    public void onCommitSuccess(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("保存成功");
        if ("1".equals(response.getCode())) {
            EasySettleReviewingActivity.startActivity(this, currentData.getOperMore(), response.getStoreId(), currentData.getPlaceAppId(),isStoreSinging);
        } else {
            if (currentData != null) {
                if (operateList != null && operateList.size() > 0) {
                    currentData.setTwoLevel(operateList.get(0).getCode());
                    currentData.setIsOneLevel(0);
                }
            }
            startActivity(EasySettleCreateStoreActivity.getIntent(2,this, currentData, response.getStoreId(), isXinJiangBT,isStoreSinging,singingModel));

        }
        // Uses the presenter field. The licence data is supplemented for the new store only when a
        // lookup answered and the area code starts with "15".
        if (dataBean != null) {
            if(!TextUtils.isEmpty(mACode) && mACode.startsWith("15")){
                presenter.SupNmLic(response.getStoreId(),dataBean);
            }
        }
        finish();
    }

    /**
     * desc:门店已存在，确认加入门店
     *
     * @param response
     */
    @Override
    public void onCommitJoinStore(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setMessage(response.getMessage());
        builder.setPositiveButton("查看入驻门店", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EasySettleStoreExistedPresenter.IntentStoreExistedInfo storeInfo = new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(response.getName(), response.getAreaName(), response.getAddress(), response.getStoreImg(), response.getOrgId());
                EasySettleStoreExistedActivity.start(EasySettlePropertyInputActivity.this, storeInfo, currentData);
            }
        });
        builder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        if (!isFinishing() && !isDestroyed()) {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        }
    }

    /**
     * Posted after the user joins an existing store; closes this form.
     */
    public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity successEntity) {
        if (successEntity != null) {
            finish();
        }
    }

    @Override
    public void onFail(String errMsg) {
        mProgressDialog.dismiss();
        if (!TextUtils.isEmpty(errMsg)) {
            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort(errMsg);
        }
    }

    /**
     * Description：获取行业分类信息
     */
    @Override
    public void onTypeSuccess(List<DataModel> dataList,boolean type) {
        operateList = (ArrayList<DataModel>) dataList;
        if (operateList != null && operateList.size() > 0) {
            currentFristType = new DataModel();
            currentFristType.setName(operateList.get(0).getName());
            currentFristType.setCode(operateList.get(0).getCode());
            if (operationBeanArrayList == null) {
                operationBeanArrayList = new ArrayList<>();
            }
            operationBeanArrayList.add(new OperationBean(operateList.get(0).getCode(),operateList.get(0).getName()));
        }

        if (!isFinishing() && type) {
            setOpreateType();
        }

    }

    @Override
    public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase warehouseInfo) {
        if (warehouseInfo != null) {
            currentFristType = new DataModel();
            currentFristType.setCode(warehouseInfo.getOperateTypeId());
            currentFristType.setName(warehouseInfo.getOperateTypeName());

            if (operationBeanArrayList == null) {
                operationBeanArrayList = new ArrayList<>();
            }
            operationBeanArrayList.add(new OperationBean(warehouseInfo.getOperateTypeId(), warehouseInfo.getOperateTypeName()));
            typeView.setText(currentFristType.getName());
        }
    }

    private ArrayList<DataModel> operateList;

    /**
     * 行业分类
     */
    private void setOpreateType() {

        if (operateDialog == null) {
            if (operateList != null && operateList.size() > 0) {
                operateDialog = new SelectorDialog(this);
                operateDialog.setTitle("行业分类");
                Display display = this.getWindowManager().getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                operateDialog.setDisplayWidth(size.x);
                operateDialog.setCls(1);
                operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                    @Override
                    public void onCanceled() {
                        operateDialog.dismiss();
                    }

                    @Override
                    public void onConfirmed(DataModel leftData, DataModel middleData, DataModel rightData) {
                        operateDialog.dismiss();
                        // Only the left wheel is used. Confirming without a selection keeps the
                        // current type.
                        if (leftData != null) {
                            currentFristType = leftData;
                            typeView.setText(currentFristType.getName());
                        }
                    }
                });
            }
        }
        String fristSelectName = "";
        if (operateDialog != null) {
            if (operateList != null&&operateList.size()>0) {
                fristSelectName = operateList.get(0).getName();
            }
            operateDialog.setFristWheelData(operateList,
                    fristSelectName);
            operateDialog.show();
        } else {
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("行业分类");
            Display display = this.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            operateDialog.setDisplayWidth(size.x);
            operateDialog.setCls(1);
            operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    operateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel leftData, DataModel middleData, DataModel rightData) {
                    operateDialog.dismiss();
                    if (leftData != null) {
                        currentFristType = leftData;
                        typeView.setText(currentFristType.getName());
                    }
                }
            });
            operateDialog.show();
        }


    }

    /**
     * Description：获取有下级的列表
     */
    @Override
    public void onLeaveAreaSuccess(int level, List<AreaLevel> dataList, boolean isloadData) {
        if (level == 0) {
            proList.clear();
            if (dataList != null && dataList.size() > 0) {
                proList.addAll(dataList);
            }
            if (isloadData) {
                showAreaPopu(dataList);
            }
        } else if (level == 1) {
            cityList.clear();
            if (dataList != null && dataList.size() > 0) {
                cityList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (level == 2) {
            countyList.clear();
            if (dataList != null && dataList.size() > 0) {
                countyList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (level == 3) {
            townList.clear();
            if (dataList != null && dataList.size() > 0) {
                townList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (level == 4) {
            streetList.clear();
            if (dataList != null && dataList.size() > 0) {
                streetList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (level == 5) {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        }

    }

    @Override
    public void onServiceUrlSuccess(String url) {
        this.serviceUrl = url;
    }

    /**
     * Loads the list into the panel and makes it visible.
     */
    private void showAreaPopu(List<AreaLevel> dataList) {
        viewEasySettleArea.setList(dataList, false);
        viewEasySettleArea.show();
    }

    private void showAreaPopu(List<AreaLevel> dataList, List<AreaLevel> dataList1) {
        viewEasySettleArea.setList(dataList, dataList1, false);
        viewEasySettleArea.show();
    }

    /**
     * 获取列表中选中的区域，没有选中时返回空区域
     */
    private AreaLevel getCurrentArea(List<AreaLevel> dataList) {
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isSelect()) {
                    return dataList.get(i);
                }
            }
        }
        return new AreaLevel("", "", 0);
    }

    /**
     * Set once in initData. True means the located chain is complete and matches the configured
     * area; it decides the town prefetch and whether the filling dialog is offered.
     */
    private boolean inArea;
    /**
     * Per-level caches: province level 1, city 2, county 3, town 4, street 5. They are filled by
     * onLeaveAreaSuccess, seeded from configArea in initData, and narrowed in showFillingDialog.
     */
    private List<AreaLevel> proList = new ArrayList<AreaLevel>();
    private List<AreaLevel> cityList = new ArrayList<AreaLevel>();
    private List<AreaLevel> countyList = new ArrayList<AreaLevel>();
    private List<AreaLevel> townList = new ArrayList<AreaLevel>();
    private List<AreaLevel> streetList = new ArrayList<AreaLevel>();
    /**
     * The uploaded logo's web path. An empty value makes logo_view clicks do nothing.
     */
    private String storeLogoUrl = "";
    /**
     * 省代码
     */
    private String provinceCode;
    /**
     * 城市代码
     */
    private String cityCode;
    /**
     * 区县代码
     */
    private String districtCode;
    /**
     * Parent names of the configured area, resolved in initData for config levels 2 to 4. They are
     * left null at other levels and then skipped in the area text.
     */
    private String provinceName;
    private String cityName;
    private String countyName;
    /**
     * Either null, empty, or exactly [province, city, county] of the cached location, as
     * guaranteed by handleAreaInfo.
     */
    private List<AreaLevel> tempInitAreaList;
    private String serviceUrl;

    /**
     * Applies the same keyHeight threshold as the global layout listener, using old and new
     * bottoms. Passes where either bottom is 0 are ignored. Example: bottom 2300 to 1400 with an
     * 800 threshold hides the bar, and 1400 back to 2300 shows it.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldleft, int oldTop, int oldRight, int oldBottom) {
        //根据布局高度变化判断键盘显示隐藏
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > keyHeight)) {
            bottomContainer.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > keyHeight)) {
            bottomContainer.setVisibility(View.VISIBLE);
        }

    }

    private int keyHeight;
    private View rootView;//activity的根视图
    /**
     * Stays 0 until the first layout pass stores the baseline.
     */
    int rootViewVisibleHeight;//纪录根视图的显示高度

    /**
     * Hides the keyboard first. The OCR icons are handled before the gate below; every other click
     * is dropped while the credit code or name has changed since its last recorded value, and the
     * user has to click again once the lookup answers.
     */
    @Override
    public void onClick(View v) {
        EditTextUtils.hideSoftInput(this, nameView);
        if (v.getId() == R.id.iv_ocr) {
            //信用代码识别
            if (ocrDialogFragment == null) {
                // The dialog fragment is created once. Its button starts OCR type 1 for the credit
                // code or type 2 for the licence, with answers coming back in onOcrSuccess and
                // onLicenseOcrSuccess.
                ocrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettlePropertyInputActivity.this, 1);
                    }
                });
                ocrDialogFragment.setType(1);
            }
            ocrDialogFragment.show();
            return;
        } else if (v.getId() == R.id.iv_license_ocr) {
            //许可证号识别
            if (licenseOcrDialogFragment == null) {
                licenseOcrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettlePropertyInputActivity.this, 2);
                        optionPresent.setOperName(currentData.getName());
                    }
                });
                licenseOcrDialogFragment.setType(2);
            }
            licenseOcrDialogFragment.show();
            return;
        }
        String creditCodeText = et_credit_code.getText().toString();
        if (!TextUtils.isEmpty(creditCodeText) && !TextUtils.isEmpty(lastCreditCode) && !TextUtils.equals(creditCodeText, lastCreditCode)) {
            return;
        }
        String name = nameView.getText().toString();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(lastCompanyname) && !TextUtils.equals(name, lastCompanyname)) {
            return;
        }
        int id = v.getId();
        if (id == R.id.type_container) {
            //行业分类
            if (currentData.getIsOneLevel() == 1) {
                if (operateList != null && operateList.size() > 0) {
                    setOpreateType();
                } else {
                    presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), true);
                }
            }
        } else if (id == R.id.address_container) {//所在区域
            onClickAddressEvent();
        } else if (id == R.id.location_container) {//所在位置
            if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请先选择所在区域");
                return;
            }
            //权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    JHPermission.getInstance(AppSystem.getInstance().getContext()).showRationalDialog(this);
                    return;
                }
            }

            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                return;
            }
            goToLocation();
        } else if (id == R.id.logo_add_view || id == R.id.logo_add_view_again) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    JHPermission.getInstance(AppSystem.getInstance().getContext()).showRationalDialog(this);
                    return;
                }
            }
            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                return;
            }
            showImageDialog();
        } else if (id == R.id.agreement_select_view) {
            agreementSelectView.setSelected(!agreementSelectView.isSelected());
        } else if (id == R.id.agreement_view) {
            JHWebViewData data = new JHWebViewData();
            StringBuffer sb = new StringBuffer();
            String url = "http://store.example/BusinessEnterHtml/index.html?isLogin=1";
            // The agreement page comes from the server once onServiceUrlSuccess has stored a URL;
            // otherwise the built-in default address is used.
            if (!TextUtils.isEmpty(serviceUrl)) {
                url = serviceUrl;
            }
            data.setUrl(url);
            data.setTitle("餐厅服务协议");
            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            if (iStartJHWebViewActivity != null) {
                iStartJHWebViewActivity.startJHWebViewActivity(this, data, false);
            }
        } else if (id == R.id.commit_view) {
            // Accepts at most one submit per TIME_INTERVAL. Example: clicks at 0 ms and 600 ms run
            // once, and a third at 1200 ms runs again. mLastClickTime starts at 0, so the first
            // click always passes.
            long curTime = System.currentTimeMillis();
            if (curTime - mLastClickTime > TIME_INTERVAL) {
                storeRecognition();
                collectPageData("clk_btn_tijiaoshenhe");
                mLastClickTime = curTime;
            }

        } else if (id == R.id.logo_view) {
            //展示大图
            if (!TextUtils.isEmpty(storeLogoUrl)) {
                ArrayList<String> list = new ArrayList<>();
                list.add(storeLogoUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, list);
            }
        } else if (id == R.id.rl_select_business_scope) {
            //选择经营范围
            if (TextUtils.isEmpty(typeView.getText().toString())) {
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请先选择行业分类");
                return;
            }
            if (currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode())) {
                // Passing the current choices lets the picker preselect them. The picker's answer
                // arrives under request_code_scope.
                if (choosedScopes != null && choosedScopes.size() > 0) {
                    EasySettleChooseScopeActivity.startForResult(EasySettlePropertyInputActivity.this, request_code_scope, currentFristType.getCode(), 0, choosedScopes);
                } else {
                    EasySettleChooseScopeActivity.startForResult(EasySettlePropertyInputActivity.this, request_code_scope, currentFristType.getCode());
                }
            }
        } else if (id == R.id.rl_select_label) {
            //选择兼营范围
            EasySettleChooseLabelActivity.startForResult(EasySettlePropertyInputActivity.this, request_code_label, choosedLabels,PlaceAppIdHelper.getPlaceAppId(),currentData.getOneLevel(),"");
        }
    }

    private long mLastClickTime = 0L;
    public static final long TIME_INTERVAL = 1000L;

    /**
     * 地区
     */
    private void onClickAddressEvent() {
        if (configArea == null) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            List<AreaLevel> dataList = null;
            if (configArea.getLevel() == 0) {
                dataList = proList;
            } else if (configArea.getLevel() == 1) {
                dataList = proList;
            } else if (configArea.getLevel() == 2) {
                dataList = cityList;
            } else if (configArea.getLevel() == 3) {
                dataList = countyList;
            } else if (configArea.getLevel() == 4) {
                dataList = townList;
            } else if (configArea.getLevel() == 5) {
                dataList = streetList;
            }
            if (dataList != null && dataList.size() > 0) {
                showAreaPopu(dataList);
            } else {
                presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }
            // The fill-in offer appears only on the first open, when the location lies inside the
            // configured area, the configured level is below 3, and the area code is known and
            // does not start with "65".
            if (inArea) {
                //定位不在新疆时提示是否使用当前位置
                if(configArea.getLevel() < 3 && mACode != null && !mACode.startsWith("65")) {
                    showFillingDialog();
                }
            }
        } else {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.show();
            }
        }
    }

    /**
     * desc:检验顶部可选项参数有效性
     *
     * @param
     * @return boolean
     */
    private boolean checkTopOptionFiledEffective(){
        if(ll_credit_code.getVisibility() == View.VISIBLE){
            String creditCode = et_credit_code.getText().toString().trim();
            if(TextUtils.isEmpty(creditCode)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写正确的信用代码");
                return false;
            }
        }
        if(ll_issuing_authority.getVisibility() == View.VISIBLE){
            String issuingAuthority = et_issuing_authority.getText().toString().trim();
            if(TextUtils.isEmpty(issuingAuthority)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写发证机关");
                return false;
            }
        }

        if(ll_license.getVisibility() == View.VISIBLE){
            String license = et_license.getText().toString().trim();
            if(TextUtils.isEmpty(license)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写正确的许可证号或摊贩备案证号");
                return false;
            }
        }

        if(ll_company_name.getVisibility() == View.VISIBLE){
            String companyName = et_company_name.getText().toString().trim();
            if(TextUtils.isEmpty(companyName)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写单位名称");
                return false;
            }
        }
        return true;
    }

    /**
     * desc:检验底部可选项参数有效性
     * 包括：1：经营范围；2：单位电话；3：法人住所；4：兼营范围
     * @return
     */
    private boolean checkBottomOptionFiledEffective(){
        if(ll_business_scope.getVisibility() == View.VISIBLE){
            String businessScope = tv_select_business_scope.getText().toString();
            if(TextUtils.isEmpty(businessScope)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请选择经营范围");
                return false;
            }
        }
        if(ll_company_phone.getVisibility() == View.VISIBLE){
            String companyPhone = et_company_phone.getText().toString().trim();
            if(TextUtils.isEmpty(companyPhone)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写正确的单位电话");
                return false;
            }
        }
        if(ll_corporate_representative_address.getVisibility() == View.VISIBLE){
            String corporateRepresentativeAddress = et_corporate_representative_address.getText().toString().trim();
            if(TextUtils.isEmpty(corporateRepresentativeAddress)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请填写法人住所");
                return false;
            }
        }

        if(ll_label.getVisibility() == View.VISIBLE){
            String label = tv_select_label.getText().toString().trim();
            if(TextUtils.isEmpty(label)){
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请选择兼营范围");
                return false;
            }
        }
        return true;
    }

    /**
     * onCreate replaces this list with the intent extra, which may be null.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
    //是否第一次
    private boolean isFirst = true;

    /**
     * 许可证信息查询成功后回填表单
     */
    @Override
    public void onLicenseSuccess(NmLicenceInfoResult nmLicenceInfoResult) {
        if (nmLicenceInfoResult.getData() != null) {
            NmLicenceInfoResult.DataBean bean = nmLicenceInfoResult.getData();
            dataBean = nmLicenceInfoResult.getData();
            if(creditCodeResult == null ){
                creditCodeResult = new CreditCodeResult.BodyInfo();
            }
            if(ll_issuing_authority.getVisibility() == View.VISIBLE){
                et_issuing_authority.setText(bean.getRegistAuth());
            }
            if (!TextUtils.isEmpty(bean.getValidityTime())) {
                creditCodeResult.setBusinessEndDate(bean.getValidityTime());
            }
            if(!TextUtils.isEmpty(bean.getLegalPerson())){
                creditCodeResult.setLeRep(bean.getLegalPerson());
            }
            if(ll_credit_code.getVisibility() == View.VISIBLE){
                et_credit_code.setText(bean.getCreditCode());
                lastCreditCode = bean.getCreditCode();
            }
            if(ll_company_phone.getVisibility() == View.VISIBLE){
                et_company_phone.setText(bean.getLinkTel());
            }
            if(ll_corporate_representative_address.getVisibility() == View.VISIBLE){
                et_corporate_representative_address.setText(bean.getAbode());
            }
            if(!TextUtils.isEmpty(bean.getName())){
                et_company_name.getText().clear();
                et_company_name.setText(bean.getName());
            }
            if(!TextUtils.isEmpty(bean.getSimpleName())){
                nameView.getText().clear();
                nameView.setText(bean.getSimpleName());
                lastCompanyname = bean.getSimpleName();
            }
        }
    }


    /**
     * Runs only for area codes starting with "15", for a non-empty licence, and only once. The
     * flag is set here and nothing in this class clears it, so later licence edits never start
     * another lookup.
     */
    private void requestEnterStoreInfo() {
        if(!TextUtils.isEmpty(mACode) && mACode.startsWith("15")){
            String licenceCode = et_license.getText().toString();
            if(licenceCode != null && licenceCode.length() > 0 && !isRequestStoreInfoOfXinJIang) {
                isRequestStoreInfoOfXinJIang = true;
                requestStoreInfoByParams(licenceCode);
            }
        }
    }

    /**
     * 是否已经请求了许可证信息
     */
    private boolean isRequestStoreInfoOfXinJIang = false;

    private void requestStoreInfoByParams(String licenceCode) {
        NmLicenceInfoRequest params = new NmLicenceInfoRequest();
        params.setLicenceCode(licenceCode);
        if(currentData != null) {
            params.setAppId(AppSystem.getInstance().getAppId());
            params.setPlaceId(currentData.getPlaceAppId());
            params.setOperateTypeOne(currentData.getOneLevel());
            // An empty second level is sent as the constant id literal.
            if(TextUtils.isEmpty(currentData.getTwoLevel())) {
                params.setOperateTypeTwo("00000000-0000-0000-0000-000000000000");
            }else {
                params.setOperateTypeTwo(currentData.getTwoLevel());
            }
        }
        presenter.getWaitingNmLicenceInfo(params);
    }

    /**
     * 根据信用代码查询待认领企业
     */
    private void getWaitingClaimCreditCodeData() {
        if (!isRequesting && !TextUtils.isEmpty(mACode)) {
            String creditCode = et_credit_code.getText().toString();
            if (!TextUtils.isEmpty(creditCode) && (TextUtils.isEmpty(lastCreditCode) || !TextUtils.equals(lastCreditCode, creditCode))) {
                isRequesting = true;
                presenter.getWaitingClaimCreditCode(creditCode);
            }
        }
    }

    /**
     * 根据名称查询待认领企业
     */
    private void getWaitingClaimCompanyData() {
        if (isRequesting) {
            return;
        }
        String companyName = nameView.getText().toString();
        if (!TextUtils.isEmpty(companyName) && (TextUtils.isEmpty(lastCompanyname) || !TextUtils.equals(lastCompanyname, companyName))) {
            isRequesting = true;
            presenter.getWaitingClaimCompany(companyName);
        }
    }

    /**
     * 读取配置区域、缓存的定位区域并请求初始数据
     */
    private void initData() {
        String storeAreaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        String storeAreaLevel = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        String storeArea = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        int areaLevel = 0;
        if (!TextUtils.isEmpty(storeAreaLevel)) {
            try {
                // A missing or non-numeric level falls back to 0. Example: level "2" with
                // storeArea "123456" gives code "2-123456".
                areaLevel = Integer.parseInt(storeAreaLevel);
            } catch (NumberFormatException e) {
                areaLevel = 0;
            }
        }
        configArea = new AreaLevel(areaLevel + "-" + storeArea, storeAreaName, areaLevel);
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        JHSharedPreferencesUtils preferencesUtils = JHSharedPreferencesUtils.init(this);
        String spProvinceCode = preferencesUtils.getString(sp_string_province_code);
        String spCityCode = preferencesUtils.getString(sp_string_city_code);
        String spDistrictCode = preferencesUtils.getString(sp_string_district_code);
        if (handleAreaInfo(spProvinceCode, spCityCode, spDistrictCode)) {
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());
        // When the location is inside, the towns of the located county are prefetched. That answer
        // fills townList, which showFillingDialog uses instead of fetching again.
        if (inArea) {
            presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }
        // Level 0 fetches provinces quietly. Levels 1 to 5 seed the matching cache with configArea
        // alone, and levels 2 to 4 also resolve the parent names shown before the panel title.
        if (configArea.getLevel() == 0) {
            presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {
            proList.add(configArea);
        } else if (configArea.getLevel() == 2) {
            cityList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto parentArea = changeAreaInterface.getParentArea(storeArea);
                if (parentArea != null) {
                    provinceName = parentArea.getName();
                }
            }
        } else if (configArea.getLevel() == 3) {
            countyList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto parentArea = changeAreaInterface.getParentArea(storeArea);
                if (parentArea != null) {
                    cityName = parentArea.getName();
                    AreaDto provinceArea = changeAreaInterface.getParentAreaContaintOneLevel(parentArea.getCode());
                    if (provinceArea != null) {
                        provinceName = provinceArea.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) {
            townList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto parentArea = changeAreaInterface.getParentArea(storeArea);
                if (parentArea != null) {
                    countyName = parentArea.getName();
                    AreaDto cityArea = changeAreaInterface.getParentArea(parentArea.getCode());
                    if (cityArea != null) {
                        cityName = cityArea.getName();
                        AreaDto provinceArea = changeAreaInterface.getParentArea(cityArea.getCode());
                        if (provinceArea != null) {
                            provinceName = provinceArea.getName();
                        }
                    }
                }
            }
        } else if (configArea.getLevel() == 5) {
            streetList.add(configArea);
        }
        EasySettleInputPhoneView phoneView = new EasySettleInputPhoneView(this);
        phoneView.setOnPhoneClickListener(this);
        phoneView.setIndex(0);
        phoneContainer.addView(phoneView);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // Width is the screen width minus 48 dp and 95 dp, and height keeps a 708:411 ratio with
        // integer division. Example: 1080 px at density 3 gives 1080 - 144 - 285 = 651 and 651 *
        // 411 / 708 = 377.
        layoutParams.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 48f) - DeviceUtils.dip2px(this, 95f);
        layoutParams.height = layoutParams.width * 411 / 708;
        JHImageLoader.with(this).toAdaptWidth(layoutParams.width).url(storeLogoUrl).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).rectRoundCorner(4).into(logoView);
        optionalFieldDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        optionalFieldDialog.show();
        // The optional-field request also carries the cached located codes, so the server can
        // answer per area.
        GetSimpleModuleListParam param = new GetSimpleModuleListParam(currentData.getCurrentLevelId(), currentData.getSimpleId(), new GetSimpleModuleListParam.AreaInfo(spProvinceCode, spCityCode, spDistrictCode));
        presenter.getOptionFiledInfo(param);
        // One-level entries let the user pick the type (arrow shown) from a quietly fetched list.
        // Other entries have their type resolved from the current level id.
        if (currentData.getIsOneLevel() == 1) {
            typeArrow.setVisibility(View.VISIBLE);
            presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), false);
        } else {
            typeArrow.setVisibility(View.GONE);
            presenter.getOperateTypeBySecond(currentData.getCurrentLevelId(), false);
        }
        presenter.getServiceUrl();
    }

    /**
     * Coordinates geocoded from the credit-code business address. 0 means none, and
     * storeRecognition sends them only when both are non-zero.
     */
    private double creditLat, creditLon;

    public void business(String acode) {

    }

    /**
     * State 0 adds a row, with at most 10 rows: at 10 the add is refused with a toast. Any other
     * state removes the row at index and renumbers the rest. Example: removing index 1 from rows
     * 0, 1, 2 leaves rows numbered 0 and 1.
     */
    @Override
    public void onPhoneClick(int state, int index) {
        EditTextUtils.hideSoftInput(EasySettlePropertyInputActivity.this, nameView);
        if (state == 0) {
            if (phoneContainer.getChildCount() >= 10) {
                BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("最多只能添加10个联系人电话");
                return;
            }
            EasySettleInputPhoneView phoneView = new EasySettleInputPhoneView(EasySettlePropertyInputActivity.this);
            phoneView.setOnPhoneClickListener(EasySettlePropertyInputActivity.this);
            phoneView.setIndex(phoneContainer.getChildCount());
            phoneContainer.addView(phoneView);
            int i = phoneContainer.getChildCount();
            for (int j = 0; j < phoneContainer.getChildCount(); j++) {
                EasySettleInputPhoneView oldPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(j);
                // After an add, the first row is set to state 0 and every other row to state 1.
                // Removal renumbers the rows but leaves their states as they are.
                if (j == 0) {
                    oldPhoneView.setState(0);
                } else {
                    oldPhoneView.setState(1);
                }
            }
        } else {
            phoneContainer.removeViewAt(index);
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView oldPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                oldPhoneView.setIndex(i);
            }
        }
    }

    /**
     * Opens the albums component for a single auto-uploaded photo. Only a successful upload
     * changes storeLogoUrl; failures and empty choices keep the old URL and just switch to the
     * re-add control. Nothing happens if the component is missing.
     */
    private void showImageDialog() {
        IStartAlbumsInterface istartAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
        if (istartAlbumsInterface != null) {
            AlbumsAttrs attrs = new AlbumsAttrs();//弹框参数配置
            attrs.isSingleChoose = true;
            attrs.max_choose_count = 1;
            attrs.isAutoUpload = true;//自动上传
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All;//设置对话框功能，包含相册和拍照。
            attrs.isPhotoZoom = false;//此处为拍照是否允许裁剪
            istartAlbumsInterface.showAlbumsDialog(EasySettlePropertyInputActivity.this, attrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {//处理选择图片完成后的事件
                    List<PhotoModel> photoModelList = attrs.selectedPhoto;
                    if (photoModelList != null && photoModelList.size() > 0) {
                        PhotoModel model = photoModelList.get(0);
                        if (model.isUploadSuccessed()) {
                            storeLogoUrl = model.getWebPath();
                            JHImageLoader.with(EasySettlePropertyInputActivity.this).url(storeLogoUrl).rectRoundCorner(4).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).into(logoView);
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);
                        } else {
                            BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort(getString(R.string.entity_toast_upload_store_base_info_pic_failed));
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        logoAddView.setVisibility(View.GONE);
                        logoAddAgainView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void choosePhotoCanceled() {
                }

                @Override
                public void cantTakePhoto(String errorMessage) {
                }
            });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image results are excluded from this handler.
        if (RESULT_OK == resultCode && REQUEST_CODE_IMG != requestCode) {
            if (REQUEST_CODE_LOC == requestCode) {
                // The location is stored before the area check, so it stays set even when the
                // toast below stops the handler.
                location = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);
                if (countyList == null || countyList.size() == 0) {
                    BaseToastV.getInstance(EasySettlePropertyInputActivity.this).showToastShort("请先选择所在区域");
                    return;
                }
                AreaLevel countyLevel = null;
                for (int i = 0; i < countyList.size(); i++) {
                    if (countyList.get(i).isSelect()) {
                        countyLevel = countyList.get(i);
                        break;
                    }
                }
                if (location != null) {
                    String province = location.getAddress();
                    String content = "您选择的所在位置不在所选区域范围内！";
                    IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                    if (changeAreaInterface == null || countyLevel == null || countyLevel.getCode() == null) {
                        return;
                    }
                    // Strips the two-character level prefix from the selected county's code to
                    // find its province, then compares that province with the picked location's
                    // province code.
                    AreaDto dto = changeAreaInterface.getParentAreaContaintOneLevel(countyLevel.getCode().substring(2));
                    String currentAreaString = addressView.getText().toString().trim();
                    // An area text containing "新疆" accepts the location without the province
                    // comparison.
                    if (!TextUtils.isEmpty(currentAreaString) && currentAreaString.contains("新疆")) {
                        locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                        locationView.setText(province);
                    } else if (dto != null && dto.getCode() != null && location.getProvinceCode() != null && dto.getCode().equals(location.getProvinceCode())) {
                        locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                        locationView.setText(province);
                    } else {
                        // On a mismatch the location text is cleared and a dialog sends the user
                        // back to the picker. The stored location keeps the rejected pick until a
                        // new one arrives.
                        locationView.setText("");
                        locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
                        AlertDialog alertDialog = new AlertDialog.Builder(this).setMessage(content).setPositiveButton("去修改", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                dialog.dismiss();
                                goToLocation();
                            }
                        }).create();
                        alertDialog.show();
                    }
                }
            } else if (requestCode == request_code_scope) {
                //经营范围
                if (data != null) {
                    ArrayList<Tuple<String, String>> tempChooseList = (ArrayList<Tuple<String, String>>) data.getSerializableExtra("intent_result_list_choosed_scope");
                    choosedScopes = tempChooseList;
                    // Posted so the widths are measured after layout. The "等N个范围" badge is shown
                    // when the joined text is at least as wide as the text view (plus the badge,
                    // if visible) and more than one scope is chosen. Example: 3 scopes measuring
                    // 500 px in a 400 px view with the badge hidden shows "等3个范围".
                    tv_select_business_scope.post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder labels = new StringBuilder();
                            int size = choosedScopes.size();
                            for (int i = 0; i < size; i++) {
                                labels.append(choosedScopes.get(i).first);
                                if (i < size - 1) {
                                    labels.append("；");
                                }
                            }
                            Rect bound = new Rect();
                            tv_select_business_scope.getPaint().getTextBounds(labels.toString(), 0, labels.toString().length(), bound);
                            if (tv_select_business_scope.getWidth() + (tv_select_business_scope_count.getVisibility() != View.GONE ? tv_select_business_scope_count.getWidth() : 0) > bound.width()) {
                                tv_select_business_scope_count.setVisibility(View.GONE);
                            } else {
                                if (size > 1) {
                                    tv_select_business_scope_count.setVisibility(View.VISIBLE);
                                    tv_select_business_scope_count.setText(String.format("等%d个范围", size));
                                } else {
                                    tv_select_business_scope_count.setVisibility(View.GONE);
                                }
                            }
                            tv_select_business_scope.setText(labels.toString());
                        }
                    });
                }
            } else if (requestCode == request_code_label) {
                //兼营范围
                if (data != null) {
                    ArrayList<ResBusinessLabel> tempChooseList = data.getParcelableArrayListExtra("intent_result_list_choosed_label");
                    choosedLabels = tempChooseList;
                    // Same width rule as the scope display, with the shorter "等N个" badge.
                    tv_select_label.post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder labels = new StringBuilder();
                            int size = choosedLabels.size();
                            for (int i = 0; i < size; i++) {
                                labels.append(choosedLabels.get(i).getName());
                                if (i < size - 1) {
                                    labels.append("；");
                                }
                            }
                            Rect bound = new Rect();
                            tv_select_label.getPaint().getTextBounds(labels.toString(), 0, labels.toString().length(), bound);
                            if (tv_select_label.getWidth() + (tv_select_label_count.getVisibility() != View.GONE ? tv_select_label_count.getWidth() : 0) > bound.width()) {
                                tv_select_label_count.setVisibility(View.GONE);
                            } else {
                                if (size > 1) {
                                    tv_select_label_count.setVisibility(View.VISIBLE);
                                    tv_select_label_count.setText(String.format("等%d个", size));
                                } else {
                                    tv_select_label_count.setVisibility(View.GONE);
                                }
                            }
                            tv_select_label.setText(labels.toString());
                        }
                    });
                }

            }else if(requestCode == request_code_recognition ){
                //商户识别
                if(data != null && !TextUtils.isEmpty(data.getStringExtra("operateTwoId")) && !TextUtils.isEmpty(data.getStringExtra("operateTwoName"))){
                    request.getBaseInfo().setOperateTypeId(data.getStringExtra("operateTwoId"));
                    request.getBaseInfo().setOperateTypeName(data.getStringExtra("operateTwoName"));
                    typeView.setText(data.getStringExtra("operateTwoName"));
                }
                commit();
            }
        }

    }

    /**
     * Needs network. It passes the current pick and the area text (null when empty) to the picker;
     * onActivityResult reads the answer under REQUEST_CODE_LOC and LOCATION_INFO.
     */
    public void goToLocation() {
        //无网络时提示
        if (!NetStatus.hasNet(this)) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
            return;
        }

        String areaString = addressView.getText().toString();
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (changeAreaInterface != null) {
            if (TextUtils.isEmpty(areaString)) {
                changeAreaInterface.startSelectAddressActivity(EasySettlePropertyInputActivity.this, location, null, false);
            } else {
                changeAreaInterface.startSelectAddressActivity(EasySettlePropertyInputActivity.this, location, areaString, false);
            }
        }

    }

    public static final String LOCATION_INFO = "location_info";
    public static final int REQUEST_CODE_LOC = 409;
    public static final int REQUEST_CODE_IMG = 153;
    public static final int REQUEST_CODE_DISTRICT = 2325;

    /**
     * Shared by the name lookup, the credit-code lookup and the credit-code check, so only one of
     * them is in flight at a time. Every answer path clears it.
     */
    private volatile boolean isRequesting;

    /**
     * Back closes a visible area panel first and only then leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewEasySettleArea != null && viewEasySettleArea.getVisibility() == View.VISIBLE) {
                viewEasySettleArea.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * True only when configArea and locationArea both exist and the configured level is shallower.
     * locationArea is set only in showFillingDialog.
     */
    private boolean largerAreaThanLocationArea() {
        return configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel();
    }

    /**
     * The title joins the located province, city and county names. Confirming selects the located
     * county and narrows the province and city caches to the located entries, depending on the
     * configured level.
     */
    private void showFillingDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        for (AreaLevel areaLevel : tempInitAreaList) {
            stringBuilder.append(areaLevel.getName());
        }
        String string = String.format("您当前所在位置为\"%s\",是否使用该位置？", stringBuilder);
        new AlertDialog.Builder(this).setTitle(string).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (configArea.getLevel() <= 3) {
                    locationArea = tempInitAreaList.get(2);
                    locationArea.setSelect(true);
                    countyList.clear();
                    countyList.add(locationArea);
                    if (configArea.getLevel() == 3) {
                        proList.clear();
                        cityList.clear();
                        proList.add(tempInitAreaList.get(0));
                        cityList.add(tempInitAreaList.get(1));
                    } else if (configArea.getLevel() == 2) {
                        proList.clear();
                        cityList.clear();
                        proList.add(tempInitAreaList.get(0));
                        cityList.add(tempInitAreaList.get(1));
                    } else if (configArea.getLevel() == 1) {
                        proList.clear();
                        proList.add(tempInitAreaList.get(0));
                    }
                    if (townList != null && townList.size() > 0) {
                        // The second list is the path shown above the towns. subList runs from
                        // index 0 for levels 0 and 1 and from index 1 for level 2, for example
                        // level 2 gives [city, county]; level 3 shows no path. Without prefetched
                        // towns they are fetched for the located county.
                        viewEasySettleArea.setList(townList, configArea.getLevel() == 3 ? null : tempInitAreaList.subList(configArea.getLevel() == 0 ? 0 : configArea.getLevel() - 1, 3), false);
                    } else {
                        presenter.getLeaveAreaList(locationArea.getLevel(), locationArea.getCode(), false);
                    }
                } else {
                    locationArea = configArea;
                }
                dialog.dismiss();
            }
        }).setNegativeButton("忽略", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Redraws the title bar and gives the submit button a 6 dp rounded background in the theme
     * color.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
        if (commitView != null) {
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(JHDimensUtils.dp2px(this, 6f));
            bgDrawable.setColor(JHThemeUtil.getColor(this, R.color.color_1377E3));
            commitView.setBackground(bgDrawable);
            commitView.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
        }
    }
    /**
     * Recording the value as lastCreditCode stops the OCR fill from starting a pending-claim
     * lookup or blocking onClick.
     */
    @Override
    public void onOcrSuccess(String creditCode) {
        et_credit_code.getText().clear();
        et_credit_code.setText(creditCode);
        et_credit_code.setSelection(creditCode.length());
        lastCreditCode = creditCode;
    }

    @Override
    public void onOcrFail(String errMsg, boolean retry) {
        BaseToastV.getInstance(this).showToastShort(errMsg);
    }

    /**
     * Unlike the credit-code path, nothing is recorded here. The licence lookup runs only when
     * et_license later loses focus.
     */
    @Override
    public void onLicenseOcrSuccess(String licenseCode) {
        et_license.getText().clear();
        et_license.setText(licenseCode);
        et_license.setSelection(licenseCode.length());
    }

    @Override
    public void onLicenseOcrFail(String errMsg, boolean retry) {
        BaseToastV.getInstance(this).showToastShort(errMsg);
    }


    /**
     * Reuses the submit dialog with a recognition message.
     */
    @Override
    public void showProgress() {
        mProgressDialog.setMessage("识别中...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    /**
     * Pairs with the register call in onCreate, so no events reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    /**
     * Closes the form when an enterprise login event arrives, unless it is already closing.
     */
    public void onEventMainThread(LoginEnterpriseEvent event){
        if(isFinishing() || isDestroyed()){
          return;
        }
        finish();
    }


    private ArrayList<OperationLevelBean> recognitionOperateList = new ArrayList<>();
    /**
     * If the first matched industry differs from the entry's one-level id, a mismatch prompt
     * appears and the list is kept for returnEditOperate. An empty or matching list shows the
     * success prompt instead.
     */
    @Override
    public void success(ArrayList<OperationLevelBean> list) {
        StoreMessageRecognition storeMessageRecognition = new StoreMessageRecognition(this);
        if (list.size() != 0 && !list.get(0).getId().equals(currentData.getOneLevel())) {
            storeMessageRecognition.storeMessageRecognitionFail(this);
            recognitionOperateList = list;
        } else {
            storeMessageRecognition.storeMessageRecognitionSuccess(this);
        }
    }

    @Override
    public void fail(String msg) {
        JHToastUtils.showShortToast(msg);

    }


    /**
     * Chosen from the recognition prompt: submits the request exactly as storeRecognition filled
     * it.
     */
    @Override
    public void continueCommit() {
        commit();

    }

    /**
     * Opens the recognition screen with the stored matches. onActivityResult's
     * request_code_recognition branch applies any returned operateTwoId and operateTwoName and
     * then commits.
     */
    @Override
    public void returnEditOperate() {
        StoreInfoRecognitionActivity.Companion.startActivity(this, recognitionOperateList, currentData.getPlaceAppId() );
    }
}
