/*
 * Returns a new, empty ArrayList of strings on every invoke call.
 */
package com.jh.governmentHotline.activity

import kotlin.jvm.functions.Function0

internal object StringListFactory: Function0<ArrayList<String>>{
    override fun invoke(): ArrayList<String> {
        return java.util.ArrayList<String>()
    }

}
