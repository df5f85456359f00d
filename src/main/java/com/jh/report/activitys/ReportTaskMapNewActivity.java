/*
 * Shows the report form in a single frame and closes when an OnShutListEvent reaches it. The
 * launch intent's extras become the fragment's arguments. The activity stays registered with
 * EventControler from onCreate until onDestroy.
 */
package com.jh.report.activitys;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.jh.report.fragments.ReportMapNewFragment;
import com.jh.report.model.OnShutListEvent;

/** The report form over the map: hosts ReportMapNewFragment with the launch extras. */
public class ReportTaskMapNewActivity extends JHFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(android.R.id.widget_frame);
        setContentView(container);
        // On recreation the fragment manager restores the fragment into the frame with the same
        // id, so adding another one here would show two forms.
        if (savedInstanceState == null) {
            ReportMapNewFragment fragment = new ReportMapNewFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
        EventControler.getDefault().register(this);
    }

    public void onEventMainThread(OnShutListEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        EventControler.getDefault().unregister(this);
        super.onDestroy();
    }
}
