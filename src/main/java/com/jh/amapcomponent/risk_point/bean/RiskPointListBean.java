package com.jh.amapcomponent.risk_point.bean;

public class RiskPointListBean {
    public static class ContentDTO {
        public static class PointListDTO {
        }
    }
}
