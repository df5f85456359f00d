/*
 * Shows a cascading area picker of up to five levels, each a four-column grid with a title above
 * it. The first level is fetched once when the view is created. Selecting an item at one level
 * appends that item's children to the next level's adapter, fetching them once and caching them on
 * the item; deselecting removes those children again. Levels two to five hide their title and grid
 * while their adapter holds no items. Confirming takes the selection from the deepest level that
 * has one, posts its first entry as an event and hands the whole list to the registered listener.
 */
package com.jh.live.governance.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jh.amapcomponent.supermap.mode.response.UserAreaQueryRes;
import com.jh.autoconfiginterface.interfaces.IAutoConfigTempInterface;
import com.jh.common.collect.BaseCollectFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.component.getImpl.ImplerControl;
import com.jh.eventControler.EventControler;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.governance.activity.OnlineRecordReformActivity;
import com.jh.live.governance.adapter.RecordAreaAdapter;
import com.jh.live.governance.model.AreaInfoReq;
import com.jh.live.governance.model.GetAreaByLevelReq;
import com.jh.live.governance.view.FilterGridView;
import com.jh.live.utils.HttpUtils;
import com.jh.live.utils.ParamUtils;
import com.jh.liveinterface.dto.WebAreaDto;
import com.jh.publicintelligentsupersion.utils.ProgressDialogUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The host receives the result through the nested OnClickListener, which it must register with
 * setOnClickListener.
 */
public class RecordReformChooseAreaFragment extends BaseCollectFragment implements View.OnClickListener {
    //点击监听
    private OnClickListener myOnClickListener;
    //选择地区
    private List<UserAreaQueryRes.ContentBean> areaInfoResChecks;
    //标题布局
    private TextView tv_title1, tv_title2, tv_title3, tv_title4, tv_title5;
    //筛选列表布局
    private FilterGridView gv_content1, gv_content2, gv_content3, gv_content4, gv_content5;
    //底部布局
    private TextView choice_bottom_reset, choice_bottom_sure;
    //返回布局
    private RelativeLayout rl_back;
    //data
    private RecordAreaAdapter mAdapter1, mAdapter2, mAdapter3, mAdapter4, mAdapter5;

    /**
     * Built in initData. Fetches in getAreaData show and dismiss it, while fillData only dismisses
     * it; every use is null-checked.
     */
    private ProgressDialog progressDialog;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_reform_choose_area, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initData needs the views found here, initEvent attaches listeners to
        // adapters that initData creates, and fillData runs last so the first level arrives after
        // its title callback is registered.
        initView(view);
        initData();
        initEvent();
        fillData();
    }

    private void initView(View view) {
        tv_title1 = (TextView) view.findViewById(R.id.tv_title1);
        tv_title2 = (TextView) view.findViewById(R.id.tv_title2);
        tv_title3 = (TextView) view.findViewById(R.id.tv_title3);
        tv_title4 = (TextView) view.findViewById(R.id.tv_title4);
        tv_title5 = (TextView) view.findViewById(R.id.tv_title5);
        gv_content1 = (FilterGridView) view.findViewById(R.id.gv_content1);
        gv_content2 = (FilterGridView) view.findViewById(R.id.gv_content2);
        gv_content3 = (FilterGridView) view.findViewById(R.id.gv_content3);
        gv_content4 = (FilterGridView) view.findViewById(R.id.gv_content4);
        gv_content5 = (FilterGridView) view.findViewById(R.id.gv_content5);
        choice_bottom_reset = (TextView) view.findViewById(R.id.choice_bottom_reset);
        choice_bottom_sure = (TextView) view.findViewById(R.id.choice_bottom_sure);
        rl_back = (RelativeLayout) view.findViewById(R.id.rl_back);
    }

    private void initEvent() {
        // Level one ignores dataSize, so its grid stays visible even when empty. Selecting an item
        // loads its children into level two; deselecting removes exactly that item's cached
        // sub-list from level two.
        mAdapter1.setOnItemLinstener(new RecordAreaAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {

            }

            @Override
            public void title(String s) {
                tv_title1.setText(s);
            }

            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean code, boolean isSelect) {
                if (isSelect) {
                    getAreaData(code, mAdapter2);
                } else {
                    mAdapter2.removeData(code.getSubData());
                }
            }
        });
        mAdapter2.setOnItemLinstener(new RecordAreaAdapter.OnItemLinstener() {
            // The adapter reports its new size, which drives visibility: once the last level-one
            // parent is deselected and the size reaches 0, this whole row disappears.
            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    tv_title2.setVisibility(View.VISIBLE);
                    gv_content2.setVisibility(View.VISIBLE);
                } else {
                    tv_title2.setVisibility(View.GONE);
                    gv_content2.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String s) {
                tv_title2.setText(s);
            }

            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean code, boolean isSelect) {
                if (isSelect) {
                    getAreaData(code, mAdapter3);
                } else {
                    mAdapter3.removeData(code.getSubData());
                }
            }

        });
        // Same pattern one level down: level-three visibility follows its size, and selections
        // fill or trim level four.
        mAdapter3.setOnItemLinstener(new RecordAreaAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    tv_title3.setVisibility(View.VISIBLE);
                    gv_content3.setVisibility(View.VISIBLE);
                } else {
                    tv_title3.setVisibility(View.GONE);
                    gv_content3.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String s) {
                tv_title3.setText(s);
            }

            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean code, boolean isSelect) {
                if (isSelect) {
                    getAreaData(code, mAdapter4);
                } else {
                    mAdapter4.removeData(code.getSubData());
                }
            }

        });
        // Same pattern again: level-four visibility follows its size, and selections fill or trim
        // level five.
        mAdapter4.setOnItemLinstener(new RecordAreaAdapter.OnItemLinstener() {
            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    tv_title4.setVisibility(View.VISIBLE);
                    gv_content4.setVisibility(View.VISIBLE);
                } else {
                    tv_title4.setVisibility(View.GONE);
                    gv_content4.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String s) {
                tv_title4.setText(s);
            }

            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean code, boolean isSelect) {
                if (isSelect) {
                    getAreaData(code, mAdapter5);
                } else {
                    mAdapter5.removeData(code.getSubData());
                }
            }
        });
        // Level five is the deepest grid, so selecting here loads nothing further; only visibility
        // and title are handled.
        mAdapter5.setOnItemLinstener(new RecordAreaAdapter.OnItemLinstener() {
            @Override
            public void onSelectState(UserAreaQueryRes.ContentBean code, boolean isSelect) {

            }

            @Override
            public void dataSize(int size) {
                if (size > 0) {
                    tv_title5.setVisibility(View.VISIBLE);
                    gv_content5.setVisibility(View.VISIBLE);
                } else {
                    tv_title5.setVisibility(View.GONE);
                    gv_content5.setVisibility(View.GONE);
                }
            }

            @Override
            public void title(String s) {
                tv_title5.setText(s);
            }
        });
        // All three buttons go to onClick, which tells them apart by view id.
        choice_bottom_reset.setOnClickListener(this);
        choice_bottom_sure.setOnClickListener(this);
        rl_back.setOnClickListener(this);
    }

    /**
     * Level "5" items fetch nothing. Otherwise, children already fetched are re-added straight
     * from the item's cache with no request. A first selection posts the item's code and level and
     * caches the response on the item itself, so later reselection is instant.
     */
    private void getAreaData(final UserAreaQueryRes.ContentBean data, final RecordAreaAdapter adapter){
        if ("5".equals(data.getLevel())){

        }else {
            if (data.isAlreadyGetData()) {
                adapter.addData(data.getSubData());
            } else {
                if (progressDialog != null) {
                    progressDialog.show();
                }
                GetAreaByLevelReq req = new GetAreaByLevelReq();
                req.setCode(data.getCode());
                req.setLevel(data.getLevel());
                HttpRequestUtils.postHttpData(req, HttpUtils.GetAreaByLevel(), new ICallBack<UserAreaQueryRes>() {
                    @Override
                    public void success(UserAreaQueryRes res) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // The flag is set only on success. After a failure it stays false, so the
                        // next selection of the same item sends the request again.
                        data.setAlreadyGetData(true);
                        data.setSubData(res.getContent());
                        // Children are cached either way, but shown only if the item is still selected.
                        if (data.isIsSelected()) {
                            adapter.addData(data.getSubData());
                        }
                    }

                    @Override
                    public void fail(String s, boolean b) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                }, UserAreaQueryRes.class);
            }
        }
    }

    /**
     * Every adapter starts with null data and the same item layout; rows are added later through
     * addData.
     */
    private void initData() {
        mAdapter1 = new RecordAreaAdapter(getContext(), null, R.layout.record_reform_item_filter_adapter_layout);
        mAdapter2 = new RecordAreaAdapter(getContext(), null, R.layout.record_reform_item_filter_adapter_layout);
        mAdapter3 = new RecordAreaAdapter(getContext(), null, R.layout.record_reform_item_filter_adapter_layout);
        mAdapter4 = new RecordAreaAdapter(getContext(), null, R.layout.record_reform_item_filter_adapter_layout);
        mAdapter5 = new RecordAreaAdapter(getContext(), null, R.layout.record_reform_item_filter_adapter_layout);
        gv_content1.setNumColumns(4);
        gv_content1.setAdapter(mAdapter1);
        gv_content2.setNumColumns(4);
        gv_content2.setAdapter(mAdapter2);
        gv_content3.setNumColumns(4);
        gv_content3.setAdapter(mAdapter3);
        gv_content4.setNumColumns(4);
        gv_content4.setAdapter(mAdapter4);
        gv_content5.setNumColumns(4);
        gv_content5.setAdapter(mAdapter5);
        // A single shared dialog serves all requests. Overlapping fetches share it, so the first
        // response to arrive dismisses it for all of them.
        progressDialog = ProgressDialogUtils.getDialog(getContext(), "加载中...");
    }

    /**
     * Builds the level-one request from the app and user ids and picks the endpoint based on the
     * host activity. On success the response content fills level one; on failure level one stays
     * empty, and nothing here retries.
     */
    private void fillData() {
        AreaInfoReq req = new AreaInfoReq();
        req.setAppId(ParamUtils.getAppId());
        req.setUserId(ParamUtils.getUserId());
        // The role name and business id "1010" are added only when this lookup returns an
        // implementation and its user identity is "3"; otherwise the request carries just the app
        // and user ids.
        IAutoConfigTempInterface iAutoConfigTempInterface = (IAutoConfigTempInterface) ImplerControl.getInstance().getImpl("AutoConfigComponent","IAutoConfigTempInterface",null);
        if (iAutoConfigTempInterface != null && "3".equals(iAutoConfigTempInterface.getUserIdentity())){
            req.setRoleName(iAutoConfigTempInterface.getCurrentRoles());
            req.setBusinessId("1010");
        }
        String url = HttpUtils.GetAreaList();
        // Uses the user-area query endpoint when hosted by OnlineRecordReformActivity; in any
        // other activity the general area list is used.
        if (getActivity() instanceof OnlineRecordReformActivity){
            url = HttpUtils.GetUserAreaQuery();
        }
        HttpRequestUtils.postHttpData(req, url, new ICallBack<UserAreaQueryRes>() {
            @Override
            public void success(UserAreaQueryRes res) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                mAdapter1.addData(res.getContent());
            }

            @Override
            public void fail(String s, boolean b) {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        }, UserAreaQueryRes.class);
    }

    /**
     * The back check is a separate if and not part of the chain below, but the ids differ, so one
     * click runs only one branch.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_back) {
            if (myOnClickListener != null) {
                myOnClickListener.onClickCancel();
            }
        }
        // Reset goes only through the first adapter; any effect on the lower levels depends on
        // RecordAreaAdapter.
        if (v.getId() == R.id.choice_bottom_reset) {
            if (mAdapter1 != null) {
                mAdapter1.resetData();
            }
        } else if (v.getId() == R.id.choice_bottom_sure) {
            // The deepest level with any selection wins, and shallower selections are dropped.
            // Example: one province at level one plus two cities at level two, with nothing
            // deeper, yields the two cities. With nothing selected anywhere, the result is a new
            // empty list.
            if (mAdapter5.getSelectData().size() > 0) {
                areaInfoResChecks = mAdapter5.getSelectData();
            } else if (mAdapter4.getSelectData().size() > 0) {
                areaInfoResChecks = mAdapter4.getSelectData();
            } else if (mAdapter3.getSelectData().size() > 0) {
                areaInfoResChecks = mAdapter3.getSelectData();
            } else if (mAdapter2.getSelectData().size() > 0) {
                areaInfoResChecks = mAdapter2.getSelectData();
            } else if (mAdapter1.getSelectData().size() > 0) {
                areaInfoResChecks = mAdapter1.getSelectData();
            } else {
                areaInfoResChecks = new ArrayList<>();
            }

            // The result is captured before the reset, so the reset happens whether or not a
            // listener is attached.
            if (mAdapter1 != null) {
                mAdapter1.resetData();
            }
            // Both the event and the callback need a registered listener; without one, the
            // selection is reset and nothing is delivered.
            if (myOnClickListener != null) {
                transtionDataToAIPoliceWeb(areaInfoResChecks);
                myOnClickListener.onClickSure(areaInfoResChecks);
            }
        }
    }

    /**
     * Only the first chosen area becomes a WebAreaDto on the EventControler bus, even when several
     * are selected. A null or empty list posts nothing.
     */
    private void transtionDataToAIPoliceWeb(List<UserAreaQueryRes.ContentBean> areaInfoResChecks){
        if (areaInfoResChecks != null && areaInfoResChecks.size()>0){
            String code = areaInfoResChecks.get(0).getCode();
            String level = areaInfoResChecks.get(0).getLevel();
            String name = areaInfoResChecks.get(0).getName();
            WebAreaDto webAreaDto = new WebAreaDto(code,level,name);
            EventControler.getDefault().post(webAreaDto);
        }
    }

    /**
     * Stored for onClick; until it is set, back does nothing and confirm only resets.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    /**
     * onClickCancel fires from the back layout. onClickSure receives the list chosen in onClick,
     * which is non-null but may be empty.
     */
    public interface OnClickListener {
        void onClickCancel();

        void onClickSure(List<UserAreaQueryRes.ContentBean> areaInfoResChecks);
    }
}
