/*
 * Drives two statistics screens by clicking their rows and reading the next started intent from
 * the application's shadow. The area hub sends one row to the login screen, because no user is
 * logged in here. Another row opens JHWebViewActivity, whose URL is read from the first
 * JHWebViewData extra that webUrl finds. On the traceability screen the sales row opens
 * OrderManagerActivity.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.ordermeal.activity.OrderManagerActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The area statistics hub and the food traceability screen: each row opens its component's screen or web page.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaStatisticAnalysisTest {

    @Test
    public void theAreaRowsOpenTheirPagesOrTheLogin() {
        AreaStatisticAnalysisActivity activity = Robolectric.buildActivity(AreaStatisticAnalysisActivity.class).setup().get();
        activity.findViewById(R.id.rl_person).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No user is logged in during this test, so the person row opens the password login
        // screen.
        assertEquals("com.jh.common.login.activity.LoginPasswordActivity", shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.rl_off_check).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes each start, so this returns the web page and not the
        // login screen taken above.
        Intent web = shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = webUrl(web.getExtras());
        // The URL is passed as the assertion message, so a failure shows the address that was
        // actually built.
        assertTrue(url, url.contains("HMView/OnlineAndOffline/#/offLine"));
    }

    @Test
    public void theSalesRecordOpensTheOrderManager() {
        FoodTraceabilityActivity activity = Robolectric.buildActivity(FoodTraceabilityActivity.class).setup().get();
        activity.findViewById(R.id.rl_sales_record).performClick();
        // Read without idling the looper, so the order manager must be started within the click
        // itself.
        Intent next = shadowOf(RuntimeEnvironment.<Application>getApplication()).getNextStartedActivity();
        assertEquals(OrderManagerActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Returns the URL of the first extra that is a JHWebViewData, under whatever key it was put.
     * With no such extra it returns "", and the contains check then fails.
     */
    private static String webUrl(Bundle extras) {
        for (String key : extras.keySet()) {
            if (extras.get(key) instanceof JHWebViewData) {
                return ((JHWebViewData) extras.get(key)).getUrl();
            }
        }
        return "";
    }
}
