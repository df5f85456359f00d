/*
 * Tests the smart recommendation goods screen for one store against the served recommend fixtures.
 * open starts the screen with a store id and role and waits for three items. name lays out the
 * list and reads one row's title. The sort bar is the second child of the list's parent: its
 * children one and two reorder the list, and child three opens a filter dialog.
 */
package com.jh.qgp.goodsactive;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.qgp.goodsactive.activiey.SmartRecommendGoodsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmartRecommendGoodsTest {
    @Rule
    public final ShopServer server = new ShopServer("recommend");

    private static String name(RecyclerView list, int position) {
        // Rows exist only after layout, and a 5000-pixel-tall layout lets every row be bound, so
        // findViewByPosition finds the requested row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.goodslist_title)).getText().toString();
    }

    private RecyclerView open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartRecommendGoodsActivity.class)
                .putExtra("storeId", "shop001").putExtra("roleName", "店长");
        SmartRecommendGoodsActivity activity = Robolectric.buildActivity(SmartRecommendGoodsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // The adapter may still be unset when polling starts, so it is checked for null before its
        // items are counted.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return list;
    }

    @Test
    public void listsTheServersGoodsAndSortsBySalesAndPricePaid() throws Exception {
        RecyclerView list = open();
        assertEquals("红富士苹果 5斤装", name(list, 0));
        ViewGroup bar = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1);
        bar.getChildAt(1).performClick();
        assertEquals("纯牛奶 250ml×12", name(list, 0));
        // After the second option, eggs come first and the apples move to index 1.
        bar.getChildAt(2).performClick();
        assertEquals("土鸡蛋 30枚", name(list, 0));
        assertEquals("红富士苹果 5斤装", name(list, 1));
    }

    @Test
    public void filterKeepsGoodsInStockFromTheLowestPrice() throws Exception {
        RecyclerView list = open();
        ViewGroup bar = (ViewGroup) ((ViewGroup) list.getParent()).getChildAt(1);
        bar.getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Ticking in-stock and entering a minimum price of 30 leaves a single item. No wait
        // follows the confirm, so the filter is expected to apply at once.
        dialog.findViewById(R.id.cb_has_stock).performClick();
        ((EditText) dialog.findViewById(R.id.et_min_price)).setText("30");
        dialog.findViewById(R.id.tv_screen_sure).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("纯牛奶 250ml×12", name(list, 0));
    }
}
