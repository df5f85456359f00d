/*
 * Fragment whose whole view is a new SquareView built on each onCreateView. getSquareView exposes
 * that instance and returns null before the first view is created.
 */
package com.jh.ssquare.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jh.common.collect.BaseCollectFragment;
import com.jh.ssquare.view.SquareView;

public class SquareFragment extends BaseCollectFragment
{
    private SquareView squareView;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
    	squareView = new SquareView(getActivity());
		return squareView;
    }
    
    /**
     * Returns the view from the latest onCreateView call; a recreated view replaces the earlier
     * one.
     */
    public SquareView getSquareView(){
    	return squareView;
    }
}
