/*
 * Orders sign records newest first by comparing "date time" strings in reverse, so it relies on
 * those strings sorting as text in time order.
 */
package com.jh.live.demon.utils;

import com.jh.live.tasks.dtos.results.ResGetDemonManagerSign;

import java.util.Comparator;

/**
 * The newest sign first (by date, then time).
 */
public class DemonMangerSort implements Comparator<ResGetDemonManagerSign.DataListDTO.WorkListDTO> {

    private static String when(ResGetDemonManagerSign.DataListDTO.WorkListDTO sign) {
        // A missing part becomes empty, which keeps nulls out of the comparison.
        return (sign.getDate() == null ? "" : sign.getDate()) + " " + (sign.getSignTime() == null ? "" : sign.getSignTime());
    }

    @Override
    public int compare(ResGetDemonManagerSign.DataListDTO.WorkListDTO a, ResGetDemonManagerSign.DataListDTO.WorkListDTO b) {
        return when(b).compareTo(when(a));
    }
}
