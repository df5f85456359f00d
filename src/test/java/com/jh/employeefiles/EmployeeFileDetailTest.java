/*
 * Opens an employee's file detail for one identity number and checks the ID card line, the
 * certificate count and the detail request that produced them. The server comes from the
 * StaffServer rule, which JUnit applies around each test.
 */
package com.jh.employeefiles;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.jh.employeefiles.activitys.EmployeeFileDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmployeeFileDetailTest {
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void theEmployeesFileShowsItsExaminationAndCertificates() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EmployeeFileDetailActivity.class)
                .putExtra("idyNum", "110101199001011234").putExtra("storeId", "s-1").putExtra("orgId", "o-1");
        EmployeeFileDetailActivity activity = Robolectric.buildActivity(EmployeeFileDetailActivity.class, intent).setup().get();
        TextView certs = activity.findViewById(R.id.emp_file_certs);
        TextView idCard = activity.findViewById(R.id.emp_file_id_card);
        // Waits for both fields, since either may fill later than the other.
        await(() -> certs.getText().length() > 0 && idCard.getText().length() > 0);
        assertEquals("身份证号：110101199001011234", idCard.getText().toString());
        assertEquals("证件 1 个", certs.getText().toString());
        // The identity number from the intent goes out as userId, next to the org and store ids.
        assertTrue(server.log().contains("GetEmployeeDetail {\"userId\":\"110101199001011234\",\"orgId\":\"o-1\",\"storeId\":\"s-1\"}"));
    }
}
