/*
 * Builds the floating message view by inflating a layout with a logo, a title and a content line,
 * and keeps the current title, content and url. setText stores the three strings and shows title
 * and content beside a fixed icon. The touch handler reads url and title later. On a touch of the
 * message container it calls the registered listener at once and, 200 ms later, asks the web view
 * component for an IStartJHWebViewActivity and opens the url if it is not empty. At construction
 * the container width is set to the display width minus 16 dp.
 */
package com.jh.live.message.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.component.getImpl.ImplerControl;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;
import com.pelmedor.commonlib.livecom.R;

public class ToastMessageView extends LinearLayout {
    private View view;
    private LinearLayout messageContainer;
    private ImageView logoView;
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private String title;
    private String content;
    private String url;
    private OnToastMessageViewListener listener;

    public interface OnToastMessageViewListener {
        void onToastMessageView();
    }

    public ToastMessageView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        Log.e("liveToast", "init");
        // attachToRoot is true, so the inflated views become children of this LinearLayout and the
        // returned view is this view itself.
        view = LayoutInflater.from(context).inflate(R.layout.device_message_float_view,this,true);
        messageContainer = (LinearLayout) view.findViewById(R.id.message_content_container);
        logoView = (ImageView) view.findViewById(R.id.logo_view);
        titleView = (TextView) view.findViewById(R.id.title_view);
        contentView = (TextView) view.findViewById(R.id.content_view);
        // The action is not checked, so each MotionEvent delivered here, such as down, move and
        // up, schedules its own delayed open and calls the listener again.
        messageContainer.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("liveToast", "onTouch");
                // url and title are read when the runnable runs, so a setText within the 200 ms
                // changes which page opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(url)){
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(url);
                            jhWebViewData.setTitle(title);
                            // The starter is looked up by component name and interface name; if
                            // the lookup returns null, nothing is opened.
                            IStartJHWebViewActivity iStartJHWebViewActivity =(
                                    IStartJHWebViewActivity) ImplerControl.getInstance().
                                    getImpl(JHWebviewConstants.COMPONENTNAME,
                                            "IStartJHWebViewActivity",
                                            null);
                            if (iStartJHWebViewActivity != null) {
                                iStartJHWebViewActivity.startJHWebViewActivity(ToastMessageView.this.context,
                                        jhWebViewData,
                                        false);
                            }
                        }
                    }
                },200);

                if(listener != null){
                    listener.onToastMessageView();
                }
                // Returning false leaves the event unconsumed, so other touch handling still runs.
                return false;
            }
        });
        // This cast works only while the container's parent is a LinearLayout, because
        // LayoutParams here means LinearLayout.LayoutParams.
        LayoutParams layoutParams=(LayoutParams) messageContainer.getLayoutParams();
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        // 16 dp in pixels: density 3.0 gives 48 px, so on a 1080 px wide display the container
        // becomes 1032 px wide.
        int margin=(int) (16 * context.getResources().getDisplayMetrics().density);

        layoutParams.width=wm.getDefaultDisplay().getWidth()-margin;
        messageContainer.setLayoutParams(layoutParams);
    }

    public void setText(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
        // The same icon is shown for every message.
        logoView.setBackgroundResource(R.drawable.icon);
        titleView.setText(title);
        contentView.setText(content);
    }

    /**
     * Only one listener is held; a later call replaces it, and null removes it.
     */
    public void setOnToastMessageViewListener(OnToastMessageViewListener listener){
        this.listener = listener;
    }

}
