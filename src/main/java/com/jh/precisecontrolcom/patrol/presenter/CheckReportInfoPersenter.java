/*
 * Fetches a shareable link for a patrol check report and opens a share dialog for it. loadShareUrl
 * posts the record id, business type, app id and employee id, and shows a progress dialog while
 * the request runs. When the content string is non-null, it passes that string with the title to
 * checkViewShare; every other outcome ends in a toast on the activity. checkViewShare checks the
 * network, the URL and share support before filling and showing one ShareDialog, which is kept in
 * a field and reused. getNowDate is a separate static helper that formats the current date.
 */
package com.jh.precisecontrolcom.patrol.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.app.util.BaseToast;
import com.jh.common.bean.ContextDTO;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.net.NetworkUtils;
import com.jh.precisecontrolcom.patrol.activitys.PatrolCheckReportInfoActivity;
import com.jh.precisecontrolcom.patrol.model.res.ResCheckReportShare;
import com.jh.precisecontrolcom.patrol.net.PatrolCheckManagerContants;
import com.jh.precisecontrolcom.patrol.net.params.PatrolShareParam;
import com.jh.precisecontrolcom.patrol.utils.PatrolDialogUtils;
import com.jh.precisecontrolcom.patrol.utils.ShareReflection;
import com.jh.precisecontrolcom.patrol.view.ShareDialog;
import com.jh.precisecontrolcom.selfexamination.net.params.ParamUtils;
import com.jh.publicshareinterface.interfaces.IShareResult;
import com.jh.publicshareinterface.interfaces.IshareView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CheckReportInfoPersenter {
    private PatrolCheckReportInfoActivity mView;
    private Context mContext;
    public CheckReportInfoPersenter(Context context, PatrolCheckReportInfoActivity view){
        this.mContext = context;
        this.mView = view;
    }

    public void loadShareUrl(final Context context, String recordId, String businessType, final String title) {
        PatrolShareParam recordParam = new PatrolShareParam(recordId, businessType);
        recordParam.setAppId(ParamUtils.getAppId());
        recordParam.setEmployeeId(ContextDTO.getInstance().getEmployeeId());
        PatrolDialogUtils.showDialogProgress(context, "加载中...");
        // Both callbacks hide the progress dialog first, so it closes whether the request
        // succeeds, returns no content or fails.
        HttpRequestUtils.postHttpData(recordParam, PatrolCheckManagerContants.ExprotResultRecordForm(), new ICallBack<ResCheckReportShare>() {
            @Override
            public void success(ResCheckReportShare obj) {
                PatrolDialogUtils.hiddenDialogProgress();
                // A missing response or null content shows a fixed failure message instead of
                // opening the dialog. An empty but non-null string still reaches checkViewShare,
                // which rejects it with its own toast.
                if(obj != null && obj.getContent() != null) {
                    String url = obj.getContent();
                    CheckReportInfoPersenter.this.checkViewShare(context, url, title);
                }else {
                    CheckReportInfoPersenter.this.mView.showToast("获取分享失败");
                }
            }
            @Override
            public void fail(String errMsg, boolean canRetry) {
                PatrolDialogUtils.hiddenDialogProgress();
                // The error text from the callback is shown as is; canRetry is not consulted.
                CheckReportInfoPersenter.this.mView.showToast(errMsg);
            }
        }, ResCheckReportShare.class);
    }

    ShareDialog shareDialog;
    public void checkViewShare(Context context,String h5Url,String title) {
        // The guards run in order (network, then URL, then share support), and each returns before
        // any dialog content is set.
        if(!NetworkUtils.isNetworkAvaliable(context)){
            Toast.makeText(context, "无网络连接，请检查网络！", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(h5Url)){
            Toast.makeText(context, "分享地址有误",Toast.LENGTH_SHORT).show();
            return;
        }
        // Created with the context of the first call and reused afterward, so later calls with a
        // different context still use the first dialog.
        if(shareDialog == null){
            shareDialog = new ShareDialog(context);
        }
        if(!shareDialog.checkSupportShare()){
            BaseToast.getInstance(context, "您手机上没有安装支持分享的软件").show();
            return;
        }
        String url = h5Url;
        String fileURL = "https://files.example/FileManage/GetFile?fileURL=images/share_icon.png";
        String showTitle = title;
        // A null or empty title falls back to a fixed report title.
        if(TextUtils.isEmpty(title)){
            showTitle = "检查结果记录表";
        }
        String content = "您的单位根据法律依据，巡查人员进行巡查，请查看检查结果记录表。";
        String appName = context.getResources().getString(R.string.app_name);

        // The result callbacks are empty, so success, failure and cancellation of the share
        // produce no feedback here.
        shareDialog.setShareContent(url, showTitle+"", content, fileURL, null, appName, new IShareResult() {

            @Override
            public void success(String result) {
                // 分享成功
            }

            @Override
            public void faild() {
                // 分享失败
            }

            @Override
            public void cancle() {
                // 分享取消
            }
        });
        shareDialog.show();
        // Installed after show(). The short-URL text is built by ShareReflection from the URL,
        // description, image URL, title, app name and share type; the content argument is not
        // passed on.
        shareDialog.setGetShortUrlContent(new IshareView.IShareShortUrlContent() {
            @Override
            public String getShareShortUrlContent(String url,String content,String description,String imageUrl,String title, String appName,
                                                  int shareType) {
                System.out.println("--shorturlbbs:"+url);
                return ShareReflection.getShareContentStrForChat(url, description,imageUrl,title, appName,shareType);
            }
        });
    }
    public static String getNowDate(){
        // A new formatter is made on each call, using the default locale; the pattern gives a
        // four-digit year and a two-digit month and day, separated by fixed characters.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String nowDate =sdf.format(new Date(System.currentTimeMillis()));
        return nowDate;
    }
}
