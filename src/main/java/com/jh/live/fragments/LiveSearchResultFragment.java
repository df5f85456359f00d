/*
 * Collects search hits page by page as "name  address" text rows, with a footer line that appears
 * once the caller reports there are no more pages. The search component drives it: setData appends
 * a page, clearData starts a new search, and noMoreData ends paging. These calls can arrive before
 * the view exists, so the rows and the noMore flag are kept in fields and applied when
 * onCreateView builds the list.
 */
package com.jh.live.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jh.searchinterface.dto.SearchResultLiveDTO;
import com.jh.searchinterface.interfaces.ISearchControlInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The live stores that the search component found, page after page, for its results page: name and
 * address; a footer once no more are found.
 */
public class LiveSearchResultFragment extends Fragment {
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private TextView footer;
    /**
     * Kept so that a footer built later in onCreateView starts with the right visibility.
     */
    private boolean noMore;

    /** The search component hands in its control; the results page calls none of it. */
    public LiveSearchResultFragment(ISearchControlInterface searchControl) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        footer = new TextView(inflater.getContext());
        footer.setText("没有更多了");
        footer.setGravity(android.view.Gravity.CENTER);
        // The footer is added before setAdapter and passed as not selectable, so tapping it does
        // nothing.
        list.addFooterView(footer, null, false);
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        footer.setVisibility(noMore ? View.VISIBLE : View.GONE);
        return list;
    }

    /**
     * Appends and never replaces: each call adds one page to the rows already shown. A null page
     * adds nothing but still refreshes the adapter.
     */
    public void setData(List<SearchResultLiveDTO> list) {
        if (list != null) {
            for (SearchResultLiveDTO store : list) {
                rows.add(store.getStoreName() + "  " + store.getAddress());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void clearData() {
        rows.clear();
        noMore = false;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // The footer is created together with the adapter in onCreateView, so the adapter
            // check also covers the footer.
            footer.setVisibility(View.GONE);
        }
    }

    public void noMoreData() {
        noMore = true;
        if (footer != null) {
            footer.setVisibility(View.VISIBLE);
        }
    }
}
