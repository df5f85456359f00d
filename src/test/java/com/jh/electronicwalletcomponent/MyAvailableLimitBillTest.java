/*
 * Opens the available-limit bill screen on the wallet fixtures with the path extra put as the
 * string "1". It waits for three bills and the holder line, then checks that the first page was
 * requested. Last, it checks that the transfer button opens the points-to-wallet screen.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.electronicwalletcomponent.ui.MyAvailableLimitBillActivity;
import com.jh.electronicwalletcomponent.ui.PointsToWalletTransferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyAvailableLimitBillTest extends WalletServer {

    @Test
    public void theLimitShowsItsHolderBalanceAndBillsAndLeadsToThePointsTransfer() throws Exception {
        serve("wallet");
        Intent intent = new Intent().putExtra("path", "1");
        MyAvailableLimitBillActivity activity = Robolectric.buildActivity(MyAvailableLimitBillActivity.class, intent).setup().get();
        RecyclerView bills = activity.findViewById(R.id.rv_my_bill);
        // The list counts 3 once the first page of bills has arrived.
        await(() -> bills.getAdapter().getItemCount() == 3);
        TextView holder = activity.findViewById(R.id.tv_name_and_phone);
        // The holder line fills separately from the list, so it gets its own wait.
        await(() -> holder.getText().length() > 0);
        assertTrue(holder.getText().toString().startsWith("张三"));
        // The first bill request asks for page 1.
        assertTrue(log.toString().contains("GET /ShopGoodsAddress/oap/api/Exchange/Bill?page=1"));

        activity.findViewById(R.id.tv_transfer_wallet).performClick();
        // The transfer button opens the points-to-wallet screen by intent.
        assertEquals(PointsToWalletTransferActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }
}
