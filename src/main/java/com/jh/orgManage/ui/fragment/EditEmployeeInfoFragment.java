/*
 * Opens OrgAddEmpActivity with the values it was built with, then removes itself from
 * OrgManageMainActivity straight away. The two add constructors leave employeeId null, so onCreate
 * uses the add overload. The eight-argument constructor sets employeeId from placeDto and userId
 * from its employeeId parameter, so onCreate uses the overload that also takes those ids.
 */
package com.jh.orgManage.ui.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jh.orgManage.ui.activity.OrgAddEmpActivity;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;

/**
 * Adds or edits an employee: hands on to OrgAddEmpActivity, which holds the form, and takes
 * itself off the host. parentPlaceId is the department's name and placeDto its id (an
 * employee's id when editing), as the host's other screens pass them.
 */
public class EditEmployeeInfoFragment extends Fragment {
    private final String orgId, depId, depName, storeId, employeeId, userId;
    private final boolean isEdit;

    public EditEmployeeInfoFragment(String orgId, String parentPlaceId, String placeDto, String placeId, String comeFrom) {
        this(orgId, parentPlaceId, placeDto, placeId, null, comeFrom);
    }

    /**
     * storeId is taken from OrgManageMainActivity.storeId, and isEdit is always false here.
     */
    public EditEmployeeInfoFragment(String orgId, String parentPlaceId, String placeDto, String placeId, String placeName, String comeFrom) {
        this.orgId = orgId;
        this.depId = placeDto;
        this.depName = parentPlaceId;
        this.storeId = OrgManageMainActivity.storeId;
        this.employeeId = null;
        this.userId = null;
        this.isEdit = false;
    }

    /**
     * depId is always empty here; the employee's id comes from placeDto, and userId from the
     * parameter named employeeId.
     */
    public EditEmployeeInfoFragment(String orgId, String parentPlaceId, String placeDto, String placeId, String storeId, String hostPlaceId, String employeeId, boolean isEdit) {
        this.orgId = orgId;
        this.depId = "";
        this.depName = parentPlaceId;
        this.storeId = storeId;
        this.employeeId = placeDto;
        this.userId = employeeId;
        this.isEdit = isEdit;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null strings are passed on as empty strings, so the activity never receives a null
        // department id, name or store id.
        String dep = depId == null ? "" : depId, name = depName == null ? "" : depName, store = storeId == null ? "" : storeId;
        // The host must be an OrgManageMainActivity for the removal cast after the start call to
        // succeed.
        if (employeeId == null) {
            OrgAddEmpActivity.Companion.startActivity(getActivity(), orgId, dep, name, store, isEdit);
        } else {
            OrgAddEmpActivity.Companion.startActivity(getActivity(), orgId, dep, name, store, employeeId, userId, isEdit);
        }
        ((OrgManageMainActivity) getActivity()).removeCurrentFragment(this);
    }
}
