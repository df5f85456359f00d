/*
 * Shows an invite page for one device in a WebView and lets the user save or share a full-length
 * capture of it. onCreate looks up the device by the "deviceId" extra and builds the page URL from
 * a configured address plus the app id, the device's SN, the store id and the user id. The
 * WebViewClient keeps isLoadFinish in step with page loading, and both the long-press save and the
 * share button check that flag before capturing. startUpPage is the entry point that fills the
 * extras.
 */
package com.jh.device.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.jh.common.app.application.AddressConfig;
import com.jh.common.bean.ContextDTO;
import com.jh.component.getImpl.ImplerControl;
import com.jh.device.net.PatrolManagerContants;
import com.jh.device.net.param.DeviceInfoParam;
import com.jh.device.net.returndto.DeviceOneDto;
import com.jh.device.share.Util;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHScreenshotUtil;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.jh.publicshareinterface.interfaces.IShareDialog;
import com.jh.publicshareinterface.interfaces.IshareView;
import com.jh.system.application.AppSystem;
import com.pelmedor.commonlib.intelligentdevice.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LotSharePreviewActivity extends JHFragmentActivity implements View.OnClickListener {

    JHTitleBar titleBar;
    WebView webView;
    private ImageView imgLotSendShare;
    private String storeId;
    private String deviceId;
    /**
     * 是否加载完成
     */
    boolean isLoadFinish = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any WebView is created, which is why it comes before setContentView; it
        // lets the WebView draw the whole document, not just the visible part, so the long
        // screenshot covers the full page.
        WebView.enableSlowWholeDocumentDraw();
        //关闭StrictMode
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
        setContentView(R.layout.activity_lot_share_preview_webview);
        titleBar = findViewById(R.id.tb_lot_share_preview_title);
        webView = findViewById(R.id.tb_lot_share_preview_wb);
        imgLotSendShare = findViewById(R.id.img_lot_send_share);
        // deviceId can be null, since startUpPage omits the extra when it is empty.
        storeId = getIntent().getStringExtra("storeId");
        deviceId = getIntent().getStringExtra("deviceId");
        imgLotSendShare.setOnClickListener(this);
        webView.setWebChromeClient(new WebChromeClient());
        // The loading indicator is hidden in onPageFinished once the page loads, or in the device
        // request's fail callback.
        showLoading();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                isLoadFinish = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideLoading();
                isLoadFinish = true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load instead of proceeding.
                handler.cancel();
            }
        });
        WebSettings webSettings = webView.getSettings();
        // The invite page is a script-driven web page that needs JavaScript to render.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        titleBar.setTitleText("邀请家人");
        // The right title icon has an empty click handler; sharing is started from
        // img_lot_send_share instead.
        titleBar.setRightImg(R.drawable.lot_share_preview_share_icon, false);
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // The store id is set after construction so that an empty value can first be replaced.
        DeviceInfoParam deviceInfoParam = new DeviceInfoParam(deviceId, AppSystem.getInstance().getAppId(), ContextDTO.getCurrentUserId());
        // An empty or null storeId is replaced by a fixed id, and that value is used in both the
        // device request and the page URL.
        if (TextUtils.isEmpty(storeId)) {
            storeId = "00000000-0000-0000-0000-000000000000";
        }
        deviceInfoParam.setStoreId(storeId);
        showLoading();
        HttpRequestUtils.postHttpData(deviceInfoParam, PatrolManagerContants.getIntelligentDeviceById(), new ICallBack<DeviceOneDto>() {
            @Override
            public void success(DeviceOneDto deviceOneDto) {
                // Without device data there is no SN for the URL, so the activity shows a toast
                // and closes.
                if (deviceOneDto == null) {
                    JHToastUtils.showShortToast("sn号获取失败");
                    finish();
                } else {
                    // For example, app id A, SN S, store T and user U give the configured address
                    // followed by "ui/moblie/#/InviterShare?appId=A&sn=S&storeId=T&userId=U"; the
                    // values are concatenated without URL encoding.
                    String baseUrl = AddressConfig.getInstance().getAddress("PatrolCheckRipxAddress") + "ui/moblie/#/InviterShare";
                    baseUrl += "?appId=" + com.jh.common.app.application.AppSystem.getInstance().getAppId() + "&sn=" + deviceOneDto.getContent().getSN() + "&storeId=" + storeId + "&userId=" + ContextDTO.getUserId();
                    webView.loadUrl(baseUrl);
                }
            }

            @Override
            public void fail(String errorMessage, boolean tokenValid) {
                hideLoading();
                JHToastUtils.showShortToast(errorMessage);
            }
        }, DeviceOneDto.class);

        // 长按保存网页长截图到相册
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The long press is always consumed, so the WebView's own long-press handling
                // never runs; the capture is saved only once the page has finished loading, and
                // the success toast is shown before the save call.
                if (isLoadFinish) {
                    JHToastUtils.showLongToast("保存成功");
                    JHScreenshotUtil.saveImageToGallery(JHScreenshotUtil.getLong(webView, LotSharePreviewActivity.this), webView.getContext());
                }
                return true;
            }
        });
    }

    /**
     * Sends the image to a chat session through the WeChat SDK with a 150x150 thumbnail; the given
     * bitmap is recycled right after the thumbnail is made, so the caller must not use it
     * afterwards.
     */
    private void shareToWX(Bitmap bitmap, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);
        WXImageObject wxImageObject = new WXImageObject(bitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImageObject;
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        bitmap.recycle();
        mediaMessage.thumbData = Util.bmpToByteArray(thumb, true);
        //构建一个请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.openId = "";
        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // The id is the type followed by the current millisecond count, for example "img" plus
        // that count; a null type yields the count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type
                + System.currentTimeMillis();
    }

    /**
     * 分享图片
     *
     * @param contentUri
     */
    private void shareImg(Uri contentUri) {
        // A null uri returns quietly without starting anything.
        if (contentUri == null) {
            return;
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
        // Limits the send intent to the "com.tencent.mm" package, wrapped in a chooser titled
        // "分享到".
        shareIntent.setPackage("com.tencent.mm");
        startActivity(Intent.createChooser(shareIntent, "分享到"));
    }

    /**
     * storeId is always put, even when null, while deviceId is put only when non-empty.
     */
    public static void startUpPage(Context context, String storeId, String deviceId) {
        Intent intent = new Intent(context, LotSharePreviewActivity.class);
        intent.putExtra("storeId", storeId);
        if (!TextUtils.isEmpty(deviceId)) {
            intent.putExtra("deviceId", deviceId);
        }
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.img_lot_send_share) {
            // The share button works only after the page has loaded; before that it shows a wait
            // message.
            if (isLoadFinish) {
                showShareDialog();
            } else {
                JHToastUtils.showShortToast("正在加载中，请稍后...");
            }
        }
    }


    private void showShareDialog() {
        // The share implementation is looked up by name, "share" and "IGetView"; if none is
        // registered, or it returns no dialog, the tap does nothing.
        IGetView iGetView = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView",
                null);
        if (iGetView == null) {
            return;
        }

        IShareDialog shareDialog = iGetView.getShareDialog(this);

        if (shareDialog == null) {
            return;
        }

        IshareView shareView = shareDialog.getShareView();
        if (shareView != null) {
            shareView.setShareTopTitle("分享到");
            // The shared content is a full-length capture of the WebView taken at the moment of
            // the tap.
            shareView.setShareContent(JHScreenshotUtil.getLong(webView, this));
        }

        // Tapping while the share dialog is already open closes it instead of showing it again.
        if (shareDialog.isShowing()) {
            shareDialog.dismiss();
        } else {
            shareDialog.show();
        }
    }
}
