package com.jh.device.model;

import java.io.Serializable;

/**
 * A device type as the type list shows it: its id and the name of its legend.
 */
public class Device implements Serializable {
    private String Id;
    private String LegendId;
    private String LegendName;

    public Device() {
    }

    public Device(String id, String legendId, String legendName) {
        this.Id = id;
        this.LegendId = legendId;
        this.LegendName = legendName;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getLegendId() {
        return LegendId;
    }

    public void setLegendId(String legendId) {
        this.LegendId = legendId;
    }

    public String getLegendName() {
        return LegendName;
    }

    public void setLegendName(String legendName) {
        this.LegendName = legendName;
    }
}
