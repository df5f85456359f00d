/*
 * Shows the user's newest messages in a single-line strip, one every three seconds, and opens the
 * message center on tap. getHttpMsg fetches up to five messages on a background thread and posts
 * the result to the main thread. There it replaces the list and restarts the next runnable. next
 * shows one message and reposts itself, but stops when the list is empty, when the parent is
 * hidden or when the parent is not resumed. setParentHide and setParentLifeStatus change those
 * flags and restart the loop, so it resumes or halts at once.
 */
package com.jh.amapcomponent.supermap.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jh.common.bean.ContextDTO;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip over the map that shows the user's newest messages one after another (every three
 * seconds, while the screen is in front and not hidden); a tap opens the message center.
 */
public class MapLooperMessageView extends AppCompatTextView {

    /**
     * PERIOD is the time between messages in milliseconds. COUNT is how many of the newest
     * messages are fetched.
     */
    private static final long PERIOD = 3000;
    private static final int COUNT = 5;

    /**
     * Bound to the main looper, so next, the list updates and setText all run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BusinessMessageDTO> messages = new ArrayList<>();
    private int index;
    private boolean parentHide;
    private boolean parentResumed = true;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Returns without reposting, so the loop stays stopped until restart runs again.
            if (messages.isEmpty() || parentHide || !parentResumed) {
                return;
            }
            // The modulo cycles through the list: with three messages, index 0, 1, 2, 3 shows
            // messages 0, 1, 2, 0.
            BusinessMessageDTO message = messages.get(index++ % messages.size());
            // Shows the message content, or the message name when the content is empty.
            setText(TextUtils.isEmpty(message.getMessageContent()) ? message.getMessageName() : message.getMessageContent());
            // A single message is shown once and not reposted, since there is nothing to rotate
            // to.
            if (messages.size() > 1) {
                handler.postDelayed(this, PERIOD);
            }
        }
    };

    public MapLooperMessageView(Context context) {
        this(context, null);
    }

    public MapLooperMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    /** Loads the newest messages and starts showing them; a tap opens the message center. */
    public void getHttpMsg(final IMessageCenterInterface messageCenter, boolean isRefresh) {
        // A null interface leaves the view untouched, without even a click listener.
        if (messageCenter == null) {
            return;
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCenter.startMsgCenterActivity(getContext());
            }
        });
        // On a non-refresh call with messages already loaded, the rotation just restarts without a
        // new fetch.
        if (!isRefresh && !messages.isEmpty()) {
            restart();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The fetch runs off the main thread for the current user, asking for COUNT
                // messages.
                final List<BusinessMessageDTO> newest = messageCenter.getNewestMessage(ContextDTO.getCurrentUserId(), null, null, COUNT);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The list is replaced on the main thread, the only thread that reads it.
                        messages.clear();
                        if (newest != null) {
                            messages.addAll(newest);
                        }
                        if (messages.isEmpty()) {
                            setText("暂无消息");
                        }
                        // A new list always starts from its first message.
                        index = 0;
                        restart();
                    }
                });
            }
        }).start();
    }

    private void restart() {
        // Removing any pending post first keeps two rotation chains from interleaving.
        handler.removeCallbacks(next);
        next.run();
    }

    public void setParentHide(boolean hide) {
        parentHide = hide;
        restart();
    }

    public void setParentLifeStatus(boolean resumed) {
        parentResumed = resumed;
        restart();
    }

    public void stopMsg() {
        // Only removes the pending post. A later setParentHide or setParentLifeStatus call starts
        // the loop again.
        handler.removeCallbacks(next);
    }
}
