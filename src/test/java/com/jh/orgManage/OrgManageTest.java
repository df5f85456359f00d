/*
 * Exercises the org management main screen under Robolectric against StaffServer: the store's root
 * level, batch deletion of employees, adding and deleting departments, and recreation while a
 * fragment is open. Each test builds the screen through screen(), then waits in listed() until the
 * employee list holds three rows, the sign that the first load is done. Fragments opened from the
 * screen are read through top(), and shadowIdle() must run after each step that commits a fragment
 * so it is on the stack first. Request bodies are checked by searching the server log for JSON
 * pieces.
 */
package com.jh.orgManage;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.employeefiles.StaffServer;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.ui.fragment.BatchDeletingEmployeeFragment;
import com.jh.orgManage.ui.fragment.EditDepartmentFragment;
import com.jh.orgManage.utils.Constants;
import com.jh.jhjsoncom.config.Constans;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrgManageTest {
    @Rule
    public final StaffServer server = new StaffServer();

    private OrgManageMainActivity open() throws Exception {
        return listed(screen().get());
    }

    /**
     * Returns the controller rather than the activity so a test can call recreate() on it; setup()
     * takes the activity through create, start and resume as an admin of org o-1 and store s-1.
     */
    private static ActivityController<OrgManageMainActivity> screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgManageMainActivity.class)
                .putExtra("orgId", "o-1").putExtra("storeName", "阳光小厨").putExtra("storeId", "s-1").putExtra("isAdmin", true);
        return Robolectric.buildActivity(OrgManageMainActivity.class, intent).setup();
    }

    private static OrgManageMainActivity listed(OrgManageMainActivity activity) throws Exception {
        // The adapter may still be null before the first response, hence the null check before
        // counting.
        await(() -> {
            RecyclerView list = activity.findViewById(R.id.employee_recycler_view);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 3;
        });
        return activity;
    }

    private static <T extends Fragment> T top(OrgManageMainActivity activity, Class<T> type) {
        // The fragment added last is taken as the one on top; type.cast throws ClassCastException
        // when it is of another class, so a call also asserts which fragment is shown.
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return type.cast(fragments.get(fragments.size() - 1));
    }

    /** Opens the batch deletion from the manage menu. */
    private static BatchDeletingEmployeeFragment batchDeletion(OrgManageMainActivity activity) {
        // The batch entry is reached through the manage menu, so the menu button is tapped first.
        activity.findViewById(R.id.manage).performClick();
        activity.findViewById(R.id.batch_deleting).performClick();
        // Lets the fragment transaction commit before top() reads the fragment list.
        shadowIdle();
        return top(activity, BatchDeletingEmployeeFragment.class);
    }

    @Test
    public void theRootLevelShowsItsDepartmentsAndEmployees() throws Exception {
        OrgManageMainActivity activity = open();
        assertEquals("阳光小厨", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.department_recycler_view)).getAdapter().getItemCount());
        // At the root level the department request carries an empty DeptId along with the org and
        // store ids.
        assertTrue(server.log().contains("{\"departmentSearchDTO\":{\"OrgId\":\"o-1\",\"DeptId\":\"\",\"StoreId\":\"s-1\"}}"));
    }

    @Test
    public void batchDeletionNeedsASelectionThenSendsTheSelectedEmployees() throws Exception {
        OrgManageMainActivity activity = open();
        BatchDeletingEmployeeFragment batch = batchDeletion(activity);
        batch.mainView.findViewById(R.id.delete).performClick();
        // Deleting with no employee checked only shows this toast.
        assertEquals("请选择需要批量删除的员工", ShadowToast.getTextOfLatestToast());
        // Checks every listed employee, so the delete below has a selection.
        batch.mainView.findViewById(R.id.total_selection).performClick();
        batch.mainView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "删除员工成功".equals(ShadowToast.getTextOfLatestToast()));
        // The deletion sends the checked employees' ids and phones, and a further request lists
        // the three user ids with the store id.
        assertTrue(server.log().contains("\"UserInfos\":[{\"UserId\":\"e-1\",\"Phone\":\"13800000001\"},{\"UserId\":\"e-2\""));
        assertTrue(server.log().contains("\"FromUserId\":[\"u-1\",\"u-2\",\"u-3\"],\"FromStoreId\":\"s-1\",\"SourceTypeourceType\":13"));
    }

    @Test
    public void aFamilySaleBatchDeletionShowsTheServersWords() throws Exception {
        // These are static settings, so they are set before the screen opens and restored in
        // finally, which keeps later tests out of the family-sale mode even when this one fails.
        Constants.ISFAMILY = true;
        Constans.cuurentStopOperateid = Constants.FAMILY_SALE;
        try {
            OrgManageMainActivity activity = open();
            BatchDeletingEmployeeFragment batch = batchDeletion(activity);
            batch.mainView.findViewById(R.id.total_selection).performClick();
            batch.mainView.findViewById(R.id.delete).performClick();
            ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await(() -> "删除员工成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            Constants.ISFAMILY = false;
            Constans.cuurentStopOperateid = "";
        }
    }

    @Test
    public void aRefusedBatchDeletionKeepsTheStoreRelations() throws Exception {
        OrgManageMainActivity activity = open();
        BatchDeletingEmployeeFragment batch = batchDeletion(activity);
        batch.mainView.findViewById(R.id.total_selection).performClick();
        // Switched before the delete tap so the requests the deletion sends get the refusing
        // responses.
        server.serve("src/test/resources/staff/refused-delete");
        batch.mainView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // showedToast looks through every toast shown, not only the latest.
        await(() -> ShadowToast.showedToast("员工有未结算的订单，不能删除"));
        // After the refusal no request to drop the sharing relationships goes out.
        assertFalse(server.log().contains("DelSharingRelationships"));
    }

    @Test
    public void theBatchDeletionSurvivesRecreation() throws Exception {
        ActivityController<OrgManageMainActivity> screen = screen();
        OrgManageMainActivity activity = listed(screen.get());
        batchDeletion(activity);
        // Recreated while the batch fragment is open; the new instance must load its list again to
        // three rows.
        listed(screen.recreate().get());
    }

    @Test
    public void theDepartmentSettingSurvivesRecreation() throws Exception {
        ActivityController<OrgManageMainActivity> screen = screen();
        // Opens the editor for the existing department d-1; top() below fails unless the editor
        // fragment ends up on top.
        listed(screen.get()).startSettingDepartmentActivity("o-1", "阳光小厨", "d-0", "d-1", "面点组");
        shadowIdle();
        top(screen.get(), EditDepartmentFragment.class);
        listed(screen.recreate().get());
    }

    @Test
    public void aNewDepartmentIsAddedUnderTheLevelShown() throws Exception {
        OrgManageMainActivity activity = open();
        activity.findViewById(R.id.add_department).performClick();
        shadowIdle();
        EditDepartmentFragment edit = top(activity, EditDepartmentFragment.class);
        ((EditText) edit.mainView.findViewById(R.id.dep_name)).setText(" 冷菜组 ");
        edit.mainView.findViewById(R.id.complete).performClick();
        // The emptied name field is the sign the add succeeded; the log then shows a null Id, the
        // parent d-0 and the name with its spaces trimmed.
        await(() -> ((EditText) edit.mainView.findViewById(R.id.dep_name)).getText().length() == 0);
        assertTrue(server.log().contains("AddDepartmentbyMobile {\"departmentDTO\":{\"Id\":null,\"OrgId\":\"o-1\",\"ParentId\":\"d-0\",\"Name\":\"冷菜组\"}}"));
    }

    @Test
    public void aRefusedNewDepartmentShowsTheServersWordsAndKeepsTheName() throws Exception {
        OrgManageMainActivity activity = open();
        activity.findViewById(R.id.add_department).performClick();
        shadowIdle();
        EditDepartmentFragment edit = top(activity, EditDepartmentFragment.class);
        ((EditText) edit.mainView.findViewById(R.id.dep_name)).setText("面点组");
        // Switched before the tap so the add request is refused with the server's text.
        server.serve("src/test/resources/staff/refused-add");
        edit.mainView.findViewById(R.id.complete).performClick();
        await(() -> "部门名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused name stays in the field for editing, and the latest dialog has been closed
        // again.
        assertEquals("面点组", ((EditText) edit.mainView.findViewById(R.id.dep_name)).getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRefusedDeletionShowsTheServersWords() throws Exception {
        OrgManageMainActivity activity = open();
        activity.startSettingDepartmentActivity("o-1", "阳光小厨", "d-0", "d-1", "面点组");
        shadowIdle();
        EditDepartmentFragment edit = top(activity, EditDepartmentFragment.class);
        // With the default responses this delete is refused; the request names the department by
        // the Id d-1 passed when the editor was opened.
        edit.mainView.findViewById(R.id.layout_delete).performClick();
        await(() -> "部门下还有员工，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.log().contains("DelDepartmentbyMobile {\"departmentDTO\":{\"Id\":\"d-1\","));
    }

    private static void shadowIdle() {
        // Runs every task already due on the main looper, without moving its clock on to delayed
        // ones.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
