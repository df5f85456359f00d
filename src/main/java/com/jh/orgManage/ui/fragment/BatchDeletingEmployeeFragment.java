/*
 * Shows a department's employees in a selectable list and sends the selected deletions to the
 * server. The constructor's list becomes the adapter's data, so selection flags set here live on
 * those same EmployeeInfo objects. `index` and `isSelectAll` mirror the selection for the counter
 * text and the select-all icon. Both select-all and row toggles update them. The delete button
 * hands the list to BatchDeletingEmployeeServiceProcessing. The reply comes back through the
 * onBatchDeletingEmployee event, which is registered in onCreate and removed in onDestroy.
 */
package com.jh.orgManage.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.orgManage.adapter.RecyclerViewBatchDeletingEmployeeAdapter;
import com.jh.orgManage.serviceProcessing.BatchDeletingEmployeeServiceProcessing;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.ui.manager.FullyLinearLayoutManager;
import com.jh.orgManage.utils.EventHandler;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.orgManage.utils.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

public class BatchDeletingEmployeeFragment extends Fragment implements View.OnClickListener, RecyclerViewBatchDeletingEmployeeAdapter.OnItemClickListener {

    public View mainView;
    private TextView title;

    private RecyclerViewBatchDeletingEmployeeAdapter adapter;
    private TextView delete, tv_select_num;
    private RecyclerView del_recycler_view;
    /**
     * Number of rows currently counted as selected, shown as "已选：N人"; reset to 0 whenever
     * select-all starts or clears.
     */
    private int index = 0;

    private RelativeLayout total_selection;
    private ImageView total_selection_icon;// 总部全选按钮图标
    private boolean isSelectAll;// 是否全选
    private String orgId;


    /**
     * The framework recreates fragments through this no-arg form, so after recreation orgId,
     * storeId and depName are null and the list is empty.
     */
    public BatchDeletingEmployeeFragment() {
        this(null, null, null, new ArrayList<EmployeeInfo>());
    }

    public BatchDeletingEmployeeFragment(String orgId, String storeId, String depName, ArrayList<EmployeeInfo> listEmployeeInfo){
        this.orgId = orgId;
        this.storeId = storeId;
        this.depName = depName;
        this.listEmployeeInfo= listEmployeeInfo;
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before any view exists, so a reply can arrive while the fragment is
        // alive even if its views are not yet built.
        EventHandler.addEventHandler(evts, eventHandler);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the activity's inflater with no parent, so the layout's root gets no
        // parent LayoutParams; the passed inflater and container are unused.
        mainView = getActivity().getLayoutInflater().inflate(R.layout.batch_deleting_employee_fragment, null);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so del_recycler_view is already found when the adapter is
        // attached.
        initDatas();
    }

    private void initView() {
        delete = mainView.findViewById(R.id.delete);
        tv_select_num = mainView.findViewById(R.id.tv_select_num);
        delete.setOnClickListener(this);
        total_selection = mainView.findViewById(R.id.total_selection);
        total_selection.setOnClickListener(this);
        total_selection_icon = mainView.findViewById(R.id.total_selection_icon);
        del_recycler_view = mainView.findViewById(R.id.del_recycler_view);
        // The list is laid out vertically by a FullyLinearLayoutManager.
        FullyLinearLayoutManager fullLayoutManager = new FullyLinearLayoutManager(mainView.getContext());
        fullLayoutManager.setOrientation(RecyclerView.VERTICAL);
        del_recycler_view.setLayoutManager(fullLayoutManager);

        btnBack = mainView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        title = mainView.findViewById(R.id.title);

        if (!TextUtils.isEmpty(depName)) {
            title.setText(depName);
        }

        // A null or empty list only reveals the no_data view; the list itself is still set up
        // later with the same data.
        if (listEmployeeInfo == null || listEmployeeInfo.size() == 0) {
            View no_data = mainView.findViewById(R.id.no_data);
            no_data.setVisibility(View.VISIBLE);
        }
    }

    private void initDatas() {
        adapter = new RecyclerViewBatchDeletingEmployeeAdapter();
        // The adapter receives the same list object, so later changes to adapter.getmData() also
        // change listEmployeeInfo.
        adapter.setmData(listEmployeeInfo);
        del_recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * 暂停
     */
    public void onPause() {
        super.onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with onCreate; without it the handler would keep this fragment
        // reachable and receive replies after it is gone.
        EventHandler.removeEventHandler(evts, eventHandler);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        // Back removes this fragment from the hosting OrgManageMainActivity, then hides the
        // keyboard using the decor view's window token.
        if (v.getId() == R.id.btnBack) {
            ((OrgManageMainActivity) getActivity()).removeCurrentFragment(this);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        } else if (v.getId() == R.id.total_selection) {// 全选按钮
            selectAllMain();
        } else if (v.getId() == R.id.delete) {// 批量删除按钮
            // Passes orgId, storeId and the whole adapter list; the choice travels as the select
            // flags on its items.
            BatchDeletingEmployeeServiceProcessing.batchDeletingEmployee((OrgManageMainActivity) getActivity(), orgId, storeId, adapter.getmData());
        }
    }

    // 选择全部员工
    private void selectAllMain() {
        // Before onActivityCreated has built the adapter, a tap on select-all does nothing.
        if (adapter == null) {
            return;
        }
        // The first tap selects, the next clears, alternating on isSelectAll.
        if (!isSelectAll) {
            index = 0;
            int listSize = adapter.getmData().size();
            for (int i = 0; i < listSize; i++) {
                // A row is skipped only if all three hold: it is an admin, it has a non-empty user
                // id, and that id equals the current user. For example, with 3 rows where one is
                // the current user as admin, index ends at 2 and the text reads "已选：2人".
                if (!adapter.getmData().get(i).isIsAdmin() ||// 不是管理员就可以选择
                        TextUtils.isEmpty(adapter.getmData().get(i).getUserId()) ||// 用户ID为空时可选择
                        !adapter.getmData().get(i).getUserId().equals(ContextDTO.getCurrentUserId())) {// 不是自身也可选择
                    adapter.getmData().get(i).setSelect(true);
                    index++;
                }
            }
            total_selection_icon.setBackgroundResource(R.drawable.total_selection_icon_org);
            isSelectAll = true;
        } else {
            // Clearing unselects every row, including ones select-all skipped, and resets the
            // count to 0.
            int listSize = adapter.getmData().size();
            for (int i = 0; i < listSize; i++) {
                adapter.getmData().get(i).setSelect(false);
            }
            total_selection_icon.setBackgroundResource(R.drawable.not_total_selection_icon);
            isSelectAll = false;
            index = 0;
        }
        // The counter and a full adapter refresh run after either branch, so the checkboxes match
        // the new flags.
        tv_select_num.setText("已选：" + index + "人");
        adapter.notifyDataSetChanged();
    }

    /**********************************************
     * 批删员工
     * ******************************************************
     */
    @Override
    public void onItemClick(View view, int position, EmployeeInfo employeeInfo) {
        // 个人信息
        String url = HttpUtils.getPersonalInfoUrl(employeeInfo.getEmployeeId());
        // Opens the employee's personal-info page in a web view titled "个人信息", built from the
        // employee id.
        JHWebViewData webViewData = new JHWebViewData(url, "个人信息");
        JHWebReflection.startJHWebview(view.getContext(), webViewData);
    }

    @Override
    public void onItemClickListener(int currentPosition, ArrayList<EmployeeInfo> list) {
        // An empty or null list ignores the tap.
        if (list != null && list.size() > 0){
            if (list.size() >= currentPosition){
                EmployeeInfo employeeInfo = list.get(currentPosition);
                // Tapping toggles the row's flag and moves the count by one in the matching
                // direction.
                if(!employeeInfo.isSelect()){
                    index = index +1;
                    employeeInfo.setSelect(true);
                    // Select-all turns on only when the count reaches the full list size. For
                    // example, with 3 rows and 2 selected, tapping the third makes index 3, which
                    // equals the size.
                    if (index == adapter.getmData().size()){// 全部选中
                        isSelectAll = true;
                        total_selection_icon.setBackgroundResource(R.drawable.total_selection_icon_org);
                    }
                }else{
                    // Any deselect turns select-all off, so the next select-all tap selects again
                    // rather than clearing.
                    index =index -1 ;
                    employeeInfo.setSelect(false);
                    isSelectAll = false;
                    total_selection_icon.setBackgroundResource(R.drawable.not_total_selection_icon);
                }
                tv_select_num.setText("已选："+index+"人");
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemLongClick(View view, int currentPosition) {

    }

    private final String storeId;
    private ImageView btnBack;
    private String depName;
    private ArrayList<EmployeeInfo> listEmployeeInfo;
    /**
     * The event this fragment listens for, passed to both add and remove so registration and
     * removal match.
     */
    private EventHandler.Event[] evts = new EventHandler.Event[]{
            EventHandler.Event.onBatchDeletingEmployee};

    private EventHandler eventHandler = new EventHandler() {

        public void onBatchDeletingEmployee(Object... args) {
            // args[0] is a status tag: 0 means success with the processing object in args[1], and
            // 1 means failure with an error string in args[1]. Any other tag is ignored and
            // loading stays visible.
            int rspTag = (int) args[0];
            OrgManageMainActivity addManage = (OrgManageMainActivity) getActivity();
            if (rspTag == 0) {
                addManage.hideLoading();
                BatchDeletingEmployeeServiceProcessing batchDeletingEmployeeServiceProcessing = (BatchDeletingEmployeeServiceProcessing) args[1];
                // The processing object applies the server result to this fragment's root view
                // before the list is refreshed.
                batchDeletingEmployeeServiceProcessing.processingData(mainView);
                adapter.notifyDataSetChanged();
                // On success the fragment closes by running the back button's click path, which
                // also hides the keyboard.
                btnBack.callOnClick();
            } else if (rspTag == 1) {
                addManage.hideLoading();
                String errorMsg = (String) args[1];
                BaseToastV.getInstance(addManage).showToastShort(errorMsg);
            }
        }
    };

}
