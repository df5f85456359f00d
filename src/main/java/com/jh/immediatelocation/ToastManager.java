/*
 * Process-wide singleton that shows one Toast at a time: a caller's view, plain text with a custom
 * window animation, or a ToastMessageView with a title, content and link. Each show schedules
 * hideRunnable five seconds later; it cancels the Toast and drops the field, so the next showToast
 * builds a fresh one. The message view's tap listener cancels the current Toast through the same
 * cancel method.
 */
package com.jh.immediatelocation;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

public class ToastManager {

    private static ToastManager instance;
    private Context context;
    private ToastMessageView toastMessageView;
    private Handler mHandler = new Handler();
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
            toast = null;

        }
    };
    CountDownTimer countDownTimer = new CountDownTimer(SHOWTIME, 2500) {
        @Override
        public void onTick(long l) {
            if (toast != null) {
                toast.show();
            }
        }

        @Override
        public void onFinish() {
            mHandler.postDelayed(hideRunnable, 0);
        }
    };
    /**
     * 5000 ms, the delay before hideRunnable cancels the shown Toast.
     */
    private static final int SHOWTIME = 5 * 1000;
    private Toast toast;

    private ToastManager(Context context) {
        this.context = context;
        toastMessageView = new ToastMessageView(context);

        toastMessageView.setOnToastMessageViewListener(new ToastMessageView.OnToastMessageViewListener() {
            @Override
            public void onToastMessageView() {
                cancel();
            }
        });

    }

    public static ToastManager getInstance(Context context) {

        // Double-checked creation: the first caller's context is kept and later contexts are
        // ignored.
        if (instance == null) {

            synchronized (ToastManager.class) {
                if (instance == null) {
                    instance = new ToastManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * 将自定义的view显示出来
     *
     * @param view
     * @param gravity
     * @param offsetX
     * @param offsetY
     */
    public void makeToastSelfView(View view, int gravity, int offsetX, int offsetY) {
        // The existing Toast is reused with its view replaced, so repeat calls update one Toast
        // rather than stack new ones.
        if (toast == null) {
            toast = new Toast(context);
        }
        toast.setView(view);
        toast.setGravity(gravity, offsetX, offsetY);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // Removing the pending hide first restarts the five-second window on each call; without
        // it, an older hide could cut this one short.
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, SHOWTIME);

    }

    /**
     * 显示自定义别的动画
     *
     * @param sentence
     * @param animationId
     */
    public void makeToastSelfAnimation(String sentence, int animationId) {
        // A new Toast replaces the field each time, so an earlier one is no longer reachable by
        // cancel.
        toast = Toast.makeText(context, sentence, Toast.LENGTH_SHORT);
        try {
            // The window animation lives in the Toast's internal window parameters, reached by
            // reflection. If those fields are absent, the exception is printed and the Toast shows
            // with its default animation.
            Field field = toast.getClass().getDeclaredField("mTN");
            field.setAccessible(true);
            Object object = field.get(toast);
            field = object.getClass().getDeclaredField("mParams");
            field.setAccessible(true);
            WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) field.get(object);
            layoutParams.windowAnimations = animationId;
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        toast.show();
        mHandler.removeCallbacks(hideRunnable);
        mHandler.postDelayed(hideRunnable, SHOWTIME);
    }

    /**
     * @param title       标题
     * @param content     内容
     * @param url         跳转的连接
     * @param animationId 动画的id
     */
    public void makeToastSelfViewAnim(String title, String content, String url, final int animationId) {
        showToast(title, content, url, animationId);

    }

    public void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * @param title       标题
     * @param content     内容
     * @param url         跳转的连接
     * @param animationId 自定义的动画效果
     */
    public void showToast(String title, String content, String url, int animationId) {
        // When a Toast already exists the call does nothing, so a second message is not shown
        // until hideRunnable has cleared the field.
        if (toast == null) {
            toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 0, 0);

            try {
                Field mTN;
                mTN = Toast.class.getDeclaredField("mTN");
                mTN.setAccessible(true);
                Object mTNObject = mTN.get(toast);
                Field mParams = mTNObject.getClass().getDeclaredField("mParams");
                mParams.setAccessible(true);
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams.get(mTNObject);
                // Keeps the screen on while the Toast is shown and keeps its window from taking
                // focus.
                params.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                //设置显示动画
                params.windowAnimations = animationId;
            } catch (NoSuchFieldException e) {

            } catch (IllegalAccessException e) {

            } catch (IllegalArgumentException e) {

            }

            // The single ToastMessageView is reused; setText overwrites the previous title,
            // content and link.
            toastMessageView.setText(title, content, url);
            toast.setView(toastMessageView);
            mHandler.postDelayed(hideRunnable, SHOWTIME);
            toast.show();
        }
    }
}
