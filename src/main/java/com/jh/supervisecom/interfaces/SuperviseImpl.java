/*
 * Implements three supervise interfaces by forwarding each call to an activity's static start
 * helper or by building an explicit Intent, so callers can open the supervise and hotline screens
 * without referencing those activity classes. No state is kept and every method works only on its
 * arguments. Each method starts a screen at once, except getUserLettersFragment, which returns a
 * fragment for the caller to host.
 */
package com.jh.supervisecom.interfaces;

import android.content.Context;
import android.content.Intent;

import com.jh.governmentHotline.activity.GDistributionListActivity;
import com.jh.governmentHotline.activity.ReportGiftActivity;
import com.jh.governmentHotline.activity.ReportHandleDetailActivity;
import com.jh.supervisecom.activity.DirectBossActivityNew;
import com.jh.supervisecom.activity.LetterDetailActivity;
import com.jh.supervisecom.activity.MyLetterAppealListActivity;
import com.jh.supervisecom.activity.MyLetterListActivity;
import com.jh.supervisecom.activity.StoreExposureActivity;
import com.jh.supervisecom.activity.UserComplaintActivity;
import com.jh.supervisecom.activity.UserLetterListActivityNew;
import com.jh.supervisecom.fragment.UserLetterListFragment;
import com.jh.superviseinterface.interfaces.IFromMapReportInterface;
import com.jh.superviseinterface.interfaces.IMessageReceiverInterface;
import com.jh.superviseinterface.interfaces.ISuperviseInterfacce;
import com.jh.superviseinterface.interfaces.IUserLettersFragment;

public class SuperviseImpl implements ISuperviseInterfacce, IMessageReceiverInterface, IFromMapReportInterface {
    @Override
    public void startDirectBossActivity(Context context, String placeId, String placeName, String address, double lon, double lat, String appId) {
        // The activity takes coordinates as strings, so each double is converted by concatenation;
        // for example, lon 116.4 becomes "116.4".
        DirectBossActivityNew.startActivity(context, placeId, placeName, address, lon + "", lat + "", appId);
    }
    @Override
    public void startStoreExposureActivity(Context context, String placeId, String placeName, String address) {
        StoreExposureActivity.startActivity(context, placeId, placeName, address);
    }
    @Override
    public void startDirectBossActivity(Context context, int resultCode, String placeId, String placeName, String address, double lon, double lat, String appId) {
        // resultCode is passed unchanged to DirectBossActivityNew.startActivityForResult, and the
        // coordinates are converted the same way as in the plain start overload.
        DirectBossActivityNew.startActivityForResult(context, resultCode, placeId, placeName, address, lon + "", lat + "", appId);
    }
    @Override
    public void startDirectBossActivity(Context context, int resultCode, String placeId, String placeName, String address, String authorId, double lon, double lat, String appId) {
        // Same as the overload above, but authorId is also passed, placed between address and the
        // coordinate strings.
        DirectBossActivityNew.startActivityForResult(context, resultCode, placeId, placeName, address, authorId, lon + "", lat + "", appId);
    }

    @Override
    public void startDirectBossActivity(Context context, String placeId, String placeName, String address, double lon, double lat, String appId, boolean needImg) {
        // needImg is forwarded as it is; otherwise this behaves like the first overload.
        DirectBossActivityNew.startActivity(context, placeId, placeName, address, lon + "", lat + "", appId, needImg);
    }

    @Override
    public void startMyLetterActivity(Context context) {
        MyLetterListActivity.startActivity(context);
    }

    @Override
    public void startUserLetterListActivity(Context context, String placeAppId, String storeId, String shopAppId) {
        UserLetterListActivityNew.startActivity(context, placeAppId, storeId, shopAppId);
    }

    @Override
    public IUserLettersFragment getUserLettersFragment(Context context) {
        // context is not used, and each call builds a new fragment instance, so callers never
        // share one.
        return new UserLetterListFragment();
    }

    @Override
    public void startUserComplaintActivity(Context context, String appId) {
        UserComplaintActivity.startActivity(context, appId);
    }

    @Override
    public void startLetterDetailActivity(Context context, String letterId, String placeName, String address) {
        LetterDetailActivity.startActivity(context,letterId,placeName,address);
    }

    @Override
    public void startLetterDetailActivity(Context context, String placeId, String placeName, String address, final int extra) {
        // Unlike the four-argument form, which passes a letterId, this passes a placeId plus the
        // int extra to the same activity helper.
        LetterDetailActivity.startActivity(context,placeId,placeName,address,extra);
    }

    @Override
    public void startMyLetterAppealListActivity(Context context) {
        MyLetterAppealListActivity.startActivity(context);
    }

    @Override
    public void startReportDetail(Context context, String reportTime, String appId) {
        // The reportTime argument is stored under the key "reportId" and appId under
        // "serviceType"; whatever reads this Intent must use exactly these keys.
        Intent intent = new Intent(context, ReportHandleDetailActivity.class);
        intent.putExtra("reportId",reportTime);
        intent.putExtra("serviceType",appId);
        context.startActivity(intent);
    }

    @Override
    public void startReportList(Context context, String serviceType) {
        // serviceType is the only extra, under the same key the report detail screen receives.
        Intent intent = new Intent(context, GDistributionListActivity.class);
        intent.putExtra("serviceType",serviceType);
        context.startActivity(intent);
    }

    @Override
    public void startReportReward(Context context) {
        // No extras are attached; the reward screen is opened bare.
        Intent intent = new Intent(context, ReportGiftActivity.class);
        context.startActivity(intent);
    }
}
