/*
 * Shows a map view with the user's own location layer and a pager whose adapter gets a list
 * holding only the current user, plus a work date. The date starts at today and is changed through
 * DateSelecterDialog. Each pick rewrites year, month and day, rebuilds the date string and
 * refreshes the adapter. The activity forwards its own lifecycle callbacks to the map view.
 */
package com.jh.amapcomponent.attendance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jh.amapcomponent.attendance.ClusterItem;
import com.jh.amapcomponent.attendance.adapter.AttendanceMapBottomAdapter;
import com.jh.amapcomponent.attendance.view.DateSelecterDialog;
import com.jh.common.bean.ContextDTO;
import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.amapcomponent.databinding.AttendanceMapCommonActivityBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 考勤地图: the user's position on the map and the attendance card of the day picked in the
 * calendar (sign-ins, footprints, work logs, exceptions).
 */
public class AttendanceMapCommonActivity extends JHFragmentActivity {
    private AttendanceMapCommonActivityBinding binding;
    private AttendanceMapBottomAdapter adapter;
    /**
     * The month is kept 1-based (January is 1), which is the form both workDate and
     * DateSelecterDialog's arguments use.
     */
    private int year, month, day;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, AttendanceMapCommonActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AttendanceMapCommonActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The map view gets onCreate with the saved state before its map is touched on the next
        // line.
        binding.map.onCreate(savedInstanceState);
        binding.map.getMap().setMyLocationEnabled(true);

        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so March is read as 2 and stored as 2 + 1 = 3.
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
        // The list holds one entry, the signed-in user taken from ContextDTO.
        List<ClusterItem> persons = new ArrayList<>();
        ClusterItem self = new ClusterItem();
        self.setMUserId(ContextDTO.getCurrentUserId());
        persons.add(self);
        adapter = new AttendanceMapBottomAdapter(this, persons);
        adapter.setWorkDate(workDate());
        binding.viewpager.setAdapter(adapter);

        binding.attendanceMapIvCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DateSelecterDialog(AttendanceMapCommonActivity.this).createAlertDialog(AttendanceMapCommonActivity.this,
                        new DateSelecterDialog.OnDateDiaLogClick() {
                            @Override
                            public void setclickDate(int y, int m, int d) {
                                year = y;
                                month = m;
                                day = d;
                                // The date string is recomputed before notifyDataSetChanged, so
                                // the refreshed pages see the new date.
                                adapter.setWorkDate(workDate());
                                adapter.notifyDataSetChanged();
                            }
                        }, year, month, day);
            }
        });
    }

    private String workDate() {
        // Month and day are zero-padded, so month 3 and day 7 become 03 and 07. The fixed locale
        // keeps the digits independent of the device's locale.
        return String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before super.onDestroy, the reverse of the order used in
        // onCreate.
        binding.map.onDestroy();
        super.onDestroy();
    }
}
