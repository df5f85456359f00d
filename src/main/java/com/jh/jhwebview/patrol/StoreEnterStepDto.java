package com.jh.jhwebview.patrol;

/**
 * One step of a store's settle-in; the same as the settle-in forms' step.
 */
public class StoreEnterStepDto extends com.jh.einfo.settledIn.entity.StoreEnterStepDto {
}
