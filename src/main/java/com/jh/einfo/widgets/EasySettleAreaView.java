package com.jh.einfo.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.EasySettleAreaPopuAdapter;
import com.jh.einfo.settledIn.adapter.EasySettleAreaPopuTitleAdapter;
import com.jh.einfo.settledIn.entity.AreaLevel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an area level by level: the chosen levels stand in a row above the choices of the next
 * level ("请选择" marks the level being chosen). Picking a choice hands it to the listener, which
 * loads the next level with setList; an empty or null next level ends the choice. Tapping a chosen
 * level chooses it again.
 */
public class EasySettleAreaView extends LinearLayout {
    private static final String CHOOSE = "请选择";

    private final EasySettleAreaPopuTitleAdapter titleAdapter;
    private final EasySettleAreaPopuAdapter listAdapter;
    private final List<AreaLevel> titles = new ArrayList<>();
    private IListener listener;

    public EasySettleAreaView(Context context) {
        this(context, null);
    }

    public EasySettleAreaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_easy_settle_area_content, this, true);
        RecyclerView titleView = findViewById(R.id.easy_settle_area_titles);
        titleView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new EasySettleAreaPopuTitleAdapter(context);
        titleAdapter.setList(titles);
        titleView.setAdapter(titleAdapter);
        titleAdapter.setOnItemListener((item, position) -> {
            if (CHOOSE.equals(item.getName()) || item.getLevel() <= 0) {
                return;
            }
            // The tapped level and those below it are chosen again.
            while (titles.size() > position) {
                titles.remove(titles.size() - 1);
            }
            titles.add(new AreaLevel("", CHOOSE, item.getLevel()));
            titleAdapter.notifyDataSetChanged();
            if (listener != null) {
                listener.onHorizontalItemClicked(item, position, true);
            }
        });
        ListView listView = findViewById(R.id.easy_settle_area_list);
        listAdapter = new EasySettleAreaPopuAdapter(context);
        listView.setAdapter(listAdapter);
        listView.setOnItemClickListener((parent, view, position, id) -> onChoose(listAdapter.getItem(position), position));
        findViewById(R.id.easy_settle_area_mask).setOnClickListener(v -> dismiss());
        findViewById(R.id.easy_settle_area_close).setOnClickListener(v -> dismiss());
        setVisibility(GONE);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    private void onChoose(AreaLevel area, int index) {
        for (AreaLevel item : listAdapter.getList()) {
            item.setSelect(item == area);
        }
        listAdapter.notifyDataSetChanged();
        removeChoosePlaceholder();
        while (!titles.isEmpty() && titles.get(titles.size() - 1).getLevel() >= area.getLevel()) {
            titles.remove(titles.size() - 1);
        }
        titles.add(area);
        titles.add(new AreaLevel("", CHOOSE, area.getLevel() + 1));
        titleAdapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onVerticalItemClicked(area, index);
        }
    }

    private void removeChoosePlaceholder() {
        if (!titles.isEmpty() && CHOOSE.equals(titles.get(titles.size() - 1).getName())) {
            titles.remove(titles.size() - 1);
        }
    }

    /**
     * The choices of the level being chosen; none ends the choice with the last chosen level.
     */
    public void setList(List<AreaLevel> list, boolean fromUser) {
        if (list == null || list.isEmpty()) {
            removeChoosePlaceholder();
            titleAdapter.notifyDataSetChanged();
            if (!titles.isEmpty() && listener != null) {
                listener.onCurretItemArea(titles.get(titles.size() - 1));
            }
            dismiss();
            return;
        }
        if (titles.isEmpty() || !CHOOSE.equals(titles.get(titles.size() - 1).getName())) {
            titles.add(new AreaLevel("", CHOOSE, list.get(0).getLevel()));
            titleAdapter.notifyDataSetChanged();
        }
        listAdapter.setList(list);
        if (fromUser) {
            show();
        }
    }

    /**
     * The choices below the given chosen levels (none: keep the chosen levels).
     */
    public void setList(List<AreaLevel> list, List<AreaLevel> chosen, boolean fromUser) {
        if (chosen != null) {
            titles.clear();
            titles.addAll(chosen);
            titleAdapter.notifyDataSetChanged();
        }
        setList(list, fromUser);
    }

    /**
     * The chosen levels of the located area.
     */
    public void setLocationArea(List<AreaLevel> locationArea) {
        titles.clear();
        if (locationArea != null) {
            titles.addAll(locationArea);
        }
        titleAdapter.notifyDataSetChanged();
    }

    /**
     * The chosen levels, from the widest.
     */
    public List<AreaLevel> getSelectedArea() {
        List<AreaLevel> selected = new ArrayList<>(titles);
        if (!selected.isEmpty() && CHOOSE.equals(selected.get(selected.size() - 1).getName())) {
            selected.remove(selected.size() - 1);
        }
        return selected;
    }

    /**
     * The names of the chosen levels, one after another.
     */
    public String getTitle() {
        StringBuilder title = new StringBuilder();
        for (AreaLevel area : getSelectedArea()) {
            title.append(area.getName());
        }
        return title.toString();
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }

    public interface IListener {
        void onHorizontalItemClicked(AreaLevel area, int index, boolean fromUser);

        void onCurretItemArea(AreaLevel area);

        void onVerticalItemClicked(AreaLevel area, int index);
    }
}
