/*
 * Collects a company's store-settlement details (credit code, name, licence, three uploaded
 * photos, industry category, area, address, up to ten phones) and submits them. In create mode
 * storeRecognition validates the form and sends an EasySettleInputRequest through
 * EasySettleInputPresenter; in update mode the stored record is loaded through
 * EasySettlePersonInfoPresenter into req, shown in the form, and sent back edited. Area picking
 * uses per-level cached lists seeded from the configured area and a saved located province, city
 * and district, and refilled by onLeaveAreaSuccess as the user drills down. onCreate binds views
 * and creates the presenter before initData starts the asynchronous requests.
 */
package com.jh.einfo.settledIn.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.bases.ResApplyCommentDto;
import com.jh.einfo.claim.entity.PendingCompanyResult;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.OperationBean;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.entity.req.ReqUpDatePersonInfo;
import com.jh.einfo.settledIn.entity.res.NmLicenceInfoResult;
import com.jh.einfo.settledIn.entity.res.ResGetPersonInfo;
import com.jh.einfo.settledIn.entity.res.ResUpdatePersonInfo;
import com.jh.einfo.settledIn.interfaces.IEasySettlePersonInfoCallBack;
import com.jh.einfo.settledIn.interfaces.view.EasySettleInputView;
import com.jh.einfo.settledIn.interfaces.view.IEasySettleInputOptionsView;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.req.EasySettleInputBaseInfoBean;
import com.jh.einfo.settledIn.net.req.EasySettleInputRequest;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.StoreBaseInfoOprateResBase;
import com.jh.einfo.settledIn.presenter.EasySettleInputOptionPresent;
import com.jh.einfo.settledIn.presenter.EasySettleInputPresenter;
import com.jh.einfo.settledIn.presenter.EasySettlePersonInfoPresenter;
import com.jh.einfo.settledIn.presenter.EasySettleStoreExistedPresenter;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.EditTextUtils;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.einfo.widgets.EasySettleInputPhoneView;
import com.jh.einfo.widgets.SelectorDialog;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 填写入驻信息-企业版
 */
public class EasySettleCompanyActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView,
        IEasySettleInputOptionsView, View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener,IEasySettlePersonInfoCallBack {

    /**
     * Preference keys under which a located province, city and district code are read in initData;
     * the values go to handleAreaInfo, which accepts codes with or without a single-digit level
     * prefix.
     */
    public static final String sp_string_province_code = "sp_string_province_code";
    public static final String sp_string_city_code = "sp_string_city_code";
    public static final String sp_string_district_code = "sp_string_district_code";
    /**
     * Prefix that changeTextStyle puts in front of a required label; a label already starting with
     * it is left alone, so the marking is not doubled.
     */
    public static final String char_asterisk = "*";//星号
    /**
     * Minimum gap in milliseconds between two handled taps on the submit button; with taps at 5000
     * and 5800 ms the second is ignored.
     */
    public static final long TIME_INTERVAL = 1000;
    private EditText etCode;
    private EditText etName;
    private EditText etLicence;
    private TextView typeView;
    private ImageView typeArrow;
    private EditText etAddress;
    private ImageView logoView;
    private TextView logoRemindView;
    private ImageView logoAddView;
    private ImageView business_logoView;//营业执照照片显示
    private TextView business_logoRemindView;//营业执照照片显示默认状态图片
    private ImageView business_logoAddView;//营业执照照片添加图标
    private ImageView licence_logoView;//经营许可证照片显示
    private TextView licence_logoRemindView;//经营许可证照片显示默认状态图片
    private ImageView licence_logoAddView;//经营许可证照片添加图标
    private TextView logoAddAgainView;
    private TextView business_logoAddAgainView;
    private TextView licence_logoAddAgainView;
    private ImageView agreementSelectView;
    private TextView agreementView;
    private TextView commitView;

    private LinearLayout addressContainer;
    private EasySettleAreaView viewEasySettleArea;

    private JHTitleBar titleBar;
    private LinearLayout typeContainer;//行业分类
    private LinearLayout bottomContainer;
    private TextView addressView;//所在区域

    /**
     * True until the area row is first tapped; the first tap chooses which cached level list to
     * show or request, and later taps only reopen the selector with its current state.
     */
    private boolean isFirst = true;
    private SelectorDialog operateDialog;
    /**
     * Top-level industry categories from onTypeSuccess; setOpreateType feeds them into the
     * selector wheel, and a type-row tap requests them again while this is null or empty.
     */
    private ArrayList<DataModel> operateList;
    private EasySettleInputPresenter presenter;
    private EasySettleInputOptionPresent optionPresent;
    private String lastCreditCode;
    private String lastCompanyname;

    /**
     * Entry data from the intent, replaced by an empty StoreEnterEntranceDto when absent so the
     * later getIsOneLevel, getCurrentLevelId and getPlaceAppId calls have an object to read.
     */
    private StoreEnterEntranceDto currentData;
    /**
     * Chosen industry category. In create mode submission requires it with a non-empty code and
     * name; in update mode it is sent only when the user picked a new one.
     */
    private DataModel currentFristType;
    /**
     * Cached choices per level: province, city, county, town and street. getCurrentArea finds the
     * chosen entry through its select flag, so these lists carry the selection that gets
     * submitted.
     */
    private List<AreaLevel> proList = new ArrayList<>();
    private List<AreaLevel> cityList = new ArrayList<>();
    private List<AreaLevel> countyList = new ArrayList<>();
    private List<AreaLevel> townList = new ArrayList<>();
    private List<AreaLevel> streetList = new ArrayList<>();
    /**
     * Area configured in the app's assets; its code is stored as "level-code", for example
     * "3-123456" for a configured level 3, and its level decides which cached list the selector
     * starts from.
     */
    private AreaLevel configArea;//当前城市
    private String provinceName;//当前城市所在省
    private String cityName;//当前城市所在市
    private String countyName;//当前城市所在区
    private int enterType = 0;//企业版
    private boolean isStoreSinging = false;
    private ProgressDialog mProgressDialog;
    /**
     * Web paths of the uploaded business licence, operating licence and store photos; empty until
     * an upload succeeds or the loaded record fills them, and the business licence and store photo
     * must be non-empty to submit.
     */
    private String BusinessLicensePicUrl = "",LicencePicUrl="",StorePicUrl = "";
    private LinearLayout ll_agreement_view;
    /**
     * Located province, city and district in that order; handleAreaInfo keeps it either empty or
     * holding exactly these three, and isInAreaByCode and showFillingDialog index into it by that
     * layout.
     */
    private List<AreaLevel> tempInitAreaList;//定位到的省市区
    private boolean isUpdate; // 是否是更新操作
    /**
     * Update payload; getPersonInfoSuccess copies the stored record into it so storeRecognition
     * can overwrite the edited fields and resend the rest unchanged.
     */
    private ReqUpDatePersonInfo.InfoBean req = new ReqUpDatePersonInfo.InfoBean();
    private String storeId;
    private String singingModel;
    private EasySettlePersonInfoPresenter infoPresenter;
    private List<TextView> requiredField;
    /**
     * Set when the user accepts the located position in showFillingDialog;
     * largerAreaThanLocationArea reads it to decide whether the city tab must refetch.
     */
    private AreaLevel locationArea;// 定位到的范围
    /**
     * Time of the last submit tap that passed the TIME_INTERVAL check.
     */
    private long mLastClickTime = 0;// 防止重复点击
    /**
     * Create-mode request; storeRecognition fills it and commit sends it, and onActivityResult
     * edits its base info and sends it again, so it has to outlive a single submit.
     */
    EasySettleInputRequest request = new EasySettleInputRequest();

    /**
     * 获取跳转实体
     *
     * @param context          上下文
     * @param storeEnterEntrance 入驻入口实体
     * @return intent
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto storeEnterEntrance) {
        Intent intent = new Intent(context, EasySettleCompanyActivity.class);
        intent.putExtra("data", storeEnterEntrance);
        return intent;
    }
    /**
     * Opens the form in update mode: onCreate reads "isUpdate" and "storeId", and initData then
     * loads the stored record for that store id.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto storeEnterEntrance,boolean isUpdate,String storeId) {
        Intent intent = new Intent(context, EasySettleCompanyActivity.class);
        intent.putExtra("data", storeEnterEntrance);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("storeId", storeId);
        return intent;
    }
    /**
     * 获取跳转实体
     *
     * @param storeEnterEntrance 入驻入口实体
     * @param OperationBeans
     * @return intent
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto storeEnterEntrance, ArrayList<OperationBean> OperationBeans, boolean isStoreSinging,String singingModel) {
        // Carries the extras that onCreate reads as isStoreSinging and singingModel, which are
        // passed on to the next screen after a successful commit.
        Intent intent = new Intent(context, EasySettleCompanyActivity.class);
        intent.putExtra("data", storeEnterEntrance);
        intent.putExtra("OperationBeans", OperationBeans);
        intent.putExtra("isStoreSinging", isStoreSinging);
        intent.putExtra("singingModel", singingModel);
        return intent;
    }

    /**
     * The setup order matters: initView binds the views that setListener, initData and changeText
     * use, and the presenter is created first because initData issues the area, category and
     * service-url requests. The event registration here is undone in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_company);
        EventControler.getDefault().register(this);
        currentData = (StoreEnterEntranceDto) getIntent().getSerializableExtra("data");
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        singingModel = getIntent().getStringExtra("singingModel");
        storeId = getIntent().getStringExtra("storeId");
        if (currentData == null) {
            currentData = new StoreEnterEntranceDto();
        }
        // Shared progress dialog shown by commit and by the update submit, and dismissed in the
        // commit, load and update callbacks.
        mProgressDialog = new ProgressDialog(this, "提交中...", true);
        presenter = new EasySettleInputPresenter(this, this);
        optionPresent = new EasySettleInputOptionPresent(this);
        initView();
        getAreaCode();
        setListener();
        initData();
        changeText();
        applySkin();
    }

    private void initView() {
        // The title, and further down the submit label and agreement row, differ between create
        // and update mode.
        String headerTitle = isUpdate? "修改入驻信息":"填写入驻信息";
        titleBar = (JHTitleBar) findViewById(R.id.tb_company_settle);
        titleBar.setTitleText(headerTitle);
        // The left button closes the form; the centre and right buttons do nothing.
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        etCode = (EditText) findViewById(R.id.et_company_code);
        etName = (EditText) findViewById(R.id.et_company_name);
        etLicence = (EditText) findViewById(R.id.et_company_licence);
        etAddress = (EditText) findViewById(R.id.et_company_address);
        typeView = (TextView) findViewById(R.id.type_view);
        typeArrow = (ImageView) findViewById(R.id.type_arrow);
        typeContainer = (LinearLayout) findViewById(R.id.type_container);
        // EasySettleInputPhoneView rows are added to this container in initData, onPhoneClick and
        // getPersonInfoSuccess, and storeRecognition casts every child to that view.
        phoneContainer = (LinearLayout) findViewById(R.id.phone_container);


        logoView = (ImageView) findViewById(R.id.logo_view);
        logoRemindView = (TextView) findViewById(R.id.logo_remind_view);
        logoAddView = (ImageView) findViewById(R.id.logo_add_view);
        logoAddAgainView = (TextView) findViewById(R.id.logo_add_view_again);
        business_logoView = (ImageView) findViewById(R.id.iv_business_license_view);
        business_logoRemindView = (TextView) findViewById(R.id.tv_business_license_remind_view);
        business_logoAddView = (ImageView) findViewById(R.id.iv_business_license_add_view);
        business_logoAddAgainView = (TextView) findViewById(R.id.business_license_add_view_again);
        licence_logoView = (ImageView) findViewById(R.id.iv_licence_view);
        licence_logoRemindView = (TextView) findViewById(R.id.tv_licence_remind_view);
        licence_logoAddView = (ImageView) findViewById(R.id.iv_licence_add_view);
        licence_logoAddAgainView = (TextView) findViewById(R.id.tv_licence_add_view_again);

        agreementSelectView = (ImageView) findViewById(R.id.agreement_select_view);
        agreementView = (TextView) findViewById(R.id.agreement_view);
        commitView = (TextView) findViewById(R.id.commit_view);
        addressContainer = (LinearLayout) findViewById(R.id.address_container);
        viewEasySettleArea = (EasySettleAreaView) findViewById(R.id.view_personage_settle_area);
        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        addressView = (TextView) findViewById(R.id.address_view);
        ll_agreement_view = (LinearLayout) findViewById(R.id.ll_agreement_view);

        //键盘
        keyHeight = DeviceUtils.getScreenHeight(this) / 3;
        // Hides the bottom bar while the soft keyboard is up by watching the visible window
        // height. keyHeight is a third of the screen; on a 2400 px screen it is 800, so a drop
        // from 2300 to 1400 visible px (900) hides the bar and a later rise of more than 800 shows
        // it again.
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleBottom = r.height();
                // The first layout pass only records the baseline height; later passes compare
                // against it.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleBottom;
                    return;
                }
                if (rootViewVisibleHeight == visibleBottom) {
                    return;
                }
                // Changes of a third of the screen or less keep the stored height and the bar
                // state as they are.
                if (rootViewVisibleHeight - visibleBottom > keyHeight) {
                    bottomContainer.setVisibility(View.GONE);
                    rootViewVisibleHeight = visibleBottom;
                    return;
                }
                if (visibleBottom - rootViewVisibleHeight > keyHeight) {
                    bottomContainer.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = visibleBottom;
                    return;
                }
            }
        });
        //隐藏协议
        if (isUpdate){
            // Update mode has no agreement to accept, so the row is hidden; storeRecognition
            // checks the agreement only while this row is visible.
            ll_agreement_view.setVisibility(View.GONE);
            commitView.setText("保存");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) commitView.getLayoutParams();
            layoutParams.setMargins(DeviceUtils.dip2px(this, 12),
                    DeviceUtils.dip2px(this, 12),
                    DeviceUtils.dip2px(this, 12),
                    DeviceUtils.dip2px(this, 12));
        }

    }

    //获取定位地区信息
    private void getAreaCode() {
        // Registers for location updates and keeps the latest area code in mACode, which
        // onClickAddressEvent checks before offering the located position; a null location leaves
        // the previous code.
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onComponentNotExisted() {

            }

            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean isErrorCallback) {
                if (locationInfo != null) {
                    mACode = locationInfo.getAdCode();
                }
            }

            @Override
            public void onError(String msg, String code) {

            }

        });
    }
    /**
     * True when the configured area is broader than the accepted location, since a smaller level
     * number sits higher in the hierarchy: configured level 1 against located district level 3
     * gives true. Both must be set, so it stays false until the location prompt is accepted.
     */
    private boolean largerAreaThanLocationArea(){
        return configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel();
    }
    private void setListener() {
        addressContainer.setOnClickListener(this);
        agreementSelectView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        business_logoAddView.setOnClickListener(this);
        business_logoAddAgainView.setOnClickListener(this);
        licence_logoAddView.setOnClickListener(this);
        licence_logoAddAgainView.setOnClickListener(this);
        logoAddView.setOnClickListener(this);
        logoAddAgainView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        logoView.setOnClickListener(this);
        business_logoView.setOnClickListener(this);
        licence_logoView.setOnClickListener(this);
        typeContainer.setOnClickListener(this);
        viewEasySettleArea.setListener(new EasySettleAreaView.IListener() {
            @Override
            public void onHorizontalItemClicked(AreaLevel level, int currentSelect, boolean needSetValid) {
                // Tab clicks normally reuse the cached lists. The province tab always uses the
                // cache.
                if (level.getLevel() == 1) {
                    //获取
                    viewEasySettleArea.setList(proList, needSetValid);
                } else if (level.getLevel() == 2) {
                    // When the configuration is above city level and a located area was accepted,
                    // the city tab requests the located province's cities again instead of showing
                    // the cache.
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()){
                        presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, needSetValid);
                    }
                } else if (level.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, needSetValid);
                } else if (level.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, needSetValid);
                } else if (level.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, needSetValid);
                }

            }

            @Override
            public void onVerticalItemClicked(AreaLevel level, int currentSelect) {
                if (level.getLevel() == 1) {
                    // Choosing a province, city or county asks the presenter for its children; the
                    // reply refreshes the selector through onLeaveAreaSuccess.
                    presenter.getLeaveAreaList(level.getLevel(), level.getCode(), false);

                } else if (level.getLevel() == 2) {
                    presenter.getLeaveAreaList(level.getLevel(), level.getCode(), false);

                } else if (level.getLevel() == 3) {
                    presenter.getLeaveAreaList(level.getLevel(), level.getCode(), false);

                } else if (level.getLevel() == 4) {
                    // No level below a town is fetched here, so the list is cleared to end the
                    // drill-down.
                    if (viewEasySettleArea != null) {
                        viewEasySettleArea.setList(null, false);
                    }
                } else if (level.getLevel() == 5) {

                }
            }

            @Override
            public void onCurretItemArea(AreaLevel level) {
                // The selector's title covers only the levels it shows, so the province, city and
                // county names resolved from the configuration in initData are prefixed. They stay
                // null for configured levels 0, 1 and 5.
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
            }
        });
    }

    /**
     * Marks the eight required labels with a red asterisk after the views exist.
     */
    private void changeText() {
        requiredField = new ArrayList<>();
        requiredField.add((TextView) findViewById(R.id.tv_company_code));
        requiredField.add((TextView) findViewById(R.id.tv_company_name));
        requiredField.add((TextView) findViewById(R.id.tv_business_license));
        requiredField.add((TextView) findViewById(R.id.tv_type));
        requiredField.add((TextView) findViewById(R.id.tv_company_area));
        requiredField.add((TextView) findViewById(R.id.tv_company_address));
        requiredField.add((TextView) findViewById(R.id.tv_company_pic));
        requiredField.add((TextView) findViewById(R.id.tv_phone));
        for (TextView view : requiredField) {
            changeTextStyle(view);
        }

    }

    //必填项前加红色星号
    private void changeTextStyle(TextView view) {
        if (view == null) {
            return;
        }
        String labelText = view.getText().toString();
        // Returning on labels already prefixed keeps repeated calls from stacking asterisks.
        if (TextUtils.isEmpty(labelText) || labelText.startsWith(char_asterisk)) {
            return;
        }
        // Replacing the whole label with the prefix plus itself yields the prefixed text, so
        // "Name" becomes "*Name".
        String text = labelText.replace(labelText, char_asterisk + labelText);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FA5555"));
        // Colours only the first character, the asterisk, red.
        spannableString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        view.setText(spannableString);

    }

    /**
     * Tells whether the configured area contains the located one. It needs all three located
     * levels and a level from 0 to 3: level 0 matches any location, and levels 1 to 3 compare the
     * code with the located province, city or district. A configured city whose code equals the
     * located city code gives true; level 4 or 5 gives false.
     */
    private boolean isInAreaByCode(String code, int local){
        if (tempInitAreaList == null || tempInitAreaList.size() != 3
                || TextUtils.isEmpty(code) || local < 0 || local > 3){
            return false;
        }
        if (local == 0){
            return true;
        } else {
            return TextUtils.equals(code, tempInitAreaList.get(local - 1).getCode());
        }
    }

    /**
     * 去掉 "级别-" 前缀获取code
     *
     * @param treeCode
     * @return
     */
    private String getCode(String treeCode) {
        // Null or empty input yields an empty string.
        if (TextUtils.isEmpty(treeCode)) {
            return "";
        }
        // Only one digit, a dash and six digits count as prefixed: "2-123456" becomes "123456",
        // while "123456" or "12-123456" pass through unchanged.
        String expression = "\\d-\\d{6}";
        if (treeCode.matches(expression)) {
            return treeCode.substring(2);
        }
        return treeCode;
    }

    /**
     * Builds tempInitAreaList from the saved province, city and district codes and reports whether
     * all three resolved. Once three entries exist, later calls return true at once; a partial
     * result is cleared, so the list is either empty or complete. The entries keep the codes as
     * saved, while the area service is queried with the prefix removed.
     */
    public boolean handleAreaInfo(String proId, String cityId, String disId){
        if (tempInitAreaList == null){
            tempInitAreaList = new ArrayList<>();
        } else if (tempInitAreaList.size() == 3){
            return true;
        }
        // When the area service can't be obtained the list is left as it is and the result depends
        // on its current size.
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (changeAreaInterface != null) {
            // Without a province code there is nothing to resolve.
            if (TextUtils.isEmpty(proId)) {
                return false;
            }
            AreaDto areaDto = changeAreaInterface.getAreaByCode(getCode(proId));
            if (areaDto == null) {
                tempInitAreaList.clear();
                return false;
            }
            tempInitAreaList.add(new AreaLevel(proId, areaDto.getName(), 1));
            // City and district are looked up independently; a failure for either leaves fewer
            // than three entries, which are then cleared.
            areaDto = changeAreaInterface.getAreaByCode(getCode(cityId));
            if (areaDto != null) {
                tempInitAreaList.add(new AreaLevel(cityId, areaDto.getName(), 2));
            }
            areaDto = changeAreaInterface.getAreaByCode(getCode(disId));
            if (areaDto != null) {
                tempInitAreaList.add(new AreaLevel(disId, areaDto.getName(), 3));
            }
            if (tempInitAreaList.size() != 3){
                tempInitAreaList.clear();
            }
        }
        return tempInitAreaList.size() == 3;
    }

    /**
     * Reads the configured area from assets, resolves the located area, seeds the cached lists and
     * parent names for the configured level, sizes the store photo, and starts the category,
     * service-url and, in update mode, record requests.
     */
    private void initData() {
        //当前城市名称
        String storeAreaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        //当前城市等级
        String storeAreaLevel = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        //当前城市编码
        String storeArea = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        // An empty or non-numeric level falls back to 0, the whole-country case below.
        int level = 0;
        if (!TextUtils.isEmpty(storeAreaLevel)) {
            try {
                level = Integer.parseInt(storeAreaLevel);
            } catch (NumberFormatException e) {
            }
        }
        //默认当前城市
        configArea = new AreaLevel(level + "-" + storeArea, storeAreaName, level);
        //根据code获取上级编码
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface)
                ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);

        JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils.init(this);
        String proId = jhSharedPreferencesUtils.getString(sp_string_province_code);
        String cityId = jhSharedPreferencesUtils.getString(sp_string_city_code);
        String disId = jhSharedPreferencesUtils.getString(sp_string_district_code);
        // The located path is given to the selector only when all three located levels resolved.
        if (handleAreaInfo(proId,cityId,disId)) {
            // 设置定位到的区域
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }
        // inArea is read again by onClickAddressEvent to decide whether to offer the located
        // position; when true, the located district's children are requested right away, so
        // townList may already be filled when that prompt is accepted.
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());
        if (inArea) {
            // 定位在配置区域内，获取定位区县的下级区域
            presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }
        // The configured level picks the starting list: level 0 requests the top list, levels 1 to
        // 5 seed the matching cache with the configured area itself, and levels 2 to 4 also look
        // up the names above it for the title built in onCurretItemArea.
        if (configArea.getLevel() == 0) {
            //地区接口初始化
            presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {
            proList.add(configArea);//省
        } else if (configArea.getLevel() == 2) {
            cityList.add(configArea);//市
            if (changeAreaInterface != null) {
                // The parent of a configured city gives the province name.
                AreaDto areaDto = changeAreaInterface.getParentArea(storeArea);
                if (areaDto != null) {
                    provinceName = areaDto.getName();
                }
            }
        } else if (configArea.getLevel() == 3) {
            countyList.add(configArea);//区县
            if (changeAreaInterface != null) {
                AreaDto areaDto = changeAreaInterface.getParentArea(storeArea);
                if (areaDto != null) {
                    cityName = areaDto.getName();
                    // For a configured county the direct parent gives the city, and the lookup
                    // that includes level one gives the province.
                    areaDto = changeAreaInterface.getParentAreaContaintOneLevel(areaDto.getCode());
                    if (areaDto != null) {
                        provinceName = areaDto.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) {
            townList.add(configArea);//乡镇
            if (changeAreaInterface != null) {
                // A configured town walks up three parents, county, city and province; a failed
                // lookup stops the walk and leaves the higher names null.
                AreaDto areaDto = changeAreaInterface.getParentArea(storeArea);//区县
                if (areaDto != null) {
                    countyName = areaDto.getName();
                    areaDto = changeAreaInterface.getParentArea(areaDto.getCode());//地区
                    if (areaDto != null) {
                        cityName = areaDto.getName();
                        areaDto = changeAreaInterface.getParentArea(areaDto.getCode());//省
                        if (areaDto != null) {
                            provinceName = areaDto.getName();
                        }
                    }
                }
            }
        } else if (configArea.getLevel() == 5){
            streetList.add(configArea);
        }
        //根据屏幕宽度设置照片大小
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // The store photo takes the screen width minus 48 dp and 95 dp of margins, and its height
        // keeps a 708:411 width-to-height ratio: a computed width of 708 px gives a height of 411
        // px.
        layoutParams.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 48) - DeviceUtils.dip2px(this, 95);
        layoutParams.height = layoutParams.width * 411 / 708;
        // StorePicUrl is still empty here, so this shows the placeholder at the computed size.
        JHImageLoader.with(this)
                .toAdaptWidth(layoutParams.width)
                .url(StorePicUrl)
                .placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default)
                .rectRoundCorner(4)
                .into(logoView);
        // With a one-level entry the user picks a category from the first-level list, fetched now
        // without opening the dialog; otherwise the category is fixed by the second-level id and
        // shown by onTypeBySecondSuccess, and the arrow is hidden because tapping the row does
        // nothing.
        if (currentData.getIsOneLevel() == 1) {
            //一级
            typeArrow.setVisibility(View.VISIBLE);
            presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), false);
        } else {
            //二级
            typeArrow.setVisibility(View.GONE);
            presenter.getOperateTypeBySecond(currentData.getCurrentLevelId(), false);
        }
        // The fetched url is used by the agreement link; until it arrives a built-in default page
        // is opened.
        presenter.getServiceUrl();

        //是修改
        if (isUpdate){
            // Update mode gets its phone rows from getPersonInfoSuccess, so no empty row is added
            // here.
            infoPresenter = new EasySettlePersonInfoPresenter(this,this);
            infoPresenter.getPersonInfo(storeId,enterType);
        }else{
            //填写商户信息，只有手机号，默认显示一个手机号
            EasySettleInputPhoneView easySettleInputPhoneView = new EasySettleInputPhoneView(this);
            // Create mode starts with one empty phone row at index 0.
            easySettleInputPhoneView.setOnPhoneClickListener(this);
            easySettleInputPhoneView.setIndex(0);
            easySettleInputPhoneView.setHint("(必填)请输入手机号码");
            phoneContainer.addView(easySettleInputPhoneView);
        }

    }

    /**
     * Whether the configured area contains the located one, computed once in initData.
     */
    private boolean inArea;
    @Override
    public void applySkin() {
        super.applySkin();
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }
        if (commitView != null) {
            GradientDrawable gradientDrawable_left = new GradientDrawable();
            gradientDrawable_left.setCornerRadius(JHDimensUtils.dp2px(this, 6));
            gradientDrawable_left.setColor(JHThemeUtil.getColor(this, R.color.color_1377E3));
            commitView.setBackground(gradientDrawable_left);
            commitView.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
        }
    }

    @Override
    public void onTypeSuccess(List<DataModel> dataList, boolean isShowDialog) {
        // The list is stored before the finishing check, so it is cached even when no dialog can
        // be shown.
        operateList = (ArrayList<DataModel>) dataList;
        if (isFinishing()) {
            return;
        }
        // The false flag from initData only caches the list; a type-row tap passes true so the
        // selector opens once data arrives.
        if (isShowDialog) {
            setOpreateType();
        }
    }

    /**
     * The licence, OCR, credit-code and pending-company callbacks of the view interface are no-ops
     * on this form.
     */
    @Override
    public void onLicenseSuccess(NmLicenceInfoResult nmLicenceInfoResult) {

    }

    @Override
    public void onLicenseOcrSuccess(String allText) {

    }

    @Override
    public void onLicenseOcrFail(String code, boolean onLoginFail) {

    }

    @Override
    public void onOcrSuccess(String allText) {

    }

    @Override
    public void onOcrFail(String code, boolean onLoginFail) {

    }
    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo bodyInfo) {

    }
    @Override
    public void onWaitingDataCompany(PendingCompanyResult result) {
    }
    @Override
    public void onWaitingDataCreditCode(PendingCompanyResult result) {
    }
    @Override
    public void onWaitingFail(String message) {
    }
    @Override
    public void onWaitingCreditCodeFail(String message) {

    }
    /**
     * In the two-level case the category from the server becomes the selection, so the create-mode
     * category check in storeRecognition can pass without user input.
     */
    @Override
    public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase response) {
        if (response != null) {
            currentFristType = new DataModel();
            currentFristType.setCode(response.getOperateTypeId());
            currentFristType.setName(response.getOperateTypeName());
            typeView.setText(currentFristType.getName());
        }
    }

    /**
     * The dialog is built once and reused. Either dialog updates currentFristType on confirm when
     * a category is selected, and because the dialog is kept, later calls reuse that listener.
     */
    private void setOpreateType() {
        // Both branches build the same dialog; the first needs a non-empty list, the second covers
        // the case where the dialog is still null after that.
        if (operateDialog == null) {
            if (operateList != null && operateList.size() > 0) {
                operateDialog = new SelectorDialog(this);
                operateDialog.setTitle("行业分类");
                Point outSize = new Point();
                getWindowManager().getDefaultDisplay().getSize(outSize);
                operateDialog.setDisplayWidth(outSize.x);
                operateDialog.setCls(1);
                operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                    @Override
                    public void onCanceled() {
                        operateDialog.dismiss();
                    }

                    @Override
                    public void onConfirmed(DataModel selectModel1, DataModel selectModel2, DataModel selectModel3) {
                        operateDialog.dismiss();
                        if (selectModel1 != null) {
                            currentFristType = selectModel1;
                            typeView.setText(currentFristType.getName());
                        }
                    }
                });
            }
        }
        // The wheel is reloaded with the current list on every call, preselecting the first name,
        // or an empty name when the list is empty.
        if (operateDialog != null) {
            String name = "";
            if (operateList != null && operateList.size() > 0) {
                name = operateList.get(0).getName();
            }
            operateDialog.setFristWheelData(operateList, name);
        } else {
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("行业分类");
            Point outSize = new Point();
            getWindowManager().getDefaultDisplay().getSize(outSize);
            operateDialog.setDisplayWidth(outSize.x);
            operateDialog.setCls(1);
            operateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    operateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel selectModel1, DataModel selectModel2, DataModel selectModel3) {
                    operateDialog.dismiss();
                    if (selectModel1 != null) {
                        currentFristType = selectModel1;
                        typeView.setText(currentFristType.getName());
                    }
                }
            });
        }
        operateDialog.show();
    }

    /**
     * Each response replaces the cache one level below i: 0 fills provinces, 1 cities, 2 counties,
     * 3 towns and 4 streets, while level 5 results are shown but not cached. Branches 1 to 5
     * refresh the selector's list; the province response opens the selector only when an area tap
     * asked for it.
     */
    @Override
    public void onLeaveAreaSuccess(int i, List<AreaLevel> dataList, boolean isButtonRequest) {
        if (i == 0) {
            proList.clear();
            if (dataList != null && dataList.size() > 0) {
                proList.addAll(dataList);
            }
            if (isButtonRequest) {
                showAreaPopu(dataList);
            }
        } else if (i == 1) {
            cityList.clear();
            if (dataList != null && dataList.size() > 0) {
                cityList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (i == 2) {
            countyList.clear();
            if (dataList != null && dataList.size() > 0) {
                countyList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (i == 3) {
            townList.clear();
            if (dataList != null && dataList.size() > 0) {
                townList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (i == 4) {
            streetList.clear();
            if (dataList != null && dataList.size() > 0) {
                streetList.addAll(dataList);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        } else if (i == 5) {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(dataList, false);
            }
        }
    }

    /**
     * Agreement page address from onServiceUrlSuccess; null until then.
     */
    private String serviceUrl;

    @Override
    public void onServiceUrlSuccess(String url) {
        serviceUrl = url;
    }

    /**
     * After a successful create, response code "1" goes to the reviewing screen and any other code
     * to the create-store screen with the new store id; the form closes in both cases.
     */
    @Override
    public void onCommitSuccess(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort("保存成功");
        if ("1".equals(response.getCode())) {
            EasySettleReviewingActivity.startActivity(this, currentData.getOperMore(), response.getStoreId(), currentData.getPlaceAppId(), isStoreSinging);
        } else {
            startActivity(EasySettleCreateStoreActivity.getIntent(this, currentData, response.getStoreId(), false, isStoreSinging,singingModel, enterType));
        }
        finish();
    }

    /**
     * Shown when the submitted company already has a store: the user can open that store's details
     * built from the response, or close the dialog and edit the form.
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
                EasySettleStoreExistedPresenter.IntentStoreExistedInfo data = new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(
                        response.getName(), response.getAreaName(), response.getAddress(),
                        response.getStoreImg(), response.getOrgId());

                EasySettleStoreExistedActivity.start(EasySettleCompanyActivity.this, data, currentData);
            }

        });
        builder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }

        });
        builder.create().show();
    }

    /**
     * Empty messages only dismiss the progress dialog, without a toast.
     */
    @Override
    public void onFail(String msg) {
        mProgressDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            BaseToastV.getInstance(this).showToastShort(msg);
        }
    }
    public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity event) {
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Taps are routed by view id; the add and re-add views of a photo share a handler, and the
     * picType argument tells the upload callback which URL field to fill.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.address_container) {
            onClickAddressEvent();
        } else if (id == R.id.iv_business_license_add_view || id == R.id.business_license_add_view_again) {//营业执照添加照片
            showImageDialog(business_logoView, business_logoAddView, business_logoAddAgainView, business_logoRemindView,1);
        } else if (id == R.id.iv_licence_add_view || id == R.id.tv_licence_add_view_again) {//经营许可证
            showImageDialog(licence_logoView, licence_logoAddView, licence_logoAddAgainView, licence_logoRemindView,2);
        } else if (id == R.id.logo_add_view || id == R.id.logo_add_view_again) {//上传门店照片
            showImageDialog(logoView, logoAddView, logoAddAgainView, logoRemindView,3);
        } else if (id == R.id.agreement_select_view) {
            // Toggles acceptance; storeRecognition reads the selected state.
            agreementSelectView.setSelected(!agreementSelectView.isSelected());
        } else if (id == R.id.agreement_view) {
            // Opens the agreement in the web-view component, using the fetched service url when
            // present and a fixed default page otherwise; nothing opens when the component is
            // unavailable.
            JHWebViewData jhWebViewData = new JHWebViewData();
            String bankInfoUrl = "";
            StringBuffer bankInfoUrlBuffer = new StringBuffer();
            if(!TextUtils.isEmpty(serviceUrl)){
                bankInfoUrl = serviceUrl;
            }else{
                bankInfoUrl = "http://store.example/BusinessEnterHtml/index.html?isLogin=1";
            }
            jhWebViewData.setUrl(bankInfoUrl);
            jhWebViewData.setTitle("餐厅服务协议");
            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) 
                    ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
            if(iStartJHWebViewActivity != null){
                iStartJHWebViewActivity.startJHWebViewActivity(this, jhWebViewData, false);
            }
        } else if (id == R.id.commit_view) {
            // mLastClickTime is updated even when validation stops early, so any handled tap
            // starts a new one-second lock.
            long now = System.currentTimeMillis();
            if (now - mLastClickTime <= TIME_INTERVAL){
                return;
            }
            storeRecognition();
            mLastClickTime = now;
        } else if (id == R.id.logo_view) {
            // Tapping a photo previews it only after an upload or the loaded record has set its
            // URL.
            if(!TextUtils.isEmpty(StorePicUrl)){
                ArrayList<String> uri = new ArrayList<>();
                uri.add(StorePicUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, uri);
            }
        } else if (id == R.id.iv_business_license_view) {
            if(!TextUtils.isEmpty(BusinessLicensePicUrl)){
                ArrayList<String> uri = new ArrayList<>();
                uri.add(BusinessLicensePicUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, uri);
            }
        } else if (id == R.id.iv_licence_view) {
            if(!TextUtils.isEmpty(LicencePicUrl)){
                ArrayList<String> uri = new ArrayList<>();
                uri.add(LicencePicUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, uri);
            }
        } else if (id == R.id.type_container) {
            // Only one-level entries let the user change the category; cached categories open the
            // dialog directly, otherwise they are requested with the dialog flag set.
            if (currentData.getIsOneLevel() == 1){
                if (operateList != null && operateList.size() > 0){
                    setOpreateType();
                } else {
                    presenter.getOperateTypeByFirst(currentData.getCurrentLevelId(), true);
                }

            }
        }
    }

    /**
     * Fills and shows the selector in one step.
     */
    private void showAreaPopu(List<AreaLevel> dataList) {
        viewEasySettleArea.setList(dataList, false);
        viewEasySettleArea.show();
    }

    /**
     * The first tap picks the list for the configured level (country and province both start from
     * provinces), shows it if cached or requests it with the button flag otherwise, and may offer
     * the located position. Later taps just reopen the selector, keeping its drill-down state.
     */
    private void onClickAddressEvent() {
        if (configArea == null) {
            return;
        }
        if (isFirst) {
            isFirst = false;
            List<AreaLevel> list = null;
            //配置的时候就显示对应的列表
            if (configArea.getLevel() == 0) {
                //国家
                list = proList;
            } else if (configArea.getLevel() == 1) {
                //省
                list = proList;
            } else if (configArea.getLevel() == 2) {
                //市
                list = cityList;
            } else if (configArea.getLevel() == 3) {
                //区县
                list = countyList;
            } else if (configArea.getLevel() == 4) {
                //乡镇
                list = townList;
            } else if (configArea.getLevel() == 5){
                list = streetList;
            }
            if (list != null && list.size() > 0) {
                showAreaPopu(list);
            } else {
                //请求区域列表
                presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }
            // The located-position prompt needs the location inside the configured area, a
            // configured level above county, and a known location code that doesn't start with
            // "65".
            if (inArea && configArea.getLevel() < 3 && mACode != null && !mACode.startsWith("65")){
                showFillingDialog();
            }
        } else {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.show();
            }
        }

    }
    /**
     * Offers the located province, city and district as the area. Accepting flags the district
     * selected and makes it the only county entry, and for configured levels 1 to 3 puts the
     * located province, and for levels 2 and 3 the located city, into those caches. Towns are then
     * shown when already loaded, or requested for the district.
     */
    private void showFillingDialog(){

        // inArea being true guarantees three located entries, so the title lists the province,
        // city and district names.
        StringBuilder sb = new StringBuilder();
        for (AreaLevel area : tempInitAreaList) {
            sb.append(area.getName());
        }
        String message = String.format("您当前所在位置为\"%s\",是否使用该位置？", sb);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setTitle(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 默认支持到3级
                        if (configArea.getLevel() <= 3){
                            // The district entry itself is flagged selected, so
                            // getCurrentArea-style lookups on countyList find it.
                            locationArea = tempInitAreaList.get(2);
                            locationArea.setSelect(true);
                            countyList.clear();
                            countyList.add(locationArea);
                            if (configArea.getLevel() == 3){
                                proList.clear();
                                cityList.clear();
                                proList.add(tempInitAreaList.get(0));
                                cityList.add(tempInitAreaList.get(1));
                            } else if (configArea.getLevel() == 2){
                                proList.clear();
                                cityList.clear();
                                proList.add(tempInitAreaList.get(0));
                                cityList.add(tempInitAreaList.get(1));
                            } else if (configArea.getLevel() == 1){
                                proList.clear();
                                proList.add(tempInitAreaList.get(0));
                            }
                            // townList may already hold the district's children from the request
                            // started in initData.
                            if (townList != null && townList.size() > 0){
                                List<AreaLevel> clickLevel = null;
                                if (configArea.getLevel() == 3) {
                                    //区县
                                    clickLevel = null;
                                } else {
                                    // The path passed with the towns starts at the configured
                                    // level: level 1 gives all three located entries, level 2
                                    // gives city and district, and level 0 is treated like level
                                    // 1.
                                    clickLevel = tempInitAreaList.subList(configArea.getLevel() == 0 ? 0 : configArea.getLevel() - 1, 3);
                                }
                                viewEasySettleArea.setList(townList, clickLevel, false);
                            } else {
                                //请求区域列表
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
                }).create();

        alertDialog.show();
    }


    //展示添加照片弹窗
    private void showImageDialog(final ImageView imageView, final ImageView logoAddView, final TextView logoAddAgainView, final TextView logoRemindView,final int picType) {
        // Opens the album component for one photo that is uploaded automatically; without the
        // component the tap does nothing.
        IStartAlbumsInterface iStartAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
        if (iStartAlbumsInterface != null) {
            AlbumsAttrs albumsAttrs = new AlbumsAttrs();
            albumsAttrs.isSingleChoose = true;
            albumsAttrs.max_choose_count = 1;
            albumsAttrs.isAutoUpload = true;
            albumsAttrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            albumsAttrs.isPhotoZoom = false;
            iStartAlbumsInterface.showAlbumsDialog(this, albumsAttrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs albumsAttrs) {
                    // The first selected photo is used. On a successful upload its web path goes
                    // into the field chosen by picType (1 business licence, 2 operating licence, 3
                    // store photo) and the image view loads it.
                    List<PhotoModel> photoList = albumsAttrs.selectedPhoto;
                    if (photoList != null && photoList.size() > 0) {
                        PhotoModel model = photoList.get(0);
                        if (model.isUploadSuccessed()) {
                            switch (picType){
                            case 1:
                                BusinessLicensePicUrl = model.getWebPath();
                                JHImageLoader.with(EasySettleCompanyActivity.this)
                                        .url(BusinessLicensePicUrl)
                                        .rectRoundCorner(4)
                                        .placeHolder(R.drawable.logo_default)
                                        .error(R.drawable.logo_default)
                                        .into(imageView);
                                break;
                            case 2:
                                LicencePicUrl = model.getWebPath();
                                JHImageLoader.with(EasySettleCompanyActivity.this)
                                        .url(LicencePicUrl)
                                        .rectRoundCorner(4)
                                        .placeHolder(R.drawable.logo_default)
                                        .error(R.drawable.logo_default)
                                        .into(imageView);
                                break;
                            case 3:
                                StorePicUrl = model.getWebPath();
                                JHImageLoader.with(EasySettleCompanyActivity.this)
                                        .url(StorePicUrl)
                                        .rectRoundCorner(4)
                                        .placeHolder(R.drawable.logo_default)
                                        .error(R.drawable.logo_default)
                                        .into(imageView);
                                break;
                            }
                            // Swaps the add icon for the re-add text and hides the hint.
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);
                        } else {
                            // A failed upload keeps the previous URL, so the photo still counts as
                            // missing if none was uploaded before.
                            BaseToastV.getInstance(EasySettleCompanyActivity.this).showToastShort(getString(R.string.entity_toast_upload_store_base_info_pic_failed));
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                        }

                    } else {
                        // With no photo returned the icons still switch to re-add mode while the
                        // URL stays unchanged.
                        logoAddView.setVisibility(View.GONE);
                        logoAddAgainView.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void choosePhotoCanceled() {

                }

                @Override
                public void cantTakePhoto(String s) {

                }
            });
        }
    }

    /**
     * 信息输入后进行验证
     */
    private void storeRecognition() {
        // Checks run in form order and stop at the first failure with a toast; the licence number
        // and operating licence photo are optional.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) { // 社会统一信用代码
            BaseToastV.getInstance(this).showToastShort("请输入社会统一信用代码");
            return;
        }
        if (TextUtils.isEmpty(etName.getText().toString().trim())) { // 单位名称
            BaseToastV.getInstance(this).showToastShort("请输入证照上的单位名称");
            return;
        }
        if (TextUtils.isEmpty(BusinessLicensePicUrl)) { // 营业执照
            BaseToastV.getInstance(this).showToastShort("请上传营业执照");
            return;
        }
        // In update mode the category may exist only as the loaded name in typeView, so the text
        // is checked instead of currentFristType.
        if (isUpdate){
            if(TextUtils.isEmpty(typeView.getText().toString().trim())){
                BaseToastV.getInstance(this).showToastShort("请选择行业分类");
                return;
            }
        } else {
            if (currentFristType == null || TextUtils.isEmpty(currentFristType.getCode()) || TextUtils.isEmpty(currentFristType.getName())) { // 行业分类
                BaseToastV.getInstance(this).showToastShort("请选择行业分类");
                return;
            }
        }
        if (TextUtils.isEmpty(addressView.getText().toString().trim())) { // 地址
            BaseToastV.getInstance(this).showToastShort("请选择所在区域");
            return;
        }
        if (TextUtils.isEmpty(etAddress.getText().toString().trim())) { // 详细地址
            BaseToastV.getInstance(this).showToastShort("请输入详细地址");
            return;
        }
        // Empty rows are skipped, any non-empty number must start with 1 and be 11 characters
        // long, and at least one valid number is required; a 10-character number fails. phoneJson
        // only serves as the non-empty check, and phoneList is what gets sent.
        JSONArray phoneJson = null;
        ArrayList<String> phoneList = new ArrayList<>();
        if (phoneContainer.getChildCount() == 0) {
            BaseToastV.getInstance(this).showToastShort("请填写经营者电话");
            return;
        } else {
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView easySettleInputPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                String phone = easySettleInputPhoneView.getContent();
                if (!TextUtils.isEmpty(phone)) {
                    if ("1".equals(phone.substring(0, 1)) && phone.length() == 11) {
                        phoneList.add(phone);
                        phoneJson = new JSONArray(phoneList);
                    } else {
                        BaseToastV.getInstance(this).showToastShort("请填写正确的经营者电话");
                        return;
                    }
                }
            }
            if (phoneJson == null || phoneJson.length() == 0) {
                BaseToastV.getInstance(this).showToastShort("请填写经营者电话");
                return;
            }
        }
        if (TextUtils.isEmpty(StorePicUrl)) { // 照片
            BaseToastV.getInstance(this).showToastShort("请上传门店照片");
            return;
        }

        // The agreement counts only while its row is visible, which is create mode.
        if (ll_agreement_view.getVisibility() == View.VISIBLE && !agreementSelectView.isSelected()) { // 协议
            BaseToastV.getInstance(this).showToastShort("请阅读并同意《服务协议》");
            return;
        }

        // The selected town and street, or placeholders with an empty code when none is selected.
        AreaLevel townArea = getCurrentArea(townList);
        AreaLevel streetArea = getCurrentArea(streetList);
        request.setPlaceId(PlaceAppIdHelper.getPlaceAppId());


        // Update mode writes the edited fields into req, which already carries the loaded record,
        // and sends it through the update presenter; the reply arrives in updatePersonInfoSuccess
        // or updatePersonInfoError.
        if (isUpdate){
            req.setUniscid(etCode.getText().toString().trim());
            req.setCompanyName(etName.getText().toString().trim());//单位名称 === 店铺名称
            req.setName(etName.getText().toString().trim());//店铺名称
            req.setBusImg(BusinessLicensePicUrl);
            req.setLicCode(etLicence.getText().toString().trim());
            req.setLicImg(LicencePicUrl);
            // Category and location are replaced only when a new one was chosen; otherwise the
            // loaded ids are sent back.
            if (currentFristType != null && !TextUtils.isEmpty(currentFristType.getCode())){
                req.setOpertId(currentFristType.getCode());
            }
            if (!TextUtils.isEmpty(townArea.getCode())){
                req.setLocatId(townArea.getCode());
            }
            req.setAddress(etAddress.getText().toString().trim());
            req.setPhone(phoneList);
            req.setStoreImg(StorePicUrl);
            mProgressDialog.show();
            infoPresenter.updatePersonInfo(req);
        }else {
            // Create mode fills the request for a new store; this fixed id is sent as the store id
            // and in place of an unselected town or street.
            String defaultGuid = "00000000-0000-0000-0000-000000000000";
            request.setAppId(AppSystem.getInstance().getAppId());
            request.setUserId(ContextDTO.getCurrentUserId());
            request.setStoreId(defaultGuid);
            EasySettleInputBaseInfoBean baseInfoBean = new EasySettleInputBaseInfoBean();
            baseInfoBean.setAppName(getResources().getString(R.string.app_name));
            baseInfoBean.setCompanyname(etName.getText().toString().trim());//单位名称 === 店铺名称
            baseInfoBean.setName(etName.getText().toString().trim());//店铺名称
            baseInfoBean.setBusImg(BusinessLicensePicUrl);
            baseInfoBean.setLicNo(etLicence.getText().toString().trim());
            baseInfoBean.setLicImg(LicencePicUrl);
            baseInfoBean.setTelephone(phoneList);
            // currentFristType is non-null here because the create-mode category check above
            // passed.
            baseInfoBean.setOperateTypeId(currentFristType.getCode());//店铺行业类型ID
            baseInfoBean.setOperateTypeName(currentFristType.getName());//店铺行业类型名称
            baseInfoBean.setAddress(etAddress.getText().toString().trim());
            baseInfoBean.setEnterType(enterType);//企业 0  个人1
            baseInfoBean.setImage(StorePicUrl);//门店照片
    
            baseInfoBean.setLocationId(!TextUtils.isEmpty(townArea.getCode()) ? townArea.getCode() : defaultGuid);//区域ID
            baseInfoBean.setCommunityId(!TextUtils.isEmpty(streetArea.getCode()) ? streetArea.getCode() : defaultGuid);//街道ID
            baseInfoBean.setLocationAddress(etAddress.getText().toString().trim());//详细地址
            request.setBaseInfo(baseInfoBean);
            // The credit code travels in the simple info rather than in the base info.
            EasySettleInputRequest.SimpleInfo simple = new EasySettleInputRequest.SimpleInfo(etCode.getText().toString().trim());
            request.setSimpleInfo(simple);
            commit();
        }
    }

    /**
     * Shows the progress dialog before sending; the create callbacks dismiss it.
     */
    private void commit() {
        mProgressDialog.show();
        presenter.commit(request);
    }

    /**
     * Returns the first entry flagged selected, or a placeholder with empty code and name at level
     * 0, so callers can read getCode without a null check.
     */
    private AreaLevel getCurrentArea(List<AreaLevel> areaList) {
        if (areaList != null && areaList.size() > 0) {
            for (int i = 0; i < areaList.size(); i++) {
                if (areaList.get(i).isSelect()) {
                    return areaList.get(i);
                }
            }
        }
        return new AreaLevel("", "", 0);
    }

    /**
     * Back first closes an open area selector instead of leaving the form.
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
     * The option-view callbacks are no-ops here.
     */
    @Override
    public void onOptionalResult(int resultId, boolean success) {

    }

    @Override
    public void onOptionalList(List<String> list, List<String> isSelectList) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * For request code 3 with an OK result, a returned second-level category overwrites the one in
     * the already-built create request and is shown, then the request is submitted again; commit
     * runs even when the extras are missing.
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == 3) {
                String operateTwoId = "";
                String operateTwoName = "";
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("operateTwoId"))
                        && !TextUtils.isEmpty(data.getStringExtra("operateTwoName"))) {
                    operateTwoId = data.getStringExtra("operateTwoId");
                    operateTwoName = data.getStringExtra("operateTwoName");
                    request.getBaseInfo().setOperateTypeId(operateTwoId);
                    request.getBaseInfo().setOperateTypeName(operateTwoName);
                    typeView.setText(data.getStringExtra("operateTwoName"));
                }

                commit();
            }
        }

    }

    /**
     * A third of the screen height, set in initView; visible-height changes larger than this count
     * as the keyboard opening or closing.
     */
    private int keyHeight;
    /**
     * Latest area code from the location listener; null until a location arrives.
     */
    private String mACode;
    private LinearLayout phoneContainer;
    /**
     * Last visible window height seen by the keyboard listener; 0 means not measured yet.
     */
    int rootViewVisibleHeight;
    private View rootView;


    /**
     * Type 0 adds a row and any other type removes the row at index; the soft keyboard is hidden
     * first.
     */
    @Override
    public void onPhoneClick(int type, int index) {
        EditTextUtils.hideSoftInput(this, etName);
        // 0 添加, 其他 删除
        if (type == 0) {
            // The limit is ten rows; an eleventh add is refused with a toast.
            if (phoneContainer.getChildCount() >= 10) {
                BaseToastV.getInstance(this).showToastShort("最多只能添加10个联系人电话");
                return;
            }
            EasySettleInputPhoneView easySettleInputPhoneView = new EasySettleInputPhoneView(this);
            easySettleInputPhoneView.setOnPhoneClickListener(this);
            // New rows take the next index, and afterwards the first row gets state 0 and the
            // others state 1, the same layout used when loading stored rows.
            easySettleInputPhoneView.setIndex(phoneContainer.getChildCount());
            easySettleInputPhoneView.setHint("(必填)请输入手机号码");
            phoneContainer.addView(easySettleInputPhoneView);
            int count = phoneContainer.getChildCount();
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView inputPhoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                if (i == 0) {
                    inputPhoneView.setState(0);
                } else {
                    inputPhoneView.setState(1);
                }

            }
        } else {
            // Removing shifts later rows up, so the remaining rows are renumbered to their
            // positions for the next removal.
            phoneContainer.removeViewAt(index);
            int count = phoneContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                ((EasySettleInputPhoneView) phoneContainer.getChildAt(i)).setIndex(i);
            }
        }
    }

    /**
     * Copies the loaded record into req so unchanged values are resent, then fills the form.
     * Category and area are shown only as text, without touching currentFristType or the area
     * caches, which is why update-mode validation reads typeView and addressView.
     */
    @Override
    public void getPersonInfoSuccess(ResGetPersonInfo response) {
        mProgressDialog.dismiss();
        req.setStoreId(response.getStoreId());
        req.setName(response.getName());
        req.setCompanyName(response.getCompanyName());
        req.setLicCode(response.getLicCode());
        req.setStoreImg(response.getStoreImg());
        req.setPhone(response.getPhone());
        req.setAddress(response.getAddress());
        req.setEnterType(response.getEnterType());
        req.setBusImg(response.getBusImg());
        req.setLicImg(response.getLicImg());
        req.setCreditNum(response.getCreditNum());
        req.setCreditImg(response.getCreditImg());

        req.setUniscid(response.getUniscid());
        req.setResident(response.getResident());
        req.setLocatId(response.getLocatId());
        req.setOpertId(response.getOpertId());

        etCode.setText(response.getUniscid());
        etName.setText(response.getCompanyName());
        BusinessLicensePicUrl = response.getBusImg();
        setImage(business_logoView, business_logoAddView, business_logoAddAgainView, business_logoRemindView,BusinessLicensePicUrl);
        etLicence.setText(response.getLicCode());
        LicencePicUrl = response.getLicImg();
        setImage(licence_logoView, licence_logoAddView, licence_logoAddAgainView, licence_logoRemindView,LicencePicUrl);
        typeView.setText(response.getOperName());
        // The area label joins province, city, district and location name, skipping empty parts.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(response.getProvince())) {
            sb.append(response.getProvince());
        }
        if (!TextUtils.isEmpty(response.getCity())) {
            sb.append(response.getCity());
        }
        if (!TextUtils.isEmpty(response.getDistrict())) {
            sb.append(response.getDistrict());
        }
        if (!TextUtils.isEmpty(response.getLocationName())) {
            sb.append(response.getLocationName());
        }
        addressView.setText(sb.toString());
        etAddress.setText(response.getAddress());


        // One row per stored phone, or a single empty row when none are stored.
        if (response.getPhone() != null && response.getPhone().size() > 0) {
            //第一个显示添加，其余显示删除
            for (int i = 0; i < response.getPhone().size(); i++) {
                EasySettleInputPhoneView easySettleInputPhoneView = new EasySettleInputPhoneView(this);
                easySettleInputPhoneView.setOnPhoneClickListener(this);
                easySettleInputPhoneView.setIndex(phoneContainer.getChildCount());
                easySettleInputPhoneView.setContent(response.getPhone().get(i));
                phoneContainer.addView(easySettleInputPhoneView);
                if (i ==0){
                    easySettleInputPhoneView.setState(0);
                }else {
                    easySettleInputPhoneView.setState(1);
                }
            }
        } else {
            //默认显示一个手机号
            EasySettleInputPhoneView easySettleInputPhoneView = new EasySettleInputPhoneView(this);
            easySettleInputPhoneView.setOnPhoneClickListener(this);
            easySettleInputPhoneView.setIndex(0);
            phoneContainer.addView(easySettleInputPhoneView);
        }

        // An empty photo URL leaves the placeholder and add icon in place, and validation will
        // then ask for the photo.
        StorePicUrl = response.getStoreImg();
        setImage(logoView, logoAddView, logoAddAgainView, logoRemindView,StorePicUrl);

    }

    /**
     * Shows a loaded photo and switches its controls to re-add mode; an empty URL changes nothing.
     */
    private void setImage(ImageView imageView, ImageView logoAddView, TextView logoAddAgainView, TextView logoRemindView,String url) {
        if (TextUtils.isEmpty(url)){
            return;
        }
        JHImageLoader.with(this)
                .url(url)
                .rectRoundCorner(4)
                .placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default)
                .into(imageView);
        logoAddView.setVisibility(View.GONE);
        logoAddAgainView.setVisibility(View.VISIBLE);
        logoRemindView.setVisibility(View.GONE);
    }

    @Override
    public void getPersonInfoError(String msg) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    /**
     * On update success the server message is shown and the form closes.
     */
    @Override
    public void updatePersonInfoSuccess(ResUpdatePersonInfo response) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(response.getMessage());
        finish();
    }

    @Override
    public void updatePersonInfoError(String msg) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(msg);
    }
}
