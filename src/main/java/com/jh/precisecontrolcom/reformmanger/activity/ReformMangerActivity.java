/*
 * Shows reform tasks in three swipeable tabs, each backed by one Page object built at startup and
 * kept for the activity's life. Tapping a tab header or swiping moves the ViewPager, whose page
 * change listener calls select; select recolours the headers and loads a tab's data the first time
 * that tab is shown. Each Page asks its ReformManagerPersenter for counts and a task list, passing
 * its tab index as the state along with demoId, and the presenter answers through the
 * IReformCallBack methods Page implements. Supervising a task goes through a second presenter,
 * whose answers arrive as ISuperviseCallBack calls.
 */
package com.jh.precisecontrolcom.reformmanger.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHBaseSkinFragmentActivity;
import com.jh.live.governance.adapter.RecordReformTaskListAdapter;
import com.jh.live.governance.adapter.RecordReformTypeAdapter;
import com.jh.live.governance.interfaces.ISuperviseCallBack;
import com.jh.live.governance.net.ArrangmentPatrolDto;
import com.jh.live.governance.net.ResRecordReformCount;
import com.jh.live.governance.net.ResRecordReformList;
import com.jh.live.governance.present.ReformSupervisePersenter;
import com.jh.precisecontrolcom.reformmanger.iv.IReformCallBack;
import com.jh.precisecontrolcom.reformmanger.net.ReformMangerScreenDto;
import com.jh.precisecontrolcom.reformmanger.presenter.ReformManagerPersenter;
import com.jh.precisecontrolinterface.constants.PreciseConstants;
import com.jh.precisecontrolinterface.interfaces.IPatrolInspectInterface;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.views.PbStateView;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Reform management of a demo street (the demoId that the demo street list hands over): the reforming,
 * checking and checked tabs, each with its counts by type and its tasks, which ReformManagerPersenter asks
 * for the street's stores.
 */
public class ReformMangerActivity extends JHBaseSkinFragmentActivity implements View.OnClickListener {
    /**
     * Indexes 0, 1 and 2 match the header and divider entries in tabs and lines, and each also
     * serves as the state its Page sends with its requests.
     */
    private final Page[] pages = new Page[3];
    private TextView[] tabs;
    private View[] lines;
    private ViewPager vpReform;
    /**
     * Read once in onCreate and sent with every count and list request; a missing extra leaves it
     * null.
     */
    private String demoId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_record_reform_manger);
        demoId = getIntent().getStringExtra("demoId");
        ((TextView) findViewById(R.id.tv_reform_search_result)).setText("整改管理");
        // Both arrays follow the order of pages, so select can use one index for the header, the
        // line and the page.
        tabs = new TextView[]{findViewById(R.id.tv_reforming), findViewById(R.id.tv_checking), findViewById(R.id.tv_checked)};
        lines = new View[]{findViewById(R.id.view_reforming), findViewById(R.id.view_checking), findViewById(R.id.view_checked)};
        findViewById(R.id.iv_reform_manager_return).setOnClickListener(this);
        findViewById(R.id.iv_reform_manager_search).setVisibility(View.GONE);
        findViewById(R.id.iv_reform_manager_right).setVisibility(View.GONE);
        findViewById(R.id.ll_reform_tb1).setOnClickListener(this);
        findViewById(R.id.ll_reform_tb2).setOnClickListener(this);
        findViewById(R.id.ll_reform_tb3).setOnClickListener(this);
        // The pages are built before the adapter is set, because instantiateItem reads
        // pages[position].view and would fail on a null entry.
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new Page(i);
        }
        vpReform = findViewById(R.id.vp_reform);
        vpReform.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A view can have only one parent, so re-adding relies on destroyItem having
                // removed this same view first. Because the view is reused, it keeps its lists and
                // scroll position.
                container.addView(pages[position].view);
                return pages[position].view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Swipes and setCurrentItem both reach select through this listener, so header colours and
        // first loads follow the visible page.
        vpReform.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // The pager does not report its starting page through onPageSelected, so the first tab is
        // selected and loaded directly here.
        select(0);
    }

    private void select(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == position ? R.color.color_04A174 : R.color.color_5E637B));
            lines[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
        // loaded is set before load so that each tab fetches only on its first visit. Later visits
        // show what the tab already holds until the user pulls to refresh.
        if (!pages[position].loaded) {
            pages[position].loaded = true;
            pages[position].load();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_reform_manager_return) {
            finish();
        } else if (v.getId() == R.id.ll_reform_tb1) {
            vpReform.setCurrentItem(0, false);
        } else if (v.getId() == R.id.ll_reform_tb2) {
            vpReform.setCurrentItem(1, false);
        } else if (v.getId() == R.id.ll_reform_tb3) {
            vpReform.setCurrentItem(2, false);
        }
    }

    /** One tab: its state's counts by type and its tasks, a page of 20 at a time. */
    private class Page implements IReformCallBack, ISuperviseCallBack {
        /**
         * state is the tab index. The view is inflated once and owned by this Page. counts and
         * rows are final, are handed to the adapters at construction, and are only ever cleared
         * and refilled in place.
         */
        final int state;
        final View view;
        final TwinklingRefreshLayout refresh;
        final PbStateView sv;
        final List<ResRecordReformCount.ContentBean> counts = new ArrayList<>();
        final List<ResRecordReformList.ContentBean.ContentsBean> rows = new ArrayList<>();
        final RecordReformTypeAdapter typeAdapter;
        final RecordReformTaskListAdapter taskAdapter;
        final ReformMangerScreenDto dto = new ReformMangerScreenDto();
        final ReformManagerPersenter persenter;
        final ReformSupervisePersenter supervisePersenter;
        /**
         * The chosen business type. It starts empty, is set by a tap in the count strip, and is
         * kept across refreshes.
         */
        String businessType = "";
        /**
         * The one-based page of the task list last requested. It is 1 for a fresh list and rises
         * by one with each load-more.
         */
        int pageIndex = 1;
        boolean loaded;

        Page(int state) {
            this.state = state;
            view = LayoutInflater.from(ReformMangerActivity.this).inflate(R.layout.item_record_reform_layout, null, false);
            refresh = view.findViewById(R.id.reform_refresh);
            sv = view.findViewById(R.id.sv_reform);
            persenter = new ReformManagerPersenter(this, false);
            supervisePersenter = new ReformSupervisePersenter(this, ReformMangerActivity.this);
            RecyclerView rcyReform = view.findViewById(R.id.rcy_reform);
            rcyReform.setLayoutManager(new LinearLayoutManager(ReformMangerActivity.this, LinearLayoutManager.HORIZONTAL, false));
            typeAdapter = new RecordReformTypeAdapter(ReformMangerActivity.this, counts, 0);
            // Choosing a type restarts at page 1, so the next answer replaces rows instead of
            // adding to them. For example, from page 3 of one type, a tap on another type requests
            // page 1 of the new type. The counts are not reloaded.
            typeAdapter.setOnItemClickListener((position, type) -> {
                businessType = type;
                pageIndex = 1;
                list();
            });
            rcyReform.setAdapter(typeAdapter);
            RecyclerView rcyTask = view.findViewById(R.id.rcy_reform_task);
            rcyTask.setLayoutManager(new LinearLayoutManager(ReformMangerActivity.this));
            taskAdapter = new RecordReformTaskListAdapter(ReformMangerActivity.this, rows, state);
            taskAdapter.setOnItemClickListener(new RecordReformTaskListAdapter.IOnItemClickListener() {
                @Override
                public void onClick(String taskId, int position) {
                    // The row is marked and redrawn before the supervise request, and the mark
                    // stays whatever that request returns.
                    rows.get(position).setSelect(true);
                    taskAdapter.notifyDataSetChanged();
                    supervisePersenter.superviseTask(taskId);
                }

                @Override
                public void onItemClick(String taskId, String childTaskId, String toDealPersonId, String toDealPersonName,
                                        String classifyId, String classifyName, String carrierName, String reviseStastus, int position) {
                    // The inspect screen is found at run time by component and interface name;
                    // when the lookup gives null, the tap does nothing.
                    IPatrolInspectInterface inspect = (IPatrolInspectInterface) ImplerControl.getInstance()
                            .getImpl(PreciseConstants.COMPONENTNAME, "IPatrolInspectInterface", null);
                    if (inspect != null) {
                        inspect.toStartReformDetailActivity(ReformMangerActivity.this, taskId, childTaskId, toDealPersonId,
                                toDealPersonName, classifyId, classifyName, carrierName, reviseStastus, state, 1010, position, false);
                    }
                }
            });
            rcyTask.setAdapter(taskAdapter);
            // This one listener serves both pull-down and pull-up, which is why both list
            // callbacks stop both animations.
            refresh.setOnRefreshListener(new RefreshListenerAdapter() {
                @Override
                public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                    refresh();
                }

                @Override
                public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                    // The page number rises before the request and drops back in
                    // getReformListError if the request fails, so a failed load-more retries the
                    // same page next time.
                    pageIndex++;
                    list();
                }
            });
        }

        /**
         * Requests the list and the counts together with the same state, dto and demoId; the count
         * request takes neither businessType nor pageIndex.
         */
        void load() {
            list();
            persenter.getRefromCount(ReformMangerActivity.this, state, "", dto, demoId);
        }

        void list() {
            persenter.getReformList(ReformMangerActivity.this, pageIndex, businessType, state, "", dto, null, demoId);
        }

        @Override
        public void getReformCountSuccess(List<ResRecordReformCount.ContentBean> list) {
            // The counts are replaced, not merged, and the strip is shown again in case an earlier
            // error hid it.
            counts.clear();
            counts.addAll(list);
            view.findViewById(R.id.rl_count).setVisibility(View.VISIBLE);
            typeAdapter.notifyDataSetChanged();
        }

        @Override
        public void getReformCountError(String err) {
            // A failed count request hides the type strip but leaves the task list as it is.
            view.findViewById(R.id.rl_count).setVisibility(View.GONE);
        }

        @Override
        public void getReformListSuccess(ResRecordReformList.ContentBean data) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
            // Page 1 replaces the rows and later pages append, so a first page of 20 rows followed
            // by a second of 20 shows 40.
            if (pageIndex == 1) {
                rows.clear();
            }
            // A null contents list adds nothing; on page 1 this leaves rows empty, and the
            // placeholder below takes over.
            if (data.getContents() != null) {
                rows.addAll(data.getContents());
            }
            taskAdapter.notifyDataSetChanged();
            // Exactly one of the refresh layout and the placeholder is visible, chosen by whether
            // rows is empty after the merge.
            refresh.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
            sv.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            if (rows.isEmpty()) {
                sv.setNoDataShow(false);
                sv.setPlaceHint("暂无数据");
            }
        }

        @Override
        public void getReformListError(String err) {
            refresh.finishRefreshing();
            refresh.finishLoadmore();
            // Only a first-page failure clears the list and shows the error text; a failed later
            // page keeps the rows already shown.
            if (pageIndex == 1) {
                rows.clear();
                taskAdapter.notifyDataSetChanged();
                refresh.setVisibility(View.GONE);
                sv.setVisibility(View.VISIBLE);
                sv.setNoDataShow(false);
                sv.setPlaceHint(err);
            } else {
                pageIndex--;
            }
        }

        @Override
        public void setAreaDto(String areaId, String areaName) {
        }

        /**
         * Resets to page 1 and reloads both the counts and the list, keeping the chosen
         * businessType.
         */
        @Override
        public void refresh() {
            pageIndex = 1;
            load();
        }

        @Override
        public void exportReformSuccess(String fileUrl) {
        }

        @Override
        public void exportReformFail(String message) {
        }

        /**
         * Presenters get the activity as their context, not the page's inflated view.
         */
        @Override
        public Context getViewContext() {
            return ReformMangerActivity.this;
        }

        @Override
        public void superviseSuccess(ArrangmentPatrolDto dto) {
            // A supervise result only raises a short toast, and the list is not reloaded.
            Toast.makeText(ReformMangerActivity.this, "督办成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void superviseError(String err) {
            Toast.makeText(ReformMangerActivity.this, "督办失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void superviseAllSuccess(ArrangmentPatrolDto dto) {
        }

        @Override
        public void superviseAllError(String err) {
        }
    }
}
