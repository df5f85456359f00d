/*
 * Shows a list of store names and hands the tapped store to SelectStoreCallbackImpl.onStorePicked,
 * then closes. The stores arrive as a serializable intent extra. The names shown are built from
 * them in the same order, and a tap maps the name back to its store by position.
 */
package com.jh.live.storeselect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.deviceBind.adapter.AITitleAdapter;
import com.jh.live.impl.SelectStoreCallbackImpl;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the user's stores; the tapped one is handed back to the operation that asked for a store.
 */
public class NetStoreListActivity extends JHFragmentActivity {

    /**
     * The ArrayList travels as a Serializable extra, so StoreBaseInfo must be serializable as
     * well.
     */
    public static void startActivity(Context context, String title, ArrayList<StoreBaseInfo> stores) {
        Intent intent = new Intent(context, NetStoreListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("stores", stores);
        // NEW_TASK is added only for a context that is not an Activity, which cannot start an
        // activity without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_list);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText(getIntent().getStringExtra("title"));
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
        // The unchecked cast is why the method suppresses warnings; the extra holds the list
        // passed to startActivity.
        final List<StoreBaseInfo> stores = (List<StoreBaseInfo>) getIntent().getSerializableExtra("stores");
        // Index-aligned with stores, so a name's position is also the position of its store.
        List<String> names = new ArrayList<>();
        for (StoreBaseInfo store : stores) {
            names.add(store.getStoreName());
        }
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new AITitleAdapter(this, names, new AITitleAdapter.TitleOnItemClick() {
            @Override
            public void onItemClick(String name) {
                // indexOf gives the position of the tapped name in names, which picks the store at
                // that position. finish then closes the list once the store has been handed on.
                SelectStoreCallbackImpl.onStorePicked(stores.get(names.indexOf(name)));
                finish();
            }
        }));
    }
}
