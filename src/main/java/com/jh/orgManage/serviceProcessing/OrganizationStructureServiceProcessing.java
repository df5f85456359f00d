/*
 * One instance keeps the path of departments from the root to the level on screen in levels. Each
 * navigation call only sets orgId and the department id to ask for, then queues an
 * OrganizationStructureTask with this object. releaseRequest fetches that level into res, and
 * success rebuilds the path and notifies listeners with 0 and this object, while fail notifies
 * them with 1 and the error. processingData must come after a success, since it reads res. An
 * empty department id always asks for the root and resets the path.
 */
package com.jh.orgManage.serviceProcessing;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.fragment.JHFragmentActivity;
import com.jh.orgManage.adapter.RecyclerViewDepartmentLevelAdapter;
import com.jh.orgManage.adapter.RecyclerViewOrganizationEmployeeAdapter;
import com.jh.orgManage.interfaces.IServiceProcessing;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.serviceProcessing.model.OrganizationStructureReq;
import com.jh.orgManage.serviceProcessing.task.OrganizationStructureTask;
import com.jh.orgManage.serviceProcessing.task.OrganizationStructureTask.Department;
import com.jh.orgManage.utils.EventHandler;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.orgManage.utils.JhExceptionUtils;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;

/**
 * One organisation's structure, level by level: the path from the root to the level shown, its
 * sub-departments and employees. Each load reports through EventHandler.onOrganizationStructureChanged.
 */
public class OrganizationStructureServiceProcessing implements IServiceProcessing<View> {
    /**
     * Copied from the last successful answer in success().
     */
    public String orgName;
    public boolean isAdmin;
    /**
     * storeId stays as given at construction, while orgId changes with every call that takes one.
     */
    private String orgId, storeId, requestDepId;
    /**
     * Index 0 is the root and the last entry is the level shown.
     */
    private final ArrayList<Department> levels = new ArrayList<>();
    /**
     * Null until a request succeeds; a failed request leaves the previous answer in place.
     */
    private Res res;

    /** The server's answer for one level. */
    static class Res {
        boolean IsSuccess;
        String Message;
        String OrgName;
        boolean IsAdmin;
        Department Department;
        ArrayList<Department> SubDepartments;
        ArrayList<EmployeeInfo> Employees;
    }

    private OrganizationStructureServiceProcessing(String orgId, String storeId) {
        this.orgId = orgId;
        this.storeId = storeId;
    }

    /**
     * The caller gets the new instance only through the event it fires.
     */
    public static void getOrganizationStructureN(String orgId, String storeId) {
        new OrganizationStructureServiceProcessing(orgId, storeId).load("");
    }

    private void load(String depId) {
        // success() reads requestDepId again to decide whether to reset the path, so it must still
        // hold this request's id then.
        requestDepId = depId;
        JHTaskExecutor.getInstance().addTask(new OrganizationStructureTask(this));
    }

    public void getOrganizationStructureByLevel(String orgId, String depId) {
        this.orgId = orgId;
        load(depId);
    }

    public void getOrganizationStructureChild(String orgId, String depId) {
        getOrganizationStructureByLevel(orgId, depId);
    }

    public void newOrganizationStructure(String orgId) {
        this.orgId = orgId;
        // The old organisation's path is dropped before the root loads, so none of it is left even
        // if the load fails.
        levels.clear();
        load("");
    }

    public void refreshRoot() {
        load("");
    }

    /** Reloads the level shown; name, where given, is its new name. */
    public void refreshCurrent(View view, String name) {
        // current is dereferenced when a name is given, so at least one level must have loaded by
        // then.
        Department current = getCurrentDepartment();
        if (name != null) {
            current.setName(name);
        }
        // With only the root on the path it reloads with an empty id and resets; with [root, A] it
        // asks for A again, and success cuts at A and appends the new A.
        load(levels.size() > 1 ? current.getDepId() : "");
    }

    public void refreshParentDep() {
        onBackOrgLevel(orgId);
    }

    public void onBackOrgLevel(String orgId) {
        this.orgId = orgId;
        Department parent = getParentDepartment();
        // The root at index 0 is asked for with an empty id; e.g. [root, A, B] loads A's id, and
        // success finds A at index 1, cuts to [root] and appends A, giving [root, A].
        load(parent == null || levels.indexOf(parent) == 0 ? "" : parent.getDepId());
    }

    public Department getCurrentDepartment() {
        return levels.isEmpty() ? null : levels.get(levels.size() - 1);
    }

    public Department getParentDepartment() {
        return levels.size() < 2 ? null : levels.get(levels.size() - 2);
    }

    public ArrayList<EmployeeInfo> getListEmployeeInfo() {
        return res == null ? null : res.Employees;
    }

    @Override
    public void releaseRequest() {
        try {
            OrganizationStructureReq.DepartmentSearchDTO search = new OrganizationStructureReq.DepartmentSearchDTO();
            search.setOrgId(orgId);
            search.setDeptId(requestDepId);
            search.setStoreId(storeId);
            OrganizationStructureReq req = new OrganizationStructureReq();
            req.setDepartmentSearchDTO(search);
            Res r = GsonUtil.parseMessage(ContextDTO.getWebClient().request(HttpUtils.getDepartmentAndEmployeeListUrl(), GsonUtil.format(req)), Res.class);
            // An answer without a Department counts as a failure too, since success() builds the
            // path from it.
            if (r == null || !r.IsSuccess || r.Department == null) {
                throw new JHException(r == null || TextUtils.isEmpty(r.Message) ? "数据请求异常" : r.Message);
            }
            res = r;
        } catch (Exception e) {
            throw JhExceptionUtils.showException(e);
        }
    }

    @Override
    public void success() {
        orgName = res.OrgName;
        isAdmin = res.IsAdmin;
        // the path runs from the root to the level loaded: going up cuts it, going down extends it
        int at = -1;
        // The last match wins, so a repeated id matches its deepest entry.
        for (int i = 0; i < levels.size(); i++) {
            if (TextUtils.equals(levels.get(i).getDepId(), res.Department.getDepId())) {
                at = i;
            }
        }
        // A child loaded for the first time is not found, so at stays -1 and it is only appended;
        // e.g. [root, A] loading B gives [root, A, B].
        if (TextUtils.isEmpty(requestDepId)) {
            levels.clear();
        } else if (at >= 0) {
            levels.subList(at, levels.size()).clear();
        }
        levels.add(res.Department);
        EventHandler.notifyEvent(EventHandler.Event.onOrganizationStructureChanged, 0, this);
    }

    @Override
    public void fail(String exception) {
        EventHandler.notifyEvent(EventHandler.Event.onOrganizationStructureChanged, 1, exception);
    }

    @Override
    public void processingData(View view) {
        // A new level adapter is built on every call and handed the levels list itself.
        RecyclerView levelView = view.findViewById(R.id.department_level_recycler_view);
        RecyclerViewDepartmentLevelAdapter levelAdapter = new RecyclerViewDepartmentLevelAdapter(this);
        levelView.setAdapter(levelAdapter);
        levelAdapter.setmData(levels);
        RecyclerView depView = view.findViewById(R.id.department_recycler_view);
        // A null list from the server becomes an empty one, so counting and binding still work.
        depView.setAdapter(new SubDepartmentAdapter(res.SubDepartments == null ? new ArrayList<Department>() : res.SubDepartments));
        RecyclerView employeeView = view.findViewById(R.id.employee_recycler_view);
        RecyclerViewOrganizationEmployeeAdapter employeeAdapter = new RecyclerViewOrganizationEmployeeAdapter(orgId, storeId, orgName);
        employeeView.setAdapter(employeeAdapter);
        employeeAdapter.setmData(res.Employees == null ? new ArrayList<EmployeeInfo>() : res.Employees);
        boolean empty = depView.getAdapter().getItemCount() == 0 && employeeAdapter.getItemCount() == 0;
        view.findViewById(R.id.no_data).setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** The level's sub-departments; tapping one opens it. */
    private class SubDepartmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<Department> deps;

        SubDepartmentAdapter(ArrayList<Department> deps) {
            this.deps = deps;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Anonymous subclass, since RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.department_level_recycler_view_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.department_name)).setText(deps.get(position).getName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((JHFragmentActivity) v.getContext()).showLoading("加载中...", true);
                    // Reads getLayoutPosition at click time, so the id matches the row as laid out
                    // now; the cast above needs the row's context to be a JHFragmentActivity.
                    getOrganizationStructureByLevel(orgId, deps.get(holder.getLayoutPosition()).getDepId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return deps.size();
        }
    }
}
