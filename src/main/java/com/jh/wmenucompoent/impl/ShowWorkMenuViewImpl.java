/*
 * Exposes the sign-in screens through the shared work menu interface. Each call goes straight to a
 * static starter of the matching activity, so callers never reference the activities directly.
 */
package com.jh.wmenucompoent.impl;

import android.content.Context;

import com.jh.wmenucompoent.activities.MapSignIntelligenceActivity;
import com.jh.wmenucompoent.signrecords.activity.SignRecordsMapActivity;
import com.jh.wmenuinterface.interfaces.IShowWorkMenuView;

/**
 * The work menu's sign-in screens for other components (registry: JH_WorkMenu / IShowMapSignView).
 */
public class ShowWorkMenuViewImpl implements IShowWorkMenuView {

    @Override
    public void startSignRecordsActivity(Context context, String type, String orgId, String userId) {
        // type, orgId and userId are passed on unchanged.
        SignRecordsMapActivity.toStartSignRecordsActivity(context, type, orgId, userId);
    }

    @Override
    public void startMapSignIntelligenceActivity(Context context, String orgId) {
        MapSignIntelligenceActivity.startActivity(context, orgId);
    }
}
