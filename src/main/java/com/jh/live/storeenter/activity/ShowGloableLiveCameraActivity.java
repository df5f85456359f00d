/*
 * Shows a camera's serial number and lists its channels as returned by
 * HttpUtils.GetGbDeviceList(). Both launchers put the serial into the intent as "sn". onCreate
 * shows it at once, then posts it as GbReq.Ser and fills the channel text from the answer or from
 * the error message.
 */
package com.jh.live.storeenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * A national-standard (GB) camera's information: its serial number and the channels the server
 * knows for it (BusinessEnterQuery/GetGbDeviceList).
 */
public class ShowGloableLiveCameraActivity extends JHFragmentActivity {

    /**
     * Plain launch from any given context; no task flag is added here.
     */
    public static void StartActivity(Context context, String sn, boolean isAdd, int type) {
        Intent intent = new Intent(context, ShowGloableLiveCameraActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /** A national-standard platform (type 2) with its device count, for the adding store; answers its request code. */
    public static void StartActivity(Activity activity, String sn, boolean isAdd, int type, String deviceCount, String storeId, int storeStatus,
                                     String moduleId, String cooperlayOutId, int requestCode, String levelId) {
        // onCreate in this class reads only "sn"; the other extras are carried along in the
        // intent.
        Intent intent = new Intent(activity, ShowGloableLiveCameraActivity.class);
        intent.putExtra("sn", sn);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("type", type);
        intent.putExtra("deviceCount", deviceCount);
        intent.putExtra("storeId", storeId);
        activity.startActivityForResult(intent, requestCode);
    }

    static class GbReq {
        String Ser;
    }

    /**
     * Answer shape: a success flag, a message, and the channel list as Content.
     */
    static class GbRes {
        boolean IsSuccess;
        String Message;
        List<Channel> Content;
    }

    static class Channel {
        String ChannelNo;
        String ChannelName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_gloable_live_camera);
        String sn = getIntent().getStringExtra("sn");
        ((TextView) findViewById(R.id.tv_gb_sn)).setText(sn);
        // Declared final so the anonymous callback below can write into it.
        final TextView tvChannels = findViewById(R.id.tv_gb_channels);
        GbReq req = new GbReq();
        req.Ser = sn;
        HttpRequestUtils.postHttpData(req, HttpUtils.GetGbDeviceList(), new ICallBack<GbRes>() {
            @Override
            public void success(GbRes res) {
                // A refused answer, or one without a channel list, shows the server's Message in
                // place of the channels.
                if (!res.IsSuccess || res.Content == null) {
                    tvChannels.setText(res.Message);
                    return;
                }
                StringBuilder text = new StringBuilder();
                for (Channel channel : res.Content) {
                    // Each channel takes one line; channels ("1","Door") and ("2","Yard") render
                    // as "1  Door\n2  Yard\n". An empty list leaves the text empty.
                    text.append(channel.ChannelNo).append("  ").append(channel.ChannelName).append('\n');
                }
                tvChannels.setText(text);
            }

            @Override
            public void fail(String msg, boolean isNoNetwork) {
                tvChannels.setText(msg);
            }
        }, GbRes.class);
    }
}
