/*
 * Builds a patrol record list inside a plain view rather than a fragment. The constructor inflates
 * the shared list layout, sets its title and asks PatrolBusinessRows to fill it from
 * GetStoreRecords for one store and task.
 */
package com.jh.business.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.jh.business.utils.PatrolBusinessRows;
import com.jh.commonlib.precisecontrolcom.R;
import com.jh.patrolbusinessinterface.PatrolRecondsLayout;

/**
 * A store's patrol records of a task, as a view that other components place in their pages.
 */
public class PatrolStoreRecordFragment extends PatrolRecondsLayout {
    public PatrolStoreRecordFragment(Context context, String storeId, String inspectTaskId) {
        super(context);
        // Inflating into this lets the title and the list ids be found on this view, and
        // PatrolBusinessRows looks them up under the same root.
        LayoutInflater.from(context).inflate(R.layout.patrol_business_list, this);
        ((TextView) findViewById(R.id.tv_patrol_title)).setText("巡检记录");
        // These keys are posted as they are, and AppId and UserId are added to them later.
        Bundle params = new Bundle();
        params.putString("storeId", storeId);
        params.putString("InspectTaskId", inspectTaskId);
        // A new loader loads once, here; nothing reloads the list later.
        new PatrolBusinessRows().load(context, this, "api/PatrolBusiness/GetStoreRecords", params);
    }
}
