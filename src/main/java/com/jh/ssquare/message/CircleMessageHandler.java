/*
 * Receives pushed message packets, parses each message's JSON content into a CommentMessage and
 * routes it by type. Comments and praises are stored through MyMessagesDAO under the current user
 * id, while coupons become a custom-layout system notification. For non-coupon messages, and only
 * while at least one IMessageHandler is registered, it sets the red point, raises its count by one
 * and calls hasNewMessage on every listener. The one shared instance holds the listener list, so
 * callers register and unregister through getInstance(). The notification's intent carries the
 * whole message as a serializable extra under CIRCLESNOTICEInfo.
 */
package com.jh.ssquare.message;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.messagecenter.DefaultMessageHandler;
import com.jh.common.messagecenter.JHMessage;
import com.jh.common.messagecenter.MessagePacket;
import com.jh.common.messagecenter.notification.NotifyManager;
import com.jh.ssquare.cache.MyMessagesDAO;
import com.jh.ssquare.interfaces.RedPointManager;
import com.jh.ssquareinterfacecomponent.callback.IMessageHandler;
import com.jh.util.GsonUtil;
import com.pelmedor.commonlib.ssquarecomponent.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CircleMessageHandler extends DefaultMessageHandler {
    /**
     * Extra key under which getNewNoticeIntent stores the CommentMessage; a receiver reads the
     * message back with this key.
     */
    public static final String CIRCLESNOTICEInfo = "com.jh.circlesNotice.new";
    /**
     * Suffix of the notification intent's action; it is appended to the app's package name with no
     * separator, so a package p gives the action p followed by this string.
     */
    public static final String CIRCLESNOTICEACTION = "com.jh.circlesNotice.action";
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Listeners told about each new non-coupon message; the red-point count only rises while this
     * list is non-empty. Registering the same listener twice makes it be called twice per message,
     * and one unregister removes only its first occurrence.
     */
    private List<IMessageHandler> messageHeaders = new ArrayList<IMessageHandler>();
    private MyMessagesDAO messagesDAO;

    public void registMessage(IMessageHandler iMessageHandler) {
        messageHeaders.add(iMessageHandler);
    }

    public void unregistMessage(IMessageHandler iMessageHandler) {
        messageHeaders.remove(iMessageHandler);
    }

    private static CircleMessageHandler messageHandler;

    /**
     * Lazily creates the one shared instance; the second null check inside the lock keeps two
     * threads that both passed the first check from each constructing one.
     */
    public static CircleMessageHandler getInstance() {
        if (messageHandler == null) {
            synchronized (CircleMessageHandler.class) {
                if (messageHandler == null) {
                    messageHandler = new CircleMessageHandler();
                }
            }
        }
        return messageHandler;
    }

    /**
     * The DAO is opened with the context held by AppSystem, so AppSystem must have its context
     * before the first getInstance call.
     */
    private CircleMessageHandler() {
        messagesDAO = new MyMessagesDAO(AppSystem.getInstance().getContext());
    }

    @Override
    public void handleMessage(MessagePacket messagePacket) {
        List<JHMessage> messages = messagePacket.getMessages();
        for (JHMessage jhMessage : messages) {
            JSONObject json = null;
            try {
                // Parsing into a JSONObject here only checks that the content is a JSON object; if
                // it is not, a stack trace is printed and this message is skipped while the rest
                // of the packet is still processed.
                json = new JSONObject(jhMessage.getContent());
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
            if (json != null) {
                try {
                    // The same content is parsed a second time into CommentMessage; a
                    // GsonUtil.JSONException is printed and drops only this message.
                    CommentMessage commentMessage = GsonUtil.parseMessage(jhMessage.getContent(),
                            CommentMessage.class);
                    // A type code outside 1 to 3 is neither stored nor notified, but still falls
                    // through to the red-point update below.
                    if (commentMessage.getMessageTypeEnum() == CommentMessage.Comment) {
                        messagesDAO.insertComments(commentMessage, ContextDTO.getCurrentUserId());
                    }
                    else if (commentMessage.getMessageTypeEnum() == CommentMessage.Support) {
                        messagesDAO.insertPraises(commentMessage, ContextDTO.getCurrentUserId());
                    }
                    else if (commentMessage.getMessageTypeEnum() == CommentMessage.Coupon) {
                        sendNotifcation(AppSystem.getInstance().getContext(), commentMessage);
                    }
                    // Coupons skip the red-point update. Example: a packet with two comments and
                    // one coupon, with one listener registered, raises the count by 2 and calls
                    // hasNewMessage twice.
                    if (commentMessage.getMessageTypeEnum() != CommentMessage.Coupon) {
                        if (messageHeaders != null && messageHeaders.size() > 0) {
                            RedPointManager.getInstance().updateExistStatus(true);
                            // The count is read, increased and written back as separate calls, one
                            // step for each message.
                            int count = RedPointManager.getInstance().getMessageCount() + 1;
                            RedPointManager.getInstance().setMessageCount(count);
                            for (IMessageHandler messageHander : messageHeaders) {
                                messageHander.hasNewMessage();
                            }
                        }
                    }
                } catch (GsonUtil.JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // The base handler runs once, after every message in the packet has been handled here.
        super.handleMessage(messagePacket);
    }

    /**
     * Shows a coupon notification with a custom layout. getCometTime must not be null, or this
     * throws.
     */
    private void sendNotifcation(Context context, CommentMessage noticeMessage) {
        final StringBuffer sb = new StringBuffer();
        sb.append("noticeId=").append(noticeMessage.getId())
                .append("noticeName=").append(noticeMessage.getAppName())
                .append("noticeTime=").append(noticeMessage.getCometTime());
        ApplicationInfo info = context.getApplicationInfo();
        // HH:mm keeps only hour and minute, so a time of 14:05:30 shows as 14:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm",Locale.CHINA);

        String message_title = noticeMessage.getUserName();
        String message_content = noticeMessage.getAppName();
        String message_time = dateFormat.format(new Date(noticeMessage.getCometTime().getTime()));

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.ssquare_message_notice_layout);
        // The app's own icon is converted to a Bitmap because this RemoteViews call takes a Bitmap
        // rather than a Drawable.
        remoteViews.setImageViewBitmap(R.id.message_newstory_icon, drawableToBitmap(info.loadIcon(context.getPackageManager())));
        remoteViews.setTextViewText(R.id.message_newstory_title, message_title);
        remoteViews.setTextViewText(R.id.message_newstory_content, message_content);
        remoteViews.setTextViewText(R.id.message_newstory_time, message_time);


        Intent contentIntent = getNewNoticeIntent(noticeMessage);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(AppSystem.getInstance().getContext());
        // Both switches count as on when the user has never set them.
        boolean sound = prefs.getBoolean("switcher_newmes_tones", true);//通知是否开启声音
        boolean vibrate = prefs.getBoolean("switcher_newmes_shake", true);//通知是否开启震动
        // Set on the shared NotifyManager just before posting, so the notification follows the
        // current preferences.
        NotifyManager.getManager().setHasSound(sound);
        NotifyManager.getManager().setHasVibrate(vibrate);

        // The cast keeps the low 32 bits of the millisecond time, so the value can be negative; it
        // serves as both numeric arguments below and usually differs between notifications posted
        // in different milliseconds.
        int code=(int)System.currentTimeMillis();
        NotifyManager.getManager().notifyMessageToBroadcastReceiver(
                                        message_content,
                                        context.getApplicationInfo().icon,
                                        message_title,
                                        message_content,
                                        contentIntent,
                                        code,
                                        code, remoteViews);
    }

    /**
     * A BitmapDrawable's own bitmap is returned as is; any other drawable is drawn onto a new
     * ARGB_8888 bitmap of its intrinsic size. Intrinsic sizes are -1 for drawables without a fixed
     * size, and createBitmap rejects zero or negative sizes, so each side is clamped to at least
     * 1.
     */
    private static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * The intent is limited to this app's package by setPackage; putExtra accepts the message
     * because CommentMessage is Serializable.
     */
    public Intent getNewNoticeIntent(CommentMessage noticeMessage) {
        Intent intent = new Intent();
        intent.setAction(AppSystem.getInstance().getPackageName() + CIRCLESNOTICEACTION);
        intent.setPackage(AppSystem.getInstance().getPackageName());
        intent.putExtra(CIRCLESNOTICEInfo, noticeMessage);
        return intent;
    }

}
