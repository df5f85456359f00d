/*
 * Fetches ad content and, when the first ad differs from the one recorded in "sp_ad", records its
 * id and version and updates local_img_url. doTask stores the parsed reply in mResult for success
 * to read. Depending on NetStatus.getAPNType, the image is either handed to AdConfigServer for
 * download or kept as a remote URL to load at display time. AdConfigServer later replaces
 * local_img_url with a saved file path or with the same URL. An empty or missing ad list clears
 * local_img_url, and a failed call or a non-200 status leaves every stored value as it was.
 */
package com.jh.admanagercomponent.network.task;

import android.content.Context;
import android.content.Intent;

import com.jh.admanagercomponent.network.requests.RequestAdContent;
import com.jh.admanagercomponent.network.results.AdContentResult;
import com.jh.admanagercomponent.server.AdConfigServer;
import com.jh.admanagercomponent.utils.HttpUtils;
import com.jh.app.taskcontrol.JHBaseTask;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.exception.JHException;
import com.jh.net.JHHttpClient;
import com.jh.net.NetStatus;
import com.jh.publicintelligentsupersion.utils.SharedPreferencesUtils;
import com.jh.publicintelligentsupersion.utils.TextUtil;
import com.jh.util.GsonUtil;
import com.jh.utils.ServiceUtils;

public abstract class AdContentTask extends JHBaseTask {

    private boolean mIsNoNetWork = false;
    private AdContentResult mResult;
    private Context mContext;

    public AdContentTask(Context context) {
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

            String strResult = client.request(HttpUtils.getAdContent(), TextUtil.parseHttpVersionRequst(initRequest()));
            mResult = GsonUtil.parseMessage(strResult, AdContentResult.class);

        } catch (ContextDTO.UnInitiateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void success() {
        if (mResult != null && mResult.getStatus().equals("200")) {
            //获取本地保存的广告id,验证广告是否需要更新
            if(mResult.getData() != null && mResult.getData().size() > 0){
                // Only the first ad in the list is compared and stored; the request built in
                // AdVersionTask asks for one ad.
                String adId = SharedPreferencesUtils.init(mContext, "sp_ad").getString("new_ad_id");
                int version = SharedPreferencesUtils.init(mContext, "sp_ad").getInt("ad_version");
                // Update when the id changed, or when the id matches and the server version is
                // newer. Example: stored id A at version 3; a reply of A/4 updates, A/3 does not,
                // and B/1 updates because the id differs.
                if(!adId.equals(mResult.getData().get(0).getADId()) || (adId.equals(mResult.getData().get(0).getADId()) && version<mResult.getData().get(0).getVersion())){

                    //更新版本
                    SharedPreferencesUtils.init(mContext,"sp_ad").put("new_ad_id",mResult.getData().get(0).getADId());
                    SharedPreferencesUtils.init(mContext,"sp_ad").put("ad_version", mResult.getData().get(0).getVersion());

                    // With no image URL, the id and version are still saved, but local_img_url
                    // keeps its old value.
                    if(mResult.getData().get(0).getImageUrl()!=null&&mResult.getData().get(0).getImageUrl().length()>0){
                        //按网络类型决定是否下载图片
                        if(NetStatus.getAPNType(mContext) == 1){
                            //更新广告图片
                            SharedPreferencesUtils.init(AppSystem.getInstance().getContext(), "sp_ad").putString("local_img_url", mResult.getData().get(0).getImageUrl());
                            //更新本地保存广告图片
                            Intent intent = new Intent(mContext,AdConfigServer.class);
                            // The remote URL was stored just above, so a usable address exists
                            // while the service downloads; the service then overwrites it with the
                            // local file path or the same URL.
                            intent.putExtra("network_img_url",mResult.getData().get(0).getImageUrl());
                            ServiceUtils.startService(mContext,intent);
                        }else{
                            //更新广告图片地址，图片动态加载
                            SharedPreferencesUtils.init(AppSystem.getInstance().getContext(), "sp_ad").putString("local_img_url", mResult.getData().get(0).getImageUrl());
                        }
                    }
                }
            }else{
                //清空广告图片地址
                SharedPreferencesUtils.init(AppSystem.getInstance().getContext(), "sp_ad").putString("local_img_url", "");
            }


        }
    }

    @Override
    public void fail(String strResult) {
        // No preference is written on failure, so the previously recorded ad id, version and image
        // address stay stored.
        super.fail(strResult);

    }

    public abstract RequestAdContent initRequest();
}
