/*
 * Holds a reply with a success flag, a list of text entries in Content, and loosely typed Message,
 * Code, Data and Detail values.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

public class ResGetDayControl {
    /**
     * Fields keep capitalized names, so a deserializer that matches fields by name, such as Gson
     * by default, expects keys with the same casing.
     */
    private Object Message;
    private boolean IsSuccess;
    private Object Code;
    private Object Data;
    private Object Detail;
    /**
     * Content is null, not an empty list, when it was never set.
     */
    private List<String> Content;

    public Object getMessage() {
        return Message;
    }

    public void setMessage(Object Message) {
        this.Message = Message;
    }

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public Object getCode() {
        return Code;
    }

    public void setCode(Object Code) {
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

    public List<String> getContent() {
        return Content;
    }

    public void setContent(List<String> Content) {
        this.Content = Content;
    }
}
