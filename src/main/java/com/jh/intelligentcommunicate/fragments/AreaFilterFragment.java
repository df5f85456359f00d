/*
 * Drives a drill-down list of areas kept as two parallel stacks, levels and parents, whose tops
 * are always the ones shown. The first view creation fetches the user's areas as the bottom level.
 * Tapping an area either pushes its lower areas, cached on the area after one fetch, or makes it
 * the choice, and the up button pops a level. Each choice ends in choose, which posts a
 * FilterEventBusData through EventControler.
 */
package com.jh.intelligentcommunicate.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.eventControler.EventControler;
import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.area.data.AreaInfoData;
import com.jh.intelligentcommunicate.eventbus.FilterEventBusData;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.model.AreaInfoReq;
import com.jh.live.governance.model.GetAreaByLevelReq;
import com.jh.live.governance.model.UserAreaQueryRes;
import com.jh.live.utils.HttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The notice detail's area filter panel: the user's areas (api/Area/GetUserAreaNew), level by
 * level (a lower level from api/Area/GetAreaByLevel). An area of level 4 or below, or one without
 * lower areas, is chosen by a tap; 全部 chooses the area whose level is shown (at the top, the
 * whole of the notice's receivers).
 */
public class AreaFilterFragment extends Fragment {
    private String releaseId;
    /** the levels opened, the shown one last, and the area that each lists the lower areas of (null: the user's areas) */
    private final List<List<UserAreaQueryRes.ContentBean>> levels = new ArrayList<>();
    /**
     * Kept the same length as levels. Only the bottom entry is null, since only the first load
     * passes a null parent, and upView is shown only on levels above it.
     */
    private final List<UserAreaQueryRes.ContentBean> parents = new ArrayList<>();
    private TextView allView;
    private TextView upView;
    private ArrayAdapter<String> adapter;

    public void setReleaseId(String releaseId) {
        this.releaseId = releaseId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notice_area_filter, container, false);
        allView = view.findViewById(R.id.tv_area_all);
        upView = view.findViewById(R.id.tv_area_up);
        // With no level loaded yet, or on the bottom level, this posts the null choice.
        allView.setOnClickListener(v -> choose(parents.isEmpty() ? null : parents.get(parents.size() - 1)));
        upView.setOnClickListener(v -> {
            // Never empties the stacks, because upView is hidden on the bottom level.
            levels.remove(levels.size() - 1);
            parents.remove(parents.size() - 1);
            showLevel();
        });
        adapter = new ArrayAdapter<>(inflater.getContext(), R.layout.item_notice_area_filter);
        ListView list = view.findViewById(R.id.lv_area);
        list.setAdapter(adapter);
        // Rows were added in the order of the top level's list, so the position indexes it
        // directly.
        list.setOnItemClickListener((parent, item, position, id) -> open(levels.get(levels.size() - 1).get(position)));
        // The fields outlive a view recreation, so a new view just redraws the top level instead
        // of fetching again.
        if (levels.isEmpty()) {
            AreaInfoReq req = new AreaInfoReq();
            req.setAppId(AppSystem.getInstance().getAppId());
            req.setUserId(ILoginService.getIntance().getLoginUserId());
            HttpRequestUtils.postHttpData(req, HttpUtils.GetUserAreaQuery(), new ICallBack<UserAreaQueryRes>() {
                @Override
                public void success(UserAreaQueryRes res) {
                    addLevel(null, res.getContent());
                }

                @Override
                public void fail(String errMsg, boolean isNoNetWork) {
                    showError(errMsg);
                }
            }, UserAreaQueryRes.class);
        } else {
            showLevel();
        }
        return view;
    }

    private void open(final UserAreaQueryRes.ContentBean area) {
        // Levels compare as text: "3" opens a lower level, while "4", "5" or a missing level makes
        // the area the choice.
        if (area.getLevel() == null || area.getLevel().compareTo("4") >= 0) {
            choose(area);
            return;
        }
        // An area fetched once is not fetched again, and if that fetch gave no areas, addLevel
        // turns the area into the choice.
        if (area.isAlreadyGetData() || area.getSubData() != null) {
            addLevel(area, area.getSubData());
            return;
        }
        GetAreaByLevelReq req = new GetAreaByLevelReq();
        req.setCode(area.getCode());
        req.setLevel(area.getLevel());
        HttpRequestUtils.postHttpData(req, HttpUtils.GetAreaByLevel(), new ICallBack<UserAreaQueryRes>() {
            @Override
            public void success(UserAreaQueryRes res) {
                // The result is cached on the area before use, so returning to it after going up
                // costs no request.
                area.setAlreadyGetData(true);
                area.setSubData(res.getContent());
                addLevel(area, res.getContent());
            }

            @Override
            public void fail(String errMsg, boolean isNoNetWork) {
                showError(errMsg);
            }
        }, UserAreaQueryRes.class);
    }

    private void showError(String errMsg) {
        // A callback may arrive after the fragment has left its activity, when there is no context
        // to show a toast with.
        if (getContext() != null) {
            Toast.makeText(getContext(), errMsg, Toast.LENGTH_SHORT).show();
        }
    }

    private void addLevel(UserAreaQueryRes.ContentBean parent, List<UserAreaQueryRes.ContentBean> areas) {
        // A parent with no lower areas becomes the choice and no empty level is pushed, while at
        // the bottom a null list becomes an empty level.
        if (parent != null && (areas == null || areas.isEmpty())) {
            choose(parent);
            return;
        }
        levels.add(areas == null ? new ArrayList<>() : areas);
        parents.add(parent);
        showLevel();
    }

    private void showLevel() {
        UserAreaQueryRes.ContentBean parent = parents.get(parents.size() - 1);
        allView.setText(parent == null ? "全部区域" : "全部" + parent.getName());
        upView.setVisibility(parent == null ? View.GONE : View.VISIBLE);
        adapter.clear();
        for (UserAreaQueryRes.ContentBean area : levels.get(levels.size() - 1)) {
            adapter.add(area.getName());
        }
    }

    /** Posts the area with the areas of the level shown; no area: the whole of the receivers. */
    private void choose(UserAreaQueryRes.ContentBean area) {
        if (area == null) {
            EventControler.getDefault().post(new FilterEventBusData(null, null));
            return;
        }
        List<AreaInfoData> shown = new ArrayList<>();
        // The areas sent are those of the top level: picking B among A, B, C sends B with A, B, C,
        // and picking 全部 of parent P sends P with P's lower areas.
        for (UserAreaQueryRes.ContentBean each : levels.get(levels.size() - 1)) {
            shown.add(toArea(each));
        }
        // Collections.singletonList gives a one-element list that cannot be changed.
        EventControler.getDefault().post(new FilterEventBusData(Collections.singletonList(toArea(area)),
                new FilterEventBusData.AreaInfoMessage(shown)));
    }

    private static AreaInfoData toArea(UserAreaQueryRes.ContentBean bean) {
        AreaInfoData area = new AreaInfoData();
        area.setCode(bean.getCode());
        area.setName(bean.getName());
        area.setLevel(bean.getLevel());
        return area;
    }

    /**
     * The back key closes the panel while it is shown.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Does nothing itself: it returns true only for the back key while the fragment is added
        // and visible.
        return keyCode == KeyEvent.KEYCODE_BACK && isAdded() && isVisible();
    }
}
