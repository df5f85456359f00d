package com.jh.live.governance.model

import android.app.Application
import com.jh.current.lifecycle.BaseViewModel

/**
 * 档案改造 管理
 */
class RecordReformManagerModel(application: Application) : BaseViewModel(application) {
}
