/*
 * Walks the store-chain flow for store-1. The chain screen loads its current store, and the
 * add-subsidiary button opens the search screen. An empty search is refused with a toast, a name
 * search lists matches, select-all picks them and the dialog confirms the join. Results are
 * checked through visible texts, the search screen's activity result and the logged requests.
 * Those requests must name the chain list call, the store with its office type, and both bound
 * stores in order.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jh.einfo.settledIn.activity.StoreChainInitalActivtiy;
import com.jh.einfo.settledIn.activity.StoreChainSearchActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class StoreChainTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void theStoresFoundAreAddedAsSubsidiaries() throws Exception {
        server = Screens.serve("chain", log);
        Screens.login();
        Activity chain = Robolectric.buildActivity(StoreChainInitalActivtiy.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreChainInitalActivtiy.class).putExtra("storeId", "store-1"))
                .setup().get();
        // The current store's name shows only once the chain data has arrived, so the tap waits
        // for it first.
        Screens.await(() -> Screens.text(chain.getWindow().getDecorView(), "东城小厨(王府井店)") != null);
        Screens.tap(chain.getWindow().getDecorView(), "添加子公司");

        // Robolectric records the started intent without launching it, so the test builds the
        // search activity from that intent itself.
        Intent opened = shadowOf(chain).getNextStartedActivity();
        assertEquals(StoreChainSearchActivity.class.getName(), opened.getComponent().getClassName());
        Activity search = Robolectric.buildActivity(StoreChainSearchActivity.class, opened).setup().get();
        View root = search.getWindow().getDecorView();
        EditText field = search.findViewById(R.id.et_store_chain_search);
        // Firing the search action while the field is still empty must be refused with a toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入企业名称或社会信用代码", ShadowToast.getTextOfLatestToast());

        field.setText("东城小厨");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search is done once the second matching store is listed.
        Screens.await(() -> Screens.text(root, "东城小厨(东直门店)") != null);
        // Select-all picks every listed result; the two stubbed stores give the count 2 in the
        // text checked next.
        root.findViewById(R.id.iv_search_all).performClick();
        assertTrue(Screens.text(root, "已选择2个企业") != null);
        Screens.tap(root, "确定加入");
        // The join goes out only after the dialog's own confirm button is tapped.
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "加入");
        Screens.await(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        assertTrue(log.toString(), log.toString().contains("getFirmChainList {"));
        // The request carries the store from the launch extra and OfficeType 1.
        assertTrue(log.toString(), log.toString().contains("\"StoreId\":\"store-1\",\"OfficeType\":1,"));
        // BindList follows the list order, store-201 before store-202, each with its company name.
        assertTrue(log.toString(), log.toString().contains(
                "\"BindList\":[{\"BindId\":\"store-201\",\"CompanyName\":\"东城小厨(崇文门店)\"},{\"BindId\":\"store-202\",\"CompanyName\":\"东城小厨(东直门店)\"}]"));
    }
}
