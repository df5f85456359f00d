/*
 * Wraps the camera-device HTTP calls: login, signature fetch, token refresh, and three GET queries
 * for the playback address, monthly records and remote files. Each call sends a request through
 * HttpRequestUtils with an ICallBack and the result class to decode into. A success with the
 * expected result code and a non-null body goes to the ICameraDeviceCallback given to the
 * constructor; any other outcome sends a message through cameraDeviceRequestFial. Login is the
 * only method here that writes shared state: it stores the returned URL in a static HttpUtils
 * field.
 */
package com.jh.live.models;

import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.bases.ICameraDeviceCallback;
import com.jh.live.bases.ICameraDeviceSignatureListener;
import com.jh.live.tasks.dtos.requests.CameraDeviceLoginParam;
import com.jh.live.tasks.dtos.requests.CameraDeviceRefreshTokenParam;
import com.jh.live.tasks.dtos.requests.CameraDeviceSignatureParam;
import com.jh.live.tasks.dtos.results.CameraDeviceLoginResult;
import com.jh.live.tasks.dtos.results.CameraDeviceMothResult;
import com.jh.live.tasks.dtos.results.CameraDevicePlaybackAddressResult;
import com.jh.live.tasks.dtos.results.CameraDeviceRemoteFileResult;
import com.jh.live.tasks.dtos.results.CameraDeviceSignatureResult;
import com.jh.live.utils.HttpUtils;

public class NewMineDeviceModel {

    /**
     * Set once by the constructor and never replaced. It receives the login, playback, record and
     * file results, and every failure message.
     */
    private ICameraDeviceCallback mCameraDeviceCallback;

    public NewMineDeviceModel(ICameraDeviceCallback callBack) {
        mCameraDeviceCallback = callBack;
    }

    /**
     * Posts the camera id. Success requires the result code to equal the string "0" and the body
     * to be non-null. Because the comparison is "0".equals(...), a null result code counts as
     * failure.
     */
    public void loginCameraDevice(String cameraId) {
        CameraDeviceLoginParam param = new CameraDeviceLoginParam(cameraId);
        String url = HttpUtils.getCameraDeviceLoginUrl();
        HttpRequestUtils.postHttpData(param, url, new ICallBack<CameraDeviceLoginResult>() {
            @Override
            public void success(CameraDeviceLoginResult o) {
                if ("0".equals(o.getResultCode()) && o.getBody() != null){
                    // Writes a static field, so the URL is visible process-wide and each
                    // successful login overwrites the previous value.
                    HttpUtils.CAMERA_DEVICE_REMOTE_URL_BASE = o.getUrl();
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceLoginCallBack(o);

                    }
                }else{
                    mCameraDeviceCallback.cameraDeviceRequestFial("设备登录失败");
                }
            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {
                mCameraDeviceCallback.cameraDeviceRequestFial(errorMsg);
            }
        },CameraDeviceLoginResult.class);
    }

    /**
     *
     * 获取签名接口
     * */
    public void getSignature(String cameraId, ICameraDeviceSignatureListener callBack){
        // Only a successful result with non-null data reaches the listener. Other results and
        // transport failures are reported through the failure callback.
        CameraDeviceSignatureParam param = new CameraDeviceSignatureParam();
        param.setParam(cameraId);
        String url = HttpUtils.getSignatureUrl();
        HttpRequestUtils.postHttpData(param, url, new ICallBack<CameraDeviceSignatureResult>() {
            @Override
            public void success(CameraDeviceSignatureResult o) {
                boolean isSuccess = o.getIsSuccess();
                if(isSuccess && o.getData() != null){
                    // The signature result goes to the listener passed to this call, not to the
                    // constructor's callback; only failures go to the shared callback.
                    if(callBack != null){
                        callBack.onSignatureCallBack(o);
                    }
                }else{
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceRequestFial("获取签名失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {
                if(mCameraDeviceCallback != null){
                    mCameraDeviceCallback.cameraDeviceRequestFial(errorMsg);
                }
            }
        },CameraDeviceSignatureResult.class);
    }

    /**
     *
     * 刷新token
     * */
    public void refresCameraDeviceToken(String token){
        CameraDeviceRefreshTokenParam param = new CameraDeviceRefreshTokenParam();
        param.setToken(token);
        String url = HttpUtils.getRefreshTokenUrl();
        HttpRequestUtils.postHttpData(param, url, new ICallBack<String>() {
            @Override
            public void success(String o) {

            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {

            }
        },String.class);
    }


    /**
     * Identifies the device by iotId, or by productKey and deviceName when iotId is null, then
     * adds scheme, beginTime and endTime. For iotId "a1", format "hls", times 1000 and 2000, it
     * appends "iotId=a1&scheme=hls&beginTime=1000&endTime=2000" directly after the base string.
     */
    public void requestCameraDevicePlaybackAddress(String iotId, String productKey, String name,String videoFormat,long beginTime,long endTIme,JHRequestSettingParam param) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(HttpUtils.getCameraDevicePlaybackAddress());
        if(iotId != null){
            buffer.append("iotId="+iotId);
            buffer.append("&");
        }else{
            buffer.append("productKey="+productKey);
            buffer.append("&");
            buffer.append("deviceName="+name);
            buffer.append("&");
        }
        // StringBuffer.append returns the same buffer, so scheme and buffer are one object and the
        // parameters keep their order.
        StringBuffer scheme = buffer.append("scheme=" + videoFormat);
        scheme.append("&").append("beginTime=" + beginTime )
                .append("&").append("endTime=" + endTIme);
        HttpRequestUtils.getHttpData(param, scheme.toString(), new ICallBack<CameraDevicePlaybackAddressResult>() {
            @Override
            public void success(CameraDevicePlaybackAddressResult o) {
                // The result code here is compared as the int 0, unlike the string "0" that login
                // checks.
                if(o.getResultCode() == 0 && o.getBody() != null){
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDevicePlayBackAddressCallBack(o);
                    }
                }else{
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceRequestFial("获取摄像头回放地址失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {
                mCameraDeviceCallback.cameraDeviceRequestFial(errorMsg);
            }
        },CameraDevicePlaybackAddressResult.class);
    }

    /**
     * Same device selection as the playback request, followed by year, month and fileType.
     * Integers are written unpadded, so month 7 becomes "month=7".
     */
    public void requestCameraDevicePlayBackMothRecord(String iotId, String productKey, String name,int year,int month,int vodType,JHRequestSettingParam param) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(HttpUtils.getCameraDeviceSignRecord());
        if(iotId != null){
            buffer.append("iotId="+iotId);
            buffer.append("&");
        }else{
            buffer.append("productKey="+productKey);
            buffer.append("&");
            buffer.append("deviceName="+name);
            buffer.append("&");
        }
        StringBuffer scheme = buffer.append("year=" + year);
        scheme.append("&").append("month=" + month)
                .append("&").append("fileType=" + vodType);
        HttpRequestUtils.getHttpData(param, scheme.toString(), new ICallBack<CameraDeviceMothResult>() {
            @Override
            public void success(CameraDeviceMothResult o) {
                if(o.getResultCode() == 0 && o.getBody() != null){
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDevicePlayBackMothRecordCallBack(o);
                    }
                }else{
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceRequestFial("获取摄像头本月回放记录失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {
                mCameraDeviceCallback.cameraDeviceRequestFial(errorMsg);
            }
        },CameraDeviceMothResult.class);
    }


    /**
     * Same device selection again, followed by beginTime, endTime and vodType sent under the name
     * fileType; a success is delivered through cameraDeviceRemoteFileCallBack.
     */
    public void requestCameraDeviceRemoteFileRecord(String iotId, String productKey, String name,long beginTime,long endTIme,int vodType,JHRequestSettingParam param) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(HttpUtils.getCameraDeviceVodRecordFile());
        if(iotId != null){
            buffer.append("iotId="+iotId);
            buffer.append("&");
        }else{
            buffer.append("productKey="+productKey);
            buffer.append("&");
            buffer.append("deviceName="+name);
            buffer.append("&");
        }
        StringBuffer scheme = buffer.append("beginTime=" + beginTime );
        scheme.append("&").append("endTime=" + endTIme)
                .append("&").append("fileType=" + vodType);
        HttpRequestUtils.getHttpData(param, scheme.toString(), new ICallBack<CameraDeviceRemoteFileResult>() {
            @Override
            public void success(CameraDeviceRemoteFileResult o) {
                if(o.getResultCode() == 0 && o.getBody() != null){
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceRemoteFileCallBack(o);
                    }
                }else{
                    if(mCameraDeviceCallback != null){
                        mCameraDeviceCallback.cameraDeviceRequestFial("获取摄像头本月回放记录失败");
                    }
                }
            }

            @Override
            public void fail(String errorMsg, boolean isQueryDilaog) {
                mCameraDeviceCallback.cameraDeviceRequestFial(errorMsg);
            }
        },CameraDeviceRemoteFileResult.class);
    }


}
