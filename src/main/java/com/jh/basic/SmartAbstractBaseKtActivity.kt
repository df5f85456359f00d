/*
 * Sets the screen's content, takes its view model from the last type argument of its direct
 * superclass, and ties mViewModel.mShowDialog to the loading dialog. initView and initData run
 * after both are ready. Subclasses change only how the content is set, through setContentLayout.
 */
package com.jh.basic

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jh.current.interface_.BaseInit
import com.jh.current.ui.BaseNormalKtActivity
import java.lang.reflect.ParameterizedType

/**
 * A Smart screen on the layout of getLayoutId and the view model of its last type argument, whose
 * mShowDialog shows and hides the loading dialog.
 */
abstract class SmartAbstractBaseKtActivity<VM : SmartBaseViewModel> : BaseNormalKtActivity(), BaseInit {

    lateinit var mViewModel: VM
        protected set

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content comes first, so initView finds its views.
        setContentLayout()
        // The screen's class must directly extend a generic base with its type arguments written
        // out; otherwise genericSuperclass is no ParameterizedType. For X :
        // SmartBaseKtActivity<XBinding, XViewModel>, last() gives XViewModel.
        val type = javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProviders.of(this).get(type.actualTypeArguments.last() as Class<VM>)
        // Only true shows the dialog; false or null hides it.
        mViewModel.mShowDialog.observe(this, Observer { show ->
            if (show == true) showProgress() else hideProgress()
        })
        initView()
        initData()
    }

    protected open fun setContentLayout() {
        setContentView(getLayoutId())
    }

    fun showProgress() {
        showLoadingDialog(null)
    }

    fun hideProgress() {
        dismissLoadingDialog()
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    protected abstract fun showMessage(obj: Any)
}
