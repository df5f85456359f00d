/*
 * Exercises the gover employee-file list. It loads three rows and a summary line, and then a
 * status filter, a search and a notice are each checked through the requests the server logs. The
 * search request must still carry the filter chosen before it, so the steps have to run in this
 * order.
 */
package com.jh.employeefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jh.employeefiles.StaffServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.jh.employeefiles.activitys.EmployeeFileListGoverActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class EmployeeGoverListTest {
    @Rule
    public final StaffServer server = new StaffServer();

    /**
     * Depth-first search of the view tree for the first TextView whose text equals text exactly;
     * returns null when none matches.
     */
    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.equals(((TextView) child).getText().toString())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = withText((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goverListFiltersSearchesAndSendsTheNotice() throws Exception {
        EmployeeFileListGoverActivity activity = Robolectric.buildActivity(EmployeeFileListGoverActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_file);
        await(() -> list.getAdapter().getCount() == 3);
        assertEquals("2家门店有员工健康证已失效或未办理", ((TextView) activity.findViewById(R.id.text_talk)).getText().toString());

        ViewGroup tabs = activity.findViewById(R.id.expand_tab);
        withText(tabs, "证件状态").performClick();
        // After the tab click, the tab view's second child is the option list; choosing position 2
        // sends HealthState "2".
        ListView options = (ListView) tabs.getChildAt(1);
        options.performItemClick(options.getChildAt(2), 2, 2);
        await(() -> server.log().contains("\"Filters\":{\"HealthState\":\"2\"}"));

        EditText search = activity.findViewById(R.id.tv_search_area);
        search.requestFocus();
        // Also records the field as the activity's current focus, so getCurrentFocus returns it.
        shadowOf(activity).setCurrentFocus(search);
        search.setText("王五");
        // Enter on key-up submits, and the logged body keeps the earlier filter next to the new
        // search key.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        await(() -> server.log().contains("\"SearchKey\":\"王五\",\"Filters\":{\"HealthState\":\"2\"}"));

        // Confirming the dialog's positive button sends the notice; the toast reports two stores.
        activity.findViewById(R.id.btn_talk).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "通知已发送到2家门店".equals(ShadowToast.getTextOfLatestToast()));
    }
}
