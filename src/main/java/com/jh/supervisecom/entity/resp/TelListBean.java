package com.jh.supervisecom.entity.resp;

/**
 * A phone number of the store: type "1" a supervisor, "2" the business's manager.
 */
public class TelListBean {
    private String tel;
    private String type;

    public String getTel() {
        return tel;
    }

    public String getType() {
        return type;
    }
}
