/*
 * Export response that holds the single Url JSON value in a nullable url property.
 */
package com.jh.live.governance.model

import com.google.gson.annotations.SerializedName

class SpExportRes(
    @SerializedName("Url") var url: String?
)
