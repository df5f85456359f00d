/*
 * Drives the goods search screens against a stub shop server that answers from its goods-search
 * data. The first test waits for the hot words, types a word and checks the suggestion list. It
 * then presses search and checks that the results screen is started with that word and that the
 * word is added to the history. The second test opens the results screen directly and checks the
 * listed goods and the query that was sent. It then taps a sort option and opens a product's
 * details. await is used wherever the screen loads data from the server.
 */
package com.syvimex.search;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.qgp.ShopServer;
import com.jh.smartecommproductdetailscomponent.ui.activitys.SmartECommProductDetailsActivity;
import com.syvimex.search.activity.GoodsSearchResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {
    /**
     * As a JUnit rule, the server is set up before each test and torn down after it, and the tests
     * read its request log through log().
     */
    @Rule
    public final ShopServer server = new ShopServer("goods-search");

    @Test
    public void aSearchedWordIsKeptAndOpensTheResults() throws Exception {
        GoodsSearchActivity activity = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        ViewGroup hot = activity.findViewById(R.id.tl_goods_search_hot);
        // Three children are expected once the hot words from the server are in place.
        await(() -> hot.getChildCount() == 3);
        EditText search = activity.findViewById(R.id.et_goods_search);
        search.setText("苹果");
        ListView suggestions = activity.findViewById(R.id.lv_goods_search_result_lists);
        // Setting the text is enough to start the suggestion lookup, and two matches are expected
        // for this word.
        await(() -> suggestions.getAdapter().getCount() == 2);
        assertEquals("红富士苹果 5斤装", suggestions.getAdapter().getItem(0));

        // This stands for the keyboard's search key, which should both start the results screen
        // and record the word in the history.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsSearchResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("苹果", next.getStringExtra("searchText"));
        // After one search, the history section is shown and holds exactly one entry.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_goods_search_historyRecord).getVisibility());
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.tl_goods_search_history)).getChildCount());
    }

    @Test
    public void resultsListTheGoodsFoundSortAndOpenTheDetails() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsSearchResultActivity.class).putExtra("searchText", "苹果");
        GoodsSearchResultActivity activity = Robolectric.buildActivity(GoodsSearchResultActivity.class, intent).setup().get();
        ViewGroup frame = activity.findViewById(R.id.fl_goods_search_result);
        // A goods name view appears in the frame only after the results have arrived and a row has
        // been inflated.
        await(() -> frame.findViewById(R.id.tv_template_goods_name) != null);
        // The path takes the goods list as the third child of the frame's first child; the sort
        // bar tapped below is the first.
        RecyclerView goods = (RecyclerView) ((ViewGroup) frame.getChildAt(0)).getChildAt(2);
        assertEquals(2, goods.getChildCount());
        assertEquals("苹果汁 1L", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_template_goods_name)).getText().toString());
        // The query is sent as URL-encoded JSON, and this checks that its key field carries the
        // searched word.
        assertTrue(server.log().contains("Search/Goods?json=") && server.log().contains("%22key%22%3A%22%E8%8B%B9%E6%9E%9C%22"));

        ((ViewGroup) ((ViewGroup) frame.getChildAt(0)).getChildAt(0)).getChildAt(2).performClick();
        await(() -> server.log().contains("%22sortingField%22%3A3%2C%22sortingDirection%22%3A0"));

        goods.getChildAt(0).performClick();
        // The intent is read from the application's shadow, which records activities started
        // through any context of the app.
        Intent details = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SmartECommProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // This is the product id of the first row in the server's data.
        assertEquals("p-apple", details.getStringExtra("productId"));
    }
}
