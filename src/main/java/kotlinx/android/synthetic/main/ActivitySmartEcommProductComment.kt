package kotlinx.android.synthetic.main.activity_smart_ecomm_product_comment

import android.app.Activity
import com.jh.bjygcy_01.R

/**
 * The views of layout activity_smart_ecomm_product_comment by id, as the Kotlin Android Extensions plugin made them
 * (that compiler plugin no longer runs on Kotlin 1.9).
 */
val Activity.jh_title_bar: com.jh.jhstyle.view.JHTitleBar get() = findViewById(R.id.jh_title_bar)
val Activity.srl_refresh: com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout get() = findViewById(R.id.srl_refresh)
val Activity.csl_scroll: com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout get() = findViewById(R.id.csl_scroll)
val Activity.ll_top: android.widget.LinearLayout get() = findViewById(R.id.ll_top)
val Activity.rb_bar: com.jh.qgp.view.SuperRatingBar get() = findViewById(R.id.rb_bar)
val Activity.tv_score: android.widget.TextView get() = findViewById(R.id.tv_score)
val Activity.sfl_tag: com.jh.qgp.view.flowlayout.SmartTagFlowLayout get() = findViewById(R.id.sfl_tag)
val Activity.rv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_list)
val Activity.iv_return_top: android.widget.ImageView get() = findViewById(R.id.iv_return_top)
