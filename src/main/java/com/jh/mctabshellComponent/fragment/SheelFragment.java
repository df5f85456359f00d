package com.jh.mctabshellComponent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jh.component.getImpl.ImplerControl;
import com.jh.templateinterface.interfaces.IShowFragment;
import com.pelmedor.commonlib.placertemplate.R;

/**
 * The message tab of the tab shell: the message center component's home page
 * ("MessageCenterComponent", IShowFragment "homepage"), or a notice where it is not joined.
 */
public class SheelFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mctabshell_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IShowFragment showFragment = (IShowFragment) ImplerControl.getInstance().getImpl("MessageCenterComponent",
                IShowFragment.InterfaceName, null);
        Fragment page = showFragment == null ? null : showFragment.getFragment("homepage");
        if (page != null) {
            view.findViewById(R.id.mctabshell_empty).setVisibility(View.GONE);
            getChildFragmentManager().beginTransaction().replace(R.id.mctabshell_container, page)
                    .commitAllowingStateLoss();
        }
    }
}
