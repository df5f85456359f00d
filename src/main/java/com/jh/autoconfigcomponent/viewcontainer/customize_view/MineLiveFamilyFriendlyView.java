/*
 * Shows the residents of the selected role's store as a horizontal list and acts as the view for
 * MineLiveFamilyPresenter. The constructor picks a role from the user info, inflates a list whose
 * adapter wraps the shared familyList, and asks the presenter for that store's family data.
 * onGetFriendSuccess refills familyList in place and notifies the adapter.
 */
package com.jh.autoconfigcomponent.viewcontainer.customize_view;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.base.BaseView;
import com.jh.autoconfigcomponent.bean.UserInfoBean;
import com.jh.autoconfigcomponent.network.responsebody.ResponseLiveFamilyFriendly;
import com.jh.autoconfigcomponent.network.responsebody.RoleBean;
import com.jh.autoconfigcomponent.presenter.MineLiveFamilyPresenter;
import com.jh.autoconfigcomponent.view.MineFamilyFriendView;
import com.jh.autoconfigcomponent.viewcontainer.adapter.MineLiveFamilyFriendlyAdapter;

import java.util.ArrayList;
import java.util.List;

//人住关系视图
public class MineLiveFamilyFriendlyView extends BaseView implements MineFamilyFriendView {
    private RecyclerView rcyFamily;
    private MineLiveFamilyFriendlyAdapter adapter;
    private UserInfoBean mModel;
    private Context context;
    private RoleBean roleBean;
    /**
     * Backing list owned by this view and handed to the adapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private List<ResponseLiveFamilyFriendly.DataBean> familyList = new ArrayList<>();

    public static MineLiveFamilyFriendlyView getInstance(Context context, UserInfoBean userInfoBean) {
        return new MineLiveFamilyFriendlyView(context, userInfoBean);
    }

    /**
     * setData runs first so roleBean is chosen before initData asks for the store's data, and
     * initView runs before initData so the adapter exists when results arrive.
     */
    public MineLiveFamilyFriendlyView(Context context, UserInfoBean mModel) {
        super(context);
        this.mModel = mModel;
        this.context = context;
        setData(mModel);
        initView();
        initEvent();
        initData();
    }


    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.mine_family_friendly_display_view, this, true);
        rcyFamily = findViewById(R.id.rcy_family_friendly_display);

        adapter = new MineLiveFamilyFriendlyAdapter(getContext(), familyList);
        rcyFamily.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcyFamily.setAdapter(adapter);
    }

    /**
     * Takes the first role marked selected; when none is selected, the loop leaves roleBean at the
     * last role. roleBean stays null when the user info, its client or its role list is missing or
     * empty, and initData then sends no request.
     */
    private void setData(UserInfoBean userInfoBean) {
        if (userInfoBean != null && userInfoBean.getmUserClient() != null && userInfoBean.getmRoleBean() != null && userInfoBean.getmRoleBean().size() != 0) {
            for (int i = 0; i < userInfoBean.getmRoleBean().size(); i++) {
                roleBean = userInfoBean.getmRoleBean().get(i);
                if (roleBean.isSelect()) {
                    break;
                }
            }
            if (roleBean == null) {
                roleBean = new RoleBean();
            }
        }
    }

    @Override
    public void initData() {
        if (roleBean != null) {
            new MineLiveFamilyPresenter(mContext, this).getFamilyData(roleBean.getStoreId());
        }
    }

    private void initEvent() {

    }

    @Override
    public void onViewResume() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestory() {

    }

    @Override
    public void onGetFriendSuccess(ResponseLiveFamilyFriendly response) {
        // Only a code-200 response with at least one item replaces the list; an empty or failed
        // response leaves the previous residents shown.
        if (response != null && response.getCode() == 200) {
            if (response.getData() != null && response.getData().size() > 0) {
                if (familyList != null)
                    familyList.clear();
                familyList.addAll(response.getData());
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFriendFail(boolean netError, String errorMsg) {

    }

}
