/*
 * Shows the people belonging to one store, fetching them once as soon as the screen opens.
 * onCreate reads the store id, title and overdue filter from the intent, shows a progress dialog
 * and asks HealthStorePersonListPresenter for the list. The result arrives through
 * storePersonListSuccess or storePersonListFail. Both dismiss the dialog and pick between the
 * RecyclerView and a placeholder container.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.HealthStorePersonListAdapter;
import com.jh.employeefiles.model.HealthCertificateModel;
import com.jh.employeefiles.presenter.HealthStorePersonListPresenter;
import com.jh.employeefiles.views.HealthStorePersonListView;
import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.List;

public class HealthStorePersonListActivity extends JHFragmentActivity implements View.OnClickListener, HealthStorePersonListView {

    private ImageView cancelView;
    private TextView titleView;
    private RecyclerView recycleView;
    private ProgressDialog progressDialog;
    private HealthStorePersonListAdapter mAdapter;
    private HealthStorePersonListPresenter presenter;
    private String storeId;
    private String title;
    /**
     * Kept as a String and forwarded to the presenter exactly as received from the intent.
     */
    private String isOverdued;
    private LinearLayout defaultContainer;

    /**
     * The three extra keys must match those read in onCreate; any absent extra is read back as
     * null.
     */
    public static Intent getIntent(Context context, String storeId, String title, String isOverdued) {
        Intent intent = new Intent(context, HealthStorePersonListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("title", title);
        intent.putExtra("isOverdued", isOverdued);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_person_list);
        storeId = getIntent().getStringExtra("storeId");
        title = getIntent().getStringExtra("title");
        isOverdued = getIntent().getStringExtra("isOverdued");
        initView();
        setListener();
        // Must run after initView, because titleView is only bound there.
        titleView.setText(title);
        presenter = new HealthStorePersonListPresenter(this, this);
        // The dialog is shown before the request starts, so that either callback can dismiss it.
        if (progressDialog == null) {
            progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
        }
        progressDialog.show();
        presenter.storePersonList(storeId, isOverdued);
    }

    private void initView() {
        cancelView = findViewById(R.id.cancel_view);
        cancelView.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        titleView = findViewById(R.id.title_view);
        recycleView = findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HealthStorePersonListAdapter(this);
        recycleView.setAdapter(mAdapter);
        defaultContainer = findViewById(R.id.default_container);
    }

    private void setListener() {
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_view) {
            finish();
        }
    }

    @Override
    public void storePersonListSuccess(List<HealthCertificateModel> list) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // A null list and an empty list are treated alike and reveal the placeholder.
        if (list != null && list.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            defaultContainer.setVisibility(View.GONE);
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        } else {
            // The adapter is not cleared here; because this screen loads only once, it still holds
            // its initial empty state.
            recycleView.setVisibility(View.GONE);
            defaultContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void storePersonListFail(boolean isNetError, boolean isRequestParameter) {
        if (progressDialog != null)
            progressDialog.dismiss();
        // Failure shows the same placeholder as an empty result, with no message.
        recycleView.setVisibility(View.GONE);
        defaultContainer.setVisibility(View.VISIBLE);
    }
}
