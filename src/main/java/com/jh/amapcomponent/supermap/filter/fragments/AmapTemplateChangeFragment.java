/*
 * Lists the category's maps and events as rows of text in a scroll view. The list is rebuilt from
 * the shared map data, found under the uuid argument, on every resume and after every tap. A map
 * tap makes that map the only one with isDefault set to 1. An event tap flips that event's own
 * isDefault. The tapped choice is written into the data objects first, then the list is rebuilt,
 * then the listener hears of it, so the rows already show the new state when the listener runs.
 */
package com.jh.amapcomponent.supermap.filter.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.amapcomponent.supermap.mode.MapProjectData;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.CategoryMapData;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.List;

/**
 * The map switch of the right drawer: the category's maps (one is shown) and its events (any
 * number are shown). A tap on a map shows it; a tap on an event shows or hides it.
 */
public class AmapTemplateChangeFragment extends Fragment {

    public interface OnMapConfigListener {
        void onMapCallBack(boolean isMapPlatForm);

        void onEventCallBack(int id);

        void onMapSelected();

        void onEventSelected(int id);
    }

    private static final String UUID = "uuid";

    private OnMapConfigListener listener;
    /**
     * Created in onCreateView and filled by fill, so fill needs the view to exist first.
     */
    private LinearLayout content;

    public static AmapTemplateChangeFragment getInsance(String uuid) {
        AmapTemplateChangeFragment fragment = new AmapTemplateChangeFragment();
        Bundle args = new Bundle();
        args.putString(UUID, uuid);
        fragment.setArguments(args);
        return fragment;
    }

    public void setmOnMapConfigListener(OnMapConfigListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(getContext());
        scroll.setBackgroundColor(Color.WHITE);
        content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        return scroll;
    }

    @Override
    public void onResume() {
        // Rebuilding on every resume picks up changes made to the shared data while the fragment
        // was hidden.
        super.onResume();
        fill();
    }

    private void fill() {
        // Clears the old rows so a rebuild does not add them twice.
        content.removeAllViews();
        MapProjectData data = MapProjectDataList.getInstance().getMapProjectData(getArguments().getString(UUID));
        // With no data, category or content, the list stays empty.
        if (data == null || data.mCategoryMapData == null || data.mCategoryMapData.getContent() == null) {
            return;
        }
        final List<CategoryMapData.ContentBean.MapInfoListBean> maps = data.mCategoryMapData.getContent().getMapInfoList();
        final List<CategoryMapData.ContentBean.MapInfoListBean> events = data.mCategoryMapData.getContent().getEventInfoList();
        if (maps != null && !maps.isEmpty()) {
            content.addView(text("地图", true, false));
            for (final CategoryMapData.ContentBean.MapInfoListBean map : maps) {
                // A row is drawn as chosen when its isDefault is 1.
                TextView row = text(map.getName(), false, map.getIsDefault() == 1);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Compares by reference, so only the tapped object gets 1 and every other
                        // map gets 0. The result is exactly one chosen map even if two maps hold
                        // equal data.
                        for (CategoryMapData.ContentBean.MapInfoListBean other : maps) {
                            other.setIsDefault(other == map ? 1 : 0);
                        }
                        // Redraws before calling the listener, so the new colours show at once.
                        fill();
                        if (listener != null) {
                            listener.onMapSelected();
                        }
                    }
                });
                content.addView(row);
            }
        }
        if (events != null && !events.isEmpty()) {
            content.addView(text("事件", true, false));
            // An index loop, because the listener is told the event's position in the list and not
            // an id.
            for (int i = 0; i < events.size(); i++) {
                final CategoryMapData.ContentBean.MapInfoListBean event = events.get(i);
                final int index = i;
                TextView row = text(event.getName(), false, event.getIsDefault() == 1);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Flips just this event: 1 becomes 0 and anything else becomes 1. Any
                        // number of events can be shown at once.
                        event.setIsDefault(event.getIsDefault() == 1 ? 0 : 1);
                        fill();
                        if (listener != null) {
                            listener.onEventSelected(index);
                        }
                    }
                });
                content.addView(row);
            }
        }
    }

    private TextView text(String value, boolean isHead, boolean isChosen) {
        TextView view = new TextView(getContext());
        view.setText(value);
        // Sizes are in sp: 13 for a heading, 15 for a row.
        view.setTextSize(isHead ? 13 : 15);
        // Headings are grey whatever isChosen says. Rows are blue when chosen and dark grey
        // otherwise.
        view.setTextColor(isHead ? Color.parseColor("#999999") : isChosen ? Color.parseColor("#1377E3") : Color.parseColor("#333333"));
        int padding = TextUtil.dp2px(getContext(), 12);
        // 12dp on the sides and half that, 6dp, above and below.
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }
}
