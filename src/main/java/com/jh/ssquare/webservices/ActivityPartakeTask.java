/*
 * Sends the given ActivityPartakeReqDTO to the SaveHubActivityJoiner endpoint under the address
 * configured as "ZPH", and reports through IActivityPartakeCallBack. The reply from requestGzip is
 * discarded, so success hands back the same dto that was sent.
 */
package com.jh.ssquare.webservices;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.ssquare.callback.IActivityPartakeCallBack;
import com.jh.ssquare.dto.ActivityPartakeReqDTO;
import com.jh.util.GsonUtil;

public class ActivityPartakeTask extends BaseTask {
    /**
     * The address is looked up once, when the class is initialised, and every task uses it.
     */
    private static final String APIADDRESS = AddressConfig.getInstance().getAddress("ZPH") + "Pelmedor.AMP.ZPH.SV.HubActivitySV.svc/SaveHubActivityJoiner";
    private ActivityPartakeReqDTO dto;
    private IActivityPartakeCallBack callback;
    public ActivityPartakeTask(ActivityPartakeReqDTO dto,IActivityPartakeCallBack callback) {
        this.dto = dto;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        try {
           JHHttpClient webClient = ContextDTO.getWebClient();
            // Wraps the serialised dto under a single key: if GsonUtil.format returns X, the body
            // is {"dto":X}.
            StringBuffer request = new StringBuffer();
            request.append("{");
            request.append("\"dto\":");
            request.append(GsonUtil.format(dto));
            request.append("}");
            webClient.requestGzip(APIADDRESS,request.toString());
        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
            throw new JHException(e.getMessage(), e);
        }
    }

    @Override
    public void fail(String error) {
        // Here the callback runs before the base class's handling, the reverse of the delete
        // tasks.
        if(callback!=null){
            callback.onFail(error);
        }
        super.fail(error);
    }

    @Override
    public void success() {
        if(callback!=null){
            callback.onSuccess(dto);
        }
        super.success();
    }
}
