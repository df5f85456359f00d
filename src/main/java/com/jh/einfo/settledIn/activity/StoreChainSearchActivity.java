/*
 * Lets the user search companies by name or credit code, page through the results, tick some, and
 * submit them to join a group, either while building a new group or while changing an existing
 * one. The search text and page index go to GetFirmChainListPresenter. Its callbacks rebuild or
 * extend the shared list that the adapter displays, while selectList mirrors the ticked rows.
 * refreshBehavior records whether the last request was a fresh search (1) or a next-page load (2),
 * so the callbacks know whether to replace rows, append them, or roll back pageIndex. Confirming
 * sends every selected row through AddEnterChain, or only the first one through modifyFirmChain
 * when isUpdate is set, and a successful reply returns RESULT_OK.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.dialog.ProgressDialog;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.StoreChainSearchAdapter;
import com.jh.einfo.settledIn.interfaces.IGetFirmChainListCallBack;
import com.jh.einfo.settledIn.net.BindStoreListBeanDto;
import com.jh.einfo.settledIn.net.resp.ResAuserAdmin;
import com.jh.einfo.settledIn.net.resp.ResDelFirmChain;
import com.jh.einfo.settledIn.net.resp.ResGetFirmChainList;
import com.jh.einfo.settledIn.presenter.GetFirmChainListPresenter;
import com.jh.einfo.utils.DeviceUtils;
import com.jh.einfo.utils.StoreChainHintDialogUtils;
import com.jh.einfo.utils.StoreChainUpdateDialogUtils;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHStateView;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索企业，新建或修改集团时选择要加入的企业
 */
public class StoreChainSearchActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener, IGetFirmChainListCallBack {
    private EditText etSearch;//搜索框
    private ImageView ivClear;//清空编辑框
    private TextView tvCancel;//取消
    private RecyclerView rcySearch;//集团列表
    private JHStateView svSearch;//空视图
    private RelativeLayout rlBoottom;//底部全选
    private ImageView ivAll;//全选图标
    private TextView tvNum;//已选择个数
    private Button btnSure;//确定加入
    private ProgressDialog progressDialog;//加载中
    /**
     * Public request codes that a caller can pass as requestCode to the startActivity helpers.
     */
    public static int REQUEST_ADD_TOP_CODE=2001;
    public static int REQUEST_ADD_SON_CODE=2000;
    /**
     * Read from the intent. A value of 2 hides the select-all icon, and select-all clicks are
     * acted on only when the value is 1.
     */
    private int officeType = 0;//主体类型
    /**
     * 1 means the next response replaces the rows, and 2 means it appends a further page.
     */
    private int refreshBehavior = 1;//刷新模式
    private int pageIndex = 1;//起始页码
    /**
     * The same list object is handed to the adapter and is never reassigned, so clearing or adding
     * to it and then calling notifyDataSetChanged redraws the rows.
     */
    private List<ResGetFirmChainList.StoreListBean> list = new ArrayList();//等待加入的企业集合
    /**
     * Rebuilt from the isSelect flags of the rows, so its order follows the display order.
     */
    private List<ResGetFirmChainList.StoreListBean> selectList = new ArrayList();//已选择的企业信息集合
    private StoreChainSearchAdapter adapter;//adapter适配器
    private GetFirmChainListPresenter presenter;
    private String storeId;//公司id
    private TwinklingRefreshLayout refresh;//刷新
    private String chainId;//集团ID(修改集团需要)
    /**
     * Tracks the select-all toggle. Each fresh search and each appended page resets it to false.
     */
    private boolean isSelectAll = false;//是否全选
    private boolean isUpdate;//是否为修改集团（true为修改，false为新建）

    /**
     * The update entry also passes chainId and isUpdate, and the result comes back through
     * requestCode in the caller's onActivityResult.
     */
    public static void startActivity(Activity activity, int officeType, String storeId, boolean isUpdate, String chainId, int requestCode) {//修改集团入口
        Intent intent = new Intent(activity, StoreChainSearchActivity.class);
        intent.putExtra("officeType", officeType);
        intent.putExtra("storeId", storeId);
        intent.putExtra("chainId", chainId);
        intent.putExtra("isUpdate", isUpdate);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Without the chainId and isUpdate extras, onCreate reads null and false, so confirming takes
     * the batch AddEnterChain path.
     */
    public static void startActivity(Activity activity, int officeType, String storeId, int requestCode) {//新建集团入口
        Intent intent = new Intent(activity, StoreChainSearchActivity.class);
        intent.putExtra("officeType", officeType);
        intent.putExtra("storeId", storeId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_chain_search);
        // Each missing extra falls back to its default: 0, null or false.
        officeType = getIntent().getIntExtra("officeType", 0);
        storeId = getIntent().getStringExtra("storeId");
        chainId = getIntent().getStringExtra("chainId");
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        presenter = new GetFirmChainListPresenter(this,this);
        // A single cancelable dialog is reused by showDialog and hiddenDialog for every request.
        progressDialog = new ProgressDialog(StoreChainSearchActivity.this, "加载中...");
        progressDialog.setCancelable(true);
        initView();
    }

    //初始化view
    private void initView() {
        etSearch = findViewById(R.id.et_store_chain_search);
        ivClear = findViewById(R.id.iv_chain_search_clear);
        tvCancel = findViewById(R.id.tv_chain_search_cancel);
        rcySearch = findViewById(R.id.rcy_chain_search);
        svSearch = findViewById(R.id.sv_chain_search);
        rlBoottom = findViewById(R.id.rl_search_bottom);
        ivAll = findViewById(R.id.iv_search_all);
        tvNum = findViewById(R.id.tv_search_select_num);
        btnSure = findViewById(R.id.btn_sure_into);
        refresh=findViewById(R.id.chain_search_refresh);
        // Focuses the search box and forces the soft keyboard open as soon as the screen appears.
        showSoftInputFromWindow(StoreChainSearchActivity.this, etSearch);//打开输入框编辑
        ivClear.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        ivAll.setOnClickListener(this);
        btnSure.setOnClickListener(this);
        ProgressLayout header = new ProgressLayout(this);
        refresh.setHeaderView(header);
        refresh.setOverScrollRefreshShow(false);
        if (officeType == 2) {
            ivAll.setVisibility(View.GONE);
        } else {
            ivAll.setVisibility(View.VISIBLE);
        }
        initAdapter();
        initListener();
    }

    //初始化监听
    private void initListener() {
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the IME search action is consumed, and returning true marks it handled.
                // Empty text shows a toast and sends no request. Otherwise page 1 is requested in
                // replace mode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//点击键盘搜索键
                    if (!TextUtils.isEmpty(etSearch.getText().toString())){
                        showDialog();
                        pageIndex=1;
                        refreshBehavior=1;
                        presenter.getFirmChainList(etSearch.getText().toString(),pageIndex);
                    }else {
                        Toast.makeText(StoreChainSearchActivity.this,"请输入企业名称或社会信用代码",Toast.LENGTH_SHORT).show();
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // When the box becomes empty, the rows are dropped and the list and bottom bar are
                // swapped for the placeholder image, sized at 175 by 215 dp converted to pixels.
                if (charSequence.length() < 1) {
                    if (list != null) {
                        list.clear();
                    }
                    refresh.setVisibility(View.GONE);
                    rlBoottom.setVisibility(View.GONE);
                    svSearch.setVisibility(View.VISIBLE);
                    svSearch.setNoDataShow(false);
                    svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(StoreChainSearchActivity.this, 175f), DeviceUtils.dip2px(StoreChainSearchActivity.this, 215f));
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while the box holds text.
                if (!TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.VISIBLE);
                }else {
                    ivClear.setVisibility(View.GONE);
                }
            }
        });
        refresh.setOnRefreshListener(new RefreshListenerAdapter() {
           @Override
           public void onRefresh(TwinklingRefreshLayout refreshLayout) {
               // Pull-down reloads page 1 for the current text and replaces the rows.
               refreshBehavior=1;
               pageIndex = 1;
               if (adapter != null) {
                   presenter.getFirmChainList(etSearch.getText().toString(),pageIndex);
               }
           }
           @Override
           public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
               // The page number is incremented before the request. If the request fails,
               // getFirmChainListError decrements it, so a failed page 3 leaves pageIndex at 2 and
               // the next pull asks for page 3 again.
               refreshBehavior=2;
               pageIndex++;
               if (adapter != null) {
                   presenter.getFirmChainList(etSearch.getText().toString(),pageIndex);
               }

           }
       });
    }

    //初始化adapter
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(StoreChainSearchActivity.this, LinearLayoutManager.VERTICAL, false);
        rcySearch.setLayoutManager(layoutManager);
        adapter = new StoreChainSearchAdapter(StoreChainSearchActivity.this, list, officeType);
        rcySearch.setAdapter(adapter);
        // After each tick the adapter reports its whole data list, and selectList is rebuilt from
        // the isSelect flags. With 2 of 5 rows ticked, the label reads 已选择2个企业.
        adapter.setOnItemClickListener(new StoreChainSearchAdapter.IOnItemClickListener() {
            @Override
            public void onSelectClick(List<ResGetFirmChainList.StoreListBean> dataList) {
                //过滤已经选中的数据
                selectList.clear();
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).isSelect()) {
                        selectList.add(dataList.get(i));
                    }
                }
                tvNum.setText("已选择" + selectList.size() + "个企业");
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Calling setText("") also fires the TextWatcher, which performs the same reset to the
        // placeholder.
        if (view.getId() == R.id.iv_chain_search_clear) {//删除输入框
            etSearch.setText("");
            if (list != null) {
                list.clear();
            }
            refresh.setVisibility(View.GONE);
            rlBoottom.setVisibility(View.GONE);
            svSearch.setVisibility(View.VISIBLE);
            svSearch.setNoDataShow(false);
            svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175f), DeviceUtils.dip2px(this, 215f));
        } else if (view.getId() == R.id.tv_chain_search_cancel) {//取消
            finish();
        } else if (view.getId() == R.id.iv_search_all) {//全选
            // Flips every row's flag in one pass, then sets selectList to the full list or to
            // empty. notifyDataSetChanged redraws the row icons.
            if (officeType == 1) {
                if (isSelectAll) {//取消全选
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(false);
                    }
                    selectList.clear();
                    tvNum.setText("已选择" + selectList.size() + "个企业");
                    ivAll.setImageResource(R.drawable.ic_store_chain_unselect);
                    isSelectAll = false;
                } else {//全选
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setSelect(true);
                    }
                    selectList.clear();
                    selectList.addAll(list);
                    tvNum.setText("已选择" + selectList.size() + "个企业");
                    ivAll.setImageResource(R.drawable.ic_store_chain_select);
                    isSelectAll = true;
                }
                adapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.btn_sure_into) {//确定加入
            // If nothing is selected, a hint dialog is shown instead of the confirmation.
            if (selectList != null && selectList.size() > 0) {
                StoreChainUpdateDialogUtils.createAlertDialog(StoreChainSearchActivity.this, "确认加入该企业？", "取消", "加入", true, true, new StoreChainUpdateDialogUtils.OnDiaLogClickIsNotShow() {
                    @Override
                    public void onLeft() {
                    }
                    @Override
                    public void onRight() {
                        showDialog();
                        // In create mode, each selected row becomes a BindStoreListBeanDto
                        // carrying its store id as bindId and its company name, and all of them
                        // are submitted in one call.
                        if (!isUpdate) {//新建，修改集团下的加入企业
                            ArrayList<BindStoreListBeanDto> bindList = new ArrayList<>();
                            for (int i = 0; i < selectList.size(); i++) {
                                    BindStoreListBeanDto bindStoreListBeanDto = new BindStoreListBeanDto();
                                    bindStoreListBeanDto.setBindId(selectList.get(i).getStoreId());
                                    bindStoreListBeanDto.setCompanyName(selectList.get(i).getCompanyName());
                                    bindList.add(bindStoreListBeanDto);
                            }
                            presenter.AddEnterChain(storeId, officeType, bindList);//加入已有集团
                        } else {//修改集团上级加入企业
                            // In update mode, only the first selected row's store id and company
                            // name are sent, together with chainId and storeId.
                            presenter.modifyFirmChain(chainId, storeId, selectList.get(0).getStoreId(), officeType, selectList.get(0).getCompanyName());
                        }
                    }
                });
            } else {//未选择加入企业
                StoreChainHintDialogUtils.createAlertDialog(StoreChainSearchActivity.this, "请选择要加入的企业", "我知道了", null);
            }
        }
    }

    private void showDialog(){
        // Does nothing while the activity is finishing or the dialog is already showing, so
        // repeated requests never stack dialogs.
        if (!isFinishing() && progressDialog != null && !progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    private void hiddenDialog(){
        if (!isFinishing() && progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void getFirmChainListSuccess(ResGetFirmChainList result) {
        hiddenDialog();
        hiddedKeyBoad();
        // A fresh search stops the refresh header, empties the rows, clears the adapter's own
        // selection and resets the counter and the select-all icon before the new page is added.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
            if (list != null) {
                list.clear();
            }
            adapter.clearSelectlist();
            selectList.clear();
            tvNum.setText("已选择0个企业");
            isSelectAll = false;
            ivAll.setImageResource(R.drawable.ic_store_chain_unselect);
        }else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
        }
        // A non-empty page is appended. On a load-more, the count is first recomputed from the
        // existing rows and select-all is switched off, since the new rows were not part of that
        // toggle.
        if (result.getStoreList() != null&&result.getStoreList().size()>0) {
            if (refreshBehavior == 2) {
                isSelectAll=false;
                selectList.clear();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isSelect()) {
                        selectList.add(list.get(i));
                    }
                }
                tvNum.setText("已选择" + selectList.size() + "个企业");
                ivAll.setImageResource(R.drawable.ic_store_chain_unselect);
            }
            list.addAll(result.getStoreList());
            refresh.setVisibility(View.VISIBLE);
            rlBoottom.setVisibility(View.VISIBLE);
            svSearch.setVisibility(View.GONE);
        } else {
            // An empty result shows the placeholder only for a fresh search. For load-more, the
            // existing rows stay and a no-more-data toast appears.
            if (refreshBehavior == 1) {
                refresh.setVisibility(View.GONE);
                rlBoottom.setVisibility(View.GONE);
                svSearch.setVisibility(View.VISIBLE);
                svSearch.setNoDataShow(false);
                svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175f), DeviceUtils.dip2px(this, 215f));
            }else if (refreshBehavior == 2) {
                Toast.makeText(this, "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }
        // Runs after every list change above, so the adapter redraws once per response.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getFirmChainListError(String error) {
        hiddenDialog();
        hiddedKeyBoad();
        // Only load-more rolls back pageIndex. In both modes the list area is hidden behind the
        // placeholder, although the rows themselves are kept.
        if (refreshBehavior == 1) {
            refresh.finishRefreshing();
        } else if (refreshBehavior == 2) {
            refresh.finishLoadmore();
            pageIndex--;
        }
        refresh.setVisibility(View.GONE);
        rlBoottom.setVisibility(View.GONE);
        svSearch.setVisibility(View.VISIBLE);
        svSearch.setNoDataShow(false);
        svSearch.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(), DeviceUtils.dip2px(this, 175f), DeviceUtils.dip2px(this, 215f));
    }

    @Override
    public void addChainEnterSuccess(ResAuserAdmin result) {
        hiddenDialog();
        // Signals the caller through RESULT_OK and closes the screen.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void addChainEnterError(String error) {
        hiddenDialog();
        // Shows the error text in a dialog and keeps the screen open with the selection intact, so
        // the user can confirm again.
        StoreChainHintDialogUtils.createAlertDialog(StoreChainSearchActivity.this, error, "我知道了", null);
    }

    @Override
    public void modifyFirmChainSuccess(ResDelFirmChain result) {//修改集团成功
        hiddenDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void modifyFirmChainError(String error) {//修改集团失败
        hiddenDialog();
        StoreChainHintDialogUtils.createAlertDialog(StoreChainSearchActivity.this, error, "我知道了", null);
    }


    /**
     * 弹出输入框
     *
     * @param activity
     * @param editText
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Making the box focusable in touch mode lets requestFocus succeed, and
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE asks the window to show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        activity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * 隐藏键盘
     */
    private void hiddedKeyBoad() {
        // Called after every search response. It clears focus, then hides the keyboard using the
        // search box's window token.
        etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }

}
