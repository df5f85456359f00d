/*
 * Base activity that, in onCreate, sets the subclass layout, builds a ViewModel of the class given
 * as its generic argument, subscribes to that model's dialog and error streams, and then calls
 * initView and initData. The order matters: the observers need mViewModel assigned first, and the
 * retry click listener is attached only if multipleStatusView is already non-null when initObserve
 * runs, which is before initView.
 */
package com.jh.basic

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jh.current.bean.DialogBean
import com.jh.current.interface_.BaseInit
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseNormalKtActivity
import com.jh.current.view.MultipleStatusCustomerView
import java.lang.reflect.ParameterizedType

/**
 *Desc  实现部分方法，不想重复写
 */
abstract class SmartBaseClassKtActivity<VM : BaseViewModel> : BaseNormalKtActivity(), BaseInit {


    protected var multipleStatusView: MultipleStatusCustomerView? =
        null

    /**
     * Lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
        protected set
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mViewModel = initViewModel()
        initObserve()
        initView()
        initData()
    }


    private fun initViewModel(): VM {
        // Reads the first type argument of the direct superclass, so LoginActivity :
        // SmartBaseClassKtActivity<LoginViewModel> yields LoginViewModel. A class extending a
        // concrete subclass has a non-parameterized superclass and fails this cast.
        val type = javaClass.genericSuperclass
        val tp = type as ParameterizedType
        val modelClass =
            tp.actualTypeArguments[0] as Class<VM>
        try {
            mViewModel = ViewModelProviders.of(this).get(modelClass)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return mViewModel
    }

    private fun initObserve() {
        mViewModel.getShowDialog(this, Observer<DialogBean> {
            if (it != null) {
                if (it.isShow) showLoadingDialog(it?.msg) else dismissLoadingDialog()
            }
        })
        mViewModel.getError(this, Observer {
            if (it != null) {
                showMessage(it)
            }
        })
        multipleStatusView?.setOnClickListener {
            val status = multipleStatusView?.getViewStatus()
            // Retry only for view states 3 and 2
            if (status == 3 || status == 2) {
                onRetry()
            }
        }
    }

    open fun onRetry() {}
    protected abstract fun showMessage(any: Any)

}
