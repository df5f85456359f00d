/*
 * Builds a full-screen black dialog in code, with a ViewPager filling it and a page counter laid
 * over its bottom edge. The adapter creates one ImageView per page on demand, loads the item's
 * picture URL into it and removes it when the pager drops the page; a tap on any picture closes
 * the dialog. show(int) sets the starting page and the counter before showing, and the page
 * listener keeps the counter current while swiping.
 */
package com.jh.qgp.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.qgp.dto.ShowPicDetailsBean;

import java.util.List;

/**
 * Shows pictures full screen, one a page, with "n/total" at the bottom; a tap closes it. A video
 * item shows its cover picture.
 */
public class ShowPictureDetailsRightDialog extends Dialog {
    private final List<ShowPicDetailsBean> pictures;
    private final ViewPager pager;
    private final TextView indicator;

    public ShowPictureDetailsRightDialog(Context context, List<ShowPicDetailsBean> pictures, boolean isShowSave) {
        // The full-screen theme gives the dialog the whole screen, and the no-title request comes
        // before setContentView, as Android requires.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.pictures = pictures;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager(context);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = 60;
        root.addView(indicator, params);
        setContentView(root);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ShowPictureDetailsRightDialog.this.pictures.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is the ImageView that instantiateItem returned, so
                // matching is plain identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                JHImageLoader.with(container.getContext()).url(ShowPictureDetailsRightDialog.this.pictures.get(position).getPicUrl())
                        .into(image);
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    private void showIndicator(int position) {
        indicator.setText((position + 1) + "/" + pictures.size());
    }

    public void show(int position) {
        // The counter is set directly rather than left to the page listener, so it also shows when
        // the pager stays on the page it already had; position 2 of 5 shows "3/5".
        pager.setCurrentItem(position, false);
        showIndicator(position);
        show();
    }
}
