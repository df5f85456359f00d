/*
 * Shows one store's settlement record, loaded by storeId through SettleAuditDetailPresenter.
 * Depending on fromType, the user can edit and save it (1), approve it or reject it with a reason
 * (2), or only view it (3). The presenter reports back through the ISettleAuditDetailCallBack
 * methods near the end, which fill the form, the per-level area caches and the two operating-type
 * pickers. The area picker combines three sources: a configured area from storeConfigure.xml, the
 * device location turned into prefixed province, city and county codes, and an EasySettleAreaView
 * popup fed from the cached lists. Saving or auditing finishes the activity with RESULT_OK and a
 * refreshType extra of -1, 1 or 2.
 */
package com.jh.einfo.audit.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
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
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.R;
import com.jh.einfo.audit.callback.ISettleAuditDetailCallBack;
import com.jh.einfo.audit.data.BaseSettleAuditRes;
import com.jh.einfo.audit.data.SettleAuditData;
import com.jh.einfo.audit.presenter.SettleAuditDetailPresenter;
import com.jh.einfo.settledIn.PlaceAppIdHelper;
import com.jh.einfo.settledIn.activity.EasySettleChooseLabelActivity;
import com.jh.einfo.settledIn.entity.AreaLevel;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.model.DataModel;
import com.jh.einfo.settledIn.net.resp.CreditCodeResult;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.EditTextUtils;
import com.jh.einfo.utils.SoftKeyboardStateHelper;
import com.jh.einfo.utils.Tuple;
import com.jh.einfo.widgets.CommentReplayView;
import com.jh.einfo.widgets.EasySettleAreaView;
import com.jh.einfo.widgets.EasySettleInputPhoneView;
import com.jh.einfo.widgets.SelectorDialog;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.activity.BrowseImgActivity;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 入驻审核详情页
 */
public class SettleAuditDetailActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, EasySettleInputPhoneView.OnPhoneClickListener, ISettleAuditDetailCallBack {

    /**
     * Request code compared first in onActivityResult. A result carrying it matches none of the
     * inner branches, so it changes nothing there.
     */
    public static final int REQUEST_CODE_IMG = 153;
    /**
     * A RESULT_OK result with this code is read as the map pick, stored under LOCATION_INFO as an
     * AreaSelectDto.
     */
    public static final int REQUEST_CODE_LOC = 409;
    /**
     * Intent extra key under which the location picker returns its AreaSelectDto.
     */
    public static final String LOCATION_INFO = "location_info";
    public static final int REQUEST_CODE_DISTRICT = 2325;

    private JHTitleBar titlebar;
    private EditText nameView;
    private TextView tv_compy_name_simple_prompt;
    private TextView typeView;
    private TextView tvPass;
    /**
     * True until the area row is tapped once. The first tap chooses and loads the starting list;
     * later taps only re-show the popup with whatever it already holds.
     */
    private boolean isFirst = true;
    /**
     * Mode from the launching intent (0 if absent). It decides which controls are editable, which
     * listeners are wired and whether location and configured-area setup run at all.
     */
    private int fromType;
    private SettleAuditDetailPresenter auditDetailPresenter;
    private EasySettleAreaView viewEasySettleArea;
    private String cityName;
    private TextView locationView;
    private TextView addressView;
    private LinearLayout typeContainer;
    private LinearLayout addressContainer;
    private LinearLayout locationContainer;
    private ImageView logoView;
    private TextView logoRemindView;
    private LinearLayout phoneContainer;
    private TextView logoAddAgainView;
    private ImageView logoAddView;
    private EditText et_company_name;// 单位名称
    private EditText et_credit_code;// 信用代码
    private EditText et_issuing_authority;//签发机关
    private EditText et_license;//商户营业执照
    private EditText et_company_phone;//单位电话
    private EditText et_corporate_representative_address;//法定代表人地址
    private LinearLayout ll_credit_code, ll_issuing_authority, ll_license, ll_company_name, ll_top_option_fileds,
            ll_business_scope, ll_company_phone, ll_corporate_representative_address;
    /**
     * The county accepted from the device location in showFillingDialog, or the configured area
     * itself in that dialog's other branch. largerAreaThanLocationArea compares its level with
     * configArea.
     */
    private AreaLevel locationArea;


    /**
     * Second-level operating type ("经营类型"). updateData writes it to the OperTypeTwo fields, and
     * choosing a new first-level type replaces it with an empty DataModel.
     */
    private DataModel currentFristType = new DataModel();
    /**
     * First-level operating type ("经营业态"). It is seeded from the loaded record and written back to
     * the OperTypeOne fields on save.
     */
    private DataModel currentOneOperType = new DataModel();

    /**
     * Set only from the loaded record in getSettleAuditDetailSuccess. The second-level picker
     * refuses to open while either is empty, and the label screen receives the id.
     */
    private String currentOperOneLevelId, currentOperOneName;

    private String provinceName;

    /**
     * Second-level type choices, replaced on each onTypeSuccess. When it is non-empty, tapping the
     * type row opens the picker without a new request.
     */
    private ArrayList<DataModel> operateList = new ArrayList<>();
    private LinearLayout bottomContainer;
    private TextView tvUnPass;
    private CommentReplayView ll_publish_replay;
    /**
     * Keyboard threshold: one third of the screen height. A jump in visible window height larger
     * than this counts as the keyboard opening or closing.
     */
    private int keyHeight;
    private View rootView;
    /**
     * Last measured visible window height; 0 means the first layout pass has not been measured
     * yet.
     */
    int rootViewVisibleHeight;
    private LinearLayout activityRootView;

    private ProgressDialog mProgressDialog;
    /**
     * Records which decision was sent to autoAudit, so auditSuccess can return refreshType 1 for
     * approve or 2 for reject.
     */
    private boolean auditStatus = false;
    /**
     * Request codes for the label and scope screens. onActivityResult compares them as the
     * literals 2 and 1.
     */
    public static final int request_code_label = 2;
    public static final int request_code_scope = 1;
    private ImageView iv_ocr, iv_license_ocr;
    private TextView tv_select_business_scope_count;
    private LinearLayout ll_label, ll_company_name_simple;
    private ImageView typeArrow;
    private TextView one_type_view;
    private LinearLayout oneTypeContainer;
    private ImageView one_type_arrow;
    private ImageView two_type_arrow;
    private String lastCreditCode;
    private String lastCompanyname;

    private ProgressDialog checkCreditDialog;
    private ProgressDialog optionalFieldDialog;

    private View view_line_company_name_simple;
    private RelativeLayout rl_select_label;
    private ImageView iv_select_label;
    private TextView tv_select_label;
    private TextView tv_select_label_count;
    private SettleAuditData auditData;
    /**
     * Empty until the record supplies an image or an upload succeeds. A logo tap opens the browser
     * only when it is non-empty, and updateData saves it as the store image.
     */
    private String storeLogoUrl = "";
    /**
     * The last map pick. It is cleared when a credit lookup supplies a business address; while it
     * is null, updateData falls back to creditLat/creditLon.
     */
    private AreaSelectDto location;
    /**
     * Coordinates geocoded from the credit lookup's business address. 0 means none, and updateData
     * uses them only when both are non-zero.
     */
    private double creditLat;
    private double creditLon;
    private TextView tv_select_business_scope;
    /**
     * Codes built by business() in "level-code" form, for example "2-330100". handleAreaInfo
     * strips the prefix again with getCode.
     */
    private String cityCode;
    private String districtCode;
    private String provinceCode;
    /**
     * Located province, city and county as levels 1, 2 and 3. After handleAreaInfo it holds either
     * exactly three entries or none, so callers test size() == 3 before indexing.
     */
    private List<AreaLevel> tempInitAreaList;

    public static final String char_asterisk = "*";
    private ArrayList<Tuple<String, String>> choosedScopes;
    private ArrayList<ResBusinessLabel> choosedLabels = new ArrayList<>();
    private ImageView iv_location;
    private List<TextView> requiredLabelViews;
    private ImageView iv_area_arrow;
    /**
     * Cleared when credit-code data arrives.
     */
    private volatile boolean isRequesting = false;
    /**
     * The configured landing area from storeConfigure.xml. Its level, from 0 to 5, decides which
     * cached list seeds the area picker and how far the located area may prefill it.
     */
    private AreaLevel configArea;
    /**
     * True when the device location falls inside configArea, as judged by isInAreaByCode at the
     * time initData runs.
     */
    private boolean inArea;
    private String placeAppId;
    private CreditCodeResult.BodyInfo creditCodeResult;
    private SelectorDialog oneOperateDialog;
    /**
     * First-level operating types. Each getUsedAndMoreDataSuccess appends to it rather than
     * replacing it.
     */
    private ArrayList<DataModel> oneOperateList = new ArrayList<>();
    private SelectorDialog operateDialog;
    /**
     * Per-level caches for the area popup: provinces (1), cities (2), counties (3), towns (4) and
     * streets (5). onLeaveAreaSuccess fills the list one level below the level it reports.
     */
    private List<AreaLevel> proList = new ArrayList<>();
    private List<AreaLevel> cityList = new ArrayList<>();
    private List<AreaLevel> countyList = new ArrayList<>();
    private List<AreaLevel> townList = new ArrayList<>();
    private List<AreaLevel> streetList = new ArrayList<>();
    private String storeId;
    private String countyName;

    /**
     * Starts the screen for a result with request code 1004. The caller later receives RESULT_OK
     * plus a refreshType extra from the save or audit callbacks.
     */
    public static void startActivity(Activity act, int fromType, String storeId, String placeAppId){
        Intent intent = new Intent(act, SettleAuditDetailActivity.class);
        intent.putExtra("fromType", fromType);  // 来源类型
        intent.putExtra("storeId", storeId);  // 商户ID
        intent.putExtra("placeAppId", placeAppId);  // 项目号
        act.startActivityForResult(intent, 1004);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settle_audit_detail);
        fromType = getIntent().getIntExtra("fromType", 0);
        storeId = getIntent().getStringExtra("storeId");
        placeAppId = getIntent().getStringExtra("placeAppId");
        // One dialog serves both saving and auditing. Its message is replaced with "审核中..." before
        // audit calls.
        mProgressDialog = new ProgressDialog(SettleAuditDetailActivity.this,
                "保存中...", true);
        auditDetailPresenter = new SettleAuditDetailPresenter(this, this);

        auditDetailPresenter.getBusinessEnterAuditDetail(storeId);
        // This loading dialog stays up until getSettleAuditDetailSuccess or
        // getSettleAuditDetailError dismisses it.
        optionalFieldDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        optionalFieldDialog.show();

        // initView must run before initOptionalView, because the latter uses titlebar, nameView,
        // logoAddView, logoRemindView and bottomContainer, which only initView binds.
        initView();
        initOptionalView();
        // In view-only mode (3) there is no location lookup, no click listeners and no
        // configured-area setup, so the page only shows the loaded record.
        if(fromType != 3 ){
            startLocation(SettleAuditDetailActivity.this, 0);
            setListener();
            initData();
        }
        applySkin();
    }


    /**
     * Asks for one location fix. Every callback path unregisters the listener and then calls
     * business, so business runs once per registration, with an empty adCode when locating fails
     * or the component is absent.
     */
    private void startLocation(Context context, long reTryTime) {
        if (context == null) {
            return;
        }
        LocationUtils.getInstance().registerListenerWithTimeInterva(context,
                2, new JHLocationListener() {

                    @Override
                    public void onLocationChanged(LocationInfo locationInfo,
                                                  boolean isCache) {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        // The administrative code of the fix becomes the county code, from which
                        // business derives the city and province codes.
                        business(locationInfo.getAdCode());
                    }

                    @Override
                    public void onError(String errorType, String errorDesc) {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        business("");
                    }

                    @Override
                    public void onComponentNotExisted() {
                        LocationUtils.getInstance().unregisterDistanceListener();
                        business("");
                    }
                });
    }

    /**
     * Builds the prefixed codes by walking up from the county. For example, adCode "330106" gives
     * districtCode "3-330106"; a parent city "330100" gives cityCode "2-330100"; and its province,
     * cut to two digits plus "0000", gives provinceCode "1-330000". With an empty adCode, the
     * codes keep their previous values, which may be null.
     */
    public void business(String adCode) {
        if (!TextUtils.isEmpty(adCode)) {
            IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl
                    .getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                            IStartChangeAreaInterface.class.getSimpleName(), null);
            if (changeAreaInterface != null) {
                districtCode = "3-" + adCode;
                AreaDto areaDto = changeAreaInterface.getParentArea(adCode);
                if (areaDto != null) {
                    cityCode = "2-" + areaDto.getCode();
                    AreaDto areaDto1 = changeAreaInterface.getParentAreaContaintOneLevel(areaDto.getCode());
                    if (areaDto1 != null) {
                        if (!TextUtils.isEmpty(areaDto1.getCode())) {
                            String code = areaDto1.getCode();
                            // Normalises the province code to its first two digits followed by
                            // "0000", so a code such as "330100" becomes "330000". Codes shorter
                            // than two characters would throw here.
                            areaDto1.setCode(code.substring(0, 2).concat("0000"));
                        }

                        provinceCode = "1-" + areaDto1.getCode();
                    }
                }
            }
        }

        // Loads the first-level operating types silently (isShow false), so a later tap on that
        // row can open the picker at once.
        auditDetailPresenter.getUsedAndMoreData(provinceCode, cityCode, districtCode, false);
        // The located area goes into the popup header only when all three levels resolved.
        if (handleAreaInfo(provinceCode, cityCode, districtCode)) {
            viewEasySettleArea.setLocationArea(tempInitAreaList);
        }
    }

    private void changeText() {
        // Collects the label of each required field and prefixes it with a red asterisk through
        // changeTextStyle. Labels missing from the layout come back null and are skipped there.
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
        requiredLabelViews.add((TextView) findViewById(R.id.tv_one_type));//经营业态

        for (TextView tvRequiredItem : requiredLabelViews) {
            changeTextStyle(tvRequiredItem);
        }
    }

    /**
     * 给必填项加 *
     */
    private void changeTextStyle(TextView tvItem) {
        // Labels that are empty or already start with "*" are left alone, so calling this twice
        // does not add a second asterisk. For example, "名称" becomes "*名称" with only character 0
        // coloured red.
        if (tvItem != null) {
            String infoText = tvItem.getText().toString();
            if (!TextUtils.isEmpty(infoText) && !infoText.startsWith(char_asterisk)) {
                String replacedInfoText = infoText.replace(infoText, char_asterisk + infoText);
                SpannableString info = new SpannableString(replacedInfoText);
                info.setSpan(new ForegroundColorSpan(Color.parseColor("#FA5555")),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvItem.setText(info);
            }
        }
    }

    private void showAreaPopu(List<AreaLevel> areaList) {
        // Loads the given level into the popup without a header override and opens it.
        viewEasySettleArea.setList(areaList, false);
        viewEasySettleArea.show();
    }


    private void showAreaPopu(List<AreaLevel> arealist, List<AreaLevel> tempInitAreaList) {
        // Same as the one-argument form, but also hands the popup the located levels to show as
        // its header.
        viewEasySettleArea.setList(arealist, tempInitAreaList, false);
        viewEasySettleArea.show();
    }


    /**
     * 获得当前区域信息
     *
     * @param areaList
     * @return
     */
    private AreaLevel getCurrentArea(List<AreaLevel> areaList) {
        // Returns the first entry marked selected. With no selection, or an empty or null list, it
        // returns a placeholder with an empty code and level 0, so callers test the code rather
        // than null.
        AreaLevel area = new AreaLevel("", "", 0);
        if (areaList != null && areaList.size() > 0) {
            for (int i = 0; i < areaList.size(); i++) {
                AreaLevel mArea = areaList.get(i);
                if (mArea.isSelect()) {
                    area = mArea;
                    break;
                }
            }
        }
        return area;
    }

    /**
     * Builds configArea from three assets keys, decides inArea, seeds the matching area cache and
     * resolves the parent names that onCurretItemArea prepends to the address. It then sizes and
     * loads the logo.
     */
    private void initData() {
        // 配置的落点区域
        String storeAreaName = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeAreaName");
        String storeAreaLevelStr = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "StoreAreaLevel");
        String storeAreaCode = AppSystem.getInstance().readXMLFromAssets("storeConfigure.xml", "storeArea");
        int storeAreaLevel = 0;
        // A missing or non-numeric level falls back to 0, the widest level. For example, level "3"
        // with code "330106" yields configArea code "3-330106" at level 3.
        if (!TextUtils.isEmpty(storeAreaLevelStr)) {
            try {
                storeAreaLevel = Integer.parseInt(storeAreaLevelStr);
            } catch (NumberFormatException e) {
            }
        }
        configArea = new AreaLevel(storeAreaLevel + "-" + storeAreaCode, storeAreaName, storeAreaLevel);
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl
                .getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                        IStartChangeAreaInterface.class.getSimpleName(), null);

        // tempInitAreaList is only consulted if it already holds three levels at this point;
        // otherwise inArea stays false.
        inArea = isInAreaByCode(configArea.getCode(), configArea.getLevel());
        if (inArea) {
            // Prefetches the towns under the located county (index 2). The level-3 response fills
            // townList, ready for showFillingDialog.
            auditDetailPresenter.getLeaveAreaList(tempInitAreaList.get(2).getLevel(), tempInitAreaList.get(2).getCode(), false);
        }


        // Level 0 fetches the province list. Deeper levels put the configured area itself into its
        // level's cache as the only choice and look up the names of the levels above it through
        // the area component, using the raw, unprefixed code.
        if (configArea.getLevel() == 0) {
            auditDetailPresenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), false);
        } else if (configArea.getLevel() == 1) {
            proList.add(configArea);
        } else if (configArea.getLevel() == 2) {
            cityList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto areaDto = changeAreaInterface.getParentArea(storeAreaCode);
                if (areaDto != null) {
                    provinceName = areaDto.getName();
                }
            }
        } else if (configArea.getLevel() == 3) {
            countyList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto areaDto = changeAreaInterface.getParentArea(storeAreaCode);
                if (areaDto != null) {
                    cityName = areaDto.getName();
                    AreaDto areaDto1 = changeAreaInterface.getParentAreaContaintOneLevel(areaDto.getCode());
                    if (areaDto1 != null) {
                        provinceName = areaDto1.getName();
                    }
                }
            }
        } else if (configArea.getLevel() == 4) {
            townList.add(configArea);
            if (changeAreaInterface != null) {
                AreaDto areaDto = changeAreaInterface.getParentArea(storeAreaCode);
                if (areaDto != null) {
                    countyName = areaDto.getName();
                    AreaDto areaDto1 = changeAreaInterface.getParentArea(areaDto.getCode());
                    if (areaDto1 != null) {
                        cityName = areaDto1.getName();
                        AreaDto areaDto2 = changeAreaInterface.getParentArea(areaDto1.getCode());
                        if (areaDto2 != null) {
                            provinceName = areaDto2.getName();
                        }
                    }
                }
            }
        } else if (configArea.getLevel() == 5) {
            streetList.add(configArea);
        }

        // 店铺logo
        RelativeLayout.LayoutParams layoutPara = (RelativeLayout.LayoutParams) logoView.getLayoutParams();
        // The logo takes the screen width minus 48dp and 95dp of surrounding space, at an aspect
        // ratio of 708:411. For example, a 1080px screen at density 3 gives 1080-144-285 = 651px
        // wide and 651*411/708 = 377px high, using integer division.
        layoutPara.width = DeviceUtils.getScreenWidth(this) - DeviceUtils.dip2px(this, 48) - DeviceUtils.dip2px(this, 95);
        layoutPara.height = layoutPara.width * 411 / 708;

        // At this point storeLogoUrl is usually still empty, so the placeholder shows until the
        // record or an upload supplies a URL.
        JHImageLoader.with(this)
                .toAdaptWidth(layoutPara.width)
                .url(storeLogoUrl)
                .placeHolder(R.drawable.ic_settle_audit_detail_placeholder)
                .error(R.drawable.ic_settle_audit_detail_placeholder)
                .rectRoundCorner(4)
                .into(logoView);
    }

    /**
     * Decides whether the located area lies inside the configured one. Level 0 always matches.
     * Levels 1 to 3 must equal the located entry at index level-1; for example, a level-2 code
     * must equal the located city code. Levels 4 and 5, an empty code or an incomplete located
     * list give false.
     */
    private boolean isInAreaByCode(String code, int currentLevet) {
        if (tempInitAreaList != null && tempInitAreaList.size() == 3) {
            if (!TextUtils.isEmpty(code)) {
                if (currentLevet >= 0 && currentLevet <= 3) {
                    if (currentLevet == 0) {
                        return true;
                    } else {
                        return TextUtils.equals(code, tempInitAreaList.get(currentLevet - 1).getCode());
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Binds the optional company fields and arrows, then applies the mode. Mode 1 retitles the
     * page and hides the reject button. Modes 2 and 3 hide the selection arrows and logo controls
     * and lock the name, credit-code and licence inputs. Mode 3 also hides the bottom buttons.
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

        tv_select_business_scope = findViewById(R.id.tv_select_business_scope);
        tv_select_business_scope_count = findViewById(R.id.tv_select_business_scope_count);
        ll_label = findViewById(R.id.ll_label);
        ll_company_name_simple = findViewById(R.id.ll_company_name_simple);
        view_line_company_name_simple = findViewById(R.id.view_line_company_name_simple);

        rl_select_label = findViewById(R.id.rl_select_label);
        tv_select_label = findViewById(R.id.tv_select_label);
        tv_select_label_count = findViewById(R.id.tv_select_label_count);
        one_type_arrow = findViewById(R.id.one_type_arrow);
        one_type_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        two_type_arrow = findViewById(R.id.type_arrow);
        two_type_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_area_arrow = findViewById(R.id.iv_area_arrow);
        iv_area_arrow.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        iv_location = findViewById(R.id.iv_location);
        iv_select_label = findViewById(R.id.iv_select_label);
        iv_select_label.setImageResource(UniversalImageUtils.getInstance().getIconRightArrowDark());
        tvPass = findViewById(R.id.tv_settle_audit_detail_pass);
        tvUnPass = findViewById(R.id.tv_settle_audit_detail_unpass);

        if (fromType == 1) {
            titlebar.setTitleText("修改主体信息");
            tvUnPass.setVisibility(View.GONE);
        } else if(fromType == 2){
            tvPass.setText("审核通过");
            one_type_arrow.setVisibility(View.GONE);
            two_type_arrow.setVisibility(View.GONE);
            iv_area_arrow.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
            iv_select_label.setVisibility(View.GONE);
            et_company_name.setEnabled(false);
            et_company_name.setHint("");
            et_credit_code.setEnabled(false);
            et_credit_code.setHint("");
            et_license.setEnabled(false);
            et_license.setHint("");
            nameView.setEnabled(false);
            nameView.setHint("");
            logoAddView.setVisibility(View.GONE);
            logoRemindView.setVisibility(View.GONE);
        } else if(fromType == 3){
            bottomContainer.setVisibility(View.GONE);
            one_type_arrow.setVisibility(View.GONE);
            two_type_arrow.setVisibility(View.GONE);
            iv_area_arrow.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
            iv_select_label.setVisibility(View.GONE);
            et_company_name.setEnabled(false);
            et_company_name.setHint("");
            et_credit_code.setEnabled(false);
            et_credit_code.setHint("");
            et_license.setEnabled(false);
            et_license.setHint("");
            nameView.setEnabled(false);
            nameView.setHint("");
            logoAddView.setVisibility(View.GONE);
            logoRemindView.setVisibility(View.GONE);
        }

        ll_publish_replay = findViewById(R.id.ll_publish_replay);
    }

    /**
     * 判断配置区域的级别是否高于当前所在区域的级别
     *
     * @return
     */
    private boolean largerAreaThanLocationArea() {
        // A smaller level number means a wider area, so level 1 against a located level 3 returns
        // true. It is false while either area is unset.
        return configArea != null
                && locationArea != null
                && configArea.getLevel() < locationArea.getLevel();
    }

    /**
     * Wires the approve and reject buttons and the rejection reply box for every mode that reaches
     * here. Only mode 1 goes on to wire the editable rows and the area popup.
     */
    private void setListener() {

        tvPass.setOnClickListener(this);
        tvUnPass.setOnClickListener(this);

        ll_publish_replay.setOnSendCommentReplay(new CommentReplayView.OnSendCommentReplay() {
            @Override
            public void sendCommentReplay(String replayCont) {
                // A rejection needs a non-empty reason. Otherwise the reason is sent as a failed
                // audit, the keyboard is hidden and the reply box is closed.
                if (TextUtils.isEmpty(replayCont)) {
                    BaseToastV.getInstance(SettleAuditDetailActivity.this).showToastShort("请输入审核不通过原因");
                } else {
                    mProgressDialog.setMessage("审核中...");
                    mProgressDialog.show();
                    auditStatus = false;
                    auditDetailPresenter.autoAudit(storeId, false, replayCont);
                    hideSoftKeyBoard();
                    ll_publish_replay.setVisibility(View.GONE);
                }
            }

            @Override
            public void cancleCommentReplay() {
                hideSoftKeyBoard();
                ll_publish_replay.setVisibility(View.GONE);
            }
        });
        // Closing the keyboard also closes the reply box, so the reason input never stays open
        // without the keyboard.
        new SoftKeyboardStateHelper(ll_publish_replay).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                ll_publish_replay.setVisibility(View.GONE);
            }
        });

        // Everything below makes fields editable, so only mode 1 gets it.
        if (fromType != 1) {
            return;
        }

        typeContainer.setOnClickListener(this);
        oneTypeContainer.setOnClickListener(this);
        addressContainer.setOnClickListener(this);
        locationContainer.setOnClickListener(this);
        logoAddView.setOnClickListener(this);
        logoAddAgainView.setOnClickListener(this);
        logoView.setOnClickListener(this);
        rl_select_label.setOnClickListener(this);

        viewEasySettleArea.setListener(new EasySettleAreaView.IListener() {


            @Override
            public void onHorizontalItemClicked(AreaLevel area, int pos, boolean isCanAreaMember) {
                // Tapping a level in the header either shows the cached list for that level or
                // refetches it. The city level refetches the located province's cities when the
                // configured area, a province or wider, is larger than the accepted located area,
                // because the cache may then hold only the located entry.
                if (area.getLevel() == 1) {
                    viewEasySettleArea.setList(proList, isCanAreaMember);
                } else if (area.getLevel() == 2) {
                    if (configArea.getLevel() < 2 && largerAreaThanLocationArea()) {
                        auditDetailPresenter.getLeaveAreaList(tempInitAreaList.get(0).getLevel(), tempInitAreaList.get(0).getCode(), false);
                    } else {
                        viewEasySettleArea.setList(cityList, isCanAreaMember);
                    }
                } else if (area.getLevel() == 3) {
                    viewEasySettleArea.setList(countyList, isCanAreaMember);
                } else if (area.getLevel() == 4) {
                    viewEasySettleArea.setList(townList, isCanAreaMember);
                } else if (area.getLevel() == 5) {
                    viewEasySettleArea.setList(streetList, isCanAreaMember);
                }


            }

            @Override
            public void onCurretItemArea(AreaLevel currentAreaItem) {
                // Runs when the popup reports its current item.
                StringBuffer areaStr = new StringBuffer();
                // The address text is province name plus city name plus county name plus the
                // popup's own title. Any name is skipped when it is empty.
                if (!TextUtils.isEmpty(provinceName)) {
                    areaStr.append(provinceName);
                }
                if (!TextUtils.isEmpty(cityName)) {
                    areaStr.append(cityName);
                }
                if (!TextUtils.isEmpty(countyName)) {
                    areaStr.append(countyName);
                }
                areaStr.append(viewEasySettleArea.getTitle());
                addressView.setText(areaStr.toString().trim());
                // Changing the area invalidates any earlier map position, so the position text is
                // cleared and coloured red.
                locationView.setText("");
                locationView.setTextColor(getResources().getColor(R.color.rgbe04337));
            }

            @Override
            public void onVerticalItemClicked(AreaLevel verticalArea, int pos) {
                // Choosing a province, city or county fetches its children. Choosing a town ends
                // the drill-down by giving the popup a null list. A street choice does nothing
                // here.
                if (verticalArea.getLevel() == 1) {
                    auditDetailPresenter.getLeaveAreaList(verticalArea.getLevel(), verticalArea.getCode(), false);
                } else if (verticalArea.getLevel() == 2) {
                    auditDetailPresenter.getLeaveAreaList(verticalArea.getLevel(), verticalArea.getCode(), false);
                } else if (verticalArea.getLevel() == 3) {
                    auditDetailPresenter.getLeaveAreaList(verticalArea.getLevel(), verticalArea.getCode(), false);
                } else if (verticalArea.getLevel() == 4) {
                    if (viewEasySettleArea != null) {
                        viewEasySettleArea.setList(null, false);
                    }
                } else if (verticalArea.getLevel() == 5) {

                }
            }
        });
    }

    /**
     * Hides the input method for the focused view's window and closes the reply box.
     */
    private void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);

        ll_publish_replay.setVisibility(View.GONE);
    }

    /**
     * The dialog is created lazily on first use and only shown if it is not already visible, so
     * repeated calls do not stack dialogs.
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
     * Strips the "level-" prefix from codes of exactly one digit, a hyphen and six digits. For
     * example, "3-330106" becomes "330106". Other strings pass unchanged, and null or empty gives
     * "".
     */
    private String getCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return "";
        }
        return code.matches("\\d-\\d{6}") ? code.substring(2) : code;
    }


    /**
     * 处理区域信息
     *
     * @param provinceCode  省code
     * @param cityCode      市code
     * @param districtCode  区code
     */
    public boolean handleAreaInfo(String provinceCode, String cityCode, String districtCode) {
        // Resolves the three prefixed codes into named AreaLevel entries and reports whether all
        // three exist. Each run either leaves exactly three entries or none, because a missing
        // province or any shortfall clears the list.
        if (tempInitAreaList == null) {
            tempInitAreaList = new ArrayList<>();
        }

        // 如果已经存在 直接展示
        if (tempInitAreaList.size() == 3) {
            return true;
        }
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl
                .getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                        IStartChangeAreaInterface.class.getSimpleName(), null);

        if (changeAreaInterface != null) {
            if (TextUtils.isEmpty(provinceCode)) {
                return false;
            }

            // The lookup needs the bare six-digit code, while the stored AreaLevel keeps the
            // prefixed form that isInAreaByCode compares against.
            AreaDto provinceDto = changeAreaInterface.getAreaByCode(getCode(provinceCode));
            //获取省级对象失败
            if (provinceDto == null) {
                tempInitAreaList.clear();
                return false;
            }
            tempInitAreaList.add(new AreaLevel(provinceCode, provinceDto.getName(), 1));

            AreaDto cityDto = changeAreaInterface.getAreaByCode(getCode(cityCode));
            if (cityDto != null) {
                tempInitAreaList.add(new AreaLevel(cityCode, cityDto.getName(), 2));
            }

            AreaDto districtDto = changeAreaInterface.getAreaByCode(getCode(districtCode));

            if (districtDto != null) {
                tempInitAreaList.add(new AreaLevel(districtCode, districtDto.getName(), 3));
            }

            if (tempInitAreaList.size() != 3) {
                tempInitAreaList.clear();
            }
        }

        return tempInitAreaList.size() == 3;
    }

    /**
     * Binds the main views, applies the title and back action, and installs a layout listener that
     * hides the bottom buttons while the keyboard is up.
     */
    private void initView() {
        titlebar = (JHTitleBar) findViewById(R.id.titlebar);
        titlebar.setTitleText("主体信息");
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
        one_type_view = findViewById(R.id.one_type_view);
        addressView = (TextView) findViewById(R.id.address_view);
        locationView = (TextView) findViewById(R.id.location_view);
        typeContainer = (LinearLayout) findViewById(R.id.type_container);
        oneTypeContainer = findViewById(R.id.type_one_type_container);
        addressContainer = (LinearLayout) findViewById(R.id.address_container);
        locationContainer = (LinearLayout) findViewById(R.id.location_container);
        phoneContainer = (LinearLayout) findViewById(R.id.phone_container);
        bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
        logoView = (ImageView) findViewById(R.id.logo_view);
        logoRemindView = (TextView) findViewById(R.id.logo_remind_view);
        logoAddView = (ImageView) findViewById(R.id.logo_add_view);
        logoAddAgainView = (TextView) findViewById(R.id.logo_add_view_again);
        typeArrow = (ImageView) findViewById(R.id.type_arrow);
        viewEasySettleArea = (EasySettleAreaView) findViewById(R.id.view_easy_settle_area);
        // For example, a 2340px-high screen gives keyHeight 780.
        keyHeight = DeviceUtils.getScreenHeight(this) / 3;
        rootView = getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        // The first layout pass only records the baseline height.
                        if (rootViewVisibleHeight == 0) {
                            rootViewVisibleHeight = visibleHeight;
                            return;
                        }

                        if (rootViewVisibleHeight == visibleHeight) {
                            return;
                        }

                        // A drop of more than keyHeight, such as 2200 to 1300 (900 > 780), is
                        // treated as the keyboard opening. A rise of the same size shows the
                        // buttons again. Smaller changes are ignored and do not move the baseline.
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
     * Opens the album component for one auto-uploaded photo. When the component cannot be found,
     * nothing happens.
     */
    private void showImageDialog() {
        IStartAlbumsInterface iStartAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance()
                .getImpl("jhalbums", IStartAlbumsInterface.class.getSimpleName(), null);
        if (iStartAlbumsInterface != null) {
            AlbumsAttrs attrs = new AlbumsAttrs();
            attrs.isSingleChoose = true;
            attrs.max_choose_count = 1;
            attrs.isAutoUpload = true;
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            attrs.isPhotoZoom = false;
            iStartAlbumsInterface.showAlbumsDialog(SettleAuditDetailActivity.this, attrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void cantTakePhoto(String reason) {

                }

                @Override
                public void choosePhotoCanceled() {

                }

                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {
                    // Whatever the outcome, the add icon gives way to the "add again" text. The
                    // preview and the remind text change only when the upload succeeded.
                    List<PhotoModel> models = attrs.selectedPhoto;
                    if(models != null && models.size() > 0) {
                        PhotoModel photo = models.get(0);
                        if(photo.isUploadSuccessed()) {
                            storeLogoUrl = photo.getWebPath();
                            JHImageLoader.with(SettleAuditDetailActivity.this)
                                    .url(storeLogoUrl)
                                    .placeHolder(R.drawable.ic_settle_audit_detail_placeholder)
                                    .error(R.drawable.ic_settle_audit_detail_placeholder)
                                    .rectRoundCorner(4)
                                    .into(logoView);

                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                            logoRemindView.setVisibility(View.GONE);
                        } else {
                            BaseToastV.getInstance(SettleAuditDetailActivity.this).showToastShort(getString(R.string.entity_toast_upload_store_base_info_pic_failed));
                            logoAddView.setVisibility(View.GONE);
                            logoAddAgainView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        logoAddView.setVisibility(View.GONE);
                        logoAddAgainView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * 打开地图选择位置
     */
     public void goToLocation() {
        // Opens the address picker from the component, passing the previous pick and, when
        // present, the area text as a starting hint. Without a network it only shows a toast.
        if (!NetStatus.hasNet(this)) {
            BaseToastV.getInstance(this).showToastShort(getString(R.string.errcode_network_unavailable));
            return;
        }
        String addressName = addressView.getText().toString();
        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl
                .getInstance().getImpl(LiveContants.LIVECOMCONTANTS,
                        IStartChangeAreaInterface.class.getSimpleName(), null);
        if (changeAreaInterface != null) {
            if (TextUtils.isEmpty(addressName)) {
                changeAreaInterface.startSelectAddressActivity(SettleAuditDetailActivity.this, location, null, false);
            } else {
                changeAreaInterface.startSelectAddressActivity(SettleAuditDetailActivity.this, location, addressName, false);
            }

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(Activity.RESULT_OK == resultCode) {
            if (REQUEST_CODE_IMG != requestCode) {
                if (REQUEST_CODE_LOC == requestCode) {
                    // The pick is stored before the county check, so it is kept even when the
                    // method returns early with the toast.
                    location = (AreaSelectDto) data.getSerializableExtra(LOCATION_INFO);
                    if (countyList==null || countyList.size()==0) {
                        BaseToastV.getInstance(this).showToastShort("请先选择所在区域");
                        return;
                    }
                    // The county chosen in the area popup is the entry marked selected in
                    // countyList; without one, the pick is not checked.
                    AreaLevel county=null;
                    for(int i=0; i<countyList.size(); i++) {
                        if (countyList.get(i).isSelect()) {
                            county = countyList.get(i);
                            break;
                        }
                    }

                    if (location!=null && county!=null) {
                        String locationName=location.getAddress();
                        IStartChangeAreaInterface changeAreaInterface = (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, IStartChangeAreaInterface.class.getSimpleName(), null);
                        if (changeAreaInterface!=null && county!=null && county.getCode()!=null) {
                            // substring(2) removes the "3-" prefix before asking for the province
                            // that contains the county. That province's code must equal the pick's
                            // province code.
                            AreaDto parentArea = changeAreaInterface.getParentAreaContaintOneLevel(county.getCode().substring(2));
                            String area = addressView.getText().toString().trim();
                            // When the area text contains this fixed region name, the province
                            // comparison is skipped and the pick is accepted as is.
                            if (!TextUtils.isEmpty(area) && area.contains("新疆")) {
                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                locationView.setText(locationName);
                            } else if (parentArea != null && parentArea.getCode()!=null && location.getProvinceCode()!=null && parentArea.getCode().equals(location.getProvinceCode())) {
                                locationView.setTextColor(getResources().getColor(R.color.rgb333333));
                                locationView.setText(locationName);
                            } else {
                                // On a mismatch, the position is cleared and shown in red. The
                                // dialog's button restores the colour and reopens the map picker.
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
                } else if (requestCode == 1) {
                    if (data != null) {
                        // Scope names are joined with "；" and measured after layout, so the view
                        // widths are real.
                        choosedScopes = (ArrayList<Tuple<String, String>>) data.getSerializableExtra("intent_result_list_choosed_scope");
                        tv_select_business_scope.post(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder sb = new StringBuilder();
                                int size = choosedScopes.size();
                                for(int i = 0; i < size; i++) {
                                    Tuple<String, String> choosedScope = choosedScopes.get(i);
                                    sb.append(choosedScope.first);
                                    if (i < size - 1) {
                                        sb.append("；");
                                    }
                                }

                                // w2 is the text view width plus the count badge width when the
                                // badge is showing. If the joined text fits, the badge is hidden.
                                // Otherwise, with more than one item, it reads "等N个范围". For
                                // example, 3 scopes measuring 600px against a w2 of 400px show
                                // "等3个范围".
                                Rect bounds = new Rect();
                                TextPaint textPaint = tv_select_business_scope.getPaint();
                                String str = sb.toString();
                                textPaint.getTextBounds(str, 0, str.length(), bounds);

                                int w1 = tv_select_business_scope.getWidth();
                                int w2 = w1 + (tv_select_business_scope_count.getVisibility() != View.GONE ? tv_select_business_scope_count.getWidth() : 0);
                                int w3 = bounds.width();
                                if (w2 > w3) {
                                    tv_select_business_scope_count.setVisibility(View.GONE);
                                } else if (size > 1) {
                                    tv_select_business_scope_count.setVisibility(View.VISIBLE);
                                    tv_select_business_scope_count.setText(String.format("等%d个范围", size));
                                } else {
                                    tv_select_business_scope_count.setVisibility(View.GONE);
                                }
                                tv_select_business_scope.setText(sb.toString());
                            }
                        });
                    }
                } else if (requestCode == 2) {
                    if (data != null) {
                        // Same fit-or-count logic as the scope branch, applied to the label names
                        // with the shorter "等N个" badge.
                        choosedLabels = data.getParcelableArrayListExtra("intent_result_list_choosed_label");
                        tv_select_label.post(new Runnable() {
                            @Override
                            public void run() {

                                StringBuilder sb = new StringBuilder();
                                int size = choosedLabels.size();
                                for (int i = 0; i < size; i++) {
                                    ResBusinessLabel labelLevel = choosedLabels.get(i);
                                    sb.append(labelLevel.getName());
                                    if (i < size - 1) {
                                        sb.append("；");
                                    }
                                }

                                Rect bounds = new Rect();
                                TextPaint textPaint = tv_select_label.getPaint();
                                String str = sb.toString();
                                textPaint.getTextBounds(str, 0, str.length(), bounds);

                                int w1 = tv_select_label.getWidth();
                                int w2 = w1 + (tv_select_label_count.getVisibility() != View.GONE ? tv_select_label_count.getWidth() : 0);
                                int w3 = bounds.width();
                                if (w2 > w3) {
                                    tv_select_label_count.setVisibility(View.GONE);
                                } else if (size > 1) {
                                    tv_select_label_count.setVisibility(View.VISIBLE);
                                    tv_select_label_count.setText(String.format("等%d个", size));
                                } else {
                                    tv_select_label_count.setVisibility(View.GONE);
                                }
                                tv_select_label.setText(sb.toString());
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back first closes an open area popup instead of leaving the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewEasySettleArea.getVisibility() == View.VISIBLE) {
            viewEasySettleArea.dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Hides the keyboard before any click is handled.
        EditTextUtils.hideSoftInput(this, nameView);
        int id = view.getId();

        // First-level types already cached open the picker immediately. Otherwise they are fetched
        // with isShow true, so the picker opens when the response arrives.
        if (id == R.id.type_one_type_container) {
            if (oneOperateList != null && oneOperateList.size() > 0) {
                setOneOpreateType();
            } else {
                auditDetailPresenter.getUsedAndMoreData(provinceCode, cityCode, districtCode, true);
            }
        } else if (id == R.id.type_container) {
            // The second-level picker needs the first-level id from the loaded record. Until then
            // the tap is ignored; after that, it uses the cached list or fetches it with isShow
            // true.
            if (TextUtils.isEmpty(currentOperOneName) ||
                    TextUtils.isEmpty(currentOperOneLevelId)) {
                return;
            }
            if (operateList != null && operateList.size() > 0) {
                setOpreateType();
            } else {
                auditDetailPresenter.getOperateTypeByFirst(currentOperOneLevelId,placeAppId, true);
            }
        } else if (id == R.id.address_container) {
            onClickAddressEvent();
        } else if (id == R.id.location_container) {
            String addressName = addressView.getText().toString().trim();
            if (TextUtils.isEmpty(addressName)) {
                BaseToastV.getInstance(this).showToastShort("请先选择所在区域");
                return;
            }
            goToLocation();

        } else if (id == R.id.logo_add_view || id == R.id.logo_add_view_again) {
            showImageDialog();
        } else if (id == R.id.tv_settle_audit_detail_pass) {
            // Mode 1 saves after validation and mode 2 approves. Mode 3 never reaches here,
            // because setListener is skipped for it.
            if (fromType == 1) {
                if (checkTopOptionFiledEffective()) {
                    updateData();
                }
            } else if (fromType == 2) {
                mProgressDialog.setMessage("审核中...");
                mProgressDialog.show();
                auditStatus = true;
                auditDetailPresenter.autoAudit(storeId, true, "");
            }

        } else if (id == R.id.tv_settle_audit_detail_unpass) {
            // Rejecting first asks for a reason in the reply box, which then goes through
            // sendCommentReplay.
            ll_publish_replay.setVisibility(View.VISIBLE);
            ll_publish_replay.showKeyBorad();
        } else if (id == R.id.logo_view) {
            if (!TextUtils.isEmpty(storeLogoUrl)) {
                ArrayList<String> urls = new ArrayList<>();
                urls.add(storeLogoUrl);
                BrowseImgActivity.toStartAcitivity(this, 0, urls);
            }
        } else if (id == R.id.rl_select_label) {
            // The label screen returns its result under request_code_label, which onActivityResult
            // handles as code 2.
            EasySettleChooseLabelActivity.startForResult(this, request_code_label, choosedLabels, PlaceAppIdHelper.getPlaceAppId(), currentOperOneLevelId, storeId);
        }
    }

    /**
     * 更新商铺信息
     */
    private void updateData() {
        // Copies the form into the loaded auditData and sends it to the presenter. Without a
        // loaded record it only shows a toast.
        if (auditData == null) {
            BaseToastV.getInstance(this).showToastShort("数据加载失败");
            return;
        }
        String addressName = addressView.getText().toString().trim();
        String locationName = locationView.getText().toString().trim();
        // 联系电话
        JSONArray jsonArray = null;
        ArrayList<String> tels = new ArrayList<String>();
        if (phoneContainer.getChildCount() != 0) {
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView phoneView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                String phone = phoneView.getContent();
                // Only 11-character numbers starting with "1" are kept. For example, "13800000000"
                // is saved, while a shorter or differently prefixed entry is dropped without a
                // message.
                if (!TextUtils.isEmpty(phone) &&
                        "1".equals(phone.substring(0, 1)) &&
                        phone.length() == 11) {
                    tels.add(phone);
                    jsonArray = new JSONArray(tels);
                }
            }
        }

        mProgressDialog.setMessage("保存中...");
        mProgressDialog.show();

        auditData.setCreditCode(et_credit_code.getText().toString().trim());
        auditData.setLicenceCode(et_license.getText().toString().trim());
        auditData.setName(nameView.getText().toString().trim());
        auditData.setCompanyName(et_company_name.getText().toString().trim());
        if (currentOneOperType != null) {
            auditData.setOperTypeOneName(currentOneOperType.getName());
            auditData.setOperTypeOneId(currentOneOperType.getCode());
        }
        if (currentFristType != null) {
            auditData.setOperTypeTwoName(currentFristType.getName());
            auditData.setOperTypeTwoId(currentFristType.getCode());
        }
        auditData.setLabelList(choosedLabels);
        auditData.setStoreImg(storeLogoUrl);
        auditData.setLinkTel(tels);
        // The town and street codes come from the entries selected in the popup. With no
        // selection, the record's earlier values are kept.
        AreaLevel area = getCurrentArea(townList);
        String locationCode = !TextUtils.isEmpty(area.getCode()) ? area.getCode() : auditData.getLocationId();
        auditData.setLocationId(locationCode);  // 落点街道/乡镇

        AreaLevel streetArea = getCurrentArea(streetList);
        String communityId = !TextUtils.isEmpty(streetArea.getCode()) ? streetArea.getCode() : auditData.getCommunityId();
        auditData.setCommunityId(communityId);  // 落点小区Id

        auditData.setLocationAddress(locationName);
        // Position priority: a map pick first, then non-zero coordinates from the credit lookup;
        // otherwise the record's coordinates stay as loaded.
        if (location != null) {
            auditData.setLatitude(location.getLatitude());
            auditData.setLongitude(location.getLongitude());
        } else {
            if (creditLat != 0 && creditLon != 0) {
                auditData.setLatitude("" + creditLat);
                auditData.setLongitude("" + creditLon);
            }
        }
        auditDetailPresenter.updateNotAuditStoreInfo(auditData);
    }

    /**
     * 验证一些必填字段
     *
     * @return true 是有效
     */
    private boolean checkTopOptionFiledEffective() {
        // Checks fields in a fixed order and stops at the first failure with a toast. Rows hidden
        // in the layout are not required. The name and both operating types are always required.
        if (ll_credit_code.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(et_credit_code.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的信用代码");
            return false;
        }

        if (ll_license.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(et_license.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的许可证号或摊贩备案证号");
            return false;
        }

        if (ll_company_name.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写单位名称");
            return false;
        }

        if (TextUtils.isEmpty(nameView.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写单位简称");
            return false;
        }

        // A type counts as chosen only when both its code and name are non-empty, so the empty
        // DataModel left by a first-level change fails here.
        if (currentOneOperType == null ||
                TextUtils.isEmpty(currentOneOperType.getCode()) ||
                TextUtils.isEmpty(currentOneOperType.getName())
        ) {
            BaseToastV.getInstance(this).showToastShort("请选择经营业态");
            return false;
        }

        if (currentFristType == null ||
                TextUtils.isEmpty(currentFristType.getCode()) ||
                TextUtils.isEmpty(currentFristType.getName())
        ) {
            BaseToastV.getInstance(this).showToastShort("请选择经营类型");
            return false;
        }

        if (ll_company_phone.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(et_company_phone.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请填写正确的单位电话");
            return false;
        }

        if (ll_label.getVisibility() == View.VISIBLE &&
                TextUtils.isEmpty(tv_select_label.getText().toString().trim())) {
            BaseToastV.getInstance(this).showToastShort("请选择兼营范围");
            return false;
        }

        return true;
    }

    /**
     * 点击区域事件
     */
    private void onClickAddressEvent() {

        // First tap: picks the cache for the configured level (levels 0 and 1 both use provinces),
        // then shows it or fetches it with isShow true. Inside the configured area, and above
        // county level, it also offers the located area.
        if( configArea == null) {
            return;
        }

        if (isFirst) {
            isFirst = false;
            List<AreaLevel> arealist = null;
            if (configArea.getLevel() == 0) {
                arealist = proList;
            } else if (configArea.getLevel() == 1) {
                arealist = proList;
            } else if (configArea.getLevel() == 2) {
                arealist = cityList;
            } else if (configArea.getLevel() == 3) {
                arealist = countyList;
            } else if (configArea.getLevel() == 4) {
                arealist = townList;
            } else if (configArea.getLevel() == 5) {
                arealist = streetList;
            }

            if (arealist != null && arealist.size() > 0) {
                showAreaPopu(arealist);
            } else {
                auditDetailPresenter.getLeaveAreaList(configArea.getLevel(), configArea.getCode(), true);
            }

            // Offered only for configured levels 0 to 2, where the located county narrows the
            // choice.
            if (inArea) {  // 处于所在范围内
                if (configArea.getLevel() < 3) {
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
     * Offers the located province, city and county, joined by name, as the area.
     */
    private void showFillingDialog() {
        StringBuilder sb = new StringBuilder();
        for (AreaLevel item : tempInitAreaList) {
            sb.append(item.getName());
        }
        String message = String.format("您当前所在位置为\"%s\",是否使用该位置？", sb);
        new AlertDialog.Builder(this).setTitle(message)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // On confirm, the located county becomes the only county and is marked
                        // selected. The wider levels are reduced to the located entries that lie
                        // inside the configured area: levels 2 and 3 fix province and city, level
                        // 1 fixes only the province.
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
                                // The header starts at the configured level. Level 0 uses all
                                // three located entries, level 1 uses subList(0,3), and level 2
                                // uses subList(1,3), which is city and county. Without cached
                                // towns, the towns under the county are fetched instead.
                                viewEasySettleArea.setList(townList, configArea.getLevel() == 3 ? null : tempInitAreaList.subList(configArea.getLevel() == 0 ? 0 : configArea.getLevel() - 1, 3), false);
                            } else {
                                int level = locationArea.getLevel();
                                String code = locationArea.getCode();
                                auditDetailPresenter.getLeaveAreaList(level, code, false);
                            }

                        } else {
                            locationArea = configArea;
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("忽略", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    @Override
    public void onTypeSuccess(List<DataModel> list, boolean isShow) {
        // The list is stored even if the screen is finishing, but the picker opens only when the
        // request asked for it.
        operateList = (ArrayList<DataModel>) list;

        if (isFinishing()) {
            return;
        }
        if (isShow) {
            setOpreateType();
        }
    }

    private void setOpreateType() {
        // The dialog is built once and reused, and each call feeds it the current list with the
        // first entry preselected. An empty list shows a separate dialog that selects nothing and
        // is not kept, so a later call with data still builds the real dialog.
        if (operateDialog == null && operateList != null && operateList.size() > 0) {
            operateDialog = new SelectorDialog(this);
            operateDialog.setTitle("经营类型");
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
                public void onConfirmed(DataModel fristType, DataModel secondType, DataModel thirdType) {
                    operateDialog.dismiss();
                    if (fristType != null) {
                        currentFristType = fristType;
                        typeView.setText(currentFristType.getName());
                    }
                }
            });
        }
        if (operateDialog != null) {
            String defaultFirstName = "";
            if (operateList != null && operateList.size() > 0) {
                defaultFirstName = operateList.get(0).getName();
            }
            // Each opening reloads the current list, so a list replaced after a first-level change
            // is what the user sees.
            operateDialog.setFristWheelData(operateList, defaultFirstName);
            operateDialog.show();
        } else {
            // 没有数据时只展示空的选择框
            final SelectorDialog emptyDialog = new SelectorDialog(this);
            emptyDialog.setTitle("经营类型");
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            emptyDialog.setDisplayWidth(point.x);
            emptyDialog.setCls(1);
            emptyDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    emptyDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel fristType, DataModel secondType, DataModel thirdType) {
                    emptyDialog.dismiss();
                }
            });
            emptyDialog.show();
        }

    }


    /**
     * Here level is the parent's level: 0 fills provinces, 1 cities, 2 counties, 3 towns and 4
     * streets. Only the province response respects isShow. Deeper responses always go to the
     * popup, and level 5 is passed through without caching.
     */
    @Override
    public void onLeaveAreaSuccess(int level, List<AreaLevel> list, boolean isShow) {
        if (level == 0) {
            proList.clear();
            if(list != null && list.size() > 0) {
                proList.addAll(list);
            }

            if (isShow) {
                showAreaPopu(list);
            }
        } else if (level == 1) {
            cityList.clear();
            if(list != null && list.size() > 0) {
                cityList.addAll(list);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(list, false);
            }
        } else if (level == 2) {
            countyList.clear();
            if(list != null && list.size() > 0) {
                countyList.addAll(list);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(list, false);
            }
        } else if (level == 3) {
            townList.clear();
            if(list != null && list.size() > 0) {
                townList.addAll(list);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(list, false);
            }
        } else if (level == 4) {
            streetList.clear();
            if(list != null && list.size() > 0) {
                streetList.addAll(list);
            }
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(list, false);
            }
        } else if (level == 5) {
            if (viewEasySettleArea != null) {
                viewEasySettleArea.setList(list, false);
            }
        }
    }

    /**
     * Fills the visible company fields from the credit lookup, the company name when present and
     * the business address. The address also replaces any map pick and starts a geocode for
     * fallback coordinates.
     */
    @Override
    public void onCreditCodeData(CreditCodeResult.BodyInfo bodyInfo) {
        isRequesting = false;
        dismissCheckCreditDialog();

        lastCreditCode = et_credit_code.getText().toString();
        creditCodeResult = bodyInfo;
        // A null result changes no fields; lastCreditCode is still updated.
        if (creditCodeResult == null) {
            creditCodeResult = null;
        } else {
            creditCodeResult = bodyInfo;
            if (ll_issuing_authority.getVisibility() == View.VISIBLE) {
                et_issuing_authority.setText(creditCodeResult.getOrgName());// 签发机关
            }

            if (ll_company_phone.getVisibility() == View.VISIBLE) {
                et_company_phone.setText(creditCodeResult.getPhone());// 单位电话
            }
            if (ll_corporate_representative_address.getVisibility() == View.VISIBLE) {
                et_corporate_representative_address.setText(creditCodeResult.getAddress());// 法定代表人地址
            }
            // 填充单位名称
            if (!TextUtils.isEmpty(creditCodeResult.getName())) {
                et_company_name.getText().clear();
                et_company_name.setText(creditCodeResult.getName());
            }
            if (!TextUtils.isEmpty(creditCodeResult.getBusiAddress())) {
                locationView.setText(creditCodeResult.getBusiAddress());
                location = null;
                getLatlon(creditCodeResult.getBusiAddress());
            } else {
                // Without a business address, the position and fallback coordinates are cleared,
                // so updateData keeps the record's coordinates.
                locationView.setText("");
                location = null;
                creditLat = 0;
                creditLon = 0;
            }
        }
    }

    /**
     * Geocodes the address asynchronously with AMap. The coordinates are stored later in the
     * listener, not returned. Creating the search object can fail, in which case nothing is
     * stored.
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
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                // Only a result code of 1000 with at least one address is used, and the first
                // address wins. Any other response leaves the coordinates unchanged.
                if (i == 1000 && geocodeResult != null
                        && geocodeResult.getGeocodeAddressList() != null
                        && geocodeResult.getGeocodeAddressList().size() > 0) {
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    creditLat = geocodeAddress.getLatLonPoint().getLatitude();
                    creditLon = geocodeAddress.getLatLonPoint().getLongitude();
                }
            }
        });

        // 地址查询限定在指定城市范围内
        GeocodeQuery geocodeQuery = new GeocodeQuery(address.trim(), "29");
        geocodeSearch.getFromLocationNameAsyn(geocodeQuery);
    }

    @Override
    public void applySkin() {
        // Refreshes the title bar after the skin changes, once initView has bound it.
        super.applySkin();
        if (titlebar != null){
            titlebar.refrushSkinView(this);
        }
    }

    @Override
    public void onPhoneClick(int actionType, int index) {
        EditTextUtils.hideSoftInput(this, nameView);
        if (actionType == 0) {
            int count = phoneContainer.getChildCount();
            if (count >= 10) {
                BaseToastV.getInstance(this)
                        .showToastShort("最多只能添加10个联系人电话");
                return;
            }
            EasySettleInputPhoneView view = new EasySettleInputPhoneView(this);
            view.setOnPhoneClickListener(this);
            view.setIndex(phoneContainer.getChildCount());
            phoneContainer.addView(view);
            count = phoneContainer.getChildCount();
            for (int i = 0; i < phoneContainer.getChildCount(); i++) {
                EasySettleInputPhoneView childView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                if (i == 0) {
                    childView.setState(0);
                } else {
                    childView.setState(1);
                }
            }
        } else {
            phoneContainer.removeViewAt(index);
            int childCount = phoneContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                EasySettleInputPhoneView childView = (EasySettleInputPhoneView) phoneContainer.getChildAt(i);
                childView.setIndex(i);
            }
        }
    }


    @Override
    public void getSettleAuditDetailSuccess(SettleAuditData data) {
        optionalFieldDialog.dismiss();

        auditData = data;
        currentOneOperType.setName(data.getOperTypeOneName());
        currentOneOperType.setCode(data.getOperTypeOneId());
        currentFristType.setName(data.getOperTypeTwoName());
        currentFristType.setCode(data.getOperTypeTwoId());
        if(!TextUtils.isEmpty(data.getStoreImg())){
            storeLogoUrl = data.getStoreImg();
        }

        et_credit_code.setText(data.getCreditCode());
        et_license.setText(data.getLicenceCode());
        et_company_name.setText(data.getCompanyName());
        nameView.setText(data.getName());
        // The address text is built from province, city, district and location name in that order,
        // with no separators.
        one_type_view.setText(data.getOperTypeOneName());
        typeView.setText(data.getOperTypeTwoName());
        // 地址
        addressView.setText(data.getProvince()
                + data.getCity()
                + data.getDistrict()
                + data.getLocationName());
        // 位置
        locationView.setText(data.getLocationAddress());
        if(!TextUtils.isEmpty(data.getOperTypeOneName())
                && !TextUtils.isEmpty(data.getOperTypeOneId())){
            currentOperOneName = data.getOperTypeOneName();
            currentOperOneLevelId = data.getOperTypeOneId();
            if(fromType != 3){
                auditDetailPresenter.getOperateTypeByFirst(data.getOperTypeOneId(),placeAppId, false);
            }
        }

        if(!TextUtils.isEmpty(data.getStoreImg())){
            JHImageLoader.with(this)
                    .url(data.getStoreImg())
                    .placeHolder(R.drawable.ic_settle_audit_detail_placeholder)
                    .error(R.drawable.ic_settle_audit_detail_placeholder)
                    .rectRoundCorner(4)
                    .into(logoView);

            // With a stored image, the add icon and remind text are hidden. Only mode 1 offers
            // "add again", because only mode 1 wires it.
            logoAddView.setVisibility(View.GONE);
            if(fromType == 1) {
                logoAddAgainView.setVisibility(View.VISIBLE);
            }
            logoRemindView.setVisibility(View.GONE);
        }

        // 填充电话
        if (data.getLinkTel() != null && data.getLinkTel().size() > 0) {
            // One phone row per stored number. Rows are read-only unless in mode 1.
            for (int i = 0; i < data.getLinkTel().size(); i++) {
                EasySettleInputPhoneView view = new EasySettleInputPhoneView(SettleAuditDetailActivity.this);
                view.setOnPhoneClickListener(this);
                view.setIndex(phoneContainer.getChildCount());
                view.setContent(data.getLinkTel().get(i));
                if(fromType != 1) {
                    view.setIsRead(true);
                }
                phoneContainer.addView(view);
                if (i == 0) {
                    view.setState(0);
                } else {
                    view.setState(1);
                }
            }
        } else { // 没有电话时添加一个空的输入项
            // The single empty row keeps the default state.
            EasySettleInputPhoneView view = new EasySettleInputPhoneView(SettleAuditDetailActivity.this);
            view.setOnPhoneClickListener(this);
            view.setIndex(0);
            if(fromType != 1) {
                view.setIsRead(true);
            }
            phoneContainer.addView(view);
        }


        if (data.getLabelList() != null && data.getLabelList().size() > 0) {
            // Stored labels are appended to choosedLabels, then summarised after layout with the
            // same fit-or-count rule as in onActivityResult.
            choosedLabels.addAll(data.getLabelList());
            tv_select_label.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder sb = new StringBuilder();
                    int size = choosedLabels.size();
                    for (int i = 0; i < size; i++) {
                        ResBusinessLabel labelLevel = choosedLabels.get(i);
                        sb.append(labelLevel.getName());
                        if (i < size - 1) {
                            sb.append("；");
                        }
                    }

                    Rect bounds = new Rect();
                    TextPaint textPaint = tv_select_label.getPaint();
                    String str = sb.toString();
                    textPaint.getTextBounds(str, 0, str.length(), bounds);

                    int w1 = tv_select_label.getWidth();
                    int w2 = w1 + (tv_select_label_count.getVisibility() != View.GONE ? tv_select_label_count.getWidth() : 0);
                    int w3 = bounds.width();
                    if (w2 > w3) {
                        tv_select_label_count.setVisibility(View.GONE);
                    } else if (size > 1) {
                        tv_select_label_count.setVisibility(View.VISIBLE);
                        tv_select_label_count.setText(String.format("等%d个", size));
                    } else {
                        tv_select_label_count.setVisibility(View.GONE);
                    }
                    tv_select_label.setText(sb.toString());
                }
            });
        }
    }

    @Override
    public void getSettleAuditDetailError(String msg) {
        // The loading dialog closes on failure too, leaving only a toast.
        optionalFieldDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void updateSettleAuditDetailSuccess(BaseSettleAuditRes data) {
        // A successful save returns refreshType -1 to the caller and closes the screen.
        mProgressDialog.dismiss();
        setResult(RESULT_OK, getIntent().putExtra("refreshType", -1));
        finish();
    }

    @Override
    public void updateSettleAuditDetailError(String msg) {
        // On a failed save, the screen stays open so the user can retry.
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(msg);
    }


    @Override
    public void auditSuccess(BaseSettleAuditRes data) {
        mProgressDialog.dismiss();
        if(auditStatus) {
            setResult(RESULT_OK, getIntent().putExtra("refreshType", 1));
        } else {
            setResult(RESULT_OK, getIntent().putExtra("refreshType", 2));
        }
        finish();
    }

    @Override
    public void auditError(String msg) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(msg);
    }

    @Override
    public void getUsedAndMoreDataSuccess(List<StoreEnterEntranceDto> storeEnterEntranceModelDtos, boolean isShow) {
        for(StoreEnterEntranceDto dto : storeEnterEntranceModelDtos){
            DataModel dataModel = new DataModel();
            dataModel.setCode(dto.getOneLevel());
            dataModel.setName(dto.getName());
            oneOperateList.add(dataModel);
        }

        if (isFinishing()) {
            return;
        }
        if (isShow) {
            setOneOpreateType();
        }
    }

    /**
     * Same build-once, reuse pattern as setOpreateType, for the first-level list.
     */
    private void setOneOpreateType() {
        if (oneOperateDialog == null && oneOperateList != null && oneOperateList.size() > 0) {
            oneOperateDialog = new SelectorDialog(this);
            oneOperateDialog.setTitle("经营业态");
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            oneOperateDialog.setDisplayWidth(point.x);
            oneOperateDialog.setCls(1);
            oneOperateDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    oneOperateDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel fristType, DataModel secondType, DataModel thirdType) {
                    oneOperateDialog.dismiss();
                    if (fristType != null) {
                        currentOneOperType = fristType;
                        one_type_view.setText(currentOneOperType.getName());
                        // A new first-level choice clears the second-level text and reloads its
                        // list without opening it. currentFristType is reset here as well.
                        typeView.setText("");
                        currentFristType = new DataModel();
                        auditDetailPresenter.getOperateTypeByFirst(currentOneOperType.getCode(), placeAppId, false);
                    }
                }
            });
        }
        // Each opening reloads the current list with the first name preselected.
        if (oneOperateDialog != null) {
            String defaultFirstName = "";
            if (oneOperateList != null && oneOperateList.size() > 0) {
                defaultFirstName = oneOperateList.get(0).getName();
            }
            oneOperateDialog.setFristWheelData(oneOperateList, defaultFirstName);
            oneOperateDialog.show();
        } else {
            // 没有数据时只展示空的选择框
            final SelectorDialog emptyDialog = new SelectorDialog(this);
            emptyDialog.setTitle("经营业态");
            Point point = new Point();
            getWindowManager().getDefaultDisplay().getSize(point);
            emptyDialog.setDisplayWidth(point.x);
            emptyDialog.setCls(1);
            emptyDialog.setOnAddressChangedListener(new SelectorDialog.OnAddressChangedListener() {
                @Override
                public void onCanceled() {
                    emptyDialog.dismiss();
                }

                @Override
                public void onConfirmed(DataModel fristType, DataModel secondType, DataModel thirdType) {
                    emptyDialog.dismiss();
                }
            });
            emptyDialog.show();
        }
    }


    @Override
    public void getUsedAndMoreDataError(String msg) {

    }

    @Override
    public void onLeaveError(String msg) {

    }

    @Override
    public void onTypeError(String msg) {

    }
}
