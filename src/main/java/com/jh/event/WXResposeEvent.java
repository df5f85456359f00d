package com.jh.event;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * Posted on EventControler with WeChat's answer to a request of the program.
 */
public class WXResposeEvent {
    private BaseResp resp;

    public BaseResp getResp() {
        return resp;
    }

    public void setResp(BaseResp resp) {
        this.resp = resp;
    }
}
