/*
 * Parameter object for a store business status change. It records the store, the acting user with
 * role and contact details, the state before and after, an expiry and a remark.
 * StoreBusinessStatusReq wraps one instance as requestDTO, which gives the nested request body its
 * shape. The outer class exposes only setters, and ChangeBeforeState and isGRole can be set only
 * through the full constructor.
 */
package com.jh.einfo.settledIn.net.req;

public class StoreBusinessChangeStatusParam {
    private String StoreId;
    private String UserId;
    private int ChangeBeforeState;
    private int State;
    private String Expire;
    private String Remark;
    private String UserName;
    private String UserPhone;
    private String UserRole;
    
    private int isGRole;
    
    public void setStoreId(String StoreId) {
        this.StoreId = StoreId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
    public void setState(int State) {
        this.State = State;
    }
    public void setExpire(String Expire) {
        this.Expire = Expire;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }
    public void setUserRole(String UserRole) {
        this.UserRole = UserRole;
    }
    /**
     * The no-arg constructor leaves the int fields at 0 and every String null; callers then fill
     * fields through the setters.
     */
    public StoreBusinessChangeStatusParam(){

    }
    /**
     * Argument order differs from field order: remark comes after userRole and before isGRole.
     * Swapping String arguments by position still compiles without error.
     */
    public StoreBusinessChangeStatusParam(String storeId, String userId, int changeBeforeState,
                                          int state, String expire, String userName,
                                          String userPhone, String userRole, String remark,int isGRole) {
        super();
        StoreId = storeId;
        UserId = userId;
        ChangeBeforeState = changeBeforeState;
        State = state;
        Expire = expire;
        UserName = userName;
        UserPhone = userPhone;
        UserRole = userRole;
        Remark = remark;
        this.isGRole = isGRole;
    }

    public static class StoreBusinessStatusReq{
        private StoreBusinessChangeStatusParam requestDTO;

        public StoreBusinessChangeStatusParam getRequestDTO() {
            return requestDTO;
        }

        public void setRequestDTO(StoreBusinessChangeStatusParam requestDTO) {
            this.requestDTO = requestDTO;
        }
    }
}
