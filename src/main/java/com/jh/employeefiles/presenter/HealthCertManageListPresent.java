/*
 * Loads the employee file list for health-certificate management and filters it before display.
 * getFileListData sends the search key, store, paging values and load type, along with the
 * logged-in user's id and account. It then hands IEmployeeFileListView either the whole page or
 * only the employees holding a health certificate. When nothing is left to show, or the request
 * fails, it switches the view to its empty or error state.
 */
package com.jh.employeefiles.presenter;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.employeefiles.inter.IEmployeeFileListView;
import com.jh.employeefiles.model.FileListModel;
import com.jh.employeefiles.tasks.req.ListFileReq;
import com.jh.employeefiles.tasks.res.FileListRes;
import com.jh.employeefiles.utils.HttpUtils;
import com.jh.publicintelligentsupersion.task.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.utils.HttpUtil;

import java.util.ArrayList;
import java.util.List;

public class HealthCertManageListPresent {

    private Context context;
    private IEmployeeFileListView view;

    public HealthCertManageListPresent(IEmployeeFileListView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * healthCerType and whereFrom are not sent to the server; they only choose which local filter
     * applies to the returned page.
     */
    public void getFileListData(String searchKey ,String storeId ,int currPage ,int healthCerType,int whereFrom, int pageSize, int loadType) {
        ListFileReq req = new ListFileReq(ILoginService.getIntance().getLoginUserId(), searchKey ,ILoginService.getIntance().getAccount(),storeId  , currPage, pageSize ,loadType);
        HttpUtil.getHttpData(req, HttpUtils.getFileListUrl(), new ICallBack<FileListRes>() {

            @Override
            public void success(FileListRes res) {
                if (res.getIsSuccess()) {
                    List<FileListModel> list = res.getList();
                    List<FileListModel> validList = new ArrayList<>();
                    if (list!=null&&list.size()>0) {
                        view.setState(false, false);
                        // Only healthCerType 1 combined with whereFrom 3 shows every row.
                        // Otherwise a page of 5 with 2 certificate holders passes just those 2,
                        // and 0 holders is treated like an empty page.
                        if(healthCerType==1 && whereFrom==3){
                            view.refrushData(list, res.isRole(),res.isRole());
                        }else{
                            for(int i=0;i<list.size();i++){
                                FileListModel fileListModel = list.get(i);
                                if(fileListModel.isHasHealthCertificate){
                                    validList.add(fileListModel);
                                }
                            }

                            if (validList.size()>0) {
                                // res.isRole() fills both boolean arguments of refrushData.
                                view.refrushData(validList, res.isRole(),res.isRole());
                            }else{
                                view.setState(true, false);
                            }
                        }
                    } else {
                        view.setState(true, false);
                    }
                } else {
                    view.setState(true, false);
                }
            }

            @Override
            public void fail(String error, boolean isNetError) {
                view.setState(true, isNetError);
            }


        }, FileListRes.class);
    }

}
