/*
 * Shows a paged list of stores from which the user picks several and submits them against the
 * demoId passed in at launch, with a slide-up filter panel. Requests go through
 * mViewModel.openLocation with the current page, limit and filter, and each result comes back
 * through the handleStoreListData observer, which replaces or appends the rows depending on page.
 * Row taps toggle isSelect and keep mSelectIds in step, and the confirm button sends those ids
 * with demoId to subDemoStreetStore. The filter panel is created on the first operateScreenDialog
 * call, and each call after that shows or hides it.
 */
package com.jh.live.demostoremanager.activitys

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.demostoremanager.adapters.DemoChooseStoreAdapter
import com.jh.live.demostoremanager.models.DemoStreetModel
import com.jh.live.governance.fragment.FilterScreenFragment
import com.jh.live.governance.model.CoFilerScreenDto
import com.jh.live.tasks.dtos.results.ResLiveStoreItemDto
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.pelmedor.commonlib.livecom.R

class ChooseStoreActivity : SmartAbstractBaseKtActivity<DemoStreetModel>() {
    private lateinit var srlRefresh: SmartRefreshLayout;
    private lateinit var rvList: RecyclerView;
    private lateinit var tvSure: TextView;
    private lateinit var flAddScreen: FrameLayout;
    private lateinit var vBg: View;
    private lateinit var jhTitleBar: JHTitleBar;

    /**
     * Read lazily from the launching intent under the key "demoId"; the !! throws if the activity
     * was started with no extras at all.
     */
    private val demoId: String? by lazy { intent.extras!!.getString("demoId") };

    /**
     * isShowScreen records whether the filter panel is open, and isInitDialog makes sure the panel
     * is sized and its fragment added only once.
     */
    private var isShowScreen = false;
    private var isInitDialog = false;

    /**
     * Page numbers start at 1; refresh and applying a filter reset page to 1 and load-more
     * increments it. The observer checks page == 1 to choose between replacing and appending rows.
     */
    var page = 1;
    var limit = 20;
    var filter: CoFilerScreenDto? = null;

    /**
     * Holds the storeId of every row currently marked selected, in tap order.
     */
    val mSelectIds = ArrayList<String>();

    private val mAdapter: DemoChooseStoreAdapter by lazy {
        DemoChooseStoreAdapter(this, ArrayList()).apply {
            setOnItemClickListener { adapter, view, position ->
                var dto = adapter.data[position] as ResLiveStoreItemDto;
                // Flips the row's flag and writes the item back so that row is redrawn, then
                // mirrors the change in mSelectIds.
                dto.isSelect = dto.isSelect.not()
                adapter.setData(position, dto);

                if (dto.isSelect)
                        mSelectIds.add(dto.storeId)
                    else
                        if (mSelectIds.contains(dto.storeId))
                            mSelectIds.remove(dto.storeId)
            }
        }
    }

    private val mFilterScreenFragment by lazy {
        FilterScreenFragment().apply {
            setOnClickListener(object : FilterScreenFragment.OnClickListener {
                // The panel is open when its confirm is pressed, so operateScreenDialog here
                // closes it before the list reloads from page 1 with the new filter.
                override fun onClickSure(dto: CoFilerScreenDto?) {
                    operateScreenDialog();

                    filter = dto;
                    page = 1;
                    mViewModel.openLocation(
                        this@ChooseStoreActivity,
                        page,
                        limit,
                        filter
                    )
                }
            })
        }
    }

    companion object {
        fun openChooseStoreActivity(mContext: Context, s: String?) {
            mContext.startActivity(Intent(mContext, ChooseStoreActivity::class.java).apply {
                putExtra("demoId", s)
            })
        }
    }

    override fun showMessage(obj: Any) {
        TODO("Not yet implemented")
    }

    override fun initData() {
        showProgress();
        mViewModel.openLocation(
            this@ChooseStoreActivity,
            page,
            limit,
            filter
        )

        // A first page replaces the rows and clears the selection, since the old rows are gone.
        // With limit 20, a page 2 of 12 rows is appended and the footer switches to no-more-data.
        // An empty result on page 1 turns load-more off and shows the empty view.
        mViewModel.handleStoreListData.observe(this, Observer {
            hideProgress();
            if (page == 1) {
                mAdapter.setNewData(it);
                mSelectIds.clear();
            } else
                mAdapter.addData(it);

            // Checks all rows in the adapter, not just the new batch, so an empty later page does
            // not blank out the list.
            if (mAdapter.data.isNullOrEmpty()) {
                srlRefresh.setEnableLoadMore(false);
                // The empty view is built only once and then reused.
                if (mAdapter.emptyView == null)
                    mAdapter.emptyView = getEmptyLay(this@ChooseStoreActivity, "暂无数据", R.drawable.bg_store_no_data)
            } else if (it.size < limit)
                srlRefresh.finishLoadMoreWithNoMoreData();
            else {
                srlRefresh.finishLoadMore();
                srlRefresh.setEnableLoadMore(true);
            }

            // Called on every response, so both a pull-to-refresh and a filter reload end their
            // header state here.
            srlRefresh.finishRefresh();
        })
    }

    override fun initView() {
        jhTitleBar = findViewById(R.id.jh_title_bar);
        srlRefresh = findViewById(R.id.srl_refresh);
        rvList = findViewById(R.id.rv_list);
        tvSure = findViewById(R.id.tv_sure);
        vBg = findViewById(R.id.v_bg);
        flAddScreen = findViewById(R.id.fl_add_screen);


        jhTitleBar.setTitleText("选择门店");
        jhTitleBar.setRightImg(R.drawable.icon_filter_dark, true);
        jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish();
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
                operateScreenDialog();
            }

        })

        rvList.layoutManager = LinearLayoutManager(this)
        rvList.adapter = mAdapter;

        srlRefresh.setEnableRefresh(true)
        srlRefresh.setEnableLoadMore(true)
        srlRefresh.setRefreshFooter(ClassicsFooter(this))
        srlRefresh.setRefreshHeader(ClassicsHeader(this))
        // Keeps the footer visible after the no-more-data state is set.
        srlRefresh.setEnableFooterFollowWhenNoMoreData(true)

        srlRefresh.setOnLoadMoreListener {
            page++;
            mViewModel.openLocation(
                this@ChooseStoreActivity,
                page,
                limit,
                filter
            )
        }

        srlRefresh.setOnRefreshListener {
            page = 1;
            mViewModel.openLocation(
                this@ChooseStoreActivity,
                page,
                limit,
                filter
            )
        }

        // Submitting needs at least one selected store; otherwise only a toast is shown.
        tvSure.setOnClickListener {
            if (mSelectIds.size == 0)
                showToast("请选择门店")
            else {
                Log.e("ChooseStoreActivity", mSelectIds.toString())
                mViewModel.subDemoStreetStore(this@ChooseStoreActivity, demoId, mSelectIds)
            }
        }

        // Tapping the dimmed background closes the panel, but only while it is open.
        vBg.setOnClickListener {
            if (isShowScreen)
                operateScreenDialog();
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_store;
    }

    /**
     * Shows or hides the filter panel. On the first call the container height is set to two-thirds
     * of the screen (1920 px gives 1280) and the fragment is added. Hiding slides the panel down
     * by the screen height and fades the background; showing slides it back to translationY 0 over
     * 400 ms.
     */
    fun operateScreenDialog() {
        if (isInitDialog.not()) {
            isInitDialog = true;
            var layoutParams = flAddScreen.layoutParams;
            layoutParams.height = resources.displayMetrics.heightPixels * 2 / 3;

            flAddScreen.layoutParams = layoutParams;

            supportFragmentManager.beginTransaction().add(R.id.fl_add_screen, mFilterScreenFragment).commit();
        }
        if (isShowScreen) {
            isShowScreen = false;
            vBg.visibility = View.GONE;
            // The background is made unclickable while the panel is hidden, so its listener does
            // not run.
            vBg.isClickable = false;

            var animator1 = ObjectAnimator.ofFloat(flAddScreen, "translationY", DisplayUtils.getHeight(this).toFloat())
            animator1.duration = 400;
            animator1.start();

            var animator = ObjectAnimator.ofFloat(vBg, "alpha", 0f)
            animator.duration = 400;
            animator.start();

        } else {
            isShowScreen = true;
            vBg.visibility = View.VISIBLE;
            vBg.isClickable = true;

            var animator1 = ObjectAnimator.ofFloat(flAddScreen, "translationY", 0f);
            animator1.duration = 400;
            animator1.start();


            var animator = ObjectAnimator.ofFloat(vBg, "alpha", 1f);
            animator.duration = 400;
            animator.start();
        }
    }


}
