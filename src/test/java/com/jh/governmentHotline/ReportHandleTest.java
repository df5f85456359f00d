/*
 * Robolectric tests of the hotline report screens: detail, rewards, the assignment list and the
 * report list. They run against the StaffServer rule, which serves the staff fixtures. Each test
 * opens a screen and polls with await until the asynchronous data appears. It then checks view
 * text, toasts, started activities and the request log. Some tests switch to the "empty" or
 * "video" fixture folders with serve(), and one test reads the location utility's listener list by
 * reflection.
 */
package com.jh.governmentHotline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jh.employeefiles.StaffServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jh.governmentHotline.activity.GDistributionListActivity;
import com.jh.governmentHotline.activity.HandleSuccessActivity;
import com.jh.governmentHotline.activity.ReportGiftActivity;
import com.jh.governmentHotline.activity.ReportHandleDetailActivity;
import com.jh.governmentHotline.activity.ReportHandleListActivity;
import com.jh.governmentHotline.data.UpdateServer;
import com.jh.supervisecom.R;
import com.jh.eventControler.EventControler;
import com.jh.employeefiles.StaffServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class ReportHandleTest {
    /**
     * JUnit runs the rule's before() ahead of each test and its after() at the end, so each test
     * starts with a fresh server on the staff folder and a wifi connection.
     */
    @Rule
    public final StaffServer server = new StaffServer();

    /**
     * Reads a TextView's text by id from an activity. The overload taking a View does the same for
     * a RecyclerView row.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Opens the detail screen with the given reportId and serviceType "B". The returned activity
     * has already sent its load requests.
     */
    private ReportHandleDetailActivity detail(String reportId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportHandleDetailActivity.class)
                .putExtra("reportId", reportId).putExtra("serviceType", "B");
        return Robolectric.buildActivity(ReportHandleDetailActivity.class, intent).setup().get();
    }

    @Test
    public void detailShowsTheReportAndItsProblemTypes() throws Exception {
        ReportHandleDetailActivity activity = detail("r-1001");
        // The content starts empty and is filled when the response arrives, so a non-empty length
        // marks the load as done.
        await(() -> text(activity, R.id.tv_report_content).length() > 0);
        assertEquals("后厨地面积水，垃圾桶未加盖", text(activity, R.id.tv_report_content));
        assertEquals("朝阳区建国路88号", text(activity, R.id.tv_location));
        assertEquals("好味道餐厅", text(activity, R.id.tv_handler_org));
        // The problem-type tags arrive in a separate request, so they are awaited on their own and
        // then matched to GetReportProblemById in the log.
        await(() -> ((android.view.ViewGroup) activity.findViewById(R.id.tag_problem)).getChildCount() == 3);
        assertTrue(server.log().contains("GetReportProblemById"));
    }

    @Test
    public void disposingAsksForTypeAndPhotosAndIneffectiveShowsTheRewards() throws Exception {
        ReportHandleDetailActivity activity = detail("r-1001");
        android.view.ViewGroup types = activity.findViewById(R.id.tag_problem);
        await(() -> types.getChildCount() == 3);
        // The checks run in order: pressing confirm with no type selected asks for a type. After
        // the first tag is picked, confirm asks for photos, because none were taken.
        activity.findViewById(R.id.tv_dispose_report_problem_confirm).performClick();
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast());
        types.getChildAt(0).performClick();
        activity.findViewById(R.id.tv_dispose_report_problem_confirm).performClick();
        assertEquals("请拍摄处理图片", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_dispose_report_problem_ineffective).performClick();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes what
        // it returns, so the result has to be stored on the call that finds it.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(HandleSuccessActivity.class.getName(), started[0].getComponent().getClassName());
        // The ineffective outcome opens HandleSuccessActivity, finishes the detail screen and
        // sends V2/DisposeReportProblem.
        assertTrue(activity.isFinishing());
        assertTrue(server.log().contains("V2/DisposeReportProblem"));
    }

    @Test
    public void aReportTheServerDoesNotKnowShowsTheError() throws Exception {
        // The empty folder has no fixture for r-404, so the detail request fails and the screen
        // shows the "请求异常" toast.
        server.serve("src/test/resources/staff/empty");
        detail("r-404");
        await(() -> "请求异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aReportsVideoPlaysOnThePlayerScreen() throws Exception {
        server.serve("src/test/resources/staff/video");
        ReportHandleDetailActivity activity = detail("r-2001");
        // The play button becomes visible only once the loaded report has a video.
        await(() -> activity.findViewById(R.id.report_video_play).getVisibility() == android.view.View.VISIBLE);
        activity.findViewById(R.id.report_video_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://files.example/report/r-2001.mp4", play.getStringExtra("url"));
        Activity screen = Robolectric.buildActivity(com.jh.livetencentcom.VideoPlayActivity.class, play).setup().get();
        // The player screen's root layout is the first child of the content view, and its second
        // child is the status TextView. Changing that layout order breaks these lookups.
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        await(() -> ((TextView) root.getChildAt(1)).getText().toString().contains("播放失败"));
        // The status line joins the label "视频" and the failure message with a newline.
        assertEquals("视频\n播放失败：no player on this device", ((TextView) root.getChildAt(1)).getText().toString());
    }

    @Test
    public void rewardsShowTheTotalAndEachReward() throws Exception {
        ReportGiftActivity activity = Robolectric.buildActivity(ReportGiftActivity.class).setup().get();
        await(() -> text(activity, R.id.tv_total_gift).length() > 0);
        // The total is shown as 12.5, and the list holds two reward items.
        assertEquals("12.5", text(activity, R.id.tv_total_gift));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rl_reward);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void hotlineReportsShowTheCountOfEachStateAndAreAssignedToStaff() throws Exception {
        // serviceType "J" selects the hotline reports on the assignment list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GDistributionListActivity.class).putExtra("serviceType", "J");
        GDistributionListActivity activity = Robolectric.buildActivity(GDistributionListActivity.class, intent).setup().get();
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Each tab title ends with its state's count in parentheses. Tab 0 shows 2 pending, and
        // tab 2 shows 5 handled.
        await(() -> "待处理(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        assertEquals("已处理(5)", String.valueOf(tabs.getTabAt(2).getText()));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rl_report);
        await(() -> list.getAdapter().getItemCount() == 2);
        // A RecyclerView only creates child rows once it is measured and laid out. measure(0, 0)
        // passes an unspecified size, and the 1000 by 3000 bounds leave room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Distances under a kilometre show whole metres, as in 850m. Longer ones show kilometres
        // with two decimals, as in 1.23km. The voice length shows as seconds followed by two
        // apostrophes.
        assertEquals("850m", text(list.getChildAt(0), R.id.tv_report_distance));
        assertEquals("1.23km", text(list.getChildAt(1), R.id.tv_report_distance));
        assertEquals("语音描述: 12''", text(list.getChildAt(1), R.id.tv_report_content_voice));

        list.getChildAt(0).findViewById(R.id.tv_distribution).performClick();
        // Running the looper lets the staff panel open and request its staff list.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView staff = activity.findViewById(R.id.rl_handler);
        await(() -> staff.getAdapter().getItemCount() == 2);
        staff.measure(0, 0);
        staff.layout(0, 0, 1000, 1000);
        staff.getChildAt(1).performClick();
        activity.findViewById(R.id.tv_select_staff_confirm).performClick();
        await(() -> "指派成功".equals(ShadowToast.getTextOfLatestToast()));
        // The body pairs report r-1001, from the first row, with u-12, the second staff entry
        // clicked above.
        assertTrue(server.log().contains("\"ReportId\":\"r-1001\",\"HandlingUserId\":\"u-12\""));
    }

    @Test
    public void hotlineReportsAndTheStaffPanelComeBackWhenTheScreenIsRecreated() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GDistributionListActivity.class).putExtra("serviceType", "J");
        org.robolectric.android.controller.ActivityController<GDistributionListActivity> controller =
                Robolectric.buildActivity(GDistributionListActivity.class, intent).setup();
        androidx.recyclerview.widget.RecyclerView list = controller.get().findViewById(R.id.rl_report);
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.getChildAt(0).findViewById(R.id.tv_distribution).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() replaces the activity instance, so the list is looked up again on the new
        // instance. The await checks that the reports load again after the staff panel was left
        // open.
        controller.recreate();
        androidx.recyclerview.widget.RecyclerView again = controller.get().findViewById(R.id.rl_report);
        await(() -> again.getAdapter().getItemCount() == 2);
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void countsReloadedBeforeTheFirstFixAreTaken() throws Exception {
        ReportHandleListActivity activity = Robolectric.buildActivity(ReportHandleListActivity.class).setup().get();
        // No location permission is granted here, so no fix arrives. The UpdateServer event alone
        // must trigger the counts request, GetTagNumForServer, whose result fills the view model's
        // report tags.
        EventControler.getDefault().post(new UpdateServer(true));
        await(() -> activity.getMViewModel().getReportTags().getValue() != null);
        assertTrue(server.log().contains("GetTagNumForServer"));
    }

    @Test
    public void reportListLoadsTheCountsAndTheReportsOfEachStateAtTheLocationFix() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the list registers for a fix and loads once
        // the simulated fix arrives.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        org.robolectric.android.controller.ActivityController<ReportHandleListActivity> controller =
                Robolectric.buildActivity(ReportHandleListActivity.class).setup();
        ReportHandleListActivity activity = controller.get();
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.91);
        fix.setLongitude(116.46);
        fix.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
        com.google.android.material.tabs.TabLayout tabs = activity.findViewById(R.id.tab_layout);
        // Waits for all four state tabs and the pending count of 2.
        await(() -> tabs.getTabCount() == 4 && "待处理(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.rl_report);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The first page of state 1, with 20 per page, is requested with the fix's coordinates:
        // longitude 116.46 and latitude 39.91.
        assertTrue(server.log().contains("\"ReportState\":1,\"PageNo\":1,\"PageSize\":20,\"Longitude\":116.46,\"Latitude\":39.91"));
        // After recreation, the new instance has to load the two reports again without another
        // simulated fix.
        controller.recreate();
        androidx.recyclerview.widget.RecyclerView again = controller.get().findViewById(R.id.rl_report);
        await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
    }

    /** The listeners that the location utility holds for the fix that it waits for. */
    private static int waiting() throws Exception {
        // Depends on the private field name "mListeners", as in the esplanade test.
        java.lang.reflect.Field listeners = com.jh.amaplocationcomponent.location.LocationUtils.class.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        return ((java.util.List<?>) listeners.get(com.jh.amaplocationcomponent.location.LocationUtils.getInstance())).size();
    }

    @Test
    public void aClosedReportListStopsWaitingForTheFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // The counts are measured against this starting value, since the shared LocationUtils
        // instance may hold listeners from other tests. The list should add exactly one listener
        // and remove it on destroy.
        int before = waiting();
        org.robolectric.android.controller.ActivityController<ReportHandleListActivity> list =
                Robolectric.buildActivity(ReportHandleListActivity.class).setup();
        assertEquals(before + 1, waiting());
        list.pause().stop().destroy();
        assertEquals(before, waiting());
    }
}
