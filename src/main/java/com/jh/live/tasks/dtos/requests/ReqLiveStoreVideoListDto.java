/*
 * An empty request object with no fields or methods.
 */
package com.jh.live.tasks.dtos.requests;

public class ReqLiveStoreVideoListDto {
}
