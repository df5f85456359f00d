/*
 * Response carrying a success flag, a message and a list of store images. It has getters and no
 * setters.
 */
package com.jh.live.governance.net;

import com.jh.live.governance.model.CoStoreImage;

import java.util.List;

public class CoGovernanceGroupListRes {
    private boolean IsSuccess;
    private String Message;
    private List<CoStoreImage> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<CoStoreImage> getContent() {
        return Content;
    }
}
