/*
 * Declares the entry points other code calls to open the supervision screens. Each start method
 * takes a Context and returns nothing, while getUserLettersFragment hands back an object.
 */
package com.jh.superviseinterface.interfaces;

import android.content.Context;

/**
 * The supervision component (SuperviseContants.SUPERVISECONTANTS): letters to the boss, store
 * exposure and complaints.
 */
public interface ISuperviseInterfacce {
    String InterfaceName = "ISuperviseInterfacce";

    void startDirectBossActivity(Context context, String placeId, String placeName, String address, double lon, double lat, String appId);

    /**
     * Same arguments as the overload above, plus needImg at the end.
     */
    void startDirectBossActivity(Context context, String placeId, String placeName, String address, double lon, double lat, String appId, boolean needImg);

    /**
     * Started for a result, which comes back under SuperviseContants.RESULT_MSG.
     */
    void startDirectBossActivity(Context context, int resultCode, String placeId, String placeName, String address, double lon, double lat, String appId);

    /**
     * Like the result-code overload above, with an authorId inserted between address and the
     * coordinates.
     */
    void startDirectBossActivity(Context context, int resultCode, String placeId, String placeName, String address, String authorId, double lon, double lat, String appId);

    void startStoreExposureActivity(Context context, String placeId, String placeName, String address);

    void startMyLetterActivity(Context context);

    void startMyLetterAppealListActivity(Context context);

    void startUserLetterListActivity(Context context, String placeAppId, String storeId, String shopAppId);

    void startUserComplaintActivity(Context context, String appId);

    void startLetterDetailActivity(Context context, String letterId, String placeName, String address);

    /**
     * Differs from the overload above by taking a placeId where that one takes a letterId, and by
     * the trailing int extra.
     */
    void startLetterDetailActivity(Context context, String placeId, String placeName, String address, int extra);

    IUserLettersFragment getUserLettersFragment(Context context);
}
