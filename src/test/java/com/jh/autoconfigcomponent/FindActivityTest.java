/*
 * Opens FindActivity for a role type and a store id against server data from "autoconfig". It then
 * lays out the activity's RecyclerView, reads the menu names of each shown group, and checks which
 * groups appear and which requests reach the server log.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.find.FindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FindActivityTest extends AutoConfigRun {
    @Before
    public void start() throws Exception {
        serve("autoconfig");
    }

    private RecyclerView open(String roleType, String storeId) {
        // setup takes the activity through create, start and resume before the list is read.
        FindActivity activity = Robolectric.buildActivity(FindActivity.class,
                FindActivity.getIntent(RuntimeEnvironment.getApplication(), roleType, storeId)).setup().get();
        return activity.findViewById(R.id.recyclerView);
    }

    /** The names of the items of each shown group. */
    private static List<List<String>> groups(RecyclerView list) {
        // The list only makes child views once it is measured and laid out. A 1080 px width and at
        // most 1920 px of height lay out the groups that fit, and each call lays out again so that
        // later adapter changes show up.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        List<List<String>> groups = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup items = list.getChildAt(i).findViewById(R.id.find_group_items);
            List<String> names = new ArrayList<>();
            for (int j = 0; j < items.getChildCount(); j++) {
                names.add(((TextView) items.getChildAt(j).findViewById(R.id.find_menu_name)).getText().toString());
            }
            groups.add(names);
        }
        return groups;
    }

    @Test
    public void aStoreUserSeesTheToolsAndTheStoreGroupAndItsRightsAreAsked() throws Exception {
        // Role "B" with store "store-1": the tool group and the store group are shown straight
        // away.
        RecyclerView list = open("B", "store-1");
        assertEquals("[[网络检测, 智能设备, 客服消息], [门店管理]]", groups(list).toString());
        await(() -> log.toString().contains("GetStoreRelatInfoList"));
        // The store id is sent in the request body.
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"store-1\""));
    }

    @Test
    public void theGovernmentGroupAppearsOnceTheServerGrantsTheRole() throws Exception {
        // With role "G" and no store, the second group appears only after the server's reply, so
        // the test waits for two groups.
        RecyclerView list = open("G", "");
        await(() -> groups(list).size() == 2);
        assertEquals("[监管管理]", groups(list).get(1).toString());
        assertTrue(log.toString().contains("GetRoleInfo"));
    }
}
