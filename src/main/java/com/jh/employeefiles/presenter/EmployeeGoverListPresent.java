/*
 * Drives the supervisor's employee file screen through IEmployeeGoverListView and HttpUtil
 * callbacks. getFilterViewData fetches the filter tabs and then asks the view to load the list,
 * whatever the outcome. getFileListData loads that list, and gotoTalk sends the notice and reloads
 * on success. All three post the body that request() builds from shared state: orgId, the search
 * text saved by the last list load, and each tab's selected code. orgId stays null until setOrgId
 * runs, so call it before the first request.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.employeefiles.inter.IEmployeeGoverListView;
import com.jh.employeefiles.model.FileListModel;
import com.jh.employeefiles.tasks.req.GoverFileListReq;
import com.jh.employeefiles.tasks.res.BaseHealthRes;
import com.jh.employeefiles.tasks.res.GoverFileListRes;
import com.jh.employeefiles.tasks.res.GoverFilterRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;
import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the supervisor's employee files with the search text and the chosen filter options, the
 * filter tabs, and sends the notice to the stores of the list.
 */
public class EmployeeGoverListPresent {

    private Context context;
    private IEmployeeGoverListView view;
    private String orgId;
    private String searchKey = "";
    /**
     * Set only by a successful filter load and handed to the view as the same list, so request()
     * reads whatever code each of these tab objects holds when a call is made.
     */
    private List<FilterTabModel> filterTabs;

    public EmployeeGoverListPresent(Context context, IEmployeeGoverListView view) {
        this.context = context;
        this.view = view;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * The list is loaded once the tabs are known, with or without them.
     */
    public void getFilterViewData() {
        HttpUtil.getHttpData(request(), HttpUtils.getGoverFilterUrl(), new ICallBack<GoverFilterRes>() {
            @Override
            public void success(GoverFilterRes res) {
                if (res != null && res.isSuccess()) {
                    filterTabs = res.getData();
                    view.setFilterSuccessData(filterTabs);
                } else {
                    // A failed answer leaves filterTabs as it was, null on the first load, so
                    // later requests carry no filters or the previous ones.
                    view.setFilterFail();
                }
                view.getGoverListData(true, true);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.setFilterFail();
                view.getGoverListData(true, true);
            }
        }, GoverFilterRes.class);
    }

    public void getFileListData(String searchKey, boolean isRefresh) {
        // Null becomes empty and spaces are trimmed, e.g. "  shop " is sent as "shop"; it is saved
        // before request() runs and is reused by later notices.
        this.searchKey = searchKey == null ? "" : searchKey.trim();
        HttpUtil.getHttpData(request(), HttpUtils.getGoverFileListUrl(), new ICallBack<GoverFileListRes>() {
            @Override
            public void success(GoverFileListRes res) {
                // A null or unsuccessful answer keeps the old rows, since refrushData is not
                // called, and only sets the first flag.
                if (res == null || !res.getIsSuccess()) {
                    view.setState(true, false);
                    return;
                }
                List<FileListModel> list = res.getList();
                view.refrushData(list, res.getTalkText(), res.getTalkCount());
                // The first flag is true when the list is null or empty; 0 rows gives
                // setState(true, false).
                view.setState(list == null || list.isEmpty(), false);
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.setState(true, isNetError);
            }
        }, GoverFileListRes.class);
    }

    /**
     * Sends the notice to the managers of the stores that the current list shows, then reloads it.
     */
    public void gotoTalk() {
        HttpUtil.getHttpData(request(), HttpUtils.sendGoverNoticeUrl(), new ICallBack<BaseHealthRes>() {
            @Override
            public void success(BaseHealthRes res) {
                boolean ok = res != null && res.isSuccess();
                String message = res == null ? null : res.getMessage();
                // A non-empty server message wins; otherwise one of two fixed texts is shown,
                // picked by the success flag.
                BaseToastV.getInstance(context).showToastShort(!TextUtils.isEmpty(message) ? message : (ok ? "发送成功" : "发送失败"));
                if (ok) {
                    view.getGoverListData(true, true);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                BaseToastV.getInstance(context).showToastShort(isNetError ? "无网络连接，请检查网络！" : "发送失败");
            }
        }, BaseHealthRes.class);
    }

    /**
     * Maps each tab's key to its selected code and skips tabs whose code is null or empty, so tab
     * A with code "1" and tab B unselected give {A: "1"}. When two tabs share a key, the later
     * tab's code is kept. The user id is read from the login service on each call.
     */
    private GoverFileListReq request() {
        Map<String, String> filters = new HashMap<>();
        if (filterTabs != null) {
            for (FilterTabModel tab : filterTabs) {
                String code = tab.getSelectedCode();
                if (!TextUtils.isEmpty(code)) {
                    filters.put(tab.getKey(), code);
                }
            }
        }
        return new GoverFileListReq(orgId, ILoginService.getIntance().getLoginUserId(), searchKey, filters);
    }
}
