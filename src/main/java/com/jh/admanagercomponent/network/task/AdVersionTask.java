/*
 * Polls the server's ad version and starts an ad content fetch only when the version stored under
 * ad_version in "sp_ad" is older. doTask stores the parsed reply in mResult. success compares the
 * versions and, when needed, queues an AdContentTask on JHTaskExecutor. fail does nothing, so a
 * failed poll leaves the stored version untouched.
 */
package com.jh.admanagercomponent.network.task;

import android.content.Context;

import com.jh.admanagercomponent.network.requests.RequestAdContent;
import com.jh.admanagercomponent.network.requests.RequestAdVersion;
import com.jh.admanagercomponent.network.results.AdVersionResult;
import com.jh.admanagercomponent.utils.HttpUtils;
import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;

public abstract class AdVersionTask extends JHBaseTask {

    private boolean mIsNoNetWork = false;
    private AdVersionResult mResult;
    private Context mContext;

    public AdVersionTask(Context context) {
        mContext = context;
    }


    @Override
    public void doTask() throws JHException {
        if (!NetStatus.hasNet(mContext)) {
            mIsNoNetWork = true;
        }
        try {
            JHHttpClient client = ContextDTO.getWebClient();
            client.setRetryTimes(1);

            String strResult = client.request(HttpUtils.getAdVersion(), TextUtil.parseHttpVersionRequst(initRequest()));
            mResult = GsonUtil.parseMessage(strResult, AdVersionResult.class);

        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success() {
        //获取广告版本号
        if (mResult != null && mResult.getStatus().equals("200") && mResult.getData()!=null) {
            int version = SharedPreferencesUtils.init(mContext, "sp_ad").getInt("ad_version");
            // Example: stored 3 and server ver 5 triggers a content fetch; stored 5 and server 5
            // does nothing.
            if (version < mResult.getData().getVer()) {
                // The version is saved after the content request succeeds, so a failed content fetch
                // is retried on the next poll.
                //请求广告数据
                getADContent();
            }
        }
    }

    @Override
    public void fail(String strResult) {

    }

    /**
     * 请求广告内容
     */
    private void getADContent(){
        // Inside this anonymous class, mContext and mResult refer to the enclosing AdVersionTask's
        // fields. AdContentTask declares its own fields of those names as private, so they are not
        // inherited.
        AdContentTask mTask = new AdContentTask(mContext) {

            @Override
            public RequestAdContent initRequest() {
                RequestAdContent content = new RequestAdContent();
                // Matches AdContentTask.success, which reads only the first ad in the reply.
                content.setADNum(1);//请求广告数量
                content.setAppId(AppSystem.getInstance().getAppId());
                content.setIsAnon(false);
                content.setMessageTimeTag("");
                content.setProductType(2);
                content.setUserId(ILoginService.getIntance().getLoginUserId());
                return content;
            }

            @Override
            public void success() {
                super.success();
                // Runs after super.success, so it overwrites any item version AdContentTask stored
                // under ad_version with this poll's version. The next poll therefore compares
                // against the server's version number.
                SharedPreferencesUtils.init(mContext, "sp_ad").putInt("ad_version", mResult.getData().getVer());
            }

        };
        JHTaskExecutor.getInstance().addTask(mTask);

    }

    /**
     * Subclasses build the version request sent by doTask.
     */
    public abstract RequestAdVersion initRequest();
}
