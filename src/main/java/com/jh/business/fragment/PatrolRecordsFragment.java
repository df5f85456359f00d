/*
 * Gives the shared patrol list page its records title and the service path that its rows load
 * from.
 */
package com.jh.business.fragment;

/**
 * The user's patrol records.
 */
public class PatrolRecordsFragment extends PatrolBusinessListFragment {
    @Override
    protected String getPageTitle() {
        return "巡检记录";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetPatrolRecords";
    }
}
