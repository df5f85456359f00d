/*
 * Builds a dialog pinned to the top of the window that shows a permission name and its
 * description, taken from a Builder. If the context is a LifecycleOwner, the dialog registers
 * itself as that owner's observer and dismisses itself when the owner is destroyed. Callers make a
 * Builder with both strings, may replace them through the chained setters, then call
 * build(context) and show the result.
 */
package com.jh.amapcomponent.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.pelmedor.commonlib.amapcomponent.R

class PermissionDescriptionDialog private constructor(context: Context, builder: Builder) :
        BaseDialog(context), LifecycleObserver {

    init {
        init(context, builder)
    }

    /**
     * Fills the layout's two text views from the builder before setView installs it; safe calls on
     * window mean gravity and animation are simply skipped when no window exists.
     */
    private fun init(context: Context, builder: Builder) {


        val fl = LayoutInflater.from(context).inflate(
                R.layout.layout_tips, null)
        val tvPermission: TextView = fl.findViewById(R.id.tvPermission)
        val tvPermissionDescription: TextView = fl.findViewById(R.id.tvPermissionDescription)
        tvPermission.text = builder.permission
        tvPermissionDescription.text = builder.description
        setView(fl)
        window?.setGravity(Gravity.TOP)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        window?.attributes?.windowAnimations = R.style.PauseDialogAnimation
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun lifeOnDestroy() {
        if (isShowing) {
            dismiss()
        }
    }

    class Builder(var permission: String, var description: String) {
        fun setPermission(pPermission: String): Builder {
            permission = pPermission
            return this
        }

        fun setDescription(pDescription: String): Builder {
            description = pDescription
            return this
        }

        fun build(context: Context): PermissionDescriptionDialog {
            return PermissionDescriptionDialog(context, this)
        }
    }
}
