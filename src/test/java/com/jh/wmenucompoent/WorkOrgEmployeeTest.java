/*
 * Checks the org employee picker screens with the employee list passed in through the intent, so
 * no server is involved. open builds three employees and launches the picker with a fromType: with
 * 0, a tapped row is returned to the caller with RESULT_OK; with 1, the screen counts a
 * multi-selection in tv_select_num. The search screen, started from the list, is checked to count
 * only the selections made within its current search.
 */
package com.jh.wmenucompoent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.wmenucompoent.org.model.EmployeeInfo;
import com.jh.wmenucompoent.org.ui.SearchWorkOrgEmployeeActivity;
import com.jh.wmenucompoent.org.ui.WorkOrgEmployeeActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WorkOrgEmployeeTest {

    /**
     * Builds three EmployeeInfo values that differ only in the name and in strings derived from
     * the index; the remaining arguments are the same for all three.
     */
    private static WorkOrgEmployeeActivity open(int fromType) {
        ArrayList<EmployeeInfo> list = new ArrayList<>();
        String[] names = {"李四", "王五", "赵六"};
        for (int i = 0; i < names.length; i++) {
            list.add(new EmployeeInfo("" + i, names[i], "", "acc" + i, "", "u-" + i, "dp-1", "华东区运营部", false));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkOrgEmployeeActivity.class)
                .putExtra("fromType", fromType).putParcelableArrayListExtra("employeeList", list);
        WorkOrgEmployeeActivity activity = Robolectric.buildActivity(WorkOrgEmployeeActivity.class, intent).setup().get();
        // Idles the main looper so that work posted while the screen was created has run before
        // tests touch the rows.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Lays the list out so view holders exist, then clicks the layout_employee view inside the row
     * at the given position.
     */
    private static void tapRow(WorkOrgEmployeeActivity activity, int position) {
        RecyclerView rows = activity.findViewById(R.id.employee_recycler_view);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.layout_employee).performClick();
    }

    @Test
    public void aPickedEmployeeGoesBackToTheCaller() {
        // With fromType 0, tapping row 1 must finish with RESULT_OK and put the second employee,
        // 王五, in the employee extra.
        WorkOrgEmployeeActivity activity = open(0);
        tapRow(activity, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        EmployeeInfo picked = shadowOf(activity).getResultIntent().getParcelableExtra("employee");
        assertEquals("王五", picked.getName());
    }

    @Test
    public void selectingAllAndOneLessCountsTheSelected() {
        WorkOrgEmployeeActivity activity = open(1);
        TextView count = activity.findViewById(R.id.tv_select_num);
        // Select-all marks all three employees; tapping row 0 afterwards is expected to deselect
        // it, which drops the count to two.
        activity.findViewById(R.id.total_selection_icon).performClick();
        assertEquals("已选：3人", count.getText().toString());
        tapRow(activity, 0);
        assertEquals("已选：2人", count.getText().toString());
    }

    @Test
    public void aNewSearchCountsOnlyItsOwnSelected() {
        WorkOrgEmployeeActivity list = open(1);
        list.findViewById(R.id.ll_search).performClick();
        SearchWorkOrgEmployeeActivity search = Robolectric.buildActivity(SearchWorkOrgEmployeeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        TextView word = search.findViewById(R.id.et_search_word);
        TextView count = search.findViewById(R.id.tv_select_num);
        word.setText("李");
        // onEditorAction with the search action runs the search, as pressing the keyboard's search
        // key would.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView rows = search.findViewById(R.id.employeeRecyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Selecting the one match for the first word gives a count of one; a new search for
        // another word is expected to reset the count to zero.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_employee).performClick();
        assertEquals("已选：1人", count.getText().toString());

        word.setText("王");
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("已选：0人", count.getText().toString());
    }
}
