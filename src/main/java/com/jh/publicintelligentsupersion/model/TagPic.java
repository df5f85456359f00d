/*
 * Holds a picture's address and a list of marked areas as plain fields. The outer class and its
 * nested PicParams both implement Serializable, so a TagPic and its whole list can be serialized
 * together.
 */
package com.jh.publicintelligentsupersion.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A picture with its marked areas (position, size and text of each mark).
 */
public class TagPic implements Serializable {
    private String eleUrl;
    /**
     * Stays null until setPicData is called, because no empty list is created here.
     */
    private ArrayList<PicParams> picData;

    public String getEleUrl() {
        return eleUrl;
    }

    public void setEleUrl(String eleUrl) {
        this.eleUrl = eleUrl;
    }

    public ArrayList<PicParams> getPicData() {
        return picData;
    }

    public void setPicData(ArrayList<PicParams> picData) {
        this.picData = picData;
    }

    /**
     * One marked area: its text, two pairs of sizes and a left and top position. It is static and
     * Serializable in its own right, because serializing the outer list needs every element to be
     * serializable too.
     */
    public static class PicParams implements Serializable {
        private String attrTxt;
        private float initHeight;
        private float initWidth;
        private float height;
        private float width;
        private float left;
        private float top;

        public void setAttrTxt(String attrTxt) {
            this.attrTxt = attrTxt;
        }

        public void setInitHeight(float initHeight) {
            this.initHeight = initHeight;
        }

        public void setInitWidth(float initWidth) {
            this.initWidth = initWidth;
        }

        public void setHeight(float height) {
            this.height = height;
        }

        public void setWidth(float width) {
            this.width = width;
        }

        public void setLeft(float left) {
            this.left = left;
        }

        public void setTop(float top) {
            this.top = top;
        }
    }
}
