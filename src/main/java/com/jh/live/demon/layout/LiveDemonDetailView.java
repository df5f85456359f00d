/*
 * Builds the demo street's introduction card once, in the constructor, from a DemoAreaInfoBean:
 * the title, the street's name, business hours with a placeholder when they are empty, and the
 * address followed by the distance text from formatDistance. The lifecycle hooks the base view
 * requires do nothing here.
 */
package com.jh.live.demon.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jh.live.livegroup.impl.ALiveStoreView;
import com.jh.liveinterface.dto.ChangeMapCommonData;
import com.pelmedor.commonlib.livecom.R;

/**
 * The demo street's introduction: name, business hours, address and how far it is.
 */
public class LiveDemonDetailView extends ALiveStoreView {

    public LiveDemonDetailView(Context context, int hight, int type, ChangeMapCommonData.DemoAreaInfoBean info,
                               String lat, String lng, String title) {
        super(context);
        this.hight = hight;
        this.type = type;
        // Attaches the layout to this view, so the findViewById calls below find its children.
        LayoutInflater.from(context).inflate(R.layout.live_demon_detail_view, this, true);
        ((TextView) findViewById(R.id.tv_demon_detail_title)).setText(title);
        ((TextView) findViewById(R.id.tv_demon_detail_name)).setText(info.getDemoName());
        ((TextView) findViewById(R.id.tv_demon_detail_time)).setText("营业时间：" + (TextUtils.isEmpty(info.getBusTime()) ? "暂无" : info.getBusTime()));
        // An unknown distance gives an empty string, and the address then shows alone, with no
        // trailing spaces.
        String distance = formatDistance(info.getDistance());
        ((TextView) findViewById(R.id.tv_demon_detail_address)).setText(
                TextUtils.isEmpty(distance) ? info.getAddress() : info.getAddress() + "  " + distance);
    }

    /**
     * Metres as "850m" or "1.2km"; nothing when the distance is unknown (0).
     */
    public static String formatDistance(double metres) {
        if (metres <= 0) {
            return "";
        }
        // Example: 850 gives "850m"; 1234 gives "1.2km", since 1.234 is shown with one decimal.
        return metres < 1000 ? Math.round(metres) + "m" : String.format("%.1fkm", metres / 1000);
    }

    @Override
    public void onViewCreate() {
    }

    @Override
    public void onViewResume() {
    }

    @Override
    public void onViewStop() {
    }

    @Override
    public void onViewDestory() {
    }
}
