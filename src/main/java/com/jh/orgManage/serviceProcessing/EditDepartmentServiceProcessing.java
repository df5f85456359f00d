/*
 * Each of the three static entry points builds one DepartmentDTO wrapped in a request, shows a
 * loading dialog and queues an OrganizationStructureTask that drives a new instance through the
 * IServiceProcessing calls. releaseRequest posts the JSON to the URL chosen for the action and
 * keeps the server's message. success or fail then notify the event picked for that action, with 0
 * and this object or with 1 and the error text. Listeners tell add, edit and delete apart only by
 * that event.
 */
package com.jh.orgManage.serviceProcessing;

import android.view.View;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.fragment.JHFragmentActivity;
import com.jh.orgManage.interfaces.IServiceProcessing;
import com.jh.orgManage.serviceProcessing.model.ReturnDto;
import com.jh.orgManage.serviceProcessing.task.OrganizationStructureTask;
import com.jh.orgManage.utils.EventHandler;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.orgManage.utils.JhExceptionUtils;
import com.jh.util.GsonUtil;

/**
 * Adds, renames or deletes one department and reports through the matching EventHandler event.
 */
public class EditDepartmentServiceProcessing implements IServiceProcessing<View> {
    private final String url;
    private final EventHandler.Event event;
    private final DepartmentDTOReq departmentDTOReq;
    /**
     * Set only by a successful releaseRequest; processingData shows it as a toast.
     */
    private String result;

    private EditDepartmentServiceProcessing(String url, EventHandler.Event event, DepartmentDTOReq req) {
        this.url = url;
        this.event = event;
        this.departmentDTOReq = req;
    }

    public static void addDepartment(JHFragmentActivity activity, String orgId, String parentId, String name) {
        send(activity, HttpUtils.getAddDepartmentbyMobileUrl(), EventHandler.Event.onAddDepartmentChanged, orgId, null, parentId, name);
    }

    public static void editDepartment(JHFragmentActivity activity, String orgId, String depId, String parentId, String name) {
        send(activity, HttpUtils.getUpdateDepartmentbyMobileUrl(), EventHandler.Event.onEditDepartmentChanged, orgId, depId, parentId, name);
    }

    public static void delDepartment(JHFragmentActivity activity, String depId) {
        // Delete sends only the department id and leaves the other fields null.
        send(activity, HttpUtils.getDelDepartmentbyMobileUrl(), EventHandler.Event.onDelDepartmentChanged, null, depId, null, null);
    }

    private static void send(JHFragmentActivity activity, String url, EventHandler.Event event, String orgId, String depId, String parentId, String name) {
        DepartmentDTO dto = new DepartmentDTO();
        dto.OrgId = orgId;
        dto.Id = depId;
        dto.ParentId = parentId;
        dto.Name = name;
        DepartmentDTOReq req = new DepartmentDTOReq();
        req.departmentDTO = dto;
        activity.showLoading("加载中...", true);
        JHTaskExecutor.getInstance().addTask(new OrganizationStructureTask(new EditDepartmentServiceProcessing(url, event, req)));
    }

    public DepartmentDTOReq getDepartmentDTOReq() {
        return departmentDTOReq;
    }

    @Override
    public void releaseRequest() {
        try {
            // Any exception, including the JHException for a failed or missing answer, goes
            // through JhExceptionUtils.showException and is rethrown, so there is one failure
            // path.
            ReturnDto dto = GsonUtil.parseMessage(ContextDTO.getWebClient().request(url, GsonUtil.format(departmentDTOReq)), ReturnDto.class);
            if (dto == null || !dto.isIsSuccess()) {
                // With no parsed answer or no message, the fixed text 数据请求异常 is used; otherwise
                // the server's own message is used.
                throw new JHException(dto == null || dto.getMessage() == null ? "数据请求异常" : dto.getMessage());
            }
            result = dto.getMessage();
        } catch (Exception e) {
            throw JhExceptionUtils.showException(e);
        }
    }

    @Override
    public void processingData(View view) {
        BaseToastV.getInstance(view.getContext()).showToastShort(result);
    }

    @Override
    public void success() {
        // Listeners get code 0 with this object, and getDepartmentDTOReq gives them the name that
        // was sent.
        EventHandler.notifyEvent(event, 0, this);
    }

    @Override
    public void fail(String exception) {
        // Code 1 carries the error text instead of this object.
        EventHandler.notifyEvent(event, 1, exception);
    }

    public static class DepartmentDTOReq {
        private DepartmentDTO departmentDTO;

        public DepartmentDTO getDepartmentDTO() {
            return departmentDTO;
        }
    }

    public static class DepartmentDTO {
        private String Id;
        private String OrgId;
        private String ParentId;
        private String Name;

        public String getName() {
            return Name;
        }
    }
}
