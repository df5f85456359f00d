/*
 * Shows a shop's product categories as a two-column grid of expandable groups, and sends taps to a
 * search-result screen from a search component that is looked up at run time. The screen is
 * started through the companion helper with a shop id extra. onCreate sets the layout, wires the
 * title bar and the all-products button, shows progress and asks the presenter for the categories.
 * The results arrive in handleClassify, which hides progress, builds mList from each category and
 * its children, attaches the adapter and a grid manager, and expands every group.
 */
package com.jh.smartecommshopcomponent.ui.activitys

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jh.app.util.BaseToast
import com.jh.basic.BaseActivity
import com.jh.component.getImpl.ImplerControl
import com.jh.jhstyle.view.JHTitleBar
import com.jh.smartecommsearchinterface.callback.IOpenSmartECommSearch
import com.jh.smartecommshopcomponent.R
import com.jh.smartecommshopcomponent.adapter.SmartECommProClassifyAdapter
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyOneMultiItemBean
import com.jh.smartecommshopcomponent.bean.SmartECommShopProClassifyTwoMultiItemBean
import com.jh.smartecommshopcomponent.mvp.imodel.ISmartECommShopModel
import com.jh.smartecommshopcomponent.mvp.iview.ISmartECommShopClassifyView
import com.jh.smartecommshopcomponent.mvp.modelimpl.SmartECommShopModelImpl
import com.jh.smartecommshopcomponent.mvp.presenterimpl.SmartECommShopClassifyPresenterImpl
import kotlinx.android.synthetic.main.activity_smart_ecomm_shop_classify.*

class SmartECommShopClassifyActivity : BaseActivity<ISmartECommShopModel, ISmartECommShopClassifyView, SmartECommShopClassifyPresenterImpl>(), ISmartECommShopClassifyView {

    companion object{
        /**
         * The id is stored under the "shopId" key, which the shopId property reads back.
         */
        fun openSmartECommShopClassifyActivity(mContext : Context,shopId : String){
            var intent = Intent(mContext,SmartECommShopClassifyActivity::class.java)
            intent.putExtra("shopId",shopId)
            mContext.startActivity(intent)
        }
    }

    // The extras are read on first use, after the intent is set. Starting the screen with no
    // extras at all throws here, while a missing key yields an empty string.
    val shopId by lazy {
        intent.extras!!.getString("shopId","")
    }

    // This is lazy because mList is declared below and plain initializers run in order. Built
    // eagerly, the adapter would receive a list that is not yet set.
    private val mAdapter : SmartECommProClassifyAdapter by lazy {
        SmartECommProClassifyAdapter(mList).apply {
            setOnItemClickListener { adapter, view, i ->
                var item = adapter.data[i]
                if(item is SmartECommShopProClassifyOneMultiItemBean){
                    // The search component is looked up on every tap. When the lookup returns
                    // null, the code shows a toast instead of opening search.
                    var impl =
                        ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null) as IOpenSmartECommSearch?
                   impl?.let {
                       it.openSmartECommShopSearchResultActivity(this@SmartECommShopClassifyActivity,"",shopId,item.code)
                   } ?: run{
                       showToast("\u6682\u4e0d\u652f\u6301\u529f\u80fd")
                   }
                }else if(item is SmartECommShopProClassifyTwoMultiItemBean){
                    var impl =
                        ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null) as IOpenSmartECommSearch?
                    impl?.let {
                        it.openSmartECommShopSearchResultActivity(this@SmartECommShopClassifyActivity,"",shopId,item.code)
                    } ?: run{
                        showToast("\u6682\u4e0d\u652f\u6301\u529f\u80fd")
                    }
                }

            }
        }
    }

    // This list is shared with the adapter and filled only by handleClassify. Nothing clears it,
    // so a repeated call appends its entries again.
    val mList = ArrayList<MultiItemEntity>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_smart_ecomm_shop_classify)

        handleView()
        showProgress()
        // The progress shown just above is hidden again only when handleClassify runs.
        presenter.getShopProClassify("",shopId,"2")
    }

    override fun createModel(): ISmartECommShopModel {
        return SmartECommShopModelImpl()
    }

    override fun createView(): ISmartECommShopClassifyView {
        return this
    }

    override fun initView() {
    }

    override fun createPresenter(): SmartECommShopClassifyPresenterImpl {
       return SmartECommShopClassifyPresenterImpl()
    }

    override fun handleView() {
        jh_title_bar.setTitleText("\u5546\u54c1\u5206\u7c7b")
        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener{
            override fun onLeftClick() {
                this@SmartECommShopClassifyActivity.finish()
            }

            override fun onCenterClick() {
            }

            override fun onRightClick() {
            }

        })

        // This opens the same search screen as a category tap, but passes an empty code in place
        // of item.code.
        tv_all_pro.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var impl =
                    ImplerControl.getInstance().getImpl("SmartECommSearch", "ISmartECommSearch", null) as IOpenSmartECommSearch?
                impl?.let {
                    it.openSmartECommShopSearchResultActivity(this@SmartECommShopClassifyActivity,"",shopId,"")
                } ?: run{
                    showToast("\u6682\u4e0d\u652f\u6301\u529f\u80fd")
                }
            }

        })
    }

    // When the list is null, progress is hidden but no adapter is attached, so the grid stays
    // empty.
    override fun handleClassify(mSmartECommShopProClassifyBean: List<SmartECommShopProClassifyBean?>?) {
        hideProgress()
        mSmartECommShopProClassifyBean?.let {
            it.forEach {
                // A null category or child element throws at its `!!`.
                var bean =  SmartECommShopProClassifyOneMultiItemBean(it!!.id,it.code,it.label,it.disabled)
                // The child index i picks the last two constructor arguments. Index 0 gives (5,0),
                // 1 gives (0,0), 2 gives (5,5), 3 gives (0,5) and 4 gives (5,5) again. Even
                // indices fall in the left column of the two-span grid, and the first two fall in
                // the group's first row.
                var i = 0
                it.children.forEach {
                    if(i == 0){
                        bean.addSubItem(SmartECommShopProClassifyTwoMultiItemBean(it!!.id,it.code,it.label,it.disabled,5,0))
                    }else if(i == 1){
                        bean.addSubItem(SmartECommShopProClassifyTwoMultiItemBean(it!!.id,it.code,it.label,it.disabled,0,0))
                    }else{
                        if(i%2==0){
                            bean.addSubItem(SmartECommShopProClassifyTwoMultiItemBean(it!!.id,it.code,it.label,it.disabled,5,5))
                        }else{
                            bean.addSubItem(SmartECommShopProClassifyTwoMultiItemBean(it!!.id,it.code,it.label,it.disabled,0,5))
                        }
                    }
                    i++
                }
                mList.add(bean)
            }

            // The adapter and layout manager are attached only here, once the data is ready.
            rv_list.adapter = mAdapter
            // Two spans per row, so each child takes one column.
            rv_list.layoutManager = GridLayoutManager(this,2).apply {
                this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                    override fun getSpanSize(position: Int): Int {
                        // First-level rows span the full width, second-level items share a row
                        return if(mAdapter.getItemViewType(position) == 0)2 else 1

                    }
                }
            }
            // This expands every group so the children appear without a tap. It also places them
            // in the adapter's data, which the click handler indexes.
            mAdapter.expandAll()
        }


    }

    override fun showToast(info: String?) {
        // Used for the fallback when search is unavailable, and as the view's toast method.
        BaseToast.getInstance(this,info).show()
    }
}
