/*
 * Models a work-list reply made of a success flag, a message, an error text and a list of work
 * items. Each item in the nested DataBean can be passed between Android components as a
 * Parcelable. writeToParcel flattens its 33 fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order. Items can also be built empty and
 * filled through setters, and ResponseTaskBean reuses the same item type for its page entries.
 */
package com.jh.autoconfigcomponent.network.responsebody;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ResponseWorkList {


    /**
     * Defaults to false, so an unfilled reply reads as unsuccessful through isIsSuccess.
     */
    private boolean IsSuccess;
    private String Message;
    /**
     * A String here, while ResponseTaskBean types its ErrMessage as Object.
     */
    private String ErrMessage;
    /**
     * The outer reply is not Parcelable, so only its DataBean items, not the whole reply, can be
     * written to a Parcel this way.
     */
    private List<DataBean> Data;

    public boolean isIsSuccess() {
        return IsSuccess;
    }

    public void setIsSuccess(boolean IsSuccess) {
        this.IsSuccess = IsSuccess;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getErrMessage() {
        return ErrMessage;
    }

    public void setErrMessage(String ErrMessage) {
        this.ErrMessage = ErrMessage;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Work item that can travel through a Parcel. Every field is written, so a round trip keeps
     * all values.
     */
    public static class DataBean implements Parcelable {

        /**
         * Identifier fields are kept as raw strings with no checks. Null is allowed and survives
         * parcelling as null.
         */
        private String Name;
        private String SourceId;
        private String BusinessId;
        private String ResultBusinessId;
        private int WorkStatus;
        private int Level;
        private String WorkId;
        private String DefaultData;
        /**
         * StartTime and EndTime are separate fields from StartDate and EndDate. All four are plain
         * strings that are never parsed, so their format is whatever was set.
         */
        private String StartTime;
        private String EndTime;
        private String ParentFormId;
        private String ParentBusinessId;
        private boolean isExpand;
        /**
         * SortDate and StartDate are written to the Parcel right after isExpand, so they survive a
         * round trip.
         */
        private String SortDate;
        /**
         * StartDate follows SortDate both in declaration and in the Parcel. Both are Strings, so
         * swapping one read without the matching write would exchange the two values with no
         * error.
         */
        private String StartDate;

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public String getSortDate() {
            return SortDate;
        }

        public void setSortDate(String sortDate) {
            SortDate = sortDate;
        }

        /**
         * Leaves every field at its Java default except AppealState. An item built here and filled
         * by setters therefore parcels unset strings as null, which Parcel.writeString accepts and
         * readString returns as null.
         */
        public DataBean() {
        }

        /**
         * Reads must follow writeToParcel exactly in order and type. Adding or moving a field on
         * only one side shifts every later read.
         */
        protected DataBean(Parcel in) {
            Name = in.readString();
            SourceId = in.readString();
            BusinessId = in.readString();
            ResultBusinessId = in.readString();
            WorkStatus = in.readInt();
            Level = in.readInt();
            WorkId = in.readString();
            DefaultData = in.readString();
            StartTime = in.readString();
            EndTime = in.readString();
            ParentFormId = in.readString();
            ParentBusinessId = in.readString();
            // Any non-zero byte reads as true. writeToParcel only ever writes 1 or 0, so the flag
            // comes back unchanged.
            isExpand = in.readByte() != 0;
            SortDate = in.readString();
            StartDate = in.readString();
            IsOpenAppeal = in.readByte() != 0;
            AppealState = in.readString();
            ReportId = in.readString();
            // formTaskId, RrtNumber, IsRrtTask, FinishType, TaskType and taskId are ints. Reading
            // any of them with readString, or a string with readInt, would shift every read that
            // follows.
            formTaskId = in.readInt();
            SubDate = in.readString();
            ApprovalStatus = in.readString();
            ApprovalTitle = in.readString();
            RrtNumber = in.readInt();
            IsRrtTask = in.readInt();
            FinishType = in.readInt();
            UserName = in.readString();
            EndDate = in.readString();
            ExecuteId = in.readString();
            ExecuteOrgId = in.readString();
            AiImgUrl = in.readString();
            TaskType = in.readInt();
            taskId = in.readInt();
            WorkExplain = in.readString();
        }

        /**
         * CREATOR is the static field Android looks up to rebuild items from a Parcel, as when a
         * DataBean is read back from an Intent or Bundle. createFromParcel delegates to the Parcel
         * constructor, and newArray only allocates an array of nulls.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        /**
         * The fields from here down are written to the Parcel after SortDate and StartDate, so
         * they keep their values after unparceling.
         */
        private boolean IsOpenAppeal;
        /**
         * The default "-1" applies whenever no value is set. The initializer runs in both
         * constructors, but unparceling then reads back the value that was written.
         */
        private String AppealState = "-1";
        /**
         * ReportId through ExecuteOrgId are plain stored values, written and read in the order
         * they are declared here.
         */
        private String ReportId;
        /**
         * Distinct from taskId below. The two sit at different positions in the Parcel, and
         * because both are ints, swapping their reads would silently exchange the values.
         */
        private int formTaskId;
        private String SubDate;
        private String ApprovalStatus;
        private String ApprovalTitle;
        private int RrtNumber;
        /**
         * An int rather than a boolean, so it carries whatever number is set, not just 0 or 1.
         */
        private int IsRrtTask;
        private int FinishType;
        private String UserName;
        private String EndDate;
        private String ExecuteId;
        private String ExecuteOrgId;

        public String getAiImgUrl() {
            return AiImgUrl;
        }

        public void setAiImgUrl(String aiImgUrl) {
            AiImgUrl = aiImgUrl;
        }

        /**
         * Declared between accessors, yet AiImgUrl, TaskType, taskId and WorkExplain are parcelled
         * last, in that order, after ExecuteOrgId.
         */
        private String AiImgUrl;
        private int TaskType;

        public int getTaskId() {
            return taskId;
        }

        public void setTaskId(int taskId) {
            this.taskId = taskId;
        }

        /**
         * getTaskId and setTaskId work on this field, while getTaskType and setTaskType work on
         * TaskType. Both are ints parcelled next to each other, with TaskType first.
         */
        private int taskId;

        public int getTaskType() {
            return TaskType;
        }

        public void setTaskType(int taskType) {
            TaskType = taskType;
        }

        public String getWorkExplain() {
            return WorkExplain;
        }

        public void setWorkExplain(String workExplain) {
            WorkExplain = workExplain;
        }

        /**
         * WorkExplain is the last value on both sides. A new field added to the Parcel goes after
         * it in writeToParcel and in the Parcel constructor alike.
         */
        private String WorkExplain;

        public String getParentFormId() {
            return ParentFormId;
        }

        public void setParentFormId(String parentFormId) {
            ParentFormId = parentFormId;
        }

        public String getParentBusinessId() {
            return ParentBusinessId;
        }

        public void setParentBusinessId(String parentBusinessId) {
            ParentBusinessId = parentBusinessId;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }


        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getWorkId() {
            return WorkId;
        }

        public void setWorkId(String workId) {
            WorkId = workId;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSourceId() {
            return SourceId;
        }

        public void setSourceId(String SourceId) {
            this.SourceId = SourceId;
        }

        public String getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(String BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getResultBusinessId() {
            return ResultBusinessId;
        }

        public void setResultBusinessId(String ResultBusinessId) {
            this.ResultBusinessId = ResultBusinessId;
        }

        public int getWorkStatus() {
            return WorkStatus;
        }

        public void setWorkStatus(int WorkStatus) {
            this.WorkStatus = WorkStatus;
        }

        public int getLevel() {
            return Level;
        }

        public void setLevel(int Level) {
            this.Level = Level;
        }

        public String getDefaultData() {
            return DefaultData;
        }

        public void setDefaultData(String DefaultData) {
            this.DefaultData = DefaultData;
        }

        @Override
        public int describeContents() {
            // Returns 0 because no field holds a file descriptor; only strings, ints and bytes are
            // written.
            return 0;
        }

        /**
         * Writes fields in the exact order the Parcel constructor reads them. flags is not used,
         * since every value written is a primitive or a String.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(Name);
            dest.writeString(SourceId);
            dest.writeString(BusinessId);
            dest.writeString(ResultBusinessId);
            dest.writeInt(WorkStatus);
            dest.writeInt(Level);
            dest.writeString(WorkId);
            dest.writeString(DefaultData);
            dest.writeString(StartTime);
            dest.writeString(EndTime);
            dest.writeString(ParentFormId);
            dest.writeString(ParentBusinessId);
            // Booleans are written as a single byte, 1 for true and 0 for false, matching the
            // readByte() != 0 test on the read side.
            dest.writeByte((byte) (isExpand ? 1 : 0));
            dest.writeString(SortDate);
            dest.writeString(StartDate);
            // IsOpenAppeal uses the same one-byte encoding as isExpand.
            dest.writeByte((byte) (IsOpenAppeal ? 1 : 0));
            dest.writeString(AppealState);
            dest.writeString(ReportId);
            dest.writeInt(formTaskId);
            dest.writeString(SubDate);
            dest.writeString(ApprovalStatus);
            dest.writeString(ApprovalTitle);
            dest.writeInt(RrtNumber);
            dest.writeInt(IsRrtTask);
            dest.writeInt(FinishType);
            dest.writeString(UserName);
            dest.writeString(EndDate);
            dest.writeString(ExecuteId);
            dest.writeString(ExecuteOrgId);
            dest.writeString(AiImgUrl);
            dest.writeInt(TaskType);
            dest.writeInt(taskId);
            dest.writeString(WorkExplain);
        }

        public boolean isOpenAppeal() {
            return IsOpenAppeal;
        }

        public void setOpenAppeal(boolean openAppeal) {
            IsOpenAppeal = openAppeal;
        }

        public String getAppealState() {
            return AppealState;
        }

        /**
         * Accepts null, which replaces the "-1" default. Such an item then writes null, and
         * unparceling reads back null rather than "-1".
         */
        public void setAppealState(String appealState) {
            AppealState = appealState;
        }

        public String getReportId() {
            return ReportId;
        }

        public void setReportId(String reportId) {
            ReportId = reportId;
        }

        public int getFormTaskId() {
            return formTaskId;
        }

        public void setFormTaskId(int formTaskId) {
            this.formTaskId = formTaskId;
        }

        public String getSubDate() {
            return SubDate;
        }

        public void setSubDate(String subDate) {
            SubDate = subDate;
        }

        public String getApprovalStatus() {
            return ApprovalStatus;
        }

        public void setApprovalStatus(String approvalStatus) {
            ApprovalStatus = approvalStatus;
        }

        public String getApprovalTitle() {
            return ApprovalTitle;
        }

        public void setApprovalTitle(String approvalTitle) {
            ApprovalTitle = approvalTitle;
        }

        public int getRrtNumber() {
            return RrtNumber;
        }

        public void setRrtNumber(int rrtNumber) {
            RrtNumber = rrtNumber;
        }

        public int getIsRrtTask() {
            return IsRrtTask;
        }

        public void setIsRrtTask(int isRrtTask) {
            IsRrtTask = isRrtTask;
        }

        public int getFinishType() {
            return FinishType;
        }

        public void setFinishType(int finishType) {
            FinishType = finishType;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String endDate) {
            EndDate = endDate;
        }

        public String getExecuteId() {
            return ExecuteId;
        }

        public void setExecuteId(String executeId) {
            ExecuteId = executeId;
        }

        public String getExecuteOrgId() {
            return ExecuteOrgId;
        }

        public void setExecuteOrgId(String executeOrgId) {
            ExecuteOrgId = executeOrgId;
        }
    }
}
