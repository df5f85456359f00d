/*
 * Counts of stores and inspection times for equipment and licenses, along with qualified and
 * unqualified totals, all kept as nullable strings rather than numbers.
 */
package com.jh.live.governance.model

class SpNumCount(
    var equipment_store_count:String?,
    var equipment_inspect_store_count:String?,
    var equipment_inspect_times:String?,
    var license_img_store_count:String?,
    var license_inspect_store_count:String?,
    var license_inspect_times:String?,
    var inspect_times: String?,
    var qualified_times: String?,
    var unqualified_times: String?
)
