/*
 * Fetches share content for a business item from the server, caches it, and then opens a share
 * dialog supplied by a separately loaded share component. getShareDTO refreshes the access token
 * and then posts either a typed request or a key/value map, depending on shareVersion. It stores
 * the returned ShareResDTO and calls showShareView, and later calls skip the network and reuse the
 * cached result. showShareView obtains the dialog once through ImplerControl, and doShare
 * registers callbacks that fill the share view from the cached result only when the component asks
 * for content. A progress dialog covers the network round trip.
 */
package com.jh.qgp.view;

import android.app.Activity;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.ProgressDialog;
import com.jh.common.login.ILoginService;
import com.jh.common.utils.ElementJudgeUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhtool.netwok.CommonHttpTask;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.publicshareinterface.callback.ShareContentEvent;
import com.jh.publicshareinterface.callback.cancleButton;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.jh.qgp.base.BaseQGPFragmentActivity;
import com.jh.qgp.dto.share.ShareReqDTO;
import com.jh.qgp.dto.share.ShareReqMainDTO;
import com.jh.qgp.dto.share.ShareResDTO;
import com.jh.qgp.net.Conf;
import com.jh.qgp.net.RefreshTokenHelper;
import com.jh.qgp.net.SetRequestHeaderHelper;
import com.jh.qgp.refelect.ShareReflection;
import com.jh.qgp.utils.HttpUtils;
import com.jh.qgp.utils.QGPToast;
import com.jh.qgp.utils.ShareReflectionUtil;

import java.util.HashMap;

public class SmartECommShareView{

	private IshareView shareView;
	public PopupWindow shareWin;
	private Context mContext;
	private View parentView;
	private IShareDialog shareDialog;
	private int shareType;
	private ShareResDTO shareResDTO;
	private ProgressDialog mProgressDialog;


	/**
	 * If the context is an Activity hosted inside a parent Activity, the parent is used instead,
	 * so dialogs and toasts attach to the top-level window. showShareView casts mContext to
	 * Activity, so callers must pass an Activity here.
	 */
	public SmartECommShareView(Context context, View parentView) {
		if (context instanceof Activity) {
			Activity activity = (Activity)context;
			if (activity.getParent() != null) {
				mContext = activity.getParent();
			} else {
				mContext = context;
			}
		} else {
			mContext = context;
		}
		this.parentView = parentView;
	}

	/**
	 * Handle to the most recent post, kept so that a failure callback can pass the failed task to
	 * RefreshTokenHelper.refreshToken.
	 */
	private CommonHttpTask commonHttpTask;
	/**
	 * 获取分享数据并显示分享界面
	 * @param  shareVersion  1 使用 HttpUtils.getShareContentUrl()，其他使用 Conf.getShareUrl()
	 */
	public void getShareDTO(final String shareId, final String shareName, final int ShareType,final int shareVersion) {
		// Stored in a field because the map-based request reads shareType from it, while the typed
		// request uses the parameter directly.
		shareType = ShareType;
		if (!ShareReflection.hasShareComponent()) {
			QGPToast.getInstance(mContext).showToastShort("本应用赞不支持该功能...");
			return;
		}
		// Only a call made while nothing is cached goes to the server. Once shareResDTO is set it
		// is never cleared, so later calls show the cached content whatever shareId they pass.
		if(null == shareResDTO){
			showProgress();
			// The token is refreshed first so that the request headers are built from a current
			// access token. If the refresh fails, the progress dialog is hidden and the error is
			// toasted, and no request is sent.
			RefreshTokenHelper.refreshToken(new ICallBack<String>() {
				@Override
				public void success(String access_token) {
					if(shareVersion==1){
						String BASE_REINPUTCOMPANY_LOAD = HttpUtils.getShareContentUrl();
						ShareReqDTO shareReqDTO=new ShareReqDTO();
						ShareReqMainDTO shareReqMainDTO = new ShareReqMainDTO();
						shareReqMainDTO.setBizId(shareId);
						shareReqMainDTO.setBizName(shareName);
						shareReqMainDTO.setShareType(ShareType);
						shareReqMainDTO.setAppId(AppSystem.getInstance().getAppId());
						shareReqDTO.setParam(shareReqMainDTO);
						// On success the progress dialog is hidden, the response is cached on the
						// outer instance, and the dialog is opened. The failure path also closes
						// any loading dialog of the hosting BaseQGPFragmentActivity before
						// toasting the error.
						commonHttpTask = HttpRequestUtils.postHttpData(shareReqDTO,SetRequestHeaderHelper.getJHRequestSetting(access_token),BASE_REINPUTCOMPANY_LOAD, new ICallBack<ShareResDTO>() {
							@Override
							public void success(ShareResDTO shareResDTO) {
								hideProgress();
								SmartECommShareView.this.shareResDTO=shareResDTO;
								showShareView();
							}
							@Override
							public void fail(String error,  boolean isRetry) {
								hideProgress();
								if (mContext instanceof BaseQGPFragmentActivity) {
									((BaseQGPFragmentActivity) mContext).dissmissLoaddingDialog();
								}
								QGPToast.getInstance(mContext).showToastShort(error);
								RefreshTokenHelper.refreshToken(commonHttpTask);
							}
						},ShareResDTO.class); 
					}else{
						String url = Conf.getShareUrl();
						ArrayMap<String, Object> param = new ArrayMap<String, Object>();
						param.put("BizId", shareId);
						param.put("BizName", shareName);
						param.put("ShareType", shareType);
						param.put("UserId", ILoginService.getIntance().getLoginUserId());
						commonHttpTask = HttpRequestUtils.postHttpData(param,SetRequestHeaderHelper.getJHRequestSetting(access_token),url, new ICallBack<ShareResDTO>() {
							@Override
							public void success(ShareResDTO shareResDTO) {
								hideProgress();
								SmartECommShareView.this.shareResDTO=shareResDTO;
								// Only the map-based response has both share ids overwritten with
								// the current user id. The typed response keeps whatever ids the
								// server returned.
								SmartECommShareView.this.shareResDTO.setShareUid(ContextDTO.getUserId());
								SmartECommShareView.this.shareResDTO.setShareUserId(ContextDTO.getUserId());
								showShareView();
							}
							@Override
							public void fail(String error,  boolean isRetry) {
								hideProgress();
								if (mContext instanceof BaseQGPFragmentActivity) {
									((BaseQGPFragmentActivity) mContext).dissmissLoaddingDialog();
								}
								QGPToast.getInstance(mContext).showToastShort(error);
								RefreshTokenHelper.refreshToken(commonHttpTask);
							}
						},ShareResDTO.class); 
					}
				}
				@Override
				public void fail(String error, boolean isRetry) {
					hideProgress();
					QGPToast.getInstance(mContext).showToastShort(error);
				}
			});
		}else{
			showShareView();
		}
	}

	public void showShareView() {
		if (mContext instanceof BaseQGPFragmentActivity) {
			((BaseQGPFragmentActivity) mContext).dissmissLoaddingDialog();
		}
		// ElementJudgeUtil decides whether sharing may proceed. Its failure callback is empty, so
		// on failure no dialog opens and no message is shown.
		ElementJudgeUtil.shareElement(new ElementJudgeUtil.IElementJudgeBack() {
			@Override
			public void success() {
				// The request is asynchronous, so the screen may be finishing or destroyed by the
				// time this runs, and nothing is shown in that case.
				if (!((Activity)mContext).isFinishing() && !((Activity)mContext).isDestroyed()) {
					IGetView iGetView = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView", null);
					if (null == iGetView) {
						return;
					}
					// The dialog and its share view are created on the first call and reused
					// afterwards. The title is set only at creation.
					if (null == shareDialog) {
						shareDialog = iGetView.getShareDialog(mContext);
						shareView = shareDialog.getShareView();
						if (shareView != null) {
							shareView.setShareTopTitle("分享到");
						}
					}
					if (null != shareView) {
						doShare(true);
					}
				}
			}
			@Override
			public void faild(int errorcode, String errorMsg) {

			}
		});
	}

	/**
	 * Returns without doing anything when there is no share view or no cached content. It toasts
	 * and stops if no sharing app is available. Otherwise it shows the dialog before registering
	 * the short-link and content callbacks.
	 */
	private void doShare(boolean isFullScreen) {
		if (shareView == null) {
			return;
		}
		if(null==shareResDTO){
			return;
		}

		boolean flag = ShareReflectionUtil.executeCheckSupportShare(shareView);
		if (!flag) {
			BaseToastV.getInstance(mContext).showToastShort(
					"您手机上没有安装可分享的软件!");
			return;
		}

		showShareLayout();

		// 短链获取URL回调
		shareView.setGetShortUrlContent(new IshareView.IShareShortUrlContent() {
			@Override
			public String getShareShortUrlContent(String baseShortUrl, String userLinkUrl, String shortUrl, String shareImgUrl, String qrCodeUrl, String contentPerfix, int viewId) {
				return ShareReflectionUtil.getShareShortUrlContent(baseShortUrl, userLinkUrl, shortUrl, shareImgUrl, qrCodeUrl, contentPerfix, viewId);
			}
		});
		// 设置短链分享正方形图
		ShareReflectionUtil.setShareSquareUrl(shareView, shareResDTO.getShareUrl());

		// Content is pushed lazily. The share component calls this when it needs data, and the
		// values are read from the cached shareResDTO at that moment.
		shareView.setShareContentEvent(new ShareContentEvent() {
			@Override
			public void getShareContent() {

				shareView.setWeiXinTitleAndContent(shareResDTO.getShareTitle(), shareResDTO.getContent(), shareResDTO.getShareTitle());
				Log.e("share", shareResDTO.getShareTitle() + "xxx" +  shareResDTO.getContent());
				HashMap<Integer, String> weixinInfoMap = ShareReflectionUtil.executeGetShareContent(shareResDTO.getShareUrl(), shareResDTO.getShareTitle(), shareResDTO .getContent(), AppSystem.getInstance ().getAPPName());
				ShareReflectionUtil.executeSetShareContentMap(shareView, shareResDTO.getShareUrl(), shareResDTO.getShareTitle(), weixinInfoMap, shareResDTO.getShareLogo(),
						shareResDTO.getContent(), AppSystem.getInstance().getAPPName(), 0,shareResDTO.getShareType(),shareResDTO.getOriginId(),shareResDTO.getPath(),shareResDTO.getShareUid(),shareResDTO.getShareUserId(),shareResDTO.getMiniprogramType());
				shareView.shareContentToOthers(false);
			}
		});
	}

	/**
	 * Installs a cancel callback that hides the share view, then toggles the dialog. For example,
	 * calling doShare while the dialog is already open dismisses it instead of showing it again.
	 */
	private void showShareLayout() {
		if (shareView == null) {
			return;
		}
		cancleButton callbackCancel = new cancleButton() {
			@Override
			public void click() {
				hideShareLayout();
			}
		};
		ShareReflectionUtil.executeSetGridViewAndSetCancleButton(shareView, callbackCancel);
		if (shareDialog == null) {
			return;
		}
		if (shareDialog.isShowing()) {
			shareDialog.dismiss();
		}else{
			shareDialog.show();
		}

	}

	/**
	 * Requires the share view to be a RelativeLayout. It is set to GONE first and then slides down
	 * by its own height over 500 ms.
	 */
	private void hideShareLayout() {
		if (shareView == null) {
			return;
		}
		if (((RelativeLayout) shareView).getVisibility() == View.VISIBLE) {
			((RelativeLayout) shareView).setVisibility(View.GONE);
			TranslateAnimation hidAction = new TranslateAnimation(0, 0, 0,
					((RelativeLayout) shareView).getHeight());
			hidAction.setDuration(500);
			((RelativeLayout) shareView).startAnimation(hidAction);
		}
	}

	/**
	 * Plain holder of share fields. It is an inner, non-static class, so creating one needs an
	 * enclosing SmartECommShareView instance.
	 */
	public class ShareDTO {
		private String squareUrl;// 分享短链
		private String shareImageUrl;// 微信短链icon
		private String shareUrl;// 分享跳转连接
		private String shareTitle; // 微信短链标题
		private String shareContent;
		private int sourceType;

		public ShareDTO(String squareUrl, String shareImageUrl, String shareUrl, String shareTitle, String shareContent, int sourceType) {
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
	 * The progress dialog is created on first use and reused, so repeated calls show the same
	 * instance.
	 */
	public void showProgress(){
		if(null == mProgressDialog){
			mProgressDialog = new ProgressDialog(mContext, "加载中...");
		}
		mProgressDialog.show();
	}


	public void hideProgress(){
		if(null != mProgressDialog && mProgressDialog.isShowing()){
			mProgressDialog.dismiss();
		}
	}
}
