/*
 * Shows a playback help dialog whose two text buttons each open a help page in the app's web view
 * component. onCreate inflates the layout and makes this dialog the click listener of both
 * buttons. onClick chooses the URL by view id, then resolves the IStartJHWebViewActivity
 * implementation through ImplerControl. It starts that implementation with the context the dialog
 * was built with.
 */
package com.jh.live.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jh.component.getImpl.ImplerControl
import com.jh.webviewinterface.dto.JHWebViewData
import com.jh.webviewinterface.interfaces.IStartJHWebViewActivity
import com.jh.webviewinterface.jhwebviewconstants.JHWebviewConstants
import com.pelmedor.commonlib.livecom.R

class PlaybackHintDialog constructor(context: Context):Dialog(context, R.style.commonDialogStyle), View.OnClickListener {
    /**
     * Kept so onClick can launch the web view from the constructor's context.
     */
    val mContext = context
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_playback_dialog)
        initView()
        initData()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_check_playback).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_seach_playback).setOnClickListener(this)
    }

    private fun initData() {

    }

    override fun onClick(v: View?) {
        // A click from any other view, or a null view, matches no branch and does nothing.
        when (v?.id) {
            R.id.tv_check_playback -> {
                val data = JHWebViewData()
                data.setUrl("http://docs.example/help/LocalInstructions.html")
                // The cast throws if getImpl returns null or an object of another type.
                var impl = ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                impl.startJHWebViewActivity(mContext, data, false)
            }
            R.id.tv_seach_playback -> {
                val data = JHWebViewData()
                data.setUrl("http://docs.example/help/LongRangeView.html")
                var impl = ImplerControl.getInstance().getImpl(JHWebviewConstants.COMPONENTNAME, "IStartJHWebViewActivity", null) as IStartJHWebViewActivity
                impl.startJHWebViewActivity(mContext, data, false)
            }

        }
    }
}
