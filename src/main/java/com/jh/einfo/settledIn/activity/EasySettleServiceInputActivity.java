/*
 * Collects the details needed to register a store through a simplified settlement form: name,
 * industry type, area, location, administrator phones, logo and a set of licence fields that the
 * server switches on. onCreate reads the entry DTO from the intent, builds the presenters, binds
 * the views and then calls initData, which loads the configured area, the cached area codes and
 * the optional-field list. The presenters report back through the view-interface methods below.
 * Credit code and name are checked for pending claims when focus leaves the field or the keyboard
 * closes. Submitting validates the form, fills the shared request and runs store recognition, and
 * only a later step calls commit to send it.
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
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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
 * The screen acts as the view for several presenters at once. Area lists, the industry list,
 * optional fields, claim checks, OCR and store recognition each call back into the matching
 * interface method, and those callbacks write into the fields declared below.
 */
public class EasySettleServiceInputActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView, IEasySettleInputOptionsView,
        View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener, View.OnLayoutChangeListener, IStoreRecognitionCallBack,
        StoreMessageRecognition.IDialogInterface, EasyUsedAndMoreDataView {
    /**
     * Place id sent instead of PlaceAppIdHelper's value when the first selected area is the
     * level-1 entry with the code compared in storeRecognition.
     */
    public static final String XJBTPid = "c02bb763-3fb0-4c79-8a1f-c1e3bcfe35e8";
    public static final String char_asterisk = "*";
    /**
     * Debounce window for the submit button in milliseconds: a second tap within this time of the
     * last accepted tap is ignored.
     */
    public static final long TIME_INTERVAL = 1000L;
    /**
     * Request codes used to tell results apart in onActivityResult. REQUEST_CODE_IMG results are
     * skipped there, and the picture flow reports through the album listener instead.
     */
    public static final int REQUEST_CODE_LOC = 409;
    public static final int REQUEST_CODE_IMG = 153;
    public static final int REQUEST_CODE_DISTRICT = 2325;
    /**
     * Request codes for the scope picker, the label picker and the recognition result. Each has
     * its own branch in onActivityResult.
     */
    public static final int request_code_scope = 1;
    public static final int request_code_label = 2;
    public static final int request_code_recognition = 3;
    /**
     * Recomputed on every submit attempt in storeRecognition and later passed on to the
     * create-store screen in onCommitSuccess.
     */
    public boolean isXinJiangBT = false;
    private JHTitleBar titlebar;
    private EditText nameView;
    private TextView typeView;
    private TextView addressView;
    private TextView locationView;
    private LinearLayout typeContainer;
    private LinearLayout addressContainer;
    private LinearLayout locationContainer;
    private LinearLayout phoneContainer;
    private LinearLayout bottomContainer;
    private ImageView logoView;
    private TextView logoRemindView;
    private ImageView logoAddView;
    private TextView logoAddAgainView;
    private ImageView agreementSelectView;
    private TextView agreementView;
    private TextView commitView;
    private ImageView typeArrow;
    private EasySettleAreaView viewEasySettleArea;
    private ProgressDialog mProgressDialog;
    private DataModel currentFristType;
    private AreaSelectDto location;
    private StoreEnterEntranceDto currentData;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String provinceCode;
    private String provinceName;
    private String countyName;
    private LinearLayout ll_address;
    private LinearLayout ll_company_address;
    private TextView tv_image;
    private TextView tv_phone;
    private View view_type_line;
    private LinearLayout ll_type;
    private LinearLayout activityRootView;
    private EditText et_address;
    /**
     * Last visible window height seen by the global-layout listener. Zero means no layout has been
     * measured yet.
     */
    int rootViewVisibleHeight;
    /**
     * One third of the screen height. A visible-height change larger than this is treated as the
     * soft keyboard opening or closing.
     */
    private int keyHeight;
    private View rootView;
    private EditText et_company_name;
    private EditText et_credit_code;
    private EditText et_issuing_authority;
    private EditText et_license;
    private ImageView iv_ocr;
    private ImageView iv_address_arrow;
    private TextView tv_compy_name_simple_prompt;
    private LinearLayout ll_credit_code;
    private LinearLayout ll_issuing_authority;
    private LinearLayout ll_license;
    private LinearLayout ll_business_scope;
    private TextView tv_select_business_scope;
    private ImageView iv_select_business_scope;
    private RelativeLayout rl_select_business_scope;
    private EditText et_company_phone;
    private LinearLayout ll_company_phone;
    private EditText et_corporate_representative_address;
    private LinearLayout ll_corporate_representative_address;
    private ImageView iv_license_ocr;
    private String serviceUrl;
    /**
     * Province, city and district built from the codes cached in shared preferences.
     * handleAreaInfo keeps it at exactly three entries or clears it, so code that indexes 0 to 2
     * relies on a size of three.
     */
    private List<AreaLevel> tempInitAreaList;
    /**
     * Scopes returned by the scope picker. first is the display text joined into the row, and
     * second is the id sent as a catertype id.
     */
    private ArrayList<Tuple<String, String>> choosedScopes;
    private ArrayList<ResBusinessLabel> choosedLabels;
    private RelativeLayout rl_select_label;
    private TextView tv_select_label;
    private TextView tv_select_business_scope_count;
    private TextView tv_select_label_count;
    private ImageView iv_select_label;
    private LinearLayout ll_label;
    private LinearLayout ll_company_name_simple;
    private View view_line_company_name_simple;
    public static final String LOCATION_INFO = "location_info";
    public static final String sp_boolean_is_xjbt = "sp_boolean_is_xjbt";
    public static final String sp_string_province_code = "sp_string_province_code";
    public static final String sp_string_city_code = "sp_string_city_code";
    public static final String sp_string_district_code = "sp_string_district_code";
    /**
     * Set once the licence lookup has been sent, so requestEnterStoreInfo fires at most once per
     * activity instance.
     */
    private boolean isRequestStoreInfoOfXinJIang = false;

    /**
     * Time of the last accepted submit tap, compared against TIME_INTERVAL.
     */
    private long mLastClickTime = 0;
    private TemplateDialog dialog;
    private TextView tvClaim;
    private TextView tvIgnore;
    private TextView tvPrompt;
    private TextView tv_title_optional;
    private TextView tv_prompt_optional;
    private TextView tv_confirm_optional;
    private TextView tv_cancel_optional;
    private View view_dialog_line;
    private TemplateDialog optionalDialog;
    private ProgressDialog optionalFieldDialog;
    /**
     * Random id created in each onResume, so the load and unload analytics events of one visit
     * share it.
     */
    private String actionId = "";
    private LinearLayout ll_top_option_fileds;
    /**
     * Shared between storeRecognition, which fills it, the recognition result branch, which may
     * override the industry type, and commit, which sends it.
     */
    EasySettleInputRequest request = new EasySettleInputRequest();

    private boolean hasRegister = false;

    private AreaLevel configArea; //门店配置的区域
    private AreaLevel locationArea; //判定当前服务的区域
    /**
     * Area lists cached per level: provinces, cities, counties, towns and streets.
     * onLeaveAreaSuccess replaces each list when a child list arrives, and the area popup and the
     * submit step read from them.
     */
    private List<AreaLevel> proList = new ArrayList<AreaLevel>();
    private List<AreaLevel> cityList = new ArrayList<AreaLevel>();
    private List<AreaLevel> countyList = new ArrayList<AreaLevel>();
    private List<AreaLevel> townList = new ArrayList<AreaLevel>();
    private List<AreaLevel> streetList = new ArrayList<AreaLevel>();

    private EasySettleInputPresenter presenter;

    private EasySettleInputOptionPresent optionPresent;

    /**
     * Web path of the uploaded logo. It stays empty until an upload succeeds, which also means the
     * logo preview tap does nothing until then.
     */
    private String storeLogoUrl = "";
    /**
     * True when the server lists a company-name field but no short-name field, so the short-name
     * row is relabelled and nameView carries the company name.
     */
    private boolean compy2brief = false;

    private EasyUsedAndMoreDataPresenter usedAndMoreDataPresenter;
    private boolean isStoreSinging;
    private String singingModel;
    /**
     * Industry list handed to store recognition. It comes from the intent, is appended to by
     * onTypeSuccess and is replaced by getUsedAndMoreDataSuccess. storeRecognition refuses to
     * continue when it is null.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<OperationBean>();
    /**
     * Industries returned by a recognition whose first id differs from the entry's first level.
     * returnEditOperate passes them to the recognition screen.
     */
    private ArrayList<OperationLevelBean> recognitionOperateList = new ArrayList<OperationLevelBean>();

    private String lastCreditCode;   //记录已请求过的信用代码，避免重复请求
    private String lastCompanyname;  //记录已请求过的企业名称，避免重复请求
    /**
     * Details from the credit-code or licence lookups. Its end date and legal representative feed
     * SimpleInfo at submit, and storeRecognition creates an empty one if no lookup has filled it.
     */
    private CreditCodeResult.BodyInfo creditCodeResult;
    /**
     * Whether the cached located area lies inside the configured area. Computed once in initData,
     * and it decides whether the address popup offers the current location.
     */
    private boolean inArea;
    private double creditLat; // 门店信用代码查询的经纬度
    private double creditLon;
    /**
     * Set while a pending-claim or credit-code request is in flight, so the focus and keyboard
     * listeners do not start a second one. Each result or failure callback clears it.
     */
    private volatile boolean isRequesting;
    private EasySettleInputOcrDialogFragment licenseOcrDialogFragment;
    /**
     * Field labels that get a red asterisk prefix in changeText.
     */
    private List<TextView> requiredLabelViews;
    private ProgressDialog checkCreditDialog;
    /**
     * Area code from the last location callback. It stays null until one arrives. Several branches
     * test its leading digits, and the credit-code claim query is skipped while it is empty.
     */
    private String mACode;
    /**
     * Licence data kept from onLicenseSuccess so onCommitSuccess can send it with the new store
     * id.
     */
    private NmLicenceInfoResult.DataBean dataBean;
    private EasySettleInputOcrDialogFragment ocrDialogFragment;
    /**
     * True until the address row is first tapped. That first tap picks the starting list and may
     * offer the current location, and later taps only reopen the popup.
     */
    private boolean isFirst = true;

    /**
     * Builds the launch intent with the entry DTO and the industry list used for store
     * recognition.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto enterEntranceDto, ArrayList<OperationBean> OperationBeans) {
        Intent intent = new Intent(context, EasySettleServiceInputActivity.class);
        intent.putExtra("data", enterEntranceDto);
        intent.putExtra("OperationBeans", OperationBeans);
        return intent;
    }

    /**
     * Only this overload calls EasySettleSuccessBackHelp.init before building the intent, and it
     * passes no industry list, so operationBeanArrayList starts null until onTypeSuccess or
     * getUsedAndMoreDataSuccess fills it.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto enterEntranceDto) {
        EasySettleSuccessBackHelp.init();
        Intent intent = new Intent(context, EasySettleServiceInputActivity.class);
        intent.putExtra("data", enterEntranceDto);
        return intent;
    }

    /**
     * Adds the flag that makes the location callbacks call business and that is passed on to the
     * reviewing and create-store screens, along with singingModel.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto enterEntranceDto, ArrayList<OperationBean> OperationBeans, boolean b, String singingModel) {
        Intent intent = new Intent(context, EasySettleServiceInputActivity.class);
        intent.putExtra("data", enterEntranceDto);
        intent.putExtra("OperationBeans", OperationBeans);
        intent.putExtra("isStoreSinging", b);
        intent.putExtra("singingModel", singingModel);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content must be set before any findViewById call in initView and the methods after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_input);
        // Registration lets the onEventMainThread handlers close this screen. onDestroy
        // unregisters it.
        EventControler.getDefault().register(this);
        currentData = (StoreEnterEntranceDto) getIntent().getSerializableExtra("data");
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
        singingModel = getIntent().getStringExtra("singingModel");
        operationBeanArrayList = (ArrayList<OperationBean>) getIntent().getSerializableExtra("OperationBeans");
        // A missing extra is replaced by an empty DTO so later getters on currentData never hit a
        // null reference.
        if (currentData == null) {
            currentData = new StoreEnterEntranceDto();
        }
        // One progress dialog is reused for both submit and recognition. showProgress changes its
        // message.
        mProgressDialog = new ProgressDialog(this, "提交中...", true);
        presenter = new EasySettleInputPresenter(this, this);
        optionPresent = new EasySettleInputOptionPresent(this);

        // Order matters: the views must be bound before listeners are set, and initData needs
        // viewEasySettleArea, phoneContainer, logoView and the presenter already in place.
        // changeText runs after the texts are final, apart from the short-name label that
        // showOptionalViews may rename later.
        initView();

        getAreaCode();

        initOptionalView();

        setListener();
        initData();
        changeText();
        applySkin();
        usedAndMoreDataPresenter = new EasyUsedAndMoreDataPresenter(this, this);
    }

    /**
     * Registers for one location result. Every outcome, success, error or missing component, calls
     * business with the last known area code when the store-signing flag is set, and that code may
     * still be null.
     */
    private void getAreaCode() {
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean isNeedShowErrorMessage) {
                // A null location keeps the previous mACode instead of clearing it.
                if (locationInfo != null) {
                    mACode = locationInfo.getAdCode();
                }
                if (isStoreSinging) {
                    business(mACode);
                }
            }

            @Override
            public void onError(String code, String msg) {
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

    /**
     * Collects the labels of every field that may be required and prefixes each with a red
     * asterisk. Labels that are missing from the layout come back null and are skipped by
     * changeTextStyle.
     */
    private void changeText() {
        requiredLabelViews = new ArrayList<>();
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_credit_code));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_issuing_authority));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_license));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_company_name));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_compy_name_simple_prompt));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_type));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_area));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_address));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_phone));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_image));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_business_scope));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_company_phone));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_corporate_representative_address));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_label_text));
        requiredLabelViews.add(this.<TextView>findViewById(R.id.tv_detail_address));
        for (TextView view : requiredLabelViews) {
            changeTextStyle(view);
        }
    }

    /**
     * Adds a red asterisk to the front of a label. For example "Phone" becomes "*Phone", with the
     * colour span covering only index 0 to 1.
     */
    private void changeTextStyle(TextView tv) {
        if (tv != null) {
            String targetText = tv.getText().toString();
            if (!TextUtils.isEmpty(targetText)) {
                // Labels that already start with the asterisk are left alone, which keeps the call
                // safe to repeat, as showOptionalViews does after renaming a label.
                if (!targetText.startsWith(char_asterisk)) {
                    // Replacing the whole text with itself plus a prefix gives the same result as
                    // concatenating the asterisk and the original text.
                    String source = targetText.replace(targetText, char_asterisk + targetText);
                    SpannableString spannable = new SpannableString(source);
                    spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5555")), 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    tv.setText(spannable);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh id per resume pairs this visit's load event with the unload event sent from
        // onPause.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Sends a page load or unload analytics event tagged with the current visit id.
     */
    private void collectPageData(boolean isStart) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianxieruzhuxinxi");
        collectLocationDto.setOper_type(isStart ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Sends a click-type analytics event for this page. Unlike the load and unload form, it
     * carries no visit id.
     */
    private void collectPageData(String type) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianxieruzhuxinxi");
        collectLocationDto.setOper_type(type);
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Binds the server-controlled rows. Each stays as laid out until onOptionalList reports which
     * ones to show, except the short-name row, which is hidden here up front.
     */
    private void initOptionalView() {
        ll_top_option_fileds = (LinearLayout) findViewById(R.id.ll_top_option_fileds);
        ll_company_name = (LinearLayout) findViewById(R.id.ll_company_name); // 单位名称
        ll_credit_code = (LinearLayout) findViewById(R.id.ll_credit_code); // 信用代码
        ll_issuing_authority = (LinearLayout) findViewById(R.id.ll_issuing_authority); // 发证机关
        ll_license = (LinearLayout) findViewById(R.id.ll_license); // 许可证号/备案证号
        ll_business_scope = (LinearLayout) findViewById(R.id.ll_business_scope); // 经营范围
        ll_company_phone = (LinearLayout) findViewById(R.id.ll_company_phone); // 单位电话
        ll_corporate_representative_address = (LinearLayout) findViewById(R.id.ll_corporate_representative_address); // 法人住址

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
        view_line_company_name_simple = (View) findViewById(R.id.view_line_company_name_simple);
        // Hidden by default, and shown again only when the optional list contains a short-name or
        // company-name field.
        ll_company_name_simple.setVisibility(View.GONE);
        view_line_company_name_simple.setVisibility(View.GONE);

        rl_select_label = (RelativeLayout) findViewById(R.id.rl_select_label);
        tv_select_label = (TextView) findViewById(R.id.tv_select_label);
        tv_select_label_count = (TextView) findViewById(R.id.tv_select_label_count);

        rl_select_business_scope.setOnClickListener(this);
        rl_select_label.setOnClickListener(this);
    }

    /**
     * The dialog is created lazily and shown only when it is not already visible, so repeated
     * checks do not stack dialogs.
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
     * onCreditCodeData calls this when the credit-code check answers.
     */
    private void dismissCheckCreditDialog() {
        if (checkCreditDialog != null) {
            checkCreditDialog.dismiss();
        }
    }

    /**
     * Sends the credit-code detail lookup, whose answer arrives in onCreditCodeData, and shows a
     * progress dialog until then.
     */
    private void checkCreditCode(String creditCode) {
        presenter.checkCreditCode(creditCode);
        showCheckCreditDialog();
    }

    /**
     * Compares two area codes after stripping any level prefix, so "2-110100" and "110100" count
     * as equal.
     */
    private boolean isEqualCode(String code1, String code2) {
        return TextUtils.equals(getCode(code1), getCode(code2));
    }

    /**
     * Strips a one-digit level prefix from a code that matches the whole pattern digit, dash, six
     * digits. For example "3-110105" becomes "110105", while "110105" or "12-110105" pass through
     * unchanged. Empty or null input gives "".
     */
    private String getCode(String codePid) {
        if (TextUtils.isEmpty(codePid)) {
            return "";
        } else {
            return codePid.matches("\\d-\\d{6}") ? codePid.substring(2) : codePid;
        }
    }

    /**
     * Builds tempInitAreaList from cached codes and returns true when it holds province, city and
     * district. Lookups use the stripped code, but the stored AreaLevel keeps the code as passed
     * in. A list that already has three entries returns true without any new lookup.
     */
    public boolean handleAreaInfo(String provinceCode, String cityCode, String districtCode) {
        if (tempInitAreaList == null)
            tempInitAreaList = new ArrayList<>();
        if (tempInitAreaList.size() == 3)
            return true;

        // When the area component is absent the list is not touched and the result reflects
        // whatever it already held, which is an empty list on first use.
        IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                "IStartChangeAreaInterface", null);
        if (iStartChangeAreaInterface != null) {
            // Initialize area list only if province is not empty.
            if (TextUtils.isEmpty(provinceCode)) {
                return false;
            }
            // The province is the anchor. An unknown province clears the list and returns false
            // before city and district are looked up.
            AreaDto provinceDto = iStartChangeAreaInterface.getAreaByCode(getCode(provinceCode));
            if (provinceDto == null) {
                tempInitAreaList.clear();
                return false;
            } else {
                tempInitAreaList.add(new AreaLevel(provinceCode, provinceDto.getName(), 1));
            }
            AreaDto cityDto = iStartChangeAreaInterface.getAreaByCode(getCode(cityCode));
            if (cityDto != null) {
                tempInitAreaList.add(new AreaLevel(cityCode, cityDto.getName(), 2));
            }
            AreaDto districtDto = iStartChangeAreaInterface.getAreaByCode(getCode(districtCode));
            if (districtDto != null) {
                tempInitAreaList.add(new AreaLevel(districtCode, districtDto.getName(), 3));
            }

            // A missing city or district would leave a partial path, so anything short of three
            // entries is discarded. For example, province and city found but no district gives
            // size 2, which is then cleared and returns false.
            if (tempInitAreaList.size() != 3) {
                tempInitAreaList.clear();
            }
        }
        return tempInitAreaList.size() == 3;
    }

    /**
     * Binds the fixed views, sets the title and back action, switches one app id to the
     * company-address layout, and installs a keyboard detector that hides the bottom bar while the
     * keyboard is open.
     */
    private void initView() {
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        titlebar.setTitleText("填写入驻信息");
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
        // For this one app id, the free-text company address row replaces the location picker row,
        // and storeRecognition then reads the address from et_address.
        if ("c3e0fa9f-bdd6-4377-84ae-934c54192bfa".equals(AppSystem.getInstance().getAppId())) {
            ll_address.setVisibility(View.GONE);
            ll_company_address.setVisibility(View.VISIBLE);
            tv_image.setText("门店照片");
            tv_phone.setText("经营者电话");
        }
        view_type_line = (View) findViewById(R.id.view_type_line);
        ll_type = (LinearLayout) findViewById(R.id.ll_type);
        // The industry row starts hidden and nothing in this class makes it visible again, so the
        // industry name set into typeView is not shown on screen.
        ll_type.setVisibility(View.GONE);
        view_type_line.setVisibility(View.GONE);
        agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        keyHeight = DeviceUtils.getScreenHeight(this) / 3;
        rootView = getWindow().getDecorView();
        // Compares each new visible frame height with the last one recorded. With a 1920 px
        // screen, keyHeight is 640: a drop from 1800 to 1000 (800 > 640) hides the bar, and a
        // later rise of the same size shows it again. Smaller changes leave the recorded height as
        // it was.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the baseline height, so the bar is never hidden on
                // the first pass.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                if (rootViewVisibleHeight - visibleHeight > keyHeight) {
                    // popup is probably showing
                    bottomContainer.setVisibility(View.GONE);// 弹出是,隐藏
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (visibleHeight - rootViewVisibleHeight > keyHeight) {
                    bottomContainer.setVisibility(View.VISIBLE);//隐藏时,显示
                    // probably hiding the popup
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    /**
     * A lower level number means a wider area. For example, a configured level 1 (province)
     * against an adopted level-3 location returns true. Either area being unset gives false.
     */
    private boolean largerAreaThanLocationArea() {
        return configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel();
    }

    /**
     * Wires every click target to onClick and connects the area popup and the text-field triggers
     * for claim and licence lookups.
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
            public void onHorizontalItemClicked(AreaLevel data, int position, boolean isReset) {
                // Tapping a breadcrumb reuses the cached list for that level, except that level 2
                // reloads the located province's cities when the configured area, a province or
                // wider, is wider than the adopted location.
                if (data.getLevel() == 1) {
                    // Level 1 always shows the cached provinces.
                    viewEasySettleArea.setList(proList, isReset);
                } else if (data.getLevel() == 2) {
                    // configArea is set in initData before any popup can open, so it is not null
                    // here. The located province's code is in tempInitAreaList.get(0), which
                    // requires the three-entry list that adopting the location implies.
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
                        presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, isReset);
                    }
                } else if (data.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, isReset);
                } else if (data.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, isReset);
                } else if (data.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, isReset);
                }
            }

            @Override
            public void onCurretItemArea(AreaLevel data) {
                // Rebuilds the area text from the province, city and county names set in initData
                // plus the popup title. The location is cleared and turned red so a position inside the new
                // area has to be picked.
                StringBuffer stringBuffer = new StringBuffer();
                // Names stay empty unless initData found the parent areas of a configured area
                // deeper than a province.
                if (!TextUtils.isEmpty(provinceName))
                    stringBuffer.append(provinceName);
                if (!TextUtils.isEmpty(cityName))
                    stringBuffer.append(cityName);
                if (!TextUtils.isEmpty(countyName))
                    stringBuffer.append(countyName);
                stringBuffer.append(viewEasySettleArea.getTitle());
                addressView.setText(stringBuffer.toString().trim());
                locationView.setText("");
                locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
            }

            @Override
            public void onVerticalItemClicked(AreaLevel data, int position) {
                if (data.getLevel() == 1) {
                    presenter.getLeaveAreaList(data.getLevel(), data.getCode(), false);
                } else if (data.getLevel() == 2) {
                    presenter.getLeaveAreaList(data.getLevel(), data.getCode(), false);
                } else if (data.getLevel() == 3) {
                    presenter.getLeaveAreaList(data.getLevel(), data.getCode(), false);
                } else if (data.getLevel() == 4) {
                    if (viewEasySettleArea != null) {
                        viewEasySettleArea.setList(null, false);
                    }
                } else if (data.getLevel() == 5) {
                }
            }
        });

        // Pressing the keyboard search key in the name field starts the pending-claim query for
        // that name.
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

        // Leaving the name field also starts the query. getWaitingClaimCompanyData skips it while
        // another request is running or the name was already checked.
        nameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v == nameView && !hasFocus) {
                    getWaitingClaimCompanyData();
                }
            }
        });
        // The same two triggers for the credit code. Its query additionally waits until a location
        // area code is known.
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

        // Leaving the licence field tries the one-time licence lookup that fills other fields.
        et_license.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    requestEnterStoreInfo();
                }
            }
        });

        // When the keyboard closes, both checks are tried, credit code first. If that one starts a
        // request, isRequesting makes the name check return without querying.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {
                // 键盘弹起
            }

            @Override
            public void keyBoardHide(int i) {
                // 键盘关闭
                getWaitingClaimCreditCodeData();
                getWaitingClaimCompanyData();
            }
        });

    }

    /**
     * Starts the credit-code detail lookup for the current text. It marks a request in flight,
     * which onCreditCodeData clears. Empty text does nothing.
     */
    private void checkCreditCode() {
        String creditCode = et_credit_code.getText().toString();
        if (!TextUtils.isEmpty(creditCode)) {
            isRequesting = true;
            checkCreditCode(creditCode);
        }
    }

    // 按许可证号回填门店信息
    private void requestEnterStoreInfo() {
        // Runs only when the location area code is known and starts with the prefix tested here.
        if (TextUtils.isEmpty(mACode) || !mACode.startsWith("15")) {
            return;
        }
        String license = et_license.getText().toString();
        if (license != null) {
            // After the first lookup is sent, the flag blocks any further one for the life of the
            // activity, even when the licence text changes.
            if (license.length() > 0 && !isRequestStoreInfoOfXinJIang) {
                isRequestStoreInfoOfXinJIang = true;
                requestStoreInfoByParams(license);
            }
        }
    }

    /**
     * Builds the licence lookup from the licence number and the entry's place and industry levels.
     * A missing second level is sent as a fixed placeholder id. The answer arrives in
     * onLicenseSuccess.
     */
    private void requestStoreInfoByParams(String license) {
        NmLicenceInfoRequest request = new NmLicenceInfoRequest();
        request.setLicenceCode(license);
        if (currentData != null) {
            request.setAppId(AppSystem.getInstance().getAppId());
            request.setPlaceId(currentData.getPlaceAppId());
            request.setOperateTypeOne(currentData.getOneLevel());
            if (TextUtils.isEmpty(currentData.getTwoLevel())) {
                request.setOperateTypeTwo("00000000-0000-0000-0000-000000000000");
            } else {
                request.setOperateTypeTwo(currentData.getTwoLevel());
            }
        }

        presenter.getWaitingNmLicenceInfo(request);
    }

    @Override
    public void onLicenseSuccess(NmLicenceInfoResult result) {
        if (result.getData() != null) {
            NmLicenceInfoResult.DataBean data = result.getData();
            // Kept for onCommitSuccess, which forwards it with the new store id.
            dataBean = result.getData();
            // End date and legal representative are stored here rather than in views, because
            // SimpleInfo reads them from creditCodeResult at submit.
            if (creditCodeResult == null) {
                creditCodeResult = new CreditCodeResult.BodyInfo();
            }
            if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
                et_issuing_authority.setText(data.getRegistAuth());
            }
            if (!TextUtils.isEmpty(data.getValidityTime())) {
                creditCodeResult.setBusinessEndDate(data.getValidityTime());
            }
            if (!TextUtils.isEmpty(data.getLegalPerson())) {
                creditCodeResult.setLeRep(data.getLegalPerson());
            }
            if (ll_credit_code.getVisibility() == View.VISIBLE) {
                et_credit_code.setText(data.getCreditCode());
                lastCreditCode = data.getCreditCode();
            }
            if (ll_company_phone.getVisibility() == View.VISIBLE) {
                et_company_phone.setText(data.getLinkTel());
            }
            if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
                et_corporate_representative_address.setText(data.getAbode());
            }
            if (!TextUtils.isEmpty(data.getName())) {
                et_company_name.getText().clear();
                et_company_name.setText(data.getName());
            }
            if (!TextUtils.isEmpty(data.getSimpleName())) {
                nameView
                        .getText().clear();
                nameView
                        .setText(data.getSimpleName());
                lastCompanyname = data.getSimpleName();
            }
        }
    }

    /**
     * Queries whether the credit code belongs to a company awaiting a claim. It is skipped while
     * any request is running, before the location area code is known, for empty text, or for the
     * code last checked. The answer arrives in onWaitingDataCreditCode or onWaitingCreditCodeFail.
     */
    private void getWaitingClaimCreditCodeData() {
        if (isRequesting || TextUtils.isEmpty(mACode)) {
            return;
        }
        String creditCode = et_credit_code.getText().toString();
        if (TextUtils.isEmpty(creditCode)) {
            return;
        }
        // Without this check, each focus loss or keyboard close would send the same code again.
        if (!TextUtils.isEmpty(lastCreditCode) && TextUtils.equals(lastCreditCode, creditCode)) { // 同一个信用代码不重复请求平台
            return;
        }
        isRequesting = true;
        presenter.getWaitingClaimCreditCode(creditCode);
    }

    /**
     * Same claim query for the name field. It does not wait for a location code, and it answers in
     * onWaitingDataCompany or onWaitingFail.
     */
    private void getWaitingClaimCompanyData() {
        if (isRequesting) {
            return;
        }
        String company = nameView.getText().toString();
        if (TextUtils.isEmpty(company)) {
            return;
        }
        if (!TextUtils.isEmpty(lastCompanyname) && TextUtils.equals(lastCompanyname, company)) { // 同一个企业名称不重复请求平台
            return;
        }
        isRequesting = true;
        presenter.getWaitingClaimCompany(company);
    }

    /**
     * Loads the configured top area from storeConfigure.xml, the cached province, city and
     * district codes, and the remote lists. Each remote call answers through a view callback
     * rather than returning a value. It also adds the first phone row and sizes the logo.
     */
    private void initData() {
        String strAreaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        String strAreaLevel = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        String strCode = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        // A missing or non-numeric level falls back to 0, which treats the configuration as the
        // top of the tree.
        int areaLevel;
        if (!TextUtils.isEmpty(strAreaLevel)) {
            try {
                areaLevel = Integer.parseInt(strAreaLevel);
            } catch (NumberFormatException e) {
                areaLevel = 0;
            }
        } else {
            areaLevel = 0;
        }

        // The code carries its level as a prefix. For example, level 3 with code "110105" gives
        // "3-110105", the form that isInAreaByCode compares against.
        configArea = new AreaLevel(areaLevel + "-" + strCode, strAreaName, areaLevel);

        IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                "IStartChangeAreaInterface", null);
        String provinceCode;
        String districtCode;
        String cityCode;
        JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(this);
        provinceCode = jhSharedPreferencesUtils.getString(sp_string_province_code);
        cityCode = jhSharedPreferencesUtils.getString(sp_string_city_code);
        districtCode = jhSharedPreferencesUtils.getString(sp_string_district_code);
        // A complete cached path lets the popup know where the device is located. Otherwise
        // tempInitAreaList stays empty.
        if (handleAreaInfo(provinceCode, cityCode, districtCode)) {
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }
        // isInAreaByCode returns true only when tempInitAreaList holds three entries, so get(2)
        // below cannot go out of range.
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel()); // 判断当前所在区域是否匹配设置的区域
        if (inArea) {
            // Loads the towns under the located district in advance, so showFillingDialog can show
            // them without another request.
            presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }
        // Each configured level seeds the list for that level with the configured area and, for
        // levels 2 to 4, looks up parent names for the area text built in onCurretItemArea. Level
        // 0 asks for the top list instead.
        if (configArea.getLevel() == 0) { //级别是0， 就是顶层， 联通三级展示
            presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {//顶层级别的级别为1， 需要动态分析省市区
            proList.add(configArea);
        } else if (configArea.getLevel() == 2) { //顶层级别的级别为2， 需要获取上级
            cityList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto provinceDto = iStartChangeAreaInterface.getParentArea(strCode); // 如果为城市，获取上一级为省级
                if (provinceDto != null) {
                    provinceName = provinceDto.getName();
                }
            }
        } else if (configArea.getLevel() == 3) { //顶层级别的级别为3， 需要获取上级
            countyList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto cityDto = iStartChangeAreaInterface.getParentArea(strCode); // 获取上一级为地级市
                if (cityDto != null) {
                    cityName = cityDto.getName();

                    AreaDto provinceDto = iStartChangeAreaInterface.getParentAreaContaintOneLevel(cityDto.getCode()); // 获取省级
                    if (provinceDto != null) {
                        provinceName = provinceDto.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) { //顶层级别的级别为4， 需要获取上级
            townList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto countyDto = iStartChangeAreaInterface.getParentArea(strCode); // 获取上一级为区县
                if (countyDto != null) {
                    countyName = countyDto.getName();

                    AreaDto cityDto = iStartChangeAreaInterface.getParentArea(countyDto.getCode()); // 获取城市
                    if (cityDto != null) {
                        cityName = cityDto.getName();

                        AreaDto provinceDto = iStartChangeAreaInterface.getParentArea(cityDto.getCode()); // 获取省级
                        if (provinceDto != null) {
                            provinceName = provinceDto.getName();
                        }
                    }
                }
            }
        } else if (configArea.getLevel() == 5) { //顶层级别的级别为5, 直接显示当前顶层级别
            streetList.add(configArea);
        }
        // The form always starts with one phone row at index 0. onPhoneClick adds and removes
        // further rows.
        EasySettleInputPhoneView view = new EasySettleInputPhoneView(this);
        view.setOnPhoneClickListener(this);
        view.setIndex(0);
        phoneContainer.addView(view);

        RelativeLayout.LayoutParams imageLayout = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // Logo width is the screen width minus 48 dp and 95 dp of margins, and the height keeps a
        // 708:411 ratio. On a 1080 px screen at density 3 this gives 1080 − 144 − 285 = 651 px
        // wide and 651 × 411 / 708 = 377 px high after integer division.
        imageLayout.width = DeviceUtils.getScreenWidth(EasySettleServiceInputActivity.this) - DeviceUtils.dip2px(EasySettleServiceInputActivity.this, 48)
                - DeviceUtils.dip2px(EasySettleServiceInputActivity.this, 95);
        imageLayout.height = imageLayout.width * 411 / 708;
        // storeLogoUrl is still empty here, so this shows the default placeholder at the computed
        // size.
        JHImageLoader.with(EasySettleServiceInputActivity.this)
                .toAdaptWidth(imageLayout
                        .width)
                .url(storeLogoUrl).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default)
                .rectRoundCorner(4).into(logoView);

        if (optionalFieldDialog == null) {
            optionalFieldDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        // The dialog stays up until onOptionalList delivers the list of server-enabled fields.
        optionalFieldDialog.show();
        // The optional-field request sends the cached area codes read above, which may be empty
        // when nothing was cached.
        GetSimpleModuleListParam param = new GetSimpleModuleListParam(currentData.getCurrentLevelId(), currentData.getSimpleId(),
                new GetSimpleModuleListParam.AreaInfo(provinceCode, cityCode, districtCode));
        presenter.getOptionFiledInfo(param);
        // A first-level entry gets a selectable industry list without opening it (isRun false).
        // Otherwise the industry is fixed and fetched by the second-level id, and
        // onTypeBySecondSuccess writes it into typeView.
        if (currentData.getIsOneLevel() == 1) {
            typeArrow.setVisibility(View.VISIBLE);
            presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), false);
        } else {
            typeArrow.setVisibility(View.GONE);
            presenter.getOperateTypeBySecond(currentData.getCurrentLevelId(), false);
        }

        // The agreement link uses this URL once onServiceUrlSuccess has stored it, with a built-in
        // address as fallback.
        presenter.getServiceUrl();
    }

    /**
     * Offers the located district as the starting area. The message joins the three cached names.
     * Callers only reach this when inArea holds, so tempInitAreaList has three entries.
     */
    private void showFillingDialog() {

        StringBuilder sb = new StringBuilder();
        for (AreaLevel temp : tempInitAreaList)
            sb.append(temp.getName());
        String message = String.format("您当前所在位置为\"%s\",是否使用该位置？", sb);
        new AlertDialog.Builder(this).setTitle(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Configured levels up to 3 can hold the located district. Deeper configured
                // levels keep the configured area as the adopted one.
                if (configArea.getLevel() <= 3) {
                    locationArea = tempInitAreaList.get(2);
                    locationArea.setSelect(true);

                    // The county list becomes just the located district, marked selected, so
                    // getCurrentArea and onActivityResult find it.
                    countyList.clear();
                    countyList.add(locationArea);

                    // Ancestors above the configured level are replaced with the located ones.
                    // Level 1 keeps only the province, and level 0 leaves the lists as loaded.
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

                    // Towns were preloaded in initData when inArea held. The breadcrumb is the
                    // located path below the configured level: level 0 or 1 shows all three names
                    // (subList 0 to 3), level 2 shows city and district (1 to 3), and level 3
                    // passes null. With no towns cached, they are requested instead.
                    if (townList != null && townList.size() > 0) {
                        viewEasySettleArea.setList(townList, configArea.getLevel() == 3 ? null : tempInitAreaList.subList(configArea.getLevel() == 0 ? 0
                                : configArea.getLevel() - 1, 3), false);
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

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The bottom moving up by more than keyHeight hides the bar, and moving down as far
        // shows it. The zero checks skip the first layout.
        if (oldBottom != 0 && bottom != 0 && oldBottom - bottom > keyHeight) {
            bottomContainer.setVisibility(View.GONE);// 弹出是,隐藏
        } else if (oldBottom != 0 && bottom != 0 && bottom - oldBottom > keyHeight) {
            bottomContainer.setVisibility(View.VISIBLE);//隐藏时,显示
        }
    }

    /**
     * Checks whether the configured area contains the located one by comparing the configured code
     * with the located entry at the same level, get(level − 1). The comparison is on the full
     * string, so both codes must be in the same "level-code" form. Level 0 matches any complete
     * location, and levels above 3 or a partial location give false.
     */
    private boolean isInAreaByCode(String code, int level) {
        if (tempInitAreaList == null || tempInitAreaList.size() != 3 || TextUtils.isEmpty(code) || level < 0 || level > 3) {
            return false;
        } else if (level == 0) {
            return true;
        } else {
            return TextUtils.equals(code, tempInitAreaList.get(level - 1).getCode());
        }
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden first. Closing it fires keyBoardHide, which may start the lookups
        // for changed text.
        EditTextUtils.hideSoftInput(this, nameView);

        if (v.getId() == R.id.iv_ocr) {
            // Each OCR dialog is created once and reused. Its action button starts recognition of
            // type 1, the credit code, or type 2, the licence, through optionPresent, with the
            // result arriving in onOcrSuccess or onLicenseOcrSuccess.
            if (ocrDialogFragment == null) {
                ocrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettleServiceInputActivity.this, 1);
                    }
                });
                ocrDialogFragment.setType(1);
            }

            ocrDialogFragment.show();
            return;
        } else if (v.getId() == R.id.iv_license_ocr) {
            if (licenseOcrDialogFragment == null) {
                licenseOcrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettleServiceInputActivity.this, 2);
                        optionPresent.setOperName(currentData.getName());
                    }
                });
                licenseOcrDialogFragment.setType(2);
            }

            licenseOcrDialogFragment.show();
            return;
        }
        String creditCode = et_credit_code.getText().toString();
        // For example, with "A1" checked and "A2" now typed, the tap returns here. Once the lookup
        // for "A2" records it as checked, taps work again.
        if (!TextUtils.isEmpty(creditCode) && !TextUtils.isEmpty(lastCreditCode)) {
            if (!TextUtils.equals(creditCode, lastCreditCode)) {
                return;
            }
        }
        String company = nameView.getText().toString();
        if (!TextUtils.isEmpty(company) && !TextUtils.isEmpty(lastCompanyname)) {
            if (!TextUtils.equals(company, lastCompanyname)) {
                return;
            }
        }
        int id = v.getId();
        if (id == R.id.type_container) { // 仅在一级行业时才进行行业分类的选择
            // The industry can only be chosen for first-level entries. A loaded list opens the
            // picker directly, and otherwise the list is fetched with isRun true so onTypeSuccess
            // opens it.
            if (currentData.getIsOneLevel() == 1) {
                if (operateList != null && operateList.size() > 0) {
                    setOpreateType();
                } else {
                    presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), true);
                }
            }
        } else if (id == R.id.address_container) {
            onClickAddressEvent();
        } else if (id == R.id.location_container) {
            // The location picker needs an area first, because onActivityResult checks the picked
            // point against the selected county.
            if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
                BaseToastV.getInstance(this).showToastShort("请先选择所在区域");
                return;
            }
            // On API 30 and later, all-files access is required before the location picker or
            // album opens. Otherwise a rationale dialog is shown and the tap ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).showRationalDialog(this);
                return;
            }
            // 读写权限
            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance()
                    .getContext()).getPermission())) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                return;
            }
            goToLocation();
        } else if (id == R.id.logo_add_view_again || id == R.id.logo_add_view) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).showRationalDialog(this);
                return;
            }
            // 读写权限
            if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance()
                    .getContext()).getPermission())) {
                JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                return;
            }
            showImageDialog();
        } else if (id == R.id.agreement_select_view) {
            agreementSelectView.setSelected(!agreementSelectView.isSelected());
        } else if (id == R.id.agreement_view) {
            // Opens the service agreement in the web view component, using the URL from
            // onServiceUrlSuccess when one arrived.
            JHWebViewData webViewData = new JHWebViewData();
            StringBuffer urlBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(serviceUrl)) {
                urlBuffer.append(serviceUrl);
            } else {
                urlBuffer.append("http://store.example/BusinessEnterHtml/index.html?isLogin=1");
            }
            webViewData.setUrl(urlBuffer.toString());
            webViewData.setTitle("餐厅服务协议");
            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME,
                    "IStartJHWebViewActivity", null);
            if (iStartJHWebViewActivity != null) {
                iStartJHWebViewActivity.startJHWebViewActivity(this, webViewData, false);
            }
        } else if (id == R.id.commit_view) {
            long timeNow = System.currentTimeMillis();
            // For example, accepted taps at 5000 ms and a new tap at 5800 ms: the difference of
            // 800 is within 1000, so the tap is ignored. Ignored taps do not move mLastClickTime.
            if (timeNow - mLastClickTime <= TIME_INTERVAL) {
                return;
            }
            // Submit does not send directly: storeRecognition validates and fills the request, and
            // commit runs only after recognition succeeds or the user chooses to continue.
            storeRecognition(); //提交审核前先进行门店信息识别
            collectPageData("clk_btn_tijiaoshenhe");
            mLastClickTime = timeNow;
        } else if (id == R.id.logo_view) {
            if (!TextUtils.isEmpty(storeLogoUrl)) {
                ArrayList<String> pathList = new ArrayList<>();
                pathList.add(storeLogoUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, pathList);
            }
        } else if (id == R.id.rl_select_business_scope) {
            // Scopes are listed per industry, so an industry must be chosen before the scope
            // picker opens.
            if (TextUtils.isEmpty(typeView.getText().toString())) {
                BaseToastV.getInstance(this).showToastShort("请先选择行业分类");
                return;
            }
            if (currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode())) {
                // Earlier choices are passed back so the picker can show them as selected.
                if (choosedScopes != null && choosedScopes.size() > 0) {
                    EasySettleChooseScopeActivity.startForResult(this, request_code_scope, currentFristType.getCode(), 0, choosedScopes);
                } else {
                    EasySettleChooseScopeActivity.startForResult(this, request_code_scope, currentFristType.getCode());
                }
            }
        } else if (id == R.id.rl_select_label) {
            EasySettleChooseLabelActivity.startForResult(this, request_code_label, choosedLabels, PlaceAppIdHelper.getPlaceAppId(), currentData.getOneLevel(), "");
        }
    }

    /**
     * Opens the area popup. The first tap picks the cached list for the configured level, or
     * fetches it, and may offer the current location. Later taps only reopen the popup with
     * whatever it last showed.
     */
    private void onClickAddressEvent() {
        if (configArea == null) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            List<AreaLevel> list = null;
            // Levels 0 and 1 both start from provinces: level 0 fills proList from the remote
            // list, and level 1 holds just the configured province.
            if (configArea.getLevel() == 0) {
                list = proList;
            } else if (configArea.getLevel() == 1) {
                list = proList;
            } else if (configArea.getLevel() == 2) {
                list = cityList;
            } else if (configArea.getLevel() == 3) {
                list = countyList;
            } else if (configArea.getLevel() == 4) {
                list = townList;
            } else if (configArea.getLevel() == 5) {
                list = streetList;
            }
            if (list != null && list.size() > 0) {
                showAreaPopu(list);
            } else {
                // For a configured level of 0, the answer in onLeaveAreaSuccess opens the popup
                // because isRun is true. Other levels only set the list.
                presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }
            // The current location is only offered when it lies inside a configured area wider
            // than a district and the area code does not start with the prefix tested here.
            if (inArea && configArea.getLevel() < 3) {
                if (mACode != null && !mACode.startsWith("65")) {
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
     * Checks the top server-controlled rows in a fixed order and toasts about the first visible
     * one left blank. Hidden rows never block submission, and only emptiness is checked, not
     * format.
     */
    private boolean checkTopOptionFiledEffective() {
        if (ll_credit_code.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_credit_code.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的信用代码");
            return false;
        } else if (ll_issuing_authority.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_issuing_authority.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写发证机关");
            return false;
        } else if (ll_license.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_license.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的许可证号或摊贩备案证号");
            return false;
        } else if (ll_company_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写单位名称");
            return false;
        }
        return true;
    }

    /**
     * Same check for the lower rows. The scope and label rows count as filled once their picker
     * result has been written into the text views.
     */
    private boolean checkBottomOptionFiledEffective() {
        if (ll_business_scope.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_select_business_scope.getText())) {
            BaseToastV.getInstance(this).showToastShort("请选择经营范围");
            return false;
        } else if (ll_company_phone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_company_phone.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的单位电话");
            return false;
        } else if (ll_corporate_representative_address.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_corporate_representative_address.getText()
                .toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写法人住址");
            return false;
        } else if (ll_label.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_select_label.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请选择兼营范围");
            return false;
        }
        return true;
    }

    /**
     * Sends the request filled by storeRecognition, possibly updated by the recognition result.
     * onCommitSuccess, onCommitJoinStore or onFail closes the dialog.
     */
    private void commit() {
        mProgressDialog.show();
        presenter.commit(request);
    }

    /**
     * Filled by storeRecognition from the validated form.
     */
    String storeName;
    String locationName;

    /**
     * 门店信息进行识别
     */
    private void storeRecognition() {
        // Validation runs in form order and stops at the first failure with a toast, so the user
        // fixes one field at a time. Nothing is written into the request until every check passes.
        if (!checkTopOptionFiledEffective()) {
            return;
        }
        storeName = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)) {
            // The toast wording follows whether the short-name row was relabelled as the company
            // name.
            BaseToastV.getInstance(this).showToastShort(compy2brief ? "请填写单位名称" : "请填写单位简称");
            return;
        }
        typeView.getText().toString().trim();
        if (currentFristType == null || TextUtils.isEmpty(currentFristType.getCode()) || TextUtils.isEmpty(currentFristType.getName())) {
            BaseToastV.getInstance(this).showToastShort("请选择行业分类");
            return;
        }
        if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请选择所在区域");
            return;
        }
        // The position comes from the picked location text, or from the free-text address in the
        // company-address layout.
        if (ll_company_address.getVisibility() != View.VISIBLE) {
            locationName = locationView.getText().toString().trim();
        } else {
            locationName = et_address.getText().toString().trim();
        }
        if (TextUtils.isEmpty(locationName)) {
            BaseToastV.getInstance(this).showToastShort("请填写所在位置");
            return;
        }
        JSONArray telephone = null;
        ArrayList<String> phones = new ArrayList<>();
        if (phoneContainer.getChildCount() == 0) {
            BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
            return;
        } else {
            // Blank phone rows are skipped. A filled row must start with 1 and be 11 characters
            // long: "13800000000" passes, while "23800000000" or a 10-digit number stops the
            // submit. The JSON array is only used to detect that at least one number was given,
            // and the list of strings is what gets sent.
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                String item = ((EasySettleInputPhoneView) phoneContainer.getChildAt(i)).getContent();
                if (TextUtils.isEmpty(item)) {
                    continue;
                }
                if (!"1".equals(item.substring(0, 1)) || item.length() != 11) {
                    BaseToastV.getInstance(this).showToastShort("请填写正确的手机号码");
                    return;
                }
                phones.add(item);
                telephone = new JSONArray(phones);
            }
            if (telephone == null || telephone.length() == 0) {
                BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
                return;
            }
        }
        if (!checkBottomOptionFiledEffective()) {
            return;
        }
        if (!agreementSelectView.isSelected()) {
            BaseToastV.getInstance(this).showToastShort("请阅读并同意《服务协议》");
            return;
        }

        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        // A new store is sent with a fixed placeholder store id.
        request.setStoreId("00000000-0000-0000-0000-000000000000");

        EasySettleInputBaseInfoBean baseInfo = new EasySettleInputBaseInfoBean();
        baseInfo.setAppName(getResources().getString(R.string.app_name));
        baseInfo.setName(storeName);
        baseInfo.setTelephone(phones);
        baseInfo.setOperateTypeId(currentFristType.getCode());
        baseInfo.setOperateTypeName(currentFristType.getName());
        baseInfo.setAddress(locationName);
        // Hidden rows send nothing even if a selection was made earlier. Each scope contributes
        // its id (second) and each label its id and parent id.
        if (ll_business_scope.getVisibility() == View.VISIBLE && choosedScopes != null && choosedScopes.size() > 0) {
            List<String> catertypeIds = new ArrayList<>();
            for (Tuple<String, String> temp : choosedScopes)
                catertypeIds.add(temp.second);
            baseInfo.setCatertypeIds(catertypeIds);
        }
        if (ll_label.getVisibility() == View.VISIBLE && choosedLabels != null && choosedLabels.size() > 0) {
            List<EasySettleInputBaseInfoBean.Label> labels = new ArrayList<>();
            for (ResBusinessLabel label : choosedLabels)
                labels.add(new EasySettleInputBaseInfoBean.Label(label.getId(), label.getPid()));
            baseInfo.setLabelList(labels);
        }
        if (ll_company_name.getVisibility() == View.VISIBLE) {
            baseInfo.setCompanyname(et_company_name.getText().toString().trim());
        }
        // Town and street ids come from the entry marked selected in each cached list. With none
        // selected, getCurrentArea returns an empty code and the placeholder id is sent instead.
        AreaLevel stree = getCurrentArea(townList);
        baseInfo.setLocationId(TextUtils.isEmpty(stree.getCode()) ? "00000000-0000-0000-0000-000000000000" : stree.getCode());
        AreaLevel area = getCurrentArea(streetList);
        baseInfo.setCommunityId(TextUtils.isEmpty(area.getCode()) ? "00000000-0000-0000-0000-000000000000" : area.getCode());
        baseInfo.setLocationAddress(locationName);
        // A point picked on the map wins over the geocoded business address. The geocoded point is
        // used only when both coordinates are non-zero.
        if (location != null) {
            baseInfo.setLatitude(location.getLatitude());
            baseInfo.setLongitude(location.getLongitude());
        } else if (creditLat != 0 && creditLon != 0) {
            baseInfo.setLatitude(creditLat + "");
            baseInfo.setLongitude(creditLon + "");
        }
        baseInfo.setImage(storeLogoUrl);
        baseInfo.setLicNo(et_license.getText().toString());

        request.setBaseInfo(baseInfo);
        String legalRepAddress = "";
        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            legalRepAddress = et_corporate_representative_address.getText().toString().trim();
        }
        String unitPhone = "";
        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            unitPhone = et_company_phone.getText().toString().trim();
        }
        String registerUnit = "";
        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            registerUnit = et_issuing_authority.getText().toString().trim();
        }

        // Guarantees the end date and legal representative reads below have an object, even when
        // no lookup has filled one. Both values are then null.
        if (creditCodeResult == null) {
            creditCodeResult = new CreditCodeResult.BodyInfo();
        }
        if (ll_company_address.getVisibility() != View.VISIBLE) {
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(et_credit_code.getText().toString(),
                    creditCodeResult.getBusinessEndDate(), locationView.getText().toString(), creditCodeResult.getLeRep(), legalRepAddress, registerUnit,
                    nameView.getText().toString(), unitPhone));
        } else {
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(et_credit_code.getText().toString(),
                    creditCodeResult.getBusinessEndDate(), et_address.getText().toString(), creditCodeResult.getLeRep(), legalRepAddress, registerUnit,
                    nameView.getText().toString(), unitPhone));
        }
        // The flag is reset on every attempt, then set only when the first selected area is the
        // level-1 entry with the code compared below, which switches the place id to XJBTPid.
        isXinJiangBT = false;
        if (viewEasySettleArea != null) {
            List<AreaLevel> selectedArea = viewEasySettleArea.getSelectedArea();
            if (selectedArea != null && selectedArea.size() > 0) {
                AreaLevel areaLevel = selectedArea.get(0);
                if (areaLevel.getLevel() == 1 && "1-830000".equals(areaLevel.getCode())) {
                    isXinJiangBT = true;
                }
            }
        }

        request.setPlaceId(isXinJiangBT ? (XJBTPid) : PlaceAppIdHelper.getPlaceAppId());

        // Recognition compares the entered store name (type 1), company name (type 2) and licence
        // (type 3) against the industry list. success or fail answers, and the form is only
        // committed from there.
        StoreRecognitionPresenter recognitionPresenter = new StoreRecognitionPresenter(EasySettleServiceInputActivity.this);
        ArrayList<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean(TextUtils.isEmpty(storeName) ? "" : storeName, 1));
        itemBeans.add(new ItemBean(TextUtils.isEmpty(et_company_name.getText().toString()) ? "" : et_company_name.getText().toString(), 2));
        itemBeans.add(new ItemBean(TextUtils.isEmpty(et_license.getText().toString()) ? "" : et_license.getText().toString().trim(), 3));
        if (operationBeanArrayList != null) {
            recognitionPresenter.GetAutoMatchOper(currentData.getPlaceAppId(), currentData.getOneLevel(), operationBeanArrayList, itemBeans);
            return;
        } else {
            JHToastUtils.showShortToast("操作异常");
        }
    }

    @Override
    public void onCommitSuccess(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort("保存成功");
        if ("1".equals(response.getCode())) { //跳转查看入驻申请门店页
            EasySettleReviewingActivity.startActivity(this, currentData.getOperMore(), response.getStoreId(), currentData.getPlaceAppId(), isStoreSinging);
        } else {
            // The create-store screen receives the first item of the industry list as the second
            // level, with the entry no longer flagged as first level.
            if (currentData != null && operateList != null && operateList.size() > 0) {
                currentData.setTwoLevel(operateList.get(0).getCode());
                currentData.setIsOneLevel(0);
            }
            startActivity(EasySettleCreateStoreActivity.getIntent(this, currentData, response.getStoreId(), isXinJiangBT, isStoreSinging, singingModel));
        }
        if (dataBean != null && !TextUtils.isEmpty(mACode) && mACode.startsWith("15")) {
            presenter.SupNmLic(response.getStoreId(), dataBean);
        }
        finish();
    }

    @Override
    public void onCommitJoinStore(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setMessage(response.getMessage());
        builder.setPositiveButton("查看入驻门店", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EasySettleStoreExistedPresenter.IntentStoreExistedInfo intentStoreExistedInfo = new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(
                        response.getName(), response.getAreaName(), response.getAddress(), response.getStoreImg(), response.getOrgId());
                EasySettleStoreExistedActivity.start(EasySettleServiceInputActivity.this, intentStoreExistedInfo, currentData);
            }
        });
        builder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        if (!isFinishing() && !isDestroyed()) {
            if (alertDialog != null && !alertDialog.isShowing()) {
                alertDialog.show();
            }
        }
    }

    /**
     * Posted when joining an existing store succeeds, which closes this form as well.
     */
    public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    @Override
    public void onFail(String message) {
        mProgressDialog.dismiss();
        if (!TextUtils.isEmpty(message)) {
            BaseToastV.getInstance(this).showToastShort(message);
        }
    }

    private ArrayList<DataModel> operateList;

    @Override
    public void onTypeSuccess(List<DataModel> response, boolean isRun) {
        operateList = (ArrayList<DataModel>) response;
        if (operateList != null && operateList.size() > 0) {
            currentFristType = new DataModel();
            currentFristType.setName(operateList.get(0).getName());
            currentFristType.setCode(operateList.get(0).getCode());
            if (operationBeanArrayList == null) {
                operationBeanArrayList = new ArrayList<>();
            }
            operationBeanArrayList.add(new OperationBean(operateList.get(0).getCode(), operateList.get(0).getName()));
        }
        if (!isFinishing() && isRun) {
            setOpreateType();
        }
    }

    @Override
    public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase response) {
        if (response != null) {
            currentFristType = new DataModel();
            currentFristType.setCode(response.getOperateTypeId());
            currentFristType.setName(response.getOperateTypeName());
            typeView.setText(currentFristType.getName());
        }

    }

    private SelectorDialog operateDialog;

    /**
     * Opens the industry picker. The dialog and its listener are built once and reused, and
     * confirming stores the chosen first-level item as the industry. The wheel's default title is
     * the first entry's name.
     */
    private void setOpreateType() {
        if (operateDialog == null && operateList != null && operateList.size() > 0) {
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("行业分类");
            Point outSize = new Point();
            this.getWindowManager().getDefaultDisplay().getSize(outSize);
            operateDialog.setDisplayWidth(outSize.x);
            operateDialog.setCls(1);

            operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    operateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel popOneLevel, DataModel popTwoLevel, DataModel popThreeLevel) {
                    operateDialog.dismiss();
                    if (popOneLevel != null) {
                        currentFristType = popOneLevel;
                        typeView.setText(currentFristType.getName());
                    }
                }
            });
        }

        if (operateDialog != null) {
            String title = "";
            if (operateList != null && operateList.size() > 0) {
                title = operateList.get(0).getName();
            }
            operateDialog.setFristWheelData(operateList, title);
            operateDialog.show();
        } else {
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("行业分类");
            Point outSize = new Point();
            this.getWindowManager().getDefaultDisplay().getSize(outSize);
            operateDialog.setDisplayWidth(outSize.x);
            operateDialog.setCls(1);

            operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    operateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel popOneLevel, DataModel popTwoLevel, DataModel popThreeLevel) {
                    operateDialog.dismiss();
                    if (popOneLevel != null) {
                        currentFristType = popOneLevel;
                        typeView.setText(currentFristType.getName());
                    }
                }
            });
            operateDialog.show();
        }
    }

    @Override
    public void onLeaveAreaSuccess(int level, List<AreaLevel> response, boolean isRun) {
        if (level == 0) {
            proList.clear();
            if (response != null && response.size() > 0) {
                proList.addAll(response);
            }
            if (isRun) {
                showAreaPopu(response);
            }
        } else if (level == 1) {
            cityList.clear();
            if (response != null && response.size() > 0) {
                cityList.addAll(response);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(response, false);
            }
        } else if (level == 2) {
            countyList.clear();
            if (response != null && response.size() > 0) {
                countyList.addAll(response);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(response, false);
            }
        } else if (level == 3) { // town
            townList.clear();
            if (response != null && response.size() > 0) {
                townList.addAll(response);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(response, false);
            }
        } else if (level == 4) { //street
            streetList.clear();
            if (response != null && response.size() > 0) {
                streetList.addAll(response);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(response, false);
            }
        } else if (level == 5) {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(response, false);
            }
        }
    }

    @Override
    public void onServiceUrlSuccess(String response) {
        serviceUrl = response;
    }

    /**
     * Sets the list and opens the popup.
     */
    private void showAreaPopu(List<AreaLevel> list) {
        viewEasySettleArea.setList(list, false);
        viewEasySettleArea.show();
    }

    /**
     * Variant that also passes a list the popup receives separately from the scrolling one.
     */
    private void showAreaPopu(List<AreaLevel> notRollList, List<AreaLevel> list) {
        viewEasySettleArea.setList(notRollList, list, false);
        viewEasySettleArea.show();
    }

    /**
     * Returns the first entry marked selected. When nothing is selected, or the list is null or
     * empty, it returns an empty-code placeholder so callers can read getCode without a null
     * check.
     */
    private AreaLevel getCurrentArea(List<AreaLevel> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isSelect()) {
                    return list.get(i);
                }
            }
        }
        return new AreaLevel("", "", 0);
    }

    /**
     * Opens the map picker for a precise position. It needs a network connection and hands over
     * the current point plus the chosen area text as a hint.
     */
    public void goToLocation() {
        if (!NetStatus.hasNet(this)) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
            return;
        }

        String addressHiddenInfo = addressView.getText().toString();
        IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants
                .LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (iStartChangeAreaInterface != null) {
            if (TextUtils.isEmpty(addressHiddenInfo)) {
                iStartChangeAreaInterface.startSelectAddressActivity(this, location, null, false);
            } else {
                iStartChangeAreaInterface.startSelectAddressActivity(this, location, addressHiddenInfo, false);
            }
        }
    }

    @Override
    public void onPhoneClick(int state, int index) {
        // 0 add , otherwise delete
        EditTextUtils.hideSoftInput(this, nameView);
        if (state == 0) {
            if (phoneContainer.getChildCount() >= 10) {
                BaseToastV.getInstance(this).showToastShort("最多只能添加10个联系人电话");
                return;
            }

            EasySettleInputPhoneView view = new EasySettleInputPhoneView(this);
            view.setOnPhoneClickListener(this);
            view.setIndex(phoneContainer.getChildCount());
            phoneContainer.addView(view);
            phoneContainer.getChildCount();
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView item = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                if (i == 0) {
                    item.setState(0);
                } else {
                    item.setState(1);
                }
            }
        } else {
            phoneContainer.removeViewAt(index);
            int size = phoneContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                EasySettleInputPhoneView item = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                item.setIndex(i);
            }
        }
    }

    /**
     * Opens the album for a single picture that uploads automatically. Only a successful upload
     * replaces storeLogoUrl. Whatever the outcome, the first add button is swapped for the re-add
     * one.
     */
    private void showImageDialog() {
        IStartAlbumsInterface startAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl
                ("jhalbums", "IStartAlbumsInterface", null);
        if (startAlbumsInterface != null) {
            AlbumsAttrs albumsAttrs = new AlbumsAttrs();//可以不穿,不传就是默认值。
            albumsAttrs.isSingleChoose = true;
            albumsAttrs.max_choose_count = 1;
            albumsAttrs.isAutoUpload = true;
            albumsAttrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            albumsAttrs.isPhotoZoom = false;
            IOnChoosePhotoFinishedListener listener = new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(
                        AlbumsAttrs albumsAttrs) {
                    List<PhotoModel> list = albumsAttrs.selectedPhoto;
                    if (list != null && list.size() > 0) {
                        PhotoModel photoModel = list.get(0);
                        if (photoModel.isUploadSuccessed()) {
                            storeLogoUrl = photoModel.getWebPath();
                            JHImageLoader.with(EasySettleServiceInputActivity.this).url(storeLogoUrl).rectRoundCorner(4)
                                    .placeHolder(R.drawable.logo_default).error(R.drawable
                                    .logo_default)
                                    .into(logoView);
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);

                        } else {
                            BaseToastV.getInstance(EasySettleServiceInputActivity.this).showToastShort(getString(R.string
                                    .entity_toast_upload_store_base_info_pic_failed));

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
                public void cantTakePhoto(String message) {
                }
            };
            startAlbumsInterface.showAlbumsDialog(this, albumsAttrs, listener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, and the image request code is left to the album
        // listener.
        if (RESULT_OK == resultCode && REQUEST_CODE_IMG != requestCode) {
            if (REQUEST_CODE_LOC == requestCode) {
                location = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);
                // The picked point is checked against the selected county, so without any counties
                // it cannot be validated. The point stays stored in location even then.
                if (countyList == null || countyList.size() == 0) {
                    BaseToastV.getInstance(EasySettleServiceInputActivity.this).showToastShort("请先选择所在区域");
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
                    String address = location.getAddress();
                    IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance()
                            .getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                    if (iStartChangeAreaInterface != null && countyLevel != null && countyLevel.getCode() != null) {
                        // The county code carries a two-character level prefix that substring(2)
                        // removes. For example "3-110105" becomes "110105" before its province is
                        // looked up.
                        AreaDto provinceDto = iStartChangeAreaInterface.getParentAreaContaintOneLevel(countyLevel.getCode().substring(2)); // 省级标准，兼容六位码
                        String provinceName = addressView.getText().toString().trim();
                        // When the area text contains the place name tested here, the point is
                        // accepted without the province check.
                        if (!TextUtils.isEmpty(provinceName) && provinceName.contains("新疆")) {
                            locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                            locationView.setText(address);
                            return;
                        }
                        // A point in the same province as the selected county is accepted.
                        // Otherwise the text is cleared, shown in red, and a dialog sends the user
                        // back to the picker.
                        if (provinceDto != null && provinceDto.getCode() != null && location.getProvinceCode() != null && provinceDto.getCode().equals
                                (location.getProvinceCode())) {
                            locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                            locationView.setText(address);
                        } else {
                            locationView.setText("");
                            locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
                            new AlertDialog.Builder(this).setMessage("您选择的所在位置不在所选区域范围内！").setPositiveButton("去修改", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                    dialog.dismiss();
                                    goToLocation();
                                }
                            }).create().show();
                        }
                    }
                }
            } else if (request_code_scope == requestCode) {
                if (data != null) {
                    choosedScopes = (ArrayList<Tuple<String, String>>) data.getSerializableExtra("intent_result_list_choosed_scope");
                    // Posting waits until the view has been laid out, so its width can be
                    // measured.
                    tv_select_business_scope.post(new Runnable() {
                        @Override
                        public void run() {
                            // The scopes are joined with full-width semicolons. When the joined
                            // text is wider than the space available, the text view plus the count
                            // label if visible, a count label is shown for two or more scopes. For
                            // example, three scopes measuring 900 px in 600 px of space show the
                            // count 3, while the same text in 1000 px hides it.
                            StringBuilder sb = new StringBuilder();
                            int scopeCount = choosedScopes.size();
                            for (int i = 0; i < scopeCount; ++i) {
                                sb.append(choosedScopes.get(i).first);
                                if (i < scopeCount - 1) {
                                    sb.append("；");
                                }
                            }
                            Rect rect = new Rect();
                            TextPaint paint = tv_select_business_scope.getPaint();
                            paint.getTextBounds(sb.toString(), 0, sb.toString().length(), rect);
                            int textCanUseWidth = tv_select_business_scope.getWidth() + (tv_select_business_scope_count.getVisibility() != View.GONE ?
                                    tv_select_business_scope_count.getWidth() : 0);
                            if (textCanUseWidth > rect.width()) {
                                tv_select_business_scope_count.setVisibility(View.GONE);
                            } else {
                                if (scopeCount > 1) {
                                    tv_select_business_scope_count.setVisibility(View.VISIBLE);
                                    tv_select_business_scope_count.setText(String.format("等%d个范围", scopeCount));
                                } else {
                                    tv_select_business_scope_count.setVisibility(View.GONE);
                                }
                            }
                            tv_select_business_scope.setText(sb.toString());
                        }
                    });
                }
            } else if (request_code_label == requestCode) {
                if (data != null) {
                    // Labels arrive as parcelables and get the same joining and fit test as
                    // scopes, with a shorter count text.
                    choosedLabels = data.getParcelableArrayListExtra("intent_result_list_choosed_label");
                    tv_select_label.post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder sb = new StringBuilder();
                            int labelCount = choosedLabels.size();
                            for (int i = 0; i < labelCount; ++i) {
                                sb.append(choosedLabels.get(i).getName());
                                if (i < labelCount - 1) {
                                    sb.append("；");
                                }
                            }
                            Rect rect = new Rect();
                            TextPaint paint = tv_select_label.getPaint();
                            paint.getTextBounds(sb.toString(), 0, sb.toString().length(), rect);
                            int textCanUseWidth = tv_select_label.getWidth() + (tv_select_label_count.getVisibility() != View.GONE ? tv_select_label_count
                                    .getWidth() : 0);
                            if (textCanUseWidth > rect.width()) {
                                tv_select_label_count.setVisibility(View.GONE);
                            } else {
                                if (labelCount > 1) {
                                    tv_select_label_count.setVisibility(View.VISIBLE);
                                    tv_select_label_count.setText(String.format("等%d个", labelCount));
                                } else {
                                    tv_select_label_count.setVisibility(View.GONE);
                                }
                            }
                            tv_select_label.setText(sb.toString());
                        }
                    });
                }
            } else if (request_code_recognition == requestCode) {
                // The recognition screen may return a corrected industry, which overrides the one
                // in the already filled request and the shown name. The request is committed
                // whether or not it returned one.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("operateTwoId")) && !TextUtils.isEmpty(data.getStringExtra("operateTwoName"))) {
                    request.getBaseInfo().setOperateTypeId(data.getStringExtra("operateTwoId"));
                    request.getBaseInfo().setOperateTypeName(data.getStringExtra("operateTwoName"));
                    typeView.setText(data.getStringExtra("operateTwoName"));
                }
                commit(); //二级行业进行重新设置
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the area popup first, and only a second press reaches the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewEasySettleArea != null && viewEasySettleArea.getVisibility() == View.VISIBLE) {
                viewEasySettleArea.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWaitingDataCompany(final PendingCompanyResult waitingClaimEntity) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        if ("2".equals(waitingClaimEntity.getCode()) || "1".equals(waitingClaimEntity.getCode())) {
            // The claim dialog is shared with the credit-code path and built once, so its texts
            // and listeners are set again on every call.
            if (dialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                dialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
                tvClaim = (TextView) view.findViewById(R.id.tv_confirm);
                tvIgnore = (TextView) view.findViewById(R.id.tv_cancel);
                tvPrompt = (TextView) view.findViewById(R.id.tv_prompt);
            }
            if ("2".equals(waitingClaimEntity.getCode())) {
                tvPrompt.setText("此企业已入驻，请检查名称后重试");
                tvIgnore.setVisibility(View.GONE);
                tvClaim.setText("确定");
            } else if ("1".equals(waitingClaimEntity.getCode())) {
                tvPrompt.setText("企业待认领，是否认领");
                tvIgnore.setVisibility(View.VISIBLE);
                tvClaim.setText("确定认领");
            }
            tvClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 企业认领
                    dialog.dismiss();
                    // Recording the name makes the same name pass the onClick check and stops it
                    // from being queried again.
                    lastCompanyname = nameView.getText().toString();
                    if ("1".equals(waitingClaimEntity.getCode())) {
                        EnterpriseclaimActivity.start(EasySettleServiceInputActivity.this);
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
    public void onWaitingDataCreditCode(PendingCompanyResult waitingClaimEntity) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        lastCreditCode = et_credit_code.getText().toString();
        if ("1".equals(waitingClaimEntity.getCode())) {
            if (dialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                dialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
                tvClaim = (TextView) view.findViewById(R.id.tv_confirm);
                tvIgnore = (TextView) view.findViewById(R.id.tv_cancel);
                tvPrompt = (TextView) view.findViewById(R.id.tv_prompt);
            }
            tvPrompt.setText("企业待认领，是否认领");
            tvIgnore.setVisibility(View.VISIBLE);
            tvClaim.setText("确定认领");
            tvClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    EnterpriseclaimActivity.start(EasySettleServiceInputActivity.this, lastCreditCode);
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
    public void onWaitingFail(String message) {
        isRequesting = false;
        lastCompanyname = nameView.getText().toString();
        lastCreditCode = et_credit_code.getText().toString();
    }

    @Override
    public void onWaitingCreditCodeFail(String message) {
        isRequesting = false;
        lastCreditCode = et_credit_code.getText().toString();
        checkCreditCode();
    }

    @Override
    public void onOptionalList(List<String> optionalList, List<String> ocrList) {
        if (optionalList != null && optionalList.size() >= 0) {
            showOptionalViews(optionalList, ocrList);
        }
        if (optionalFieldDialog != null) {
            optionalFieldDialog.dismiss();
        }
    }

    private LinearLayout ll_company_name; // 单位名称

    /**
     * Shows the rows named in the list. Sorting first puts "brief" before "compy", so with both
     * present the short-name row appears and the company name gets its own row. With only "compy",
     * the short-name row is relabelled as the company name. A divider is inserted above each top
     * row that is shown.
     */
    private void showOptionalViews(List<String> optionalList, List<String> ocrList) {
        // The sort reorders the caller's list in place.
        Collections.sort(optionalList);
        boolean isVisible = false;
        boolean isShowBRef = false;
        for (String optional : optionalList) {
            if (TextUtils.equals("compy", optional)) { // 单位名称
                if (!isShowBRef) { // 没有简称时，简称一栏改作单位名称
                    compy2brief = true;
                    ll_company_name_simple.setVisibility(View.VISIBLE);
                    view_line_company_name_simple.setVisibility(View.VISIBLE);
                    tv_compy_name_simple_prompt.setText("单位名称");

                    changeTextStyle(tv_compy_name_simple_prompt);

                    nameView.setHint("请输入门店名称");
                } else {
                    ll_company_name.setVisibility(View.VISIBLE);
                    addLineView(ll_company_name);
                    isVisible = true;
                }
            } else if (TextUtils.equals("brief", optional)) { // 单位简称
                ll_company_name_simple.setVisibility(View.VISIBLE);
                view_line_company_name_simple.setVisibility(View.VISIBLE);
                isShowBRef = true;
            } else if (TextUtils.equals("credit", optional)) { // 信用代码
                // Both OCR icons are hidden first, and each comes back only when the OCR list
                // names its field, matched without regard to case.
                iv_ocr.setVisibility(View.GONE);
                iv_license_ocr.setVisibility(View.GONE);
                ll_credit_code.setVisibility(View.VISIBLE);
                isVisible = true;
                addLineView(ll_credit_code);
                if (ocrList != null && ocrList.size() > 0) {
                    for (String ocr : ocrList) {
                        if ("credit".equalsIgnoreCase(ocr)) {
                            iv_ocr.setVisibility(View.VISIBLE);
                        } else if ("licno".equalsIgnoreCase(ocr)) {
                            iv_license_ocr.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if (TextUtils.equals("cert", optional)) { // 发证机关
                ll_issuing_authority.setVisibility(View.VISIBLE);
                isVisible = true;
                addLineView(ll_issuing_authority);
            } else if (TextUtils.equals("licno", optional)) { // 许可证号
                ll_license.setVisibility(View.VISIBLE);
                isVisible = true;
                addLineView(ll_license);
            } else if (TextUtils.equals("scope", optional)) { // 经营范围
                ll_business_scope.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("compytel", optional)) { // 单位电话
                ll_company_phone.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("abode", optional)) { // 法人住址
                ll_corporate_representative_address.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals("label", optional)) {  // 兼营范围
                ll_label.setVisibility(View.VISIBLE);

                tv_select_label.setHint("请选择兼营范围");
                SpannableString ss = new SpannableString("请选择兼营范围");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#5E637B")), 0, ss.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_select_label.setHint(ss);
            }
        }
        // Removes the first visible child that is not a ViewGroup, such as a divider inserted by
        // addLineView, so the block does not open with a line.
        if (ll_top_option_fileds.getChildCount() > 0) {
            for (int i = 0; i < ll_top_option_fileds.getChildCount(); i++) {
                View childView = ll_top_option_fileds.getChildAt(i);
                if (childView.getVisibility() != View.VISIBLE || childView instanceof ViewGroup) {
                    continue;
                }
                ll_top_option_fileds.removeViewAt(i);
                break;
            }
        }
        // Puts focus on the last text field of the first row, so typing can start in the top
        // block.
        if (isVisible) {
            ll_top_option_fileds.setVisibility(View.VISIBLE);
            if (ll_top_option_fileds.getChildCount() > 0) {
                View childView = ll_top_option_fileds.getChildAt(0);
                if (childView instanceof LinearLayout) {
                    LinearLayout linearLayout = (LinearLayout) childView;
                    for (int i = linearLayout.getChildCount() - 1; i >= 0; --i) {
                        if (linearLayout.getChildAt(i) instanceof EditText) {
                            linearLayout.getChildAt(i).requestFocus();
                            break;
                        }
                    }
                }
            }
        }
    }

    private void addLineView(View addWidget) {
        addLineView(ll_top_option_fileds, addWidget);
    }

    /**
     * Inserts a half-dp divider just before the given row. If the row is not a child of the
     * container, indexOfChild gives −1 and the divider goes at the end.
     */
    private void addLineView(LinearLayout addTo, View addWidget) {
        if (addTo == null) {
            return;
        }
        View lineView = new View(this);
        lineView.setBackgroundColor(getResources().getColor(R.color.rgbeeeeee));
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, JHDimensUtils.dp2px(this, 0.5f));
        lineParams.setMargins(0, JHDimensUtils.dp2px(this, 1), 0, 0);
        addTo.addView(lineView, addTo.indexOfChild(addWidget), lineParams);
    }

    @Override
    public void onOptionalResult(int respCode, boolean hasBeenAuthed) {
        if (isFinishing()) {
            return;
        }
        if (respCode == 0) {
            lastCreditCode = et_credit_code.getText().toString();
        }
        if (hasBeenAuthed) {
            if (optionalDialog == null) {
                View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                optionalDialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
                tv_title_optional = (TextView) view.findViewById(R.id.tv_title);
                tv_prompt_optional = (TextView) view.findViewById(R.id.tv_prompt);
                tv_confirm_optional = (TextView) view.findViewById(R.id.tv_confirm);
                tv_cancel_optional = (TextView) view.findViewById(R.id.tv_cancel);
                view_dialog_line = (View) view.findViewById(R.id.view_dialog_line);

                tv_cancel_optional.setVisibility(View.GONE);
                view_dialog_line.setVisibility(View.GONE);

                tv_cancel_optional.setText("确定");
                tv_title_optional.setText("简易入驻");
                tv_prompt_optional.setText("此企业已入驻，请联系企业添加权限");
            }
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

    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo creditCodeResult) {
        isRequesting = false;
        dismissCheckCreditDialog();
        lastCreditCode = et_credit_code.getText().toString();
        if (creditCodeResult == null) {
            this.creditCodeResult = null;
            return;
        }
        this.creditCodeResult = creditCodeResult;
        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            et_issuing_authority.setText(creditCodeResult.getOrgName());
        }
        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            et_company_phone.setText(creditCodeResult.getPhone());
        }
        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            et_corporate_representative_address.setText(creditCodeResult.getAddress());
        }
        if (!TextUtils.isEmpty(creditCodeResult.getName())) {
            et_company_name.getText().clear();
            et_company_name.setText(creditCodeResult.getName());
        }
        if (!TextUtils.isEmpty(creditCodeResult.getBusiAddress())) {
            locationView.setText(creditCodeResult.getBusiAddress());
            // Clearing the picked point makes submit use the geocoded coordinates, which arrive
            // later through getLatlon's listener.
            location = null;
            getLatlon(creditCodeResult.getBusiAddress());
        } else {
            // With no address, both the text and the coordinates are cleared, so submit sends no
            // position unless one is picked.
            locationView.setText("");
            location = null;
            creditLat = 0;
            creditLon = 0;
        }
    }

    /**
     * Geocodes the address asynchronously and stores the first hit in creditLat and creditLon. If
     * the search object cannot be created, or the result code is not 1000, or there are no hits,
     * the values are left as they were.
     */
    private void getLatlon(String storeAddr) {
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
            return;
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int i) {
            }

            @Override
            public void onGeocodeSearched(GeocodeResult result, int i) {
                if (1000 == i) {
                    if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = result.getGeocodeAddressList().get(0);
                        creditLat = address.getLatLonPoint().getLatitude();
                        creditLon = address.getLatLonPoint().getLongitude();
                    }
                }
            }
        });
        GeocodeQuery query = new GeocodeQuery(storeAddr.trim(), "29");
        geocoderSearch.getFromLocationNameAsyn(query);// 异步地址查询
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
        if (commitView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(JHDimensUtils.dp2px(this, 6));// 加圆角
            drawable.setColor(JHThemeUtil.getColor(this, R.color.color_1377E3));
            commitView.setBackground(drawable);
            commitView.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
        }
    }

    @Override
    public void onOcrSuccess(String result) {
        et_credit_code.getText().clear();
        et_credit_code.setText(result);
        et_credit_code.setSelection(result.length());
        lastCreditCode = result;
    }

    @Override
    public void onOcrFail(String errMsg, boolean hasBeenAuthedAndShowErrMsg) {
        BaseToastV.getInstance(this).showToastShort(errMsg);
    }

    @Override
    public void onLicenseOcrSuccess(String result) {
        et_license.getText().clear();
        et_license.setText(result);
        et_license.setSelection(result.length());
    }

    @Override
    public void onLicenseOcrFail(String errMsg, boolean hasBeenAuthedAndShowErrMsg) {
        BaseToastV.getInstance(this).showToastShort(errMsg);
    }

    @Override
    public void showProgress() {
        mProgressDialog.setMessage("识别中...");
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        mProgressDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    public void onEventMainThread(LoginEnterpriseEvent loginEnetrpriseEvent) {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }

    @Override
    public void success(ArrayList<OperationLevelBean> operateList) {
        StoreMessageRecognition recognition = new StoreMessageRecognition(this);
        if (operateList.size() != 0 && !operateList.get(0).getId().equals(currentData.getOneLevel())) {
            //门店识别失败弹框
            recognition.storeMessageRecognitionFail(this);
            //不一致再存储
            recognitionOperateList = operateList;
        } else {
            //门店识别成功弹框
            recognition.storeMessageRecognitionSuccess(this);
        }
    }

    @Override
    public void fail(String message) {
        JHToastUtils.showShortToast(message);
    }

    @Override
    public void continueCommit() {
        //继续发起commit
        commit();
    }

    @Override
    public void returnEditOperate() {
        //跳转到门店识别页面
        StoreInfoRecognitionActivity.Companion.startActivity(this, recognitionOperateList, currentData.getPlaceAppId());
    }

    @Override
    public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> storeEnterEntranceDtos) {
        operationBeanArrayList = new ArrayList<>();
        if (storeEnterEntranceDtos != null) {
            for (int i = 0; i < storeEnterEntranceDtos.size(); i++) {
                operationBeanArrayList.add(new OperationBean(storeEnterEntranceDtos.get(i).getOneLevel(), storeEnterEntranceDtos.get(i).getName()));
            }
        }
    }

    @Override
    public void getUsedAndMoreDataError(String error) {

    }

    public void business(String code) {

    }
}
