/*
 * Reaches the live component's area and address services through the ImplerControl registry and
 * checks what they return. The tests cover parent-area lookup, the history of picked areas kept by
 * ChangeAreaModel, and the two pickers. Each picker is started from a blank activity; the recorded
 * intent-for-result is then used to build the picker, drive it, and read back its result intent.
 */
package com.jh.live.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.live.activitys.ChangeAreaActivity;
import com.jh.live.activitys.SelectAddressActivity;
import com.jh.live.models.ChangeAreaModel;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.dto.AreaSelectDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.pelmedor.commonlib.livecom.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The live component's areas and address picker, as other parts reach them through the registry.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeAreaTest {

    /**
     * Looks up the IStartChangeAreaInterface that LiveCom registers.
     */
    private static IStartChangeAreaInterface areas() {
        return (IStartChangeAreaInterface) ImplerControl.getInstance().getImpl("LiveCom", "IStartChangeAreaInterface", null);
    }

    @Test
    public void parentAreasComeFromTheAreaTableAndAProvinceAnswersItself() {
        // A district's parent is its city, and a province has no parent. The OneLevel variant
        // returns the province itself for a province, and the province for a city.
        assertEquals("110100", areas().getParentArea("110101").getCode());
        assertNull(areas().getParentArea("110000"));
        assertEquals("110000", areas().getParentAreaContaintOneLevel("110000").getCode());
        assertEquals("110000", areas().getParentAreaContaintOneLevel("110100").getCode());
    }

    @Test
    public void pickedAreasAreRememberedNewestFirstInTheirOwnList() throws Exception {
        // The two inserts are spaced 5 ms apart so their times differ and the order is decided.
        ChangeAreaModel model = new ChangeAreaModel(null);
        model.insertHistoryArea("110100", "北京市市辖区", "", 2, "110000", 116.4, 39.9, 0, 0, 0, 0, true);
        Thread.sleep(5);
        model.insertHistoryArea("110000", "北京市", "", 1, "0", 116.4, 39.9, 0, 0, 0, 0, true);
        // The later insert, the province, comes first.
        assertEquals("110000", model.getHistoryArea(true).get(0).getCode());
        assertEquals(2, model.getHistoryArea(true).size());
        // Both inserts passed true as the last argument, so only the true list holds them.
        assertEquals(0, model.getHistoryArea(false).size());
        // The full name of district 110101 joins province, city and district names without
        // separators.
        model.setmCurrentAreaCode("110101");
        assertEquals("北京市北京市市辖区东城区", model.getmCurrentAreaAllName());
    }

    @Test
    public void thePickerOffersTheCountrysCitiesAndHandsBackTheChosenOneWithItsPosition() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // Request code 10 and starting area 330106 are passed in; the test only checks the
        // picker's result.
        areas().startChangeAreaActivity(caller, 10, "330106", false);
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        ChangeAreaActivity picker = Robolectric.buildActivity(ChangeAreaActivity.class, started.intent).setup().get();
        // The picker's content view has the ListView as its first child.
        ListView list = (ListView) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int nanjing = 0;
        // Finds 南京市 by comparing each item; if the name were missing, the scan would run past the
        // end.
        while (!"南京市".equals(list.getItemAtPosition(nanjing))) {
            nanjing++;
        }
        list.performItemClick(null, nanjing, nanjing);
        AreaDto chosen = (AreaDto) shadowOf(picker).getResultIntent().getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
        // The result is Nanjing's code at level 2, with latitude within 0.01 of 32.04.
        assertEquals("320100", chosen.getCode());
        assertEquals(2, chosen.getLevel());
        assertEquals(32.04, chosen.getLat(), 0.01);
    }

    @Test
    public void thePickedAddressNeedsItsWordsAndComesBackWithThePosition() {
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        AreaSelectDto given = new AreaSelectDto();
        given.setLatitude("39.9");
        given.setLongitude("116.4");
        given.setLocationAddress("北京市东城区");
        areas().startSelectAddressActivity(form, given, null, false);
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        // The address picker is started with request code 409.
        assertEquals(409, started.requestCode);

        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, started.intent).setup().get();
        picker.findViewById(R.id.tv_select_address_confirm).performClick();
        // Confirming with no detail address is rejected with a toast, and no result is set.
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());

        ((EditText) picker.findViewById(R.id.et_select_address)).setText("东华门大街1号");
        picker.findViewById(R.id.tv_select_address_confirm).performClick();
        // With the words filled in, the picker returns OK, the typed address and the latitude
        // string passed in.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        AreaSelectDto back = (AreaSelectDto) shadowOf(picker).getResultIntent().getSerializableExtra("location_info");
        assertEquals("东华门大街1号", back.getAddress());
        assertEquals("39.9", back.getLatitude());
    }
}
