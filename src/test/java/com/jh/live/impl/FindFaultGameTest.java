/*
 * Logs a user in through ILoginService, gets the JHFINDFAULT IStartFindFaultGame entry from the
 * registry and starts it from a blank activity. The test then checks that the recorded intent
 * targets the complaint list.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.live.governance.activity.FindFaultComplainListActivity;
import com.jh.liveinterface.businterface.IStartFindFaultGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The find-fault game's entry (as the map and the web pages reach it): a logged-in user gets the
 * complaint manager.
 */
@RunWith(RobolectricTestRunner.class)
public class FindFaultGameTest {

    @Test
    public void aLoggedInUserGetsTheComplaintManager() {
        Application app = RuntimeEnvironment.getApplication();
        // The login answer is given as JSON with a success flag and the user and session ids.
        ILoginService.getIntance().login(app, "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ((IStartFindFaultGame) ImplerControl.getInstance().getImpl("JHFINDFAULT", "IStartFindFaultGame", null))
                .startFindFaultGameActivity(host);
        // The start is only recorded by Robolectric, so the test checks the intent's target class.
        assertEquals(FindFaultComplainListActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
