/*
 * Shows an organization's structure page (the current department, its sub-departments and its
 * employees) with admin actions to add employees or departments, set up a department, batch-delete
 * and switch organization. The host sets the org and store ids and the admin flag. The lifecycle
 * then runs initView to bind views and initDatas to request the structure, and the result comes
 * back through the EventHandler events registered in onCreate and removed in onDestroy. The inner
 * handler keeps the latest OrganizationStructureServiceProcessing in p, and later edit, add and
 * delete events call refresh methods on it, so they depend on one successful structure load first.
 * The current department's name and id, its parent and the shared Constants.managing flag decide
 * which buttons show and what Back does.
 */
package com.jh.orgManage.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.app.application.AppSystem;
import com.jh.common.collect.JHCollectUtils;
import com.jh.common.collect.db.task.bean.locationinfo.CollectLocationDto;
import com.jh.component.getImpl.ImplerControl;
import com.jh.employeefilesinterface.interfaces.IEmployeeFileInterface;
import com.jh.jhjsoncom.config.Constans;
import com.jh.orgManage.serviceProcessing.EditDepartmentServiceProcessing;
import com.jh.orgManage.serviceProcessing.OrganizationStructureServiceProcessing;
import com.jh.orgManage.serviceProcessing.model.EmployeeInfo;
import com.jh.orgManage.serviceProcessing.task.OrganizationStructureTask;
import com.jh.orgManage.ui.activity.OrgAddEmpActivity;
import com.jh.orgManage.ui.activity.OrgManageMainActivity;
import com.jh.orgManage.ui.activity.SearchEmployeeActivity;
import com.jh.orgManage.ui.manager.FullyLinearLayoutManager;
import com.jh.orgManage.utils.Constants;
import com.jh.orgManage.utils.EventHandler;
import com.jh.themecomponent.uitls.UniversalImageUtils;
import com.pelmedor.commonlib.orgmanagecomponent.R;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Acts as the click listener for the views bound in initView; once data loads, the batch delete
 * button gets its own listener from the event handler instead.
 */
public class OrgManageMainFragment extends Fragment implements View.OnClickListener{

    public View mainView;
    private TextView title;/**组织名称*/
    private TextView manage;/**管理*/
    private TextView tv_use_add;
    private TextView add_employee;/**添加员工*/
    private TextView add_department;/**添加部门*/
    private TextView setting_department;/**设置部门*/
    private TextView batch_deleting;/**批量删除*/
    private ImageView btnBack;/**返回*/
    private ImageView btnClose;/**关闭*/
    private LinearLayout ll_search_layout;/**搜索框*/
    private RelativeLayout rl_add_family_peo;/**合并添加家人*/
    private View view_placeholder;/**非家人模式下不显示*/
    /**
     * Hidden at the root level and shown for any sub-department.
     */
    private LinearLayout setting_department_LinearLayout;
    private RelativeLayout layout_setting_department;/**设置部门*/
    private RelativeLayout layout_switching_organization;/**切换组织部门*/
    private RelativeLayout organization_structure_title;/**组织结构*/
    private RecyclerView department_level_recycler_view;/**部门级别*/
    private FrameLayout fl_layout;
    private RecyclerView department_recycler_view;/**下级部门*/
    private RecyclerView employee_recycler_view;/**组织架构员工信息*/
    private LinearLayout ll_search;/**搜索框*/
    /**
     * Set by the host. When true, the root level shows the manage button and forces the
     * processing's isAdmin flag on; otherwise the processing's own flag decides what an admin may
     * see.
     */
    private boolean isAdmin;
    /**
     * Set only when the fixed-id branch loads the root's children; from then on Back finishes the
     * activity instead of walking levels.
     */
    private boolean isFamily = false;

	/**
	 * 设置管理员
	 */
	public void setIsAdmin(boolean isAdmin) {
		this.isAdmin = isAdmin;
	}

	/**
	 * 设置组织,门店信息
	 */
	public void setOrgManageInterface(String orgId, String orgName, String storeId, String placeId) {
		this.orgId = orgId;
		this.orgName = orgName;
		this.storeId = storeId;
		this.placeId = placeId;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here, before initDatas sends the request, so the structure response is not
		// missed; the same evts array is used for removal in onDestroy.
		EventHandler.addEventHandler(evts, eventHandler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// mainView is the root that initView searches and that is handed to processingData and
		// refreshCurrent.
		mainView = getActivity().getLayoutInflater().inflate(R.layout.org_manage_main_fragment, null);

		//用来跟踪页面显示情况
		Log.e("devtrace", "onCreateView: ");
		return mainView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initView();

	}

	@Override
	public void onResume() {
		super.onResume();
		//用来跟踪页面显示情况
		actionId = UUID.randomUUID().toString();
		collectPageData(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		//用来跟踪页面显示情况
		collectPageData(false);
	}

	/**
	 * 上报数据
	 * @param isLoad true: onload; false:unload
	 */
	private void collectPageData(boolean isLoad) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setActionid(actionId);
		collectLocationDto.setSys_name("module_shouye");
		collectLocationDto.setService_type("page_renyuanguanli");
		collectLocationDto.setOper_type(isLoad ? "onload_page" : "unload_page");
		JHCollectUtils.collectData(collectLocationDto);
	}

	/**
	 * 上报数据
	 */
	private void collectPageData(String operType) {
		CollectLocationDto collectLocationDto = new CollectLocationDto();
		collectLocationDto.setSys_name("module_shouye");
		collectLocationDto.setService_type("page_renyuanguanli");
		collectLocationDto.setOper_type(operType);
		JHCollectUtils.collectData(collectLocationDto);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onViewCreated, so the views already exist when the response event arrives.
		initDatas();
	}

	/**
	 * Binds every view and sets its listener. The fields bound here are later used without null
	 * checks, so the layout must contain all these ids.
	 */
	private void initView(){
		title = mainView.findViewById(R.id.title);
		if(null != title){
			if(!TextUtils.isEmpty(orgName)){
				title.setText(orgName);
			}
		}
		this.manage = mainView.findViewById(R.id.manage);
		this.ll_search = mainView.findViewById(R.id.ll_search);
		this.ll_search.setOnClickListener(this);
		this.manage.setOnClickListener(this);
		this.tv_use_add = mainView.findViewById(R.id.tv_use_add);
		this.batch_deleting = mainView.findViewById(R.id.batch_deleting);
		this.batch_deleting.setOnClickListener(this);
		this.btnBack = mainView.findViewById(R.id.btnBack);
		this.btnClose = mainView.findViewById(R.id.btnClose);
		this.btnBack.setImageResource(UniversalImageUtils.getInstance().getIconBackDark());
		this.btnBack.setOnClickListener(this);
		this.btnClose.setOnClickListener(this);
		this.add_employee = mainView.findViewById(R.id.add_employee);
		this.add_employee.setOnClickListener(this);
		this.add_department = mainView.findViewById(R.id.add_department);
		this.add_department.setOnClickListener(this);
		this.setting_department = mainView.findViewById(R.id.setting_department);
		this.setting_department.setOnClickListener(this);
		this.layout_switching_organization = mainView.findViewById(R.id.layout_switching_organization);
		this.layout_switching_organization.setOnClickListener(this);
		this.layout_setting_department = mainView.findViewById(R.id.layout_setting_department);
		this.organization_structure_title = mainView.findViewById(R.id.organization_structure_title);
		this.department_level_recycler_view = mainView.findViewById(R.id.department_level_recycler_view);
		this.fl_layout = mainView.findViewById(R.id.fl_layout);
		this.department_recycler_view = mainView.findViewById(R.id.department_recycler_view);
		this.employee_recycler_view = mainView.findViewById(R.id.employee_recycler_view);
		// The department level list scrolls horizontally, while the sub-department and employee
		// lists below are vertical.
		FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(mainView.getContext());
		fullyLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);// 显示在水平方向上的滑动
		 this.department_level_recycler_view.setLayoutManager(fullyLinearLayoutManager);
		//下级部门的recyclerview
		FullyLinearLayoutManager fullyLinearLayoutManager1 = new FullyLinearLayoutManager(mainView.getContext());
		fullyLinearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);// 显示在垂直方向上的滑动
		this.department_recycler_view.setLayoutManager(fullyLinearLayoutManager1);
		//组织结构下员工的recyclerview
		FullyLinearLayoutManager fullyLinearLayoutManager2 = new FullyLinearLayoutManager(mainView.getContext());
		fullyLinearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);// 显示在垂直方向上的滑动
		this.employee_recycler_view.setLayoutManager(fullyLinearLayoutManager2);

		this.department_recycler_view.setHasFixedSize(true);//设置固定大小
		this.department_recycler_view.setNestedScrollingEnabled(false);//禁止滑动
		this.employee_recycler_view.setHasFixedSize(true);//设置固定大小
		this.employee_recycler_view.setNestedScrollingEnabled(false);//禁止滑动

		this.setting_department_LinearLayout = mainView.findViewById(R.id.setting_department_LinearLayout);
		this.ll_search_layout = mainView.findViewById(R.id.ll_search_layout);
		this.rl_add_family_peo = mainView.findViewById(R.id.rl_add_family_peo);
		this.view_placeholder = mainView.findViewById(R.id.view_placeholder);
		// The placeholder stays only when Constants.ISFAMILY is true.
		if(!Constants.ISFAMILY){
			view_placeholder.setVisibility(View.GONE);
		}
		rl_add_family_peo.setOnClickListener(this);
	}

	/**
	 * Shows a loading dialog that stays until onOrganizationStructureChanged hides it; the cast
	 * requires the host to be OrgManageMainActivity.
	 */
	private void initDatas(){
		//加载中..
		((OrgManageMainActivity)getActivity()).showLoading("加载中...",true);
		OrganizationStructureServiceProcessing.getOrganizationStructureN(orgId, storeId);
	}

	private OrganizationStructureServiceProcessing processing;
	/**
	 * The events this fragment listens for; each has a matching override in eventHandler below.
	 */
	private EventHandler.Event[] evts = { EventHandler.Event.onOrganizationStructureChanged,
			EventHandler.Event.onEditDepartmentChanged, EventHandler.Event.onDelDepartmentChanged,
			EventHandler.Event.onAddDepartmentChanged, EventHandler.Event.onBatchDeletingEmployee,
			EventHandler.Event.onEditEmployeeInfoChanged ,EventHandler.Event.newOrganizationStructureChanged,
            EventHandler.Event.onEditEmployeeRefreshRoot
	};
	/**
	 * A null or empty depName marks the root level, and Back and the add actions check for it. The
	 * dep and parentDep values are refreshed on each successful load and passed to the activities
	 * started from onClick.
	 */
	private String orgId, storeId, placeId, orgName, depName, depId, parentDepId, parentDepName;
	/**
	 * Receives service results. p mirrors the fragment's processing field after the first success,
	 * and every refresh handler below calls p without a null check.
	 */
	private EventHandler eventHandler = new EventHandler() {
		OrganizationStructureServiceProcessing p;
		// The current department's employees, copied on each successful load and handed to the
		// batch delete screen.
		ArrayList<EmployeeInfo> listEmployeeInfo = new ArrayList<EmployeeInfo>();

		@Override
		public void onOrganizationStructureChanged(Object... objs) {
			final OrgManageMainActivity activity = (OrgManageMainActivity) getActivity();
			// objs[0] is a status code: 0 carries the processing in objs[1], and 1 carries an
			// error message in objs[1] to toast. Any other value leaves the loading dialog
			// showing.
			if ((int) objs[0] == 0) {
				activity.hideLoading();
				processing = (OrganizationStructureServiceProcessing) objs[1];
				p = processing;
				if(p != null && (!TextUtils.isEmpty(p.orgName))){
					orgName = p.orgName;
					title.setText(orgName);
				}
				// Fills the lists inside mainView; the visibility changes below then adjust the
				// surrounding controls.
				p.processingData(mainView);

				OrganizationStructureTask.Department dep = p.getCurrentDepartment();
				// A current department named 组织结构 is treated as the root. Manage mode is reset and
				// depName is cleared, so Back finishes the page instead of going up a level.
				if("组织结构".equals(dep.getName())){
					manage.setVisibility(View.GONE);
					batch_deleting.setVisibility(View.GONE);
					Constants.managing = false;
					depName = null;
					depId = dep.getDepId();
					department_level_recycler_view.setVisibility(View.GONE);
					fl_layout.setVisibility(View.GONE);
					organization_structure_title.setVisibility(View.VISIBLE);
					btnClose.setVisibility(View.GONE);
					setting_department_LinearLayout.setVisibility(View.GONE);
					// The host's admin flag wins and also shows the manage button; the
					// processing's own flag only shows the settings row and the add row.
					if(isAdmin){
						processing.isAdmin = true;
						manage.setVisibility(View.VISIBLE);
						layout_setting_department.setVisibility(View.VISIBLE);
						tv_use_add.setVisibility(View.VISIBLE);
					} else if(p.isAdmin){
						layout_setting_department.setVisibility(View.VISIBLE);
						tv_use_add.setVisibility(View.VISIBLE);
					} else {
						layout_setting_department.setVisibility(View.GONE);
						tv_use_add.setVisibility(View.GONE);
					}
					add_department.setText("添加部门");
					if(Constants.managing) btnBack.setVisibility(View.VISIBLE);
				} else {
					// The manage button is offered to admins only while batch delete is not
					// already showing, so it does not reappear in the middle of managing.
					if(batch_deleting.getVisibility() != View.VISIBLE && p.isAdmin){
						manage.setVisibility(View.VISIBLE);
					}
					// The 未分组 and 已离职 groups never get the settings or add rows, even for admins.
					if("未分组".equals(dep.getName()) || "已离职".equals(dep.getName())){
						layout_setting_department.setVisibility(View.GONE);
						tv_use_add.setVisibility(View.GONE);
					} else {
						if(p.isAdmin){
							layout_setting_department.setVisibility(View.VISIBLE);
							tv_use_add.setVisibility(View.VISIBLE);
						} else {
							layout_setting_department.setVisibility(View.GONE);
							tv_use_add.setVisibility(View.GONE);
						}
					}
					depName = dep.getName();
					depId = dep.getDepId();
					department_level_recycler_view.setVisibility(View.VISIBLE);
					fl_layout.setVisibility(View.VISIBLE);
					organization_structure_title.setVisibility(View.GONE);
					btnClose.setVisibility(View.VISIBLE);
					setting_department_LinearLayout.setVisibility(View.VISIBLE);
					layout_switching_organization.setVisibility(View.GONE);
					btnBack.setVisibility(View.VISIBLE);
					add_department.setText("添加子部门");
				}
				// When the app id or the current operate id equals these fixed values, the level
				// frame, the title and the search are hidden. The root then loads its children
				// instead and sets isFamily, and a sub-level shows the add row from
				// rl_add_family_peo.
				if("YOUR_FAMILY_APP_ID".equals(AppSystem.getInstance().getAppId()) || Constans.cuurentStopOperateid.equals("YOUR_FAMILY_OPERATE_ID")){
					//合并逻辑
					fl_layout.setVisibility(View.GONE);
					organization_structure_title.setVisibility(View.GONE);
					ll_search_layout.setVisibility(View.GONE);
					if("组织结构".equals(dep.getName())){
						processing.getOrganizationStructureChild(orgId,depId);
						isFamily = true;
					}else {
						view_placeholder.setVisibility(View.GONE);
						layout_setting_department.setVisibility(View.VISIBLE);
						rl_add_family_peo.setVisibility(View.VISIBLE);
					}
				}
				// Example: if the parent is the root 组织结构, parentDepName becomes orgName, so the
				// settings screen shows the organization's name rather than the root label.
				dep = p.getParentDepartment();
				if(null != dep){
					parentDepId = dep.getDepId();
					if("组织结构".equals(dep.getName())){
						parentDepName = orgName;
					}else{
						parentDepName = dep.getName();
					}
				}
				// Cleared before refilling, so an empty or null employee list leaves nothing from
				// the previous department.
				listEmployeeInfo.clear();
				// Replaces the fragment's listener set in initView; onClick has no branch for this
				// button.
				batch_deleting.setOnClickListener(batch_deleting_clicker);
				if(p.getListEmployeeInfo() != null && p.getListEmployeeInfo().size() > 0){
					listEmployeeInfo.addAll(p.getListEmployeeInfo());
				}
			} else if ((int) objs[0] == 1) {
				activity.hideLoading();
				BaseToastV.getInstance(activity).showToastShort((String) objs[1]);
			}
		}
		
		@Override
		public void onEditDepartmentChanged(Object... objs) {
			// On success, refreshes the current level with the department's new name taken from
			// the request. Failures are ignored and no loading dialog is shown.
			int errorCode = (int) objs[0];
			if (errorCode == 0) {
				((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
				EditDepartmentServiceProcessing editDepartProcess = (EditDepartmentServiceProcessing) objs[1];

				String depName = editDepartProcess.getDepartmentDTOReq().getDepartmentDTO().getName();

				p.refreshCurrent(mainView, depName);

			} else {

			}
		}

		@Override
		public void onAddDepartmentChanged(Object... objs) {
			int errorCode = (int) objs[0];
			if (errorCode == 0) {
				((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
				p.refreshCurrent(null,null);
			} else {

			}
		}

		@Override
		public void onDelDepartmentChanged(Object... objs) {
			int errorCode = (int) objs[0];
			if (errorCode == 0) {
				((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);

				p.refreshParentDep();
			} else {

			}
		}

		// At the root depName is null, so the screen is titled with orgName; in a department named
		// Sales, the title is Sales.
		View.OnClickListener batch_deleting_clicker = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				((OrgManageMainActivity)getActivity()).startDatch_deletingActivity(orgId, storeId, TextUtils.isEmpty(depName) ? orgName : depName, listEmployeeInfo);
			}
		};

		@Override
		public void onBatchDeletingEmployee(Object... objs) {
			int errorCode = (int) objs[0];
			if (errorCode == 0) {
				((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
				p.refreshCurrent(null,null);
			} else {

			}
		}

		@Override
		public void onEditEmployeeInfoChanged(Object... objs) {
			int errorCode = (int) objs[0];
			if (errorCode == 0) {
				((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
				p.refreshCurrent(null,null);
			} else {

			}
		}

        @Override
        public void newOrganizationStructureChanged(Object... objs) {
			((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
			orgId = (String) objs[0];
			orgName = (String) objs[1];

            if (p != null) {
                p.newOrganizationStructure(orgId);
            } else {
                OrganizationStructureServiceProcessing.getOrganizationStructureN(orgId, storeId);
            }
			title.setText(orgName);
			manage.setTag(null);
        }

        @Override
        public void onEditEmployeeRefreshRoot(Object... objs) {
            int errorCode = (int) objs[0];
            if (errorCode == 0) {
                ((OrgManageMainActivity) getActivity()).showLoading("加载中...",true);
                p.refreshRoot();
            } else {

            }
        }
	};
    /**
     * Empty until the first onResume assigns a UUID.
     */
    private String actionId = "";

    @Override
	public void onDestroy() {
		super.onDestroy();
	    EventHandler.removeEventHandler(evts, eventHandler);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.manage){
            // Constants.managing is shared with the list adapters, which is why the employee list
            // is redrawn after it changes.
            Constants.managing = true;
            batch_deleting.setVisibility(View.VISIBLE);
            manage.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
            layout_switching_organization.setVisibility(View.GONE);
            if(employee_recycler_view.getAdapter() != null) employee_recycler_view.getAdapter().notifyDataSetChanged();
        }else if(v.getId() == R.id.btnBack){
        	// The order matters: the fixed-id mode finishes at once, manage mode is left next,
        	// then a sub-level goes up one level, and only at the root does the page close.
        	if(isFamily){
        		//合并逻辑
				getActivity().finish();
				return;
			}
            if(Constants.managing){
                Constants.managing = false;
                batch_deleting.setVisibility(View.GONE);
                manage.setVisibility(View.VISIBLE);
            }else if(!TextUtils.isEmpty(depName)){
                processing.onBackOrgLevel(orgId);
            }else {
                getActivity().finish();
				((InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
            }
            // Redraws the rows so they match the new Constants.managing value.
            if(employee_recycler_view != null && employee_recycler_view.getAdapter() != null) employee_recycler_view.getAdapter().notifyDataSetChanged();
        }else if(v.getId() == R.id.add_employee || v.getId() == R.id.rl_add_family_peo){
			// At the root, depId and depName are empty, so the employee is added with depId ""
			// under orgName.
			OrgAddEmpActivity.Companion.startActivity(
					getActivity(),
					orgId,
					TextUtils.isEmpty(depId) ? "" : depId,
					TextUtils.isEmpty(depName) ? orgName : depName,
					storeId,
					false
			);
			collectPageData("clk_btn_tianjiayuangong");//用来跟踪页面响应情况
        }else if(v.getId() == R.id.add_department){
        	((OrgManageMainActivity)getActivity()).startAddDepartmentActivity(orgId, TextUtils.isEmpty(depName) ? orgName : depName, TextUtils.isEmpty(depId) ? null : depId);
			collectPageData("clk_btn_tianjiabumen");//用来跟踪页面响应情况
        }else if(v.getId() == R.id.setting_department){
        	((OrgManageMainActivity)getActivity()).startSettingDepartmentActivity(orgId, parentDepName, parentDepId, depId, depName);
        }else if(v.getId() == R.id.layout_switching_organization){
            // Looks up the employeefiles component at runtime; when it is not present, a toast
            // says so instead of opening the store list.
            IEmployeeFileInterface impl = (IEmployeeFileInterface) ImplerControl.getInstance().getImpl("employeefiles",   "IEmployeeFileInterface", null);
            if(impl != null){
                impl.startEmployeeStoreListActivity((OrgManageMainActivity)getActivity());
            }else{
                Toast.makeText((OrgManageMainActivity)getActivity(),"没有集成人员档案组件",Toast.LENGTH_SHORT).show();
            }
        }else if(v.getId() == R.id.ll_search){
            // depId is null until the first successful load, so an early search is sent without a
            // department.
            SearchEmployeeActivity.startActivity((OrgManageMainActivity)getActivity(),orgId,depId,orgName);
        }else if(v.getId() == R.id.btnClose){
            getActivity().finish();
        }
    }
}
