package com.jh.live.governance.net;

import java.util.List;

public class CoGovernanceGroupListRes {
    private List<Object> Content;

    public List<Object> getContent() {
        return Content;
    }
}
