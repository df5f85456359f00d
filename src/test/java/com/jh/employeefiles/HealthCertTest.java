/*
 * Covers the health certificate and licence screens against the StaffServer rule's server:
 * claiming by identity number, managing, editing and downloading certificates, store checks with
 * counts, searches and province filters, area search down to a store's people, and the menu entry
 * for the user's own certificate. Most tests build an activity from an intent and wait until a
 * list or the server log reaches the expected state. Tests that read rows through getChildAt first
 * measure and lay out the list themselves, at a height that fits the rows they read.
 */
package com.jh.employeefiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.jh.employeefiles.StaffServer.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.employeefiles.activitys.CertCardCheckActivity;
import com.jh.employeefiles.activitys.CertCardManageActivity;
import com.jh.employeefiles.activitys.HealthCertCheckActivity;
import com.jh.employeefiles.activitys.HealthCertCheckSearchActivity;
import com.jh.employeefiles.activitys.HealthCertDownLoadActivity;
import com.jh.employeefiles.activitys.HealthCertEditActivity;
import com.jh.employeefiles.activitys.HealthCertManageActivity;
import com.jh.employeefiles.activitys.HealthSearchStoreActivity;
import com.jh.employeefiles.activitys.HealthStorePersonListActivity;
import com.jh.employeefiles.activitys.ToClaimHealthCertActivity;
import com.jh.employeefiles.tasks.bean.HealthCertEditBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class HealthCertTest {
    @Rule
    public final StaffServer server = new StaffServer();

    @Test
    public void claimSearchShowsTheCertificateOfTheIdNumber() throws Exception {
        ToClaimHealthCertActivity activity = Robolectric.buildActivity(ToClaimHealthCertActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_health_claim_search);
        // Searching with the field empty only toasts the prompt for an identity number.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("输入身份证号进行健康证认领", ShadowToast.getTextOfLatestToast());

        search.setText("110101199001011234");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rcy_health_claim_check);
        await(() -> list.getAdapter().getItemCount() == 1);
        // Measuring with spec 0 (unspecified) and laying out 1000 pixels square binds the first
        // row so its views can be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Row 0 shows the owner's name from the served certificate.
        assertEquals("李四", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("认领", ((TextView) list.getChildAt(0).findViewById(R.id.tv_claim)).getText().toString());
        assertTrue(server.log().contains("110101199001011234"));
    }

    @Test
    public void manageListsOnlyEmployeesWithACertificate() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCertManageActivity.class)
                .putExtra("OrgId", "o-1").putExtra("storeId", "s-1");
        HealthCertManageActivity activity = Robolectric.buildActivity(HealthCertManageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_manage);
        // Waits for any rows and then asserts exactly two, so a list that also kept employees
        // without a certificate would fail.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(0, 0);
        // 2000 pixels of height leave room to bind both rows before their status is read.
        list.layout(0, 0, 1000, 2000);
        assertEquals("有效", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals("已失效", ((TextView) list.getChildAt(1).findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void certificateTypeOneFromTheEntryScreensListsEveryFile() throws Exception {
        // whereFrom 3 with healthCerType 1 is the combination under test; with the default folder
        // it yields three rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertCardManageActivity.class)
                .putExtra("OrgId", "o-1").putExtra("storeId", "s-1").putExtra("whereFrom", 3).putExtra("healthCerType", 1);
        CertCardManageActivity activity = Robolectric.buildActivity(CertCardManageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_manage);
        // Waits for any rows before counting, since the list fills after its request.
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void aCertificateWithoutAnExpiryDateOpensForEditing() throws Exception {
        // Switches the server to the no-expiry folder before the activity sends its first request.
        server.serve("src/test/resources/staff/no-expiry");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertCardManageActivity.class)
                .putExtra("OrgId", "o-1").putExtra("storeId", "s-1").putExtra("whereFrom", 3).putExtra("healthCerType", 1);
        CertCardManageActivity activity = Robolectric.buildActivity(CertCardManageActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_manage);
        await(() -> list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Clicking the only row starts the next screen during the click, so the intent is read at
        // once without waiting.
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // The bean handed to the edit screen carries the row's exam date.
        assertEquals("2026.01.05", ((HealthCertEditBean) next.getSerializableExtra("certEditBean")).getExamDate());
    }

    @Test
    public void editSavesTheChangedCertificate() throws Exception {
        // Only these fields are filled; the test changes the organisation field on screen and
        // checks that it reaches the save request.
        HealthCertEditBean bean = new HealthCertEditBean();
        bean.setExamName("李四");
        bean.setIdyNum("110101199001011234");
        bean.setHealNum("JK2026-0001");
        bean.setExamOrg("朝阳区疾控中心");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCertEditActivity.class)
                .putExtra("whereFrom", 0).putExtra("certEditBean", bean);
        HealthCertEditActivity activity = Robolectric.buildActivity(HealthCertEditActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_cert_edit_upload_org)).setText("北京市朝阳区疾病预防控制中心");
        // Submitting saves through the server; both the toast and the request body are checked.
        activity.findViewById(R.id.tv_cert_edit_upload_submit).performClick();
        await(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful save the screen closes itself.
        assertTrue(activity.isFinishing());
        assertTrue(server.log().contains("\"examOrg\":\"北京市朝阳区疾病预防控制中心\""));
    }

    @Test
    public void downloadShowsTheCertificateCardAndSavesIt() throws Exception {
        HealthCertEditBean bean = new HealthCertEditBean();
        bean.setExamName("李四");
        bean.setHealNum("JK2026-0001");
        bean.setExamDate("2026.01.05");
        bean.setExamValid("2027.01.04");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCertDownLoadActivity.class).putExtra("editBean", bean);
        HealthCertDownLoadActivity activity = Robolectric.buildActivity(HealthCertDownLoadActivity.class, intent).setup().get();
        assertEquals("李四", ((TextView) activity.findViewById(R.id.tv_user_name)).getText().toString());
        // The validity line joins the exam date and the expiry date with a hyphen.
        assertEquals("2026.01.05-2027.01.04", ((TextView) activity.findViewById(R.id.tv_user_date)).getText().toString());
        // Pictures under external storage must exist for the save; mkdirs returning true also
        // proves the test starts without it.
        java.io.File pictures = new java.io.File(android.os.Environment.getExternalStorageDirectory(), "Pictures");
        assertTrue(pictures.mkdirs());
        activity.findViewById(R.id.tv_download_health_cert).performClick();
        await(() -> "健康证已经保存".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file lands in the folder for the one save.
        assertEquals(1, pictures.list().length);
    }

    @Test
    public void downloadSaysSoWhenThePhoneHasNoPicturesFolder() throws Exception {
        HealthCertEditBean bean = new HealthCertEditBean();
        bean.setExamName("李四");
        bean.setHealNum("JK2026-0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCertDownLoadActivity.class).putExtra("editBean", bean);
        HealthCertDownLoadActivity activity = Robolectric.buildActivity(HealthCertDownLoadActivity.class, intent).setup().get();
        // With no Pictures folder created the save fails and says so in a toast; this bean has no
        // dates at all.
        activity.findViewById(R.id.tv_download_health_cert).performClick();
        await(() -> "健康证保存失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void checkShowsTheCertificateCountsAndTheStores() throws Exception {
        HealthCertCheckActivity activity = Robolectric.buildActivity(HealthCertCheckActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_cert_check);
        // The rows and the count request arrive separately, so the wait covers both; the extra
        // idle runs whatever the count answer posted before layout.
        await(() -> list.getAdapter().getItemCount() == 3 && server.log().contains("GetGStoreHealthListCount"));
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // The first row holds the totals from the count request; store rows follow from index 1.
        assertEquals("11", ((TextView) list.getChildAt(0).findViewById(R.id.tv_health_cert_uploaded_user)).getText().toString());
        assertEquals("2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_health_cert_overdue_30)).getText().toString());
        assertEquals("好味道餐厅", ((TextView) list.getChildAt(1).findViewById(R.id.tv_health_cert_name)).getText().toString());
    }

    @Test
    public void checkSearchAsksForAStoreNameAndSendsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthCertCheckSearchActivity.class)
                .putExtra("screenBean", new com.jh.employeefiles.tasks.bean.HealthCertScreenBean());
        HealthCertCheckSearchActivity activity = Robolectric.buildActivity(HealthCertCheckSearchActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_health_check_search);
        // An empty store name only toasts.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        search.setText("面馆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rcy_health_cert_check);
        // The request is awaited first, then the two served stores.
        await(() -> server.log().contains("\"storeName\":\"面馆\""));
        await(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void checkSearchWithoutAFilterStillSendsTheStoreName() throws Exception {
        // Built with no screenBean extra, the search must still send the store name.
        HealthCertCheckSearchActivity activity = Robolectric.buildActivity(HealthCertCheckSearchActivity.class).setup().get();
        EditText search = activity.findViewById(R.id.et_health_check_search);
        search.setText("面馆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for the list request itself, then checks its body for the store name.
        await(() -> server.log().contains("GetGStoreHealthList"));
        assertTrue(server.log().contains("\"storeName\":\"面馆\""));
    }

    @Test
    public void licenceSearchAsksForAStoreNameAndSendsIt() throws Exception {
        // FilterType 2 is passed alongside an empty screen bean; the search must reach
        // GetPaperList with the store name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.jh.employeefiles.activitys.CerCardSearchActivity.class)
                .putExtra("screenBean", new com.jh.employeefiles.tasks.bean.CerCardScreenBean()).putExtra("FilterType", 2);
        com.jh.employeefiles.activitys.CerCardSearchActivity activity =
                Robolectric.buildActivity(com.jh.employeefiles.activitys.CerCardSearchActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.et_health_check_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入门店名称", ShadowToast.getTextOfLatestToast());
        search.setText("面馆");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = activity.findViewById(R.id.rcy_health_cert_check);
        await(() -> server.log().contains("GetPaperList") && server.log().contains("\"storeName\":\"面馆\""));
        // Any row will do here; the test is about the request.
        await(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void licenceFilterSendsTheChosenProvince() throws Exception {
        CertCardCheckActivity activity = Robolectric.buildActivity(CertCardCheckActivity.class).setup().get();
        // Opens the filter panel; the province grid fills asynchronously, hence the wait for its
        // one entry.
        activity.findViewById(R.id.iv_screen).performClick();
        android.widget.GridView provinces = activity.findViewById(R.id.gv_area_content1);
        await(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 1);
        // Clicks the value view of a row built by getView, without laying out the grid; confirm
        // then sends that province's code.
        provinces.getAdapter().getView(0, null, provinces).findViewById(R.id.text_health_cert_value).performClick();
        activity.findViewById(R.id.tv_health_cert_choice_bottom_sure).performClick();
        await(() -> server.log().contains("GetPaperList") && server.log().contains("\"provinceCodes\":[\"110000\"]"));
    }

    @Test
    public void businessLicenceCheckListsTheStoresOfTheBusinessLicence() throws Exception {
        com.jh.employeefiles.activitys.BusinessCertCardCheckActivity activity =
                Robolectric.buildActivity(com.jh.employeefiles.activitys.BusinessCertCardCheckActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_cert_check);
        // Four rows and the count request are both awaited; the list request carries filterType 2.
        await(() -> list.getAdapter().getItemCount() == 4 && server.log().contains("GetPaperNum"));
        assertTrue(server.log().contains("\"filterType\":2"));
    }

    @Test
    public void checkFilterSendsTheChosenProvince() throws Exception {
        HealthCertCheckActivity activity = Robolectric.buildActivity(HealthCertCheckActivity.class).setup().get();
        activity.findViewById(R.id.iv_screen).performClick();
        android.widget.GridView provinces = activity.findViewById(R.id.gv_area_content1);
        await(() -> provinces.getAdapter() != null && provinces.getAdapter().getCount() == 1);
        provinces.getAdapter().getView(0, null, provinces).findViewById(R.id.text_health_cert_value).performClick();
        activity.findViewById(R.id.tv_health_cert_choice_bottom_sure).performClick();
        // Same flow as the licence filter, on the health certificate check screen; only the
        // province code is awaited.
        await(() -> server.log().contains("\"provinceCodes\":[\"110000\"]"));
    }

    @Test
    public void licenceCheckShowsTheCountsAndStoresAndTheBusinessLicenceTabAsksForItsKey() throws Exception {
        CertCardCheckActivity activity = Robolectric.buildActivity(CertCardCheckActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rcy_health_cert_check);
        await(() -> list.getAdapter().getItemCount() == 4 && server.log().contains("GetPaperNum"));
        // Drains the tasks the count answer posted, so the first row's figures are bound before
        // layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // Row 0 shows the overdue count; row 2 is a store whose licence status text is checked.
        assertEquals("4", ((TextView) list.getChildAt(0).findViewById(R.id.tv_health_cert_overdue)).getText().toString());
        assertEquals("许可证已临期", ((TextView) list.getChildAt(2).findViewById(R.id.tv_cert_card_status)).getText().toString());
        // The business licence tab repeats the request with filterType 2 and a filterKey.
        activity.findViewById(R.id.btn_business_license).performClick();
        await(() -> server.log().contains("\"filterType\":2,\"filterKey\":\"havlicimg\""));
    }

    @Test
    public void areaSearchAsksForTextThenListsTheStoresAndAStoreListsItsPeople() throws Exception {
        // getIntent packs the area code and level that reappear in the store request.
        Intent intent = HealthSearchStoreActivity.getIntent(RuntimeEnvironment.getApplication(), "110108", 3);
        HealthSearchStoreActivity activity = Robolectric.buildActivity(HealthSearchStoreActivity.class, intent).setup().get();
        EditText search = activity.findViewById(R.id.search_view);
        // Enter is sent as key-down here; with the field empty it only toasts.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        search.setText("面馆");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView stores = activity.findViewById(R.id.recyclerView);
        await(() -> stores.getAdapter().getItemCount() == 2);
        assertTrue(server.log().contains("\"storeName\":\"面馆\",\"areaCode\":\"110108\",\"level\":3"));
        stores.measure(0, 0);
        stores.layout(0, 0, 1000, 3000);
        // Opening a store starts its people list during the click; that screen is built from the
        // intent that was started.
        stores.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        HealthStorePersonListActivity people = Robolectric.buildActivity(HealthStorePersonListActivity.class, next).setup().get();
        RecyclerView list = people.findViewById(R.id.recyclerView);
        await(() -> list.getAdapter().getItemCount() == 2);
        // The people request names the opened store and asks for isOverdued "1"; the title shows
        // the store's name.
        assertTrue(server.log().contains("\"storeId\":\"s-2\",\"isOverdued\":\"1\""));
        assertEquals("阳光面馆", ((TextView) people.findViewById(R.id.title_view)).getText().toString());
    }

    @Test
    public void myHealthCertificateFromTheMenuOpensTheUsersCertificateReadOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in with a stored login answer before the menu item is clicked.
        com.jh.common.login.ILoginService.getIntance().login(app, "zhangsan", new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("src/test/resources/fw_core/login.json")), java.nio.charset.StandardCharsets.UTF_8));
        // A bare Activity hosts the click, and the screen it starts is read from its shadow.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.jh.menu.JHMenuItem item = new com.jh.menu.JHMenuItem();
        // The menu item names the class to invoke by its full name.
        item.setInvokeActivity("com.jh.employeefiles.DependencyManage.StartMyHealthCertActivity");
        new com.jh.templateinterface.menu.clickbinder.DefaultMenuClickHandler().click(host, item);
        Intent[] started = new Intent[1];
        // The menu handler may start the screen later, so the next started intent is polled until
        // it appears.
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(HealthCertEditActivity.class.getName(), started[0].getComponent().getClassName());
        // getIntExtra falls back to 0, so a missing whereFrom would fail against 4.
        assertEquals(4, started[0].getIntExtra("whereFrom", 0));
        // The test never sets the bean's certificate number, so it shows the certificate that was
        // loaded.
        assertEquals("JK2025-0001", ((HealthCertEditBean) started[0].getSerializableExtra("certEditBean")).getHealNum());
    }
}
