/*
 * Asks the server for the stop reasons that fit an elevator's state code and lists them. Tapping a
 * reason posts the elevator's code, its new state and that reason as the status update. Both
 * requests are built from the opening intent's extras. Only an answer whose IsSuccess is true sets
 * RESULT_OK and closes the screen; any other answer, or a failed request, shows a toast and leaves
 * the list open for another pick.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jh.app.util.BaseToast;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An elevator's state change: the stop reasons of the state, one of which the user picks; the
 * opener gets RESULT_OK once the server took the new state.
 */
public class UpdateElevatorStateActivity extends JHFragmentActivity {
    /**
     * Filled once by the reason request and shown by the list adapter as is, so a tapped position
     * indexes the reason shown in that row.
     */
    private final List<String> reasons = new ArrayList<>();

    public static void toStartActivity(Activity activity, int elevatorStateCode, String elevatorCode, int elevatorState) {
        Intent intent = new Intent(activity, UpdateElevatorStateActivity.class);
        intent.putExtra("elevatorStateCode", elevatorStateCode);
        intent.putExtra("elevatorCode", elevatorCode);
        intent.putExtra("elevatorState", elevatorState);
        // Started for a result under request code 1; the opener learns of a saved change through
        // RESULT_OK.
        activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_elevator_state);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText("停梯原因");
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
        final ListView list = findViewById(R.id.lv_stop_reason);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                update(reasons.get(position));
            }
        });
        Map<String, Object> body = new HashMap<>();
        // A missing state code is sent as 0.
        body.put("elevatorStateCode", getIntent().getIntExtra("elevatorStateCode", 0));
        HttpRequestUtils.postHttpData(body, HttpUtils.GetElevatorStopReason(), new ICallBack<String>() {
            @Override
            public void success(String answer) {
                JsonElement data = data(answer);
                if (data != null && data.isJsonArray()) {
                    for (JsonElement reason : data.getAsJsonArray()) {
                        // A reason may come as an object, whose Name is taken, or as a plain
                        // string; for example [{"Name":"a"},"b"] gives the rows a and b.
                        reasons.add(reason.isJsonObject() ? reason.getAsJsonObject().get("Name").getAsString() : reason.getAsString());
                    }
                }
                // The adapter is set even when the answer holds no array, which leaves an empty
                // list.
                list.setAdapter(new ArrayAdapter<>(UpdateElevatorStateActivity.this, android.R.layout.simple_list_item_1, reasons));
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                BaseToast.getInstance(UpdateElevatorStateActivity.this, TextUtils.isEmpty(errorMsg) ? "获取停梯原因失败" : errorMsg).show();
            }
        }, String.class);
    }

    private void update(String reason) {
        Map<String, Object> body = new HashMap<>();
        body.put("elevatorCode", getIntent().getStringExtra("elevatorCode"));
        body.put("elevatorState", getIntent().getIntExtra("elevatorState", 0));
        body.put("stopReason", reason);
        HttpRequestUtils.postHttpData(body, HttpUtils.UpdateElevatorStatus(), new ICallBack<String>() {
            @Override
            public void success(String answer) {
                JsonObject root = JsonParser.parseString(answer).getAsJsonObject();
                // IsSuccess must be present, not null and true. {"IsSuccess":false,"Message":"x"}
                // shows x as a toast, while an answer without Message falls back to the generic
                // failure text in fail.
                if (root.has("IsSuccess") && !root.get("IsSuccess").isJsonNull() && root.get("IsSuccess").getAsBoolean()) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    fail(root.has("Message") && !root.get("Message").isJsonNull() ? root.get("Message").getAsString() : null, false);
                }
            }

            @Override
            public void fail(String errorMsg, boolean isNetError) {
                BaseToast.getInstance(UpdateElevatorStateActivity.this, TextUtils.isEmpty(errorMsg) ? "更新电梯状态失败" : errorMsg).show();
            }
        }, String.class);
    }

    /**
     * Reads the payload under Data, or under Content when Data is absent; with neither key it
     * returns null, which the caller treats as no reasons.
     */
    private static JsonElement data(String answer) {
        JsonObject root = JsonParser.parseString(answer).getAsJsonObject();
        return root.has("Data") ? root.get("Data") : root.get("Content");
    }
}
