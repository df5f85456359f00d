/*
 * Serves pages straight from the caller's fragment list, which it keeps without copying. Because
 * getItemPosition always answers POSITION_NONE, notifyDataSetChanged makes the pager drop and
 * rebuild every page. Removing a fragment from the shared list and then notifying therefore takes
 * that page out.
 */
package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * The pictures or videos of a note preview, one page each; a deleted page leaves the pager.
 */
public class NotePrevoewPageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;

    public NotePrevoewPageAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
