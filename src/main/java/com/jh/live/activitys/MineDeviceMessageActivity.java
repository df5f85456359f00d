/*
 * Shows a camera's network and version details. The uid and sn from the Intent choose the request:
 * an sn starting with "01" sends an IO control request, and one starting with "02" asks for
 * network and version info separately. Results arrive through getDeviceMap, which fills the text
 * rows for the chosen type. A delayed message 100 acts as a five-minute timeout, and onDestroy
 * releases the camera component and all pending messages. The firmware version from the results is
 * passed on when the version row is tapped.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jh.app.util.BaseToastV;
import com.jh.camlinterface.contants.JhCamContants;
import com.jh.camlinterface.interfaces.DeviceMessageCallBack;
import com.jh.camlinterface.interfaces.IGetMyCamera;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.livecom.R;

import java.util.HashMap;

public class MineDeviceMessageActivity extends JHFragmentActivity implements DeviceMessageCallBack {
    private TextView device_name_tv, network_state_tv,
            user_connections_tv, ip_address_tv,
            subnet_mask_tv, gateway_tv,
            dns_tv;
    private RelativeLayout version_msg_layout, device_state_rl, device_connection_rl, device_name_rl;
    private TextView mine_title;
    private ImageView mine_back;
    private String uid;
    /**
     * Extra keys shared by startActivity and initView, so both sides read and write the same
     * names.
     */
    private static final String CAMERA_UID = "mine_device_uid";
    private static final String CAMERA_SN = "mine_device_sn";
    private String sn;
    /**
     * Null until getDeviceMap delivers a map, so tapping the version row earlier passes null on.
     */
    private String firmWare;
    /**
     * 0 for serials starting "01" and 1 for "02"; getDeviceMap uses it to choose which rows to
     * fill. Any other prefix leaves it at 0 and sends no request, so only the timeout ends the
     * loading.
     */
    private int camera_type = 0;
    private IGetMyCamera getCamera;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        initView();
        initData();
    }

    private void initView() {
        uid = getIntent().getStringExtra(CAMERA_UID);
        // sn must not be null whenever uid is non-empty, because initData calls startsWith on it.
        sn = getIntent().getStringExtra(CAMERA_SN);
        device_name_tv = this.findViewById(R.id.mine_device_name_tv);
        network_state_tv = this.findViewById(R.id.mine_network_state_tv);
        user_connections_tv = this.findViewById(R.id.mine_user_connections_tv);
        ip_address_tv = this.findViewById(R.id.mine_ip_address_tv);
        subnet_mask_tv = this.findViewById(R.id.mine_subnet_mask_tv);
        gateway_tv = this.findViewById(R.id.mine_gateway_tv);
        dns_tv = this.findViewById(R.id.mine_dns_tv);
        version_msg_layout = this.findViewById(R.id.mine_version_msg);
        mine_title = this.findViewById(R.id.tv_title);
        mine_back = this.findViewById(R.id.iv_return);
        device_state_rl = (RelativeLayout) findViewById(R.id.netstatelayout);
        device_connection_rl = (RelativeLayout) findViewById(R.id.connectnumslayout);
        device_name_rl = (RelativeLayout) findViewById(R.id.mine_device_name_rl);

        mine_title.setText("设备信息");
        mine_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        version_msg_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MineVersionMessageActivity.startActivity(MineDeviceMessageActivity.this, firmWare);
            }
        });
    }

    private void initData() {
        if (!TextUtils.isEmpty(uid)) {
            showLoading("加载中");
            // 5分钟内未返回信息则提示失败
            handler.sendEmptyMessageDelayed(100, 5 * 60 * 1000);
            getCamera = (IGetMyCamera) ImplerControl.getInstance().getImpl(JhCamContants.JHCAMTOOLCOMCONTANTS, "IGetMyCamera", null);
            if (getCamera != null) {
                // The callback is set before the UID and the requests so that results reach
                // getDeviceMap on this activity.
                getCamera.setCallback(this);
                getCamera.setUID(uid);
                if (sn.startsWith("01")) {
                    camera_type = 0;
                    getCamera.sendIOCtrl();
                } else if (sn.startsWith("02")) {
                    camera_type = 1;
                    getCamera.getDevNetInfo(uid);
                    getCamera.getDevVersionInfo(uid);
                }
            } else {
                // The timeout message is still queued here, so the failure toast follows after
                // five minutes unless the activity is destroyed first.
                hideLoading();
                BaseToastV.getInstance(this).showToastShort("未集成金和摄像机组件");
            }
        } else {
            // With an empty uid there is no loading indicator and no timeout, only this toast.
            Toast.makeText(this, "参数为空", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Created during construction on the main thread, so the Handler uses the main looper and the
     * timeout toast runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100) {
                hideLoading();
                Toast.makeText(MineDeviceMessageActivity.this, "获取信息失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getCamera != null) {
            getCamera.onDestroy();
        }
        if (handler != null) {
            // Removing all messages keeps the timeout toast from firing after the activity is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void startActivity(Context context, String uid, String sn) {
        Intent intent = new Intent(context, MineDeviceMessageActivity.class);
        intent.putExtra(CAMERA_UID, uid);
        intent.putExtra(CAMERA_SN, sn);
        context.startActivity(intent);
    }

    @Override
    public void getDeviceMap(HashMap<String, String> deviceMap) {
        // Loading is hidden even for a null map, but message 100 then stays queued, so the failure
        // toast still appears when the five minutes run out.
        hideLoading();
        if (deviceMap != null) {
            handler.removeMessages(100);
            if (camera_type == 1) {
                // The name, state and connection rows are filled only for type 0, so they are
                // hidden for type 1.
                device_name_rl.setVisibility(View.GONE);
                device_state_rl.setVisibility(View.GONE);
                device_connection_rl.setVisibility(View.GONE);
                // A missing key gives null from the map, and the ternary turns null or empty into
                // "".
                ip_address_tv.setText(TextUtils.isEmpty(deviceMap.get("ipAddress")) ? "" : deviceMap.get("ipAddress"));
                subnet_mask_tv.setText(TextUtils.isEmpty(deviceMap.get("subnetMask")) ? "" : deviceMap.get("subnetMask"));
                gateway_tv.setText(TextUtils.isEmpty(deviceMap.get("gateWay")) ? "" : deviceMap.get("gateWay"));
                dns_tv.setText(TextUtils.isEmpty(deviceMap.get("DNS")) ? "" : deviceMap.get("DNS"));
            } else if (camera_type == 0) {
                device_name_tv.setText(TextUtils.isEmpty(deviceMap.get("deviceName")) ? "" : deviceMap.get("deviceName"));
                network_state_tv.setText(TextUtils.isEmpty(deviceMap.get("networkState")) ? "" : deviceMap.get("networkState"));
                user_connections_tv.setText(TextUtils.isEmpty(deviceMap.get("userConnections")) ? "" : deviceMap.get("userConnections"));
                ip_address_tv.setText(TextUtils.isEmpty(deviceMap.get("ipAddress")) ? "" : deviceMap.get("ipAddress"));
                subnet_mask_tv.setText(TextUtils.isEmpty(deviceMap.get("subnetMask")) ? "" : deviceMap.get("subnetMask"));
                gateway_tv.setText(TextUtils.isEmpty(deviceMap.get("gateWay")) ? "" : deviceMap.get("gateWay"));
                dns_tv.setText(TextUtils.isEmpty(deviceMap.get("DNS")) ? "" : deviceMap.get("DNS"));
            }
            // Read for both types and replaced on every callback; it becomes null if the map lacks
            // softVersion.
            firmWare = deviceMap.get("softVersion");
        }
    }
}
