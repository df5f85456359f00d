/*
 * Inflates the ViewBinding named by the first type argument of its direct superclass and sets its
 * root as the screen's content.
 */
package com.jh.basic

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A Smart screen on the ViewBinding of its first type argument; see SmartAbstractBaseKtActivity.
 */
abstract class SmartBaseKtActivity<VB : ViewBinding, VM : SmartBaseViewModel> : SmartAbstractBaseKtActivity<VM>() {

    /**
     * Assigned during onCreate, before initView runs.
     */
    lateinit var binding: VB
        private set

    @Suppress("UNCHECKED_CAST")
    override fun setContentLayout() {
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // Calls the binding class's static inflate(LayoutInflater), hence the null receiver.
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }

    /**
     * Makes showMessage public for subclasses.
     */
    public abstract override fun showMessage(obj: Any)
}
