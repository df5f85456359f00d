/*
 * Holds a business's name, business status, two operation-type names, contact phone and names,
 * address and credit code, alongside the same Message, IsSuccess, Code, StatusCode and ResultCode
 * status fields that the other result types carry. Accessors read and write fields directly, with
 * no checks or conversions.
 */
package com.jh.einfo.settledIn.entity.res;

public class ResStoreSchemaInfo {

    private String name;
    /**
     * An Integer rather than an int, so it is null when unset, and unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer businessStatus;
    private String operOneName;
    private String operTwoName;
    private String linkTel;
    private String linkNames;
    private String address;
    private String creditCode;
    private String Message;
    /**
     * A Boolean wrapper, so it can be null; using isIsSuccess() directly in an if condition
     * unboxes it and throws NullPointerException when it was never set.
     */
    private Boolean IsSuccess;
    private String Code;
    private Object StatusCode;
    private Object ResultCode;

    /**
     * linkNames has a getter but no setter, so its value can only be assigned from inside this
     * class.
     */
    public String getLinkNames() {
        return linkNames;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getBusinessStatus() {
        return businessStatus;
    }

    public void setBusinessStatus(Integer businessStatus) {
        this.businessStatus = businessStatus;
    }

    public String getOperOneName() {
        return operOneName;
    }

    public void setOperOneName(String operOneName) {
        this.operOneName = operOneName;
    }

    public String getOperTwoName() {
        return operTwoName;
    }

    public void setOperTwoName(String operTwoName) {
        this.operTwoName = operTwoName;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public Boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(Boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public Object getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(Object StatusCode) {
        this.StatusCode = StatusCode;
    }

    public Object getResultCode() {
        return ResultCode;
    }

    public void setResultCode(Object ResultCode) {
        this.ResultCode = ResultCode;
    }
}
