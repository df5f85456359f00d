/*
 * Describes the equipment inspection response that Gson builds from JSON. Properties marked with
 * @SerializedName read the capitalised key given there, and the rest use their own names as keys.
 * The nested classes sort the counts into kitchen equipment figures and monthly license figures.
 */
package com.jh.live.governance.model

import com.google.gson.annotations.SerializedName

data class ResGetEquiptInspection(
    val Code: String?,
    @SerializedName("Content") val content: com.jh.live.governance.model.Content,
    val Data: Any,
    val Detail: Any,
    @SerializedName("IsSuccess") val isSuccess: Boolean,
    @SerializedName("Message") val message: String?
) {
    data class Content(
        val equipment_inspect_num: Int,
        val equipment_working_num: Int,
        val kitchen_equipment_inspect: KitchenEquipmentInspect,
        val license_condition_num_by_month: LicenseConditionNumByMonth,
        val store_num_by_month: Int
    ) {
        /**
         * Holds one integer count per kitchen equipment kind, matched by property name to the
         * snake_case JSON keys.
         */
        data class KitchenEquipmentInspect(
            val cold_storage_num: Int,
            val cooling_tower_num: Int,
            val disinfection_cabinet_num: Int,
            val electric_equipment_insurance_num: Int,
            val electric_equipment_num: Int,
            val fryer_num: Int,
            val grease_trap_num: Int,
            val kitchen_odor_num: Int,
            val refrigerator_num: Int,
            val stove_num: Int
        )

        data class LicenseConditionNumByMonth(
            val business_license_num: Int,
            val first_aid_certificate_num: Int,
            val health_certificate_num: Int,
            val report_num: Int
        )
    }
}
