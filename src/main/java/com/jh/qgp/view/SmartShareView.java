/*
 * Builds and shows a share panel for one piece of content. Build collects a title, content, URL,
 * logo, type and Context, then create() packs them into a ShareResDTO, makes a new SmartShareView
 * and calls openShare. The panel is shown only if a share component exists and ElementJudgeUtil
 * reports success. The share dialog and its view are then taken from the "share" IGetView
 * implementation and kept on this instance. Listeners fill in the DTO's fields only when the view
 * later asks for its content.
 */
package com.jh.qgp.view;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.utils.ElementJudgeUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.publicshareinterface.callback.ShareContentEvent;
import com.jh.publicshareinterface.callback.cancleButton;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.jh.qgp.base.BaseQGPFragmentActivity;
import com.jh.qgp.dto.share.ShareResDTO;
import com.jh.qgp.refelect.ShareReflection;
import com.jh.qgp.utils.QGPToast;
import com.jh.qgp.utils.ShareReflectionUtil;

import java.util.HashMap;

public class SmartShareView {
    /**
     * Outer activity when the given Activity has a parent, otherwise the given context; every
     * toast and dialog, and the casts in showShareView, use this value.
     */
    private Context mContext;
    private IShareDialog shareDialog;
    private IshareView shareView;
    public PopupWindow shareWin;
    /**
     * Read lazily inside the content callback, so it must still be set whenever the share view
     * requests content.
     */
    private ShareResDTO mShareResDTO;
    private ProgressDialog mProgressDialog;

    /**
     * Private, so instances come only from Build.create(); an embedded Activity (one with
     * getParent() non-null) is swapped for its parent.
     */
    private SmartShareView(Context mContext, ShareResDTO shareResDTO){
        this.mShareResDTO = shareResDTO;
        if(mContext instanceof Activity) {
            if (((Activity) mContext).getParent() != null) {
                this.mContext = ((Activity) mContext).getParent();
            } else {
                this.mContext = mContext;
            }
        } else{
            this.mContext = mContext;
        }
    }

    /**
     * Entry point used by Build.create(): without a share component only a short toast is shown
     * and nothing else happens.
     */
    public void openShare() {
        if (ShareReflection.hasShareComponent()) {
            showShareView();
        } else {
            QGPToast.getInstance(mContext).showToastShort("本应用赞不支持该功能...");
        }
    }

    /**
     * Any loading dialog of a BaseQGPFragmentActivity is dismissed first, so it does not sit over
     * the share panel.
     */
    public void showShareView() {
        if (mContext instanceof BaseQGPFragmentActivity) {
            ((BaseQGPFragmentActivity) mContext).dissmissLoaddingDialog();
        }
        ElementJudgeUtil.shareElement(new ElementJudgeUtil.IElementJudgeBack() {
            @Override
            public void success() {
                // The callback can run after the activity has gone away, so it stops early rather
                // than building a dialog on a finishing or destroyed window.
                boolean isFinishing = ((Activity) mContext).isFinishing();
                boolean isDestroyed = ((Activity) mContext).isDestroyed();
                if (isFinishing || isDestroyed) {
                    return;
                }
                // A null from the component lookup means no share implementation is present, and
                // the call ends silently.
                IGetView shareApi = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null);
                if (shareApi == null) {
                    return;
                }
                // Dialog and view are created once per instance, and the "分享到" title is applied
                // only at that point; later calls reuse both.
                if (shareDialog == null) {
                    shareDialog = shareApi.getShareDialog(mContext);
                    shareView = shareDialog.getShareView();
                    if (shareView != null) {
                        shareView.setShareTopTitle("分享到");
                    }
                }
                if (shareView != null) {
                    doShare(true);
                }
            }

            @Override
            public void faild(int type, String msg) {

            }
        });
    }

    /**
     * Returns early with no toast when the view or DTO is null. The support check runs before
     * anything is shown, and the listeners are registered after the panel is displayed.
     */
    private void doShare(boolean isShare) {
        if (shareView == null || mShareResDTO == null) {
            return;
        }
        // False means no installed app can receive the share, so the user gets a toast and the
        // panel stays hidden.
        boolean isShareSurport = ShareReflectionUtil.executeCheckSupportShare(shareView);
        if (!isShareSurport) {
            BaseToastV.getInstance(mContext).showToastShort("您手机上没有安装可分享的软件!");
            return;
        }
        showShareLayout();
        //利用反射设置分享内容
        shareView.setGetShortUrlContent(new IshareView.IShareShortUrlContent() {
            @Override
            public String getShareShortUrlContent(String title, String url, String content, String appcode, String logo, String appName, int type) {
                return ShareReflectionUtil.getShareShortUrlContent(title, url, content, appcode, logo, appName, type);
            }
        });
        // The square URL is the same shareUrl that is later passed into the content map.
        ShareReflectionUtil.setShareSquareUrl(shareView, mShareResDTO.getShareUrl());
        // Runs when the share view asks for content. It sets the WeChat text, builds a per-channel
        // text map, passes that map and the DTO fields to the view, then calls
        // shareContentToOthers(false).
        shareView.setShareContentEvent(new ShareContentEvent() {
            @Override
            public void getShareContent() {
                //为分享里面传入内容
                //微信
                shareView.setWeiXinTitleAndContent(mShareResDTO.getShareTitle(), mShareResDTO.getContent(), mShareResDTO.getShareTitle());
                // Logs title and content joined by "xxx" at error level under the "share" tag.
                Log.e("share", mShareResDTO.getShareTitle() + "xxx" + mShareResDTO.getContent());
                HashMap<Integer, String> shareTextContentMap = ShareReflectionUtil.executeGetShareContent(mShareResDTO.getShareUrl(), mShareResDTO.getShareTitle(), mShareResDTO.getContent(), AppSystem.getInstance().getAPPName());

                // The literal 0 is passed between the app name and the share type.
                ShareReflectionUtil.executeSetShareContentMap(shareView, mShareResDTO.getShareUrl(), mShareResDTO.getShareTitle(), shareTextContentMap, mShareResDTO.getShareLogo(), mShareResDTO.getContent(), AppSystem.getInstance().getAPPName(), 0, mShareResDTO.getShareType(), mShareResDTO.getOriginId(), mShareResDTO.getPath(), mShareResDTO.getShareUid(), mShareResDTO.getShareUserId(), mShareResDTO.getMiniprogramType());
                shareView.shareContentToOthers(false);
            }
        });
    }


    /**
     * 显示分享内容
     */
    private void showShareLayout() {
        if (shareView == null) {
            return;
        }

        // The cancel button hides the inner view through hideShareLayout; it does not dismiss the
        // dialog.
        cancleButton cancleButton = new cancleButton() {
            @Override
            public void click() {
                hideShareLayout();
            }
        };

        //利用反射 调用
        ShareReflectionUtil.executeSetGridViewAndSetCancleButton(shareView, cancleButton);

        if (shareDialog == null) {//分享为空
            return;
        }
        // Works as a toggle: if the dialog is already showing, this call closes it instead of
        // showing it again.
        if (shareDialog.isShowing()) {
            shareDialog.dismiss();
        } else {
            shareDialog.show();
        }
    }

    /**
     * 隐藏分享
     */
    private void hideShareLayout() {
        if (shareView == null) {
            return;
        }
        // Requires the share view to be a RelativeLayout. It is set to GONE first and then slid
        // down by its own height over 500 ms; a 300 px tall view moves from y 0 to y 300.
        if (((RelativeLayout) shareView).getVisibility() == View.VISIBLE) {
            ((RelativeLayout) shareView).setVisibility(View.GONE);
            //关闭动画
            TranslateAnimation animation = new TranslateAnimation(0, 0, 0, ((RelativeLayout) shareView).getHeight());
            animation.setDuration(500);
            ((RelativeLayout) shareView).startAnimation(animation);
        }
    }

    /**
     * The progress dialog is created on first use with "加载中..." and reused after that.
     */
    public void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(mContext, "加载中...");
        }
        mProgressDialog.show();
    }

    public void hideProgress() {
        // Safe to call before showProgress, since a null or hidden dialog is left alone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public class ShareDTO {

        private String squareUrl;
        private String shareImageUrl;
        private String shareUrl;
        private String shareTitle;
        private String shareContent;
        private int sourceType;

        public ShareDTO(String squareUrl, String shareImageUrl, String shareUrl, String shareTitle, String shareContent, int sourceType) {
            super();
            this.squareUrl = squareUrl;
            this.shareImageUrl = shareImageUrl;
            this.shareUrl = shareUrl;
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.sourceType = sourceType;
        }

        public String getShareImageUrl() {
            return shareImageUrl;
        }

        public void setShareImageUrl(String shareImageUrl) {
            this.shareImageUrl = shareImageUrl;
        }

        public String getSquareUrl() {
            return squareUrl;
        }

        public void setSquareUrl(String squareUrl) {
            this.squareUrl = squareUrl;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareContent() {
            return shareContent;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }


    }

    /**
     * Fluent builder whose setters return this. An unset shareType stays 0 and unset strings stay
     * null in the DTO.
     */
    public static class Build {

        private String shareTitle;
        private String shareContent;
        private String shareUrl;
        private String shareLogo;
        private int shareType;
        private Context mContext;

        public Build setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Build setShareContent(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        public Build setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Build setShareLogo(String shareLogo) {
            this.shareLogo = shareLogo;
            return this;
        }

        public Build setShareType(int shareType) {
            this.shareType = shareType;
            return this;
        }

        public Build setContext(Context mContext) {
            this.mContext = mContext;
            return this;
        }

        /**
         * Needs setContext() first or it throws a RuntimeException. Each call makes a new
         * SmartShareView, so no dialog is reused between calls.
         */
        public void create() {
            if (mContext == null) {
                throw new RuntimeException("上下文为空");
            }
            ShareResDTO shareResDTO = new ShareResDTO();
            shareResDTO.setShareTitle(shareTitle);
            shareResDTO.setContent(shareContent);
            shareResDTO.setShareType(shareType);
            shareResDTO.setShareLogo(shareLogo);
            shareResDTO.setShareUrl(shareUrl);
            SmartShareView smartShareView = new SmartShareView(mContext, shareResDTO);
            smartShareView.openShare();
        }
    }
}
