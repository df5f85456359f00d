/*
 * A JUnit rule built on StaffServer. Before each test it logs in user zhangsan (id u-1, session
 * s-1), then serves the data folder given to the constructor. shows() is a static helper: it
 * searches a view tree for a shown TextView with exactly the given text.
 */
package com.jh.live;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.employeefiles.StaffServer;

import org.robolectric.RuntimeEnvironment;

/** The live tests' start-up: zhangsan logged in and staff's server rule on a data folder. */
public class LiveServer extends StaffServer {
    /**
     * Folder passed to serve() in before().
     */
    private final String dir;

    public LiveServer(String dir) {
        this.dir = dir;
    }

    @Override
    protected void before() throws Throwable {
        // The login comes before serving, and its user id u-1 is the one the tests expect in
        // logged requests.
        ILoginService.getIntance().login(RuntimeEnvironment.getApplication(), "zhangsan",
                "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u-1\",\"LoginUserName\":\"zhangsan\",\"SessionId\":\"s-1\"}}");
        serve(dir);
    }

    /**
     * Searches depth-first and stops at the first match. isShown() is false when the view or any
     * ancestor is not visible, so hidden text never counts.
     */
    public static boolean shows(View view, String text) {
        // The text must match exactly, so "推荐红烧肉" does not match a longer text that contains it.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
