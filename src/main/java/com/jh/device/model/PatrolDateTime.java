package com.jh.device.model;

/**
 * What a date-time dialog offers (see the picker's own PatrolDateTime, which this hands on to).
 */
public class PatrolDateTime extends com.jh.publicintelligentsupersion.model.PatrolDateTime {
}
