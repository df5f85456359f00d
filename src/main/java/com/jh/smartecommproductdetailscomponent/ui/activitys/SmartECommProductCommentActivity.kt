/*
 * Shows a product's reviews: on creation it asks the presenter for review statistics and for the
 * first page of reviews for the product id from the launching intent, and the presenter answers
 * through handleCommentState and handleCommentList. The statistics fill the rating bar, the
 * good-review percentage and a row of filter tags. Choosing a tag, pulling to refresh or reaching
 * the list end each request reviews again using the shared page and type fields. Set both fields
 * before each getCommentList call, since handleCommentList reads page to choose between replacing
 * and appending rows.
 */
package com.jh.smartecommproductdetailscomponent.ui.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.basic.BaseActivity
import com.jh.jhstyle.view.JHTitleBar
import com.jh.qgp.utils.getEmptyLay
import com.jh.qgp.utils.ViewUtils
import com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout
import com.jh.qgp.view.flowlayout.SmartFlowLayout
import com.jh.qgp.view.flowlayout.SmartTagFlowLayout
import com.jh.qgp.view.smartrefreshlayout.layout.api.RefreshLayout
import com.jh.qgp.view.smartrefreshlayout.layout.listener.OnRefreshLoadMoreListener
import com.jh.smartecommproductdetailscomponent.R
import com.jh.smartecommproductdetailscomponent.adapter.SmartECommCommentScoreAdapter2
import com.jh.smartecommproductdetailscomponent.adapter.SmartECommCommentStateAdapter
import com.jh.smartecommproductdetailscomponent.bean.ProCommentStateBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentStateBean
import com.jh.smartecommproductdetailscomponent.mvp.imodel.SmartECommProCommentModel
import com.jh.smartecommproductdetailscomponent.mvp.iview.SmartECommProCommentView
import com.jh.smartecommproductdetailscomponent.mvp.modelimpl.SmartECommProCommentModelImpl
import com.jh.smartecommproductdetailscomponent.mvp.presenterimpl.SmartECommProCommentPresenterImpl
import kotlinx.android.synthetic.main.activity_smart_ecomm_product_comment.*

//智能商品评论活动页
class SmartECommProductCommentActivity
    : BaseActivity<SmartECommProCommentModel, SmartECommProCommentView, SmartECommProCommentPresenterImpl>()
    , SmartECommProCommentView {

    //商品ID
    private val proId by lazy { intent.extras?.getString("proId", "") as String }

    // State of the selected filter tag, from 0 to 5 as built in handleCommentState; it starts at
    // 0, which is the "all" tag selected first.
    private var type: Int = 0//评论类型
    private val limit = 20 //每页条数
    // Reset to 1 on refresh or tag change and increased by one before each load-more request.
    private var page = 1//当前页码
    // Built with the screen width and an empty list; rows arrive only through handleCommentList.
    private val mAdapter by lazy { SmartECommCommentScoreAdapter2(this, ViewUtils.getWidth(this), mutableListOf()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_ecomm_product_comment)
        initView()
        handleView()
        // Both requests start here; the progress shown in between is hidden only when the review
        // list arrives.
        presenter.getCommentState(proId)//获取评论状态信息
        showProgress()
        presenter.getCommentList(proId, limit, page, type)//获取评论列表
    }

    override fun createModel(): SmartECommProCommentModel {
        return SmartECommProCommentModelImpl()
    }

    override fun createView(): SmartECommProCommentView {
        return this
    }

    override fun createPresenter(): SmartECommProCommentPresenterImpl {
        return SmartECommProCommentPresenterImpl()
    }

    override fun initView() {
    }

    override fun handleView() {
        //jh_title_bar
        jh_title_bar.setTitleText("评价")
        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onRightClick() {
            }
            override fun onLeftClick() {
                finish()
            }
            override fun onCenterClick() {
            }
        })
        //商品评论列表下拉刷新插件
        srl_refresh.setEnableLoadMore(true)//允许加载更多
        srl_refresh.setEnableRefresh(true)//允许下拉刷新
        srl_refresh.setEnableFooterFollowWhenNoMoreData(true)//没有新数据时 是否跟随内容
        srl_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over at page 1 and clears the no-more-data mark, so a list that
                // had ended can page again.
                page = 1
                srl_refresh.resetNoMoreData()//重置没有新数据状态
                // Load-more is enabled again because handleCommentList turns it off when page 1
                // comes back empty.
                srl_refresh.setEnableLoadMore(true)//允许加载更多
                presenter.getCommentList(proId, limit, page, type)//重新获取评论列表
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // After pages 1 and 2 this asks for page 3 with the same type filter.
                page++
                presenter.getCommentList(proId, limit, page, type)//获取评论列表
            }
        })
        //评论列表
        rv_list.layoutManager = LinearLayoutManager(this)
        rv_list.adapter = mAdapter
        //滚动超过3000时显示返回顶部按钮
        csl_scroll.setOnVerticalScrollChangeListener(object : ConsecutiveScrollerLayout.OnScrollChangeListener{
            override fun onScrollChange(view: View?, scrollY: Int, oldScrollY: Int, dy: Int) {
                // The button appears once the scroll offset passes 3000 and is hidden again below
                // it; INVISIBLE keeps its space in the layout.
                if (scrollY > 3000) {
                    if (iv_return_top.visibility != View.VISIBLE) {
                        iv_return_top.visibility = View.VISIBLE
                    }
                } else {
                    if (iv_return_top.visibility == View.VISIBLE) {
                        iv_return_top.visibility = View.INVISIBLE
                    }
                }
            }
        })
        //iv_return_top
        iv_return_top.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Returns the scroll container to the ll_top child.
                csl_scroll.scrollToChild(ll_top)
            }
        })
    }

    // With limit 20, a full page of 20 ends loading and leaves load-more on; 7 rows on page 2 are
    // appended and the footer shows no more data; 0 rows on page 1 clear the list, show the empty
    // view and turn load-more off.
    override fun handleCommentList(comm: List<SmartECommProCommentBean>) {
        hideProgress()
        if (page == 1) {
            if (comm.isEmpty()) {
                mAdapter.setNewData(null)
                //为空布局
                if (mAdapter.emptyView == null) {
                    // The empty view is created only on the first empty result and reused after
                    // that.
                    mAdapter.setEmptyView(getEmptyLay(this, "暂时没有评论哦~"))
                }
            } else {
                mAdapter.setNewData(comm)
            }
        } else {
            mAdapter.addData(comm)
        }
        if (comm.size < limit) {
            if (page == 1 && comm.isEmpty()) {
                srl_refresh.finishLoadMore()//完成此次加载
                srl_refresh.setEnableLoadMore(false)//禁止加载更多
            } else {
                srl_refresh.finishLoadMoreWithNoMoreData()//完成此次加载 没有数据
            }
        } else {
            srl_refresh.finishLoadMore()//完成此次加载
        }
        // Called on every response, so the refresh spinner stops whether the request came from
        // refresh, load-more or a tag change.
        srl_refresh.finishRefresh()//完成此次刷新
    }

    // A null result leaves the rating, percentage and tags as they are.
    override fun handleCommentState(comm: SmartECommProCommentStateBean?) {
        if (comm != null) {
            if (comm.score > 0) {//评分
                rb_bar.visibility = View.VISIBLE
                rb_bar.setStar(comm.score.toFloat())
            } else {
                rb_bar.visibility = View.INVISIBLE
            }
            if (comm.totalCount > 0 && comm.goodCount > 0) {
                // Integer division truncates: 7 good out of 9 total gives 700/9 = 77, shown as
                // "77%好评". The guard avoids dividing by zero, and a zero good count leaves the
                // text unchanged.
                val score = comm.goodCount*100/comm.totalCount
                tv_score.text = "$score%好评"
            }
            // Each label shows its count, and the second argument becomes type when that tag is
            // picked.
            val list = mutableListOf<ProCommentStateBean>() //评论筛选标签
            list.add(ProCommentStateBean("全部(${comm.totalCount})", 0))
            list.add(ProCommentStateBean("好评(${comm.goodCount})", 1))
            list.add(ProCommentStateBean("中评(${comm.mediumCount})", 2))
            list.add(ProCommentStateBean("差评(${comm.badCount})", 3))
            list.add(ProCommentStateBean("有图(${comm.hasImgCount})", 4))
            list.add(ProCommentStateBean("追评(${comm.appendCount})", 5))
            val adapter = SmartECommCommentStateAdapter(this, list)
            sfl_tag.setAdapter(adapter)
            // Selects "all" so the tags match the first request, which used type 0.
            adapter.setSelectedList(0)
            sfl_tag.setOnTagClickListener(object : SmartTagFlowLayout.OnTagClickListener{
                override fun onTagClick(view: View?, position: Int, parent: SmartFlowLayout?): Boolean {
                    // If a tag is still selected after the tap, reviews reload from page 1 with
                    // that tag's state. If the tap left no tag selected, the tapped tag is
                    // selected again so one filter stays chosen.
                    if (sfl_tag.selectedList.size > 0) {
                        showProgress()
                        type = list[position].state
                        page = 1
                        srl_refresh.resetNoMoreData()//重置没有新数据状态
                        srl_refresh.setEnableLoadMore(true)//允许加载更多
                        presenter.getCommentList(proId, limit, page, type)//获取评论列表
                    } else {
                        adapter.setSelectedList(position)
                    }
                    return false
                }
            })
        }
    }

    override fun showToast(info: String?) {
    }

    companion object {

        //打开智能商品评论活动页
        @JvmStatic fun openSmartECommProductCommentActivity(mContext: Context, proId: String) {
            var intentUI = Intent(mContext, SmartECommProductCommentActivity::class.java)
            intentUI.putExtra("proId", proId)
            mContext.startActivity(intentUI)
        }

    }
}
