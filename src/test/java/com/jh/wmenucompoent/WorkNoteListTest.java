/*
 * Tests the work log list for a date and an org, against a stub server whose request log is
 * captured in memory. The first test checks the tab counts, the colleague list, the user's own log
 * entries, and that following a colleague flips the button and sends an isAttention request. The
 * second serves the notes-jpg folder together with the base notes folder and compares a
 * comma-bearing text, its time and a picture row in both the own list and the first colleague
 * page. Each test starts its own server, and the @After hook stops it.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.signrecords.activity.WorkNoteListActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WorkNoteListTest {
    private StubServer server;
    /**
     * Shared request log, searched for endpoint names and passed as the failure message.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void theDaysLogsShowWithTheColleaguesWhoseLogsTheUserSees() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        server = new StubServer(new File("src/test/resources/wmenu/notes"), StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNoteListActivity.class)
                .putExtra("date", "2024-05-20").putExtra("orgId", "org-17");
        WorkNoteListActivity activity = Robolectric.buildActivity(WorkNoteListActivity.class, intent).setup().get();
        ViewPager pages = activity.findViewById(R.id.nr_notevp);
        // The adapter may still be null right after setup, so it is null-checked before its page
        // count is compared with two.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // For this fixture the tab titles carry the counts 全部(2) and 未读(1), and note_viprecycle
        // holds two entries.
        assertEquals("全部(2)", ((TextView) activity.findViewById(R.id.title_text1)).getText().toString());
        assertEquals("未读(1)", ((TextView) activity.findViewById(R.id.title_text2)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.note_viprecycle)).getAdapter().getItemCount());
        // The own logs: two texts and the row of pictures.
        assertEquals(3, activity.lists.size());
        // lists is read straight from the activity field; its first entry begins with the morning
        // log text.
        assertTrue(activity.lists.get(0).startsWith("上午巡查浦东两家门店"));

        // Following the colleague of the first page flips its button.
        TextView follow = pages.getChildAt(0).findViewById(R.id.note_follow);
        // Once the page has bound, the button reads 关注; after the click it is expected to read
        // 取消关注, with an isAttention request in the log.
        await(() -> "关注".equals(follow.getText().toString()));
        follow.performClick();
        await(() -> "取消关注".equals(follow.getText().toString()));
        assertTrue(log.toString(), log.toString().contains("isAttention"));
    }

    /**
     * Measures the list and lays it out in a tall area so rows are bound, then returns the item
     * view at the position; each call repeats the layout before reading the holder.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aLogsTextWithACommaAndItsJpgPictureShow() throws Exception {
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/wmenu/zhangsan.json")), StandardCharsets.UTF_8));
        // The server is given both folders, so the jpg-specific responses and the base notes
        // responses are served together.
        server = new StubServer(new File[] {new File("src/test/resources/wmenu/notes-jpg"), new File("src/test/resources/wmenu/notes")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkNoteListActivity.class)
                .putExtra("date", "2024-05-20").putExtra("orgId", "org-17");
        WorkNoteListActivity activity = Robolectric.buildActivity(WorkNoteListActivity.class, intent).setup().get();
        ViewPager pages = activity.findViewById(R.id.nr_notevp);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        RecyclerView own = activity.findViewById(R.id.note_list);
        RecyclerView colleagues = pages.getChildAt(0).findViewById(R.id.note_list);
        // Both the own list and the first colleague page must reach two rows before any row is
        // read.
        await(() -> own.getAdapter().getItemCount() == 2 && colleagues.getAdapter().getItemCount() == 2);
        // The same checks run on both lists: row 0 shows the text with its comma intact and its
        // time, and row 1's rimgd picture view is visible.
        for (RecyclerView list : new RecyclerView[] {own, colleagues}) {
            assertEquals("巡查两家门店, 后厨卫生合格", ((TextView) row(list, 0).findViewById(R.id.nr)).getText().toString());
            assertEquals("2024-05-20 11:30", ((TextView) row(list, 0).findViewById(R.id.time)).getText().toString());
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.rimgd).getVisibility());
        }
    }
}
