package com.jh.templateinterface.interfaces;

import androidx.fragment.app.Fragment;

/**
 * A page of the main template that a component can hand out through IShowFragment.
 */
public abstract class BaseFragment_ extends Fragment {
}
