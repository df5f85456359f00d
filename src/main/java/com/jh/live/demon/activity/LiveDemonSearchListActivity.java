/*
 * The street's ChangeMapCommonData arrives as a sticky event that toStartActivity posts just
 * before starting this activity, and onCreate reads it back. The coordinates travel in the intent
 * and go to the shop list view. That view is built with the result of searching an empty string.
 * Each edit in the search box reruns LiveDemonPersent.searchShops with the box's whole text and
 * replaces the shown shops.
 */
package com.jh.live.demon.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.live.demon.inter.IDemonInterface;
import com.jh.live.demon.layout.LiveDemonShopListWithTitleView;
import com.jh.live.demon.persent.LiveDemonPersent;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.pelmedor.commonlib.livecom.R;

/**
 * Searches the demo street's shops by name as the user types.
 */
public class LiveDemonSearchListActivity extends JHBaseFragmentActivity implements IDemonInterface.IView {
    private IDemonInterface.IPersent persent;
    private ChangeMapCommonData data;
    private LiveDemonShopListWithTitleView shopList;

    /**
     * The street's data travels as a sticky event, as it does to LiveDemonListActivity.
     */
    public static void toStartActivity(Context context, ChangeMapCommonData event, String lat, String lng) {
        // Posted before startActivity, so the event is already held when onCreate asks for it.
        EventControler.getDefault().postSticky(event);
        Intent intent = new Intent(context, LiveDemonSearchListActivity.class);
        intent.putExtra("lat", lat);
        intent.putExtra("lng", lng);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.live_demon_search_list);
        persent = new LiveDemonPersent(this, this);
        // null if no sticky event of this class was posted. Only the zhongheti flag below guards
        // against that; data itself is passed on to searchShops as it is.
        data = (ChangeMapCommonData) EventControler.getDefault().getStickyEvent(ChangeMapCommonData.class);
        // The initial search uses an empty string. The last argument is false whenever data is
        // null.
        shopList = new LiveDemonShopListWithTitleView(this, FrameLayout.LayoutParams.WRAP_CONTENT, 3,
                persent.searchShops(data, ""), getIntent().getStringExtra("lat"), getIntent().getStringExtra("lng"),
                0, null, data != null && data.isZhongheti());
        ((FrameLayout) findViewById(R.id.fl_demon_result)).addView(shopList);
        ((EditText) findViewById(R.id.et_demon_search)).addTextChangedListener(new TextWatcher() {
            // Only the finished text matters, so this callback and onTextChanged do nothing.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit with the whole text, not just the change. Clearing the box
                // searches "" again, as at start.
                shopList.setShops(persent.searchShops(data, s.toString()));
            }
        });
        findViewById(R.id.tv_demon_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
