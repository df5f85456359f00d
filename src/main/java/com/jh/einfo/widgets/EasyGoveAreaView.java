/*
 * Shows a slide-in panel holding two independent cascading pickers, a top one and a bottom one,
 * each a TabLayout bound to a ViewPager2 whose pages are lists of Item. Picking an entry renames
 * that page's tab to the entry and drops every deeper page. It then appends a page of children,
 * taken from the Item itself or from a lookup function, and scrolls to it. When no child page is
 * added, the pick is reported through SelectLastListener. After every pick the path of chosen
 * items is rebuilt from the tab list into selectItems or selectBottomItems. The commit button
 * notifies SelectItemListener and then hides the panel with an animation.
 */
package com.jh.einfo.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jh.einfo.R;
import com.jh.einfo.settledIn.adapter.CascadeAdapter;
import com.jh.einfo.settledIn.entity.areabean.Item;
import com.jh.einfo.settledIn.entity.areabean.TabItem;
import com.jh.jhtool.utils.JHDimensUtils;
import com.jh.themecomponent.uitls.JHThemeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * 进驻区域选择控件
 */
public class EasyGoveAreaView extends LinearLayout implements View.OnClickListener {


    /**
     * Kept so the adapters and the tab views built later inflate with the same context the view
     * was created with.
     */
    private Context context;
    // 布局内容
    private View layoutContent;
    // 阴影布局
    private View view_shadow;
    // 关闭
    private ImageView iv_close;

    /**
     * Top cascade: tabs in tabLayout, pages in viewPager; the bottom pair below works the same way
     * but is separate.
     */
    private TabLayout tabLayout;

    private TabLayout bottomTabLayout;
    private ViewPager2 bottomPager;

    private ViewPager2 viewPager;
    private TextView commitView;

    private List<Item> data = new ArrayList<>();

    private List<Item> bottomData = new ArrayList<>();

    /**
     * Replaced, not mutated, on every pick, so a caller holding an earlier list keeps the old
     * path.
     */
    public List<Item> selectItems = new ArrayList<>();
    public List<Item> selectBottomItems = new ArrayList<>();

    /**
     * The list handed to the top CascadeAdapter; every structural change made to it here is
     * followed by a notify call on that adapter so the pager matches.
     */
    public List<TabItem> tabData = new ArrayList<>();

    public List<TabItem> tabBottomData = new ArrayList<>();

    // 显示n级
    private Integer displayLevel = Integer.MAX_VALUE;

    /**
     * Kept so that a later setData or setBottomData can detach and remove the previous ones before
     * rebuilding; otherwise repeated calls would stack listeners on the same TabLayout.
     */
    private TabLayoutMediator topMediator;
    private TabLayoutMediator bottomMediator;
    private TabLayout.OnTabSelectedListener topTabListener;
    private TabLayout.OnTabSelectedListener bottomTabListener;

    /**
     * Lookup consulted only when a picked Item's own getChildren() is null; returning null from it
     * ends the cascade at that item.
     */
    private Function<Item, List<Item>> searchChildren = null;

    private Function<Item, List<Item>> searchBottomChildren = null;

    // 最后一级选择是否可以关闭弹窗
    public boolean lastItemCloseDialog = true;

    private SelectItemListener selectItemListener;

    private SelectLastListener selectLastListener;

    public boolean isLastItemCloseDialog() {
        return lastItemCloseDialog;
    }

    public List<Item> getSelectItems() {
        return selectItems;
    }

    public List<Item> getBottomSelectItems() {
        return selectBottomItems;
    }

    /**
     * Takes effect only until the next top pick, which overwrites the field with a list rebuilt
     * from tabData.
     */
    public void setSelectItems(List<Item> selectItems) {
        this.selectItems = selectItems;
    }

    public void setLastItemCloseDialog(boolean lastItemCloseDialog) {
        this.lastItemCloseDialog = lastItemCloseDialog;
    }

    public void setSelectItemListener(SelectItemListener selectItemListener) {
        this.selectItemListener = selectItemListener;
    }

    public void setSelectLastListener(SelectLastListener selectLastListener) {
        this.selectLastListener = selectLastListener;
    }

    /**
     * Every constructor path reaches initView, which ends in initData, so a fresh view always
     * starts with the built-in tree in both cascades.
     */
    public EasyGoveAreaView(@NonNull Context context) {
        super(context);
        this.context = context;
        initView(context);

    }

    public EasyGoveAreaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Replaces only the top tree loaded by initData; the bottom cascade keeps the built-in tree.
     */
    public EasyGoveAreaView(@NonNull Context context, List<Item> data) {
        this(context);
        setData(data);

    }

    /**
     * Chains to the three-argument constructor with defStyleAttr 0, which already stores the
     * context and calls initView.
     */
    public EasyGoveAreaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }


    /**
     * Inflates the panel layout into this view, looks up its parts, styles the commit button and
     * tab indicators, and wires clicks before loading data.
     */
    private void initView(Context mContext) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        inflater.inflate(R.layout.view_gov_settle_area, this);
        // 布局内容
        layoutContent = findViewById(R.id.layout_content);
        // 阴影的布局
        view_shadow = findViewById(R.id.view_shadow);
        // 关闭
        iv_close = findViewById(R.id.iv_close);

        this.tabLayout = findViewById(R.id.auto_tab_layout);
        this.bottomTabLayout = findViewById(R.id.bottom_tab_layout);
        this.bottomPager = findViewById(R.id.bottom_pager);

        commitView = findViewById(R.id.commit_view);
        // Gives the commit button a rounded background of 6dp corners in the theme's button color,
        // with matching text color.
        if (commitView != null) {
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(JHDimensUtils.dp2px(mContext, 6));
            background.setColor(JHThemeUtil.getColor(mContext, R.color.color_1377E3));
            commitView.setBackground(background);
            commitView.setTextColor(JHThemeUtil.getColor(mContext, R.color.theme_button_text_normal));
        }
        if (this.tabLayout != null) {
            this.tabLayout.setTabIndicatorFullWidth(false);
            this.tabLayout.setSelectedTabIndicator(mContext.getDrawable(R.drawable.custom_tab_indicator));
        }
        if(this.bottomTabLayout != null){
            this.bottomTabLayout.setTabIndicatorFullWidth(false);
            this.bottomTabLayout.setSelectedTabIndicator(mContext.getDrawable(R.drawable.custom_tab_indicator));
        }
        // viewpager2
        viewPager = findViewById(R.id.pager);
        if (viewPager != null) {
            viewPager.requestDisallowInterceptTouchEvent(true);
        }
        if (bottomPager != null) {
            bottomPager.requestDisallowInterceptTouchEvent(true);
        }
        // 设置监听器
        setOnClickListener(this);
        commitView.setOnClickListener(this);
        // The layout_content branch of onClick does nothing, so taps inside the panel are consumed
        // there instead of reaching the views behind it and dismissing.
        layoutContent.setOnClickListener(this);
        view_shadow.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        // Runs last because setData and setBottomData need the tab layouts and pagers found above.
        initData();
    }

    /**
     * Builds a fixed tree and passes the same top-level list to both cascades. Only entries built
     * with a third argument carry children; one branch nests deep enough that picking its first
     * entry at each level opens five pages in total, from the top list down to the deepest list.
     */
    public void initData() {
        List<Item> data1 = new ArrayList<>();
        List<Item> xinjiangChildren = new ArrayList<>();
        List<Item> subChildren = new ArrayList<>();

        subChildren.add(new Item("朝阳区", "朝阳区"));
        subChildren.add(new Item("东城区", "东城区"));
        subChildren.add(new Item("西城区", "西城区"));

        data1.add(new Item("北京", "北京", subChildren));
        data1.add(new Item("天津市", "天津市"));
        data1.add(new Item("河北省", "河北省"));
        data1.add(new Item("山西省", "山西省"));
        data1.add(new Item("内蒙古", "内蒙古"));
        data1.add(new Item("辽宁省", "辽宁省"));
        data1.add(new Item("吉林省", "吉林省"));
        data1.add(new Item("黑龙江省", "黑龙江省"));
        data1.add(new Item("上海市", "上海市"));

        List<Item> secondChildren = new ArrayList<>();
        List<Item> thirdSubChildren = new ArrayList<>();
        List<Item> fourthSubChildren = new ArrayList<>();

        fourthSubChildren.add(new Item("哈哈哈", "哈哈哈"));
        fourthSubChildren.add(new Item("测", "庙儿沟乡"));
        fourthSubChildren.add(new Item("林木种苗长", "林木种苗长"));

        thirdSubChildren.add(new Item("六工镇", "六工镇", fourthSubChildren));
        thirdSubChildren.add(new Item("庙儿沟乡", "庙儿沟乡"));
        thirdSubChildren.add(new Item("林木种苗长", "林木种苗长"));

        secondChildren.add(new Item("昌吉市", "昌吉市", thirdSubChildren));
        secondChildren.add(new Item("阜康市", "阜康市"));
        secondChildren.add(new Item("呼图壁县", "呼图壁县"));

        xinjiangChildren.add(new Item("昌吉州", "昌吉州", secondChildren));
        xinjiangChildren.add(new Item("克孜勒苏州", "克孜勒苏州"));
        xinjiangChildren.add(new Item("图木舒克市", "图木舒克市"));

        data1.add(new Item("新疆", "新疆", xinjiangChildren));
        List<Item> data2 = new ArrayList<>();
        List<Item> parkChildren = new ArrayList<>();
        parkChildren.add(new Item("八家社区", "八家社区"));
        parkChildren.add(new Item("八家股份社", "八家股份社"));
        parkChildren.add(new Item("搏战股份社", "搏战股份社"));

        data2.add(new Item("八家郊野公园", "八家郊野公园", parkChildren));
        data2.add(new Item("公园", "公园", parkChildren));

        setData(data1);
        setBottomData(data1);
    }

    // 搜索子节点
    public void setSearchChildren(Function<Item, List<Item>> searchChildren) {
        this.searchChildren = searchChildren;
    }
    // 搜索子节点
    public void setSearchBottomChildren(Function<Item, List<Item>> searchBottomChildren) {
        this.searchBottomChildren = searchBottomChildren;
    }

    /**
     * Rebuilds the top cascade from scratch: old mediator and tab listener removed, tabData reset
     * to one root page over newData, a new adapter and mediator attached. The data field is stored
     * even when tabLayout is absent, but no tabs are built then. Returns this for chaining.
     */
    public EasyGoveAreaView setData(List<Item> newData) {
        this.data = newData;
        if (this.tabLayout != null) {
            if (topMediator != null) topMediator.detach();
            if (topTabListener != null) tabLayout.removeOnTabSelectedListener(topTabListener);
            this.tabLayout.removeAllTabs();
            // reset data.
            tabData.clear();
            // 添加初始数据
            tabData.add(new TabItem("行政区域", newData));
            // 创建适配器并设置给ViewPager2
            CascadeAdapter adapter = new CascadeAdapter(context, tabData);
            adapter.setOnItemClickListener(new CascadeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TabItem tabItem) {
                    Log.e("tag", "onItemClick: 1111222");
                    // Order matters: changeTabItem updates tabData first, so handlerOnClick then
                    // reads a path that includes the new pick and none of the dropped deeper
                    // pages.
                    int position = changeTabItem(tabItem);
                    handlerOnClick(tabItem, position);
                }
            });
            viewPager.setAdapter(adapter);

            // 连接 TabLayout 和 ViewPager2
            TabLayoutMediator mediator = new TabLayoutMediator(this.tabLayout, viewPager,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            // Tab titles are read from tabData at configure time, so a tab whose
                            // TabItem was renamed by changeTabItem shows the new name once the
                            // mediator rebuilds its tabs.
                            tab.setCustomView(createCustomTabView(position, false, tabData.get(position).getName()));
                        }
                    }
            );

            topMediator = mediator;
            mediator.attach();
            tabLayout.setSelectedTabIndicator(R.drawable.custom_tab_indicator);

            // The first tab is created unselected and the selection listener is added only
            // afterwards, so its selected look is applied by hand here; tab 0 exists because
            // tabData holds the root page.
            changeTabSelect(tabLayout.getTabAt(0).getCustomView(), true);

            // 添加 TabLayout 的 OnTabSelectedListener 监听器
            tabLayout.addOnTabSelectedListener(topTabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeTabSelect(tab.getCustomView(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeTabSelect(tab.getCustomView(), false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 暂时不需要处理
                }
            });
        }
        return this;

    }

    /**
     * Same steps as setData, applied to the bottom tab layout, pager, tabBottomData and
     * searchBottomChildren, with its own root tab title.
     */
    public EasyGoveAreaView setBottomData(List<Item> newData) {
        this.bottomData = newData;
        if (this.bottomTabLayout != null) {
            if (bottomMediator != null) bottomMediator.detach();
            if (bottomTabListener != null) bottomTabLayout.removeOnTabSelectedListener(bottomTabListener);
            this.bottomTabLayout.removeAllTabs();
            // reset data.
            tabBottomData.clear();
            // 添加初始数据
            tabBottomData.add(new TabItem("网格区域", this.bottomData));
            // 创建适配器并设置给ViewPager2
            CascadeAdapter adapter = new CascadeAdapter(context, tabBottomData);
            adapter.setOnItemClickListener(new CascadeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(TabItem tabItem) {
                    Log.e("tag", "onItemClick: 1111");
                    int position = changeBottomTabItem(tabItem);
                    handlerBottomOnClick(tabItem, position);
                }
            });
            bottomPager.setAdapter(adapter);

            // 连接 TabLayout 和 ViewPager2
            TabLayoutMediator mediator = new TabLayoutMediator(this.bottomTabLayout, bottomPager,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            tab.setCustomView(createCustomTabView(position, false, tabBottomData.get(position).getName()));
                        }
                    }
            );

            bottomMediator = mediator;
            mediator.attach();
            changeTabSelect(bottomTabLayout.getTabAt(0).getCustomView(), true);
            bottomTabLayout.setSelectedTabIndicator(R.drawable.custom_tab_indicator);


            // 添加 TabLayout 的 OnTabSelectedListener 监听器
            bottomTabLayout.addOnTabSelectedListener(bottomTabListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    changeTabSelect(tab.getCustomView(), true);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    changeTabSelect(tab.getCustomView(), false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // 暂时不需要处理
                }
            });
        }
        return this;

    }

    /**
     * Inflated with no parent, so the TabLayout supplies layout params when the view is set as a
     * tab's custom view.
     */
    private View createCustomTabView(int index, boolean isSelect, String title) {
        // 创建自定义的 Tab 视图
        View customTabView = LayoutInflater.from(this.context).inflate(R.layout.layout_tab_indicator, null);
        changeTabSelect(customTabView, isSelect);
        TextView textView = customTabView.findViewById(R.id.tab_name);
        textView.setText(title);

        return customTabView;
    }

    /**
     * Selected tabs get the theme text color and a visible icon; unselected ones get grey text and
     * a hidden icon. Expects a view holding tab_name and tab_image.
     */
    private void changeTabSelect(View customTabView, boolean isSelect) {

        // 获取视图中的文本和图标
        TextView textView = customTabView.findViewById(R.id.tab_name);
        ImageView imageView = customTabView.findViewById(R.id.tab_image);

        if (isSelect) {
            textView.setTextColor(getResources().getColor(R.color.store_enter_thume));
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.INVISIBLE); // 使用 INVISIBLE 来移除图标但保留位置
            textView.setTextColor(getResources().getColor(R.color.color_2D2F32));
        }

    }

    /**
     * position comes from changeTabItem: the index of the page just appended, or -1 when no page
     * was added. Example: picking a leaf on page 2 gives -1, so onLastSelected receives that
     * page's TabItem and the path of three items.
     */
    public void handlerOnClick(TabItem tabItem, int position) {
        // 获取当前选择的数据
        List<Item> newList = new ArrayList<>();
        for (TabItem _tabItem : tabData) {
            if (_tabItem.getCurrentItem() != null)
                newList.add(_tabItem.getCurrentItem());
        }
        this.selectItems = newList;
        // 在此处处理 tabItem 的点击事件
        // tabItem 是被点击的 TabItem 实例
        if (position > -1) {
            // Scrolls with animation to the newly appended child page.
            if (null != viewPager) viewPager.setCurrentItem(position, true);
        } else {
            // 点击事件...
            if (selectLastListener != null)
                selectLastListener.onLastSelected(tabItem, newList);
        }
    }

    /**
     * Same as handlerOnClick for the bottom cascade, but it reports to the same
     * selectLastListener, so the listener can tell the two cascades apart only by the arguments it
     * gets.
     */
    public void handlerBottomOnClick(TabItem tabItem, int position) {
        // 获取当前选择的数据
        List<Item> newList = new ArrayList<>();
        for (TabItem _tabItem : tabBottomData) {
            if (_tabItem.getCurrentItem() != null)
                newList.add(_tabItem.getCurrentItem());
        }
        this.selectBottomItems = newList;
        // 在此处处理 tabItem 的点击事件
        // tabItem 是被点击的 TabItem 实例
        if (position > -1) {
            if (null != bottomPager) bottomPager.setCurrentItem(position, true);
        } else {
            // 点击事件...
            if (selectLastListener != null)
                selectLastListener.onLastSelected(tabItem, newList);
        }
    }

    /**
     * Trims and extends tabData around the picked page and returns the new page's position or -1.
     * Example: with pages 0 to 3 and a pick on page 1, pages 0 and 1 stay, oldCount 4 gives
     * notifyItemRangeRemoved(2, 2), and if the item has children a page with index 2 is appended
     * and its position 2 returned. Expects the tab's current item to be set already; getName() is
     * called on it at once.
     */
    private int changeTabItem(TabItem tabItem) {
        Item currentItem = tabItem.getCurrentItem();
        tabItem.setName(currentItem.getName());
        List<TabItem> newData = new ArrayList<>();
        for (TabItem item : tabData) {
            // Relies on each TabItem's index matching its position, which holds for pages appended
            // here since they take tabData.size() as their index.
            if (item.getIndex() <= tabItem.getIndex()) {
                newData.add(item);
            }
        }
        int oldCount = tabData.size();
        tabData.clear();
        tabData.addAll(newData);
        // Picking on the last page removes nothing, so the count passed here is 0.
        viewPager.getAdapter().notifyItemRangeRemoved(tabItem.getIndex() + 1, oldCount - tabData.size());
        int position = -1;
        // displayLevel caps the page count; at its value of Integer.MAX_VALUE it never blocks a
        // page. A non-null but empty child list still opens an empty page; only null falls through
        // to the lookup.
        if (currentItem.getChildren() != null && tabData.size() < displayLevel) {
            // 处理 Item 对象的子项
            position = tabData.size();
            tabData.add(new TabItem(tabData.size(), currentItem.getChildren()));
        } else if (searchChildren != null && tabData.size() < displayLevel) {
            // 处理 Function 的子项获取
            List<Item> subChildren = getChildren(currentItem);
            if (subChildren != null) {
                position = tabData.size();
                tabData.add(new TabItem(tabData.size(), subChildren));
            }
        }
        if (position > -1)
            viewPager.getAdapter().notifyItemChanged(position);
        return position;
    }

    /**
     * Mirror of changeTabItem for tabBottomData, bottomPager and searchBottomChildren.
     */
    private int changeBottomTabItem(TabItem tabItem) {
        Item currentItem = tabItem.getCurrentItem();
        tabItem.setName(currentItem.getName());
        List<TabItem> newData = new ArrayList<>();
        for (TabItem item : tabBottomData) {
            if (item.getIndex() <= tabItem.getIndex()) {
                newData.add(item);
            }
        }
        int oldCount = tabBottomData.size();
        tabBottomData.clear();
        tabBottomData.addAll(newData);
        bottomPager.getAdapter().notifyItemRangeRemoved(tabItem.getIndex() + 1, oldCount - tabBottomData.size());
        int position = -1;
        if (currentItem.getChildren() != null && tabBottomData.size() < displayLevel) {
            // 处理 Item 对象的子项
            position = tabBottomData.size();
            tabBottomData.add(new TabItem(tabBottomData.size(), currentItem.getChildren()));
        } else if (searchBottomChildren != null && tabBottomData.size() < displayLevel) {
            // 处理 Function 的子项获取
            List<Item> subChildren = getBottomChildren(currentItem);
            if (subChildren != null) {
                position = tabBottomData.size();
                tabBottomData.add(new TabItem(tabBottomData.size(), subChildren));
            }
        }
        if (position > -1)
            bottomPager.getAdapter().notifyItemChanged(position);
        return position;
    }


    /**
     * Returns an empty list when no lookup is set, though changeTabItem calls this only when one
     * is.
     */
    public List<Item> getChildren(Item item) {
        if (searchChildren != null) {
            return searchChildren.apply(item);
        } else return new ArrayList<>();
    }
    public List<Item> getBottomChildren(Item item) {
        if (searchBottomChildren != null) {
            return searchBottomChildren.apply(item);
        } else return new ArrayList<>();
    }

    /**
     * The content is made visible before its slide-in starts; fill-after keeps the animation's end
     * state after it finishes.
     */
    public void show() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.role_actionsheet_in);
        animation.setFillEnabled(true);
        animation.setFillAfter(true);
        layoutContent.setVisibility(View.VISIBLE);
        layoutContent.startAnimation(animation);
        setVisibility(View.VISIBLE);
    }

    /**
     * Plays the slide-out on the content only; the whole view is hidden when that animation ends.
     */
    public void dismiss() {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.role_actionsheet_out);

        animation.setFillEnabled(true);
        animation.setFillAfter(true);

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutContent.setVisibility(View.INVISIBLE);

                // The Handler binds to the looper of the thread running the animation callback, so
                // superDismiss runs after this callback returns rather than inside it.
                Handler handler = new Handler();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            superDismiss();
                        } catch (Exception e) {
                        }
                    }
                });
            }
        });

        layoutContent.startAnimation(animation);
    }

    /**
     * Leaves layoutContent INVISIBLE, which is why show() sets it VISIBLE again before animating.
     */
    public void superDismiss() {
        super.setVisibility(View.GONE);
    }


    /**
     * Any click routed here dismisses the panel, except one on layout_content; a commit also
     * notifies SelectItemListener first.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.container) {
            dismiss();
        } else if (v.getId() == R.id.layout_content) {
            // 点击内容区域不关闭
        } else if (v.getId() == R.id.view_shadow || v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.commit_view) {
            // The listener gets no arguments; it is expected to read getSelectItems or
            // getBottomSelectItems, which hold the paths from the last picks.
            if (selectItemListener != null) {
                selectItemListener.onItemSelected();
            }
            dismiss();
        }
    }

    public interface SelectItemListener {
        void onItemSelected();
    }

    /**
     * 最后一级的回掉
     */
    public interface SelectLastListener {
        /**
         * Receives the TabItem whose pick opened no further page and the path of current items,
         * one per page, from the first page down.
         */
        void onLastSelected(TabItem selectItem, List<Item> allChooseList);
    }
}
