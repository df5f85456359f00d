package com.jaltatia.smbcloudbizcommon.dialog;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for the camera cloud SDK's dialog base, shown without losing state.
 */
public class SafeStateDialogFragment extends DialogFragment {

    public void show(FragmentManager manager) {
        if (!manager.isStateSaved()) {
            show(manager, getClass().getSimpleName());
        }
    }
}
