/*
 * Drives the add-employee form against a StaffServer JUnit rule, checking both the validation
 * messages and the request sent for a new employee. open stores a location, starts the screen with
 * the org, department and store ids, and waits for it to settle. submit taps the form's submit
 * button and returns the newest toast. One test sends a full employee with a role chosen in a
 * dialog, one checks that a role dialog closed with the cross keeps no choice, and one walks
 * through each required field in turn.
 */
package com.jh.orgManage;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.common.login.SharedPreferencesUtil;
import com.jh.employeefiles.StaffServer;
import com.jh.orgManage.ui.activity.OrgAddEmpActivity;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrgAddEmpTest {
    /**
     * The rule provides the server for each test; its log() records what the form sent.
     */
    @Rule
    public final StaffServer server = new StaffServer();

    private OrgAddEmpActivity open() throws Exception {
        // Stores a location before the screen starts, so it is already in preferences when the
        // activity reads it.
        SharedPreferencesUtil.getInstance().saveLocation("{\"latitude\":39.9,\"longitude\":116.4}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgAddEmpActivity.class)
                .putExtra("orgId", "o-1").putExtra("depId", "d-1").putExtra("depName", "面点组").putExtra("storeId", "s-1");
        OrgAddEmpActivity activity = Robolectric.buildActivity(OrgAddEmpActivity.class, intent).setup().get();
        // Waits for getShowTimeStart() to reach zero before a test touches the form.
        await(() -> activity.getShowTimeStart() == 0);
        return activity;
    }

    private static void type(OrgAddEmpActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String submit(OrgAddEmpActivity activity) {
        activity.findViewById(R.id.org_add_emp_submit).performClick();
        // Returns the newest toast of the run, so a submit that shows no toast returns the
        // previous one; each step below expects a different text, so a stale toast would fail.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theNewEmployeeIsSentWithTheChosenRole() throws Exception {
        OrgAddEmpActivity activity = open();
        type(activity, R.id.org_person_info_item_person_account, "13800001111");
        type(activity, R.id.org_person_info_item_name, "李四");
        activity.findViewById(R.id.org_add_emp_roles).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.tag_roles)).getChildAt(1).performClick();
        dialog.findViewById(R.id.org_add_role_tv_submit).performClick();
        activity.findViewById(R.id.org_add_emp_submit).performClick();
        // Waits for the submit button text to read 保存, which marks the save request as finished.
        await(() -> "保存".equals(((TextView) activity.findViewById(R.id.org_add_emp_tv_submit)).getText().toString()));
        // Account, role and org appear next to each other in the sent JSON, in this order.
        assertTrue(server.log().contains("\"LoginAccount\":\"13800001111\",\"RoleInfo\":\"r-2\",\"OrgId\":\"o-1\""));
        assertTrue(server.log().contains("\"DepartmentId\":\"d-1\""));
    }

    @Test
    public void rolesTappedInADialogClosedWithTheCrossAreNotSent() throws Exception {
        OrgAddEmpActivity activity = open();
        type(activity, R.id.org_person_info_item_person_account, "13800001111");
        type(activity, R.id.org_person_info_item_name, "李四");
        activity.findViewById(R.id.org_add_emp_roles).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((ViewGroup) dialog.findViewById(R.id.tag_roles)).getChildAt(1).performClick();
        // The cross closes the dialog without confirming, so the role tapped in it must not count
        // as chosen.
        dialog.findViewById(R.id.iv_close_dialog).performClick();
        assertEquals("请选择角色", submit(activity));
        // The add request's path must not appear at all, so the failed submit sent nothing.
        assertTrue(!server.log().contains("AddEmployeesInfoByMobile"));
    }

    @Test
    public void theFormAsksForAccountPhoneNameAndRoleInTurn() throws Exception {
        OrgAddEmpActivity activity = open();
        // With nothing filled in, the account is the first thing asked for.
        assertEquals("请输入个人账号", submit(activity));
        // Eleven digits starting with 2 fail the phone check, while the same digits starting with
        // 13 pass it on the next step.
        type(activity, R.id.org_person_info_item_person_account, "23800001111");
        assertEquals("请输入正确的手机号", submit(activity));
        type(activity, R.id.org_person_info_item_person_account, "13800001111");
        assertEquals("请输入姓名", submit(activity));
        type(activity, R.id.org_person_info_item_name, "李四");
        // With account and name valid, the role is the last thing missing.
        assertEquals("请选择角色", submit(activity));
        assertTrue(!server.log().contains("AddEmployeesInfoByMobile"));
    }
}
