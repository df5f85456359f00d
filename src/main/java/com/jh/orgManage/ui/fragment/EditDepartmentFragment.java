/*
 * Creates a new department under a chosen parent, or renames or deletes an existing one, picking
 * the mode from whether depId is empty. The parent is picked in a web page, and the choice comes
 * back as an OrgManageEvent on the main thread. That event replaces parentId and parentDepName,
 * which are used on the next submit. Server replies arrive as EventHandler events. Edit and delete
 * replies close the page on success, while an add reply clears the name field and keeps the page
 * open. Each resume starts a new actionId that pairs the onload and unload page records.
 */
package com.jh.orgManage.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToastV;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.eventControler.EventControler;
import com.jh.orgManage.serviceProcessing.EditDepartmentServiceProcessing;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.utils.EventHandler;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.orgManage.utils.JHWebReflection;
import com.jh.orgManageInterface.event.OrgManageEvent;
import com.jh.util.Base64Util;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.UUID;

public class EditDepartmentFragment extends Fragment implements View.OnClickListener {
    public View mainView;

    private TextView title;
    /**
     * An empty depId selects add mode; a non-empty one selects edit mode, with a delete option.
     */
    private String orgId, depId, parentDepName, parentId, depName;
    private TextView superior_dep_name, complete, dep_name;
    private RelativeLayout layout_delete, layout_commit_save;//删除部门按钮
    private EditText dep_name_editText;
    /**
     * Shared by the onload and unload records of one visit; regenerated in onResume so each visit
     * gets its own id.
     */
    private String actionId="";

    public EditDepartmentFragment() {
    }

    /**
     * Add-mode constructor: depId stays null, so the page shows the commit-save layout.
     */
    public EditDepartmentFragment(String orgId, String parentDepName, String parentId) {
        this.orgId = orgId;
        this.parentDepName = parentDepName;
        this.parentId = parentId;
    }

    /**
     * Edit-mode constructor: depId and depName prefill the name field and enable the delete
     * layout.
     */
    public EditDepartmentFragment(String orgId, String parentDepName, String parentId, String depId, String depName) {
        this.orgId = orgId;
        this.parentDepName = parentDepName;
        this.parentId = parentId;
        this.depId = depId;
        this.depName = depName;
    }


    /**
     * Registered in onCreate and removed in onDestroy with this same array.
     */
    private EventHandler.Event[] evts = new EventHandler.Event[]{
            EventHandler.Event.onEditDepartmentChanged, EventHandler.Event.onDelDepartmentChanged, EventHandler.Event.onAddDepartmentChanged};

    private EventHandler eventHandler = new EventHandler() {

        // args[0] is 0 for success with the processing object in args[1], or 1 for failure with a
        // message in args[1]; other tags do nothing.
        public void onEditDepartmentChanged(Object... args) {
            int rspTag = (int) args[0];
            OrgManageMainActivity addManage = (OrgManageMainActivity) getActivity();
            if (rspTag == 0) {
                addManage.hideLoading();
                EditDepartmentServiceProcessing editDepartmentServiceProcessing = (EditDepartmentServiceProcessing) args[1];
                editDepartmentServiceProcessing.processingData(mainView);
                // Closing reuses the back button's click path, so the keyboard is hidden too.
                btnBack.callOnClick();
            } else if (rspTag == 1) {
                addManage.hideLoading();
                String errorMsg = (String) args[1];
                BaseToastV.getInstance(addManage).showToastShort(errorMsg);
            }
        }

        public void onDelDepartmentChanged(Object... args) {
            // A delete reply is handled exactly like an edit reply, so a successful delete also
            // closes the page.
            onEditDepartmentChanged(args);
        }

        public void onAddDepartmentChanged(Object... args) {
            // Success clears the field so another name can be typed; failure hides loading, keeps
            // the name and shows the message.
            int rspTag = (int) args[0];
            if (rspTag == 0) {
                dep_name_editText.setText("");
                dep_name_editText.setHint("必填");
            } else if (rspTag == 1) {
                OrgManageMainActivity addManage = (OrgManageMainActivity) getActivity();
                addManage.hideLoading();
                BaseToastV.getInstance(addManage).showToastShort((String) args[1]);
            }
        }
    };

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventHandler.addEventHandler(evts, eventHandler);
        // Registers for OrgManageEvent so onEventMainThread receives the parent picked in the web
        // page; unregistered in onDestroy.
        EventControler.getDefault().register(this);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainView = getActivity().getLayoutInflater().inflate(R.layout.edit_department_fragment, null);
        return mainView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDatas();
    }

    /**
     * 恢复
     */
    public void onResume() {
        super.onResume();
        // A new UUID on every resume, so returning to the page counts as a new visit.
        actionId= UUID.randomUUID().toString();
        collectPageData(true);
    }

    /**
     * 暂停
     */
    public void onPause() {
        super.onPause();
        // The unload record reuses the actionId from the matching onResume.
        collectPageData(false);
    }

    /**
     * 采集页面停留数据
     * @param onload
     */
    private void collectPageData(boolean onload){
        // A page-stay record; only oper_type differs between entering and leaving.
        CollectLocationDto collectLocationDto =new CollectLocationDto();
        collectLocationDto.setActionid(actionId);
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianjiabumen");
        if (onload) {
            collectLocationDto.setOper_type("onload_page");
        } else {
            collectLocationDto.setOper_type("unload_page");
        }
        JHCollectUtils.collectData(collectLocationDto);
    }

    /**
     * Records a click event with no actionid, so it is not tied to the current visit's id.
     */
    private void collectPageData(String serverType){
        CollectLocationDto collectLocationDto =new CollectLocationDto();
        collectLocationDto.setSys_name("module_shouye");
        collectLocationDto.setService_type("page_tianjiabumen");
        collectLocationDto.setOper_type(serverType);
        JHCollectUtils.collectData(collectLocationDto);
    }

    private void initView() {
        btnBack = mainView.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(this);

        superior_dep_name = mainView.findViewById(R.id.superior_dep_name);

        if (!TextUtils.isEmpty(parentDepName)) {
            superior_dep_name.setText(parentDepName.trim());
        }

        superior_dep_name.setOnClickListener(this);
        complete = mainView.findViewById(R.id.complete);
        complete.setOnClickListener(this);

        dep_name_editText = mainView.findViewById(R.id.dep_name);

        title = mainView.findViewById(R.id.title);
        // Same view id as dep_name_editText, so the setText below prefills the field that complete
        // later reads.
        dep_name = mainView.findViewById(R.id.dep_name);
        layout_delete = mainView.findViewById(R.id.layout_delete);
        layout_commit_save = mainView.findViewById(R.id.layout_commit_save);
        layout_delete.setOnClickListener(this);
        layout_commit_save.setOnClickListener(this);
        // The layout follows the mode: edit shows the "部门设置" title and delete, while add shows
        // only commit-save.
        if (!TextUtils.isEmpty(depId)) {
            title.setText("部门设置");
            layout_delete.setVisibility(View.VISIBLE);
            dep_name.setText(depName);
        } else {//如果部门eid 为空 则显示 完成
            layout_commit_save.setVisibility(View.VISIBLE);
        }
    }

    private void initDatas() {
        if (!TextUtils.isEmpty(parentId)) {
        }
    }

    public void onDestroy() {
        super.onDestroy();
        EventHandler.removeEventHandler(evts, eventHandler);
        EventControler.getDefault().unregister(this);
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnBack) {
            ((OrgManageMainActivity) getActivity()).removeCurrentFragment(this);
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
        } else if (v.getId() == R.id.complete) {
            // The trimmed field text is sent as the department name; an empty depId adds under
            // parentId, otherwise it renames depId and passes parentId.
            if (TextUtils.isEmpty(depId)) {
                //添加部门
                EditDepartmentServiceProcessing.addDepartment((OrgManageMainActivity) getActivity(), orgId,parentId, dep_name_editText.getText().toString().trim());
            } else {
                //编辑部门
                EditDepartmentServiceProcessing.editDepartment((OrgManageMainActivity) getActivity(), orgId, depId,parentId,dep_name_editText.getText().toString().trim());//点击完成按钮
            }
            // The click record is sent right after the request call, before any reply.
            collectPageData("clk_btn_wancheng");
        } else if (v.getId() == R.id.superior_dep_name) {//所属部门
            // Without a known parent name the picker page is not opened.
            if(!TextUtils.isEmpty(parentDepName)){
                // The parent name's bytes, in the platform default charset, are Base64-encoded
                // before going into the URL.
                String orgUrl= HttpUtils.getOrganizationStructureInfoUrl(orgId,Base64Util.encode(parentDepName.getBytes()));
                JHWebViewData webViewData = new JHWebViewData(orgUrl, "部门选择");
                JHWebReflection.startJHWebview(v.getContext(),webViewData);
            }
        } else if (v.getId() == R.id.layout_delete) {//删除部门按钮
            // Only depId is sent; the reply is handled by onDelDepartmentChanged.
            EditDepartmentServiceProcessing.delDepartment((OrgManageMainActivity) getActivity(),depId);
        } else if (v.getId() == R.id.layout_commit_save) {//完成按钮
            // Always adds, whatever the mode; the commit-save layout is only shown in add mode.
            EditDepartmentServiceProcessing.addDepartment((OrgManageMainActivity) getActivity(), orgId,parentId, dep_name_editText.getText().toString().trim());
        }
    }

    private ImageView btnBack;


    /**
     * Both the parent id and name are replaced by the event, but the label only changes when the
     * new name is non-empty.
     */
    public void onEventMainThread(OrgManageEvent heart) {
        parentId = heart.deptId;
        parentDepName = heart.depName;
        if (!TextUtils.isEmpty(parentDepName)) {
            superior_dep_name.setText(parentDepName.trim());
        }
    }
}
