package com.jh.fragment;

/**
 * The base of the program's plain screens; they share the fragment screens' base.
 */
public class JHBaseActivity extends JHBaseFragmentActivity {
}
