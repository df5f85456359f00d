/*
 * Shows the card-style category page. On view creation it queues an asynchronous task for the
 * category list and returns an empty frame. Each delivery on the callback shows any error message
 * and, if the list is non-empty, rebuilds the frame's content as a SortGoodsCardThirdView. The
 * category opened first is the one whose name matches the menu item in the activity's intent.
 */
package com.jh.qgp.goodssort.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.jh.app.taskcontrol.JHTaskExecutor;
import com.jh.app.util.BaseToast;
import com.jh.common.app.application.AppSystem;
import com.jh.menu.JHMenuItem;
import com.jh.qgp.goodssort.callback.IGoodsSortDataCallBack;
import com.jh.qgp.goodssort.dto.CategorySDTO;
import com.jh.qgp.goodssort.dto.GoodsSortReqDTO;
import com.jh.qgp.goodssort.task.GoodsSortDataTask;
import com.jh.qgp.goodssort.view.SortGoodsCardThirdView;
import com.jh.qgp.utils.DataUtils;

import java.util.List;

/**
 * 卡片式商品分类：左侧一级分类，右侧所选分类的广告、二级分类和品牌墙
 */
public class GoodsSortCardFragment extends Fragment implements IGoodsSortDataCallBack {
    private FrameLayout mContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContent = new FrameLayout(inflater.getContext());
        // Runs on the task executor, so the frame is returned empty and filled only when the
        // callback fires.
        JHTaskExecutor.getInstance().addTask(new GoodsSortDataTask<GoodsSortReqDTO>(inflater.getContext(), this) {
            @Override
            public GoodsSortReqDTO initReqDto() {
                return new GoodsSortReqDTO(AppSystem.getInstance().getAppId());
            }
        });
        return mContent;
    }

    @Override
    public void getDataSuccess(List<CategorySDTO> data, int type, String errMsg) {
        // The answer can arrive after the fragment has left its activity; it is then dropped.
        if (getActivity() == null) {
            return;
        }
        if (!TextUtils.isEmpty(errMsg)) {
            BaseToast.getInstance(getActivity(), errMsg).show();
        }
        // An empty or failed delivery keeps whatever is shown, so an earlier cached list survives
        // a later failure.
        if (DataUtils.isListEmpty(data)) {
            return;
        }
        // Clears the frame first, so a second delivery replaces the earlier view instead of
        // stacking on top of it.
        mContent.removeAllViews();
        mContent.addView(new SortGoodsCardThirdView(getActivity(), data, null, menuCategoryPosition(getActivity(), data)));
    }

    /**
     * 从菜单带来的分类名，打开同名的一级分类: its position, or -1.
     */
    static int menuCategoryPosition(Activity activity, List<CategorySDTO> data) {
        // Reads the menu item that opened this screen; without one, the loop below never runs and
        // the result is -1.
        JHMenuItem item = (JHMenuItem) activity.getIntent().getSerializableExtra("JHMenuItem");
        int position = -1;
        // The loop does not break, so the last match wins: with names [A, B, A] and a menu item
        // named A, it returns 2.
        for (int i = 0; item != null && i < data.size(); i++) {
            if (item.getName().equals(data.get(i).getName())) {
                position = i;
            }
        }
        return position;
    }
}
