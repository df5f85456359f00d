/*
 * An empty class: decoding a reply into it keeps none of its fields.
 */
package com.jh.hardware.bluetooth.model;

public class SaveFaceErrorRecordResponseBean {
}
