package com.jh.FaceRecognitionComponentInterface.inter;

import android.app.Activity;
import android.content.Context;

import com.jh.FaceRecognitionComponentInterface.dto.IFaceStateCallback;
import com.jh.FaceRecognitionComponentInterface.dto.INoFaceCallback;

public interface FaceRecognInterface {
	/**
	 * The interface's simple name, kept as a string constant.
	 */
	public static final String FACERECORD_INTERFACE_NAME = "FaceRecognInterface";
	/**
	 * 弹出录入提示View界面 提供给人脸认证组件使用
	 * @param context Activity Context
	 * @param companyName 登陆页显示公司名称，可为null或者""
	 */
	public void alertFaceEnteringView(Activity context,String companyName,IFaceStateCallback callback);

	/**
	 * 开启人脸录入界面
	 * @param context Activity Context
	 * @param account 工号
	 */
	public void startFacEenteringActivity(Activity context,String account,IFaceStateCallback callback);

	/**
	 * 开启人脸识别登录页面
	 * @param context Activity Context
	 * @param callback 识别结果 回调
	 */
	public void startFaceRocognitionActivity(Context context,IFaceStateCallback callback);


	/**
	 * 开启人脸识别登录页面(以公司域名登录 ，用于域名登录后的二次验证)
	 * @param context Activity Context
	 * @param callback 识别结果 回调
	 */
	public void startFaceRocognitionActivity(Context context,String companyDomain,IFaceStateCallback callback);

	/**
	 * 开启人脸验证界面 提供给3-页面 操作前二次验证
	 * @param context Activity Context
	 * @param account 工号
	 */
	public void startFaceCheckActivity(Context context, String userId, String account, IFaceStateCallback callback);

	/**
	 * 开启人脸验证界面 提供给3-页面 操作前二次验证
	 * @param context Activity Context
	 * @param account 工号
	 */
	public void startFaceCheckActivity(Context context, String userId, String account, double similarityDegree, IFaceStateCallback callback);

	/**
	 * 期望相似度 展示
	 * @param context
	 * @param userId
	 * @param similarityDegree 相似度 （必须在 0~100之间） 100为 完全相同
	 */
	public void startFaceCheckActivity(Context context, String userId, double similarityDegree, IFaceStateCallback callback);
	/**
	 * 仅仅展示相似度
	 * @param context
	 * @param userId
	 */
	public void startFaceCheckActivity(Context context, String userId, IFaceStateCallback callback);
	/**
	 * 启动人脸验证Activity 不带网络请求
	 * @param context
	 */
	public void startFaceCheckActivityWithNoNet(Context context, String srcBase64, IFaceStateCallback callback);
	/**
	 * 启动人脸验证Activity
	 * @param context
	 */
	public void startFaceCheckActivity(Context context, IFaceStateCallback callback);

	/**
	 * Takes no callback, so the outcome of this identity check is not reported back through this
	 * call.
	 */
	public void startFaceIdentityActivity(Context context, String userId);

	/**
	 * Of the startNonFaceIdentityActivity overloads, only the four-argument form takes verifyType
	 * and processId. This one also reports no result.
	 */
	public void startNonFaceIdentityActivity(Activity activity);

	/**
	 * Same as the one-argument form, but reports the outcome to the INoFaceCallback.
	 */
	public void startNonFaceIdentityActivity(Activity activity, INoFaceCallback callback);

	/**
	 * 开启无人脸录入身份验证页面
	 * @param activity
	 * @param verifyType 异构跳转传入其他参数类型
	 */
	public void startNonFaceIdentityActivity(Activity activity, String verifyType, String processId, INoFaceCallback callback);

	/**
	 * 自有Api 仅进行 人脸检测
	 * @param companyName
	 * @param srcBase64
	 */
	public void httpCheckFace(final String companyName, String userID, String srcBase64, IFaceStateCallback callback);

	/**
	 * 自有接口 以工号登录
	 * @param companyName
	 * @param account
	 * @param callback
	 */
	public void httpFindFace(final String companyName, String account, final IFaceStateCallback callback);
}
