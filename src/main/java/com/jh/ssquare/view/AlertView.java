/*
 * Shows a titled confirm dialog with an OK and a Cancel text button in the layout's views. Setters
 * fill text or resource strings into those views and register one callback for each button. Any
 * button tap dismisses the dialog first and then calls the matching callback, if one is set.
 */
package com.jh.ssquare.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.pelmedor.commonlib.ssquarecomponent.R;

public class AlertView extends Dialog implements View.OnClickListener{
    private TextView mTitle;
    private TextView mContent;
    private TextView mOk;
    private TextView mCancel;
    
    private DialogInterface.OnClickListener okListener;
    private DialogInterface.OnClickListener cancelListener;
    /**
     * Defaults to a cancelable dialog.
     */
    public AlertView(Context context) {
        this(context,true);
    }
    
    public AlertView(Context context, boolean visibility) {
        super(context, R.style.process_dialog);
        init(context);
        // Runs after init, so this flag decides cancelability even though init enabled
        // cancel-on-outside-touch.
        setCancelable(visibility);
    }
    private void init(Context context){
        setContentView(R.layout.ssquare_alertview_layout);
        mTitle = (TextView)findViewById(R.id.tv_title);
        mContent = (TextView)findViewById(R.id.tv_content);
        mOk = (TextView)findViewById(R.id.tv_ok);
        mCancel = (TextView)findViewById(R.id.tv_cancel);
        
        mOk.setOnClickListener(this);
        mCancel.setOnClickListener(this);
        
        setCanceledOnTouchOutside(true);
        
    }
    
    public void setTitleVisivility(int visibility){
        mTitle.setVisibility(visibility);
    }
    
    public void setContent(int resId){
        mContent.setText(resId);
    }
    
    public void setContent(String content){
        mContent.setText(content);
    }
    /**
     * Overrides Dialog's title so the text lands in the layout's own title view.
     */
    @Override
    public void setTitle(int resId){
        mTitle.setText(resId);
    }
    
    public void setTitle(String title){
        mTitle.setText(title);
    }
    
    public void setOkText(int resId){
        mOk.setText(resId);
    }
    
    public void setOkText(String ok){
        mOk.setText(ok);
    }
    
    public void setCancelText(int resId){
        mCancel.setText(resId);
    }
    
    public void setOnConfirmListener(DialogInterface.OnClickListener listener){
        okListener = listener;
    }
    
    /**
     * An overload separate from Dialog's OnCancelListener, so back-key or outside-touch cancels do
     * not reach this callback.
     */
    public void setOnCancelListener(DialogInterface.OnClickListener listener){
        cancelListener = listener;
    }
    
    @Override
    public void onClick(View v) {
        // Dismisses before notifying, so a callback that reshows or reconfigures the dialog acts
        // on an already dismissed one.
        dismiss();
        if(v == mOk && okListener != null){
            // Passes 0 as the which value for OK and 1 for Cancel; with no listener set, a tap
            // just closes the dialog.
            okListener.onClick(this, 0);
        }else if(v == mCancel && cancelListener != null){
            cancelListener.onClick(this, 1);
        }
    }
}
