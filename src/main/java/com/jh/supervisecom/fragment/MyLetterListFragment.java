package com.jh.supervisecom.fragment;

import androidx.fragment.app.Fragment;

/**
 * The letter list page; its host is told to refresh or to hide its progress through OnRefreshListener.
 */
public class MyLetterListFragment extends Fragment {

    public interface OnRefreshListener {
        void hideProgress();

        void refreshData();
    }
}
