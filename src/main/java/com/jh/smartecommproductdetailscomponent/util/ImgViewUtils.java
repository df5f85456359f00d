/*
 * Turns a list of banner image URLs into one view per entry for a banner carousel, loading each
 * image through JHImageLoader. When a video URL is given, the first entry becomes a layered
 * player: a hidden VideoView, the first image as a cover, a play icon and a hidden ProgressBar.
 * Click and MediaPlayer listeners switch these between a cover state and a playing state. Every
 * other entry is a plain FIT_XY ImageView tagged with its index. The video is tied to index 0, so
 * an empty banner list returns an empty list and the video URL is dropped.
 */
package com.jh.smartecommproductdetailscomponent.util;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.utils.SmartBuriedPointHelperKt;
import com.jh.smartecommproductdetailscomponent.R;

import java.util.ArrayList;
import java.util.List;

public class ImgViewUtils {

    public static List<View> getShowBannerPicView(Context context, List<String> bannerList, String url) {
        List<View> viewList = new ArrayList<>();
        for (int i = 0, size = bannerList.size(); i < size; i++) {
            View view = null;
            // Only index 0 can carry the video; a null or empty url keeps it a plain image like
            // the others.
            if (i == 0) {
                if (TextUtils.isEmpty(url)) {
                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setTag(i);
                    JHImageLoader.with(context).url(bannerList.get(i)).into(imageView);
                    view = imageView;
                } else {
                    // RelativeLayout draws its children in the order added, so the cover sits over
                    // the video, the play icon over the cover, and the progress bar on top, all
                    // centred.
                    RelativeLayout relativeLayout = new RelativeLayout(context);
                    relativeLayout.setBackgroundColor(Color.parseColor("#000000"));

                    final VideoView videoView = new VideoView(context);
                    videoView.setVideoPath(url);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(videoView, layoutParams);
                    // The video stays GONE until the play icon is tapped, so only the cover and
                    // icon show at first.
                    videoView.setVisibility(View.GONE);

                    final ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    JHImageLoader.with(context).url(bannerList.get(i)).into(imageView);
                    RelativeLayout.LayoutParams layoutParamsImg = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsImg.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(imageView, layoutParamsImg);

                    final ImageView imageView1 = new ImageView(context);
                    imageView1.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView1.setImageResource(R.drawable.icon_smart_video_open);
                    RelativeLayout.LayoutParams layoutParamsImg1 = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParamsImg1.addRule(RelativeLayout.CENTER_IN_PARENT);
                    relativeLayout.addView(imageView1, layoutParamsImg1);

                    RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params2.addRule(RelativeLayout.CENTER_IN_PARENT);
                    final ProgressBar progressBar = new ProgressBar(context);
                    relativeLayout.addView(progressBar, params2);
                    progressBar.setVisibility(View.GONE);
                    view = relativeLayout;
                    // Starting playback hides the cover and icon. A duration of zero or less is
                    // taken to mean the media is not ready yet, so the spinner shows until
                    // onPrepared or an info event hides it.
                    imageView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            imageView.setVisibility(View.GONE);
                            imageView1.setVisibility(View.GONE);
                            videoView.setVisibility(View.VISIBLE);
                            videoView.start();
                            if (videoView.getDuration() <= 0) {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            SmartBuriedPointHelperKt.smartBuriedPoint("module_zhihuidianshang", "page_shangpinxiangqing", "click_btn_bofang");
                        }
                    });

                    // Tapping the playing video pauses it and brings back the play icon while the
                    // cover stays hidden; tapping the icon again resumes through start().
                    videoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            imageView1.setVisibility(View.VISIBLE);
                            videoView.pause();
                        }
                    });

                    videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mediaPlayer) {
                            progressBar.setVisibility(View.GONE);
                        }
                    });
                    // The spinner follows buffering: MEDIA_INFO_BUFFERING_START shows it and any
                    // other info code hides it. Returning false marks the event as not consumed.
                    videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                        @Override
                        public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
                            if (MediaPlayer.MEDIA_INFO_BUFFERING_START != what) {
                                progressBar.setVisibility(View.GONE);
                            } else {
                                progressBar.setVisibility(View.VISIBLE);
                            }
                            return false;
                        }
                    });
                    // Error and completion both restore the initial cover state and stop playback.
                    // Returning false from onError lets VideoView's default error handling run as
                    // well.
                    videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView1.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            videoView.stopPlayback();
                            return false;
                        }
                    });
                    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView1.setVisibility(View.VISIBLE);
                            videoView.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            videoView.stopPlayback();
                        }
                    });
                }

            } else {
                // Later entries are tagged with their index, like the first entry when it has no
                // video; the cover image inside the video layout has no tag.
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setTag(i);
                JHImageLoader.with(context)
                        .url(bannerList.get(i))
                        .into(imageView);
                view = imageView;

            }
            viewList.add(view);
        }
        return viewList;
    }

}
