/*
 * Drives ExamineTaskPersener's store-basic, form-info and revocation requests against a StubServer
 * that answers from src/test/resources/autoconfig, while Robolectric reports a connected Wi-Fi
 * network. Each test builds a fresh presenter with the shared callback, starts one request and
 * then polls with await until the callback has written form or revoked, or a toast has appeared.
 * JUnit makes a new instance for each test, so form and revoked start out null every time.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.RectificationRespon;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.network.responsebody.ResGetStoreBaseInfo;
import com.jh.autoconfigcomponent.network.responsebody.ResponseFormData;
import com.jh.autoconfigcomponent.network.responsebody.ResponseUpdateTable;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.viewcontainer.persenter.ExamineTaskPersener;
import com.jh.jhwebview.dto.LabelCommitEvent;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The examine task presenter's form requests against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ExamineTaskPersenerTest {
    /**
     * Created and started in serve before each test and stopped in stop after it.
     */
    private StubServer server;
    /**
     * Only formInfoSuccess writes this, so it stays null when the server refuses the form.
     */
    private ExamineSubitemBean form;
    /**
     * Boxed so that null means no answer yet, which keeps it apart from a reported false.
     */
    private Boolean revoked;
    /**
     * Records only the revocation result and the form from formInfoSuccess; every other callback
     * method is left empty.
     */
    private final ExamineTaskPersener.ExamineTaskCallBack callBack = new ExamineTaskPersener.ExamineTaskCallBack() {
        public void processRevocationSuccess(boolean isSuccess) {
            revoked = isSuccess;
        }

        public void submitInspectTask(String resultBusinessId, String taskId) {
        }

        public void formInfoDataSuccess(int position, ResponseFormData formData) {
        }

        public void formInfoDataSuccess(int position, ResponseFormData formData, boolean more, ExamineSubitemBean formInfo, String formId, String workId) {
        }

        public void formInfoSuccess(ExamineSubitemBean formInfo, int position, String formId, String workId, boolean more) {
            form = formInfo;
        }

        public void examinesTaskSuccess(boolean isSuccess, List<ResponseWorkList.DataBean> datas) {
        }

        public void updateExamineTask(int position, String formId, ResponseUpdateTable response, boolean insertFlag, String workId) {
        }

        public void relationshipSuccess(boolean isSuccess, int position, String dataBean, String a, String b, int workStatus, String formId, String businessId) {
        }

        public void checkControl(int position, boolean isSuccess, ResCheckControl checkControl, List<Integer> empty) {
        }

        public void GetRectificationRecordSuccess(RectificationRespon data, int position) {
        }

        public void GetStoreBaseInfoSuccess(ResGetStoreBaseInfo data) {
        }
    };

    @Before
    public void serve() throws Exception {
        // The server's output goes into a buffer that is never read, so this test drops it.
        server = new StubServer(new File("src/test/resources/autoconfig"), StubServer.appPort(), new PrintStream(new ByteArrayOutputStream(), true)).start();
        Application app = RuntimeEnvironment.getApplication();
        // Makes a connected Wi-Fi network the active one for the application's
        // ConnectivityManager.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Polls the condition for up to 30000 ms of real time. Each round idles the main looper
     * through one simulated second so posted callbacks run, then sleeps 50 ms so background work
     * can progress.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            // The deadline is checked only while the condition is false, so a condition already
            // true returns without idling.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(50);
        }
    }

    @Test
    public void storeBasicMarksTheFirstItemAsTheStore() throws Exception {
        ExamineTaskPersener presenter = new ExamineTaskPersener(RuntimeEnvironment.getApplication(), callBack);
        // Organisation "org-1", position 3 and store "store-9".
        presenter.requestStoreBasic("org-1", 3, "store-9");
        await(() -> form != null);
        assertEquals("store", form.getData().get(0).getType());
        // The presenter keeps the store id it was given.
        assertEquals("store-9", presenter.getStoreId());
    }

    @Test
    public void aFormTheServerRefusesShowsItsMessage() throws Exception {
        // Form "form-1" at position 0 for work "work-1", with more set to false and an empty last
        // argument.
        new ExamineTaskPersener(RuntimeEnvironment.getApplication(), callBack).requestFormInfoById("form-1", 0, "work-1", false, "");
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("表单不存在", ShadowToast.getTextOfLatestToast());
        // The refusal reaches the user only as a toast, and formInfoSuccess is never called.
        assertNull(form);
    }

    @Test
    public void aRevocationTheServerTakesIsReportedDone() throws Exception {
        LabelCommitEvent event = new LabelCommitEvent();
        event.setPreTaskId("task-1");
        event.setPreUserId("u-0");
        event.setTaskId("task-2");
        event.setUserId("u-1");
        new ExamineTaskPersener(RuntimeEnvironment.getApplication(), callBack).requestProcessRevocation(event);
        await(() -> revoked != null);
        assertTrue(revoked);
    }
}
