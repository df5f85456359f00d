/*
 * Tests DirectBossActivityNew against a StaffServer rule that serves replies and records requests.
 * open() passes store, app and location extras. It waits until two problem dimensions have loaded
 * and commit is enabled, then measures and lays out the RecyclerView so getChildAt returns rows.
 * Tests tap a dimension in boss_rv_problem and an item in boss_label_list, then check the toast,
 * the request body, selection state and the result intent.
 */
package com.jh.supervisecom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jh.employeefiles.StaffServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.supervisecom.activity.DirectBossActivityNew;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.employeefiles.StaffServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class DirectBossTest {
    /**
     * As a JUnit rule it wraps each test; server.log() returns the requests it recorded.
     */
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void reportNeedsAnItemAndSendsTheChosenDimensionItem() throws Exception {
        DirectBossActivityNew activity = open();
        // Committing before any item is chosen only shows the toast.
        activity.findViewById(R.id.boss_commit).performClick();
        assertEquals("请选择直通项目", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) activity.findViewById(R.id.boss_rv_problem)).getChildAt(1).performClick();
        // After the second dimension is tapped, this group shows its items, and the second item is
        // chosen.
        android.view.ViewGroup tags = activity.findViewById(R.id.boss_label_list);
        tags.getChildAt(1).performClick();
        ((EditText) activity.findViewById(R.id.boss_et_problem)).setText("后厨有老鼠");
        activity.findViewById(R.id.boss_commit).performClick();
        await(activity::isFinishing);
        String sent = server.log();
        // The title joins the dimension and item names with a hyphen, and the event type is the
        // item's code.
        assertTrue(sent, sent.contains("\"title\":\"环境卫生-虫鼠害\"") && sent.contains("\"eventType\":\"i-pest\"")
                && sent.contains("\"complaintDescription\":\"后厨有老鼠\""));
        // On success the result intent carries "0" under RESULT_MSG.
        assertEquals("0", shadowOf(activity).getResultIntent().getStringExtra(SuperviseContants.RESULT_MSG));
    }

    private DirectBossActivityNew open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectBossActivityNew.class)
                .putExtra("storeId", "s-1001").putExtra("shopAppId", "app-1").putExtra("lat", "39.9")
                .putExtra("lng", "116.4").putExtra("locaUrl", "/none.jpg");
        DirectBossActivityNew activity = Robolectric.buildActivity(DirectBossActivityNew.class, intent).setup().get();
        RecyclerView problems = activity.findViewById(R.id.boss_rv_problem);
        await(() -> problems.getAdapter().getItemCount() == 2 && activity.findViewById(R.id.boss_commit).isEnabled());
        // RecyclerView lays out no children until it is measured and laid out, so without this
        // getChildAt would return null; a 1000×1000 box fits both rows.
        problems.measure(0, 0);
        problems.layout(0, 0, 1000, 1000);
        return activity;
    }

    @Test
    public void onlyTheLastTappedItemShowsChosen() throws Exception {
        DirectBossActivityNew activity = open();
        android.view.ViewGroup tags = activity.findViewById(R.id.boss_label_list);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        // Tapping a second item clears the first, so at most one item is chosen.
        assertFalse(tags.getChildAt(0).findViewById(R.id.problem_suggest).isSelected());
        assertTrue(tags.getChildAt(1).findViewById(R.id.problem_suggest).isSelected());
    }

    @Test
    public void anItemOfTheFormerDimensionIsNotSentAfterTheDimensionChanges() throws Exception {
        DirectBossActivityNew activity = open();
        RecyclerView problems = activity.findViewById(R.id.boss_rv_problem);
        problems.getChildAt(1).performClick();
        android.view.ViewGroup tags = activity.findViewById(R.id.boss_label_list);
        tags.getChildAt(1).performClick();
        // Switching back to the first dimension must drop the item chosen under the second, so the
        // commit fails with the toast and the activity stays open.
        problems.getChildAt(0).performClick();
        activity.findViewById(R.id.boss_commit).performClick();
        assertEquals("请选择直通项目", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
