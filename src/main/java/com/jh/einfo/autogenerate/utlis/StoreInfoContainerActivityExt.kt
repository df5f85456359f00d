/*
 * Launches StoreInfoContainerActivity for a result, packing the store, step, module and level
 * identifiers into Intent extras under fixed string keys that StoreInfoModel.getIntentData reads
 * back. The two overloads share every argument but the last: one adds an int "appBusinessType",
 * the other a boolean "isRead". An extra that the chosen overload leaves out is read on the
 * receiving side as its default, which is -1 for appBusinessType and false for isRead.
 */
package com.jh.einfo.autogenerate.utlis

import android.app.Activity
import android.content.Intent
import com.jh.einfo.autogenerate.activities.StoreInfoContainerActivity

class StoreInfoContainerActivityExt {
    companion object {

        /**
         * The result comes back to the caller's onActivityResult with requestCode; no "isRead"
         * extra is written here, so the screen opens with isRead false.
         */
        fun startActivity(
            context: Activity,
            storeId: String,
            stepCode: String,
            storeType: Int,
            isOneLevel: Int,
            moduleId: String,
            moduleName: String,
            stepId: String,
            levelId: String,
            cooperlayOutId: String,
            requestCode: Int,
            appBusinessType: Int
        ) {
            val intent = Intent(context, StoreInfoContainerActivity::class.java)
            intent.putExtra("stepCode", stepCode)
            intent.putExtra("isOneLevel", isOneLevel)
            intent.putExtra("storeType", storeType)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("moduleName", moduleName)
            intent.putExtra("stepId", stepId)
            intent.putExtra("storeId", storeId)
            intent.putExtra("levelId", levelId)
            intent.putExtra("cooperlayOutId", cooperlayOutId)
            intent.putExtra("appBusinessType", appBusinessType)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * No "appBusinessType" extra is written here, so getIntentData sets it to -1.
         */
        fun startActivity(
            context: Activity,
            storeId: String,
            stepCode: String,
            storeType: Int,
            isOneLevel: Int,
            moduleId: String,
            moduleName: String,
            stepId: String,
            levelId: String,
            cooperlayOutId: String,
            requestCode: Int,
            isRead: Boolean
        ) {
            val intent = Intent(context, StoreInfoContainerActivity::class.java)
            intent.putExtra("stepCode", stepCode)
            intent.putExtra("isOneLevel", isOneLevel)
            intent.putExtra("storeType", storeType)
            intent.putExtra("moduleId", moduleId)
            intent.putExtra("moduleName", moduleName)
            intent.putExtra("stepId", stepId)
            intent.putExtra("storeId", storeId)
            intent.putExtra("levelId", levelId)
            intent.putExtra("cooperlayOutId", cooperlayOutId)
            intent.putExtra("isRead", isRead)
            context.startActivityForResult(intent, requestCode)
        }
    }
}
