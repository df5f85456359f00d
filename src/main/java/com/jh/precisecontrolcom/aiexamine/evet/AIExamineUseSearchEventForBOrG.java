package com.jh.precisecontrolcom.aiexamine.evet;

/**
 * The store searched for; the live component's holds its fields.
 */
public class AIExamineUseSearchEventForBOrG extends com.jh.live.governance.model.AIExamineUseSearchEventForBOrG {
}
