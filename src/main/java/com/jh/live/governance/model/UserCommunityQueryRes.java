/*
 * Result of querying the user's associated communities. It has the same message, success, code,
 * Data and Detail fields as UserAreaQueryRes in this package. Its Content list, however, holds
 * NContentBean entries from the UserAreaQueryRes type in the
 * com.jh.amapcomponent.supermap.mode.response package.
 */
package com.jh.live.governance.model;

import java.util.List;

/**
 * Desc 查询用户关联小区 返回列表
 *
 */
public class UserCommunityQueryRes {
    private String Message;
    private boolean IsSuccess;
    private String Code;
    private Object Data;
    private Object Detail;
    /**
     * This list's element type is the fully qualified NContentBean, not this package's
     * UserAreaQueryRes.ContentBean. The two are different types, so entries cannot be passed where
     * the other is expected.
     */
    private List<com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes.NContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * As in UserAreaQueryRes, the accessor is isIsSuccess. An accessor-based tool names the
     * property isSuccess.
     */
    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    /**
     * Data and Detail are untyped. Callers must cast them, and null is possible until set.
     */
    public Object getData() {
        return Data;
    }

    public void setData(Object Data) {
        this.Data = Data;
    }

    public Object getDetail() {
        return Detail;
    }

    public void setDetail(Object Detail) {
        this.Detail = Detail;
    }

    public List<com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes.NContentBean> getContent() {
        return Content;
    }

    public void setContent(List<com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes.NContentBean> Content) {
        this.Content = Content;
    }
}
