/*
 * A Robolectric test that posts from a known place. It uses the DeviceGeocoder shadow and a
 * ShopServer serving "esplanade". After logging in and granting permissions, it registers a place
 * for a coordinate, simulates a GPS fix there, waits for the address and both topics, then writes
 * a post and submits it. Finally it checks the logged AddMNewsData body for the codes given in the
 * place string.
 */
package com.jh.esplanadecomponet;

import static com.jh.employeefiles.StaffServer.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.bjygcy_01.R;
import com.jh.common.login.ILoginService;
import com.jh.esplanadecomponet.activity.EsplanadeAddActivity;
import com.jh.host.DeviceGeocoder;
import com.jh.permission.JHPermission;
import com.jh.qgp.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** The esplanade post of a user located in 西湖区 carries the area codes that the live component's area table gives. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceGeocoder.class)
public class EsplanadePostAreaTest {
    @Rule
    public final ShopServer server = new ShopServer("esplanade");

    @Test
    public void aPostFromXihuCarriesItsProvinceAndCityCodes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan",
                new String(Files.readAllBytes(Paths.get("src/test/resources/ecommerce/zhangsan.json")), StandardCharsets.UTF_8));
        shadowOf(app).grantPermissions(JHPermission.getInstance(app).getPermission());
        // The place string pairs each name with its code. The expected address, "浙江省杭州市西湖区", is
        // the three names joined. The expected codes are 330000 for the province, 330100 for the
        // city and 330106 for the district.
        DeviceGeocoder.place(30.2595, 120.1302, "浙江省:330000 杭州市:330100 西湖区:330106");
        EsplanadeAddActivity activity = Robolectric.buildActivity(EsplanadeAddActivity.class).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2595);
        fix.setLongitude(120.1302);
        fix.setTime(System.currentTimeMillis());
        // The fix uses the same coordinate given to DeviceGeocoder.place, so the geocoder lookup
        // finds the registered place.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        RecyclerView topics = activity.findViewById(R.id.rc_talk);
        TextView address = activity.findViewById(R.id.tv_address);
        // Waits for both the topic rows and the resolved address, since the submit needs a chosen
        // topic and the location filled in.
        await(() -> topics.getChildCount() == 2 && "浙江省杭州市西湖区".equals(address.getText().toString()));
        ((EditText) activity.findViewById(R.id.ed_add)).setText("西湖边的门店上新了龙井虾仁");
        topics.getChildAt(0).findViewById(R.id.tv_name).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        // The " {" suffix waits for the logged request that carries a body, not just a mention of
        // the method name.
        await(() -> server.log().contains("AddMNewsData {"));
        // A plain substring compare, so the key order and spacing must match the request body
        // exactly. Passing the log as the message shows it when the check fails.
        assertTrue(server.log(), server.log().contains("\"DistrictCode\":\"330106\",\"ProvinceCode\":\"330000\",\"CityCode\":\"330100\""));
    }
}
