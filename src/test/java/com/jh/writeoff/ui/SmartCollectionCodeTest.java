/*
 * Opens the collection code screen with urlPath 1 and then 2, and checks the title each one picks
 * and that the description extra is shown as given.
 */
package com.jh.writeoff.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.jh.ordermeal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmartCollectionCodeTest {

    /**
     * The intents differ only in urlPath, with an empty qrCodeUrl and the same description, so the
     * two titles can come from urlPath alone.
     */
    private SmartCollectionCodeActivity open(int urlPath) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartCollectionCodeActivity.class)
                .putExtra("urlPath", urlPath).putExtra("qrCodeUrl", "").putExtra("description", "请顾客扫码付款");
        return Robolectric.buildActivity(SmartCollectionCodeActivity.class, intent).setup().get();
    }

    @Test
    public void theCollectionAndThePromotionCodeHaveTheirTitles() {
        SmartCollectionCodeActivity collection = open(1);
        assertEquals("服务员收款码", ((TextView) collection.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("请顾客扫码付款", ((TextView) collection.findViewById(R.id.tv_des)).getText().toString());
        assertEquals("服务员推广码", ((TextView) open(2).findViewById(R.id.tv_title)).getText().toString());
    }
}
