package com.jh.amapcomponent.risk_point.message

/**
 * The choice list of item 1 (community), 2 (store) or 3 (risk point) closed.
 */
class ChooseDialogDismissMessage(val chooseItem: Int)

/**
 * A page of risk points loaded.
 */
class LoadDataSuccessMessage

/**
 * Search the stores of item 2 by the text.
 */
class RiskPointItem2Message(val etSearchStr: String?)

/**
 * Reload the risk points of item 3.
 */
class RiskPointItem3Message

/**
 * The choices changed: reload the totals and the lists (item is the choice that changed, 0 when
 * not told).
 */
class RiskPointRefreshMessage(val item: Int = 0)
