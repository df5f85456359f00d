/*
 * Builds the filter drawer in code. A scrolling column holds one RectSelectView section per filter
 * column of the map data found under the uuid argument, with a reset button and a sure button side
 * by side below it. The sections are kept in a list so reset can call resetView on each one. Sure
 * only tells the listener. Create the fragment with getInstance so the arguments are set, because
 * onCreateView reads them without a null check.
 */
package com.jh.amapcomponent.supermap.filter.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.amapcomponent.supermap.filter.singleview.RectSelectView;
import com.jh.amapcomponent.supermap.mode.MapProjectData;
import com.jh.amapcomponent.supermap.mode.MapProjectDataList;
import com.jh.amapcomponent.supermap.mode.response.ResMapFilterData;
import com.jh.publicintelligentsupersion.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter of the right drawer: a section of choices for each filter column of the shown map.
 * Reset puts each column back to its default; sure applies the choice (the listener reloads the
 * map).
 */
public class AmapFillterFragment extends Fragment {

    public interface OnFillterSureListenter {
        void onFillterSure();
    }

    private static final String UUID = "uuid";
    private static final String CONFIG = "isConfig";

    private OnFillterSureListenter listener;
    /**
     * Filled again on every onCreateView and used only by the reset button.
     */
    private final List<RectSelectView> sections = new ArrayList<>();

    /**
     * Stores the uuid and the isConfig flag in the arguments. onCreateView reads only the uuid.
     */
    public static AmapFillterFragment getInstance(boolean isConfig, String uuid) {
        AmapFillterFragment fragment = new AmapFillterFragment();
        Bundle args = new Bundle();
        args.putString(UUID, uuid);
        args.putBoolean(CONFIG, isConfig);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnFillterSureListener(OnFillterSureListenter listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ScrollView scroll = new ScrollView(getContext());
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(content);
        // A height of 0 with weight 1 lets the scroll view take all the height the button row
        // leaves free.
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // The map data is looked up by the uuid argument each time the view is built, so it
        // reflects the data as it is at that moment.
        MapProjectData data = MapProjectDataList.getInstance().getMapProjectData(getArguments().getString(UUID));
        // Cleared first, so a view built again does not leave sections of the old view in the list
        // that reset walks.
        sections.clear();
        // If any link in the chain down to the column list is null, no sections are added and only
        // the buttons show.
        if (data != null && data.mMapInfoListBean != null && data.mMapInfoListBean.getMapFilterData() != null
                && data.mMapInfoListBean.getMapFilterData().getColumnItems() != null) {
            for (ResMapFilterData.ColumnItemsBean column : data.mMapInfoListBean.getMapFilterData().getColumnItems()) {
                // One section per column, given the column's source type; the filter data itself
                // is passed in through setData on the next line.
                RectSelectView section = new RectSelectView(getContext(), true, true, false, 1, column.getColumn_SourceType());
                section.setData(column);
                sections.add(section);
                content.addView(section);
            }
        }
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.addView(button("重置", Color.parseColor("#333333"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets every section back to its column's default; the listener is not called.
                for (RectSelectView section : sections) {
                    section.resetView();
                }
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(button("确定", Color.parseColor("#1377E3"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener set, a tap on sure does nothing.
                if (listener != null) {
                    listener.onFillterSure();
                }
            }
        }), new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // 12dp on all four sides, converted to pixels for this screen.
        int padding = TextUtil.dp2px(getContext(), 12);
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(click);
        return view;
    }
}
