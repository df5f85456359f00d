/*
 * Checks SmartCommentListActivity against the LiveServer rule serving the smart-comments
 * directory, with serve switching to the failing one. open builds the screen for store s-1 with
 * comment type all, then waits until a known comment text is shown anywhere in the window. The
 * main test switches tag and deletes the user's own comment through its confirmation dialog,
 * reading requests back from log(). The failure test starts with only a store id and checks the
 * toast and the empty state.
 */
package com.jh.live.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.LiveServer;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The store's comment list: a page of comments by tag, and the user's own comment deleted after a confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class SmartCommentListTest {
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-screens/smart-comments");

    private SmartCommentListActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCommentListActivity.class)
                .putExtra("appId", "app-1").putExtra("store_id", "s-1").putExtra("shopAppId", "shop-1").putExtra("commentType", "all");
        final SmartCommentListActivity activity = Robolectric.buildActivity(SmartCommentListActivity.class, intent).setup().get();
        // Waiting on a comment's text, rather than a row count, ensures the first page has been
        // bound before any request assertions.
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "推荐红烧肉"));
        return activity;
    }

    @Test
    public void aTagReloadsByItsTypeAndTheOwnCommentIsDeleted() throws Exception {
        final SmartCommentListActivity activity = open();
        // The first page must be requested with CommentType all and PageIndex 1.
        assertTrue(server.log().contains("\"CommentType\":\"all\",\"PageIndex\":1"));
        final RecyclerView list = activity.findViewById(R.id.lsdc_recyclerview);
        // The tag view is found by the literal id 1, not an R id. Its click must request the fast
        // type again from page 1.
        activity.findViewById(1).performClick();
        LiveServer.await(() -> server.log().contains("\"CommentType\":\"fast\",\"PageIndex\":1"));
        LiveServer.await(() -> LiveServer.shows(activity.getWindow().getDecorView(), "删除"));
        // The item count is taken before deleting, so exactly one removed item can be required.
        final int before = list.getAdapter().getItemCount();
        list.findViewById(R.id.tv_del_comment).performClick();
        // The delete only goes through after the sure button of the latest dialog is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_comment_dialog_sure).performClick();
        LiveServer.await(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The delete request must carry the comment id and the user, operator and auth ids, in
        // this order, as adjacent JSON fields.
        assertTrue(server.log().contains("\"CommentId\":\"c-1\",\"UserId\":\"u-1\",\"OperId\":\"op-1\",\"AuthId\":\"au-1\""));
        assertEquals(before - 1, list.getAdapter().getItemCount());
    }

    @Test
    public void aRefusedListShowsTheServiceMessageAndNoData() throws Exception {
        server.serve("src/test/resources/live-screens/smart-comments-fail");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCommentListActivity.class).putExtra("store_id", "s-9");
        final SmartCommentListActivity activity = Robolectric.buildActivity(SmartCommentListActivity.class, intent).setup().get();
        LiveServer.await(() -> "门店不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(LiveServer.shows(activity.getWindow().getDecorView(), "删除"));
        // With a refused list, no row offers delete and the sv_state view is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sv_state).getVisibility());
    }
}
