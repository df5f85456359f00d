package com.jh.livetencentcom;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.jh.liveinterface.businterface.IActivityLiveCycle;
import com.jh.liveinterface.businterface.IBusinessLive;
import com.jh.liveinterface.businterface.ILiveView;

import java.util.List;

/**
 * The video player component (LiveContants.LIVETENCENTCOMCONTANTS): player views on Tencent's
 * player. A single video has no player screen here; the user is told its title and address.
 */
public class TencentLiveImpl implements IBusinessLive {

    @Override
    public ILiveView getLiveView(Context context) {
        return new TencentLiveView(context);
    }

    @Override
    public void startSingleVideoPlay(Context context, String url, String title) {
        Toast.makeText(context, (title == null ? "" : title + " ") + url, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void toAnimBrowseVideo(Context context, String url, String coverUrl, View view, List<IActivityLiveCycle> liveCycles) {
        startSingleVideoPlay(context, url, null);
    }
}
