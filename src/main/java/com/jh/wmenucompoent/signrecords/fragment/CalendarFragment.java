/*
 * A fragment that only inflates the sign-record calendar layout and keeps that view in a field. It
 * adds no behavior, and onViewCreated just defers to the superclass.
 */
package com.jh.wmenucompoent.signrecords.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.pelmedor.commonlib.wmenucompoent.R;

public class CalendarFragment extends Fragment {
    private View v;

    public static CalendarFragment getInstance() {
        return new CalendarFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager instead of adding it to
        // the container here.
        v = inflater.inflate(R.layout.fragment_sign_records_calendar, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
