package com.jh.live.governance.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.jh.fragment.JHFragmentActivity;
import com.jh.live.governance.fragment.CoGovernanceImgListImgListShowFragment;
import com.pelmedor.commonlib.livecom.R;

/**
 * The online patrol lists on a screen of their own: video patrol and IoT patrol, with a way back.
 */
public class CoGovernanceImgListAndLotListActivity extends JHFragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.fl_reform);
        setContentView(content);
        CoGovernanceImgListImgListShowFragment fragment = new CoGovernanceImgListImgListShowFragment();
        fragment.setIsShowReturn(true);
        fragment.secondTabShowLot(true);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_reform, fragment).commit();
    }
}
