/*
 * Screen that shows the activity_work_employee layout; onCreate sets the content view before
 * initView and initData run, so the layout's views exist by then.
 */
package com.jh.wmenucompoent.org.ui;

import android.os.Bundle;

import com.jh.fragment.JHFragmentActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

public class WorkEmployeeActivity extends JHFragmentActivity {

    /**
     * 初始化页面
     */
    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(R.layout.activity_work_employee);
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {

    }
}
