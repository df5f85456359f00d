/*
 * Shows a screen that converts the user's points into electronic wallet balance. initData attaches
 * two observers to the view model, then requests the current scores and shows a progress
 * indicator. The scores observer fills the labels and enables the confirm button only when the
 * available points parse above zero. Pressing confirm disables the button and starts the exchange.
 * The response observer re-enables the button, toasts the server message and, on success, posts a
 * refresh event and closes the screen.
 */
package com.jh.electronicwalletcomponent.ui

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jh.app.util.BaseToast
import com.jh.basic.SmartAbstractBaseKtActivity
import com.jh.electronicwalletcomponent.R
import com.jh.electronicwalletcomponent.bean.EventNotifyRefresh
import com.jh.electronicwalletcomponent.mvp.modelimpl.PointsToWalletTransferModel
import com.jh.eventControler.EventControler
import com.jh.jhstyle.view.JHTitleBar

class PointsToWalletTransferActivity : SmartAbstractBaseKtActivity<PointsToWalletTransferModel>()  {

    private lateinit var jh_title_bar: JHTitleBar
    private lateinit var tv_current_point: TextView
    private lateinit var tv_point: TextView
    private lateinit var tv_price_des: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var tv_sure: TextView

    override fun initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar)
        tv_current_point = findViewById(R.id.tv_current_point)
        tv_point = findViewById(R.id.tv_point)
        tv_price_des = findViewById(R.id.tv_price_des)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_sure = findViewById(R.id.tv_sure)

        jh_title_bar.setTitleText("积分转钱包")
        jh_title_bar.setOnViewClick(object : JHTitleBar.OnViewClickListener {
            override fun onLeftClick() {
                finish()
            }
            override fun onCenterClick() {}

            override fun onRightClick() {
            }
        })

        // The button is disabled at once so repeated taps cannot start more exchanges while one is
        // pending; the response observer turns it back on.
        tv_sure.setOnClickListener {
            showProgress()
            mViewModel.exchangeToEWallet()
            tv_sure.alpha = 0.5f
            tv_sure.isEnabled = false
        }
        tv_cancel.setOnClickListener {
            finish()
        }
    }

    override fun showMessage(obj: Any) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_points_to_wallet_transfer
    }

    override fun initData() {
        // A null or blank field leaves that label's current text in place instead of clearing it.
        mViewModel.handleEWalletScoresData.observe(this, Observer {
            hideProgress()
            it?.let {
                if (!it.TotalScore.isNullOrBlank()) {
                    tv_current_point.text = it.TotalScore
                }
                if (!it.AvailableScore.isNullOrBlank()) {
                    tv_point.text = it.AvailableScore
                }
                if (!it.EWalletAmount.isNullOrBlank()) {
                    tv_price_des.text = "可转余额：¥" + it.EWalletAmount
                }
                // Transfer is only possible when there are available points
                if ((it.AvailableScore?.toDoubleOrNull() ?: 0.0) > 0) {
                    // For example, "12" parses to 12.0 and enables the button, while "0", "abc" or
                    // null gives 0.0 and keeps it disabled.
                    tv_sure.alpha = 1f
                    tv_sure.isEnabled = true
                } else {
                    tv_sure.alpha = 0.5f
                    tv_sure.isEnabled = false
                }
            }
        })

        mViewModel.handleExchangeToEWalletResponseData.observe(this, Observer {
            hideProgress()
            it?.let {
                // The button is re-enabled whether or not the exchange succeeded, so a failed
                // attempt can be retried.
                tv_sure.alpha = 1f
                tv_sure.isEnabled = true
                BaseToast.getInstance(this@PointsToWalletTransferActivity, it.Message)
                    .show()
                if (it.IsSuccess) {
                    // The event is posted before finish, so subscribers learn of the completed
                    // exchange even as this screen closes.
                    EventControler.getDefault().post(EventNotifyRefresh(0))
                    finish()
                }
            }
        })
        // The fetch starts only after both observers are attached, and its result hides the
        // progress shown on the next line.
        mViewModel.getEWalletScores()
        showProgress()
    }

    companion object{
        @JvmStatic
        fun openPointsToWalletTransferActivity(context: Context) {
            val intent = Intent(context, PointsToWalletTransferActivity::class.java)
            context.startActivity(intent)
        }
    }
}
