package com.jh.precisecontrolcom.reformmanger.net.request;

import com.jh.live.governance.net.ReqRecordReformCount;
import java.util.List;

/**
 * The reform count request: the live component's, with the area cascade codes and a search of demo store and role.
 */
public class ReqReformCount extends ReqRecordReformCount {
    private List<String> CascadeCodes;

    public void setCascadeCodes(List<String> cascadeCodes) {
        CascadeCodes = cascadeCodes;
    }

    public static class SearchBean extends ReqRecordReformCount.SearchBean {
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
