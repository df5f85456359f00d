/*
 * Exercises the report form against a NoticeServer rule whose request log the tests read. openForm
 * sets up everything in order: a logged-in user, the config fetched and saved to preferences, a
 * fixed location and address in GetInterfaceImpl's static fields, and then the report component.
 * The component is looked up through ImplerControl and starts the form from a blank host activity.
 * The test builds the form from that captured intent. The tests then check submission, the store
 * picker's result and the title length limit.
 */
package com.jh.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.commonlib.report.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.intelligentcommunicate.NoticeServer;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.report.activitys.ReportTaskMapNewActivity;
import com.jh.report.impl.GetInterfaceImpl;
import com.jh.report.utils.ReportConfigHttp;
import com.jh.report.utils.ReportSharePreferences;
import com.jh.reprotinterface.interfaces.IReprotProblem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {
    @Rule
    public final NoticeServer server = new NoticeServer("report");

    private ReportTaskMapNewActivity openForm() throws Exception {
        // Logs in with a minimal success response that carries only a user id.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\"}}");
        ReportConfigHttp.getInstance().getConfigHttpData();
        // Blocks until the config fetch has been saved to preferences, before the form opens.
        NoticeServer.await(() -> ReportSharePreferences.getInstance().getConfigData() != null);
        // Fixes the location and address the form uses. The submit test later expects latitude
        // 39.9 in the sent request.
        GetInterfaceImpl.mLocation = new LocationInfo();
        GetInterfaceImpl.mLocation.setLatitude(39.9);
        GetInterfaceImpl.mLocation.setLongitude(116.4);
        GetInterfaceImpl.mAddress = "西单北大街";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Gets the component's implementation by its registered component and interface names
        // instead of constructing it.
        IReprotProblem report = (IReprotProblem) ImplerControl.getInstance().getImpl("ReportComponent", "IReprotProblem", null);
        // The category name and subcategory name passed here are joined with a dash into the title
        // that the submit test expects.
        report.startReportActivity(false, "", "", host, 0, "", "", "", "", "C1", "食品安全", "E1", "过期食品",
                1, 2, 0, false, null, null, 1);
        // The form is the activity the component started from the host, so it is built from that
        // intent.
        Intent form = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(ReportTaskMapNewActivity.class, form).setup().get();
    }

    @Test
    public void aReportNamesItsCheckedSubjectAndIsSentAfterTheTip() throws Exception {
        ReportTaskMapNewActivity screen = openForm();
        RecyclerView stores = screen.findViewById(R.id.rey_store_report);
        // Waits until both stores are in the adapter and laid out as child views, because the test
        // clicks a checkbox inside the first child.
        NoticeServer.await(() -> stores.getAdapter().getItemCount() == 2 && stores.getChildCount() == 2);
        ((EditText) screen.findViewById(R.id.edit_input)).setText("门口堆放过期食品");
        // The first submit happens with no store checked, and the log must show no complaint
        // request.
        screen.findViewById(R.id.btn_submite).performClick();
        assertFalse("sent before a subject was checked", server.log().contains("CreatComplaint"));
        // Checking the first store makes the next submit show the tip dialog, whose positive
        // button sends the report.
        stores.getChildAt(0).findViewById(R.id.cb_report_store).performClick();
        screen.findViewById(R.id.btn_submite).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Success shows up as a toast. After it, the log must hold store S1, the dash-joined title
        // and the latitude.
        NoticeServer.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.log(), server.log().contains("\"storeIds\":[\"S1\"]")
                && server.log().contains("\"title\":\"食品安全-过期食品\"") && server.log().contains("\"latitude\":39.9"));
        // A successful submit closes the form.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSubjectsPickedFromTheListShowCheckedOnTheForm() throws Exception {
        ReportTaskMapNewActivity screen = openForm();
        RecyclerView stores = screen.findViewById(R.id.rey_store_report);
        NoticeServer.await(() -> stores.getAdapter().getItemCount() == 2 && stores.getChildCount() == 2);
        // The more link starts the picker for a result. The test answers it with a JSON list
        // holding both stores.
        screen.findViewById(R.id.report_tv_more).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("storeList",
                "[{\"StoreId\":\"S1\",\"AppId\":\"A1\",\"StoreName\":\"西城快餐店\"},{\"StoreId\":\"S2\",\"AppId\":\"A1\",\"StoreName\":\"李家小馆\"}]"));
        // Waits for the layout pass after the result, so the checkboxes read below belong to the
        // refreshed rows.
        NoticeServer.await(() -> !stores.isLayoutRequested() && stores.getChildCount() == 2);
        assertTrue(((CheckBox) stores.getChildAt(0).findViewById(R.id.cb_report_store)).isChecked());
        assertTrue(((CheckBox) stores.getChildAt(1).findViewById(R.id.cb_report_store)).isChecked());
    }

    @Test
    public void aTitleLongerThanThirtyIsCutAndTheUserTold() throws Exception {
        ReportTaskMapNewActivity screen = openForm();
        EditText title = screen.findViewById(R.id.edit_input);
        // Starts with 28 characters. Inserting five at position 28 would make 33, so the form cuts
        // the text to 30, shows the counter at 30/30 and a toast.
        title.setText("一二三四五六七八九十一二三四五六七八九十一二三四五六七八");
        title.setSelection(28);
        title.getText().insert(28, "九十一二三");
        assertEquals(30, title.getText().length());
        assertEquals("30/30", ((TextView) screen.findViewById(R.id.text_size)).getText().toString());
        assertEquals("最多只能输入30个文字", ShadowToast.getTextOfLatestToast());
    }
}
