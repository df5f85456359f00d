/*
 * Describes one device record together with the outcome of the request that produced it. It holds
 * identifiers and network addresses, type codes, a device name and password, online state, three
 * play-address fields, and an issuccess/message pair.
 */
package com.jh.live.tasks.dtos.results;

public class ResGetSerialInventory {
    /**
     * Most fields use lowercase names, but the three play fields and ProductorCode are
     * capitalized, so a name-matching deserializer needs keys with exactly that casing.
     */
    private String uid;
    private String devId;
    /**
     * equtype and iotEqutype are primitive ints, so they read 0 when unset; nothing here maps the
     * numbers to meanings.
     */
    private int equtype;
    private String serial;
    private String ppId;
    private String mac;
    private String jhmac;
    private String channel;
    private String apply;
    private String equmodel;
    private String gbid;
    private String domain;
    private String devname;
    private String devpwd;
    private String centerControlType;
    private String id;
    /**
     * issuccess and message sit beside the device fields in the same object, so a caller reads the
     * outcome and the data from one instance; issuccess is false if it was never set.
     */
    private boolean issuccess;
    private String message;
    private int iotEqutype;
    private String subTime;
    /**
     * online and subTime are strings rather than a boolean and a date, so callers compare or parse
     * their text themselves.
     */
    private String online;
    /**
     * The three play fields are typed Object and hold whatever value type the deserializer
     * produces, so a caller needs an instanceof check before treating one as a String.
     */
    private Object PlayFlvUrl;
    private Object PlayHlsUrl;
    private Object PlayRtmpUrl;
    private String ProductorCode;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIssuccess() {
        return issuccess;
    }

    public void setIssuccess(boolean issuccess) {
        this.issuccess = issuccess;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getEqutype() {
        return equtype;
    }

    public void setEqutype(int equtype) {
        this.equtype = equtype;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPpId() {
        return ppId;
    }

    public void setPpId(String ppId) {
        this.ppId = ppId;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getJhmac() {
        return jhmac;
    }

    public void setJhmac(String jhmac) {
        this.jhmac = jhmac;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getApply() {
        return apply;
    }

    public void setApply(String apply) {
        this.apply = apply;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEqumodel() {
        return equmodel;
    }

    public void setEqumodel(String equmodel) {
        this.equmodel = equmodel;
    }

    public String getGbid() {
        return gbid;
    }

    public void setGbid(String gbid) {
        this.gbid = gbid;
    }

    public String getDevname() {
        return devname;
    }

    public void setDevname(String devname) {
        this.devname = devname;
    }

    public String getDevpwd() {
        return devpwd;
    }

    public void setDevpwd(String devpwd) {
        this.devpwd = devpwd;
    }

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public String getSubTime() {
        return subTime;
    }

    public void setSubTime(String subTime) {
        this.subTime = subTime;
    }

    public int getIotEqutype() {
        return iotEqutype;
    }

    public void setIotEqutype(int iotEqutype) {
        this.iotEqutype = iotEqutype;
    }

    public String getCenterControlType() {
        return centerControlType;
    }

    public void setCenterControlType(String centerControlType) {
        this.centerControlType = centerControlType;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public Object getPlayFlvUrl() {
        return PlayFlvUrl;
    }

    public void setPlayFlvUrl(Object PlayFlvUrl) {
        this.PlayFlvUrl = PlayFlvUrl;
    }

    public Object getPlayHlsUrl() {
        return PlayHlsUrl;
    }

    public void setPlayHlsUrl(Object PlayHlsUrl) {
        this.PlayHlsUrl = PlayHlsUrl;
    }

    public Object getPlayRtmpUrl() {
        return PlayRtmpUrl;
    }

    public void setPlayRtmpUrl(Object PlayRtmpUrl) {
        this.PlayRtmpUrl = PlayRtmpUrl;
    }

    public String getProductorCode() {
        return ProductorCode;
    }
    /**
     * This setter and getProductorCode make the bean property productorCode, even though the field
     * itself is capitalized.
     */
    public void setProductorCode(String productorCode) {
        this.ProductorCode = productorCode;
    }
}
