package com.jh.live.governance.model

/**
 * Url is nullable and must be checked before it is used.
 */
class SpExportRes(
    var Url: String?
)
