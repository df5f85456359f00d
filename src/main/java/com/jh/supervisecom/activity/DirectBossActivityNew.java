/*
 * Runs a form for sending a problem report straight to the person in charge. The user picks one
 * problem category, then one tag under it, and may add photos and a description. onCreate builds
 * the views and adapters, copies the intent extras into DirectBossActivityPresent, prepares the
 * first image and asks the presenter for categories (and, for identity "3", store phone numbers);
 * the presenter answers through the callback methods here. Photos go to the upload component, and
 * each URL it returns is kept in mImgs. On submit, the selected tag, images and text go to the
 * presenter. The activity finishes once a successful response arrives.
 */
package com.jh.supervisecom.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.app.util.BaseToastV;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhjsoncom.config.Constans;
import com.jh.publicintelligentsupersion.utils.DialogUtils;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.publicintelligentsupersion.views.FullyGridLayoutManager;
import com.jh.supervisecom.R;
import com.jh.supervisecom.adapter.DirectBossAdapter;
import com.jh.supervisecom.adapter.DirectBossImgsAdapter;
import com.jh.supervisecom.adapter.DirectBossProblemAdapter;
import com.jh.supervisecom.entity.req.DirectBossCommitReq;
import com.jh.supervisecom.entity.resp.GetReportConfigByOperIdRes;
import com.jh.supervisecom.entity.resp.IntegralBaseResp;
import com.jh.supervisecom.entity.resp.TelListBean;
import com.jh.supervisecom.presenter.DirectBossActivityPresent;
import com.jh.supervisecom.util.BitmapWaterMark;
import com.jh.supervisecom.view.FlowLayout;
import com.jh.supervisecom.view.FocusEditText;
import com.jh.supervisecom.view.MaxRecyclerView;
import com.jh.supervisecom.view.PhoneDialog;
import com.jh.supervisecom.view.PhoneWindow;
import com.jh.supervisecom.view.RecyclerViewSpacesItemDecoration;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.GUID;
import com.norradex.publicAdvertisementInterface.interfaces.ISubmitAdvertise;
import com.norradex.publicAdvertisementInterface.interfaces.OnDiaLogClickIsClose;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 直通负责人提交
 */
public class DirectBossActivityNew extends JHFragmentActivity implements DirectBossActivityPresent
        .GetProblemDataViewCallBack, View.OnClickListener, DirectBossImgsAdapter.OnImgClickListener,
        IOnChoosePhotoFinishedListener, DirectBossProblemAdapter.OnClickProblemItem {

    /**
     * The category grid is backed by initModels and the image grid by mImgs; both grids are four
     * columns wide with their own scrolling turned off.
     */
    private MaxRecyclerView boss_rv_problem, boss_rv_img;//  标签/问题项和图片 列表
    private FlowLayout boss_label_list; // 流式布局
    private DirectBossProblemAdapter directBossProblemAdapter;
    private DirectBossImgsAdapter imgsAdapter;
    private DirectBossAdapter directBossAdapter;
    private FocusEditText boss_et_problem; // 问题描述
    private TextView tv_ettext_length, boss_commit; // 输入文本长度, 提交
    private DirectBossActivityPresent mPresenter; // 直通负责人提交Presenter
    /**
     * Categories shown in the grid; getProblemDataSuccess replaces this empty list with the
     * response list, and the item at lastPosition is the one whose select flag is set.
     */
    private List<GetReportConfigByOperIdRes.DataBean> initModels;
    /**
     * Holds the URLs shown and later sent at submit: network URLs from finished uploads, netUrl
     * from preferences, or locaUrl itself when isNotNeedMark is set.
     */
    private List<String> mImgs;// 图片列表
    /**
     * Class id of the selected category; it is set to the first category on load and changed on
     * each tap, and it chooses which tags fill specialSuggest.
     */
    private String dimenId;
    /**
     * Name of the selected category, used as the first half of the label title at submit.
     */
    private String dimenName;
    private ImageView iv_return, iv_right; // 返回, 电话
    private TextView tv_title;
    private IStartAlbumsInterface iStartAlbumsInterface;// 相册组件接口
    private IUpLoadDialogManager iUpLoadDialogManager; // 上传组件接口
    private ProgressDialog mProgressDialog; // 加载数据对话框
    /**
     * Position in specialSuggest of the selected tag, or -1 when none is chosen; onClick reads it
     * to build the label.
     */
    private int index = -1;
    /**
     * Category currently flagged as selected; it starts at 0 to match getProblemDataSuccess
     * selecting the first item.
     */
    private int lastPosition = 0;
    /**
     * Tags of the selected category. directBossAdapter holds this same list object, so it is only
     * changed in place with clear and addAll, never reassigned.
     */
    private List<GetReportConfigByOperIdRes.DataBean.IncidListBean> specialSuggest = new
            ArrayList<>();
    /**
     * A path is added before its upload starts and removed when a matching success result comes
     * back; a result whose path is not here is ignored.
     */
    private List<String> uploadingPaths = new ArrayList<>(); // 上传中的图片路径
    /**
     * addImg subtracts the images already held, so the first image counts against this limit.
     */
    private int maxImgNum = 9; // 允许最多上传9张图片
    /**
     * Phone entries from the presenter with type "3" removed; when not empty, a tap on the phone
     * icon dials without fetching again.
     */
    private List<TelListBean> reportTel = new ArrayList<>();
    /**
     * Kept as a field so the anonymous button callbacks in alertDialog can dismiss it.
     */
    Dialog dialog;
    // 用于判断获取电话接口是否由点击电话按钮触发
    private boolean isShowTelDialog = false;

    /*** 直接启动 */
    public static void startActivity(Context context, String storeAppId, String storeId, String
            shopAppId, String lat, String lng, String locaUrl) {
        // initData reads every extra back by the same key; with no isNotNeedMark extra it reads
        // false, so locaUrl gets watermarked and uploaded.
        Intent intent = new Intent(context, DirectBossActivityNew.class);
        intent.putExtra("storeAppId", storeAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("locaUrl", locaUrl);
        context.startActivity(intent);

    }

    /*** 使用startActivityForResult方式 */
    public static void startActivityForResult(Context context, int requestCode, String
            storeAppId, String storeId, String shopAppId, String lat, String lng, String locaUrl) {
        // The context is cast to Activity, so it must be one; after a successful submit the caller
        // receives result code 0 with the response code under RESULT_MSG.
        Intent intent = new Intent(context, DirectBossActivityNew.class);
        intent.putExtra("storeAppId", storeAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("locaUrl", locaUrl);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Context context, int requestCode, String
            storeAppId, String placeAppId, String storeId, String shopAppId, String lat, String
            lng, String locaUrl) {
        // The only entry point that sets placeAppId, which initData passes to setPlaceId; the
        // other entry points leave it null.
        Intent intent = new Intent(context, DirectBossActivityNew.class);
        intent.putExtra("storeAppId", storeAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("placeAppId", placeAppId);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("locaUrl", locaUrl);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    public static void startActivity(Context context, String storeAppId, String storeId, String
            shopAppId, String lat, String lng, String locaUrl, boolean isNotNeedMark) {
        // When isNotNeedMark is true, initData adds locaUrl straight to mImgs, with no file check,
        // watermark or upload.
        Intent intent = new Intent(context, DirectBossActivityNew.class);
        intent.putExtra("storeAppId", storeAppId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("shopAppId", shopAppId);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        intent.putExtra("locaUrl", locaUrl);
        intent.putExtra("isNotNeedMark", isNotNeedMark);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_direct_boss);

        // The order matters: initData uses views found in initView, and fillData calls mPresenter,
        // which initData creates.
        initView();
        initData();
        initEvent();
        fillData();
    }

    private void initView() {
        iv_return = findViewById(R.id.iv_return);
        iv_return.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        iv_right = findViewById(R.id.iv_zhanwei);
        iv_right.setImageResource(UniversalImageUtils.getInstance().getIconTelDark());
        // The phone icon appears only for user identity "3", the same condition fillData uses to
        // prefetch the phone numbers.
        iv_right.setVisibility("3".equals(Constans.userIdentity) ? View.VISIBLE : View.GONE);
        tv_title = findViewById(R.id.tv_title);
        boss_commit = findViewById(R.id.boss_commit);
        boss_rv_problem = findViewById(R.id.boss_rv_problem);
        boss_rv_img = findViewById(R.id.boss_rv_img);
        boss_et_problem = findViewById(R.id.boss_et_problem);
        boss_label_list = findViewById(R.id.boss_label_list);
        tv_ettext_length = findViewById(R.id.tv_ettext_length);
    }

    /**
     * A new UUID is made on each onResume, so each load event and the unload event after it share
     * one id.
     */
    private String actionId = "";

    @Override
    public void onResume() {
        super.onResume();
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    /**
     * Reports the page opening (onResume) or closing (onPause) under the same system and service
     * names, tagged with the current actionId.
     */
    private void collectPageData(boolean isLoad) {
        CollectLocationDto collectDto = new CollectLocationDto();
        collectDto.setActionid(actionId);
        collectDto.setSys_name("module_shouye");
        collectDto.setService_type("page_zhitongfuzeren");
        collectDto.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(collectDto);
    }

    /**
     * Used for the submit click; unlike the overload above, it sets no action id.
     */
    private void collectPageData(String operType) {
        CollectLocationDto collectDto = new CollectLocationDto();
        collectDto.setSys_name("module_shouye");
        collectDto.setService_type("page_zhitongfuzeren");
        collectDto.setOper_type(operType);
        JHCollectUtils.collectData(collectDto);
    }

    private void initData() {
        //标题
        tv_title.setText("直通负责人");
        //加载对话框
        mProgressDialog = new ProgressDialog(this, getString(R.string.progress_is_loading),
                true);

        // 问题项列表
        boss_rv_problem.setLayoutManager(new FullyGridLayoutManager(this, 4) {
            // Turns off the grid's own vertical scrolling, so the page scrolls as a whole instead.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The spacing values are passed as a map keyed by side name; here only a 15dp top gap is
        // set between category rows.
        HashMap<String, Integer> mapDirectBoss = new HashMap<>();
        mapDirectBoss.put("top_decoration", DisplayUtils.dip2px(this, 15));
        boss_rv_problem.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapDirectBoss));
        // Starts empty so the adapter can be built before the presenter answers.
        initModels = new ArrayList<>();
        if (directBossProblemAdapter == null) {
            directBossProblemAdapter = new DirectBossProblemAdapter(this, initModels, this);
        }
        boss_rv_problem.setAdapter(directBossProblemAdapter);

        // 图片列表
        boss_rv_img.setLayoutManager(new FullyGridLayoutManager(this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        HashMap<String, Integer> mapImg = new HashMap<>();
        mapImg.put("top_decoration", DisplayUtils.dip2px(this, 10));
        mapImg.put("left_decoration", DisplayUtils.dip2px(this, 10));
        mapImg.put("right_decoration", DisplayUtils.dip2px(this, 10));
        boss_rv_img.addItemDecoration(new RecyclerViewSpacesItemDecoration(mapImg));
        mImgs = new ArrayList<>();
        if (imgsAdapter == null) {
            imgsAdapter = new DirectBossImgsAdapter(this, mImgs, this);
        }
        boss_rv_img.setAdapter(imgsAdapter);
        // 流式布局adapter
        directBossAdapter = new DirectBossAdapter(this, specialSuggest);
        boss_label_list.setAdapter(directBossAdapter);
        boss_label_list.setItemClickListener(new TagCloudLayoutItemOnClick());

        // A missing string extra comes back as null; the presenter receives these values as they
        // are.
        String storeAppId = getIntent().getStringExtra("storeAppId");
        String storeId = getIntent().getStringExtra("storeId");
        String shopAppId = getIntent().getStringExtra("shopAppId");
        String lat = getIntent().getStringExtra("lat");
        String lng = getIntent().getStringExtra("lng");
        String locaUrl = getIntent().getStringExtra("locaUrl");
        String placeAppId = getIntent().getStringExtra("placeAppId");
        boolean isNotNeedMark = getIntent().getBooleanExtra("isNotNeedMark", false);
        //presenter
        mPresenter = new DirectBossActivityPresent(this, this);
        mPresenter.setStoreAppId(storeAppId);
        mPresenter.setStoreId(storeId);
        mPresenter.setPlaceId(placeAppId);
        mPresenter.setShopAppId(shopAppId);
        mPresenter.setLat(lat);
        mPresenter.setLng(lng);
        //获取组件实现
        iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl.getInstance()
                .getImpl("upload", "IUpLoadDialogManager", null);
        // Either component lookup can return null: uploadImg then shows a toast, and addImg does
        // nothing.
        iStartAlbumsInterface = (IStartAlbumsInterface) ImplerControl.getInstance()
                .getImpl("jhalbums", "IStartAlbumsInterface", null);
        // The URL stored under this key is the fallback image initImg shows when the local file is
        // missing or empty.
        String key = "default_pic_net_url";
        String defaultNetUrl = SharedPreferencesUtils.init(this).getString(key);
        if (isNotNeedMark) {
            mImgs.add(locaUrl);
            imgsAdapter.notifyDataSetChanged();
        } else {
            // The account string, masked by setPhoneState, becomes the watermark text.
            initImg(ILoginService.getIntance().getAccount(), locaUrl, defaultNetUrl);
        }
    }

    private void initEvent() {
        iv_return.setOnClickListener(this);
        iv_right.setOnClickListener(this);
        boss_commit.setOnClickListener(this);
        // The counter shows the current length over 300; for example, 12 characters shows
        // "12/300", and an empty field shows "0/300".
        boss_et_problem.addTextChangedListener(new TextWatcher() {
            // 文本内容改变后
            @Override
            public void afterTextChanged(Editable s) {
                String charText = boss_et_problem.getText().toString();
                if (!TextUtils.isEmpty(charText)) {
                    tv_ettext_length.setText(charText.length() + "/300");
                } else {
                    tv_ettext_length.setText("0/300");
                }
            }

            // 文本内容改变前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // 文本内容改变时
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    private void fillData() {
        // Category data is always requested. Phone numbers are fetched up front only for identity
        // "3", so a later tap can dial at once. The progress dialog stays up until
        // getProblemDataSuccess or getProblemDataFail dismisses it.
        mPresenter.getProblemData();
        // 只有userIdentity为3时才请求storeTel接口
        if ("3".equals(Constans.userIdentity)) {
            mPresenter.getStoreTel();
        }
        mProgressDialog.show();
    }

    /**
     * 选中的子问题点
     */
    class TagCloudLayoutItemOnClick implements FlowLayout.TagItemClickListener {

        /**
         * Clears every tag's flag before setting the tapped one, so at most one tag is marked;
         * index records it for submit.
         */
        @Override
        public void itemClick(int position) {
            index = position; // 记住选中的item
            for (int i = 0; i < specialSuggest.size(); i++) {
                specialSuggest.get(i).setSelect(false);
            }
            specialSuggest.get(position).setSelect(true);
            directBossAdapter.notifyDataSetChanged();
        }

    }

    // 点击删除图片弹框
    private void alertDialog(final int position) {
        // The right button deletes the image at the given position after confirmation; the left
        // button only closes the dialog.
        dialog = DialogUtils.createAlertDialog(this, "", "您确定要删除图片么?", "取消", " 确认", new
                DialogUtils.OnDiaLogClick() {
            @Override
            public void onLeft() {
                dialog.dismiss();
            }

            @Override
            public void onRight() {
                dialog.dismiss();
                if (mImgs.get(position) != null) {
                    mImgs.remove(position);
                    imgsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 调用上传组件上传图片
    private void uploadImg(final String path) {
        // Without the upload component, only a toast is shown and the image is not added.
        // Otherwise the local path is recorded in uploadingPaths, a result listener is set, and
        // one picture file is queued.
        if (iUpLoadDialogManager == null) {
            BaseToastV.getInstance(this).showToastShort(getResources().getString(R.string
                    .integral_direct_unupload));
        } else {
            mProgressDialog.setMessage("上传图片中...");
            mProgressDialog.show();
            iUpLoadDialogManager.initUploadDialog(this);
            iUpLoadDialogManager.setUploadType(UploadConstants.UploadType.Old);
            final PhotoModel model = new PhotoModel();
            model.setLocalPath(path);
            uploadingPaths.add(path);
            iUpLoadDialogManager.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> uploadFileInfos) {
                    mProgressDialog.dismiss();
                    // The loop returns at the first null entry, so results after it are not
                    // handled.
                    for (UploadFileInfo uploadFileInfo : uploadFileInfos) {
                        if (uploadFileInfo == null) {
                            return;
                        }
                        // Only results whose local path is still awaiting upload are handled. A
                        // result with an HTML page URL counts as failed: nothing is added to mImgs
                        // and the local file is kept.
                        final String localPath = uploadFileInfo.getFileLocalPath();
                        if (uploadingPaths.remove(localPath)) {
                            model.setWebPath(uploadFileInfo.getFileNetUrl());
                            //返回路径是html页面的路径，属于上传失败情况，不显示图片
                            if (uploadFileInfo.getFileNetUrl() != null && uploadFileInfo
                                    .getFileNetUrl().contains("=%3C%21DOCTYPE+HTML")) {
                                model.setUploadSuccessed(false);
                            } else {
                                model.setUploadSuccessed(true);

                                // The local file is deleted only after a successful, non-HTML
                                // result. This includes the intent's locaUrl file after it was
                                // watermarked in place, and mImgs then holds the network URL
                                // instead.
                                File multiPic = new File(localPath);
                                multiPic.delete();

                                mImgs.add(uploadFileInfo.getFileNetUrl());
                                imgsAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    // On failure or cancel, only the progress dialog closes; the path stays in
                    // uploadingPaths and nothing is added to mImgs.
                    mProgressDialog.dismiss();
                }

                @Override
                public void onCancle() {
                    mProgressDialog.dismiss();
                }
            });
            List<UploadFileInfo> uploadFileInfoList = new ArrayList<>();
            if (TextUtils.isEmpty(model.getWebPath())) {
                UploadFileInfo uploadFileInfo = new UploadFileInfo();
                uploadFileInfo.setFileLocalPath(model.getLocalPath());
                uploadFileInfo.setUploadFileType(UploadFileType.picture);
                // Each upload gets a unique name: "Img_", then a GUID, then ".jpg".
                String name = "Img_" + GUID.getGUID() + ".jpg";
                uploadFileInfo.setFileName(name);
                uploadFileInfoList.add(uploadFileInfo);
            }
            iUpLoadDialogManager.addUploadFiles(uploadFileInfoList);
            iUpLoadDialogManager.setCanceledOnTouchOutside(false);
        }
    }

    @Override
    public void cantTakePhoto(String reason) {
    }

    @Override
    public void choosePhotoCanceled() {
    }

    @Override
    public void choosePhotoFinished(AlbumsAttrs albumsAttrs) {
        // Each selected photo is uploaded by its own uploadImg call, so several photos mean
        // several separate upload requests.
        List<PhotoModel> photoModels = albumsAttrs.selectedPhoto;
        if (photoModels != null && photoModels.size() > 0) {
            List<PhotoModel> resultPhoto = new ArrayList<>();
            for (PhotoModel model : photoModels) {
                uploadImg(model.getLocalPath());
            }
        }
    }

    ///////////////////////////// 响应分析问题点击事件 ////////////////////////////////
    @Override
    public void onClickProblemItem(int position) {
        // Tapping the already-selected category does nothing. Otherwise the flag moves, the tag
        // list is rebuilt for the new category, and index resets to -1, so a tag must be chosen
        // again. Example: lastPosition 0 and a tap on 2 clears item 0, sets item 2, takes item 2's
        // classId and name, then sets lastPosition to 2.
        if (position == lastPosition) {
            return;
        }
        initModels.get(lastPosition).setSelect(false);
        initModels.get(position).setSelect(true);
        directBossProblemAdapter.setData(initModels);
        // 记录分析问题id name,为了提交时使用-单条数据
        dimenId = initModels.get(position).getClassId();
        dimenName = initModels.get(position).getClassName();
        specialSuggest.clear();
        index = -1;
        specialSuggest.addAll(mPresenter.getSpecialSuggest(dimenId));
        for (int i = 0; i < specialSuggest.size(); i++) {
            specialSuggest.get(i).setSelect(false);
        }
        directBossAdapter.notifyDataSetChanged();
        lastPosition = position;
    }

    ///////////////////////////// 获取问题点成功/失败 ////////////////////////////////

    /**
     * 判断页面是否关闭，如果关闭，则不进行当前页面加载动画的消失和数据展示，避免页面闪退
     */
    private boolean checkThisIsDestory() {
        // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices check only
        // isFinishing.
        boolean result = false;
        result = result || isFinishing();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            result = result || isDestroyed();
        }
        return result;

    }

    @Override
    public void getProblemDataSuccess(GetReportConfigByOperIdRes res) {
        // The callback can arrive after the user has left; returning early avoids touching the
        // dialog and views of a closing activity.
        if (checkThisIsDestory()) {
            return;
        }
        mProgressDialog.dismiss();
        // The commit button is enabled and recolored only when at least one category arrives; with
        // empty data it keeps its layout state.
        if (res != null && res.getData() != null && res.getData().size() > 0) {
            //第一个默认选中，记录该item的数据
            dimenId = res.getData().get(0).getClassId();
            dimenName = res.getData().get(0).getClassName();
            res.getData().get(0).setSelect(true);
            initModels = res.getData();
            directBossProblemAdapter.setData(initModels);
            //问题分析点的内容 子问题点
            specialSuggest.clear();
            specialSuggest.addAll(mPresenter.getSpecialSuggest(dimenId));
            directBossAdapter.notifyDataSetChanged();
            // 设置可以提交的状态
            boss_commit.setEnabled(true);
            boss_commit.setBackgroundColor(getResources().getColor(R.color.integral_direct_commit));
        }
    }

    /**
     * Unlike the success path, this does not check whether the activity is closing.
     */
    @Override
    public void getProblemDataFail(String errorMsg) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastLong(errorMsg);
    }

    ///////////////////////////// 提交按钮成功/失败 ////////////////////////////////

    @Override
    public void submitBossProblemSuccess(final IntegralBaseResp integralBaseResp) {
        // Nothing happens beyond closing the dialog unless the response reports success. On
        // success, the result carries the response code, and the activity finishes either straight
        // away or when the advertisement dialog closes.
        mProgressDialog.dismiss();
        if (integralBaseResp != null && integralBaseResp.isIsSuccess()) {
            // 显示积分配置信息
            ISubmitAdvertise submitAdvertise = (ISubmitAdvertise) ImplerControl.getInstance()
                    .getImpl("advertisement", "ISubmitAdvertise", null);

            if (submitAdvertise != null) {
                // The close callback sets the result and finishes whatever value isClose carries.
                int type = 85;
                submitAdvertise.showPositiveEnergyAllDialog(type, "", "", this, new
                        OnDiaLogClickIsClose() {
                    @Override
                    public void isCloseActivity(int isClose) {
                        Intent intent = new Intent();
                        intent.putExtra(SuperviseContants.RESULT_MSG, integralBaseResp.getCode());
                        setResult(0, intent);
                        finish();
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.putExtra(SuperviseContants.RESULT_MSG, integralBaseResp.getCode());
                setResult(0, intent);
                finish();
            }

        }
    }

    @Override
    public void submitBossProblemFail(String errorMsg) {
        mProgressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort(errorMsg);
    }

    ///////////////////////////// 获取店负责人联系电话成功/失败 ////////////////////////////////

    @Override
    public void getStoreTelSuccess(List<TelListBean> dataBean) {
        // reportTel is rebuilt on every response. When the request came from a phone tap
        // (isShowTelDialog), this also closes the progress dialog and dials or shows "暂无电话"; the
        // prefetch from fillData only caches the numbers.
        if (reportTel != null) {
            reportTel.clear();
        }

        // 过滤掉类型为3的电话
        for (int i = 0; i < dataBean.size(); i++) {
            if (!"3".equals(dataBean.get(i).getType())) {
                reportTel.add(dataBean.get(i));
            }
        }
        if (isShowTelDialog) {
            mProgressDialog.dismiss();
            if (reportTel != null && reportTel.size() > 0) {
                toCallPhone();
            } else {
                BaseToastV.getInstance(this).showToastShort("暂无电话");
            }
        }
    }

    /**
     * Callers make sure reportTel is not empty. Entries with an empty number are skipped. Type "1"
     * is labelled 监管人员, type "2" is labelled 企业负责人, and any other type gets no label; for example,
     * two entries of types 1 and 2 give two labels and open the picker.
     */
    private void toCallPhone() {
        List<String> tels = new ArrayList<>();
        for (int i = 0; i < reportTel.size(); i++) {
            String content = reportTel.get(i).getTel();
            if (!content.isEmpty()) {
                StringBuffer buffer = new StringBuffer();
                if ("1".equals(reportTel.get(i).getType())) {
                    buffer.append("监管人员");
                } else if ("2".equals(reportTel.get(i).getType())) {
                    buffer.append("企业负责人");
                }
                buffer.append("：" + reportTel.get(i).getTel());
                tels.add(buffer.toString());  // 电话列表
            }
        }

        // With two or more numbers a picker opens. Otherwise the first entry of reportTel with a
        // number is dialled directly.
        if (tels.size() > 1) {
            new PhoneWindow(this, R.layout.dialog_live_call_phone, tels).open();
        } else {
            String tel = reportTel.get(0).getTel();
            for (int i = 0; i < reportTel.size(); i++) {
                if (!reportTel.get(i).getTel().isEmpty()) {
                    tel = reportTel.get(i).getTel();
                    break;
                }
            }
            PhoneDialog.callMethods(this, tel);
        }
    }

    /**
     * The toast appears even for the silent prefetch from fillData; the progress dialog is closed
     * only when a tap triggered the request.
     */
    @Override
    public void getStoreTelFail(String errorMsg) {
        if (isShowTelDialog) {
            mProgressDialog.dismiss();
        }
        BaseToastV.getInstance(this).showToastShort("暂无电话");
    }

    ///////////////////////////// 点击事件 ////////////////////////////////
    @Override
    public void onClick(View view) {
        // 返回
        if (view.getId() == R.id.iv_return) {
            finish();
        }
        // 提交
        else if (view.getId() == R.id.boss_commit) {
            // The description and images are handed to the presenter before validation. The
            // request is sent only if a tag with a non-empty id is selected.
            collectPageData("clk_btn_tijiao");
            String question = boss_et_problem.getText().toString().trim();
            mPresenter.setSuggestContent(question);
            // 如果有labelId,量化Id,则放入集合中
            List<DirectBossCommitReq.LabelList> labelLists = new ArrayList<>();
            DirectBossCommitReq.LabelList labelList = new DirectBossCommitReq.LabelList();
            // index is -1 until a tag is tapped, and again after the problem type changes. This
            // bounds check is what turns either case into an empty label list, which the check
            // below rejects.
            if (specialSuggest != null && index < specialSuggest.size() && index >= 0) {
                labelList.setLabelId(specialSuggest.get(index).getIncidId());
                // The title joins category and tag names; for example, category "A" and tag "B"
                // give "A-B".
                labelList.setTitle(dimenName + "-" + specialSuggest.get(index).getIncidName());
                labelList.setDimenId(dimenId);
                labelLists.add(labelList);
            }
            // 上传图片 集合/地址
            if (mImgs != null && mImgs.size() > 0) {
                // With no images, setImagePath is not called at all.
                mPresenter.setImagePath(mImgs);
            }
            mPresenter.setIntegralType();
            // 验证是否选择了标签
            if (labelLists.size() > 0) {
                if (TextUtils.isEmpty(labelLists.get(0).getLabelId()) || labelLists.get(0)
                        .getLabelId() == null) {
                    BaseToastV.getInstance(DirectBossActivityNew.this).showToastShort("请选择直通项目");
                    return;
                }
            } else if (labelLists.size() == 0) {
                BaseToastV.getInstance(DirectBossActivityNew.this).showToastShort("请选择直通项目");
                return;
            }
            // The submit success and fail callbacks close this dialog.
            mProgressDialog.setMessage("数据提交中...");
            mProgressDialog.show();
            mPresenter.setLabelList(labelLists);
            mPresenter.submitBossMsg();
        }
        // 拨打电话
        else if (view.getId() == R.id.iv_zhanwei) {
            // Cached numbers are dialled at once. Otherwise the flag marks this request as
            // user-triggered, so the phone callbacks close the progress dialog and respond.
            if (reportTel != null && reportTel.size() > 0) {
                toCallPhone();
            } else {
                isShowTelDialog = true;
                mProgressDialog.show();
                mPresenter.getStoreTel();
            }
        }
    }

    ////////////////////////////// 图片列表中点击事件 ////////////////////////////////
    @Override
    public void onDelImg(int position) {
        // Deletion waits for confirmation in alertDialog.
        alertDialog(position);
    }

    @Override
    public void onMagnifyImg(int position) {
        // The viewer receives a copy of mImgs, opened at the tapped position.
        List<String> viewPagerImageInfoList = new ArrayList<>();
        viewPagerImageInfoList.addAll(mImgs);
        ImageShowActivity.startViewPic(this, viewPagerImageInfoList, position, true);
    }

    @Override
    public void addImg() {
        if (iStartAlbumsInterface != null) {
            AlbumsAttrs albumsAttrs = new AlbumsAttrs();
            albumsAttrs.isAutoUpload = false;
            albumsAttrs.isSingleChoose = false;
            albumsAttrs.isPhotoZoom = false;
            albumsAttrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            // The album may pick only the remaining slots; for example, with 1 image held the
            // limit is 8.
            albumsAttrs.max_choose_count = maxImgNum - mImgs.size();
            // 调用图片组件
            iStartAlbumsInterface.showAlbumsDialog(this, albumsAttrs, this);
        }
    }

    /**
     * Uploads the local file as it is when it exists and is not empty. Otherwise it shows netUrl,
     * or uploads a saved default image when netUrl is empty.
     */
    private void initImgWithNoMark(String locaUrl, String netUrl) {
        //有图片路径且缓存大小大于0则直接上传原图
        File file = new File(locaUrl);
        if (file.exists() && file.length() > 0) {
            uploadImg(locaUrl);
        } else {
            //直接将网络路径显示在界面
            if (!TextUtils.isEmpty(netUrl)) {
                mImgs.add(netUrl);
                imgsAdapter.notifyDataSetChanged();
            } else {
                //保存默认图片
                String defaultPath = BitmapWaterMark.saveDefaultImg(this);
                if (!TextUtils.isEmpty(defaultPath)) {
                    uploadImg(defaultPath);
                }
            }
        }
    }

    /**
     * @param phone 给定手机号进行打码
     * @return 返回打码后的手机号
     */
    public String setPhoneState(String phone) {
        // Keeps the first three characters and the last one and replaces the rest with '*':
        // "abcdef" becomes "abc**f", while "abcd" stays unchanged. A null input returns "".
        if (TextUtils.isEmpty(phone) || phone.length() <= 0) {
            return phone == null ? "" : phone;
        }


        StringBuilder builder = new StringBuilder();
        int len = phone.length();
        for (int i = 0; i <= len - 1; i++) {
            char c = phone.charAt(i);
            /*
             * 保留前三位和最后一位，其余字符替换为*
             */
            if (i >= 3 && i < len - 1) {
                builder.append('*');
            } else {
                builder.append(c);
            }
        }

        return builder.toString();
    }

    /**
     * There are three cases. If the local file exists and is not empty, it is watermarked in place
     * at 800x600 (the output path is locaUrl) and then uploaded. If not, netUrl is shown without
     * uploading when it is non-empty. Otherwise a default image is saved and uploaded.
     */
    private void initImg(String waterUrl, final String locaUrl, final String netUrl) {
        //有图片路径且缓存大小大于0则直接上传原图
        File file = new File(locaUrl);
        if (file.exists() && file.length() > 0) {
            final String path = locaUrl;
            int width = 800;
            int height = 600;
            //给图片添加水印，并替换路径
            BitmapWaterMark.getMarkTextBitmapDrawable(this, locaUrl,
                    setPhoneState(waterUrl), width, height, true, locaUrl, new
                            BitmapWaterMark.ISaveCallback() {
                        @Override
                        public void onSuccess() {
                            // Posting through mHandler runs the upload on the main thread, where
                            // the activity's views and dialogs are updated.
                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    uploadImg(path);
                                }
                            });

                        }

                        @Override
                        public void onErrow() {
                            // If watermarking fails, a default image saved by BitmapWaterMark is
                            // uploaded in place of the photo.
                            mHandler.post(new Runnable() {

                                @Override
                                public void run() {
                                    String defaultPath = BitmapWaterMark.saveDefaultImg
                                            (DirectBossActivityNew.this);
                                    if (!TextUtils.isEmpty(defaultPath)) {
                                        uploadImg(defaultPath);
                                    }
                                }
                            });

                        }
                    });

        } else {
            //直接将网络路径显示在界面
            if (!TextUtils.isEmpty(netUrl)) {
                mImgs.add(netUrl);
                imgsAdapter.notifyDataSetChanged();
            } else {
                //保存默认图片
                String defaultPath = BitmapWaterMark.saveDefaultImg(this);
                if (!TextUtils.isEmpty(defaultPath)) {
                    uploadImg(defaultPath);
                }
            }
        }
    }

    /**
     * Created along with the activity, so its Runnables run on the main thread's looper.
     */
    private Handler mHandler = new Handler();
}
