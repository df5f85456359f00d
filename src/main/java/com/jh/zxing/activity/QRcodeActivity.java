/*
 * Runs a camera QR scan screen that reads intent extras to pick a mode, restarts scanning in
 * onResume and receives decoded text through iDecodeResult, which serves both the live scan view
 * and album decoding. A success either opens the TV config component, returns the text to the
 * caller with setResult under "result_qrcode", posts a JavaScript call to a web page, or hands it
 * to dealScanResult. dealScanResult routes by the text's content to an exam page, the
 * com.tencent.mm app, PC login, short-URL expansion, a Cordova page, ResultManager or a web view.
 * In "ocr" mode the decode listener is never attached; a photo or album image is uploaded and
 * recognized, and the text comes back under "result_qrcode_ocr". Network steps run as tasks on
 * JHTaskExecutor, and their callbacks continue the navigation.
 */
package com.jh.zxing.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.utils.CPlusLoginResultSharePreference;
import com.jh.common.utils.ReplaceInitWebParameters;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.interfaces.IStartLiveInterface;
import com.jh.organizationinterface.interfaces.IOrganizationView;
import com.jh.qgp.bean.UserInfoBean;
import com.jh.qgp.qrcode.interfaces.IQGPScanQrCode;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.event.RefrshJHWebEvent;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.jh.zxing.decoding.IDecodeResult;
import com.jh.zxing.impl.DecodeLocalQRPicProxyImpl;
import com.jh.zxing.oatoken.callback.IResultCallBack;
import com.jh.zxing.oatoken.dto.ResGetScanStoreDetail;
import com.jh.zxing.oatoken.task.GetTokenTask;
import com.jh.zxing.oatoken.task.RecognizeHandwritingTask;
import com.jh.zxing.oatoken.task.ShortUrlToLongUrlTask;
import com.jh.zxing.relect.JHWebReflection;
import com.jh.zxing.resultmanager.ResultManager;
import com.jh.zxing.utils.BitmapUtil;
import com.jh.zxing.utils.CheckImageHandleUtils;
import com.jh.zxing.utils.PicUtils;
import com.jh.zxing.utils.ScreenUtil;
import com.jh.zxing.view.QRCodeScanView;
import com.jh.zxing.view.QRTestSelectView;
import com.jhcplus.logincomponentinterface.constants.CPlusConstants;
import com.jhcplus.logincomponentinterface.interfaces.IPublicClientCache;
import com.pelmedor.commonlib.qrcodecomponent.R;
import com.pelmedor.cordovaInterface.event.WebEventCordova;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * 类说明 ：应用扫一扫
 */
@SuppressWarnings("deprecation")
public class QRcodeActivity extends JHBaseActivity implements View.OnClickListener {
	/**
	 * Intent extra keys read in onCreate. Business id "ocr" switches to text recognition.
	 * "jh_business_from_hadoop" makes a success post the scan to the web page together with the
	 * business data.
	 */
	public static final String JH_SCANCODE_BUSINESSID = "JH_SCANCODE_BUSINESSID";// 业务id
	public static final String JH_SCANCODE_BUSINESSDATA = "JH_SCANCODE_BUSINESSDATA";// 业务传递数据
	public static final String OA_SCANCODE_TOKEN = "OA_SCANCODE_TOKEN";

	/**
	 * When true, a success returns the text to the caller, except short URLs, which are expanded
	 * first. The sound flag below is checked before it: it beeps, vibrates and returns the raw
	 * text.
	 */
	public static final String PARAM_START_FOR_RESULT = "startForResult";// 用于其他页面启动扫码页面并获取返回值
	public static final String PARAM_START_FOR_RESULT_SOUND = "PARAM_START_FOR_RESULT_SOUND";//扫码后用jshop接口处理
	public static final String DEVICECODE = "deviceCode";
	public IOrganizationView mIOrganizationView;
	/**
	 * Read from the "codeType" extra in onCreate before initViews, which passes it on to the scan
	 * view.
	 */
	public int codeType = 0;
	private Context context;
	private TextView photoAlbum;
	private ImageView iv_return;
	private QRCodeScanView qrcode_scan;
	/**
	 * The value "tv" sends results to the TV config component. Otherwise, on the non-CPlus PC
	 * login path, it is the token put into the login URL.
	 */
	private String oa_scancode_token;
	private String jh_scancode_businessdata;
	private String jh_scancode_businessid;
	private boolean mIsStartForResult = false;//用于其他模块调用扫码模块
	private boolean mIsStartForResultSound = false;//用jshop返回接口处理结果
	private String domain;
	private String LOG_TAG = "QRcodeActivity";
	/**
	 * Created only when the album button is tapped. onActivityResult decodes the picked image only
	 * if it is non-null.
	 */
	private DecodeLocalQRPicProxyImpl decodeQRPicProxyImpl = null;
	private boolean isDeviceCode = false;//是否为设备码
	/**
	 * Both flags are recomputed on every onResume. playBeep follows the ringer mode, and vibrate
	 * is always set to true.
	 */
	private boolean playBeep;
	private boolean vibrate;
	private QRTestSelectView qtView;
	private ProgressDialog progressDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.scan);
		context = this;
		mIsStartForResult = getIntent().getBooleanExtra(PARAM_START_FOR_RESULT, false);
		mIsStartForResultSound = getIntent().getBooleanExtra(PARAM_START_FOR_RESULT_SOUND, false);
		oa_scancode_token = getIntent().getStringExtra(OA_SCANCODE_TOKEN);
		jh_scancode_businessdata = getIntent().getStringExtra(JH_SCANCODE_BUSINESSDATA);
		jh_scancode_businessid = getIntent().getStringExtra(JH_SCANCODE_BUSINESSID);
		codeType = getIntent().getIntExtra("codeType", 0);
		isDeviceCode = getIntent().getBooleanExtra(DEVICECODE, false);

		// initViews must come before the tipTitle use below, because it assigns tipTitle and the
		// other views.
		initViews();
		progressDialog = new ProgressDialog(this, "加载中...");
		initCamera();
		tvRecognize = findViewById(R.id.tv_start_recognize);
		// In "ocr" mode the scan view gets no listener, so frames yield no results. Recognition
		// starts only from the button or an album pick.
		if ("ocr".equals(jh_scancode_businessid)) {
			tvRecognize.setVisibility(View.VISIBLE);
			tvRecognize.setOnClickListener(this);
			tipTitle.setText("将企业名称放入框中");
		} else {
			qrcode_scan.setListener(iDecodeResult);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		qrcode_scan = (QRCodeScanView) findViewById(R.id.qrcode_scan);
		iv_return = findViewById(R.id.iv_return);
		ivLigthing = findViewById(R.id.iv_lighting);
		tipTitle = findViewById(R.id.tip_title);
		qrcode_scan.setCodeType(codeType);
		ivLigthing.setOnClickListener(this);
		photoAlbum = (TextView) findViewById(R.id.photoAlbum);
		qtView = findViewById(R.id.qt_view);
		photoAlbum.setOnClickListener(this);
		iv_return.setOnClickListener(this);
		/**
		 * 通用客户端不显示从相册中导入末授权
		 */
		String universalAppId = "YOUR_UNIVERSAL_APP_ID";
		// Hides album import when the running app id equals this value.
		if (universalAppId.equals(AppSystem.getInstance().getAppId())) {
			photoAlbum.setVisibility(View.GONE);
		}

	}

	private ImageView ivLigthing;
	private String cameraId;

	// 打开关闭闪光灯变量
	private boolean isTorchOn;
	// 灯光的管理器
	private CameraManager cameraManager;

	/**
	 * 初始化打开/关闭闪光灯的CameraManager
	 */
	private void initCamera() {
		// Returns early on devices without a flash, leaving cameraManager null. Otherwise it
		// records the first camera id, and an access error only prints a stack trace.
		isTorchOn = false;
		boolean camExist = getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
		if (!camExist) {
			return;
		}
		// 获取闪光灯的管理者
		cameraManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
		try {
			cameraId = cameraManager.getCameraIdList()[0];
		} catch (CameraAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示识别中的dialog
	 */
	private void showDialog() {
		// Skips the dialog once the activity is finishing, so it is not shown on a closing window.
		// dismiss below does the same.
		if (isFinishing()) {
			return;
		}
		if (progressDialog != null) {
			progressDialog.show();
		}
	}

	/**
	 * 隐藏识别中的dialog
	 */
	private void dismiss() {
		if (isFinishing()) {
			return;
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Shared listener. The scan view calls it for live frames, and decodePic calls it for album
	 * images. phoneFailed shows a retry toast, while failed only delegates.
	 */
	private IDecodeResult iDecodeResult = new IDecodeResult() {

		@Override
		public void failed() {
			super.failed();
		}

		@Override
		public void phoneFailed() {
			super.phoneFailed();
			BaseToastV.getInstance(QRcodeActivity.this).showToastLong("识别失败，请重试！");
			Log.e("devC___", " failed");
		}

		@Override
		public void success(final String result) {
			Log.e("devA", result);
			// Handling touches views, starts activities and sets results, so it is moved onto the
			// UI thread whatever thread the decoder calls from.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Scanning is stopped first so no second result arrives while this one is
					// being routed.
					qrcode_scan.stopScan();

					// Order of checks: the "tv" token, then sound mode, then start-for-result,
					// then the hadoop business id, and otherwise dealScanResult. Sound mode wins
					// when both result flags are set.
					if ("tv".equals(oa_scancode_token)) {
						IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl
								.getInstance()
								.getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
						if (iAutoConfigTempInterface != null) {
							iAutoConfigTempInterface.toStartTvActivity(QRcodeActivity.this, result);
						}
						finish();
					} else {
						Log.e("devA", "run: " + mIsStartForResultSound + "===" + mIsStartForResult);
						if (mIsStartForResultSound) {
							playBeepSoundAndVibrate();//扫码后需要声音提示
							Intent intent = new Intent();
							intent.putExtra("result_qrcode", result);
							setResult(RESULT_OK, intent);
							finish();
						} else if (mIsStartForResult) {
							// Short links are expanded before being returned. toLongUrl with false
							// sends the expanded URL back to the caller.
							if (!TextUtils.isEmpty(result) && result.contains("shorturl.example")) {
								toLongUrl(result, false);
							} else {
								Intent intent = new Intent();
								intent.putExtra("result_qrcode", result);
								setResult(RESULT_OK, intent);
								finish();
							}
						} else if ("jh_business_from_hadoop".equals(jh_scancode_businessid)) {
							String oaurl = "javascript:setJHCommonScanData('" + escapeJsString(result) + "','"
									+ escapeJsString(jh_scancode_businessdata) + "');";
							RefrshJHWebEvent event = new RefrshJHWebEvent();
							event.setUrl(oaurl);
							event.setReFreshHomePage(false);
							EventControler.getDefault().post(event);
							finish();
						} else {
							dealScanResult(result);
						}
					}
				}
			});
		}
	};

	/**
	 * 选择图片页面
	 */
	public final static int LOCAL_PHOTO_REQ = 0x100;
	private TextView tipTitle;
	private TextView tvRecognize;

	/**
	 * 处理扫描结果
	 * 
	 * @param result
	 */
	protected void dealScanResult(String result) {
		// Routes a scan by its content. The first matching branch handles it, and most branches
		// finish the activity.
		Log.e("devA-----", result);
		// Device-code mode: an empty result closes the screen, a short link is expanded and then
		// opened, and any other text is opened as a web page.
		if (isDeviceCode) {
			if (!TextUtils.isEmpty(result)) {
				if (result.contains("shorturl.example")) {
					toLongUrl(result, true);
				} else {
					jumpweb(result);
				}
			} else {
				finish();
			}

		} else {
			// Keeps everything after the first "html". For ".../CreateExamInfoShare.html?id=5" the
			// subUrl is "?id=5", giving ConfirmTester.html?id=5&userId=<current user>.
			if (result.contains("HMView/CreateExamInfoShare.html")) {
				String subUrl = result.substring(result.indexOf("html") + 4);
				String url = "http://exam.example/hmview/ConfirmTester.html" + subUrl + "&userId="
						+ ContextDTO.getUserId();
				IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance()
						.getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
				if (iStartJHWebViewActivity != null) {
					JHWebViewData jhWebViewData = new JHWebViewData();
					jhWebViewData.setUrl(url);
					iStartJHWebViewActivity.startJHWebViewActivity(QRcodeActivity.this, jhWebViewData, true);
					finish();
				} else {
					BaseToastV.getInstance(QRcodeActivity.this).showToastShort("未集成网页组件");
				}
				return;
			}

			if (result.contains("http://weixin.qq.com/")) {
				weiXin(result);
				return;
			}

			// Any result that does not start with "http" and contains "code" or "CODE" is treated
			// as a PC login code.
			if ((result.contains("code=") || result.contains("code") || result.contains("CODE")) && !result.startsWith("http")) {
				oaLoginForPC(result);
				return;
			}
			// Short links go to the qgp component only when it is installed. Without it, they fall
			// through to the branches below.
			if (Components.hasComponent("qgpqrcodecomponent") && result.startsWith("http") && result.contains("shorturl.example")) {
				IQGPScanQrCode iQGPScanQrCode = (IQGPScanQrCode) ImplerControl.getInstance().getImpl("qgpqrcodecomponent", "IQGPScanQrCode", null);
				if (null != iQGPScanQrCode) {
					iQGPScanQrCode.parseResult(QRcodeActivity.this, result);
				}

			} else if (result.contains("|")) {
				// Pipe-separated data is passed to the Cordova page as an escaped setScanInfo(...)
				// call.
				String dataFromeWeb = "javascript:setScanInfo('" + escapeJsString(result) + "');";
				WebEventCordova event = new WebEventCordova();
				event.setJsToWeb(dataFromeWeb);
				EventControler.getDefault().post(event);
				this.finish();
			} else if (ResultManager.getInstance().parseResult((Activity) context, result)) {
				((Activity) context).finish();
			} else {
				// For "&type=ugm" links with a logged-in user, the user id is appended before the
				// page opens.
				if (result.contains("&type=ugm") && ILoginService.getIntance().isUserLogin()) {
					jumpweb(result + "&userId=" + ContextDTO.getUserId());
				}
				else if (!isDeviceCode) {
					jumpweb(result);
				}
			}
		}
	}

	/**
	 * 转义为JavaScript单引号字符串内容
	 */
	private static String escapeJsString(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '%' || c < 0x20
					|| c == 0x2028 || c == 0x2029) {
				sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Scanning restarts on every resume, including after album picks and other screens.
		qrcode_scan.startScan();
		// 是否播放声音
		AudioManager audioService = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		} else {
			playBeep = true;
		}
		// Creates the player only once, and only when the beep is enabled.
		initBeepSound();
		this.vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Scanning is stopped when the screen leaves the foreground. onResume starts it again.
		qrcode_scan.stopScanWithHome();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the beep player. It is null if the beep was never enabled or loading failed.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only logs and handles the key, then always passes it on to super. Back also finishes the
		// screen, and Home stops scanning.
		Log.i(LOG_TAG, "onKeyDown: keyCode -- " + keyCode);
		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			Log.i(LOG_TAG, "KeyEvent.KEYCODE_MENU");
			break;
		case KeyEvent.KEYCODE_APP_SWITCH:
			Log.i(LOG_TAG, "KeyEvent.KEYCODE_APP_SWITCH");
			break;
		case KeyEvent.KEYCODE_HOME:
			Log.i(LOG_TAG, "KeyEvent.KEYCODE_HOME");
			qrcode_scan.stopScanWithHome();
			break;
		case KeyEvent.KEYCODE_BACK:
			Log.i(LOG_TAG, "KeyEvent.KEYCODE_BACK");
			finish();
			break;

		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * // 微信扫描
	 */
	private void weiXin(String url) {
		boolean info = false;
		try {
			// getPackageInfo throws NameNotFoundException when the package is absent, so the catch
			// block is the fallback path.
			PackageInfo packageInfo = getPackageManager().getPackageInfo("com.tencent.mm", 0);
			if (packageInfo != null)
				info = true;
			if (info) {
				PackageManager pkManager = getPackageManager();
				Intent intent1 = new Intent();
				// Launches the app's main screen. The scanned URL is not passed to it.
				intent1 = pkManager.getLaunchIntentForPackage("com.tencent.mm");
				startActivity(intent1);
			}
		} catch (PackageManager.NameNotFoundException e) {
			BaseToastV.getInstance(this).showToastShort("：微信扫描");
			// Without the app, the scanned link is opened with ACTION_VIEW.
			Uri uri = Uri.parse(url);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity(intent);
			e.printStackTrace();
		}
	}

	/**
	 * 跳转到H5
	 */
	private void jumpweb(String result) {
		Log.e("devB", "---result=" + result);
		// Text with no "http" anywhere is rejected with a toast, and scanning restarts so the user
		// can try again.
		if (!result.contains("http")) {
			BaseToastV.getInstance(context).showToastShort("不支持的数据格式");
			qrcode_scan.startScan();
			return;
		}
		JHWebViewData webData = new JHWebViewData();
		webData.setUrl(result);
		// Any text containing "http" opens in the web view, and the scan screen then closes.
		JHWebReflection.startJHWebview(context, webData);
		((Activity) context).finish();
	}

	/**
	 * 第三方登录OA+pc扫码
	 */
	private void oaLoginForPC(final String result) {
		final String domainName;
		// CPlus path: the domain comes from the client cache, falling back to "c+ipaddress" in
		// appId.xml. Nothing happens if the cache implementation is missing.
		if (Components.hasCPlus()) {

			IPublicClientCache iPublicClientCache = (IPublicClientCache) ImplerControl.getInstance()
					.getImpl(CPlusConstants.CPLUS_COMPONENT_NAME, "IPublicClientCache", null);
			if (iPublicClientCache != null) {
				domain = iPublicClientCache.getDomain();
				if (TextUtils.isEmpty(domain)) {
					domain = AppSystem.getInstance().readXMLFromAssets("appId.xml", "c+ipaddress");
				}
				String appAndSecreat = CPlusLoginResultSharePreference.getInstance(context).getAppSign();
				// The stored sign is "appId$secret". For example, "abc$xyz" gives appId "abc" and
				// secret "xyz".
				String[] appandSecreats = appAndSecreat.split("\\$");
				String appId = appandSecreats[0];
				String secreat = appandSecreats[1];
				IResultCallBack<String> iResultCallBack = new IResultCallBack<String>() {
					@Override
					public void success(String accessToken) {
						// A bare code without "code=" gets the key added. "CODE123" yields domain
						// + URL_TOKEN + token + "&code=CODE123", while "code=9" yields
						// "...token&code=9".
						if ((result.contains("CODE") || result.contains("code")) && !result.contains("code=")) {
							jumpweb(domain + URL_TOKEN + accessToken + "&" + "code=" + result);
						} else {
							jumpweb(domain + URL_TOKEN + accessToken + "&" + result);
						}
					}

					@Override
					public void fail(String errorMsg) {
						Toast.makeText(QRcodeActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
						// On a token failure scanning restarts, so another code can be scanned.
						qrcode_scan.startScan();
					}
				};
				GetTokenTask getTokenTask = new GetTokenTask(context, appId, secreat, domain, iResultCallBack);
				JHTaskExecutor.getInstance().addTask(getTokenTask);
			}
		} else {
			// The non-CPlus path uses DomainNameWithCookie and the token from the intent. It
			// returns silently when that entry is empty.
			domainName = AppSystem.getInstance().readXMLFromAssets("appId.xml", "DomainNameWithCookie");
			if (TextUtils.isEmpty(domainName)) {
				return;
			}
			if ((result.contains("CODE") || result.contains("code")) && !result.contains("code=")) {
				jumpweb(domainName + URL_TOKEN + oa_scancode_token + "&" + "code=" + result);
			} else {
				jumpweb(domainName + URL_TOKEN + oa_scancode_token + "&" + result);
			}
		}
	}

	/**
	 * Both channels play at one tenth of full volume, and vibration lasts 200 ms.
	 */
	private static final float BEEP_VOLUME = 0.10f;
	private static final long VIBRATE_DURATION = 200L;
	/**
	 * Appended directly after the domain, with the access token after "=".
	 */
	private static final String URL_TOKEN = "OAPlus/view/login/scanCode.html?access_token=";
	private MediaPlayer mediaPlayer;

	/**
	 * 初始化音乐播放
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			// Plays on the music stream, which matches the volume stream set above, so the
			// hardware keys adjust the beep.
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(R.raw.beep_code);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
				// The descriptor is closed once setDataSource has it.
				file.close();
				mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// On a load failure the player is dropped, and playBeepSoundAndVibrate then only
				// vibrates.
				mediaPlayer = null;
			}
		}
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final MediaPlayer.OnCompletionListener beepListener = new MediaPlayer.OnCompletionListener() {
		@Override
		public void onCompletion(MediaPlayer mediaPlayer) {
			// Rewinding after each play lets the next start() replay the beep from the beginning.
			mediaPlayer.seekTo(0);
		}
	};

	/**
	 * Used only on the sound-result path in iDecodeResult.
	 */
	private void playBeepSoundAndVibrate() {
		if (playBeep) {
			if (mediaPlayer != null) {
				mediaPlayer.start();
			}
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(VIBRATE_DURATION);
		}
	}

	@Override
	public void onClick(View v) {
		// The album button is matched by reference, and the other buttons by view id.
		if (v == photoAlbum) {
			decodeQRPicProxyImpl = new DecodeLocalQRPicProxyImpl();
			decodeQRPicProxyImpl.pickPicture(this);
		} else if (v.getId() == R.id.iv_lighting) {
			toggleTorch();

		} else if (v.getId() == R.id.tv_start_recognize) {
			tackPic();

		} else if (v.getId() == R.id.iv_return) {
			finish();
		}
	}

	/**
	 * 打开/关闭闪光灯
	 */
	private boolean isFlashOn;
	private boolean isOpenLighting = false;
	/** 识别的时候使用 **/
	private Camera camera;

	/**
	 * Works on the legacy Camera held by the scanning CameraManager singleton. It switches between
	 * TORCH and OFF and swaps the icon, and isFlashOn records the current mode.
	 */
	private void toggleTorch() {
		if (isFlashOn) {
			Camera camera = com.jh.zxing.camera.CameraManager.get().getCamera();
			Camera.Parameters mParams = camera.getParameters();
			mParams.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
			camera.setParameters(mParams);
			ivLigthing.setImageResource(R.drawable.ic_lighting_close);
			isFlashOn = false;
		} else {
			Camera camera = com.jh.zxing.camera.CameraManager.get().getCamera();
			Camera.Parameters mParams = camera.getParameters();
			mParams.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
			camera.setParameters(mParams);
			ivLigthing.setImageResource(R.drawable.ic_lighting_open);
			isFlashOn = true;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only LOCAL_PHOTO_REQ results are handled here.
		if (requestCode == LOCAL_PHOTO_REQ) {
			if ("ocr".equals(jh_scancode_businessid)) {
				// In "ocr" mode a cancelled pick just returns. Otherwise the image is loaded,
				// saved and uploaded without rotation correction.
				if (data == null || data.getData() == null) {
					return;
				}
				showDialog();
				Bitmap bitmap = uriToByteArray(data.getData());
				String path = PicUtils.savePhotoToSD(bitmap, "", this, false);
				uploadImage(path, bitmap, false);

			} else {
				if (data == null || data.getData() == null) {
					// A cancelled or empty pick restarts scanning and decodes nothing.
					qrcode_scan.startScan();
					return;
				}
				if (decodeQRPicProxyImpl != null) {
					decodeQRPicProxyImpl.decodePic(this, data, iDecodeResult);
				}
			}

		}

	}

	/**
	 * 第三方相册获取图片
	 */
	public Bitmap uriToByteArray(Uri imgPath) {
		// Reads the file path from the "_data" column and decodes that file.
		String authority = "_data";
		ContentResolver mContentResolver = getContentResolver();
		String[] projection = new String[] { authority };
		Cursor cursor = mContentResolver.query(imgPath, projection, null, null, null);
		cursor.moveToFirst();
		int columnIndex = cursor.getColumnIndex(authority);
		String imgStr = cursor.getString(columnIndex);
		cursor.close();
		Bitmap bitmap = BitmapFactory.decodeFile(imgStr);
		try {
			// Images larger than the screen are scaled to the screen height, keeping their aspect
			// ratio. A 3000x2000 image on a 1080x1920 screen has ratio 1.5 and becomes 2880x1920.
			// If scaling throws, the unscaled bitmap is returned.
			if (bitmap.getWidth() > ScreenUtil.getScreenWidth(this) || bitmap.getHeight() > ScreenUtil.getScreenHeight(this)) {
				float widthHeightRatio = bitmap.getWidth() * 1.0f / bitmap.getHeight();
				bitmap = BitmapUtil.zoomImg(bitmap, (int) (ScreenUtil.getScreenHeight(this) * widthHeightRatio), ScreenUtil.getScreenHeight(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * 短链转长链
	 */
	private void toLongUrl(final String result, final boolean isDeivceCode) {
		showDialog();
		String shortToken = result.substring(result.indexOf("=") + 1);
		IResultCallBack<String> iResultCallBack = new IResultCallBack<String>() {
			@Override
			public void success(String accessToken) {
				// In this callback accessToken holds the expanded long URL. An empty value is
				// treated as failure.
				dismiss();
				Log.e("devB", "---accessToken=" + accessToken);
				if (!TextUtils.isEmpty(accessToken)) {
					JHSharedPreferencesUtils jhSharedPreferencesUtils = JHSharedPreferencesUtils
							.init(AppSystem.getInstance().getContext());
					String orgId = jhSharedPreferencesUtils.getString("PageOrgId", "");
					String checkType = "";
					String isManager = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");

					// user_identity "2" or "3" sets a role label. "1" and any other value leave
					// checkType empty.
					if (!isManager.isEmpty()) {
						if ("1".equals(isManager)) { // 普通成员
							checkType = "";
						} else if ("2".equals(isManager)) { // 主体角色
							checkType = "主体角色";
						} else if ("3".equals(isManager)) { // 监管角色
							checkType = "监管角色";
						}
					}
					// Joins all role names with commas. Roles A and B give "A,B".
					StringBuilder roleBufer = new StringBuilder();
					String roleStr = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_info");
					if (!TextUtils.isEmpty(roleStr)) {
						Gson gson = new Gson();
						UserInfoBean mUserInfoBean = gson.fromJson(roleStr, UserInfoBean.class);
						if (mUserInfoBean.getMRoleBean() != null && mUserInfoBean.getMRoleBean().size() > 0) {
							for (int i = 0; i < mUserInfoBean.getMRoleBean().size(); i++) {
								if (i == 0) {
									roleBufer.append(mUserInfoBean.getMRoleBean().get(i).getName());
								} else {
									roleBufer.append("," + mUserInfoBean.getMRoleBean().get(i).getName());
								}
							}
						}
					}

					// The long URL gets platform parameters, org, role and UI flags appended. Only
					// the device-code path opens this extended URL.
					String jumpUrl = accessToken
							+ "&jhParams=[userId|sessionId|appId|changeOrg|curChangeOrg|account]&orgId=" + orgId
							+ "&checkType=" + checkType + "&roleType=" + roleBufer + "&hideShare=1&hidjhnavigation=1" + "&jhWebView=1";
					if (isDeivceCode) {
						jumpweb(jumpUrl);
					} else {
						// The caller receives the replaced form of the raw long URL, not jumpUrl.
						// The screen closes whether or not replacement succeeded.
						ReplaceInitWebParameters.ReplaceTempObj tempObj = ReplaceInitWebParameters.replaceParamters(
								QRcodeActivity.this, accessToken, null);
						if (tempObj != null && tempObj.isCanLoadUrl()) {
							Intent intent = new Intent();
							intent.putExtra("result_qrcode", tempObj.getUrl());
							setResult(RESULT_OK, intent);
						} else {
							Toast.makeText(QRcodeActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
						}
						finish();
					}
				} else {
					dismiss();
					Toast.makeText(QRcodeActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
					finish();
				}
			}

			@Override
			public void fail(String errorMsg) {
				dismiss();
				Toast.makeText(QRcodeActivity.this, "扫码失败，请重新尝试", Toast.LENGTH_SHORT).show();
				finish();
			}
		};
		ShortUrlToLongUrlTask shortUrlToLongUrlTask = new ShortUrlToLongUrlTask(context, shortToken, iResultCallBack);
		JHTaskExecutor.getInstance().addTask(shortUrlToLongUrlTask);
	}

	/**
	 * 摄像头识别相关
	 */
	private void tackPic() {
		// Waits 500 ms before shooting. The JPEG callback shows the dialog, saves and uploads the
		// image, then restarts the preview, which takePicture stops.
		dismiss();
		camera = com.jh.zxing.camera.CameraManager.get().getCamera();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Camera.PictureCallback jpeg = new Camera.PictureCallback() {
					@Override
					public void onPictureTaken(byte[] pictureData, Camera cam) {
						showDialog();
						saveImage(QRcodeActivity.this, pictureData);
						cam.startPreview();
					}
				};
				camera.takePicture(null, null, jpeg);
			}
		}, 500);
	}

	private void saveImage(Context context, byte[] pictureData) {
		// Camera photos are compressed, saved and uploaded with rotation correction (needRevert
		// true).
		Bitmap bitmap = PicUtils.zipBitmapFromBytes(pictureData, 0, 0);
		String path = PicUtils.savePhotoToSD(bitmap, "", this, false);
		uploadImage(path, bitmap, true);
	}

	private void uploadImage(String path, Bitmap bitmap, boolean needRevert) {
		// A null path means saving failed, which leads to the toast below. After a successful
		// upload, the dialog stays open until recognition reports back.
		if (path != null) {
			if (needRevert) {
				path = PicUtils.amendRotatePhoto(path, bitmap, this, needRevert);
			}
			new CheckImageHandleUtils().uploadPhoto(path, this, new CheckImageHandleUtils.IOnUpLoadPhotoFinishedListener() {

				@Override
				public void upLoadPhotoFinished(final String imgUrl) {
					Log.e("devB", "识别图片===" + imgUrl);
					recognizeHandwriting(imgUrl);

				}

				@Override
				public void upLoadPhotoFailed() {
					dismiss();
					Toast.makeText(QRcodeActivity.this, "未识别到文字，请重新尝试", Toast.LENGTH_SHORT).show();
				}
			});
			Log.e("devB", path);
		} else {
			dismiss();
			Toast.makeText(this, "未识别到文字，请重新尝试", Toast.LENGTH_SHORT).show();
		}
	}

	private void showSelectText(String str, String imgUrl) {
		// The view is shown only if it is not already showing, and scanning pauses while it is
		// open. Listeners are set again on every call.
		qtView.setStr(str, imgUrl);
		if (!qtView.isShowIng) {
			qtView.show();
			qrcode_scan.stopScan();
		}
		qtView.setSelectItemListener(new QRTestSelectView.SelectItemListener() {

			@Override
			public void onItemSelected() {
				// The chosen text goes back under "result_qrcode_ocr", and the screen closes.
				String data = qtView.getSelectText();
				Intent intent = new Intent();
				intent.putExtra("result_qrcode_ocr", data);
				setResult(RESULT_OK, intent);
				finish();
				qtView.dismiss();
			}
		});
		qtView.setDissmissItemListener(new QRTestSelectView.DissmissItemListener() {

			@Override
			public void onDissmiss() {
				// Closing the picker without choosing resumes scanning.
				qrcode_scan.startScan();
			}
		});
	}

	/**
	 * 手写体 OCR通用文字识别
	 * 
	 */
	private void recognizeHandwriting(final String imgUrl) {
		IResultCallBack<String> iResultCallBack = new IResultCallBack<String>() {
			@Override
			public void success(String accessToken) {

				dismiss();
				// Here accessToken holds the recognized text. Text of up to 10 characters is
				// returned directly, as a 5-character name would be, and longer text opens the
				// picker.
				if (accessToken.length() <= 10) {
					// 直接返回
					Intent intent = new Intent();
					intent.putExtra("result_qrcode_ocr", accessToken);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					// 弹出可选择框
					showSelectText(accessToken, imgUrl);
				}
				Log.e("devB", "识别的文字" + accessToken);
			}

			@Override
			public void fail(String errorMsg) {
				dismiss();
				// 显示识别失败
				Toast.makeText(QRcodeActivity.this, "未识别到文字，请重新尝试", Toast.LENGTH_SHORT).show();
			}
		};
		RecognizeHandwritingTask recognizeHandwritingTask = new RecognizeHandwritingTask(context, imgUrl,
				iResultCallBack);
		JHTaskExecutor.getInstance().addTask(recognizeHandwritingTask);
	}


	/**
	 * 获取扫码到的企业名称，请求是否为企业码
	 * 非企业码重新拍照识别
	 */
	private void getScanStoreData(final String imgUrl) {
		// The parameter carries a company name, which is sent with the login user id to
		// ZhiCha/GetScanStoreDetail. A usable store id stops the preview and opens the store page.
		// Any other reply, or a failure, takes another photo through tackPic. The camera field
		// assigned by tackPic must already be set.
		showDialog();
		String url = AddressConfig.getInstance().getAddress("TVDeviceAddress") + "ZhiCha/GetScanStoreDetail";
		HashMap<String, String> params = new HashMap<>();
		params.put("companyName",imgUrl);
		params.put("userId", ILoginService.getIntance().getLoginUserId());
		HttpRequestUtils.postHttpData(params, url, new ICallBack<ResGetScanStoreDetail>() {
			@Override
			public void success(ResGetScanStoreDetail data) {
				if (data != null && data.isIsSuccess() && data.getContent() != null && !TextUtils.isEmpty(data.getContent().getCurrentStoreId()) &&
						!"00000000-0000-0000-0000-000000000000".equals(data.getContent().getCurrentStoreId())) {
					camera.stopPreview();
					// 跳转单图模式
					IStartLiveInterface iStartLiveInterface = (IStartLiveInterface) ImplerControl.getInstance().
							getImpl(LiveContants.LIVECOMCONTANTS, "IStartLiveInterface", null);
					if (iStartLiveInterface != null) {
						iStartLiveInterface.startLiveStoreDetailActivityNew(AppSystem.getInstance().getAppId(), data.getContent().getCurrentStoreId(), data.getContent().getAppId(),
								"" + data.getContent().getLatitude(), "" + data.getContent().getLongitude(), "", 1, data.getContent().getStoreName(), 3, "");
						finish();
					}
				} else {
					tackPic();
				}
			}

			@Override
			public void fail(String error, boolean network) {
				// 识别失败
				tackPic();
			}
		}, ResGetScanStoreDetail.class);
	}
}
