/*
 * Gives typed properties on Activity for the views of the shop layout, each found by its id. None
 * caches its view: every read calls findViewById again on the activity's current content. The
 * package is named after the layout so that names also declared for other layouts, such as rv_list
 * and srl_refresh, don't clash when one layout's package is imported.
 */
package kotlinx.android.synthetic.main.activity_smart_ecomm_shop

import android.app.Activity
import com.jh.bjygcy_01.R

/**
 * The views of layout activity_smart_ecomm_shop by id, as the Kotlin Android Extensions plugin made them
 * (that compiler plugin no longer runs on Kotlin 1.9).
 */
val Activity.srl_refresh: com.jh.qgp.view.smartrefreshlayout.layout.SmartRefreshLayout get() = findViewById(R.id.srl_refresh)
/**
 * The declared type becomes findViewById's type argument. If the view under this id is of another
 * class, reading the property fails with a ClassCastException.
 */
val Activity.csl_lay: com.jh.qgp.view.consecutivescroller.ConsecutiveScrollerLayout get() = findViewById(R.id.csl_lay)
val Activity.iv_background1: android.widget.ImageView get() = findViewById(R.id.iv_background1)
val Activity.iv_shop_icon: android.widget.ImageView get() = findViewById(R.id.iv_shop_icon)
val Activity.tv_shop_name: android.widget.TextView get() = findViewById(R.id.tv_shop_name)
val Activity.tv_concerned_des: android.widget.TextView get() = findViewById(R.id.tv_concerned_des)
val Activity.tv_select_concerned: android.widget.TextView get() = findViewById(R.id.tv_select_concerned)
/**
 * Each property reaches only its own id, so a layout without that id gives nothing to this
 * property, whatever the other properties find.
 */
val Activity.rv_coupon_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_coupon_list)
val Activity.cl_lay: android.widget.LinearLayout get() = findViewById(R.id.cl_lay)
val Activity.tv_comprehensive: android.widget.TextView get() = findViewById(R.id.tv_comprehensive)
val Activity.tv_sale: android.widget.TextView get() = findViewById(R.id.tv_sale)
val Activity.tv_price: android.widget.TextView get() = findViewById(R.id.tv_price)
val Activity.iv_sort_line_or_grid: android.widget.ImageView get() = findViewById(R.id.iv_sort_line_or_grid)
val Activity.tv_line: android.widget.TextView get() = findViewById(R.id.tv_line)
/**
 * This rv_list is bound to the shop layout's ids through its import. The same-named properties in
 * the comment and classify packages are separate declarations.
 */
val Activity.rv_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_list)
val Activity.ll_search_lay: android.widget.LinearLayout get() = findViewById(R.id.ll_search_lay)
/**
 * The numbered pairs (return, search, classify) are distinct ids, and each property reads only the
 * one its name ends with.
 */
val Activity.iv_return1: android.widget.ImageView get() = findViewById(R.id.iv_return1)
val Activity.iv_return2: android.widget.ImageView get() = findViewById(R.id.iv_return2)
val Activity.tv_search1: android.widget.TextView get() = findViewById(R.id.tv_search1)
val Activity.tv_search2: android.widget.TextView get() = findViewById(R.id.tv_search2)
val Activity.iv_classify1: android.widget.ImageView get() = findViewById(R.id.iv_classify1)
val Activity.iv_classify2: android.widget.ImageView get() = findViewById(R.id.iv_classify2)
val Activity.iv_back_top: android.widget.ImageView get() = findViewById(R.id.iv_back_top)
val Activity.rl_cart: android.widget.RelativeLayout get() = findViewById(R.id.rl_cart)
val Activity.rl_cart_num: android.widget.RelativeLayout get() = findViewById(R.id.rl_cart_num)
