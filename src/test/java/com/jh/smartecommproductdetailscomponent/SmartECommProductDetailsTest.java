/*
 * Checks the product details screen against served folders. open starts a StubServer over one or
 * more folders, launches the screen for a fixed product and sku, and waits until the bottom bar
 * becomes visible. The tests read the fields after that point. The second test passes a partner
 * folder together with the base details folder.
 */
package com.jh.smartecommproductdetailscomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jh.bjygcy_01.R;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class SmartECommProductDetailsTest {
    private StubServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves the folders, opens the apple's 5斤 sku and waits for the bottom bar that the loaded details show. */
    private SmartECommProductDetailsActivity open(File... data) throws Exception {
        // The varargs folders go to the server together. The server is kept in the field so
        // teardown can stop it.
        server = new StubServer(data, StubServer.appPort(), new PrintStream(new ByteArrayOutputStream(), true)).start();
        // The product and sku ids have to match the served data, which the assertions below depend
        // on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartECommProductDetailsActivity.class)
                .putExtra("productId", "p-apple").putExtra("skuId", "sku-apple-5");
        SmartECommProductDetailsActivity activity = Robolectric.buildActivity(SmartECommProductDetailsActivity.class, intent).setup().get();
        View bottom = activity.findViewById(R.id.ll_bottom);
        // Allows 30 seconds. Each pass idles the main looper and sleeps 50 ms, and the loop fails
        // the test once the deadline passes.
        long end = System.currentTimeMillis() + 30000;
        while (bottom.getVisibility() != View.VISIBLE) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    @Test
    public void detailsShowTheChosenSkuTheSaleAreaAndTheGoodShare() throws Exception {
        SmartECommProductDetailsActivity activity = open(new File("src/test/resources/ecommerce/details"));
        // The selected line pairs the chosen sku's spec with a quantity of one.
        assertEquals("5斤装,1件", ((TextView) activity.findViewById(R.id.tv_selected_info)).getText().toString());
        // The price is expected with a currency sign and one decimal place.
        assertEquals("¥29.9", ((TextView) activity.findViewById(R.id.mv_good_price)).getText().toString());
        assertEquals("北京、河北", ((TextView) activity.findViewById(R.id.tv_sale_area)).getText().toString());
        assertEquals("77%好评", ((TextView) activity.findViewById(R.id.tv_comment_score)).getText().toString());
    }

    @Test
    public void partnerTitleWithoutAmountIsShownAsItIs() throws Exception {
        SmartECommProductDetailsActivity activity = open(new File("src/test/resources/ecommerce/details-partner"),
                new File("src/test/resources/ecommerce/details"));
        // With the partner data served, the title text is shown unchanged.
        assertEquals("分享赚佣金", ((TextView) activity.findViewById(R.id.tv_partner)).getText().toString());
    }
}
