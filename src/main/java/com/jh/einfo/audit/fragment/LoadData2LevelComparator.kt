/*
 * Orders label beans by their integer level field, returning the first level minus the second, so
 * lower levels sort first; 3 versus 5 gives -2.
 */
package com.jh.einfo.audit.fragment

import com.jh.einfo.audit.data.ResGetOperAndLabel
import java.util.Comparator

object LoadData2LevelComparator : Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean> {
    override fun compare(
        levelDataBean1: ResGetOperAndLabel.DataBean.MainLabelListBean,
        levelDataBean2: ResGetOperAndLabel.DataBean.MainLabelListBean
    ): Int {
        return levelDataBean1.level - levelDataBean2.level
    }
}
