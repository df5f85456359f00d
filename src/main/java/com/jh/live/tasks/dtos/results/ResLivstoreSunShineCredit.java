/*
 * Carries credit or supervision records as one list of rows of the lowercase class list. Each row
 * holds both the penalty fields (credit level, category, reason, start date) and the inspection
 * fields (result, date), all as strings, so a reader takes the group that matches the kind of
 * record it asked for.
 */
package com.jh.live.tasks.dtos.results;

import java.util.List;

/**
 * A store's credit (penalty) or supervision (inspection) records; the newest comes first.
 */
public class ResLivstoreSunShineCredit {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    /**
     * The class has the same name as the field, so inside the outer class List<list> names this
     * row type.
     */
    public static class list {
        private String CREDIT_LEVEL;
        private String PUN_CATEGORY;
        private String PUN_REASON;
        /**
         * The dates stay as the server's text, so comparing or sorting them needs parsing first.
         */
        private String PUN_BDATE;
        private String INSPECT_RESULT_NAME;
        private String INSPECT_DATE;

        public String getCREDIT_LEVEL() {
            return CREDIT_LEVEL;
        }

        public String getPUN_CATEGORY() {
            return PUN_CATEGORY;
        }

        public String getPUN_REASON() {
            return PUN_REASON;
        }

        public String getPUN_BDATE() {
            return PUN_BDATE;
        }

        public String getINSPECT_RESULT_NAME() {
            return INSPECT_RESULT_NAME;
        }

        public String getINSPECT_DATE() {
            return INSPECT_DATE;
        }
    }
}
