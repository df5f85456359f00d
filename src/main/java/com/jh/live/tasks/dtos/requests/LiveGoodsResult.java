package com.jh.live.tasks.dtos.requests;

/** The shop window goods request: its values go in the address (page, app, store, role). */
public class LiveGoodsResult {
}
