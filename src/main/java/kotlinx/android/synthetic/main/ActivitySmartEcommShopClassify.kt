package kotlinx.android.synthetic.main.activity_smart_ecomm_shop_classify

import android.app.Activity
import com.jh.bjygcy_01.R

/**
 * The views of layout activity_smart_ecomm_shop_classify by id, as the Kotlin Android Extensions plugin made them
 * (that compiler plugin no longer runs on Kotlin 1.9).
 */
val Activity.jh_title_bar: com.jh.jhstyle.view.JHTitleBar get() = findViewById(R.id.jh_title_bar)
val Activity.tv_all_pro: android.widget.TextView get() = findViewById(R.id.tv_all_pro)
val Activity.rv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_list)
