/*
 * Lists special-subject themes; each row shows a theme's name and description, a ViewPager of its
 * activities with a bar-style indicator, and a three-column grid of goods for the selected
 * activity. The selected activity index is stored on each SpecialSubjectTheme, so a recycled row
 * restores its page and indicator when rebound. Paging swaps the goods grid to the new activity's
 * goods. The pager pages are recycled through a view pool shared by every row's pager. Tapping a
 * page records an event and opens the discount-area activity with the theme id, the activity and
 * the shop id.
 */
package com.jh.qgp.goodsactive.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.common.image.ImageLoader;
import com.jh.qgp.core.CoreApi;
import com.jh.qgp.goodsactive.membersarea.YJBDiscountAreaViewActivity;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectActive;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectGoods;
import com.jh.qgp.goodsactive.specialsubject.bean.SpecialSubjectTheme;
import com.jh.qgp.utils.DataUtils;
import com.jh.util.DensityUtil;
import com.pelmedor.commonlib.qgpgoodsactivecomponent.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动专题列表
 */
public class SpecialSubjectActiveAdapter extends RecyclerView.Adapter {
    private static int count;
    private List<SpecialSubjectTheme> mEntityLists;//专题分类
    private Context mContext;
    private String shopId;
    /**
     * Pool of detached pager page views. destroyItem pushes pages in and instantiateItem pops them
     * out, across all rows' pagers.
     */
    private List<View> titleIvs = new ArrayList<>();
    /**
     * The context must be an Activity, because the shop id is read from its launch intent's
     * "shophome_appid" extra and is passed on to every goods adapter and detail screen.
     */
    public SpecialSubjectActiveAdapter(Context context, List<SpecialSubjectTheme> entityLists){
        this.mContext = context;
        this.mEntityLists = entityLists;
        this.shopId = ((Activity)mContext).getIntent().getStringExtra("shophome_appid");
    }
    /**
     * Empties and refills the list object passed to the constructor, so the caller's list is
     * changed in place.
     */
    public void setRefresh(List<SpecialSubjectTheme> entityLists){
        mEntityLists.clear();
        mEntityLists.addAll(entityLists);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.qgp_specialsubject_item_layout, null);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHolder mHolder = (MyHolder)holder;
        SpecialSubjectTheme entity = mEntityLists.get(position);
        mHolder.tv_specialSubject_item_themeName.setText(entity.getTheme());//专题名称
        // getSsActivity must not be null here, since its size is stored on the theme.
        entity.setActiveCounts(entity.getSsActivity().size());
        mHolder.tv_specialSubject_item_themeTitle.setText(""+entity.getDescribe());//描述

        mHolder.vp_specialSubject_item_goodsImg.setPageMargin(DensityUtil.dip2px(mContext, 8));
        // The row position is kept on the pager, so the page listener looks up the theme the
        // holder is bound to now, not one from an earlier binding.
        mHolder.vp_specialSubject_item_goodsImg.setTag(position);//设置位置标示
        final List<SpecialSubjectActive> ssActivity = entity.getSsActivity();//这里只是拿出来用了

        // A recycled holder still has the listener from its previous binding. Clearing it stops
        // page changes from updating the wrong theme.
        mHolder.vp_specialSubject_item_goodsImg.clearOnPageChangeListeners();
        mHolder.vp_specialSubject_item_goodsImg.setAdapter(new mPagerAdapter(entity.getId() ,ssActivity));
        setIndicator(mHolder.qgp_specialSubject_indicator, ssActivity.size());//设置指示器
        // Restores the saved page. The new page listener is only added further down, so this
        // restore does not fire it.
        mHolder.vp_specialSubject_item_goodsImg.setCurrentItem(entity.getCurrentSelectedPos());//设置记录之前选择过的位置

        // Hides the divider when there is exactly one activity. The page listener later hides it
        // whenever the last page is selected.
        mHolder.v_specialSubject_item_goodsDividing.setVisibility(ssActivity.size() - 1 == 0 ? View.INVISIBLE: View.VISIBLE);//仅有一个活动时隐藏分割线
        //设置当前活动的商品列表
        int currentItem = mHolder.vp_specialSubject_item_goodsImg.getCurrentItem();
        // setIndicator always highlights index 0, so a restored page past 0 moves the highlight.
        // For example, a saved position of 2 greys bar 0 and reddens bar 2.
        if (currentItem > 0) {
            mHolder.qgp_specialSubject_indicator.getChildAt(0).setBackgroundColor(mContext.getResources().getColor(R.color.goods_dddddd));
            mHolder.qgp_specialSubject_indicator.getChildAt(currentItem).setBackgroundColor(mContext.getResources().getColor(R.color.goods_d92222));
        }
        // With no activities, the grid gets a null adapter so goods from a recycled row's earlier
        // theme are not left showing.
        if(!DataUtils.isListEmpty(ssActivity)){
            List<SpecialSubjectGoods> specialSubjectGoodsList = ssActivity.get(currentItem).getSsActivityCommodity();//活动
            // Three columns, and the goods adapter caps its count at three, so at most one row of
            // goods shows.
            GridLayoutManager grid = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            mHolder.rv_specialSubject_item_goodsContent.setLayoutManager(grid);
            SpecialSubjectActiveGoodsAdapter2 goodsAdapter = new SpecialSubjectActiveGoodsAdapter2(mContext, specialSubjectGoodsList, shopId);
            mHolder.rv_specialSubject_item_goodsContent.setAdapter(goodsAdapter);
        } else {
            mHolder.rv_specialSubject_item_goodsContent.setAdapter(null);
        }

        mHolder.vp_specialSubject_item_goodsImg.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){

            @Override
            public void onPageSelected(int position) {
                // Reads the row position from the tag set at bind time rather than capturing it,
                // so the lookup follows the holder's current binding.
                int itemPosition = (Integer) mHolder.vp_specialSubject_item_goodsImg.getTag();//获取当前专题位置
                final SpecialSubjectTheme mInfo = mEntityLists.get(itemPosition);
                if (ssActivity.size() != 0) {//切换指示器的选中状态
                    // For a page index inside the list this leaves it unchanged; for example, with
                    // three activities, 2 % 3 is 2. The previous highlight is found through the
                    // stored selected position before that position is updated.
                    position %= ssActivity.size();

                    mHolder.qgp_specialSubject_indicator.getChildAt(mInfo.getCurrentSelectedPos()).setBackgroundColor(mContext.getResources().getColor(R.color.goods_dddddd));
                    mHolder.qgp_specialSubject_indicator.getChildAt(position).setBackgroundColor(mContext.getResources().getColor(R.color.goods_d92222));
                }

                mInfo.setCurrentSelectedPos(position);
                // The last activity shows no divider after it. With three activities, selecting
                // page 2 hides it.
                mHolder.v_specialSubject_item_goodsDividing.setVisibility(position == mInfo.getSsActivity().size()-1 ? View.INVISIBLE: View.VISIBLE);//点击到最后一个活动时不显示分割线

                // Builds a fresh goods adapter for the newly selected activity, replacing the
                // grid's content.
                List<SpecialSubjectGoods> specialSubjectGoodsList = mInfo.getSsActivity().get(position).getSsActivityCommodity();//活动的商品列表
                SpecialSubjectActiveGoodsAdapter2 goodsAdapter = new SpecialSubjectActiveGoodsAdapter2(mContext, specialSubjectGoodsList, shopId);
                mHolder.rv_specialSubject_item_goodsContent.setAdapter(goodsAdapter);
            }
        });

    }

    /**
     * 设置活动指示器，第一个为选中状态
     */
    private void setIndicator(LinearLayout vg, int count) {
        // Rebuilds the bars from scratch. For a count of 0 the layout is left visible but empty,
        // and no bar is highlighted.
        vg.setVisibility(View.VISIBLE);
        vg.removeAllViews();
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(mContext);
            point.setBackgroundColor(mContext.getResources().getColor(R.color.goods_dddddd));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 30), DensityUtil.dip2px(mContext, 2));
            // The left margin is set to 0 for every bar after the first, which matches the
            // LayoutParams default, so the bars sit edge to edge.
            if (i != 0) {
                params.leftMargin = 0;
            }
            vg.addView(point, params);
        }
        if (vg.getChildCount() > 0) {
            vg.getChildAt(0).setBackgroundColor(mContext.getResources().getColor(R.color.goods_d92222));
        }
    }

    @Override
    public int getItemCount() {
        return mEntityLists.size();
    }

    private class MyHolder extends RecyclerView.ViewHolder {
        public TextView tv_specialSubject_item_themeName; //专题名称
        public TextView tv_specialSubject_item_themeTitle; //专题描述
        public ViewPager vp_specialSubject_item_goodsImg; //viewpager包含活动轮播
        public LinearLayout qgp_specialSubject_indicator;
        public View v_specialSubject_item_goodsDividing; //活动之间的分割线
        public RecyclerView rv_specialSubject_item_goodsContent; //活动的商品列表
        public MyHolder(View itemView) {
            super(itemView);
            tv_specialSubject_item_themeName = (TextView) itemView.findViewById(R.id.tv_specialSubject_item_themeName);
            tv_specialSubject_item_themeTitle = (TextView) itemView.findViewById(R.id.tv_specialSubject_item_themeTitle);
            vp_specialSubject_item_goodsImg = (ViewPager) itemView.findViewById(R.id.vp_specialSubject_item_goodsImg);
            qgp_specialSubject_indicator = (LinearLayout) itemView.findViewById(R.id.qgp_specialSubject_indicator);
            v_specialSubject_item_goodsDividing = itemView.findViewById(R.id.v_specialSubject_item_goodsDividing);
            rv_specialSubject_item_goodsContent = (RecyclerView) itemView.findViewById(R.id.rv_specialSubject_item_goodsContent);

        }
    }

    /**
     * Pages one theme's activities. The theme id and the activity list are passed to the detail
     * screen when a page is tapped.
     */
    private class mPagerAdapter extends PagerAdapter {
        List<SpecialSubjectActive> activeLists;
        private String subjectId;

        public mPagerAdapter(String subjectId , List<SpecialSubjectActive> goodsAreas){
            this.subjectId = subjectId;
            this.activeLists = goodsAreas;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Each removed page goes into the shared pool instead of being discarded, for reuse by
            // any row's pager.
            View view = (View) object;
            container.removeView(view);
            titleIvs.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view;
            // Takes the most recently pooled view when one exists, and inflates a new page only
            // when the pool is empty.
            if(titleIvs.size() == 0) {
                view = LayoutInflater.from(mContext).inflate(R.layout.qgp_specialsubject_vp_item_layout, null);
            }else{
                view = titleIvs.remove(titleIvs.size() - 1);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_specialsubject_img);
            String imgUrl = activeLists.get(position).getPropagatePic();
            ImageLoader.load(mContext, imageView, imgUrl, R.drawable.qgp_load_img_fail_active);//加载图片

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks up the activity at click time by the captured page position. The
                    // fixed-code event is recorded before the detail screen starts.
                    SpecialSubjectActive active = activeLists.get(position);
                    //跳转至活动详情页
                    CoreApi.getInstance().collectDataNew("yjs002",active.getId(), "yjo001", "yjp001",null);
                    Intent i = new Intent(mContext, YJBDiscountAreaViewActivity.class);
                    i.putExtra("subjectId", subjectId);
                    i.putExtra("active", active);
                    i.putExtra("shopid", shopId);
                    mContext.startActivity(i);
                }
            });

            container.addView(view);
            return view;
        }
        @Override
        public int getCount() {
            return activeLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return (view == object);
        }

    }


}
