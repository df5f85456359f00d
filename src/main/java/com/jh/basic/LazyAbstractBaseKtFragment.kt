package com.jh.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jh.current.interface_.BaseInit
import com.jh.current.ui.BaseNormalKtFragment
import java.lang.reflect.ParameterizedType

/**
 * A Smart fragment on the layout of getLayoutId and the view model of its last type argument
 * (whose mShowDialog shows and hides the loading dialog); loadData runs the first time it shows.
 */
abstract class LazyAbstractBaseKtFragment<VM : SmartBaseViewModel> : BaseNormalKtFragment(), BaseInit {

    lateinit var mViewModel: VM
        protected set

    private var loaded = false

    /** The fragment's root view. */
    lateinit var bindView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        bindView = createContentView(inflater, container)
        return bindView
    }

    protected open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        mViewModel = ViewModelProviders.of(this).get(type.actualTypeArguments.last() as Class<VM>)
        mViewModel.mShowDialog.observe(viewLifecycleOwner, Observer { show ->
            if (show == true) showProgress() else hideProgress()
        })
        initView()
        initData()
    }

    override fun onResume() {
        super.onResume()
        loadOnFirstShow()
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) loadOnFirstShow()
    }

    @Suppress("DEPRECATION")
    private fun loadOnFirstShow() {
        if (!loaded && userVisibleHint) {
            loaded = true
            loadData()
        }
    }

    /**
     * Runs the first time the fragment shows; lazily loading fragments load their data here.
     */
    open fun loadData() {
    }

    fun showProgress() {
        showLoadingDialog(null)
    }

    fun hideProgress() {
        dismissLoadingDialog()
    }

    fun showToast(msg: String?) {
        if (!msg.isNullOrEmpty()) {
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
    }

    abstract fun showMessage(obj: Any)
}
