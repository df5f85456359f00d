package com.jh.orgManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.orgManage.bean.Sub;
import com.jh.orgManage.ui.activity.OrgDepartmentSearchActivity;
import com.jh.orgManage.ui.activity.OrgDepartmentSelectActivity;
import com.jh.stubs.server.StubServer;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class OrgDepartmentTest {
    private static final String TREE = "src/test/resources/staff/EBCAddress/Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDeptTreeMobile.json";
    private StubServer server;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void serve() throws Exception {
        server = new StubServer(new File("src/test/resources/staff"), StubServer.appPort(), new PrintStream(log, true)).start();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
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

    @Test
    public void selectShowsTheTopDepartmentsOfTheOrganisation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgDepartmentSelectActivity.class).putExtra("orgId", "o-1");
        OrgDepartmentSelectActivity activity = Robolectric.buildActivity(OrgDepartmentSelectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.department_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(log.toString().contains("\"OrgId\":\"o-1\""));
        activity.findViewById(R.id.tv_dep_sure).performClick();
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchFindsDepartmentsAtEveryLevelAndConfirmsTheChosenOne() throws Exception {
        Sub tree = new Gson().fromJson(new String(Files.readAllBytes(Paths.get(TREE)), StandardCharsets.UTF_8), Sub.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgDepartmentSearchActivity.class).putExtra("depList", tree);
        OrgDepartmentSearchActivity activity = Robolectric.buildActivity(OrgDepartmentSearchActivity.class, intent).setup().get();
        EditText word = activity.findViewById(R.id.et_search_word);
        RecyclerView list = activity.findViewById(R.id.recycler_search_dep);

        word.setText("财务");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("未找到 “财务” 相关内容", ((TextView) activity.findViewById(R.id.tv_search_tips)).getText().toString());

        word.setText("组");
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("面点组", ((TextView) activity.findViewById(R.id.tv_check_dep_name)).getText().toString());
        activity.findViewById(R.id.tv_dep_sure).performClick();
        assertTrue(activity.isFinishing());
    }
}
