/*
 * Builds the type screen from a JSON value extra. It holds one type with one class whose two
 * subclasses have check 1 and 0, so only 中餐 shows at first. Tapping the type opens the second
 * screen, where checking 西餐 and saving returns RESULT_OK. The test replays that result into the
 * first screen, then presses back and reads the count the type screen reports.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.jh.einfo.autogenerate.activities.SecondStoreTypeActivity;
import com.jh.einfo.autogenerate.activities.StoreTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The store type picker: a type's second-level screen checks classes, which come back as the type's tabs and count. */
@RunWith(RobolectricTestRunner.class)
public class StoreTypeTest {
    @Test
    public void theClassesCheckedOnTheSecondScreenBecomeTheTypesTabs() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreTypeActivity.class)
                .putExtra("title", "门店类型")
                .putExtra("value", "[{\"id\":\"t1\",\"value\":\"餐饮\",\"oneclasslist\":[{\"id\":\"o1\",\"value\":\"正餐\","
                        + "\"twoclasslist\":[{\"id\":\"w1\",\"value\":\"中餐\",\"check\":1},{\"id\":\"w2\",\"value\":\"西餐\",\"check\":0}]}]}]");
        Activity types = Robolectric.buildActivity(StoreTypeActivity.class, intent).setup().get();
        View root = types.getWindow().getDecorView();
        // w1 has check 1 and w2 has check 0, so only w1's name is shown before any edit.
        assertTrue(Screens.text(root, "中餐") != null);

        Screens.tap(root, "餐饮");
        Intent opened = shadowOf(types).getNextStartedActivity();
        Activity second = Robolectric.buildActivity(SecondStoreTypeActivity.class, opened).setup().get();
        Screens.tap(second.getWindow().getDecorView(), "西餐");
        Screens.tap(second.getWindow().getDecorView(), "保存");
        // Saving on the second screen sets RESULT_OK with the checked classes in its result
        // intent.
        assertEquals(Activity.RESULT_OK, shadowOf(second).getResultCode());
        // Robolectric does not route the result back by itself, so receiveResult delivers it with
        // the original intent as the request.
        shadowOf(types).receiveResult(opened, Activity.RESULT_OK, shadowOf(second).getResultIntent());
        // Both checked names now appear, joined by 、, in the type's tab text.
        Screens.await(() -> Screens.text(root, "中餐、西餐") != null);

        types.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back reports count 2, one for each checked subclass, 中餐 and 西餐.
        assertEquals(2, shadowOf(types).getResultIntent().getIntExtra("count", 0));
    }
}
