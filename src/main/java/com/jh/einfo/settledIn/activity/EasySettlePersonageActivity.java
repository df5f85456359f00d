/*
 * Collects a personal merchant's sign-up details (name, ID number, ID photo, phone, area and
 * address). It then either submits a new application or, when opened for an update, loads the
 * existing record and saves the changes. onCreate binds the views, starts a location listener,
 * wires clicks and the area picker, then initData seeds the picker from a configured area level in
 * assets and from area codes stored in shared preferences. Area lists are cached per level in five
 * lists that onLeaveAreaSuccess refills and the picker callbacks replay. storeRecognition
 * validates the form in a fixed order and sends either a commit or an update, whose callbacks
 * close the progress dialog and navigate or finish.
 */
package com.jh.einfo.settledIn.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.jh.einfo.widgets.EasySettleAreaView;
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

/**
 * 个人入驻信息填写页
 */
public class EasySettlePersonageActivity extends JHBaseSkinFragmentActivity implements EasySettleInputView,
        IEasySettleInputOptionsView, View.OnClickListener, IEasySettlePersonInfoCallBack {

    /**
     * Preference keys whose stored values initData reads as the located province, city and
     * district codes and passes to handleAreaInfo.
     */
    public static final String sp_string_province_code = "sp_string_province_code";
    public static final String sp_string_city_code = "sp_string_city_code";
    public static final String sp_string_district_code = "sp_string_district_code";

    /**
     * Debounce window in milliseconds for the submit button; a second tap within it is ignored.
     */
    public static final long TIME_INTERVAL = 1000L;

    /**
     * Marker that changeTextStyle prepends in red to required-field labels.
     */
    public static final String char_asterisk = "*";
    /**
     * True until the first tap on the area row; that tap builds the picker's list and may ask
     * about using the location, while later taps only reopen the picker.
     */
    private boolean isFirst = true;

    /**
     * Intent for a new personal sign-up; onCreate replaces a missing data extra with an empty
     * StoreEnterEntranceDto.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data) {
        Intent it = new Intent(context, EasySettlePersonageActivity.class);
        it.putExtra("data", data);
        return it;
    }

    /**
     * Intent for editing an existing record: isUpdate true makes initData fetch the record for
     * storeId and makes submit send an update instead of a new application.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data, boolean isUpdate, String storeId) {
        Intent it = new Intent(context, EasySettlePersonageActivity.class);
        it.putExtra("data", data);
        it.putExtra("isUpdate", isUpdate);
        it.putExtra("storeId", storeId);
        return it;
    }

    /**
     * Intent carrying isStoreSinging and singingModel, which onCommitSuccess passes on to the
     * screens it opens after a successful commit.
     */
    public static Intent getIntent(Context context, StoreEnterEntranceDto data, ArrayList<OperationBean> operationBeans, boolean isStoreSinging, String singingModel) {
        Intent it = new Intent(context, EasySettlePersonageActivity.class);
        it.putExtra("data", data);
        it.putExtra("OperationBeans", operationBeans);
        it.putExtra("isStoreSinging", isStoreSinging);
        it.putExtra("singingModel", singingModel);
        return it;
    }

    //基础信息
    private EditText etName;
    private EditText etTel;
    private EditText etId;
    private LinearLayout addressContainer;
    private ImageView logoView;
    private TextView logoRemindView;
    private ImageView logoAddView;
    private TextView logoAddAgainView;
    private ImageView agreementSelectView;
    private TextView agreementView;
    private TextView commitView;
    private TextView addressView;
    private LinearLayout bottomContainer;

    //选项数据
    private EasySettleAreaView viewEasySettleArea;
    /**
     * Handles area lists, the agreement address and new-application commits; its results come back
     * through the EasySettleInputView callbacks below.
     */
    private EasySettleInputPresenter presenter;
    private EasySettleInputOptionPresent optionPresent;
    private StoreEnterEntranceDto currentData;
    private EditText etAddress;
    //请求数据
    EasySettleInputRequest request = new EasySettleInputRequest();

    //城市数据
    private AreaLevel configArea;
    /**
     * Set only when the user accepts the location prompt: to the located county, or to configArea
     * when that is deeper than a county.
     */
    private AreaLevel locationArea;//表示最近一次定位的区域

    /**
     * Per-level caches of the area picker. onLeaveAreaSuccess replaces each with the children it
     * receives, initData seeds the list of the configured level with configArea itself, and the
     * tab callbacks replay them.
     */
    private List<AreaLevel> proList = new ArrayList<>();//省级
    private List<AreaLevel> cityList = new ArrayList<>();//市级
    private List<AreaLevel> countyList = new ArrayList<>();//县级
    private List<AreaLevel> townList = new ArrayList<>();//镇级
    private List<AreaLevel> streetList = new ArrayList<>();//街道级

    /**
     * Web path of the uploaded ID photo; empty means none, which blocks submission and makes a tap
     * on the photo do nothing.
     */
    private String idCardPicUrl = "";
    /**
     * True when the stored location codes resolve to a full province, city and county path inside
     * the configured area; see isInAreaByCode.
     */
    private boolean inArea;
    /**
     * Names of the levels above configArea, looked up in initData for configured levels 2 to 4.
     */
    private String provinceName;
    private String cityName;
    private String countyName;

    private LinearLayout ll_agreement_view;
    //是否为更新数据
    private boolean isUpdate;
    private String lastCreditCode;
    private String lastCompanyname;
    private String storeId;
    /**
     * Sent as the enter type on both commit and update, and passed to the create-store screen.
     */
    private int enterType = 1;
    private JHTitleBar titleBar;
    /**
     * Update payload; getPersonInfoSuccess fills it from the loaded record, then storeRecognition
     * overwrites the fields this form edits.
     */
    private ReqUpDatePersonInfo.InfoBean req = new ReqUpDatePersonInfo.InfoBean();
    /**
     * Shown before each network call and dismissed in the success and failure callbacks of both
     * presenters.
     */
    private ProgressDialog mProgressDialog;

    /**
     * Created in initData only in update mode; storeRecognition uses it only on that path.
     */
    private EasySettlePersonInfoPresenter infoPresenter;
    private String mACode;//定位的地区区号
    private EditText etCarNum;
    private EditText etShopAddress;
    private String singingModel;
    private boolean isStoreSinging;
    /**
     * Agreement page address from presenter.getServiceUrl; while it is empty the agreement tap
     * uses a fixed page.
     */
    private String serviceUrl;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_personage);
        // Registered here and unregistered in onDestroy, so onEventMainThread receives events only
        // while the activity exists.
        EventControler.getDefault().register(this);
        currentData = (StoreEnterEntranceDto) getIntent().getSerializableExtra("data");
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        singingModel = getIntent().getStringExtra("singingModel");
        storeId = getIntent().getStringExtra("storeId");

        // Later code calls getters on currentData without checks, so a missing extra is replaced
        // with an empty object.
        if (currentData == null) {
            currentData = new StoreEnterEntranceDto();
        }
        mProgressDialog = new ProgressDialog(this, "提交中...", true);
        // The presenters must exist before initData, which issues the area and agreement-address
        // requests through presenter.
        presenter = new EasySettleInputPresenter(this, this);
        optionPresent = new EasySettleInputOptionPresent(this);
        // initView must run before setListener, initData and changeText, which all use the views
        // it binds.
        initView();
        getAreaCode();
        setListener();
        initData();
        changeText();
        applySkin();
    }

    private void initView() {
        String titleText = this.isUpdate ? "修改入驻信息" : "填写入驻信息";
        titleBar = findViewById(R.id.tb_personage_settle);
        titleBar.setTitleText(titleText);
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
        etName = (EditText) findViewById(R.id.et_personage_name);
        etTel = (EditText) findViewById(R.id.et_personage_tel);
        etId = (EditText) findViewById(R.id.et_personage_id);
        etAddress = findViewById(R.id.et_personage_address);
        etCarNum = findViewById(R.id.et_personage_car_num);
        etShopAddress = findViewById(R.id.et_personage_shop_address);
        logoView = (ImageView) findViewById(R.id.logo_view);
        logoRemindView = (TextView) findViewById(R.id.logo_remind_view);
        logoAddView = (ImageView) findViewById(R.id.logo_add_view);
        logoAddAgainView = (TextView) findViewById(R.id.logo_add_view_again);
        agreementSelectView = (ImageView) findViewById(R.id.agreement_select_view);
        agreementView = (TextView) findViewById(R.id.agreement_view);

        commitView = (TextView) findViewById(R.id.commit_view);

        addressContainer = (LinearLayout) findViewById(R.id.address_container);
        viewEasySettleArea = (EasySettleAreaView) findViewById(R.id.view_personage_settle_area);

        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);

        addressView = (TextView) findViewById(R.id.address_view);

        ll_agreement_view = findViewById(R.id.ll_agreement_view);
        // keyHeight is set before the listener is added because the listener compares against it.
        // A visible-height change of more than a third of the screen counts as the soft keyboard
        // opening or closing.
        keyHeight = DeviceUtils.getScreenHeight(this) / 3;
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 提取界面可视区域
                rootView.getWindowVisibleDisplayFrame(rect);
                // 可视区域的高度
                int visibleHeight = rect.height();
                // The first layout pass only records the baseline height.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // With a 2400 px screen keyHeight is 800. A baseline of 2300 dropping to 1300
                // (1000 > 800) hides the bottom bar and makes 1300 the new baseline, and going
                // back to 2300 shows it again. Smaller changes leave both untouched.
                if (rootViewVisibleHeight - visibleHeight > keyHeight) {
                    //打开软键盘
                    bottomContainer.setVisibility(View.GONE);
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > keyHeight) {
                    //关闭软键盘
                    bottomContainer.setVisibility(View.VISIBLE);
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });

        // Update mode hides the agreement row. This also skips the agreement check in
        // storeRecognition, because that check reads the row's visibility.
        if (isUpdate) {
            ll_agreement_view.setVisibility(View.GONE);
            commitView.setText("保存");
            // Gives the save button a 12 dp margin on every side by changing its existing layout
            // params in place.
            LinearLayout.LayoutParams commitLayoutParams = (LinearLayout.LayoutParams) commitView.getLayoutParams();
            commitLayoutParams.setMargins(DeviceUtils.dip2px(this, 12), DeviceUtils.dip2px(this, 12), DeviceUtils.dip2px(this, 12), DeviceUtils.dip2px(this, 12));
        }

    }

    /**
     * Threshold in pixels, a third of the screen height.
     */
    private int keyHeight;
    private View rootView;
    /**
     * Last measured visible window height; 0 means not measured yet.
     */
    int rootViewVisibleHeight;

    /**
     * Only the area code of each fix is kept. mACode stays null until the first non-null result
     * and gates the location prompt in onClickAddressEvent.
     */
    private void getAreaCode() {
        LocationUtils.getInstance().registerListener(this, new JHLocationListener() {
            @Override
            public void onLocationChanged(LocationInfo locationInfo, boolean isSuccess) {
                if (locationInfo != null) {
                    mACode = locationInfo.getAdCode();
                }
            }

            @Override
            public void onComponentNotExisted() {

            }

            @Override
            public void onError(String errorMessage, String errorDetail) {

            }
        });
    }


    /**
     * True when both areas exist and the configured level number is smaller, that is nearer the
     * top of the hierarchy, than the accepted location. Once the prompt is accepted locationArea
     * is the level-3 county, so any configured level below 3 gives true.
     */
    private boolean largerAreaThanLocationArea() {
        return configArea != null && locationArea != null && configArea.getLevel() < locationArea.getLevel();
    }

    private void setListener() {
        // All these clicks go through onClick, which dispatches on the view id.
        addressContainer.setOnClickListener(this);
        agreementSelectView.setOnClickListener(this);
        agreementView.setOnClickListener(this);
        logoAddView.setOnClickListener(this);
        logoAddAgainView.setOnClickListener(this);
        commitView.setOnClickListener(this);
        logoView.setOnClickListener(this);

        viewEasySettleArea.setListener(new EasySettleAreaView.IListener() {


            // Tabs normally restore the cached list of their level. Accepting the location cuts
            // proList and cityList down to the located entries. While the configured area is a
            // province or wider and broader than that location, the city tab fetches the located
            // province's cities from the server again instead.
            @Override
            public void onHorizontalItemClicked(AreaLevel currentSelect, int selectIndex, boolean hasMore) {

                //点击省
                if (currentSelect.getLevel() == 1) {
                    viewEasySettleArea.setList(proList, hasMore);
                }
                //点击市
                else if (currentSelect.getLevel() == 2) {
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
                        // The result arrives in onLeaveAreaSuccess with level 1, which replaces
                        // cityList and pushes it to the picker.
                        presenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, hasMore);
                    }
                }
                //点击县
                else if (currentSelect.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, hasMore);
                }
                //点击镇
                else if (currentSelect.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, hasMore);
                }
                //点击街道
                else if (currentSelect.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, hasMore);
                }
            }

            // provinceName, cityName and countyName are set in initData only when the configured
            // level is 2 to 4. They are prepended because the picker title does not include levels
            // above the configured area.
            @Override
            public void onCurretItemArea(AreaLevel areaLevel) {
                StringBuffer sp = new StringBuffer();
                if (!TextUtils.isEmpty(provinceName)) {
                    sp.append(provinceName);
                }
                if (!TextUtils.isEmpty(cityName)) {
                    sp.append(cityName);
                }
                if (!TextUtils.isEmpty(countyName)) {
                    sp.append(countyName);
                }
                sp.append(viewEasySettleArea.getTitle());
                addressView.setText(sp.toString().trim());
            }

            @Override
            public void onVerticalItemClicked(AreaLevel currentSelect, int selectIndex) {
                // For provinces, cities and counties the children are requested with the clicked
                // level and code; onLeaveAreaSuccess maps that level to the next list, so a county
                // (3) fills townList. A town clears the next list instead of requesting streets,
                // and a street does nothing.
                if (currentSelect.getLevel() == 1) {
                    //点击省
                    presenter.getLeaveAreaList(currentSelect.getLevel(), currentSelect.getCode(), false);
                } else if (currentSelect.getLevel() == 2) {
                    //点击市
                    presenter.getLeaveAreaList(currentSelect.getLevel(), currentSelect.getCode(), false);
                } else if (currentSelect.getLevel() == 3) {
                    //点击县
                    presenter.getLeaveAreaList(currentSelect.getLevel(), currentSelect.getCode(), false);
                } else if (currentSelect.getLevel() == 4) {
                    //点击镇
                    if (viewEasySettleArea != null) {
                        viewEasySettleArea.setList(null, false);
                    }
                } else if (currentSelect.getLevel() == 5) {
                    //点击街道

                }
            }
        });
    }

    private void changeText() {
        // Collects the six required-field labels in requiredField and marks each one.
        requiredField = new ArrayList<>();

        requiredField.add((TextView) findViewById(R.id.tv_personage_name));
        requiredField.add((TextView) findViewById(R.id.tv_personage_tel));
        requiredField.add((TextView) findViewById(R.id.tv_personage_id));
        requiredField.add((TextView) findViewById(R.id.tv_personage_pic));
        requiredField.add((TextView) findViewById(R.id.tv_personage_area));
        requiredField.add((TextView) findViewById(R.id.tv_personage_address));

        for (TextView textView : requiredField) {
            changeTextStyle(textView);
        }
    }

    /**
     * Labels that are empty or already start with the asterisk are left alone, so repeated calls
     * do not stack markers. The span covers index 0 to 1, only the asterisk: 姓名 becomes *姓名 with
     * the * in red.
     */
    private void changeTextStyle(TextView textView) {
        if (textView != null) {
            String showText = textView.getText().toString();
            if (!TextUtils.isEmpty(showText) && !showText.startsWith(char_asterisk)) {
                String resultText = showText.replace(showText, char_asterisk + showText);
                SpannableString spannableString = new SpannableString(resultText);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5555")), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                textView.setText(spannableString);
            }
        }
    }

    private List<TextView> requiredField;

    /**
     * Strips a one-digit level prefix: "2-123456" matches and becomes "123456", while "123456" or
     * "12-123456" is returned unchanged. A null or empty code gives an empty string.
     */
    private String getCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        if (code.matches("\\d-\\d{6}")) {
            return code.substring(2);
        }
        return code;
    }

    /**
     * Located province, city and county (levels 1 to 3) resolved from stored codes; after
     * handleAreaInfo it holds either no entries or exactly three.
     */
    private List<AreaLevel> tempInitAreaList;

    /**
     * Resolves the province, city and county codes into tempInitAreaList with levels 1, 2 and 3,
     * keeping the raw codes but looking names up with getCode's stripped form. Returns true only
     * when all three resolve, and any partial result is cleared. A complete list is reused without
     * new lookups. If the area component is unavailable, the list is left as it is and false is
     * returned.
     */
    public boolean handleAreaInfo(String provinceCode, String cityCode, String countyCode) {
        if (tempInitAreaList == null) {
            tempInitAreaList = new ArrayList<>();
        }
        if (tempInitAreaList.size() == 3) {
            return true;
        }

        IStartChangeAreaInterface iStartChangeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl
                (LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
        if (iStartChangeAreaInterface != null) {
            if (TextUtils.isEmpty(provinceCode)) {
                return false;
            }
            // A missing province aborts at once; a missing city or county is caught by the size
            // check below.
            AreaDto areaDto = iStartChangeAreaInterface.getAreaByCode(getCode(provinceCode));
            if (areaDto != null) {
                tempInitAreaList.add(new AreaLevel(provinceCode, areaDto.getName(), 1));
            } else {
                tempInitAreaList.clear();
                return false;
            }
            areaDto = iStartChangeAreaInterface.getAreaByCode(getCode(cityCode));
            if (areaDto != null) {
                tempInitAreaList.add(new AreaLevel(cityCode, areaDto.getName(), 2));
            }
            areaDto = iStartChangeAreaInterface.getAreaByCode(getCode(countyCode));
            if (areaDto != null) {
                tempInitAreaList.add(new AreaLevel(countyCode, areaDto.getName(), 3));
            }
            if (tempInitAreaList.size() != 3) {
                tempInitAreaList.clear();
            }
        }
        if (tempInitAreaList.size() != 3) {
            return false;
        } else {
            return true;
        }
    }

    private void initData() {
        // The configured area comes from storeConfigure.xml in assets: its name, level and code.
        String storeCityName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        String storeAreaLevel = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        String storeArea = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        int areaLevel = 0;
        // A missing or non-numeric level falls back to 0.
        if (!TextUtils.isEmpty(storeAreaLevel)) {
            try {
                areaLevel = Integer.parseInt(storeAreaLevel);
            } catch (NumberFormatException e) {
                areaLevel = 0;
            }
        }
        // The code gets a level prefix: level 2 and area 123456 give "2-123456". isInAreaByCode
        // compares this full string with the stored location codes.
        configArea = new AreaLevel(areaLevel + "-" + storeArea, storeCityName, areaLevel);

        IStartChangeAreaInterface iStartChangeAreaInterface =
                (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                        "IStartChangeAreaInterface", null);
        JHSharedPreferencesUtils sharedPreferencesUtils = JHSharedPreferencesUtils.init(EasySettlePersonageActivity.this);
        // Stored codes produce the located province, city and county path; when it is complete it
        // is handed to the picker ahead of time.
        boolean hasInited = handleAreaInfo(sharedPreferencesUtils.getString(sp_string_province_code), sharedPreferencesUtils.
                getString(sp_string_city_code), sharedPreferencesUtils.getString(sp_string_district_code));
        //提前解析好所在区域通过初始化数据的方式传递给给区域的控件
        if (hasInited) {
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }
        //处理定位信息
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());

        // When the location lies in the configured area, the located county's towns are fetched
        // now (level 3 fills townList), so accepting the location prompt can show them without
        // waiting. inArea implies three entries, so get(2) is the county.
        if (inArea) {
            presenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }
        // Seeds the cache of the configured level. Nationwide requests the province list, and
        // every other level puts configArea itself in its list so the first picker opening shows
        // it. For levels 2 to 4 the names of the higher levels are looked up through the area
        // component.
        if (configArea.getLevel() == 0) {
            //全国
            presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {
            //省
            proList.add(configArea);
        } else if (configArea.getLevel() == 2) {
            //市
            cityList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto pareantArea = iStartChangeAreaInterface.getParentArea(storeArea);
                if (pareantArea != null) {
                    provinceName = pareantArea.getName();
                }
            }
        } else if (configArea.getLevel() == 3) {
            //县
            countyList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto areaDto = iStartChangeAreaInterface.getParentArea(storeArea);
                if (areaDto != null) {
                    cityName = areaDto.getName();
                    // The county case uses getParentAreaContaintOneLevel for the province, while
                    // the town case walks getParentArea twice; a null result stops the walk and
                    // leaves the higher names null.
                    AreaDto parentAreaDto = iStartChangeAreaInterface.getParentAreaContaintOneLevel(areaDto.getCode());
                    if (parentAreaDto != null) {
                        provinceName = parentAreaDto.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) {
            //镇
            this.townList.add(configArea);
            if (iStartChangeAreaInterface != null) {
                AreaDto areaDto = iStartChangeAreaInterface.getParentArea(storeArea);
                if (areaDto != null) {
                    countyName = areaDto.getName();
                    areaDto = iStartChangeAreaInterface.getParentArea(areaDto.getCode());
                    if (areaDto != null) {
                        cityName = areaDto.getName();
                        AreaDto parentAreaDto = iStartChangeAreaInterface.getParentArea(areaDto.getCode());
                        if (parentAreaDto != null) {
                            provinceName = parentAreaDto.getName();
                        }
                    }
                }
            }
        } else if (configArea.getLevel() == 5) {
            //街道
            streetList.add(configArea);
        }

        // Sizes the ID photo to the screen width minus 48 dp and 95 dp, with a 708:411 proportion
        // and integer division. A 1080 px screen at 3 px per dp gives 1080 - 144 - 285 = 651 px
        // wide and 651 * 411 / 708 = 377 px high.
        int screenWidth = DeviceUtils.getScreenWidth(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        layoutParams.width = screenWidth - DeviceUtils.dip2px(this, 48) - DeviceUtils.dip2px(this, 95);
        layoutParams.height = layoutParams.width * 411 / 708;

        JHImageLoader.with(this).toAdaptWidth(layoutParams.width).url(idCardPicUrl).placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default).rectRoundCorner(4).into(logoView);
        // The agreement address is fetched up front; until it arrives, onClick uses the fallback
        // page.
        presenter.getServiceUrl();
        // Update mode loads the stored record; getPersonInfoSuccess or getPersonInfoError
        // dismisses the dialog.
        if (isUpdate) {
            mProgressDialog.show();
            infoPresenter = new EasySettlePersonInfoPresenter(this, this);
            infoPresenter.getPersonInfo(storeId, enterType);
        }
    }

    /**
     * 判断配置的区域与定位的区域是否匹配
     *
     * @param areaCode 配置的区域的areaCode
     * @param level    配置的区域的所在level
     */
    private boolean isInAreaByCode(String areaCode, int level) {
        // Requires the full located path and a configured level of 0 to 3. Nationwide always
        // matches; otherwise the configured code is compared with the located entry of the same
        // level (index level - 1), so level 2 compares with the city code. Town and street levels
        // return false.
        if (tempInitAreaList != null && tempInitAreaList.size() == 3 && !TextUtils.isEmpty(areaCode) && (level >= 0 && level <= 3)) {
            if (level == 0) {
                return true;
            } else {
                if (TextUtils.equals(areaCode, tempInitAreaList.get(level - 1).getCode())) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The null checks let this run before initView has bound the views.
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }
        if (commitView != null) {
            // The submit background is rebuilt as a 6 dp rounded shape in the theme color, so each
            // skin application recolors it.
            GradientDrawable gd = new GradientDrawable();
            gd.setCornerRadius(JHDimensUtils.dp2px(this, 6));
            gd.setColor(JHThemeUtil.getColor(this, R.color.color_1377E3));
            commitView.setBackground(gd);
            commitView.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
        }
    }

    @Override
    public void onLeaveAreaSuccess(int level, List<AreaLevel> areaEntities, boolean isShow) {

        // level is that of the parent whose children arrived: 0 brings provinces, 1 cities, 2
        // counties, 3 towns, 4 streets. Each branch replaces its cache, so a null or empty result
        // leaves it empty, then pushes the same list to the picker. Provinces are shown only when
        // isShow is set, and level 5 results are shown but not cached.
        if (level == 0) {
            proList.clear();
            if (areaEntities != null && areaEntities.size() > 0) {
                proList.addAll(areaEntities);
            }
            //首次进入请求的全国数据
            if (isShow) {
                showAreaPopu(areaEntities);
            }
        } else if (level == 1) {
            cityList.clear();
            if (areaEntities != null && areaEntities.size() > 0) {
                cityList.addAll(areaEntities);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaEntities, false);
            }
        } else if (level == 2) {
            countyList.clear();
            if (areaEntities != null && areaEntities.size() > 0) {
                countyList.addAll(areaEntities);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaEntities, false);
            }
        } else if (level == 3) {
            townList.clear();
            if (areaEntities != null && areaEntities.size() > 0) {
                townList.addAll(areaEntities);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaEntities, false);
            }
        } else if (level == 4) {
            streetList.clear();
            if (areaEntities != null && areaEntities.size() > 0) {
                streetList.addAll(areaEntities);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaEntities, false);
            }
        } else if (level == 5) {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(areaEntities, false);
            }
        }
    }

    @Override
    public void onServiceUrlSuccess(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    @Override
    public void onCommitSuccess(ResApplyCommentDto data) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort("保存成功");
        // A response code of "1" opens the reviewing screen; any other code continues to the
        // create-store screen with the returned store id. Either way this form is closed.
        if ("1".equals(data.getCode())) {
            EasySettleReviewingActivity.startActivity(this, currentData.getOperMore(), data.getStoreId(), currentData.getPlaceAppId(), this.isStoreSinging);
        } else {
            startActivity(EasySettleCreateStoreActivity.getIntent(this, currentData, data.getStoreId(), false,
                    this.isStoreSinging, singingModel, enterType));
        }
        finish();
    }

    @Override
    public void onCommitJoinStore(ResApplyCommentDto response) {
        mProgressDialog.dismiss();
        // Shows the server message with two choices: the positive button opens the store details
        // built from the response fields, and the negative one only closes the dialog so the form
        // stays filled for editing.
        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(this);
        commonDialogBuilder.setMessage(response.getMessage());
        commonDialogBuilder.setPositiveButton("查看入驻门店", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                EasySettleStoreExistedPresenter.IntentStoreExistedInfo tempInfo = new EasySettleStoreExistedPresenter.IntentStoreExistedInfo(
                        response.getName(), response.getAreaName(), response.getAddress(), response.getStoreImg(), response.getOrgId());
                EasySettleStoreExistedActivity.start(EasySettlePersonageActivity.this, tempInfo, currentData);
            }
        });
        commonDialogBuilder.setNegativeButton("重新填写", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        commonDialogBuilder.create().show();
    }

    /**
     * The callbacks from here to onLicenseOcrSuccess are required by the implemented view
     * interfaces but have empty bodies on this form, so their results have no effect here.
     */
    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo data) {

    }

    @Override
    public void onOcrSuccess(String ocrUrl) {

    }

    @Override
    public void onLicenseSuccess(NmLicenceInfoResult response) {

    }

    @Override
    public void onOcrFail(String message, boolean isFail) {

    }

    @Override
    public void onOptionalList(List<String> rightDataList, List<String> leftDataList) {

    }

    @Override
    public void onOptionalResult(int result, boolean isSuccess) {

    }

    @Override
    public void onTypeBySecondSuccess(StoreBaseInfoOprateResBase response) {

    }

    @Override
    public void onTypeSuccess(List<DataModel> response, boolean needShowOptionalList) {

    }

    @Override
    public void onWaitingCreditCodeFail(String message) {

    }

    @Override
    public void onWaitingDataCompany(PendingCompanyResult creditCode) {

    }

    @Override
    public void onWaitingDataCreditCode(PendingCompanyResult result) {

    }

    @Override
    public void onWaitingFail(String message) {

    }

    @Override
    public void onLicenseOcrFail(String message, boolean isOcrFail) {

    }

    @Override
    public void onLicenseOcrSuccess(String ocrUrl) {

    }

    @Override
    public void onFail(String msg) {
        // Always closes the progress dialog; the toast is skipped for an empty message.
        mProgressDialog.dismiss();
        if (!TextUtils.isEmpty(msg)) {
            BaseToastV.getInstance(this).showToastShort(msg);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }

    /**
     * Receives this event type through the registration in onCreate; the body is empty.
     */
    public void onEventMainThread(EasySettleStoreExistedActivity.JoinSuccessEntity entity) {
    }

    /**
     * Time of the last accepted submit tap, compared against TIME_INTERVAL.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.address_container) {
            onClickAddressEvent();
        } else if (id == R.id.logo_add_view || id == R.id.logo_add_view_again) {
            showImageDialog();
        } else if (id == R.id.agreement_select_view) {
            agreementSelectView.setSelected(!agreementSelectView.isSelected());
        } else if (id == R.id.agreement_view) {
            JHWebViewData webviewData = new JHWebViewData();
            StringBuffer strbuffer = new StringBuffer();
            // Uses a fixed page when getServiceUrl has not delivered an address.
            webviewData.setUrl((!TextUtils.isEmpty(serviceUrl)) ? serviceUrl : ("http://portal.example/BusinessEnterHtml/index.html?isLogin=1"));
            webviewData.setTitle("餐厅服务协议");
            IStartJHWebViewActivity jhWebviewCom = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                    JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);

            // Nothing opens if the web view component is not available.
            if (jhWebviewCom != null) {
                jhWebviewCom.startJHWebViewActivity(this, webviewData, false);
            }
        } else if (id == R.id.commit_view) {
            // With mLastClickTime at 5000, a tap at 5800 (800 ms later) is dropped and one at 6100
            // proceeds. The time is stored after validation even when a field is missing, so a
            // rejected tap also starts a new window.
            long time = System.currentTimeMillis();
            if (time - mLastClickTime <= TIME_INTERVAL) {
                return;
            }
            storeRecognition();
            mLastClickTime = time;
        } else if (id == R.id.logo_view) {
            // The full-screen viewer opens only once a photo exists.
            if (!TextUtils.isEmpty(idCardPicUrl)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(idCardPicUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, urls);
            }
        }
    }


    private void showAreaPopu(List<AreaLevel> province) {
        viewEasySettleArea.setList(province, false);
        viewEasySettleArea.show();
    }

    private void onClickAddressEvent() {
        if (configArea == null) {
            return;
        }
        // The first tap chooses the cached list of the configured level, and levels 0 and 1 both
        // start from provinces. Levels 1 to 5 always hold at least configArea. Only the nationwide
        // list can be empty (before its request returns) and only other levels have no list. In
        // those cases the list is requested with isShow true, so onLeaveAreaSuccess opens the
        // picker.
        if (isFirst) {
            isFirst = false;
            List<AreaLevel> areaEntities = null;
            if (configArea.getLevel() == 0) {
                areaEntities = proList;
            } else if (configArea.getLevel() == 1) {
                areaEntities = proList;
            } else if (configArea.getLevel() == 2) {
                areaEntities = cityList;
            } else if (configArea.getLevel() == 3) {
                areaEntities = countyList;
            } else if (configArea.getLevel() == 4) {
                areaEntities = townList;
            } else if (configArea.getLevel() == 5) {
                areaEntities = streetList;
            }
            if (areaEntities != null && areaEntities.size() > 0) {
                showAreaPopu(areaEntities);
            } else {
                presenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }
            //提示:是否使用定位地址
            if (inArea && configArea.getLevel() < 3) {
                //定位区号不以65开头时才提示
                if (mACode != null && !mACode.startsWith("65")) {
                    // The prompt needs the location inside the configured area, a configured level
                    // above county, and a received area code; mACode is null until the location
                    // listener has delivered one.
                    showFillingDialog();
                }
            }
        } else {
            // Later taps only reopen the picker with whatever it last showed.
            if (viewEasySettleArea != null) {
                viewEasySettleArea.show();
            }
        }
    }


    private void showFillingDialog() {
        StringBuilder sb = new StringBuilder();
        // The three located names are joined without separators: A, B and C give "ABC" in the
        // prompt.
        for (AreaLevel areaLevel : tempInitAreaList) {
            sb.append(areaLevel.getName());
        }
        String text = "您当前所在位置为\"%s\",是否使用该位置？";

        String message = String.format(text, sb);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting marks the located county as selected and makes it the only county.
                // Configured levels 1 to 3 also cut the province list to the located province,
                // levels 2 and 3 cut the city list too, and nationwide keeps the full lists.
                if (configArea.getLevel() <= 3) {
                    //初始化选中的区域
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
                    // If initData already loaded the county's towns, they are shown at once with
                    // the path above them: subList(0, 3) for levels 0 and 1, subList(1, 3) (city
                    // and county) for level 2, and no path for level 3. Otherwise the towns are
                    // requested and arrive through onLeaveAreaSuccess at level 3.
                    if (townList != null && townList.size() > 0) {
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
     * 显示图片对话框
     */
    private void showImageDialog() {
        IStartAlbumsInterface istartAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums",
                "IStartAlbumsInterface", null);

        if (istartAlbumsInterface != null) {
            // Single photo, uploaded automatically. Only a successful upload replaces idCardPicUrl
            // and hides the reminder; a failed upload or an empty selection still swaps to the
            // add-again button but keeps the previous URL.
            AlbumsAttrs attrs = new AlbumsAttrs();
            attrs.isSingleChoose = true;
            attrs.max_choose_count = 1;
            attrs.isAutoUpload = true;
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            attrs.isPhotoZoom = false;
            istartAlbumsInterface.showAlbumsDialog(this, attrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {
                    List<PhotoModel> photoList = attrs.selectedPhoto;
                    if (null != photoList && photoList.size() > 0) {
                        PhotoModel model = photoList.get(0);
                        if (model.isUploadSuccessed()) {
                            idCardPicUrl = model.getWebPath();
                            JHImageLoader.with(EasySettlePersonageActivity.this).url(idCardPicUrl)
                                    .rectRoundCorner(4).placeHolder(R.drawable.logo_default)
                                    .error(R.drawable.logo_default).into(logoView);
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);
                        } else {
                            BaseToastV.getInstance(EasySettlePersonageActivity.this).showToastShort(
                                    getString(R.string.entity_toast_upload_store_base_info_pic_failed));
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
                public void cantTakePhoto(String str) {

                }
            });
        }
    }

    /**
     * 入驻填写信息前检查
     */
    private void storeRecognition() {
        //检查姓名
        String nameStr = etName.getText().toString().trim();
        // Checks run in a fixed order and stop at the first failure with a toast: name, ID number,
        // photo, phone, area, address, agreement.
        if (TextUtils.isEmpty(nameStr)) {
            BaseToastV.getInstance(this).showToastShort("请输入姓名");
            return;
        }
        //检查身份证号
        String idStr = etId.getText().toString().trim();
        if (TextUtils.isEmpty(idStr)) {
            BaseToastV.getInstance(this).showToastShort("请输入身份证号");
            return;
        }
        // Only the length is checked, so a 15-character number is rejected and any 18 characters
        // pass.
        if (idStr.length() != 18) {
            BaseToastV.getInstance(this).showToastShort("请输入正确的身份证号");
            return;
        }
        //检查身份证照片
        if (TextUtils.isEmpty(idCardPicUrl)) {
            BaseToastV.getInstance(this).showToastShort("请上传身份证照片");
            return;
        }
        //检查手机号码
        String telStr = etTel.getText().toString().trim();
        if (TextUtils.isEmpty(telStr)) {
            BaseToastV.getInstance(this).showToastShort("请输入手机号");
            return;
        }
        // The phone must start with 1 and have exactly 11 characters, so "1381234567" (10
        // characters) fails. The empty check above keeps substring from failing.
        if (!"1".equals(telStr.substring(0, 1)) || telStr.length() != 11) {
            BaseToastV.getInstance(this).showToastShort("请输入正确的手机号");
            return;
        }
        //检查所在区域
        String areaStr = addressView.getText().toString().trim();
        // The area is checked through the label text, so a label filled by getPersonInfoSuccess
        // passes without reopening the picker.
        if (TextUtils.isEmpty(areaStr)) {
            BaseToastV.getInstance(this).showToastShort("请选择所在区域");
            return;
        }
        String addressStr = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(addressStr)) {
            BaseToastV.getInstance(this).showToastShort("请输入详细地址");
            return;
        }
        if (this.ll_agreement_view.getVisibility() == View.VISIBLE && !agreementSelectView.isSelected()) {
            BaseToastV.getInstance(this).showToastShort("请阅读并同意《服务协议》");
            return;
        }

        //填写基础信息
        request.setAppId(AppSystem.getInstance().getAppId());
        request.setUserId(ContextDTO.getCurrentUserId());
        // A new application always carries this fixed store id; the record's own id is used only
        // on the update path.
        request.setStoreId("00000000-0000-0000-0000-000000000000");
        EasySettleInputBaseInfoBean baseInfoBean = new EasySettleInputBaseInfoBean();
        baseInfoBean.setAppName(getResources().getString(R.string.app_name));
        baseInfoBean.setName(etName.getText().toString().trim());
        // The person's name is sent both as name and as company name.
        baseInfoBean.setCompanyname(etName.getText().toString().trim());
        ArrayList<String> telephone = new ArrayList<>();
        telephone.add(etTel.getText().toString().trim());
        baseInfoBean.setTelephone(telephone);
        baseInfoBean.setAddress(etAddress.getText().toString().trim());
        baseInfoBean.setEnterType(enterType); //1 个人
        // The type id and type name are fixed values for this personal form.
        baseInfoBean.setOperateTypeId("a0f86fc7-afcd-4709-8373-ccf292525413");//类型id 固定个人的ID
        baseInfoBean.setOperateTypeName("个人商户(无证照)");//类型名称
        // The selected town and street supply the location and community ids. When none is
        // selected, getCurrentArea returns an entry with an empty code, which switches to the
        // fixed id.
        AreaLevel locationLevel5 = getCurrentArea(townList);
        baseInfoBean.setLocationId(!TextUtils.isEmpty(locationLevel5.getCode()) ? locationLevel5.getCode() : "00000000-0000-0000-0000-000000000000");

        AreaLevel locationLevel6 = getCurrentArea(streetList);
        baseInfoBean.setCommunityId(!TextUtils.isEmpty(locationLevel6.getCode()) ? locationLevel6.getCode() : "00000000-0000-0000-0000-000000000000");
        baseInfoBean.setLocationAddress(etAddress.getText().toString().trim());
        request.setBaseInfo(baseInfoBean);

        //个人简单信息
        request.setSimpleInfo(new EasySettleInputRequest.SimpleInfo(etCarNum.getText().toString().trim(),
                etId.getText().toString().trim(), idCardPicUrl, etShopAddress.getText().toString().trim()));
        request.setPlaceId(PlaceAppIdHelper.getPlaceAppId());
        // Update mode edits req, which already holds the loaded record, and keeps its locat id
        // unless a town was chosen now. A new application goes through commit with the request
        // built above.
        if (isUpdate) {
            req.setStoreId(storeId);
            req.setEnterType(String.valueOf(enterType));
            req.setName(etName.getText().toString().trim());
            req.setCompanyName(etName.getText().toString().trim());
            req.setCreditNum(etId.getText().toString().trim());
            req.setCreditImg(idCardPicUrl);
            req.setPhone(telephone);
            req.setAddress(etAddress.getText().toString().trim());
            if (!TextUtils.isEmpty(locationLevel5.getCode())) {
                req.setLocatId(locationLevel5.getCode());
            }
            req.setUniscid(etCarNum.getText().toString().trim());
            req.setResident(etShopAddress.getText().toString().trim());

            mProgressDialog.show();
            infoPresenter.updatePersonInfo(req);
        } else {
            commit();
        }
    }

    private void commit() {
        mProgressDialog.show();
        presenter.commit(request);
    }

    /**
     * Returns the first entry marked selected, or a new entry with empty code and name at level 0,
     * so callers can read getCode without a null check.
     */
    private AreaLevel getCurrentArea(List<AreaLevel> areaEntities) {
        if (areaEntities != null && areaEntities.size() > 0) {
            for (int i = 0; i < areaEntities.size(); i++) {
                if (areaEntities.get(i).isSelect()) {
                    return areaEntities.get(i);
                }
            }
        }
        return new AreaLevel("", "", 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open area picker and consumes the key; otherwise default handling
        // applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewEasySettleArea.getVisibility() == View.VISIBLE) {
            viewEasySettleArea.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getPersonInfoSuccess(ResGetPersonInfo response) {
        mProgressDialog.dismiss();
        // Copies every loaded field into req, including ones this form never edits such as licence
        // and store images, so the later update sends them back as loaded.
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


        etName.setText(response.getName());
        etId.setText(response.getCreditNum());
        if (!TextUtils.isEmpty(response.getCreditImg())) {
            idCardPicUrl = response.getCreditImg();
            JHImageLoader.with(this).url(idCardPicUrl).rectRoundCorner(4)
                    .placeHolder(R.drawable.logo_default).error(R.drawable.logo_default).into(logoView);
            logoAddView.setVisibility(View.GONE);
            logoAddAgainView.setVisibility(View.VISIBLE);
            logoRemindView.setVisibility(View.GONE);
        }
        // Only the first phone number is shown.
        if (response.getPhone() != null && response.getPhone().size() > 0) {
            etTel.setText(response.getPhone().get(0));
        }
        // The area label joins province, city, district and location name without separators,
        // skipping empty parts.
        String address = "";
        if (!TextUtils.isEmpty(response.getProvince())) {
            address += response.getProvince();
        }
        if (!TextUtils.isEmpty(response.getCity())) {
            address += response.getCity();
        }
        if (!TextUtils.isEmpty(response.getDistrict())) {
            address += response.getDistrict();
        }
        if (!TextUtils.isEmpty(response.getLocationName())) {
            address += response.getLocationName();
        }
        addressView.setText(address);
        etAddress.setText(response.getAddress());
        etCarNum.setText(response.getUniscid());
        etShopAddress.setText(response.getResident());
    }

    @Override
    public void getPersonInfoError(String errorInfo) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(errorInfo);

    }

    @Override
    public void updatePersonInfoSuccess(ResUpdatePersonInfo info) {
        mProgressDialog.dismiss();
        // Shows the server's message and closes the form; the caller sees no result code.
        BaseToastV.getInstance(this).showToastShort(info.getMessage());
        finish();
    }

    @Override
    public void updatePersonInfoError(String errorInfo) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(errorInfo);
    }

}
