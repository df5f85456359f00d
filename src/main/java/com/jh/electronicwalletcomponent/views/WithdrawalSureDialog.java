/*
 * Shows a bottom-anchored confirmation dialog for a withdrawal with three alternative panels. When
 * payMode is "20", a panel asks for a name and shows the masked phone number. For any other mode
 * it shows either the bound account's avatar and nickname or an unbound prompt, depending on
 * is_bound. Button clicks go to three abstract hooks, onSure, onModifyAccount and onWxBound, which
 * a subclass must implement. phone and payMode must be non-null, because onCreate and initView
 * call methods on them.
 */
package com.jh.electronicwalletcomponent.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponent.mvp.utils.StrService;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.ViewUtils;

/**
 * 提现的确认弹窗
 *
 */
public abstract class WithdrawalSureDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private String phone, wx_header, wx_nick, payMode;

    private RelativeLayout rl_alipay, rl_wechatpay, rl_un_bound;
    private ImageView iv_cancel, iv_cancel1, iv_cancel2, iv_header;
    private Button btn_sure, btn_modify_account, btn_sure1, btn_sure2;
    private EditText edt_name;
    private TextView tv_phone, tv_header;
    /**
     * Side length of the avatar image in pixels, scaled from a 375-unit-wide design.
     */
    private double size;

    private boolean is_bound;

    public WithdrawalSureDialog(Context context, String phone, String payMode, String wx_header, String wx_nick, boolean is_bound) {
        super(context, R.style.WheelDialogStyle);
        this.context = context;
        this.phone = phone;
        this.payMode = payMode;
        this.wx_header = wx_header;
        this.wx_nick = wx_nick;
        this.is_bound = is_bound;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lay_withdrawal_sure);

        int width = ViewUtils.getWidth(context);
        // The arithmetic is integer and is done before widening to double. Example: a width of
        // 1080 gives 97200 / 375 = 259.
        size = width * 90 / 375;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        initView();
        initListener();

        //隐藏中间四位伪装手机号码
        StringBuilder builder = new StringBuilder(phone);
        builder = builder.replace(3, 7, "****");
        tv_phone.setText(builder);
    }

    private void initListener() {
        btn_sure.setOnClickListener(this);
        iv_cancel.setOnClickListener(this);
        btn_modify_account.setOnClickListener(this);
        iv_cancel1.setOnClickListener(this);
        btn_sure1.setOnClickListener(this);
        btn_sure2.setOnClickListener(this);
        iv_cancel2.setOnClickListener(this);
    }

    private void initView() {
        rl_alipay = (RelativeLayout) findViewById(R.id.rl_alipay);
        btn_sure = (Button) findViewById(R.id.btn_sure);
        iv_cancel = (ImageView) findViewById(R.id.iv_cancel);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        edt_name = (EditText) findViewById(R.id.edt_name);
        btn_modify_account = (Button) findViewById(R.id.btn_modify_account);
        iv_cancel1 = (ImageView) findViewById(R.id.iv_cancel1);
        rl_wechatpay = (RelativeLayout) findViewById(R.id.rl_wechatpay);
        iv_header = (ImageView) findViewById(R.id.iv_header);
        tv_header = (TextView) findViewById(R.id.tv_header);
        btn_sure1 = (Button) findViewById(R.id.btn_sure1);
        rl_un_bound = (RelativeLayout) findViewById(R.id.rl_un_bound);
        btn_sure2 = (Button) findViewById(R.id.btn_sure2);
        iv_cancel2 = (ImageView) findViewById(R.id.iv_cancel2);

        // Mode "20" selects the name-entry panel and passes edt_name to
        // StrService.setProhibitEmoji.
        if (payMode.equals("20")) {
            StrService.setProhibitEmoji(edt_name, context);
            rl_alipay.setVisibility(View.VISIBLE);
            rl_wechatpay.setVisibility(View.GONE);
        } else {
            rl_alipay.setVisibility(View.GONE);

            if (is_bound) {
                rl_wechatpay.setVisibility(View.VISIBLE);
                // Loads the avatar from wx_header, cropped to a circle.
                JHImageLoader.with(context).url(wx_header).asCircle().into(iv_header);
                tv_header.setText(wx_nick);

            } else {
                // Only rl_un_bound is shown here; its starting visibility otherwise comes from the
                // layout.
                rl_un_bound.setVisibility(View.VISIBLE);
            }
        }

        // Applied in every branch, whichever panel is visible.
        ViewUtils.setViewSize(iv_header, size, size);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each panel has its own close icon, and all three only dismiss.
        if (R.id.iv_cancel == id || R.id.iv_cancel1 == id || R.id.iv_cancel2 == id) {
            dismiss();
        } else if (R.id.btn_sure == id || R.id.btn_sure1 == id) {
            // The name is required only in mode "20"; an empty name shows a toast and returns
            // early, so the dialog stays open.
            if (payMode.equals("20") && TextUtils.isEmpty(edt_name.getText().toString())) {
                Toast.makeText(context, "请输入名字", Toast.LENGTH_SHORT).show();
                return;
            }
            dismiss();
            // Mode "20" passes the entered name, and every other mode passes "".
            if (payMode.equals("20")) {
                onSure(edt_name.getText().toString());
            } else {
                onSure("");
            }
        } else if (R.id.btn_modify_account == id) {
            // Unlike the other buttons, this hook runs before the dismiss.
            onModifyAccount();
            dismiss();
        } else if (R.id.btn_sure2 == id){
            dismiss();
            onWxBound();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Receives the entered name for mode "20", or "" for any other mode.
     */
    public abstract void onSure(String name);

    public abstract void onModifyAccount();

    public abstract void onWxBound();

    /**
     * Back dismisses the dialog, but false is returned, so the event is not reported as consumed.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && this.isShowing()) {
            dismiss();
        }
        return false;
    }

}
