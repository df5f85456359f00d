/*
 * Checks the wallet bill list and a single bill's detail screen on the wallet fixtures. The list
 * puts bills under month headers whose text carries the month's spending and income totals. The
 * detail screen for b-2 shows a withdrawal with its amount and a pending progress line.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.electronicwalletcomponent.ui.BillDetailsActivity;
import com.jh.electronicwalletcomponent.ui.MyBillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyBillTest extends WalletServer {

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theBillsStandUnderTheirMonthsWithTheMonthsTotals() throws Exception {
        serve("wallet");
        Intent intent = new Intent().putExtra("path", 1);
        MyBillActivity activity = Robolectric.buildActivity(MyBillActivity.class, intent).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_my_bill);
        // Any item means the list has loaded; the exact count is checked next.
        await(() -> bills.getAdapter().getItemCount() > 0);
        // two month headers, each followed by its bills
        assertEquals(5, bills.getAdapter().getItemCount());
        // findViewById returns the first matching view, here the top header's month and totals.
        assertEquals("2026年12月", text(activity, R.id.tv_name));
        assertEquals("支出¥100.00    收入¥36.00", text(activity, R.id.tv_in_and_out));
        // The first page is requested with an empty Time filter and 20 per page.
        assertTrue(log.toString().contains("GET /ShopGoodsAddress/pgs/api/Wallet/Bill?Page=1&Time=&Limit=20"));
    }

    @Test
    public void aWithdrawalsDetailsShowItsAmountsAndItsProgress() throws Exception {
        serve("wallet");
        // The bill is chosen by its id extra; path is passed as an int here.
        Intent intent = new Intent().putExtra("id", "b-2").putExtra("path", 1);
        BillDetailsActivity activity = Robolectric.buildActivity(BillDetailsActivity.class, intent).setup().get();
        // The detail fields fill after loading, so the test waits for tv_info to be non-empty.
        await(() -> text(activity, R.id.tv_info).length() > 0);
        assertEquals("提现", text(activity, R.id.tv_info));
        assertEquals("99.40", text(activity, R.id.tv_value2));
        // For this withdrawal the ll_lay1 block is shown.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_lay1).getVisibility());
        assertEquals("处理中", text(activity, R.id.tv_info2));
        assertEquals("预计1-3个工作日到账", text(activity, R.id.tv_info2_tip));
    }
}
