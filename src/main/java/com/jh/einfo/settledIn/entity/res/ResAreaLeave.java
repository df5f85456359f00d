/*
 * Response for a lower area level: a success flag, a message and the AreaLevel entries in Content,
 * all read through getters only.
 */
package com.jh.einfo.settledIn.entity.res;

import com.jh.einfo.settledIn.entity.AreaLevel;
import java.util.List;

public class ResAreaLeave {
    private boolean IsSuccess;
    private String Message;
    private List<AreaLevel> Content;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public List<AreaLevel> getContent() {
        return Content;
    }
}
