package com.jh.live.storeenter.dto.entity;

/**
 * Posted on the event bus when a national-standard camera has been added; the add screen closes.
 */
public class AddGloableCameraItem {
}
