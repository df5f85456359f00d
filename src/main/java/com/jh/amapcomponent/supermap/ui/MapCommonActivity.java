/*
 * Hosts a MapCommonFragment built from a serialized MapCommonStartParm, beside a right-hand drawer
 * that the user cannot swipe open. The drawer is filled and opened or closed only by
 * ShowRightViewEvent messages, which arrive while the activity is registered with EventControler
 * between onCreate and onDestroy. A back press goes first to the fragment, then closes an open
 * drawer, and only then reaches the default handling.
 */
package com.jh.amapcomponent.supermap.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jh.amapcomponent.supermap.mode.MapCommonStartParm;
import com.jh.amapcomponent.supermap.ui.eventdto.ShowRightViewEvent;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.amapcomponent.R;

/**
 * 列表地图通用跳转Act
 */
public class MapCommonActivity extends JHFragmentActivity {
    MapCommonStartParm mMapCommonStartParm;
    private MapCommonFragment fragment;
    private DrawerLayout mDrawerLayout;

    /**地图Act跳转
     * @param context 上下文
     * @param mapCommonStartParm 启动参数
     */
    public static void startMapCommonActivity(Context context, MapCommonStartParm mapCommonStartParm) {
        Intent intent = new Intent(context, MapCommonActivity.class);
        // The extra key must match the one read back in onCreate, and MapCommonStartParm travels
        // as a Serializable.
        intent.putExtra("mapCommonStartParm", mapCommonStartParm);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.JH_Base_Theme_AppCompat);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.map_common_activity);
        mDrawerLayout = findViewById(R.id.main_drawerlayout);
        if(mDrawerLayout!=null){
            // Locking the drawer closed blocks swipes, but openDrawer and closeDrawer calls still
            // work, so only onEventMainThread can show it.
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
        mMapCommonStartParm = (MapCommonStartParm) getIntent().getSerializableExtra("mapCommonStartParm");
        // After a configuration change the fragment manager restores the earlier fragment, so a
        // new one is created and added only when the container holds none.
        fragment = (MapCommonFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (fragment == null) {
            fragment = MapCommonFragment.create(mMapCommonStartParm);
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment, null).commit();
        }

        EventControler.getDefault().register(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The fragment gets the back press first, and a true result consumes it; otherwise
                // an open right drawer is closed instead of leaving the activity.
                if (fragment != null && fragment.onkeyCallBack()) {
                    return true;
                }
                if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void onEventMainThread(ShowRightViewEvent event){
            if(mDrawerLayout!=null){
                if(event.visibilty==View.VISIBLE){
                    // The event's fragment replaces whatever fills the drawer slot, and
                    // commitAllowingStateLoss lets this run even after the activity state has been
                    // saved.
                    getSupportFragmentManager().beginTransaction().replace(R.id.main_drawer_right,event.fragment).show(event.fragment).commitAllowingStateLoss();
                    mDrawerLayout.openDrawer(Gravity.RIGHT);
                }else{
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                }
            }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
    }
}
