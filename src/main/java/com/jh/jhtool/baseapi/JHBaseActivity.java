package com.jh.jhtool.baseapi;

/**
 * The tool package's name for the program's plain screen base; it hands on to com.jh.fragment.JHBaseActivity.
 */
public class JHBaseActivity extends com.jh.fragment.JHBaseActivity {
}
