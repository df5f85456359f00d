/*
 * Posts an ActivityDetailLatestReqDTO to the GetTopicContentLatestList endpoint with requestGzip,
 * parses the reply into NoticeContentDTO items, and fills each item's dateString from its send
 * time before handing the list to IActivityDetailLatest. There is no user id check, and an
 * uninitialised client clears the success flag rather than throwing.
 */
package com.jh.ssquare.webservices;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.ssquare.callback.IActivityDetailLatest;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDetailLatestReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.util.GsonUtil;

import java.util.List;

public class GetActivityDetailLatestTask extends BaseTask {
    private static final String APIADDRESS = AddressConfig.getInstance().getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.CircleSV.svc/GetTopicContentLatestList";
    private ActivityDetailLatestReqDTO dto;
    private List<NoticeContentDTO> dtos;
    private IActivityDetailLatest callback;

    public GetActivityDetailLatestTask(ActivityDetailLatestReqDTO dto, IActivityDetailLatest callback) {
        this.dto = dto;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        try {
           JHHttpClient webClient = ContextDTO.getWebClient();
            String resultInfo = webClient.requestGzip(APIADDRESS, GsonUtil.format(dto));
            // A null reply leaves dtos null, and the callback then receives null on success.
            if(resultInfo != null){
                dtos = GsonUtil.parseList(resultInfo,NoticeContentDTO.class);
                if(dtos!= null&&dtos.size()>0){
                    // Inside this loop, dto is the list item and hides the request field. Each
                    // item's dateString is set to TimeUtils.getInterval of its send time.
                    for(NoticeContentDTO dto:dtos){
                        String sendTime = TimeUtils.getInterval(dto.getSendTime());
                        dto.setDateString(sendTime);
                    }
                }
            }
        } catch (ContextDTO.UnInitiateException e) {
            // An uninitialised web client marks the task unsuccessful, so onFail runs.
            e.printStackTrace();
            setSuccessFlag(false);
        }
    }

    @Override
    public void fail(String error) {
        // The callback is notified before the base class handles the failure.
        if(callback!=null){
            callback.onFail(error);
        }
        super.fail(error);
    }

    @Override
    public void success() {
        if(callback!=null){
           callback.onSuccess(dtos);
        }
        super.success();
    }
}
