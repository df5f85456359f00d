package com.jh.business.fragment;

import com.jh.precisecontrolcom.patrol.fragments.PatrolCompanyListFragment;

/**
 * The patrol store list of the main tabs: the patrol (target) store list of every query type.
 */
public class PatrolStoreListFragment extends PatrolCompanyListFragment {
    public PatrolStoreListFragment() {
        super(null, false, -1);
    }
}
