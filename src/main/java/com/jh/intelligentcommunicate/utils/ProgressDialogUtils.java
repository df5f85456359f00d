package com.jh.intelligentcommunicate.utils;

/**
 * The notice screens' loading dialog: the supervision screens' one.
 */
public class ProgressDialogUtils extends com.jh.publicintelligentsupersion.utils.ProgressDialogUtils {
}
