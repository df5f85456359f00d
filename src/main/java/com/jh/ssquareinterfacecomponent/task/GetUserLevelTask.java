/*
 * A BaseTask that posts the userId, together with the running app's id, to the level service's
 * GetUserLevel address. It parses the reply into a UserLevelDTO, which success passes to the
 * callback and fail replaces with null. level is set in doTask and only read afterwards in
 * success.
 */
package com.jh.ssquareinterfacecomponent.task;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.ssquareinterfacecomponent.callback.GetUserLevelCallback;
import com.jh.ssquareinterfacecomponent.dto.UserLevelDTO;
import com.jh.util.GsonUtil;

import org.json.JSONObject;

/**
 * Asks the level service for a user's level.
 */
public class GetUserLevelTask extends BaseTask {
    private final String userId;
    private final GetUserLevelCallback callback;
    private UserLevelDTO level;

    public GetUserLevelTask(String userId, GetUserLevelCallback callback) {
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        try {
            // The app id is read from AppSystem at request time, so the level is asked for the
            // running app rather than one passed in.
            JSONObject req = new JSONObject().put("userId", userId).put("appId", AppSystem.getInstance().getAppId());
            String response = ContextDTO.getWebClient().request(AddressConfig.getInstance().getAddress("SignAddress")
                    + "Pelmedor.AMP.Sign.SV.UserLevelSV.svc/GetUserLevel", req.toString());
            level = GsonUtil.parseMessage(response, UserLevelDTO.class);
        } catch (Exception e) {
            throw new JHException(e.getMessage());
        }
    }

    @Override
    public void success() {
        callback.getUserLevelDTO(level);
    }

    @Override
    public void fail(String errorMsg) {
        callback.getUserLevelDTO(null);
    }
}
