/*
 * Reuses the subject-pick screen for elevators. startActivity builds the parent's intent from the
 * last stored location, with operate type "Elevator" and body type 1. Without a stored location,
 * both latitude and longitude go as 0. onCreate lets the parent build the screen, then replaces
 * its title.
 */
package com.jh.report.activitys;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.commonlib.report.R;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.report.impl.GetInterfaceImpl;

import java.util.Collections;

/** Picks the one elevator a report is about, among the subjects of type "Elevator" near the user. */
public class ElevatorChangeListActivity extends ReportStoreChangeListActivity {

    public static void startActivity(Activity activity, Fragment fragment, int requestCode) {
        LocationInfo location = GetInterfaceImpl.mLocation;
        fragment.startActivityForResult(intent(activity, ElevatorChangeListActivity.class,
                location != null ? location.getLatitude() : 0, location != null ? location.getLongitude() : 0,
                Collections.singletonList("Elevator"), 1), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.tv_report_list_title)).setText("选择电梯");
    }
}
