/*
 * Opens the special-subject activity list with a subject id and an active parsed from JSON. It
 * checks that the title comes from the active's theme and that one tab is built for each served
 * tag. It then taps the second tab and checks that its goods are requested by tag id. The first
 * tab's goods load on open, which is why both tag ids end up in the log.
 */
package com.jh.qgp.goodsactive;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.qgp.goodsactive.activiey.SpecialSubjectActiveListActivity;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectActive;
import com.jh.util.GsonUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecialSubjectActiveListTest {
    @Rule
    public final ShopServer server = new ShopServer("special-subject");

    @Test
    public void showsATabPerTagAndTheGoodsOfEachTabShown() throws Exception {
        // Parsing from JSON sets only the id and the theme; the screen shows the theme as its
        // title.
        SpecialSubjectActive active = GsonUtil.parseMessage("{\"id\":\"act-fruit\",\"theme\":\"鲜果特惠周\"}", SpecialSubjectActive.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialSubjectActiveListActivity.class)
                .putExtra("subjectId", "sub-1").putExtra("active", active);
        SpecialSubjectActiveListActivity activity = Robolectric.buildActivity(SpecialSubjectActiveListActivity.class, intent).setup().get();
        assertEquals("鲜果特惠周", ((TextView) activity.findViewById(R.id.include_nav_textview_title)).getText().toString());
        ViewGroup tabs = activity.findViewById(R.id.pst_specialsubjcet_activelist);
        await(() -> tabs.getChildCount() == 2);
        assertEquals("礼盒", ((TextView) tabs.getChildAt(1)).getText().toString());

        RecyclerView goods = activity.findViewById(R.id.rv_list);
        // Waits for the first tab's two goods before tapping, so the first tab's request is
        // already logged when the second tab's request is awaited.
        await(() -> goods.getAdapter().getItemCount() == 2);
        tabs.getChildAt(1).performClick();
        await(() -> server.log().contains("tagId=t-gift"));
        assertTrue(server.log().contains("tagId=t-fruit"));
    }
}
