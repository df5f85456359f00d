/*
 * Exercises the corporate wallet screens against the wallet fixtures served through WalletServer.
 * It covers the wallet summary, the path for changing the bound phone and the binding of the
 * withdrawal account. Each test starts from open(), which serves the fixtures and waits for the
 * company name to load. From there it follows the intents each screen starts by building them into
 * the next activity. Local input checks are asserted through toasts, and accepted submissions
 * through the request log inherited from WalletServer.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jh.electronicwalletcomponent.ui.BindOrCheckPhoneActivity;
import com.jh.electronicwalletcomponent.ui.BindWithdrawalAccountActivity;
import com.jh.electronicwalletcomponent.ui.CorporateWalletActivity;
import com.jh.electronicwalletcomponent.ui.ModifyPhoneActivity;
import com.jh.electronicwalletcomponent.ui.SetPhoneResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CorporateWalletTest extends WalletServer {

    /**
     * Casts the view with this id to TextView and returns its shown text as a String.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits for a non-empty company name as the sign that the wallet data has arrived.
     */
    private CorporateWalletActivity open() throws Exception {
        serve("wallet");
        CorporateWalletActivity activity = Robolectric.buildActivity(CorporateWalletActivity.class).setup().get();
        await(() -> text(activity, R.id.tv_corporate_name).length() > 0);
        return activity;
    }

    @Test
    public void theStoresWalletShowsItsMoneyWithThePhoneAndAccountMasked() throws Exception {
        CorporateWalletActivity activity = open();
        assertEquals("8650.00", text(activity, R.id.tv_price));
        // Phone numbers keep the first three and last four digits, with the middle four masked.
        assertEquals("139****5678", text(activity, R.id.tv_phone));
        assertEquals("支付宝（139****5678)", text(activity, R.id.tv_account));
    }

    @Test
    public void theSetPhoneIsVerifiedByACodeOfSixDigitsBeforeItIsChanged() throws Exception {
        CorporateWalletActivity wallet = open();
        wallet.findViewById(R.id.rl_bind_phone).performClick();
        // awaitStarted yields the intent the wallet screen started, which the test builds into the
        // next screen.
        Intent result = awaitStarted(wallet);
        SetPhoneResultActivity set = Robolectric.buildActivity(SetPhoneResultActivity.class, result).setup().get();
        assertEquals("已绑定手机号：139****5678", text(set, R.id.tv_phone));
        set.findViewById(R.id.btn_sure).performClick();

        BindOrCheckPhoneActivity check = Robolectric.buildActivity(BindOrCheckPhoneActivity.class, awaitStarted(set)).setup().get();
        // The check screen shows the bound phone masked, so only the code is entered.
        assertEquals("139****5678", text(check, R.id.edt_name));
        ((EditText) check.findViewById(R.id.edt_code)).setText("123");
        // A three-digit code is refused locally with a toast; the six-digit code below passes.
        check.findViewById(R.id.btn_sure).performClick();
        assertEquals("验证码不合法", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.edt_code)).setText("123456");
        check.findViewById(R.id.btn_sure).performClick();
        // An accepted code leads on to the modify screen.
        assertEquals(ModifyPhoneActivity.class.getName(), awaitStarted(check).getComponent().getClassName());
        // The code was sent to VerifyCodeUpdatePhone before the modify screen opened.
        assertTrue(log.toString().contains("POST /ShopGoodsAddress/pgs/api/EnterpriseWallet/VerifyCodeUpdatePhone"));
    }

    @Test
    public void theWithdrawalAccountIsBoundOnlyWithANameAnAccountAndACode() throws Exception {
        CorporateWalletActivity wallet = open();
        wallet.findViewById(R.id.rl_bind_account).performClick();
        BindWithdrawalAccountActivity bind = Robolectric.buildActivity(BindWithdrawalAccountActivity.class, awaitStarted(wallet)).setup().get();
        EditText name = bind.findViewById(R.id.edt_name);
        EditText account = bind.findViewById(R.id.edt_account);
        name.setText("");
        // An empty real name is refused first, before the account is looked at.
        bind.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写支付宝真实姓名", ShadowToast.getTextOfLatestToast());
        name.setText("李四");
        account.setText("12345");
        // 12345 is refused as an account, while 13912345678 below is accepted.
        bind.findViewById(R.id.btn_sure).performClick();
        assertEquals("请填写支付宝正确账号", ShadowToast.getTextOfLatestToast());

        account.setText("13912345678");
        ((EditText) bind.findViewById(R.id.edt_code)).setText("123456");
        bind.findViewById(R.id.btn_sure).performClick();
        // Binding is asynchronous, so the test waits for the success toast before checking that
        // the name was sent.
        await(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString().contains("\"alipayName\":\"李四\""));
    }
}
