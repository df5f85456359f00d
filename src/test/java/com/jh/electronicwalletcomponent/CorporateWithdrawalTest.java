/*
 * Opens the withdrawal screen on the wallet fixtures and follows one withdrawal. The available
 * amount and the masked account load, and typing 300 shows the amount in words. Requesting a code
 * sends the bound mobile number, and submitting with a code opens the result screen for the new
 * withdrawal id. The log must show the amount as 300.0 and the code 123456.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.ui.CorporateWithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CorporateWithdrawalTest extends WalletServer {

    @Test
    public void theStoresWithdrawalSendsAmountAndCodeAndOpensTheResult() throws Exception {
        serve("wallet");
        CorporateWithdrawalActivity activity = Robolectric.buildActivity(CorporateWithdrawalActivity.class).setup().get();
        TextView canPrice = activity.findViewById(R.id.tv_can_price);
        // The available amount must load before anything is typed, because the checks below rely
        // on the loaded account.
        await(() -> "8000.00".equals(canPrice.getText().toString()));
        assertEquals("支付宝(139****5678)", ((TextView) activity.findViewById(R.id.tv_withdrawal_account)).getText().toString());

        ((EditText) activity.findViewById(R.id.edt_price)).setText("300");
        // Typing 300 shows the amount in Chinese capital numerals, after a bar prefix.
        assertEquals("| 叁佰元整", ((TextView) activity.findViewById(R.id.tv_amount)).getText().toString());
        activity.findViewById(R.id.tv_get_code).performClick();
        // The code request carries the full number behind the masked 139****5678.
        await(() -> log.toString().contains("\"mobile\":\"13912345678\""));
        ((EditText) activity.findViewById(R.id.edt_code)).setText("123456");
        activity.findViewById(R.id.btn_sure).performClick();

        // A successful submit starts the result screen, which is given the id w-2001.
        Intent result = awaitStarted(activity);
        assertEquals("w-2001", result.getStringExtra("id"));
        assertTrue(log.toString().contains("\"amount\":300.0"));
        assertTrue(log.toString().contains("\"verifyCode\":\"123456\""));
    }
}
