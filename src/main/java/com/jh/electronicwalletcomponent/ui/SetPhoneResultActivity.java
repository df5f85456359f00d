/*
 * Shows the phone number that was just bound, masked, and lets the user go on to the bind-or-check
 * screen. openSetPhoneResultActivity passes the number as the "phone" extra, and onCreate reads it
 * before building the views. handleView masks the number for display, while the button forwards
 * the unmasked value. The activity registers with EventControler in onCreate and unregisters in
 * onDestroy, so while it exists a ResultNotifyEventBean with code 3 closes it.
 */
package com.jh.electronicwalletcomponent.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.R;
import com.jh.electronicwalletcomponentinterface.bean.ResultNotifyEventBean;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.baseapi.JHBaseActivity;

/**
 * 设置手机号成功
 */
public class SetPhoneResultActivity extends JHBaseActivity {

//    标题栏
    private JHTitleBar jh_title_bar;

//    手机号
    private TextView tv_phone;

//    确定按钮
    private Button btn_sure;

    /**
     * Holds the full, unmasked number from the intent; only the displayed copy is masked, so the
     * button still hands on the complete value.
     */
    private String phone;

    /**
     * Static launcher; the extra key "phone" must match the key read in onCreate.
     */
    public static void openSetPhoneResultActivity(Activity activity,String phone) {
        Intent intent=new Intent(activity, SetPhoneResultActivity.class);
        intent.putExtra("phone",phone);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_phone_result);

        // Registers before any view work so that events sent to onEventMainThread reach this
        // screen; it is paired with the unregister in onDestroy.
        EventControler.getDefault().register(SetPhoneResultActivity.this);

        phone=getIntent().getStringExtra("phone");
        initView();

        handleView();
    }

    private void initView() {
        jh_title_bar=findViewById(R.id.jh_title_bar);
        tv_phone=findViewById(R.id.tv_phone);
        btn_sure=findViewById(R.id.btn_sure);
    }

    private void handleView() {
        jh_title_bar.setTitleText("修改手机号");

        // Keeps the first three and last four characters, so 12345678901 becomes 123****8901. The
        // number must have at least 11 characters, or substring throws.
        String phoneSecret=phone.substring(0,3)+"****"+phone.substring(7,11);

        tv_phone.setText("已绑定手机号："+phoneSecret);

        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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

        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BindOrCheckPhoneActivity.openBindOrCheckPhoneActivity(SetPhoneResultActivity.this,phone);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(SetPhoneResultActivity.this);
    }

    /**
     * Receives posted ResultNotifyEventBean events; only code 3 closes the screen, and other codes
     * are ignored.
     */
    public void onEventMainThread(ResultNotifyEventBean eventBean) {
        if (eventBean.getCode()==3) {
            finish();
        }
    }
}
