/*
 * Request carrying one report id; with no serialized-name annotation, Gson would key it by the
 * field name reportId.
 */
package com.jh.governmentHotline.data

data class ProblemTypesReq(
        var reportId: String
)
