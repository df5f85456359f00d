/*
 * Builds server endpoint URLs by appending fixed paths to base addresses read from AddressConfig
 * on every call, so a changed configuration takes effect at once. getBaseAddress reads the
 * "PatrolCheckAddress" entry, and getPatrolCheckAddress reads the "EBCAddress" entry.
 */
package com.jh.governmentHotline

import com.jh.common.app.application.AddressConfig

class HttpUtils {
    companion object {

        /**
         * Base for every report, problem and staff endpoint below.
         */
        private fun getBaseAddress(): String {
            return AddressConfig.getInstance().getAddress("PatrolCheckAddress")
        }

        /**
         * Used only by getUserInfoByUserAndOrg.
         */
        private fun getPatrolCheckAddress(): String {
            return AddressConfig.getInstance().getAddress("EBCAddress")
        }

        /**
         * Plain concatenation with no separator, so the configured base must end with "/". For
         * example, base "X/" yields "X/api/Report/GetTagNumForServer".
         */
        fun getTagNumForServer(): String {
            return getBaseAddress() + "api/Report/GetTagNumForServer"
        }

        fun getUserReward(): String {
            return getBaseAddress() + "api/Report/V2/GetUserReward"
        }

        /**
         * The function name says Process, but the path requests tag numbers for the reporting
         * user.
         */
        fun getProcessTagNumForServer(): String {
            return getBaseAddress() + "api/Report/GetTagNumForReportUser"
        }

        fun getReportProblemForServer(): String {
            return getBaseAddress() + "api/Report/GetReportProblemForServer"
        }

        fun getReportProblemByReportUser(): String {
            return getBaseAddress() + "api/Report/GetReportProblemByReportUser"
        }

        fun acceptReportProblem(): String {
            return getBaseAddress() + "api/Report/AcceptReportProblem"
        }

        fun disposeReportProblem(): String {
            return getBaseAddress() + "api/Report/V2/DisposeReportProblem"
        }

        fun assignReportProblem(): String {
            return getBaseAddress() + "api/Report/AssignReportProblem"
        }

        fun getReportProblemById(): String {
            return getBaseAddress() + "api/Report/GetReportProblemById"
        }

        fun getProblemTypes(): String {
            return getBaseAddress() + "api/Report/GetProblemTypes"
        }

        fun getStaffByAppId(): String {
            return getBaseAddress() + "api/ReportSetting/GetStaffByAppId"
        }

        /**
         * This is the only endpoint built on the EBCAddress entry, and its path points at a .svc
         * service method rather than an api/ route.
         */
        fun getUserInfoByUserAndOrg(): String {
            return getPatrolCheckAddress() + "Pelmedor.AMP.EBC.SV.EmployeeQuerySV.svc/GetUserInfoByUserAndOrg"
        }
    }
}
