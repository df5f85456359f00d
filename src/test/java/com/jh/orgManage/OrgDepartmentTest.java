/*
 * Drives the two department screens under Robolectric against StaffServer, whose request log is
 * checked. The select screen fills its list from the server for the org id given in the intent.
 * The search screen is handed a whole department tree, read from a JSON fixture with Gson, as its
 * "depList" extra, and its results are checked right after each text change with no wait on the
 * server. Both tests end on the confirm button, which shows a prompt toast while nothing is chosen
 * and finishes the screen once a department is picked.
 */
package com.jh.orgManage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jh.employeefiles.StaffServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jh.orgManage.bean.Sub;
import com.jh.orgManage.ui.activity.OrgDepartmentSearchActivity;
import com.jh.orgManage.ui.activity.OrgDepartmentSelectActivity;
import com.jh.employeefiles.StaffServer;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class OrgDepartmentTest {
    /**
     * A path relative to the working directory, so the tests must run from the module directory;
     * the file holds the department tree given to the search screen.
     */
    private static final String TREE = "src/test/resources/staff/EBCAddress/Pelmedor.AMP.EBC.BP.DepartmentBP.svc/GetDeptTreeMobile.json";
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void selectShowsTheTopDepartmentsOfTheOrganisation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgDepartmentSelectActivity.class).putExtra("orgId", "o-1");
        OrgDepartmentSelectActivity activity = Robolectric.buildActivity(OrgDepartmentSelectActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.department_recycler_view);
        // The list is filled only after the server answers, so the count is polled rather than
        // read at once.
        await(() -> list.getAdapter().getItemCount() == 2);
        // The org id from the intent extra must reach the request body.
        assertTrue(server.log().contains("\"OrgId\":\"o-1\""));
        // No department has been picked yet, so confirming only shows the prompt toast.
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
        // The search runs as the text changes and is checked at once; a word with no match leaves
        // zero rows and puts the word into the tips line.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("未找到 “财务” 相关内容", ((TextView) activity.findViewById(R.id.tv_search_tips)).getText().toString());

        word.setText("组");
        // This word matches two departments in the tree, at whatever level they sit.
        assertEquals(2, list.getAdapter().getItemCount());
        // The list needs a measure and layout pass before it has child views; without it
        // getChildAt(0) returns null and the click below fails.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        // Runs the work the click posted to the main looper before the chosen name is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("面点组", ((TextView) activity.findViewById(R.id.tv_check_dep_name)).getText().toString());
        activity.findViewById(R.id.tv_dep_sure).performClick();
        // With a department chosen, confirming closes the screen.
        assertTrue(activity.isFinishing());
    }
}
