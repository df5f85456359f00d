/*
 * Pages through a list of image beans. Each page is inflated from a layout, its picture is loaded
 * from the bean's URL, and it has a full-screen button and a find button. Both buttons report the
 * page position to the listener. Each page's view is added to the container and also returned as
 * its key, which fits isViewFromObject's identity check and lets destroyItem remove the same view.
 * The list is held by reference, so getCount follows its current size.
 */
package com.jh.live.win.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.viewpager.PagerAdapter;
import com.jh.live.win.data.ResImageList;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class WInPicScrollerAdapter extends PagerAdapter {
    private Context mContext;
    private List<ResImageList.DataBean.R0Bean> imageListBeanList;
    /**
     * Public and may stay null; both buttons check it when they are clicked.
     */
    public onPicClickListener mListener;



    public WInPicScrollerAdapter(Context context, List<ResImageList.DataBean.R0Bean> imageListBeanList) {
        mContext = context;
        this.imageListBeanList = imageListBeanList;
    }



    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return imageListBeanList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, final int position, Object object) {

        // The object here is the view returned by instantiateItem, so it can be cast back and
        // removed.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup parent, final int position) {

            // Inflated with no parent; the page is attached to the container explicitly before it
            // is returned.
            View  win_pic_item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.win_pic_item_view, null);
            ImageView iv_win_pic =  win_pic_item_view.findViewById(R.id.iv_win_pic);
            ImageView iv_win_pic_full =  win_pic_item_view.findViewById(R.id.iv_win_pic_full);
            ImageView iv_win_pic_find =  win_pic_item_view.findViewById(R.id.iv_win_pic_find);
        JHImageLoader.with(mContext).url(imageListBeanList.get(position).getUrl()).placeHolder(R.drawable.ic_entity_placeholder).error(R.drawable.ic_entity_placeholder).scale(2).into(iv_win_pic);

        //全屏查看
        iv_win_pic_full.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    // The position is fixed when the page is created, so it stays tied to that
                    // page while the page exists.
                    mListener.onFullClick(position);
                }
            }
        });
        iv_win_pic_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.onFindClick(position);
                }
            }
        });
        // The page must be added here, because destroyItem later removes this same view from the
        // container.
        parent.addView(win_pic_item_view);
        return win_pic_item_view;
    }



    public void setOnPicClickListener(onPicClickListener listener) {
        mListener = listener;
    }

    public interface onPicClickListener {
        void onFullClick(int position);
        void onFindClick(int position);
    }
}
