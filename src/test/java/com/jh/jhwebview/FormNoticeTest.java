/*
 * Opens the form notice list screen under Robolectric for a logged-in user. It does so first with
 * an empty store, then again after two notices are inserted through FormMessageOperate. ANSWER is
 * the login response used for that user. list forces a measure and layout on the RecyclerView so
 * its row holders exist before the test reads or clicks rows by position.
 */
package com.jh.jhwebview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.common.login.ILoginService;
import com.jh.jhwebview.activity.JHWebViewActivity;
import com.jh.jhwebview.message.db.FormMessageOperate;
import com.jh.jhwebview.message.ui.activity.FormNoticeActivity;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.normalwebcomponent.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormNoticeTest {
    /**
     * A successful login response with user id u1, passed to ILoginService before the store is
     * used.
     */
    private static final String ANSWER = "{\"IsSuccess\":true,\"ContextDTO\":{\"LoginUserID\":\"u1\",\"LoginUserName\":\"zhangsan\"}}";

    private static RecyclerView list(FormNoticeActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_form_notice);
        // An explicit measure and layout into a 1080 x 1920 frame makes the list bind its rows, so
        // findViewHolderForAdapterPosition finds holders for both items.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * With no notice stored the screen shows its no-data view; the stored notices of the user are
     * listed, and a notice with a url opens it in the web view while one without does nothing.
     */
    @Test
    public void listsStoredNoticesAndOpensTheirPage() {
        Application app = RuntimeEnvironment.getApplication();
        ILoginService.getIntance().login(app, "zhangsan", ANSWER);
        // The first screen is built before any insert, so it finds the store empty and shows the
        // no-data view.
        FormNoticeActivity empty = Robolectric.buildActivity(FormNoticeActivity.class).setup().get();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.form_stateview).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rv_form_notice).getVisibility());

        FormMessageOperate store = FormMessageOperate.getInstance(app);
        // Only the first notice carries a url. The other two arguments are passed as given.
        store.insertMessage("{\"title\":\"整改通知\",\"content\":\"请于周五前完成后厨整改\",\"url\":\"http://localhost/form/1\"}", "1765756800000", "1");
        store.insertMessage("{\"title\":\"检查提醒\",\"content\":\"明日上午例行检查\"}", "1765760400000", "1");
        // A second screen is built after the inserts, so its load sees both notices.
        FormNoticeActivity activity = Robolectric.buildActivity(FormNoticeActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.form_stateview).getVisibility());
        RecyclerView list = list(activity);
        // Position 0 shows the first inserted notice, the one with the url.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("整改通知", ((TextView) first.findViewById(R.id.tv_form_notice_title)).getText().toString());

        // The url-less row is clicked first, and nothing must start. The start checked next can
        // then only come from the first row.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(JHWebViewActivity.class.getName(), started.getComponent().getClassName());
        // The url travels inside a JHWebViewData extra stored under PASSDATA.
        assertEquals("http://localhost/form/1",
                ((JHWebViewData) started.getSerializableExtra(JHWebviewConstants.PASSDATA)).getUrl());
    }
}
