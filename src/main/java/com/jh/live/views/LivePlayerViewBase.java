/*
 * Wraps a player laid out by the subclass in a frame whose black, full-size text cover hides it
 * until the user may watch. checkLiveAuth stores the live and the store. It then either reports no
 * login at once or asks LiveAuthUtils, which answers through onCheckLiveAuth. Both routes set the
 * cover through showAuthResult and then call one of the abstract hooks. Tapping the cover retries
 * the check after an error if the user is logged in by then, and otherwise goes back.
 */
package com.jh.live.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.common.login.ILoginService;
import com.jh.live.auth.LiveAuthUtils;
import com.jh.live.auth.callbacks.ICheckLiveAuthCallback;
import com.jh.live.livegroup.model.LiveStoreVideoModel;
import com.jh.liveinterface.contants.LiveEnum;
import com.pelmedor.commonlib.livecom.R;

/**
 * A live player's frame: the subclass lays out its player in initView; this frame decides whether
 * the user may watch the live (checkLiveAuth) and covers the player while not.
 */
public abstract class LivePlayerViewBase extends RelativeLayout implements View.OnClickListener, ICheckLiveAuthCallback {

    protected View mView;
    protected RelativeLayout rl_player_root;
    protected TextView mAuthView;
    protected int source;
    protected LiveEnum.LiveType mLiveType;
    protected LiveStoreVideoModel.Datas mLiveInfoDto;
    /**
     * Holds the last check result. It starts as granted so the cover stays hidden until a check
     * says otherwise.
     */
    protected int result = LiveAuthUtils.AUTH_HAVE_AUTH;
    protected boolean mIsHaveAuth = true;
    /**
     * Set to true once checkLiveAuth has run.
     */
    protected boolean mIsCheckAuth;
    protected boolean isContorReturn;
    private String mStoreAppId;

    public LivePlayerViewBase(Context context) {
        this(context, (AttributeSet) null);
    }

    public LivePlayerViewBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePlayerViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A view built from a layout has no live type and no black background.
        init(null, false);
    }

    public LivePlayerViewBase(Context context, LiveEnum.LiveType type) {
        this(context, type, false);
    }

    public LivePlayerViewBase(Context context, LiveEnum.LiveType type, boolean isNeedToBG) {
        super(context);
        init(type, isNeedToBG);
    }

    private void init(LiveEnum.LiveType type, boolean isNeedToBG) {
        mLiveType = type;
        // initView must set rl_player_root, since the background and the cover are added to it
        // right after.
        initView(getContext());
        if (isNeedToBG) {
            rl_player_root.setBackgroundColor(Color.BLACK);
        }
        mAuthView = new TextView(getContext());
        mAuthView.setGravity(Gravity.CENTER);
        mAuthView.setTextColor(Color.WHITE);
        mAuthView.setBackgroundColor(Color.BLACK);
        mAuthView.setVisibility(GONE);
        mAuthView.setOnClickListener(this);
        // Added last, so it lies above the player inside rl_player_root.
        rl_player_root.addView(mAuthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract void initView(Context context);

    protected abstract void onHaveAuth();

    protected abstract void onNoAuth();

    protected abstract void onNoLogin();

    protected abstract void onAuthError();

    /**
     * Goes back only when the context is an Activity; otherwise the tap does nothing.
     */
    protected void onBackClick() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    /**
     * The live is watched by permission: it plays once LiveAuthUtils grants the user the live of
     * this store.
     */
    public void checkLiveAuth(LiveStoreVideoModel.Datas datas, String storeAppId) {
        mLiveInfoDto = datas;
        mStoreAppId = storeAppId;
        mIsCheckAuth = true;
        if (!ILoginService.getIntance().isUserLogin()) {
            // When not logged in, AUTH_ERROR is stored so that a tap on the cover after logging in
            // runs the check again.
            showAuthResult(LiveAuthUtils.AUTH_ERROR, R.string.live_auth_no_login);
            onNoLogin();
            return;
        }
        // datas must not be null here, since its live id is read. The answer comes back to this
        // view through onCheckLiveAuth.
        LiveAuthUtils.getInstance().checkLiveAuth(null, datas.getLiveId(), datas, storeAppId, this);
    }

    @Override
    public void onCheckLiveAuth(int checkResult) {
        // Any result other than granted or denied counts as an error and shows the error text.
        if (checkResult == LiveAuthUtils.AUTH_HAVE_AUTH) {
            showAuthResult(checkResult, 0);
            onHaveAuth();
        } else if (checkResult == LiveAuthUtils.AUTH_NO_AUTH) {
            showAuthResult(checkResult, R.string.live_auth_no_auth);
            onNoAuth();
        } else {
            showAuthResult(checkResult, R.string.live_auth_error);
            onAuthError();
        }
    }

    private void showAuthResult(int checkResult, int message) {
        result = checkResult;
        // A granted result hides the cover and any other result shows it with the message. That is
        // why 0 is passed only for the granted case, where no text is set.
        mIsHaveAuth = checkResult == LiveAuthUtils.AUTH_HAVE_AUTH;
        mAuthView.setVisibility(mIsHaveAuth ? GONE : VISIBLE);
        if (!mIsHaveAuth) {
            mAuthView.setText(message);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mAuthView) {
            // Only an error while logged in retries, using the stored live and store. A denial, or
            // an error while logged out, leaves the page through onBackClick.
            if (result == LiveAuthUtils.AUTH_ERROR && ILoginService.getIntance().isUserLogin()) {
                checkLiveAuth(mLiveInfoDto, mStoreAppId);
            } else {
                onBackClick();
            }
        }
    }
}
