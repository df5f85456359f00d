/*
 * Subtracts the second bean's level from the first, so a negative result puts the first bean
 * earlier; levels 7 and 2 give 5, placing level 2 first.
 */
package com.jh.einfo.audit.fragment

import com.jh.einfo.audit.data.ResGetOperAndLabel
import java.util.Comparator

/**
 * 按 level 升序比较
 */
object LoadData4LevelComparator : Comparator<ResGetOperAndLabel.DataBean.MainLabelListBean> {
    override fun compare(
        levelDataBean1: ResGetOperAndLabel.DataBean.MainLabelListBean,
        levelDataBean2: ResGetOperAndLabel.DataBean.MainLabelListBean
    ): Int {
        return levelDataBean1.level - levelDataBean2.level
    }
}
