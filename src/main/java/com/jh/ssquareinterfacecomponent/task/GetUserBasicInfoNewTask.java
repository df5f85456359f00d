/*
 * A BaseTask that posts the userId as JSON to the user service's GetUserBasicInfo address and
 * parses the reply into a UserBasicInfoDTO in doTask. success hands that DTO to the callback, and
 * fail hands it null instead. info is written by doTask and read by success, so the callback sees
 * it only after doTask finishes.
 */
package com.jh.ssquareinterfacecomponent.task;

import android.content.Context;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.NetworkUtils;
import com.jh.ssquareinterfacecomponent.callback.IGetUserBasicInfoCallback;
import com.jh.ssquareinterfacecomponent.dto.UserBasicInfoDTO;
import com.jh.util.GsonUtil;

import org.json.JSONObject;

/**
 * Asks the user service for a user's name, picture and signature.
 */
public class GetUserBasicInfoNewTask extends BaseTask {
    private final Context context;
    private final String userId;
    private final IGetUserBasicInfoCallback callback;
    private UserBasicInfoDTO info;

    public GetUserBasicInfoNewTask(Context context, String userId, IGetUserBasicInfoCallback callback) {
        this.context = context;
        this.userId = userId;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        // Without a network it fails at once, before building or sending any request.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            throw new JHException("net do not work!");
        }
        try {
            String response = ContextDTO.getWebClient().request(AddressConfig.getInstance().getAddress("CBCAddress")
                    + "Pelmedor.AMP.CBC.SV.UserSV.svc/GetUserBasicInfo", new JSONObject().put("userId", userId).toString());
            info = GsonUtil.parseMessage(response, UserBasicInfoDTO.class);
        } catch (Exception e) {
            throw new JHException(e.getMessage());
        }
    }

    @Override
    public void success() {
        callback.getUserBasicInfo(info);
    }

    @Override
    public void fail(String errorMsg) {
        callback.getUserBasicInfo(null);
    }
}
