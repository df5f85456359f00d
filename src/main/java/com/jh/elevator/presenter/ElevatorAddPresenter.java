/*
 * Drives device binding, editing, lookup and deletion for an ElevatorAddInterface view. Each
 * public method builds a request bean, posts it through HttpRequestUtils to a URL from
 * ElevatorHttpUrls or PatrolManagerContants, and reports the result back to the view. Most calls
 * show the view's loading dialog before posting. Every callback returns early when the weakly held
 * view has been collected, and otherwise hides the dialog. Results go to the matching view
 * callback and errors to showMessage; a successful delete also posts
 * IntelligentLotListRefreshEvent on EventControler.
 */
package com.jh.elevator.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;

import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.device.net.PatrolManagerContants;
import com.jh.device.net.param.BaseParam;
import com.jh.device.net.param.CommonParam;
import com.jh.device.net.returndto.BaseReturnDto;
import com.jh.device.net.returndto.DeviceAddressListDto;
import com.jh.elevator.bean.DeleteBindRelationRequestBean;
import com.jh.elevator.bean.ElevatorBindRequestBean;
import com.jh.elevator.bean.ElevatorBindResponseBean;
import com.jh.elevator.bean.ElevatorEditRequestBean;
import com.jh.elevator.bean.ElevatorEditResponseBean;
import com.jh.elevator.bean.GetBindDeviceInfoRequestBean;
import com.jh.elevator.bean.GetBindDeviceInfoResponseBean;
import com.jh.elevator.bean.GetScenceRequestBean;
import com.jh.elevator.bean.GetScenceResponseBean;
import com.jh.elevator.bean.IntelligentLotListRefreshEvent;
import com.jh.elevator.interfaces.ElevatorAddInterface;
import com.jh.elevator.util.ElevatorHttpUrls;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.utils.AppCommonParamUtils;

import java.lang.ref.WeakReference;

public class ElevatorAddPresenter {

    /**
     * A weak reference, so a pending request does not keep the view alive; every callback calls
     * get() again, and does nothing once the view is gone.
     */
    private WeakReference<ElevatorAddInterface> weakReference;
    private Context context;
    private String storeId;
    private String storeName;

    /**
     * The view is still strongly held by the parameter here, so get() cannot be null; its context
     * is captured once.
     */
    public ElevatorAddPresenter(ElevatorAddInterface view) {
        weakReference = new WeakReference<>(view);
        context = weakReference.get().getContext();
    }

    /**
     * Shows the loading dialog and posts the bean unchanged. On success it forwards the raw
     * response to onDeviceBindSucess without checking IsSuccess; on failure it shows the error
     * code string.
     */
    public void bindDevice(ElevatorBindRequestBean bean) {
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(bean, ElevatorHttpUrls.getBindUrl(), new ICallBack<ElevatorBindResponseBean>() {
            @Override
            public void success(ElevatorBindResponseBean bean) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().onDeviceBindSucess(bean);
            }

            // errorCode is passed straight to showMessage as the displayed text; isNetError is not
            // consulted.
            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().showMessage(errorCode);
            }
        }, ElevatorBindResponseBean.class);
    }

    /**
     * Same flow as bindDevice, against the edit URL, delivering the response to
     * onDeviceEditSucess.
     */
    public void editDevice(ElevatorEditRequestBean bean) {
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(bean, ElevatorHttpUrls.getEditUrl(), new ICallBack<ElevatorEditResponseBean>() {
            @Override
            public void success(ElevatorEditResponseBean bean) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().onDeviceEditSucess(bean);
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().showMessage(errorCode);
            }
        }, ElevatorEditResponseBean.class);
    }

    /**
     * isReplace only travels along to the callback, where it becomes onGetScenceSuccess's
     * isAfterScan flag, telling the view whether the result may replace what is shown.
     */
    public void getScenceBySN(String storeId, String sn, boolean isReplace) {
        GetScenceRequestBean bean = new GetScenceRequestBean();
        bean.sn = sn;
        bean.StoreId = storeId;
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(bean, ElevatorHttpUrls.getScenceBySN(), new ICallBack<GetScenceResponseBean>() {
            @Override
            public void success(GetScenceResponseBean bean) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().onGetScenceSuccess(bean, isReplace);
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().showMessage(errorCode);
            }
        }, GetScenceResponseBean.class);
    }

    /**
     * 获取门店列表
     */
    public void getDeviceAdressList(boolean showDialog) {
        // Sends only the shared common parameters; the reply is read as DeviceAddressListDto.
        BaseParam baseParam = new BaseParam<>(CommonParam.getCommonParam());
        if (showDialog) {
            weakReference.get().showDialog();
        }
        // The store list URL comes from PatrolManagerContants.getLiveTitleInfo rather than from
        // ElevatorHttpUrls.
        HttpRequestUtils.postHttpData(baseParam, PatrolManagerContants.getLiveTitleInfo(), new ICallBack<DeviceAddressListDto>() {
            @Override
            public void success(DeviceAddressListDto dto) {
                if (weakReference.get() == null) {
                    return;
                }
                // hiddenDialog runs even when showDialog was false, so the view must tolerate
                // hiding a dialog it never showed.
                weakReference.get().hiddenDialog();
                // Three outcomes: infos present go to onDeviceAddressFinished; otherwise a
                // non-empty message is shown; a null dto, or no infos and an empty message,
                // produces no callback beyond hiding the dialog.
                if (dto != null && dto.getInfos() != null) {
                    weakReference.get().onDeviceAddressFinished(dto.getInfos());
                } else if (dto != null && !TextUtils.isEmpty(dto.getMessage())) {
                    weakReference.get().showMessage(dto.getMessage());
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().showMessage(errorCode);
            }
        }, DeviceAddressListDto.class);
    }


    /**
     * Looks up one bound device by id; a null body is reported as a fixed data-error message
     * instead of calling onGetDeviceInfoSucess.
     */
    public void getIntelligentDeviceById(String eId) {
        GetBindDeviceInfoRequestBean bean = new GetBindDeviceInfoRequestBean();
        bean.Id = eId;
        weakReference.get().showDialog();
        HttpRequestUtils.postHttpData(bean, ElevatorHttpUrls.getBindInfo(), new ICallBack<GetBindDeviceInfoResponseBean>() {
            @Override
            public void success(GetBindDeviceInfoResponseBean bean) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                if (bean != null) {
                    weakReference.get().onGetDeviceInfoSucess(bean);
                } else {
                    weakReference.get().showMessage("获取数据异常");
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                // Here the message is shown before the dialog is hidden, the reverse order of the
                // other fail handlers.
                weakReference.get().showMessage(errorCode);
                weakReference.get().hiddenDialog();
            }
        }, GetBindDeviceInfoResponseBean.class);
    }

    /**
     * Fills AppId, UserId and OrgId from app-wide sources, so the caller supplies only the binding
     * id.
     */
    public void delDevice(Context context, final String id) {
        DeleteBindRelationRequestBean bean = new DeleteBindRelationRequestBean();
        bean.AppId = AppSystem.getInstance().getAppId();
        bean.UserId = ContextDTO.getCurrentUserId();
        bean.OrgId = AppCommonParamUtils.getOrgId();
        bean.Id = id;
        // The reply is parsed as the shared BaseReturnDto, whose isIsSuccess and getMessage decide
        // the branch below.
        HttpRequestUtils.postHttpData(bean, ElevatorHttpUrls.deleteBindRelation(), new ICallBack<BaseReturnDto>() {
            @Override
            public void success(BaseReturnDto bean) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                // Three outcomes: IsSuccess true triggers onDeviceDeleteSucess, a success toast
                // and a refresh event; IsSuccess false shows the server message in a dialog; a
                // null body shows a fixed failure text.
                if (bean != null) {
                    if (bean.isIsSuccess()) {
                        weakReference.get().onDeviceDeleteSucess(bean);
                        weakReference.get().showMessage("删除成功");
                        // Broadcast through EventControler, so subscribers elsewhere learn of the
                        // deletion without holding a reference to this presenter.
                        EventControler.getDefault().post(new IntelligentLotListRefreshEvent());
                    } else {
                        weakReference.get().showDeleteFailDialog(bean.getMessage());
                    }
                } else {
                    weakReference.get().showMessage("删除失败");
                }
            }

            @Override
            public void fail(String errorCode, boolean isNetError) {
                if (weakReference.get() == null) {
                    return;
                }
                weakReference.get().hiddenDialog();
                weakReference.get().showMessage(errorCode);
            }
        }, BaseReturnDto.class);
    }

    /**
     * Returns the default display's width in pixels; the context must be an Activity for the cast
     * to succeed.
     */
    public int getSyswidthPixels(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
}
