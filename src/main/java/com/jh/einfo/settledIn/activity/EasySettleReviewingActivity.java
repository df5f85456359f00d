/*
 * Shows a pending-review screen once a store settlement has been submitted. Callers start it
 * through one of two static starters, which put operMore, storeId, placeId and, in the second
 * starter, isStoreSinging into the Intent. onCreate reads these extras back, creates a presenter
 * with this activity as its view, and asks it to regenerate once. The confirm button then either
 * opens the entrances screen or just closes, depending on isStoreSinging.
 */
package com.jh.einfo.settledIn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.interfaces.view.EasySettleCreateStoreView;
import com.jh.einfo.settledIn.presenter.EasySettleCreateStorePresenter;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.jhstyle.view.JHTitleBar;

public class EasySettleReviewingActivity  extends JHBaseSkinFragmentActivity implements View.OnClickListener ,
        EasySettleCreateStoreView {

    private int operMore;
    private String storeId;
    private String placeId;

    private JHTitleBar tbReviewing;
    private TextView tvSure;

    /**
     * Starter without the flag, so onCreate reads isStoreSinging as false and the confirm button
     * goes on to the entrances screen.
     */
    public static void startActivity(Context context,int operMore,String storeId,String placeId){
        Intent intent = new Intent(context,EasySettleReviewingActivity.class);
        intent.putExtra("operMore",operMore);
        intent.putExtra("storeId",storeId);
        intent.putExtra("placeId",placeId);
        context.startActivity(intent);
    }

    private boolean isStoreSinging;
    public static void startActivity(Context context,int operMore,String storeId,String placeId ,
                                     boolean isStoreSinging){
        Intent intent = new Intent(context,EasySettleReviewingActivity.class);
        intent.putExtra("operMore",operMore);
        intent.putExtra("storeId",storeId);
        intent.putExtra("placeId",placeId);
        intent.putExtra("isStoreSinging",isStoreSinging);
        context.startActivity(intent);
    }
    private EasySettleCreateStorePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_enter_reviewing);
        // Defaults to 0 when the extra is absent; onClick only distinguishes 1 from every other
        // value.
        operMore = getIntent().getIntExtra("operMore",0);
        storeId = getIntent().getStringExtra("storeId");
        placeId = getIntent().getStringExtra("placeId");
        isStoreSinging = getIntent().getBooleanExtra("isStoreSinging",false);
        presenter = new EasySettleCreateStorePresenter(this,this);
        // Runs once per creation, with the raw extras and 0 as the third argument, before initView
        // binds any views.
        presenter.regenerate(storeId,placeId,0);
        initView();
    }

    private void initView(){
        tbReviewing = findViewById(R.id.tb_reviewing);
        tvSure = findViewById(R.id.tv_reviewing_sure);
        tvSure.setOnClickListener(this);

        tbReviewing.setTitleText("入驻审核");
        tbReviewing.setTitleBackgroundColor(R.color.rgbfcfcfc);
        tbReviewing.setOnViewClick(new JHTitleBar.OnViewClickListener() {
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
        // Runs after tbReviewing is assigned, so the null guard in applySkin passes and the title
        // bar is reskinned.
        applySkin();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // The guard covers any applySkin call made before initView assigns the title bar.
        if(tbReviewing!=null){
            tbReviewing.refrushSkinView(this);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.tv_reviewing_sure){
            // From a store-signing flow, confirm only finishes and returns to the caller.
            // Otherwise it opens the entrances screen with operMore == 1 as the first flag and
            // false for the other two, then finishes.
            if(!isStoreSinging){
                startActivity(EasySettleEntrancesActivity.getIntent(this,operMore == 1,false,false));
            }

            finish();
        }
    }

    @Override
    public void onCheckFail(String errorMsg) {

    }

    @Override
    public void onCheckSuccess() {

    }

    @Override
    public void onCreateStoreAgainSuccess(String inviteCode, int operMore, String ownerId) {

    }

    @Override
    public void onCreateStoreAgainFail(String ownerId, int errorCode, String errorMsg) {

    }
}
