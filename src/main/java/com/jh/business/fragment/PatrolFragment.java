/*
 * Lists the user's patrol tasks from GetPatrolTaskList, loaded by the base fragment with its
 * arguments.
 */
package com.jh.business.fragment;

/**
 * The user's patrol tasks.
 */
public class PatrolFragment extends PatrolBusinessListFragment {
    @Override
    protected String getPageTitle() {
        return "巡检任务";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetPatrolTaskList";
    }
}
