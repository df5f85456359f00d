/*
 * Checks which check-form id the reform presenter passes when it opens a reform's detail screen:
 * the form id from the server's response or the one the caller supplied. A NoticeServer rule
 * serves the reform fixtures. A minimal callback gives the presenter only a context, and the
 * detail intent is caught from the shadow of a plain host activity.
 */
package com.jh.precisecontrolcom;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.jh.commonlib.precisecontrolcom.R;
import com.jh.intelligentcommunicate.NoticeServer;
import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;
import com.jh.precisecontrolcom.reformmanger.activity.ReformDetailActivity;
import com.jh.precisecontrolcom.reformmanger.iv.IReformCallBack;
import com.jh.precisecontrolcom.reformmanger.presenter.ReformManagerPersenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReformDetailTest {
    @Rule
    public final NoticeServer server = new NoticeServer("reform");

    @Test
    public void aReformOpensWithTheCheckFormTheServerNamesElseTheCallers() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ReformManagerPersenter persenter = new ReformManagerPersenter(new View(list), false);
        // With the last argument false, the detail intent is expected to carry F9, the form id
        // named by the served data, rather than F1, the eighth argument passed in.
        persenter.getRiskDataParam("B1", "D1", "T1", "后厨整改", "PF1", "S1", "PB1", "F1", "B1", "西城快餐店", 1, 7, 2, list, false);
        // Waits until the presenter's network round trip has started the detail activity. Peek
        // leaves the intent queued so getNextStartedActivity can take it next.
        NoticeServer.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals("F9", detail.getStringExtra("formId"));
        ReformDetailActivity screen = Robolectric.buildActivity(ReformDetailActivity.class, detail).setup().get();
        // The detail screen shows the form id from its intent after the label prefix.
        assertEquals("检查表单：F9", ((TextView) screen.findViewById(R.id.tv_reform_detail_form)).getText().toString());

        // The same call with the last argument true keeps the caller's F1 as the form id.
        persenter.getRiskDataParam("B1", "D1", "T1", "后厨整改", "PF1", "S1", "PB1", "F1", "B1", "西城快餐店", 1, 7, 2, list, true);
        NoticeServer.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals("F1", shadowOf(list).getNextStartedActivity().getStringExtra("formId"));
    }

    /**
     * Implements IReformCallBack only to supply the host context. Every result callback is a no-op
     * because the test checks the started intent, not the callbacks.
     */
    private static class View implements IReformCallBack {
        private final Context context;

        View(Context context) {
            this.context = context;
        }

        public Context getViewContext() {
            return context;
        }

        public void getReformCountSuccess(List<ResRecordReformCount.ContentBean> list) { }
        public void getReformCountError(String err) { }
        public void getReformListSuccess(ResRecordReformList.ContentBean data) { }
        public void getReformListError(String err) { }
        public void setAreaDto(String areaId, String areaName) { }
        public void refresh() { }
        public void exportReformSuccess(String fileUrl) { }
        public void exportReformFail(String message) { }
    }
}
