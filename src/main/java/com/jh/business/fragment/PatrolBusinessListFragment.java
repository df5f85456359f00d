package com.jh.business.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jh.business.utils.PatrolBusinessRows;
import com.jh.commonlib.precisecontrolcom.R;

/**
 * A patrol business page in the main tabs: its title over the rows that its service answers.
 */
public abstract class PatrolBusinessListFragment extends Fragment {

    protected abstract String getPageTitle();

    /** The service path under PatrolBusinessAddress. */
    protected abstract String getPath();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.patrol_business_list, container, false);
        ((TextView) root.findViewById(R.id.tv_patrol_title)).setText(getPageTitle());
        new PatrolBusinessRows().load(getContext(), root, getPath(), getArguments());
        return root;
    }
}
