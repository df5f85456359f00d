/*
 * Shows a discovery screen built from menu groups that PExtendPresenter parses. The groups are
 * filtered by the role type and store id passed in the launching Intent. getData sorts the visible
 * entries into three group fields: C for general entries, B for store-role entries and G for
 * government-role entries. C and B are shown right away when they are non-empty, while G is added
 * to the adapter only after authority is confirmed. FindAuthorityPresenter reports back through
 * the FindAuthorityView callbacks, which expand the first G or B item into sub-menus from the
 * placer template provider. Nothing is loaded when no user is logged in.
 */
package com.jh.autoconfigcomponent.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.authoritycomponentinterface.dto.MenuDto;
import com.jh.authoritycomponentinterface.dto.StoreInfoForAuthority;
import com.jh.autoconfigcomponent.R;
import com.jh.autoconfigcomponent.utils.ChangeBeanUtil;
import com.jh.autoconfigcomponent.utils.SharedPreferencesUtil;
import com.jh.common.login.ILoginService;
import com.jh.component.getImpl.ImplerControl;
import com.jh.fragment.JHFragmentActivity;
import com.jh.menu.JHMenuItem;
import com.jh.menu.MyPageMenuItem;
import com.jh.publicintelligentsupersion.views.TitleBar;
import com.jh.templateinterface.interfaces.IrectangleTwoStagePlacerData;

import java.util.ArrayList;
import java.util.List;

public class FindActivity extends JHFragmentActivity implements FindAuthorityView {
    private RecyclerView recyclerView;
    private FindAdapter mAdapter;
    private TitleBar title;

    private String storeId;
    private String roleType;
    /**
     * The groups are fields because getData fills them and the later authority callbacks add to
     * the same objects. getData must therefore run before those callbacks.
     */
    private MenuGroupItem groupItemC = new MenuGroupItem();
    private MenuGroupItem groupItemB = new  MenuGroupItem();
    private MenuGroupItem groupItemG =   new MenuGroupItem();
    private FindAuthorityPresenter authorityPresenter;
    private PExtendPresenter mPresenter;
    /**
     * onCreate reads these extras back under the same "roleType" and "storeId" keys.
     */
    public static Intent getIntent(Context context, String roleType, String storeId) {
        Intent intent = new Intent(context, FindActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("roleType", roleType);
        bundle.putString("storeId", storeId);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        Bundle bundle = getIntent().getExtras();
        storeId = bundle.getString("storeId");
        roleType = bundle.getString("roleType");
        // mPresenter must exist before initView, because getData calls getXMLAnalysis on it.
        mPresenter = new PExtendPresenter(this);
        initView();
    }

    private void initView() {
        title = (TitleBar) findViewById(R.id.title);
        title.setTitle("发现");
        title.setOnViewClick(new TitleBar.OnViewClickListener() {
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
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new FindAdapter(FindActivity.this);
        recyclerView.setAdapter(mAdapter);
        // When no user is logged in, the adapter is left empty and no authority request is made.
        if (!ILoginService.getIntance().isUserLogin()){//没有登录不显示应用
            return;
        }
        mAdapter.setmResult(getData());
        mAdapter.notifyDataSetChanged();
        authorityPresenter = new FindAuthorityPresenter(FindActivity.this,this);
        // Runs only for role "G" when getData found at least one G item. A cached "1" shows the
        // group at once, any other non-empty cached value counts as failure, and an empty value
        // starts a network request whose answer the presenter caches.
        if ("G".equals(roleType) && groupItemG.getmItems()!=null&&groupItemG.getmItems().size()>0){
            String gResult = SharedPreferencesUtil.getInstance().getString("g_menu_authority", "");
            if (!TextUtils.isEmpty(gResult)){
                if ("1".equals(gResult)) {
                    onAuthoritySuccess();
                }else{
                    onAuthorityFail(false,"");
                }
            }else {
                authorityPresenter.getAuthority();
            }
        }
        // For role "B", store authority is requested only when a G-style item was found and a
        // non-empty store id is available to send.
        if (("B".equals(roleType))&&groupItemB.getmItems()!=null&&groupItemB.getmItems().size()>0&&!TextUtils.isEmpty(storeId)){
            authorityPresenter.getStoreInfoForAuthority(storeId);
        }
    }

    private List<MenuGroupItem> getData() {

        List<MenuGroupItem> result = new ArrayList<>();
        ArrayList<MenuGroupItem>  itemList=  mPresenter.getXMLAnalysis(this);
        if (itemList == null||itemList.size()==0){
            return result;
        }
        for (MenuGroupItem  itemS :itemList){
            // Groups flagged as hidden are skipped, and so are groups whose items are all hidden,
            // because clearItems returns null for them.
            if (!itemS.ismShow()){
                continue;
            }
            ArrayList<MyPageMenuItem> entityList  = clearItems(itemS.getmItems());
            if (entityList == null){
                continue;
            }
            // Store-type groups contribute only items with component id "ManagerStore_new", and
            // only for role "B". Every other role drops the whole group. Each match is passed to
            // addmItems as a one-element list.
            if ("FoodSafetyManagerStore_new".equals(itemS.getmContentType())) {//供方
                if ("B".equals(roleType)) {
                    for (int i = 0; i < entityList.size(); i++) {
                        MyPageMenuItem entityChild = entityList.get(i);
                        if ("ManagerStore_new".equals(entityChild.getComponentId())) {
                            ArrayList<MyPageMenuItem> el = new ArrayList<>();
                            el.add(entityChild);
                            groupItemB.addmItems(el);
                        }
                    }
                }
                continue;
            }
            if ("FoodSafetyManagerGov_new".equals(itemS.getmContentType())) {  //政府
                if ("G".equals(roleType)) {
                    for (int i = 0; i < entityList.size(); i++) {
                        MyPageMenuItem entityChild = entityList.get(i);
                        if ("ManagerGov_new".equals(entityChild.getComponentId())) {
                            ArrayList<MyPageMenuItem> el = new ArrayList<>();
                            el.add(entityChild);
                            groupItemG.addmItems(el);
                        }

                    }

                }
                continue;
            }
            // These two content types go into group C whatever the role.
            if ("FoodSafetyManagerStore".equals(itemS.getmContentType())){   //餐饮
                ArrayList<MyPageMenuItem> el = new ArrayList<>();
                for (int i = 0; i < entityList.size(); i++) {
                    MyPageMenuItem entityChild = entityList.get(i);
                    el.add(entityChild);
                }
                groupItemC.addmItems(el);
                continue;
            }
            if ("FoodSafetyManagerGov".equals(itemS.getmContentType())){  //政府
                ArrayList<MyPageMenuItem> el = new ArrayList<>();
                for (int i = 0; i < entityList.size(); i++) {
                    MyPageMenuItem entityChild = entityList.get(i);
                    el.add(entityChild);
                }
                groupItemC.addmItems(el);
                continue;
            }
            if ("IntelligentDecision".equals(itemS.getmContentType())){
            }
            if ("G".equals(roleType)){

            }
            //智能识别模块  G 政府显示
            if ("IntelligentDecision".equals(itemS.getmContentType())&& !"G".equals(roleType)){
                    continue;
            }
            ArrayList<MyPageMenuItem> el = new ArrayList<>();
            for (int i = 0; i < entityList.size(); i++) {
                MyPageMenuItem entityChild = entityList.get(i);
                el.add(entityChild);
            }
            groupItemC.addmItems(el);
        }
        // The result lists C before B. G is never part of it and is appended later by
        // onAuthoritySuccess.
        if (groupItemC.getmItems()!=null&& groupItemC.getmItems().size()>0){
            result.add(groupItemC);
        }
        if (groupItemB.getmItems()!=null&&groupItemB.getmItems().size()>0){
            result.add(groupItemB);
        }
        return result;
    }

    /**
     * 只保留需要显示的菜单项，没有则返回null
     */
    private ArrayList<MyPageMenuItem> clearItems(List<MyPageMenuItem> result){
        if (result == null||result.size()==0){
            return null;
        }
        ArrayList<MyPageMenuItem> items = new ArrayList<>();
        for (MyPageMenuItem itemBean : result){
            if(itemBean.isShow()) {
                items.add(itemBean);
            }
        }
        if (items.size()>0){
            return items;
        }
        return null;
    }
    private List<JHMenuItem> getTwoActionData(String itmeID) {
        // Returns null when no provider is registered under "placerTemplate" or when it returns
        // null. Otherwise each entry is converted through ChangeBeanUtil.getMyMenuItem.
        IrectangleTwoStagePlacerData twoStageData = (IrectangleTwoStagePlacerData)
                ImplerControl.getInstance().getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
        if (twoStageData != null){
            ArrayList<JHMenuItem> menus = twoStageData.getTwoStagePlacerData(itmeID, null);
            if (menus == null){
                return null;
            }
            List<JHMenuItem> list = new ArrayList<>();
            for (int i = 0; i < menus.size(); i++){
                JHMenuItem item = menus.get(i);
                list.add(ChangeBeanUtil.getMyMenuItem(item));
            }
            return list;
        }
        return null;
    }

    @Override
    public void onAuthorityFail(boolean isNetError, String errId) {

    }

    @Override
    public void onAuthoritySuccess() {
        //item 作为application
        if (groupItemG == null || groupItemG.getmItems().size() == 0) {
            return;
        }
        List<MyPageMenuItem> menuLit = groupItemG.getmItems();
        MyPageMenuItem findMenuItem = menuLit.get(0);
        // For the event "JhItemId:abc", split gives ["", "abc"], which has length 2, so layoutId
        // becomes "abc". For "JhItemIdabc" with no colon, split gives one element and layoutId is
        // left unchanged.
        if (findMenuItem.getEvent() != null && findMenuItem.getEvent().startsWith("JhItemId")) {
            String tempLayoutId[] = findMenuItem.getEvent().split("JhItemId:");
            if (tempLayoutId.length == 2) {
                findMenuItem.setLayoutId(tempLayoutId[1].trim());
            }
        }
        // If no provider is registered, no sub-items are added, but the group is still appended
        // below.
        IrectangleTwoStagePlacerData tempEntity = (IrectangleTwoStagePlacerData)ImplerControl.getInstance()
                .getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);
        if (tempEntity != null) {
            // No store info is passed for the government group, unlike the B branch.
            ArrayList<JHMenuItem> menuItems = tempEntity.getTwoStagePlacerData(findMenuItem.getLayoutId(),
                    null);
            if (menuItems != null && menuItems.size() > 0) {
                for (int i = 0; i < menuItems.size(); i++) {
                    JHMenuItem item = menuItems.get(i);
                    groupItemG.addmItem(ChangeBeanUtil.getMyMenuItem(item));
                }
            }
        }
        // G is added to the adapter's list here, after C and B, because getData never included it.
        mAdapter.getmResult().add(groupItemG);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAuthorityChangeStoreSuccess(StoreInfoForAuthority result) {
        //切换门店时item 作为application
        MenuDto dto = null;
        // The store info is wrapped in a MenuDto so the placer provider receives it when building
        // the B sub-menus.
        if (null != result) {
            dto = new MenuDto();
            dto.setStoreInfo(result);
        }
        if (groupItemB == null || groupItemB.getmItems().size() == 0){
            return;
        }
        List<MyPageMenuItem> menuLit = groupItemB.getmItems();
        MyPageMenuItem findMenuItem = menuLit.get(0);
        if (findMenuItem.getEvent() != null && findMenuItem.getEvent().startsWith("JhItemId")){
            String tempLayoutId[] = findMenuItem.getEvent().split("JhItemId:");
            if (tempLayoutId.length == 2){
                findMenuItem.setLayoutId(tempLayoutId[1].trim());
            }
        }
        IrectangleTwoStagePlacerData tempEntity = (IrectangleTwoStagePlacerData)
                ImplerControl.getInstance().getImpl("placerTemplate", "IrectangleTwoStagePlacerData", null);

        if (tempEntity != null){
            ArrayList<JHMenuItem> menuItems = tempEntity.getTwoStagePlacerData(findMenuItem.getLayoutId(),dto);
            if (menuItems != null && menuItems.size() > 0){
                for (int i = 0; i < menuItems.size(); i++){
                    JHMenuItem item = menuItems.get(i);
                    groupItemB.addmItem(ChangeBeanUtil.getMyMenuItem(item));
                }
                // B is already in the adapter's list from getData, so a notify is enough here. It
                // fires only when sub-items were actually added.
                mAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onAuthorityChangeStoreFail(boolean isNetError, String errId) {

    }
}
