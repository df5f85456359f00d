/*
 * A BaseTask that queries the locally stored conversations in doTask, keeps the result, and hands
 * it to the callback in success. On failure the callback's fail gets null and the message is
 * dropped.
 */
package com.jh.customerservice.task;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.bean.ContextDTO;
import com.jh.customerservice.callback.ICallBack;
import com.jh.exception.JHException;
import com.jh.publiccomtactinterface.model.NewlyContactsDto;
import com.jh.publiccontact.db.NewlyContactsHelperNew;

import java.util.List;

/**
 * Reads the user's customer service conversations (scene types "service...") kept on the device.
 */
public class GetServiceMsgListTask extends BaseTask {
    private final ICallBack<List<NewlyContactsDto>> callBack;
    private List<NewlyContactsDto> list;

    public GetServiceMsgListTask(Context context, ICallBack<List<NewlyContactsDto>> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void doTask() throws JHException {
        // like "service%" matches scene types that start with service. user_status 1 is the value
        // CSMessageHandler writes on every conversation it stores.
        list = NewlyContactsHelperNew.getInstance().query("logined_userid=? and scene_type like ? and user_status = ?",
                new String[] {ContextDTO.getCurrentUserId(), "service%", "1"});
    }

    @Override
    public void success() {
        callBack.success(list);
    }

    @Override
    public void fail(String message) {
        callBack.fail(null);
    }
}
