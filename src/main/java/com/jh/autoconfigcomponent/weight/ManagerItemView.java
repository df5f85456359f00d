/*
 * Builds one page of the manage view in code: a vertical layout with a grid of menu items, four
 * columns by default, over a one-pixel grey line. Callers feed the page through setData, which
 * hands items, save bean and flag to the adapter and then redraws once.
 */
package com.jh.autoconfigcomponent.weight;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfigcomponent.bean.ManageItemBean;
import com.jh.autoconfigcomponent.network.requestbody.RequestManagerSave;
import com.jh.autoconfigcomponent.viewcontainer.adapter.MineManagerItemAdapter;
import com.jh.menu.MyPageMenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the manage view: its menu items in a grid, over a bottom line.
 */
public class ManagerItemView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final View bottomLine;
    private final MineManagerItemAdapter adapter;

    public ManagerItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        recyclerView = new RecyclerView(context);
        // Starts at four columns; setRecyclerSpanCount changes the count later.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        adapter = new MineManagerItemAdapter(context);
        recyclerView.setAdapter(adapter);
        // Height 0 with weight 1 makes the grid take all the height the line below leaves.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#DDDDDD"));
        addView(bottomLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
    }

    /**
     * The cast holds because the constructor always sets a GridLayoutManager.
     */
    public void setRecyclerSpanCount(int spanCount) {
        ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
    }

    /**
     * @param saveBean the save request the page's 管理 entry opens the editor with (last page only)
     */
    public void setData(List<MyPageMenuItem> items, RequestManagerSave saveBean, ArrayList<ManageItemBean> allItemBeans,
                        boolean isOverApp) {
        // The adapter gets its own list, so later changes to the caller's list do not reach it.
        adapter.setList(new ArrayList<>(items));
        adapter.setSaveBean(saveBean, allItemBeans);
        adapter.setmIsOverApp(isOverApp);
        // Called after all three setters, so a single redraw shows the new items, save bean and
        // flag together.
        adapter.notifyDataSetChanged();
    }

    public void setBottomLineVisible(int visibility) {
        bottomLine.setVisibility(visibility);
    }
}
