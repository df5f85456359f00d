/*
 * Puts the drawer sort template into the app's goods-list settings, opens the category screen
 * through OpenGoodSortImpl with a menu name, and checks the drawer categories, the expanded menu
 * and per-category goods loading. goodsRequests counts goods-list requests in the server log, so
 * the test can check that each category's goods load only once. The template entry is removed in
 * finally so the change does not outlive the test.
 */
package com.jh.qgp.goodssort;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.jh.common.app.application.AppSystem;
import com.jh.goodslisttemplate.constants.TemplateConstants;
import com.jh.qgp.ShopServer;
import com.jh.qgp.goodssort.activity.GoodsCategoryActivity;
import com.jh.qgp.goodssort.dto.BaseCategorySDTO;
import com.jh.qgp.goodssort.impl.OpenGoodSortImpl;
import com.pelmedor.commonlib.qgpgoodssortcomponent.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GoodsSortDrawerTest {
    @Rule
    public final ShopServer server = new ShopServer("goods-sort-drawer");

    private static String name(ListView list, int position) {
        // Reads the category DTO behind a row of the left list.
        return ((BaseCategorySDTO) list.getAdapter().getItem(position)).getName();
    }

    private int goodsRequests() {
        // Splitting with limit -1 yields one more piece than there are occurrences, so length
        // minus one counts requests to the goods endpoint.
        return server.log().split("api/Shop/Commodities", -1).length - 1;
    }

    @Test
    public void aBuildWithTheDrawerSortOpensTheMenusCategoryExpandedAndLoadsEachCategorysGoodsOnce() throws Exception {
        // the app's goods list template settings (assets/goodslisttemplate.xml) of a build that picks the drawer sort
        Map<String, String> templates = AppSystem.getInstance().readXMLListFromAssets("goodslisttemplate.xml", "item");
        templates.put(TemplateConstants.SORTTEMPLATE, TemplateConstants.SORTTEMPLATEDRAWER);
        try {
            Activity home = Robolectric.buildActivity(Activity.class).setup().get();
            new OpenGoodSortImpl().openGoodSortActivity(home, "乳饮");
            Intent intent = shadowOf(home).getNextStartedActivity();
            GoodsCategoryActivity activity = Robolectric.buildActivity(GoodsCategoryActivity.class, intent).setup().get();

            ListView left = activity.findViewById(R.id.qgp_sort_left_list);
            ListView goods = activity.findViewById(R.id.qgp_sort_right_list);
            await(() -> goods.getAdapter().getCount() > 0);
            assertTrue(server.log().contains("api/Category/GetDrawerCategories?appId="));
            // The left list starts with five rows and the named category at index 2, and the first
            // goods request carries c2.
            assertEquals(5, left.getAdapter().getCount());
            assertEquals("鲜牛奶", name(left, 2));
            assertTrue(server.log().contains("\"categoryId\":\"c2\""));

            // Clicking row 4 reduces the list to three rows and makes the second goods request,
            // for c3.
            left.performItemClick(null, 4, 4);
            assertEquals(3, left.getAdapter().getCount());
            await(() -> goodsRequests() == 2);
            assertTrue(server.log().contains("\"categoryId\":\"c3\""));

            // Clicking row 1 brings the earlier rows back. The count staying at two shows that
            // c2's goods are not requested again.
            left.performItemClick(null, 1, 1);
            assertEquals("鲜牛奶", name(left, 2));
            assertEquals(2, goodsRequests());
        } finally {
            templates.remove(TemplateConstants.SORTTEMPLATE);
        }
    }
}
