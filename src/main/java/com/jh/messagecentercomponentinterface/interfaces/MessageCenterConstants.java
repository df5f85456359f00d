/*
 * Gathers the string codes for the kinds of message the message center knows, plus a few shared
 * static settings for the component. The codes are compile-time constants. The fields near the end
 * that lack final are process-wide mutable state: any class can read or overwrite them, and there
 * is no locking. Nothing here validates or groups the codes, so a new kind is added by declaring
 * another constant.
 */
package com.jh.messagecentercomponentinterface.interfaces;

public class MessageCenterConstants {
	/**
	 * Values follow no single naming style (snake case, camel case, prefixed), so each code must
	 * be copied as its exact string, not derived from the constant's name.
	 */
	public final static String SERVICE_MSG_CODE = "custom_service_message";//客服中心

	public final static String FRIEND_MSG_CODE = "friend_notice_message";//好友通知
	public final static String MEETINGS_MSG_CODE = "meeting_message";//云会议
	public final static String ZOOM_MEETINGS_MSG_CODE = "zoom_meeting_message";//ZOOM云会议
	public final static String CS_MSG_CODE = "custom_helper_service_message";//客服助手
	public final static String GROUP_NOTICE_MSG_CODE = "group_notice_message";//群通知
	public final static String GROUP_MSG_CODE = "group_chat_message";//群聊天信息
	public final static String CONTACT_MSG_CODE = "single_chat_message";//单人聊天信息
	public final static String SYSTEM_MSG_CODE = "system_message";//系统通知
	public final static String NEWS_MSG_CODE = "jhtwnews";//文章
	public final static String NEWS_COMMENT_MSG_CODE = "jhtwreplaycomment";//文章评论
	public final static String INTEGRAL_MSG_CODE = "litegral_store_msg";//积分
	public final static String VIPONLYCOUPON_MSG_CODE = "viponlycoupon_message"; // 会员卡
	/**
	 * The JC_ group shares the literal prefix JCPLus_, with exactly this capitalisation.
	 */
	public final static String JC_TASK_MSG_CODE = "JCPLus_Task"; //任务提醒
	public final static String JC_SCHEDULE_MSG_CODE = "JCPLus_Schedule"; //行程提醒
	public final static String JC_CALL_MSG_CODE = "JCPLus_Call";//打电话提醒
	public final static String JC_CRM_MSG_CODE = "JCPLus_Crm";// CRM消息提醒
	public final static String JC_UNREAD_MSG_CODE = "JCPLus_Unread";//未读信息
	public final static String JC_UNDO_MSG_CODE = "JCPLus_Undo";//客户待回复
	public final static String CHAT_GROUP_MSG_CODE = "weiChatGroupMsg";//群聊
	public final static String CHAT_SINGLE_MSG_CODE = "weiChatSingleMsg";//单聊
	public static final String COMMUNICATE_MSG_CODE = "storesmartmsg";
	public static final String MSG_GAME_CODE = "JhGameMessage";//小游戏消息
	public static final String MSG_GAME_JHCAR_WARNING = "JhCarWarningMessage";
	public static final String MSG_DEVICE_CODE = "IntelligentDeviceMessage";
	public static final String MSG_PURCHASE_CHECK_CODE = "JHPurchaseCheckMessage";

	public static final String  REPORT_PROBLEM_MSG_CODE="ReportProblemMessageType";   //报事报修
	public static final String  EMES_FAST_PASS_CODE="FastpassSecurityCode";
	public static final String  FORM_MSG_CODE="PelmedorEpidemicCode";  //疫情
	public static final String  COLD_CHAIN_MSG_CODE="PelmedorColdChainCode"; // 冷链
	public static final String  IQ_ORDER_MEAL_MSG_CODE="JHWisdomCateringMessage"; // 智慧餐厅
	public static final String  EMES_DOUBTABLE_PHARMACY_MSG_CODE="DoubtablePharmacyMessageType";
	public static final String  STOREVIOLATION_MSG_CODE="AIWarningIdntify"; // 店铺违规检查
	public static final String  ENTITY_INFORMATION_PHARMACY_MSG_CODE="EntityInformationPharmacyMessageType"; // 药品流程监管
	public static final String  ENTITY_INFORMATION_ELEVATOR_MSG_CODE="EntityInformationElevatorMessageType"; //电梯
	public static final String  SPEL_DEVCIE_MSG_CODE="JHSpelDevcieCode";  //特种设备
	public static final String  SUPERVISE_MSG_CODE="JHSuperviseManagerMessageType"; //监督检查提醒
	public static final String  USER_GROUP_MSG_CODE="JHUGManagerMessageType"; //用户管理提醒
	public static final String  MES_GROUP_DINING_TYPE="JHJTDiningAreaWarnMsg";//集团用餐
	public static final String SUPERVISE_TOBOSS_MSG_CODE="supervise_toboss_msg";
	/**
	 * This constant, MES_TASKENGINE_TOG and MSG_TASKENGINE_SUPERVISION_CODE carry the same
	 * task-engine note but hold three different strings, so they are distinct codes, not aliases.
	 */
	public static final String  MES_TASKENGINE_TOB="JHTastEngineBusinessMessage"; //任务引擎
	public static final String  MES_TASKENGINE_TOG="JHTastEngineGovMessage";   //任务引擎
	public static final String  MES_SUPERVISE_TYPE="JHSupervisionMessage";
	public static final String  MES_SUPERVISE_LICENCE_CODE="JHLicenceExpireGovMessage";
	public static final String  MES_LICENCE_CODE="JHLicenceExpireBusinessMessage";//企业端证照过期提醒(业务端)

	public static final String  MES_MEMBER_TYPE="JHMemberMessage";
	public static final String SelfCheckComInspectMessage="SelfCheckComInspectMessage";
	public static final String PatrolComInspectMessage="PatrolComInspectMessage";
	/**
	 * Unlike its neighbours, this constant's name differs from its value, which reads ComInspect;
	 * anything matching the string must use the value.
	 */
	public static final String AbnormalComInsectMessage="AbnormalComInspectMessage";
	public static final String IntelligenceDeviceMessage="IntelligenceDeviceMessage";
	public static final String MSG_EARLY_WARNING_CODE="JHEarlyWarningMessage";//预警
	public static final String MSG_CHARGE_PLATFORM_CODE="JHChargingPlatformMessage";//收费流程
	public static final String MSG_SMART_ECOMM_CODE="JHECShoppingMainMessage";//智慧电商
	public static final String MSG_TASKENGINE_SUPERVISION_CODE="JhEngineSupervisionMessage";//任务引擎
	public static final String MSG_TASKENGINE_OVERDUE_WARING_CODE="TaskOverdueWarningMessage"; // 任务引擎过期预警
	public static final String MSG_WISDOM_MEDICINE_CODE="JHWisdomMedicineMessage"; // 智慧药房
	public static final String MSG_CALL_POLICE_G = "CallPoliceG"; //报警
	public static final String STORELIVE_MSG_CODE = "store_live_message"; // 直播通知
	public static final String QGP_MSG_CODE="commerce_message";
	public static final String REDPAPER_MSG_CODE="precision_message"; //红包活动
	public static final String GOLD_MSG_CODE="gold_message"; //黄金公告活动
	public static final String MSG_SMART_ELECT_WALL_CODE = "JHECWalletMessage";
	public static final String MSG_MORNING_CHECK_CODE="MoringCheckMessage";

	/**
	 * SELFEXAMINATION_MSG_CODE and MSG_SELF_CHECK_REPORT_CODE are separate strings, although both
	 * notes mention self-inspection.
	 */
	public static final String SELFEXAMINATION_MSG_CODE="StoreComInspectMessage"; //巡店自查


	public static final String OnlinePushDeviceMessage="OnlinePushDeviceMessage";

	public static final String MSG_SELF_CHECK_REPORT_CODE="JHSelfCheckReportMessageCode";//自查
	public static final String UserInOrganizationMessage= "UserInOrganizationMessage";
	/**
	 * From here the fields drop final: ComponentName and UPDATEMESSAGEID look like constants but
	 * can be reassigned at run time, and every reader sees the change.
	 */
	public static String ComponentName = "MessageCenterComponent";
	/**
	 * Starts false as a static default; whatever sets it shares the value across the whole
	 * process.
	 */
	public static boolean mssageFragmentShow;
	public static String UPDATEMESSAGEID = "updateMessageId";
	/**
	 * Starts as an empty string and is non-final, so its value at any moment depends on whichever
	 * code last assigned it.
	 */
	public static String DEFAULT_GROUP_ID = "";//默认的集团id
	/**
	 * Process-wide flag defaulting to false; nothing in this class sets or clears it, so it stays
	 * accurate only if callers update it.
	 */
	public static boolean existMCActivity = false; // 是否存在messagecenteractivity

	/**
	 * Final again, unlike the five fields above it.
	 */
	public static final String BUSINESS_GROUP_DTO = "businessGroupDto";
}
