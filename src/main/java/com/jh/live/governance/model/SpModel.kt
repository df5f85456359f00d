/*
 * Pairs a list of SpNumCount totals in r0 with a list of SpStoreData rows in r1.
 */
package com.jh.live.governance.model

class SpModel(
    var r0:List<SpNumCount>,
    var r1:List<SpStoreData>
)
