/*
 * Business-type response in two shapes: a list of first-level types, each with its second-level
 * children, or a single BaseInfo for second-level queries. Callers read whichever part matches the
 * query they made.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 业态：一级业态与其二级业态，二级查询时为 baseInfo
 */
public class StoreBaseInfoOprateRes {
    private boolean IsSuccess;
    private String Message;
    private List<OperateTypes> OperateTypes;
    private StoreBaseInfoOprateResBase BaseInfo;

    /**
     * The getter is named getIsSuccess here, not isIsSuccess as in the sibling responses.
     */
    public boolean getIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<OperateTypes> getOperateTypes() {
        return OperateTypes;
    }

    public StoreBaseInfoOprateResBase getBaseInfo() {
        return BaseInfo;
    }

    /**
     * A first-level business type; its second-level types nest inside it.
     */
    public static class OperateTypes {
        private String Id;
        private String Name;
        private List<TwoLevelOperateTypes> TwoLevelOperateTypes;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        public List<TwoLevelOperateTypes> getTwoLevelOperateTypes() {
            return TwoLevelOperateTypes;
        }

        /**
         * A second-level business type, holding only an id and a name.
         */
        public static class TwoLevelOperateTypes {
            private String Id;
            private String Name;

            public String getId() {
                return Id;
            }

            public String getName() {
                return Name;
            }
        }
    }
}
