package com.jh.qgp.goodsactive.dto;

import java.io.Serializable;

/**
 * A tag of a special-subject activity: one tab of its goods; an empty id stands for all goods.
 */
public class ActiveListResult_tags implements Serializable {
    private String id;
    private String name;

    public ActiveListResult_tags(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
