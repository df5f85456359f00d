package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.stubs.server.StubServer;
import com.jh.templateinterface.interfaces.IShowFragment;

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
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private static final String ANSWER = "{\"IsSuccess\":true,\"Message\":\"\",\"ContextDTO\":{\"LoginUserID\":\"u-1\","
            + "\"LoginUserName\":\"zhangsan\",\"NickName\":\"张三\",\"SessionId\":\"s-1\",\"LoginOrg\":\"org-17\"}}";
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/autoconfig"), StubServer.appPort(), new PrintStream(log, true)).start();
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan", ANSWER);
    }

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

    /** The 我的 tab's page, as the main tabs get it; a roles service that answers nothing gives the page's message. */
    @Test
    public void theMinePageAsksForTheUsersRolesAndSaysSoWhenNoneCome() throws Exception {
        IShowFragment show = (IShowFragment) ImplerControl.getInstance().getImpl("IntelligentMyPaper", "IShowFragment", null);
        Fragment mine = show.getFragment("IntelligentMyPaper");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        await(() -> log.toString().contains("GetUserOrgRoles"));
        assertTrue(log.toString(), log.toString().contains("\"UserAccount\":\"zhangsan\""));
        await(() -> ShadowToast.showedToast("网络未连接，请稍后再试"));
    }
}
