package com.jh.qgp.goodsactive.membersarea;

import com.jh.qgp.goodsactive.activiey.SpecialSubjectActiveListActivity;

/**
 * An activity of a special subject, opened from the subject list with the same extras ("subjectId",
 * "active") as the activity list it is.
 */
public class YJBDiscountAreaViewActivity extends SpecialSubjectActiveListActivity {
}
