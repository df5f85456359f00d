/*
 * Declares the source of a product's comments: a paged list filtered by type, and the count of
 * comments in each state. Both results come back asynchronously through an ICallBack.
 */
package com.jh.smartecommproductdetailscomponent.mvp.imodel

import com.jh.basic.IModel
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentStateBean

/**
 * Implementations also override cancelRequest, which comes in through IModel.
 */
interface SmartECommProCommentModel: IModel {

    /**
     * 获取评价列表
     */
    fun getCommentList(proId: String, limit: Int, page: Int, type: Int, mCallBack: ICallBack<List<SmartECommProCommentBean>>)

    /**
     * 评论各状态数量
     * 각 상태의 의견 수
     */
    fun getCommentState(proId: String, mCallBack: ICallBack<SmartECommProCommentStateBean?>)

}
