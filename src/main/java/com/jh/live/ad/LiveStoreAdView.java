/*
 * Counts an advert's seconds down on the main looper, then hands over to the video. The
 * constructor stacks three layers: the full-size picture, a seconds label in the top end corner
 * and a centred column for texts. Attaching to a window, or onViewResume, starts one-second ticks;
 * detaching, or onViewStop, removes them and keeps the seconds left. At 0 the view marks itself
 * finished, hides the label and calls onAdLoadFinish and then toPlayerVideo, after which resuming
 * does nothing.
 */
package com.jh.live.ad;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The advert a store's video area shows before its video plays: the app's advert picture (saved
 * under "local_img_url" of the "sp_ad" settings) with the seconds left. When the time is up the
 * listener hides it and starts the video. Texts added over it (addTextView) tell why a video does
 * not play.
 */
public class LiveStoreAdView extends FrameLayout {

    private static final int MSG_TICK = 1;

    public interface OnAdLoadListener {
        void onAdLoadFinish();

        void toPlayerVideo();
    }

    public interface OnVideoPlayListener {
        void onPlayVideo(int position);
    }

    /**
     * The seconds still to count. Pausing keeps this value, so a resume carries on from it.
     */
    private int secondsLeft;
    /**
     * Set once the count ends, so a later attach or resume cannot fire the listener a second time.
     */
    private boolean finished;
    private OnAdLoadListener mAdLoadListener;
    private final TextView tvCountDown;
    private final LinearLayout llTexts;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_TICK) {
                tick();
            }
        }
    };

    public LiveStoreAdView(Context context, int adPlayTime) {
        super(context);
        secondsLeft = adPlayTime;
        setBackgroundColor(Color.BLACK);
        ImageView ivAd = new ImageView(context);
        ivAd.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String image = context.getSharedPreferences("sp_ad", Context.MODE_PRIVATE).getString("local_img_url", "");
        // An empty path, or a file that does not decode, leaves the black background showing.
        if (!TextUtils.isEmpty(image)) {
            Bitmap bitmap = BitmapFactory.decodeFile(image);
            if (bitmap != null) {
                ivAd.setImageBitmap(bitmap);
            }
        }
        addView(ivAd, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        int padding = dp(6);
        tvCountDown = new TextView(context);
        tvCountDown.setTextColor(Color.WHITE);
        tvCountDown.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tvCountDown.setBackgroundColor(0x80000000);
        tvCountDown.setPadding(padding, padding / 2, padding, padding / 2);
        LayoutParams countParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.END);
        countParams.setMargins(padding, padding, padding, padding);
        addView(tvCountDown, countParams);

        llTexts = new LinearLayout(context);
        llTexts.setOrientation(LinearLayout.VERTICAL);
        llTexts.setGravity(Gravity.CENTER);
        addView(llTexts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Shows the starting count before the first tick, for example 5 秒 for a play time of 5.
        showSeconds();
    }

    public void setmAdLoadListener(OnAdLoadListener listener) {
        mAdLoadListener = listener;
    }

    /**
     * The handler that counts the advert's seconds down (message 1); removing its messages stops
     * the count.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onViewResume();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(MSG_TICK);
        super.onDetachedFromWindow();
    }

    public void onViewResume() {
        if (finished) {
            return;
        }
        // Pending ticks are removed first, so calling resume while already counting does not start
        // a second chain.
        handler.removeMessages(MSG_TICK);
        // A play time of 0 or less ends the advert at once, without waiting a second.
        if (secondsLeft <= 0) {
            finish();
        } else {
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        }
    }

    public void onViewStop() {
        // This only stops the chain. The part-second already counted is lost, because resume waits
        // a full second again.
        handler.removeMessages(MSG_TICK);
    }

    /**
     * Shows a text over the advert, once.
     */
    public void addTextView(String text) {
        // A text equal to one already shown is ignored, so repeated reasons do not stack.
        for (int i = 0; i < llTexts.getChildCount(); i++) {
            if (TextUtils.equals(((TextView) llTexts.getChildAt(i)).getText(), text)) {
                return;
            }
        }
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setBackgroundColor(0x99000000);
        textView.setPadding(dp(10), dp(5), dp(10), dp(5));
        llTexts.addView(textView);
    }

    private void tick() {
        // With a play time of 3 the label reads 3, 2, 1, then 0 秒, and finish runs on the third
        // tick, about three seconds after attach.
        secondsLeft--;
        showSeconds();
        if (secondsLeft <= 0) {
            finish();
        } else {
            handler.sendEmptyMessageDelayed(MSG_TICK, 1000);
        }
    }

    private void finish() {
        finished = true;
        tvCountDown.setVisibility(GONE);
        // Without a listener, the advert just stays on screen after the count ends.
        if (mAdLoadListener != null) {
            mAdLoadListener.onAdLoadFinish();
            mAdLoadListener.toPlayerVideo();
        }
    }

    private void showSeconds() {
        tvCountDown.setText(Math.max(secondsLeft, 0) + " 秒");
    }

    private int dp(float value) {
        // Converts dp to pixels and truncates; for example, 6 dp at a density of 1.5 gives 9.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
