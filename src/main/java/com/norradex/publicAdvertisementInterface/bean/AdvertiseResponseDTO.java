/*
 * Holds one ad as the ad service's answer describes it. It is mostly read-only through getters,
 * with setters only for the reward state and the second text and its style, so a caller can change
 * those after the answer has been read. Every unset field keeps its Java default: strings null,
 * numbers 0, booleans false, and the style model null. The outer class and its nested style bean
 * are both Serializable, so the whole ad, style included, can go through Java serialization.
 */
package com.norradex.publicAdvertisementInterface.bean;

import java.io.Serializable;

/**
 * One ad, as the ad service answers it.
 */
public class AdvertiseResponseDTO implements Serializable {
    private String ADId;
    private String Name;
    private String Title;
    private String Content;
    private String ImageUrl;
    private String ADVideo;
    private String ADIcon;
    private String URL;
    private String AdPageCode;
    private String AdPosition;
    /** the column (product type) the ad belongs to, as text */
    private String AdProductType;
    private String ShareId;
    /** 0 the platform's own ad, 1 a third party's */
    private int PlatformType;
    /** the third party that serves the ad */
    private int ChannelMerchant;
    private int PopularizingType;
    /** 2 a full picture with a button */
    private int DisplayType;
    /** seconds */
    private int DisplayDuration;
    private boolean IsPublicAd;
    private boolean IsCloseAd;
    private String RichContentName;
    private String Subheading;
    private String ButtonDesc;
    private String ButtonGrayDesc;
    /** whether the ad's reward can still be taken */
    private boolean CanReceiveState;
    /** the second picture, over the ad */
    private String DisplayADImage2;
    /** the second text, over the ad */
    private String DisplayContent2;
    /**
     * Null when the answer carries no style, so a reader must check it before reading colour, size
     * or bold.
     */
    private DisplayContent2StyleModelBean DisplayContent2StyleModel;

    public String getADId() {
        return ADId;
    }

    public String getName() {
        return Name;
    }

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getADVideo() {
        return ADVideo;
    }

    public String getADIcon() {
        return ADIcon;
    }

    public String getURL() {
        // Returns the same field as getUrl below, so the two getters can never disagree.
        return URL;
    }

    /**
     * The same address as getURL().
     */
    public String getUrl() {
        return URL;
    }

    public String getAdPageCode() {
        return AdPageCode;
    }

    public String getAdPosition() {
        return AdPosition;
    }

    public String getAdProductType() {
        return AdProductType;
    }

    public String getShareId() {
        return ShareId;
    }

    public int getPlatformType() {
        return PlatformType;
    }

    public int getChannelMerchant() {
        return ChannelMerchant;
    }

    public int getPopularizingType() {
        return PopularizingType;
    }

    public int getDisplayType() {
        return DisplayType;
    }

    public int getDisplayDuration() {
        return DisplayDuration;
    }

    /**
     * Reads IsPublicAd under a getter with a doubled "is" prefix, whereas isCloseAd below drops
     * the prefix for IsCloseAd.
     */
    public boolean isIsPublicAd() {
        return IsPublicAd;
    }

    public boolean isCloseAd() {
        return IsCloseAd;
    }

    public String getRichContentName() {
        return RichContentName;
    }

    public String getSubheading() {
        return Subheading;
    }

    public String getButtonDesc() {
        return ButtonDesc;
    }

    public String getButtonGrayDesc() {
        return ButtonGrayDesc;
    }

    public boolean isCanReceiveState() {
        return CanReceiveState;
    }

    /**
     * Changes the reward state in place, so every later isCanReceiveState call on this same object
     * sees the new value.
     */
    public void setCanReceiveState(boolean canReceiveState) {
        CanReceiveState = canReceiveState;
    }

    public String getDisplayADImage2() {
        return DisplayADImage2;
    }

    public String getDisplayContent2() {
        return DisplayContent2;
    }

    /**
     * Replaces the second text on this object only; the style model stays as it was.
     */
    public void setDisplayContent2(String displayContent2) {
        DisplayContent2 = displayContent2;
    }

    public DisplayContent2StyleModelBean getDisplayContent2StyleModel() {
        return DisplayContent2StyleModel;
    }

    public void setDisplayContent2StyleModel(DisplayContent2StyleModelBean displayContent2StyleModel) {
        DisplayContent2StyleModel = displayContent2StyleModel;
    }

    /**
     * How the second text looks.
     */
    public static class DisplayContent2StyleModelBean implements Serializable {
        private String Color;
        /**
         * Reads 0 when the answer gives no size, so a reader must treat 0 as unset.
         */
        private int FontSize;
        private boolean Bold;

        public String getColor() {
            return Color;
        }

        public void setColor(String color) {
            Color = color;
        }

        public int getFontSize() {
            return FontSize;
        }

        public void setFontSize(int fontSize) {
            FontSize = fontSize;
        }

        public boolean isBold() {
            return Bold;
        }

        public void setBold(boolean bold) {
            Bold = bold;
        }
    }
}
