package com.jh.jhwebview.activity;

/**
 * The web view screen on a transparent window (manifest theme), for the form map page.
 */
public class JHWebViewTransparentActivity extends JHWebViewActivity {
}
