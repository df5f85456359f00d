package com.jh.jhwebview.imgselect.dto;

import java.io.Serializable;

/**
 * A picture the web page has already chosen (no member is read yet).
 */
public class SelectImgDTO implements Serializable {
    private static final long serialVersionUID = 1L;
}
