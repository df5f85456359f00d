/*
 * Hosts one LiveStoreDetailNewActivity2Fragment inside R.id.fl_add and builds its arguments when
 * the activity is created. When the user identity stored in shared preferences is "2" and store
 * info is available from an ISelectStoreCallback implementation, the fragment gets that store's
 * ids; otherwise it gets empty ids. The other arguments are the same in both cases. It also
 * implements IStartStoreFamActivity so that callers can open this screen through that interface.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentTransaction;

import com.jh.common.login.SharedPreferencesUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhjsoncom.config.Constans;
import com.jh.live.impl.IStartStoreFamActivity;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.pelmedor.commonlib.livecom.R;

public class StoreFragmentListActivity extends JHFragmentActivity implements IStartStoreFamActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_fragment_list);
        Log.e("StoreFragmentList", "onCreate: " );
        // A global static flag, set before the fragment is created.
        Constans.dynamicsFragStatus = true;
        initFragment();
    }

    private void initFragment() {
        LiveStoreDetailNewActivity2Fragment liveStoreDetailNewActivity2Fragment = new LiveStoreDetailNewActivity2Fragment();
        Bundle bundle = new Bundle();
        //在这里添加数据
        //获取用户身份
        String codeBusiType = SharedPreferencesUtil.getInstance().getSharedData("smart_home", "user_identity");
        StoreBaseInfo bean = getStoreInfo();
        // Both conditions must hold; if either the store info or the identity value is missing,
        // the empty-id branch is used.
        if (bean != null && "2".equals(codeBusiType)) {
            bundle.putString("appId", bean.getAppId());
            bundle.putString("store_id", bean.getStoreId());
            bundle.putString("shopAppId", bean.getShopAppId());
            bundle.putString("store_lat", "");
            bundle.putString("store_lng", "");
            bundle.putString("homepageFrag", "minepage");
            bundle.putInt("store_status", 1);
            bundle.putInt("where_in", 1);
        } else {
            bundle.putString("appId", "");
            bundle.putString("store_id", "");
            bundle.putString("shopAppId", "");
            bundle.putString("store_lat", "");
            bundle.putString("store_lng", "");
            bundle.putString("homepageFrag", "minepage");
            bundle.putInt("store_status", 1);
            bundle.putInt("where_in", 1);
        }
        liveStoreDetailNewActivity2Fragment.setArguments(bundle);

        // 开启Fragment事务
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_add, liveStoreDetailNewActivity2Fragment);
        // Unlike commit, this does not throw if the activity's state has already been saved, but
        // the transaction can then be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Returns null when no ISelectStoreCallback implementation is registered, and initFragment
     * then falls back to empty ids.
     */
    public StoreBaseInfo getStoreInfo() {
        ISelectStoreCallback callback = (ISelectStoreCallback) ImplerControl
                .getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "ISelectStoreCallback", null);
        if (null != callback) {
            return callback.getStoreInfo();
        } else {
            return null;
        }
    }


    @Override
    public void startStoreFragmentListActivity(Activity activity) {
        Log.e("StoreFragmentList", "startStoreFragmentListActivity: " );
        StoreFragmentListActivity.startActivity(activity);
    }

    /**
     * The intent carries no extras, because the fragment's arguments are built entirely in
     * initFragment.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StoreFragmentListActivity.class);
        context.startActivity(intent);
    }
}
