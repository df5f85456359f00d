package com.jh.live.tasks.dtos.results;

/**
 * The stores the user has applied to settle in, under the name the live screens import.
 */
public class ResBusinessReplyLists extends com.jh.einfo.settledIn.net.resp.ResBusinessReplyLists {
}
