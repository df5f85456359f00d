/*
 * Carries one device row with fields in the server's capitalised naming. The two transient fields
 * are skipped by Java serialization, so they come back as 0 and null whenever the object is
 * serialized and read back.
 */
package com.jh.device.model;

import java.io.Serializable;

/**
 * A device of the store's device list; loadTimes and choiceDate are the list's own state: how
 * often the row loaded, and the day ("yyyyMMdd") the row is shown for.
 */
public class DeviceNew implements Serializable {
    private String Id;
    private String Name;
    private String SN;
    private String LegendName;
    private String Place;
    /**
     * Plain int, 0 when never set.
     */
    private int State;
    /**
     * Transient, so it is not part of the serialized form; it starts at 0 for each new or
     * deserialized object.
     */
    private transient int loadTimes;
    /**
     * Null until the list sets it; like loadTimes, it does not survive serialization.
     */
    private transient String choiceDate;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public String getSN() {
        return SN;
    }

    public void setSN(String sN) {
        this.SN = sN;
    }

    public String getLegendName() {
        return LegendName;
    }

    public void setLegendName(String legendName) {
        this.LegendName = legendName;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String place) {
        this.Place = place;
    }

    public int getState() {
        return State;
    }

    public void setState(int state) {
        this.State = state;
    }

    public int getLoadTimes() {
        return loadTimes;
    }

    public void setLoadTimes(int loadTimes) {
        this.loadTimes = loadTimes;
    }

    public String getChoiceDate() {
        return choiceDate;
    }

    public void setChoiceDate(String choiceDate) {
        this.choiceDate = choiceDate;
    }
}
