package com.jh.monitorvideointerface.business.bean;

import java.io.Serializable;

/**
 * The photos taken for one business item of a several-item recording, handed back in
 * FiveVideoReturnParam. The parts that fill and read it add its fields.
 */
public class BussnessMostCallDto implements Serializable {
}
