/*
 * Floating message card with a logo, title and content, sized to the screen width less a margin
 * and used as the view of a Toast. setText stores the link along with the visible texts. Touching
 * the card notifies the listener at once and, 200 ms later, opens the stored link in the web view
 * component if a link is set and that component is available.
 */
package com.jh.immediatelocation;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.commonlib.immediatelocation.R;
import com.jh.component.getImpl.ImplerControl;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity;
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants;

public class ToastMessageView extends LinearLayout {

    private View view;
    private ImageView logoView;
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private LinearLayout messageContainer;
    private OnToastMessageViewListener listener;

    public ToastMessageView(Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this view as the root attaches the inflated layout to it, so the lookups below
        // search this card.
        view = inflater.inflate(R.layout.message_float_view, this);
        messageContainer = view.findViewById(R.id.message_content_container);

        logoView = view.findViewById(R.id.logo_view);
        titleView = view.findViewById(R.id.title_view);
        contentView = view.findViewById(R.id.content_view);
        messageContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The link is read when the delayed task runs, so it is the one from the latest
                // setText, not from the moment of the touch.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(url)) {
                            JHWebViewData jhWebViewData = new JHWebViewData();
                            jhWebViewData.setUrl(url);
                            jhWebViewData.setTitle(title);
                            // The web view starter is looked up at run time and may be absent; in
                            // that case the touch opens nothing.
                            IStartJHWebViewActivity iStartJHWebViewActivity = (IStartJHWebViewActivity) ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null);
                            if (iStartJHWebViewActivity != null) {
                                iStartJHWebViewActivity.startJHWebViewActivity(context, jhWebViewData, false);
                            }
                        }
                    }
                },200);
                if (listener != null) {
                    listener.onToastMessageView();
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                return false;
            }
        });
        LayoutParams layoutParams = (LayoutParams) messageContainer.getLayoutParams();
        WindowManager windowManager= (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        float scale = context.getResources().getDisplayMetrics().density;
        // With density 2.0 the 16 dp margin is 32 px, so on a screen 1080 px wide the card is 1048
        // px wide.
        int margin = (int) (DIP_16 * scale);
        layoutParams.width= windowManager.getDefaultDisplay().getWidth()-margin;
        messageContainer.setLayoutParams(layoutParams);
    }

    private String title;
    private String content;
    private String url;
    private final static int DIP_16 = 16;

    public void setText(String title, String content, String url) {
        this.title = title;
        this.content = content;
        this.url = url;
        // The logo is reset to the fixed icon on every call.
        logoView.setBackgroundResource(R.drawable.icon);
        titleView.setText(title);
        contentView.setText(content);
    }

    public void setOnToastMessageViewListener(OnToastMessageViewListener listener) {
        this.listener = listener;
    }


    public interface OnToastMessageViewListener {
        void onToastMessageView();
    }

}
