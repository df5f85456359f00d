package com.jh.placerTemplate.activity.yijie;

import com.jh.placerTemplate.activity.TabFragment;

/**
 * The home page of an app with the Yijie component: the template's home page (TabFragment).
 */
public class YijieTabFragment extends TabFragment {
}
