package com.jh.employeefiles.activitys;

import com.jh.fragment.JHBaseSkinFragmentActivity;

/**
 * The base of the employee file screens that do not use the skinned screens' helpers directly.
 */
public class BaseActivity extends JHBaseSkinFragmentActivity {
}
