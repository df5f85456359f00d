/*
 * Gson fills these five lists by matching JSON keys to field names.
 */
package com.jh.orgManage.bean

data class TrainInfoData(
    val model_As: List<ModelA>,
    val model_Bs: List<ModelB>,
    val model_Cs: List<ModelC>,
    val model_Ds: List<ModelD>,
    val model_Es: List<ModelE>
)
