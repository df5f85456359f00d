/*
 * Lets the user pick or take one photo of either a business licence, for its credit code
 * (TYPE_CREDIT_CODE), or a permit, for its licence number (TYPE_LICENSE). The album component
 * uploads the photo; the presenter then posts the image's web path to an OCR endpoint and passes
 * the recognized text to the view. The type chosen in showOcr travels through every step. It
 * decides the endpoint and which pair of view callbacks, licence or credit code, receives the
 * outcome. operName, set beforehand with setOperName, is sent with every recognition and stays
 * null if it was never set.
 */
package com.jh.einfo.settledIn.presenter;

import android.app.Activity;

import com.jh.albumsinterface.contants.AlbumsContants;
import com.jh.albumsinterface.dto.AlbumsAttrs;
import com.jh.albumsinterface.dto.PhotoModel;
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener;
import com.jh.albumsinterface.interfaces.IStartAlbumsInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.settledIn.interfaces.view.IEasySettleInputOptionsView;
import com.jh.einfo.utils.HttpUtils;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;

/**
 * 证照识别：拍摄或选择营业执照（0x01，识别信用代码）或许可证（0x02，识别许可证号），上传后由服务端识别
 */
public class EasySettleInputOptionPresent {
    /**
     * Any type other than TYPE_LICENSE is handled as a credit-code recognition, both for the
     * endpoint and for the callbacks.
     */
    public static final int TYPE_CREDIT_CODE = 0x01;
    public static final int TYPE_LICENSE = 0x02;

    private final IEasySettleInputOptionsView view;
    /**
     * Shared by all later recognitions until it is replaced.
     */
    private String operName;

    public EasySettleInputOptionPresent(IEasySettleInputOptionsView view) {
        this.view = view;
    }

    /**
     * 许可证识别时附带的业态名称
     */
    public void setOperName(String operName) {
        this.operName = operName;
    }

    public void showOcr(Activity activity, final int type) {
        // The album component is looked up at run time. If the result is not an
        // IStartAlbumsInterface, null included, the error is reported and no dialog opens.
        Object impl = ImplerControl.getInstance().getImpl("jhalbums", "IStartAlbumsInterface", null);
        if (!(impl instanceof IStartAlbumsInterface)) {
            report(type, "无法打开相册");
            return;
        }
        AlbumsAttrs attrs = new AlbumsAttrs();
        // One photo only, uploaded automatically by the album component, so the result is checked
        // for upload success rather than uploaded here.
        attrs.isSingleChoose = true;
        attrs.max_choose_count = 1;
        attrs.isAutoUpload = true;
        attrs.dialogType = AlbumsContants.AlbumsDialogType.All;
        ((IStartAlbumsInterface) impl).showAlbumsDialog(activity, attrs, new IOnChoosePhotoFinishedListener() {
            // Cancelling is silent: no progress is shown and no view callback is made.
            @Override
            public void choosePhotoCanceled() {
            }

            @Override
            public void cantTakePhoto(String msg) {
                report(type, msg);
            }

            @Override
            public void choosePhotoFinished(AlbumsAttrs result) {
                // An empty or missing selection ends silently, like a cancel.
                if (result == null || result.selectedPhoto == null || result.selectedPhoto.isEmpty()) {
                    return;
                }
                // Only the first photo is used, matching the max_choose_count of 1.
                PhotoModel photo = result.selectedPhoto.get(0);
                if (photo.isUploadSuccessed()) {
                    recognize(type, photo.getWebPath());
                } else {
                    report(type, "图片上传失败，请重新上传");
                }
            }
        });
    }

    private void recognize(final int type, String imageUrl) {
        view.showProgress();
        // Type 0x02 posts to ocrLicense; 0x01, or any other value, posts to ocrCreditCode.
        String url = type == TYPE_LICENSE ? HttpUtils.ocrLicense() : HttpUtils.ocrCreditCode();
        HttpRequestUtils.postHttpData(new OcrReq(imageUrl, operName), url, new ICallBack<OcrRes>() {
            @Override
            public void success(OcrRes result) {
                // Progress is hidden before any result callback, on both the success and the
                // failure path.
                view.hideProgress();
                // Success needs IsSuccess true and non-empty Data text. A successful reply with
                // empty Data falls through to the failure message.
                if (result.IsSuccess && result.Data != null && !result.Data.isEmpty()) {
                    if (type == TYPE_LICENSE) {
                        view.onLicenseOcrSuccess(result.Data);
                    } else {
                        view.onOcrSuccess(result.Data);
                    }
                } else {
                    // The server's message is preferred; a null message becomes a generic retake
                    // prompt.
                    report(type, result.Message == null ? "识别失败，请重新拍摄" : result.Message);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetWork) {
                view.hideProgress();
                report(type, errorMsg);
            }
        }, OcrRes.class);
    }

    /**
     * Routes an error to the licence or the credit-code fail callback according to the type. The
     * second argument is true on every path, including upload, picker and server errors.
     */
    private void report(int type, String message) {
        if (type == TYPE_LICENSE) {
            view.onLicenseOcrFail(message, true);
        } else {
            view.onOcrFail(message, true);
        }
    }

    private static class OcrReq {
        /**
         * AppId is read when the request is built. OperName is whatever setOperName last stored,
         * possibly null.
         */
        private final String AppId = AppSystem.getInstance().getAppId();
        private final String ImageUrl;
        private final String OperName;

        OcrReq(String imageUrl, String operName) {
            ImageUrl = imageUrl;
            OperName = operName;
        }
    }

    /**
     * Reply of both OCR endpoints; Data is the recognized text handed to the view.
     */
    private static class OcrRes {
        private boolean IsSuccess;
        private String Message;
        private String Data;
    }
}
