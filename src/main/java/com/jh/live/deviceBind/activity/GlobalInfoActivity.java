/*
 * Gives a recorder channel its live room title. It reads the device type, channel number and
 * serial from the intent, shows the last two, and on save sends the typed title to
 * DeviceModel.submitVideoMachine. The answer comes back through the model's saveResult: its
 * message is always toasted, and only a success moves on to VideoRecorderListActivity and closes
 * this screen.
 */
package com.jh.live.deviceBind.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.deviceBind.ControlDeviceRes;
import com.jh.live.deviceBind.model.DeviceModel;
import com.pelmedor.commonlib.livecom.R;

/**
 * Names the live room of a video recorder's channel: the device and channel, the room title to
 * type; saving binds the channel to the room and opens the store's recorder rooms.
 */
public class GlobalInfoActivity extends JHFragmentActivity {

    /**
     * The extra keys set here must match the ones onCreate reads back.
     */
    public static void startActivity(Context context, int type, String no, String sn) {
        Intent intent = new Intent(context, GlobalInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("no", no);
        intent.putExtra("sn", sn);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_info);
        // Without a type extra the screen assumes 2, the recorder type.
        final int type = getIntent().getIntExtra("type", 2);
        final String no = getIntent().getStringExtra("no");
        final String sn = getIntent().getStringExtra("sn");
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("直播间信息");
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
        ((TextView) findViewById(R.id.tv_device_sn)).setText("设备序列号：" + sn);
        ((TextView) findViewById(R.id.tv_channel_no)).setText("通道：" + no);
        final EditText title = findViewById(R.id.et_title);
        // The model comes from the activity's ViewModel store, so a recreated activity gets the
        // same instance and its LiveData.
        final DeviceModel model = ViewModelProviders.of(this).get(DeviceModel.class);
        // Registered before any save, so no result is missed; a failed request also arrives here,
        // as a ControlDeviceRes built by the model.
        model.getSaveResult().observe(this, new Observer<ControlDeviceRes>() {
            @Override
            public void onChanged(ControlDeviceRes res) {
                JHToastUtils.showShortToast(res.getMessage());
                if (res.isSuccess()) {
                    VideoRecorderListActivity.startActivity(GlobalInfoActivity.this);
                    finish();
                }
            }
        });
        findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = title.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    JHToastUtils.showShortToast("请输入直播间名称");
                    return;
                }
                // titleType 2 marks the title as typed by the user rather than picked from a list.
                model.submitVideoMachine(text, 2, type, no, sn);
            }
        });
    }
}
