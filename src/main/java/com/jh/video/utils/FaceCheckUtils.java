/*
 * Compresses a bitmap to a JPEG on a worker thread, uploads it through an upload component looked
 * up by name, then posts the uploaded file's URL to a face-recognition web service and passes the
 * parsed result to a listener. Data flows upLoadImg → saveZipBitmap → upLoad → httpFindFace →
 * HttpCheckFace → listener, and the listener gets null when saving, uploading or the request fails
 * or the upload is cancelled. The listener, org, account and service method are kept in static
 * fields that upLoadImg sets and the later asynchronous steps read, so each call replaces the
 * settings of the one before.
 */
package com.jh.video.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.jh.FaceRecognitionComponentInterface.dto.ReqFaceFind;
import com.jh.FaceRecognitionComponentInterface.dto.ResFaceFind;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.jhpicture.imagezip.OnZipStateListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.util.GUID;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FaceCheckUtils {
    /**
     * Set on every upLoadImg call and read by all later callbacks instead of a captured parameter.
     */
    private static OnFindFaceListener mFindFaceListener;
    /** The org and account that the face is checked for (empty: the user's), and the face service's method asked. */
    private static String mOrgId;
    private static String mAccount;
    private static String mMethod;

    /**
     * Shortcut asking the service's "GetSimilarityScore" method; the null org and account are
     * later replaced by the user's org and logged-in account.
     */
    public static void upLoadImg(final Context context, final Bitmap bitmap, OnFindFaceListener mFindFaceListener) {
        upLoadImg(context, bitmap, null, null, "GetSimilarityScore", mFindFaceListener);
    }

    public static void upLoadImg(final Context context, final Bitmap bitmap, String orgId, String account, String method, OnFindFaceListener mFindFaceListener) {
        FaceCheckUtils.mFindFaceListener = mFindFaceListener;
        mOrgId = orgId;
        mAccount = account;
        mMethod = method;
        // Saving and compressing run off the calling thread, so the callbacks below may fire on a
        // worker or the upload component's thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // The target directory is created first, if it does not exist, so the save below
                // has a folder to write into.
                if (!FileUtils.fileExist(FileUtils.DEFAULT_DIR)) {
                    FileUtils.setFileDir(System.currentTimeMillis() + "/", "facerecognit/", true);
                }
                // The timestamp gives each capture its own name, such as DEFAULT_DIR +
                // "<millis>_face.jpg".
                final String mLocalFivePhoto = FileUtils.DEFAULT_DIR + System.currentTimeMillis() + "_face.jpg";
                FileUtils.saveZipBitmap(context, mLocalFivePhoto, bitmap, new OnZipStateListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // The saved path, not the returned File, is what gets handed to the
                        // upload.
                        upLoad(context, mLocalFivePhoto);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Handed to the main thread, as the upload's results are.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                mFindFaceListener.onFaceCallBack(null);
                            }
                        });
                    }
                });

            }
        }.start();

    }


    private static void upLoad(final Context context, String mLocalFivePhoto) {
        // The upload component is resolved at run time from the "upload" key and interface name,
        // and is used only when an implementation is returned.
        IUpLoadDialogManager impl = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload",
                "IUpLoadDialogManager", null);
        if (impl != null) {
            impl.initUploadDialog(context);
            impl.setUploadType(UploadConstants.UploadType.OkHttpStream);

            impl.setUploadResultListener(new IUploadResultListener() {


                @Override
                public void onSuccess(List<UploadFileInfo> fileList) {

                    // Only the first uploaded file's URL is sent on for face checking.
                    if (fileList.size() > 0 && fileList.get(0) != null) {
                        UploadFileInfo info = fileList.get(0);
                        final String fileNetUrl = info.getFileNetUrl();
                        httpFindFace(context, fileNetUrl);
                    }
                }

                @Override
                public void onFail(String msg) {
                    // Upload failure and cancellation both report null, so the listener cannot
                    // tell them apart from a failed check.
                    mFindFaceListener.onFaceCallBack(null);
                }

                @Override
                public void onCancle() {
                    mFindFaceListener.onFaceCallBack(null);
                }

            });
            List<UploadFileInfo> infos = new ArrayList<UploadFileInfo>();
            UploadFileInfo localInfo = new UploadFileInfo();
            localInfo.setFileLocalPath(mLocalFivePhoto);
            localInfo.setUploadFileType(UploadFileType.video);
            // A GUID in the remote name keeps uploads from overwriting one another.
            localInfo.setFileName("android_face__" + GUID.getGUID() + ".jpg");
            infos.add(localInfo);
            impl.addUploadFiles(infos);
        }
    }

    /**
     * 请求网络判断是人脸是否合法
     */
    private static void httpFindFace(Context context, final String url) {

        // An empty org or phone number falls back to the user's org and the logged-in account.
        HttpCheckFace(url, mOrgId, mAccount, new ICallBack<ResFaceFind>() {
            @Override
            public void success(ResFaceFind resFaceFind) {
                // The image URL is copied onto the result so the listener gets the checked image's
                // address with the verdict.
                resFaceFind.setFaceUrl(url);
                mFindFaceListener.onFaceCallBack(resFaceFind);

            }

            @Override
            public void fail(String s, boolean b) {
                mFindFaceListener.onFaceCallBack(null);
            }
        });
    }

    /**
     * 人脸检测
     */
    private static void HttpCheckFace(String imgUrl, String orgId, String phoneNumber, ICallBack<ResFaceFind> back) {
        ReqFaceFind req = new ReqFaceFind();
        req.setImgUrl(imgUrl);
        if (TextUtils.isEmpty(phoneNumber))
            phoneNumber = ILoginService.getIntance().getAccount();
        req.setPhoneNumber(phoneNumber);
        if (TextUtils.isEmpty(orgId))
            orgId = AppCommonParamUtils.getOrgId();
        req.setOrgId(orgId);
        // The request is posted as the serialized request object and the reply parsed into
        // ResFaceFind before the callback runs.
        HttpRequestUtils.postHttpData(req, getFaceCheckUrl(), back, ResFaceFind.class);
    }

    private static String getFaceCheckUrl() {
        // The endpoint is the configured FaceCheckAddress base, then the service path, then the
        // method, e.g. base + "...FaceRecognition.svc/GetSimilarityScore" for the default call.
        return AddressConfig.getInstance().getAddress("FaceCheckAddress") + "Pelmedor.AMP.EBC.Api.FaceRecognition.svc/" + mMethod;
    }


    /**
     * Receives one result per check: the service's answer with its image URL set, or null on any
     * failure.
     */
    public interface OnFindFaceListener {
        void onFaceCallBack(ResFaceFind faceFind);
    }

}
