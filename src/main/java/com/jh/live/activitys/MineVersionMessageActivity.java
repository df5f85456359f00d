/*
 * Shows a firmware version string, passed in the launch intent, under a title bar with a back
 * button.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.livecom.R;

/**
 * A camera's software version, as its details reported it.
 */
public class MineVersionMessageActivity extends JHFragmentActivity {
    /**
     * Extra key shared by startActivity and onCreate; both must use it for the value to arrive.
     */
    private static final String FIRM_WARE = "mine_device_firmware";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_version_message);
        ((TextView) findViewById(R.id.tv_title)).setText("版本信息");
        findViewById(R.id.iv_return).setOnClickListener(v -> finish());
        // A missing or empty extra is shown as an empty text rather than as null.
        String firmWare = getIntent().getStringExtra(FIRM_WARE);
        ((TextView) findViewById(R.id.mine_firmware_tv)).setText(TextUtils.isEmpty(firmWare) ? "" : firmWare);
    }

    public static void startActivity(Context context, String firmWare) {
        Intent intent = new Intent(context, MineVersionMessageActivity.class);
        intent.putExtra(FIRM_WARE, firmWare);
        context.startActivity(intent);
    }
}
