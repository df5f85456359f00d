/*
 * Walks the withdrawal screen from a chosen amount to a submitted application, against the wallet
 * folder. confirmFirstAmount brings both tests to the same point: the balance is shown, Alipay and
 * the first amount are chosen, the verification request has been sent and the confirmation dialog
 * is open. From there one test completes the form in the dialog and the other switches to another
 * account on a separate screen. Both end on the result screen for the same withdrawal id.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.electronicwalletcomponent.ui.ModifyAccountActivity;
import com.jh.electronicwalletcomponent.ui.WithdrawalActivity;
import com.jh.electronicwalletcomponent.ui.WithdrawalResultActivity;
import com.jh.electronicwalletcomponent.views.WithdrawalSureDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalTest extends WalletServer {

    /** Opens the withdrawal, picks Alipay and the first amount (100) and confirms it. */
    private Dialog confirmFirstAmount(WithdrawalActivity activity) throws Exception {
        TextView balance = activity.findViewById(R.id.tv_price);
        // Waits for the served balance before any click.
        await(() -> "1200.50".equals(balance.getText().toString()));
        // Confirming with no amount chosen only toasts.
        activity.findViewById(R.id.btn_sure).performClick();
        assertEquals("请选择提现金额", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ll_alipay).performClick();
        BaseQuickAdapter amounts = (BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.rl_amount)).getAdapter();
        assertEquals(3, amounts.getItemCount());
        // Invokes the item listener for position 0 directly, since the amount list has no laid-out
        // rows.
        amounts.getOnItemClickListener().onItemClick(amounts, null, 0);
        // An amount of 100 shows 99.4 arriving, so 0.6 is held back for this mode.
        assertEquals("99.4元", ((TextView) activity.findViewById(R.id.tv_arrival_price)).getText().toString());
        activity.findViewById(R.id.btn_sure).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof WithdrawalSureDialog);
        // The verify request carries the account, the paymentMode sent after picking Alipay (20)
        // and the whole amount, not the arrival figure.
        assertTrue(log.toString().contains("WithdrawTransaction/Verify?walletAccountId=wa-1001&paymentMode=20&amount=100"));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAlipayWithdrawalNeedsTheNameAndOpensItsResult() throws Exception {
        serve("wallet");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        Dialog dialog = confirmFirstAmount(activity);

        // Submitting with the name field empty is rejected with a toast.
        dialog.findViewById(R.id.btn_sure).performClick();
        assertEquals("请输入名字", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.edt_name)).setText("张三");
        dialog.findViewById(R.id.btn_sure).performClick();
        Intent result = awaitStarted(activity);
        assertEquals(WithdrawalResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("w-2001", result.getStringExtra("id"));
        String body = log.toString();
        // The application body carries the typed name, the account from the served data and the
        // arrival amount 99.4 as a string.
        assertTrue(body.contains("\"tpName\":\"张三\""));
        assertTrue(body.contains("\"tpAccount\":\"13812345678\""));
        assertTrue(body.contains("\"realAmount\":\"99.4\""));
    }

    @Test
    public void anotherAccountTakesTheAmountAlongAndIsRefusedWithoutAName() throws Exception {
        serve("wallet");
        WithdrawalActivity activity = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        confirmFirstAmount(activity).findViewById(R.id.btn_modify_account).performClick();
        Intent modify = awaitStarted(activity);
        assertEquals(ModifyAccountActivity.class.getName(), modify.getComponent().getClassName());

        ModifyAccountActivity account = Robolectric.buildActivity(ModifyAccountActivity.class, modify).setup().get();
        account.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写支付宝真实姓名", ShadowToast.getTextOfLatestToast());
        // An incomplete form sends no application request.
        assertFalse(log.toString().contains("WithdrawalApply"));
        ((EditText) account.findViewById(R.id.edt_name)).setText("李四");
        ((EditText) account.findViewById(R.id.edt_account)).setText("13912345678");
        account.findViewById(R.id.btn_sure).performClick();
        Intent result = awaitStarted(account);
        assertEquals("w-2001", result.getStringExtra("id"));
        assertTrue(log.toString().contains("\"tpAccount\":\"13912345678\""));
        // The amount chosen on the withdrawal screen travels to this screen and into its request
        // as "100".
        assertTrue(log.toString().contains("\"amount\":\"100\""));
    }
}
