/*
 * Carries a Code, an ImageUrl and a ShareId, each set-only and null until set.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqSubmitStoreUrl {
    private String Code;

    public void setCode(String v) {
        this.Code = v;
    }
    private String ImageUrl;

    public void setImageUrl(String v) {
        this.ImageUrl = v;
    }
    private String ShareId;

    public void setShareId(String v) {
        this.ShareId = v;
    }
}
