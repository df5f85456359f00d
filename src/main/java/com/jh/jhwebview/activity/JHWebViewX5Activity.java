package com.jh.jhwebview.activity;

/**
 * The web view screen for the pages that want the X5 engine.
 */
public class JHWebViewX5Activity extends JHWebViewActivity {
}
