/*
 * Shows a pager of audit pages, one per image, for images that startActivity stores in the
 * DragListUtils singleton before the screen opens. onCreate reads them back, sets the title from
 * the first image's store, and asks GragGetSettingPresenter for that store's drag setting. The
 * pages are built only when loadListSuccess arrives; they all share that one setting, and the
 * pager then moves to the requested position.
 */
package com.jh.live.governance.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.fragment.JHFragmentActivity;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.fragment.CoGovernanceImgEditMainFragment;
import com.jh.live.governance.interfaces.GetGargSettingInterface;
import com.jh.live.governance.model.CoImage;
import com.jh.live.governance.net.ResDragSettingListDto;
import com.jh.live.governance.present.GragGetSettingPresenter;
import com.jh.live.governance.view.DragListUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Portrait pager over the images handed in through DragListUtils, one audit page each, built
 * once the drag setting of the first image's store has loaded.
 */
public class CoGovernanceManagerEditActivity extends JHFragmentActivity implements GetGargSettingInterface {
    private List<CoImage> imageList;
    private final List<CoGovernanceImgEditMainFragment> fragmentList = new ArrayList<>();

    public static void startActivity(Context context, int nowPosition, List<CoImage> imageList) {
        Intent intent = new Intent(context, CoGovernanceManagerEditActivity.class);
        intent.putExtra("nowPosition", nowPosition);
        // The list goes through the singleton rather than the intent, so it has to be stored
        // before the activity starts; only the position travels as an extra.
        DragListUtils.getInstance().addImageList(imageList);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_drag_manager_land);
        imageList = DragListUtils.getInstance().getImageList();
        // With nothing handed over, the screen closes at once with a toast and no setting is
        // requested.
        if (imageList == null || imageList.size() == 0) {
            JHToastUtils.showShortToast("数据异常");
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_land_title)).setText(imageList.get(0).getStoreName());
        findViewById(R.id.iv_land_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first image's picture type and store stand for the whole list.
        new GragGetSettingPresenter(this).loadDragSetting(imageList.get(0).getPicType(), imageList.get(0).getStoreId());
    }

    @Override
    public void loadListSuccess(ResDragSettingListDto.DragSetting settingList) {
        // A null setting closes the screen, as does an answer that arrives while the screen is
        // already finishing.
        if (isFinishing() || settingList == null) {
            finish();
            return;
        }
        // Each page gets its image, the shared setting and its index; with 3 images this builds
        // pages 0, 1 and 2.
        for (int i = 0; i < imageList.size(); i++) {
            fragmentList.add(CoGovernanceImgEditMainFragment.newInstance(imageList.get(i), settingList, i));
        }
        ViewPager viewPager = findViewById(R.id.vp_manager);
        // The adapter only serves the fragments already built in fragmentList, by index.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        // Opens the first page when the extra is absent.
        viewPager.setCurrentItem(getIntent().getIntExtra("nowPosition", 0));
    }

    @Override
    public void showMessage(String message) {
        JHToastUtils.showShortToast(message);
    }

    @Override
    public void hiddenLoading() {
        hideLoading();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
