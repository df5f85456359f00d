package com.jh.einfo.autogenerate.viewmodel

import android.app.Application
import com.jh.current.lifecycle.BaseViewModel

/**
 * 门店类型选择页的 ViewModel，选择只在页面内进行
 */
class StoreTypeViewModel(application: Application) : BaseViewModel(application)
