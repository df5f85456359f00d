/*
 * Shows the rejected store's name and address from the launch extras. A button restarts enrollment
 * at StoreEnterEntrancesActivity and closes this screen.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.fragment.JHBaseSkinActivity;

/**
 * 门店审核未通过：门店名称与地址，可以重新入驻
 */
public class StoreExamineFailActivity extends JHBaseSkinActivity {

    /**
     * Both values travel as extras under the keys storeName and storeAddress, which onCreate reads
     * back; a null value shows an empty label.
     */
    public static void startActivity(Context context, String storeName, String storeAddress) {
        Intent intent = new Intent(context, StoreExamineFailActivity.class);
        intent.putExtra("storeName", storeName);
        intent.putExtra("storeAddress", storeAddress);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_examine_fail);
        findViewById(R.id.iv_examine_fail_return).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_examine_fail_name)).setText(getIntent().getStringExtra("storeName"));
        ((TextView) findViewById(R.id.tv_examine_fail_address)).setText(getIntent().getStringExtra("storeAddress"));
        // Finishing after the launch removes this screen from the back stack, so going back from
        // the entrance page does not return here.
        findViewById(R.id.tv_examine_fail_again).setOnClickListener(v -> {
            StoreEnterEntrancesActivity.startActivity(this);
            finish();
        });
    }
}
