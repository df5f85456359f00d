/*
 * Groups three callback contracts that an examine-task list uses to pass user actions out of its
 * views. One covers whole work items: expand, collapse, commit, corrections, hints and report
 * viewing. One covers input actions on a subitem inside a work item: signature, date, address,
 * text, linked tables, camera, photo browsing and guided capture. The last covers a commit button
 * tied to an ExamineTaskAdapter.ViewHolder. Many calls name their target by a work position plus
 * an item position, so implementers must resolve both against the same lists the views were built
 * from.
 */
package com.jh.autoconfigcomponent.viewcontainer.inters;

import android.view.View;

import com.jh.autoconfigcomponent.network.bean.ExamineSubitemBean;
import com.jh.autoconfigcomponent.network.responsebody.ResCheckControl;
import com.jh.autoconfigcomponent.network.responsebody.ResponseWorkList;
import com.jh.autoconfigcomponent.viewcontainer.adapter.ExamineTaskAdapter;
import com.jh.monitorvideointerface.bean.FiveVideoStartParam;

import java.util.List;

public interface TaskInterfaces {
    interface OnExamineListener{
        /**
         * 展开事件
         * @param position
         * @param workBean
         */
        void onExamineClick(int position, ResponseWorkList.DataBean workBean);
        void onCollapseListener(int position, ResponseWorkList.DataBean bean,List<ExamineSubitemBean.DataBean>items);
        void onGetRectification(String examineRecordId,int itemSize);
        void onExamineCommit(int position, List<ExamineSubitemBean.DataBean> datas,ResponseWorkList.DataBean itemBean, int itemSize, String mAction);//刷新
        void onCorrectClick(int workPosition,int position,String title,ResponseWorkList.DataBean workBean,String action, int type, String text);
        void onExamineHint(String action, View v);
        void onGoToLookReportContent(int position);

        void onSelfCheckReportExpand(ResponseWorkList.DataBean workBean,int position);


    }

    /**
     * Every method here except toAsscoiateTableDetail and toBrowseSelfInpection takes workPosition
     * for the work item and ItemPosition or position for the subitem inside it.
     */
    interface OnExamineSubitemListener{//子项closeEditFoucs: 关闭edit 焦点
        void toSignature(int workPosition, int ItemPosition);
        void toDelSignature(int workPosition, int ItemPosition);
        void toSelectDate(int workPosition, int ItemPosition);
        void toSelectAddress(int workPosition, int ItemPosition, String locationStr, String address);
        void toSelectText(int workPosition, int ItemPosition);
        void toAsscoiateTable(int workPosition,int position,ExamineSubitemBean.DataBean itemBean);
        void toAsscoiateTableDetail(String workRecordId, String tableId, String tableType);
        /**
         * imgCount arrives as a String rather than a number, and closeEditFoucs carries the
         * focus-closing flag noted on the interface.
         */
        void toCamera(int workPosition, int ItemPosition,String inputValueType,String cameraType,String imgCount,boolean isWater,boolean isTypeRequier,boolean closeEditFoucs);
        void toBrowse(int workPosition, int ItemPosition,List<ExamineSubitemBean.DataBean.FileBean> filePaths,boolean canBesDelete);
        void toBrowseSelfInpection(List<ResCheckControl.CheckBean.PhotoBean> filePaths);
        /**
         * Takes the same capture flags as toCamera, plus a PhotoGuideObj from the monitor-video
         * module in place of an image count.
         */
        void toGuideOption(int workPosition, int ItemPosition,String inputValueType,FiveVideoStartParam.PhotoGuideObj photoGuideObj,String cameraType,boolean isWater,boolean isTypeRequier,boolean closeEditFoucs);
    }
    //包装了和子项相关的按钮
    interface OnCommitListener{
        /**
         * Hands over the adapter's ViewHolder itself, so the handler can reach that row's views as
         * well as workPosition, position and item_id.
         */
        void toCommit(int workPosition, ExamineTaskAdapter.ViewHolder holder,int position,String item_id);
    }
}
