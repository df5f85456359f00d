/*
 * Tests the letter screens against a StaffServer rule. The first test finds the
 * ISuperviseInterfacce implementation through ImplerControl and uses it to open the user's letter
 * list. It checks the paging request, taps the first letter and checks the reply and status shown
 * on its detail page. The second switches the stub to an empty directory and checks that a store's
 * complaint screen shows its state view instead of the list.
 */
package com.jh.supervisecom;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefiles.StaffServer;
import com.jh.supervisecom.activity.LetterDetailActivity;
import com.jh.supervisecom.activity.MyLetterListActivity;
import com.jh.supervisecom.activity.UserComplaintActivity;
import com.jh.superviseinterface.contants.SuperviseContants;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SuperviseLetterTest {
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void theRegistryOpensTheUsersLettersAndATapShowsTheLetterWithItsReply() throws Exception {
        // Looks up the implementation by component constant and interface name, the same way other
        // components obtain it.
        ISuperviseInterfacce supervise = (ISuperviseInterfacce) ImplerControl.getInstance()
                .getImpl(SuperviseContants.SUPERVISECONTANTS, ISuperviseInterfacce.InterfaceName, null);
        // A plain host activity is enough, since only the intent it starts is checked.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        supervise.startMyLetterActivity(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MyLetterListActivity.class.getName(), next.getComponent().getClassName());

        MyLetterListActivity list = Robolectric.buildActivity(MyLetterListActivity.class, next).setup().get();
        RecyclerView letters = list.findViewById(R.id.userLetterRecycleView);
        await(() -> letters.getAdapter().getItemCount() == 2);
        // The first page asks for status -1, page 1 and size 10.
        assertTrue(server.log(), server.log().contains("\"status\":-1,\"pageIndex\":1,\"pageSize\":10"));
        // Laying out the RecyclerView creates its row views, so getChildAt(0) is not null.
        letters.measure(0, 0);
        letters.layout(0, 0, 1000, 1000);
        letters.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // The first row opens the detail page for letter l-1.
        assertEquals("l-1", detail.getStringExtra("letterId"));

        LetterDetailActivity letter = Robolectric.buildActivity(LetterDetailActivity.class, detail).setup().get();
        TextView reply = letter.findViewById(R.id.letter_detail_tv_reply);
        // Waits for the reply to be filled from the server before checking the text and status.
        await(() -> reply.getText().length() > 0);
        assertEquals("已安排清理并修好排水。", reply.getText().toString());
        assertEquals("已回复", ((TextView) letter.findViewById(R.id.letter_detail_tv_report_status)).getText().toString());
    }

    @Test
    public void aStoreWhoseComplaintsCannotBeLoadedShowsTheStateViewInsteadOfTheList() throws Exception {
        // Switches the stub to the empty resource directory before the activity makes any request.
        server.serve("src/test/resources/staff/empty");
        UserComplaintActivity activity = Robolectric.buildActivity(UserComplaintActivity.class,
                new Intent().putExtra("storeId", "s-1")).setup().get();
        View state = activity.findViewById(R.id.stateview);
        await(() -> state.getVisibility() == View.VISIBLE);
        // The state view is shown, and the refresh list is hidden rather than left showing empty.
        assertEquals(View.GONE, activity.findViewById(R.id.userLetterRefresh).getVisibility());
        // The complaint request still goes out with a null id and the store id from the intent.
        assertTrue(server.log(), server.log().contains("GetStoreComplaintList {\"id\":null,\"storeId\":\"s-1\""));
    }
}
