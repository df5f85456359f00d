/*
 * Holds one mark placed on an audited image. DragStepBackListener.ImageMarkBack passes marks to
 * the page in an Integer-keyed HashMap. The class is Serializable, so instances can be written
 * with Java serialization, but only the non-transient fields survive that.
 */
package com.jh.live.governance.model;

import java.io.Serializable;

/**
 * A mark on an audited image: an unqualified item (AttrCode, AttrTxt) or a free text, with its place and size in the shown image (init size) and in the real image.
 */
public class ImageMark implements Serializable {
    private String AttrTxt;
    private String AttrCode;
    private String Text;
    private int InitHeight;
    private int InitWidth;
    private int Width;
    private int Height;
    private int Left;
    private int Top;
    /**
     * The constructor does not set the real image size, so both values read 0 until
     * setImageRealWidth and setImageRealHeight run. Any scaling between the shown size and the
     * real size needs them set first.
     */
    private int ImageRealWidth;
    private int ImageRealHeight;
    /**
     * Java serialization skips these three transient fields, so a deserialized mark reads false, 0
     * and 0 for them.
     */
    private transient boolean leftMark;
    private transient int markWidth;
    private transient int markHeight;

    /**
     * The argument order differs between the two sizes: the initial size comes as height then
     * width, the mark size as width then height. For example, new ImageMark(t, c, 800, 600, 100,
     * 50, 10, 20, null) gives InitHeight 800, InitWidth 600, Width 100, Height 50, Left 10 and Top
     * 20.
     */
    public ImageMark(String attrTxt, String attrCode, int initHeight, int initWidth, int width, int height, int left, int top, String text) {
        AttrTxt = attrTxt;
        AttrCode = attrCode;
        InitHeight = initHeight;
        InitWidth = initWidth;
        Width = width;
        Height = height;
        Left = left;
        Top = top;
        Text = text;
    }

    public String getAttrTxt() {
        return AttrTxt;
    }

    public void setAttrTxt(String attrTxt) {
        AttrTxt = attrTxt;
    }

    public String getAttrCode() {
        return AttrCode;
    }

    public void setAttrCode(String attrCode) {
        AttrCode = attrCode;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public int getInitHeight() {
        return InitHeight;
    }

    public void setInitHeight(int initHeight) {
        InitHeight = initHeight;
    }

    public int getInitWidth() {
        return InitWidth;
    }

    public void setInitWidth(int initWidth) {
        InitWidth = initWidth;
    }

    public int getWidth() {
        return Width;
    }

    public void setWidth(int width) {
        Width = width;
    }

    public int getHeight() {
        return Height;
    }

    public void setHeight(int height) {
        Height = height;
    }

    public int getLeft() {
        return Left;
    }

    public void setLeft(int left) {
        Left = left;
    }

    public int getTop() {
        return Top;
    }

    public void setTop(int top) {
        Top = top;
    }

    public int getImageRealWidth() {
        return ImageRealWidth;
    }

    public void setImageRealWidth(int imageRealWidth) {
        ImageRealWidth = imageRealWidth;
    }

    public int getImageRealHeight() {
        return ImageRealHeight;
    }

    public void setImageRealHeight(int imageRealHeight) {
        ImageRealHeight = imageRealHeight;
    }

    public boolean isLeftMark() {
        return leftMark;
    }

    public void setLeftMark(boolean leftMark) {
        this.leftMark = leftMark;
    }

    public int getMarkWidth() {
        return markWidth;
    }

    public void setMarkWidth(int markWidth) {
        this.markWidth = markWidth;
    }

    public int getMarkHeight() {
        return markHeight;
    }

    public void setMarkHeight(int markHeight) {
        this.markHeight = markHeight;
    }
}
