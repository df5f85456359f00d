/*
 * Shows one claimable store, with its image, name, address, phone and a grid of other stores, and
 * drives the claim flow. onCreate binds the views and listeners. initData then hands the intent's
 * store and shop-app ids to ClaimStorePresenter and asks it for claim info; the presenter answers
 * through the IClaimStoreViewCallback methods, which fill the views or show an error state. A tap
 * on the claim button checks login, disables the button and requests the claim status. That result
 * opens a claim-failed page or the guide page, or shows a toast. The address, phone and claim
 * handlers read store fields back through the presenter's getmData.
 */
package com.jh.live.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.app.util.BaseToastV;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.Components;
import com.jh.component.getImpl.ImplerControl;
import com.jh.einforinterface.interfaces.IEntityInformationInterface;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.adapters.ClaimStoresAdapter;
import com.jh.live.fragments.callbacks.IClaimStoreViewCallback;
import com.jh.live.personals.ClaimStorePresenter;
import com.jh.live.storeenter.dto.resp.ResBusinessLicenseDto;
import com.jh.live.tasks.dtos.results.ResClaimInfoDto;
import com.jh.live.tasks.dtos.results.ResClaimInfoSubDto;
import com.jh.live.utils.DisplayUtils;
import com.jh.live.views.GridViewShowAll;
import com.jh.live.views.PhoneDialog;
import com.jh.live.views.StoreStateView;
import com.jh.locationcomponentinterface.constants.NameConstans;
import com.jh.storescomponentinterface.interfaces.IShowMapView;
import com.jh.utils.ViewUtils;
import com.jh.view.AlignmentText2;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * 认领商户页
 */
public class ClaimStoreActivity extends StroreApplyBaseActivity implements View.OnClickListener, IClaimStoreViewCallback {
    private static final int REQUEST_CODE_LOGIN = 566;
    /**
     * Built during field initialisation with this activity passed as both arguments, so it exists
     * before onCreate runs.
     */
    private ClaimStorePresenter mPresenter = new ClaimStorePresenter(this, this);

    private ImageView sdv_store_img;
    private TextView lsd_tv_title;
    private AlignmentText2 lsd_tv_address;
    private ImageView lsd_iv_phone;
    private TextView tv_claim;
    private TextView tv_claim_hint;
    private GridViewShowAll gvsa_other_store;
    private StoreStateView sv_state;
    private ClaimStoresAdapter mAdapter;
    private LinearLayout ll_progress;
    private ImageView lsd_iv_address;

    /**
     * Only storeId and shopAppId go into the intent, and initData reads back these two extras by
     * the same keys.
     */
    public static void StartActivity(Activity context, String appId, String storeId, String shopAppId) {
        Intent intent = new Intent(context, ClaimStoreActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("shopAppId", shopAppId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_store);
        initView();
        initListener();
        initData();
    }

    private void initView() {
        sdv_store_img = (ImageView) findViewById(R.id.sdv_store_img);
        lsd_tv_title = (TextView) findViewById(R.id.lsd_tv_title);
        lsd_iv_address = (ImageView) findViewById(R.id.lsd_iv_address);
        lsd_tv_address = (AlignmentText2) findViewById(R.id.lsd_tv_address);
        lsd_iv_phone = (ImageView) findViewById(R.id.lsd_iv_phone);
        tv_claim = (TextView) findViewById(R.id.tv_claim);
        tv_claim_hint = (TextView) findViewById(R.id.tv_claim_hint);
        gvsa_other_store = (GridViewShowAll) findViewById(R.id.gvsa_other_store);
        sv_state = (StoreStateView) findViewById(R.id.sv_state);
        ll_progress = (LinearLayout) findViewById(R.id.lsd_ll_progress);
        mAdapter = new ClaimStoresAdapter(this);
        gvsa_other_store.setAdapter(mAdapter);

        // Sets the store image height to 9/16 of the screen width using integer math; for example,
        // a 1080px width gives 1080 * 9 / 16 = 607px, with the .5 dropped.
        int screenWidth = ViewUtils.getScreenWidth(this);
        ViewGroup.LayoutParams lp = sdv_store_img.getLayoutParams();
        lp.height = screenWidth * 9 / 16;
        sdv_store_img.setLayoutParams(lp);


        setColumnWidth(gvsa_other_store);

    }


    private void initListener() {
        findViewById(R.id.iv_return).setOnClickListener(this);
        lsd_tv_address.setOnClickListener(this);
        lsd_iv_phone.setOnClickListener(this);
        tv_claim.setOnClickListener(this);

        // Opens the detail page for the tapped grid entry, taking its ids, coordinates, image and
        // name from the adapter item at that position.
        gvsa_other_store.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ClaimStoresAdapter adapter = (ClaimStoresAdapter) parent.getAdapter();
                ResClaimInfoSubDto item = adapter.getItem(position);
                LiveStoreDetailNewActivity.startActivity(item.getAppId(), item.getStoreId(),
                        item.getShopAppId(), item.getLat(), item.getLng(), item.getStoreImage(), 1,
                        item.getStoreName());

            }
        });
    }

    private void initData() {

        String storeId = getIntent().getStringExtra("storeId");
        String shopAppId = getIntent().getStringExtra("shopAppId");
        mPresenter.setmStoreId(storeId);
        mPresenter.setmShopAppId(shopAppId);

        // The progress view is shown before the request, and both claim-info callbacks hide it
        // again.
        ll_progress.setVisibility(View.VISIBLE);
        mPresenter.requestClaimInfo();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_return) {
            finish();
        } else if (id == R.id.tv_claim) {
            gotoClaim();
        } else if (id == R.id.lsd_tv_address) {
            // Navigation runs only when the map component is present and its IShowMapView
            // implementation resolves; otherwise the tap does nothing. Longitude is passed before
            // latitude.
            if (Components.hasComponent(NameConstans.AMAP_COMPONENT_NAME)) {
                IShowMapView impl = (IShowMapView) ImplerControl.getInstance().getImpl("StoreInfo", "IShowMapView", null);
                if (impl != null) {
                    impl.showNaviView(this, mPresenter.getmData().getOrdinateLonDouble(), mPresenter.getmData().getOrdinateLatDouble(),
                            mPresenter.getmData().getCityName(), mPresenter.getmData().getProvinceName());
                }
            }
        } else if (id == R.id.lsd_iv_phone) {
            List<String> phoneList = mPresenter.getmData().getStoreTelOfList();
            if (phoneList != null) {
                // With more than one number a chooser dialog is shown; otherwise the first number
                // goes straight to callMethods. A null list does nothing.
                if (phoneList.size() > 1) {
                    PhoneDialog phoneDialog = new PhoneDialog(this, phoneList, true);
                    phoneDialog.show();
                } else {
                    PhoneDialog.callMethods(this, phoneList.get(0));
                }
            }

        }
    }


    private void gotoClaim() {
        // When no user is logged in, login is started and no claim request is made; nothing here
        // retries the claim after login.
        if (!ILoginService.getIntance().isUserLogin()) {
            LoginManagerUtil.getInstance().startLogin(this);
            return;
        }


        // Disabling the button blocks repeat status requests. It is re-enabled by
        // requestClaimStatusFailed, by the missing-implementation branch of
        // requestClaimStatusSuccessed, or by onResume when the user comes back from a page the
        // claim tap opened.
        tv_claim.setEnabled(false);
        mPresenter.requestClaimStatus();

    }

    @Override
    protected void onResume() {
        // Re-enabling here restores the button after returning from the login, claim-failed or
        // guide page.
        if (tv_claim != null) {
            tv_claim.setEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void requestClaimInfoFailed(String msg, boolean isNoNetWork) {
        // Each callback returns early once checkThisIsDestory reports true, so no view is touched
        // after that point. The view changes then go through runOnUiThread, so they run on the
        // main thread whichever thread the presenter calls from.
        if (checkThisIsDestory()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                ll_progress.setVisibility(View.GONE);
                // isNoNetWork chooses between the no-network and no-data states of sv_state.
                if (isNoNetWork) {
                    sv_state.setNoNetWorkShow();

                } else {
                    sv_state.setNoDataShow();
                }

            }
        });
    }

    @Override
    public void requestClaimInfoSuccessed(ResClaimInfoDto data) {
        if (checkThisIsDestory()) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ll_progress.setVisibility(View.GONE);

                // The placeholder and the error image are the same default picture, so a missing
                // or failing defImageUrl still shows a store image.
                JHImageLoader.with(getApplicationContext()).url(data.getDefImageUrl()).placeHolder(R.drawable.live_store_defult_big_image).error(R.drawable.live_store_defult_big_image).into(sdv_store_img);

                lsd_tv_title.setText(data.getStoreName());

                // The address icon and the claim button are made visible only on this success
                // path; the failure callback leaves them as they were.
                lsd_iv_address.setVisibility(View.VISIBLE);
                lsd_tv_address.setText(data.getStoreAddress());
                tv_claim_hint.setText(data.getStoresDescribe());
                // The phone icon is shown only when getStoreTel is non-empty.
                if (TextUtils.isEmpty(data.getStoreTel())) {
                    lsd_iv_phone.setVisibility(View.GONE);
                } else {
                    lsd_iv_phone.setVisibility(View.VISIBLE);
                }

                tv_claim.setVisibility(View.VISIBLE);

                // The other stores from the response fill the grid through the adapter.
                mAdapter.refreshData(data.getStoresList());
            }
        });
    }

    @Override
    public void requestClaimStatusSuccessed(ResBusinessLicenseDto dto) {
        if (checkThisIsDestory()) {
            return;
        }

        // A response with isIsSuccess false also goes to the guide page rather than showing an
        // error, as long as isClaimed is a number; without one the error is shown.
        if (dto.isIsSuccess() && "1".equals(dto.getIsClaimed())) {  //已经被认领了
            //到认领失败页
            IEntityInformationInterface  impl = (IEntityInformationInterface) ImplerControl.getInstance().getImpl("EntityInformationCom", "IEntityInformationInterface", null);
            if (impl != null) {
                impl.toStoreExamineFailActivity(this, mPresenter.getmData().getStoreName(), mPresenter.getmData().getStoreAddress());
            } else {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_claim.setEnabled(true);
                    }
                });
            }
        } else if (dto.getIsClaimed() == null || !dto.getIsClaimed().matches("-?\\d+")) {
            requestClaimStatusFailed(TextUtils.isEmpty(dto.getMessage()) ? "认领失败" : dto.getMessage(), false);
        } else {//未被认领跳到阳光指引页
            // The regex check above ensures isClaimed is digit text before Integer.valueOf parses
            // it. It is then passed to the guide page along with the examine status, level and
            // operator fields.
            SunShineGuideActivity.startActivity(this, mPresenter.getmData().getStoreId(), mPresenter.getmData().getStoreName(),
                    mPresenter.getmData().getStoreAddress(),  Integer.valueOf(dto.getIsClaimed()),
                    dto.getExamineStatus(),dto.getIsOneLevel(),dto.getLevelId(),dto.getOperaName());


        }
    }

    @Override
    public void requestClaimStatusFailed(String msg, boolean noNetWork) {
        if (checkThisIsDestory()) {
            return;
        }

        // Re-enables the claim button and shows msg as a short toast on the main thread. This
        // method is also reached directly from requestClaimStatusSuccessed for a non-numeric
        // isClaimed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_claim.setEnabled(true);
                BaseToastV.getInstance(ClaimStoreActivity.this).showToastShort(msg);

            }
        });
    }

    /**
     * Two columns share the screen width minus 38dp of spacing; for example, on a 1080px screen
     * where 38dp is 114px, each column is (1080 - 114) / 2 = 483px.
     */
    private void setColumnWidth(GridViewShowAll gvsa_other_store) {
        int width = DisplayUtils.getScreenWidth(this);
        int columnWidth = (width - DisplayUtils.dip2px(this, 38.0F)) / 2;
        gvsa_other_store.setColumnWidth(columnWidth);
    }

}
