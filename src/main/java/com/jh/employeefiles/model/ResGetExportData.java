/*
 * Holds the export file URL that Gson reads from the JSON key "Url".
 */
package com.jh.employeefiles.model;

import com.google.gson.annotations.SerializedName;

public class ResGetExportData {
    /**
     * 导出文件路径
     */
    @SerializedName("Url")
    public String url;//Url


}
