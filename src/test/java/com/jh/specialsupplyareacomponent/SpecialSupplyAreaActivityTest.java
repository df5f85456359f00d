/*
 * Checks the special supply screen against a ShopServer rule, serving a different folder per test:
 * normal data, a failed request, and a refused token refresh. open serves the folder before
 * building the activity and returns the ll_lay1 container. The number of children in that
 * container tells the tests which sections the screen built.
 */
package com.jh.specialsupplyareacomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.specialsupplyareacomponent.ui.activitys.SpecialSupplyAreaActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SpecialSupplyAreaActivityTest {
    @Rule
    public final ShopServer server = new ShopServer("special-supply");

    private LinearLayout open(String data) throws Exception {
        server.serve("src/test/resources/ecommerce/" + data);
        SpecialSupplyAreaActivity activity = Robolectric.buildActivity(SpecialSupplyAreaActivity.class).setup().get();
        return activity.findViewById(R.id.ll_lay1);
    }

    @Test
    public void showsBothSectionsAndTheRules() throws Exception {
        LinearLayout sections = open("special-supply");
        // Waits for three sections, with the second already holding its info view. The second
        // section's closed-state text and the third section's rules list are then checked.
        await(() -> sections.getChildCount() == 3 && ((android.view.ViewGroup) sections.getChildAt(1)).findViewById(R.id.tv_info) != null);
        View employees = sections.getChildAt(1);
        TextView closed = employees.findViewById(R.id.tv_start_level_des);
        assertEquals(View.VISIBLE, closed.getVisibility());
        assertEquals("每周五10:00开始", closed.getText().toString());
        assertNotNull(sections.getChildAt(2).findViewById(R.id.rv_des));
    }

    @Test
    public void failedRequestShowsTheEmptyPage() throws Exception {
        LinearLayout sections = open("special-supply-down");
        // A failed request leaves a single child, the empty page.
        await(() -> sections.getChildCount() == 1);
        assertNotNull(sections.findViewById(R.id.tv_empty_text));
    }

    @Test
    public void aRefusedTokenRefreshLoadsNoSections() throws Exception {
        LinearLayout sections = open("special-supply-refused");
        // Waits for the latest dialog to close. After that, the log must hold no request to the
        // special area path and no section may exist.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.log(), server.log().contains("api/Special"));
        assertEquals(0, sections.getChildCount());
    }
}
