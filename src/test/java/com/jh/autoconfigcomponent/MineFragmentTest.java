package com.jh.autoconfigcomponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.advertisement.view.PositiveEnergyLoopAdAllView;
import com.jh.autoconfigcomponent.activity.ApplicationManageActivity;
import com.jh.autoconfigcomponent.activity.HistoricalTaskActivity;
import com.jh.autoconfigcomponent.find.ApplicationItemAdapter;
import com.jh.autoconfigcomponent.viewcontainer.customize_view.MineTripletAdView;
import com.jh.jhjsoncom.config.Constans;
import com.jh.messagecentercomponent.activity.MessageCenterActivity;
import com.pelmedor.detectnetwork.activities.DetectNetworkActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.templateinterface.interfaces.IShowFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends AutoConfigRun {
    private FragmentActivity host;

    /** The 我的 tab's page, as the main tabs show it. */
    private View open() {
        IShowFragment show = (IShowFragment) ImplerControl.getInstance().getImpl("IntelligentMyPaper", "IShowFragment", null);
        Fragment mine = show.getFragment("IntelligentMyPaper");
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        return mine.getView();
    }

    private static View withText(View root, String text) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** A finger pressed and lifted on the middle of the view, brought on screen: a view over it takes the tap instead. */
    private static void press(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Steps through the new user's guide, a finger on each of its four steps. */
    private static void passGuide(View page) throws InterruptedException {
        View guide = page.findViewById(R.id.fresh_man_guid_step);
        await(() -> guide.getVisibility() == View.VISIBLE);
        for (int step : new int[] {R.id.work_bench_first_step, R.id.work_bench_second_step, R.id.work_bench_third_step, R.id.work_bench_forth_step}) {
            press(guide.findViewById(step));
        }
        assertEquals(View.GONE, guide.getVisibility());
    }

    private static View shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A supervision user's roles bring the info, application and task sections; the status 3 store gives identity 3. */
    @Test
    public void aSupervisionUsersPageShowsItsSectionsAndTakesIdentityThree() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> withText(page, "后厨卫生检查") != null);
        assertEquals(3, ((android.view.ViewGroup) page.findViewById(R.id.ll_root)).getChildCount());
        assertEquals("3", Constans.userIdentity);
        assertTrue(withText(page, "监管工作台") != null && withText(page, "网络检测") != null);
    }

    /** On the start's phone, the new user's guide is stepped through by finger; then the page's applications take the finger: 网络检测 opens. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-hdpi")
    public void theGuideIsSteppedThroughAndAnApplicationOpens() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> shown(page, "网络检测") != null);
        passGuide(page);
        press(shown(page, "网络检测"));
        assertEquals(DetectNetworkActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The message section (201) shows the centre's newest text, and a finger on it opens the 消息 list. */
    @Test
    @Config(qualifiers = "w360dp-h720dp-hdpi")
    public void theMessageSectionOpensTheMessageCentre() throws Exception {
        serve("autoconfig/messages", "autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> page.findViewById(R.id.message_view) != null && ((TextView) page.findViewById(R.id.message_view)).length() > 0);
        passGuide(page);
        press(page.findViewById(R.id.message_view));
        assertEquals(MessageCenterActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The done tasks' 查看更多任务 opens the history of done tasks. */
    @Test
    public void theDoneTasksOpenTheirHistory() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> withText(page, "后厨卫生检查") != null);
        ((View) withText(page, "已完成").getParent()).performClick();
        await(() -> withText(page, "查看更多任务") != null);
        ((View) withText(page, "查看更多任务").getParent()).performClick();
        assertEquals(HistoricalTaskActivity.class.getName(), started().getComponent().getClassName());
    }

    /** The applications' manage button opens the choice; a moved application is saved with the new order. */
    @Test
    public void aChangedApplicationChoiceIsSaved() throws Exception {
        serve("autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> withText(page, "网络检测") != null);
        page.findViewById(R.id.tv_nice_rect_manager).performClick();
        Intent intent = started();
        assertEquals(ApplicationManageActivity.class.getName(), intent.getComponent().getClassName());
        ApplicationManageActivity manage = Robolectric.buildActivity(ApplicationManageActivity.class, intent).setup().get();
        RecyclerView others = manage.findViewById(R.id.all_view);
        await(() -> others.getAdapter().getItemCount() == 1);
        assertEquals("智能设备", ((ApplicationItemAdapter) others.getAdapter()).getItem(0).getName());
        manage.onApplicationItemClick(0);
        manage.findViewById(R.id.sure_view).performClick();
        await(() -> ShadowToast.showedToast("保存成功"));
        assertTrue(log.toString(), log.toString().matches("(?s).*MiddleRelationOpretation_App [^\\n]*\"AID\":\"m_device\".*"));
    }

    /** A user whose org gives him no roles (and no stores) gets the page's message. */
    @Test
    public void aUserWithoutRolesGetsThePagesMessage() throws Exception {
        serve("autoconfig/no-roles", "autoconfig");
        open();
        await(() -> log.toString().contains("GetUserOrgRoles"));
        await(() -> ShadowToast.showedToast("网络未连接，请稍后再试"));
    }

    /** The 我的 tab's page, as the main tabs get it; a roles service that answers nothing gives the page's message. */
    @Test
    public void theMinePageAsksForTheUsersRolesAndSaysSoWhenNoneCome() throws Exception {
        serve("autoconfig");
        open();
        await(() -> log.toString().contains("GetUserOrgRoles"));
        assertTrue(log.toString(), log.toString().contains("\"UserAccount\":\"zhangsan\""));
        await(() -> ShadowToast.showedToast("网络未连接，请稍后再试"));
    }

    /** A 706 section whose applications are all another role's stays hidden, and the page stands. */
    @Test
    public void aTripletSectionWithNoApplicationForTheRoleStaysHidden() throws Exception {
        serve("autoconfig/triplet", "autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> log.toString().contains("GetStoreRelatInfoList"));
        ViewGroup root = page.findViewById(R.id.ll_root);
        await(() -> root.getChildCount() == 2);
        View triplet = root.getChildAt(1);
        assertTrue(triplet instanceof MineTripletAdView);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(View.GONE, triplet.getVisibility());
    }

    /** The sections written from their factory codes: title bar, risk level, settle-in, ad places (through the ad component), 702 and 703. */
    @Test
    public void theTemplateSectionsShowWhatTheirDataSays() throws Exception {
        serve("autoconfig/sections", "autoconfig/mine", "autoconfig", "web-ads/loop");
        View page = open();
        await(() -> withText(page, "B级风险") != null && withText(page, "本周抽检结果公示") != null);
        assertTrue(withText(page, "监管首页") != null && withText(page, "门店入驻") != null && withText(page, "更多应用") != null);
        ViewGroup ad = (ViewGroup) ((ViewGroup) page.findViewById(R.id.ll_root)).getChildAt(4);
        await(() -> ad.getChildCount() == 1 && log.toString().contains("\"ProductType\":603"));
        assertTrue(ad.getChildAt(0) instanceof PositiveEnergyLoopAdAllView);
        assertTrue(log.toString(), log.toString().contains("\"ProductType\":614") && log.toString().contains("\"scode\":703"));
    }

    /** A store user whose role has no store yet still gets the 704 section's rows. */
    @Test
    public void aStoreUserWithoutAStoreGetsTheRowsSection() throws Exception {
        serve("autoconfig/b-no-store", "autoconfig/sections", "autoconfig/mine", "autoconfig");
        View page = open();
        await(() -> withText(page, "本周抽检结果公示") != null);
    }
}
