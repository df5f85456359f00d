/*
 * Posts an ActivityDetailHottestReqDTO to the GetTopicContentHotList endpoint with requestGzip and
 * parses the reply into NoticeContentDTO items. Each item gets its display date from its send time
 * before the list goes to IActivityDetailHottest. An empty login user id or an uninitialised
 * client ends in a JHException.
 */
package com.jh.ssquare.webservices;

import android.text.TextUtils;

import com.jh.app.util.BaseTask;
import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.ssquare.callback.IActivityDetailHottest;
import com.jh.ssquare.common.TimeUtils;
import com.jh.ssquare.dto.ActivityDetailHottestReqDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.util.GsonUtil;

import java.util.List;

public class GetActivityDetailHottest extends BaseTask {
    private static final String APIADDRESS = AddressConfig.getInstance().getAddress("IUSAddress") + "Pelmedor.AMP.IUS.SV.CircleSV.svc/GetTopicContentHotList";
    private ActivityDetailHottestReqDTO dto;
    private IActivityDetailHottest callback;
    private List<NoticeContentDTO> dtos;
    public GetActivityDetailHottest(ActivityDetailHottestReqDTO dto, IActivityDetailHottest callback) {
        this.dto = dto;
        this.callback = callback;
    }

    @Override
    public void doTask() throws JHException {
        try {
            JHHttpClient webClient = ContextDTO.getWebClient();

            // The login user id sits inside the request's parms object. The check runs after the
            // client has been fetched, so an uninitialised client is reported first.
            if(TextUtils.isEmpty(dto.getParms().getLoginUserId())){
                throw new JHException("Network_requests_userId_is_empty");
            }
            String resultInfo = webClient.requestGzip(APIADDRESS, GsonUtil.format(dto));
            // A null reply leaves dtos null, and success then passes null to the callback.
            if(resultInfo != null){
               dtos = GsonUtil.parseList(resultInfo,NoticeContentDTO.class);
                // An empty list skips the loop and is passed on as it is.
                if(dtos!= null&&dtos.size()>0){
                    // Inside this loop, dto is the list item and hides the request field. Each
                    // item's dateString is set to what TimeUtils.getInterval returns for its send
                    // time.
                    for(NoticeContentDTO dto:dtos){
                        String sendTime = TimeUtils.getInterval(dto.getSendTime());
                        dto.setDateString(sendTime);
                    }
                }

           }
        } catch (ContextDTO.UnInitiateException e) {
            // An uninitialised web client is logged and reported as a failure.
            e.printStackTrace();
            throw new JHException("web client is not initialised");
        }
    }

    @Override
    public void fail(String error) {
        // The callback runs before the base class, in both fail and success.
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
