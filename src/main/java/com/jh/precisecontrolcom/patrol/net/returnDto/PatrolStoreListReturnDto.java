/*
 * Maps one page of the patrol store list answer: a success flag, a message, and the stores, each
 * with id, name, address and status. The fields have no setters, so reflection-based mapping must
 * fill them; if the answer has no Data, it is null rather than empty.
 */
package com.jh.precisecontrolcom.patrol.net.returnDto;

import java.util.List;

/**
 * A page of the patrol store list.
 */
public class PatrolStoreListReturnDto {
    private boolean IsSuccess;
    private String Message;
    private List<RestStoreList> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<RestStoreList> getData() {
        return Data;
    }

    /**
     * One store row. StoreStatus is kept as text and is not parsed here.
     */
    public static class RestStoreList {
        private String Id;
        private String Name;
        private String Address;
        private String StoreStatus;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public String getAddress() {
            return Address;
        }

        public String getStoreStatus() {
            return StoreStatus;
        }
    }
}
