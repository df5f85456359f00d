/*
 * Store summary row in which every field, including both times counts, is a nullable string.
 */
package com.jh.live.governance.model

class SpStoreData(
    var store_id: String?,
    var store_name: String?,
    var qualified_times: String?,
    var unqualified_times: String?,
    var operate_name: String?,
    var business_status_name: String?,
    var store_address: String?
)
