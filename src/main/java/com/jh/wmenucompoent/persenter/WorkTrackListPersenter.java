/*
 * Presenter for the work-track screens: daily clock-in marks, monthly calendar states, saving a
 * work log with picture or video upload, log lists, log relations and follow status. Each
 * constructor fills only the callback its screen uses, so a method only reports back on an
 * instance built with the matching callback. getWorkList uses trackListView, getCalendarStates
 * uses view, saveJobLog and upLoadPicture use icalendUpload, and getnJobLog, getLogRelation and
 * isAttention use ijournalLists. Each request method builds a request object from its arguments
 * plus session, org, app id and shared-preference values, then posts it with HttpRequestUtils and
 * routes the result to that callback.
 */
package com.jh.wmenucompoent.persenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jh.common.application.PublicApplication;
import com.jh.common.bean.ContextDTO;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.comuploadinterface.constants.UploadConstants;
import com.jh.comuploadinterface.dto.UploadFileInfo;
import com.jh.comuploadinterface.dto.UploadFileType;
import com.jh.comuploadinterface.interfaces.IUpLoadDialogManager;
import com.jh.comuploadinterface.interfaces.IUploadResultListener;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.system.application.AppSystem;
import com.jh.util.GUID;
import com.jh.wmenucompoent.model.SaveJobRespon;
import com.jh.wmenucompoent.req.CalendarRequset;
import com.jh.wmenucompoent.req.IsAttentionReq;
import com.jh.wmenucompoent.req.JournalListRequest;
import com.jh.wmenucompoent.req.LogRelationReq;
import com.jh.wmenucompoent.req.ReqSignRecords;
import com.jh.wmenucompoent.req.ReqSignRecordsAndUpload;
import com.jh.wmenucompoent.req.UploadCandarImgOrVideo;
import com.jh.wmenucompoent.resp.CalendarStateResponse;
import com.jh.wmenucompoent.resp.IsAttenRespon;
import com.jh.wmenucompoent.resp.LogRelationRspon;
import com.jh.wmenucompoent.resp.NoteListDataResp;
import com.jh.wmenucompoent.resp.ResSignRecords;
import com.jh.wmenucompoent.util.HttpUtils;
import com.jh.wmenucompoent.view.IWorkCalendarStares;
import com.jh.wmenucompoent.view.IWorkTrackListView;
import com.jh.wmenucompoent.view.IcalendUpload;
import com.jh.wmenucompoent.view.IjournalLists;

import java.util.ArrayList;
import java.util.List;

public class WorkTrackListPersenter {
    private Context context;
    private IWorkTrackListView trackListView;
    private IWorkCalendarStares view;
    private IcalendUpload icalendUpload;
    private IjournalLists ijournalLists;

    public WorkTrackListPersenter(Context context, IWorkTrackListView trackListView) {
        this.context = context;
        this.trackListView = trackListView;
    }

    /**
     * This is the only constructor that sets icalendUpload, so saveJobLog and upLoadPicture report
     * results only on instances built with it.
     */
    public WorkTrackListPersenter(Context context, IWorkTrackListView trackListView, IcalendUpload icalendUpload) {
        this.context = context;
        this.trackListView = trackListView;
        this.icalendUpload = icalendUpload;
    }

    public WorkTrackListPersenter(Context context, IWorkCalendarStares view) {
        this.context = context;
        this.view = view;
    }

    public WorkTrackListPersenter(Context context, IjournalLists ijournalLists) {
        this.context = context;
        this.ijournalLists = ijournalLists;
    }

    /**
     * A non-empty userId targets that employee; null or empty falls back to the current user. The
     * inner request uses ContextDTO.getCurrentUserId for that fallback while the outer wrapper
     * below uses ContextDTO.getUserId.
     */
    public void getWorkList(String currentOrgId, String StoreOrgId, String workDate,String userId) {
        ReqSignRecords req = new ReqSignRecords();
        req.setBizType("0");
        req.setAppId(AppSystem.getInstance().getAppId());
        // Asks for up to 100 records starting from an empty timestamp, and no follow-up page is
        // requested.
        req.setPageSize(100);
        req.setLastTimeStamp("");
        req.setSessionId(ContextDTO.getCurrentSessionId());
        req.setStoreOrgId(StoreOrgId);
        req.setWorkDate(workDate);
        if(!TextUtils.isEmpty(userId)){
            req.setUserId(userId);
        }else {
            req.setUserId(ContextDTO.getCurrentUserId());
        }
        req.setStoreAppId(JHSharedPreferencesUtils.init(context).getString("PageAppgId"));
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        String url = HttpUtils.getEmployeeMarks();

        // The sign-records request is nested as the param of an upload wrapper, which repeats the
        // user, employee, app id, date, and the store id stored under PageStoreId.
        ReqSignRecordsAndUpload uploadReq = new ReqSignRecordsAndUpload();
        uploadReq.setParam(req);
        if(!TextUtils.isEmpty(userId)){
            uploadReq.setUserId(userId);
            uploadReq.setEmployeeId(userId);
        }else {
            uploadReq.setUserId(ContextDTO.getUserId());
            uploadReq.setEmployeeId(ContextDTO.getUserId());
        }
        uploadReq.setAppId(AppSystem.getInstance().getAppId());
        uploadReq.setMarkDate(workDate);
        // This read goes through the PublicApplication instance rather than the constructor's
        // context.
        uploadReq.setStoreId(JHSharedPreferencesUtils.init(PublicApplication.getInstance()).getString("PageStoreId"));
        HttpRequestUtils.postHttpData(uploadReq, url, new ICallBack<ResSignRecords>() {
            @Override
            public void success(ResSignRecords resSignRecords) {
                // A null parsed body is turned into an error with a fixed message; both branches,
                // and fail, do nothing when the instance has no trackListView.
                if (resSignRecords != null) {
                    if (trackListView != null)
                        trackListView.getWorkListSuccess(resSignRecords);
                } else {
                    if (trackListView != null)
                        trackListView.getWorkListError("获取数据为空");
                }

            }

            @Override
            public void fail(String message, boolean timeOut) {
                if (trackListView != null)
                    trackListView.getWorkListError(message);
            }
        }, ResSignRecords.class);
    }

    public void getCalendarStates(String StoreOrgId, String year, String month) {
        CalendarRequset req = new CalendarRequset();
        req.setMonth(month);
        req.setYear(year);
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setSessionId(ContextDTO.getCurrentSessionId());
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        // The user is always the last logged-in user from ILoginService; there is no per-employee
        // override as in getWorkList.
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setStoreOrgId(StoreOrgId);
        String url = HttpUtils.getcheckStatusByMonth();
        HttpRequestUtils.postHttpData(req, url, new ICallBack<CalendarStateResponse>() {
            @Override
            public void success(CalendarStateResponse calendarStateResponse) {
                // Both callbacks guard view, so on an instance built without IWorkCalendarStares
                // the result is dropped; failures are also logged.
                if (view != null) view.getCalendarStaresSuccess(calendarStateResponse);
            }

            @Override
            public void fail(String message, boolean timeOut) {
                if (view != null) view.getCalendarStaresError(message);
                Log.i("success: json", message + ": ejson");
            }
        }, CalendarStateResponse.class);
    }


    /**
     * The file entries are sent as given and the user is the current ContextDTO user. Neither
     * callback checks icalendUpload for null, and success also reads getMsg from the response.
     */
    public void saveJobLog(String StoreOrgId, String Text, String address, String latitude, String longitude, List<UploadCandarImgOrVideo.FilesBean> imgArray) {
        UploadCandarImgOrVideo req = new UploadCandarImgOrVideo();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setStoreOrgId(StoreOrgId);
        req.setSessionId(ContextDTO.getCurrentSessionId());
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setText(Text);
        req.setAddress(address);
        req.setFiles(imgArray);
        req.setLatitude(latitude);
        req.setLongitude(longitude);
        Log.i("saveJobLog: ", req.toString());
        String url = HttpUtils.saveJobLog();
        HttpRequestUtils.postHttpData(req, url, new ICallBack<SaveJobRespon>() {
            @Override
            public void success(SaveJobRespon calendarStateResponse) {
                icalendUpload.getIcalendUploadSuccess(calendarStateResponse.getMsg());
            }

            @Override
            public void fail(String message, boolean timeOut) {
                icalendUpload.getIcalendUploadError(message);
            }
        }, SaveJobRespon.class);
    }

    //upload
    public void upLoadPicture(List<String> udataList, Context mContext, String picType) {

        // The upload dialog is looked up by component name; when no implementation is registered,
        // the method returns without uploading or notifying any view.
        IUpLoadDialogManager iUpLoadDialogManager = (IUpLoadDialogManager) ImplerControl.getInstance().getImpl("upload", "IUpLoadDialogManager", null);
        if (iUpLoadDialogManager != null) {
            iUpLoadDialogManager.initUploadDialog(mContext);
            iUpLoadDialogManager.setUploadType(UploadConstants.UploadType.OkHttpStream);
            iUpLoadDialogManager.setUploadResultListener(new IUploadResultListener() {
                @Override
                public void onSuccess(List<UploadFileInfo> fileDataList) {
                    // Every outcome dismisses the dialog first; only a non-empty success list
                    // reaches icalendUpload, while failure, cancel and an empty list are only
                    // logged.
                    iUpLoadDialogManager.dismissUploadDialog(mContext);

                    if (fileDataList != null && fileDataList.size() > 0) {
                        ArrayList<String> netUrls = new ArrayList<>();
                        // type ends as the kind of the last kept file: a name containing notepng_
                        // gives 1, notemp4_ gives 2. A video upload of [video, cover] names both
                        // files with notemp4_, so both URLs are kept and type ends as 2. Entries
                        // with an empty name or URL, or with neither marker, are dropped.
                        int type = 0;
                        for (UploadFileInfo info : fileDataList) {
                            String FileNetUrl = info.getFileNetUrl();
                            String FileName = info.getFileName();
                            if (TextUtils.isEmpty(FileName) || TextUtils.isEmpty(FileNetUrl)) {
                                continue;
                            } else {
                                Log.i("onSuccess: ", FileNetUrl + "视频的" + FileName);
                                if (FileName.contains("notepng_")) {
                                    Log.i("onSuccess: ", FileNetUrl + "图片的" + FileName);
                                    type = 1;
                                    netUrls.add(FileNetUrl);
                                } else if (FileName.contains("notemp4_")) {
                                    Log.i("onSuccess: ", FileNetUrl + "视频的" + FileName);
                                    netUrls.add(FileNetUrl);
                                    type = 2;
                                }
                            }

                        }
                        // This is called even when every entry was skipped, in which case netUrls
                        // is empty and type is still 0.
                        icalendUpload.getnetUrlSuccess(netUrls, type);
                    } else {
                        Log.i("onActivityResult: ", "s失败");

                    }
                }

                @Override
                public void onFail(String errorMsg) {
                    iUpLoadDialogManager.dismissUploadDialog(mContext);
                    Log.i("onActivityResult: ", "s1失败" + errorMsg);
                }

                @Override
                public void onCancle() {
                    iUpLoadDialogManager.dismissUploadDialog(mContext);
                    Log.i("onActivityResult: ", "s2失败qiuxiao");
                }

            });
            // picType "1" makes every path a png picture. "2" takes index 0 as the mp4 video and
            // index 1 as its png cover and ignores later paths, so ["a","b","c"] yields two
            // entries. Any other picType yields an empty list, and a null picType throws here when
            // udataList is non-empty.
            List<UploadFileInfo> dataList = new ArrayList<>();
            if (udataList != null) {
                for (int i = 0; i < udataList.size(); i++) {
                    if (picType.equals("1")) {
                        UploadFileInfo info1 = new UploadFileInfo();
                        info1.setFileLocalPath(udataList.get(i));
                        info1.setUploadFileType(UploadFileType.picture);
                        // The notepng_ and notemp4_ markers in these names are what the success
                        // handler matches to classify returned URLs, and the GUID keeps each name
                        // distinct.
                        info1.setFileName("android_" + "notepng_" + GUID.getGUID() + ".png");
                        dataList.add(info1);
                    } else if (picType.equals("2")) {
                        // first entry is the video, second its cover picture
                        if (i == 0) {
                            UploadFileInfo info = new UploadFileInfo();
                            info.setFileLocalPath(udataList.get(i));
                            info.setUploadFileType(UploadFileType.video);
                            info.setFileName("android_" + "notemp4_" + GUID.getGUID() + ".mp4");
                            dataList.add(info);
                        } else if (i == 1) {
                            UploadFileInfo info = new UploadFileInfo();
                            info.setFileLocalPath(udataList.get(i));
                            info.setUploadFileType(UploadFileType.picture);
                            // The cover picture carries the notemp4_ marker rather than notepng_,
                            // so its URL is classified with the video.
                            info.setFileName("android_" + "notemp4_" + GUID.getGUID() + ".png");
                            Log.i("onActivityResult: ", "mpngname" + info.getFileName());
                            dataList.add(info);
                        }
                    }
                }
            }
            iUpLoadDialogManager.addUploadFiles(dataList);
            iUpLoadDialogManager.setCanceledOnTouchOutside(false);

        }

    }

    /**
     * The userId argument is sent as storeOrgId and byUserId is forwarded as is, while the
     * request's own user is always the last logged-in user.
     */
    public void getnJobLog(String date, String userId, String byUserId) {
        JournalListRequest req = new JournalListRequest();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setSessionId(ContextDTO.getCurrentSessionId());
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setLogDate(date);
        req.setStoreOrgId(userId);
        req.setByUserId(byUserId);
        Log.i("getnJobLog: ", req.toString());
        String url = HttpUtils.getJobLog();
        HttpRequestUtils.postHttpData(req, url, new ICallBack<NoteListDataResp>() {
            @Override
            public void success(NoteListDataResp dataResp) {
                // A null response is dropped without notifying ijournalLists, whereas a failure is
                // forwarded; neither path checks ijournalLists for null.
                if (dataResp != null) {
                    ijournalLists.getIjournalListsSuccess(dataResp);
                }
            }

            @Override
            public void fail(String message, boolean timeOut) {
                ijournalLists.getIjournalListsError(message);
            }
        }, NoteListDataResp.class);
    }


    /**
     * The shared-preference read uses the context argument, not the field, and userId is again
     * sent as storeOrgId. Failures are only logged, so ijournalLists hears nothing when this
     * request fails.
     */
    public void getLogRelation(String date, String userId, String type, Context context) {
        LogRelationReq req = new LogRelationReq();
        req.setAppId(AppSystem.getInstance().getAppId());
        req.setSessionId(ContextDTO.getCurrentSessionId());
        req.setCurrentOrgId(AppCommonParamUtils.getOrgId());
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setLogDate(date);
        req.setStoreOrgId(userId);
        req.setType(type);
        req.setStoreAppId(JHSharedPreferencesUtils.init(context).getString("PageAppgId"));
        Log.i("getLogRelation: ", JHSharedPreferencesUtils.init(context).getString("PageAppgId"));
        String url = HttpUtils.getLogRelation();
        HttpRequestUtils.postHttpData(req, url, new ICallBack<LogRelationRspon>() {
            @Override
            public void success(LogRelationRspon IjournalLists) {
                ijournalLists.getLogRelationSuccess(IjournalLists);
            }

            @Override
            public void fail(String message, boolean timeOut) {
                Log.i("fail:++ ", message);
            }
        }, LogRelationRspon.class);
    }

    public void isAttention(String byUserId, String type) {
        IsAttentionReq req = new IsAttentionReq();
        req.setUserId(ILoginService.getIntance().getLastUserId());
        req.setByUserId(byUserId);
        req.setType(type);
        // The store org id here comes from the PageOrgId key, not the PageAppgId key used by the
        // other requests.
        req.setStoreOrgId(JHSharedPreferencesUtils.init(context).getString("PageOrgId"));
        String url = HttpUtils.isAttention();
        HttpRequestUtils.postHttpData(req, url, new ICallBack<IsAttenRespon>() {
                                          @Override
                                          public void success(IsAttenRespon IjournalLists) {
                                              // ijournalLists is notified only when code is 200
                                              // and data is not "0"; a data of "0", any other
                                              // code, and any failure produce no callback. The
                                              // "0".equals form lets a null data with code 200
                                              // through to the view.
                                              if (IjournalLists.getCode() == 200 && !"0".equals(IjournalLists.getData())) {
                                                  ijournalLists.getIsAttenRespon(IjournalLists);
                                              }

                                          }

                                          @Override
                                          public void fail(String message, boolean timeOut) {
                                          }
                                      }, IsAttenRespon.class
        );
    }


}
