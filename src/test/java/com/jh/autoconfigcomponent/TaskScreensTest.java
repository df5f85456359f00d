/*
 * Exercises HistoricalTaskActivity, SmartPersonFilesTaskActivity, their photo permission listeners
 * and TemplateContainerActivity, with server data from "autoconfig/mine" before "autoconfig". The
 * history tests set the static Constans.userIdentity to "3" before they build the activity. They
 * reach private fields by name through ReflectionHelpers, so renaming those fields breaks these
 * tests. Results are read from the rows of historlist_rv, the started intents, toasts, shared
 * preferences and the request lines in the server log.
 */
package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.activity.HistoricalTaskActivity;
import com.jh.autoconfigcomponent.activity.HistoricalTaskPhotoPermissionListener;
import com.jh.autoconfigcomponent.activity.SmartPersonFilesTaskActivity;
import com.jh.autoconfigcomponent.activity.SmartPersonFilesTaskPhotoPermissionListener;
import com.jh.monitorvideointerface.business.bean.BusinessMostDto;
import com.jh.autoconfigcomponent.activity.TemplateContainerActivity;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhjsoncom.config.Constans;
import com.jh.publicintelligentsupersion.views.PbDateSelectorDialog;
import com.jh.publicintelligentsupersion.views.PbWheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The task screens that the mine page and the staff files open, and the template container. */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest extends AutoConfigRun {

    /**
     * Returns 0 while the list has no adapter yet, so await can poll before any data arrives.
     */
    private static int rows(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.historlist_rv);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void theHistoryListsTheDoneTasksAndAsksAgainForTheLastWeek() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        // A static field, so it keeps this value for whatever runs next in the same process.
        Constans.userIdentity = "3";
        HistoricalTaskActivity history = Robolectric.buildActivity(HistoricalTaskActivity.class).setup().get();
        await(() -> rows(history) == 2);
        // screen_work opens the filter, week_task picks the last week and fix applies the choice.
        history.findViewById(R.id.screen_work).performClick();
        ((View) ReflectionHelpers.getField(history, "week_task")).performClick();
        ((View) ReflectionHelpers.getField(history, "fix")).performClick();
        // Splitting on the request name gives 3 pieces when the name occurs twice: once for the
        // first load and once for the filtered request.
        await(() -> log.toString().split("GetHistoryWorkList").length == 3);
        // The filtered request carries a StartTime that begins with a yyyy-mm-dd date.
        assertTrue(log.toString(), log.toString().matches("(?s).*GetHistoryWorkList [^\\n]*\"StartTime\":\"\\d{4}-\\d\\d-\\d\\d.*"));
    }

    /** The date wheels write a plain y-m-d (without 年/月/日) into the chosen field; no end date gives the code's message. */
    @Test
    public void aCustomRangeTakesTheWheelsDateAndWantsAnEnd() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        Constans.userIdentity = "3";
        HistoricalTaskActivity history = Robolectric.buildActivity(HistoricalTaskActivity.class).setup().get();
        history.findViewById(R.id.screen_work).performClick();
        ((View) ReflectionHelpers.getField(history, "myself_time")).performClick();
        // The dialog is read from the private field under its name tiemDialog.
        PbDateSelectorDialog dialog = ReflectionHelpers.getField(history, "tiemDialog");
        // Each wheel is moved to its first item and its onSelected is called by reflection; the
        // assertion below reads the text this leaves in time_status.
        for (PbWheelView wheel : new PbWheelView[]{dialog.mViewYear, dialog.mViewMonth, dialog.mViewDay}) {
            wheel.setCurrentItem(0);
            ReflectionHelpers.callInstanceMethod(wheel, "onSelected");
        }
        // Expects a four-digit year, then a month and a day of one or two digits each, joined by
        // hyphens with no 年/月/日.
        assertTrue(dialog.time_status.getText().toString(), dialog.time_status.getText().toString().matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        // Only the start date has been set, so confirming brings up the end-date message.
        dialog.tvConfirm.performClick();
        assertEquals("请选择结束时间", ShadowToast.getTextOfLatestToast());
    }

    /** The staff file's task record, as IAutoConfigTempInterface opens it for a member. */
    @Test
    public void aMembersTaskRecordAsksForTheMembersTasks() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        // The interface's implementation is looked up under the component name
        // "AutoConfigComponent".
        IAutoConfigTempInterface temp = (IAutoConfigTempInterface) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", "IAutoConfigTempInterface", null);
        // A plain activity plays the staff file screen, so the intent it starts can be captured.
        Activity staffFile = Robolectric.buildActivity(Activity.class).setup().get();
        temp.openSmartPersonFilesTaskActivity(staffFile, "org-17", "李四", "u-2", "store-1");
        Intent intent = shadowOf(staffFile).getNextStartedActivity();
        // The captured intent is replayed to build the task record screen.
        SmartPersonFilesTaskActivity files = Robolectric.buildActivity(SmartPersonFilesTaskActivity.class, intent).setup().get();
        // The title is the member's name followed by the 完成任务记录 suffix.
        assertEquals("李四-完成任务记录", ((TextView) files.findViewById(R.id.name_ti)).getText().toString());
        await(() -> rows(files) == 2);
        // The task request is made for the member's user id "u-2".
        assertTrue(log.toString(), log.toString().matches("(?s).*GetAlWorkList [^\\n]*\"UserId\":\"u-2\".*"));
    }

    /** A task's photo points open the photo capture once the camera is allowed, on both task screens. */
    @Test
    public void aPhotoPointOpensTheCaptureOnceTheCameraIsAllowed() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        Constans.userIdentity = "3";
        HistoricalTaskActivity history = Robolectric.buildActivity(HistoricalTaskActivity.class).setup().get();
        // With a null task nothing is started.
        new HistoricalTaskPhotoPermissionListener(history, null, 0).onGranted();
        assertEquals(null, shadowOf(history).getNextStartedActivity());
        new HistoricalTaskPhotoPermissionListener(history, new BusinessMostDto(), 0).onGranted();
        // With a task, the capture activity is started; it is matched by its class name as a
        // string.
        assertTrue(shadowOf(history).getNextStartedActivity().getComponent().getClassName().equals("com.jh.monitorvideo.MonitorVideoCaptureActivity"));
        // The extras go under orgId, userName, userId and storeId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartPersonFilesTaskActivity.class)
                .putExtra("orgId", "org-17").putExtra("userName", "李四").putExtra("userId", "u-2").putExtra("storeId", "store-1");
        SmartPersonFilesTaskActivity files = Robolectric.buildActivity(SmartPersonFilesTaskActivity.class, intent).setup().get();
        new SmartPersonFilesTaskPhotoPermissionListener(files, new BusinessMostDto(), 0).onGranted();
        assertTrue(shadowOf(files).getNextStartedActivity().getComponent().getClassName().equals("com.jh.monitorvideo.MonitorVideoCaptureActivity"));
    }

    /** The container asks the user's type, the G roles, their form work and its sections, and keeps the chosen role. */
    @Test
    public void theTemplateContainerFollowsTheUsersRolesToTheSections() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        // Only the requests and preferences the activity leaves behind are checked, so the
        // controller is not kept.
        Robolectric.buildActivity(TemplateContainerActivity.class).setup();
        await(() -> log.toString().contains("FormWorkSectionGet"));
        // The section request asks for the form work id "fw-1".
        assertTrue(log.toString(), log.toString().matches("(?s).*FormWorkSectionGet [^\\n]*\"FWIDs\":\"fw-1\".*"));
        // The chosen role is saved in shared preferences under "user_info".
        assertTrue(SharedPreferencesUtil.getInstance().getString("user_info").contains("监管员"));
    }
}
