/*
 * Inflates the ViewBinding named by the first type argument of its direct superclass and returns
 * its root as the fragment's view.
 */
package com.jh.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A Smart fragment on the ViewBinding of its first type argument; see LazyAbstractBaseKtFragment.
 */
abstract class SmartBaseKtFragment<VB : ViewBinding, VM : SmartBaseViewModel> : LazyAbstractBaseKtFragment<VM>() {

    /**
     * Assigned in onCreateView, before onViewCreated runs initView.
     */
    lateinit var binding: VB
        private set

    @Suppress("UNCHECKED_CAST")
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<VB>
        // Uses the three-argument static inflate with attach false: the fragment manager adds the
        // returned root to the container itself.
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType).invoke(null, inflater, container, false) as VB
        return binding.root
    }
}
