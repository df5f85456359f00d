package com.jh.jhwebview.patrol;

import java.io.Serializable;

/**
 * Base of the settle-in service's answers.
 */
public class StoreEnterBaseResp implements Serializable {
    private static final long serialVersionUID = 1L;
}
