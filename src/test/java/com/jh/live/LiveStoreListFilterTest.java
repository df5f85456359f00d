/*
 * Checks a filter tab and its drop-down panel. The tab is linked to the panel and given one parsed
 * group of two choices. Its name starts as the first choice, and a click opens the panel. Picking
 * the "全部" entry only closes the panel; picking another entry also reports name/value/type to the
 * listener.
 */
package com.jh.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.live.interfaces.IOnFilterItemClickListener;
import com.jh.live.tasks.dtos.results.ResLiveStoreStreet;
import com.jh.live.views.LiveStoreListFilterItemView;
import com.jh.live.views.LiveStoreListFilterSubView;
import com.jh.live.views.dtos.LiveStoreFilterGroupItemDto;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LiveStoreListFilterTest {

    @Test
    public void aTabOpensItsPanelAndAChoiceIsReportedAndClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        LiveStoreListFilterSubView panel = new LiveStoreListFilterSubView(activity);
        LiveStoreListFilterItemView tab = new LiveStoreListFilterItemView(activity);
        root.addView(tab);
        root.addView(panel);
        // Links the tab to the panel its clicks open and close.
        tab.setLiveStoreListFilterSubView(panel);
        final List<String> chosen = new ArrayList<>();
        // Records single choices as "name/value/type"; the street overload does nothing here.
        tab.setOnFilterItemClickListener(new IOnFilterItemClickListener() {
            public void onFilterItemClick(String name, String value, int type) {
                chosen.add(name + "/" + value + "/" + type);
            }

            public void onFilterItemClick(String value, ArrayList<ResLiveStoreStreet> streets) {
            }
        });
        // One group whose choices are "全部类型" with value -1 and "火锅" with value hg, both of type 1.
        List<LiveStoreFilterGroupItemDto> data = GsonUtil.parseList("[{\"Name\":\"全部类型\",\"DataKeyValue\":["
                + "{\"Name\":\"全部类型\",\"Value\":\"-1\",\"Type\":1},{\"Name\":\"火锅\",\"Value\":\"hg\",\"Type\":1}]}]",
                LiveStoreFilterGroupItemDto.class);

        tab.setData(data, 1);
        // Before any choice, the tab shows the first choice's name.
        assertEquals("全部类型", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        tab.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The ListView is reached through the panel's fixed nesting: first child, then its first
        // child, then that one's first child. A change in the panel's layout would change this
        // path.
        ListView list = (ListView) ((LinearLayout) ((LinearLayout) panel.getChildAt(0)).getChildAt(0)).getChildAt(0);
        // Position 0 is the value -1 entry.
        list.performItemClick(null, 0, 0);
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue("全部 only closes the panel", chosen.isEmpty());

        tab.performClick();
        tab.performClick();
        // performItemClick calls the item listener whatever the panel's visibility, so the choice
        // goes through after the two tab clicks.
        list.performItemClick(null, 1, 1);
        assertEquals(List.of("火锅/hg/1"), chosen);
        assertEquals(View.GONE, panel.getVisibility());
    }
}
