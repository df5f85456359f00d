package com.jh.amapcomponent.mapgroup.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * The jumping icon of an AI violation point: its frames, shown period frames apart. An icon the
 * user has tapped stops jumping (its id is remembered).
 */
public class FrameAnimationUtils {

    public static int period = 10;

    private static final int[] FRAMES = {R.drawable.amap_ai_violation_1, R.drawable.amap_ai_violation_2};
    private static final Set<String> clicked = new HashSet<>();

    /** Whether the icon of the id has been tapped. */
    public static boolean AmapIconIsClick(String id) {
        return clicked.contains(id);
    }

    /** Remembers the tap on the icon of the id; answers whether it had been tapped before. */
    public static boolean clickAmapIcon(String id) {
        return !clicked.add(id);
    }

    public static ArrayList<BitmapDescriptor> getIcons(Resources resources, Context context) {
        return frames(resources, 1f);
    }

    /** The frames at 1.3 times the size, for the chosen point. */
    public static ArrayList<BitmapDescriptor> getBigIcons(Resources resources, Context context) {
        return frames(resources, 1.3f);
    }

    private static ArrayList<BitmapDescriptor> frames(Resources resources, float scale) {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        for (int frame : FRAMES) {
            Bitmap bitmap = BitmapFactory.decodeResource(resources, frame);
            if (scale != 1f) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
            }
            icons.add(BitmapDescriptorFactory.fromBitmap(bitmap));
        }
        return icons;
    }
}
