/*
 * Holds one labelled entry: a name string, a content string and a boolean isShowCopy. All three
 * are set through the constructor and can be changed afterwards by the setters.
 */
package com.jh.ordermeal.responses;

public class OrderDetailsItemBean {
    private String showName;
    private String showContent;
    private boolean isShowCopy;


    public OrderDetailsItemBean(String showName, String showContent, boolean isShowCopy) {
        this.showName = showName;
        this.showContent = showContent;
        this.isShowCopy = isShowCopy;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowContent() {
        return showContent;
    }

    public void setShowContent(String showContent) {
        this.showContent = showContent;
    }

    public boolean isShowCopy() {
        return isShowCopy;
    }

    /**
     * The parameter is named showCopy while the field is isShowCopy, so the assignment needs no
     * this prefix.
     */
    public void setShowCopy(boolean showCopy) {
        isShowCopy = showCopy;
    }
}
