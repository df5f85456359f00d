/*
 * Tests the activity square screens against a StubServer serving the ssquare activities folder,
 * with a user logged in from a JSON file before each test. await polls a condition while idling
 * the main looper, and text reads a TextView in a row. cacheActivities parses the served activity
 * list file and stores it for the current user, so the detail tests find the activities they open.
 * list finds a fragment's list inside the detail screen. The tests cover the main tabs, messages
 * after the screen closes, the detail lists, component entry points, joining, the writer page and
 * the comment box.
 */
package com.jh.ssquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.activitycomponent.activity.ActivityMainActivity;
import com.jh.activitycomponentinterface.dto.ActivityViewDto;
import com.jh.activitycomponentinterface.event.ActivityViewClickEvent;
import com.jh.activitycomponentinterface.interfaces.IstartActivityPage;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.ssquare.activity.ActivityDetailActvity;
import com.jh.ssquare.activity.ActivityPartakeActivity;
import com.jh.ssquare.activity.PersonalShareActivity;
import com.jh.ssquare.adapter.SquareMessageAdapter;
import com.jh.ssquare.cache.ActivitysDAO;
import com.jh.ssquare.cache.MyMessagesDAO;
import com.jh.ssquare.dto.ActivitysRetDTO;
import com.jh.ssquare.fragment.ActivityDetailHotestFragment;
import com.jh.ssquare.fragment.ActivityDetailLastestFragment;
import com.jh.ssquare.message.CircleMessageHandler;
import com.jh.ssquareinterfacecomponent.dto.AppEnvironment;
import com.jh.stubs.server.StubServer;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import androidx.fragment.app.Fragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
    /**
     * Served by the StubServer, and also read directly by cacheActivities for one response file.
     */
    private static final String DATA = "src/test/resources/ssquare/activities";
    /**
     * The server's request log. Tests look in it for request names followed by their JSON bodies.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File(DATA), StubServer.appPort(), new PrintStream(log, true)).start();
        // The user file path is relative to the working directory, like the data folder.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", read("run/data/login/zhangsan.json"));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Reads a whole file as UTF-8, with the path relative to the working directory.
     */
    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    /**
     * Checks done every 50 ms for up to 30 seconds, idling the main looper between checks. It
     * fails the test on timeout instead of returning.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theTabsShowTheRecommendedPostsAndTheActivities() throws Exception {
        ActivityMainActivity main = Robolectric.buildActivity(ActivityMainActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        ListView posts = main.findViewById(R.id.list_view);
        ListView acts = main.findViewById(R.id.lv);
        // The post count leaves out the list's header and footer views. For example, a count of 4
        // with one header and one footer gives the 2 posts waited for.
        await(() -> acts.getCount() == 2 && posts.getCount() - posts.getHeaderViewsCount() - posts.getFooterViewsCount() == 2);

        // Rows come straight from the adapter rather than from laid-out children, so no layout
        // pass is needed.
        View open = acts.getAdapter().getView(0, null, acts);
        assertEquals("健步走", text(open, R.id.tv_activitysname));
        assertEquals(View.VISIBLE, open.findViewById(R.id.bn_attend).getVisibility());
        View ended = acts.getAdapter().getView(1, null, acts);
        // The ended activity's row shows the ended label in place of a time, along with its
        // participant count.
        assertEquals("已结束", text(ended, R.id.tv_activitystime));
        assertEquals("30人参与", text(ended, R.id.tv_activityscount));

        // Clicking the first activity starts the detail screen with its id a1.
        acts.performItemClick(open, 0, 0);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityDetailActvity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("activityId"));
    }

    @Test
    public void aClosedSquareNoLongerTakesTheNewMessages() throws Exception {
        ActivityController<ActivityMainActivity> main = Robolectric.buildActivity(ActivityMainActivity.class).setup();
        TextView count = main.get().findViewById(R.id.tv_notice_message_num);
        // Keeps the badge text from before the screen is torn down. After the message, the badge
        // must be unchanged.
        String shown = count.getText().toString();
        // Runs pause, stop and destroy before the message arrives.
        main.pause().stop().destroy();

        JHMessage message = new JHMessage();
        message.setContent("{\"MessageType\":1,\"Id\":\"c9\",\"IUSInfoId\":\"n1\",\"UserId\":\"u3\",\"UserName\":\"王五\","
                + "\"CometContent\":\"检查记录很清楚\",\"SubTime\":\"2026-12-15T09:10:00Z\"}");
        MessagePacket packet = new MessagePacket();
        packet.setMessages(Collections.singletonList(message));
        // The packet holds one message with JSON content. Idling afterwards runs anything the
        // handler posted to the main looper.
        CircleMessageHandler.getInstance().handleMessage(packet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, count.getText().toString());
        new MyMessagesDAO(RuntimeEnvironment.getApplication()).updateNoticeMessageStatus(ContextDTO.getCurrentUserId());
    }

    /**
     * Parses the served activity list with the app's DTO and inserts its data for the current
     * user, so the detail screens find the activities they open.
     */
    private static void cacheActivities() throws Exception {
        ActivitysRetDTO ret = GsonUtil.parseMessage(read(DATA + "/ZPH/Pelmedor.AMP.ZPH.SV.HubActivitySV.svc/GetHubActivityList.json"),
                ActivitysRetDTO.class);
        new ActivitysDAO(RuntimeEnvironment.getApplication()).insertActivitys(ret.getData(), ContextDTO.getCurrentUserId());
    }

    /**
     * Returns list_view from the first attached fragment of the given type. If no such fragment is
     * attached, it throws AssertionError, failing the test with the type's name.
     */
    private static ListView list(ActivityDetailActvity detail, Class<? extends Fragment> type) {
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.list_view);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static String firstPost(ListView list) {
        // Asks the adapter for the row just past the header views, which is the first post. With
        // one header, that is position 1.
        return text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.tv_notice_text_content);
    }

    @Test
    public void anActivitysDetailListsItsLatestAndHottestPosts() throws Exception {
        // The activities must be stored before the detail screen opens.
        cacheActivities();
        ActivityDetailActvity detail = Robolectric.buildActivity(ActivityDetailActvity.class, new Intent()
                .putExtra("activityId", "a1").putExtra("activityName", "健步走")).setup().get();
        ListView latest = list(detail, ActivityDetailLastestFragment.class);
        ListView hottest = list(detail, ActivityDetailHotestFragment.class);
        // Waits until each list has at least one post beyond its header and footer views.
        await(() -> latest.getCount() > latest.getHeaderViewsCount() + latest.getFooterViewsCount()
                && hottest.getCount() > hottest.getHeaderViewsCount() + hottest.getFooterViewsCount());
        assertEquals("#健步走#今天走了一万步", firstPost(latest));
        assertEquals("#健步走#全店一起走，最热的一条", firstPost(hottest));
        // The hot list request must carry topic id a1 as the first field of its body.
        assertTrue(log.toString(), log.toString().contains("GetTopicContentHotList {\"topicId\":\"a1\""));
    }

    @Test
    public void theActivityComponentHandsOutItsStartPage() {
        // Gets the start page by the component and interface names. It has to start the main
        // screen from any host activity.
        IstartActivityPage page = (IstartActivityPage) ImplerControl.getInstance().getImpl("ActivityComponent", "IstartActivityPage", null);
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        page.startActivityPage(host);
        assertEquals(ActivityMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSquareComponentOpensOnlySquareActivitiesAndHasNoChatWithoutContacts() {
        ActivityViewDto dto = new ActivityViewDto();
        dto.setId("a1");
        dto.setActTheme("健步走");
        dto.setActType(1);
        ActivityViewClickEvent click = new ActivityViewClickEvent();
        click.setDto(dto);
        EventControler.getDefault().post(click);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        dto.setActType(2);
        EventControler.getDefault().post(click);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityDetailActvity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("activityId"));

        // The chat hook configured in AppEnvironment only shows a toast in this setup.
        AppEnvironment.chat.chat(RuntimeEnvironment.getApplication(), "u2", "李四", "", "");
        assertEquals("暂不支持此功能", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyAnOpenActivityCanBeJoinedFromItsDetail() throws Exception {
        cacheActivities();

        // Joining the ended activity a2 shows a toast and starts nothing.
        ActivityDetailActvity ended = Robolectric.buildActivity(ActivityDetailActvity.class, new Intent()
                .putExtra("activityId", "a2").putExtra("activityName", "光盘行动")).setup().get();
        ended.findViewById(R.id.activitydetail_join).performClick();
        assertEquals("该活动已经结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(ended).getNextStartedActivity());

        // Joining the open activity a1 starts the partake screen with its id.
        ActivityDetailActvity open = Robolectric.buildActivity(ActivityDetailActvity.class, new Intent()
                .putExtra("activityId", "a1").putExtra("activityName", "健步走")).setup().get();
        open.findViewById(R.id.activitydetail_join).performClick();
        Intent next = shadowOf(open).getNextStartedActivity();
        assertEquals(ActivityPartakeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("activityId"));
    }

    @Test
    public void aWritersPageShowsHisNameAndPosts() throws Exception {
        PersonalShareActivity page = Robolectric.buildActivity(PersonalShareActivity.class, new Intent()
                .putExtra("userid", "u2").putExtra("username", "李四")).setup().get();
        ListView posts = page.findViewById(R.id.list_view);
        // Waits for both the two posts and the bottom text, because they may fill at different
        // times.
        await(() -> posts.getCount() - posts.getHeaderViewsCount() - posts.getFooterViewsCount() == 2
                && "后厨主管".equals(text(page.getWindow().getDecorView(), R.id.bottom)));
        assertEquals("李四", text(page.getWindow().getDecorView(), R.id.tv_name));
        // The writer's posts request must carry the user id from the intent as the first field of
        // its body.
        assertTrue(log.toString(), log.toString().contains("GetIUSInfoByUser {\"UserId\":\"u2\""));
    }

    /**
     * Finds the first laid-out row that has a comment button and clicks it to open the post's
     * popup. It then clicks the popup's comment button to show the input box. If no laid-out row
     * has the button, the test fails.
     */
    private static void openCommentBox(ListView posts) throws Exception {
        // The post's popup opens again only 500 ms after it closed.
        Thread.sleep(600);
        for (int i = 0; i < posts.getChildCount(); i++) {
            View button = posts.getChildAt(i).findViewById(R.id.iv_comment_notice);
            if (button != null) {
                button.performClick();
                // The ListView wraps the square adapter because it has header views, so unwrapping
                // is needed to reach the popup the adapter holds.
                SquareMessageAdapter adapter = (SquareMessageAdapter) ((HeaderViewListAdapter) posts.getAdapter()).getWrappedAdapter();
                adapter.getPopupWindow().getContentView().findViewById(R.id.bt_notice_comment).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no post shown");
    }

    @Test
    public void aSentCommentLeavesTheRecommendedPostsCommentBoxEmpty() throws Exception {
        ActivityMainActivity main = Robolectric.buildActivity(ActivityMainActivity.class).setup().get();
        ListView posts = main.findViewById(R.id.list_view);
        // getChildCount counts only laid-out rows, so this waits until there are more than the
        // headers plus one.
        await(() -> posts.getChildCount() > posts.getHeaderViewsCount() + 1);
        openCommentBox(posts);
        EditText box = main.findViewById(R.id.et_content);
        box.setText("加油");
        // A touch on the list hides the input box without sending. The reopen below shows the
        // typed text is kept.
        posts.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, main.findViewById(R.id.edietext).getVisibility());

        openCommentBox(posts);
        assertEquals("加油", box.getText().toString());
        // Sending also hides the box. After reopening it, the box is empty.
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.edietext).getVisibility());
        openCommentBox(posts);
        assertEquals("", box.getText().toString());
    }
}
