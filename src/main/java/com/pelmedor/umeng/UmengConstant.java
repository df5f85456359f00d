/*
 * Holds the event ids as string constants, each value spelled exactly like its field name. The
 * constants are sorted by name, and many share prefixes such as hdygcy_, intelligent_communicate_
 * and five_video_.
 */
package com.pelmedor.umeng;

/**
 * The ids of the events that the app reports through UmengUtils.
 */
public class UmengConstant {
    /**
     * The string value, not the field name, is what goes out as the eventId of UmengUtils.onEvent
     * or onEvenObject; changing a value reports the event under a different id while callers
     * compile unchanged.
     */
    public static final String auto_commit_rule_fail = "auto_commit_rule_fail";
    public static final String auto_page = "auto_page";
    public static final String auto_page_task = "auto_page_task";
    public static final String five_video_before_camera_event = "five_video_before_camera_event";
    public static final String five_video_merge_event = "five_video_merge_event";
    public static final String five_video_upload = "five_video_upload";
    public static final String fixbox_address_fail = "fixbox_address_fail";
    /**
     * The hdygcy_ ids run from here through hdygcy_user_comment_page; several extend a shorter id
     * with a suffix, such as hdygcy_store_list and hdygcy_store_list_city, and each is still a
     * separate id, not a part of the shorter one.
     */
    public static final String hdygcy_fixbox = "hdygcy_fixbox";
    public static final String hdygcy_mine_device = "hdygcy_mine_device";
    public static final String hdygcy_mine_device_intelligent = "hdygcy_mine_device_intelligent";
    public static final String hdygcy_mine_device_payfees = "hdygcy_mine_device_payfees";
    public static final String hdygcy_mine_device_playback = "hdygcy_mine_device_playback";
    public static final String hdygcy_online_bug = "hdygcy_online_bug";
    public static final String hdygcy_store_detail = "hdygcy_store_detail";
    public static final String hdygcy_store_list = "hdygcy_store_list";
    public static final String hdygcy_store_list_area = "hdygcy_store_list_area";
    public static final String hdygcy_store_list_business = "hdygcy_store_list_business";
    public static final String hdygcy_store_list_city = "hdygcy_store_list_city";
    public static final String hdygcy_store_list_type = "hdygcy_store_list_type";
    public static final String hdygcy_task = "hdygcy_task";
    public static final String hdygcy_user_comment_page = "hdygcy_user_comment_page";
    /**
     * Six intelligent_communicate_ ids follow, each its own event id.
     */
    public static final String intelligent_communicate_create_notice = "intelligent_communicate_create_notice";
    public static final String intelligent_communicate_notify_content = "intelligent_communicate_notify_content";
    public static final String intelligent_communicate_notify_detail = "intelligent_communicate_notify_detail";
    public static final String intelligent_communicate_notify_seach = "intelligent_communicate_notify_seach";
    public static final String intelligent_communicate_notify_send_list = "intelligent_communicate_notify_send_list";
    public static final String intelligent_communicate_task = "intelligent_communicate_task";
    public static final String location_fail = "location_fail";
    public static final String location_task = "location_task";
    /**
     * Last of the ids; a new one goes in its sorted place with a value matching its name, as all
     * the others have.
     */
    public static final String opencv_check_pic_claer = "opencv_check_pic_claer";
}
