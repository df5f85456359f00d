/*
 * A custom FrameLayout that plays a recorded video for a CoImage, lets the user capture a frame,
 * uploads that frame and hands the resulting image URL to a DragStepBackListener. After
 * construction the caller must call the public initView, which inflates the layout, binds the
 * child views and, only when the CoImage is non-null, configures the TencentVideoPlayerView.
 * Tapping the screenshot text runs toSnapshot, which prepares a fixed file path and asks the
 * player for a snapshot. The player's screenCompletion callback then ends playback and calls
 * upLoadUrl, which uploads the file at that same path. snapShotImg is the state shared between the
 * snapshot request and the upload.
 */
package com.jh.live.governance.view;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jh.common.dialog.ProgressDialog;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.live.governance.interfaces.DragStepBackListener;
import com.jh.live.governance.model.CoImage;
import com.jh.live.livegroup.videoview.TencentVideoPlayerView;
import com.jh.liveinterface.businterface.IDemandPlayCallBack;
import com.jh.publicintelligentsupersion.utils.LocationImageUpLoadUtils;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.pelmedor.commonlib.livecom.R;

import java.io.File;

/**
 * 线上回看打标签页面第一步  视频
 */
public class CoGovernanceEditVideoFirstStepView extends FrameLayout implements View.OnClickListener {
    private Context mContext;
    private DragStepBackListener listener;
    private RelativeLayout mainLayout;
    private CoImage mData;
    private TextView tv_screenshot;
    private FrameLayout topimg;
    private TextView tv_storename;
    private String des;
    private int imageWidth = 0;
    private int imageHeight = 0;
    private int sumWidth = 0;

    private TencentVideoPlayerView playView;//视频播放
    private boolean isPlayingSuccess = false;//播放  是否成功
    /**
     * Created anew on each upload and hidden in both upload callbacks.
     */
    ProgressDialog progressDialog = null;
    /**
     * Empty until toSnapshot runs. It then holds the full jpg path when external storage is
     * mounted, or is reset to empty otherwise, and upLoadUrl uploads whatever it holds.
     */
    private String snapShotImg = "";//截图地址


    public CoGovernanceEditVideoFirstStepView(Context context) {
        super(context);
    }

    public CoGovernanceEditVideoFirstStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoGovernanceEditVideoFirstStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CoGovernanceEditVideoFirstStepView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * Must run once after construction, because the constructors inflate nothing and every child
     * field stays null until now. Inflating with this as the root attaches the layout directly to
     * this FrameLayout.
     */
    public void initView(Context context, DragStepBackListener listener, CoImage coImage, String des, int sumWidth) {
        this.mContext = context;
        this.mData = coImage;
        this.sumWidth = sumWidth;
        this.listener = listener;
        this.des = des;
        View view = LayoutInflater.from(context).inflate(R.layout.activity_co_drag_video_first_step, this);
        initView(view);
        initData();
    }

    private void initView(View view) {
        tv_storename = view.findViewById(R.id.tv_storename);
        mainLayout = view.findViewById(R.id.mainLayout);
        topimg = view.findViewById(R.id.topimg);
        tv_screenshot = view.findViewById(R.id.tv_screenshot);
        // Routes taps on the screenshot text to onClick, which dispatches by view id.
        tv_screenshot.setOnClickListener(this);
        playView = view.findViewById(R.id.playview);
    }

    private void initData() {
        // With a null CoImage the player is left unconfigured and the size adjustment is never
        // scheduled.
        if (null != mData) {
            tv_storename.setText(mData.getStoreName());
            playView.setOnClickChangeFull(new TencentVideoPlayerView.OnClickChangeFull() {
                @Override
                public void changeFull() {
                }
            });
            playView.setVideoPath(mData.getVideoPath());
            playView.setDefImage(mData.getOriginalPicture());
            playView.setTitle(mData.getStoreName());
            playView.setAutoPlay(true);
            playView.hiddenBottomView();
            playView.setPlayResultCallBack(new IDemandPlayCallBack() {
                @Override
                public void playCompletion() {
                    Log.e("playView", "status:playCompletion");
                }

                @Override
                public void playCarlton() {
                    Log.e("playView", "status:playCarlton");
                }

                // Runs once the snapshot requested in toSnapshot is done. Playback is ended before
                // the upload starts.
                @Override
                public void screenCompletion() {
                    Log.e("playView", "status:screenCompletion");
                    destoryView();
                    //上传图片
                    upLoadUrl();
                }

                @Override
                public void playSuccess() {
                    isPlayingSuccess = true;
                    Log.e("playView", "status:playSuccess");
                }


                @Override
                public void playFail(String errorMag) {
                    Log.e("playView", "status:errorMag"+ errorMag);
                    // The player's error text is shown to the user unchanged.
                    JHToastUtils.showShortToast(errorMag);
                }
            });
            //宽高比
            topimg.post(new Runnable() {
                @Override
                public void run() {
                    // Posted so that it runs after topimg has been laid out. Read directly in
                    // initData, the measured width would still be 0.
                    setHeight(topimg.getMeasuredWidth());
                }
            });
        }
    }

    /**
     * Sizes the player to the given width with a height of 80% of it. For example, 1000 gives 800,
     * and 1079 gives 863.2, which is truncated to 863.
     */
    private void setHeight(int width) {
        ViewGroup.LayoutParams framelayoutParam = playView.getLayoutParams();
        framelayoutParam.width = width;
        framelayoutParam.height = (int) (width * 80.0f / 100.0f);
        playView.setLayoutParams(framelayoutParam);
    }

    /**
     * Adds 0.5 before truncating, so the result is rounded to the nearest pixel. For example, 10dp
     * at density 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    private int dip2px(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }


    /**
     * 截图上传
     */
    private void upLoadUrl() {
        progressDialog = ProgressDialogUtils.getDialog(mContext, "加载中...");
        progressDialog.show();
        // On success the returned URL is written into mData as its original picture and passed to
        // VideoScreenshotBack. On failure only a toast is shown and the listener is not called.
        new LocationImageUpLoadUtils(mContext, snapShotImg, new LocationImageUpLoadUtils.ImageUpLoadSuccessedCallBack() {
            @Override
            public void upLoadSuccess(String imageUrl) {
                progressDialog.hide();
                mData.setOriginalPicture(imageUrl);
                listener.VideoScreenshotBack(imageUrl);
            }

            @Override
            public void upLoadFail(String imageUrl) {
                JHToastUtils.showShortToast("图片上传失败");
                progressDialog.hide();
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_screenshot) {
            toSnapshot();
        }
    }

    //开始截图
    private void toSnapshot() {
        if (playView == null) {
            return;
        }
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // mkdir creates only the last directory level, under the external storage root.
            snapShotImg = Environment.getExternalStorageDirectory().getAbsolutePath() + "/JhSnapShot/";
            File file = new File(snapShotImg);
            if (!file.exists()) {
                file.mkdir();
            }
            snapShotImg += "SnapShotImg.jpg";
            File f = new File(snapShotImg);
            // The file name is fixed, so each snapshot replaces the previous one. Deleting it
            // first ensures the file that gets uploaded is the new capture.
            if (f.exists()) {
                f.delete();
            }
        } else {
            // When storage is not mounted, the empty path is still passed to getSnapshot.
            snapShotImg = "";
        }
        //截屏存到sd卡，完成后在回调中上传
        boolean isSuccess = playView.getSnapshot(snapShotImg);
        // A false return means no snapshot was taken. In that case no upload starts, because the
        // upload is triggered only from screenCompletion.
        if (!isSuccess) {
            JHToastUtils.showShortToast("截图失败,请保证视频正在播放");
        }
    }

    //获取颜色
    private int getColorResource(int color) {
        // Resolves a color resource id through the context given to initView, so it must not be
        // called before initView.
        return ContextCompat.getColor(mContext, color);
    }


    /**
     * 销毁
     */
    public void destoryView() {
        // pausePlayVideo already ends playback when mData is set. The endLive call here also
        // covers the case where mData is null.
        pausePlayVideo();
        if (null != playView)
            playView.endLive();
    }

    /**
     * Does nothing unless both the player and the data are present.
     */
    public void stopPlayVideo() {
        if (null != playView) {
            if (null != mData) {
                playView.endLive();
            }
        }
    }

    /**
     * Resets the play flag and the play button before pausing and ending, so the controls show the
     * stopped state.
     */
    public void pausePlayVideo() {
        if (null != playView) {
            if (null != mData) {
                playView.setIsPlayFalse();
                playView.setPlayButton();
                playView.pauseLive();
                playView.endLive();
            }
        }
    }
}
