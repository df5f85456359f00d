/*
 * Declares an empty abstract RecyclerView adapter base that NativeAdAdapter extends.
 */
package com.jh.advertisement.adapter

import androidx.recyclerview.widget.RecyclerView

abstract class BaseNativeAdAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

}
