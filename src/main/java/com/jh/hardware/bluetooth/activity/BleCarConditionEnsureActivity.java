/*
 * Lets the user photograph a car from four angles, either before using it or, when the "isReturn"
 * extra is true, when returning it. Tapping a photo slot opens the albums dialog. Each picked
 * photo is uploaded there, and its web path is stored both as that ImageView's tag and in img,
 * while chooseNum counts the filled slots. Only when all four slots are filled does the complete
 * button post img with the car id and user id, to the use-car or return-car upload endpoint
 * depending on isReturn. In the use flow, both a successful upload and the title bar's skip action
 * open the next check screen chosen by BleCarConfig.CHECK_WAY.
 */
package com.jh.hardware.bluetooth.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.hardware.bluetooth.R;
import com.jh.hardware.bluetooth.common.BleCarConfig;
import com.jh.hardware.bluetooth.dialog.UserCarSuccessDialog;
import com.jh.hardware.bluetooth.model.BleUseCarOpenLockRequestBean;
import com.jh.hardware.bluetooth.model.BleUseCarOpenLockResponseBean;
import com.jh.hardware.bluetooth.util.BleHttpUtil;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.tencent.mm.opensdk.utils.Log;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class BleCarConditionEnsureActivity extends JHFragmentActivity implements View.OnClickListener {
    private static final String TAG = BleCarConditionEnsureActivity.class.getSimpleName();
    private JHTitleBar jhCarConditionTitle;
    private TextView tvCarConditionComplete, tvCarConditionReminder, tvCarCheckReminder;
    private ImageView imgTakePhotoCar1, imgTakePhotoCar2, imgTakePhotoCar3, imgTakePhotoCar4;
    /**
     * Handle of the use-car upload request, kept so onDestroy can cancel it.
     */
    private CommonHttpTask task_1;
    /**
     * Handle of the return-car upload request, also cancelled in onDestroy.
     */
    private CommonHttpTask task_2;
    /**
     * Albums implementation looked up at the end of onCreate; it stays null when none is
     * registered, and photo slots then do nothing.
     */
    private IStartAlbumsInterface albums;
    private TextView howManyUpload;
    /**
     * Chooses the flow: false is the use-car check, true is the return-car check; it decides
     * texts, title actions and upload endpoint.
     */
    private boolean isReturn;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_car_condition_ensure);
        // A missing extra defaults to false, so callers that do not pass it get the use-car flow.
        isReturn = getIntent().getBooleanExtra("isReturn", false);
        jhCarConditionTitle = findViewById(R.id.jh_car_condition_title);
        howManyUpload = findViewById(R.id.tv_how_many_upload);
        tvCarConditionComplete = findViewById(R.id.tv_car_condition_complete);
        imgTakePhotoCar1 = findViewById(R.id.img_take_photo_car_1);
        imgTakePhotoCar2 = findViewById(R.id.img_take_photo_car_2);
        imgTakePhotoCar3 = findViewById(R.id.img_take_photo_car_3);
        imgTakePhotoCar4 = findViewById(R.id.img_take_photo_car_4);
        imgTakePhotoCar1.setOnClickListener(this);
        imgTakePhotoCar2.setOnClickListener(this);
        imgTakePhotoCar3.setOnClickListener(this);
        imgTakePhotoCar4.setOnClickListener(this);
        tvCarConditionReminder = findViewById(R.id.tv_car_condition_reminder);
        tvCarCheckReminder = findViewById(R.id.tv_car_check_reminder);
        // Only the use flow gets the right-side skip text and an invisible back icon; the return
        // flow keeps the title bar without a right action.
        if (!isReturn) {
            jhCarConditionTitle.setTitleText(getResources().getString(R.string.ble_car_condition_ensure_title));
            tvCarConditionReminder.setText(R.string.ble_car_condition_take_photo_angle);
            tvCarCheckReminder.setText(R.string.ble_tv_car_condition_check_reminder);
            jhCarConditionTitle.setRightText("跳过", Color.parseColor("#146FD1"), true);
            jhCarConditionTitle.getLeftImg().setVisibility(View.INVISIBLE);
        } else {
            jhCarConditionTitle.setTitleText(getResources().getString(R.string.ble_car_return_and_check_car));
            tvCarConditionReminder.setText(R.string.ble_car_retrun_and_check_car_instruction);
            tvCarCheckReminder.setText(R.string.ble_car_retrun_and_check_car_content);
        }
        jhCarConditionTitle.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {
                // CHECK_WAY "2" opens the Bluetooth check and "3" the camera screen; for any other
                // value skip just closes this screen with nothing opened.
                if (BleCarConfig.CHECK_WAY.equals("2")) {
                    BleBlueToothCheckActivity.startUpActivity(BleCarConditionEnsureActivity.this, getIntent().getStringExtra("carId"));
                } else if (BleCarConfig.CHECK_WAY.equals("3")) {
                    BleCameraPreActivity.startUpActivity(BleCarConditionEnsureActivity.this, getIntent().getStringExtra("carId"));
                }
                // Unlike the success dialog's button, skip also closes this screen, so it is not
                // left on the back stack.
                finish();
            }
        });
        tvCarConditionComplete.setOnClickListener(this);
        // Looked up after the listeners are set; gotoChooseOrTakePhotoDialog checks it for null
        // before use.
        albums = (IStartAlbumsInterface) ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
    }

    public static void startUpActivity(Context context, String carId, boolean isReturn) {
        Intent intent = new Intent(context, BleCarConditionEnsureActivity.class);
        intent.putExtra("carId", carId);
        intent.putExtra("isReturn", isReturn);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_car_condition_complete) {
            // The count must reach 4 before upload; any other count falls through both branches
            // and nothing is sent.
            if (chooseNum < 4) {
                JHToastUtils.showLongToast(getString(R.string.ble_please_take_photo_for_car));
            } else if (chooseNum == 4) {
                BleUseCarOpenLockRequestBean bleUseCarOpenLockRequestBean = new BleUseCarOpenLockRequestBean();
                // Passes the img list itself, whose order is the order photos were first picked,
                // not slot order.
                bleUseCarOpenLockRequestBean.Images = img;
                bleUseCarOpenLockRequestBean.CarId = getIntent().getStringExtra("carId");
                bleUseCarOpenLockRequestBean.OperatorId = ContextDTO.getUserId();
                // Every callback path below calls hideLoading, including a null response, which
                // otherwise shows nothing.
                showLoading();
                if (!isReturn) {
                    task_1 = HttpRequestUtils.postHttpData(bleUseCarOpenLockRequestBean, BleHttpUtil.UseCarUploadPic(), new ICallBack<BleUseCarOpenLockResponseBean>() {
                        @Override
                        public void success(BleUseCarOpenLockResponseBean bleUseCarOpenLockResponseBean) {
                            hideLoading();
                            // A null response only hides the loader; a response with IsSuccess
                            // false shows the server Message instead.
                            if (bleUseCarOpenLockResponseBean != null && bleUseCarOpenLockResponseBean.IsSuccess) {
                                UserCarSuccessDialog userCarSuccessDialog = new UserCarSuccessDialog(BleCarConditionEnsureActivity.this);
                                userCarSuccessDialog.show();
                                userCarSuccessDialog.setUserCarSuccessInterface(new UserCarSuccessDialog.UserCarSuccessInterface() {
                                    @Override
                                    public void onClickIKnow() {
                                        if (BleCarConfig.CHECK_WAY.equals("2")) {
                                            BleBlueToothCheckActivity.startUpActivity(BleCarConditionEnsureActivity.this, getIntent().getStringExtra("carId"));
                                        } else if (BleCarConfig.CHECK_WAY.equals("3")) {
                                            BleCameraPreActivity.startUpActivity(BleCarConditionEnsureActivity.this, getIntent().getStringExtra("carId"));
                                        }
                                    }
                                });
                            } else if (bleUseCarOpenLockResponseBean != null) {
                                JHToastUtils.showLongToast(bleUseCarOpenLockResponseBean.Message);
                            }
                        }

                        @Override
                        public void fail(String Msg, boolean isNetWorkError) {
                            hideLoading();
                            JHToastUtils.showLongToast(Msg);
                        }
                    }, BleUseCarOpenLockResponseBean.class);
                } else {
                    task_2 = HttpRequestUtils.postHttpData(bleUseCarOpenLockRequestBean, BleHttpUtil.ReturnCarUploadPic(), new ICallBack<BleUseCarOpenLockResponseBean>() {
                        @Override
                        public void success(BleUseCarOpenLockResponseBean bleUseCarOpenLockResponseBean) {
                            hideLoading();
                            // On a successful return upload the screen closes itself; on failure
                            // it stays open so the user can retry with the same photos.
                            if (bleUseCarOpenLockResponseBean != null && bleUseCarOpenLockResponseBean.IsSuccess) {
                                JHToastUtils.showLongToast("上传成功");
                                finish();
                            } else if (bleUseCarOpenLockResponseBean != null) {
                                JHToastUtils.showLongToast(bleUseCarOpenLockResponseBean.Message);
                            }
                        }

                        @Override
                        public void fail(String Msg, boolean isNetWorkError) {
                            hideLoading();
                            JHToastUtils.showLongToast(Msg);
                        }
                    }, BleUseCarOpenLockResponseBean.class);
                }

            }
        } else if (v.getId() == R.id.img_take_photo_car_1) {
            gotoChooseOrTakePhotoDialog(imgTakePhotoCar1);
        } else if (v.getId() == R.id.img_take_photo_car_2) {
            gotoChooseOrTakePhotoDialog(imgTakePhotoCar2);
        } else if (v.getId() == R.id.img_take_photo_car_3) {
            gotoChooseOrTakePhotoDialog(imgTakePhotoCar3);
        } else if (v.getId() == R.id.img_take_photo_car_4) {
            gotoChooseOrTakePhotoDialog(imgTakePhotoCar4);
        }
    }

    //弹出照片选择对话框
    private void gotoChooseOrTakePhotoDialog(ImageView imageView) {
        // Nothing opens when no albums implementation was found.
        if (albums != null) {
            AlbumsAttrs attrs = new AlbumsAttrs();
            attrs.title = "车况确认";
            attrs.isSingleChoose = true;
            // Single choice of one photo per slot, auto-uploaded so the result carries a web path,
            // and taken at 1000 by 1000.
            attrs.max_choose_count = 1;
            attrs.isAutoUpload = true;
            attrs.dialogType = AlbumsContants.AlbumsDialogType.All;
            attrs.isPhotoZoom = false;
            attrs.takePhotoHeight = 1000;
            attrs.takePhotoWidth = 1000;
            albums.showAlbumsDialog(this, attrs, new IOnChoosePhotoFinishedListener() {
                @Override
                public void choosePhotoFinished(AlbumsAttrs attrs) {
                    /****照片选择成功后回调***/
                    Log.d(TAG, "-------choosePhotoFinished---------");
                    List<PhotoModel> photos = attrs.selectedPhoto;
                    // An empty or null selection leaves the slot, count and list unchanged.
                    if (photos != null && photos.size() > 0) {
                        PhotoModel model = photos.get(0);
                        JHImageLoader.with(BleCarConditionEnsureActivity.this).url(model.getLocalPath()).into(imageView);
                        // A non-empty tag means the slot was already filled: its old web path is
                        // removed from img and the count stays. For example, picking for slot 2
                        // first gives "1/4" and img [A]; picking slot 2 again removes A, adds B,
                        // and the label stays "1/4".
                        if (!TextUtils.isEmpty((String) imageView.getTag())) {
                            img.remove((String) imageView.getTag());
                            imageView.setTag(model.getWebPath());
                        } else {
                            // First photo for this slot: the tag marks it filled, the count rises
                            // and the label shows the new count out of 4.
                            imageView.setTag(model.getWebPath());
                            chooseNum++;
                            howManyUpload.setText(MessageFormat.format("{0}/4", chooseNum));
                        }
                        // Runs in both branches, so img always gets the slot's current web path.
                        img.add(imageView.getTag().toString());
                    }
                }

                @Override
                public void choosePhotoCanceled() {
                    /****照片选择取消后回调***/
                    Log.d(TAG, "-------choosePhotoCanceled---------");
                }

                @Override
                public void cantTakePhoto(String cause) {
                    /****没有相机拍照权限后回调
                     cause, 错误描述***/
                    Log.d(TAG, "-------cantTakePhoto---------");
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any upload still running when the screen closes; either field may be null if
        // that flow never posted.
        if (task_1 != null) {
            task_1.cancleTask();
        }
        if (task_2 != null) {
            task_2.cancleTask();
        }
        super.onDestroy();
    }

    boolean flag1 = false;
    boolean flag2 = false;
    boolean flag3 = false;
    boolean flag4 = false;

    /**
     * Number of filled photo slots; it rises only when a slot without a tag gets a photo and never
     * decreases.
     */
    private int chooseNum = 0;
    /**
     * Web paths of the currently shown photos, sent as Images on upload; replacing a slot's photo
     * removes its old entry first.
     */
    private ArrayList<String> img = new ArrayList<>();
}
