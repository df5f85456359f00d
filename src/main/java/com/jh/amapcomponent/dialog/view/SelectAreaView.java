/*
 * Builds and drives an area-selection panel inside a dialog view. It loads a tree of cascade
 * items, either from the shared cache in AmapRoleAdminUtils or by a POST request. It shows one row
 * per top-level item in llRoot and lets the user expand rows into nested sub rows and toggle
 * selection. Open and select flags for each cascade code live in three places that must agree: the
 * flags on the tree items, the working map mCascadeCode, and the shared map
 * AmapRoleAdminUtils.CASCADECODE. initSelectArea fills the shared map with defaults when it is
 * absent, copies it into the working map and pushes those flags onto the tree; row clicks then
 * edit the tree and the working map together, and only the sure button writes the working map back
 * to the shared one.
 */
package com.jh.amapcomponent.dialog.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jh.amapcomponent.dialog.OnRoleFilterDialogListener;
import com.jh.amapcomponent.mapconfig.bean.AreaStateBean;
import com.jh.amapcomponent.supermap.api.HttpUrls;
import com.jh.amapcomponent.supermap.mode.requset.CascadeTreeInfoReq;
import com.jh.amapcomponent.supermap.mode.response.CascadeTreeInfoResponse;
import com.jh.amapcomponent.utils.AmapRoleAdminUtils;
import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.pelmedor.commonlib.amapcomponent.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAreaView {

    private Context mContext;
    private OnRoleFilterDialogListener mOnAreaListener;
    private LinearLayout llRoot;
    /**
     * Top-level items of the area tree, each possibly holding nested SubCascadeInfo lists. It
     * stays null until data arrives from the cache or from a successful response, and generateView
     * and onReset do nothing while it is null.
     */
    private List<CascadeTreeInfoResponse.ContentDTO> contentDTOS;
    private ImageView ivClose;
    private Button bnReset;
    private Button  bnSure;
    /**
     * Working copy of the open and select flags, keyed by cascade code. Row clicks edit it, and it
     * reaches the shared AmapRoleAdminUtils.CASCADECODE only through changeCascadeDatas.
     */
    private Map<String, AreaStateBean> mCascadeCode;

    /**
     * The order matters: views must be found before listeners are set on them. requestArea comes
     * last because on the cached path it builds the rows at once, which needs llRoot and mContext
     * already set.
     */
    public SelectAreaView(View view, Context context, OnRoleFilterDialogListener listener) {
        this.mContext = context;
        this.mOnAreaListener = listener;
        mCascadeCode = new HashMap<>();
        initView(view);
        initListneer();
        requestArea();
    }

    private void initView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        bnReset = view.findViewById(R.id.bn_reset);
        bnSure = view.findViewById(R.id.bn_sure);
        llRoot = view.findViewById(R.id.ll_root);
    }

    private void initListneer() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnAreaListener.onCloseDialog();
            }
        });
        bnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Local state is rebuilt before the listener hears of the reset.
                onReset();
                mOnAreaListener.onReset();
            }
        });
        bnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The working map is written into the shared map before onSure, so a listener that
                // reads AmapRoleAdminUtils.CASCADECODE there sees the new choice.
                changeCascadeDatas();
                mOnAreaListener.onSure();
            }
        });

    }

    /**
     * Dropping the shared map makes initSelectArea treat it as absent. It is then recreated with
     * the default selection from initAreaCode and copied into the working map and onto the tree
     * flags. Nothing happens before the tree has loaded.
     */
    private void onReset(){
        if (contentDTOS == null){
            return;
        }
        AmapRoleAdminUtils.CASCADECODE = null;
        initSelectArea(contentDTOS);
    }

    /**
     * Copies entry by entry with a fresh AreaStateBean per key, so the two maps never share a
     * bean. Keys already in the target are overwritten, and keys found only in the target are
     * kept.
     */
    private static void copyStates(Map<String, AreaStateBean> from, Map<String, AreaStateBean> to){
        for (Map.Entry<String, AreaStateBean> entry : from.entrySet()){
            AreaStateBean bean = entry.getValue();
            to.put(entry.getKey(), new AreaStateBean(entry.getKey(), bean.isOpen(), bean.isSelect()));
        }
    }

    private void changeCascadeDatas(){
        // Clearing first makes the shared map an exact copy of the working map, so codes removed
        // from the working map by a click also leave the shared map.
        AmapRoleAdminUtils.CASCADECODE.clear();
        copyStates(mCascadeCode, AmapRoleAdminUtils.CASCADECODE);
    }

    /**
     * On the cached path the shared list is assigned by reference, so flag changes made by
     * initSelectArea and by row clicks land on the items of AmapRoleAdminUtils.areaCodes. On the
     * network path, rows are built only when the response reports success with non-null content.
     * On failure nothing is built and contentDTOS stays null.
     */
    private void requestArea(){
        if (AmapRoleAdminUtils.areaCodes != null){
            contentDTOS = AmapRoleAdminUtils.areaCodes;
            initSelectArea(contentDTOS);
            generateView();
        } else{
            // The request is keyed by the current app id and the logged-in user id.
            String appId = AppSystem.getInstance().getAppId();
            String userId = ILoginService.getIntance().getLoginUserId();
            CascadeTreeInfoReq req = new CascadeTreeInfoReq(appId, userId);
            HttpRequestUtils.postHttpData(req, HttpUrls.GetCascadeTreeBindIsCanSelect(),
                    new ICallBack<CascadeTreeInfoResponse>() {
                @Override
                public void success(CascadeTreeInfoResponse response) {
                    if (response.getIsSuccess() && response.getContent() != null){
                        contentDTOS = response.getContent();
                        if (contentDTOS != null){
                            initSelectArea(contentDTOS);
                        }
                        generateView();
                    }
                }

                @Override
                public void fail(String errorCode, boolean isNetWorkErr) {

                }
            }, CascadeTreeInfoResponse.class);
        }

    }

    /** 当前是否选中部门 */
    private void initSelectArea(List<CascadeTreeInfoResponse.ContentDTO> contentDTOS){
        // Defaults are computed only the first time, or after onReset has set the map to null;
        // later openings of the panel reuse the stored choice.
        if (AmapRoleAdminUtils.CASCADECODE == null) {
            AmapRoleAdminUtils.CASCADECODE = new HashMap<>();
            initAreaCode(contentDTOS);
        }
        // New or removed entries reach the shared map only when the sure button calls
        // changeCascadeDatas. The beans are copied, so changing the flags of an existing entry
        // does not change the bean in the shared map.
        copyStates(AmapRoleAdminUtils.CASCADECODE, mCascadeCode);
        // Runs after the copy because setSelectArea reads the working map; a code with no entry
        // there ends up neither selected nor open.
        setSelectArea(contentDTOS);
    }

    /**
     * Chooses the default selection in two passes. The first pass selects every selectable
     * second-level item under all top-level items. Only when there is none does the second pass
     * search deeper through initSubcascadeCode. The flags set here on the tree are overwritten
     * right after by setSelectArea from the map, so only the map entries decide what ends up
     * selected.
     */
    private void initAreaCode(List<CascadeTreeInfoResponse.ContentDTO> datas) {
        boolean isContent = false;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getSubCascadeInfo() != null){

                for (int j = 0; j < datas.get(i).getSubCascadeInfo().size(); j++) {
                    CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascadeInfoDTO = datas.get(i).getSubCascadeInfo().get(j);

                    // Select every selectable second-level item by default
                    if (subCascadeInfoDTO.isCanSelect()) {
                        isContent = true;
                        subCascadeInfoDTO.setSelect(true);
                        subCascadeInfoDTO.setOpen(false);
                        AreaStateBean stateBean = new AreaStateBean(subCascadeInfoDTO.getCascadeCode(),
                                false, true);
                        AmapRoleAdminUtils.CASCADECODE.put(subCascadeInfoDTO.getCascadeCode(), stateBean);
                    }
                }
            }
        }
        // Any selectable second-level item means the deeper search is skipped.
        if (isContent){
            return;
        }

        // The shared map is still empty here, so initSubcascadeCode stores the first selectable
        // item it meets at a deeper level. Example: top item A holds B, which is not selectable,
        // and B holds C and D, both selectable. C and D get the select flag, but only C is put in
        // the map, so after setSelectArea only C stays selected.
        for (int i = 0; i < datas.size(); i++){
            CascadeTreeInfoResponse.ContentDTO contentDTO = datas.get(i);
            if (contentDTO.getSubCascadeInfo() != null){
                isContent = initSubcascadeCode(contentDTO.getSubCascadeInfo());
                if (isContent){
                    return;
                }
            }
        }
    }

    /**
     * Returns true only when an item directly in this list is selectable. The result of a
     * recursive call into a child list is not used, so a match found deeper does not make this
     * call return true. Every selectable item in the list gets the select flag, but the map takes
     * an entry only while it is still empty.
     */
    private boolean initSubcascadeCode(List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> contentDTOS){
        boolean isContent = false;
        for (int i = 0; i < contentDTOS.size(); i++){
            CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascadeInfoDTO = contentDTOS.get(i);
            if (contentDTOS.get(i) != null && subCascadeInfoDTO.isCanSelect()){
                isContent = true;
                subCascadeInfoDTO.setSelect(true);
                subCascadeInfoDTO.setOpen(false);
                AreaStateBean stateBean = new AreaStateBean(subCascadeInfoDTO.getCascadeCode(),
                        false, true);

                if (AmapRoleAdminUtils.CASCADECODE.size() <= 0){
                    AmapRoleAdminUtils.CASCADECODE.put(subCascadeInfoDTO.getCascadeCode(), stateBean);
                }
            } else if (contentDTOS.get(i) != null && contentDTOS.get(i).getSubCascadeInfo() != null){
                initSubcascadeCode(subCascadeInfoDTO.getSubCascadeInfo());
            }
        }

        return isContent;
    }

    /** 设置是否选中 */
    private void setSelectArea(List<CascadeTreeInfoResponse.ContentDTO> contentDTOS){
        // Walks the whole tree, top-level items and then every nested level, and sets both flags
        // on each item from the working map.
        for (int i = 0; i < contentDTOS.size(); i++){
            setCascadeCode(contentDTOS.get(i));
        }
    }

    /** 更新数据 */
    private void setCascadeCode(CascadeTreeInfoResponse.ContentDTO contentDTO){
        // An item with no entry in the working map is reset to closed and unselected, so old flags
        // on the tree items do not carry over.
        AreaStateBean stateBean = mCascadeCode.get(contentDTO.getCascadeCode());
        if (stateBean != null){
            contentDTO.setSelect(stateBean.isSelect());
            contentDTO.setOpen(stateBean.isOpen());
        } else {
            contentDTO.setSelect(false);
            contentDTO.setOpen(false);
        }

        if (contentDTO.getSubCascadeInfo() != null){
            setSubcascadeCode(contentDTO.getSubCascadeInfo());
        }
    }

    /**
     * Recurses into every nested level, doing for sub items what setCascadeCode does for top-level
     * items.
     */
    private void setSubcascadeCode(List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subCascadeInfo){
        for (int i = 0; i < subCascadeInfo.size(); i++){
            CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascadeInfoDTO = subCascadeInfo.get(i);
            AreaStateBean stateBean = mCascadeCode.get(subCascadeInfoDTO.getCascadeCode());
            if (stateBean != null){
                subCascadeInfoDTO.setSelect(stateBean.isSelect());
                subCascadeInfoDTO.setOpen(stateBean.isOpen());
            } else {
                subCascadeInfoDTO.setSelect(false);
                subCascadeInfoDTO.setOpen(false);
            }
            if (subCascadeInfoDTO != null && subCascadeInfoDTO.getSubCascadeInfo() != null){
                setSubcascadeCode(subCascadeInfoDTO.getSubCascadeInfo());
            }
        }
    }

    /**
     * Appends one row per top-level item to llRoot and does not remove rows already there. Rows
     * saved as open are expanded at once, so a reopened panel shows the stored expansion.
     */
    public void generateView(){

        if (contentDTOS == null){
            return;
        }

        for (int i = 0; i < contentDTOS.size(); i++){

            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_area_view, null);
            TextView tv = view.findViewById(R.id.tv_community_nick);
            ImageView ivRadio = view.findViewById(R.id.iv_radio);
            ImageView ivDirection = view.findViewById(R.id.iv_direction);
            FrameLayout flGroup = view.findViewById(R.id.fl_group);
            FrameLayout flRadio = view.findViewById(R.id.fl_radio);
            LinearLayout root = view.findViewById(R.id.ll_area_root);

            tv.setText(contentDTOS.get(i).getCascadeName());
            // The tag keeps the row's index into contentDTOS so the click handlers can find their
            // item.
            view.setTag(i);
            // Only the radio icon is hidden here, and flRadio gets no click listener in this
            // branch.
            if (!contentDTOS.get(i).isCanSelect()){
                ivRadio.setVisibility(View.GONE);
            }else{
                flRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) view.getTag();
                        CascadeTreeInfoResponse.ContentDTO contentDTO = contentDTOS.get(index);
                        // Toggles the select flag and restyles the row at once, then mirrors both
                        // flags into the working map.
                        if (contentDTO.isSelect()){
                            contentDTO.setSelect(false);
                            tv.setTextColor(Color.parseColor("#2D2F32"));
                            ivRadio.setImageResource(R.drawable.ic_role_admin_community_non_check);
                        } else {
                            contentDTO.setSelect(true);
                            tv.setTextColor(Color.parseColor("#1377E3"));
                            ivRadio.setImageResource(R.drawable.ic_role_admin_community);
                        }

                        AreaStateBean stateBean = mCascadeCode.get(contentDTO.getCascadeCode());
                        if (stateBean == null){
                            stateBean = new AreaStateBean(contentDTO.getCascadeCode(),
                                    contentDTO.isOpen(), contentDTO.isSelect());
                            mCascadeCode.put(contentDTO.getCascadeCode(), stateBean);
                        } else{
                            stateBean.setOpen(contentDTO.isOpen());
                            stateBean.setSelect(contentDTO.isSelect());
                        }

                        // setCascadeCode treats a missing code as closed and unselected, so an
                        // entry with both flags false adds nothing. It is removed to keep the map
                        // to codes that have a flag set.
                        if (!contentDTO.isOpen() && !contentDTO.isSelect()){
                            mCascadeCode.remove(contentDTO.getCascadeCode());
                        }
                    }
                });

            }

            /** 展开折叠 */
            flGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) view.getTag();
                    CascadeTreeInfoResponse.ContentDTO contentDTO = contentDTOS.get(index);
                    // Only items with a child list expand. For other items the open flag stays as
                    // it was, and only the arrow and the map entry are refreshed.
                    if (contentDTO.getSubCascadeInfo() != null) {
                        if (contentDTO.isOpen()) {
                            root.getChildCount();
                            // Removes children from the last down to index 1, keeping the child at
                            // index 0. Going backward keeps the indexes of the children still to
                            // be removed valid. The sub rows added by addViewSubItem come after
                            // that first child because addView appends.
                            for (int i = root.getChildCount() - 1; i >= 1; i--) {
                                root.removeViewAt(i);
                            }
                            contentDTO.setOpen(false);
                        } else {
                            // Expanding appends one row per child item, and those rows expand
                            // further on their own if their items are marked open.
                            addViewSubItem(root, contentDTO.getSubCascadeInfo());
                            contentDTO.setOpen(true);
                        }
                    }

                    if (contentDTO.isOpen()){
                        ivDirection.setImageResource(R.drawable.ic_amap_role_area_up);
                    } else {
                        ivDirection.setImageResource(R.drawable.ic_amap_role_area_down);
                    }
                    AreaStateBean stateBean = mCascadeCode.get(contentDTO.getCascadeCode());
                    if (stateBean == null){
                        stateBean = new AreaStateBean(contentDTO.getCascadeCode(),
                                contentDTO.isOpen(), contentDTO.isSelect());
                        mCascadeCode.put(contentDTO.getCascadeCode(), stateBean);
                    } else{
                        stateBean.setOpen(contentDTO.isOpen());
                        stateBean.setSelect(contentDTO.isSelect());
                    }

                    // Same pruning as in the radio handler.
                    if (!contentDTO.isOpen() && !contentDTO.isSelect()){
                        mCascadeCode.remove(contentDTO.getCascadeCode());
                    }
                }
            });

            llRoot.addView(view);

            // The arrow shows only when there is at least one child item, and it points up when
            // the row is open.
            if (contentDTOS.get(i) != null && contentDTOS.get(i).getSubCascadeInfo() != null
                    && contentDTOS.get(i).getSubCascadeInfo().size() > 0){
                ivDirection.setVisibility(View.VISIBLE);
                if (contentDTOS.get(i).isOpen()){
                    ivDirection.setImageResource(R.drawable.ic_amap_role_area_up);
                } else{
                    ivDirection.setImageResource(R.drawable.ic_amap_role_area_down);
                }
            } else{
                ivDirection.setVisibility(View.GONE);
            }

            // Restores a saved expansion by building the child rows now.
            if (contentDTOS.get(i).isOpen()){
                CascadeTreeInfoResponse.ContentDTO contentDTO = contentDTOS.get(i);
                if (contentDTO.getSubCascadeInfo() != null) {
                    addViewSubItem(root, contentDTO.getSubCascadeInfo());
                }
            }

            // Only selected rows are restyled; unselected rows keep the look given by the layout.
            if (contentDTOS.get(i).isSelect()){
                tv.setTextColor(Color.parseColor("#1377E3"));
                ivRadio.setImageResource(R.drawable.ic_role_admin_community);
            }
        }
    }

    /**
     * Appends one row per item to root and recurses into an open item's own ll_area_root, so the
     * nesting of views follows the nesting of the tree. Each row gets expand and select handlers
     * that work on the same item, the working map and the row's own views.
     */
    private void addViewSubItem(LinearLayout root,
                                List<CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO> subCascadeInfo) {
        for (int i = 0; i < subCascadeInfo.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_area_view_item, null);
            LinearLayout linearLayout = view.findViewById(R.id.ll_area_root);
            TextView tv = view.findViewById(R.id.tv_community_nick);
            ImageView ivRadio = view.findViewById(R.id.iv_radio);
            ImageView ivDirection = view.findViewById(R.id.iv_direction);
            FrameLayout flGroup = view.findViewById(R.id.fl_group);
            FrameLayout flRadio = view.findViewById(R.id.fl_radio);

            // The tag holds the index into subCascadeInfo, the list this row came from.
            view.setTag(i);
            CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO subCascadeInfoDTO = subCascadeInfo.get(i);
            tv.setText(subCascadeInfoDTO.getCascadeName());
            // The row is attached before any of its children are added inside it.
            root.addView(view);
            // 是否展开
            if (subCascadeInfo.get(i).isOpen()) {
                CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO sub = subCascadeInfo.get(i);
                if (sub.getSubCascadeInfo() != null) {
                    addViewSubItem(linearLayout, sub.getSubCascadeInfo());
                }
            }

            flGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) view.getTag();
                    CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO dto = subCascadeInfo.get(index);
                    // Clicks on rows without a child list change nothing, not even the map.
                    if (dto.getSubCascadeInfo() != null) {
                        if (dto.isOpen()) {
                            linearLayout.getChildCount();
                            // Same backward removal as in the top-level handler, limited to this
                            // row's own container.
                            for (int i = linearLayout.getChildCount() - 1; i >= 1; i--) {
                                linearLayout.removeViewAt(i);
                            }
                            dto.setOpen(false);
                        } else {
                            addViewSubItem(linearLayout, dto.getSubCascadeInfo());
                            dto.setOpen(true);
                        }

                        if (dto.isOpen()){
                            ivDirection.setImageResource(R.drawable.ic_amap_role_area_up);
                        } else {
                            ivDirection.setImageResource(R.drawable.ic_amap_role_area_down);
                        }
                        AreaStateBean stateBean = mCascadeCode.get(dto.getCascadeCode());
                        if (stateBean == null){
                            stateBean = new AreaStateBean(dto.getCascadeCode(),
                                    dto.isOpen(), dto.isSelect());
                            mCascadeCode.put(dto.getCascadeCode(), stateBean);
                        } else{
                            stateBean.setOpen(dto.isOpen());
                            stateBean.setSelect(dto.isSelect());
                        }
                    }
                }
            });

            // Here the whole radio area is hidden for items that cannot be selected, so those rows
            // take no selection clicks.
            if (!subCascadeInfo.get(i).isCanSelect()){
                flRadio.setVisibility(View.GONE);
            }else {
                flRadio.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int index = (int) view.getTag();
                        CascadeTreeInfoResponse.ContentDTO.SubCascadeInfoDTO dto = subCascadeInfo.get(index);
                        // The tag holds i, so dto and the captured subCascadeInfoDTO are the same
                        // item, and the flag read from one and written to the other stays in step.
                        if (dto.isSelect()){
                            subCascadeInfoDTO.setSelect(false);
                            tv.setTextColor(Color.parseColor("#2D2F32"));
                            ivRadio.setImageResource(R.drawable.ic_role_admin_community_non_check);
                        } else {
                            subCascadeInfoDTO.setSelect(true);
                            tv.setTextColor(Color.parseColor("#1377E3"));
                            ivRadio.setImageResource(R.drawable.ic_role_admin_community);
                        }

                        // The working map gets the new flags; entries are created or updated here
                        // but not removed.
                        AreaStateBean stateBean = mCascadeCode.get(dto.getCascadeCode());
                        if (stateBean == null){
                            stateBean = new AreaStateBean(dto.getCascadeCode(),
                                    dto.isOpen(), dto.isSelect());
                            mCascadeCode.put(dto.getCascadeCode(), stateBean);
                        } else{
                            stateBean.setOpen(dto.isOpen());
                            stateBean.setSelect(dto.isSelect());
                        }
                    }
                });

            }

            // The arrow rules match those of the top-level rows: shown only for a non-empty child
            // list, pointing up when open.
            if (subCascadeInfo.get(i) != null && subCascadeInfo.get(i).getSubCascadeInfo() != null
                    && subCascadeInfo.get(i).getSubCascadeInfo().size() > 0){
                ivDirection.setVisibility(View.VISIBLE);
                if (subCascadeInfo.get(i).isOpen()){
                    ivDirection.setImageResource(R.drawable.ic_amap_role_area_up);
                } else{
                    ivDirection.setImageResource(R.drawable.ic_amap_role_area_down);
                }
            } else{
                ivDirection.setVisibility(View.GONE);
            }

            // Selected rows get the highlight color and the checked icon; other rows keep the
            // layout defaults.
            if (subCascadeInfo.get(i).isSelect()){
                tv.setTextColor(Color.parseColor("#1377E3"));
                ivRadio.setImageResource(R.drawable.ic_role_admin_community);
            }
        }

    }

}
