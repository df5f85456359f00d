/*
 * Shows a paged, pull-to-refresh list of the stores attached to one demo street, lets the user
 * select stores singly or all at once, and asks the view model to delete the selected ones. Each
 * page is requested with mViewModel.getDemoStreetStoreList(demoId, page, limit), and the single
 * LiveData observer set up in initData either replaces the list (page 1) or appends to it.
 * mSelectIds holds the ids of selected items and decides the look of the all-select icon. A
 * NotifyEvent reloads from page 1, so the activity registers with EventControler in onCreate and
 * unregisters in onDestroy.
 */
package com.jh.live.demostoremanager.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar
import com.jh.live.demostoremanager.adapters.DemoStreetStoreAdapter
import com.jh.live.demostoremanager.bean.StreetStoreData
import com.jh.live.demostoremanager.event.NotifyEvent
import com.jh.live.demostoremanager.models.DemoStreetModel
import com.jh.qgp.utils.Utils
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.view.smartrefreshlayout.footer.classicsfooter.footer.ClassicsFooter
import com.jh.qgp.view.smartrefreshlayout.header.classicsheader.ClassicsHeader
import com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnLoadMoreListener
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshListener
import com.pelmedor.commonlib.livecom.R

class DemoStreetManagerActivity : SmartAbstractBaseKtActivity<DemoStreetModel>() {
	companion object {
		@JvmStatic
		fun openDemoStreetManagerActivity(mContext: Context, demoId: String) {
			val intent = Intent(mContext, DemoStreetManagerActivity::class.java)
			intent.putExtra("demoId", demoId)
			mContext.startActivity(intent)
		}
	}

	private lateinit var ivSelect: ImageView

	private lateinit var jhTitleBar: JHTitleBar
	private lateinit var srlRefresh: SmartRefreshLayout
	private lateinit var rvList: RecyclerView

	private lateinit var llAllSelect: LinearLayout
	private lateinit var tvDel: TextView

	private var page: Int = 1
	private val limit: Int = 20

	/**
	 * Throws if the activity starts with no extras at all; a missing "demoId" string falls back to
	 * "".
	 */
	private val demoId: String by lazy {
		intent.extras!!.getString("demoId") ?: ""
	}

	/**
	 * Compared by size with adapter.data to decide whether the all-select icon shows as selected.
	 */
	private val mSelectIds: ArrayList<String> = ArrayList()

	private val mAdapter: DemoStreetStoreAdapter by lazy {
		DemoStreetStoreAdapter(this, ArrayList()).also {

			// Flips the tapped item, redraws that row, then updates mSelectIds and the icon.
			// Example: with 3 items loaded and 2 already selected, tapping the third makes
			// mSelectIds.size 3 equal to data.size 3, so the icon turns to the selected image.
			it.setOnItemClickListener { adapter, view, position ->
				val item = adapter.data[position] as StreetStoreData
				item.isSelect = !item.isSelect
				adapter.setData(position, item)


				if (item.isSelect) {
					mSelectIds.add(item.StoreId)
				} else {
					if (mSelectIds.contains(item.StoreId)) {
						mSelectIds.remove(item.StoreId)
					}
				}

				if (mSelectIds.size== adapter.data.size){
					ivSelect.setImageResource(R.drawable.storeenter_live_select_blue)
					ivSelect.isSelected=true
				}else{
					ivSelect.setImageResource(R.drawable.storeenter_live_unselect_blue)
					ivSelect.isSelected=false
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		EventControler.getDefault().register(this)

	}

	override fun onDestroy() {
		super.onDestroy()

		EventControler.getDefault().unregister(this)
	}

	override fun initData() {
		showProgress()
		mViewModel.getDemoStreetStoreList(demoId, page, limit)

		// The same observer handles the first load, refresh, load-more and event reloads; page
		// tells it which one produced the result, and page 1 also drops every selection.
		mViewModel.handleDemoStreetStoreListData.observe(this, Observer {
			hideProgress()

			if (page == 1) {
				mAdapter.setNewData(it)
				mSelectIds.clear()
			} else {
				mAdapter.addData(it)
			}

			// An empty list turns load-more off and attaches the empty view only once.
			if (mAdapter.data.isNullOrEmpty()) {
				srlRefresh.setEnableLoadMore(false)
				if (mAdapter.emptyView == null) {
					mAdapter.emptyView = this@DemoStreetManagerActivity.getEmptyLay("暂无数据", R.drawable.bg_store_no_data)
				}
			} else {
				// A page shorter than limit counts as the last one: with limit 20, a result of 12
				// items ends paging, while exactly 20 keeps load-more enabled.
				if (it.size < limit) {
					srlRefresh.finishLoadMoreWithNoMoreData()
				} else {
					srlRefresh.finishLoadMore()
					srlRefresh.setEnableLoadMore(true)
				}
			}

			srlRefresh.finishRefresh()


			// The size > 0 check keeps the icon unselected when both the list and the selection
			// are empty.
			if (mSelectIds.size > 0 && mSelectIds.size == mAdapter.data.size) {
				ivSelect.setImageResource(R.drawable.storeenter_live_select_blue)
				ivSelect.isSelected = true
			} else {
				ivSelect.setImageResource(R.drawable.storeenter_live_unselect_blue)
				ivSelect.isSelected = false
			}

		})

	}

	override fun initView() {
		ivSelect = findViewById(R.id.iv_select)
		jhTitleBar = findViewById(R.id.jh_title_bar)
		srlRefresh = findViewById(R.id.srl_refresh)
		rvList = findViewById(R.id.rv_list)
		llAllSelect = findViewById(R.id.ll_all_select)
		tvDel = findViewById(R.id.tv_del)

		jhTitleBar.setTitleText("管理示范街门店")
		jhTitleBar.setRightImg(R.drawable.live_store_add, true)

		jhTitleBar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
			override fun onLeftClick() {
				finish()
			}

			override fun onCenterClick() {

			}

			override fun onRightClick() {
				ChooseStoreActivity.openChooseStoreActivity(this@DemoStreetManagerActivity, demoId)

			}
		})

		rvList.layoutManager = LinearLayoutManager(this)
		rvList.adapter = mAdapter
		srlRefresh.setEnableRefresh(true)
		srlRefresh.setEnableLoadMore(true)
		srlRefresh.setRefreshFooter(ClassicsFooter(this))
		srlRefresh.setRefreshHeader(ClassicsHeader(this))
		srlRefresh.setEnableFooterFollowWhenNoMoreData(true)
		srlRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
			override fun onLoadMore(refreshLayout: RefreshLayout) {
				// page is advanced before the request, so the observer sees a value above 1 and
				// appends.
				page++
				mViewModel.getDemoStreetStoreList(demoId, page, limit)
			}
		})
		srlRefresh.setOnRefreshListener(object : OnRefreshListener {
			override fun onRefresh(refreshLayout: RefreshLayout) {
				// Resetting to 1 makes the observer replace the data and clear mSelectIds.
				page = 1
				mViewModel.getDemoStreetStoreList(demoId, page, limit)
			}
		})

		llAllSelect.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// The icon's isSelected flag, not a count, decides whether this click selects all
				// or clears all.
				if (ivSelect.isSelected) {
					ivSelect.isSelected = false

					for (item in mAdapter.data) {
						item.isSelect = false
					}

					mSelectIds.clear()
					ivSelect.setImageResource(R.drawable.storeenter_live_unselect_blue)

				} else {
					ivSelect.isSelected = true
					// drop ids of items picked one by one so none is listed twice
					mSelectIds.clear()
					for (item in mAdapter.data) {
						item.isSelect = true
						mSelectIds.add(item.StoreId)
					}
					ivSelect.setImageResource(R.drawable.storeenter_live_select_blue)
				}
				// Items were changed in place, so every row is redrawn rather than one position.
				mAdapter.notifyDataSetChanged()
			}

		})

		tvDel.setOnClickListener(object : View.OnClickListener {
			override fun onClick(v: View?) {
				// The view model receives mSelectIds itself; an empty selection only shows a
				// toast.
				if (mSelectIds.size > 0) {
					mViewModel.delDemoStreetStore(this@DemoStreetManagerActivity, demoId, mSelectIds)
				} else {
					showToast("请选择门店")
				}
			}
		})

	}

	override fun getLayoutId(): Int {
		return R.layout.activity_demo_street_manager
	}

	override fun showMessage(obj: Any) {
	}

	/**
	 * Delivered through EventControler after registration in onCreate; reloads from page 1, then
	 * passes the list activity's class name to Utils.finishSingleActivity.
	 */
	fun onEventMainThread(event: NotifyEvent) {
		page = 1
		mViewModel.getDemoStreetStoreList(demoId, page, limit)
		Utils.finishSingleActivity("com.jh.live.demon.activity.LiveDemonListActivity")
	}


}
