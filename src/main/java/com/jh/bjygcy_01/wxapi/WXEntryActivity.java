/*
 * Receives WeChat Open SDK callbacks by handing each launch or new intent to an IWXAPI, built from
 * a key read from an assets XML file or, failing that, from the share component. A show-message
 * request may open a start page. Every response is posted as an event before the activity
 * finishes.
 */
package com.jh.bjygcy_01.wxapi;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.jh.bjygcy_01.R;
import com.jh.common.app.application.AppSystem;
import com.jh.component.getImpl.ImplerControl;
import com.jh.event.WXResposeEvent;
import com.jh.eventControler.EventControler;
import com.jh.publicshareinterface.interfaces.IGetView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wxentrylayout);
        // The assets file is tried first, and the share component's key is used only when that
        // read gives null or empty.
        String wxKey = AppSystem.getInstance().readXMLFromAssets(
                "thirdloginkey.xml", "wxKey");
        if (TextUtils.isEmpty(wxKey)) {
            IGetView getView = (IGetView) ImplerControl.getInstance().getImpl("share", "IGetView",
                    null);
            if (null != getView) {
                wxKey = getView.getWXShareKey();
            }
        }
        // With no key, api stays null, so no intent reaches the SDK and no callback ever runs.
        if (!TextUtils.isEmpty(wxKey)) {
            api = WXAPIFactory.createWXAPI(this, wxKey, true);
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This stores the newest intent so that later getIntent calls no longer return the launch
        // intent.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        int type = req.getType();
        // Other request types are ignored and the activity stays open.
        if (type == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            // Open the start page when this is the only activity in the task
            boolean isShowHome = true;
            ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Only the first task is checked. If it holds two or more activities, other screens
            // lie beneath this one and the start page is not opened.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(2);
            if (runningTaskInfos != null) {
                ActivityManager.RunningTaskInfo taskInfo = runningTaskInfos.get(0);
                if (taskInfo.numActivities > 1) {
                    isShowHome = false;
                }
            }
            if (isShowHome) {
                try {
                    // The start page is looked up by name at runtime, and if the class is not
                    // found, a short toast is shown instead.
                    Class cls = Class.forName("com.jh.startpage.activity.InitAcitivity$");
                    Intent startNews = new Intent(WXEntryActivity.this, cls);
                    startActivity(startNews);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                   Toast.makeText(WXEntryActivity.this,"暂不支持此功能",Toast.LENGTH_SHORT).show();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                    Toast.makeText(WXEntryActivity.this,"暂不支持此功能",Toast.LENGTH_SHORT).show();
                }
            }
            // The activity finishes whether or not the start page opened.
            finish();
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        // The SDK result is passed to subscribers through the event bus, because this activity
        // closes right after posting.
        WXResposeEvent event = new WXResposeEvent();
        event.setResp(resp);
        EventControler.getDefault().post(event);
        finish();
    }

    /**
     * This launch carries no SDK data, so handleIntent in onCreate gets a plain intent.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, WXEntryActivity.class);
        context.startActivity(intent);
    }

}
