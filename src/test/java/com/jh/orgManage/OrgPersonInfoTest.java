/*
 * Opens one employee's info screen with the ids and name it reads from its intent and checks that
 * the health check section is filled from the server's detect info answer.
 */
package com.jh.orgManage;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jh.employeefiles.StaffServer;
import com.jh.orgManage.ui.activity.OrgPersonInfoActivity;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OrgPersonInfoTest {
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void thePersonsHealthCheckIsShownFromTheDetectInfo() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrgPersonInfoActivity.class)
                .putExtra("EmployeeId", "e-2").putExtra("orgId", "o-1").putExtra("userId", "u-2").putExtra("Name", "李四");
        OrgPersonInfoActivity activity = Robolectric.buildActivity(OrgPersonInfoActivity.class, intent).setup().get();
        // Waits for both the detect info request and the date text, since the date is set only
        // after that answer comes in.
        await(() -> server.log().contains("GetHsDetectInfo") && activity.orgPersonTvHealthyCheckDate.getText().length() > 0);
        assertEquals("2026-12-01", activity.orgPersonTvHealthyCheckDate.getText().toString());
        // The date is shown as the fixture sends it, and the section holding it is visible.
        assertEquals(View.VISIBLE, activity.orgPersonClHealthyCheck.getVisibility());
    }
}
