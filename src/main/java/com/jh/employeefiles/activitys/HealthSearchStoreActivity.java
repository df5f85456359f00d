/*
 * Lets the user type a query and search for stores within the area and level passed in the launch
 * intent, then shows the matches in a list. Pressing search hands the trimmed text to
 * HealthSearchStorePresenter, which reports back through searchSuccess or searchFail. Those
 * callbacks dismiss the shared progress dialog and switch between the result list and a
 * placeholder container. The back icon hides the keyboard and closes the screen, and the clear
 * icon empties the search box.
 */
package com.jh.employeefiles.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.dialog.ProgressDialog;
import com.jh.employeefiles.R;
import com.jh.employeefiles.adapter.HealthSearchStoreAdapter;
import com.jh.employeefiles.inter.HealthSearchStoreView;
import com.jh.employeefiles.presenter.HealthSearchStorePresenter;
import com.jh.employeefiles.tasks.bean.OverdueBean;
import com.jh.fragment.JHFragmentActivity;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.List;

public class HealthSearchStoreActivity extends JHFragmentActivity implements View.OnClickListener, HealthSearchStoreView, TextView.OnEditorActionListener {

    private ImageView cancelView;
    private EditText searchView;
    private ImageView clearView;
    private RecyclerView recycleView;
    /**
     * Created lazily on the first submitted search and reused for every search after that.
     */
    private ProgressDialog progressDialog;
    private HealthSearchStoreAdapter mAdapter;
    private HealthSearchStorePresenter presenter;
    /**
     * Read once from the launch intent and passed unchanged to every search request.
     */
    private String areaCode;
    private int level;
    private LinearLayout defaultContainer;

    /**
     * Builds the launch intent; the extra keys here must match the ones read in onCreate, and a
     * missing level falls back to 0.
     */
    public static Intent getIntent(Context context, String areaCode, int level) {
        Intent intent = new Intent(context, HealthSearchStoreActivity.class);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("level", level);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_search);
        areaCode = getIntent().getStringExtra("areaCode");
        level = getIntent().getIntExtra("level", 0);
        initView();
        setListener();
        // Created after the listeners are attached; no editor action can run before onCreate
        // returns, so the presenter exists before onEditorAction calls it.
        presenter = new HealthSearchStorePresenter(this, this);
    }

    private void initView() {
        cancelView = findViewById(R.id.cancel_view);
        cancelView.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
        clearView = findViewById(R.id.clear_view);
        searchView = findViewById(R.id.search_view);
        recycleView = findViewById(R.id.recyclerView);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HealthSearchStoreAdapter(this);
        recycleView.setAdapter(mAdapter);
        defaultContainer = findViewById(R.id.default_container);
    }

    private void setListener() {
        cancelView.setOnClickListener(this);
        clearView.setOnClickListener(this);
        searchView.setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_view) {
            hideInputKeyboard(searchView);
            finish();
        } else if (v.getId() == R.id.clear_view) {
            searchView.setText("");
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Reacts to the IME search action or to an Enter key; every other action id falls through
        // to the false return.
        if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
            // Nothing happens unless a KeyEvent accompanies the action, so an action reported with
            // a null event starts no search and shows no toast.
            if (event != null) {
                String s = searchView.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    if (progressDialog == null) {
                        progressDialog = ProgressDialogUtils.getDialog(this, "加载中...");
                    }
                    progressDialog.show();
                    // The trailing 0 is passed through unchanged. The keyboard is hidden after
                    // this line whether a search was sent or the empty-input toast was shown.
                    presenter.search(s, areaCode, level, 0);
                } else
                    BaseToastV.getInstance(this).showToastShort("请输入搜索内容");
                hideInputKeyboard(searchView);
            }
        }
        // Returning false leaves the event unconsumed, so the TextView's default handling still
        // runs.
        return false;
    }

    @Override
    public void searchSuccess(List<OverdueBean> list) {
        // dismiss() detaches the window; the same dialog instance is shown again on the next search.
        if (progressDialog != null)
            progressDialog.dismiss();

        // A null list and an empty list both take the no-data branch.
        if (list != null && list.size() > 0) {
            recycleView.setVisibility(View.VISIBLE);
            defaultContainer.setVisibility(View.GONE);
            mAdapter.setList(list);
            mAdapter.notifyDataSetChanged();
        } else {
            BaseToastV.getInstance(this).showToastShort("未搜索到数据");
            // Empties the adapter's own list in place, so results from the previous search
            // disappear and don't stay hidden behind the placeholder.
            mAdapter.getList().clear();
            mAdapter.notifyDataSetChanged();
            recycleView.setVisibility(View.GONE);
            defaultContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchFail(boolean isNetError, boolean isRequestParameter) {
        if (progressDialog != null)
            progressDialog.dismiss();
        BaseToastV.getInstance(this).showToastShort("未搜索到数据");
    }

    protected void hideInputKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Asks the input method to show the keyboard for the given view with no extra flags.
     */
    protected void showInputKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, 0);
    }

}
