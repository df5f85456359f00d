package com.jh.publicintelligentsupersion.model;

/**
 * One choice of a picker: its id and the text it shows (for a date, "yyyy-MM-dd").
 */
public class DataString {
    public String Id;
    public String Str;

    public DataString() {
    }

    public DataString(String id, String str) {
        this.Id = id;
        this.Str = str;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getStr() {
        return Str;
    }

    public void setStr(String str) {
        this.Str = str;
    }

    @Override
    public String toString() {
        return Str;
    }
}
