/*
 * Declares entry points that open the sign record screen and the map sign screen for an
 * organization, from any context.
 */
package com.jh.wmenuinterface.interfaces;

import android.content.Context;

/**
 * The work menu component's sign-in screens.
 */
public interface IShowWorkMenuView {
    void startSignRecordsActivity(Context context, String type, String orgId, String userId);

    void startMapSignIntelligenceActivity(Context context, String orgId);
}
