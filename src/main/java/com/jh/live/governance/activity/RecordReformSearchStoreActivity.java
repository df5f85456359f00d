/*
 * Lets the user type a unit name, search stores through ReformGetStorePersenter, and open the
 * tapped store in RecordReformSearchMangerActivity. Launch extras are read once in onCreate into
 * fields: whereFrom ("flag") decides the boolean passed to getStore, while isHide, bussinessType
 * and isNewPage are passed on when a result row is tapped. The presenter reports back through
 * IGetStoreCallBack. On success it refills the shared list the adapter renders; on error it hides
 * the list and shows the empty-state view. A progress dialog is shown before each request and
 * hidden in both callbacks.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHStateView;
import com.jh.live.governance.adapter.ReformSearchStoreAdapter;
import com.jh.live.governance.interfaces.IGetStoreCallBack;
import com.jh.live.governance.net.ResGetStore;
import com.jh.live.governance.present.ReformGetStorePersenter;
import com.jh.live.utils.DeviceUtils;
import com.jh.live.utils.InspectSelfDialogUtils;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

public class RecordReformSearchStoreActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IGetStoreCallBack {
    private EditText etSearch;
    private ImageView ivClear;
    private TextView tvCancel;
    private JHStateView svSearch;//暂无搜索结果
    private RecyclerView rcySearch;
    private ReformSearchStoreAdapter adapter;
    /**
     * This list is handed to ReformSearchStoreAdapter in initView and afterwards only cleared and
     * refilled in place.
     */
    private List<ResGetStore.ContentBean> list = new ArrayList<>();
    private ReformGetStorePersenter p;
    private boolean isHide;
    private boolean isNewPage;
    private String bussinessType;
    private String whereFrom;//区分ai和b样式

    /**
     * This shorter launcher writes no "flag" or "isNewPage", so onCreate sees whereFrom as null
     * and isNewPage as false.
     */
    public static void startActivity(Context context, boolean isHide, String type) {
        Intent intent = new Intent(context, RecordReformSearchStoreActivity.class);
        intent.putExtra("isHideBusiness", isHide);
        intent.putExtra("bussinessType", type);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String flag, boolean isHide, String type, boolean isNewPage) {
        Intent intent = new Intent(context, RecordReformSearchStoreActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("isHideBusiness", isHide);
        intent.putExtra("bussinessType", type);
        intent.putExtra("isNewPage", isNewPage);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reform_search_store);
        EventControler.getDefault().register(this);
        isHide = getIntent().getBooleanExtra("isHideBusiness", false);
        isNewPage = getIntent().getBooleanExtra("isNewPage", false);
        bussinessType = getIntent().getStringExtra("bussinessType");
        // Only the exact value "ai_b" makes searches pass true to getStore; null or any other flag
        // passes false.
        whereFrom = getIntent().getStringExtra("flag");
        // The activity acts both as the presenter's context and as its IGetStoreCallBack receiver.
        p = new ReformGetStorePersenter(this, this);
        initView();
    }

    private void initView() {
        etSearch = (EditText) findViewById(R.id.et_reform_search);
        ivClear = (ImageView) findViewById(R.id.iv_reform_search_clear);
        tvCancel = (TextView) findViewById(R.id.tv_reform_search_cancel);
        svSearch = (JHStateView) findViewById(R.id.sv_reform_search);
        rcySearch = (RecyclerView) findViewById(R.id.rcy_search);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed by returning true;
                // other actions return false so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty text shows a toast and sends no request; whitespace-only text counts
                    // as non-empty and is sent exactly as typed.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        //加载中...
                        InspectSelfDialogUtils.getInstance().showDialogProgress(RecordReformSearchStoreActivity.this, "加载中...");
                        if ("ai_b".equals(whereFrom)) {
                            p.getStore(etSearch.getText().toString(), true);
                        } else {
                            p.getStore(etSearch.getText().toString(), false);
                        }
                    } else {
                        //请输入单位名称
                        Toast.makeText(RecordReformSearchStoreActivity.this, "请输入单位名称", Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        // Only afterTextChanged does work: the clear icon is visible exactly when the field holds
        // any text.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    //显示清空图标
                    ivClear.setVisibility(View.VISIBLE);
                } else {
                    //隐藏请空图标
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        // Sets up the empty-state image up front, as getStoreError does again. dip2px converts 175
        // and 215 dp into pixels for the screen density.
        svSearch.setNoDataShow(false);
        svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175), DeviceUtils.dip2px(this, 215));
        ivClear.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcySearch.setLayoutManager(layoutManager);
        adapter = new ReformSearchStoreAdapter(this, list);
        rcySearch.setAdapter(adapter);
        // A tapped row supplies its storeId and name, which are combined with this activity's
        // launch flags; isHide travels on as the "isHideBusiness" extra, and this page stays on
        // the back stack.
        adapter.setOnItemClickListener(new ReformSearchStoreAdapter.IOnItemClickListener() {
            @Override
            public void onItemClick(String storeId, String name) {
                //storeId,name
                RecordReformSearchMangerActivity.startActivity(RecordReformSearchStoreActivity.this, isHide, bussinessType, name, storeId, isNewPage);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clearing the text fires afterTextChanged, which hides the clear icon; results already
        // listed stay visible.
        if (v.getId() == R.id.iv_reform_search_clear) {
            //点击清空图标
            etSearch.setText("");

        } else if (v.getId() == R.id.tv_reform_search_cancel) {
            //点击取消
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the page leaves the foreground, including when a result
        // opens the next page.
        closeKeybord(etSearch, this);
    }

    public void openKeybord(EditText mEditText, Context mContext) {
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.RESULT_SHOWN);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the keyboard bound to the edit text's window; flag 0 places no condition on how the
     * keyboard was shown.
     */
    public static void closeKeybord(EditText mEditText, Context mContext) {
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
    }

    @Override
    public void getStoreSuccess(ResGetStore store) {
        // Each successful search replaces earlier results: the list is cleared, refilled with
        // store.getContent(), and the whole adapter is redrawn.
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        svSearch.setVisibility(View.GONE);
        rcySearch.setVisibility(View.VISIBLE);
        if (list != null) {
            list.clear();
        }
        list.addAll(store.getContent());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getStoreError(String error) {
        // On failure the list is hidden, but its items stay in memory until the next success
        // clears them.
        InspectSelfDialogUtils.getInstance().hiddenDialogProgress();
        rcySearch.setVisibility(View.GONE);
        svSearch.setVisibility(View.VISIBLE);
        svSearch.setNoDataShow(false);
        svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175), DeviceUtils.dip2px(this, 215));
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in onCreate.
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
