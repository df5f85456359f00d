/*
 * Builds a page from the dish passed in its arguments, loads its picture, and shows a like button
 * whose state comes from the dish or from an earlier like. A view is posted once, when the page is
 * both resumed and the one the user sees; if that request fails, the next show posts it again. A
 * like is posted only if the dish is not yet liked and the dish grants permission, and success
 * switches the button to its liked state. The like callbacks check binding, because replies can
 * arrive after the view is gone.
 */
package com.jh.ordermeal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jh.app.util.BaseToast;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.ordermeal.databinding.FragmentRecommendedDishesBinding;
import com.jh.ordermeal.utils.HttpUtils;
import com.jh.ordermealinterface.bean.RecommendedDishesResponse;
import com.jh.qgp.dto.ResponseBean;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.GsonResponseHandler;

/**
 * One recommended dish in large: its picture; showing it counts a view, and 赞 likes it where the
 * user may (BenefitStatus 1 is liked already).
 */
public class RecommendedDishesFragment extends Fragment {
    /**
     * Argument key: getInstance stores the dish under it and onCreateView reads it back, so the
     * dish comes back with the arguments when the fragment is recreated.
     */
    private static final String DISH_KEY = "RecommendedDishesFragmentDishKey";
    private FragmentRecommendedDishesBinding binding;
    private RecommendedDishesResponse.DataBean dish;
    private boolean isLiked;
    private boolean isViewCounted;

    public static RecommendedDishesFragment getInstance(RecommendedDishesResponse.DataBean dish) {
        RecommendedDishesFragment fragment = new RecommendedDishesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DISH_KEY, dish);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendedDishesBinding.inflate(inflater, container, false);
        // requireArguments throws if the fragment was made without arguments, as with a plain
        // constructor instead of getInstance.
        dish = (RecommendedDishesResponse.DataBean) requireArguments().getSerializable(DISH_KEY);
        JHImageLoader.with(getContext()).url(dish.getPicture()).into(binding.ivPic);
        // isLiked outlives a view rebuild within the same fragment instance, so a like made
        // earlier stays shown even if the dish's status still says not liked.
        isLiked = isLiked || dish.getBenefitStatus() == 1;
        showLike();
        binding.tvGreat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                like();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        countView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change while the page is already resumed, as when the pager swipes to it;
        // onResume alone would miss that case.
        if (isResumed()) {
            countView();
        }
    }

    /** The pager resumes its neighbouring pages too: only the page on screen counts a view. */
    private void countView() {
        // The flag is set before the request, so a second call while it runs does not post again.
        if (!isViewCounted && getUserVisibleHint()) {
            isViewCounted = true;
            NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.addRecommendedDishesSeeCount(dish.getId()), null)
                    .tag(this).enqueue(new GsonResponseHandler<ResponseBean>() {
                        @Override
                        public void onSuccess(int statusCode, ResponseBean response) {
                        }

                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            // Clearing the flag lets the next onResume or visibility change post
                            // the view again.
                            isViewCounted = false;
                        }
                    });
        }
    }

    private void showLike() {
        binding.tvGreat.setText(isLiked ? "已赞" : "赞");
        binding.tvGreat.setSelected(isLiked);
    }

    private void like() {
        // There is no unlike: once liked, taps do nothing.
        if (isLiked) {
            return;
        }
        if (!dish.isHasBenefitPermission()) {
            BaseToast.getInstance(getContext(), "暂无点赞权限").show();
            return;
        }
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.startRecommendedDishes(dish.getId()), null)
                .tag(this).enqueue(new GsonResponseHandler<ResponseBean>() {
                    @Override
                    public void onSuccess(int statusCode, ResponseBean response) {
                        // The reply can arrive after onDestroyView cleared binding; then the like
                        // is neither recorded here nor shown.
                        if (binding == null) {
                            return;
                        }
                        if (response != null && response.isSuccess()) {
                            isLiked = true;
                            showLike();
                        } else {
                            // A failed reply shows the server's message, or a fixed text when
                            // there is no body.
                            BaseToast.getInstance(getContext(), response == null ? "点赞失败" : response.getMessage()).show();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        if (binding != null) {
                            BaseToast.getInstance(getContext(), error_msg).show();
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late network replies can tell the view is gone.
        binding = null;
    }
}
