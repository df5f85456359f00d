/*
 * Lets the user pick a delivery address and hands it back to the caller through setResult(500)
 * with an "address" text extra and a "location" extra in "lon,lat" form. The ll_add_lay container
 * shows one of three things. A logged-in panel lists saved addresses fetched by the presenter and
 * adds the current location. A logged-out panel shows the current location and a login button.
 * Search results from the presenter replace either panel while typing. Location fixes from
 * LocationService and picks from the area picker (request 27) fill city, lon, lat and
 * chooseAreaCode, which later searches and results reuse.
 */
package com.jh.takeoutmallcomponent.ui.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.authoritycomponentinterface.event.UserTypeAndRoleEvent;
import com.jh.basic.BaseActivity;
import com.jh.common.login.ILoginService;
import com.jh.common.login.LoginActivity;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhstyle.view.JHTitleBar;
import com.jh.jhtool.toast.JHToastUtils;
import com.jh.liveinterface.contants.LiveContants;
import com.jh.liveinterface.dto.AreaDto;
import com.jh.liveinterface.interfaces.IStartChangeAreaInterface;
import com.jh.location.LocationService;
import com.jh.locationcomponentinterface.dto.LocationInfo;
import com.jh.locationcomponentinterface.listener.JHLocationListener;
import com.jh.permission.JHPermission;
import com.jh.permission.PermissionListener;
import com.jh.permission.PermissionOptions;
import com.jh.qgp.utils.SoftKeyBoardListener;
import com.jh.takeoutmallcomponent.R;
import com.jh.takeoutmallcomponent.adapter.MyAddressAdapter;
import com.jh.takeoutmallcomponent.adapter.ScreenPlaceAroundAdapter;
import com.jh.takeoutmallcomponent.bean.MyAddressBean;
import com.jh.takeoutmallcomponent.bean.ScreenPlaceAroundAddressBean;
import com.jh.takeoutmallcomponent.mvp.imodel.TakeOutMallModel;
import com.jh.takeoutmallcomponent.mvp.iview.TakeOutMallSelectAddressView;
import com.jh.takeoutmallcomponent.mvp.modelimpl.TakeOutMallImpl;
import com.jh.takeoutmallcomponent.mvp.presenterimpl.TakeOutMallSelectAddressPresenterImpl;

import java.util.List;

public class TakeOutMallSelectAddressActivity extends BaseActivity<TakeOutMallModel, TakeOutMallSelectAddressView, TakeOutMallSelectAddressPresenterImpl> implements TakeOutMallSelectAddressView {


    private EditText edt_search;

    private TextView tv_cancel;

    private TextView tv_region;

    private LinearLayout ll_add_lay;

    /**
     * Assigned only when a panel is first inflated in initDynamicLay, and pointed at that panel's
     * view; the location listener writes the located place name into it.
     */
    private TextView tv_location_address;

    private TextView tv_relocation;

    /**
     * Bound from the inflated panel, so it is null until initDynamicLay has run; the permission
     * callbacks check for null before toggling it.
     */
    private LinearLayout ll_location;

    private JHTitleBar jh_title_bar;

    private ScreenPlaceAroundAdapter mScreenPlaceAroundAdapter;
    private MyAddressAdapter myAddressAdapter;


    private View noLoginMyAddressView;

    private View myAddressView;


    /**
     * Area code from the last location fix or area pick; passed to the area picker as its
     * preselection, and an empty value opens the picker with "" instead.
     */
    private String chooseAreaCode;

    /**
     * City sent with place searches; set from a location fix, or from an area pick whose level is
     * 2, and reset to null for other levels.
     */
    private String city;

    private static final String LAT = "lat";
    private static final String LON = "lon";
    private static final String CITY = "city";

    private static final String CITY_CODE = "city_code";

    /**
     * Coordinates kept as strings and joined as lon + "," + lat. Before any fix or area pick both
     * are null, and that join yields "null,null".
     */
    private String lon, lat;

    /**
     * initView must run before handleView and initDynamicLay because both use the bound views.
     * initDynamicLay must run before the permission request, since the callbacks touch ll_location
     * from the inflated panel. The EventControler registration is paired with the unregister in
     * onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_mall_select_address);
        EventControler.getDefault().register(this);

        initView();
        handleView();
        initDynamicLay();

        // Location is only started when both location permissions are granted; on denial the
        // location row is hidden and no listener is registered.
        JHPermission.getInstance(this).request(new PermissionOptions.Builder().
                setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).build(), new PermissionListener() {

            @Override
            public void onGranted() {
                if (ll_location != null) {
                    ll_location.setVisibility(View.VISIBLE);
                }
                // Each registration yields at most one callback's worth of work, because every
                // listener callback unregisters itself.
                LocationService.getInstance().registerListener(TakeOutMallSelectAddressActivity.this, 0, jhLocationListener);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                if (ll_location != null) {
                    ll_location.setVisibility(View.GONE);
                }

            }

        });


    }


    /**
     * Clears the container and shows the panel for the current login state. Each panel is inflated
     * and wired only on its first use, then cached and just re-added on later calls. Its listeners
     * and data fetch therefore run once per activity, and the logged-in panel's address list is
     * requested only at that first inflation.
     */
    private void initDynamicLay() {
        ll_add_lay.removeAllViews();
        if (ILoginService.getIntance().isUserLogin()) {
            if (myAddressView == null) {
                myAddressView = LayoutInflater.from(this).inflate(R.layout.lay_take_out_mall_my_address, null);
                tv_location_address = myAddressView.findViewById(R.id.tv_location_address);
                tv_relocation = myAddressView.findViewById(R.id.tv_relocation);
                ll_location = myAddressView.findViewById(R.id.ll_location);
                RecyclerView rv_list = myAddressView.findViewById(R.id.rv_list);
                rv_list.setLayoutManager(new LinearLayoutManager(this));
                myAddressAdapter = new MyAddressAdapter(null);
                rv_list.setAdapter(myAddressAdapter);
                // Paired with hideProgress in handleMyAddressList, which receives the reply to the
                // request below.
                showProgress();
                presenter.getTakeOutMyAddressList(ILoginService.getIntance().getLoginUserId());
                tv_relocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-registering the one-shot listener asks for a fresh fix; the result
                        // overwrites the address text, region, area code, city and coordinates.
                        LocationService.getInstance().registerListener(TakeOutMallSelectAddressActivity.this, 0, jhLocationListener);
                    }
                });
                tv_location_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The launching intent is reused as the result intent, so any extras it
                        // already carries are returned too; "location" may be "null,null" if no
                        // fix or area pick has happened yet.
                        Intent intent = getIntent();
                        intent.putExtra("address", tv_location_address.getText().toString());
                        intent.putExtra("location", (lon + "," + lat));
                        setResult(500, intent);
                        finish();
                    }
                });

            }

            ll_add_lay.addView(myAddressView);
        } else {
            // Logged-out panel: same location row and relocate button as the logged-in one, plus a
            // login button, but no saved-address list or fetch.
            if (noLoginMyAddressView == null) {

                noLoginMyAddressView = LayoutInflater.from(this).inflate(R.layout.lay_take_out_mall_no_login_my_address, null);
                tv_location_address = noLoginMyAddressView.findViewById(R.id.tv_location_address);
                tv_relocation = noLoginMyAddressView.findViewById(R.id.tv_relocation);
                ll_location = noLoginMyAddressView.findViewById(R.id.ll_location);
                tv_relocation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LocationService.getInstance().registerListener(TakeOutMallSelectAddressActivity.this, 0, jhLocationListener);
                    }
                });
                noLoginMyAddressView.findViewById(R.id.tv_login).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        LoginActivity.startLogin(TakeOutMallSelectAddressActivity.this);
                    }
                });

                tv_location_address.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = getIntent();
                        intent.putExtra("address", tv_location_address.getText().toString());
                        intent.putExtra("location", (lon + "," + lat));
                        setResult(500, intent);
                        finish();
                    }
                });
            }

            ll_add_lay.addView(noLoginMyAddressView);

        }
    }

    /**
     * Binds only views from the activity layout; the location row and lists live in the panels
     * bound by initDynamicLay.
     */
    @Override
    public void initView() {
        jh_title_bar = findViewById(R.id.jh_title_bar);
        ll_add_lay = findViewById(R.id.ll_add_lay);
        tv_cancel = findViewById(R.id.tv_cancel);
        edt_search = findViewById(R.id.edt_search);
        tv_region = findViewById(R.id.tv_region);

    }


    @Override
    public void handleView() {
        jh_title_bar.setTitleText("选择地址");
        jh_title_bar.setOnViewClick(new JHTitleBar.OnViewClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }

            @Override
            public void onCenterClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
        // Showing the keyboard reveals the cancel button and empties the container, so only search
        // results (or nothing) are visible while typing.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int i) {
                tv_cancel.setVisibility(View.VISIBLE);
                ll_add_lay.removeAllViews();

            }

            @Override
            public void keyBoardHide(int i) {

            }
        });
        edt_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // A search runs only when the action is IME_NULL or search, a key event
                // accompanies it, and the text is not empty; returning false leaves the editor's
                // default handling in place.
                if ((i == EditorInfo.IME_NULL || i == EditorInfo.IME_ACTION_SEARCH)) {
                    if (keyEvent != null) {
                        if (!TextUtils.isEmpty(edt_search.getText().toString())) {
                            // City and "lon,lat" come from the last location fix or area pick; the
                            // presenter delivers results to handleScreenPlaceAroundAddressList.
                            presenter.getTakeOutPlaceAroundList(edt_search.getText().toString(), city, lon + "," + lat);
                        }
                    }
                }
                return false;
            }
        });
        // Restores the login-state panel over any search results, then hides the keyboard and
        // clears the query text.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initDynamicLay();
                tv_cancel.setVisibility(View.GONE);
                hideSoftKeyboard(TakeOutMallSelectAddressActivity.this);
                edt_search.setText("");
            }
        });
        tv_region.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The area picker is looked up by name at runtime; if no implementation is found,
                // tapping the region does nothing. Request code 27 is the one onActivityResult
                // checks.
                Object object = ImplerControl.getInstance().getImpl(LiveContants.LIVECOMCONTANTS, "IStartChangeAreaInterface", null);
                if (object != null) {
                    IStartChangeAreaInterface startChangeAreaInterface = (IStartChangeAreaInterface) object;
                    if (TextUtils.isEmpty(chooseAreaCode)) {
                        startChangeAreaInterface.startChangeAreaActivity(TakeOutMallSelectAddressActivity.this, 27, "", false);
                    } else {
                        startChangeAreaInterface.startChangeAreaActivity(TakeOutMallSelectAddressActivity.this, 27, chooseAreaCode, false);

                    }
                }
            }
        });
    }


    /**
     * Factories called by BaseActivity to build the MVP triple; this activity serves as its own
     * view.
     */
    @Override
    public TakeOutMallModel createModel() {
        return new TakeOutMallImpl();
    }

    @Override
    public TakeOutMallSelectAddressPresenterImpl createPresenter() {
        return new TakeOutMallSelectAddressPresenterImpl();
    }

    @Override
    public TakeOutMallSelectAddressView createView() {
        return this;
    }


    @Override
    public void showToast(String str) {
        JHToastUtils.showShortToast(str);
    }

    /**
     * Each call inflates a new result view and adapter and replaces whatever the container held,
     * so earlier results are dropped rather than appended. A null bean, null pois or an empty list
     * shows the empty-data view instead of rows.
     */
    @Override
    public void handleScreenPlaceAroundAddressList(ScreenPlaceAroundAddressBean screenPlaceAroundAddressBeans, boolean isLoadMore) {
        if (ll_add_lay.getChildCount() > 0) {
            ll_add_lay.removeAllViews();
        }
        View screenPlaceView = LayoutInflater.from(this).inflate(R.layout.lay_take_out_mall_screen_place_around_address, null);
        RecyclerView rv_list = screenPlaceView.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mScreenPlaceAroundAdapter = new ScreenPlaceAroundAdapter(null);
        rv_list.setAdapter(mScreenPlaceAroundAdapter);
        ll_add_lay.addView(screenPlaceView);
        if (screenPlaceAroundAddressBeans == null || screenPlaceAroundAddressBeans.getPois() == null || screenPlaceAroundAddressBeans.getPois().size() <= 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.lay_empty_data, null);
            mScreenPlaceAroundAdapter.setEmptyView(emptyView);
        } else {
            mScreenPlaceAroundAdapter.setNewData(screenPlaceAroundAddressBeans.getPois());
        }
        mScreenPlaceAroundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A picked place returns its name and its own location string unchanged, rather
                // than the activity's lon and lat.
                ScreenPlaceAroundAddressBean.PoisBean poisBean = (ScreenPlaceAroundAddressBean.PoisBean) adapter.getData().get(position);
                Intent intent = getIntent();
                intent.putExtra("address", poisBean.getName());
                intent.putExtra("location", poisBean.getLocation());
                setResult(500, intent);
                finish();


            }
        });
    }

    /**
     * Only reached after the logged-in panel was inflated, which creates myAddressAdapter before
     * the request is sent. Null or empty data still reaches setNewData, and the empty-data view is
     * then attached.
     */
    @Override
    public void handleMyAddressList(List<MyAddressBean> myAddressBeans, boolean isLoadMore) {

        hideProgress();
        myAddressAdapter.setNewData(myAddressBeans);
        if (myAddressBeans == null || myAddressBeans.size() <= 0) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.lay_empty_data, null);
            myAddressAdapter.setEmptyView(emptyView);
        }
        myAddressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns the saved recipient address, with its coordinates joined in the same
                // "lon,lat" order used for the located address.
                MyAddressBean myAddressBean = (MyAddressBean) adapter.getData().get(position);
                {
                    Intent intent = getIntent();
                    intent.putExtra("address", myAddressBean.getRecipientsAddress());
                    intent.putExtra("location", (myAddressBean.getLon() + "," + myAddressBean.getLat()));
                    setResult(500, intent);
                    finish();
                }
            }

        });
    }


    /**
     * Uses the focused view's window token to close the keyboard; without a focused view nothing
     * is done.
     */
    private void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Starts through the fragment so the result comes back to the fragment's onActivityResult with
     * the given request code; the activity argument only supplies the context for the intent.
     */
    public static void openTakeOutMallSelectAddressActivity(Activity activity, Fragment fragment, int requestCode) {
        Intent intent = new Intent(activity, TakeOutMallSelectAddressActivity.class);
        fragment.startActivityForResult(intent, requestCode);
    }


    /**
     * One-shot location handler. A fix fills the place name, the district in tv_region, the area
     * code, the city and both coordinates, then unregisters. A null fix shows a failure toast and
     * unregisters without changing any state.
     */
    private JHLocationListener jhLocationListener = new JHLocationListener() {
        @Override
        public void onLocationChanged(LocationInfo locationInfo, boolean isSmooth) {
            Log.e("kkk", "定位成功");
            if (locationInfo == null) {
                showToast("定位失败");
                LocationService.getInstance().unregisterListener(this);
                return;
            }
            if (tv_location_address != null) {
                tv_location_address.setText(locationInfo.getAoiName());
            }
            tv_region.setText(locationInfo.getDistrict());
            chooseAreaCode = locationInfo.getAdCode();
            city = locationInfo.getCity();
            lon = (locationInfo.getLongitude() + "");
            lat = (locationInfo.getLatitude() + "");
            LocationService.getInstance().unregisterListener(this);

        }

        // A failure is only logged; previous address, region and coordinates stay as they were.
        @Override
        public void onError(String locationId, String error) {
            Log.e("kkk", "定位失败");

            LocationService.getInstance().unregisterListener(this);
        }

        // Reports that the location component is absent, then unregisters so no further callbacks
        // arrive.
        @Override
        public void onComponentNotExisted() {
            Log.e("kkk", "组件未集成");
            showToast("定位组件未集成");

            LocationService.getInstance().unregisterListener(this);
        }


    };


    /**
     * Handles the area picker's reply for request 27 only. The area's name replaces the region
     * label, and its coordinates and code replace those from location. City is set only for a
     * level 2 area and cleared otherwise, so a later search does not reuse an unrelated city.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 27 && resultCode == Activity.RESULT_OK) {
            AreaDto areaDto = (AreaDto) data.getSerializableExtra(LiveContants.RESULT_CHANGE_AREA);
            tv_region.setText(areaDto.getName());
            lon = (areaDto.getLng() + "");
            lat = (areaDto.getLat() + "");
            chooseAreaCode = areaDto.getCode();
            if (areaDto.getLevel() == 2) {
                city = areaDto.getName();
            } else {
                city = null;
            }
        }
    }

    /**
     * Unregistering both the event subscription and the location listener stops callbacks from
     * reaching views of a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventControler.getDefault().unregister(this);
        LocationService.getInstance().unregisterListener(jhLocationListener);

    }

    /**
     * Reached through the EventControler registration from onCreate. It rebuilds the container for
     * the current login state, so the first time the user appears logged in, the saved-address
     * panel is inflated and its list fetched.
     */
    public void onEventMainThread(UserTypeAndRoleEvent event) {
        initDynamicLay();
    }

}
