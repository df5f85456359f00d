/*
 * Hosts a store service list inside a titled frame for the store returned by the registered
 * ISelectStoreCallback. getScreenTitle and getListUrl are the only points a subclass changes; the
 * suppliers screen overrides both. onCreate reads both hooks, so they must not depend on anything
 * set up later.
 */
package com.jh.live.purchase.ui.activities;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.live.livegroup.singleview.LiveStoreServiceInfoView;
import com.jh.live.models.LiveStoreDetailModel;
import com.jh.live.utils.HttpUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.StoreBaseInfo;
import com.jh.liveinterface.interfaces.ISelectStoreCallback;
import com.pelmedor.commonlib.livecom.R;

/**
 * The purchase records of the store that the user acts for.
 */
public class PurchaseListActivity extends JHFragmentActivity {

    /**
     * Hook for the title. It is used both for the title bar and for the embedded view.
     */
    protected String getScreenTitle() {
        return "采购记录";
    }

    /**
     * Hook for the endpoint the embedded view lists from.
     */
    protected String getListUrl() {
        return HttpUtils.GetPurList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_area);
        JHTitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitleText(getScreenTitle());
        titleBar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
        // The store comes from whichever ISelectStoreCallback implementation is registered. If
        // there is none, or it has no current store, the model keeps no store id or app id.
        ISelectStoreCallback select = (ISelectStoreCallback) ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, ISelectStoreCallback.InterfaceName, null);
        StoreBaseInfo store = select == null ? null : select.getStoreInfo();
        LiveStoreDetailModel model = new LiveStoreDetailModel();
        if (store != null) {
            model.setStoreId(store.getStoreId());
            model.setStoreAppId(store.getAppId());
        }
        FrameLayout content = findViewById(R.id.fl_common_area);
        // The embedded view receives the model, the title and the list endpoint; the numeric
        // arguments are passed through as given.
        content.addView(new LiveStoreServiceInfoView(this, model, -1, 1, getScreenTitle(), getListUrl()));
    }
}
