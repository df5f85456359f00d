/*
 * Builds a page from server-defined templates. onCreate creates a TemplatePresenter with a
 * CustomFactory and asks it for the template views. The presenter then calls back through the
 * ITemplateGenreView methods. generateViewCallback adds the built views to the root layout, and
 * generateSIDs forwards an id string to the presenter so it can request data. Resume, pause and
 * destroy events are passed on to the presenter.
 */
package com.jh.autoconfigcomponent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.interfaces.APresenter;
import com.jh.autoconfigcomponent.network.responsebody.ResLevelInfoData;
import com.jh.autoconfigcomponent.network.responsebody.WalletBalanceBean;
import com.jh.autoconfigcomponent.presenter.TemplatePresenter;
import com.jh.autoconfigcomponent.tempfactory.CustomFactory;
import com.jh.autoconfigcomponent.view.ITemplateGenreView;
import com.jh.fragment.JHFragmentActivity;

import java.util.List;

public class TemplateContainerActivity extends JHFragmentActivity implements ITemplateGenreView {

    private LinearLayout llRoot;
    private APresenter mPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_container);
        llRoot = (LinearLayout) findViewById(R.id.ll_root);
        // The activity is passed to the factory both as the Context and as the view that receives
        // callbacks.
        mPresenter = new TemplatePresenter(new CustomFactory(this, this), true);
        mPresenter.requestTemplateView();
    }

    @Override
    public void generateViewCallback(List<BaseView> baseViews) {
        // Each BaseView is a View, so the views are added straight to llRoot in list order,
        // stacked by the root LinearLayout.
        for (View baseView : baseViews) {
            llRoot.addView(baseView);
        }
    }

    @Override
    public void generateSIDs(String sids) {
        // A template data request is made each time the presenter reports the sids string.
        mPresenter.requestTemplateData(sids);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle events are passed on after the superclass has handled them, so the presenter
        // can follow the activity's state.
        mPresenter.onViewResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.onViewPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.onViewDestory();
    }

    @Override
    public void onGrowthLevelCallBack(String level) {

    }

    @Override
    public void onResLevelInfoCallback(ResLevelInfoData bean) {

    }

    @Override
    public void onWalletBalanceCallBack(WalletBalanceBean bean) {

    }
}
