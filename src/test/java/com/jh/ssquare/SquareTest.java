/*
 * Robolectric UI tests for the square screens: hot topics, topic posts, publishing, joining an
 * activity, the new-message list and notice and recommend details. Before each test a stub server
 * starts over the square resources, with its output logged to a buffer, and a fixed user logs in
 * from a JSON file. Tests drive the activities, then check views, toasts, started intents and the
 * request bodies found in the log. await polls a condition while idling the main looper, and rows
 * counts list entries without headers or footers. Some tests fill the local cache through DAOs
 * first, and one restarts the server with an extra directory.
 */
package com.jh.ssquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.common.about.view.PullToRefreshView;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.ssquare.activity.ActivityPartakeActivity;
import com.jh.ssquare.activity.MoreTopicActivity;
import com.jh.ssquare.activity.MyNewMessagesActivity;
import com.jh.ssquare.activity.NoticeDetailsActivity;
import com.jh.ssquare.activity.PersonalShareActivity;
import com.jh.ssquare.activity.RecommendDetailActivity;
import com.jh.ssquare.activity.SquarePublishActivity;
import com.jh.ssquare.activity.TopicDetailsActivity;
import com.jh.ssquare.cache.HotTopicsDAO;
import com.jh.ssquare.cache.RecommendsDAO;
import com.jh.ssquare.dto.HotTopicDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.message.CircleMessageHandler;
import com.jh.stubs.server.StubServer;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
public class SquareTest {
    /**
     * Shared by every server started in a test, including the restarted one, so one buffer holds
     * the whole request history.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/ssquare/square"), StubServer.appPort(),
                new PrintStream(log, true)).start();
        // Runs before each test, so the activities, and the DAO inserts keyed by
        // ContextDTO.getCurrentUserId(), act as a logged-in user.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", new String(
                Files.readAllBytes(Paths.get("run/data/login/zhangsan.json")), StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Like the hot-topic helper, but with a 30-second limit. Each poll idles the main looper and
     * then sleeps 50 ms; the assertion fails the test once the limit passes.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Counts only data rows, e.g. a count of 4 with one header and one footer gives 2.
     */
    private static int rows(ListView list) {
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void theHotTopicsShowAndATopicOpensItsPosts() throws Exception {
        MoreTopicActivity topics = Robolectric.buildActivity(MoreTopicActivity.class).setup().get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, topics.getRequestedOrientation());
        ListView list = topics.findViewById(R.id.moretopic_list_view);
        // Compares the raw count with 3, so a header or footer on this list would be counted too.
        await(() -> list.getCount() == 3);
        // Clicks the first row, using its freshly built view, at position 0 with id 0; the started
        // intent carries the topic wrapped in # marks as "keyword".
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(topics).getNextStartedActivity();
        assertEquals("#门店卫生#", next.getStringExtra("keyword"));

        // Feeding the captured intent to TopicDetailsActivity passes the keyword on, just as a
        // real launch would.
        TopicDetailsActivity posts = Robolectric.buildActivity(TopicDetailsActivity.class, next).setup().get();
        ListView postList = posts.findViewById(R.id.list_view);
        await(() -> rows(postList) == 2);
        // The log is the failure message, so a failed assertion shows every request the stub saw.
        assertTrue(log.toString(), log.toString().contains("GetIUSInfoByTopic"));
    }

    @Test
    public void aFirstLoadOverCachedHotTopicsShowsTheServersWholeList() throws Exception {
        // Caches two hot topics for the current user before the activity opens.
        new HotTopicsDAO(RuntimeEnvironment.getApplication()).insertHotTopDataBat(GsonUtil.parseList("[{\"TopicId\":\"t2\","
                + "\"Topic\":\"后厨直播\",\"Count\":7},{\"TopicId\":\"t3\",\"Topic\":\"食品安全周\",\"Count\":3}]", HotTopicDTO.class),
                ContextDTO.getCurrentUserId());
        MoreTopicActivity topics = Robolectric.buildActivity(MoreTopicActivity.class).setup().get();
        ListView list = topics.findViewById(R.id.moretopic_list_view);
        // Waiting for any count other than the two cached entries means waiting until the list has
        // changed from the cache; exactly 3 then shows the server's full list.
        await(() -> list.getCount() != 2);
        assertEquals(3, list.getCount());
    }

    @Test
    public void pullingTheHotTopicsOfflineEndsTheRefresh() throws Exception {
        MoreTopicActivity topics = Robolectric.buildActivity(MoreTopicActivity.class).setup().get();
        ListView list = topics.findViewById(R.id.moretopic_list_view);
        await(() -> list.getCount() == 3);
        // Clearing the active network makes the device offline just before the pull.
        shadowOf(topics.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PullToRefreshView refresh = topics.findViewById(R.id.moretopic_refresh_view);
        // Starts the header refresh as a pull would; after idling, a hidden header progress view
        // means the refresh ended even without a network.
        refresh.headerRefreshing();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, refresh.findViewById(com.jh.common.jhstyle.R.id.pull_refresh_header_progress).getVisibility());
    }

    @Test
    public void aPostNeedsTextAndIsSentWithItsTopic() throws Exception {
        SquarePublishActivity publish = Robolectric.buildActivity(SquarePublishActivity.class).setup().get();
        // The first click has no text, so only the empty-content toast is expected.
        publish.findViewById(R.id.btn_publish).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) publish.findViewById(R.id.et_publish_content)).setText("#门店卫生#今日抽检合格");
        publish.findViewById(R.id.btn_publish).performClick();
        // Finishing the activity is the sign that publishing succeeded.
        await(publish::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(log.toString(), log.toString().contains("\"Content\":\"#门店卫生#今日抽检合格\""));
        // The request's topic field holds the text between the # marks, without the marks.
        assertTrue(log.toString(), log.toString().contains("\"Topic\":\"门店卫生\""));
    }

    @Test
    public void joiningAnActivityPrefixesItsTagAndRegistersTheJoiner() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityPartakeActivity.class)
                .putExtra("activityId", "a1").putExtra("activityName", "健步走");
        ActivityPartakeActivity partake = Robolectric.buildActivity(ActivityPartakeActivity.class, intent).setup().get();
        // No text is typed, but the content sent is the activity name in # marks, followed by a
        // joiner registration carrying the activity id.
        partake.findViewById(R.id.btn_publish).performClick();
        await(() -> log.toString().contains("SaveHubActivityJoiner"));
        assertTrue(log.toString(), log.toString().contains("\"Content\":\"#健步走#\""));
        assertTrue(log.toString(), log.toString().contains("\"actId\":\"a1\""));
    }

    @Test
    public void aCommentMessageIsListedAndItsPostTakesAComment() throws Exception {
        JHMessage message = new JHMessage();
        // A comment message: MessageType 1, plus the comment id, post id, commenter and text.
        message.setContent("{\"MessageType\":1,\"Id\":\"c9\",\"IUSInfoId\":\"n1\",\"UserId\":\"u3\",\"UserName\":\"王五\","
                + "\"CometContent\":\"检查记录很清楚\",\"SubTime\":\"2026-12-15T09:10:00Z\"}");
        MessagePacket packet = new MessagePacket();
        packet.setMessages(Collections.singletonList(message));
        // Handing the packet to the handler stores the message before the list opens, so the row
        // count below is checked without waiting.
        CircleMessageHandler.getInstance().handleMessage(packet);

        MyNewMessagesActivity messages = Robolectric.buildActivity(MyNewMessagesActivity.class).setup().get();
        ListView list = messages.findViewById(R.id.lv_notice_message);
        assertEquals(1, rows(list));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(messages).getNextStartedActivity();
        assertEquals(NoticeDetailsActivity.class.getName(), next.getComponent().getClassName());

        NoticeDetailsActivity detail = Robolectric.buildActivity(NoticeDetailsActivity.class, next).setup().get();
        // The text view is checked for null as well, and the test waits until the post text from
        // the stub's reply for n1 is shown.
        await(() -> {
            TextView text = detail.findViewById(R.id.tv_notice_text_content);
            return text != null && text.getText().toString().contains("后厨检查");
        });
        // Sending with an empty box must only give the empty-content toast.
        detail.findViewById(R.id.btn_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("已整改");
        detail.findViewById(R.id.btn_send).performClick();
        await(() -> log.toString().contains("AddComment"));
        assertTrue(log.toString(), log.toString().contains("\"CometContent\":\"已整改\""));
    }

    @Test
    public void aCachedRecommendOpensByItsIdAndTakesAComment() throws Exception {
        // Caches recommend n1, written by u2, with no comments or supports, for the current user.
        new RecommendsDAO(RuntimeEnvironment.getApplication()).insertRecommend(GsonUtil.parseMessage("{\"Id\":\"n1\","
                + "\"UserId\":\"u2\",\"UserName\":\"李四\",\"Content\":\"后厨检查\",\"SubTime\":\"2026-12-15T08:30:00Z\","
                + "\"Source\":9,\"Comment\":[],\"Support\":[]}", NoticeContentDTO.class), ContextDTO.getCurrentUserId());
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                new Intent().putExtra("notice", "n1")).setup().get();
        // The activity stays open when the cached id is found.
        assertFalse(detail.isFinishing());
        ListView comments = detail.findViewById(R.id.lv_notice_comment);
        await(() -> rows(comments) == 1);
        // Even with the post cached, it is fetched again by id; log lines show the request name
        // followed by its JSON body.
        assertTrue(log.toString(), log.toString().contains("GetIUSInfoById {\"IUSInfoId\":\"n1\"}"));

        detail.findViewById(R.id.btn_send).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) detail.findViewById(R.id.et_content)).setText("加油");
        detail.findViewById(R.id.btn_send).performClick();
        await(() -> rows(comments) == 2);
        // The comment request carries the post id, the post writer u2 as CometUserId, and the
        // typed text, in that order.
        assertTrue(log.toString(), log.toString().contains("\"IUSInfoId\":\"n1\",\"CometUserId\":\"u2\",\"CometContent\":\"加油\""));
    }

    @Test
    public void aRecommendNotCachedYetIsLoadedFromTheServer() throws Exception {
        // n9 is not cached, so the post and its one comment can only come from the stub server.
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                new Intent().putExtra("notice", "n9")).setup().get();
        ListView comments = detail.findViewById(R.id.lv_notice_comment);
        await(() -> rows(comments) == 1);
        assertFalse(detail.isFinishing());
    }

    @Test
    public void aRecommendsWriterOpensHisPage() throws Exception {
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                new Intent().putExtra("notice", "n9")).setup().get();
        ListView comments = detail.findViewById(R.id.lv_notice_comment);
        await(() -> rows(comments) == 1);
        // Tapping the writer's name starts PersonalShareActivity for u2.
        detail.findViewById(R.id.tv_notice_writer).performClick();
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PersonalShareActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u2", next.getStringExtra("userid"));
    }

    @Test
    public void aReplySendsWhomItAnswers() throws Exception {
        new RecommendsDAO(RuntimeEnvironment.getApplication()).insertRecommend(GsonUtil.parseMessage("{\"Id\":\"n1\","
                + "\"UserId\":\"u2\",\"UserName\":\"李四\",\"Content\":\"后厨检查\",\"SubTime\":\"2026-12-15T08:30:00Z\","
                + "\"Source\":9,\"Comment\":[],\"Support\":[]}", NoticeContentDTO.class), ContextDTO.getCurrentUserId());
        // The noticeMessage extra is expected to come back unchanged as Replyuid in the comment
        // request.
        NoticeDetailsActivity detail = Robolectric.buildActivity(NoticeDetailsActivity.class, new Intent()
                .putExtra("noticeId", "n1").putExtra("noticeMessage", "u3-wangwu")).setup().get();
        ((EditText) detail.findViewById(R.id.et_content)).setText("已整改");
        detail.findViewById(R.id.btn_send).performClick();
        await(() -> log.toString().contains("AddComment"));
        assertTrue(log.toString(), log.toString().contains("\"Replyuid\":\"u3-wangwu\""));
    }

    @Test
    public void theRepliedToNameOfACommentOpensHisPage() throws Exception {
        // Restarts the stub over two directories, square-reply ahead of square, on the same port
        // and log.
        server.stop();
        server = new StubServer(new File[] {new File("src/test/resources/ssquare/square-reply"), new File("src/test/resources/ssquare/square")},
                StubServer.appPort(), new PrintStream(log, true)).start();
        RecommendDetailActivity detail = Robolectric.buildActivity(RecommendDetailActivity.class,
                new Intent().putExtra("notice", "n1")).setup().get();
        ListView comments = detail.findViewById(R.id.lv_notice_comment);
        await(() -> rows(comments) == 1);
        // Position headerViewsCount is the first data row.
        View row = comments.getAdapter().getView(comments.getHeaderViewsCount(), null, comments);
        Spanned name = (Spanned) ((TextView) row.findViewById(R.id.tv_friend_name)).getText();
        // Spaces are removed before comparing, so layout spacing in the styled name does not
        // matter.
        assertEquals("王五回复李四", name.toString().replace(" ", ""));
        // The span covering the last character belongs to the replied-to name; clicking it must
        // start a page for u2.
        name.getSpans(name.length() - 1, name.length(), ClickableSpan.class)[0].onClick(row);
        assertEquals("u2", shadowOf(detail).getNextStartedActivity().getStringExtra("userid"));
    }
}
