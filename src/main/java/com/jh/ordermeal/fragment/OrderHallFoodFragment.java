/*
 * Hosts the dine-in order list as six tabs, one per order status, each backed by an order list
 * page for that status. onCreateView inflates the layout, binds the tab bar and pager, then builds
 * the tabs. The status list and the page list are filled in the same order, so tab i shows page i.
 * After the tab bar is linked to the pager, a posted task uses reflection to resize each tab to
 * its text width and add side margins.
 */
package com.jh.ordermeal.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.TabPagerAdapter;
import com.jh.ordermeal.enums.OrderStatus;
import com.jh.publicintelligentsupersion.utils.SystemUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 堂食订单列表
 */
public class OrderHallFoodFragment extends OrderMealBaseFragment {
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * The status list and the page list are parallel. The adapter takes both, so their lengths and
     * order must match.
     */
    private List<OrderStatus> mTitleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public static OrderHallFoodFragment newInstance() {
        return new OrderHallFoodFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_hall_food, container, false);
        initView(view);
        initTabConfig();
        return view;
    }


    private void initView(View view) {
        mTabLayout = view.findViewById(R.id.tl_order_status);
        mViewPager = view.findViewById(R.id.vp_order_content);
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void unBindPresenter() {
    }

    @Override
    public void onLazyLoad() {

    }


    private void initTabConfig() {
        // Both lists are cleared first, so a repeated onCreateView does not add a second set of
        // six tabs.
        mTitleList.clear();
        fragments.clear();
        mTitleList.add(OrderStatus.ALL);
        mTitleList.add(OrderStatus.UNPROCESSED);
        mTitleList.add(OrderStatus.RECEIVEDORDER);
        mTitleList.add(OrderStatus.COMPLETED);
        mTitleList.add(OrderStatus.CANCELLED);
        mTitleList.add(OrderStatus.VOIDED);
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.ALL));
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.UNPROCESSED));
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.RECEIVEDORDER));
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.COMPLETED));
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.CANCELLED));
        fragments.add(OrderManagerFragment.getInstance(OrderStatus.VOIDED));
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), mTitleList, fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // The pager keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        // Linking the tab bar to the pager creates the tabs from the adapter's titles. The
        // listener below is added after that.
        mTabLayout.setupWithViewPager(mViewPager);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Passing false jumps straight to the page, so tapping a distant tab does not
                // scroll through the pages in between.
                mViewPager.setCurrentItem(tab.getPosition(),false);// 切换时不带滑动动画
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 传入 代理到的 TabLayout 和 间距（按照dp计算）
        reflex(mTabLayout, 10);
    }

    /**
     * 通过 反射 来 动态修复tab布局参数中的值: 动态设置下划线长度
     * @param margin 间距（dp）
     */
    public void reflex(final TabLayout tabLayout, final int margin) {
        // The work is posted so that it runs after the tab views exist and have had a layout pass.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // The dp value is converted once by SystemUtil.dp and used for both side
                    // margins of every tab.
                    int dp10 = SystemUtil.dp(margin);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField;
                        try {
                            // The field is looked up first as mTextView and then as textView, to
                            // cover both names the tab view class may use.
                            mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        } catch (NoSuchFieldException e) {
                            mTextViewField = tabView.getClass().getDeclaredField("textView");
                        }
                        // Reads the tab view's private mTextView (or textView) field. If neither
                        // exists, the NoSuchFieldException below is caught and the remaining tabs
                        // keep their default layout.
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        mTextView.setTextSize(15.0F);// 设置字体大小
                        tabView.setPadding(0, 0, 0, 0);

                        //测量mTextView的宽度，让tab宽度与文字宽度一致
                        int width = 0;
                        width = mTextView.getWidth();
                        // A width of zero means the text has not been laid out yet. measure(0, 0)
                        // asks for its unconstrained size, so the natural text width is used
                        // instead.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Setting the tab width to the text width, with padding already zeroed,
                        // makes each tab as wide as its label. The margins then space the tabs
                        // apart.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
