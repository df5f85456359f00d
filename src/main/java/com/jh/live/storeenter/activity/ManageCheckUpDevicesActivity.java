/*
 * Lists a store's morning check machines and binds new ones by serial number. Both the list and
 * the bind request use a MachineReq rebuilt from the intent extras. The bind request also sets Sn.
 * A successful bind clears the input and calls loadMachines again, so the list reflects the new
 * machine.
 */
package com.jh.live.storeenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jh.common.app.application.AppSystem;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.bases.BaseRowsActivity;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's morning check machines (TVDeviceAddress BusinessEnterQuery/getMorningMachine); a machine
 * is bound to the store by its serial number (submitMorningMachine).
 */
public class ManageCheckUpDevicesActivity extends BaseRowsActivity {

    /**
     * Always starts from the application context, hence the NEW_TASK flag.
     */
    public static void startActiviry(String storeId, String appId, String storeName, String userId) {
        Context context = AppSystem.getInstance().getContext();
        Intent intent = new Intent(context, ManageCheckUpDevicesActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("appId", appId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("userId", userId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * One listed machine, shown as "name  serial".
     */
    static class Machine {
        String Sn;
        String Name;
    }

    static class Machines extends Res<Machine> {
    }

    /**
     * Shared request shape. Sn stays null for the list request and is set only for a bind.
     */
    static class MachineReq {
        String StoreId;
        String AppId;
        String StoreName;
        String UserId;
        String Sn;
    }

    private EditText etSn;

    @Override
    protected String title() {
        return "晨检设备";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText(getIntent().getStringExtra("storeName") + " 晨检设备");
        // Turns on the inherited input row and reuses its field and button for serial entry and
        // binding.
        findViewById(R.id.ll_live_rows_input).setVisibility(View.VISIBLE);
        etSn = findViewById(R.id.et_live_rows_input);
        etSn.setHint("晨检机序列号");
        Button bind = findViewById(R.id.btn_live_rows_submit);
        bind.setText("绑定");
        bind.setOnClickListener(v -> bind());
        loadMachines();
    }

    /**
     * Builds a new object on each call, so setting Sn for a bind never leaks into a later list
     * request.
     */
    private MachineReq request() {
        MachineReq req = new MachineReq();
        req.StoreId = getIntent().getStringExtra("storeId");
        req.AppId = getIntent().getStringExtra("appId");
        req.StoreName = getIntent().getStringExtra("storeName");
        req.UserId = getIntent().getStringExtra("userId");
        return req;
    }

    private void loadMachines() {
        load(request(), HttpUtils.getMorningMachine(), Machines.class, machines -> {
            List<String> list = new ArrayList<>();
            for (Machine machine : machines) {
                list.add(machine.Name + "  " + machine.Sn);
            }
            showRows(list);
        });
    }

    private void bind() {
        String sn = etSn.getText().toString().trim();
        // A blank serial, after trimming, sends nothing and shows a prompt instead.
        if (TextUtils.isEmpty(sn)) {
            showMessage("请输入晨检机序列号");
            return;
        }
        MachineReq req = request();
        req.Sn = sn;
        // The bind answer is parsed as Machines; only its IsSuccess and Message fields are read
        // here.
        HttpRequestUtils.postHttpData(req, HttpUtils.submitMorningMachine(), new ICallBack<Machines>() {
            @Override
            public void success(Machines res) {
                if (res != null && res.IsSuccess) {
                    showMessage("绑定成功");
                    // The field is cleared only on success, so a failed serial stays in place to
                    // be corrected.
                    etSn.setText("");
                    loadMachines();
                } else {
                    // A null answer shows "绑定失败"; a refusal shows the server's Message through
                    // fail.
                    fail(res == null ? "绑定失败" : res.Message, false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNoNetwork) {
                // The message is shown as received, with no fallback text, and the network flag is
                // ignored.
                showMessage(errorMsg);
            }
        }, Machines.class);
    }
}
