/*
 * Lets the user write a post and sends it through SubmitNotice. The text is trimmed, checked for
 * emptiness and wrapped in a NoticeContentDTO with a fresh id, the current user, a source code and
 * the send time, while a progress dialog covers the request. A reply that reports success sets
 * RESULT_OK and calls noticePublishSuccess. A failed or unsuccessful reply only hides the dialog
 * and shows a toast, leaving the screen open so the user can retry. Subclasses can override
 * getContent, getActivityId and noticePublishSuccess to change what is sent and what follows.
 */
package com.jh.ssquare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.view.MenuItem;
import com.jh.app.util.BaseToastV;
import com.jh.common.bean.ContextDTO;
import com.jh.ssquare.callback.ISubmitNoticeCallback;
import com.jh.ssquare.dto.CircleReturnInfoDTO;
import com.jh.ssquare.dto.IUSPicTextParamDTO;
import com.jh.ssquare.dto.NoticeContentDTO;
import com.jh.ssquare.webservices.SubmitNotice;
import com.jh.util.GUID;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.util.Date;

/**
 * Publishes a post to the square: its text, with "#topic#" tags; a post made here for an activity
 * (getActivityId) carries the activity's id on its topics.
 */
public class SquarePublishActivity extends SquareBaseActivity {
    /**
     * Protected so subclasses can read or prefill the text.
     */
    protected EditText mEtContent;
    protected TextView mTvGambit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActionBar.setTitle(R.string.ssquare_publish_title);
        setContentView(R.layout.ssquare_activity_publish);
        mEtContent = (EditText) findViewById(R.id.et_publish_content);
        mTvGambit = (TextView) findViewById(R.id.tv_publish_gambit);
        mTvGambit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSelectionStart is -1 when the field has no selection, and max maps that to
                // the start. With the cursor at 5, "##" fills 5–6 and the cursor moves to 6,
                // between the marks, so the user types the topic inside them.
                int start = Math.max(mEtContent.getSelectionStart(), 0);
                mEtContent.getText().insert(start, "##");
                mEtContent.setSelection(start + 1);
            }
        });
        findViewById(R.id.btn_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                publish();
            }
        });
    }

    private void publish() {
        String content = getContent();
        // The text is already trimmed, so input made only of spaces also counts as empty and sends
        // nothing.
        if (TextUtils.isEmpty(content)) {
            BaseToastV.getInstance(mContext).showToastShort(getString(R.string.square_str_content_cannot_be_empty));
            return;
        }
        NoticeContentDTO notice = new NoticeContentDTO();
        // A new id is made on every attempt, so a retry after a failure sends a different id.
        notice.setNoticeId(GUID.getGUID());
        notice.setUserId(ContextDTO.getCurrentUserId());
        notice.setSource(9);
        notice.setContent(content);
        notice.setSendTime(new Date());
        // Null for a plain post. Subclasses return the activity's id here.
        notice.setTopicId(getActivityId());
        // Both callback paths below hide this dialog. A new path must do the same, or the dialog
        // stays up.
        showProgressDialog();
        new SubmitNotice(this).submitNotice(notice, new ISubmitNoticeCallback() {
            @Override
            public void submitNoticeSuccess(IUSPicTextParamDTO noticeReq, CircleReturnInfoDTO dto) {
                hidenProgressDialog();
                // The success callback can still carry a missing or failed reply. Such a reply is
                // routed to the same failure toast.
                if (dto == null || !dto.isIsSuccess()) {
                    submitNoticeFail(noticeReq);
                    return;
                }
                // Set before noticePublishSuccess, which by default finishes the screen. A caller
                // that used startActivityForResult therefore sees RESULT_OK.
                setResult(RESULT_OK);
                noticePublishSuccess();
            }

            @Override
            public void submitNoticeFail(IUSPicTextParamDTO noticeReq) {
                hidenProgressDialog();
                BaseToastV.getInstance(mContext).showToastShort(getString(R.string.ssquare_publish_fail));
            }
        });
    }

    /**
     * The text to publish, empty where the user wrote nothing.
     */
    protected String getContent() {
        return mEtContent.getText().toString().trim();
    }

    /**
     * The activity that the post joins, null for a plain post.
     */
    public String getActivityId() {
        return null;
    }

    public String getActivityName() {
        return null;
    }

    /**
     * By default shows a toast and closes the screen. Subclasses override this to do more after a
     * successful post.
     */
    protected void noticePublishSuccess() {
        BaseToastV.getInstance(mContext).showToastShort(getString(R.string.ssquare_publish_success));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return true;
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, SquarePublishActivity.class));
    }

    /**
     * Use this form to learn through RESULT_OK that a post was published.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SquarePublishActivity.class), requestCode);
    }
}
