/*
 * Lists an organisation's employees. While the shared static Constants.managing flag is on, each
 * row can be edited or swiped to reveal a delete button. Row taps open the person-info screen and
 * edit taps open the add-employee screen, both through the built-in listener and both using the
 * orgId and orgName given to the constructor. Deleting asks for confirmation and then posts a
 * delete request. On success it removes the employee locally, sends store-relation removal
 * requests for that user and refreshes the list. The delete goes through HttpRequestUtils, and the
 * relation removals go through NetWorkPostHelper with their results ignored.
 */
package com.jh.orgManage.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.app.application.AppSystem;
import com.jh.common.bean.ContextDTO;
import com.jh.common.dialog.CommonDialogBuilder;
import com.jh.component.getImpl.ImplerControl;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhstyle.view.JHSwipeMenuLayout;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.jhtool.utils.JHSharedPreferencesUtils;
import com.jh.orgManage.bean.OrgEmpEditReqAndResBean;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.serviceProcessing.model.RemoreStoreRelationReq;
import com.jh.orgManage.ui.activity.OrgAddEmpActivity;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.ui.activity.OrgPersonInfoActivity;
import com.jh.orgManage.utils.Constants;
import com.jh.orgManage.utils.HttpUtils;
import com.jh.qgp.network.helper.NetWorkPostHelper;
import com.jh.qgp.network.okhttp.response.IResponseHandler;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class RecyclerViewOrganizationEmployeeAdapter extends RecyclerView.Adapter<RecyclerViewOrganizationEmployeeAdapter.ViewHolder> {
    /**
     * Owned by the adapter: setmData copies entries into it, and a successful delete removes an
     * entry from it.
     */
    private ArrayList<EmployeeInfo> mData = new ArrayList<>();
    /**
     * orgId and storeId scope the delete and relation-removal requests. orgName is the fallback
     * department name when opening the edit screen.
     */
    private String orgId;
    private String storeId;
    private String orgName;
    /**
     * Private and set at declaration, this listener maps click positions back to entries in mData.
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            EmployeeInfo employeeInfo = mData.get(position);
            String employeeId = employeeInfo.getEmployeeId();
            String userId = employeeInfo.getUserId();
            // Opens the person-info screen with the employee id, the adapter's orgId, the user id
            // and the name.
            OrgPersonInfoActivity.Companion.startUpActivity(view.getContext(), employeeId, orgId, userId, employeeInfo.getName());
        }

        @Override
        public void onItemLongClick(View view, int position) {

        }

        @Override
        public void onItemEditClick(View view, int position) {
            EmployeeInfo employeeInfo = mData.get(position);
            String departmentId = employeeInfo.getDepartmentId();
            String departmentName = employeeInfo.getDepartmentName();
            String userId = employeeInfo.getUserId();
            // The store id for the edit screen is the static OrgManageMainActivity.storeId when it
            // is non-empty, otherwise the value saved under "PageStoreId" in shared preferences.
            // The adapter's own storeId field is not consulted here.
            String upData;
            if (TextUtils.isEmpty(OrgManageMainActivity.storeId)) {
                upData = JHSharedPreferencesUtils.init(view.getContext()).getString("PageStoreId");
            } else {
                upData = OrgManageMainActivity.storeId;
            }
            // An employee with an empty department name is passed with orgName instead.
            OrgAddEmpActivity.Companion.startActivity(view.getContext(), orgId, departmentId,
                    TextUtils.isEmpty(departmentName) ? orgName : departmentName, upData, employeeInfo.getEmployeeId(), userId, true);
        }
    };

    /**
     * The three values are only assigned here and then reused by every request and screen launch.
     */
    public RecyclerViewOrganizationEmployeeAdapter(String orgId, String storeId, String orgName) {
        this.orgId = orgId;
        this.storeId = storeId;
        this.orgName = orgName;
    }

    /**
     * Copies the entries into the existing list instead of keeping the caller's reference. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setmData(ArrayList<EmployeeInfo> mData) {
        if (this.mData != null) {
            this.mData.clear();
            this.mData.addAll(mData);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.employee_recycler_view_item_111, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mData != null && mData.size() > 0) {
            EmployeeInfo employeeInfo = mData.get(position);
            // The divider is hidden only on the last row. The else branch restores it on recycled
            // rows.
            if (position == mData.size() - 1) {
                holder.line.setVisibility(View.GONE);
            } else {
                holder.line.setVisibility(View.VISIBLE);
            }
            // With no head image URL, the default avatar drawable is loaded directly. Otherwise
            // the URL is loaded with that drawable as placeholder and error image, both with
            // corner value 6.
            if (TextUtils.isEmpty(employeeInfo.getHeadImg())) {
                JHImageLoader.with(holder.headerIcon.getContext())
                        .url(R.drawable.orgmanage_component_userheaddefault_rect)
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(holder.headerIcon);
            } else {
                JHImageLoader.with(holder.headerIcon.getContext()).url(employeeInfo.getHeadImg())
                        .placeHolder(R.drawable.orgmanage_component_userheaddefault_rect)
                        .error(R.drawable.orgmanage_component_userheaddefault_rect)
                        .rectRoundCorner(6)
                        .into(holder.headerIcon);
            }
            holder.userName.setText(employeeInfo.getName());
            // Only a non-empty role is shown. Setting an explicit empty string clears text left
            // over from a recycled row.
            if (employeeInfo.getRole() != null && !employeeInfo.getRole().isEmpty()){
                holder.post.setText(employeeInfo.getRole());
            } else {
                holder.post.setText("");
            }
            // The position is read at click time through getLayoutPosition, so it still matches
            // the row if items shift without a rebind.
            holder.layout_employee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int pos = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(v, pos);
                    }
                }
            });
            // The flag is read at bind time, so switching it changes visible rows only after they
            // are rebound, for example through notifyDataSetChanged.
            if (Constants.managing) {
                holder.edit.setVisibility(View.VISIBLE);
                holder.edit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListener != null) {
                            int pos = holder.getLayoutPosition();
                            onItemClickListener.onItemEditClick(v, pos);
                        }
                    }
                });
                // Swiping is disabled on the row of an admin whose user id matches the current
                // user, and enabled on every other row. Both branches set the state because
                // holders are recycled.
                if (employeeInfo.isIsAdmin() && !TextUtils.isEmpty(employeeInfo.getUserId()) && employeeInfo.getUserId().equals(ContextDTO.getCurrentUserId())) {
                    holder.js_employee.setSwipeEnable(false);
                } else {
                    holder.js_employee.setSwipeEnable(true);
                }
                // Confirm runs deleteEmployee and then dismisses the dialog; cancel only dismisses
                // it.
                holder.btn_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CommonDialogBuilder commonDialogBuilder = new CommonDialogBuilder(v.getContext());
                        commonDialogBuilder.setMessage("确定删除当前员工");
                        commonDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes the employee and account ids for the request, the list
                                // entry to drop on success, and the user id for the relation
                                // removals.
                                deleteEmployee(employeeInfo.getEmployeeId(), employeeInfo.getAccount(), mData.get(position), employeeInfo.getUserId());
                                dialog.dismiss();
                            }
                        });
                        commonDialogBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        commonDialogBuilder.show();
                    }
                });
            } else {
                // Outside managing mode, swiping and the edit area are both turned off. This also
                // resets holders recycled from managing mode.
                holder.js_employee.setSwipeEnable(false);
                holder.edit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends one delete request for a single employee, identified by employee id and account and
     * scoped by orgId and storeId. Local removal, the relation removals and the refresh happen
     * only on a non-null response whose isSuccess is true. A rejected response toasts its message,
     * and a request failure toasts the error text.
     */
    private void deleteEmployee(String employeeId, String account, final EmployeeInfo bean, final String id) {
        OrgEmpEditReqAndResBean.DeleteRequest req = new OrgEmpEditReqAndResBean.DeleteRequest();
        req.setOrgId(orgId);
        req.setStoreId(storeId);
        ArrayList<OrgEmpEditReqAndResBean.UserInfos> userInfos = new ArrayList<OrgEmpEditReqAndResBean.UserInfos>();
        OrgEmpEditReqAndResBean.UserInfos userInfos1 = new OrgEmpEditReqAndResBean.UserInfos(employeeId, account);
        userInfos.add(userInfos1);
        req.setUserInfos(userInfos);
        HttpRequestUtils.postHttpData(req, HttpUtils.getDeleteLinkTel(), new ICallBack<OrgEmpEditReqAndResBean.DeleteResponse>() {
            @Override
            public void success(OrgEmpEditReqAndResBean.DeleteResponse deleteResponse) {
                if (deleteResponse != null && deleteResponse.isSuccess()) {
                    // remove(Object) drops the first element that equals bean. If no element
                    // matches, the list is left as it was, but the relation removals and the
                    // refresh still run.
                    mData.remove(bean);
                    // The type-13 removal is sent on every successful delete, while the type-6
                    // removal is sent only when Constants.ISFAMILY is set.
                    removeStoreType(id);
                    if (Constants.ISFAMILY) {
                        removeStore(id);
                    }
                    // The relation requests are queued without waiting, so the list refreshes
                    // right away.
                    notifyDataSetChanged();
                } else if (deleteResponse != null) {
                    JHToastUtils.showShortToast(deleteResponse.getMessage());
                }
            }

            @Override
            public void fail(String s, boolean b) {
                JHToastUtils.showShortToast(s);
            }
        }, OrgEmpEditReqAndResBean.DeleteResponse.class);
    }

    /**
     * Builds a type-6 relation removal for this store, the running app and the single user id. It
     * is handed to toRemoveStoreRelation, which may decide not to send it.
     */
    public void removeStore(String id) {

        RemoreStoreRelationReq removeStoreRelationReq = new RemoreStoreRelationReq();
        removeStoreRelationReq.setFromStoreId(storeId);
        removeStoreRelationReq.setFromShopAppId(AppSystem.getInstance().getAppId());
        removeStoreRelationReq.setSourceTypeourceType(6);

        List<String> fromUserId = new ArrayList<>();
        fromUserId.add(id);
        removeStoreRelationReq.setFromUserId(fromUserId);
        toRemoveStoreRelation(removeStoreRelationReq);

    }

    /**
     * Builds the same request with type 13 but posts it directly, without the configuration check
     * in toRemoveStoreRelation. The response and any failure are ignored.
     */
    public void removeStoreType(String id) {
        RemoreStoreRelationReq removeStoreRelationReq = new RemoreStoreRelationReq();
        removeStoreRelationReq.setFromStoreId(storeId);
        removeStoreRelationReq.setFromShopAppId(AppSystem.getInstance().getAppId());
        removeStoreRelationReq.setSourceTypeourceType(13);
        List<String> fromUserId = new ArrayList<>();
        fromUserId.add(id);
        removeStoreRelationReq.setFromUserId(fromUserId);
        NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.RemoveStoreRelation(), removeStoreRelationReq).enqueue(new IResponseHandler() {
            @Override
            public void onSuccess(Response response) {

            }

            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onProgress(long l, long l1) {

            }
        });
    }

    /**
     * Looks up the AutoConfigComponent implementation at call time. Nothing is sent if no
     * implementation is returned or if its getOperaTwoid equals Constants.FAMILY_SALE. Otherwise
     * the request is queued and its outcome ignored.
     */
    public void toRemoveStoreRelation(RemoreStoreRelationReq removeStoreRelationReq) {
        IAutoConfigTempInterface iAutoConfigTempInterface = null;
        iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent", IAutoConfigTempInterface.class.getSimpleName(), null);
        if (iAutoConfigTempInterface != null) {
            String operaTwoid = iAutoConfigTempInterface.getOperaTwoid();
            if (Constants.FAMILY_SALE.equals(operaTwoid)) {
                return;
            }
            NetWorkPostHelper.getInstance().postJsonObject(HttpUtils.RemoveStoreRelation(), removeStoreRelationReq).enqueue(new IResponseHandler() {
                @Override
                public void onSuccess(Response response) {

                }

                @Override
                public void onFailure(int i, String s) {

                }

                @Override
                public void onProgress(long l, long l1) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Package-private, and implemented only by the built-in listener field.
     */
    interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void onItemEditClick(View view, int position);
    }

    /**
     * Caches the row's views: js_employee controls swiping, while edit and btn_del are the
     * controls wired up in managing mode.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView headerIcon;
        TextView userName;
        TextView line;
        TextView post;
        RelativeLayout layout_employee;
        JHSwipeMenuLayout js_employee;
        LinearLayout edit;
        Button btn_del;

        public ViewHolder(View v) {
            super(v);
            this.headerIcon = v.findViewById(R.id.header_icon);
            this.userName = v.findViewById(R.id.user_name);
            this.line = v.findViewById(R.id.line);
            this.post = v.findViewById(R.id.post);
            this.layout_employee = v.findViewById(R.id.layout_employee);
            this.edit = v.findViewById(R.id.edit);
            this.btn_del = v.findViewById(R.id.btn_del);
            this.js_employee = v.findViewById(R.id.js_employee);
        }
    }
}
