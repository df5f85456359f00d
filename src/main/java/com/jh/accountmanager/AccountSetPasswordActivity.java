/*
 * Screen where the user types a new password twice, watches each strength rule turn green or red
 * while typing, and submits. Every text change runs buttonCanClickOrNot, which sets three rule
 * flags, enables submit only when all of them pass, and repaints the button through applySkin from
 * its selected state. Submitting hands both fields to SetPasswordPresent. Its callback either
 * finishes the screen for a logged-in user or logs in with the stored account and the new
 * password, and LoginPresenter reports back through onLoginSuccess and onLoginFild. Page load,
 * unload and the confirm click are sent as collection events.
 */
package com.jh.accountmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.app.util.BaseToast;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.common.login.ILoginService;
import com.jh.common.login.SharedPreferencesUtil;
import com.jh.common.login.interfaceview.InterfaceLoginView;
import com.jh.common.login.presenter.LoginPresenter;
import com.jh.common.utils.SettingConfigDao;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.themecomponent.uitls.JHThemeUtil;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.jh.util.PasswordWordUtils;
import com.pelmedor.commonlib.accountmanager.R;

import java.util.UUID;

public class AccountSetPasswordActivity extends JHBaseSkinActivity implements View.OnClickListener, InterfaceLoginView {

    private EditText et_password, et_password_confirm;
    private TextView tv_submit;
    private ImageView iv_password, iv_password_confirm, iv_password_length, iv_password_letter, iv_password_special_char;
    private TextView tv_password_length, tv_password_letter, tv_password_special_char;
    private JHTitleBar titleBar;
    private SetPasswordPresent present;

    /**
     * Empty until the first onResume, and the click-event overload of collectPageData never sends
     * it.
     */
    private String actionId = "";

    /**
     * Rule results written by buttonCanClickOrNot and read at its end to decide whether submit is
     * enabled.
     */
    private boolean containsUpperCaseAndLowerCaseAndDigit;
    private boolean containsSpecialCharacters;
    private boolean isPasswordLength;

    private LoginPresenter loginPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_set_password);
        // Built with this activity as both context and login view, so login results arrive at
        // onLoginSuccess and onLoginFild. It must exist before the presenter callback can call
        // loadApp.
        loginPresenter = new LoginPresenter(this, this, new SettingConfigDao(this), "", 0);
        initView();
    }

    /**
     * Launches the screen with no extras, since the activity reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSetPasswordActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        titleBar = (JHTitleBar) findViewById(R.id.titleBar);
        et_password = (EditText) findViewById(R.id.et_password);
        et_password_confirm = (EditText) findViewById(R.id.et_password_confirm);
        iv_password = (ImageView) findViewById(R.id.iv_password);
        iv_password_confirm = (ImageView) findViewById(R.id.iv_password_confirm);
        tv_submit = (TextView) findViewById(R.id.tv_submit);

        iv_password_length = (ImageView) findViewById(R.id.iv_password_length);
        iv_password_letter = (ImageView) findViewById(R.id.iv_password_letter);
        iv_password_special_char = (ImageView) findViewById(R.id.iv_password_special_char);

        tv_password_length = (TextView) findViewById(R.id.tv_password_length);
        tv_password_letter = (TextView) findViewById(R.id.tv_password_letter);
        tv_password_special_char = (TextView) findViewById(R.id.tv_password_special_char);

        titleBar.setTitleText("设置密码");
        titleBar.setLeftImg(UniversalImageUtils.getInstance().getIconBackDark());
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {

            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });

        // Starts disabled and unselected, so the applySkin call at the end of initView paints the
        // unable colours until the rules pass.
        tv_submit.setEnabled(false);
        tv_submit.setSelected(false);

        iv_password.setOnClickListener(this);
        iv_password_confirm.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only warns once the text exceeds 16 characters; nothing is trimmed here, and
                // SetPasswordPresent's 6 to 16 check rejects such a password if it is submitted.
                if (s.length() > 16) {
                    BaseToast.getInstance(AccountSetPasswordActivity.this, "最大只能输入16字").show();
                }
                buttonCanClickOrNot();
            }
        });
        et_password_confirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same warning for the confirm field. Changes here also rerun the rules, because
                // submit needs both fields to be non-empty.
                if (s.length() > 16) {
                    BaseToast.getInstance(AccountSetPasswordActivity.this, "最大只能输入16字").show();
                }
                buttonCanClickOrNot();
            }
        });
        present = new SetPasswordPresent(new ChangePassWordCallback() {
            @Override
            public void success(String result) {
                // A logged-in user has only changed the password, so the screen closes with the
                // server message. Otherwise this was a reset, and the app logs in with the saved
                // account and the password from the confirm field, which checkPwd has already
                // matched to the first field.
                if (ILoginService.getIntance().isUserLogin()) {
                    hideLoading();
                    BaseToast.getInstance(AccountSetPasswordActivity.this, result).show();
                    finish();
                } else {
                    showLoading("正在登录...", true);
                    loginPresenter.loadApp(SharedPreferencesUtil.getInstance().getAccount()
                            , et_password_confirm.getText().toString(), false);
                }
            }

            @Override
            public void fail(String message) {
                // Also reached for local validation failures from checkPwd, which is what clears
                // the loading dialog shown before submit.
                hideLoading();
                BaseToast.getInstance(AccountSetPasswordActivity.this, message).show();
            }
        });
        applySkin();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The null checks cover calls made before initView has bound the views.
        if (titleBar != null) {
            titleBar.refrushSkinView(this);
        }
        if (tv_submit != null) {
            // Selected means all rules passed. This state, set in buttonCanClickOrNot, chooses the
            // normal or the unable theme colours, each drawn on a 4dp rounded background.
            if (tv_submit.isSelected()) {
                GradientDrawable gradientDrawableNormal = new GradientDrawable();
                gradientDrawableNormal.setCornerRadius(dip2px(4));
                gradientDrawableNormal.setColor(JHThemeUtil.getColor(this, R.color.theme_button_background_normal));
                tv_submit.setBackground(gradientDrawableNormal);
                tv_submit.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_normal));
            } else {
                GradientDrawable gradientDrawableNormal = new GradientDrawable();
                gradientDrawableNormal.setCornerRadius(dip2px(4));
                gradientDrawableNormal.setColor(JHThemeUtil.getColor(this, R.color.theme_button_background_unable));
                tv_submit.setBackground(gradientDrawableNormal);
                tv_submit.setTextColor(JHThemeUtil.getColor(this, R.color.theme_button_text_unable));
            }
        }
    }

    public void buttonCanClickOrNot() {
        String newPassword = et_password.getText().toString();
        String confirmPassword = et_password_confirm.getText().toString();
        // Each rule is tested on the first field only and is false for empty text. The confirm
        // field only has to be non-empty, and equality with the first field is checked later by
        // SetPasswordPresent.
        if (!TextUtils.isEmpty(newPassword) && PasswordWordUtils.isPasswordLengthValid(newPassword)) {
            iv_password_length.setImageResource(R.drawable.icon_green_check_mark);
            tv_password_length.setTextColor(Color.parseColor("#04A174"));
            isPasswordLength = true;
        } else {
            iv_password_length.setImageResource(R.drawable.icon_red_check_mark);
            tv_password_length.setTextColor(Color.parseColor("#EA3149"));
            isPasswordLength = false;
        }

        if (!TextUtils.isEmpty(newPassword) && PasswordWordUtils.containsUpperCaseAndLowerCaseAndDigit(newPassword)) {
            iv_password_letter.setImageResource(R.drawable.icon_green_check_mark);
            tv_password_letter.setTextColor(Color.parseColor("#04A174"));
            containsUpperCaseAndLowerCaseAndDigit = true;
        } else {
            iv_password_letter.setImageResource(R.drawable.icon_red_check_mark);
            tv_password_letter.setTextColor(Color.parseColor("#EA3149"));
            containsUpperCaseAndLowerCaseAndDigit = false;
        }

        if (!TextUtils.isEmpty(newPassword) && PasswordWordUtils.containsSpecialCharacters(newPassword)) {
            iv_password_special_char.setImageResource(R.drawable.icon_green_check_mark);
            tv_password_special_char.setTextColor(Color.parseColor("#04A174"));
            containsSpecialCharacters = true;
        } else {
            iv_password_special_char.setImageResource(R.drawable.icon_red_check_mark);
            tv_password_special_char.setTextColor(Color.parseColor("#EA3149"));
            containsSpecialCharacters = false;
        }

        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword) && isPasswordLength && containsSpecialCharacters && containsUpperCaseAndLowerCaseAndDigit) {
            tv_submit.setSelected(true);
            tv_submit.setEnabled(true);
        } else {
            tv_submit.setSelected(false);
            tv_submit.setEnabled(false);
        }
        // Repaints the button, because the selected state just set decides its colours.
        applySkin();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_password) {
            // Selected means the text is shown: HideReturnsTransformationMethod displays plain
            // text, and PasswordTransformationMethod masks it.
            iv_password.setSelected(!iv_password.isSelected());
            et_password.setTransformationMethod(iv_password.isSelected() ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Changing the transformation resets the cursor, so it is moved back after the last
            // character.
            int len = et_password.getText().toString().length();
            et_password.setSelection(len);
        } else if (v.getId() == R.id.iv_password_confirm) {
            iv_password_confirm.setSelected(!iv_password_confirm.isSelected());
            et_password_confirm.setTransformationMethod(iv_password_confirm.isSelected() ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            int len = et_password_confirm.getText().toString().length();
            et_password_confirm.setSelection(len);
        } else if (v.getId() == R.id.tv_submit) {
            hideKeyBoard(v);
            // Loading is shown before submit because every failure, local or remote, ends in the
            // callback's hideLoading.
            showLoading();
            present.submit(et_password.getText().toString(), et_password_confirm.getText().toString());
            collectPageData("clk_btn_queding");
        }
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 4dp gives 0.5 + 11.0 = 11.5, which is cast to
     * 11; at density 3 it gives 12.5, which is cast to 12.
     */
    public int dip2px(float f) {
        return (int) (0.5f + f * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every view in the window returns the same window token, so et_password works even
            // when the confirm field has focus.
            hideKeyBoard(et_password);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void hideKeyBoard(View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh id for each visit lets the onload event sent here be paired with the unload
        // event sent in onPause.
        actionId = UUID.randomUUID().toString();
        collectPageData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        collectPageData(false);
    }

    private void collectPageData(boolean isLoad) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setActionid(actionId);
        dto.setSys_name("module_wode");
        dto.setService_type("page_shezhimima");
        dto.setOper_type(isLoad ? "onload_page" : "unload_page");
        JHCollectUtils.collectData(dto);
    }

    /**
     * Click events carry no action id, unlike the load and unload events.
     */
    private void collectPageData(String oper_type) {
        CollectLocationDto dto = new CollectLocationDto();
        dto.setSys_name("module_wode");
        dto.setService_type("page_shezhimima");
        dto.setOper_type(oper_type);
        JHCollectUtils.collectData(dto);
    }

    /**
     * Both login outcomes only clear the loading dialog, and the screen stays open either way.
     */
    @Override
    public void onLoginSuccess() {
        hideLoading();
    }

    @Override
    public void onLoginFild(String errorMsg) {
        hideLoading();
    }
}
