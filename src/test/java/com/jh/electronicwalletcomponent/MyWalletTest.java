/*
 * Drives the wallet home screen against the local server and checks what it shows from the served
 * data. The first test loads the wallet folder alone and follows the withdrawal button to its
 * screen. The second lists the closed folder ahead of wallet, so its answers win for the paths it
 * holds, and expects the withdrawal row hidden and a maintenance toast instead of a new screen.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.electronicwalletcomponent.ui.MyWalletActivity;
import com.jh.electronicwalletcomponent.ui.WithdrawalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWalletTest extends WalletServer {

    /**
     * Reads a TextView's current text by id; the cast fails if the id names another kind of view.
     */
    private static String text(MyWalletActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theWalletShowsItsMoneyAndButtonsAndACertifiedUserGoesOnToTheWithdrawal() throws Exception {
        serve("wallet");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The account loads asynchronously, so the name field stays empty until the answer is
        // bound.
        await(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("张三(138****5678)", text(activity, R.id.tv_name));
        assertEquals("¥1200.50", text(activity, R.id.tv_can_use_value));
        assertEquals("¥68.00", text(activity, R.id.tv_lock_use_value));
        RecyclerView buttons = activity.findViewById(R.id.rv_list);
        await(() -> buttons.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.btn_withdrawal).performClick();
        assertEquals(WithdrawalActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
    }

    @Test
    public void aWalletWithoutWithdrawalHidesItAndAnswersMaintenance() throws Exception {
        serve("closed", "wallet");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        await(() -> text(activity, R.id.tv_name).length() > 0);
        assertEquals("张三", text(activity, R.id.tv_name));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_withdrawal).getVisibility());

        activity.findViewById(R.id.btn_withdrawal).performClick();
        assertEquals("维护中，请稍后再试~", ShadowToast.getTextOfLatestToast());
    }
}
