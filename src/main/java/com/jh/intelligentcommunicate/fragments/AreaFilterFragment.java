package com.jh.intelligentcommunicate.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.eventbus.FilterEventBusData;

/**
 * The notice detail's area filter panel. The first commit holds no source of the areas, so the
 * panel offers the whole of the notice's receivers (no area), which reloads the detail unfiltered.
 */
public class AreaFilterFragment extends Fragment {
    private String releaseId;

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_area_filter, container, false);
        view.findViewById(R.id.tv_area_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventControler.getDefault().post(new FilterEventBusData(null, null));
            }
        });
        return view;
    }

    /**
     * The back key closes the panel while it is shown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && isAdded() && isVisible();
    }
}
