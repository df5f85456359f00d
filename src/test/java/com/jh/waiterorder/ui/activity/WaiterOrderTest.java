/*
 * Walks the waiter ordering screens against a StubServer over src/test/resources/waiterorder:
 * table choice, diner count, menu, order confirmation, and the settle screen's payments,
 * discounts, refunds, member binding and credit. Before each test, start() starts the server,
 * reports a connected Wi-Fi network and logs in; stop() ends the server. find, view and tap locate
 * screen elements by their shown text or id, looking in a showing dialog first. Outcomes are
 * checked by searching log for the method, path and body lines the server records. CartDbManger
 * keeps the cart across screens and logins.
 */
package com.jh.waiterorder.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.db.CartDbManger;
import com.jh.ordermeal.R;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class WaiterOrderTest {
    /**
     * A new server for each test, stopped in stop().
     */
    private StubServer server;
    /**
     * Receives lines such as "POST /path body", which the assertions search and print on failure.
     */
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private Application app;

    @Before
    public void start() throws Exception {
        server = new StubServer(new File("src/test/resources/waiterorder"), StubServer.appPort(), new PrintStream(log, true)).start();
        app = RuntimeEnvironment.getApplication();
        // Any screen that asks ConnectivityManager sees a connected Wi-Fi network.
        shadowOf((ConnectivityManager) app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                        NetworkInfo.State.CONNECTED));
        // Every test starts logged in as the user from login.json; one test logs in a second user
        // partway through.
        ILoginService.getIntance().login(app, "zhangsan", new String(Files.readAllBytes(
                Paths.get("src/test/resources/fw_core/login.json")), StandardCharsets.UTF_8));
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Runs only what is already due on the main looper, without moving its clock, so delayed posts
     * keep waiting; it then sleeps 50 ms and fails after 30 s of wall time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The shown view with this text, in the dialog on top if one shows, else in the screen. */
    private static View find(Activity activity, String text) {
        // Only the latest dialog is considered, and only while it shows; otherwise the search
        // falls back to the activity's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        return find(root, text);
    }

    /**
     * Depth-first search in child order: a view that is not shown cuts off its whole subtree, the
     * first exact text match wins, and null means no match.
     */
    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view with this text, or the nearest of its parents that takes taps. */
    private static void tap(Activity activity, String text) {
        View view = find(activity, text);
        assertNotNull("nothing shows " + text, view);
        // Climbs to the nearest ancestor with a click listener; if no view on the way has one, the
        // root is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted, so its effects are visible straight after tap returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first shown view with this id, in the dialog on top if one shows, else in the screen. */
    private static View view(Activity activity, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        return view(root, id);
    }

    /**
     * The same walk as find, but matching getId(); views that are not shown are skipped with their
     * children, so hidden rows are passed over.
     */
    private static View view(View view, int id) {
        if (!view.isShown()) {
            return null;
        }
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = view(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger pressed and lifted on the middle of the view: a view over it takes the tap instead. */
    private static void press(View view) {
        // Aims at the view's centre in window coordinates; for example, a 100x40 view at (20,300)
        // is hit at (70,320). Dispatching from the root lets whichever view lies on top at that
        // point get the touch, and down and up share one time.
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            root.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Looks in the latest dialog even if it has been closed, and throws if no dialog was ever
     * shown.
     */
    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void theCartShowsOnlyTheDishesOfTheUserLoggedIn() throws Exception {
        // Adds one dish for table t-cart under the first login; after logging in as lisi, the same
        // table's selection is empty.
        CartDbManger cart = CartDbManger.getInstance(app);
        cart.addCartData("宫保鸡丁", "dish-1", "", "", "", 2, "28", 1, 10, 0, "t-cart", "g1", 0, "0", "", "", "", 0);
        // Refills getmEffectiveList() from the store, so the list is read after each call.
        cart.selectCartAllCartData("t-cart", 0);
        assertEquals(1, cart.getmEffectiveList().size());
        // A second login with an inline profile replaces the current user.
        ILoginService.getIntance().login(app, "lisi",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-lisi\",\"LoginUserName\":\"lisi\"}}");
        cart.selectCartAllCartData("t-cart", 0);
        assertEquals(0, cart.getmEffectiveList().size());
    }

    @Test
    public void aFreeTableChosenFromTheServersListGoesOnToTheDiners() throws Exception {
        TableListActivity activity = Robolectric.buildActivity(TableListActivity.class).setup().get();
        // Waits until A01 shows, then checks that an occupied table is listed too.
        await(() -> find(activity, "A01") != null);
        assertNotNull(find(activity, "用餐中"));
        // Tapping A01 selects it, and btn_sure then passes its id on.
        tap(activity, "A01");
        activity.findViewById(R.id.btn_sure).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HaveMealPeopleNumActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t-a01", next.getStringExtra("tableId"));
    }

    @Test
    public void aTableWhoseChoiceFailedIsAskedForAgainOnTheNextConfirm() throws Exception {
        // The screen is started through a bare activity, and the started intent is then taken from
        // the application's record.
        HaveMealPeopleNumActivity.openHaveMealPeopleNumActivity(Robolectric.buildActivity(Activity.class).setup().get(), "t-b02", "B02", false);
        Robolectric.buildActivity(HaveMealPeopleNumActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Two confirms: each one clears the toasts, starts no screen and waits for the network
        // error toast.
        for (int tries = 1; tries <= 2; tries++) {
            ShadowToast.reset();
            dialogView(R.id.btn_sure).performClick();
            // peek leaves the queue as it is, and null means nothing was started.
            assertNull(shadowOf(app).peekNextStartedActivity());
            await(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        }
        // split gives one more piece than there are matches when text follows the last match, so 3
        // pieces mean the select PUT went out on both confirms.
        assertEquals(log.toString(), 3, log.toString().split("PUT /NewRestaurantOrderMeal/fms/api/PositionManage/t-b02/select").length);
    }

    @Test
    public void leavingAfterChoosingTheFirstTableClearsTheCart() throws Exception {
        CartDbManger cart = CartDbManger.getInstance(app);
        // The dish is put on t-a01, the table that will be chosen.
        cart.addCartData("宫保鸡丁", "dish-1", "", "", "", 2, "28", 1, 10, 0, "t-a01", "g1", 0, "0", "", "", "", 0);
        TableListActivity activity = Robolectric.buildActivity(TableListActivity.class).setup().get();
        await(() -> find(activity, "A01") != null);
        tap(activity, "A01");
        // Backing out right after choosing the first table empties that table's cart.
        activity.onBackPressed();
        cart.selectCartAllCartData("t-a01", 0);
        assertEquals(0, cart.getmEffectiveList().size());
    }

    /**
     * Opens the settle screen for an order with empty shopId, pathSource and content, and returns
     * once the cash option shows, that is, once the order has loaded.
     */
    private SmartSettleAccountActivity settle(String orderId) throws Exception {
        Intent intent = new Intent(app, SmartSettleAccountActivity.class).putExtra("orderId", orderId).putExtra("shopId", "")
                .putExtra("pathSource", "").putExtra("content", "");
        SmartSettleAccountActivity activity = Robolectric.buildActivity(SmartSettleAccountActivity.class, intent).setup().get();
        await(() -> find(activity, "现金") != null);
        return activity;
    }

    @Test
    public void aCashPaymentNeedsAnAmountAndIsSentToTheOrder() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2001");
        // Opening the screen fetched the order by its id.
        assertTrue(log.toString(), log.toString().contains("GET /ShopGoodsAddress/oap/api/PosOrders/o-2001"));
        tap(activity, "现金");
        dialogView(R.id.tv_sure).performClick();
        assertEquals("输入金额不可为空", ShadowToast.getTextOfLatestToast());
        ((TextView) dialogView(R.id.edt_price)).setText("30");
        dialogView(R.id.tv_sure).performClick();
        // Once an amount is given, the payment is posted to the order's Payments path.
        await(() -> log.toString().contains("POST /ShopGoodsAddress/oap/api/PosOrders/o-2001/Payments"));
    }

    @Test
    public void quickOrderingTakesTheDinersAndTheChosenDishesToTheSettleScreen() throws Exception {
        Intent intent = new Intent(app, HaveMealPeopleNumActivity.class)
                .putExtra("tableId", "00000000-0000-0000-0000-000000000000").putExtra("tableName", "");
        HaveMealPeopleNumActivity diners = Robolectric.buildActivity(HaveMealPeopleNumActivity.class, intent).setup().get();
        // The diner count is chosen by tapping its shown label.
        tap(diners, "4人");
        diners.findViewById(R.id.btn_sure).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        intent = shadowOf(app).getNextStartedActivity();
        // The count is passed on as a String extra.
        assertEquals("4", intent.getStringExtra("peopleNum"));
        MealShopListActivity menu = Robolectric.buildActivity(MealShopListActivity.class, intent).setup().get();
        await(() -> view(menu, R.id.iv_add_dishes) != null);
        // Adds a dish, taps ll_lay1, then lets one second of looper time pass so that delayed work
        // runs before the press.
        view(menu, R.id.iv_add_dishes).performClick();
        view(menu, R.id.ll_lay1).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // press instead of performClick, so the touch lands on whatever view lies on top of
        // tv_sure.
        press(view(menu, R.id.tv_sure));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), intent.getComponent().getClassName());
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        await(() -> view(confirm, R.id.tv_confirm_order1) != null);
        view(confirm, R.id.tv_confirm_order1).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        intent = shadowOf(app).getNextStartedActivity();
        // The order is created with a POST to OrderManage; the trailing space is what separates
        // the path from the body in the log.
        assertTrue(log.toString(), log.toString().contains("POST /ShopGoodsAddress/oap/api/OrderManage "));
        assertEquals(SmartSettleAccountActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aMemberCardPaymentIsSentOnlyOnceAMemberAndAnAmountAreChosen() throws Exception {
        Intent intent = new Intent(app, StoreMemberConsumeActivity.class).putExtra("shopId", "");
        StoreMemberConsumeActivity activity = Robolectric.buildActivity(StoreMemberConsumeActivity.class, intent).setup().get();
        View sure = activity.findViewById(R.id.tv_sure);
        // Confirm starts disabled and stays disabled once a member is found; it needs an amount as
        // well.
        assertFalse(sure.isEnabled());
        tap(activity, "查找会员 >");
        ((TextView) dialogView(R.id.edt_text)).setText("13800004343");
        dialogView(R.id.tv_sure).performClick();
        await(() -> find(activity.getWindow().getDecorView(), "李梅") != null);
        assertFalse(sure.isEnabled());
        activity.findViewById(R.id.tv_select_round_down).performClick();
        ((TextView) dialogView(R.id.edt_price)).setText("58");
        dialogView(R.id.tv_sure).performClick();
        sure.performClick();
        // The sent body starts with the member's number and the amount as a number, 58.0.
        await(() -> log.toString().contains("POST /NewRestaurantOrderMeal/oap/api/orderManage {\"memberMobile\":\"13800004343\",\"totalAmount\":58.0"));
    }

    @Test
    public void eachDiscountAndPaymentIsRevokedAfterItsConfirmation() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2002");
        // Each of the four discount cancels asks for confirmation before anything is sent.
        int[] cancels = {R.id.tv_round_down_cancel, R.id.tv_coupon_cancel, R.id.tv_group_cancel, R.id.tv_discount_off_cancel};
        for (int cancel : cancels) {
            activity.findViewById(cancel).performClick();
            tap(activity, "确认");
        }
        view(activity, R.id.tv_pay_cancel).performClick();
        tap(activity, "确认");
        // Each revocation is a DELETE on one of the order's Discounts or Payments items, and each
        // line is awaited separately, not as a sequence.
        for (String path : new String[] {"Discounts/54", "Discounts/53", "Discounts/10", "Discounts/55", "Payments/pay-1"}) {
            await(() -> log.toString().contains("DELETE /ShopGoodsAddress/oap/api/PosOrders/o-2002/" + path));
        }
    }

    @Test
    public void aSettledOrdersScanPaymentIsRefundedInPartAfterTheRefundIsConfirmed() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2005");
        view(activity, R.id.tv_pay_cancel).performClick();
        Dialog refund = ShadowDialog.getLatestDialog();
        refund.findViewById(R.id.tv_pay_edit).performClick();
        ((TextView) dialogView(R.id.edt_price)).setText("80");
        dialogView(R.id.tv_sure).performClick();
        // 80 is refused because it lies outside the 0.01 to 64.00 range the toast states.
        assertEquals("输入金额应在0.01到64.00之间", ShadowToast.getTextOfLatestToast());
        ((TextView) dialogView(R.id.edt_price)).setText("30");
        dialogView(R.id.tv_sure).performClick();
        // The accepted amount is shown with a currency sign and two decimals.
        assertEquals("¥30.00", ((TextView) refund.findViewById(R.id.tv_pay_amount)).getText().toString());
        refund.findViewById(R.id.tv_sure).performClick();
        // Confirming the refund dialog alone sends no DELETE; the second confirmation is needed.
        assertTrue(log.toString(), !log.toString().contains("DELETE"));
        tap(activity, "确认");
        // The refund is a DELETE on the payment, with the amount 30 in the query.
        await(() -> log.toString().contains("DELETE /ShopGoodsAddress/oap/api/PosOrders/o-2005/Payments/pay-5?amount=30"));
    }

    @Test
    public void aBillPutOnAnEmployeesAccountNeedsTheirPassword() throws Exception {
        SmartSettleAccountActivity settle = settle("o-2001");
        tap(settle, "挂账");
        Intent intent = shadowOf(settle).getNextStartedActivity();
        HangAccountActivity search = Robolectric.buildActivity(HangAccountActivity.class, intent).setup().get();
        ((TextView) search.findViewById(R.id.edt_account)).setText("王");
        // The search for 王 lists the employee as name, two spaces, then number.
        await(() -> find(search, "王强  13700003333") != null);
        tap(search, "王强  13700003333");
        HangAccountInfoActivity info = Robolectric.buildActivity(HangAccountInfoActivity.class,
                shadowOf(search).getNextStartedActivity()).setup().get();
        // The amount field starts at the order's total of 64.00.
        assertEquals("64.00", ((TextView) info.findViewById(R.id.edt_hang_account_amount)).getText().toString());
        info.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入挂账密码", ShadowToast.getTextOfLatestToast());
        ((TextView) info.findViewById(R.id.edt_hang_account_password)).setText("123456");
        info.findViewById(R.id.tv_sure).performClick();
        // The password is sent in the body as creditorPassword.
        await(() -> log.toString().contains("\"creditorPassword\":\"123456\""));
        assertTrue(log.toString(), log.toString().contains("POST /ShopGoodsAddress/oap/api/PosOrders/o-2001/Payments"));
    }

    @Test
    public void aMemberFoundByTheirFullNumberIsBoundAndARoundingIsTakenOff() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2001");
        activity.findViewById(R.id.tv_search_user).performClick();
        dialogView(R.id.tv_sure).performClick();
        // Three inputs follow: empty, a 7-digit number and an 11-digit number; only the last one
        // reaches the server.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) dialogView(R.id.edt_text)).setText("1380000");
        dialogView(R.id.tv_sure).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((TextView) dialogView(R.id.edt_text)).setText("13800001111");
        dialogView(R.id.tv_sure).performClick();
        // Binding is a GET with the number as phoneNumber.
        await(() -> log.toString().contains("GET /ShopGoodsAddress/oap/api/PosOrders/o-2001/BindUser?phoneNumber=13800001111"));
        activity.findViewById(R.id.tv_select_round_down).performClick();
        ((TextView) dialogView(R.id.edt_price)).setText("4");
        dialogView(R.id.tv_sure).performClick();
        // The rounding is sent as a POST to Discounts.
        await(() -> log.toString().contains("POST /ShopGoodsAddress/oap/api/PosOrders/o-2001/Discounts"));
    }

    @Test
    public void aPaidOrderAsksBeforeLeavingAndIsSettled() throws Exception {
        SmartSettleAccountActivity activity = settle("o-2003");
        activity.findViewById(R.id.iv_return).performClick();
        // Cancelling the leave question keeps the screen open.
        tap(activity, "取消");
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.tv_sure).performClick();
        // Only the Settlement path is checked, whatever the request method.
        await(() -> log.toString().contains("/ShopGoodsAddress/oap/api/PosOrders/operation/Settlement"));
    }

    @Test
    public void theOrderHeaderReturnsTakeAwayWithItsTableCard() throws Exception {
        Intent intent = new Intent(app, SingleHeaderActivity.class).putExtra("preOrderType", 0).putExtra("haveMealType", -1)
                .putExtra("haveMealTypeStr", "立即用餐").putExtra("peopleNum", "4").putExtra("orderId", "")
                .putExtra("tableName", "").putExtra("tableId", "").putExtra("taiwan_brand_no", "");
        SingleHeaderActivity activity = Robolectric.buildActivity(SingleHeaderActivity.class, intent).setup().get();
        // Switching to take-away changes the time label.
        activity.findViewById(R.id.tv_food_out_house).performClick();
        assertEquals("立即取餐", ((TextView) activity.findViewById(R.id.tv_immediately)).getText().toString());
        ((TextView) activity.findViewById(R.id.edt_taiwan_no)).setText("18");
        activity.findViewById(R.id.tv_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // Take-away comes back as preOrderType 1, where 0 was given in.
        assertEquals(1, result.getIntExtra("preOrderType", 0));
        assertEquals("18", result.getStringExtra("taiwan_brand_no"));
    }

    @Test
    public void aMembersCouponChosenInsteadIsAddedToTheBill() throws Exception {
        SmartSettleAccountActivity settle = settle("o-2004");
        settle.findViewById(R.id.tv_select_coupon).performClick();
        // The coupon screen is not started at once, so the test waits for it.
        await(() -> shadowOf(settle).peekNextStartedActivity() != null);
        Intent intent = shadowOf(settle).getNextStartedActivity();
        SmartSettleAccountCouponActivityActivity coupons = Robolectric.buildActivity(SmartSettleAccountCouponActivityActivity.class, intent)
                .setup().get();
        await(() -> find(coupons, "无门槛") != null);
        tap(coupons, "无门槛");
        // Choosing a coupon and confirming posts a discount to the order.
        coupons.findViewById(R.id.tv_sure).performClick();
        await(() -> log.toString().contains("POST /ShopGoodsAddress/oap/api/PosOrders/o-2004/Discounts"));
    }

    @Test
    public void theCouponsOfAMemberWithoutAPhoneNumberShow() throws Exception {
        // With an empty phoneNumber and only a name, the member's coupons still load and the name
        // is shown.
        Intent intent = new Intent(app, SmartSettleAccountCouponActivityActivity.class).putExtra("orderId", "o-2004")
                .putExtra("shopId", "").putExtra("phoneNumber", "").putExtra("name", "李梅");
        SmartSettleAccountCouponActivityActivity coupons = Robolectric.buildActivity(SmartSettleAccountCouponActivityActivity.class, intent)
                .setup().get();
        await(() -> find(coupons, "无门槛") != null);
        assertNotNull(find(coupons, "李梅"));
    }
}
