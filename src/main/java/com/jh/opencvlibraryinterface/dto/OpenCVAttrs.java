package com.jh.opencvlibraryinterface.dto;

import java.io.Serializable;

/**
 * What the face scan screen is opened with.
 */
public class OpenCVAttrs implements Serializable {
}
