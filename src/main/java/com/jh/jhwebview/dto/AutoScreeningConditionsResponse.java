package com.jh.jhwebview.dto;

/**
 * The web page's request as some jobs name it; the same as WVBusinessDTO.
 */
public class AutoScreeningConditionsResponse extends WVBusinessDTO {
}
