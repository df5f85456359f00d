/*
 * Opens the reform manager screen for a demo store and checks that its requests carry that demo id
 * and that the task list renders the served store names. The NoticeServer rule serves the reform
 * fixtures and keeps a log of the request bodies.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.intelligentcommunicate.NoticeServer;
import com.jh.precisecontrolcom.reformmanger.activity.ReformMangerActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReformManagerTest {
    @Rule
    public final NoticeServer server = new NoticeServer("reform");

    @Test
    public void aDemoStreetsReformsAreAskedForItsStreet() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReformMangerActivity.class).putExtra("demoId", "demo-1");
        ReformMangerActivity screen = Robolectric.buildActivity(ReformMangerActivity.class, intent).setup().visible().get();
        RecyclerView tasks = screen.findViewById(R.id.rcy_reform_task);
        RecyclerView counts = screen.findViewById(R.id.rcy_reform);
        // Both lists are filled from the served fixtures: two tasks and one count row.
        NoticeServer.await(() -> tasks.getAdapter().getItemCount() == 2 && counts.getAdapter().getItemCount() == 1);
        // Splitting with limit -1 yields one more piece than there are matches, so length minus
        // one counts the requests carrying demo-1. Exactly two are expected.
        assertEquals(server.log(), 2, server.log().split("\"DemoStoreId\":\"demo-1\"", -1).length - 1);
        View root = screen.getWindow().getDecorView();
        // Rows get their positions only after layout, so the decor view is measured exactly at
        // 1080 by 1920 and laid out before the second task row is read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertEquals("建设路阳光烧烤", ((TextView) tasks.getChildAt(1).findViewById(R.id.tv_reform_task_name)).getText().toString());
    }
}
