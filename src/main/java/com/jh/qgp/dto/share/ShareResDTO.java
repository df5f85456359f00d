/*
 * Holds what a share shows and where it leads: title, text, link and logo, the share type, a mini
 * program's origin id, path and type, and the sharer's ids. The capitalised fields keep the
 * answer's key names.
 */
package com.jh.qgp.dto.share;

/**
 * The share service's answer: title, text, link and logo, and the mini program to open.
 */
public class ShareResDTO {
    private String ShareTitle;
    private String Content;
    private String ShareUrl;
    private String ShareLogo;
    /**
     * The share type is an int that defaults to 0 when absent.
     */
    private int ShareType;
    /**
     * The origin id and path have getters only, so they come solely from the answer and cannot be
     * replaced here.
     */
    private String OriginId;
    private String Path;
    /**
     * The two sharer ids are settable, so a caller can fill them when the answer leaves them out.
     */
    private String ShareUid;
    private String ShareUserId;
    /**
     * The mini program type is an int that stays 0 when absent and has no setter.
     */
    private int MiniprogramType;

    public String getShareTitle() {
        return ShareTitle;
    }

    public void setShareTitle(String shareTitle) {
        ShareTitle = shareTitle;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getShareUrl() {
        return ShareUrl;
    }

    public void setShareUrl(String shareUrl) {
        ShareUrl = shareUrl;
    }

    public String getShareLogo() {
        return ShareLogo;
    }

    public void setShareLogo(String shareLogo) {
        ShareLogo = shareLogo;
    }

    public int getShareType() {
        return ShareType;
    }

    public void setShareType(int shareType) {
        ShareType = shareType;
    }

    public String getOriginId() {
        return OriginId;
    }

    public String getPath() {
        return Path;
    }

    public String getShareUid() {
        return ShareUid;
    }

    public void setShareUid(String shareUid) {
        ShareUid = shareUid;
    }

    public String getShareUserId() {
        return ShareUserId;
    }

    public void setShareUserId(String shareUserId) {
        ShareUserId = shareUserId;
    }

    public int getMiniprogramType() {
        return MiniprogramType;
    }
}
