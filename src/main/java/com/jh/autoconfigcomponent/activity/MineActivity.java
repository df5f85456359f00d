/*
 * Shows the "mine" fragment of the IShowFragment implementation registered under
 * "AutoConfigComponent", inside a full-screen frame built in code.
 */
package com.jh.autoconfigcomponent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.templateinterface.interfaces.IShowFragment;

/**
 * The "mine" page of the auto-configured templates on a screen of its own.
 */
public class MineActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // A fragment transaction needs a container with an id, so the frame borrows
        // android.R.id.widget_frame.
        container.setId(android.R.id.widget_frame);
        setContentView(container);
        IShowFragment showFragment = (IShowFragment) ImplerControl.getInstance()
                .getImpl("AutoConfigComponent", IShowFragment.InterfaceName, null);
        Fragment fragment = showFragment == null ? null : showFragment.getFragment("mine");
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the earlier one and adding again would stack a copy. With no
        // implementation or no fragment, the page stays empty.
        if (fragment != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
