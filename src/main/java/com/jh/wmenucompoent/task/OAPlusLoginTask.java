/*
 * Empty class with no fields or methods.
 */
package com.jh.wmenucompoent.task;

public class OAPlusLoginTask {
}
