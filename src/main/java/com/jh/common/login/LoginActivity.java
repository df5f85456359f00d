/*
 * Runs the phone-number login screen. The user types an account and ticks the agreement; the
 * button then asks for storage permission and hands the trimmed account, the area code and the
 * business extras to CodeActivity. The static startLogin and startLoginForResult overloads decide
 * which login screen opens: a CPlus activity named in the assets, ZSHVerificationLoginActivity,
 * the application's IdealLogin, or this activity with intent extras that onCreate and onNewIntent
 * read back. On creation it restores a saved account, adds an optional third-party login panel,
 * and starts a location-based area-code lookup. It listens on EventControler and finishes on
 * LoginSuccessEvent or CloseLoginEvent. loginSuccessInitSocket starts the message socket and
 * queues an OrgLoginTask after a login.
 */
package com.jh.common.login;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.telephony.SubscriptionManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.jh.app.util.BaseToastV;
import com.jh.app.util.ConcurrenceExcutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.application.PublicApplication;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.NewsPushDialog;
import com.jh.common.enterpriselogin.activity.LoginEnterpriseActivity;
import com.jh.common.enterpriselogin.event.CloseLoginEvent;
import com.jh.common.login.activity.CodeActivity;
import com.jh.common.login.activity.LoginPasswordActivity;
import com.jh.common.login.activity.RegisterActivity;
import com.jh.common.login.bean.AreaCodeBean;
import com.jh.common.login.bean.Loginrequire;
import com.jh.common.login.callback.ICallBack;
import com.jh.common.login.callback.ITaskCallBack;
import com.jh.common.login.event.LoginFailNotifyCCPEvent;
import com.jh.common.login.event.LoginSuccessEvent;
import com.jh.common.login.event.LoginSuccessNotifyCCPEvent;
import com.jh.common.login.task.AreaCodeTask;
import com.jh.common.login.task.OrgLoginTask;
import com.jh.common.login.view.LoginAgreeNewView;
import com.jh.common.login.view.LoginTitleView;
import com.jh.common.messagecenter.protocal.SocketApi;
import com.jh.common.regisiter.callback.resultCallBack;
import com.jh.common.scheme.utils.SharePreferenceScheme;
import com.jh.common.utils.LoginKeyBoardUtil;
import com.jh.common.utils.SettingConfigDao;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.cplusmessagecomponentinterface.event.InitSocketEvent;
import com.jh.eventControler.EventControler;
import com.jh.exception.JHException;
import com.jh.jiguanginterface.interfaces.FastLoginBackInterface;
import com.jh.jiguanginterface.interfaces.JiGuangInterface;
import com.jh.location.LocationService;
import com.jh.location.LocationStatus;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.net.GetWebIP;
import com.jh.permission.JHPermission;
import com.jh.publicInterfaces.IAfterStartpageInterface;
import com.jh.util.GsonUtil;
import com.jh.util.LogUtil;
import com.jh.utils.BusinessUtil;
import com.jh.utils.UpdateOrgInfoUtils;
import com.jh.utils.ViewUtils;
import com.pelmedor.commonlib.publiccomponent.R;
import com.pelmedor.thirdlogininterface.callback.IThirdLoginStatusChange;
import com.pelmedor.thirdlogininterface.constant.ThirdLoginConstants;
import com.pelmedor.thirdlogininterface.constant.ThirdLoginType;
import com.pelmedor.thirdlogininterface.event.ThirdLoginEvent;
import com.pelmedor.thirdlogininterface.interfaces.IThirdLoginProvider;
import com.pelmedor.thirdlogininterface.interfaces.IThirdLoginView;

import java.util.List;
import java.util.Locale;

/**
 *
 * 登录页面
 *
 */
public class LoginActivity extends ILoginSuccessActivity implements
		View.OnClickListener, LoginTitleView.OnLoginTitleViewClickListener, FastLoginBackInterface, LoginAgreeNewView.OnAgreeClickListener{
	/**
	 * Matches exactly eleven characters from 0-9, e.g. "12345678901" matches while "1234567890"
	 * (ten digits) or "1234567890a" do not.
	 */
	private String elevenDigtalPattern = "^[0-9]{11}$";// 11位数字,手机号
	/**
	 * Matches a single digit only, e.g. "7" matches but "77" does not.
	 */
	private String digtalPattern = "^[0-9]$";// 1位数字

	/**
	 * Filled from SharedPreferencesUtil in onCreate, unless the last login was third-party, and
	 * from the saved state bundle in onRestoreInstanceState.
	 */
	private String loginAccout;// 登录账号
	private String loginPass;// 密码

	private SettingConfigDao configDao;
	private int unnormalColor = Color.GRAY;
	/**
	 * Set in init from loginBt's text colour before anything changes it.
	 */
	private int normalColor;
	private boolean inBackPressed;
	private long firstTime;

	private EditText account_et;
	private String account;
	/** 弹出框提示消息 */
	private String message_show;
	/**
	 * Dialog id given to showDialog in onResume and matched in onCreateDialog.
	 */
	private static final int SHOWDIALOG = 1001;
	/** 是否强制登录 **/
	private boolean forceLogin;
	/** 提示框是否已显示 **/
	private boolean hasShow;
	/**
	 * When an intent carries this, onResume puts its account in the field and clicks the button
	 * once, then clears it.
	 */
	private Loginrequire loginrequire;
	/**
	 * Extra keys written by startLogin and read by onCreate and onNewIntent; the literal
	 * "loginRequire" used in startLogin equals LOGIN_REQUIRE.
	 */
	private static final String FORCELOGIN = "forcelogin";
	private static final String SHOW_MESSAGE = "showMessage";
	private static final String BUSINESS_MESSAGE = "businessMsg";
	private static final String BUSINESS_TYPE = "businessType";
	private static final String LOGIN_REQUIRE = "loginRequire";

	/**
	 * Lazily caches the app id. If the cache is empty it reads AppSystem's app id. An empty or
	 * null id returns null and is not cached, so the next call tries again.
	 */
	public static String getDefaultNewsId() {
		if (TextUtils.isEmpty(defaultNewsId)) {
			String appid = AppSystem.getInstance().getAppId();
			if (TextUtils.isEmpty(appid))
				return null;
			else {
				defaultNewsId = appid;
				return appid;
			}
		} else {
			return defaultNewsId;
		}
	}

	/**
	 * Calling this may fill the defaultNewsId cache as a side effect of getDefaultNewsId.
	 */
	public static boolean existDefaultNewsId() {
		return getDefaultNewsId() != null;
	}

	private static String defaultNewsId;

	private TextView account_login;
	private TextView tv_enterprise_login;

	private TextView selectCode;
	private TextView loginBt;
	private Context mContext;
	private boolean isSoftKeyBoardShow = false;//软键盘是否在显示
	private boolean lastSoftKeyBoardStatus = false;//上一次软键盘隐藏的状态是否为隐藏了
	private long softKeyBoardHidenTime = 0L;//软键盘隐藏的时间
	private LinearLayout ll_code_login;
	private LinearLayout other_login_title;
	private LoginTitleView titleView;
	private TextView forgetPasswordTv;
	/**
	 * Shared by every instance because it is static; loginSuccessInitSocket appends its
	 * OrgLoginTask here.
	 */
	private static ConcurrenceExcutor excutor = new ConcurrenceExcutor(10);
	static GetWebIP getIPservice;
	public static void setGetIPservice(GetWebIP getIPservice) {
		LoginActivity.getIPservice = getIPservice;
	}

    /**
     * Passed to setResult just before the activity finishes on a LoginSuccessEvent.
     */
    public static final Integer RESULT_CODE = 2000;

	/**
	 * 登录成功广播
	 */
	public static final String LOGIN_BROADCAST = "com.jh.login.broadcast";

	public static final String LOGIN_BROADCAST_CONTENT = "login_content";

	/**
	 * Callers should stop their action on false. In that case the login screen has already been
	 * launched through startLogin(context).
	 */
	public static boolean validLogin(Context context) {
		if (ILoginService.getIntance().isUserLogin()) {
			return true;
		}
		startLogin(context);
		return false;
	}

	/**
	 * 启动登陆页
	 *
	 * @param context
	 * @param forcelogin
	 *            强制登陆
	 * @param msg
	 *            提示
	 */
	public static void startLogin(Context context, boolean forcelogin, String msg) {
		startLogin(context, forcelogin, msg, null);
	}


	/**
	 * Passes an empty businessMsg and businessType 0. Because 0 is not the -1 sentinel, the
	 * BUSINESS_TYPE extra is still put with value 0.
	 */
	public static void startLogin(Context context, boolean forcelogin, String msg, Loginrequire loginrequire) {
        startLogin(context, forcelogin, msg, loginrequire, "", 0);
    }

	/**
	 * 启动登陆页
	 *
	 * @param context
     * @param forcelogin
     * @param msg
     * @param loginrequire
     * @param businessMsg
     * @param businessType
	 */
	public static void startLogin(Context context, boolean forcelogin, String msg, Loginrequire loginrequire, String businessMsg, int businessType) {
		// Order of precedence: the CPlus component first, then ZSH, then the application's
		// IdealLogin, and only then this activity.
		if (Components.hasCPlus()) {
			startCPlusLoginActivity(context);
			return;
		} else if (BusinessUtil.isZSHPro()) {
			ZSHVerificationLoginActivity.startLogin(context, forcelogin, msg, loginrequire, businessMsg, businessType);
			return;
		}
		// The application context must be a PublicApplication, or this cast throws
		// ClassCastException.
		IdealLogin idealLogin = ((PublicApplication) context.getApplicationContext()).getIdealLogin();
		if (idealLogin != null) {
			idealLogin.dealLogin();
		} else {
			Intent intent = new Intent();
			intent.putExtra(FORCELOGIN, forcelogin);
			intent.putExtra(SHOW_MESSAGE, msg);
			intent.putExtra(SHOW_MESSAGE, msg);
			if (loginrequire != null) {
				intent.putExtra("loginRequire", loginrequire);
			}
			if (!TextUtils.isEmpty(businessMsg)) {
				intent.putExtra(BUSINESS_MESSAGE, businessMsg);
			}
			// -1 means no business type; onCreate reads the extra with the same -1 default.
			if (businessType != -1) {
				intent.putExtra(BUSINESS_TYPE, businessType);
			}
			intent.setClass(context, LoginActivity.class);
			// NEW_TASK lets a non-Activity context start the screen. CLEAR_TOP reuses a running
			// instance, so the new extras arrive through onNewIntent.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intent);
		}
	}

	/**
	 * 启动登陆页
	 *
	 * @param context
	 * @param forcelogin
	 */
	public static void startLogin(Context context, boolean forcelogin) {
		startLogin(context, forcelogin, "");
	}

	/**
	 * 启动登陆页
	 *
	 * @param context
	 */
	public static void startLogin(Context context) {
		// Checks the same flags before delegating. The chained startLogin overloads reach the same
		// checks again with forcelogin false and an empty message.
		if (Components.hasCPlus()) {
			startCPlusLoginActivity(context);
			return;
		}else if (BusinessUtil.isZSHPro()) {
			ZSHVerificationLoginActivity.startLogin(context);
			return;
		}
		startLogin(context, false);
	}

	/**
	 * 启动登陆页
	 *
	 * @param context
	 *            startActivityForResult
	 */
	public static void startLoginForResult(Context context, int requestcode) {
		// Starts without extras, so onCreate keeps forceLogin false and no message. The context
		// must be an Activity for the cast below.
		if (Components.hasCPlus()) {
			startCPlusLoginActivity(context);
			return;
		}else if (BusinessUtil.isZSHPro()) {
			ZSHVerificationLoginActivity.startLoginForResult(context, requestcode);
			return;
		}
		IdealLogin idealLogin = ((PublicApplication) context.getApplicationContext()).getIdealLogin();
		if (idealLogin != null) {
			idealLogin.dealLogin();
		} else {
			Intent intent = new Intent();
			intent.setClass(context, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) context).startActivityForResult(intent, requestcode);
		}
	}

	/**
	 * 启动登陆页
	 *
	 * @param context
	 *            startActivityForResult
	 */
	public static void startLoginForResult(Context context, int requestcode, ILoginSuccess loginCallBack) {
		// Unlike the other overload, this one skips the CPlus and ZSH checks. It sets the
		// LoginTask callback first, so the callback is in place whichever path opens the login.
		IdealLogin idealLogin = ((PublicApplication) context.getApplicationContext()).getIdealLogin();
		LoginTask.setLoginCallBack(loginCallBack);
		if (idealLogin != null) {
			idealLogin.dealLogin();
		} else {
			Intent intent = new Intent();
			intent.setClass(context, LoginActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			((Activity) context).startActivityForResult(intent, requestcode);
		}
	}

    /**
     * Reads a class name from appId.xml under "activity" and instantiates it through its no-arg
     * constructor; the class must implement IAfterStartpageInterface. Any failure (missing name,
     * unknown class, failed cast) is printed and swallowed, so nothing opens. The callback ignores
     * both outcomes.
     */
    private static void startCPlusLoginActivity(Context context){
		String activityClass = AppSystem.getInstance().readXMLFromAssets("appId.xml", "activity");
		try {
			Class<?> clz = Class.forName(activityClass);
			IAfterStartpageInterface instance = (IAfterStartpageInterface)clz.newInstance();
			instance.startAfterStartpage(context, new ICallBack<String>() {
				public void fail(String error) {
				}

				public void success(boolean result) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and blanks it in the recent-apps
        // preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.login_code);
		mContext = this;
		// Must run after setContentView because it looks up views. It must also run before the
		// account restore below, which writes to account_et.
		init();

		Bundle bundle = null;
		Intent localIntent = getIntent();
		if (localIntent != null) {
			bundle = localIntent.getExtras();
		}
		// Only intents built by the full startLogin overload carry these extras. Without a bundle,
		// forceLogin stays false and the message stays null.
		if (bundle != null) {
			forceLogin = bundle.getBoolean(FORCELOGIN);
            hasShow = false;
			message_show = bundle.getString(SHOW_MESSAGE);
			loginrequire = (Loginrequire) bundle.getSerializable(LOGIN_REQUIRE);
			businessMsg = bundle.getString(BUSINESS_MESSAGE);
			businessType = bundle.getInt(BUSINESS_TYPE, -1);
		}

		configDao = new SettingConfigDao(this);
		// Stored credentials are restored only when the last login was not third-party.
		boolean isLastThirdPartLogin =SharedPreferencesUtil.getInstance().isLastestLoginISThirdpart();
		if (!isLastThirdPartLogin) {
			loginAccout = SharedPreferencesUtil.getInstance().getAccount();
			loginPass = SharedPreferencesUtil.getInstance().getPassword();
			if (!TextUtils.isEmpty(loginAccout)) {
				// Only accounts shorter than 12 characters are shown, e.g. an 11-digit number
				// fills the field but a 12-character account leaves it empty.
				if (loginAccout.length() < 12) {
					account_et.setText(loginAccout);
					account_et.setSelection(loginAccout.length());
				}
			}
			// The returned value is not used here.
			configDao.getRememberPass();
		}
		// Enables the onEventMainThread handlers below; onDestroy unregisters.
		EventControler.getDefault().register(this);

		// Runs after init because it adds the third-party view to thirdloginViewLL, which init
		// looks up.
		dealThirdLogin();


		// Estimates keyboard visibility from root height minus the visible frame. Example: root
		// height 2000 and visible 1200 give 800, which is above 100, so the keyboard counts as
		// shown. The hide time is recorded only on a shown-to-hidden change.
		final View activityRootView = findViewById(R.id.loginactivityrootlayout);
		activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						Rect r = new Rect();
						activityRootView.getWindowVisibleDisplayFrame(r);
						int heightDiff = activityRootView.getRootView()
								.getHeight() - (r.bottom - r.top);
						if (heightDiff > 100) { // 说明键盘是弹出状态
							isSoftKeyBoardShow = true;
							lastSoftKeyBoardStatus = false;
							softKeyBoardHidenTime = 0;
						} else { // 键盘收起了
							if (isSoftKeyBoardShow){
								lastSoftKeyBoardStatus = true;
								softKeyBoardHidenTime = System.currentTimeMillis();
							}
							isSoftKeyBoardShow = false;
						}
					}
				});
        // Runs last, so an account from SharePreferenceScheme overwrites the one restored above.
        setInitData();
	}

	/**
	 * Starts one-click login only when "OneClickLoginIsEnable" in appId.xml is exactly "1" and
	 * checkSim passes. The implementation is looked up once and cached in jiGuangInterface.
	 * isFastLoginPage records whether its page was started.
	 */
	private void checkFastLogin(){
		String enable = AppSystem.getInstance().readXMLFromAssets("appId.xml", "OneClickLoginIsEnable");
		if(!"1".equals(enable)){
			return;
		}
		if(!checkSim()){
		    return;
        }
		if(jiGuangInterface == null)
			jiGuangInterface = (JiGuangInterface) ImplerControl.getInstance().getImpl("JiGuangLib", "JiGuangInterface", null);
		if(jiGuangInterface != null){
			jiGuangInterface.initFastLogin(false,this);
			jiGuangInterface.startFastlogin(this, businessMsg, businessType);
			isFastLoginPage = true;
		}else{
			isFastLoginPage = false;
		}
	}
    /**
     * super finishes the activity first. While the one-click page is flagged, back only clears
     * that flag; otherwise a CloseLoginEvent goes to every listener, this activity included.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(isFastLoginPage){
            isFastLoginPage = false;
        }else{
            CloseLoginEvent event = new CloseLoginEvent();
            EventControler.getDefault().post(event);
            finish();
        }
    }

    private String businessMsg;
	private int businessType;
	/**
	 * The provider comes from the component registry. A null provider, or hasShowCondition
	 * returning false, leaves the third-party area empty. Otherwise the view drops its
	 * msgcodeLogin entry, and its start callbacks route password, company and one-click logins to
	 * their screens; other types are ignored.
	 */
	private void dealThirdLogin() {
		loginProvider = (IThirdLoginProvider) com.jh.component.getImpl.ImplerControl.getInstance()
				.getImpl(ThirdLoginConstants.ThirdLogin, "IThirdLoginProvider", null);
		if (loginProvider != null) {
			boolean hasShowCondition = loginProvider.hasShowCondition();
			if (hasShowCondition) {
				thirdView = loginProvider.getThirdLoginView(this);
				thirdView.removeData(ThirdLoginType.msgcodeLogin);
				thirdView.setLoginStatusChangeListener(new IThirdLoginStatusChange() {
					@Override
					public void onStart(ThirdLoginType loginType) {
						switch (loginType){
							case pwdLogin:
								startActivity(LoginPasswordActivity.getIntent(LoginActivity.this, businessMsg, businessType));
								break;
							case companyLogin:
								LoginEnterpriseActivity.startActivity(LoginActivity.this, businessMsg, businessType);
								break;
							case onekeyLogin:
								checkFastLogin();
								break;
						}
					}

					// The posted LoginSuccessEvent comes back to onEventMainThread here, which
					// sets RESULT_CODE and finishes.
					@Override
					public void onSucess(ThirdLoginType loginType) {
						LoginActivity.this.showToast("登录成功");
						isStartThirdLogin = false;
						LoginActivity.this.hideLoading();
						LoginSuccessEvent event = new LoginSuccessEvent();
						EventControler.getDefault().post(event);
					}



					@Override
					public void onCancel(ThirdLoginType loginType) {
						LoginActivity.this.showToast("登录取消");
						isStartThirdLogin = false;
						LoginActivity.this.hideLoading();
					}

					@Override
                    public void onError(ThirdLoginType loginType, String loginInfo) {
                        LoginActivity.this.showToast("登录失败");
                        isStartThirdLogin = false;
                        LoginActivity.this.hideLoading();
                    }

                    // Finishes without posting LoginSuccessEvent, so no result code is set.
                    @Override
                    public void onBind(ThirdLoginType loginType) {
                        LoginActivity.this.hideLoading();
						LoginActivity.this.finish();
                    }
				});

				// A view that still has a parent throws IllegalStateException on addView, so it is
				// detached first. Note this empties that old parent entirely.
				if (thirdView != null) {
					thirdloginViewLL.removeAllViews();
					if (((View) thirdView).getParent() != null) {
						((ViewGroup) ((View) thirdView).getParent()).removeAllViews();
					}
					thirdloginViewLL.addView((View) thirdView);
				}
			}
		}
	}

	private IThirdLoginProvider loginProvider;
	private IThirdLoginView thirdView;
	private boolean isStartThirdLogin = false;
	/**
	 * resultCode 10000000 marks a pick from ChangeAreaCodeActivity, started with request code 1.
	 * In that branch, data must be non-null and carry an "AREACODE" extra, or this throws. Every
	 * other result goes to the third-party view.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 10000000){
			AreaCodeBean.DataBean item = (AreaCodeBean.DataBean) data.getSerializableExtra("AREACODE");
			String phoneCode = item.getCode();
			AreaCode = item.getCode();
			selectCode.setText(phoneCode);
		}else{
			if(thirdView != null){
				thirdView.onActivityResult( requestCode,  resultCode,  data);
			}
		}
	}

	/**
	 * The scheme account is used once: it is cleared right after being copied in. The cursor moves
	 * to the end only for accounts of up to 11 characters.
	 */
	private void setInitData() {

		String account = SharePreferenceScheme.getInstance(this).getAccount();
		if (!TextUtils.isEmpty(account)) {
			account_et.setText(account);
			if(account.length()<=11) {
				account_et.setSelection(account.length());
			}
		}
		SharePreferenceScheme.getInstance(this).clear();
	}

	@Override
	public void init() {

		LoginAgreeView = (LoginAgreeNewView) findViewById(R.id.login_agree_view);
		LoginAgreeView.setSwitchViewVisible(View.VISIBLE);
		LoginAgreeView.setOnAgreeClickListener(this);

		titleView = (LoginTitleView) findViewById(R.id.login_title_view);
		titleView.setOnLoginTitleViewListener(this);
		loginBt = (TextView) findViewById(R.id.get_code_btn);
		account_login = (TextView) findViewById(R.id.account_login);
		tv_enterprise_login = (TextView) findViewById(R.id.tv_enterprise_login);
		normalColor = loginBt.getCurrentTextColor();
		loginBt.setOnClickListener(this);
		account_login.setOnClickListener(this);
		tv_enterprise_login.setOnClickListener(this);

		phoneClearView = (ImageView) findViewById(R.id.phone_clear_view);
		selectCode = (TextView) findViewById(R.id.select_code);
		selectCode.setOnClickListener(this); //  选择区号
		phoneClearView.setOnClickListener(this); // 清除输入框内容

		changeLoginView = LayoutInflater.from(this).inflate(R.layout.change_login_type, null);
		ll_code_login = (LinearLayout) findViewById(R.id.ll_code_login);
		changeLoginContainer = (LinearLayout) changeLoginView.findViewById(R.id.change_login_container);
		ImageView changeLogoView = (ImageView) changeLoginView.findViewById(R.id.change_logo_view);
		changeLogoView.setBackgroundResource(R.drawable.login_password_logo);
		TextView changeTextView = (TextView) changeLoginView.findViewById(R.id.change_text_view);
		changeTextView.setText("账号密码");
		changeLoginContainer.setOnClickListener(this);

		account_et = (EditText) findViewById(R.id.load_account);
		// Snapshot taken before any stored account is written to the field. Later edits do not
		// update this field.
		account = account_et.getText().toString().trim();

		account_et.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			// The clear icon shows only for non-empty text. The button is enabled only when
			// LoginKeyBoardUtil.isCheckAccount accepts the text and the agreement is ticked;
			// onAgreeClick applies the same rule from the other side.
			@Override
			public void afterTextChanged(Editable s) {
				String accountStr = s.toString();
				if (!TextUtils.isEmpty(accountStr)){
					phoneClearView.setVisibility(View.VISIBLE);
				}else {
					phoneClearView.setVisibility(View.GONE);
				}
				if (LoginKeyBoardUtil.isCheckAccount(accountStr)&&isSelected) {
					loginBt.setEnabled(true);
				} else {
					loginBt.setEnabled(false);
					if(!TextUtils.isEmpty(accountStr)){
						accountStr.length();
					}
				}

			}
		});
		// Sets the hint font to size 18 while keeping the hint text from the layout.
		ViewUtils.setEditTextHintFont(account_et,account_et.getHint(),18);
		thirdloginViewLL = (LinearLayout) findViewById(R.id.thirdloginViewLL);
		other_login_title = (LinearLayout)findViewById(R.id.other_login_title);
		if (BusinessUtil.isZSHPro()) {
			findViewById(R.id.zsh_login_notify).setVisibility(View.VISIBLE);
		}
		sendAreaCode();

	}
	
	/**
	 * CLEAR_TOP reuse lands here. Only forceLogin, the message and loginrequire are refreshed;
	 * businessMsg, businessType and hasShow keep their earlier values. onResume then shows the
	 * message if none was shown yet and acts on loginrequire.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		LogUtil.println("login onNewIntent");
		Bundle bundle = null;
		if (intent != null) {
			bundle = intent.getExtras();
		}
		if (bundle != null) {
			forceLogin = bundle.getBoolean(FORCELOGIN);
			message_show = bundle.getString(SHOW_MESSAGE);
			loginrequire = (Loginrequire) bundle.getSerializable(LOGIN_REQUIRE);
		}
		super.onNewIntent(intent);
	}

	/**
	 * Only the current account text is saved here.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		LogUtil.println("login onSaveInstanceState");
		outState.putString("loginAccount", account_et.getText().toString());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		LogUtil.println("login onRestoreInstanceState");
		loginAccout = savedInstanceState.getString("loginAccount");
		loginPass = savedInstanceState.getString("loginPass");
		account_et.setText(loginAccout);
		if(account.length()<=11) {
			account_et.setSelection(loginAccout.length());
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	private ImageView phoneClearView;
	@Override
	public void onClick(View view) {
		if(view == loginBt){
			//处理登录按钮请求存储权限
			JHPermission.getInstance(this).preparePermissions(JHPermission.PERMISSIONS_STORAGE, new Runnable() {
				@Override
				public void run() {
					if (inputMethodManagerisShow()) {
						LoginKeyBoardUtil.hideSoftInputMethod(LoginActivity.this);
					}
					Log.e("alexdev", "run: ");
					startActivity(CodeActivity.getIntent(LoginActivity.this, account_et.getText().toString().trim(),
							businessMsg, AreaCode, businessType, 3));
				}
			},"请您开启存储权限!");
		}else if(view == phoneClearView){
			account_et.setText("");
		}
		else if (view == changeLoginContainer) {
           startActivity(LoginPasswordActivity.getIntent(LoginActivity.this, businessMsg, businessType));
		}else if(view == account_login){
			startActivity(LoginPasswordActivity.getIntent(LoginActivity.this, businessMsg, businessType));
		}else if(view == tv_enterprise_login){
			LoginEnterpriseActivity.startActivity(LoginActivity.this, businessMsg, businessType);
		} else if (view == selectCode) {
			Intent intent = new Intent(this,ChangeAreaCodeActivity.class);
			startActivityForResult(intent,1);
			Log.e("alexdev", "onClick: 1111111");
		}
	}

	private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }

    };


    /**
     * 检查定位权限是否申请
     * @return
     */
    public boolean checkLocationPermission() {
        int checkPermission = checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION");
        return checkPermission == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Non-null only while registered. unregisterLocationListener nulls it, so the next
     * getCurrentAddress builds a new one.
     */
    private JHLocationListener locationListener = null;
    /**
     * Set by location detection or the area-code picker, shown in selectCode, and passed to
     * CodeActivity.
     */
    String AreaCode = "";
    /**
     * 获取当前地址
     */
    private void getCurrentAddress() {
        if (locationListener == null) {
            locationListener = new JHLocationListener() {

                @Override
                public void onLocationChanged(LocationInfo locationInfo, boolean isChangeCity) {
                    unregisterLocationListener();
                    //获取定位信息
                    double lat = locationInfo.getLatitude();
                    double lng = locationInfo.getLongitude();
                    // One-element arrays let the anonymous callbacks write values that the
                    // captured, effectively final locals cannot hold directly.
                    final String[] countryCode = {"CHN"};
                    final String[] ISOCountryCode = {"CHN"};
                    Log.e("alexdev", "onLocationChanged: " +
                            lat+"==="+lng+"=="+locationInfo.getCountry());
                    try {
                        Geocoder gcd = new Geocoder(LoginActivity.this, Locale.getDefault());
                        // Asks for at most one address. If the lookup throws, or returns nothing,
                        // both codes stay "CHN".
                        List<Address> addresses = gcd.getFromLocation(lat,lng,1);
						 if (addresses != null && !addresses.isEmpty()) {
							 Locale locale = addresses.get(0).getLocale();
							 ISOCountryCode[0] = locale.getISO3Country();
							 countryCode[0] = locale.getCountry();
						 } else {
							 countryCode[0] = "CHN";
							 ISOCountryCode[0] = "CHN";
						 }
					} catch (Exception e) {
                        Log.e("alexdev", "onLocationChanged: "+lat+"=="+lng+"=="+Locale.getDefault().getCountry());
                        Log.e("alexdev", "onLocationChanged: "+e.toString());
                    }
                    Log.e("alexdev", "sendAreaCode: 1111111111");
                    AreaCodeTask loginTask = new AreaCodeTask(LoginActivity.this, new resultCallBack<AreaCodeBean>() {
                        @Override
                        public void success(AreaCodeBean bean ) {
                            if (bean.getData() != null){
                                List<AreaCodeBean.DataBean> areaCodes = bean.getData();
                                for (AreaCodeBean.DataBean areaCode : areaCodes) {
                                    if (areaCode.getCountryERCode().equals(countryCode[0]) || areaCode.getCountryERCode().equals(ISOCountryCode[0])){
                                        AreaCode = areaCode.getCode();
                                    }
                                }
                            }else {
                                // Used only when the response has no data list.
                                AreaCode = "+86";
                            }
                            selectCode.setText(AreaCode);
                        }

                        @Override
                        public void failed(String error) {

                        }

						@Override
						public void failed(String s, String s1) {

						}
					});
                    executeExclude(loginTask);
                }

                @Override
                public void onError(String error, String errorMsg) {
                    LocationStatus.showLocationErrorMsg(errorMsg);
                }

                @Override
                public void onComponentNotExisted() {

                }
            };
        }
        LocationService.getInstance().registerListener(getApplicationContext(), -1, locationListener);

    }
    /**
     * Unregisters the listener and toasts that the location could not be obtained.
     */
    private class LocationTimeOut implements Runnable {

        @Override
        public void run() {
            unregisterLocationListener();
            BaseToastV.getInstance(getApplicationContext()).showToastShort("获取地理位置失败");
        }
    }
    private Runnable delayCallBack = new LocationTimeOut();

    /**
     * 注销定位监听
     */
    private void unregisterLocationListener() {
        if (locationListener != null) {
            LocationService.getInstance().unregisterListener(locationListener);
            locationListener = null;
        }
    }
	private void getAreaCode() {
	}
	/**
	 * Does not ask for permission. Without it the user only sees a toast, and AreaCode stays ""
	 * unless picked manually.
	 */
	private void sendAreaCode(){
        if(checkLocationPermission()){
            getCurrentAddress();
        }else{
            BaseToastV.getInstance(getApplicationContext()).showToastShort("未开启获取地理位置权限，定位失败");
        }
	}

	/**
	 * When the task list is null or the top task holds at most one activity, it relaunches the
	 * app's launch intent with CLEAR_TOP, so closing the login does not leave the app with nothing
	 * open. On newer Android versions getRunningTasks reports only the caller's own tasks.
	 */
	private void dealStartApp() {
		ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(2);
		if (tasks == null || tasks.get(0).numActivities <= 1) {
			Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		}
	}

	/**
	 * Returns InputMethodManager.isActive(), which reports whether any view is active in the input
	 * method, not strictly whether the keyboard is on screen.
	 */
	private boolean inputMethodManagerisShow() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The context must be an Activity for the cast. It returns early on a null context or when no
	 * view has focus, then hides the keyboard through the focused view's window token.
	 */
	public static void hideSoftInputMethod(Context context) {
		if (context == null) {
			return;
		}

		Activity avt = (Activity) context;
		if (avt.getCurrentFocus() == null) {
			return;
		}

		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

		IBinder ibinder = avt.getCurrentFocus().getWindowToken();
		if (ibinder != null) {
			imm.hideSoftInputFromWindow(ibinder, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}


	/**
	 * Does nothing unless ContextDTO holds an origin string. It re-serializes the ContextDTO from
	 * the ReturnInfo and starts the socket with the app id and user id, then queues OrgLoginTask
	 * only when userId is non-empty. On success it sets status code 1 for the last user and posts
	 * the CCP notice plus an "oa_msg" InitSocketEvent. On failure it posts the error, which must
	 * be a String or the cast throws.
	 */
	public static void loginSuccessInitSocket() {
		String userinfo = ContextDTO.getOriginString();
		if (userinfo != null) {
			String userId = ContextDTO.getInstance().getLoginUserID();
			// 获取登陆用户相关信息
			String contextDTO = GsonUtil.format(GsonUtil.parseMessage(userinfo, ContextDTO.ReturnInfo.class)
					.getContextDTO());
			// 初始化socket
			SocketApi.getInstance(AppSystem.getInstance().getContext()).initSocket(
					AppSystem.getInstance().getAppId(), ContextDTO.getUserId());
			// //////////////////一次性登录oa////////////////////////////////

			OrgLoginTask loginTask = new OrgLoginTask(AppSystem.getInstance().getContext(), userId, contextDTO,
					new ITaskCallBack() {

						@Override
						public void success(Object result) {
							UpdateOrgInfoUtils.getInstance().setUserStatusCode(AppSystem.getInstance().getContext(),
									ILoginService.getIntance().getLastUserId(), 1);
							LoginSuccessNotifyCCPEvent event = new LoginSuccessNotifyCCPEvent();
							EventControler.getDefault().post(event);
							InitSocketEvent event1 = new InitSocketEvent();
							event1.setContext(AppSystem.getInstance().getContext());
							event1.setMsgType("oa_msg");
							EventControler.getDefault().post(event1);
						}

						@Override
						public void fail(Object e) {
							LoginFailNotifyCCPEvent event = new LoginFailNotifyCCPEvent();
							event.setError((String) e);
							EventControler.getDefault().post(event);
						}
					});
			if (!TextUtils.isEmpty(userId)) {
				excutor.appendTask(loginTask);
			}else{
				try {
					// Thrown and caught at once, so an empty userId only produces a printed stack
					// trace.
					throw new JHException("Network_requests_userId_is_empty");
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Third-party login completion only starts the socket here. Finishing happens when
	 * LoginSuccessEvent arrives.
	 */
	public void onEventMainThread(ThirdLoginEvent event){
		loginSuccessInitSocket();
	}

    public void onEventMainThread(CloseLoginEvent event){
        finish();
    }

	/**
	 * Also fired by the third-party onSucess callback. The caller sees RESULT_CODE (2000) as the
	 * result.
	 */
	public void onEventMainThread(LoginSuccessEvent event) {
		setResult(RESULT_CODE);
		finish();
	}


	@Override
	protected Dialog onCreateDialog(int id, final Bundle args) {
		if (id == SHOWDIALOG) {
			final NewsPushDialog dia = new NewsPushDialog(this, false);
			dia.setTitle("提示");
			dia.setLeftMsg("确定");
			dia.setMessage(message_show);
			dia.setLeftButtonOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dia.dismiss();
				}
			});
			dia.setRightVisibility(8);
			return dia;
		} else {
			return super.onCreateDialog(id, args);
		}
	}

	@Override
	protected void onResume() {
        // hasShow limits the message dialog to once per activity instance; onCreate resets it.
        if (!hasShow && !TextUtils.isEmpty(message_show)) {
            hasShow = true;
            showDialog(SHOWDIALOG, null);
        }

        // Fills the field from loginrequire and runs the same click path as a tap, which leads to
        // the permission prompt and CodeActivity. Nulling it afterwards stops this from repeating
        // on later resumes.
        if (loginrequire != null) {
            account_et.setText(loginrequire.getLogin_account());
            if(account.length()<=11) {
				account_et.setSelection(loginrequire.getLogin_account().length());
			}
            loginBt.performClick();
            loginrequire = null; // 启动了一次之后就重置掉
        }
		super.onResume();
	}

	
	
	@Override
	public void onLeftClick() {
		ILoginService.getIntance().sendLoginCancel(mContext);

		if (inputMethodManagerisShow()) {
			hideSoftInputMethod(LoginActivity.this);
		}
		if (forceLogin) {
			showToast(R.string.login_first);
		} else {
			dealStartApp();
            CloseLoginEvent event = new CloseLoginEvent();
            EventControler.getDefault().post(event);
            LoginTask.setLoginCallBack(null);
            finish();
		}
	}
	
	@Override
	public void onRightClick() {
		startActivity(RegisterActivity.getIntent(this));
	}

	private View changeLoginView;
	private LinearLayout changeLoginContainer;
    private LinearLayout thirdloginViewLL;

	@Override
	protected void onDestroy() {
		EventControler.getDefault().unregister(this);
		/**
		 * 极光
		 */
		if(jiGuangInterface!=null)
			jiGuangInterface.onDestory();
		unregisterLocationListener();
		super.onDestroy();
	}
    /**
     * 极光
     */
    JiGuangInterface jiGuangInterface = null;
    /**
     * Set when the one-click page starts, and cleared by back, closeFaskLogin or turnToOtherLogin.
     */
    boolean isFastLoginPage = false;
	@Override
	public void loginSuccessBack(int type, String uid, String errorInfo) {
		ll_code_login.setVisibility(View.VISIBLE);
		finish();
	}

	@Override
	public void closeFaskLogin() {
		isFastLoginPage = false;
		ll_code_login.setVisibility(View.VISIBLE);
	}

	@Override
	public void turnToOtherLogin() {
		ll_code_login.setVisibility(View.VISIBLE);
		isFastLoginPage = false;
	}

	/**
	 * Returns true without READ_PHONE_STATE and when an exception occurs, so one-click login is
	 * still attempted. With the permission, it is true only when at least one subscription is
	 * active.
	 */
	private boolean checkSim(){
        boolean isHaveSim = true;
		try{
            SubscriptionManager mSubscriptionManager = SubscriptionManager.from(this);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
            int phoneCount = mSubscriptionManager.getActiveSubscriptionInfoCount();
            isHaveSim = (phoneCount != 0);
		}catch (Exception e){
		}
		return isHaveSim;
	}

	@Override
	public boolean onKeyDown(int KeyValue, KeyEvent event) {
		boolean result;
		if(KeyValue == KeyEvent.KEYCODE_BACK){
			// Same handling as the title's back button, except that no CloseLoginEvent is posted.
			// The key is passed on to super unless forced login is active.
			ILoginService.getIntance().sendLoginCancel(mContext);

			if (inputMethodManagerisShow()) {
				hideSoftInputMethod(LoginActivity.this);
			}
			if (forceLogin) {
				showToast(R.string.login_first);
				return true;
			} else {
				 // Relaunches the app if this was its only activity before finishing, as
				 // onLeftClick does.
				 dealStartApp();
				LoginTask.setLoginCallBack(null);
				finish();
			}
		}
		result = super.onKeyDown(KeyValue,event);
		return result;
	}

	/**
	 * Set only by onAgreeClick; the account watcher reads it to gate loginBt.
	 */
	private boolean isSelected = false;//是否选择协议

	@Override
	public void onAgreeClick(boolean isCheck) {
		isSelected = isCheck;
		if(LoginKeyBoardUtil.isCheckAccount(account_et.getText().toString()) && isCheck){
			loginBt.setEnabled(true);
		}else{
			loginBt.setEnabled(false);
			if (!LoginKeyBoardUtil.isCheckAccount(account_et.getText().toString().trim())) {
				showToast(R.string.input_correct_number_format);
			}
		}
	}

	/**
	 * Found in init, where its switch is made visible and this activity becomes its agree
	 * listener.
	 */
	private LoginAgreeNewView LoginAgreeView;
}
