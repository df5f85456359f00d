/*
 * Tests the notice detail screen, its area filter and the notice search against the "notify" data
 * folder served by a NoticeServer rule. The detail tests start the screen with releaseId "n1" and
 * isBack "1". The filter test registers AreaReceiver with EventControler to record the
 * FilterEventBusData the screen posts. The search test types a key, fires the search action, and
 * checks the request and the stored search history.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.common.app.application.AppSystem;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.eventbus.FilterEventBusData;
import com.jh.intelligentcommunicate.activitys.PropertyNotifyDetailActivity;
import com.jh.intelligentcommunicate.activitys.PropertyNotifySeachActivity;
import com.jh.intelligentcommunicate.db.SearchDBHelper;
import com.jh.intelligentcommunicate.views.EnhanceTabLayout;
import com.jh.common.bean.ContextDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NoticeDetailAndSearchTest {
    @Rule
    public final NoticeServer server = new NoticeServer("notify");

    @Test
    public void theDetailShowsTheNoticeAndItsReceiversByReadState() throws Exception {
        Intent intent = new Intent(AppSystem.getInstance().getContext(), PropertyNotifyDetailActivity.class)
                .putExtra("releaseId", "n1").putExtra("isBack", "1");
        PropertyNotifyDetailActivity screen = Robolectric.buildActivity(PropertyNotifyDetailActivity.class, intent).setup().get();
        TextView title = screen.findViewById(R.id.text_commnication_title);
        // The title appears only after the detail request returns, so the test waits for it.
        NoticeServer.await(() -> "停水通知".equals(title.getText().toString()));
        assertTrue(server.log(), server.log().contains("\"NotifyId\":\"n1\""));
        EnhanceTabLayout tabs = screen.findViewById(R.id.mTabLayout);
        // Four read-state tabs; the first tab's custom view shows "3人".
        assertEquals(4, tabs.getTabLayout().getTabCount());
        assertEquals("3人", ((TextView) tabs.getTabLayout().getTabAt(0).getCustomView()
                .findViewById(R.id.tab_item_text_info)).getText().toString());
        // rcy_source holds one entry.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rcy_source)).getAdapter().getItemCount());
    }

    @Test
    public void theAreaFilterGoesDownALevelAndPostsTheChosenAreaWithItsLevel() throws Exception {
        Intent intent = new Intent(AppSystem.getInstance().getContext(), PropertyNotifyDetailActivity.class)
                .putExtra("releaseId", "n1").putExtra("isBack", "1");
        PropertyNotifyDetailActivity screen = Robolectric.buildActivity(PropertyNotifyDetailActivity.class, intent).setup().get();
        // The receiver is registered before the filter is opened, so it records any event the
        // filter posts. Its list is kept here for the checks after unregistering.
        AreaReceiver receiver = new AreaReceiver();
        List<FilterEventBusData> posted = receiver.posted;
        EventControler.getDefault().register(receiver);
        screen.findViewById(R.id.iv_right).performClick();
        // lv_area does not exist until the filter view is shown, so both the null check and the
        // single top-level row are awaited.
        NoticeServer.await(() -> screen.findViewById(R.id.lv_area) != null && ((ListView) screen.findViewById(R.id.lv_area)).getCount() == 1);
        ListView areas = screen.findViewById(R.id.lv_area);
        // Position and id 0 with no view: tapping the one area loads its children.
        areas.performItemClick(null, 0, 0);
        NoticeServer.await(() -> areas.getCount() == 2);
        // Going down a level requests the children of code "d1" at level "3", which yields two
        // rows.
        assertTrue(server.log(), server.log().contains("{\"Level\":\"3\",\"Code\":\"d1\"}"));
        // The header now offers all of the chosen area.
        assertEquals("全部西湖区", ((TextView) screen.findViewById(R.id.tv_area_all)).getText().toString());
        // Tapping the second child ends the filter and posts the chosen area.
        areas.performItemClick(null, 1, 1);
        EventControler.getDefault().unregister(receiver);
        // The first posted event names area "c2" at level "4", one below the level requested. Its
        // current area info holds the two listed children.
        assertEquals("c2", posted.get(0).getSearchAreaList().get(0).getCode());
        assertEquals("4", posted.get(0).getSearchAreaList().get(0).getLevel());
        assertEquals(2, posted.get(0).getCurrentAreaInfoMessage().getContent().size());
    }

    /**
     * Adds each FilterEventBusData handed to onEvent to posted, in order.
     */
    public static class AreaReceiver {
        final List<FilterEventBusData> posted = new ArrayList<>();

        public void onEvent(FilterEventBusData event) {
            posted.add(event);
        }
    }

    @Test
    public void aSearchListsTheNoticesOfTheTitleAndKeepsTheKey() throws Exception {
        PropertyNotifySeachActivity screen = Robolectric.buildActivity(PropertyNotifySeachActivity.class).setup().get();
        EditText key = screen.findViewById(R.id.et_search);
        key.setText("停水");
        // The IME search action runs the search; no button is pressed.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.mRecyclerView)).getAdapter();
        NoticeServer.await(() -> adapter.getData().size() == 2);
        // The typed key is sent as NotifyTitle.
        assertTrue(server.log(), server.log().contains("\"NotifyTitle\":\"停水\""));
        // The newest history entry for the current user, read with a limit of 10, is the key just
        // searched.
        assertEquals("停水", SearchDBHelper.getInstance().selectHistorySearch(ContextDTO.getCurrentUserId(), 10).get(0).getKey());
    }
}
