/*
 * Tests the settle-in forms that are opened through the component registry's entity information
 * interface. Each test makes the interface call against a plain caller activity and rebuilds
 * whatever activity that call started. The refusal tests tap submit on the empty form, fill one
 * field, wait out the form's tap limit and tap again. The expected toast names the next missing
 * field, and no commit request may reach the server. The other tests check adding and removing
 * contact phone rows and the name lookup that runs when the name field loses focus.
 */
package com.jh.einfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.jh.component.getImpl.ImplerControl;
import com.jh.einfo.settledIn.activity.EasySettleCompanyActivity;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.stubs.server.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;

/** The settle-in forms that other components open through the registry refuse an empty form with their own message. */
@RunWith(RobolectricTestRunner.class)
public class EasySettleFormsTest {
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private StubServer server;
    private Activity caller;
    /**
     * Looked up once per test in setup, so every test goes through the same registry entry.
     */
    private IEntityInformationInterface einfo;

    @Before
    public void start() throws Exception {
        server = Screens.serve("entrance", log);
        Screens.login();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The registry resolves the implementation by component and interface name; the third
        // argument is passed as null.
        einfo = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom",
                "IEntityInformationInterface", null);
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Opens what the call started, taps its submit button empty, then with the first field filled. */
    private void refused(String submit, int field, String value, String empty, String next) throws Exception {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        // The registry decides which activity class opens, so the class is taken from the recorded
        // intent.
        Activity form = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        View root = form.getWindow().getDecorView();
        // Waiting for this request means the form has finished its own startup calls before the
        // first tap.
        Screens.await(() -> log.toString().contains("getServiceUrl {"));
        Screens.tap(root, submit);
        assertEquals(empty, ShadowToast.getTextOfLatestToast());
        Screens.type(root, field, value);
        Thread.sleep(1100); // the forms take one tap of submit a second
        Screens.tap(root, submit);
        assertEquals(next, ShadowToast.getTextOfLatestToast());
        // A refused form must not have sent anything to the commit endpoint.
        assertFalse(log.toString(), log.toString().contains("BusinessEnter/commit"));
    }

    /** Opens what the call started; its first contact phone row adds a second row, which removes itself. */
    private void addsAndRemovesAPhone() throws Exception {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        ViewGroup phones = form.findViewById(R.id.phone_container);
        // The form starts with a single phone row once it has loaded.
        Screens.await(() -> phones.getChildCount() == 1);
        // The first row's button adds a row, while the button on an added row removes that row.
        phones.getChildAt(0).findViewById(R.id.manager_view).performClick();
        assertEquals(2, phones.getChildCount());
        phones.getChildAt(1).findViewById(R.id.manager_view).performClick();
        assertEquals(1, phones.getChildCount());
    }

    @Test
    public void theServiceFormAddsAndRemovesContactPhones() throws Exception {
        einfo.toEasySettleInputActivity(caller);
        addsAndRemovesAPhone();
    }

    @Test
    public void theCompanyFormAddsAndRemovesContactPhones() throws Exception {
        // The company form is started with its own intent factory and an empty entrance, not
        // through the registry.
        caller.startActivity(EasySettleCompanyActivity.getIntent(caller, new StoreEnterEntranceDto()));
        addsAndRemovesAPhone();
    }

    @Test
    public void theServiceFormAsksForTheCreditCodeThenTheLicence() throws Exception {
        einfo.toEasySettleInputActivity(caller);
        refused("提交", R.id.et_credit_code, "91110101MA01ABCD1X", "请填写正确的信用代码", "请填写正确的许可证号或摊贩备案证号");
    }

    @Test
    public void thePropertyFormAsksForTheCreditCodeThenTheLicence() throws Exception {
        einfo.toEasySettlePropertyInputActivity(caller);
        refused("提交", R.id.et_credit_code, "91110101MA01ABCD1X", "请填写正确的信用代码", "请填写正确的许可证号或摊贩备案证号");
    }

    @Test
    public void theFamilyFormAsksForTheCreditCodeThenTheLicence() throws Exception {
        einfo.toFamilySettleInputActivity(caller);
        refused("提交", R.id.et_credit_code, "91110101MA01ABCD1X", "请填写正确的信用代码", "请填写正确的许可证号或摊贩备案证号");
    }

    @Test
    public void theFamilyFormLooksUpTheNameWhenItsFieldLosesFocus() throws Exception {
        einfo.toFamilySettleInputActivity(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        Activity form = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Typing alone does not trigger the lookup.
        Screens.type(form.getWindow().getDecorView(), R.id.name_view, "东城小厨");
        // The name field must hold focus first so that moving focus away counts as losing it.
        form.findViewById(R.id.name_view).requestFocus();
        form.findViewById(R.id.et_credit_code).requestFocus();
        // The lookup is done when its request appears in the server log.
        Screens.await(() -> log.toString().contains("Claim/InputSheltersList"));
    }

    @Test
    public void thePersonalFormAsksForTheNameThenTheIdNumber() throws Exception {
        // The fourth argument differs from the company case below, and so do the fields the opened
        // form asks for.
        einfo.toStartEasySettleInfoActivity(caller, 1, "op-1", "个人", "", "store-9", 1, "");
        refused("保存", R.id.et_personage_name, "张三", "请输入姓名", "请输入身份证号");
    }

    @Test
    public void theCompanyFormAsksForTheCreditCodeThenTheLicensedName() throws Exception {
        // Same call as above, but with 企业 and 0, which opens a form whose first required field is
        // the company code.
        einfo.toStartEasySettleInfoActivity(caller, 1, "op-1", "企业", "", "store-9", 0, "");
        refused("保存", R.id.et_company_code, "91110101MA01ABCD1X", "请输入社会统一信用代码", "请输入证照上的单位名称");
    }
}
