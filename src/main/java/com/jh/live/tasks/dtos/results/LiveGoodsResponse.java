package com.jh.live.tasks.dtos.results;

import java.util.List;

/** One page of a shop's window goods (api/v1/Shops/{shop}/WindowCommodities) and their total. */
public class LiveGoodsResponse {
    private int Total;
    private List<LiveGoodsBean> Items;

    public int getTotal() {
        return Total;
    }

    public List<LiveGoodsBean> getItems() {
        return Items;
    }
}
