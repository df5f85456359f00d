package com.jh.amapcomponent.risk_point.bean;

public class RiskPointLastPatrolResponse {
    public static class ContentBean {
        public static class BindUsersBean {
        }
        public static class LastRecordBean {
        }
        public static class RuleTimesBean {
        }
    }
}
