/*
 * Gets the map component's IMapInterface implementation through ImplerControl and builds its
 * info-map fragment for two points, with the first point as centre. The fragment is hosted in
 * RectangleContentActivity through that class's static fragment field. The test then checks the
 * markers, the camera target and the zoom.
 */
package com.jh.amapcomponent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.jh.component.getImpl.ImplerControl;
import com.jh.locationcomponentinterface.dto.ShowMapMarkInfoItemPointBean;
import com.jh.locationcomponentinterface.interfac.IMapInterface;
import com.jh.placerTemplate.activity.RectangleContentActivity;
import com.pelmedor.commonlib.amapcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowMapInfoTest {

    /** The map component's info map (IMapInterface): the caller's points marked, its centre shown. */
    @Test
    public void marksTheCallersPointsAroundItsCentre() {
        IMapInterface maps = (IMapInterface) ImplerControl.getInstance().getImpl("AMapComponent", "IMapInterface", null);
        ShowMapMarkInfoItemPointBean centre = new ShowMapMarkInfoItemPointBean(39.9087, 116.3975,
                new TextView(RuntimeEnvironment.getApplication()));
        List<ShowMapMarkInfoItemPointBean> points = List.of(centre, new ShowMapMarkInfoItemPointBean(39.9100, 116.4000,
                new TextView(RuntimeEnvironment.getApplication())));
        // The static field is assigned before the activity is built, so the fragment is in place
        // when setup runs.
        RectangleContentActivity.fragment = maps.showMapInfoFragment(points, centre, null, null);
        Activity activity = Robolectric.buildActivity(RectangleContentActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AMap map = ((MapView) activity.findViewById(R.id.mv_map)).getMap();
        // Both points are marked, the centre included. Index 1 is the second point, at latitude
        // 39.9100.
        assertEquals(2, map.getMapScreenMarkers().size());
        assertEquals(39.9100, map.getMapScreenMarkers().get(1).getPosition().latitude, 1e-9);
        // The camera targets the centre's longitude, 116.3975, not the second point's.
        assertEquals(116.3975, map.getCameraPosition().target.longitude, 1e-9);
        // The zoom of 14 comes from the fragment itself; the test never passes one.
        assertEquals(14, map.getCameraPosition().zoom, 1e-6);
    }
}
