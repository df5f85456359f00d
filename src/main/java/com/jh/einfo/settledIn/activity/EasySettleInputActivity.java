/*
 * Runs the form a user fills in to enter a store in the simple check-in flow, and submits it.
 * onCreate reads the entry DTO and flags from the intent, then wires three presenters to the
 * views. Those presenters load the configured region, the optional field list, the operate types
 * and the agreement URL, and their results come back through the view callbacks below. While the
 * user types, the store name and credit code are looked up for existing or claimable companies,
 * and credit-code and licence lookups fill other fields. On submit, storeRecognition validates
 * everything into the shared request and runs store recognition; commit sends the request, and on
 * success the next screen opens and this one finishes.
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
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.jh.einfo.bases.ResSaveSharingRelation;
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
import com.jh.einfo.utils.EditTextUtils;
import com.jh.einfo.utils.HttpUtils;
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
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;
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

// 简易入驻：填写入驻信息
public class EasySettleInputActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView ,
        IEasySettleInputOptionsView, View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener, View.OnLayoutChangeListener, IStoreRecognitionCallBack, StoreMessageRecognition.IDialogInterface, EasyUsedAndMoreDataView {

    // 选择经营范围请求码
    public static final int request_code_scope = 0x01;
    // 选择兼营范围标签
    public static final int request_code_label = 0x02;
    // 门店识别后修改分类
    public static final int request_code_recognition = 0x03;

    /**
     * Prefix that changeTextStyle puts on required labels; only this first character is colored
     * red.
     */
    public static final String char_asterisk = "*";

    /**
     * Minimum gap in milliseconds between two accepted taps on submit. A tap that comes 1000 ms or
     * less after the last accepted one is ignored.
     */
    public static final long TIME_INTERVAL = 1000L;
    //新疆北疆BTPid
    public static final String XJBTPid = "c02bb763-3fb0-4c79-8a1f-c1e3bcfe35e8";
    /**
     * Shared-preference keys. initData reads the first three codes and uses them to restore the
     * saved province, city and district and to scope the optional-field request.
     */
    public static final String sp_string_province_code = "sp_string_province_code";
    public static final String sp_string_city_code = "sp_string_city_code";
    public static final String sp_string_district_code = "sp_string_district_code";
    public static final String sp_boolean_is_xjbt = "sp_boolean_is_xjbt";
    public static final int REQUEST_CODE_IMG = 0x99;
    public static final int REQUEST_CODE_DISTRICT = 0x915;
    public static final int REQUEST_CODE_LOC = 0x199;

    /**
     * Intent extra key under which a location result carries its AreaSelectDto.
     */
    public static final String LOCATION_INFO = "location_info";

    /**
     * A third of the screen height, set in initView. A change in visible height larger than this
     * is taken as the soft keyboard opening or closing.
     */
    private int keyHeight;

    private EditText nameView;
    private TextView tv_compy_name_simple_prompt;
    private TextView tvIgnore;
    private TextView tvClaim;
    private TextView tvPrompt;
    private TextView typeView;
    private TextView addressView;
    //位置
    private TextView locationView;

    private ImageView typeArrow;
    private ImageView iv_address_arrow;
    private LinearLayout activityRootView;
    private ImageView iv_select_business_scope;
    private RelativeLayout rl_select_business_scope;
    // 选择兼营范围标签
    private TextView tv_select_label;
    private TextView tv_select_label_count;
    private ImageView iv_select_label;
    // 点击选择兼营范围标签
    private RelativeLayout rl_select_label;

    /**
     * Handles lookups, area lists, operate types, optional fields and the final commit. Each
     * result comes back through an EasySettleInputView callback of this activity.
     */
    private EasySettleInputPresenter presenter;
    /**
     * Starts credit-code or licence OCR for the two OCR dialogs. Results arrive in onOcrSuccess
     * and onLicenseOcrSuccess.
     */
    private EasySettleInputOptionPresent optionPresent;
    private EasyUsedAndMoreDataPresenter usedAndMoreDataPresenter;
    private ImageView iv_ocr;
    private ImageView iv_license_ocr;

    /**
     * Created on the first tap of their OCR icon and reused after that. The credit-code dialog
     * runs OCR type 0x01, the licence dialog type 0x02.
     */
    private EasySettleInputOcrDialogFragment ocrDialogFragment;
    private EasySettleInputOcrDialogFragment licenseOcrDialogFragment;

    /**
     * Claim prompt shared by the name lookup and the credit-code lookup. Whichever needs it first
     * inflates it. Its text and button listeners are set again on each use, so the last caller's
     * handlers win.
     */
    private TemplateDialog dialog;
    /**
     * One-button notice shown by onOptionalResult. Its texts are set once, when it is first
     * created.
     */
    private TemplateDialog optionalDialog;

    private TextView tv_title_optional;
    private TextView tv_prompt_optional;
    private View view_dialog_line;
    private TextView tv_confirm_optional;
    private TextView tv_cancel_optional;
    private TextView tv_select_business_scope;//选择经营范围
    private TextView tv_select_business_scope_count;//选择经营范围选择了多个时的格式
    /**
     * True until the first tap on the area row. That tap loads or opens the area list and may
     * offer the saved location. Later taps only show the area view again.
     */
    private boolean isFirst = true;
    private JHTitleBar titlebar;

    private LinearLayout ll_label;// 兼营范围标签

    /**
     * Last name and credit code that were looked up or filled in by code. A lookup is skipped
     * while the field still holds this value. onClick also blocks other taps while a field differs
     * from a non-empty stored value.
     */
    private String lastCompanyname, lastCreditCode;

    /**
     * Details from the credit-code check or the licence lookup. At submit it supplies the business
     * end date and the legal representative to SimpleInfo. A failed check sets it to null, and
     * submit then replaces it with an empty object.
     */
    private CreditCodeResult.BodyInfo creditCodeResult;

    /**
     * Set by showOptionalViews when "compy" is listed without "brief". The name field then holds
     * the company name, and the empty-name toast asks for the company name instead.
     */
    private boolean compy2brief = false;
    /**
     * Saved province, city and district as levels 1 to 3. After handleAreaInfo has done its
     * lookups it holds either all three or none.
     */
    private List<AreaLevel> tempInitAreaList;

    private boolean hasRegister = false;

    /**
     * Each overload puts currentData under "data". onCreate reads the other extras, and any that
     * are missing fall back to false or null.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentData, ArrayList<OperationBean> list,boolean isStoreSinging,String singingModel,Boolean inspectMan) {
        Intent intent = new Intent(context, EasySettleInputActivity.class);
        intent.putExtra("data", currentData);

        intent.putExtra("OperationBeans", list);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("singingModel", singingModel);
        intent.putExtra("inspectMan", inspectMan);
        return intent;
    }
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentData, ArrayList<OperationBean> list,boolean isStoreSinging,String singingModel) {
        Intent intent = new Intent(context, EasySettleInputActivity.class);
        intent.putExtra("data", currentData);
        intent.putExtra("OperationBeans", list);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("singingModel", singingModel);
        return intent;
    }
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentData, ArrayList<OperationBean> list, boolean inspectMan) {
        Intent intent = new Intent(context, EasySettleInputActivity.class);
        intent.putExtra("data", currentData);
        intent.putExtra("OperationBeans", list);
        intent.putExtra("inspectMan", inspectMan);
        return intent;
    }
    public static Intent getIntent(Context context, StoreEnterEntranceDto currentData) {
        Intent intent = new Intent(context, EasySettleInputActivity.class);
        intent.putExtra("data", currentData);
        return intent;
    }
    /**
     * Passed to the presenter and on to the create-store screen after a successful commit.
     */
    private boolean inspectMan;
    private StoreEnterEntranceDto currentData;
    private boolean isStoreSinging;
    /**
     * Operation list given to store recognition. The intent extra replaces this initial list,
     * possibly with null, and getUsedAndMoreDataSuccess replaces it again. When it is null, submit
     * stops with a toast.
     */
    private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();

    private String singingModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters. setListener attaches listeners to views that both initView and
        // initOptionalView bind, such as et_credit_code, so it has to run after them. initData
        // then needs the area view, the logo view and the phone container.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_input);
        EventControler.getDefault().register(this);
        currentData = (StoreEnterEntranceDto) getIntent().getSerializableExtra("data");

        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
        singingModel = getIntent().getStringExtra("singingModel");

        inspectMan = getIntent().getBooleanExtra("inspectMan", false);

        operationBeanArrayList = (ArrayList<OperationBean>) getIntent().getSerializableExtra("OperationBeans");

        // Keeps every later getter call on currentData from failing when the intent carried no
        // DTO.
        if (currentData == null) {
            currentData = new StoreEnterEntranceDto();
        }
        // Shared by commit and OCR. showProgress changes its message to the recognition text, and
        // commit shows it again without resetting that message.
        mProgressDialog = new ProgressDialog(this, "提交中...", true);
        presenter = new EasySettleInputPresenter(this, this);
        optionPresent = new EasySettleInputOptionPresent(this);
        presenter.setInspectMan(inspectMan);
        initView();
        getAreaCode();
        initOptionalView();
        setListener();
        initData();
        changeText();
        applySkin();
        // Built last, so any result it reports reaches getUsedAndMoreDataSuccess only after the
        // form is set up.
        usedAndMoreDataPresenter=new EasyUsedAndMoreDataPresenter(this,this);
    }


    /**
     * Area code from the location fix, null until one arrives. While it is empty, credit-code
     * claim lookups are skipped. A "15" prefix enables the licence lookup and the licence sync
     * after commit, and a "65" prefix suppresses the saved-location prompt.
     */
    private String mACode;

    /**
     * Registers for location updates. The success, error and missing-component callbacks all hand
     * mACode to business when isStoreSinging is set, so business may get null if no fix ever
     * arrived.
     */
    private void getAreaCode() {
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo bdLocation, boolean isSuccessed) {
                if (null != bdLocation) {
                    mACode = bdLocation.getAdCode();
                }
                if (isStoreSinging){
                    business(mACode);

                }
            }

            @Override
            public void onError(String s, String s1) {
                if (isStoreSinging){
                    business(mACode);
                }
            }

            @Override
            public void onComponentNotExisted() {
                if (isStoreSinging){
                    business(mACode);
                }
            }
        });
    }


    public void business(String ACode){

    }

    /**
     * Marks the listed labels as required by calling changeTextStyle on each. A label id that is
     * missing from the layout gives null, and changeTextStyle skips it.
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
        for (TextView view : requiredLabelViews) {
            changeTextStyle(view);
        }
    }

    /**
     * Prefixes a red asterisk to a label. It can be called more than once, because text that
     * already starts with the asterisk or is empty is left alone. For example "Phone" becomes
     * "*Phone", with only index 0 colored #FA5555.
     */
    private void changeTextStyle(TextView view) {
        if (view != null) {
            String text = view.getText().toString();
            if (!TextUtils.isEmpty(text) && !text.startsWith(char_asterisk)) {
                // Replacing the whole text with itself plus the prefix amounts to prefixing it.
                String newtext = text.replace(text, char_asterisk + text);
                SpannableString spanStr = new SpannableString(newtext);
                spanStr.setSpan(new ForegroundColorSpan(
                                Color.parseColor("#FA5555")), 0, 1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                view.setText(spanStr);
            }
        }
    }

    /**
     * A new UUID is made on every resume, so each onload event and the unload that follows share
     * one action id. Click events sent through the String overload carry none.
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
     * Reports the page being shown (true) or hidden (false) under the current actionId.
     */
    private void collectPageData(boolean isOnload) {
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setActionid(actionId);
        locationDto.setSys_name("module_shouye");
        locationDto.setService_type("page_tianxieruzhuxinxi");
        String onload_page = "onload_page";
        String unload_page = "unload_page";
        locationDto.setOper_type(isOnload ? onload_page : unload_page);
        JHCollectUtils.collectData(locationDto);
    }

    /**
     * Reports a named user action, such as the submit click, without an action id.
     */
    private void collectPageData(String operType) {
        CollectLocationDto locationDto = new CollectLocationDto();
        locationDto.setSys_name("module_shouye");
        locationDto.setService_type("page_tianxieruzhuxinxi");
        locationDto.setOper_type(operType);
        JHCollectUtils.collectData(locationDto);
    }

    private TextView tv_image;
    private TextView tv_phone;
    private LinearLayout ll_address;
    private LinearLayout ll_company_address;
    private EditText et_address;
    /**
     * Binds the optional-field rows, which showOptionalViews later reveals. The short-name row and
     * its divider are hidden here in any case, so they appear only when the field list asks for
     * them.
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

    /**
     * Creates the spinner on first use and shows it only if it is not already visible, so
     * back-to-back checks do not stack dialogs.
     */
    private void showCheckCreditDialog() {
        if (checkCreditDialog == null) {
            checkCreditDialog = new ProgressDialog(this);
        }
        if (!checkCreditDialog.isShowing()) {
            checkCreditDialog.show();
        }
    }

    private void dismissCheckCreditDialog() {
        if (checkCreditDialog != null) {
            checkCreditDialog.dismiss();
        }
    }

    /**
     * Starts the validity check and shows a spinner. onCreditCodeData dismisses the spinner and
     * clears isRequesting.
     */
    private void checkCreditCode(String code) {
        presenter.checkCreditCode(code);
        showCheckCreditDialog();
    }

    /**
     * Compares two area codes after getCode strips any level prefix, so "2-123456" equals
     * "123456".
     */
    private boolean isEqualCode(String code1, String code2) {
        return TextUtils.equals(getCode(code1), getCode(code2));
    }

    /**
     * Strips the prefix only for the exact form of one digit, a dash and six digits: "3-123456"
     * gives "123456". "123456" and "12-123456" come back unchanged, and null or empty gives "".
     */
    private String getCode(String code){
        if (TextUtils.isEmpty(code)){
            return "";
        }
        if (code.matches("\\d-\\d{6}")){
            return code.substring(2);
        }
        return code;
    }

    /**
     * Resolves the three codes into tempInitAreaList through the area component and returns true
     * only when all three resolve. Once the list is full, later calls return true without any
     * lookups. If the component is missing, the list is left as it is.
     */
    public boolean handleAreaInfo(String prvCode, String cityCode, String AddCode) {
        if (tempInitAreaList == null) {
            tempInitAreaList = new ArrayList<>();
        }

        if (tempInitAreaList.size() == 3) {
            return true;
        }

        IStartChangeAreaInterface iface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (iface != null) {
            // An empty province code fails at once, before any lookup and without clearing the
            // list.
            if (TextUtils.isEmpty(prvCode)) {
                return false;
            }
            AreaDto dto = iface.getAreaByCode(getCode(prvCode));
            if (dto == null) {
                tempInitAreaList.clear();
                return false;
            } else {
                // The code is stored as passed, with any prefix, while the lookup uses the
                // stripped form.
                tempInitAreaList.add(new AreaLevel(prvCode, dto.getName(), 1));
                dto = iface.getAreaByCode(getCode(cityCode));
                if (dto != null) {
                    tempInitAreaList.add(new AreaLevel(cityCode, dto.getName(), 2));
                }

                dto = iface.getAreaByCode(getCode(AddCode));
                if (dto != null) {
                    tempInitAreaList.add(new AreaLevel(AddCode, dto.getName(), 3));
                }
            }

            // Discards a partial result, for example a province and city without a district, so
            // the list ends with exactly zero or three entries.
            if (tempInitAreaList.size() != 3) {
                tempInitAreaList.clear();
            }
        }

        return tempInitAreaList.size() == 3;
    }

    /**
     * Binds the main form views, sets up the title bar, and starts watching the window height to
     * hide the bottom bar while the keyboard is open.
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
        nameView = findViewById(R.id.name_view);
        tv_compy_name_simple_prompt = findViewById(R.id.tv_compy_name_simple_prompt);
        typeView = findViewById(R.id.type_view);
        addressView = findViewById(R.id.address_view);
        locationView = findViewById(R.id.location_view);
        typeContainer = findViewById(R.id.type_container);
        addressContainer = findViewById(R.id.address_container);
        locationContainer = findViewById(R.id.location_container);
        phoneContainer = findViewById(R.id.phone_container);
        bottomContainer = findViewById(R.id.bottom_container);
        logoView = findViewById(R.id.logo_view);
        logoRemindView = findViewById(R.id.logo_remind_view);
        logoAddView = findViewById(R.id.logo_add_view);
        logoAddAgainView = findViewById(R.id.logo_add_view_again);
        agreementSelectView = findViewById(R.id.agreement_select_view);
        agreementView = findViewById(R.id.agreement_view);
        commitView = findViewById(R.id.commit_view);
        typeArrow = findViewById(R.id.type_arrow);
        typeArrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_address_arrow = findViewById(R.id.iv_address_arrow);
        iv_address_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_select_business_scope = findViewById(R.id.iv_select_business_scope);
        iv_select_business_scope.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_select_label = findViewById(R.id.iv_select_label);
        iv_select_label.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        viewEasySettleArea = (EasySettleAreaView) findViewById(R.id.view_easy_settle_area);

        et_address = (EditText) findViewById(R.id.et_address);

        ll_company_address = (LinearLayout) findViewById(R.id.ll_company_address);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        tv_image = (TextView) findViewById(R.id.tv_image);
        tv_phone = (TextView) findViewById(R.id.tv_phone);

        // For this one app id, the free-text address row replaces the location picker row, and the
        // image and phone labels are renamed. storeRecognition then reads the location from
        // et_address.
        if ("c3e0fa9f-bdd6-4377-84ae-934c54192bfa".equals(AppSystem.getInstance().getAppId())){
            ll_address.setVisibility(View.GONE);
            ll_company_address.setVisibility(View.VISIBLE);
            tv_image.setText("门店照片");
            tv_phone.setText("经营者电话");
        }

        // Underlines the agreement link text through its paint flags.
        agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        keyHeight = DeviceUtils.getScreenHeight(EasySettleInputActivity.this) / 3;
        rootView = getWindow().getDecorView();
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        // Detects the keyboard by comparing the visible window height between layouts. The first
        // pass only records a baseline. For example, with keyHeight 640, a drop from 1800 to 1000
        // (800 more than 640) hides the bottom bar, and a rise back to 1800 shows it. Smaller
        // changes leave both the bar and the baseline alone.
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int visibleHeight = rect.height();
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }

                if (rootViewVisibleHeight - visibleHeight > keyHeight) {
                    bottomContainer.setVisibility(View.GONE);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }

                if (visibleHeight - rootViewVisibleHeight > keyHeight) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
            }
        });
    }

    /**
     * Levels run from 1 for province downward. A configured level 1 with a location at level 3
     * gives true, meaning the configured area is wider than the chosen location. Both must be set;
     * locationArea is set only by showFillingDialog.
     */
    private boolean largerAreaThanLocationArea() {
        return configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel();
    }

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
        // Area-view callbacks. A tab click re-shows a cached list, an item click loads the next
        // level, and a finished pick updates the address text.
        viewEasySettleArea.setListener(new EasySettleAreaView.IListener() {
            @Override
            public void onHorizontalItemClicked(AreaLevel ac, int index, final boolean fromUser) {
                 // A tab shows the list stored for its level, without a new request.
                 if (ac.getLevel() == 1) {
                    viewEasySettleArea.setList(proList, fromUser);
                } else if (ac.getLevel() == 2) {
                    // When the configured area is above city level and the saved location was
                    // adopted, the city tab reloads the cities of the saved province. This case
                    // implies locationArea came from the three-entry tempInitAreaList, so index 0
                    // is present.
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
                        presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, fromUser);
                    }
                } else if (ac.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, fromUser);
                } else if (ac.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, fromUser);
                } else if (ac.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, fromUser);
                }
            }

            // The area text is the province, city and county prefixes plus the view title. Any
            // picked position is cleared, since it may fall outside the new area.
            @Override
            public void onCurretItemArea(AreaLevel area) {
                StringBuffer buffer = new StringBuffer();

                if (!TextUtils.isEmpty(provinceName)) {
                    buffer.append(provinceName);
                }

                if (!TextUtils.isEmpty(cityName)) {
                    buffer.append(cityName);
                }

                if (!TextUtils.isEmpty(countyName)) {
                    buffer.append(countyName);
                }


                buffer.append(viewEasySettleArea.getTitle());
                addressView.setText(buffer.toString().trim());
                locationView.setText("");
                locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
            }

            // Clicking an item at levels 1 to 3 asks for its children. onLeaveAreaSuccess stores
            // them in the next level's list and shows them. Level 4 clears the list and fetches
            // nothing, and level 5 does nothing.
            @Override
            public void onVerticalItemClicked(AreaLevel ac, int index) {
                if (ac.getLevel() == 1) {
                    presenter.getLeaveAreaList(ac.getLevel(), ac.getCode(), false);
                } else if (ac.getLevel() == 2) {
                    presenter.getLeaveAreaList(ac.getLevel(), ac.getCode(), false);
                } else if (ac.getLevel() == 3) {
                    presenter.getLeaveAreaList(ac.getLevel(), ac.getCode(), false);
                } else if (ac.getLevel() == 4) {
                    if (viewEasySettleArea != null) {
                        viewEasySettleArea.setList(null, false);
                    }
                }
            }
        });

        // The keyboard search action starts the name lookup. Focus loss and keyboard hiding start
        // it too. isRequesting and lastCompanyname keep these triggers from sending duplicate
        // requests.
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

        // Same three triggers for the credit code, handled by getWaitingClaimCreditCodeData.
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

        // Leaving the licence field starts the licence lookup, which only ever runs once; see
        // requestEnterStoreInfo.
        et_license.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    requestEnterStoreInfo();
                }
            }
        });

        // On hide, the credit-code lookup runs first. If it sends a request, isRequesting makes
        // the name lookup return at once, so only one lookup is in flight.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                getWaitingClaimCreditCodeData();
                getWaitingClaimCompanyData();
            }
        });
    }

    /**
     * Starts the validity check for non-empty text. onCreditCodeData clears isRequesting again.
     */
    private void checkCreditCode() {
        String curCodeStr = et_credit_code.getText().toString();
        if (!TextUtils.isEmpty(curCodeStr)) {
            isRequesting = true;
            checkCreditCode(curCodeStr);
        }
    }

    /**
     * Runs only when the location area code starts with "15" and the licence field is not empty.
     * isRequestStoreInfoOfXinJIang is set on the first request and never reset here, so later
     * edits to the licence do not query again.
     */
    private void requestEnterStoreInfo() {
        if (TextUtils.isEmpty(mACode) || !mACode.startsWith("15")){
            return;
        }
        String str = et_license.getText().toString();
        if (str != null && str.length() > 0) {
            if (!isRequestStoreInfoOfXinJIang) {
                isRequestStoreInfoOfXinJIang = true;
                requestStoreInfoByParams(str);
            }
        }
    }

    /**
     * Builds the licence query from the licence number and the entry's place and operate types.
     * When no second-level type is set, the all-zero UUID string is sent for it.
     */
    private void requestStoreInfoByParams(String str) {
        NmLicenceInfoRequest request = new NmLicenceInfoRequest();
        request.setLicenceCode(str);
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

    private NmLicenceInfoResult.DataBean dataBean;

    /**
     * Fills each visible optional field from the licence data and keeps the data in dataBean for
     * SupNmLic after commit. Name and company are only replaced when the result has them. Updating
     * lastCreditCode and lastCompanyname to the filled values keeps those edits from starting
     * fresh claim lookups.
     */
    @Override
    public void onLicenseSuccess(NmLicenceInfoResult result) {
        if (result.getData() != null) {
            NmLicenceInfoResult.DataBean data = result.getData();
            dataBean = result.getData();
            if (creditCodeResult == null){
                creditCodeResult = new CreditCodeResult.BodyInfo();
            }
            if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
                et_issuing_authority.setText(data.getRegistAuth());
            }
            if (!TextUtils.isEmpty(data.getValidityTime())){
                creditCodeResult.setBusinessEndDate(data.getValidityTime());
            }
            if (!TextUtils.isEmpty(data.getLegalPerson())){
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
                nameView.getText().clear();
                nameView.setText(data.getSimpleName());
                lastCompanyname = data.getSimpleName();

            }
        }
    }

    /**
     * Skipped while another lookup is pending or before the location area code is known. It sends
     * only when the text differs from lastCreditCode. The answer arrives in
     * onWaitingDataCreditCode or onWaitingCreditCodeFail, both of which then run the validity
     * check.
     */
    private void getWaitingClaimCreditCodeData() {
        if(isRequesting||TextUtils.isEmpty(mACode)){
            return;
        }
        String curCodeStr = et_credit_code.getText().toString();
        if (!TextUtils.isEmpty(curCodeStr)) {
            if (TextUtils.isEmpty(lastCreditCode) || !TextUtils.equals(lastCreditCode, curCodeStr)) {
                isRequesting = true;
                presenter.getWaitingClaimCreditCode(curCodeStr);
            }
        }
    }

    /**
     * Like the credit-code lookup, except it does not wait for an area code. The answer arrives in
     * onWaitingDataCompany or onWaitingFail.
     */
    private void getWaitingClaimCompanyData() {
        if (isRequesting) return;
        String curCodeStr = nameView.getText().toString();
        if (!TextUtils.isEmpty(curCodeStr)) {
            if (TextUtils.isEmpty(lastCompanyname) || !TextUtils.equals(lastCompanyname, curCodeStr)) {
                isRequesting = true;
                presenter.getWaitingClaimCompany(curCodeStr);
            }
        }
    }

    /**
     * Sets up the configured area, restores the saved location, seeds the per-level area lists,
     * adds the first phone row, sizes the logo and sends the startup requests.
     */
    private void initData() {
        String areaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        String stringLevel = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        String storeArea = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        // An empty or unparsable StoreAreaLevel counts as level 0. The area code is then
        // "level-storeArea": level 2 with storeArea "123456" gives "2-123456", the form getCode
        // strips.
        int level = 0;
        if (!TextUtils.isEmpty(stringLevel)) {
            try {
                level = Integer.parseInt(stringLevel);
            } catch (NumberFormatException e) {
                level = 0;
            }
        }
        configArea = new AreaLevel(level + "-" + storeArea, areaName, level);

        IStartChangeAreaInterface iface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);

        JHSharedPreferencesUtils preferencesUtils = JHSharedPreferencesUtils.init(this);
        String provinceCode = preferencesUtils.getString(sp_string_province_code);
        String cityCode = preferencesUtils.getString(sp_string_city_code);
        String districtCode = preferencesUtils.getString(sp_string_district_code);

        // Resolves the saved codes. When all three are found, the area view is given them as the
        // current location.
        boolean handleAreaInfo = handleAreaInfo(provinceCode, cityCode, districtCode);

        if (handleAreaInfo) {
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }

        // When the saved location lies inside the configured area, the towns under the saved
        // district are preloaded. A level-3 parent result goes into townList through
        // onLeaveAreaSuccess. inArea also enables the prompt in onClickAddressEvent.
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());

        if (inArea) {
            presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }

        // Level 0 fetches the provinces silently (fromUser false), and they are only stored.
        // Levels 1 to 5 put the configured area alone into its own level's list, so the picker
        // starts at that area.
        if (configArea.getLevel() == 0) {
            presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {
            proList.add(configArea);
        } else if (configArea.getLevel() == 2) {
            // provinceName, cityName and countyName are filled only for configured levels 2 to 4.
            // onCurretItemArea prefixes them to the address text.
            cityList.add(configArea);
            if (iface != null) {
                AreaDto attachedDto = iface.getParentArea(storeArea);
                if (attachedDto != null) {
                    provinceName = attachedDto.getName();
                }
            }
        } else if (configArea.getLevel() == 3) {
            countyList.add(configArea);
            if (iface != null) {
                AreaDto cityArea = iface.getParentArea(storeArea);
                if (cityArea != null) {
                    cityName = cityArea.getName();
                    AreaDto attachedDto = iface.getParentAreaContaintOneLevel(cityArea.getCode());
                    if (attachedDto != null) {
                        provinceName = attachedDto.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) {
            townList.add(configArea);
            if (iface != null) {
                AreaDto parentArea = iface.getParentArea(storeArea);

                if (parentArea != null) {
                    countyName = parentArea.getName();
                    parentArea = iface.getParentArea(parentArea.getCode());

                    if (parentArea != null) {
                        cityName = parentArea.getName();

                        parentArea = iface.getParentArea(parentArea.getCode());
                        if (parentArea != null) {
                            provinceName = parentArea.getName();
                        }
                    }
                }
            }

        } else if (configArea.getLevel() == 5) {
            streetList.add(configArea);
        }

        // The first phone row always has index 0. onPhoneClick adds and removes rows after it.
        EasySettleInputPhoneView childView = new EasySettleInputPhoneView(this);
        childView.setOnPhoneClickListener(this);
        childView.setIndex(0);
        phoneContainer.addView(childView);
        // The logo fills the screen width minus 48 dp and 95 dp, at a 708:411 aspect. For example
        // a width of 900 px gives 900 * 411 / 708 = 522 px high, using integer division.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        params.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 48) -
                DeviceUtils.dip2px(this, 95);

        params.height = params.width * 411 / 708;
        JHImageLoader.with(this).toAdaptWidth(params.width).url(storeLogoUrl).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).rectRoundCorner(4).into(logoView);
        // Shown while the optional field list loads; onOptionalList dismisses it.
        optionalFieldDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        optionalFieldDialog.show();
        GetSimpleModuleListParam param = new GetSimpleModuleListParam(
                currentData.getCurrentLevelId(), currentData.getSimpleId(),
                new GetSimpleModuleListParam.AreaInfo(provinceCode, cityCode, districtCode));
        presenter.getOptionFiledInfo(param);
        // For a first-level entry, the type arrow shows and the type list is fetched silently for
        // later picking. Otherwise the one type is fetched, and onTypeBySecondSuccess sets it
        // directly; tapping the type row then does nothing.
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
     * Asks whether to use the saved province, city and district, shown joined in the title. On
     * confirm, the saved location becomes the selection in the area lists. Ignore leaves the lists
     * as initData set them.
     */
    private void showFillingDialog() {
        StringBuilder builder = new StringBuilder();

        for (AreaLevel ar : tempInitAreaList) {
            builder.append(ar.getName());
        }

        String message = String.format("您当前所在位置为\"%s\",是否使用该位置？", builder);

        new AlertDialog.Builder(EasySettleInputActivity.this)
                .setTitle(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // For a configured level of 3 or higher up, the saved district becomes the
                        // selected county. The province and city lists are reduced to the saved
                        // entries down to the configured level. Towns are shown if they were
                        // preloaded, otherwise fetched. For a deeper configured level, the
                        // configured area stands as the location.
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
                                // The shown path starts at the configured level. Level 0 or 1
                                // shows subList(0, 3), all three levels; level 2 shows subList(1,
                                // 3), city and district; level 3 passes null.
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
     * Built once in initData and not null after it.
     */
    private AreaLevel configArea;

    /**
     * True when the saved location lies inside the configured area; see isInAreaByCode.
     */
    private boolean inArea;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    /**
     * Same keyboard rule as the layout listener in initView, applied to bottom-edge changes. Zero
     * positions are ignored as not yet laid out.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom) > keyHeight) {
            bottomContainer.setVisibility(View.GONE);
        } else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > keyHeight) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs all three saved levels and a configured level from 0 to 3. Level 0 matches any saved
     * location. Otherwise the code is compared with the saved entry one below its level: level 2
     * compares with index 1, the city.
     */
    private boolean isInAreaByCode(String areaCode, int level) {
        if (tempInitAreaList == null || tempInitAreaList.size() != 3) {
            return false;
        }
        if (TextUtils.isEmpty(areaCode) || (level < 0 || level > 3)) {
            return false;
        }

        if (level == 0) {
            return true;
        }
        return TextUtils.equals(areaCode, tempInitAreaList.get(level - 1).getCode());
    }

    /**
     * Routes every form tap. Hiding the keyboard first also triggers the keyboard-hide lookups.
     */
    @Override
    public void onClick(View view) {
        EditTextUtils.hideSoftInput(this, nameView);

        if (view.getId() == R.id.iv_ocr) {
            if (ocrDialogFragment == null) {
                ocrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettleInputActivity.this, 0x01);
                    }
                });
                ocrDialogFragment.setType(0x01);
            }
            ocrDialogFragment.show();
        } else if (view.getId() == R.id.iv_license_ocr) {
            if (licenseOcrDialogFragment == null) {
                licenseOcrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optionPresent.showOcr(EasySettleInputActivity.this, 0x02);
                        optionPresent.setOperName(currentData.getName());
                    }
                });
                licenseOcrDialogFragment.setType(0x02);
            }
            licenseOcrDialogFragment.show();
        } else {
            // Any tap other than OCR is ignored while the credit code or name differs from a
            // non-empty last looked-up value. This gives a pending claim lookup the chance to
            // settle first.
            String curCodeStr = et_credit_code.getText().toString();
            if (!TextUtils.isEmpty(curCodeStr)) {
                if (!TextUtils.isEmpty(lastCreditCode) && !TextUtils.equals(curCodeStr, lastCreditCode)) {
                    return;
                }
            }
            String curCompanyStr = nameView.getText().toString();
            if (!TextUtils.isEmpty(curCompanyStr)) {
                if (!TextUtils.isEmpty(lastCompanyname) && !TextUtils.equals(curCompanyStr, lastCompanyname)) {
                    return;
                }
            }
            int id = view.getId();
            if (id == R.id.type_container) {
                // Only first-level entries can pick a type. The cached list opens the picker, or a
                // fetch with fromUser true opens it in onTypeSuccess.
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
                // The location picker needs a region first, and with no permission the tap only
                // requests it, so the user taps again.
                if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
                    BaseToastV.getInstance(this).showToastShort("请先选择所在区域");
                    return;
                }

                if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                    JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                    return;
                }
                goToLocation();
            } else if (id == R.id.logo_add_view || id == R.id.logo_add_view_again) {
                if (!JHPermission.getInstance(AppSystem.getInstance().getContext()).checkPermission(JHPermission.getInstance(AppSystem.getInstance().getContext()).getPermission())) {
                    JHPermission.getInstance(AppSystem.getInstance().getContext()).reuqestJhPermission(AppSystem.getInstance().getContext());
                    return;
                }
                showImageDialog();
            } else if (id == R.id.agreement_select_view) {
                agreementSelectView.setSelected(!agreementSelectView.isSelected());
            } else if (id == R.id.agreement_view) {

                // Opens the agreement page with the URL from getServiceUrl, or with the built-in
                // address while that is still unset.
                JHWebViewData data = new JHWebViewData();
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(serviceUrl)) {
                    buffer.append(serviceUrl);
                } else {
                    buffer.append("http://agreement.example/BusinessEnterHtml/index.html?isLogin=1");
                }
                data.setUrl(buffer.toString());
                data.setTitle("餐厅服务协议");
                IStartJHWebViewActivity jhWebViewAfterLoginListener = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                if (jhWebViewAfterLoginListener != null) {
                    jhWebViewAfterLoginListener.startJHWebViewActivity(this, data, false);
                }
            } else if (id == R.id.commit_view) {
                // Throttles submit. A tap at 5000 ms is accepted and stored; one at 5800 is
                // dropped; one at 6001 passes. The time is stored even when validation stops
                // early.
                long currentTime = System.currentTimeMillis();
                if ((currentTime - mLastClickTime) <= TIME_INTERVAL) {
                    return;
                }
                storeRecognition();
                collectPageData("clk_btn_tijiaoshenhe");
                mLastClickTime = currentTime;
            } else if (id == R.id.logo_view) {
                if (!TextUtils.isEmpty(storeLogoUrl)) {
                    ArrayList<String> imgs = new ArrayList<>();
                    imgs.add(storeLogoUrl);
                    BrowseImgActivity.toStartAcitivity(this, 0, imgs);
                }
            } else if (id == R.id.rl_select_business_scope) {//点选择经营范围
                // Needs a chosen type. Earlier scope choices are passed back so the picker opens
                // with them selected.
                if (TextUtils.isEmpty(typeView.getText().toString())) {//没有选择行业分类就去选择经营范围
                    BaseToastV.getInstance(this).showToastShort("请先选择行业分类");
                    return;
                }
                if (currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode())) {
                    if (choosedScopes != null && choosedScopes.size() > 0) {
                        EasySettleChooseScopeActivity.startForResult(EasySettleInputActivity.this, request_code_scope, currentFristType.getCode(), 0, choosedScopes);
                    } else {
                        EasySettleChooseScopeActivity.startForResult(EasySettleInputActivity.this, request_code_scope, currentFristType.getCode());
                    }
                }
            } else if (id == R.id.rl_select_label) {//点选择兼营标签
                EasySettleChooseLabelActivity.startForResult(EasySettleInputActivity.this, request_code_label, choosedLabels, PlaceAppIdHelper.getPlaceAppId(),currentData.getOneLevel(),"");
            }
        }
    }

    /**
     * The first tap opens the list for the configured level, or fetches it, and may offer the
     * saved location. Later taps only re-show the area view, which keeps the user's earlier picks.
     */
    private void onClickAddressEvent() {
        if (configArea == null) {
            return;
        }

        if (isFirst) {
            isFirst = false;
            List<AreaLevel> list = null;
            // Levels 0 and 1 both start from the province list.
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
                // For levels 1 to 5, initData already put the configured area in the list. So this
                // fetch runs for level 0 while provinces are still loading, or for a level outside
                // 0 to 5. Only a level-0 result opens the popup in onLeaveAreaSuccess.
                presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }

            // The saved-location prompt needs the saved location inside a configured area above
            // county level, and a known area code that does not start with "65".
            if (inArea&&configArea.getLevel() < 3&&mACode!=null&&!mACode.startsWith("65")) {
                showFillingDialog();
            }
        } else if (viewEasySettleArea != null) {
            viewEasySettleArea.show();
        }
    }

    /**
     * Checks only the visible top rows, in a fixed order. The first empty one shows its toast and
     * stops the check.
     */
    private boolean checkTopOptionFiledEffective() {
        if (ll_credit_code.getVisibility() == View.VISIBLE) {
            String strScope = et_credit_code.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写正确的信用代码");
                return false;
            }
        }
        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            String strScope = et_issuing_authority.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写发证机关");
                return false;
            }
        }
        if (ll_license.getVisibility() == View.VISIBLE) {
            String strScope = et_license.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写正确的许可证号或摊贩备案证号");
                return false;
            }
        }
        if (ll_company_name.getVisibility() == View.VISIBLE) {
            String strScope = et_company_name.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写单位名称");
                return false;
            }
        }
        return true;
    }

    /**
     * Same rule for the lower rows. Scope and label are checked through the text their pickers
     * set.
     */
    private boolean checkBottomOptionFiledEffective() {
        if (ll_business_scope.getVisibility() == View.VISIBLE) {
            CharSequence curSelectedScope = tv_select_business_scope.getText();
            if (TextUtils.isEmpty(curSelectedScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请选择经营范围");
                return false;
            }
        }
        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            String strScope = et_company_phone.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写正确的单位电话");
                return false;
            }
        }
        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            String strScope = et_corporate_representative_address.getText().toString().trim();
            if (TextUtils.isEmpty(strScope)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请填写法人住所");
                return false;
            }
        }
        if (ll_label.getVisibility() == View.VISIBLE) {
            CharSequence curSelectedLabel = tv_select_label.getText().toString().trim();
            if (TextUtils.isEmpty(curSelectedLabel)) {
                BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort("请选择兼营范围");
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the request that storeRecognition filled in. onCommitSuccess, onCommitJoinStore and
     * onFail each dismiss the spinner.
     */
    private void commit() {
        mProgressDialog.show();
        presenter.commit(request);
    }

    // 门店识别
    private void storeRecognition() {
        // Validates in screen order and stops at the first problem with a toast: top fields, name,
        // type, region, location, phones, lower fields, agreement. Only then is the request built.
        if(!checkTopOptionFiledEffective()){
            return;
        }

        storeName = nameView.getText().toString().trim();
        if (TextUtils.isEmpty(storeName)) {
            BaseToastV.getInstance(this).showToastShort(compy2brief ? "请填写单位名称" : "请填写单位简称");
            return;
        }
        // A type counts as chosen only with both a code and a name.
        if (currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode()) && !TextUtils.isEmpty(currentFristType.getName())) {

        } else {
            BaseToastV.getInstance(this).showToastShort("请选择行业分类");
            return;
        }
        if (TextUtils.isEmpty(addressView.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请选择所在区域");
            return;
        }

        // The location comes from whichever address row is visible, so the free-text row wins in
        // the app whose layout uses it.
        if (ll_company_address.getVisibility() == View.VISIBLE){
            locationName = et_address.getText().toString().trim();
        }else{
            locationName = locationView.getText().toString().trim();
        }
        if (TextUtils.isEmpty(locationName)) {
            BaseToastV.getInstance(this).showToastShort("请填写所在位置");
            return;
        }
        JSONArray jsonArray = null;
        ArrayList<String> list = new ArrayList<>();
        if (phoneContainer.getChildCount() == 0) {
            BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
            return;
        }
        // Blank rows are skipped. A number is accepted only when it starts with "1" and is 11
        // characters long, so "1" plus ten digits passes, and 10 characters or a leading "2" fail.
        // Any bad number aborts the whole submit.
        for (int i = 0; i < phoneContainer.getChildCount(); i++) {
            EasySettleInputPhoneView childView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
            String phoneStr = childView.getContent();
            if (TextUtils.isEmpty(phoneStr)) {
                continue;
            }
            if ("1".equals(phoneStr.substring(0, 1)) && phoneStr.length() == 11) {
                list.add(phoneStr);
                jsonArray = new JSONArray(list);
            } else {
                BaseToastV.getInstance(this).showToastShort("请填写正确的手机号码");
                return;
            }
        }
        // Catches the case where every row was blank. jsonArray is only used for this emptiness
        // check.
        if (jsonArray == null || jsonArray.length() == 0) {
            BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
            return;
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
        request.setStoreId("00000000-0000-0000-0000-000000000000");
        EasySettleInputBaseInfoBean eadBean = new EasySettleInputBaseInfoBean();
        eadBean.setAppName(getResources().getString(R.string.app_name));
        eadBean.setName(storeName);

        eadBean.setTelephone(list);
        eadBean.setOperateTypeId(currentFristType.getCode());
        eadBean.setOperateTypeName(currentFristType.getName());
        eadBean.setAddress(locationName);

        // Scope ids come from each tuple's second element; the first element holds the name shown
        // in the picker text.
        if (ll_business_scope.getVisibility() == View.VISIBLE) {
            if (choosedScopes != null && choosedScopes.size() > 0) {
                List<String> catertypeIds = new ArrayList<>();
                for (Tuple<String, String> entry : choosedScopes) {
                    catertypeIds.add(entry.second);
                }
                eadBean.setCatertypeIds(catertypeIds);
            }
        }

        if (ll_label.getVisibility() == View.VISIBLE) {
            if (choosedLabels != null && choosedLabels.size() > 0) {
                List<EasySettleInputBaseInfoBean.Label> labelList = new ArrayList<>();
                for (ResBusinessLabel businessLabel : choosedLabels) {
                    labelList.add(new EasySettleInputBaseInfoBean.Label(businessLabel.getId(), businessLabel.getPid()));
                }
                eadBean.setLabelList(labelList);
            }
        }

        if (ll_company_name.getVisibility() == View.VISIBLE) {
            eadBean.setCompanyname(et_company_name.getText().toString().trim());
        }
        // getCurrentArea returns an empty AreaLevel when nothing is selected, and its empty code
        // makes the all-zero UUID string be sent instead.
        AreaLevel mTown = getCurrentArea(townList);
        eadBean.setLocationId(TextUtils.isEmpty(mTown.getCode()) ? "00000000-0000-0000-0000-000000000000" : mTown.getCode());
        AreaLevel mStreet = getCurrentArea(streetList);
        eadBean.setCommunityId(TextUtils.isEmpty(mStreet.getCode()) ? "00000000-0000-0000-0000-000000000000" : mStreet.getCode());

        eadBean.setLocationAddress(locationName);

        // A picked location's coordinates win. Otherwise the credit-code address's geocoded
        // coordinates are used, and only when both are non-zero.
        if (location != null) {
            eadBean.setLatitude(location.getLatitude());
            eadBean.setLongitude(location.getLongitude());
        } else if (creditLat != 0 && creditLon != 0) {
            eadBean.setLatitude(creditLat + "");
            eadBean.setLongitude(creditLon + "");
        }
        eadBean.setImage(storeLogoUrl);

        eadBean.setLicNo(et_license.getText().toString());
        request.setBaseInfo(eadBean);
        String representativeAddr = "";
        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            representativeAddr = et_corporate_representative_address.getText().toString().trim();
        }
        String compyPhone = "";
        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            compyPhone = et_company_phone.getText().toString().trim();
        }
        String licenceAuthority = "";
        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            licenceAuthority = et_issuing_authority.getText().toString().trim();
        }
        if (creditCodeResult == null){
            creditCodeResult = new CreditCodeResult.BodyInfo();
        }

        // Both branches build the same SimpleInfo; they differ only in which view gives the
        // address.
        if (ll_company_address.getVisibility() == View.VISIBLE){
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(
                    et_credit_code.getText().toString(), creditCodeResult.getBusinessEndDate(),
                    et_address.getText().toString(), creditCodeResult.getLeRep(), representativeAddr, licenceAuthority,
                    nameView.getText().toString(), compyPhone));
        } else {
            request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(
                    et_credit_code.getText().toString(), creditCodeResult.getBusinessEndDate(),
                    locationView.getText().toString(), creditCodeResult.getLeRep(), representativeAddr, licenceAuthority,
                    nameView.getText().toString(), compyPhone));
        }
        // Reset on every submit, then set when the first selected level is province "1-830000". It
        // picks the place id and is passed on after commit.
        isXinJiangBT = false;

        if (viewEasySettleArea != null) {
            List<AreaLevel> selectedLevels = viewEasySettleArea.getSelectedArea();
            if (selectedLevels != null && selectedLevels.size() > 0) {
                AreaLevel level = selectedLevels.get(0);
                if (level.getLevel() == 1 && "1-830000".equals(level.getCode())) {
                    isXinJiangBT = true;
                }
            }
        }
        request.setPlaceId(isXinJiangBT ? XJBTPid : PlaceAppIdHelper.getPlaceAppId());//新疆北疆
        // Recognition matches the name (kind 1), company (kind 2) and licence (kind 3) against the
        // operation list; blank fields are sent as "". The answer comes back through success or
        // fail.
        StoreRecognitionPresenter storeRecognitionPresenter = new StoreRecognitionPresenter(this);
        ArrayList<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean(TextUtils.isEmpty(storeName) ? "" : storeName, 1));//门店名称
        itemBeans.add(new ItemBean(TextUtils.isEmpty(et_company_name.getText().toString()) ? "" : et_company_name.getText().toString(), 2));//企业名称
        itemBeans.add(new ItemBean(TextUtils.isEmpty(et_license.getText().toString()) ? "" : et_license.getText().toString().trim(), 3));//许可证号
        if (operationBeanArrayList != null) {
            storeRecognitionPresenter.GetAutoMatchOper(currentData.getPlaceAppId(), currentData.getOneLevel(), operationBeanArrayList, itemBeans);
        }else {
            JHToastUtils.showShortToast("操作异常");
        }

    }

    /**
     * Code "1" also starts the reviewing screen, and the create-store screen is started in every
     * case. The licence data is synced for "15" area codes, the sharing relation is saved, and
     * this screen finishes.
     */
    @Override
    public void onCommitSuccess(ResApplyCommentDto dto) {


        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort("保存成功");
        if ("1".equals(dto.getCode())) {
            EasySettleReviewingActivity.startActivity(this, currentData.getOperMore(), dto.getStoreId(), currentData.getPlaceAppId(),isStoreSinging);
        }
        startActivity(EasySettleCreateStoreActivity.getIntent(this, currentData, dto.getStoreId(), EasySettleInputActivity.this.isXinJiangBT,isStoreSinging,singingModel,inspectMan));

        if (dataBean != null && !TextUtils.isEmpty(mACode) && mACode.startsWith("15")){
            presenter.SupNmLic(dto.getStoreId(), dataBean);
        }
        //保存转发关系
        saveSharing(dto);
        finish();
    }

    /**
     * Fire-and-forget post. Success and failure are both ignored, and the app id is sent as both
     * the source and the target.
     */
    public void saveSharing(ResApplyCommentDto dto) {
        ResSaveSharingRelation resSaveSharingRelation = new ResSaveSharingRelation();
        resSaveSharingRelation.setFromShopAppId(AppSystem.getInstance().getAppId());
        resSaveSharingRelation.setToShopAppId(AppSystem.getInstance().getAppId());
        resSaveSharingRelation.setFromStoreId(dto.getStoreId());
        resSaveSharingRelation.setFromUserId(ContextDTO.getCurrentUserId());
        resSaveSharingRelation.setSourceType(12);
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.saveSharingRelationships(), resSaveSharingRelation).enqueue(new GsonResponseHandler<String>() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, String s) {

            }
        });
    }

    /**
     * The store already exists. The dialog can open the existing store's details or let the user
     * re-enter, and it is shown only while the activity is alive.
     */
    @Override
    public void onCommitJoinStore(final ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        CommonDialogBuilder builder = new CommonDialogBuilder(this);
        builder.setMessage(response.getMessage());
        builder.setPositiveButton("查看入驻门店", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                EasySettleStoreExistedPresenter.IntentStoreExistedInfo info = new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(
                        response.getName(), response.getAreaName(), response.getAddress(), response.getStoreImg(), response.getOrgId());
                EasySettleStoreExistedActivity.start(EasySettleInputActivity.this, info,currentData);
            }
        });
        builder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        if (!isFinishing() && !isDestroyed() && dialog != null && !dialog.isShowing()) {
            dialog.show();
        }


    }

    /**
     * Closes this form when the existing-store screen reports a successful join.
     */
    public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity entity) {
        if (entity != null) {
            finish();
        }
    }

    /**
     * Shared failure path for commit and other presenter calls. It hides the spinner and shows the
     * message if there is one.
     */
    @Override
    public void onFail(String msg) {
        mProgressDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort(msg);
        }
    }

    /**
     * Type tree from getOperateTypeByFirst. The picker's first wheel is filled from it.
     */
    private ArrayList<DataModel> operateList;

    /**
     * Always caches the list. Only a user-started fetch opens the picker, and not while finishing.
     */
    @Override
    public void onTypeSuccess(List<DataModel> list, boolean fromUser) {
        operateList = (ArrayList<DataModel>) list;
        if (!isFinishing() && fromUser) {
            setOpreateType();
        }
    }

    /**
     * Used for entries that are not first-level: the one type is fixed, with no picker.
     */
    @Override
    public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase dto) {
        if (dto != null) {
            currentFristType = new DataModel();
            currentFristType.setCode(dto.getOperateTypeId());
            currentFristType.setName(dto.getOperateTypeName());
            typeView.setText(currentFristType.getName());
        }
    }

    /**
     * Created once and reused. Its wheel data is set again every time it opens.
     */
    private SelectorDialog operateDialog;
    private DataModel currentFristType;

    private void setOpreateType() {
        if (operateDialog == null) {
            if (operateList != null && operateList.size() > 0) {
                operateDialog = new SelectorDialog(this);
                operateDialog.setTitle("行业分类");
                Point size = new Point();
                getWindowManager().getDefaultDisplay().getSize(size);
                operateDialog.setDisplayWidth(size.x);

                operateDialog.setCls(1);

                operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                    @Override
                    public void onCanceled() {
                        operateDialog.dismiss();
                    }

                    @Override
                    public void onConfirmed(DataModel firstType, DataModel secondType, DataModel thirdType) {
                        operateDialog.dismiss();
                        if (firstType != null) {
                            currentFristType = firstType;
                            typeView.setText(currentFristType.getName());
                        }
                    }

                });
            }
        }
        if (operateDialog != null) {
            // The first type's name is passed as the initial selection, or "" with no data.
            String firstYear = operateList != null && operateList.size() > 0 ? operateList.get(0).getName() : "";
            operateDialog.setFristWheelData(operateList, firstYear);
            operateDialog.show();
        } else {
            // Without type data, the picker is built with no wheel data. It is kept, so confirming
            // it takes the type picked once a later call fills it.
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("行业分类");
            Point size = new Point();
            getWindowManager().getDefaultDisplay().getSize(size);
            operateDialog.setDisplayWidth(size.x);
            operateDialog.setCls(1);
            operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    operateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel firstType, DataModel secondType, DataModel thirdType) {
                    operateDialog.dismiss();
                    if (firstType != null) {
                        currentFristType = firstType;
                        typeView.setText(currentFristType.getName());
                    }
                }

            });
            operateDialog.show();
        }
    }

    String locationName;
    String storeName;

    /**
     * level is the parent's level, and the result replaces the list one level below: 0 fills
     * provinces, 1 cities, 2 counties, 3 towns, 4 streets. Level 5 results are shown but not
     * stored. fromUser only matters for level 0, where it opens the popup.
     */
    @Override
    public void onLeaveAreaSuccess(int level, List<AreaLevel> areaList, boolean fromUser) {
        if (level == 0) {
            proList.clear();
            if (areaList != null && areaList.size() > 0) {
                proList.addAll(areaList);
            }
            if (fromUser) {
                showAreaPopu(areaList);
            }
        } else if (level == 1) {
            cityList.clear();
            if (areaList != null && areaList.size() > 0) {
                cityList.addAll(areaList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaList, false);
            }
        } else if (level == 2) {
            countyList.clear();
            if (areaList != null && areaList.size() > 0) {
                countyList.addAll(areaList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaList, false);
            }
        } else if (level == 3) {
            townList.clear();
            if (areaList != null && areaList.size() > 0) {
                townList.addAll(areaList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaList, false);
            }
        } else if (level == 4) {
            streetList.clear();
            if (areaList != null && areaList.size() > 0) {
                streetList.addAll(areaList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaList, false);
            }
        } else if (level == 5) {

            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaList, false);
            }
        }
    }

    /**
     * One list per area level. The selected entry is marked by the select flag on AreaLevel, which
     * getCurrentArea and onActivityResult read.
     */
    private List<AreaLevel> proList = new ArrayList<>();
    private List<AreaLevel> cityList = new ArrayList<>();
    private List<AreaLevel> countyList = new ArrayList<>();
    private List<AreaLevel> townList = new ArrayList<>();
    private List<AreaLevel> streetList = new ArrayList<>();
    /**
     * Keeps to one claim or credit-code lookup at a time. It is set before each request and
     * cleared by every result and failure callback.
     */
    private volatile boolean isRequesting;
    /**
     * Set by the first licence lookup and never reset here.
     */
    private boolean isRequestStoreInfoOfXinJIang = false;
    private long mLastClickTime = 0L;
    /**
     * Empty until a photo upload succeeds, and sent as the store image. While it is empty, tapping
     * the logo does nothing.
     */
    private String storeLogoUrl = "";

    @Override
    public void onServiceUrlSuccess(String result) {
        this.serviceUrl = result;
    }

    /**
     * Puts the list into the area view and opens it.
     */
    private void showAreaPopu(List<AreaLevel> list) {
        viewEasySettleArea.setList(list, false);
        viewEasySettleArea.show();
    }

    /**
     * Same, with a second list handed to the view as well.
     */
    private void showAreaPopu(List<AreaLevel> list, List<AreaLevel> showlist) {
        viewEasySettleArea.setList(list, showlist, false);
        viewEasySettleArea.show();
    }

    /**
     * Returns the first selected entry, or an AreaLevel with empty code and name when the list is
     * null, empty or has no selection.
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
     * Needs a network connection. It opens the address picker with the last picked location and
     * the region text as hints, or no text hint while the region is empty.
     */
    public void goToLocation() {

        if (!NetStatus.hasNet(this)) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
            return;
        }

        String address = addressView.getText().toString();

        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (changeAreaInterface != null) {
            if (TextUtils.isEmpty(address)) {
                changeAreaInterface.startSelectAddressActivity(EasySettleInputActivity.this, this.location, null, false);
            } else {
                changeAreaInterface.startSelectAddressActivity(EasySettleInputActivity.this, this.location, address, false);
            }
        }
    }

    /**
     * Place from the address picker. A credit-code result clears it so geocoded coordinates apply
     * instead.
     */
    private AreaSelectDto location;

    /**
     * Event 0 adds a row, up to 10 rows, and sets the first row's state to 0 and every other row's
     * to 1. Any other event removes the row at index and renumbers the rest. For example, removing
     * index 1 of 3 leaves rows numbered 0 and 1.
     */
    @Override
    public void onPhoneClick(int event, int index) {
        EditTextUtils.hideSoftInput(this, nameView);
        if (event == 0) {
            if (phoneContainer.getChildCount() >= 10) {
                BaseToastV.getInstance(this).showToastShort("最多只能添加10个联系人电话");
                return;
            }

            EasySettleInputPhoneView childView = new EasySettleInputPhoneView(this);
            childView.setOnPhoneClickListener(this);
            childView.setIndex(phoneContainer.getChildCount());
            phoneContainer.addView(childView);

            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                childView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                if (i == 0) {
                    childView.setState(0);
                } else {
                    childView.setState(1);
                }
            }
        } else {
            phoneContainer.removeViewAt(index);
            int count = phoneContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                EasySettleInputPhoneView childView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                childView.setIndex(i);
            }
        }
    }

    /**
     * Single photo, auto-uploaded. Only a successful upload sets storeLogoUrl, loads the logo and
     * hides the reminder. Every finish, even with nothing picked, swaps the add button for the
     * add-again button.
     */
    private void showImageDialog() {
        IStartAlbumsInterface iface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
        if (iface != null) {
            AlbumsAttrs attrs = new AlbumsAttrs();
            attrs.isSingleChoose = true;
            attrs.max_choose_count = 1;
            attrs.isAutoUpload = true;
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            attrs.isPhotoZoom = false;
            iface.showAlbumsDialog(this, attrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {
                    List<PhotoModel> photoList = attrs.selectedPhoto;
                    if (photoList != null && photoList.size() > 0) {
                        PhotoModel model = photoList.get(0);
                        if (model.isUploadSuccessed()) {
                            storeLogoUrl = model.getWebPath();
                            JHImageLoader.with(EasySettleInputActivity.this).url(storeLogoUrl).rectRoundCorner(4).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).into(logoView);
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);
                        } else {
                            BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort(getString(R.string.entity_toast_upload_store_base_info_pic_failed));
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
                public void cantTakePhoto(String reason) {

                }
            });
        }
    }

    /**
     * Only RESULT_OK is handled. Any other result is ignored, including a cancelled recognition
     * edit, which then does not commit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (REQUEST_CODE_IMG == requestCode) {
                // 图片结果不在此处处理
            } else if (REQUEST_CODE_LOC == requestCode) {
                // A location is only accepted inside the selected county's province. The county
                // must be chosen first, and the check uses the county list's select flag.
                location = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);

                List<AreaLevel> selectedLis = countyList;
                if (selectedLis == null || selectedLis.size() == 0) {
                    BaseToastV.getInstance(this).showToastShort("请先选择所在区域");
                    return;
                }
                AreaLevel currentCounty = null;
                for (int i = 0; i < countyList.size(); i++) {
                    if (countyList.get(i).isSelect()) {
                        currentCounty = countyList.get(i);
                        break;
                    }
                }

                if (location != null) {
                    String selectLoc = location.getAddress();
                    IStartChangeAreaInterface iface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                    if (iface != null) {
                        if (currentCounty != null && currentCounty.getCode() != null) {
                            // substring(2) drops the level prefix, for example "3-123456" becomes
                            // "123456", before asking for the province that contains the county.
                            AreaDto dto = iface.getParentAreaContaintOneLevel(currentCounty.getCode().substring(2));
                            String address = addressView.getText().toString().trim();

                            // 新疆地区不校验所选位置的省份
                            if (!TextUtils.isEmpty(address) && address.contains("新疆")) {
                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                locationView.setText(selectLoc);
                                return;
                            }

                            // A matching province shows the address in the normal color. Otherwise
                            // the location is cleared, shown in red, and the dialog sends the user
                            // back to the picker.
                            if (dto != null && dto.getCode() != null && null != location.getProvinceCode() && dto.getCode().equals(location.getProvinceCode())) {
                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                locationView.setText(selectLoc);
                            } else {
                                locationView.setText("");
                                locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
                                new AlertDialog
                                        .Builder(this)
                                        .setMessage("您选择的所在位置不在所选区域范围内！")
                                        .setPositiveButton("去修改", new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                                dialog.dismiss();
                                                goToLocation();
                                            }
                                        })
                                        .create()
                                        .show();

                            }
                        }
                    }
                }
            } else if (requestCode == request_code_scope) {
                if (data != null) {
                    /*获取选中的经营分类Id和经营分类名字*/
                    choosedScopes = (ArrayList<Tuple<String, String>>) data.getSerializableExtra("intent_result_list_choosed_scope");
                    // Posted so the views have been measured. The names are joined with "；", and
                    // the count badge shows only when the joined text is wider than the space. For
                    // example, 3 scopes too wide for the row show "等3个范围"; a single scope never
                    // shows the badge.
                    tv_select_business_scope.post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder stringBuffer = new StringBuilder();
                            int size = choosedScopes.size();
                            for (int index = 0; index < size; index++) {
                                stringBuffer.append(choosedScopes.get(index).first);
                                if (index < size - 1) {
                                    stringBuffer.append("；");
                                }
                            }
                            Rect bounds = new Rect();
                            TextPaint textPaint = tv_select_business_scope.getPaint();
                            textPaint.getTextBounds(stringBuffer.toString(), 0, stringBuffer.toString().length(), bounds);
                            int paddingWidth = tv_select_business_scope.getWidth() + (tv_select_business_scope_count.getVisibility() == View.GONE ? 0 : tv_select_business_scope_count.getWidth());
                            if (paddingWidth > bounds.width()) {
                                tv_select_business_scope_count.setVisibility(View.GONE);
                            } else {
                                if (size > 1) {
                                    tv_select_business_scope_count.setVisibility(View.VISIBLE);
                                    tv_select_business_scope_count.setText(String.format("等%d个范围", size));
                                } else {
                                    tv_select_business_scope_count.setVisibility(View.GONE);
                                }
                            }

                            tv_select_business_scope.setText(stringBuffer.toString());
                        }
                    });

                }

            } else if (requestCode == request_code_label) {
                if (data != null) {
                    // Same layout rule as scopes, for the side-business labels, with the shorter
                    // "等%d个" badge text.
                    choosedLabels = data.getParcelableArrayListExtra("intent_result_list_choosed_label");
                    tv_select_label.post(new Runnable() {
                        @Override
                        public void run() {
                            StringBuilder stringBuffer = new StringBuilder();
                            int size = choosedLabels.size();
                            for (int index = 0; index < size; index++) {
                                stringBuffer.append(choosedLabels.get(index).getName());
                                if (index < size - 1) {
                                    stringBuffer.append("；");
                                }
                            }
                            Rect bounds = new Rect();
                            TextPaint textPaint = tv_select_label.getPaint();
                            textPaint.getTextBounds(stringBuffer.toString(), 0, stringBuffer.toString().length(), bounds);
                            int paddingWidth = tv_select_label.getWidth() + (tv_select_label_count.getVisibility() == View.GONE ? 0 : tv_select_label_count.getWidth());
                            if (paddingWidth > bounds.width()) {
                                tv_select_label_count.setVisibility(View.GONE);
                            } else {
                                if (size > 1) {
                                    tv_select_label_count.setVisibility(View.VISIBLE);
                                    tv_select_label_count.setText(String.format("等%d个", size));
                                } else {
                                    tv_select_label_count.setVisibility(View.GONE);
                                }
                            }

                            tv_select_label.setText(stringBuffer.toString());
                        }
                    });

                }
            } else if (requestCode == request_code_recognition) {
                // The recognition screen's choice replaces the type only when both id and name
                // come back. Commit runs in every case.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.getStringExtra("operateTwoId")) && !TextUtils.isEmpty(data.getStringExtra("operateTwoName"))) {
                        request.getBaseInfo().setOperateTypeId(data.getStringExtra("operateTwoId"));
                        request.getBaseInfo().setOperateTypeName(data.getStringExtra("operateTwoName"));
                        typeView.setText(data.getStringExtra("operateTwoName"));
                    }
                }
                commit();
            }
        }
    }

    /**
     * Back first closes an open area view, and only then acts as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && viewEasySettleArea.getVisibility() == View.VISIBLE) {
            viewEasySettleArea.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Code "2" means the company is already entered (one button); "1" means it can be claimed.
     * Other codes show nothing. Both buttons record the name as checked, which also opens the
     * onClick gate. Claiming opens the claim screen and finishes this one.
     */
    @Override
    public void onWaitingDataCompany(final PendingCompanyResult result) {
        isRequesting = false;

        if (isFinishing()) {
            return;
        }

        if ("2".equals(result.getCode()) || "1".equals(result.getCode())) {
            if (dialog == null) {
                final View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                dialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
                tvClaim = (TextView) view.findViewById(R.id.tv_confirm);
                tvIgnore = (TextView) view.findViewById(R.id.tv_cancel);
                tvPrompt = (TextView) view.findViewById(R.id.tv_prompt);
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
                    lastCompanyname = nameView.getText().toString();
                    if ("1".equals(result.getCode())) {
                        EnterpriseclaimActivity.start(EasySettleInputActivity.this);
                        EasySettleInputActivity.this.finish();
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

    /**
     * The code is recorded as checked before anything else. A result other than "1" moves on to
     * the validity check; "1" offers to claim with this code.
     */
    @Override
    public void onWaitingDataCreditCode(PendingCompanyResult result) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        lastCreditCode = et_credit_code.getText().toString();
        if (!"1".equals(result.getCode())) {
            /*检查信用代码是否合法*/
            checkCreditCode();
            return;
        }

        if (dialog == null) {
            final View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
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
                EnterpriseclaimActivity.start(EasySettleInputActivity.this, EasySettleInputActivity.this.lastCreditCode);
                EasySettleInputActivity.this.finish();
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
    }

    /**
     * A failed name lookup records both current values as checked, so neither blocks taps or is
     * sent again unchanged.
     */
    @Override
    public void onWaitingFail(String msg) {
        isRequesting = false;
        lastCompanyname = nameView.getText().toString();
        lastCreditCode = et_credit_code.getText().toString();
    }

    /**
     * A failed claim lookup still runs the validity check.
     */
    @Override
    public void onWaitingCreditCodeFail(String msg) {
        isRequesting = false;
        lastCreditCode = et_credit_code.getText().toString();
        checkCreditCode();
    }

    /**
     * Shows the requested optional rows, then dismisses the startup loading dialog in every case.
     */
    @Override
    public void onOptionalList(List<String> optionFileds, List<String> showOcrList) {
        if (optionFileds != null && optionFileds.size() >= 0) {
            showOptionalViews(optionFileds, showOcrList);
        }
        if (optionalFieldDialog != null) {
            optionalFieldDialog.dismiss();
        }
    }

    /**
     * Sorting puts "brief" before "compy", so briefShowing is known when "compy" comes up. With
     * both present, both rows show. With "compy" alone, the short-name field is relabeled and used
     * for the company name.
     */
    private void showOptionalViews(List<String> optionFileds, List<String> showOcrList) {
        //先按可选字段升序
        Collections.sort(optionFileds);
        boolean hasOptionalShowing = false;
        boolean briefShowing = false;
        for (String filed : optionFileds) {
            if ("compy".equals(filed)) {// 单位名称
                if (briefShowing) {
                    ll_company_name.setVisibility(View.VISIBLE);
                    addLineView(ll_company_name);
                    hasOptionalShowing = true;
                } else {
                    compy2brief = true;
                    ll_company_name_simple.setVisibility(View.VISIBLE);
                    view_line_company_name_simple.setVisibility(View.VISIBLE);
                    tv_compy_name_simple_prompt.setText("单位名称");
                    changeTextStyle(tv_compy_name_simple_prompt);
                    nameView.setHint("请输入门店名称");
                }
            } else if ("brief".equals(filed)) {// 单位简称，排序后先于compy处理
                briefShowing = true;
                ll_company_name_simple.setVisibility(View.VISIBLE);
                view_line_company_name_simple.setVisibility(View.VISIBLE);
            } else if ("credit".equals(filed)) {// 统一社会信用代码
                iv_ocr.setVisibility(View.GONE);
                iv_license_ocr.setVisibility(View.GONE);
                ll_credit_code.setVisibility(View.VISIBLE);
                addLineView(ll_credit_code);
                hasOptionalShowing = true;
                if (showOcrList != null && showOcrList.size() > 0) {
                    for (String ocrFlag : showOcrList) {
                        if ("credit".equalsIgnoreCase(ocrFlag)) {
                            iv_ocr.setVisibility(View.VISIBLE);
                        } else if ("licno".equalsIgnoreCase(ocrFlag)) {
                            iv_license_ocr.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else if ("cert".equals(filed)) {// 发证机关
                ll_issuing_authority.setVisibility(View.VISIBLE);
                addLineView(ll_issuing_authority);
                hasOptionalShowing = true;
            } else if ("licno".equals(filed)) {// 许可证号
                ll_license.setVisibility(View.VISIBLE);
                addLineView(ll_license);
                hasOptionalShowing = true;
            } else if ("scope".equals(filed)) {// 经营范围
                ll_business_scope.setVisibility(View.VISIBLE);
            } else if ("compytel".equals(filed)) {// 单位电话
                ll_company_phone.setVisibility(View.VISIBLE);
            } else if ("abode".equals(filed)) {// 法人住所
                ll_corporate_representative_address.setVisibility(View.VISIBLE);
            } else if ("label".equals(filed)) {// 兼营范围标签
                ll_label.setVisibility(View.VISIBLE);
                tv_select_label.setHint("请选择兼营范围");
                String placeHolder = "请选择兼营范围";
                SpannableString spannableString = new SpannableString(placeHolder);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#5E637B"));
                spannableString.setSpan(span, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tv_select_label.setHint(spannableString);
            }
        }
        // Removes the first visible child that is not a ViewGroup, such as a divider inserted
        // above the top row. Only one such child is removed.
        if (ll_top_option_fileds.getChildCount() > 0) {
            for (int i = 0; i < ll_top_option_fileds.getChildCount(); i++) {
                View view = ll_top_option_fileds.getChildAt(i);
                if ((view.getVisibility() == View.VISIBLE)) {
                    if (!(view instanceof ViewGroup)) {
                        ll_top_option_fileds.removeViewAt(i);
                        break;
                    }
                }
            }
        }
        // When any top row shows, the container is revealed and focus goes to the last EditText of
        // its first row.
        if (hasOptionalShowing) {
            ll_top_option_fileds.setVisibility(View.VISIBLE);
            if (ll_top_option_fileds.getChildCount() > 0) {
                if (ll_top_option_fileds.getChildAt(0) instanceof LinearLayout) {
                    LinearLayout ll_top_item1 = (LinearLayout) ll_top_option_fileds.getChildAt(0);
                    if (ll_top_item1 != null) {
                        for (int i = ll_top_item1.getChildCount() - 1; i >= 0; i--) {
                            View textView = ll_top_item1.getChildAt(i);
                            if (textView instanceof EditText) {
                                ll_top_item1.getChildAt(i).requestFocus();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    private void addLineView(View lastOptionView) {
        addLineView(ll_top_option_fileds, lastOptionView);
    }

    /**
     * Inserts a 0.5 dp divider with a 1 dp top margin at the row's current index, which places it
     * just above that row.
     */
    private void addLineView(LinearLayout llFileds, View lastOptionView) {
        if (llFileds == null) {
            return;
        }
        View lineView = new View(this);
        lineView.setBackgroundColor(getResources().getColor(R.color.rgbeeeeee));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, JHDimensUtils.dp2px(this, 0.5f));
        params.setMargins(0, JHDimensUtils.dp2px(this, 1), 0, 0);
        llFileds.addView(lineView, llFileds.indexOfChild(lastOptionView), params);
    }

    /**
     * errCode 0 marks the current credit code as checked. showDailog shows the one-button "already
     * entered" notice, and its confirm listener is set again each time.
     */
    @Override
    public void onOptionalResult(int errCode, boolean showDailog) {
        if (isFinishing()) {
            return;
        }
        if (errCode == 0) {
            lastCreditCode = et_credit_code.getText().toString();
        }
        if (showDailog) {
            if (optionalDialog == null) {
                final View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
                optionalDialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
                tv_title_optional = (TextView) view.findViewById(R.id.tv_title);
                tv_prompt_optional = (TextView) view.findViewById(R.id.tv_prompt);
                tv_confirm_optional = view.findViewById(R.id.tv_confirm);
                tv_cancel_optional = view.findViewById(R.id.tv_cancel);
                view_dialog_line = view.findViewById(R.id.view_dialog_line);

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


    /**
     * The code counts as checked whatever the outcome. A null result clears creditCodeResult.
     * Otherwise the visible rows and the company name are filled in.
     */
    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo result) {
        isRequesting = false;
        dismissCheckCreditDialog();
        //返回失败或成功都设置lastCreditCode;
        lastCreditCode = et_credit_code.getText().toString();
        if (result == null) {
            creditCodeResult = null;
            return;
        }
        creditCodeResult = result;

        if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
            et_issuing_authority.setText(result.getOrgName());
        }

        if (ll_company_phone.getVisibility() == View.VISIBLE) {
            et_company_phone.setText(result.getPhone());
        }

        if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
            et_corporate_representative_address.setText(result.getAddress());
        }

        if (!TextUtils.isEmpty(result.getName())) {
            et_company_name.getText().clear();
            et_company_name.setText(result.getName());
        }

        // A business address fills the location and starts geocoding. The picked location is
        // cleared so submit uses the geocoded coordinates. With no address, the location and
        // coordinates are all cleared.
        if (!TextUtils.isEmpty(result.getBusiAddress())) {
            locationView.setText(result.getBusiAddress());
            location = null;
            getLatlon(result.getBusiAddress());
        } else {
            locationView.setText("");
            location = null;
            creditLat = 0;
            creditLon = 0;
        }
    }

    private double creditLat;
    private double creditLon;

    /**
     * Geocodes asynchronously and keeps the first hit's coordinates, but only when the search
     * reports 1000. If the callback has not arrived by submit time, the earlier values are sent.
     */
    private void getLatlon(String addressTitle) {
        GeocodeSearch geocoderSearch = null;
        try {
            geocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        if (geocoderSearch == null) {
            return;
        }
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                if (i == 1000) {
                    if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                            geocodeResult.getGeocodeAddressList().size() > 0) {
                        GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                        creditLat = address.getLatLonPoint().getLatitude();
                        creditLon = address.getLatLonPoint().getLongitude();
                    }
                }

            }
        });
        GeocodeQuery query = new GeocodeQuery(addressTitle.trim(), "29");// 第一个参数表示地址，第二个参数表示查询城市
        geocoderSearch.getFromLocationNameAsyn(query);// 异步地理编码请求
    }

    /**
     * Refreshes the title bar and rebuilds the submit button as a 6 dp rounded shape in the theme
     * color.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        if (titlebar != null) {
            titlebar.refrushSkinView(this);
        }
        if (commitView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(JHDimensUtils.dp2px(this, 6));
            int themeColor = JHThemeUtil.getColor(this, R.color.color_1377E3);
            drawable.setColor(themeColor);
            commitView.setBackground(drawable);
            int color = JHThemeUtil.getColor(this, R.color.theme_button_text_normal);
            commitView.setTextColor(color);
        }
    }


    /**
     * Recording the OCR value as checked keeps the credit-code lookups from running on it.
     */
    @Override
    public void onOcrSuccess(String creditCode) {
        et_credit_code.getText().clear();
        et_credit_code.setText(creditCode);
        et_credit_code.setSelection(creditCode.length());
        lastCreditCode = creditCode;
    }

    @Override
    public void onOcrFail(String failReason, boolean showToast) {
        BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort(failReason);
    }

    /**
     * Fills the licence field without starting a lookup; leaving the field does that.
     */
    @Override
    public void onLicenseOcrSuccess(String licenseNo) {
        et_license.getText().clear();
        et_license.setText(licenseNo);
        et_license.setSelection(licenseNo.length());
    }

    @Override
    public void onLicenseOcrFail(String failReason, boolean showToast) {
        BaseToastV.getInstance(EasySettleInputActivity.this).showToastShort(failReason);
    }

    /**
     * Reuses the submit spinner with the recognition message.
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
     * Closes the form when an enterprise login event arrives.
     */
    public void onEventMainThread(LoginEnterpriseEvent event) {
        if (!isFinishing() && !isDestroyed()) {
            finish();
        }
    }


    /**
     * A mismatch is a first recognized type whose id differs from the entry's first level. It
     * shows the failure dialog and keeps the list for returnEditOperate. An empty list or a match
     * shows the success dialog.
     */
    @Override
    public void success(ArrayList<OperationLevelBean> recognitionOperateList) {
        StoreMessageRecognition storeMessageRecognition = new StoreMessageRecognition(this);
        if (recognitionOperateList.size() != 0 && !recognitionOperateList.get(0).getId().equals(currentData.getOneLevel())) {
            storeMessageRecognition.storeMessageRecognitionFail(this);
            this.recognitionOperateList = recognitionOperateList;
        } else {
            storeMessageRecognition.storeMessageRecognitionSuccess(this);
        }
    }

    @Override
    public void fail(String failMessage) {
        JHToastUtils.showShortToast(failMessage);
    }

    /**
     * Dialog callback that submits the request built by storeRecognition.
     */
    @Override
    public void continueCommit() {
        commit();
    }

    private ArrayList<OperationLevelBean> recognitionOperateList = new ArrayList<>();

    /**
     * Opens the type editor with the recognized types. A result handled under
     * request_code_recognition updates the type and then commits.
     */
    @Override
    public void returnEditOperate() {
        StoreInfoRecognitionActivity.Companion.startActivity(this, recognitionOperateList, currentData.getPlaceAppId());
    }

    /**
     * Rebuilds the operation list as (first-level id, name) pairs. A null list leaves it empty
     * rather than null, so submit is not stopped.
     */
    @Override
    public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> list) {
        operationBeanArrayList = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                operationBeanArrayList.add(new OperationBean(list.get(i).getOneLevel(), list.get(i).getName()));
            }
        }
    }

    @Override
    public void getUsedAndMoreDataError(String msg) {

    }

    /**
     * Set during submit and passed to the create-store screen.
     */
    public boolean isXinJiangBT = false;
    private String serviceUrl;

    private AreaLevel locationArea;
    /**
     * One request object for the whole screen. storeRecognition overwrites its fields on each
     * submit, and the recognition result may change its base info before commit.
     */
    EasySettleInputRequest request = new EasySettleInputRequest();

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

    private ProgressDialog mProgressDialog;
    private View rootView;
    /**
     * Visible window height at the last keyboard change, 0 before the first layout.
     */
    int rootViewVisibleHeight;

    private EasySettleAreaView viewEasySettleArea;

    private String provinceCode;
    private String cityCode;
    private String districtCode;

    /**
     * Names shown before the picked area in the address text.
     */
    private String provinceName;
    private String cityName;
    private String countyName;

    private ArrayList<Tuple<String, String>> choosedScopes;//选中的经营范围

    private ProgressDialog optionalFieldDialog;
    private ProgressDialog checkCreditDialog;
    /**
     * Labels marked required by changeText.
     */
    private List<TextView> requiredLabelViews;

    private LinearLayout ll_top_option_fileds;
    private LinearLayout ll_company_name;
    private LinearLayout ll_credit_code;
    private LinearLayout ll_issuing_authority;
    private LinearLayout ll_license;
    private LinearLayout ll_business_scope;
    private LinearLayout ll_company_phone;
    private LinearLayout ll_corporate_representative_address;
    private LinearLayout ll_company_name_simple;
    private View view_line_company_name_simple;

    private EditText et_company_name;
    private EditText et_credit_code;
    private EditText et_issuing_authority;
    private EditText et_license;
    private EditText et_company_phone;
    private EditText et_corporate_representative_address;

    private ArrayList<ResBusinessLabel> choosedLabels;//选中的兼营标签

}
