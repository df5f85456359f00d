/*
 * Thin presenter that forwards work-menu requests to a WorkMenuModel created from the given
 * context. The user id, page size, biz type and last-timestamp setters and the timestamp getter go
 * straight to the model, so that state lives there, not here. The selected persons and the
 * businessType fixed at construction are held here and added to the model calls. Persons should be
 * set before requestWorkList, since whatever value is held, including null, is passed through.
 */
package com.jh.wmenucompoent.persenter;

import android.content.Context;

import com.jh.wmenucompoent.model.SelectPerson;
import com.jh.wmenucompoent.model.WorkMenuModel;
import com.jh.wmenucompoent.view.IWorkMenuListView;
import com.jh.wmenucompoent.view.IWorkMenuPermissonView;

public class WorkMenuPersenter {
    private WorkMenuModel mWorkMenuModel;
    private String orgId;
    private Context mContext;
    /**
     * The default 0 is always replaced by the constructor argument, which then goes into every
     * permission and list request.
     */
    private int businessType = 0;

    private SelectPerson persons;

    public WorkMenuPersenter(Context mContext, int businessType) {
        this.mContext = mContext;
        mWorkMenuModel = new WorkMenuModel(this.mContext);
        this.businessType = businessType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setSelectPerson(SelectPerson persons) {
        this.persons = persons;
    }


    public void setmUserId(String mUserId) {
        mWorkMenuModel.setmUserId(mUserId);
    }

    public void setPageSize(int pageSize) {
        mWorkMenuModel.setPageSize(pageSize);
    }

    public void setmBizType(String mBizType) {
        mWorkMenuModel.setmBizType(mBizType);
    }

    public void setmLastTimeStamp(String mLastTimeStamp) {
        mWorkMenuModel.setmLastTimeStamp(mLastTimeStamp);
    }

    public String getmLastTimeStamp() {
        return mWorkMenuModel.getmLastTimeStamp();
    }

    /**
     * 获取页面鉴权
     */
    public void requestPagePermission(IWorkMenuPermissonView mWorkMenuView, String pageCode) {
        // 获取页面鉴权
        mWorkMenuModel.requestPagePermission(mWorkMenuView, businessType, pageCode);
    }

    /**
     * 获取流程列表信息
     */
    public void requestWorkList(IWorkMenuListView mWorkMenuListView, String onlyId) {
        // 获取数据列表信息
        mWorkMenuModel.requestWorkList(mWorkMenuListView, businessType, persons, onlyId);
    }
}
