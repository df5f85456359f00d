/*
 * Describes one function by its code and name, plus an Int image value.
 */
package com.jh.live.models

data class Ability(
    /**
     * 功能编码
     */
    var PageAbilityId: String,
    /**
     * 功能名称
     */
    var PageAbilityName: String,

    var img:Int


)
