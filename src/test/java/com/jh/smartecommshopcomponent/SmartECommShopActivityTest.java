/*
 * Covers the shop page and its category page against a ShopServer rule. open switches the served
 * folder and then builds the shop screen from an intent carrying a shop id. Setting the folder
 * first means the screen's first requests receive that data. The first test logs in from a stored
 * user response before opening and then follows the shop. The classify test reaches the category
 * screen through the intent the shop page starts.
 */
package com.jh.smartecommshopcomponent;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.common.login.ILoginService;
import com.jh.smartecommshopcomponent.ui.activitys.SmartECommShopActivity;
import com.jh.smartecommshopcomponent.ui.activitys.SmartECommShopClassifyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class SmartECommShopActivityTest {
    @Rule
    public final ShopServer server = new ShopServer("shop");

    /**
     * data is a folder name under the ecommerce resources, and shopId is passed to the screen as
     * an extra.
     */
    private SmartECommShopActivity open(String data, String shopId) throws Exception {
        server.serve("src/test/resources/ecommerce/" + data);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmartECommShopActivity.class).putExtra("shopId", shopId);
        return Robolectric.buildActivity(SmartECommShopActivity.class, intent).setup().get();
    }

    private static String text(SmartECommShopActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void shopShowsItsHeaderGoodsAndFollowsOnTap() throws Exception {
        // Logs in from the stored user response file before the shop opens.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        SmartECommShopActivity activity = open("shop", "shop001");
        RecyclerView goods = activity.findViewById(R.id.rv_list);
        // Both the goods list and the header name must be filled before any text is read.
        await(() -> goods.getAdapter().getItemCount() == 2 && text(activity, R.id.tv_shop_name).length() > 0);
        assertEquals("惠民生鲜超市", text(activity, R.id.tv_shop_name));
        assertEquals("2万人已关注", text(activity, R.id.tv_concerned_des));
        // The follow label starts in its not-followed form.
        assertEquals("关注", text(activity, R.id.tv_select_concerned));

        // The new label after the tap is awaited rather than asserted at once.
        activity.findViewById(R.id.tv_select_concerned).performClick();
        await(() -> text(activity, R.id.tv_select_concerned).equals("已关注"));
    }

    @Test
    public void shopWithoutGoodsShowsTheEmptyRow() throws Exception {
        SmartECommShopActivity activity = open("shop-empty", "shop002");
        RecyclerView goods = activity.findViewById(R.id.rv_list);
        // An empty shop yields a single child row holding the empty text view.
        await(() -> goods.getChildCount() == 1 && goods.findViewById(R.id.tv_empty_text) != null);
        assertEquals("抱歉，没有找到商品", ((TextView) goods.findViewById(R.id.tv_empty_text)).getText().toString());
    }

    @Test
    public void classifyShowsTheShopsCategoriesOpened() throws Exception {
        SmartECommShopActivity shop = open("shop", "shop001");
        // The classify icon starts the category screen with the same shop id, and the test builds
        // that screen from the captured intent.
        shop.findViewById(R.id.iv_classify1).performClick();
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals("shop001", next.getStringExtra("shopId"));
        SmartECommShopClassifyActivity activity = Robolectric.buildActivity(SmartECommShopClassifyActivity.class, next).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_list);
        // All five rows must be laid out as children, because the assertions index them with
        // getChildAt.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5 && rows.getChildCount() == 5);
        assertEquals("生鲜果蔬", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_classify_name)).getText().toString());
        assertEquals("新鲜蔬菜", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_classify_name)).getText().toString());
        assertEquals("粮油调味", ((TextView) rows.getChildAt(3).findViewById(R.id.tv_classify_name)).getText().toString());

        // Tapping a category row shows a toast.
        rows.getChildAt(1).performClick();
        assertEquals("暂不支持功能", ShadowToast.getTextOfLatestToast());
    }
}
