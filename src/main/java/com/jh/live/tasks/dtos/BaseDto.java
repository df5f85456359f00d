/*
 * Declares no fields or methods, so it adds nothing to subclasses.
 */
package com.jh.live.tasks.dtos;

public class BaseDto {
}
