package com.jh.precisecontrolcom.patrol.model.res;

/**
 * The store page's configuration (its sections and their rows).
 */
public class ResLiveStoreNewDetailDto extends com.jh.live.tasks.dtos.results.ResLiveStoreNewDetailDto {
}
