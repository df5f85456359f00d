/*
 * Builds a title-less dialog from a layout and lets the subclass write the message. The cancel
 * control just closes the dialog. The confirm control closes it and then runs the subclass's
 * sureTodo.
 */
package com.jh.live.views;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelmedor.commonlib.livecom.R;

/**
 * Asks the user to confirm an action on a comment: the caller fills the message and does the work on 确定.
 */
public abstract class CommentDefaultDialog extends Dialog {

    public CommentDefaultDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_comment_default);
        // This is called from inside the constructor, so a subclass's own fields are not yet
        // initialised when its setMessageContent runs.
        setMessageContent((TextView) findViewById(R.id.tv_comment_dialog_content));
        findViewById(R.id.tv_comment_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_comment_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it is already closed by the time sureTodo
                // runs.
                dismiss();
                sureTodo();
            }
        });
    }

    public abstract void setMessageContent(TextView content);

    public abstract void sureTodo();
}
