/*
 * Request for the form's options, built in one constructor call from levelId, simpleId and a
 * nested AreaInfo. There are no setters, so any change needs a new object.
 */
package com.jh.einfo.settledIn.net.req;

/**
 * 入驻表单可选项的请求：入口、简易入驻 id 与所在区域
 */
public class GetSimpleModuleListParam {
    private String levelId;
    private String simpleId;
    private AreaInfo areaInfo;

    public GetSimpleModuleListParam(String levelId, String simpleId, AreaInfo areaInfo) {
        this.levelId = levelId;
        this.simpleId = simpleId;
        this.areaInfo = areaInfo;
    }

    /**
     * Province, city and district codes, fixed at construction and not checked for null.
     */
    public static class AreaInfo {
        private String provinceCode;
        private String cityCode;
        private String districtCode;

        public AreaInfo(String provinceCode, String cityCode, String districtCode) {
            this.provinceCode = provinceCode;
            this.cityCode = cityCode;
            this.districtCode = districtCode;
        }
    }
}
