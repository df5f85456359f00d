/*
 * Collects a new family's name, administrator phones, map position, administrative area and any
 * extra business fields the server asks for, then submits them and waits until creation finishes.
 * Lookups run when a field loses focus or the keyboard hides: a company name or credit code goes
 * to the presenter, whose callbacks may open a claim dialog, fill related fields or geocode the
 * business address into fallback coordinates. The area picker keeps one cached option list per
 * level, from province down to street, seeded from a configured area and from codes saved in
 * preferences, and refilled by onLeaveAreaSuccess. Submitting validates the visible fields, fills
 * the shared request and posts it, then polls every ten seconds until the server reports success,
 * posts a creation event and finishes.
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
import android.text.SpannableString;
import android.text.Spanned;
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
import com.jh.einfo.settledIn.net.req.CheckCreateResultRequset;
import com.jh.einfo.settledIn.net.req.EasySettleInputBaseInfoBean;
import com.jh.einfo.settledIn.net.req.EasySettleInputRequest;
import com.jh.einfo.settledIn.net.req.EasySettleRegenerateRequest;
import com.jh.einfo.settledIn.net.req.GetSimpleModuleListParam;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.EasySettleRegenerateResponse;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateRes;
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
import com.jh.einforinterface.HaveNewCreateFamilyEvent;
import com.jh.einforinterface.HaveNewCreateFamilyEvent2;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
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
 * 简单入驻信息填写页
 */
public class FamilySettleInputActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView, IEasySettleInputOptionsView,
		View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener, View.OnLayoutChangeListener, IStoreRecognitionCallBack, StoreMessageRecognition.IDialogInterface, EasyUsedAndMoreDataView {
	/**
	 * Entry data from the launching intent. onCreate replaces a missing one with an empty object,
	 * so later code reads its level ids and place id without null checks.
	 */
	private StoreEnterEntranceDto currentData;
	private boolean isStoreSinging;
	private String singingModel;
	private EasySettleInputPresenter presenter;
	private EasySettleInputOptionPresent optionPresent;
	private View rootView;
	/**
	 * Last visible window height seen by the global layout listener; it stays zero until the first
	 * layout, which only records a baseline.
	 */
	int rootViewVisibleHeight;
	private LinearLayout activityRootView;
	private LinearLayout phoneContainer;
	private TextView tv_compy_name_simple_prompt;
	private View view_line_company_name_simple;
	private EditText et_address;
	private JHTitleBar titlebar;
	private EditText nameView;
	private TextView typeView;
	private TextView addressView;
	private TextView locationView;
	private LinearLayout typeContainer;
	private LinearLayout addressContainer;
	private LinearLayout locationContainer;
	private LinearLayout bottomContainer;
	private ImageView logoView;
	private TextView logoRemindView;
	private ImageView logoAddView;
	private TextView logoAddAgainView;
	private ProgressDialog mProgressDialog;
	private ProgressDialog checkCreditDialog;
	private ProgressDialog optionalFieldDialog;
	private ImageView iv_ocr;
	private ImageView iv_license_ocr;
	private ImageView agreementSelectView;
	private TextView agreementView;
	private TextView commitView;
	private ImageView typeArrow;
	private EasySettleAreaView viewEasySettleArea;
	/**
	 * Area accepted from the location prompt in showFillingDialog: the saved county when the
	 * configured level is three or less, otherwise the configured area itself.
	 */
	private AreaLevel locationArea;
	/**
	 * Area read from storeConfigure.xml. Its level picks which cached list the picker opens with,
	 * and a smaller level number means a broader area.
	 */
	private AreaLevel configArea;
	private String provinceCode;
	private String cityCode;
	private String districtCode;
	private String provinceName;
	private String cityName;
	private String countyName;
	private AreaSelectDto location;
	/**
	 * True when the saved three-level location lies inside configArea; worked out once in initData
	 * and used to decide whether to prompt for the saved location.
	 */
	private boolean inArea;
	/**
	 * Administrative code from the location listener. It stays null until a fix arrives, and while
	 * it is empty the credit-code lookup and the license lookup are both skipped.
	 */
	private String mACode;
	private SelectorDialog operateDialog;
	/**
	 * Height change that counts as the soft keyboard opening or closing, one third of the screen
	 * height; on a 2400 px screen it is 800 px.
	 */
	private int keyHeight;
	/**
	 * Entry types passed in the intent; getUsedAndMoreDataSuccess replaces the list with one built
	 * from the loaded entrances.
	 */
	private ArrayList<OperationBean> operationBeanArrayList = new ArrayList<>();
	private EditText et_company_name;
	private LinearLayout ll_credit_code;
	private EditText et_credit_code;
	private EditText et_company_phone;
	private EditText et_corporate_representative_address;
	private RelativeLayout rl_select_business_scope;
	private TextView tv_select_business_scope;
	private ImageView iv_select_business_scope;
	/**
	 * Business scopes picked in the scope screen: first holds the display name joined into the
	 * label, second holds the id sent as a catertype id on submit.
	 */
	private ArrayList<Tuple<String, String>> choosedScopes;
	/**
	 * Chosen top-level business type. Its code is needed before the scope screen can open, and it
	 * is set by the type dialog or by onTypeBySecondSuccess.
	 */
	private DataModel currentFristType;
	private RelativeLayout rl_select_label;
	private TextView tv_select_label;
	private ImageView iv_select_label;
	/**
	 * Labels picked in the label screen; each contributes its id and parent id to the label list
	 * on submit when the label row is visible.
	 */
	private ArrayList<ResBusinessLabel> choosedLabels;
	/**
	 * Request codes matched in onActivityResult, each for a different picker screen.
	 */
	public static final int request_code_scope = 1;
	public static final int request_code_label = 2;
	public static final int request_code_recognition = 3;
	private LinearLayout ll_company_phone;
	private LinearLayout ll_company_name;
	private LinearLayout ll_issuing_authority;
	private EditText et_issuing_authority;
	private LinearLayout ll_license;
	private EditText et_license;
	private LinearLayout ll_business_scope;
	private LinearLayout ll_corporate_representative_address;
	private LinearLayout ll_top_option_fileds;
	/**
	 * Types loaded by getOperateTypeByFirst; setOpreateType shows them in the selector, and a tap
	 * on the type row refetches them while the list is empty.
	 */
	private ArrayList<DataModel> operateList;
	/**
	 * True until the address row is first tapped; the first tap picks and loads the starting list,
	 * later taps only re-show the area view.
	 */
	private boolean isFirst = true;
	/**
	 * Saved province, city and county in that order. handleAreaInfo leaves it holding either all
	 * three or none, and callers index 0 to 2 only after checking its size is three.
	 */
	private List<AreaLevel> tempInitAreaList;
	/**
	 * Cached option lists for provinces; the town, city, county and street lists below follow the
	 * same pattern. The entries flagged selected in the town and street lists become the location
	 * and community ids on submit.
	 */
	private List<AreaLevel> proList = new ArrayList<>();
	private List<AreaLevel> cityList = new ArrayList<>();
	private List<AreaLevel> countyList = new ArrayList<>();
	private List<AreaLevel> townList = new ArrayList<>();
	private List<AreaLevel> streetList = new ArrayList<>();
	public static final String XJBTPid = "YOUR_XJBT_PLACE_ID";
	public static final String LOCATION_INFO = "location_info";
	public static final int REQUEST_CODE_DISTRICT = 2325;
	public static final int REQUEST_CODE_IMG = 153;
	public static final int REQUEST_CODE_LOC = 0x199;
	/**
	 * Prefix changeTextStyle adds to required labels; a label that already starts with it is left
	 * alone.
	 */
	public static final String char_asterisk="*";
	/**
	 * Preference keys; only the three code keys are read here, by initData, to rebuild the saved
	 * location.
	 */
	public static final String sp_boolean_is_xjbt = "sp_boolean_is_xjbt";
	public static final String sp_string_province_code = "sp_string_province_code";
	public static final String sp_string_city_code = "sp_string_city_code";
	public static final String sp_string_district_code = "sp_string_district_code";
	private String serviceUrl;
	/**
	 * Labels of required rows, each given a red asterisk by changeText.
	 */
	private List<TextView> requiredTextViews;
	/**
	 * Registration data from the credit-code check or the license lookup. Submission reads the
	 * business end date and legal representative from it and creates an empty one when it is
	 * missing.
	 */
	private CreditCodeResult.BodyInfo creditCodeResult;
	/**
	 * Coordinates geocoded from the business address returned by the credit-code check. Zero means
	 * none; they are used on submit only when no position was picked and both are non-zero.
	 */
	private double creditLat;
	private double creditLon;
	/**
	 * Single flag shared by the company-name and credit-code lookups, so only one runs at a time;
	 * each lookup callback clears it.
	 */
	private volatile boolean isRequesting;
	/**
	 * Company name already checked or accepted. A lookup runs only when the field differs from it,
	 * and onClick ignores taps while the field holds a different non-empty name.
	 */
	private String lastCompanyname;
	/**
	 * Credit code already checked or accepted, used like lastCompanyname: it stops repeat lookups
	 * and blocks taps while an edited code has not been checked.
	 */
	private String lastCreditCode;
	/**
	 * Claim dialog shared by the company-name and credit-code results; it is inflated once and its
	 * texts and click handlers are reset on each use.
	 */
	private TemplateDialog dialog;
	private TextView tvClaim;
	private TextView tvIgnore;
	private TextView tvPrompt;
	/**
	 * Notice dialog shown by onOptionalResult when the checked company already exists; its cancel
	 * button and divider are hidden.
	 */
	private TemplateDialog optionalDialog;
	private TextView tv_title_optional;
	private TextView tv_prompt_optional;
	private TextView tv_confirm_optional;
	private TextView tv_cancel_optional;
	private View view_dialog_line;
	private EasySettleInputOcrDialogFragment ocrDialogFragment;
	private EasySettleInputOcrDialogFragment licenseOcrDialogFragment;
	private LinearLayout ll_company_address;
	private LinearLayout ll_company_name_simple;
	private LinearLayout ll_label;
	private ImageView iv_address_arrow;
	private EasyUsedAndMoreDataPresenter usedAndMoreDataPresenter;
	public boolean isXinJiangBT = false;
	private long mLastClickTime = 0L;
	private String actionId = "";
	/**
	 * One request reused for every submit attempt. storeRecognition fills it, and the recognition
	 * result in onActivityResult edits its base info before committing again.
	 */
	EasySettleInputRequest request = new EasySettleInputRequest();
	private boolean hasRegister = false;
	/**
	 * Web path of the uploaded photo; empty until an upload succeeds, so the logo preview tap does
	 * nothing before then.
	 */
	private String storeLogoUrl = "";
	/**
	 * Types returned by a failed recognition, passed on to the recognition screen by
	 * returnEditOperate.
	 */
	private ArrayList<OperationLevelBean> recognitionOperateList = new ArrayList<>();
	/**
	 * Builds the launch intent; onCreate reads the same extra keys "data" and "OperationBeans",
	 * and the other overloads add or omit extras in the same way.
	 */
	public static Intent getIntent(Context context, StoreEnterEntranceDto data,ArrayList<OperationBean> OperationBeans){
		Intent intent = new Intent(context, FamilySettleInputActivity.class);
		intent.putExtra("data", data);
		intent.putExtra("OperationBeans", OperationBeans);
		return intent;
	}
	public static Intent getIntent(Context context, StoreEnterEntranceDto data){
		Intent intent = new Intent(context, FamilySettleInputActivity.class);
		intent.putExtra("data", data);
		return intent;
	}
	/**
	 * Adds the two signing extras; isStoreSinging decides whether location callbacks call business
	 * with the current code.
	 */
	public static Intent getIntent(Context context,StoreEnterEntranceDto data, ArrayList<OperationBean> OperationBeans,boolean isStoreSinging,String singingModel){
		Intent intent = new Intent(context, FamilySettleInputActivity.class);
		intent.putExtra("data", data);
		intent.putExtra("OperationBeans", OperationBeans);
		intent.putExtra("isStoreSinging", isStoreSinging);
		intent.putExtra("singingModel", singingModel);
		return intent;
	}
	/**
	 * Minimum gap in milliseconds between accepted taps on the submit button.
	 */
	public static final long TIME_INTERVAL = 1000;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_easy_settle_input_family);
		EventControler.getDefault().register(this);
		// A missing list extra sets operationBeanArrayList to null, replacing its empty initial
		// value.
		currentData = (StoreEnterEntranceDto)getIntent().getSerializableExtra("data");
		isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
		singingModel = getIntent().getStringExtra("singingModel");
		operationBeanArrayList = (ArrayList<OperationBean>) getIntent().getSerializableExtra("OperationBeans");
		if(currentData==null){
			currentData = new StoreEnterEntranceDto();
		}
		mProgressDialog = new ProgressDialog(this, "提交中...", true);
		presenter = new EasySettleInputPresenter(this,this);
		optionPresent=new EasySettleInputOptionPresent(this);
		// These setup calls run in this order for a reason: setListener attaches to et_credit_code
		// and et_license, which initOptionalView looks up, and initData needs the presenter and
		// every view in place.
		initView();
		getAreaCode();
		initOptionalView();
		setListener();
		initData();
		// changeText runs after the layout texts are set, since it rewrites each label's current
		// text.
		changeText();
		applySkin();
		usedAndMoreDataPresenter = new EasyUsedAndMoreDataPresenter(this, this);
	}

	private void getAreaCode() {
		// The location listener is the only place mACode is set; each of the three callbacks also
		// forwards the current code to business while signing.
		LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
			@Override
			public void onLocationChanged(LocationInfo locationInfo, boolean b) {
				// A null fix keeps the previous code rather than clearing it.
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

	private void changeText() {
		// The list is rebuilt on each call; any label missing from the layout gives a null entry,
		// which changeTextStyle skips.
		requiredTextViews = new ArrayList<>();
		requiredTextViews.add((TextView) findViewById(R.id.tv_credit_code));
		requiredTextViews.add((TextView) findViewById(R.id.tv_issuing_authority));
		requiredTextViews.add((TextView) findViewById(R.id.tv_license));
		requiredTextViews.add((TextView) findViewById(R.id.tv_company_name));
		requiredTextViews.add((TextView) findViewById(R.id.tv_type));
		requiredTextViews.add((TextView) findViewById(R.id.tv_area));
		requiredTextViews.add((TextView) findViewById(R.id.tv_image));
		requiredTextViews.add((TextView) findViewById(R.id.tv_business_scope));
		requiredTextViews.add((TextView) findViewById(R.id.tv_company_phone));
		requiredTextViews.add((TextView) findViewById(R.id.tv_corporate_representative_address));
		requiredTextViews.add((TextView) findViewById(R.id.tv_label_text));
		requiredTextViews.add((TextView) findViewById(R.id.tv_detail_address));
		for (TextView textView : requiredTextViews) {
			changeTextStyle(textView);
		}

	}

	/**
	 * Prefixes a label with a red asterisk; for example "名称" becomes "*名称" with only the first
	 * character coloured. Empty text and null views are left unchanged.
	 */
	private void changeTextStyle(TextView textView) {
		if (textView != null) {
			String text = textView.getText().toString();
			if (!TextUtils.isEmpty(text)) {
				// The prefix check keeps repeated calls, such as the one in showOptionalViews,
				// from adding a second asterisk.
				if (!text.startsWith(char_asterisk)) {
					String replace = text.replace(text, char_asterisk + text);
					SpannableString spannableString = new SpannableString(replace);
					ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FA5555"));
					spannableString.setSpan(redSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
					textView.setText(spannableString);
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// A fresh id on every resume, so the load event here and the unload event in onPause share
		// one id.
		actionId = UUID.randomUUID().toString();
		collectPageData(true);
	}
	@Override
	protected void onPause() {
		super.onPause();
		collectPageData(false);
	}
	private void collectPageData(boolean isOnLoad){
		CollectLocationDto dto = new CollectLocationDto();
		dto.setActionid(actionId);
		dto.setSys_name("module_shouye");
		dto.setService_type("page_tianxieruzhuxinxi");
		dto.setOper_type(isOnLoad?"onload_page":"unload_page");
		JHCollectUtils.collectData(dto);
	}
	/**
	 * Click events go through this variant, which sends no action id.
	 */
	private void collectPageData(String opertype){
		CollectLocationDto dto = new CollectLocationDto();
		dto.setSys_name("module_shouye");
		dto.setService_type("page_tianxieruzhuxinxi");
		dto.setOper_type(opertype);
		JHCollectUtils.collectData(dto);
	}

	/**
	 * Looks up the optional rows; they keep their layout visibility until showOptionalViews
	 * applies the server's field list.
	 */
	private void initOptionalView() {
		ll_top_option_fileds = findViewById(R.id.ll_top_option_fileds);
		ll_company_name = findViewById(R.id.ll_company_name);
		ll_credit_code = findViewById(R.id.ll_credit_code);
		ll_issuing_authority = findViewById(R.id.ll_issuing_authority);
		ll_license = findViewById(R.id.ll_license);
		ll_business_scope = findViewById(R.id.ll_business_scope);
		ll_company_phone = findViewById(R.id.ll_company_phone);
		ll_corporate_representative_address = findViewById(R.id.ll_corporate_representative_address);
		et_company_name = findViewById(R.id.et_company_name);
		et_credit_code = findViewById(R.id.et_credit_code);
		et_issuing_authority = findViewById(R.id.et_issuing_authority);
		et_license = findViewById(R.id.et_license);
		et_company_phone = findViewById(R.id.et_company_phone);
		et_corporate_representative_address = findViewById(R.id.et_corporate_representative_address);
		iv_ocr = findViewById(R.id.iv_ocr);
		iv_license_ocr = findViewById(R.id.iv_license_ocr);
		iv_ocr.setOnClickListener(this);
		iv_license_ocr.setOnClickListener(this);
		rl_select_business_scope = findViewById(R.id.rl_select_business_scope);
		tv_select_business_scope = findViewById(R.id.tv_select_business_scope);
		tv_select_business_scope_count = findViewById(R.id.tv_select_business_scope_count);
		ll_label = findViewById(R.id.ll_label);
		ll_company_name_simple = findViewById(R.id.ll_company_name_simple);
		view_line_company_name_simple = findViewById(R.id.view_line_company_name_simple);
		// The short-name row is shown before the server list arrives, since it holds the family
		// name that submission requires.
		ll_company_name_simple.setVisibility(View.VISIBLE);
		rl_select_label = findViewById(R.id.rl_select_label);
		tv_select_label = findViewById(R.id.tv_select_label);
		tv_select_label_count = findViewById(R.id.tv_select_label_count);
		rl_select_business_scope.setOnClickListener(this);
		rl_select_label.setOnClickListener(this);
	}
	private void dismissCheckCreditDialog(){
		if(checkCreditDialog != null){
			checkCreditDialog.dismiss();
		}
	}
	/**
	 * The spinner is created once and not shown a second time if it is already up;
	 * onCreditCodeData dismisses it.
	 */
	private void showCheckCreditDialog(){
		if(checkCreditDialog == null){
			checkCreditDialog = new ProgressDialog(this);
		}
		if(!checkCreditDialog.isShowing()){
			checkCreditDialog.show();
		}
	}

	private void checkCreditCode(String text) {
		// The request is started before the spinner appears, and the result comes back through
		// onCreditCodeData or onOptionalResult.
		presenter.checkCreditCode(text);
		showCheckCreditDialog();
	}

	/**
	 * Compares two codes after getCode strips any level prefix, so "3-123456" and "123456" count
	 * as equal.
	 */
	private boolean isEqualCode(String lastCreditCode, String creditCode) {
		String lastCode = getCode(lastCreditCode);
		String code = getCode(creditCode);
		return TextUtils.equals(lastCode, code);
	}

	/**
	 * A single digit, a dash and six digits lose their first two characters: "3-123456" gives
	 * "123456". "12-123456" and "123456" come back unchanged, and null or empty gives "".
	 */
	private String getCode(String creditCode) {
		if(TextUtils.isEmpty(creditCode)){
			return "";
		}
		if(creditCode.matches("\\d-\\d{6}")) {
			return creditCode.substring(2);
		}
		return creditCode;
	}

	/**
	 * 获取地址微模块的省市区code name
	 *
	 * @param provinceCode
	 * @param cityCode
	 * @param districtCode
	 * @return
	 */
	public boolean handleAreaInfo(String provinceCode, String cityCode, String districtCode) {
		// The list is created lazily; once it holds three entries later calls return true at once
		// without looking codes up again.
		if (tempInitAreaList == null) {
			tempInitAreaList = new ArrayList<>();
		}

		if (tempInitAreaList.size() == 3) {
			return true;
		}

		// The area lookup interface comes from a component registry and may be absent, in which
		// case the list stays as it was and the result depends on its size.
		IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
		if (changeAreaInterface != null) {
			// A province is required; without one nothing is added.
			if (TextUtils.isEmpty(provinceCode)) {
				return false;
			}
			AreaDto province = changeAreaInterface.getAreaByCode(getCode(provinceCode));
			if (province != null) {
				// Entries keep the code as given, with any prefix, while the lookup uses the
				// stripped form from getCode.
				tempInitAreaList.add(new AreaLevel(provinceCode, province.getName(), 1));
			} else {
				tempInitAreaList.clear();
				return false;
			}

			AreaDto city = changeAreaInterface.getAreaByCode(getCode(cityCode));
			if (city != null) {
				tempInitAreaList.add(new AreaLevel(cityCode, city.getName(), 2));
			}

			AreaDto districe = changeAreaInterface.getAreaByCode(getCode(districtCode));
			if (districe != null) {
				tempInitAreaList.add(new AreaLevel(districtCode, districe.getName(), 3));
			}

			// A missing city or district leaves fewer than three entries, so the partial list is
			// discarded and the method reports false.
			if (tempInitAreaList.size() != 3) {
				tempInitAreaList.clear();
			}
		}
		return tempInitAreaList.size() == 3;
	}

	private void initView() {
		// Finds the main views and sets up keyboard detection; the optional rows are looked up
		// separately in initOptionalView.
		titlebar = (JHTitleBar)findViewById(R.id.titlebar);
		titlebar.setTitleText("新建家庭");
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
		tv_compy_name_simple_prompt = findViewById(R.id.tv_compy_name_simple_prompt);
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
		et_address = findViewById(R.id.et_address);
		ll_company_address = findViewById(R.id.ll_company_address);
		ll_address = findViewById(R.id.ll_address);
		tv_image = findViewById(R.id.tv_image);
		tv_phone = findViewById(R.id.tv_phone);
		// For one app id the layout swaps the area row for the company address row and relabels
		// the image and phone rows; storeRecognition then builds the longer form of SimpleInfo.
		if("YOUR_APP_ID".equals(AppSystem.getInstance().getAppId())){
			ll_address.setVisibility(View.GONE);
			ll_company_address.setVisibility(View.VISIBLE);
			tv_image.setText("门店照片");
			tv_phone.setText("经营者电话");
		}
		agreementView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		keyHeight = DeviceUtils.getScreenHeight(this) / 3;
		rootView = getWindow().getDecorView();
		// Detects the keyboard from the visible window height, hiding the bottom button bar while
		// the keyboard is up.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				Rect r = new Rect();
				rootView.getWindowVisibleDisplayFrame(r);
				int height = r.height();
				// The first layout only records the baseline, so the bar's starting visibility is
				// kept.
				if (rootViewVisibleHeight == 0) {
					rootViewVisibleHeight = height;
					return;
				}
				if (rootViewVisibleHeight == height) {
					return;
				}
				// Example with keyHeight 800: a drop from 2300 to 1400 px (900) hides the bar and
				// makes 1400 the new baseline, and a later rise back to 2300 shows it again.
				// Smaller changes leave both the bar and the baseline alone.
				if (rootViewVisibleHeight - height > keyHeight) {
					bottomContainer.setVisibility(View.GONE);
					rootViewVisibleHeight = height;
				} else if (height - rootViewVisibleHeight > keyHeight) {
					bottomContainer.setVisibility(View.VISIBLE);
					rootViewVisibleHeight = height;
				}
			}
		});
	}

	private boolean largerAreaThanLocationArea() {
		// A smaller level number is a broader area, so a configured level 1 against a located
		// level 3 gives true; either area being null gives false.
		if(configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel()) {
			return true;
		}
		return false;
	}

	private void setListener() {
		// Every tappable row and button goes to onClick, which dispatches by view id.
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
			public void onHorizontalItemClicked(AreaLevel areaLevel, int position, boolean isNeedTilteCount) {
				// The user tapped a breadcrumb. The cached sibling list is redisplayed, except that
				// the city level re-fetches the located province's cities while the configured
				// area, a province or wider, is broader than the located one.
				if (areaLevel.getLevel() == 1) {
					// 选中省
					viewEasySettleArea.setList(proList, isNeedTilteCount);
				} else if (areaLevel.getLevel() == 2) {
					// configArea is read without a null check here; initData sets it before any
					// area view appears.
					if(configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
						// 选中 市
						presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
					} else {
						viewEasySettleArea.setList(cityList, isNeedTilteCount);
					}
				} else if (areaLevel.getLevel() == 3) {
					// 选中 区
					viewEasySettleArea.setList(countyList, isNeedTilteCount);
				} else if (areaLevel.getLevel() == 4) {
					// 选中 镇
					viewEasySettleArea.setList(townList, isNeedTilteCount);
				} else if (areaLevel.getLevel() == 5) {
					// 选中 街道
					viewEasySettleArea.setList(streetList, isNeedTilteCount);
				}

			}

			@Override
			public void onVerticalItemClicked(AreaLevel areaLevel, int position) {
				// Levels 1 to 3 request the tapped item's children. The reply reaches
				// onLeaveAreaSuccess under the tapped level, so tapping a city, level 2, refills
				// countyList.
				if (areaLevel.getLevel() == 1) {
					// 选中 省
					presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
				} else if (areaLevel.getLevel() == 2) {
					// 选中 市
					presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
				} else if (areaLevel.getLevel() == 3) {
					// 选中 区
					presenter.getLeaveAreaList(areaLevel.getLevel(), areaLevel.getCode(), false);
				} else if (areaLevel.getLevel() == 4) {
					// A tapped town ends the drill-down: the vertical list is cleared instead of
					// loading streets.
					if (viewEasySettleArea != null) {
						viewEasySettleArea.setList(null, false);
					}
				} else if (areaLevel.getLevel() == 5) {
				}
			}

			@Override
			public void onCurretItemArea(AreaLevel areaLevel) {
				// The address text is the province, city and county names worked out in initData,
				// followed by the area view's own title.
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

				sb.append(viewEasySettleArea.getTitle());

				addressView.setText(sb.toString().trim());
				locationView.setText("");
				locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
			}
		});

		nameView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard's search key starts the company lookup and consumes the action;
				// other actions go to the default handler.
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					getWaitingClaimCompanyData();
					return true;
				}
				return false;
			}
		});

		nameView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Leaving the name field also starts the lookup; getWaitingClaimCompanyData skips
				// it if the name is unchanged or another lookup is running.
				if(v == nameView && !hasFocus){
					getWaitingClaimCompanyData();
				}
			}
		});

		et_credit_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH) {
					getWaitingClaimCreditCodeData();
					return true;
				}
				return false;
			}
		});

		et_credit_code.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(v == et_credit_code && !hasFocus){
					getWaitingClaimCreditCodeData();
				}
			}
		});

		et_license.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Leaving the license field may start the one-time license lookup in
				// requestEnterStoreInfo.
				if(!hasFocus) {
					requestEnterStoreInfo();
				}
			}
		});

		SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
			@Override
			public void keyBoardShow(int height) {
			}
			@Override
			public void keyBoardHide(int height) {
				// Credit code goes first: if it starts a request, isRequesting is then set and the
				// company lookup right after returns without doing anything.
				getWaitingClaimCreditCodeData();
				getWaitingClaimCompanyData();
			}
		});
	}

	private void checkCreditCode() {
		// Starts the full credit-code check when the field is not empty; used after the
		// pending-claim lookup finds nothing to claim or fails.
		String currentCreditCode = et_credit_code.getText().toString();
		if(!TextUtils.isEmpty(currentCreditCode)){
			isRequesting = true;
			checkCreditCode(currentCreditCode);
		}
	}

	//重新检验入驻信息
	private void requestEnterStoreInfo() {
		//仅在行政区划代码以15开头时请求工商信息
		if(!TextUtils.isEmpty(mACode) && mACode.startsWith("15")){
			// Runs only when mACode starts with "15", as the comment above states, and only if the
			// field has text.
			String license = et_license.getText().toString();
			if(license != null && license.length() > 0 && !isRequestStoreInfoOfXinJIang) {
				//只请求一次
				isRequestStoreInfoOfXinJIang = true;
				requestStoreInfoByParams(license);
			}
		}
	}

	private boolean isRequestStoreInfoOfXinJIang = false;
	private void requestStoreInfoByParams(String code) {
		// Builds the license lookup from the entry's place id and level ids; the result comes back
		// through onLicenseSuccess.
		NmLicenceInfoRequest bean = new NmLicenceInfoRequest();
		bean.setLicenceCode(code);
		if(currentData != null) {
			bean.setAppId(AppSystem.getInstance().getAppId());
			bean.setPlaceId(currentData.getPlaceAppId());
			bean.setOperateTypeOne(currentData.getOneLevel());
			// An empty second level is sent as a fixed id instead of an empty string.
			if(TextUtils.isEmpty(currentData.getTwoLevel())) {
				bean.setOperateTypeTwo("00000000-0000-0000-0000-000000000000");
			} else {
				bean.setOperateTypeTwo(currentData.getTwoLevel());
			}
		}
		presenter.getWaitingNmLicenceInfo(bean);
	}

	private NmLicenceInfoResult.DataBean dataBean;
	@Override
	public void onLicenseSuccess(NmLicenceInfoResult data) {
		//请求工商的信息之后进行数据回显，显示有的部分
		if(data.getData() != null){
			NmLicenceInfoResult.DataBean oprationInfo = data.getData();
			dataBean = data.getData();
			// Created here so the validity date and legal person can be stored even when no
			// credit-code check ran; storeRecognition reads both fields.
			if(creditCodeResult == null){
				creditCodeResult = new CreditCodeResult.BodyInfo();
			}
			if(ll_issuing_authority.getVisibility() == View.VISIBLE) {
				et_issuing_authority.setText(oprationInfo.getRegistAuth());
			}
			if(oprationInfo != null && !TextUtils.isEmpty(oprationInfo.getValidityTime())) {
				creditCodeResult.setBusinessEndDate(oprationInfo.getValidityTime());
			}
			if(oprationInfo != null && !TextUtils.isEmpty(oprationInfo.getLegalPerson())) {
				creditCodeResult.setLeRep(oprationInfo.getLegalPerson());
			}
			if(ll_credit_code.getVisibility() == View.VISIBLE) {
				et_credit_code.setText(oprationInfo.getCreditCode());
				lastCreditCode = oprationInfo.getCreditCode();
			}
			if(ll_company_phone.getVisibility() == View.VISIBLE) {
				et_company_phone.setText(oprationInfo.getLinkTel());
			}
			if(ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
				et_corporate_representative_address.setText(oprationInfo.getAbode());
			}
			if(!TextUtils.isEmpty(oprationInfo.getName())) {
				// The text is cleared before it is set; empty names in the result leave the fields
				// as typed.
				et_company_name.getText().clear();
				et_company_name.setText(oprationInfo.getName());
			}
			if(!TextUtils.isEmpty(oprationInfo.getSimpleName())) {
				nameView.getText().clear();
				nameView.setText(oprationInfo.getSimpleName());
				lastCompanyname = oprationInfo.getSimpleName();
			}
		}
	}

	private void getWaitingClaimCreditCodeData() {
		// Skipped while another lookup runs or before the location code arrives, and only sent
		// when the code differs from the last one checked.
		if(isRequesting){
			return;
		}
		if(TextUtils.isEmpty(mACode)){
			return;
		}
		String currentCreditCode = et_credit_code.getText().toString();
		if(!TextUtils.isEmpty(currentCreditCode)){
			if(TextUtils.isEmpty(lastCreditCode) || !TextUtils.equals(lastCreditCode, currentCreditCode)){
				// Set before the call; onWaitingDataCreditCode or onWaitingCreditCodeFail clears
				// it.
				isRequesting = true;
				presenter.getWaitingClaimCreditCode(currentCreditCode);
			}
		}
	}

	private void getWaitingClaimCompanyData() {
		// Unlike the credit-code lookup, this one does not wait for the location code.
		if(isRequesting){
			return;
		}
		String companyname = nameView.getText().toString();
		if(!TextUtils.isEmpty(companyname)){
			if(TextUtils.isEmpty(lastCompanyname) || !TextUtils.equals(lastCompanyname, companyname)){
				isRequesting = true;
				presenter.getWaitingClaimCompany(companyname);
			}
		}
	}

	/**
	 * Seeds the area picker from the configured area and the saved location, sizes the logo
	 * preview, adds the first phone row and starts the loads the form needs.
	 */
	private void initData() {
		String areaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
		String areaLevelString = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
		String areaCode = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
		int areaLevel = 0;
		// A missing or non-numeric level leaves level 0. The code joins level and configured code
		// with a dash: level 3 with code "123456" gives "3-123456", the same form getCode strips.
		if (!TextUtils.isEmpty(areaLevelString)) {
			try {
				areaLevel = Integer.parseInt(areaLevelString);
			} catch (NumberFormatException e) {
			}
		}
		//控配的地区
		configArea = new AreaLevel(areaLevel + "-" + areaCode, areaName, areaLevel);
		//地区微模块
		IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
		//保存的地区值
		String provinceCode = null;
		String cityCode = null;
		String districtCode = null;
		JHSharedPreferencesUtils preferencesUtils =  JHSharedPreferencesUtils.init(this);
		// Saved codes from an earlier run; when all three resolve, the area view is given them as
		// its starting location.
		provinceCode = preferencesUtils.getString(sp_string_province_code);
		cityCode = preferencesUtils.getString(sp_string_city_code);
		districtCode = preferencesUtils.getString(sp_string_district_code);
		boolean tempHandleAreaInfo = handleAreaInfo(provinceCode, cityCode, districtCode);
		if (tempHandleAreaInfo) { //初始化省市区信息
			viewEasySettleArea.setLocationArea(tempInitAreaList);
		}

		// If inside, the saved county's children (its towns) are requested straight away, so
		// townList is filled before the address row is first tapped.
		inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());
		if (inArea) {
			//设置地理位置定位在哪
			presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
		}
		// Level 0 requests the top list; levels 1 to 5 put the configured area itself into the
		// matching list as its only choice.
		if(configArea.getLevel() == 0) {
			presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
		} else if(configArea.getLevel() == 1) {
			proList.add(configArea);
		} else if (configArea.getLevel() == 2) {
			cityList.add(configArea);
			if (changeAreaInterface != null) {
				// For levels 2 to 4 the names of the configured area's parents are looked up so
				// onCurretItemArea can prefix them to the picked title.
				AreaDto parentArea = changeAreaInterface.getParentArea(areaCode);
				if (parentArea != null) {
					provinceName = parentArea.getName();
				}
			}
		} else if (configArea.getLevel() == 3) {
			countyList.add(configArea);
			if (changeAreaInterface != null) {
				AreaDto parentArea = changeAreaInterface.getParentArea(areaCode);
				if (parentArea != null) {
					cityName = parentArea.getName();
					AreaDto parentAreaContaintOneLevel = changeAreaInterface.getParentAreaContaintOneLevel(parentArea.getCode());
					if (parentAreaContaintOneLevel != null) {
						provinceName = parentAreaContaintOneLevel.getName();
					}
				}
			}
		} else if (configArea.getLevel() == 4) {
			townList.add(configArea);
			if (changeAreaInterface != null) {
				AreaDto parentArea = changeAreaInterface.getParentArea(areaCode);
				if (parentArea != null) {
					countyName = parentArea.getName();
					AreaDto cityArea = changeAreaInterface.getParentArea(parentArea.getCode());
					if (cityArea != null) {
						cityName = cityArea.getName();
						AreaDto parentAreaContaintOneLevel = changeAreaInterface.getParentArea(cityArea.getCode());
						if (parentAreaContaintOneLevel != null) {
							provinceName = parentAreaContaintOneLevel.getName();
						}
					}
				}
			}
		}else if (configArea.getLevel() == 5) {
			streetList.add(configArea);
		}
		EasySettleInputPhoneView phoneView = new EasySettleInputPhoneView(this);
		phoneView.setOnPhoneClickListener(this);
		phoneView.setIndex(0);
		phoneContainer.addView(phoneView);

		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
		// Example on a 1080 px screen at density 3: 48 dp and 95 dp are 144 and 285 px, so the
		// width is 651 and the height is 651 * 411 / 708 = 377 px after integer division.
		params.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 48) - DeviceUtils.dip2px(this, 95);
		params.height = params.width * 411 / 708;
		JHImageLoader.with(this).toAdaptWidth(params.width).url(storeLogoUrl).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).rectRoundCorner(4).into(logoView);
		// The loading dialog stays up until onOptionalList dismisses it.
		optionalFieldDialog = ProgressDialogUtils.getDialog(this, "加载中...");
		optionalFieldDialog.show();
		// The local codes read from preferences, not the same-named fields, go into this request.
		GetSimpleModuleListParam param = new GetSimpleModuleListParam(currentData.getCurrentLevelId(), currentData.getSimpleId(),
				new GetSimpleModuleListParam.AreaInfo(provinceCode, cityCode, districtCode));
		presenter.getOptionFiledInfo(param);
		// A one-level entry shows the arrow and loads selectable types without opening the dialog;
		// otherwise the fixed type is fetched and shown by onTypeBySecondSuccess.
		if (currentData.getIsOneLevel() == 1) {
			typeArrow.setVisibility(View.VISIBLE);
			presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), false);
		} else {
			typeArrow.setVisibility(View.GONE);
			presenter.getOperateTypeBySecond(currentData.getCurrentLevelId(), false);
		}

		//获取服务协议，缓存起来
		presenter.getServiceUrl();
	}

	/**
	 * Asks whether to use the saved location, joining the three saved names into the message.
	 * Callers reach it only when inArea holds, so the list has three entries.
	 */
	private void showFillingDialog() {
		StringBuilder stringBuilder = new StringBuilder();
		for (AreaLevel areaLevel : tempInitAreaList) {
			stringBuilder.append(areaLevel.getName());
		}
		String msg = String.format("您当前所在位置为\"%s\",是否使用该位置？", stringBuilder);

		AlertDialog dialog = new AlertDialog.Builder(this)
				.setTitle(msg)//设置对话框的标题
				//设置对话框的按钮
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// For a configured level up to county, the saved county becomes the
						// selected location and each list at or above the configured level is
						// narrowed to the saved entry.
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
							}else if (configArea.getLevel() == 2) {
								proList.clear();
								cityList.clear();
								proList.add(tempInitAreaList.get(0));
								cityList.add(tempInitAreaList.get(1));
							}else if (configArea.getLevel() == 1) {
								proList.clear();
								proList.add(tempInitAreaList.get(0));
							}

							// If towns were already loaded, they are shown with a breadcrumb of
							// saved entries: level 0 or 1 uses all three, level 2 uses subList(1,
							// 3), that is city and county, and level 3 passes null. Otherwise the
							// county's towns are requested.
							if (townList != null && townList.size() > 0) {
								List<AreaLevel> sublist = null;
								if(configArea.getLevel() == 3) {
									sublist = null;
								} else {
									if (configArea.getLevel() == 0) {
										sublist = tempInitAreaList.subList(0, 3);
									} else {
										sublist = tempInitAreaList.subList(configArea.getLevel() - 1, 3);
									}
								}
								viewEasySettleArea.setList(townList, sublist, false);
							} else {
								//选中省市区
								presenter.getLeaveAreaList(locationArea.getLevel(), locationArea.getCode(), false);
							}
						} else {
							// Levels 4 and 5 keep the configured area as the location; the lists
							// are left as initData set them.
							locationArea = configArea;
						}
						dialog.dismiss();
					}
				}).setNegativeButton("忽略", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).create();
		dialog.show();
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int buttom,
							   int oldLeft, int oldTop, int oldRight, int oldButtom) {
		// Same keyboard rule as the global layout listener, using the view's old and new bottom; a
		// zero bottom on either side is ignored.
		if (oldButtom != 0 && buttom != 0 && (oldButtom - buttom) > keyHeight) {
			bottomContainer.setVisibility(View.GONE);
		} else if(oldButtom != 0 && buttom != 0 && (buttom - oldButtom) > keyHeight) {
			bottomContainer.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * 判断地区是否在行政区划的范围内
	 *
	 * @param code
	 * @param level
	 * @return
	 */
	private boolean isInAreaByCode(String code, int level) {
		// Needs the three saved entries and a level from 0 to 3. Level 0 matches any saved
		// location; otherwise the code is compared with the saved entry at level minus one, so
		// level 2 checks the city. Levels 4 and 5 give false.
		if (tempInitAreaList == null || tempInitAreaList.size() != 3) {
			return false;
		}

		if (TextUtils.isEmpty(code) || level < 0 || level > 3) {
			return false;
		}

		if (level == 0) {
			return true;
		}

		AreaLevel levelItem = tempInitAreaList.get(level - 1);
		return TextUtils.equals(code, levelItem.getCode());
	}

	@Override
	public void onClick(View v) {
		// The keyboard is hidden first, which can also trigger the lookups in keyBoardHide.
		EditTextUtils.hideSoftInput(FamilySettleInputActivity.this, nameView);
		// The two scan buttons are handled before the lookup guard below, so they work even while
		// an edited code is still unchecked.
		if (v.getId() == R.id.iv_ocr) {
			if(ocrDialogFragment == null){
				ocrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						optionPresent.showOcr(FamilySettleInputActivity.this,1);
					}
				});
				ocrDialogFragment.setType(1);
			}
			ocrDialogFragment.show();
			return;
		} else if (v.getId() == R.id.iv_license_ocr) {
			if(licenseOcrDialogFragment == null){
				licenseOcrDialogFragment = new EasySettleInputOcrDialogFragment(this, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						optionPresent.showOcr(FamilySettleInputActivity.this,2);
						optionPresent.setOperName(currentData.getName());
					}
				});
				licenseOcrDialogFragment.setType(2);
			}
			licenseOcrDialogFragment.show();
			return;
		}
		String currentCreditCode = et_credit_code.getText().toString();
		// While the credit code or name differs from the last checked value, every other tap is
		// ignored; the lookup callbacks update those values and so unblock the form.
		if(!TextUtils.isEmpty(currentCreditCode) && !TextUtils.isEmpty(lastCreditCode) && !TextUtils.equals(currentCreditCode, lastCreditCode)){
			return;
		}
		String companyname = nameView.getText().toString();
		if(!TextUtils.isEmpty(companyname) && !TextUtils.isEmpty(lastCompanyname) && !TextUtils.equals(companyname, lastCompanyname)){
			return;
		}
		switch (v.getId()) {
			case R.id.type_container:
				// Only one-level entries can change type; cached types open the selector at once,
				// otherwise they are fetched with the dialog requested.
				if (currentData.getIsOneLevel() == 1) {
					if(operateList != null && operateList.size() > 0) {
						setOpreateType();
					} else {
						presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), true);
					}
				}
				break;
			case R.id.address_container:
				onClickAddressEvent();
				break;
			case R.id.location_container:
				goToLocation();
				break;
			case R.id.logo_add_view:
			case R.id.logo_add_view_again:
				showImageDialog();
				break;
			case R.id.agreement_select_view:
				agreementSelectView.setSelected(!agreementSelectView.isSelected());
				break;
			case R.id.agreement_view:
				JHWebViewData data = new JHWebViewData();
				StringBuffer url = new StringBuffer();
				url.append("http://portal.example");
				url.append("/BusinessEnterHtml/index.html?isLogin=1");
				// The agreement address from getServiceUrl is used once it has arrived; before
				// that a built-in default is opened.
				data.setUrl(!TextUtils.isEmpty(serviceUrl) ? serviceUrl : url.toString());
				data.setTitle("餐厅服务协议");
				IStartJHWebViewActivity impl = (IStartJHWebViewActivity) ImplerControl.getInstance()
						.getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
				if (impl != null) {
					impl.startJHWebViewActivity(this, data,false);
				}
				break;
			case R.id.commit_view:
				long currentTime = System.currentTimeMillis();
				// Taps within one second of the last accepted one are dropped: after an accepted
				// tap at 5000 ms, a tap at 5800 is ignored and one at 6100 is taken. The time is
				// recorded even when validation stops the submit.
				if (currentTime - mLastClickTime <= TIME_INTERVAL) {
					return;
				}
				storeRecognition();
				collectPageData("clk_btn_tijiaoshenhe");
				mLastClickTime = currentTime;
				break;
			case R.id.logo_view:
				// Previews the uploaded photo only after an upload has set storeLogoUrl.
				if (!TextUtils.isEmpty(storeLogoUrl)) {
					ArrayList<String> imgs = new ArrayList<>();
					imgs.add(storeLogoUrl);
					BrowseImgActivity.toStartAcitivity(this, 0, imgs);
				}
				break;
			case R.id.rl_select_business_scope:
				// The scope screen needs a type code; with no type text it shows a toast, and a
				// type without a code opens nothing.
				if(TextUtils.isEmpty(typeView.getText().toString())){
					BaseToastV.getInstance(this).showToastShort("请先选择行业分类");
					return;
				}
				if(currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode())) {
					// Earlier picks are passed back in so the scope screen starts with them
					// selected.
					if(choosedScopes != null && choosedScopes.size() > 0){
						EasySettleChooseScopeActivity.startForResult(FamilySettleInputActivity.this, request_code_scope, currentFristType.getCode(), 0, choosedScopes);
					}else {
						EasySettleChooseScopeActivity.startForResult(FamilySettleInputActivity.this, request_code_scope, currentFristType.getCode());
					}

				}

				break;
			case R.id.rl_select_label:
				EasySettleChooseLabelActivity.startForResult(FamilySettleInputActivity.this, request_code_label, choosedLabels, PlaceAppIdHelper.getPlaceAppId(), currentData.getOneLevel(), "");
				break;

		}
	}


	private void onClickAddressEvent() {
		if(configArea == null){
			return;
		}
		// The first tap chooses the starting list from the configured level, levels 0 and 1 both
		// starting at provinces; an empty list is fetched with the picker shown on arrival.
		if (isFirst) {
			isFirst = false;

			List<AreaLevel> list = null;
			if(configArea.getLevel() == 0)
				list = proList;
			else if(configArea.getLevel() == 1)
				list = proList;
			else if(configArea.getLevel() == 2)
				list = cityList;
			else if(configArea.getLevel() == 3)
				list = countyList;
			else if(configArea.getLevel() == 4)
				list = townList;
			else if(configArea.getLevel() == 5)
				list = streetList;

			if (list != null && list.size() > 0) {
				showAreaPopu(list);
			} else {
				presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
			}

			// The location prompt appears only on this first tap, for a configured level above
			// county, once mACode is known and does not start with "65".
			if (inArea && configArea.getLevel() < 3 && mACode != null && !mACode.startsWith("65")) {
				//选中时提醒 之后能不能选中是由上面的list进行限制
				showFillingDialog();
			}
		} else {
			if (viewEasySettleArea != null) {
				viewEasySettleArea.show();
			}
		}
	}

	/**
	 * 判断最上面的 信用代码 发证机关 许可证号 单位名称是否填写
	 */
	private boolean checkTopOptionFiledEffective(){
		// Checks run top to bottom and stop at the first visible empty row with a toast; hidden
		// rows are not required.
		if(ll_credit_code.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_credit_code.getText().toString().trim())) {
			BaseToastV.getInstance(this).showToastShort("请填写正确的信用代码");
			return false;
		}
		if(ll_issuing_authority.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_issuing_authority.getText().toString().trim())) {
			BaseToastV.getInstance(this).showToastShort("请填写发证机关");
			return false;
		}
		if(ll_license.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_license.getText().toString().trim())){
			BaseToastV.getInstance(this).showToastShort("请填写正确的许可证号或摊贩备案证号");
			return false;
		}
		if(ll_company_name.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_company_name.getText().toString().trim())){
			BaseToastV.getInstance(this).showToastShort("请填写单位名称");
			return false;
		}
		return true;
	}

	/**
	 * 判断下面的 经营范围 单位电话 法人住所 兼营范围是否填写
	 */
	private boolean checkBottomOptionFiledEffective(){
		// The scope row counts as filled once onActivityResult has written the picked names into
		// its label.
		if(ll_business_scope.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_select_business_scope.getText())){
			BaseToastV.getInstance(this).showToastShort("请选择经营范围");
			return false;
		}
		if(ll_company_phone.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_company_phone.getText().toString().trim())){
			BaseToastV.getInstance(this).showToastShort("请填写正确的单位电话");
			return false;
		}
		if(ll_corporate_representative_address.getVisibility() == View.VISIBLE && TextUtils.isEmpty(et_corporate_representative_address.getText().toString().trim())){
			BaseToastV.getInstance(this).showToastShort("请填写法人住所");
			return false;
		}
		if(ll_label.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_select_label.getText().toString().trim())){
			BaseToastV.getInstance(this).showToastShort("请选择兼营范围");
			return false;
		}
		return true;
	}

	private void commit() {
		// The request must already be filled by storeRecognition or edited by the recognition
		// result; the presenter answers through onCommitSuccess, onCommitJoinStore or onFail.
		mProgressDialog.show();
		presenter.commit(request);
	}

	String storeName;
	String locationName;

	private void storeRecognition() {
		// Validates the form in screen order, copies it into the shared request and submits; any
		// failed check shows a toast and returns before the request is touched.
		if(!checkTopOptionFiledEffective()){
			return;
		}
		// 获取门店名称
		storeName = nameView.getText().toString().trim();
		// The name comes from the short-name field and is sent both as the name and as the company
		// name.
		if (TextUtils.isEmpty(storeName)) {
			BaseToastV.getInstance(this).showToastShort("请输入新建家庭名字");
			return;
		}
		// 获取门店定位信息
		locationName = locationView.getText().toString().trim();
		// The position check looks only at the shown address text, which a pick or the credit-code
		// check can set.
		if (TextUtils.isEmpty(locationName)) {
			BaseToastV.getInstance(this).showToastShort("请设定家庭位置");
			return;
		}

		// 获取电话号码（管理员联系方式）
		JSONArray jsonPhoneArray = null;
		List<String> phoneList = new ArrayList<>();
		// 判断电话框中是否有内容
		if (phoneContainer.getChildCount() == 0) {
			BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
			return;
		} else {
			// Empty rows are skipped, but a filled row must start with "1" and have 11 characters.
			// For rows "", "12345678901" and "2345", the first is skipped, the second is kept and
			// the third stops the submit.
			for (int i = 0; i < phoneContainer.getChildCount(); i++) {
				EasySettleInputPhoneView easySettleInputPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
				String number = easySettleInputPhoneView.getContent();
				if (TextUtils.isEmpty(number)) {
				} else if (!(("1".equals(number.substring(0, 1))) && (number.length() == 11))) {
					BaseToastV.getInstance(this).showToastShort("请填写正确的手机号码");
					return;
				} else {
					phoneList.add(number);
					// The JSON array is rebuilt from all numbers kept so far and is used only to
					// check that at least one was entered.
					jsonPhoneArray = new JSONArray(phoneList);
				}
			}
		}
		//验证电话号码
		if(jsonPhoneArray == null || jsonPhoneArray.length() == 0){
			BaseToastV.getInstance(this).showToastShort("请填写管理员电话");
			return;
		}


		// 设置基本信息
		request.setAppId(AppSystem.getInstance().getAppId());
		// The store id is a fixed id on every new submission.
		request.setUserId(ContextDTO.getCurrentUserId());
		request.setStoreId("00000000-0000-0000-0000-000000000000");
		// 设置baseInfo简单入驻所需此信息（applyJson）
		EasySettleInputBaseInfoBean baseInfoBean = new EasySettleInputBaseInfoBean();
		baseInfoBean.setAppName("");
		baseInfoBean.setName(storeName);//单位名称
		baseInfoBean.setEnterType(2);
		baseInfoBean.setTelephone(new ArrayList<String>(phoneList));//电话
		//行业类型
		baseInfoBean.setOperateTypeId("00000000-0000-0000-0000-000000000000");
		baseInfoBean.setOperateTypeName("");
		//门店位置信息
		baseInfoBean.setAddress(locationName);//单位地址
		baseInfoBean.setCompanyname(storeName);//单位名称和上面保持一致
		//经营范围
		if (ll_business_scope.getVisibility() == View.VISIBLE) {
			// Scope and label ids are sent only when their rows are visible and something was
			// picked; otherwise the base info leaves them unset.
			if (choosedScopes != null && choosedScopes.size() > 0) {
				List<String> scopes = new ArrayList<>();
				for (Tuple<String, String> scopeTuple : choosedScopes) {
					scopes.add(scopeTuple.second);
				}
				baseInfoBean.setCatertypeIds(scopes);
			}
		}

		//兼营范围
		if (ll_label.getVisibility() == View.VISIBLE) {
			if (choosedLabels != null && choosedLabels.size() > 0) {
				List<EasySettleInputBaseInfoBean.Label> list = new ArrayList<>();
				for (ResBusinessLabel label : choosedLabels) {
					list.add(new EasySettleInputBaseInfoBean.Label(label.getId(), label.getPid()));
				}
				baseInfoBean.setLabelList(list);
			}
		}

		// getCurrentArea never returns null, so an unselected town or street gives an empty code
		// and the fixed id is sent instead.
		AreaLevel currentArea = getCurrentArea(townList);
		baseInfoBean.setLocationId(!TextUtils.isEmpty(currentArea.getCode()) ? currentArea.getCode() : "00000000-0000-0000-0000-000000000000");//选中的镇
		baseInfoBean.setCommunityId(!TextUtils.isEmpty(getCurrentArea(streetList).getCode()) ? getCurrentArea(streetList).getCode() : "00000000-0000-0000-0000-000000000000");//选中的街道
		baseInfoBean.setLocationAddress(locationName);
		// A position picked on the map wins; otherwise geocoded coordinates from the credit-code
		// check are used when both are non-zero, and with neither no coordinates are sent.
		if (location != null) {
			baseInfoBean.setLatitude(location.getLatitude());
			baseInfoBean.setLongitude(location.getLongitude());
		}else if(creditLat != 0 && creditLon != 0){
			baseInfoBean.setLatitude(creditLat + "");
			baseInfoBean.setLongitude(creditLon + "");
		}
		//门店图片
		baseInfoBean.setImage("");
		//设置营业执照
		baseInfoBean.setLicNo("");
		request.setBaseInfo(baseInfoBean);
		// 法人住所
		String corporateRepresentativeAddress = "";
		if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
			corporateRepresentativeAddress = et_corporate_representative_address.getText().toString().trim();
		}
		// 单位电话
		String companyPhone = "";
		if (ll_company_phone.getVisibility() == View.VISIBLE){
			companyPhone = et_company_phone.getText().toString().trim();
		}
		//发证机关
		String issuingAuthority = "";
		if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
			issuingAuthority = et_issuing_authority.getText().toString().trim();
		}
		if(creditCodeResult == null){
			creditCodeResult = new CreditCodeResult.BodyInfo();
		}
		// Without the company address row the address and company name are sent empty; with it
		// they come from et_address and the name field.
		if (ll_company_address.getVisibility() != View.VISIBLE) {
			request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(
					et_credit_code.getText().toString(),//统一社会信用代码
					creditCodeResult.getBusinessEndDate(),//营业期限
					"",//经营地址
					creditCodeResult.getLeRep(),//法人姓名
					corporateRepresentativeAddress,//法人住所
					issuingAuthority,//发证机关
					"",//企业名称
					companyPhone//企业电话
			));
		} else {
			request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(
					et_credit_code.getText().toString(),//统一社会信用代码
					creditCodeResult.getBusinessEndDate(),//营业期限
					et_address.getText().toString(),//经营地址
					creditCodeResult.getLeRep(),//法人姓名
					corporateRepresentativeAddress,//法人住所
					issuingAuthority,//发证机关
					nameView.getText().toString(),//企业名称
					companyPhone//企业电话
			));
		}

		// Reset on every submit, then set only when the first selected area is province level with
		// one specific code.
		isXinJiangBT = false;
		//新疆的
		if (viewEasySettleArea != null) {
			List<AreaLevel> areaLevels = viewEasySettleArea.getSelectedArea();
			if (areaLevels != null && areaLevels.size() > 0) {
				AreaLevel info = areaLevels.get(0);
				if (info.getLevel() == 1 && "1-830000".equals(info.getCode())) {
					isXinJiangBT = true;
				}
			}
		}
		request.setPlaceId("00000000-0000-0000-0000-000000000000");
		StoreRecognitionPresenter recognitionPresenter = new StoreRecognitionPresenter(this);
		List<ItemBean> itemBeanList = new ArrayList<>();
		itemBeanList.add(new ItemBean(TextUtils.isEmpty(storeName) ? "" : storeName, 1));//门店名称
		itemBeanList.add(new ItemBean(TextUtils.isEmpty(et_company_name.getText().toString()) ? "" : et_company_name.getText().toString(), 2));//企业名称
		itemBeanList.add(new ItemBean(TextUtils.isEmpty(et_license.getText().toString()) ? "" : et_license.getText().toString().trim(), 3));//营业执照编号
		commit();
	}
	@Override
	public void onCommitSuccess(final ResApplyCommentDto response) {
		mProgressDialog.dismiss();
		BaseToastV.getInstance(this).showToastShort("保存成功");
		EasySettleRegenerateRequest request = new EasySettleRegenerateRequest();
		request.setAppId(AppSystem.getInstance().getAppId());
		request.setUserId(ContextDTO.getCurrentUserId());
		request.setStoreId(response.getStoreId());
		request.setIsTry(0);
		request.setPlaceId("00000000-0000-0000-0000-000000000000");
		showLoading("正在创建家庭请耐心等待...");
		HttpRequestUtils.postHttpData(request, HttpUtils.regenerate(), new ICallBack<EasySettleRegenerateResponse>() {
			@Override
			public void success(EasySettleRegenerateResponse easySettleRegenerateResponse) {
				if (easySettleRegenerateResponse != null) {
					getCheckAudit(response);
				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				hideLoading();
				BaseToastV.getInstance(FamilySettleInputActivity.this).showToastShort("创建家庭失败，请稍后重试");
			}
		}, EasySettleRegenerateResponse.class);

	}

	/**
	 * 获取审核状态
	 */
	private void getCheckAudit(final ResApplyCommentDto resApplyCommentDto) {
		// Asks whether creation has finished. On success it posts a creation event and finishes;
		// otherwise it asks again ten seconds later, and a failed request shows a toast and stops
		// polling.
		showLoading("正在创建家庭请耐心等待...");
		CheckCreateResultRequset checkCreateResultRequset = new CheckCreateResultRequset();
		checkCreateResultRequset.setAppId(AppSystem.getInstance().getAppId());
		checkCreateResultRequset.setUserId(ContextDTO.getCurrentUserId());
		checkCreateResultRequset.setStoreId(resApplyCommentDto.getStoreId());
		checkCreateResultRequset.setPlaceId("00000000-0000-0000-0000-000000000000");
		HttpRequestUtils.postHttpData(checkCreateResultRequset, HttpUtils.checkCreateResult(), new ICallBack<StoreBaseInfoOprateRes>() {
			@Override
			public void success(StoreBaseInfoOprateRes storeBaseInfoOprateRes) {
				if (storeBaseInfoOprateRes.getIsSuccess()) {
					// The "where" extra picks the event type; the getIntent overloads shown here
					// do not set it, so those launches post HaveNewCreateFamilyEvent.
					if ("controller".equals(getIntent().getStringExtra("where"))) {
						EventControler.getDefault().post(new HaveNewCreateFamilyEvent2(resApplyCommentDto.getStoreId(), true));
					} else {
						EventControler.getDefault().post(new HaveNewCreateFamilyEvent(resApplyCommentDto.getStoreId()));
					}
					hideLoading();
					finish();
				} else {
					commitView.postDelayed(new Runnable() {
						@Override
						public void run() {
							// The retry is dropped once the activity is finishing or destroyed,
							// which ends the polling.
							if (!isFinishing() && !isDestroyed()) {
								getCheckAudit(resApplyCommentDto);
							}
						}
					}, 10000);

				}
			}

			@Override
			public void fail(String errCode, boolean isNetError) {
				hideLoading();
				BaseToastV.getInstance(FamilySettleInputActivity.this).showToastShort("创建家庭失败，请稍后重试");
			}
		}, StoreBaseInfoOprateRes.class);
	}

	@Override
	public void onCommitJoinStore(final ResApplyCommentDto response) {
		mProgressDialog.dismiss();
		CommonDialogBuilder builder = new CommonDialogBuilder(this);
		builder.setMessage(response.getMessage());
		builder.setPositiveButton("查看入驻门店", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				EasySettleStoreExistedPresenter.IntentStoreExistedInfo intentStoreExistedInfo =
						new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(
								response.getName(), response.getAreaName(), response.getAddress(), response.getStoreImg(), response.getOrgId());
				EasySettleStoreExistedActivity.start(FamilySettleInputActivity.this, intentStoreExistedInfo,currentData);
			}
		});


		builder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});


		AlertDialog dialog = builder.create();
		// The dialog is built first but not shown once the activity is closing.
		if(isFinishing() || isDestroyed()){
			return ;
		}

		if (dialog != null && !dialog.isShowing()) {
			dialog.show();
		}
	}

	public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity entity) {
		// Closes this form when the existing-store screen reports a successful join.
		if (entity != null) {
			finish();
		}
	}

	@Override
	public void onFail(String errMsg) {
		mProgressDialog.dismiss();
		if (!TextUtils.isEmpty(errMsg)) {
			BaseToastV.getInstance(this).showToastShort(errMsg);
		}
	}

	@Override
	public void onTypeSuccess(List<DataModel> typeList, boolean isShow) {
		// The list is kept even while finishing, and the selector opens only for a tap-triggered
		// fetch.
		operateList = (ArrayList<DataModel>) typeList;

		if (isFinishing()) {
			return;
		}

		if (isShow) {
			setOpreateType();
		}
	}

	@Override
	public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase storeBaseInfoOprateResBase) {
		// The fetched type becomes currentFristType so the scope picker can use its code.
		if (storeBaseInfoOprateResBase != null) {
			currentFristType = new DataModel();
			currentFristType.setCode(storeBaseInfoOprateResBase.getOperateTypeId());
			currentFristType.setName(storeBaseInfoOprateResBase.getOperateTypeName());
			typeView.setText(currentFristType.getName());
		}
	}

	private void setOpreateType() {
		// The selector and its listener are built once; every call loads the current types into
		// the first wheel with the first name preselected and shows it.
		if (operateDialog == null) {
			if (operateList != null && operateList.size() > 0) {
				operateDialog = new SelectorDialog(this);
				operateDialog.setTitle("行业分类");
				Point point = new Point();
				getWindowManager().getDefaultDisplay().getSize(point);
				operateDialog.setDisplayWidth(point.x);
				operateDialog.setCls(1);
				operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
					@Override
					public void onCanceled() {
						operateDialog.dismiss();
					}

					@Override
					public void onConfirmed(DataModel data, DataModel data2, DataModel data3) {
						operateDialog.dismiss();
						if (data != null) {
							currentFristType  = data;
							typeView.setText(currentFristType.getName());
						}


					}
				});
			}
		}

		if (operateDialog != null) {
			String s = "";
			if (operateList != null && operateList.size() > 0) {
				s = operateList.get(0).getName();
			}
			operateDialog.setFristWheelData(operateList, s);
			operateDialog.show();
		} else {
			// With no types loaded, an empty selector is shown. It is kept, so confirming it takes
			// the type picked once a later call fills it.
			operateDialog = new SelectorDialog(this);
			operateDialog.setTitle("行业分类");
			Point point = new Point();
			getWindowManager().getDefaultDisplay().getSize(point);
			operateDialog.setDisplayWidth(point.x);
			operateDialog.setCls(1);
			operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
				@Override
				public void onCanceled() {
					operateDialog.dismiss();
				}

				@Override
				public void onConfirmed(DataModel data, DataModel data2, DataModel data3) {
					operateDialog.dismiss();
					if (data != null) {
						currentFristType  = data;
						typeView.setText(currentFristType.getName());
					}
				}
			});
			operateDialog.show();
		}
	}

	@Override
	public void onLeaveAreaSuccess(int level, List<AreaLevel> areaList, boolean isShow) {
		// The level is the parent level that was requested, so level 0 fills provinces, 1 cities,
		// 2 counties, 3 towns and 4 streets. Only level 0 honours isShow; deeper levels always
		// refresh the open area view.
		if(level == 0){
			//省
			proList.clear();
			if(areaList != null && areaList.size() > 0){
				proList.addAll(areaList);
			}
			if (isShow) {
				showAreaPopu(areaList);
			}
		} else if(level == 1){
			//市
			cityList.clear();
			if (areaList != null && areaList.size() > 0) {
				cityList.addAll(areaList);
			}
			if (viewEasySettleArea != null) {
				viewEasySettleArea.setList(areaList, false);
			}
		} else if(level == 2){
			//区
			countyList.clear();
			if (areaList != null && areaList.size() > 0) {
				countyList.addAll(areaList);
			}
			if (viewEasySettleArea != null) {
				viewEasySettleArea.setList(areaList, false);
			}
		} else if(level == 3){
			//镇
			townList.clear();
			if (areaList != null && areaList.size() > 0) {
				townList.addAll(areaList);
			}
			if (viewEasySettleArea != null) {
				viewEasySettleArea.setList(areaList, false);
			}
		} else if(level == 4){
			//街道
			streetList.clear();
			if (areaList != null && areaList.size() > 0) {
				streetList.addAll(areaList);
			}
			if (viewEasySettleArea != null) {
				viewEasySettleArea.setList(areaList, false);
			}
		} else if(level == 5){
			if (viewEasySettleArea != null) {
				viewEasySettleArea.setList(areaList, false);
			}
		}

	}

	@Override
	public void onServiceUrlSuccess(String url) {
		serviceUrl = url;
	}

	private void showAreaPopu(List<AreaLevel> areaList) {
		viewEasySettleArea.setList(areaList,false);
		viewEasySettleArea.show();
	}


	private void showAreaPopu(List<AreaLevel> hListData, List<AreaLevel> vListData) {
		viewEasySettleArea.setList(hListData, vListData,false);
		viewEasySettleArea.show();
	}

	/**
	 * Returns the first selected entry, or a new entry with empty code and name at level 0 so
	 * callers can read its code without a null check.
	 */
	private AreaLevel getCurrentArea(List<AreaLevel> list) {
		if (list != null && list.size() > 0) {
			for (int i=0; i<list.size(); i++) {
				if (list.get(i).isSelect()) {
					return list.get(i);
				}
			}
		}
		return new AreaLevel("", "", 0);
	}


	public void goToLocation() {
		// The current pick is passed in, null before the first one; the picked address comes back
		// to onActivityResult under REQUEST_CODE_LOC.
		IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,"IStartChangeAreaInterface", null);
		changeAreaInterface.startSelectAddressActivity(this, location, null, false, "设定家庭位置");
	}

	@Override
	public void onPhoneClick(int state, int index) {
		EditTextUtils.hideSoftInput(FamilySettleInputActivity.this, nameView);
		// State 0 comes from the first row's button and adds a row, up to ten; any other state
		// removes the row at the given index.
		if (state == 0) {
			if (phoneContainer.getChildCount() >= 10) {
				BaseToastV.getInstance(this).showToastShort("最多只能添加10个联系人电话");
				return;
			}

			EasySettleInputPhoneView phoneView = new EasySettleInputPhoneView(this);
			phoneView.setOnPhoneClickListener(this);
			phoneView.setIndex(phoneContainer.getChildCount());
			phoneContainer.addView(phoneView);
			// After adding, the first row keeps state 0 and every other row is set to state 1, so
			// only the first row adds.
			for (int i=0; i<phoneContainer.getChildCount(); i++) {
				EasySettleInputPhoneView easySettleInputPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
				if (i == 0) {
					easySettleInputPhoneView.setState(0);
				} else {
					easySettleInputPhoneView.setState(1);
				}
			}
		} else {
			phoneContainer.removeViewAt(index);
			// Removing shifts later rows up, so indexes are rewritten to match their positions and
			// the next removal targets the right row.
			for (int i=0; i<phoneContainer.getChildCount(); i++) {
				EasySettleInputPhoneView easySettleInputPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
				easySettleInputPhoneView.setIndex(i);
			}
		}
	}


	private void showImageDialog() {
		IStartAlbumsInterface startAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
		if(startAlbumsInterface!=null){
			// One photo, uploaded as soon as it is picked, with no zoom step; the albums component
			// may be absent, and then nothing opens.
			AlbumsAttrs albumsAttrs = new AlbumsAttrs();
			albumsAttrs.isSingleChoose = true;
			albumsAttrs.max_choose_count = 1;
			albumsAttrs.isAutoUpload = true;
			albumsAttrs.dialogType = AlbumsContants.AlbumsDialogType.All;
			albumsAttrs.isPhotoZoom = false;
			startAlbumsInterface.showAlbumsDialog(this, albumsAttrs, new IOnChoosePhotoFinishedListener() {
				@Override
				public void choosePhotoFinished(AlbumsAttrs albumsAttrs) {
					List<PhotoModel> selectedPhotoList = albumsAttrs.selectedPhoto;
					if(selectedPhotoList != null && selectedPhotoList.size() > 0){
						//设置获取到的图片展示和保存的请求体
						PhotoModel photoModel = selectedPhotoList.get(0);
						// Only a successful upload sets storeLogoUrl and the preview; a failed
						// upload shows a toast and keeps the old image.
						if(photoModel.isUploadSuccessed()){
							storeLogoUrl = photoModel.getWebPath();
							JHImageLoader.with(FamilySettleInputActivity.this).url(storeLogoUrl).rectRoundCorner(4).placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).into(logoView);
							logoAddView.setVisibility(View.GONE);
							logoAddAgainView.setVisibility(View.VISIBLE);
							logoRemindView.setVisibility(View.GONE);
						}else{
							BaseToastV.getInstance(FamilySettleInputActivity.this).showToastShort(getString(R.string.entity_toast_upload_store_base_info_pic_failed));
							logoAddView.setVisibility(View.GONE);
							logoAddAgainView.setVisibility(View.VISIBLE);
						}
					}else{
						logoAddView.setVisibility(View.GONE);
						logoAddAgainView.setVisibility(View.VISIBLE);
					}
				}

				@Override
				public void choosePhotoCanceled() {

				}

				@Override
				public void cantTakePhoto(String toast) {

				}
			});
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK is handled, so cancelled screens leave every field unchanged.
		if (RESULT_OK == resultCode) {
			switch (requestCode) {
				case REQUEST_CODE_LOC:
					// The picked address is shown in the dark colour, and location keeps the
					// picked position for submission.
					location = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);
					AreaLevel localinit = null;
					for (int i=0; i<countyList.size(); i++) {
						if (countyList.get(i).isSelect()) {
							localinit = countyList.get(i);
							break;
						}
					}
					if (location != null) {
						String address = location.getAddress();
						locationView.setTextColor(getResources().getColor(R.color.rgb333333));
						locationView.setText(address);
					}
					break;
				case request_code_scope:
					if(data != null){
						// Measured after layout: the count label shows when the joined names are
						// wider than the row and more than one was picked. With three scopes 600
						// px wide in a 400 px row, it shows "等3个范围"; at 300 px it stays hidden.
						choosedScopes = (ArrayList<Tuple<String,String>>)data.getSerializableExtra("intent_result_list_choosed_scope");
						tv_select_business_scope.post(new Runnable() {
							@Override
							public void run() {
								StringBuilder sb = new StringBuilder();
								int size = choosedScopes.size();
								for (int i = 0; i < size; i++) {
									sb.append(choosedScopes.get(i).first);
									if (i < size - 1) {
										sb.append("；");
									}
								}
								Rect rect = new Rect();
								tv_select_business_scope.getPaint().getTextBounds(sb.toString(), 0, sb.toString().length(), rect);
								if (tv_select_business_scope.getWidth() + (tv_select_business_scope_count.getVisibility() != View.GONE ? tv_select_business_scope_count.getWidth() : 0) > rect.width()) {
									tv_select_business_scope_count.setVisibility(View.GONE);
								} else {
									if (size > 1) {
										tv_select_business_scope_count.setVisibility(View.VISIBLE);
										tv_select_business_scope_count.setText(String.format("等%d个范围", size));
									} else {
										tv_select_business_scope_count.setVisibility(View.GONE);
									}
								}
								tv_select_business_scope.setText(sb.toString());
							}
						});
					}
					break;
				case request_code_label:
					if(data != null){
						// Labels use the same width rule as scopes, with the shorter "等%d个" count
						// text.
						choosedLabels = data.getParcelableArrayListExtra("intent_result_list_choosed_label");
						tv_select_label.post(new Runnable() {
							@Override
							public void run() {
								StringBuilder sb = new StringBuilder();
								int size = choosedLabels.size();
								for (int i = 0; i < size; i++) {
									sb.append(choosedLabels.get(i).getName());
									if (i < size - 1) {
										sb.append("；");
									}
								}
								Rect rect = new Rect();
								tv_select_label.getPaint().getTextBounds(sb.toString(), 0, sb.toString().length(), rect);
								if (tv_select_label.getWidth() + (tv_select_label_count.getVisibility() != View.GONE ? tv_select_label_count.getWidth() : 0) > rect.width()) {
									tv_select_label_count.setVisibility(View.GONE);
								} else {
									if (size > 1) {
										tv_select_label_count.setVisibility(View.VISIBLE);
										tv_select_label_count.setText(String.format("等%d个", size));
									} else {
										tv_select_label_count.setVisibility(View.GONE);
									}
								}
								tv_select_label.setText(sb.toString());
							}
						});
					}
					break;
				case request_code_recognition:
					// Blank type extras leave the request as it was, and either way the stored
					// request is submitted again.
					if (data == null || TextUtils.isEmpty(data.getStringExtra("operateTwoId")) || TextUtils.isEmpty(data.getStringExtra("operateTwoName"))) {
					} else {
						request.getBaseInfo().setOperateTypeId(data.getStringExtra("operateTwoId"));
						request.getBaseInfo().setOperateTypeName(data.getStringExtra("operateTwoName"));
						typeView.setText(data.getStringExtra("operateTwoName"));
					}
					commit();
					break;
				default:
					break;


			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//当点击返回键时
		// Back closes an open area picker instead of leaving the page.
		if (keyCode == KeyEvent.KEYCODE_BACK && viewEasySettleArea.getVisibility() == View.VISIBLE) {
			viewEasySettleArea.dismiss();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onWaitingDataCompany(final PendingCompanyResult result) {
		// The flag is cleared before the finishing check, so a late result cannot leave lookups
		// blocked.
		isRequesting = false;
		if(isFinishing()){
			return;
		}
		// Code "2" means the company is already registered and only offers a confirm button; code
		// "1" offers to claim it. Other codes show nothing and do not update lastCompanyname.
		if("2".equals(result.getCode()) || "1".equals(result.getCode())){
			if(dialog == null){
				View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
				dialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this,315), false);
				tvClaim = (TextView) view.findViewById(R.id.tv_confirm);
				tvIgnore = (TextView) view.findViewById(R.id.tv_cancel);
				tvPrompt = (TextView) view.findViewById(R.id.tv_prompt);
			}
			if("2".equals(result.getCode())){
				tvPrompt.setText("此企业已入驻，请检查名称后重试");
				tvIgnore.setVisibility(View.GONE);
				tvClaim.setText("确定");
			} else if("1".equals(result.getCode())){
				tvPrompt.setText("企业待认领，是否认领");
				tvIgnore.setVisibility(View.VISIBLE);
				tvClaim.setText("确定认领");
			}
			tvClaim.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// Either button records the name as checked, so the same name is not looked up
					// again and taps are no longer blocked by it.
					lastCompanyname = nameView.getText().toString();
					if("1".equals(result.getCode())){
						EnterpriseclaimActivity.start(FamilySettleInputActivity.this);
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
			if(!dialog.isShowing()){
				dialog.show();
			}

		}
	}

	@Override
	public void onWaitingDataCreditCode(final PendingCompanyResult result) {
		isRequesting = false;
		if (isFinishing()) {
			return;
		}
		// Recorded before branching, so this code is not looked up again whatever the result.
		lastCreditCode = et_credit_code.getText().toString();
		if("1".equals(result.getCode())){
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
					EnterpriseclaimActivity.start(FamilySettleInputActivity.this, lastCreditCode);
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
			// Nothing to claim, so the full credit-code check runs next.
			checkCreditCode();
		}
	}

	@Override
	public void onWaitingFail(String errMsg) {
		// Both current values are recorded as checked so a failed lookup does not repeat or keep
		// blocking taps.
		isRequesting = false;
		lastCompanyname = nameView.getText().toString();
		lastCreditCode = et_credit_code.getText().toString();
	}

	@Override
	public void onWaitingCreditCodeFail(String errMsg) {
		// A failed claim lookup still goes on to the full credit-code check.
		isRequesting = false;
		lastCreditCode = et_credit_code.getText().toString();
		checkCreditCode();
	}

	private boolean compy2brief;
	private TextView tv_select_label_count;
	private TextView tv_select_business_scope_count;
	private LinearLayout ll_address;
	private TextView tv_image;
	private TextView tv_phone;
	@Override
	public void onOptionalList(List<String> optionalList, List<String> ocrList) {
		// Runs whenever a list arrives, even an empty one; the loading dialog from initData is
		// closed in every case.
		if (optionalList != null && optionalList.size() >= 0) {
			//信用代码、发证机关、许可证号、企业名称是四合一需要的字段
			showOptionalViews(optionalList, ocrList);
		}
		if(optionalFieldDialog != null){
			optionalFieldDialog.dismiss();
		}
	}

	private void showOptionalViews(List<String> optionalList, List<String> ocrList) {
		// briefVisible records that the short-name row was requested, and allVisible that at least
		// one row in the top group was shown.
		int briefVisible = 0;
		int allVisible = 0;
		int childCount = ll_top_option_fileds.getChildCount();
		// Sorting puts "brief" before "compy". For ["compy", "brief"], brief is handled first, so
		// compy gets its own row; without brief, compy relabels the short-name row as the unit
		// name instead.
		Collections.sort(optionalList);
		for (String option : optionalList) {
			if("compy".equals(option)){
				if(briefVisible == 0) {
				    compy2brief = true;
					//可编辑的单位名称放到门店名称上
                    ll_company_name_simple.setVisibility(View.VISIBLE);
                    view_line_company_name_simple.setVisibility(View.VISIBLE);
                    tv_compy_name_simple_prompt.setText("单位名称");
                    changeTextStyle(tv_compy_name_simple_prompt);
                    nameView.setHint("请输入门店名称");
				} else {
					//企业名称单独放在一行
					ll_company_name.setVisibility(View.VISIBLE);
					addLineView(ll_company_name);
					allVisible = 1;
				}
			} else if("brief".equals(option)) {
				//门店名称
                ll_company_name_simple.setVisibility(View.VISIBLE);
                view_line_company_name_simple.setVisibility(View.VISIBLE);
				briefVisible = 1;
			} else if("credit".equals(option)) {
				//信用代码
				iv_ocr.setVisibility(View.GONE);
				iv_license_ocr.setVisibility(View.GONE);
				ll_credit_code.setVisibility(View.VISIBLE);
				addLineView(ll_credit_code);
				if(ocrList != null && ocrList.size() > 0) {
					for (String ocrsign : ocrList) {
						if("credit".equalsIgnoreCase(ocrsign)) {
							//信用信息全局ocr
							iv_ocr.setVisibility(View.VISIBLE);
						} else if("licno".equalsIgnoreCase(ocrsign)){
							//许可证编号局部ocr
							iv_license_ocr.setVisibility(View.VISIBLE);
						}
					}
				}
				allVisible = 1;
			} else if("cert".equals(option)) {
				//发证机关
				ll_issuing_authority.setVisibility(View.VISIBLE);
				addLineView(ll_issuing_authority);
				allVisible = 1;
			} else if("licno".equals(option)) {
				//许可证号
				ll_license.setVisibility(View.VISIBLE);
				addLineView(ll_license);
				allVisible = 1;
			} else if("scope".equals(option)) {
				//经营范围，不需要分割线
				ll_business_scope.setVisibility(View.VISIBLE);
			} else if("compytel".equals(option)) {
				//单位电话
				ll_company_phone.setVisibility(View.VISIBLE);
			} else if("abode".equals(option)) {
				//法人住所
				ll_corporate_representative_address.setVisibility(View.VISIBLE);
			} else if("label".equals(option)) {
				ll_label.setVisibility(View.VISIBLE);
				tv_select_label.setHint("请选择兼营范围");
				SpannableString spannableString = new SpannableString("请选择兼营范围");
				ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#5E637B"));
				spannableString.setSpan(redSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				tv_select_label.setHint(spannableString);
			}
		}
		// addLineView puts a divider above each top row, so the first visible plain view is the
		// divider above the first row; removing it leaves no line at the top of the group.
		childCount = ll_top_option_fileds.getChildCount();
		if(childCount > 0) {
			for (int i = 0; i < ll_top_option_fileds.getChildCount(); i++) {
				View child = ll_top_option_fileds.getChildAt(i);
				if(child.getVisibility() == View.VISIBLE && !(child instanceof ViewGroup)) {
					ll_top_option_fileds.removeViewAt(i);
					break;
				}
			}
		}

		childCount = ll_top_option_fileds.getChildCount();

		// When any top row is shown, focus goes to the last EditText inside the group's first
		// child.
		if(allVisible != 0){
			ll_top_option_fileds.setVisibility(View.VISIBLE);
			if (childCount > 0) {
				View firstChild = ll_top_option_fileds.getChildAt(0);
				if(firstChild instanceof LinearLayout) {
					LinearLayout firstChildView = (LinearLayout) firstChild;
					for (int i = firstChildView.getChildCount() - 1; i >= 0; i--) {
						if (firstChildView.getChildAt(i) instanceof EditText) {
							firstChildView.getChildAt(i).requestFocus();
							break;
						}
					}
				}
			}
		}
	}

	private void addLineView(View child) {
		addLineView(ll_top_option_fileds, child);
	}

	/**
	 * Inserts a 0.5 dp divider with a 1 dp top margin at the child's current index, which places
	 * it directly above that child.
	 */
	private void addLineView(LinearLayout parentView, View child) {
		if(parentView == null){
			return;
		}
		View lineView = new View(this);
		lineView.setBackgroundColor(getResources().getColor(R.color.rgbeeeeee));
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, JHDimensUtils.dp2px(this, 0.5f));
		lineParams.setMargins(0, JHDimensUtils.dp2px(this, 1.0f), 0, 0);
		parentView.addView(lineView, parentView.indexOfChild(child), lineParams);
	}

	@Override
	public void onOptionalResult(int errCode, boolean canCommit) {
		// Error code 0 marks the current credit code as checked; canCommit true shows the
		// already-registered notice.
		if(isFinishing()){
			return;
		}
		if(errCode == 0){
			lastCreditCode = et_credit_code.getText().toString();
		}
		if(canCommit){
			if (optionalDialog == null) {
				View view = LayoutInflater.from(this).inflate(R.layout.dialog_enterprise_claim_ensure, null, false);
				optionalDialog = new TemplateDialog(this, view, JHDimensUtils.dp2px(this, 315), false);
				tv_title_optional = (TextView)view.findViewById(R.id.tv_title);
				tv_prompt_optional = (TextView) view.findViewById(R.id.tv_prompt);
				tv_confirm_optional = (TextView) view.findViewById(R.id.tv_confirm);
				tv_cancel_optional = (TextView) view.findViewById(R.id.tv_cancel);
				view_dialog_line = (View)view.findViewById(R.id.view_dialog_line);
				tv_cancel_optional.setVisibility(View.GONE);
				view_dialog_line.setVisibility(View.GONE);
				tv_cancel_optional.setText("确定");
				tv_title_optional.setText("简易入驻");
				tv_prompt_optional.setText("此企业已入驻，请联系企业添加权限");
			}
			// The listener is set again on each call, though the dialog is built only once.
			tv_confirm_optional.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					optionalDialog.dismiss();
				}
			});
			if(!optionalDialog.isShowing()){
				optionalDialog.show();
			}
		}
	}

	@Override
	public void onCreditCodeData(CreditCodeResult.BodyInfo bodyInfo) {
		// A null result clears creditCodeResult, so submission later creates an empty one and
		// sends blank validity and legal representative fields.
		isRequesting = false;
		dismissCheckCreditDialog();
		lastCreditCode = et_credit_code.getText().toString();
		if(bodyInfo == null){
			creditCodeResult = null;
			return;
		}
		creditCodeResult = bodyInfo;
		if(ll_issuing_authority.getVisibility() == View.VISIBLE) {
			//发证机关
			et_issuing_authority.setText(bodyInfo.getOrgName());
		}
		if(ll_company_phone.getVisibility() == View.VISIBLE) {
			//单位电话
			et_company_phone.setText(bodyInfo.getPhone());
		}
		if(ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
			//法人住所
			et_corporate_representative_address.setText(bodyInfo.getAddress());
		}
		if(!TextUtils.isEmpty(bodyInfo.getName())) {
			et_company_name.getText().clear();
			et_company_name.setText(bodyInfo.getName());
		}
		// The business address replaces any picked position: it becomes the shown address and is
		// geocoded for fallback coordinates. With no address, the shown address and both
		// coordinates are cleared.
		if(!TextUtils.isEmpty(bodyInfo.getBusiAddress())) {
			locationView.setText(bodyInfo.getBusiAddress());
			location = null;
			getLatlon(bodyInfo.getBusiAddress());
		} else {
			locationView.setText("");
			location = null;
			creditLat = 0;
			creditLon = 0;
		}
	}

	/**
	 * 经纬度
	 */
	private void getLatlon(final String address) {
		// Geocodes the address in the background; the coordinates are stored only if the callback
		// reports code 1000 with at least one match, and a submit made before that sends none.
		GeocodeSearch geocoderSearch = null;
		try {
			geocoderSearch = new GeocodeSearch(this);
		} catch (AMapException e) {
			e.printStackTrace();
			return;
		}
		geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
			@Override
			public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

			}

			@Override
			public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
				if(i == 1000 && geocodeResult != null){
					if(geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
						GeocodeAddress latLonPoint = geocodeResult.getGeocodeAddressList().get(0);
						creditLat = latLonPoint.getLatLonPoint().getLatitude();
						creditLon = latLonPoint.getLatLonPoint().getLongitude();
					}
				}
			}
		});
		// The query passes the trimmed address with a fixed city argument of "29".
		GeocodeQuery query = new GeocodeQuery(address.trim(), "29");
		geocoderSearch.getFromLocationNameAsyn(query);
	}

	@Override
	public void applySkin() {
		// The submit button gets a 6 dp rounded background and a text colour taken from the
		// current theme.
		super.applySkin();
		if(titlebar != null){
			titlebar.refrushSkinView(this);
		}
		if(commitView != null){
			GradientDrawable drawable = new GradientDrawable();
			drawable.setCornerRadius(JHDimensUtils.dp2px(this,6));
			drawable.setColor(JHThemeUtil.getColor(this, R.color.color_1377E3));
			commitView.setBackground(drawable);
			commitView.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
		}
	}
	// onOcrSuccess返回的是ocr的有用数据
	@Override
	public void onOcrSuccess(String licenseNumber) {
		// The scanned code is recorded as checked, so no claim lookup runs for it; the license
		// scan below records nothing.
		et_credit_code.getText().clear();
		et_credit_code.setText(licenseNumber);
		et_credit_code.setSelection(licenseNumber.length());
		lastCreditCode = licenseNumber;
	}

	@Override
	public void onOcrFail(String errMsg, boolean needDialog) {
		BaseToastV.getInstance(this).showToastShort(errMsg);
	}

	@Override
	public void onLicenseOcrSuccess(String licNo) {
		et_license.getText().clear();
		et_license.setText(licNo);
		et_license.setSelection(licNo.length());
	}

	@Override
	public void onLicenseOcrFail(String errMsg, boolean needDialog) {
		BaseToastV.getInstance(this).showToastShort(errMsg);
	}

	@Override
	public void showProgress() {
		// Shares the submit dialog and changes its message to the recognition text.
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
		// Pairs with the registration in onCreate, so the event handlers stop after destruction.
		EventControler.getDefault().unregister(this);
	}

	public void onEventMainThread(LoginEnterpriseEvent event){
		// A login-to-enterprise event closes the form unless it is already closing.
		if(!isFinishing() && !isDestroyed()){
			finish();
		}
	}

	public void business(String mACode) {

	}

	@Override
	public void getUsedAndMoreDataError(String msg) {

	}

	@Override
	public void success( ArrayList<OperationLevelBean> OrderCenterTypeDtos) {
		// An empty result, or a first type matching the entry's top level, counts as a match;
		// otherwise the returned types are kept for returnEditOperate.
		StoreMessageRecognition recognition = new StoreMessageRecognition(FamilySettleInputActivity.this);
		if (OrderCenterTypeDtos.size() == 0 || OrderCenterTypeDtos.get(0).getId().equals(currentData.getOneLevel())) {
			recognition.storeMessageRecognitionSuccess(this);
		} else {
			recognition.storeMessageRecognitionFail(this);
			recognitionOperateList = OrderCenterTypeDtos;
		}
	}

	@Override
	public void fail(String msg) {
		JHToastUtils.showShortToast(msg);
	}

	@Override
	public void continueCommit() {
		// Submits the stored request unchanged after a recognition prompt.
		commit();
	}

	@Override
	public void returnEditOperate() {
		// Opens the recognition screen with the types kept from the failed match and the entry's
		// place id.
		StoreInfoRecognitionActivity.Companion.startActivity(this, recognitionOperateList, currentData.getPlaceAppId());
	}

	@Override
	public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> storeEnterEntranceList) {
		// Replaces the entry types with one per loaded entrance, built from its top level and
		// name; a null list leaves the new list empty.
		operationBeanArrayList = new ArrayList<>();
		if (storeEnterEntranceList != null){
			for (int i = 0; i < storeEnterEntranceList.size(); i++) {
				operationBeanArrayList.add(new OperationBean(storeEnterEntranceList.get(i).getOneLevel(), storeEnterEntranceList.get(i).getName()));
			}
		}
	}
}
