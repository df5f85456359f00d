/*
 * Opens the withdrawal result and withdrawal history screens from intents against the wallet
 * folder and checks the rows each one loads. Both tests read the loaded beans from the adapters'
 * data rather than from row views, so no layout is needed.
 */
package com.jh.electronicwalletcomponent;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.electronicwalletcomponent.bean.WithdrawalHistoryBean;
import com.jh.electronicwalletcomponent.bean.WithdrawalResultBean;
import com.jh.electronicwalletcomponent.ui.WithdrawalHistoryActivity;
import com.jh.electronicwalletcomponent.ui.WithdrawalResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalRecordsTest extends WalletServer {

    @Test
    public void theResultShowsTheWithdrawalsSteps() throws Exception {
        serve("wallet");
        // The extras the screen reads: the withdrawal id and a path of 1.
        Intent intent = new Intent().putExtra("id", "w-2001").putExtra("path", 1);
        WithdrawalResultActivity activity = Robolectric.buildActivity(WithdrawalResultActivity.class, intent).setup().get();
        RecyclerView steps = activity.findViewById(R.id.rv_list);
        // The adapter may not be set until the answer arrives, so it is checked for null before
        // its three steps are counted.
        await(() -> steps.getAdapter() != null && steps.getAdapter().getItemCount() == 3);
        WithdrawalResultBean.DataBean.TipsBean first =
                (WithdrawalResultBean.DataBean.TipsBean) ((BaseQuickAdapter) steps.getAdapter()).getData().get(0);
        assertEquals("提现申请已提交", first.getTitle());
    }

    @Test
    public void theHistoryListsTheWithdrawals() throws Exception {
        serve("wallet");
        Intent intent = new Intent().putExtra("walletAccountId", "wa-1001");
        WithdrawalHistoryActivity activity = Robolectric.buildActivity(WithdrawalHistoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_withdrawal_history);
        await(() -> list.getAdapter().getItemCount() == 2);
        WithdrawalHistoryBean.DataBean.ItemsBean refused =
                (WithdrawalHistoryBean.DataBean.ItemsBean) ((BaseQuickAdapter) list.getAdapter()).getData().get(1);
        assertEquals("账户姓名与实名不一致", refused.getReviewedComment());
    }
}
