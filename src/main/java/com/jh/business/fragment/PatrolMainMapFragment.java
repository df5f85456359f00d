package com.jh.business.fragment;

/**
 * The stores to patrol, with their places.
 */
public class PatrolMainMapFragment extends PatrolBusinessListFragment {
    @Override
    protected String getPageTitle() {
        return "巡检地图";
    }

    @Override
    protected String getPath() {
        return "api/PatrolBusiness/GetPatrolMapStores";
    }
}
