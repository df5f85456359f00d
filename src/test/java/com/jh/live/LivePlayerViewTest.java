/*
 * Checks how LivePlayerViewNew_Netease handles starts that cannot go ahead. Each test attaches the
 * player as an activity's content view and gives setData key/value pairs. It then checks the
 * loading view, the play button and, in the first test, the calls that reach the screen's
 * callback. In the first test one main-looper idle is enough to run the failure handling. The
 * second test polls, with a 10-second limit, until loading ends.
 */
package com.jh.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.jh.live.views.LivePlayerViewNew_Netease;
import com.jh.liveinterface.contants.LiveEnum;
import com.jh.liveinterface.dto.FactoryParamDto;
import com.jh.liveinterface.dto.ResLiveKeysDto;
import com.jh.liveinterface.interfaces.ILivePlayerViewNewCallback;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerViewTest {

    /**
     * Builds one named key/value entry of the kind FactoryParamDto.setKeys takes.
     */
    private static ResLiveKeysDto key(String name, String value) {
        ResLiveKeysDto key = new ResLiveKeysDto();
        key.setKeyName(name);
        key.setKeyValue(value);
        return key;
    }

    @Test
    public void aLiveThatFailsToConnectStopsAndAsksTheScreenForANewAddress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> calls = new ArrayList<>();
        LivePlayerViewNew_Netease player = new LivePlayerViewNew_Netease(activity, LiveEnum.LiveType.JH_DEVICE);
        // The player is attached to a window before setData, so its child views can be found and
        // their visibility read.
        activity.setContentView(player);
        // Only the new-address request and play success are recorded, so a success would show up
        // as a second entry.
        player.setILivePlayerViewCallback(new ILivePlayerViewNewCallback() {
            public boolean onKeyGoBack() { return false; }
            public void changeFullScreen(boolean isFullScreen) { }
            public void getNewLiveUrl() { calls.add("newUrl"); }
            public void playSuccess() { calls.add("success"); }
            public void playFailed() { }
            public void goBackFromLivePlayer() { }
            public void setPraiseNum(boolean isPraise) { }
            public void gotoH5DetailActivity() { }
            public void onClickShare() { }
        });
        List<ResLiveKeysDto> keys = new ArrayList<>();
        keys.add(key("liveType", "1"));
        keys.add(key("playRtmpUrl", "rtmp://localhost/live/kitchen"));
        FactoryParamDto params = new FactoryParamDto();
        params.setKeys(keys);
        params.setLiveName("后厨");

        player.setData(params, LiveEnum.LiveType.JH_DEVICE, false, false, "", "", "店", true);
        // The loading view is shown at once, before any posted work runs.
        assertEquals(View.VISIBLE, player.findViewById(R.id.lsdp_ll_load_progress).getVisibility());

        // The failure handling runs only when the main looper is idled. Afterwards the callback
        // must have asked exactly once for a new address, and playSuccess must not have been
        // called.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("newUrl"), calls);
        assertEquals(View.GONE, player.findViewById(R.id.lsdp_ll_load_progress).getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lsdp_iv_play).getVisibility());
        // The player's living flag is cleared after the failed start.
        assertTrue(!player.mIsOnLiving);
    }

    @Test
    public void aCameraWhoseAddressCannotBeHadStopsLoadingAndOffersPlay() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LivePlayerViewNew_Netease player = new LivePlayerViewNew_Netease(activity, LiveEnum.LiveType.JH_DEVICE);
        activity.setContentView(player);
        List<ResLiveKeysDto> keys = new ArrayList<>();
        // A serial and jh_no are given, but no play address.
        keys.add(key("p2p_serialnumber", "SN1"));
        keys.add(key("jh_no", "1"));
        FactoryParamDto params = new FactoryParamDto();
        params.setKeys(keys);

        player.setData(params, LiveEnum.LiveType.JH_DEVICE, false, false, "", "", "店", true);
        View loading = player.findViewById(R.id.lsdp_ll_load_progress);
        assertEquals(View.VISIBLE, loading.getVisibility());
        long end = System.currentTimeMillis() + 10000;
        // Loops until the loading view leaves VISIBLE or ten seconds pass. The looper is idled and
        // the loop sleeps 50 ms on each turn, so results posted back to the main thread can run.
        while (loading.getVisibility() == View.VISIBLE && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, player.findViewById(R.id.lsdp_iv_play).getVisibility());
    }
}
