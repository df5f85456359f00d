/*
 * A simple dialog that lists the form id, record id and result id it was given.
 */
package com.jh.autoconfigcomponent.viewcontainer.widget;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows which record of which form an item is associated with.
 */
public class AssociateMenuDetailDialog {
    private final AlertDialog.Builder mBuilder;

    public AssociateMenuDetailDialog(Context context, String businessId, String formId, String resultBusinessId) {
        // Null ids show as the text "null", because that is how string concatenation renders them.
        mBuilder = new AlertDialog.Builder(context).setTitle("关联表单")
                .setMessage("表单：" + formId + "\n记录：" + businessId + "\n结果：" + resultBusinessId)
                .setPositiveButton("知道了", null);
    }

    public void show() {
        // Each call builds and shows a new dialog from the same builder.
        mBuilder.show();
    }
}
