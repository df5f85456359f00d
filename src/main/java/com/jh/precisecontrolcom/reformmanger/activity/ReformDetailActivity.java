/*
 * Shows one reform task's title, store, form and reform count. Callers open the screen through
 * either startActivity overload, which packs the arguments into Intent extras under fixed keys and
 * starts it for a result. onCreate reads the same keys back, so renaming a key on only one side
 * leaves that field empty or zero.
 */
package com.jh.precisecontrolcom.reformmanger.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.commonlib.precisecontrolcom.R;

/**
 * A reform task of a store: its title, store, form and times reformed, for the check or (isRectification) the correction.
 */
public class ReformDetailActivity extends Activity {

    /**
     * Opens the screen in check mode by passing isRectification as false to the full overload.
     */
    public static void startActivity(Activity activity, String taskId, String title, String parentFormId, String storeId,
                                     String parentBusinessId, String formId, String businessId, String storeName, int taskType,
                                     int requestCode, int rectificationNum) {
        startActivity(activity, taskId, title, parentFormId, storeId, parentBusinessId, formId, businessId, storeName, taskType,
                requestCode, rectificationNum, false);
    }

    public static void startActivity(Activity activity, String taskId, String title, String parentFormId, String storeId,
                                     String parentBusinessId, String formId, String businessId, String storeName, int taskType,
                                     int requestCode, int rectificationNum, boolean isRectification) {
        Intent intent = new Intent(activity, ReformDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("title", title);
        intent.putExtra("parentFormId", parentFormId);
        intent.putExtra("storeId", storeId);
        intent.putExtra("parentBusinessId", parentBusinessId);
        intent.putExtra("formId", formId);
        intent.putExtra("businessId", businessId);
        intent.putExtra("storeName", storeName);
        intent.putExtra("taskType", taskType);
        intent.putExtra("rectificationNum", rectificationNum);
        intent.putExtra("isRectification", isRectification);
        // The screen is started for a result, so the caller's onActivityResult receives
        // requestCode once it finishes; a negative requestCode starts it without any result coming
        // back.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_detail);
        // getStringExtra returns null for a missing key. The form line takes its label from
        // isRectification, which defaults to false and so gives the check-form label, and string
        // concatenation turns a missing formId into the text null after that label. The count line
        // falls back to 0.
        Intent intent = getIntent();
        ((TextView) findViewById(R.id.tv_reform_detail_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_reform_detail_store)).setText(intent.getStringExtra("storeName"));
        ((TextView) findViewById(R.id.tv_reform_detail_form)).setText((intent.getBooleanExtra("isRectification", false) ? "整改表单：" : "检查表单：")
                + intent.getStringExtra("formId"));
        ((TextView) findViewById(R.id.tv_reform_detail_num)).setText("整改次数：" + intent.getIntExtra("rectificationNum", 0));
    }
}
