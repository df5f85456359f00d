package com.jh.jhwebview.imgselect.dto;

import java.io.Serializable;

/**
 * How the web page wants its pictures uploaded (no member is read yet).
 */
public class UpLoadImgAttr implements Serializable {
    private static final long serialVersionUID = 1L;
}
