/*
 * Returns the current screen width in pixels from the context's display metrics.
 */
package com.jh.advertisement.util

import android.content.Context

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
