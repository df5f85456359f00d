/*
 * Hosts the CommunityInfo fragment in a bare AppCompatActivity against a LiveServer rule, then
 * checks the group tabs and the first group's notices. The second test swaps the served data
 * before the fragment is added, so the first group has no items, and expects both tabs to show
 * anyway.
 */
package com.jh.live.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.jh.live.LiveServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The community page: a tab for each of the user's groups, and the first group's notices.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityInfoTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/community");

    @Test
    public void theGroupsAreTabsAndTheFirstGroupsNoticesShow() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before the test reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityInfo()).commitNow();
        final View screen = activity.getWindow().getDecorView();
        // A notice title shows only after both the groups and the first group's items have loaded,
        // so this single wait covers both.
        LiveServer.await(() -> LiveServer.shows(screen, "关于开展夏季食品安全检查的通知"));
        TabLayout tabs = screen.findViewById(R.id.tab);
        // Two groups give two tabs; index 1 is the second group.
        assertEquals(2, tabs.getTabCount());
        assertEquals("景山社区", tabs.getTabAt(1).getText().toString());
        assertTrue(LiveServer.shows(screen, "社区公告栏"));
        // The items request carries belongId b-1, the first group's id.
        assertTrue(server.log().contains("\"belongId\":\"b-1\""));
    }

    @Test
    public void aFirstGroupWithoutItemsStillShowsItsTabs() throws Exception {
        // Swapped before the fragment exists, so every request it makes is answered from this
        // folder.
        server.serve("src/test/resources/live-screens/community-no-items");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CommunityInfo()).commitNow();
        TabLayout tabs = activity.getWindow().getDecorView().findViewById(R.id.tab);
        // The tabs are waited on directly, since no notice will appear to wait for.
        LiveServer.await(() -> tabs.getTabCount() == 2);
        assertEquals("东华门社区", tabs.getTabAt(0).getText().toString());
    }
}
