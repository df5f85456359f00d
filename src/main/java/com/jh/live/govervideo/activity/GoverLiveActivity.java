/*
 * Screen that hosts the live fragment container in its fl_container frame. It turns on hardware
 * acceleration for the window and inflates the layout. A logged-in user gets the container
 * fragment; anyone else sees this activity close and the login screen open.
 */
package com.jh.live.govervideo.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.live.govervideo.fragment.GoverLiveFragmentContainer;
import com.pelmedor.commonlib.livecom.R;

public class GoverLiveActivity extends JHBaseFragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The acceleration flag is set on the window before the content view is attached.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        setContentView(R.layout.activity_layout_gover);
        if (!ILoginService.getIntance().isUserLogin()) {
            // finish() comes first, so this activity leaves the back stack and is not shown again
            // when login is dismissed.
            finish();
            LoginActivity.startLogin(this);
        } else {
            // commitAllowingStateLoss lets the replace go through even after state was saved, at
            // the cost of the transaction being lost if the activity is restored.
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, GoverLiveFragmentContainer.getInstance(true)).commitAllowingStateLoss();
        }
    }
}
