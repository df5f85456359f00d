/*
 * Robolectric tests for the image audit screens: the store picture list, the fine/fault verdict,
 * marking a fault on the picture, and a store's IoT device list. Started activities are never
 * launched by Robolectric; each test pops the recorded intent and builds the next activity from
 * it. Screens hold several views with the same id, such as two commit buttons. Lookups therefore
 * go through find() and shown(), which can skip hidden views and be scoped to one panel.
 * Submissions are proved by searching the StubServer's captured log for the JSON fields sent. The
 * server is started only by tests that need the network.
 */
package com.jh.live.governance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.governance.activity.CoGovernanceImgListAndLotListActivity;
import com.jh.live.governance.activity.CoGovernanceManagerEditActivity;
import com.jh.live.governance.activity.CoGovernanceManagerEditLandActivity;
import com.jh.live.governance.activity.StoreLotAndCheckInfoListActivity;
import com.jh.live.governance.fragment.CoGovernanceImgListImgListShowFragment;
import com.jh.live.governance.model.GovernanceType;
import com.jh.live.governance.net.LotDeviceAndCheckInfoRes;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The image audit: the stores' cameras and licences are listed, a camera judged fine and a licence
 * marked with a fault are submitted, and a store's IoT devices open their detail page.
 */
@RunWith(RobolectricTestRunner.class)
public class GovernanceImgAuditTest {
    /**
     * Stays null in tests that never call start(), which is why stop() checks for null.
     */
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    private void start() throws Exception {
        server = new StubServer(new File("src/test/resources/live-governance/audit"), StubServer.appPort(), new PrintStream(log, true)).start();
    }

    /**
     * Polls for up to 20 seconds, idling the main looper and sleeping 50 ms per pass, and fails
     * with the log as the message.
     */
    private void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out " + log, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Pre-order depth-first search that returns the first match in child order and does not
     * descend below a matching view. With shown true, a match also needs isShown(), meaning it and
     * every ancestor are visible. With shown false, hidden matches are returned too. It returns
     * null if nothing matches.
     */
    private static View find(View root, int id, boolean shown) {
        if (root.getId() == id && (!shown || root.isShown())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), id, shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Searches the whole window for a visible match. findViewById would return the first view with
     * the id even when it is hidden.
     */
    private static View shown(Activity activity, int id) {
        return find(activity.getWindow().getDecorView(), id, true);
    }

    @Test
    public void theListsOpenOnAScreenOfTheirOwn() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CoGovernanceImgListImgListShowFragment.startActivity(caller);
        // Pops the intent Robolectric recorded; nothing is actually started.
        Intent started = shadowOf(caller).getNextStartedActivity();
        // resolveActivity returns non-null only when the target is declared in the manifest. The
        // class name serves as the failure message.
        assertNotNull(started.getComponent().getClassName(), caller.getPackageManager().resolveActivity(started, 0));
    }

    @Test
    public void aCameraJudgedFineIsSubmittedWithItsPoints() throws Exception {
        start();
        Activity list = Robolectric.buildActivity(CoGovernanceImgListAndLotListActivity.class).setup().get();
        await(() -> shown(list, R.id.iv_pic) != null);
        assertEquals("东街小吃店", ((TextView) shown(list, R.id.tv_check_info_more_store_name)).getText().toString());
        shown(list, R.id.iv_pic).performClick();
        // peek leaves the intent in place, so the getNextStartedActivity call below still returns
        // it.
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(CoGovernanceManagerEditLandActivity.class.getName(), next.getComponent().getClassName());

        Activity audit = Robolectric.buildActivity(CoGovernanceManagerEditLandActivity.class, next).setup().get();
        await(() -> shown(audit, R.id.iv_screenshot) != null);
        shown(audit, R.id.iv_screenshot).performClick();
        // Lets work posted by the screenshot tap run before the verdict buttons are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        shown(audit, R.id.tv_true).performClick();
        shown(audit, R.id.bottom_commit).performClick();
        await(() -> log.toString().contains("ReformAuditPic/SingleSubmit"));
        String sent = log.toString();
        // A fine verdict sends AuditResult 1, together with the picture's id and its points from
        // the stub data.
        assertTrue(sent, sent.contains("\"Id\":\"p-301\"") && sent.contains("\"AuditResult\":\"1\"") && sent.contains("\"Integral\":\"2\""));
        // The toast comes only after the submit reply has been handled.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTypedReasonIsChosenOnTheLandscapeMark() throws Exception {
        start();
        Activity list = Robolectric.buildActivity(CoGovernanceImgListAndLotListActivity.class).setup().get();
        await(() -> shown(list, R.id.iv_pic) != null);
        shown(list, R.id.iv_pic).performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity audit = Robolectric.buildActivity(CoGovernanceManagerEditLandActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        await(() -> shown(audit, R.id.iv_screenshot) != null);
        shown(audit, R.id.iv_screenshot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(audit, R.id.tv_no).performClick();
        // For a fault, commit opens the mark panel instead of submitting, hence the wait for its
        // reason field.
        shown(audit, R.id.bottom_commit).performClick();
        await(() -> shown(audit, R.id.ed_mark) != null);

        // Later lookups are scoped to the mark panel so they cannot hit the page's own views with
        // the same ids.
        View mark = shown(audit, R.id.img_mark);
        ((EditText) find(mark, R.id.ed_mark, true)).setText("灶台油污");
        // Adds the typed reason as a new label appended at the end of fl_mark, which is why the
        // last child is read.
        find(mark, R.id.tv_add, true).performClick();
        // Searched without the visibility rule, so it is found whether or not the label container
        // counts as shown.
        ViewGroup labels = (ViewGroup) find(mark, R.id.fl_mark, false);
        TextView typed = labels.getChildAt(labels.getChildCount() - 1).findViewById(R.id.tv_mark);
        assertEquals("灶台油污", typed.getText().toString());
        typed.performClick();
        // Tapping the label selects it, which the code shows by switching its text to
        // color_DE354B.
        assertEquals(audit.getResources().getColor(R.color.color_DE354B), typed.getCurrentTextColor());
    }

    @Test
    public void aLicenceFaultMustBeMarkedOnThePictureBeforeItIsSubmitted() throws Exception {
        start();
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        List<com.jh.live.governance.model.CoImage> images = new ArrayList<>();
        // A single licence image pointing at a picture the stub serves. Its audit picture id and
        // store id are set so they can appear in the submission.
        com.jh.live.governance.model.CoImage licence = new com.jh.live.governance.model.CoImage(
                GovernanceType.CERTIFICATES_PICTURES.getValue(), "南湖面馆", "http://localhost:" + StubServer.appPort() + "/FileServerAddress/door.png", null);
        licence.setAuditPicId("c-401");
        licence.setStoreId("s-302");
        images.add(licence);
        // Position 0 selects the only image in the list.
        CoGovernanceManagerEditActivity.startActivity(app, 0, images);
        Activity audit = Robolectric.buildActivity(CoGovernanceManagerEditActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> shown(audit, R.id.tv_no) != null);
        shown(audit, R.id.tv_no).performClick();
        shown(audit, R.id.bottom_commit).performClick();
        await(() -> shown(audit, R.id.dragview) != null);

        View mark = shown(audit, R.id.img_mark);
        // With no mark placed, commit only shows this toast; the later wait for SingleSubmit
        // proves the request is sent after marking.
        find(mark, R.id.bottom_commit, true).performClick();
        assertEquals("请先点击图片标注不合格项", ShadowToast.getTextOfLatestToast());

        RecyclerView labels = (RecyclerView) find(mark, R.id.rcy_market_label, true);
        // Under Robolectric a RecyclerView has no child rows until it is measured and laid out.
        // Forcing an exact 400×400 size makes the first label row exist.
        labels.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        labels.layout(0, 0, 400, 400);
        labels.getChildAt(0).findViewById(R.id.tv_market_label).performClick();
        View drag = find(mark, R.id.dragview, true);
        // A down and up at the same point (100, 100), 50 ms apart, form a tap that places the
        // chosen label on the picture.
        long now = SystemClock.uptimeMillis();
        drag.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
        drag.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
        find(mark, R.id.bottom_commit, true).performClick();
        await(() -> log.toString().contains("ReformAuditPic/SingleSubmit"));
        String sent = log.toString();
        // A fault sends AuditResult 2 and the AttrCode of the label picked.
        assertTrue(sent, sent.contains("\"AuditResult\":\"2\"") && sent.contains("\"AttrCode\":\"a-1\""));
    }

    @Test
    public void aStoresDeviceOpensItsDetailPage() throws Exception {
        // This test needs no server: the store and its device arrive as intent extras.
        Intent intent = new Intent().putExtra("type", GovernanceType.LOT_THINGS.getValue()).putExtra("storeName", "东街小吃店");
        // Parses one store holding one device whose SN is t-501.
        intent.putExtra("data", com.jh.util.GsonUtil.parseMessage("{\"Id\":\"s-301\",\"StoreName\":\"东街小吃店\",\"EquList\":[{\"StoreId\":\"s-301\","
                + "\"Title\":\"冷藏柜温度计\",\"CheckCount\":12,\"UnqualifiedCount\":1,\"Status\":1,\"CreateTime\":\"2026-12-14 09:30:00\",\"SN\":\"t-501\"}]}",
                LotDeviceAndCheckInfoRes.LotDeviceContentBean.class));
        // setClass fills in the component after the extras, so the same intent both carries the
        // data and names the activity.
        Activity activity = Robolectric.buildActivity(StoreLotAndCheckInfoListActivity.class,
                intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), StoreLotAndCheckInfoListActivity.class)).setup().get();
        // Lets the list bind its row before the name is read.
        shadowOf(Looper.getMainLooper()).idle();
        View name = shown(activity, R.id.tv_store_lot_check_info_device_name);
        assertEquals("冷藏柜温度计", ((TextView) name).getText().toString());
        RecyclerView rows = activity.findViewById(R.id.store_lot_and_check_list_rv);
        rows.getChildAt(0).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        boolean found = false;
        // The extra's key is not assumed. Every extra is scanned, and found turns true if any is a
        // JHWebViewData whose URL carries the device's SN.
        for (String key : web.getExtras().keySet()) {
            Object value = web.getExtras().get(key);
            found |= value instanceof JHWebViewData && ((JHWebViewData) value).getUrl().contains("sn=t-501");
        }
        assertTrue(found);
    }
}
