/*
 * Exercises live-component screens reached from other parts, with a LiveServer JUnit rule serving
 * canned answers and recording requests. Two tests build the map's store card through
 * MapCommonViewUtils, wait for its content, and then follow the licence section's more link or
 * switch the play area's page. Two more drive the purchase-check path. A message packet goes to
 * PurchaseCheckHandler, its row in the message list opens the commodity input for a result, and
 * the input either sends the record and finishes or, on a refusal, stays open.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.amapcomponent.supermap.utils.MapCommonViewUtils;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.live.LiveServer;
import com.jh.live.activitys.CommonAreaActivity;
import com.jh.live.message.PurchaseCheckHandler;
import com.jh.live.message.ui.PurchaseMessageListActivity;
import com.jh.live.purchase.ui.activities.CommodityInputActivity;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/**
 * The live component's inlet (LiveCom/IStartLiveInterface) as other parts call it: the map's store card is the
 * store's page, whose licence section's 更多 opens that section's own page; a purchase check notice opens the
 * commodity input, which sends the purchase record.
 */
@RunWith(RobolectricTestRunner.class)
public class StartLiveImplTest {
    /**
     * Serves the named resource folder; tests switch to another folder with serve and read the
     * request log with log.
     */
    @Rule
    public LiveServer server = new LiveServer("src/test/resources/live-core/startlive");

    /**
     * Returns a one-slot array rather than the view because the card arrives later through the
     * callback; the slot stays null until then. The callback also makes the card the activity's
     * content so it sits in a window.
     */
    private static View[] storeCard(Activity map) {
        final View[] card = new View[1];
        MapCommonViewUtils.getStoreDetailView(map, "阳光小厨", "", "s-1", 0, 1, 1, "op-1", "shop-1", view -> {
            card[0] = view;
            map.setContentView(view);
        });
        return card;
    }

    @Test
    public void theMapsStoreCardIsTheStoresPageWhoseMoreOpensTheSectionsPage() throws Exception {
        Activity map = Robolectric.buildActivity(Activity.class).setup().get();
        final View[] card = storeCard(map);
        // Waits until the card exists and shows the section title, then checks that a request
        // carried the store id s-1.
        LiveServer.await(() -> card[0] != null && LiveServer.shows(card[0], "阳光餐饮公司证照"));
        assertTrue(server.log().contains("\"storeId\":\"s-1\""));

        // The more link is expected to start the section's own page with config code 90, and that
        // page's request must carry the same code as the string versionType.
        card[0].findViewById(R.id.text_more).performClick();
        Intent more = shadowOf(map).getNextStartedActivity();
        assertEquals(CommonAreaActivity.class.getName(), more.getComponent().getClassName());
        assertEquals(90, more.getIntExtra("configCode", 0));
        CommonAreaActivity page = Robolectric.buildActivity(CommonAreaActivity.class, more).setup().get();
        // The page is built from the captured intent, so it gets exactly the extras the link put
        // there.
        LiveServer.await(() -> LiveServer.shows(page.getWindow().getDecorView(), "营业执照"));
        assertTrue(server.log().contains("\"versionType\":\"90\""));
        assertTrue(LiveServer.shows(page.getWindow().getDecorView(), "责任单位主页"));
    }

    @Test
    public void theCameraShownInTheStoreCardsPlayAreaIsSelectedInItsCameraList() throws Exception {
        // This folder supplies two cameras, so the wait below holds until the camera list has
        // both.
        server.serve("src/test/resources/live-core/startlive-cameras");
        Activity map = Robolectric.buildActivity(Activity.class).setup().get();
        final View[] card = storeCard(map);
        LiveServer.await(() -> card[0] != null && find(card[0], ViewPager.class) != null
                && ((RecyclerView) card[0].findViewById(R.id.lsd_kitchen_recyclerview)).getAdapter().getItemCount() == 2);
        // Showing play-area page 1 must select the matching entry in the camera list, checked
        // after scrolling that entry into view.
        find(card[0], ViewPager.class).setCurrentItem(1);
        RecyclerView cameras = card[0].findViewById(R.id.lsd_kitchen_recyclerview);
        cameras.scrollToPosition(1);
        // findViewHolderForAdapterPosition returns null until the scrolled row has been laid out,
        // so the wait repeats until it exists.
        LiveServer.await(() -> cameras.findViewHolderForAdapterPosition(1) != null);
        assertTrue(cameras.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * when none matches; the loop condition ends at once for views that are not groups.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aPurchaseCheckOpensTheCommodityInputWhichSendsThePurchaseRecord() throws Exception {
        JHMessage message = new JHMessage();
        message.setContent("{\"title\":\"进货查验未通过\",\"purId\":\"p-7\",\"storeId\":\"s-2\",\"shopId\":\"shop-2\",\"orgId\":\"org-2\"}");
        MessagePacket packet = new MessagePacket();
        packet.setMessages(Collections.singletonList(message));
        // The packet holds one message whose JSON content names the purchase, store, shop and
        // organisation; idling the main looper runs anything the handler posted before the list is
        // opened.
        new PurchaseCheckHandler().handleMessage(packet);
        shadowOf(Looper.getMainLooper()).idle();
        PurchaseMessageListActivity list = Robolectric.buildActivity(PurchaseMessageListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_notity_content);
        // Measuring and laying out the list creates its rows so the first one can be clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(960, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 540, 960);
        rows.getChildAt(0).performClick();
        ShadowActivity.IntentForResult input = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(CommodityInputActivity.class.getName(), input.intent.getComponent().getClassName());
        // The commodity input is started for a result with request code 101.
        assertEquals(101, input.requestCode);

        CommodityInputActivity form = Robolectric.buildActivity(CommodityInputActivity.class, input.intent).setup().get();
        form.findViewById(R.id.btn_commodity_submit).performClick();
        // Submitting with name and count still empty must be refused with a toast.
        assertEquals("请填写商品名称和数量", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.et_commodity_name)).setText("猪肉");
        ((TextView) form.findViewById(R.id.et_commodity_count)).setText("20");
        form.findViewById(R.id.btn_commodity_submit).performClick();
        // After the second submit the form must finish with RESULT_OK, and the request log must
        // hold the purchase and store ids from the message and the commodity name typed into the
        // form.
        LiveServer.await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        String sent = server.log();
        assertTrue(sent.contains("\"purId\":\"p-7\"") && sent.contains("\"storeId\":\"s-2\"") && sent.contains("\"commodityName\":\"猪肉\""));
    }

    @Test
    public void aRefusalWithoutAMessageIsToldAndTheInputStays() throws Exception {
        // This folder answers the submit with a refusal that has no message, so the toast must
        // show the fixed failure text and the form must stay open.
        server.serve("src/test/resources/live-core/startlive-refused");
        // Only the purchase id extra is given, since the form is built directly rather than from a
        // notice row.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommodityInputActivity.class).putExtra("purId", "p-7");
        CommodityInputActivity form = Robolectric.buildActivity(CommodityInputActivity.class, intent).setup().get();
        ((TextView) form.findViewById(R.id.et_commodity_name)).setText("猪肉");
        ((TextView) form.findViewById(R.id.et_commodity_count)).setText("20");
        form.findViewById(R.id.btn_commodity_submit).performClick();
        LiveServer.await(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
