package com.jh.fragment;

/**
 * A plain screen in the theme's colours with the loading dialog; see JHBaseSkinFragmentActivity.
 */
public class JHBaseSkinActivity extends JHBaseSkinFragmentActivity {
}
