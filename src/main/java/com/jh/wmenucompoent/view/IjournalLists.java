/*
 * Callback contract for a journal list screen: note list success or error, the follow-state
 * result, and the linked attendance data.
 */
package com.jh.wmenucompoent.view;

import com.jh.wmenucompoent.resp.IsAttenRespon;
import com.jh.wmenucompoent.resp.LogRelationRspon;
import com.jh.wmenucompoent.resp.NoteListDataResp;

public interface IjournalLists {


    /**
     * 返回结果成功
     * @param resSignRecords
     */
    void getIjournalListsSuccess(NoteListDataResp resSignRecords);

    /**
     * 返回结果失败
     * @param msg
     */
    void getIjournalListsError(String msg);

    /**
     * 返回是否关注结果
     * @param isAtten
     */
    void getIsAttenRespon(IsAttenRespon isAtten);
    //考勤关联信息

    void getLogRelationSuccess(LogRelationRspon resSignRecords);

    /**
     * Failure counterpart of getLogRelationSuccess; it carries only a message text.
     */
    void getLogRelationError(String msg);
}
