package com.jh.basic

import androidx.viewbinding.ViewBinding

/**
 * A SmartBaseKtFragment that loads its data (loadData) the first time it shows.
 */
abstract class LazyBaseKtFragment<VB : ViewBinding, VM : SmartBaseViewModel> : SmartBaseKtFragment<VB, VM>() {

    abstract override fun loadData()
}
