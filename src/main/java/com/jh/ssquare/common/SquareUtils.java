/*
 * Static helpers for the square screens: hiding or showing the soft keyboard through
 * InputMethodManager, and opening a URL in a web page activity that is looked up by class name at
 * run time through DependencyManage, so this module has no compile-time link to it.
 */
package com.jh.ssquare.common;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jh.dependencyManage.DependencyManage;
import com.jh.paymentcomponentinterface.model.CusTomTable;

import java.lang.reflect.Method;

public class SquareUtils {



    /**
     * 关闭输入法
     * @param context
     */
    public static void hideSoftInputMethod(Context context){
        // The context must be an Activity, since it is cast to read the focused view; with no
        // focused view or no window token nothing happens.
        if(context != null && ((Activity) context).getCurrentFocus() != null){
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		   IBinder token=((Activity) context).getCurrentFocus().getWindowToken();
		      if(token!=null){
		    	  imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
		    }
       }
    }

    public static void showSoftInputMethod(Context context, View view){
        if(context != null && view != null){
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flag 0 requests the keyboard with no extra conditions.
            im.showSoftInput(view, 0);
        }
    }

    public static void startBrowse(Context context, String url, String title) {
        Class<?> JHWebReflection = DependencyManage.newInstance().getClass(
                "com.jh.normalwebcomponent.NormalWebActivity");
        // When the web activity class cannot be found the call does nothing; otherwise its
        // startNormalActivity method taking (Context, CusTomTable) is looked up and executed with
        // the URL and title packed into a CusTomTable.
        if (null != JHWebReflection) {
            Method startMethod = DependencyManage.newInstance()
                    .getMethod("com.jh.normalwebcomponent.NormalWebActivity",
                            "startNormalActivity", new Class[] { Context.class, CusTomTable.class });
            CusTomTable jhWebViewData = new CusTomTable();
            jhWebViewData.setHrefUrl(url);
            jhWebViewData.setName(title);
            DependencyManage.newInstance().execute(JHWebReflection,
                    startMethod, new Object[] { context, jhWebViewData });
        }

    }

}
