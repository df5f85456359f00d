package com.jh.live.tasks.dtos.results;

/** A report telephone of a store, as the supervision part reads it. */
public class TelListBean extends com.jh.supervisecom.entity.resp.TelListBean {
}
