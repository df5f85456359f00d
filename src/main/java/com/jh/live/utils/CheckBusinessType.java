package com.jh.live.utils;

/**
 * The live component's name for the settle-in component's business type check.
 */
public class CheckBusinessType extends com.jh.einforinterface.constants.utils.CheckBusinessType {
}
