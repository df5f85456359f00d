/*
 * Shows one centred, tappable text that starts a store claim. A tap first checks login. It then
 * asks the model for the claim status while a progress dialog shows. A claimed store opens the
 * store edit list; otherwise an identity confirmation dialog collects licence data and submits it
 * through the model, which opens the edit list on success. While that dialog is up, the host
 * Activity window fades to 30% alpha and is restored when the dialog closes. All of this depends
 * on the four-argument constructor, which stores the context and model before building the view.
 */
package com.jh.live.livegroup.singleview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.activitys.StoreEditListActivity;
import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.storeenter.dto.entity.ReqResultBase;
import com.jh.live.storeenter.dto.resp.ResBusinessLicenseDto;
import com.jh.live.storeenter.interfaces.IdentitySureCallback;
import com.jh.live.views.IdentitiyConfirmationDialog;
import com.pelmedor.commonlib.livecom.R;

public class LiveStoreSunShineGo extends ALiveStoreView {
    private TextView text;
    private IdentitiyConfirmationDialog idDialog;
    /**
     * Set only by the four-argument constructor. It must be an Activity, because dimBackground and
     * checkThisIsDestory cast it.
     */
    private Context context;
    private static final int REQUEST_CODE_LOGIN = 566;
    private LiveStoreDetailModel mModel;
    private ProgressDialog progressDialog;

    private void initDialog() {
        progressDialog = new ProgressDialog(context, "加载中", true);
    }

    /**
     * Leaves context, model, dialog and text unset, so a view built only through this constructor
     * has no content and no click handling.
     */
    public LiveStoreSunShineGo(Context context) {
        super(context);
    }

    public LiveStoreSunShineGo(Context context, int type, int hight, LiveStoreDetailModel mModel) {
        this(context);
        this.context = context;
        this.type = type;
        this.hight = hight;
        this.mModel = mModel;
        // The progress dialog is built first because gotoClaim shows it on every logged-in tap;
        // type and hight are inherited fields.
        initDialog();
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoClaim();
            }
        });

    }

    private void initView() {
        // Inflated without a parent, so the returned root is the TextView itself, and its layout
        // params are replaced just below.
        text = (TextView) LayoutInflater.from(context).inflate(R.layout.live_store_sunshine_go, null);
        LinearLayout.LayoutParams gife_lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Adds 16 dp above and below the text, converted to pixels for the current screen density.
        gife_lp.setMargins(0, dp2px(context, 16), 0, dp2px(context, 16));
        setGravity(Gravity.CENTER);
        text.setLayoutParams(gife_lp);
        addView(text);
    }

    /**
     * 认领店铺：未登录先去登录；已认领则进入店铺编辑列表，否则弹出身份确认界面
     */
    private void gotoClaim() {
        // When the user is not logged in, only the login flow starts and no status request is
        // sent; the user must tap again after logging in.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(context);
            return;
        }
        // Dismissed in both callbacks, so the spinner never outlives the request.
        progressDialog.show();

        mModel.requestClaimStatus(new ICallBack<ResBusinessLicenseDto>() {
            @Override
            public void success(ResBusinessLicenseDto t) {
                progressDialog.dismiss();
                // A response that reports failure gets the same toast as a network or server
                // failure.
                if (t.isIsSuccess()) {
                    onSuccess(t);
                } else {
                    Toast.makeText(context, "暂时不能开通", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void fail(String errMsg, boolean isNetError) {
                progressDialog.dismiss();
                Toast.makeText(context, "暂时不能开通", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onSuccess(ResBusinessLicenseDto t) {
        // The status request is asynchronous, so the Activity may have finished by now; in that
        // case nothing is shown or started.
        if (checkThisIsDestory()) {
            return;
        }
        // Claim status "2" goes straight to the edit list for the current app id; any other value
        // leads to identity confirmation.
        if (t.getIsClaimed().equals("2")) {
            StoreEditListActivity.startActivity(AppSystem.getInstance().getAppId(), 1);
        } else {
            // The dialog and its listener are built once; later calls reuse the same instance and
            // only fade the window and show it again.
            if (null == idDialog) {
                idDialog = new IdentitiyConfirmationDialog(context);
                dimBackground(1f, 0.3f);
                idDialog.showIdentity();
                idDialog.setOnIdentityClick(new IdentitiyConfirmationDialog.OnIdentityClick() {

                    @Override
                    public void onSure(IdentitiyConfirmationDialog identitiyConfirmationDialog) {
                        // The dialog's ID number goes into licenceCode and its licence code into
                        // licenceNo; only licenceNo is required to be non-empty.
                        final String licenceCode = identitiyConfirmationDialog.getIDNumber();
                        final String licenceNo = identitiyConfirmationDialog.getLicenceCode();
                        if (TextUtils.isEmpty(licenceNo)) {
                            BaseToastV.getInstance(context).showToastShort(getContext().getString(R.string.live_input_licence));
                            return;
                        }
                        // Both values are sent to the model. On success the window is restored,
                        // the dialog closes and the edit list opens.
                        mModel.identitySure(licenceNo,licenceCode,new IdentitySureCallback() {

                            @Override
                            public void identitySureSuccess(ReqResultBase t) {
                                dimBackground(0.3f, 1.0f);
                                idDialog.dismiss();
                                StoreEditListActivity.startActivity(AppSystem.getInstance().getAppId(), 1);


                            }

                            @Override
                            public void identitySureFail(String errMsg, boolean isNetError) {
                                // On failure the dialog stays open and the window stays dimmed, so
                                // the user can correct the input and confirm again.
                                BaseToastV.getInstance(context).showToastShort(errMsg);
                            }
                        });
                    }

                    @Override
                    public void onExit(IdentitiyConfirmationDialog identitiyConfirmationDialog) {
                        // The fade back to full alpha runs alongside closing, mirroring the 1 to
                        // 0.3 fade used when the dialog opened.
                        dimBackground(0.3f, 1.0f);
                        idDialog.dismiss();
                        idDialog.cancel();
                    }
                });
            } else if (idDialog != null) {
                dimBackground(1f, 0.3f);
                idDialog.showIdentity();
            }
        }
    }

    /**
     * 设置界面背景灰度渐变
     */
    private void dimBackground(final float from, final float to) {
        // Animates the alpha of the whole Activity window rather than a separate scrim.
        final Window window = ((Activity) context).getWindow();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        // For example, dimBackground(1f, 0.3f) moves the alpha from 1.0 down to 0.3 over 500 ms,
        // writing each frame's value into the window attributes.
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = (float) animation.getAnimatedValue();
                window.setAttributes(params);
            }
        });
        valueAnimator.start();
    }

    public boolean checkThisIsDestory() {
        boolean isDestory = false;

        // A null context counts as destroyed, and the short-circuit below then keeps the null from
        // ever being cast.
        if (context == null || ((Activity) context).isFinishing()) {
            isDestory = true;
        }

        // From API 17 on, a destroyed Activity also counts; below that, only finishing or a null
        // context is detected.
        int currentapiVersion = Build.VERSION.SDK_INT;
        if (currentapiVersion < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // isDestroyed() is not available below API 17
        } else {
            if (isDestory || ((Activity) context).isDestroyed()) {
                isDestory = true;
            } else {
                isDestory = false;
            }
        }
        return isDestory;
    }

    @Override
    public void onViewCreate() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewStop() {

    }

    @Override
    public void onViewDestory() {

    }

    private void initData() {

    }
}
