/*
 * Exercises the building links of one device SN on FloorInfoActivity: listing
 * community-building-unit rows, adding one through a form dialog with three wheel pickers, and
 * deleting one after confirming. Each test starts the server, logs in and opens the page with the
 * sn extra SN20240601. The form and every picker are taken from ShadowDialog.getLatestDialog
 * straight after the click that shows them, so the order of clicks matters. Requests are checked
 * by name and body in support.log.
 */
package com.jh.hardware;

import static com.jh.hardware.HardwareTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.device.activity.FloorInfoActivity;
import com.jh.publicintelligentsupersion.views.PbWheelView;
import com.pelmedor.commonlib.intelligentdevice.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FloorInfoTest {
    private final HardwareTestSupport support = new HardwareTestSupport();

    @After
    public void stop() {
        support.stop();
    }

    @Test
    public void aDevicesBuildingIsAddedOnlyWithCommunityBuildingAndUnitPicked() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloorInfoActivity.class).putExtra("sn", "SN20240601");
        FloorInfoActivity page = Robolectric.buildActivity(FloorInfoActivity.class, intent).setup().get();
        RecyclerView rows = page.findViewById(R.id.list_recycler);
        await(() -> rows.getChildCount() == 2);
        assertEquals("阳光小区-1号楼-2单元", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_address_info)).getText().toString());
        assertEquals("翠苑小区-3号楼-1单元", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_address_info)).getText().toString());

        page.findViewById(R.id.tv_add_new).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // Saving with nothing chosen is refused with the choose-community toast and sends no
        // saveSnAndUnit request.
        form.findViewById(R.id.tv_save).performClick();
        // Runs posted main-thread work so the toast has been shown before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请选择小区", ShadowToast.getTextOfLatestToast());
        assertFalse(support.log.toString().contains("saveSnAndUnit"));

        // Picks community, building and unit in that order, since the building list is asked for
        // by the chosen community. Each picker is confirmed only once its wheel has loaded and
        // selected the served entry.
        for (int field : new int[]{R.id.tv_community_, R.id.tv_building_, R.id.tv_choose_unit_}) {
            form.findViewById(field).performClick();
            Dialog picker = ShadowDialog.getLatestDialog();
            PbWheelView wheel = picker.findViewById(R.id.id_my_choices);
            await(() -> "翠苑小区".equals(wheel.getSelectedText()));
            picker.findViewById(R.id.tv_ensure).performClick();
            assertEquals("翠苑小区", ((TextView) form.findViewById(field)).getText().toString());
        }
        form.findViewById(R.id.tv_save).performClick();
        await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // The save body carries the SN with the chosen community's id c2 and its name.
        assertTrue(support.log.toString().contains("\"Sn\":\"SN20240601\",\"XiaoQuId\":\"c2\",\"XiaoQuName\":\"翠苑小区\""));
    }

    @Test
    public void theBuildingPickerAsksForTheBuildingsOfTheChosenCommunity() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloorInfoActivity.class).putExtra("sn", "SN20240601");
        FloorInfoActivity page = Robolectric.buildActivity(FloorInfoActivity.class, intent).setup().get();
        page.findViewById(R.id.tv_add_new).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        form.findViewById(R.id.tv_community_).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        await(() -> "翠苑小区".equals(((PbWheelView) picker.findViewById(R.id.id_my_choices)).getSelectedText()));
        picker.findViewById(R.id.tv_ensure).performClick();
        form.findViewById(R.id.tv_building_).performClick();
        // CatalogueType 2 with CatalogueParentId c2 shows that the building request is scoped to
        // the community just picked.
        await(() -> support.log.toString().contains("\"CatalogueType\":2,\"CatalogueParentId\":\"c2\""));
    }

    @Test
    public void theSecondLinkedBuildingIsDeletedAfterConfirming() throws Exception {
        support.serve();
        support.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FloorInfoActivity.class).putExtra("sn", "SN20240601");
        FloorInfoActivity page = Robolectric.buildActivity(FloorInfoActivity.class, intent).setup().get();
        RecyclerView rows = page.findViewById(R.id.list_recycler);
        await(() -> rows.getChildCount() == 2);
        // Deletes the second row, so its id u-02 is the one that must be sent.
        rows.getChildAt(1).findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> support.log.toString().contains("delSnAndUnit {"));
        // Passing the log as the message prints all requests if the id is missing.
        assertTrue(support.log.toString(), support.log.toString().contains("{\"Id\":\"u-02\"}"));
    }
}
