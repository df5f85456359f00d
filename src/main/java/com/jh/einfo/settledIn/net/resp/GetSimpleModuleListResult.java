/*
 * Response listing which form items to show in ModuleList and which certificates can be recognised
 * in OcrList. Both are string lists that stay null if unset.
 */
package com.jh.einfo.settledIn.net.resp;

import java.util.List;

/**
 * 入驻表单的可选项与可识别的证照
 */
public class GetSimpleModuleListResult {
    private boolean IsSuccess;
    private List<String> ModuleList;
    private List<String> OcrList;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public List<String> getModuleList() {
        return ModuleList;
    }

    public List<String> getOcrList() {
        return OcrList;
    }
}
