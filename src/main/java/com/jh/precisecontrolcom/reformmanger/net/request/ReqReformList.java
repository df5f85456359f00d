package com.jh.precisecontrolcom.reformmanger.net.request;

import com.jh.live.governance.net.ReqRecordReformList;
import java.util.List;

/**
 * The reform list request: the live component's, with a search of demo store, role and area cascade codes.
 */
public class ReqReformList extends ReqRecordReformList {
    public static class SearchBean extends ReqRecordReformList.SearchBean {
        private String DemoStoreId;
        private String RoleBusinessId;
        private List<String> CascadeCodes;

        public void setDemoStoreId(String demoStoreId) {
            DemoStoreId = demoStoreId;
        }

        public void setRoleBusinessId(String roleBusinessId) {
            RoleBusinessId = roleBusinessId;
        }

        public void setCascadeCodes(List<String> cascadeCodes) {
            CascadeCodes = cascadeCodes;
        }
    }
}
