/*
 * Robolectric tests drive the risk level bottom dialog on a plain FragmentActivity by clicking its
 * views, then check the static AmapRoleAdminUtils.riskLevels list and a record of refresh
 * callbacks. The show helper gives each dialog a callback that snapshots riskLevels as a string,
 * so refreshes shows what the filter held at each refresh. The other two tests check that the
 * dialog's type argument survives constructing another instance and recreating the activity.
 */
package com.jh.amapcomponent.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RoleAdminBottomDialogTest {

    /**
     * Shared by every show call within a test, so the assertions can count refreshes across
     * confirm, close and reset.
     */
    private final List<String> refreshes = new ArrayList<>();

    private RoleAdminBottomDialog show(FragmentActivity activity) {
        // The list is copied before toString so the entry keeps the contents at refresh time, e.g.
        // "[重大风险, 低风险]", even if riskLevels changes later.
        RoleAdminBottomDialog dialog = new RoleAdminBottomDialog(2, () -> refreshes.add(new ArrayList<>(AmapRoleAdminUtils.riskLevels).toString()));
        dialog.show(activity.getSupportFragmentManager(), "风险等级");
        // Runs the show transaction now so that getView returns the dialog's view for the clicks
        // that follow.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Runs tasks posted to the main looper while the dialog attaches.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * The risk level filter: picks count only on confirm, which refreshes the map; close keeps the
     * filter and refreshes nothing; reset goes back to the major risks and refreshes.
     */
    @Test
    public void confirmCloseAndResetOfTheRiskLevelFilter() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // riskLevels is static and outlives the test, so it is cleared and seeded with only the
        // major risk to give a known start.
        AmapRoleAdminUtils.riskLevels.clear();
        AmapRoleAdminUtils.riskLevels.add("重大风险");

        RoleAdminBottomDialog dialog = show(activity);
        dialog.getView().findViewById(R.id.fl_low_risk).performClick();
        dialog.getView().findViewById(R.id.bn_sure).performClick();
        // Lets the confirm's posted work, including the dismissal, finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("[重大风险, 低风险]"), refreshes);
        // Confirm also dismisses the dialog, so its tag no longer finds a fragment.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("风险等级"));

        dialog = show(activity);
        dialog.getView().findViewById(R.id.fl_general_risk).performClick();
        dialog.getView().findViewById(R.id.iv_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The general risk pick is dropped on close: still one refresh, and riskLevels is
        // unchanged from the confirm.
        assertEquals(1, refreshes.size());
        assertEquals(List.of("重大风险", "低风险"), AmapRoleAdminUtils.riskLevels);

        dialog = show(activity);
        dialog.getView().findViewById(R.id.bn_reset).performClick();
        // Reset refreshes at once without idling, leaving only the major risk: a second entry
        // "[重大风险]".
        assertEquals(List.of("[重大风险, 低风险]", "[重大风险]"), refreshes);
    }

    /** A dialog made before another of another type still shows its own type. */
    @Test
    public void keepsItsTypeWhenAnotherIsMadeBeforeItShows() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RoleAdminBottomDialog dialog = new RoleAdminBottomDialog(2, null);
        // Constructed and never shown; it only checks that building a type 1 dialog leaves the
        // first dialog's layout alone.
        new RoleAdminBottomDialog(1, null);
        dialog.show(activity.getSupportFragmentManager(), "风险等级");
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(dialog.getView().findViewById(R.id.fl_low_risk));
    }

    /** Recreated while it shows (the screen turned), the dialog comes back with its own type. */
    @Test
    public void comesBackWithItsTypeWhenTheScreenIsRecreated() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        new RoleAdminBottomDialog(2, null).show(controller.get().getSupportFragmentManager(), "风险等级");
        controller.get().getSupportFragmentManager().executePendingTransactions();
        // Recreation destroys the shown fragment and restores one through the FragmentManager, so
        // the dialog is looked up again by tag instead of reusing the old reference.
        controller.recreate();
        RoleAdminBottomDialog dialog = (RoleAdminBottomDialog) controller.get().getSupportFragmentManager().findFragmentByTag("风险等级");
        assertNotNull(dialog.getView().findViewById(R.id.fl_low_risk));
    }
}
