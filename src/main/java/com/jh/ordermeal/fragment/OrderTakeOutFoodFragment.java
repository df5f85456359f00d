/*
 * Hosts the takeaway order list: a four-column navigation grid above a pager of four order item
 * pages. Item i in the grid belongs to page i, and the selection is kept in step both ways. A grid
 * tap moves the pager, and a page change updates the selected flags. The fragment registers with
 * the event bus in onCreateView and unregisters in onDestroyView. Between those calls, refresh
 * events write per-state order counts into the four grid items.
 */
package com.jh.ordermeal.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jh.eventControler.EventControler;
import com.jh.ordermeal.R;
import com.jh.ordermeal.adapter.OrderTakeOutFoodFragmentAdapter;
import com.jh.ordermeal.adapter.OrderTakeOutFoodStateAdapter;
import com.jh.ordermeal.eventbean.EventRefreshTakeOutFoodStateBean;
import com.jh.ordermeal.responses.OrderTakeOutFoodStateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 外卖订单列表 1级导航根据订单状态分成four item
 */
public class OrderTakeOutFoodFragment extends OrderMealBaseFragment {

    private RecyclerView rl_navigation;
    private ViewPager vp_fragment;
    /**
     * The pages and the navigation items are parallel lists. Index i of one must match index i of
     * the other.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<OrderTakeOutFoodStateBean> mDataList = new ArrayList<>();
    private OrderTakeOutFoodStateAdapter orderTakeOutFoodStateAdapter;
    /**
     * The order of the titles is the order of the pages built in initView.
     */
    private String[] titles = {"待接单", "待发货", "配送中", "全部"};

    public static OrderTakeOutFoodFragment newInstance() {
        return new OrderTakeOutFoodFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_take_out_food, container, false);
        EventControler.getDefault().register(this);// 刷新数量
        initView(view);
        return view;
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

    private void initView(View view) {
        rl_navigation = view.findViewById(R.id.rl_navigation);
        vp_fragment = view.findViewById(R.id.vp_fragment);
        // The four columns match the four navigation items, so they fill one row.
        rl_navigation.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mFragmentList.clear();
        mFragmentList.add(OrderTakeOutFoodItemFragment.newInstance(20));
        mFragmentList.add(OrderTakeOutFoodItemFragment.newInstance(30));
        mFragmentList.add(OrderTakeOutFoodItemFragment.newInstance(40));
        mFragmentList.add(OrderTakeOutFoodItemFragment.newInstance(-1));
        vp_fragment.setAdapter(new OrderTakeOutFoodFragmentAdapter(getChildFragmentManager(), mFragmentList));
        vp_fragment.setOffscreenPageLimit(1);
        mDataList.clear();
        // Each item starts with a count of zero, and only the first is selected, matching the
        // pager's initial page 0.
        for (int i = 0; i < 4; i++) { // 0,待接单，1待发货，2配送中，3全部
            OrderTakeOutFoodStateBean bean = new OrderTakeOutFoodStateBean();
            bean.setName(titles[i]);
            bean.setNum(0);
            if(i == 0){
                bean.setSelected(true);
            }
            mDataList.add(bean);
        }
        orderTakeOutFoodStateAdapter = new OrderTakeOutFoodStateAdapter(getActivity(), mDataList);
        rl_navigation.setAdapter(orderTakeOutFoodStateAdapter);
        orderTakeOutFoodStateAdapter.setOnClickListener(new OrderTakeOutFoodStateAdapter.OnClickListener() {
            @Override
            public void onClick(int position) {
                // Moving the pager also fires onPageSelected when the page changes. The selected
                // flags are set here as well, so a tap on the current item still refreshes them.
                vp_fragment.setCurrentItem(position);
                int size = mDataList.size();
                for (int i = 0; i < size; i++) {
                    mDataList.get(i).setSelected(false);
                }
                mDataList.get(position).setSelected(true);
                orderTakeOutFoodStateAdapter.setRefreshData(mDataList);
            }
        });
        vp_fragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every flag is cleared and then one is set, so exactly one item is marked
                // selected after any page change.
                int size = mDataList.size();
                for (int i = 0; i < size; i++) {
                    mDataList.get(i).setSelected(false);
                }
                mDataList.get(position).setSelected(true);
                orderTakeOutFoodStateAdapter.setRefreshData(mDataList);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This unregister pairs with the register call in onCreateView, so events stop once the
        // view is gone.
        EventControler.getDefault().unregister(this);
    }

    /**
     * Starts true, and only the first event handled sets it false. In this class it is never set
     * back to true.
     */
    private boolean isCanRefresh = true;

    /**
     * 刷新四个状态的数量
     */
    public void onEventMainThread(EventRefreshTakeOutFoodStateBean bean) {
        // The first event always applies its counts. After that, only events marked as forced
        // update them.
        if (isCanRefresh) {
            isCanRefresh = false;
            // Count i from the event goes to navigation item i. An empty list changes nothing, and
            // a non-empty list needs at least four entries.
            if (bean.getmList().size() > 0) {
                int size = mDataList.size();
                for (int i = 0; i < size; i++) {
                    mDataList.get(i).setNum(bean.getmList().get(i));
                }
                orderTakeOutFoodStateAdapter.setRefreshData(mDataList);
            }
            Log.e("ppp", "佛性刷新");
        } else {
            if (bean.isForce()) {
                if (bean.getmList().size() > 0) {
                    int size = mDataList.size();
                    for (int i = 0; i < size; i++) {
                        mDataList.get(i).setNum(bean.getmList().get(i));
                    }
                    orderTakeOutFoodStateAdapter.setRefreshData(mDataList);
                }
                Log.e("ppp", "强制刷新");
            }
        }
    }
}
