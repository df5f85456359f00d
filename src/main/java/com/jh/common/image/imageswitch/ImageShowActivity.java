/*
 * Full-screen picture viewer. Every startViewPic overload funnels into start, which packs the
 * urls, start position, index switch and optional title into intent extras. onCreate unpacks them
 * and builds a ViewPager whose adapter creates one ImageView per page, loaded through
 * JHImageLoader. It also keeps the "n/total" label in step with the selected page. start always
 * targets ImageShowActivity itself, even when it is called through a subclass.
 */
package com.jh.common.image.imageswitch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.jhstyle.R;
import com.jh.fragment.JHBaseFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures (addresses or file paths) full screen, one a page; a tap closes it.
 */
public class ImageShowActivity extends JHBaseFragmentActivity {
    /**
     * start writes these keys and onCreate reads them, so a change must be made on both sides.
     */
    private static final String EXTRA_URLS = "urls";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_SHOW_INDEX = "showIndex";
    private static final String EXTRA_TITLE = "title";

    private List<String> urls;
    private TextView indexView;

    public static void startViewPic(Context context, List<String> urls, int position) {
        startViewPic(context, urls, position, true);
    }

    /**
     * @param showIndex whether the page number ("2/5") shows over the picture
     */
    public static void startViewPic(Context context, List<String> urls, int position, boolean showIndex) {
        start(context, urls, position, showIndex, null);
    }

    /**
     * Opens at the picture current, with title over the pictures.
     *
     * @param source the calling module
     */
    public static void startViewPic(Context context, List<String> urls, String current, boolean showIndex,
                                    String source, String title) {
        // indexOf gives -1 when current is not in the list, and the clamp turns that into the
        // first page: with [a, b, c], current "c" opens page 2 and "z" opens page 0.
        start(context, urls, Math.max(urls.indexOf(current), 0), showIndex, title);
    }

    private static void start(Context context, List<String> urls, int position, boolean showIndex, String title) {
        Intent intent = new Intent(context, ImageShowActivity.class);
        // Copied into an ArrayList because the extra requires one; later changes to the caller's
        // list do not reach the intent.
        intent.putStringArrayListExtra(EXTRA_URLS, new ArrayList<>(urls));
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_SHOW_INDEX, showIndex);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a context that is not an activity, such as the application,
        // requires the new-task flag.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_show);
        urls = getIntent().getStringArrayListExtra(EXTRA_URLS);
        // With no extra the list is empty, and the pager shows no pages.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        indexView = (TextView) findViewById(R.id.image_show_index);
        // The default of true matches the starters that omit showIndex.
        indexView.setVisibility(getIntent().getBooleanExtra(EXTRA_SHOW_INDEX, true) ? View.VISIBLE : View.GONE);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        TextView titleView = (TextView) findViewById(R.id.image_show_title);
        titleView.setText(title);
        // An empty or null title hides the title view instead of leaving a blank bar.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        ViewPager pager = (ViewPager) findViewById(R.id.image_show_pager);
        pager.setAdapter(new ImagePagerAdapter());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // The requested position is capped at the last index: 7 with five urls gives min(7, 4) =
        // 4, and an empty list gives min(p, 0).
        int position = Math.min(getIntent().getIntExtra(EXTRA_POSITION, 0), Math.max(urls.size() - 1, 0));
        pager.setCurrentItem(position);
        // When the page stays at 0, ViewPager reports no change to the listener, so the label is
        // set here directly.
        showIndex(position);
    }

    private void showIndex(int position) {
        // Pages are counted from one, so position 2 of five shows "3/5".
        indexView.setText((position + 1) + "/" + urls.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The key object is the view itself, exactly as instantiateItem returns it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new ImageView; destroyItem removes it from the pager again.
            ImageView imageView = new ImageView(ImageShowActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The error drawable replaces a picture that fails to load.
            JHImageLoader.with(ImageShowActivity.this).url(urls.get(position)).scale(JHImageLoader.SCALE_FIT)
                    .error(R.drawable.universal_img_no_data).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
