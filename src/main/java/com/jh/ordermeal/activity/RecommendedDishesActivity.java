/*
 * Shows a swipeable full-size view of recommended dishes, one page per dish, opening at a chosen
 * page. startRecommendedDishesActivity packs the response and the start index into the intent, and
 * onCreate reads them back, binds the views and then builds one RecommendedDishesFragment per data
 * entry inside a PicPagerAdapter. The calls in onCreate must stay in this order because the pager
 * setup needs both the intent data and the bound ViewPager.
 */
package com.jh.ordermeal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.PicPagerAdapter;
import com.jh.ordermeal.fragment.RecommendedDishesFragment;
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐菜品大图展示
 */

public class RecommendedDishesActivity extends OrderMealBaseActivity implements View.OnClickListener {

    private static final String RECOMMENDEDDISHESACTIVITYDATAKEY = "RecommendedDishesActivityDataKey";

    private static final String RECOMMENDEDDISHESACTIVITYPOSITIONKEY = "RecommendedDishesActivityPositionKey";
    private ImageView ivBack;
    private ViewPager vpContent;
    private RecommendedDishesResponse mRecommendedDishesResponses;
    private int mPosition = 0;

    /**
     * The response travels as an intent extra, so its type must be one that Intent.putExtra
     * accepts, and the cast picks that overload; mPosition is the index of the page to open first.
     */
    public static void startRecommendedDishesActivity(Context context, RecommendedDishesResponse mRecommendedDishesResponses,int mPosition){
        Intent mIntent = new Intent(context,RecommendedDishesActivity.class);
        mIntent.putExtra(RECOMMENDEDDISHESACTIVITYDATAKEY,(RecommendedDishesResponse)mRecommendedDishesResponses);
        mIntent.putExtra(RECOMMENDEDDISHESACTIVITYPOSITIONKEY,mPosition);
        context.startActivity(mIntent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommended_dishes);
        getIntentData();
        initView();
        initListener();
        initViewPager();
    }

    private void getIntentData() {
        Intent mIntent = getIntent();
        if (mIntent!=null && mIntent.hasExtra(RECOMMENDEDDISHESACTIVITYDATAKEY)){
            mRecommendedDishesResponses = (RecommendedDishesResponse) getIntent().getExtras().get(RECOMMENDEDDISHESACTIVITYDATAKEY);
        }
        // The position is read under the same check on the data key, so when no data extra is sent
        // mPosition keeps its default of 0.
        if (mIntent!=null && mIntent.hasExtra(RECOMMENDEDDISHESACTIVITYDATAKEY)){
            mPosition = getIntent().getExtras().getInt(RECOMMENDEDDISHESACTIVITYPOSITIONKEY);
        }
    }

    private void initViewPager() {
        ArrayList<Fragment> mList = new ArrayList<>();
        // Relies on getIntentData having set the response; each DataBean becomes one page, in list
        // order.
        List<RecommendedDishesResponse.DataBean> mData = mRecommendedDishesResponses.getData();
        for (RecommendedDishesResponse.DataBean mDataBean : mData) {
            RecommendedDishesFragment mFragment = RecommendedDishesFragment.getInstance(mDataBean);
            mList.add(mFragment);
        }

        PicPagerAdapter mPagerAdapter = new PicPagerAdapter(getSupportFragmentManager(), mList);
        vpContent.setAdapter(mPagerAdapter);
        // Selects the start page, e.g. mPosition 2 opens on the third dish.
        vpContent.setCurrentItem(mPosition);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
    }

    private void initView() {
        vpContent = (ViewPager) findViewById(R.id.vp_content);
        ivBack = (ImageView) findViewById(R.id.iv_back);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (R.id.iv_back == viewId){
            finish();
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void unBindPresenter() {

    }

}
