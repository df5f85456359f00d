/*
 * Robolectric tests of the esplanade post screen, run against a ShopServer rule that serves the
 * "esplanade" data. open() logs in a user from a JSON fixture, builds the screen, waits for its
 * two topics, types a post and picks the second topic. The first test then submits without a
 * location and expects the location prompt and no AddMNewsData request. The second test reads the
 * location utility's private listener list by reflection to check that the screen adds one
 * listener on setup and removes it on destroy.
 */
package com.jh.esplanadecomponet;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.amaplocationcomponent.location.LocationUtils;
import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.common.login.ILoginService;
import com.jh.esplanadecomponet.activity.EsplanadeAddActivity;
import com.jh.permission.JHPermission;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EsplanadeAddActivityTest {
    @Rule
    public final ShopServer server = new ShopServer("esplanade");

    private EsplanadeAddActivity open() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        // setup() drives the activity through create, start and resume, so the topic request has
        // already been sent.
        EsplanadeAddActivity activity = Robolectric.buildActivity(EsplanadeAddActivity.class).setup().get();
        RecyclerView topics = activity.findViewById(R.id.rc_talk);
        // Both the adapter count and the laid-out child count must be 2, or getChildAt(1) below
        // could be null.
        await(() -> topics.getAdapter() != null && topics.getAdapter().getItemCount() == 2 && topics.getChildCount() == 2);
        ((EditText) activity.findViewById(R.id.ed_add)).setText("今天门店上新了时令水果");
        // Clicking a row's name selects that topic, so the post has content and a topic and lacks
        // only a location.
        topics.getChildAt(1).findViewById(R.id.tv_name).performClick();
        return activity;
    }

    @Test
    public void topicsLoadAndAPostWithoutLocationAsksForIt() throws Exception {
        EsplanadeAddActivity activity = open();
        activity.findViewById(R.id.tv_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("请选择位置"));
        // No AddMNewsData in the log shows the submit stopped before any request was sent.
        assertTrue(!server.log().contains("AddMNewsData"));
    }

    /** The listeners that the location utility holds for the fix that it waits for. */
    private static int waiting() throws Exception {
        // The lookup depends on the field name "mListeners". Renaming the field makes this throw
        // NoSuchFieldException.
        java.lang.reflect.Field listeners = LocationUtils.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(LocationUtils.getInstance())).size();
    }

    @Test
    public void aPostLeftBeforeTheFixStopsWaitingForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        // Grants the permissions JHPermission lists, so the screen can begin waiting for a
        // location fix.
        shadowOf(app).grantPermissions(JHPermission.getInstance(app).getPermission());
        // LocationUtils is a shared instance that may still hold listeners from earlier tests, so
        // the counts are compared with this starting value rather than with zero.
        int before = waiting();
        ActivityController<EsplanadeAddActivity> post = Robolectric.buildActivity(EsplanadeAddActivity.class).setup();
        assertEquals(before + 1, waiting());
        post.pause().stop().destroy();
        assertEquals(before, waiting());
    }
}
