/*
 * Generic fragment base that builds its view binding and view model by reflection from its own
 * type arguments, then wires shared UI reactions. onCreateView inflates the binding. onViewCreated
 * then obtains the view model, registers observers, and calls initView and initData in that order,
 * so all three steps can use both binding and mViewModel. Dialog values show or hide a loading
 * dialog, non-null messages go to showMessage, and status-view clicks route to onRetry.
 */
package com.jh.current.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.jh.current.bean.DialogBean
import com.jh.current.interface_.BaseInit
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.view.MultipleStatusCustomerView
import java.lang.reflect.ParameterizedType

abstract class BaseKtFragment<VB : ViewBinding, VM : BaseViewModel> : BaseNormalKtFragment(),
    BaseInit {
    protected var multipleStatusView: MultipleStatusCustomerView? = null

    private lateinit var _binding: VB
    val binding: VB get() = _binding

    lateinit var mViewModel: VM
        protected set


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = getViewBinding()
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = initViewModel()
        initObserve()
        initView()
        initData()
    }

    /**
     * Default does nothing; subclasses override it to reload when the status view asks for a
     * retry.
     */
    open fun onRetry() {
    }


    /**
     * 反射调用ViewBinding的inflate方法创建布局
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewBinding(): VB {
        val type = javaClass.genericSuperclass
        // Index 0 is VB only when the concrete class directly extends BaseKtFragment with concrete
        // arguments. For example, DownLoadingFragment yields FragmentDownloadingFileBinding here.
        val clazz = (type as ParameterizedType).actualTypeArguments[0] as Class<VB>
        try {
            // Looks up the static inflate(LayoutInflater) method on the binding class, which is
            // why invoke is given a null receiver.
            val method = clazz.getMethod("inflate", LayoutInflater::class.java)
            _binding = method.invoke(null, layoutInflater) as VB
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return _binding
    }

    /**
     * 初始化vm
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel(): VM {
        val type = javaClass.genericSuperclass
        // Index 1 is VM, for example FileDownLoadModel; ViewModelProviders.of(this) scopes it to
        // this fragment.
        val clazz = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        try {
            mViewModel = ViewModelProviders.of(this).get(clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mViewModel
    }

    /**
     * 注册vm的弹窗、错误信息观察者及状态视图的重试点击
     */
    private fun initObserve() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not stack duplicates.
        mViewModel.getShowDialog(viewLifecycleOwner, object : Observer<DialogBean> {
            override fun onChanged(bean: DialogBean?) {
                if (null != bean) {
                    if (bean.isShow) {
                        showLoadingDialog(bean.msg)
                    } else {
                        dismissLoadingDialog()
                    }
                }
            }

        })
        mViewModel.getError(viewLifecycleOwner, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                o?.let {
                    showMessage(it)
                }
            }

        })
        // Listeners attach only if multipleStatusView is already assigned when initObserve runs,
        // which is before initView. A click triggers a retry only when viewStatus is 2 or 3.
        multipleStatusView?.setOnClickListener {
            if (multipleStatusView?.viewStatus == 3 || multipleStatusView?.viewStatus == 2) {
                onRetry()
            }
        }
        multipleStatusView?.setOnRetryClickListener {
            onRetry()
        }
    }

    abstract protected fun showMessage(obj: Any)

}
