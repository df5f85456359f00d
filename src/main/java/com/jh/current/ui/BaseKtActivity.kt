/*
 * Builds the binding and the view model from the subclass's own type arguments, so a subclass must
 * extend this class directly with concrete binding and view model classes. onCreate inflates the
 * binding and sets it as the content, then fetches the view model. It links the view model's
 * dialog and error streams to the loading dialog and showMessage, then runs initView and initData.
 * Taps on the status view lead to onRetry.
 */
package com.jh.current.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.jh.basic.SmartBaseViewModel
import com.jh.current.bean.DialogBean
import com.jh.current.interface_.BaseInit
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.view.MultipleStatusCustomerView
import java.lang.reflect.ParameterizedType

/**
 * ViewBinding与ViewModel的基础Activity：子类以具体的绑定类与ViewModel类型直接继承
 */
abstract class BaseKtActivity<VB : ViewBinding, VM : AndroidViewModel> : BaseNormalKtActivity(), BaseInit {
    protected var multipleStatusView: MultipleStatusCustomerView? = null

    private lateinit var _binding: VB
    val binding: VB get() = _binding

    lateinit var mViewModel: VM
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding()
        setContentView(_binding.root)
        mViewModel = initViewModel()
        // initObserve reads mViewModel, so it must run after initViewModel.
        initObserve()
        initView()
        initData()
    }

    open fun onRetry() {
    }

    @Suppress("UNCHECKED_CAST")
    private fun getViewBinding(): VB {
        // genericSuperclass is the direct superclass with its type arguments. An indirect
        // subclass, or one passing type variables, makes these casts fail.
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[0] as Class<VB>
        // This is the binding class's generated static inflate(LayoutInflater). The receiver is
        // null because the method is static.
        val method = clazz.getMethod("inflate", LayoutInflater::class.java)
        return method.invoke(null, layoutInflater) as VB
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        val type = javaClass.genericSuperclass as ParameterizedType
        val clazz = type.actualTypeArguments[1] as Class<VM>
        // The instance comes from the activity's provider, so the same view model survives a
        // configuration change.
        return ViewModelProviders.of(this).get(clazz)
    }

    /** A Smart view model's mShowDialog shows and hides the loading dialog too. */
    private fun initObserve() {
        (mViewModel as? SmartBaseViewModel)?.mShowDialog?.observe(this, Observer { show ->
            if (show == true) showLoadingDialog(null) else dismissLoadingDialog()
        })
        (mViewModel as? BaseViewModel)?.getShowDialog(this, Observer<DialogBean> { bean ->
            if (bean != null) {
                // A null bean is ignored, and a shown bean passes its text, which may be null.
                if (bean.isShow) showLoadingDialog(bean.msg) else dismissLoadingDialog()
            }
        })
        (mViewModel as? BaseViewModel)?.getError(this, Observer { o ->
            if (o != null) showMessage(o)
        })
        // These listeners are set only if multipleStatusView is already assigned at this point in
        // onCreate, which is before initView runs.
        multipleStatusView?.setOnClickListener {
            val status = multipleStatusView?.viewStatus
            // In the status view's numbering, 2 is empty data and 3 is error, so a tap retries
            // only in those two states.
            if (status == 3 || status == 2) onRetry()
        }
        multipleStatusView?.setOnRetryClickListener { onRetry() }
    }

    protected abstract fun showMessage(obj: Any)
}
