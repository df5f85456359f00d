/*
 * Robolectric tests that build each section view of a store page on a plain Activity, let it load
 * from a StubServer serving the live-livegroup resource folder, and then check the shown text,
 * images, visibility, logged requests and the Intents that a tap starts. serve() gives each test a
 * fresh server, page and store model with id s1, and stop() shuts the server afterwards. Loading
 * is asynchronous, so tests poll with await(), which drains the main looper until the view shows
 * its loaded state. Requests the server received are read back from the log buffer to check their
 * URLs and bodies.
 */
package com.jh.live.livegroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.live.livegroup.singleview.LiveGoodsView;
import com.jh.live.livegroup.singleview.LiveStoreCreditLevelView;
import com.jh.live.livegroup.singleview.LiveStoreDetailServiceFacilitiesView;
import com.jh.live.livegroup.singleview.LiveStoreHealthOnlineAreaView;
import com.jh.live.livegroup.singleview.LiveStoreInfoCustomSokuduCornerView;
import com.jh.live.livegroup.singleview.LiveStoreInfoHorizontalNinthView;
import com.jh.live.livegroup.singleview.LiveStoreInformationView;
import com.jh.live.livegroup.singleview.LiveStorePromiseView;
import com.jh.live.livegroup.singleview.LiveStoreRecommendedDishesView;
import com.jh.live.livegroup.singleview.LiveStoreRiskLevelView;
import com.jh.live.livegroup.singleview.LiveStoreSafeView;
import com.jh.live.livegroup.singleview.LiveStoreSunShine;
import com.jh.live.livegroup.singleview.LiveStoreTitleViewNew;
import com.jh.live.livegroup.singleview.LiveStoreViolationListView;
import com.jh.live.livegroup.singleview.ShortVideoView;
import com.jh.common.login.ILoginService;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.stubs.server.StubServer;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.google.gson.Gson;
import com.pelmedor.shortvideointerface.bean.VodVideoResult;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The sections of a store's page, each loading its part of the store from the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveStoreSingleViewsTest {
    /**
     * Built in serve() and shut in stop(), so each test starts against the same served files.
     */
    private StubServer server;
    /**
     * Collects what the server prints through an autoflushing PrintStream. Tests search this text
     * for request paths and bodies. JUnit makes a new test instance for each test, so the buffer
     * only holds the current test's requests.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Activity page;
    /**
     * Store model that most views receive. Its id s1 must appear in the request bodies and URLs
     * that the tests assert.
     */
    private LiveStoreDetailModel store;

    @Before
    public void serve() throws Exception {
        // The File path is relative, so the tests must run with the module directory as the
        // working directory.
        server = new StubServer(new File("src/test/resources/live-livegroup"), StubServer.appPort(), new PrintStream(log, true)).start();
        // setup() takes the Activity through create, start and resume. This gives the views a live
        // Context and gives the test a shadow that records the activities they start.
        page = Robolectric.buildActivity(Activity.class).setup().get();
        store = new LiveStoreDetailModel();
        store.setStoreId("s1");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Loops until done is true, failing the test after 30 s rather than hanging. Each round runs
     * the queued main-looper tasks, so results posted to the main thread get applied, and then
     * sleeps 50 ms so background work can progress.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Throws if the id is missing or is not a TextView. Inside await() that exception fails the
     * test immediately instead of waiting for the timeout.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void informationShowsTheHoursAndFallsBackWhereTheStoreGaveNone() throws Exception {
        // Waits for the hours field to fill, then checks the fallback text of the introduction and
        // that the lsd_iv_evelyn720_click view is disabled.
        LiveStoreInformationView view = new LiveStoreInformationView(page, "s1", -1, 1, 0);
        await(() -> text(view, R.id.lsd_tv_hours).length() > 0);
        assertEquals("09:00-21:00", text(view, R.id.lsd_tv_hours));
        View intro = view.findViewById(R.id.lsd_view_introduction);
        // The introduction is a container, and its first child holds the placeholder text shown
        // when the store gave no introduction.
        assertEquals("暂无简介", ((TextView) ((android.view.ViewGroup) intro).getChildAt(0)).getText().toString());
        assertTrue(!view.findViewById(R.id.lsd_iv_evelyn720_click).isEnabled());
    }

    @Test
    public void creditSunshineShowsTheNewestRecordWithItsDay() throws Exception {
        // The view fetches its data on its own. Once the type field fills, the date and grade
        // fields must come from the same newest record, and the log must show the
        // getSunshineSupervise request.
        LiveStoreSunShine view = new LiveStoreSunShine(page, 1, -1, store, 0, null, null);
        await(() -> text(view, R.id.text_sun_type).length() > 0);
        assertEquals("警告", text(view, R.id.text_sun_type));
        assertEquals("2024-05-20", text(view, R.id.text_sun_date));
        assertEquals("A级", text(view, R.id.text_sun_degree));
        assertTrue(log.toString(), log.toString().contains("StoreDetail/getSunshineSupervise"));
    }

    @Test
    public void riskLevelNamesTheStateByLetterAndOpensTheStoresLevels() throws Exception {
        LiveStoreRiskLevelView view = new LiveStoreRiskLevelView(page, store, -1, 1, null);
        // Polls for the risk suffix, so the assertion runs only on the loaded label.
        await(() -> text(view, R.id.tv_risk_level).contains("风险"));
        // state 3 is the third level, C
        assertEquals("C级风险", text(view, R.id.tv_risk_level));
        // The request body must carry the store id under newStoreInfoId.
        assertTrue(log.toString(), log.toString().contains("{\"newStoreInfoId\":\"s1\"}"));
        // Clicking the root opens the levels screen. The Intent is read from the page's shadow
        // because the view starts it through the page Context, and it must carry s1 as storeId.
        view.findViewById(R.id.view_root).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("com.jh.live.activitys.StoreRiskLevelActivity", next.getComponent().getClassName());
        assertEquals("s1", next.getStringExtra("storeId"));
    }

    @Test
    public void creditLevelTakesTheBandOfTheScore() throws Exception {
        // The listeners are null here. The test only waits until the level ImageView gets a
        // drawable, then compares the resource id that drawable was created from.
        LiveStoreCreditLevelView view = new LiveStoreCreditLevelView(page, -1, 1, store, null, null);
        ImageView level = view.findViewById(R.id.iv_credit_level);
        await(() -> level.getDrawable() != null);
        // 60 opens the second band (60 to 80)
        assertEquals(R.drawable.ic_credit_level2, shadowOf(level.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void creditLevelOneTakesTheTopScore() throws Exception {
        // With id s100 the served answer must lead to ic_credit_level1 instead of the second band.
        store.setStoreId("s100");
        LiveStoreCreditLevelView view = new LiveStoreCreditLevelView(page, -1, 1, store, null, null);
        ImageView level = view.findViewById(R.id.iv_credit_level);
        await(() -> level.getDrawable() != null);
        assertEquals(R.drawable.ic_credit_level1, shadowOf(level.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aTapOnTheDishesPromptWithoutDishesOpensNothing() throws Exception {
        // A hidden dishes list marks that an empty dish list came back. The click on the prompt
        // arrow must then start no Activity.
        LiveStoreRecommendedDishesView view = new LiveStoreRecommendedDishesView(page, "s-dishes", "shop1", "推荐菜", 0, 1, -1, null, null);
        await(() -> view.findViewById(R.id.rlv_recommended_dishes).getVisibility() == View.GONE);
        view.findViewById(R.id.iv_no_show_good_allow).performClick();
        assertEquals(null, shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void promisesListByTitleAndOpenTheirPage() throws Exception {
        LiveStorePromiseView view = new LiveStorePromiseView(page, store, -1, 1, null, null);
        RecyclerView list = view.findViewById(R.id.rcy_livestore_promise);
        // The test treats a non-null adapter as the end of loading; two promises are expected.
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        // A RecyclerView creates no row views until it is measured and laid out. An exact width of
        // 1080 and a height of up to 1920 lets the rows be bound, so getChildAt(0) exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        // Each row is itself a TextView that holds the promise title.
        assertEquals("食品安全承诺", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        String url = ((JHWebViewData) started.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl();
        // The opened web page URL must end with storeId s1, id p1 and type 3, in that order.
        assertTrue(url, url.endsWith("Promise.html?storeId=s1&id=p1&type=3"));
    }

    @Test
    public void violationsFlattenThePicturesOfEveryEntry() throws Exception {
        LiveStoreViolationListView view = new LiveStoreViolationListView(page, store, -1, 1, null, null);
        RecyclerView list = view.findViewById(R.id.lsd_violation_recyclerview);
        await(() -> list.getAdapter() != null);
        // Three items: the pictures of all served entries are joined into one list, and the
        // empty-state text stays hidden.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(View.GONE, view.findViewById(R.id.text_default).getVisibility());
    }

    @Test
    public void suppliersShowTheFirstFiveSlotsWithoutEmptyOnesAndOfferMore() throws Exception {
        // Only four supplier slots are listed, because empty slots among the first five are
        // dropped, and text_more shows because more exist.
        LiveStoreSafeView view = new LiveStoreSafeView(page, store, -1, 1, 2, null, null);
        RecyclerView list = view.findViewById(R.id.rcy_livestoredetail_safe);
        // Waits for both the adapter and the section title, since the two may be set at different
        // times.
        await(() -> list.getAdapter() != null && text(view, R.id.text_livestoredetail_safe).equals("供货商公示"));
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, view.findViewById(R.id.text_more).getVisibility());
    }

    @Test
    public void facilitiesHideWhatTheStoreLacks() throws Exception {
        // The module identity selects the facilities data. The served store has 80 seats and no
        // box, so the box row, its divider and the facilities label must all be GONE.
        store.setModleIdentity("ServiceFacilities");
        LiveStoreDetailServiceFacilitiesView view = new LiveStoreDetailServiceFacilitiesView(page, store, -1, 1, "服务设施", null, null);
        await(() -> text(view, R.id.tv_seat_num).length() > 0);
        assertEquals("座位数：80", text(view, R.id.tv_seat_num));
        assertEquals(View.GONE, view.findViewById(R.id.rl_box).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.vertical_line).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_service_facilities).getVisibility());
    }

    @Test
    public void aCollectedStoreIsUncollectedFromTheTitle() throws Exception {
        // Logs in from a canned login answer giving user u1, so the title view can ask for this
        // user's collect state.
        ILoginService.getIntance().login(page, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        store.setStoreName("阳光餐厅");
        LiveStoreTitleViewNew view = new LiveStoreTitleViewNew(page, 0, -1, null, store);
        ImageView collect = view.findViewById(R.id.img_collect);
        // Waits for the selected drawable, which means the served state marks this store as
        // collected. A click must then toast the cancel message and send UpdateMerCollState.
        await(() -> collect.getDrawable() != null && shadowOf(collect.getDrawable()).getCreatedFromResId() == R.drawable.ic_store_collect_select);
        assertEquals("阳光餐厅", text(view, R.id.tv_title));
        collect.performClick();
        await(() -> "收藏已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(log.toString(), log.toString().contains("SynPatrol/UpdateMerCollState"));
    }

    @Test
    public void crossLayoutTabsOpenTheirPageForThisStoreWithTheSessionFilledIn() throws Exception {
        ILoginService.getIntance().login(page, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        LiveStoreInfoHorizontalNinthView view = new LiveStoreInfoHorizontalNinthView(page, store, -1, 1, "明厨亮灶", null, null);
        // Attaches the view to the page's window before the pager is measured and its first page
        // is clicked.
        page.setContentView(view);
        ViewPager pages = view.findViewById(R.id.vp_horizontal);
        await(() -> pages.getAdapter() != null);
        assertEquals(2, pages.getAdapter().getCount());
        // Measured and laid out so the pager creates its first page child, whose more button is
        // then clicked.
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 800);
        pages.getChildAt(0).findViewById(R.id.rl_web_more).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        String url = ((JHWebViewData) started.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl();
        // The built URL must point at the local server's checkList page with storeId s1, userId u1
        // and isLogin=1 filled in, and must carry no jhParams or serviceUrl parameter.
        assertTrue(url, url.startsWith("http://localhost:") && url.contains("/h5/checkList.html?") && url.contains("storeId=s1")
                && url.contains("userId=u1") && url.contains("isLogin=1") && !url.contains("jhParams") && !url.contains("serviceUrl"));
    }

    @Test
    public void customFunctionsTakeTheirColumnsAndALinkGetsTheStoreAndSession() throws Exception {
        ILoginService.getIntance().login(page, "zhangsan", "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}");
        LiveStoreInfoCustomSokuduCornerView view = new LiveStoreInfoCustomSokuduCornerView(page, "阳光餐厅", "s1", null, "o1", store, -1, 1, null, null);
        RecyclerView grid = view.findViewById(R.id.nineplace_grid);
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Two custom functions are laid out in a grid of four columns.
        assertEquals(4, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Called directly with a link holding chooseStore and an [appId|x] token. The asserted
        // result shows chooseStore=1 replaced by a=1, the token reduced to [x], userId u1 added
        // after it, and isshowsharebenefitbtn=0 and storeId=s1 at the end.
        view.turnToCustomLinkActivity("http://localhost/h5/notice.html?chooseStore=1&ids=[appId|x]");
        String url = ((JHWebViewData) shadowOf(page).getNextStartedActivity().getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl();
        assertTrue(url, url.startsWith("http://localhost/h5/notice.html?a=1&ids=[x]&userId=u1&") && url.endsWith("&isshowsharebenefitbtn=0&storeId=s1"));
    }

    @Test
    public void shortVideosOfAStoreWithTheBenefitShowTwoAndOfferMore() throws Exception {
        // Two videos are shown, the title carries the total of 12, and the more container is
        // visible. The request body must carry a benefitCode field and the store id as
        // joinStoreId.
        ShortVideoView view = new ShortVideoView(page, store, -1, 1, "视频专区", false, null, null);
        GridView grid = view.findViewById(R.id.nineplace_grid);
        await(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals("视频专区(12)", text(view, R.id.title_view));
        assertEquals(View.VISIBLE, view.findViewById(R.id.more_container).getVisibility());
        assertTrue(log.toString(), log.toString().contains("\"benefitCode\":\"") && log.toString().contains("\"joinStoreId\":\"s1\""));
    }

    @Test
    public void aShortVideoPlaysOverHttpsWithItsPathKept() {
        ShortVideoView view = new ShortVideoView(page, store, -1, 1, "视频专区", false, null, null);
        // The DataBean is built from JSON through Gson, and changeNetworkDatas is then called
        // directly, with no server answer involved.
        VodVideoResult.DataBean video = new Gson().fromJson("{\"Id\":\"v1\",\"VideoPath\":\"http://localhost/httpvideo/v1.mp4\"}", VodVideoResult.DataBean.class);
        // The play URL swaps the http scheme for https and keeps the host and path unchanged.
        assertEquals("https://localhost/httpvideo/v1.mp4", view.changeNetworkDatas(List.of(video)).get(0).playurl);
    }

    @Test
    public void healthCertificatesListTheirFrontsAndOpenBothSides() throws Exception {
        LiveStoreHealthOnlineAreaView view = new LiveStoreHealthOnlineAreaView(page, -1, 1, store, "健康证", null, null);
        RecyclerView list = view.findViewById(R.id.lsd_violation_recyclerview);
        // Polls for exactly two items. getAdapter() must already be set when the view is built, or
        // this poll throws at once.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 600);
        // The logo of the second row opens the viewer with both sides of that certificate, so the
        // extras end in front2 and back2.
        list.getChildAt(1).findViewById(R.id.iv_logo).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertTrue(next.getStringExtra("frontImg").endsWith("/img/front2.png") && next.getStringExtra("backImg").endsWith("/img/back2.png"));
    }

    @Test
    public void windowGoodsLoadOnlyAfterTheStoresBenefitCheckPasses() throws Exception {
        // The shop's app id goes into the commodities URL, which the log check below expects to
        // contain shop1.
        store.setStoreAppId("shop1");
        LiveGoodsView view = new LiveGoodsView(page, store, -1, 1, 0, "推荐商品", null, null);
        RecyclerView list = view.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        String requests = log.toString();
        // The position of each request in the log gives the request order. The benefit check for
        // action 2002 must appear before the first commodities page request.
        int check = requests.indexOf("GetBenefitIsEnable?actionCode=2002&storeId=s1");
        assertTrue(requests, check >= 0 && check < requests.indexOf("/Shops/shop1/WindowCommodities?Page=1"));
    }
}
