/*
 * Follows two recharge paths through to payment: an amount typed on the recharge screen, and an
 * offer chosen on the discount screen. Each screen starts the next one by intent, so the tests
 * take the intent that was started and build the next activity from it by hand. pay then picks
 * Alipay, pays and builds the result screen from its intent. The request bodies in the server log
 * show what was ordered.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.electronicwalletcomponent.ui.PaymentActivity;
import com.jh.electronicwalletcomponent.ui.RechargeActivity;
import com.jh.electronicwalletcomponent.ui.RechargeDiscountActivity;
import com.jh.electronicwalletcomponent.ui.RechargeResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeTest extends WalletServer {

    /** Pays on the payment screen that the intent opens and returns the result screen. */
    private RechargeResultActivity pay(Intent payment) throws Exception {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class, payment).setup().get();
        // Alipay is selected first; the result screen later names this mode.
        activity.findViewById(R.id.ll_ali).performClick();
        activity.findViewById(R.id.btn_sure_pay).performClick();
        Intent result = awaitStarted(activity);
        return Robolectric.buildActivity(RechargeResultActivity.class, result).setup().get();
    }

    @Test
    public void theStoresRechargeNeedsAnAmountAndThePaymentStaysUnpaid() throws Exception {
        serve("wallet");
        Intent intent = new Intent().putExtra("account", "阳光餐厅").putExtra("can_price", "¥8000.00")
                .putExtra("walletAccountId", "ew-5001");
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        // Pressing next with the field empty only toasts and starts nothing, so the later
        // awaitStarted sees just the second press.
        recharge.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.edt_price)).setText("200");
        recharge.findViewById(R.id.btn_next).performClick();

        RechargeResultActivity result = pay(awaitStarted(recharge));
        // The typed text 200 reaches the request as the number 200.0.
        assertTrue(log.toString().contains("\"money\":200.0"));
        // With the wallet folder the payment does not succeed, so the result screen shows the
        // failure text while still naming the chosen mode.
        assertEquals("充值失败", ((TextView) result.findViewById(R.id.tv_pay_tip)).getText().toString());
        assertEquals("支付宝支付", ((TextView) result.findViewById(R.id.tv_pay_mode)).getText().toString());
    }

    @Test
    public void aChosenRechargeActivityIsOrderedWithItsId() throws Exception {
        serve("wallet");
        Intent intent = new Intent().putExtra("account", "张三").putExtra("walletAccountId", "wa-1001");
        RechargeDiscountActivity discounts = Robolectric.buildActivity(RechargeDiscountActivity.class, intent).setup().get();
        RecyclerView list = discounts.findViewById(R.id.rv_list);
        await(() -> list.getAdapter().getItemCount() == 2);
        // Confirm stays disabled until an offer is picked.
        assertFalse(discounts.findViewById(R.id.tv_sure).isEnabled());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Calls the item listener directly for position 0 with no view, since the list has not
        // been laid out.
        adapter.getOnItemClickListener().onItemClick(adapter, null, 0);
        assertTrue(discounts.findViewById(R.id.tv_sure).isEnabled());
        discounts.findViewById(R.id.tv_sure).performClick();

        pay(awaitStarted(discounts));
        assertTrue(log.toString().contains("\"activityId\":\"ra-1\""));
        assertTrue(log.toString().contains("\"money\":100.0"));
    }
}
