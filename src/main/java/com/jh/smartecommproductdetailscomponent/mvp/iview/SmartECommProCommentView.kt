/*
 * Receives comment results from the presenter and shows them. Both methods also get fallback
 * values when a request fails.
 */
package com.jh.smartecommproductdetailscomponent.mvp.iview

import com.jh.basic.IView
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentBean
import com.jh.smartecommproductdetailscomponent.bean.SmartECommProCommentStateBean

interface SmartECommProCommentView: IView {

    /**
     * Gets an empty list when loading fails.
     */
    fun handleCommentList(comm: List<SmartECommProCommentBean>)

    /**
     * Gets null on failure, or a null parsed response.
     */
    fun handleCommentState(comm: SmartECommProCommentStateBean?)
}
