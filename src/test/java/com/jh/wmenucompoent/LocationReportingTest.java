/*
 * Exercises scheduled location reporting, in which DelayOpenJobService and DelayStopJobService
 * schedule each other through JobScheduler: the open job turns location on through
 * LocationServiceHelper and schedules the stop job for the period's end, and the stop job turns it
 * off and schedules the next open job. The tests read pending jobs back from the system
 * JobScheduler and run one by calling onStartJob on a Robolectric-built service with JobParameters
 * made from that job's extras. Another test checks that logout clears the agreement kept by
 * AuthorityHelper and cancels the stop job. One test sends a simulated GPS fix and waits until the
 * track upload reaches a StubServer.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.gson.Gson;
import com.jh.common.login.ILoginService;
import com.jh.stubs.server.StubServer;
import com.jh.wmenucompoent.locationservice.bean.DateBean;
import com.jh.wmenucompoent.locationservice.bean.PositioningTimeBean;
import com.jh.wmenucompoent.locationservice.helper.AuthorityHelper;
import com.jh.wmenucompoent.locationservice.helper.LocationServiceHelper;
import com.jh.wmenucompoent.locationservice.service.DelayOpenJobService;
import com.jh.wmenucompoent.locationservice.service.DelayStopJobService;
import com.jh.wmenucompoent.locationservice.utils.DateTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class LocationReportingTest {

    /**
     * Returns null when no job with this id is scheduled, which the logout test checks.
     */
    private static JobInfo pending(int id) {
        JobScheduler scheduler = RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
        return scheduler.getPendingJob(id);
    }

    /** What the system hands the job's service when the pending job runs. */
    private static JobParameters run(int id) {
        // Only the job id and the pending job's extras are filled in, so the job must already be
        // pending or pending(id) is null here.
        return new JobParameters(null, null, id, pending(id).getExtras(), null, null, 0, false, false, false, null, null, null);
    }

    @Test
    public void logoutWithdrawsTheAgreementAndTheScheduledReporting() {
        Application app = RuntimeEnvironment.getApplication();
        // Agreement is given and a stop job is scheduled first, so the asserts show that logout
        // undoes both.
        AuthorityHelper.saveAgreeOpenLocationServiceStatus(true);
        DelayStopJobService.startJob(app, 60000);
        ILoginService.getIntance().logout(app);
        assertFalse(AuthorityHelper.isAgreeOpenLocationService());
        assertEquals(null, pending(DelayStopJobService.JOB_STOP_ID));
    }

    @Test
    public void theOpenJobReportsTheTrackUntilThePeriodsEnd() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Requests sent to the track folder's stub are printed into log, which the loop below
        // polls.
        StubServer server = new StubServer(new File("src/test/resources/wmenu/track"), StubServer.appPort(), new PrintStream(log, true)).start();
        try {
            // Fine location is granted before the open job runs and turns location on.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            Calendar now = Calendar.getInstance();
            // Calendar months start at 0, hence the +1; the period ends today at 23:59, so a stop
            // job is still ahead when the open job runs.
            DelayOpenJobService.startJob(app, 1000, new DateBean(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1,
                    now.get(Calendar.DAY_OF_MONTH), -1, -1, 23, 59));
            // The delay passed to startJob becomes the job's minimum latency.
            assertEquals(1000, pending(DelayOpenJobService.JOB_OPEN_ID).getMinLatencyMillis());

            // Running the open job must turn location on and schedule the stop job for the
            // period's end.
            Robolectric.setupService(DelayOpenJobService.class).onStartJob(run(DelayOpenJobService.JOB_OPEN_ID));
            assertTrue(LocationServiceHelper.getInstance().isOpenLocation());
            assertNotNull(pending(DelayStopJobService.JOB_STOP_ID));

            // A GPS fix fed through the shadow LocationManager should make the service send a
            // track point.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(31.2304);
            fix.setLongitude(121.4737);
            shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
            // Waits up to 10 s for a saveTrajectory request, idling the main looper so the
            // location callback and the response handling run.
            long end = System.currentTimeMillis() + 10000;
            while (!log.toString().contains("saveTrajectory")) {
                assertTrue("no track point sent", System.currentTimeMillis() < end);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
        } finally {
            // Stops the server even when an assertion above fails.
            server.stop();
        }
    }

    @Test
    public void theOpenJobKeepsThePeriodsEndInAFreshProcess() {
        // The period is tomorrow from 8:00 to 18:00, so its end lies ahead whatever time the test
        // runs.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        DelayOpenJobService.startJob(RuntimeEnvironment.getApplication(), 1000, new DateBean(tomorrow.get(Calendar.YEAR),
                tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.DAY_OF_MONTH), 8, 0, 18, 0));
        // The job runs in a fresh process, where the service's static fields start at zero.
        for (String field : new String[]{"year", "month", "day", "endHour", "endMinute"}) {
            ReflectionHelpers.setStaticField(DelayOpenJobService.class, field, 0);
        }
        // With the static fields zeroed, a positive stop-job delay shows that the period's end was
        // read from the job's extras.
        Robolectric.setupService(DelayOpenJobService.class).onStartJob(run(DelayOpenJobService.JOB_OPEN_ID));
        assertTrue(pending(DelayStopJobService.JOB_STOP_ID).getMinLatencyMillis() > 0);
    }

    @Test
    public void theStopJobStopsAndSchedulesTheNextPeriod() {
        // Every weekday has one period from 0:00 to 0:01, so the next start is always ahead, at
        // most a day away.
        PositioningTimeBean times = new Gson().fromJson("{\"data\":[{\"week\":\"周一,周二,周三,周四,周五,周六,周日\","
                + "\"time\":[{\"startTime\":\"0:00\",\"endTime\":\"0:01\"}]}]}", PositioningTimeBean.class);
        DateTimeUtils.initTime(times.getData());
        // Location is started first so the stop job has something to turn off.
        LocationServiceHelper.getInstance().bindActivity(RuntimeEnvironment.getApplication());
        LocationServiceHelper.getInstance().startLocation();

        // The stop job is run with null parameters, so the path it takes here does not read them.
        Robolectric.setupService(DelayStopJobService.class).onStartJob(null);
        assertFalse(LocationServiceHelper.getInstance().isOpenLocation());
        // The next period's start is in the future, so the open job is scheduled with a positive
        // delay.
        assertTrue(pending(DelayOpenJobService.JOB_OPEN_ID).getMinLatencyMillis() > 0);
    }
}
