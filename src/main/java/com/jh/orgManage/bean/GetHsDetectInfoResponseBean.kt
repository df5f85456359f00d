package com.jh.orgManage.bean

/**
 * A user's latest detection; content is null when there is none.
 */
class GetHsDetectInfoResponseBean(val content: Content?) {
    class Content(val btime: String = "", val imgurl: String = "", val detectId: String = "")
}
