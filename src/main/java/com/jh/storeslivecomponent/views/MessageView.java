package com.jh.storeslivecomponent.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginManagerUtil;
import com.jh.component.getImpl.ImplerControl;
import com.jh.messagecentercomponentinterface.interfaces.IMessageCenterInterface;
import com.jh.messagecentercomponentinterface.interfaces.MessageCenterConstants;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;
import com.jh.storeslivecomponent.utils.BitmapUtil;
import com.jh.util.LogUtil;
import com.pelmedor.commonlib.storesinfomapcomponent.R;

/**
 * Header bar view with an icon that opens the message center (or the login screen), and a
 * ScrollTextView beside it. The text panel's width animates open when polling finds a message and
 * closed when the text view reports it has shut.
 */
public class MessageView extends RelativeLayout {
    /**
     * Duration in milliseconds of both the open and the close width animations.
     */
    public final int ANIMA_TIME = 500;

    private AlertDialog dialog;
    private Context context;
    private ScrollTextView scrollText;
    private ImageView img;
    public int height;
    public float scrollTextWidth, scrollTextHeight;
    private ValueAnimator valueAnimator;
    private ValueAnimator valueAnimator1;
    /**
     * isShow is true once the panel has been told to open, so polling does not restart the open
     * animation. isGetmsg is cleared by StopAnima, which stops both reopening and any new polling
     * thread. isMegContinue keeps the polling loop alive until stopMessage.
     */
    private boolean isShow = false;
    public boolean isGetmsg = true;
    private boolean isMegContinue = false;

    public MessageView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public MessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    /**
     * A positive size is drawn onto the icon as decimal text, e.g. 3 gives "3". Zero or a negative
     * size puts back the plain icon.
     */
    public void setCommunicateSize(int size) {
        if (img != null) {
            if (size > 0) {
                Bitmap b = BitmapUtil.generatorNumIcon2(context,
                        BitmapFactory.decodeResource(getResources(), R.drawable.information), true, size + "");
                img.setImageBitmap(b);
            } else {
                img.setImageResource(R.drawable.information);
            }
        }
    }

    private void initView() {
        // Fully open panel width. At density 2.0 this is 259 * 2 = 518 px.
        scrollTextWidth = dp2px(context, 259);

        img = new ImageView(context);
        img.setImageResource(R.drawable.information);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to login instead of the message center.
                if (ILoginService.getIntance().isUserLogin() == false) {// 用户没有登录
                    LoginManagerUtil.getInstance().startLogin(context);
                } else {
                    // The message center is looked up by component name at runtime. A null result
                    // means it is not available in this app, which leads to the toast.
                    IMessageCenterInterface service = (IMessageCenterInterface) ImplerControl
                            .getInstance()
                            .getImpl(MessageCenterConstants.ComponentName,
                                    "IMessageCenterInterface",
                                    null);
                    if (service != null) {
                        service.startMsgCenterActivity(context);
                    } else {
                        Toast.makeText(context, "应用未开通智慧沟通功能", 0).show();
                    }
                }
            }
        });

        // 初始化textView
        scrollText = new ScrollTextView(context);
        // The panel starts with zero height, so it stays hidden until an animator replaces these
        // params with the measured height and a left margin of half that height.
        LayoutParams lp = new LayoutParams(dp2px(context, 18), 0);
        lp.addRule(RelativeLayout.CENTER_VERTICAL);
        lp.setMargins(dp2px(context, 15), 0, 0, 0);
        scrollText.setLayoutParams(lp);

        // When the text view reports it is shut (flag false), the panel collapses and polling no
        // longer reopens it.
        scrollText.addShutOpenListner(new ScrollTextView.onShutOpenListner() {
            @Override
            public void onShutOpen(boolean flag) {
                if (!flag) {
                    StopAnima();
                }
            }
        });

        // The text view is added before the icon so the icon draws on top. The panel's left margin
        // of half the icon's height tucks its edge under the icon.
        addView(scrollText);
        addView(img);
    }

    // 为了适应特殊变化的情况，重新计算布局大小
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The icon is made square at the measured height, and the panel is 3/5 of it. Example: 72
        // px gives 72 * 3 / 5 = 43 px in integer math. This must run before super.onMeasure so
        // this pass uses the new params.
        height = getMeasurePx(heightMeasureSpec, false);
        LayoutParams params = new LayoutParams(height, height);
        img.setLayoutParams(params);
        scrollTextHeight = height * 3 / 5;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * EXACTLY returns the spec size as given. AT_MOST and UNSPECIFIED fall back to 273dp wide or
     * 36dp high.
     */
    private int getMeasurePx(int measureSpec, boolean isWidth) {
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            return size;
        } else {
            if (isWidth) {
                return dp2px(context, 273);
            } else {
                return dp2px(context, 36);
            }
        }
    }

    /**
     * Opening animation: the animated value runs from the full width down to 0, and the update
     * listener turns it into a growing width.
     */
    public void initAnimatorOut() {
        valueAnimator = ValueAnimator.ofInt((int) scrollTextWidth, 0);
        valueAnimator.setDuration(ANIMA_TIME);
        valueAnimator.setTarget(scrollText);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Width is the full width minus the animated value. Example: with a width of 518,
                // a value of 400 gives 118 px, and a value of 0 gives the full 518. Height comes
                // from the latest measure.
                LayoutParams lp = new LayoutParams((int) (scrollTextWidth - (Integer) animation.getAnimatedValue()), (int) (scrollTextHeight));
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.setMargins((int) (height * 0.5f), 0, 0, 0);
                scrollText.setLayoutParams(lp);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Closing animation: the value runs from 0 to the full width, so the panel shrinks from full
     * width to 0.
     */
    public void initAnimatorIn() {
        valueAnimator1 = ValueAnimator.ofInt(0, (int) scrollTextWidth);
        valueAnimator1.setDuration(ANIMA_TIME);
        valueAnimator1.setTarget(scrollText);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                LayoutParams lp = new LayoutParams((int) (scrollTextWidth - (Integer) animation.getAnimatedValue()), (int) scrollTextHeight);
                lp.addRule(RelativeLayout.CENTER_VERTICAL);
                lp.setMargins((int) (height * 0.5f), 0, 0, 0);
                scrollText.setLayoutParams(lp);
            }
        });
        valueAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Opens the panel. The animator is built on the first call and reused afterward, so the start
     * width is fixed at that point.
     */
    public void startAmima() {
        if (valueAnimator == null) {
            initAnimatorOut();
        }
        isShow = true;
        valueAnimator.start();
    }

    /**
     * Collapses the panel and clears isGetmsg. A running poll loop keeps fetching but no longer
     * opens the panel. Only stopMessage ends that loop.
     */
    public void StopAnima() {
        if (valueAnimator1 == null) {
            initAnimatorIn();
        }
        isGetmsg = false;
        isShow = false;
        valueAnimator1.start();
    }

    /**
     * -1 and -2 pass through unchanged so MATCH_PARENT and WRAP_CONTENT survive conversion. Adding
     * 0.5 rounds to nearest: 259dp at density 1.5 gives 388.5 + 0.5 = 389 px. A null context
     * returns dp truncated as pixels.
     */
    public static int dp2px(Context mContext, float dp) {
        if (mContext != null) {
            if (-1 == dp) {
                return -1;
            }
            if (-2 == dp) {
                return -2;
            }
            float scale = mContext.getResources().getDisplayMetrics().density;
            return (int) (dp * scale + 0.5f);
        } else {
            return (int) dp;
        }

    }

    public void stopMessage() {
        isMegContinue = false;
    }

    /**
     * Polls the newest message on a new background thread every 2 s, or 3 s after a poll that
     * posts an open. Nothing starts unless isGetmsg is set. Each such call starts another thread.
     * context must be an Activity for the cast to work.
     */
    public void getHttpMsg(final IMessageCenterInterface inter) {
        if (isGetmsg) {
            isMegContinue = true;
            try {
                new Thread() {
                    @Override
                    public void run() {
                        while (isMegContinue) {
                            try {
                                String userId = ILoginService.getIntance().getLoginUserId();
                                BusinessMessageDTO mMessageBean = inter.getNewestMessage(userId, "", "");
                                LogUtil.println("getHttpMsg--" + (mMessageBean != null && mMessageBean.getMessageContent() != null ? mMessageBean.getMessageContent() : "null"));
                                if (mMessageBean != null && !TextUtils.isEmpty(mMessageBean.getMessageContent())) {
                                    scrollText.setTextThread(mMessageBean.getMessageContent());
                                    // Opening is posted to the UI thread because layout params and
                                    // animators change there. isGetmsg is checked again inside,
                                    // since StopAnima may have run in between.
                                    if (isGetmsg && !isShow) {
                                        ((Activity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                if (isGetmsg) {
                                                    startAmima();
                                                }
                                            }
                                        });
                                        Thread.sleep(1000);
                                    }
                                }
                                Thread.sleep(2000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            } catch (Exception e) {
            }
        }


    }

}
