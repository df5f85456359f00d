/*
 * Shows a store that already exists and lets the user ask to join its organization. start puts the
 * info and entrance objects into the intent as Serializable extras. onCreate reads info back,
 * fills in name, area, address and image, and connects the join button to a presenter. The
 * presenter answers through onJoinSuccess or onJoinFail. On success, an event holding the org id
 * is posted and the screen closes; on failure, only a toast is shown.
 */
package com.jh.einfo.settledIn.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.entity.StoreEnterEntranceDto;
import com.jh.einfo.settledIn.presenter.EasySettleStoreExistedPresenter;
import com.jh.eventControler.EventControler;
import com.jh.fragment.JHBaseSkinActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

/**
 * 门店已存在：显示已存在的门店，用户可申请加入；加入后通知填写页关闭
 */
public class EasySettleStoreExistedActivity extends JHBaseSkinActivity implements EasySettleStoreExistedPresenter.IJoinView {
    /**
     * Set in onCreate from the "info" extra and read again in onJoinSuccess; the screen needs that
     * extra, because its getters are called without a null check.
     */
    private EasySettleStoreExistedPresenter.IntentStoreExistedInfo info;

    public static void start(Activity activity, EasySettleStoreExistedPresenter.IntentStoreExistedInfo info,
                             StoreEnterEntranceDto entrance) {
        Intent intent = new Intent(activity, EasySettleStoreExistedActivity.class);
        // The key "info" must match the getSerializableExtra call in onCreate, which casts the
        // result back to IntentStoreExistedInfo.
        intent.putExtra("info", info);
        intent.putExtra("entrance", entrance);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_easy_settle_store_existed);
        info = (EasySettleStoreExistedPresenter.IntentStoreExistedInfo) getIntent().getSerializableExtra("info");
        findViewById(R.id.iv_store_existed_return).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_store_existed_name)).setText(info.getName());
        ((TextView) findViewById(R.id.tv_store_existed_area)).setText(info.getAreaName());
        ((TextView) findViewById(R.id.tv_store_existed_address)).setText(info.getAddress());
        // The default logo appears while the image loads and also replaces it when the url fails.
        JHImageLoader.with(this).url(info.getStoreImg()).placeHolder(R.drawable.logo_default)
                .error(R.drawable.logo_default).into((ImageView) findViewById(R.id.iv_store_existed_img));
        EasySettleStoreExistedPresenter presenter = new EasySettleStoreExistedPresenter(this);
        // The lambda captures this presenter, which reports back to this activity through the
        // IJoinView methods.
        findViewById(R.id.tv_store_existed_join).setOnClickListener(v -> presenter.joinStore(info.getOrgId()));
    }

    @Override
    public void onJoinSuccess(String message) {
        BaseToastV.getInstance(this).showToastShort(message);
        // Posted before finish(), so subscribers receive the joined org id while this screen is
        // still closing.
        EventControler.getDefault().post(new JoinSuccessEntity(info.getOrgId()));
        finish();
    }

    @Override
    public void onJoinFail(String message) {
        // On failure the screen stays open, so the user can tap join again.
        BaseToastV.getInstance(this).showToastShort(message);
    }

    /**
     * 已加入门店的组织
     */
    public static class JoinSuccessEntity {
        /**
         * Set once in the constructor from the id passed to joinStore.
         */
        private final String orgId;

        public JoinSuccessEntity(String orgId) {
            this.orgId = orgId;
        }
    }
}
