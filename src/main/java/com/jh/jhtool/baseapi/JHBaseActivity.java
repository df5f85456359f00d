package com.jh.jhtool.baseapi;

/**
 * The plain screens' base under the name the tool package gives it.
 */
public class JHBaseActivity extends com.jh.fragment.JHBaseActivity {
}
