/*
 * Holds shared ad settings: init flags as top-level vars, plus constant app ids and placement ids
 * for each platform and the cache key read by SplashHotActivity. Because the flags are top-level,
 * each has one copy per process, starts false, and can be read or set from anywhere in the module.
 */
package com.jh.advertisement.util

//是否已经初始化
var AD_BEI_ZI_IS_START_INIT = false

/**
 * Each platform has its own flag, and nothing in this file changes any of them from false.
 */
var AD_CHUAN_GDT_START_INIT = false
var AD_CHUAN_KS_START_INIT = false
var AD_CHUAN_SHAN_JIA_START_INIT = false

var AD_SUN_YIN_IS_START_INIT = false
var AD_KUAI_YOU_IS_START_INIT = false

var AD_SHU_YIN_IS_INIT = false


/**
 * openSplashHotActivity reads the cached string under this key and starts the splash only when
 * that string is non-empty and not "{}".
 */
const val AD_KEY = "positive_energy_key"// 缓存的key

/**
 * 广点通
 */
const val AD_GDT_APPID = "YOUR_GDT_APP_ID"
const val AD_GDT_SPLASH_POSID = "YOUR_GDT_SPLASH_POS_ID"
const val AD_GDT_POSID = "YOUR_GDT_POS_ID"
const val AD_GDT_INST_PICVIDEO = "YOUR_GDT_INST_PICVIDEO_POS_ID"
const val AD_GDT_INFO_PICVIDEO = "YOUR_GDT_INFO_PICVIDEO_POS_ID"
/**
 * 快手
 */
const val AD_KS_APPID = "YOUR_KS_APP_ID"
/**
 * The KS placement ids are Long constants, unlike the String ids used by the other platforms,
 * while the KS app id above stays a String.
 */
const val AD_KS_SPLASH_POSID = 0L
const val AD_KS_INFO_POSID = 0L
const val AD_KS_INFO_PICVIDEO = 0L
const val AD_KS_INFO_INST_PICVIDEO = 0L


/**
 * 传山甲
 */
const val AD_CHUAN_SHAN_JIA_APPID = "YOUR_CSJ_APP_ID"
const val AD_CHUAN_SHAN_JIA_SPLASH_POSID = "YOUR_CSJ_SPLASH_POS_ID"
const val AD_CHUAN_SHAN_JIA_INST_POSID = "YOUR_CSJ_INST_POS_ID"
const val AD_CHUAN_SHAN_JIA_INST_PICVIDEO = "YOUR_CSJ_INST_PICVIDEO_POS_ID"
const val AD_CHUAN_SHAN_JIA_INFO_POSID = "YOUR_CSJ_INFO_POS_ID"
const val AD_CHUAN_SHAN_JIA_PICVIDEO = "YOUR_CSJ_PICVIDEO_POS_ID"
const val AD_CHUAN_SHAN_JIA_JILI = "YOUR_CSJ_REWARD_POS_ID"

const val AD_BEI_ZI_APPID = "YOUR_BEIZI_APP_ID"
const val AD_BEI_ZI_SPLASH_POSID = "YOUR_BEIZI_SPLASH_POS_ID"
const val AD_BEI_ZI_INFO_POSID = "YOUR_BEIZI_INFO_POS_ID"

const val AD_SHU_YIN_INIT_KEY = "cak"

/**
 * 快游
 */
const val AD_KUAI_YOU_APPID = "YOUR_KUAIYOU_APP_ID"
const val AD_KUAI_YOU_SPLASH_POSID = "YOUR_KUAIYOU_SPLASH_POS_ID"//开屏广告
const val AD_KUAI_YOU_REWARD_POSID = "YOUR_KUAIYOU_REWARD_POS_ID"//激励广告
const val AD_KUAI_YOU_INST_POSID = "YOUR_KUAIYOU_INST_POS_ID"//插屏广告
const val AD_KUAI_YOU_PATCH_POSID = "YOUR_KUAIYOU_PATCH_POS_ID"//贴片widget
const val AD_KUAI_YOU_INFO_POSID = "YOUR_KUAIYOU_INFO_POS_ID"//信息流广告
