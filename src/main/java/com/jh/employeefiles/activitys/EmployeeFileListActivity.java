package com.jh.employeefiles.activitys;

import android.content.Context;

import com.jh.employeefiles.model.EmployeeStoreListModel;

/**
 * A store's employee files; HealthCertManageActivity holds the list (as StartEmployeeFileActivity opens it).
 */
public class EmployeeFileListActivity {
    public static void startActivity(Context context, EmployeeStoreListModel model) {
        HealthCertManageActivity.startActivity(context, model, 0);
    }
}
