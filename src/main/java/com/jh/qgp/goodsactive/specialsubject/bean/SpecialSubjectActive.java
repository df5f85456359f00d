package com.jh.qgp.goodsactive.specialsubject.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An activity of a special subject: its theme, picture and some of its goods.
 */
public class SpecialSubjectActive implements Serializable {
    private String id;
    private String theme;
    private String propagatePic;
    private List<SpecialSubjectGoods> ssActivityCommodity;

    public String getId() {
        return id;
    }

    public String getTheme() {
        return theme;
    }

    public String getPropagatePic() {
        return propagatePic;
    }

    public List<SpecialSubjectGoods> getSsActivityCommodity() {
        return ssActivityCommodity;
    }
}
