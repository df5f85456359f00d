/*
 * Shows the share targets in the share dialog and sends the caller's link, text or picture to the
 * one that was tapped. A tap records the target. It then either asks the ShareContentEvent for
 * content, leaving the share to a later shareContentToOthers call, or shares at once whatever the
 * setShareContent methods stored. WeChat targets go through the ShareToWeixin instance from
 * weixin(). The "others" target goes through ShareUtil's system share, as a gallery image or as
 * text. The dialog is dismissed after a cancel and after every share that found a target.
 */
package com.jh.common.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.jhtool.utils.JHScreenshotUtil;
import com.jh.publicshareinterface.callback.ShareContentEvent;
import com.jh.publicshareinterface.interfaces.IShareResult;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.pelmedor.commonlib.publicshare.R;

import java.io.File;

/**
 * The targets of a share (WeChat friends, WeChat moments, the phone's other apps). A tap asks the
 * caller for the content (ShareContentEvent), which sets it and shares it (shareContentToOthers)
 * through ShareToWeixin, or through the system's share (Intent.ACTION_SEND) to another app.
 */
public class ShareView extends LinearLayout implements IshareView, View.OnClickListener {
    /**
     * WEIXIN and TIMELINE are handed unchanged to ShareToWeixin as the target. OTHERS is only
     * compared with equals in shareContentToOthers.
     */
    static final String WEIXIN = "com.tencent.mm.ui.tools.ShareImgUI";
    static final String TIMELINE = "com.tencent.mm.ui.tools.ShareToTimeLineUI";
    static final String OTHERS = "others";

    /**
     * Passed to ShareToWeixin.getInstance each time weixin() runs.
     */
    private final String wxKey;
    private final ShareDialog dialog;
    private ShareContentEvent contentEvent;
    /**
     * Stays null until a target is tapped, and while it is null shareContentToOthers does nothing,
     * not even dismiss. It is not cleared after a share, so a later shareContentToOthers reuses
     * the last target.
     */
    private String target;
    private String shareUrl;
    private String title;
    private String content;
    private String logo;
    /**
     * Set only by setShareContent(Bitmap) and never cleared here, so once set it keeps image
     * sharing on for later taps.
     */
    private Bitmap bitmap;
    private IShareResult result;
    private IShareShortUrlContent shortUrlContent;

    ShareView(Context context, String wxKey, ShareDialog dialog) {
        super(context);
        this.wxKey = wxKey;
        this.dialog = dialog;
        LayoutInflater.from(context).inflate(R.layout.share_view, this, true);
        findViewById(R.id.share_weixin).setOnClickListener(this);
        findViewById(R.id.share_timeline).setOnClickListener(this);
        findViewById(R.id.share_others).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel returns before target changes. The result is told only if the nine-argument
        // setShareContent supplied one.
        if (v.getId() == R.id.share_cancel) {
            dialog.dismiss();
            if (result != null) {
                result.cancle();
            }
            return;
        }
        // Any id other than the two WeChat buttons counts as "others".
        target = v.getId() == R.id.share_weixin ? WEIXIN : v.getId() == R.id.share_timeline ? TIMELINE : OTHERS;
        if (contentEvent != null) {
            // With an event set, nothing is shared here. The share waits for the caller to call
            // shareContentToOthers.
            contentEvent.getShareContent();
        } else {
            // Without an event, the stored content is shared as an image exactly when a bitmap was
            // set.
            shareContentToOthers(bitmap != null);
        }
    }

    /**
     * The context is set again on every call, so the instance getInstance returns works with this
     * view's current context.
     */
    private ShareToWeixin weixin() {
        ShareToWeixin weixin = ShareToWeixin.getInstance(getContext(), wxKey);
        weixin.setContext(getContext());
        return weixin;
    }

    @Override
    public void setShareTopTitle(String title) {
        ((TextView) findViewById(R.id.share_title)).setText(title);
    }

    /** WeChat and the other apps take the link itself: no short link's text is shared from here. */
    @Override
    public void setGetShortUrlContent(IShareShortUrlContent shortUrlContent) {
        this.shortUrlContent = shortUrlContent;
    }

    @Override
    public void setShareContentEvent(ShareContentEvent event) {
        contentEvent = event;
    }

    @Override
    public void setWeiXinTitleAndContent(String title, String content, String timelineTitle) {
        // Forwarded to ShareToWeixin and not kept here, so these titles play no part in the
        // "others" path.
        weixin().setWXTitleAndContent(title, content, timelineTitle);
    }

    @Override
    public void shareContentToOthers(boolean isImage) {
        if (target == null) {
            return;
        }
        if (OTHERS.equals(target)) {
            // Both checks are needed. With isImage true but no bitmap, the share falls back to
            // text.
            if (isImage && bitmap != null) {
                // The bitmap is written to the gallery first, because the system share takes a
                // file Uri rather than a Bitmap.
                String fileName = JHScreenshotUtil.saveImageToGallery(bitmap, getContext());
                ShareUtil.shareImg(getContext(), Uri.fromFile(new File(fileName)));
            } else {
                // The link is appended to the text unless the text already contains it. For
                // example, content "Read this" with shareUrl "S" gives "Read this S". Null content
                // gives just "S", and a null link gives just the content.
                String text = content == null ? shareUrl : shareUrl == null || content.contains(shareUrl) ? content : content + " " + shareUrl;
                // A null package lets any app that takes text/plain receive it.
                ShareUtil.initShareIntent(getContext(), null, title, text);
            }
        } else if (isImage && bitmap != null) {
            weixin().doSharePicToWeiXin(target, bitmap);
        } else {
            weixin().doShareToWeiXin(target, shareUrl, title, content, logo);
        }
        // Also runs when ShareUtil found no app and only showed its toast.
        dialog.dismiss();
    }

    @Override
    public void setShareContent(String shareUrl, String title, String content, String logo, String imagePath,
                                String appName, IShareResult result, int shareType, int contentType) {
        // Kept for the next shareContentToOthers. result also hears a cancel.
        this.shareUrl = shareUrl;
        this.title = title;
        this.content = content;
        this.logo = logo;
        this.result = result;
    }

    @Override
    public void setShareContent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
