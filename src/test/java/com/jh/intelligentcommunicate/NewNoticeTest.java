/*
 * Covers the sender notice list and the new-notice form against the "newnotice" data folder,
 * served by a NoticeServer rule. The form test goes step by step. It saves with no title, then
 * with no receivers, checking the toast each time. Then it picks receivers and a link, saves once
 * more, and checks the Notify/Create request in the server log. The last test switches the served
 * folder twice and uses the RefreshNoticeData event to reload the list.
 */
package com.jh.intelligentcommunicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.activitys.PropertyNewlyNoticeActivity;
import com.jh.intelligentcommunicate.activitys.PropertySenderNotifyListActivity;
import com.jh.intelligentcommunicate.eventbus.RefreshNoticeData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewNoticeTest {
    @Rule
    public final NoticeServer server = new NoticeServer("newnotice");

    @Test
    public void theSentNoticesShowAndTheAddButtonOpensTheForm() throws Exception {
        PropertySenderNotifyListActivity list = Robolectric.buildActivity(PropertySenderNotifyListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter();
        // Two sent notices come back from the served data.
        NoticeServer.await(() -> adapter.getData().size() == 2);
        list.findViewById(R.id.iv_sender_add).performClick();
        assertEquals(PropertyNewlyNoticeActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNoticeNeedsATitleAndReceiversAndIsSentWithItsLink() throws Exception {
        PropertyNewlyNoticeActivity form = Robolectric.buildActivity(PropertyNewlyNoticeActivity.class).setup().get();
        form.findViewById(R.id.tv_save).performClick();
        // With every field empty, the title is checked first.
        assertEquals("请输入通知标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.edit_notice_title)).setText("停水通知");
        ((EditText) form.findViewById(R.id.edit_notice_content)).setText("明日停水");
        // Opening the interval dialog and confirming without a change sets the interval sent later
        // as "30".
        form.findViewById(R.id.ll_notice_interval).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_interval_confirm).performClick();
        form.findViewById(R.id.tv_save).performClick();
        // A title alone is not enough; the receivers are checked next.
        assertEquals("请先选择接收对象", ShadowToast.getTextOfLatestToast());

        form.findViewById(R.id.rl_select_notice_people).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView people = form.findViewById(R.id.list_recycler);
        // The receiver picker loads three people. Confirming keeps all of them, so the form shows
        // "3人".
        NoticeServer.await(() -> ((BaseQuickAdapter<?, ?>) people.getAdapter()).getData().size() == 3);
        form.findViewById(R.id.tv_ensure_choose_person_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3人", ((TextView) form.findViewById(R.id.tv_people_number)).getText().toString());

        form.findViewById(R.id.iv_notice_url).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The link dialog is found by its fragment tag after the looper has run the commit.
        DialogFragment link = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("InsertLinkFragment");
        ((EditText) link.getDialog().findViewById(R.id.et_insert_link)).setText("www.example.com/water");
        link.getDialog().findViewById(R.id.fl_ilink_confirm).performClick();

        form.findViewById(R.id.tv_save).performClick();
        NoticeServer.await(() -> server.log().contains("Notify/Create"));
        String sent = server.log();
        // One logged request must hold the title, the link with its scheme, interval "30" and the
        // receiver "u3".
        assertTrue(sent, sent.contains("\"NotifyTitle\":\"停水通知\"") && sent.contains("\"NotifyLink\":\"https://www.example.com/water\"")
                && sent.contains("\"RemindInterval\":\"30\"") && sent.contains("\"UserId\":\"u3\""));
        // The form closes itself once the create request succeeds.
        NoticeServer.await(form::isFinishing);
    }

    @Test
    public void aListThatFailedToLoadShowsTheNoticesOfALaterRefresh() throws Exception {
        // The first load is served from the "none" folder, so the list area hides.
        server.serve("src/test/resources/notices/none");
        PropertySenderNotifyListActivity list = Robolectric.buildActivity(PropertySenderNotifyListActivity.class).setup().get();
        View rows = list.findViewById(R.id.mRefresh);
        NoticeServer.await(() -> rows.getVisibility() == View.GONE);
        // Advances the main looper's clock by one second, running anything posted with up to that
        // delay, before the data is switched back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        server.serve("src/test/resources/notices/newnotice");
        // The refresh event makes the screen load again, now from the folder with two notices.
        EventControler.getDefault().post(new RefreshNoticeData());
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.mRecyclerView)).getAdapter();
        NoticeServer.await(() -> adapter.getData().size() == 2);
        // The rows area is shown again once data arrives.
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
