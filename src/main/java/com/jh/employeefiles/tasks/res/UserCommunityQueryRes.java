/*
 * Models a reply whose Content is a flat list of UserAreaQueryRes.NContentBean entries, inside the
 * usual message, success and code envelope. Each entry therefore has the same cascade fields,
 * selection and fetched flags and SubData list as the NContent nodes there.
 */
package com.jh.employeefiles.tasks.res;

import java.util.List;

public class UserCommunityQueryRes {

    private String Message;
    /**
     * This is a primitive, so it reads false when the flag is absent.
     */
    private boolean IsSuccess;
    private String Code;
    private Object Data;
    private Object Detail;
    private List<UserAreaQueryRes.NContentBean> Content;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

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

    public List<UserAreaQueryRes.NContentBean> getContent() {
        return Content;
    }

    public void setContent(List<UserAreaQueryRes.NContentBean> Content) {
        this.Content = Content;
    }
}
