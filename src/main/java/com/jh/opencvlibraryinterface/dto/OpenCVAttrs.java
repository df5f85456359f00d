package com.jh.opencvlibraryinterface.dto;

import java.io.Serializable;

/**
 * What the face scan screen is opened with.
 */
public class OpenCVAttrs implements Serializable {
    /** 1: the landscape capture, else the portrait scan */
    public int type;
    /** the sharpness a frame must pass to be taken */
    public int fuzziness = 7;
    /** the folder the picture is saved in */
    public String picPath;
    public boolean isSmall;
}
