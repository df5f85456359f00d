/*
 * Builds and drives the bottom panel of a map-based report screen, where the user picks an event
 * type, reviews the address, attaches a photo or video, chooses the stores concerned, enters a
 * short title and submits a complaint request. getView must run first: it inflates the layout and
 * initView binds every view and listener that the public setters later touch. The host fragment
 * then pushes state in through the setters, and ReportStoreChangeListPresent calls back into
 * setStoreViewState and setStoreViewData. The submit button is gated by mIsClick, which only
 * setTextShape writes. A tap runs getDialogData, then submiteData, then submitDataBoss, which
 * posts the request and, on success, shows an advertisement dialog or a shop web page.
 */
package com.jh.report.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.jh.amapcomponent.bottom.dtos.result.ResLiveStoreItemDto;
import com.jh.app.util.BaseToast;
import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.common.login.ILoginService;
import com.jh.commonlib.report.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.eventControler.EventControler;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.PbClickListener;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.publicintelligentsupersion.utils.RecycleViewDivider;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.qgp.utils.Utils;
import com.jh.report.activitys.ElevatorChangeListActivity;
import com.jh.report.activitys.ReportStoreChangeListActivity;
import com.jh.report.activitys.ReprotEditActivity;
import com.jh.report.adapter.ChangStoreListAdapter;
import com.jh.report.adapter.ReprotBottomTypeAdapter;
import com.jh.report.fragments.ReportMapNewFragment;
import com.jh.report.impl.IViewReportStoreChangeListPresent;
import com.jh.report.model.OnShutListEvent;
import com.jh.report.model.req.CreatComplaintReq;
import com.jh.report.model.req.StoreInfoDto;
import com.jh.report.model.res.GetClassifiEventBean;
import com.jh.report.model.res.IntegralBaseResp;
import com.jh.report.presents.ReportStoreChangeListPresent;
import com.jh.report.utils.BitmapCutUtils;
import com.jh.report.utils.DialogUtils;
import com.jh.report.utils.HttpUtils;
import com.jh.report.utils.ParamUtils;
import com.jh.report.utils.ReportSharePreferences;
import com.jh.reprotinterface.data.GetConfigData;
import com.jh.userinfo.UserInfoController;
import com.jh.util.GUID;
import com.jh.utils.watermark.CameraImpl;
import com.jh.utils.watermark.ICameraService;
import com.jh.video.activity.PreviewNewActivity;
import com.jh.video.activity.RecordedNewActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.OnDiaLogClickIsClose;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomReportNewView implements ICameraService,
        IViewReportStoreChangeListPresent.IReportStoreChangeListView, TextWatcher {
    /**
     * Request codes for the edit, elevator-list and store-list activities; the results come back
     * to the fragment passed to those activities under these codes.
     */
    public static int REQUEST_EDIT_CODE = 101;//内容编辑Request code
    public static int REQUEST_ELEVATOR_CODE = 200;//选择电梯list值
    public static int REQUEST_STORE_CODE = 300;//其他主体list值
    private Context context;
    private LinearLayout ll_report_tips;
    private TextView tv_elevator_name;
    private RelativeLayout rl_change_address;//修改地址RL
    private TextView report_tv_store_no, tv_title;//暂无主体
    private TextView report_tv_more;//点击更多按钮

    private ImageView iv_change_address, iv_return, iv_cancel;//修改地址按钮,返回按钮、关闭按钮
    private RecyclerView recyclerView;//类型RC
    private TextView textEditContent, tvExplain;
    private TextView btnSubmite;//上报按钮
    private TextView addressView, tv_event_name, tv_report_tips;//上报地址,事件类型,事件名,
    private View parent;
    private ImageView imageView;//拍照图片显示ImageH
    private String mHttpUrl;//拍照网络地址
    private String mThumbnailUrl;//拍照缩略图网络地址

    private ReprotBottomTypeAdapter adapter;//类型适配器
    private ReportMapNewFragment fragment;
    private GetClassifiEventBean.DataBean.EventListBean eventListBean;//类型数据

    private double VideoLength;//视频时长
    private String mPhotoFive;//视频地址
    private ReportStoreChangeListPresent present;//选择主题数据Presety

    private List<ResLiveStoreItemDto> checkStore;//选择主题集合
    private ChangStoreListAdapter changStoreListAdapter;//选择主题适配器
    private RecyclerView rey_store_report;//选择主题数据RL
    private LinearLayout ll_report_store;//选择主体布局LL


    private String ClassifiId;//ClassifiId值
    private String ClassifyName;//ClassifyName值
    private EditText editinput;//标题信息输入框
    private TextView textsize;//输入文字长度TV

    private ImageView report_img_play;


    /**
     * temp, frontString and startPos are set in beforeTextChanged and read in afterTextChanged, so
     * the length limit can trim only the newly inserted characters.
     */
    private String temp = null;  //此处用于记录beforeTextChanged()输入的文字
    private String name = null;   //EditText实时返回的文字
    private String frontString, middleString, behindString = null;   //frontString为起始到光标位置STR，behindString为光标到结束的STR
    private int editEnd  = 0, startPos = 0;  //editEnd为EditText的指针位置,startPos为上次监听事件改变前的指针地址
    private LatLng addressLatLng;
    private String mAreaName;

    /**
     * Set through BusinessType(int): 1 or 3 shows the tips row, 2 or 4 makes setViewAdress fetch
     * nearby stores, 2 changes the prompt wording, and 3 sends a single fixed store id on submit.
     */
    private int BusinessType;//业务类型

    private CountDownTimer mCountDownTimer;
    private CameraImpl cameraImpl = null;
    /**
     * When true, the more button only shows a toast and submitDataBoss leaves the selected stores
     * out of the request; this class never changes it from false.
     */
    private boolean directIsCheck = false;
    private int BodyType;//主体上报类型
    private List<String> operateType;//附件上报信息
    private boolean isElevator;//是否是电梯上报界面
    private boolean IsOpenPay;//是否是有偿上报
    private String PayItems;//有偿上报需要的Id
    private String PayItemsDesc;//费用说明
    private int mForPage;//网页返回进入上报

    private String HttpBeforeUrl;//活动页面前置拼接报名网络地址

    /**
     * Cleared at the start of every submit and again after the success toast has been shown.
     */
    public static String toastMsg;//上报返回结果msg
    /**
     * Written only by setTextShape, so the button colour and whether a tap submits always change
     * together.
     */
    private boolean mIsClick = false;//是否可以点击上报按钮
    /**
     * Only tested for null; submitting and photo upload both stop early until setViewAdress has
     * supplied a map view.
     */
    private View mMapView;//是否是地图模式
    private ProgressDialog progressDialog;//自定义的更新圈
    /**
     * Cap enforced in afterTextChanged; the counter text there writes the same limit as the
     * literal "/30".
     */
    private static final int MAX_LENGTH = 30;

    // 获取实现camera的接口的实例
    private CameraImpl getCameraImpl() {
        // Casts context to Activity, so it only works when getView received an Activity; the
        // registered instance is also kept in cameraImpl.
        return cameraImpl = CameraImpl.newInstance().register((Activity) context, this);
    }

    /**
     * Inflating with a null root drops the layout_ attributes of the XML root, so width
     * MATCH_PARENT and height WRAP_CONTENT are set by hand before initView binds the children.
     */
    public View getView(Context mcontext, ReportMapNewFragment mfragment,boolean misElevator) {
        this.context = mcontext;
        this.fragment = mfragment;
        isElevator = misElevator;
        parent = LayoutInflater.from(mcontext).inflate(R.layout.view_bottom_report_new, null);
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
        return parent;
    }

    private void initView() {

        editinput = parent.findViewById(R.id.edit_input);

        textsize = parent.findViewById(R.id.text_size);

        tv_report_tips = parent.findViewById(R.id.tv_report_tips);//提示文字
        tv_title = parent.findViewById(R.id.tv_title);
        iv_return = parent.findViewById(R.id.iv_return);//返回按钮
        iv_cancel = parent.findViewById(R.id.iv_cancel);//关闭按钮

        ll_report_tips = parent.findViewById(R.id.ll_report_tips);//更多按钮区域
        tv_event_name = parent.findViewById(R.id.tv_event_name);//事件类型
        rl_change_address = parent.findViewById(R.id.rl_change_address);//修改地址RL
        recyclerView = parent.findViewById(R.id.rey_report);// 事件类型RC

        btnSubmite = parent.findViewById(R.id.btn_submite);//上报按钮
        imageView = parent.findViewById(R.id.img_src);//图片显示
        report_img_play = parent.findViewById(R.id.report_img_play);//视频播放按钮


        addressView = parent.findViewById(R.id.text_adddress_reprot);//地址显示
        textEditContent = parent.findViewById(R.id.text_content);//内容编辑入口
        iv_change_address = parent.findViewById(R.id.iv_change_address);//修改地址按钮
        tv_elevator_name = parent.findViewById(R.id.tv_elevator_name);//电梯名称

        report_tv_more = parent.findViewById(R.id.report_tv_more);//更多或者已上报

        rey_store_report = parent.findViewById(R.id.rey_store_report);//选择主体列表
        report_tv_store_no = parent.findViewById(R.id.report_tv_store_no);//暂无主体
        ll_report_store = parent.findViewById(R.id.ll_report_store);//选择主体布局
        tvExplain = parent.findViewById(R.id.tv_explain);//费用说明
        // The store section stays hidden until the presenter reports a result through
        // setStoreViewState.
        ll_report_store.setVisibility(View.GONE);
        // Elevator mode shows the elevator name row; otherwise the address shows a locating
        // message until setViewAdress replaces it.
        if (isElevator) {

            tv_elevator_name.setVisibility(View.VISIBLE);//电梯名称TV

        } else {
            tv_elevator_name.setVisibility(View.GONE);//电梯名称TV
            addressView.setText("定位中...");
        }


//输入编辑框添加监听

        textEditContent.setOnClickListener(new PbClickListener() {
            @Override
            public void onClickView(View v) {
                // Opens the editor with the current text; the result is delivered to the fragment
                // under REQUEST_EDIT_CODE.
                ReprotEditActivity.startEditActivityResult((Activity) context, fragment, textEditContent.getText().toString(), REQUEST_EDIT_CODE);
            }
        });
//点击上报按钮调用结口输入
        btnSubmite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while mIsClick is false. With paid reporting on, more than one
                // checked store only shows a toast; for example, two checked stores with IsOpenPay
                // true never reach getDialogData.
                if (mIsClick) {
                    if (IsOpenPay && checkStore != null && checkStore.size() > 1) {
                        Toast.makeText(context, "只能选择一个主体上报", Toast.LENGTH_SHORT).show();
                    } else {
                        // The click is logged at once, even if the tips dialog opened by
                        // getDialogData is later dismissed without submitting.
                        getDialogData();
                        collectPageData("clk_btn_lijibao");
                    }
                }

            }
        });

        iv_return.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.getActivity().finish();
            }
        });
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides the host activity, the preview and recording activities are closed
                // through their static finishActivity methods.
                fragment.getActivity().finish();
                PreviewNewActivity.finishActivity();
                RecordedNewActivity.finishActivity();
            }
        });

//修改地址按钮        跳转电梯列表

        iv_change_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Elevator mode stops the countdown and opens the elevator list; in other modes
                // the tap goes to the registered listener, and does nothing if there is none.
                if (isElevator) {
                    cancelTimer();
                    ElevatorChangeListActivity.startActivity((Activity) context, fragment, REQUEST_ELEVATOR_CODE);
                } else {
                    if (mOnClickChangeAddressListener != null) {
                        mOnClickChangeAddressListener.OnClickChangeAddress();
                    }
                }
            }
        });
        // The whole address row behaves exactly like the change-address icon.
        rl_change_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isElevator) {
                    cancelTimer();
                    ElevatorChangeListActivity.startActivity((Activity) context, fragment, REQUEST_ELEVATOR_CODE);
                } else {
                    if (mOnClickChangeAddressListener != null) {
                        mOnClickChangeAddressListener.OnClickChangeAddress();
                    }
                }
            }
        });

//更多按钮
        report_tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no location is known yet, latitude and longitude 0 are passed to the store
                // list.
                if (!directIsCheck) {
                    ReportStoreChangeListActivity.startActivity((Activity) context, fragment, addressLatLng != null ? addressLatLng.latitude : 0,
                            addressLatLng != null ? addressLatLng.longitude : 0, operateType, REQUEST_STORE_CODE, BusinessType, BodyType);
                } else {
                    JHToastUtils.showLongToast("不可点击");
                }
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The preview shows only the thumbnail URL, and an empty thumbnail makes the tap
                // do nothing.
                if(TextUtils.isEmpty(mThumbnailUrl)){
                    return;
                }
                List<String> pics = new ArrayList<>();
                pics.add(mThumbnailUrl);
                ImageShowActivity.startViewPic(context,pics,0);
            }
        });

        report_img_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The live component is looked up by name each time; if it is not available the
                // play tap has no effect.
                IBusinessLive videoCallLiveImpl = (IBusinessLive) ImplerControl.getInstance().getImpl(
                        LiveContants.LIVETENCENTCOMCONTANTS,
                        "IBusinessLive", null);
                if (null != videoCallLiveImpl) {
                    videoCallLiveImpl.startSingleVideoPlay(context,
                            mPhotoFive, context.getResources().getString(R.string.report_video_play_title));
                }

            }
        });


        // The presenter reports back through setStoreViewState and setStoreViewData on this view.
        present = new ReportStoreChangeListPresent(BottomReportNewView.this, 3);//选择主体展示
        rey_store_report.setLayoutManager(new LinearLayoutManager(context));
        rey_store_report.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.VERTICAL, 1, fragment.getActivity().getResources().getColor(R.color.report_line)));
        changStoreListAdapter = new ChangStoreListAdapter(context);
        // Each check change re-reads the checked rows and enables submit only while at least one
        // row is checked.
        changStoreListAdapter.setOnClickCheckListener(new ChangStoreListAdapter.OnClickCheckListener() {
            @Override
            public void onClick() {
                checkStore = changStoreListAdapter.getCheckData();
                if (checkStore.size() > 0) {
                    setTextShape(btnSubmite, true);
                } else {
                    setTextShape(btnSubmite, false);
                }
            }
        });
        rey_store_report.setAdapter(changStoreListAdapter);


        // This class is the TextWatcher for the title input; see beforeTextChanged and
        // afterTextChanged.
        editinput.addTextChangedListener(this);


    }

    /**
     * Sends one analytics record with fixed system and page names and the given operation name.
     */
    private void collectPageData(String type) {
        CollectLocationDto collectLocationDto = new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");/*系统名称*/
        collectLocationDto.setService_type("page_baoxiangqingtianxie");/*页面名称*/
        collectLocationDto.setOper_type(type);/*点击事件*/
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * mIsClick is tested again because this also runs later from the tips dialog callback. The
     * progress dialog is created once and then reused, so it keeps the message of whichever path
     * created it first.
     */
    private void submiteData() {
        if (mIsClick) {
            cancelTimer();
            if (mMapView == null) {
                BaseToast.getInstance(context, "地图获取定位中，请稍后操作").show();
                return;
            }
            if (progressDialog == null)
                progressDialog = ProgressDialogUtils.getDialog(context, "上报中...");
            progressDialog.show();
            submitDataBoss();
        }
    }

    //上传图片
    private void uploadImgToServer(String PatLoad, IUploadResultListener listener) {
        if (!NetStatus.hasNet(context)) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            BaseToast.getInstance(context, context.getResources().getString(R.string.no_network)).show();
            return;
        }

        List<UploadFileInfo> list = new ArrayList<>();
        UploadFileInfo uploadFileInfo = new UploadFileInfo();
        uploadFileInfo.setFileLocalPath(PatLoad);
        uploadFileInfo.setUploadFileType(UploadFileType.picture);
        uploadFileInfo.setFileName("Img_" + GUID.getGUID() + ".jpg");
        list.add(uploadFileInfo);

        IUpLoadDialogManager uploadImpl =
                (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
        if (null != uploadImpl) {
            uploadImpl.initUploadDialog(context);
            uploadImpl.setUploadType(UploadConstants.UploadType.Old);
            uploadImpl.setUploadResultListener(listener);
            uploadImpl.addUploadFiles(list);
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            BaseToast.getInstance(context, "没有集成上传组件").show();
        }
    }

    /**
     * 设置事件类型
     * 事件类型名称
     *
     * @param eventListBean
     */
    public void setViewEvent(GetClassifiEventBean.DataBean.EventListBean eventListBean) {
        if (null != eventListBean) {
            this.eventListBean = eventListBean;
            tv_event_name.setText(eventListBean.getEventName());

        }
    }

    /*
     *设置详细地址
     */
    public void setViewAdress(String address, String areaName, LatLng addressLatLng, View mapView) {
        this.addressLatLng = addressLatLng;
        this.mAreaName = areaName;
        this.mMapView = mapView;
        TextUtil.setTextViewValue(addressView, address, "");

        if (BusinessType == 2 || BusinessType == 4) {
            present.getStoreList(1, "", addressLatLng != null ? addressLatLng.latitude : 0, addressLatLng != null ? addressLatLng.longitude : 0, operateType);
            setTextShape(btnSubmite, false);
        } else {
            setTextShape(btnSubmite, true);
        }
    }


    /**
     * Original network URL of the media; setPhotograph overwrites it after a successful photo
     * upload.
     */
    public void setPhoto(String path) {
        this.mHttpUrl = path;
    }

    /**
     * The .mp4 suffix test decides whether the play button shows; submitDataBoss applies the same
     * test to choose between the video and picture fields.
     */
    public void setPhotoFive(String path) {
        this.mPhotoFive = path;
        if (!TextUtils.isEmpty(mPhotoFive) && mPhotoFive.endsWith(".mp4")) {
            report_img_play.setVisibility(View.VISIBLE);
        } else {
            report_img_play.setVisibility(View.GONE);
        }
    }

    /**
     * Remembers the thumbnail URL for preview and submit, and loads it into the image view with
     * rounded corners.
     */
    public void setUrlThumbnail(String path) {
        this.mThumbnailUrl = path;

        JHImageLoader.with(context).url(path).rectRoundCorner(8).into(imageView);

    }

    public void setHttpBeforeUrl(String HttpBeforeUrl) {
        this.HttpBeforeUrl = HttpBeforeUrl;
    }

    public void setForPage(int ForPage) {
        this.mForPage = ForPage;
    }

    public void setElevatorName(String elevatorName) {
        tv_elevator_name.setText(elevatorName);
    }

    /**
     * Stores the business type and updates the tips row and prompt text; for example, 2 hides the
     * tips row and asks to choose the reported party.
     */
    public void BusinessType(int businessType) {
        BusinessType = businessType;
        if (businessType == 1 || businessType == 3) {
            ll_report_tips.setVisibility(View.VISIBLE);
        } else {
            ll_report_tips.setVisibility(View.GONE);
        }

        if (businessType == 2) {
            tv_report_tips.setText("选择举报对象");
        } else {
            tv_report_tips.setText("选择上报对象");
        }

    }

    public void setClassifyId(String mClassifyId) {
        ClassifiId = mClassifyId;
    }

    public void setVideoLength(double videoLength) {
        VideoLength = videoLength;
        Log.v("LCB", "videoLength:==========" + videoLength);
    }

    public void setClassifyName(String mClassifyName) {
        tv_title.setText(mClassifyName);
        ClassifyName = mClassifyName;
    }

    public void setOpenPay(boolean isOpenPay) {
        IsOpenPay = isOpenPay;
    }

    public void setPayItems(String payItems) {
        PayItems = payItems;
    }

    public void setPayItemsDesc(String payItemsDesc) {
        PayItemsDesc = payItemsDesc;
        // The spans start at index 5, the length of the prefix "费用说明：", so only the description is
        // coloured and sized at 12 dip. For a two-character description the text is 7 characters
        // long and the spans cover 5 to 7.
        if (!TextUtils.isEmpty(PayItemsDesc)) {
            String text = "费用说明：" + PayItemsDesc;
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.goods_5e637b)), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 5, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvExplain.setVisibility(View.VISIBLE);
            tvExplain.setText(spannableString);
        } else {
            tvExplain.setVisibility(View.GONE);
        }

    }

    /**
     * The adapter is created in initView, so this must be called after getView.
     */
    public void setBodyType(int bodyType) {
        BodyType = bodyType;
        changStoreListAdapter.setSelectType(BodyType);
    }

    public interface OnClickChangeAddressListener {
        void OnClickChangeAddress();
    }

    private OnClickChangeAddressListener mOnClickChangeAddressListener;

    public void setOnClickChangeAddressListener(OnClickChangeAddressListener onClickChangeAddressListener) {
        mOnClickChangeAddressListener = onClickChangeAddressListener;
    }


    /**
     * isFailure and message are not used; only isEmpty chooses between the list and the no-store
     * text.
     */
    @Override
    public void setStoreViewState(boolean isEmpty, boolean isFailure, String message) {
        ll_report_store.setVisibility(View.VISIBLE);
        if (isEmpty) {
            rey_store_report.setVisibility(View.GONE);
            report_tv_store_no.setVisibility(View.VISIBLE);
        } else {
            rey_store_report.setVisibility(View.VISIBLE);
            report_tv_store_no.setVisibility(View.GONE);
        }
    }

    //默认选择主体信息
    @Override
    public void setStoreViewData(List<ResLiveStoreItemDto> storeData) {
        List<ResLiveStoreItemDto> dataList;
        if (storeData.size() > 3) {
            dataList = storeData.subList(0, 3);
        } else {
            dataList = storeData;
        }
        changStoreListAdapter.setData(dataList);
    }

    public void setOperateType(List<String> operateType) {
        this.operateType = operateType;
    }

    //选择主体后给出信息
    public void setStoreView(List<ResLiveStoreItemDto> dataList) {
        checkStore = dataList;
        if (dataList != null && dataList.size() > 0) {
            rey_store_report.setVisibility(View.VISIBLE);
            report_tv_store_no.setVisibility(View.GONE);
            setTextShape(btnSubmite, true);
        } else {
            rey_store_report.setVisibility(View.GONE);
            report_tv_store_no.setVisibility(View.VISIBLE);
            setTextShape(btnSubmite, false);
        }
        changStoreListAdapter.setCheckedData(dataList);
    }

    /**
     * Records the edit position, the full text before the change and the text before that
     * position.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        startPos = start;
        temp = s.toString();
        frontString = s.subSequence(0, startPos).toString();


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Worked case: 28 characters with 5 pasted at the end gives start 28 and a cursor at 33, so
     * middleString is the 5 pasted characters. The loop appends them to the old text until it goes
     * past 30, breaking at subLength 2, and delete(30, 33) keeps 30 characters. That delete runs
     * this watcher again, and the second pass, now within the limit, refreshes the counter that
     * the early return skipped.
     */
    @Override
    public void afterTextChanged(Editable s) {
        name = s.toString();
        editEnd = editinput.getSelectionEnd(); //EditText指针位置
        behindString = name.substring(editEnd, name.length());   //取出指针位置-文字结束的文字
        middleString = name.substring(startPos, editEnd);    //取出开始到指针位置的文字
        StringBuilder tempStringBuilder = new StringBuilder(temp);  //temp用于后续的取值
        if (name.length() > MAX_LENGTH && middleString != null && middleString != "") {
            int subLength;

            for (subLength = 0; subLength < middleString.length(); subLength++) {//add some character until count to MAX_LENGTH
                tempStringBuilder.append(middleString.subSequence(subLength, subLength + 1));
                if (tempStringBuilder.toString().length() > MAX_LENGTH) {
                    break;
                }
            }
//frontString：删除位置前面的String
            temp = new StringBuilder(frontString).append(middleString.substring(0, subLength)).append(behindString).toString();
            Toast.makeText(context,"最多只能输入30个文字",Toast.LENGTH_SHORT).show();
            s.delete(startPos + subLength, startPos + middleString.length());
            return;
        }
        textsize.setText(name.length() + "/30");
    }


    /**
     * The button label is reset even when there is no timer to cancel.
     */
    public void cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        btnSubmite.setText("立即报");
    }

    /**
     * Restarts the countdown only when a timer exists.
     */
    public void startTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    /**
     * Builds a new drawable with 5 dp corners on each call, using one colour for the enabled state
     * and another for the disabled one, and keeps mIsClick in step with that choice.
     */
    private void setTextShape(TextView textView, boolean isEnabled) {
        GradientDrawable gDrawable = new GradientDrawable();
        gDrawable.setCornerRadius(TextUtil.dp2px(context, 5f));
        if (isEnabled) {
            gDrawable.setColor(Color.parseColor("#FF1377E3"));
            mIsClick = true;
        } else {
            gDrawable.setColor(Color.parseColor("#FFD8D8D8"));
            mIsClick = false;
        }
        textView.setBackground(gDrawable);
    }


    /**
     * Requires setViewEvent to have run, because the title and event id are read from
     * eventListBean. The title joins the classify and event names with a dash, for example "A-B".
     * The user store id falls back to a fixed id when Utils has none.
     */
    public void submitDataBoss() {
        toastMsg = null;
        CreatComplaintReq req = new CreatComplaintReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setAppOrgId(AppCommonParamUtils.getOrgId());
        req.setComplaintDescription(editinput.getText().toString());
        req.setStoreId("00000000-0000-0000-0000-000000000000");
        req.setUserStoreId(!TextUtils.isEmpty(Utils.getStoreId()) ? Utils.getStoreId() : "00000000-0000-0000-0000-000000000000");
        req.setUserId(ParamUtils.getUserId());
        req.setFromAccount(ILoginService.getIntance().getAccount());
        if (null != UserInfoController.getDefault().getBasicUserInfo()) {
            req.setFromImg(UserInfoController.getDefault().getBasicUserInfo().getHeadIcon());
            req.setFromName(UserInfoController.getDefault().getBasicUserInfo().getName());
        }

        // The thumbnail is always sent as an image. A video entry is added only when mPhotoFive is
        // set: for .mp4 it carries the video URL, the original URL, the length and the thumbnail;
        // otherwise it carries only picture fields, with mHttpUrl as the original image.
        if (!TextUtils.isEmpty(mThumbnailUrl)) {
            List<String> imgUrl = new ArrayList<>();
            imgUrl.add(mThumbnailUrl);
            req.setImgUrls(imgUrl);
        }
        if (!TextUtils.isEmpty(mPhotoFive)) {
            List<CreatComplaintReq.VideoUrlsBean> mVideoBeanList = new ArrayList<>();
            CreatComplaintReq.VideoUrlsBean mVideoBean = new CreatComplaintReq.VideoUrlsBean();
            if (mPhotoFive.endsWith(".mp4")) {
                mVideoBean.setVideoUrl(mPhotoFive);
                mVideoBean.setOriginalVideoUrl(mHttpUrl);
                mVideoBean.setVideoLength(VideoLength);
                mVideoBean.setVideoPicUrl(mThumbnailUrl);
                mVideoBean.setOriginalImgUrl(mThumbnailUrl);
            } else {
                mVideoBean.setVideoPicUrl(mThumbnailUrl);
                mVideoBean.setOriginalImgUrl(mHttpUrl);
            }
            mVideoBeanList.add(mVideoBean);
            req.setVideoUrls(mVideoBeanList);



        }
        // Stores are sent only when some are checked. Type 3 sends one fixed store id and an empty
        // info list; other types send the app id and store id of every checked store.
        if (!directIsCheck) {
            if (checkStore != null && checkStore.size() > 0) {
                List<String> mCheckStoreId = new ArrayList<>();
                List<StoreInfoDto> mCheckStoreInfoDto = new ArrayList<>();
                StoreInfoDto storeInfoDto;
                if (BusinessType == 3) {
                    mCheckStoreId.add("c6a6fd27-cb33-46a2-8904-4ee7ac84ca48");

                } else {
                    for (ResLiveStoreItemDto mStore : checkStore) {
                        storeInfoDto = new StoreInfoDto();
                        storeInfoDto.setApplicationID(mStore.getAppId());
                        storeInfoDto.setStoreId(mStore.getStoreId());
                        mCheckStoreId.add(mStore.getStoreId());
                        mCheckStoreInfoDto.add(storeInfoDto);
                    }
                }

                req.setStoreIds(mCheckStoreId);//选中的主体门店id
                req.setStoreInfoList(mCheckStoreInfoDto);
            }
        }

        req.setBusinessType(BusinessType);
        req.setTitle(ClassifyName + "-" + eventListBean.getEventName());
        req.setComplaintType(ClassifiId);
        req.setEventType(eventListBean.getId());
        req.setWorkStatus(0);
        req.setLocatAddress(addressView.getText().toString());
        // Latitude and longitude fall back to 0 when no location was supplied.
        req.setLatitude(addressLatLng != null ? addressLatLng.latitude : 0);
        req.setLongitude(addressLatLng != null ? addressLatLng.longitude : 0);
        req.setPayItems(PayItems);
        req.setOpenPay(IsOpenPay);
        HttpRequestUtils.postHttpData(req, HttpUtils.submitStoreExpos(), new ICallBack<IntegralBaseResp>() {
            @Override
            public void success(IntegralBaseResp baseResp) {
                // On success without paid reporting, the advertisement dialog's close callback
                // posts the shut event and finishes the activities. Otherwise a shop URL, if any,
                // opens in the web view and the shut event is posted without finishing anything. A
                // failed response shows an alert with the server message or a default text.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (baseResp != null && baseResp.isIsSuccess()) {
                    toastMsg = baseResp.getMessage();
                    ISubmitAdvertise mSubmitAdvertise = (ISubmitAdvertise)
                            ImplerControl.getInstance().getImpl("advertisement", "ISubmitAdvertise", null);
                    if (null != mSubmitAdvertise && !IsOpenPay) {
                        mSubmitAdvertise.showPositiveEnergyAllDialog(62, "", "", (Activity) context, new OnDiaLogClickIsClose() {
                            @Override
                            public void isCloseActivity(int isCloseType) {
                                EventControler.getDefault().post(new OnShutListEvent(true));
                                fragment.getActivity().finish();
                                PreviewNewActivity.finishActivity();
                                RecordedNewActivity.finishActivity();
                            }
                        });
                    } else {
                        if (baseResp.getData() != null && !TextUtils.isEmpty(baseResp.getData().getShopUrl())) {
                            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(
                                    JHWebviewConstants.COMPONENTNAME,
                                    "IStartJHWebViewActivity", null);
                            if (iStartJHWebViewActivity != null) {
                                JHWebViewData webViewData = new JHWebViewData(baseResp.getData().getShopUrl(), "");
                                iStartJHWebViewActivity.startJHWebViewActivity(context, webViewData,
                                        false);
                            }
                        }
                        EventControler.getDefault().post(new OnShutListEvent(true));
                    }
                    // The toast uses the application context and shows the server message, or a
                    // default text when that message is empty.
                    BaseToast.getInstance(AppSystem.getInstance().getContext(), TextUtils.isEmpty(toastMsg) ? "问题上报成功" : toastMsg).show();
                    toastMsg = null;
                } else {
                    DialogUtils.createAlertDialog(context, baseResp != null ? baseResp.getMessage() : "问题上报失败");
                }

            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                // A transport failure only dismisses the progress dialog and shows a message
                // chosen by whether it was a network error.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                TextUtil.showNetState(context, isNetError);
            }
        }, IntegralBaseResp.class);
    }


    /**
     * Returns null when the file does not exist, and BitmapFactory also returns null for data it
     * cannot decode. The stream is closed in finally whether or not decoding succeeds.
     */
    public static Bitmap getLoacalBitmap(String url) {
        try {
            FileInputStream fis = new FileInputStream(url);
            try {
                return BitmapFactory.decodeStream(fis);  ///把流转化为Bitmap图片
            } finally {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    //设置编辑内容

    public void setViewEditText(String content) {
        // The null check lets this run safely before getView has bound the views.
        if (null != textEditContent) {
            textEditContent.setText(content);
        }
    }

    @Override
    public ViewGroup getRootView() {
        return null;
    }

    @Override
    public void setWatermark(Bitmap watermark, String time) {
    }

    /**
     * Camera callback. The photo is saved under the external storage cache/pics folder with a
     * fixed file name, so each new photo replaces the previous file. Nothing is uploaded until
     * mMapView is set. After a successful upload, mHttpUrl holds the network URL and the local
     * file is shown filling the image view.
     */
    @Override
    public void setPhotograph(Bitmap photograph, String location, Object obj, int prorate) {

        if (progressDialog == null)
            progressDialog = ProgressDialogUtils.getDialog(context, "图片上传中...");
        progressDialog.show();

        if (photograph != null) {
            String path = Environment.getExternalStorageDirectory().getPath() + "/cache/pics";
            if (mMapView != null) {
                String mLocalUrl;
                try {
                    mLocalUrl = BitmapCutUtils.saveFile(photograph, path, "take_photo_pic.jpg");
                    if (!TextUtils.isEmpty(mLocalUrl)) {


                        this.uploadImgToServer(mLocalUrl, new IUploadResultListener() {
                        @Override
                        public void onFail(String errorMsg) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onCancle() {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }

                        @Override
                        public void onSuccess(List<UploadFileInfo> successList) {

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                            if (successList != null && successList.size() > 0) {
                                mHttpUrl = successList.get(0).getFileNetUrl();

                                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                                imageView.setLayoutParams(layoutParams);

                                imageView.setImageBitmap(getLoacalBitmap(mLocalUrl));



                            } else {
                                BaseToastV.getInstance(context).showToastShort("上传失败");


                            }
                        }
                    });
                    } else {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }

                    }
                } catch (IOException e) {

                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    BaseToastV.getInstance(context).showToastShort("上传失败");

                    e.printStackTrace();
                }
            } else {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }


        } else {

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            BaseToastV.getInstance(context).showToastShort("拍照失败");
        }

        // The camera is unregistered as soon as the upload has started, not after it finishes.
        CameraImpl.newInstance().unregister();
    }


    /**
     * Screen size in pixels, filled by getSysNum; that method casts its context to Activity.
     */
    int width = 0;
    int height = 0;

    public void getSysNum(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        height = dm.heightPixels;
    }


    /**
     * The tips dialog is skipped, and the request submitted at once, when the current user opted
     * out or the configured tip is missing or blank. Otherwise "再想想" only logs, while "确定要报" saves
     * the user's don't-show choice and then submits.
     */
    public void getDialogData() {
        //上报须知
        GetConfigData configData = ReportSharePreferences.getInstance().getConfigData();
        if (ReportSharePreferences.getInstance().getReportIsNotShowFriendlyTips(ContextDTO.getCurrentUserId())
                ||configData==null||configData.getData()==null||configData.getData().getReportTip()==null
                ||TextUtils.isEmpty(configData.getData().getReportTip().trim())) {
            submiteData();
            return;
        }

        DialogUtils.createAlertDialog(context,configData.getData().getReportTip().trim(), "再想想", "确定要报", new DialogUtils.OnDiaLogClickIsNotShow() {
            @Override
            public void onLeft() {
                Log.e("isNotShow", "取消");
            }

            @Override
            public void onRight(boolean isNotShow) {
                ReportSharePreferences.getInstance().saveReportIsNotShowFriendlyTips(isNotShow, ContextDTO.getCurrentUserId());
                submiteData();
                Log.e("isNotShow", "确定" + isNotShow);
            }
        });
    }



}
