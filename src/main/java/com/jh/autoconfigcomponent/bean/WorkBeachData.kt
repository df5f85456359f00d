package com.jh.autoconfigcomponent.bean

import java.io.Serializable

/**
 * One workbench the user may switch to: its title and the roles it stands for.
 */
data class WorkBeachData(
    val title: String?,
    val roleList: List<String>
) : Serializable
