/*
 * Presenter for camera playback that passes login, token refresh and signature requests to a
 * NewMineDeviceModel and relays the model's results to an ICameraDeviceView. Each playback request
 * first builds a query string from its arguments and asks the model to sign it. Only when signing
 * succeeds does it call the model again with headers carrying that signature's timestamp, nonce
 * and signature plus the stored token. Results come back through the ICameraDeviceCallback
 * methods, which drop the three playback responses whose result code is 11 and otherwise forward
 * to the view when one is set.
 */
package com.jh.live.personals;

import com.jh.jhtool.netwok.JHRequestSettingParam;
import com.jh.live.bases.IBasePBDevicePresenter;
import com.jh.live.bases.ICameraDeviceCallback;
import com.jh.live.bases.ICameraDeviceSignatureListener;
import com.jh.live.bases.ICameraDeviceView;
import com.jh.live.models.NewMineDeviceModel;
import com.jh.live.tasks.dtos.results.CameraDeviceLoginResult;
import com.jh.live.tasks.dtos.results.CameraDeviceMothResult;
import com.jh.live.tasks.dtos.results.CameraDevicePlaybackAddressResult;
import com.jh.live.tasks.dtos.results.CameraDeviceRemoteFileResult;
import com.jh.live.tasks.dtos.results.CameraDeviceSignatureResult;

import java.util.HashMap;

/**
 * 摄像设备回放Presenter
 */
public class MineDeviceNewPresenter implements IBasePBDevicePresenter, ICameraDeviceCallback {
	/**
	 * May be null; every callback checks it before forwarding.
	 */
	private ICameraDeviceView mCameraDeviceView;
	/**
	 * Built with this presenter as its callback, so the model reports results through the
	 * ICameraDeviceCallback methods below.
	 */
	private NewMineDeviceModel mineDeviceModel;
	/**
	 * Sent as the Token header of every signed request; stays null until setToken is called, and
	 * the header then carries null.
	 */
	private String token;
	/**
	 * Never changed here, so it stays 0; it is put both into the signed query string and into the
	 * model call for month and file-list requests, keeping the two values equal.
	 */
	private int fileType=0;

	public MineDeviceNewPresenter(ICameraDeviceView mCameraDeviceView){
		this.mCameraDeviceView=mCameraDeviceView;
		mineDeviceModel=new NewMineDeviceModel(this);
	}
    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
	public void loginCameraDevice(String iotId) {
		mineDeviceModel.loginCameraDevice(iotId);
	}

	/**
	 * 获取签名
	 *
	 * @param params
	 * @param mCallBack
	 */
	@Override
	public void getSignature(String params, ICameraDeviceSignatureListener mCallBack) {
		mineDeviceModel.getSignature(params, mCallBack);
	}

    /**
     * 刷新凭证
     * @param iotId
     */
	@Override
	public void refresCameraDeviceToken(String iotId) {
		mineDeviceModel.refresCameraDeviceToken(iotId);
	}

    /**
     * 请求视频点播播放地址
     * @param iotId
     * @param productKey
     * @param deviceName
     * @param scheme
     * @param beginTime
     * @param endTime
     */
	@Override
	public void requestCameraDevicePlaybackAddress(String iotId,String productKey, String deviceName,String scheme, long beginTime, long endTime) {
		// StringBuffer builds the text that gets signed. An iotId replaces productKey and
		// deviceName. Example: iotId "a", scheme "rtmp", times 100 and 200 give
		// iotId=a&scheme=rtmp&beginTime=100&endTime=200.
		StringBuffer stringBuffer = new StringBuffer();
		if (iotId != null) {
			stringBuffer.append("iotId=");
			stringBuffer.append(iotId);
			stringBuffer.append("&");
		} else {
			stringBuffer.append("productKey=");
			stringBuffer.append(productKey);
			stringBuffer.append("&");
			stringBuffer.append("deviceName=");
			stringBuffer.append(deviceName);
			stringBuffer.append("&");
		}
		stringBuffer.append("scheme=");
		stringBuffer.append(scheme);
		stringBuffer.append("&");
		stringBuffer.append("beginTime=");
		stringBuffer.append(beginTime);
		stringBuffer.append("&");
		stringBuffer.append("endTime=");
		stringBuffer.append(endTime);
		// Signing completes asynchronously; if it fails nothing more happens here and the playback
		// address request is never sent.
		getSignature(stringBuffer.toString(), new ICameraDeviceSignatureListener() {
			@Override
			public void onSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult) {
				if (cameraDeviceSignatureResult.getIsSuccess()) {
					// The same arguments that were signed are passed on, together with headers
					// built from this signature result.
					mineDeviceModel.requestCameraDevicePlaybackAddress(iotId,productKey,deviceName,scheme,beginTime,endTime,getHeader(cameraDeviceSignatureResult));
				}
			}
		});
	}

    /**
     * 获取月份云端录像
     * @param iotId
     * @param productKey
     * @param deviceName
     * @param year
     * @param month
     */
	@Override
	public void requestCameraDevicePlayBackMothRecord(String iotId,String productKey, String deviceName, int year, int month) {
		// Same device prefix rule, then year, month and fileType; month is appended as a plain
		// int, so a single-digit month has no leading zero.
		StringBuffer stringBuffer = new StringBuffer();
		if (iotId != null) {
			stringBuffer.append("iotId=");
			stringBuffer.append(iotId);
			stringBuffer.append("&");
		} else {
			stringBuffer.append("productKey=");
			stringBuffer.append(productKey);
			stringBuffer.append("&");
			stringBuffer.append("deviceName=");
			stringBuffer.append(deviceName);
			stringBuffer.append("&");
		}
		stringBuffer.append("year=");
		stringBuffer.append(year);
		stringBuffer.append("&");
		stringBuffer.append("month=");
		stringBuffer.append(month);
		stringBuffer.append("&");
		stringBuffer.append("fileType=");
		stringBuffer.append(fileType);
		getSignature(stringBuffer.toString(), new ICameraDeviceSignatureListener() {
			@Override
			public void onSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult) {
				if (cameraDeviceSignatureResult.getIsSuccess()) {
					// fileType is read when the signature arrives, so its value at that moment is
					// the one sent.
					mineDeviceModel.requestCameraDevicePlayBackMothRecord(iotId,productKey,deviceName,year,month,fileType,getHeader(cameraDeviceSignatureResult));
				}
			}
		});
	}

    /**
     * 获取云端录像列表
     * @param iotId
     * @param productKey
     * @param deviceName
     * @param beginTime
     * @param endTime
     */
	@Override
	public void requestCameraDeviceRemoteFileRecord(String iotId,String productKey, String deviceName, long beginTime, long endTime) {
		// Same device prefix rule, then the time range and fileType; beginTime and endTime are
		// appended as plain long numbers.
		StringBuffer stringBuffer = new StringBuffer();
		if (iotId != null) {
			stringBuffer.append("iotId=");
			stringBuffer.append(iotId);
			stringBuffer.append("&");
		} else {
			stringBuffer.append("productKey=");
			stringBuffer.append(productKey);
			stringBuffer.append("&");
			stringBuffer.append("deviceName=");
			stringBuffer.append(deviceName);
			stringBuffer.append("&");
		}
		stringBuffer.append("beginTime=");
		stringBuffer.append(beginTime);
		stringBuffer.append("&");
		stringBuffer.append("endTime=");
		stringBuffer.append(endTime);
		stringBuffer.append("&");
		stringBuffer.append("fileType=");
		stringBuffer.append(fileType);
		getSignature(stringBuffer.toString(), new ICameraDeviceSignatureListener() {
			@Override
			public void onSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult) {
				if (cameraDeviceSignatureResult.getIsSuccess()) {
					mineDeviceModel.requestCameraDeviceRemoteFileRecord(iotId,productKey,deviceName,beginTime,endTime,fileType,getHeader(cameraDeviceSignatureResult));
				}
			}
		});
	}

	/**
	 * Login, signature and token-refresh results are forwarded without filtering; only the three
	 * playback callbacks apply checkToken.
	 */
	@Override
	public void cameraDeviceLoginCallBack(CameraDeviceLoginResult cameraDeviceLoginResult) {
		if (mCameraDeviceView != null) {
			mCameraDeviceView.cameraDeviceLoginCallBack(cameraDeviceLoginResult);
		}
	}

	@Override
	public void cameraDeviceSignatureCallBack(CameraDeviceSignatureResult cameraDeviceSignatureResult) {
		if (mCameraDeviceView != null) {
			mCameraDeviceView.cameraDeviceSignatureCallBack(cameraDeviceSignatureResult);
		}
	}

    @Override
    public void cameraDeviceRefreshTokenCallBack(String token) {
        if (mCameraDeviceView != null) {
            mCameraDeviceView.cameraDeviceRefreshTokenCallBack(token);
        }
    }

    @Override
	public void cameraDeviceRemoteFileCallBack(CameraDeviceRemoteFileResult cameraDeviceRemoteFileResult) {
		if (mCameraDeviceView != null) {
			// Result code 11 suppresses delivery, so the view hears nothing for that response.
			if (checkToken(cameraDeviceRemoteFileResult.getResultCode())) {
				mCameraDeviceView.cameraDeviceRemoteFileCallBack(cameraDeviceRemoteFileResult);
			}
		}
	}

	@Override
	public void cameraDevicePlayBackMothRecordCallBack(CameraDeviceMothResult cameraDeviceRemoteFileResult) {
		if (mCameraDeviceView != null) {
			// Delivered only when the code passes checkToken and the body's result is non-null;
			// the body itself is read without a null check.
			if (checkToken(cameraDeviceRemoteFileResult.getResultCode()) && cameraDeviceRemoteFileResult.getBody().getResult()!=null) {
				mCameraDeviceView.cameraDevicePlayBackMothRecordCallBack(cameraDeviceRemoteFileResult);
			}
		}
	}

	@Override
	public void cameraDevicePlayBackAddressCallBack(CameraDevicePlaybackAddressResult cameraDevicePlaybackAddressResult) {
		if (mCameraDeviceView != null) {
			if (checkToken(cameraDevicePlaybackAddressResult.getResultCode())) {
				mCameraDeviceView.cameraDevicePlayBackAddressCallBack(cameraDevicePlaybackAddressResult);
			}
		}
	}

	@Override
	public void cameraDeviceRequestFial(String string) {
		if (mCameraDeviceView != null) {
			mCameraDeviceView.cameraDeviceRequestFial(string);
		}
	}

    /**
     * Headers are filled only when the signature succeeded and carried data; otherwise an empty
     * map is still set, so the returned param is never null.
     */
    private JHRequestSettingParam getHeader(CameraDeviceSignatureResult result) {
		JHRequestSettingParam jhRequestSettingParam = new JHRequestSettingParam();
		HashMap<String, String> headerMap = new HashMap<String, String>();
		if (result.getIsSuccess()) {
			CameraDeviceSignatureResult.DataDTO datas = result.getData();
			if (datas != null) {
				headerMap.put("Timestamp", datas.getTimestamp());
				headerMap.put("Nonce", datas.getNonce());
				headerMap.put("Token", token);
				headerMap.put("Signature", datas.getSignature());
				headerMap.put("ClientType", "Android");
			}
		}
		jhRequestSettingParam.setHeaderMap(headerMap);
		return jhRequestSettingParam;
	}
	/**
	 * 接口返回code判断
	 *
	 * @param code
	 * @return
	 */
	private boolean checkToken(int code) {
		// 11 is the only rejected code; every other value, including error codes, passes.
		if (code == 11) {
			return false;
		}
		return true;
	}
}
