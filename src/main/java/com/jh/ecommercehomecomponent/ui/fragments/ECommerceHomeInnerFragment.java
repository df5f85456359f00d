/*
 * Shows one product list, chosen by the code argument, as a two-column staggered grid that loads
 * page by page. loadData resets to page 1 and asks the presenter for products. The presenter
 * answers through handleProductListMet, which builds the adapter on the first success, replaces or
 * appends items and keeps the pager counter in step with what actually loaded. The fragment must
 * sit inside an ECommerceHomeFragment: it reads that parent's refresh layout to choose between its
 * own progress dialog and pull-to-refresh, and to end a refresh. Tapping a child view of a
 * multi-SKU item requests its SKUs, and those open a selection dialog.
 */
package com.jh.ecommercehomecomponent.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jh.basic.LazyBaseFragment;
import com.jh.common.dialog.ProgressDialog;
import com.jh.ecommercehomecomponent.R;
import com.jh.ecommercehomecomponent.adapter.HomeProductListAdapter;
import com.jh.ecommercehomecomponent.bean.ProductListBean;
import com.jh.ecommercehomecomponent.bean.ProductSkuBean;
import com.jh.ecommercehomecomponent.mvp.imodel.ECommerceHomeInnerModel;
import com.jh.ecommercehomecomponent.mvp.iview.ECommerceHomeInnerView;
import com.jh.ecommercehomecomponent.mvp.modelimpl.ECommerceHomeInnerModelImpl;
import com.jh.ecommercehomecomponent.mvp.presenterimpl.ECommerceHomeInnerPresenterImpl;
import com.jh.ecommercehomecomponent.mvp.utils.Util;
import com.jh.ecommercehomecomponent.view.SelectProSkuDialogImpl;
import com.jh.net.NetStatus;

/**
 * A simple Fragment subclass.
 *
 */
public class ECommerceHomeInnerFragment extends LazyBaseFragment<ECommerceHomeInnerModel, ECommerceHomeInnerView, ECommerceHomeInnerPresenterImpl> implements ECommerceHomeInnerView {


    /**
     * Root view kept across view re-creation, so the list, its adapter and loaded pages survive
     * when the fragment's view is rebuilt.
     */
    private View mView;
    private static final String ARG_PARAM1 = "code";

    /**
     * Category code read from the arguments and sent with every product request; it stays null if
     * no arguments were set.
     */
    private String code;
    private RecyclerView rv_product;
    /**
     * Page number of the most recent request, starting at 1; it is moved back whenever a page
     * brings nothing or fails.
     */
    private int pager = 1;
    private ProgressDialog mProgressDialog;
    /**
     * Created once, on the first successful response, and never replaced afterwards.
     */
    private HomeProductListAdapter mHomeProductListAdapter;

    public ECommerceHomeInnerFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param code
     * @return A new instance of fragment ECommerceHomeInnerFragment.
     */
    public static ECommerceHomeInnerFragment newInstance(String code) {
        ECommerceHomeInnerFragment fragment = new ECommerceHomeInnerFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are present when the fragment is made through newInstance, which stores the
        // code under ARG_PARAM1.
        if (getArguments() != null) {
            code = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A cached view is reused, but it must first be detached from its old parent, because
        // Android throws IllegalStateException when adding a view that already has a parent.
        if (mView != null) {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
            return mView;
        } else {
            mView = inflater.inflate(R.layout.fragment_e_commerce_home_inner, container, false);
            initView(mView);
        }

        return mView;
    }

    private void initView(View mView) {
        rv_product = (RecyclerView) mView.findViewById(R.id.rv_product);

    }

    @Override
    protected void loadData() {

        // Without a network nothing is requested: no dialog appears and pager is left as it was.
        if (!NetStatus.hasNet(getActivity())) {
            return;
        }

        // The dialog is shown only when the parent's refresh layout exists and is not already
        // refreshing, so a pull-to-refresh spinner is not doubled by a dialog. If the layout is
        // null, no dialog appears.
        if(((ECommerceHomeFragment)getParentFragment()).getRefreshLayout()!=null
                &&!((ECommerceHomeFragment)getParentFragment()).getRefreshLayout().isRefreshing()) {
            showProgress();
        }
        // Resetting to page 1 makes the response go through the replace branch in
        // handleProductListMet rather than the append branch.
        pager = 1;
        presenter.getProductListMet(code,pager);
        // A new two-column vertical staggered layout manager is installed on every loadData call.
        rv_product.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

    }

    @Override
    public ECommerceHomeInnerView createView() {
        return this;
    }

    @Override
    public ECommerceHomeInnerModel createModel() {
        return new ECommerceHomeInnerModelImpl();
    }

    @Override
    public ECommerceHomeInnerPresenterImpl createPresenter() {
        return new ECommerceHomeInnerPresenterImpl();
    }

    @Override
    public void showToast(String content) {

    }

    /**
     * Both success and failure end the progress dialog and any running refresh. Only a non-null
     * bean together with result true counts as success; every other case goes to the failure
     * branch.
     */
    @Override
    public void handleProductListMet(ProductListBean productListBean, boolean result) {
        Log.e("kkk","------");
        hideProgress();
        if(productListBean!=null&&result){
            Log.e("kkk","11111111");
            if(((ECommerceHomeFragment)getParentFragment()).getRefreshLayout()!=null
                    &&((ECommerceHomeFragment)getParentFragment()).getRefreshLayout().isRefreshing()){
                ((ECommerceHomeFragment)getParentFragment()).getRefreshLayout().finishRefresh();
            }
            // Listeners are attached only at this point, so load-more and taps are wired once.
            // They read pager, code and presenter when they fire, not when they are installed.
            if(mHomeProductListAdapter==null&&rv_product!=null){
                mHomeProductListAdapter = new HomeProductListAdapter(null,getActivity());
                rv_product.setAdapter(mHomeProductListAdapter);
                  /* 加载更多 */
                mHomeProductListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                    @Override
                    public void onLoadMoreRequested() {
                        // Advances to the next page before requesting it; the response handler
                        // undoes this if the page turns out empty or fails.
                        pager++;
                        presenter.getProductListMet(code,pager);
                    }
                }, rv_product);

                mHomeProductListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Looks up the tapped item in the adapter's current data. Only multi-SKU
                        // items trigger a request, and its answer arrives in handleProductSkuMet.
                        ProductListBean.ItemsBean itemsBean = (ProductListBean.ItemsBean) adapter.getData().get(position);
                        Log.e("kkk",itemsBean.isIsMultiSku()+"///");
                        if(itemsBean.isIsMultiSku()){
                            presenter.getProductSkuMet(itemsBean.getId());
                        }

                    }
                });
                mHomeProductListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ProductListBean.ItemsBean itemsBean = (ProductListBean.ItemsBean) mHomeProductListAdapter.getData().get(position);
                        // Opens the item using the constant 1, the item's id and its name, with
                        // the remaining three arguments null.
                        Util.openPath(getActivity(),1,itemsBean.getId(),itemsBean.getName(),null,null,null);
                    }
                });

            }
            // Clears the adapter's loading state before the branches below decide whether more
            // pages may follow.
            if(mHomeProductListAdapter!=null){
                mHomeProductListAdapter.loadMoreComplete();
            }

            // Page 1 replaces the whole list. An empty or null item list clears the data, turns
            // off load-more and shows the lay_empty_data view instead.
            if (pager == 1) {
               if(productListBean.getItems()!=null&&productListBean.getItems().size()>0) {
                   if(mHomeProductListAdapter!=null) {
                       mHomeProductListAdapter.setNewData(productListBean.getItems());
                   }
               }else {
                  if(mHomeProductListAdapter!=null) {
                      mHomeProductListAdapter.setNewData(null);
                      mHomeProductListAdapter.setEnableLoadMore(false);
                      mHomeProductListAdapter.setEmptyView(
                              LayoutInflater.from(getActivity()).inflate(R.layout.lay_empty_data, null));
                  }
               }
            }else {
                if (productListBean.getItems() != null && productListBean.getItems().size() > 0) {
                    // A page with fewer than 20 items is taken as the last one. For example, page
                    // 3 returning 12 items is appended and load-more ends, while 20 items keep
                    // load-more enabled.
                    if (productListBean.getItems().size() < 20) {
                        if(mHomeProductListAdapter!=null) {
                            mHomeProductListAdapter.loadMoreEnd();
                        }
                    }else {
                        if(mHomeProductListAdapter!=null) {
                            mHomeProductListAdapter.setEnableLoadMore(true);
                        }
                    }

                    if(mHomeProductListAdapter!=null) {
                        mHomeProductListAdapter.addData(productListBean.getItems());
                    }
                } else {
                    // An empty later page was never really there, so pager steps back. For
                    // example, an empty page 4 leaves pager at 3 and stops further loading.
                    pager--;
                    if(mHomeProductListAdapter!=null) {
                        mHomeProductListAdapter.loadMoreEnd();
                    }
                }
            }
        }else {
            Log.e("kkk","22222222");
            if(((ECommerceHomeFragment)getParentFragment()).getRefreshLayout()!=null
                    &&((ECommerceHomeFragment)getParentFragment()).getRefreshLayout().isRefreshing()){
                ((ECommerceHomeFragment)getParentFragment()).getRefreshLayout().finishRefresh();
            }
            // Steps back so the next load-more retries the same page: a failed page 2 leaves pager
            // at 1, and the retry increments it to 2 again. A failed first page leaves pager at 0.
            pager--;
            if(mHomeProductListAdapter!=null) {
                mHomeProductListAdapter.loadMoreFail();
            }
        }
    }

    @Override
    public void handleProductSkuMet(ProductSkuBean productSkuBean, boolean result) {
        // A null bean or a false result is ignored, and no dialog opens.
        if(productSkuBean!=null&&result){
            showProSkuDialog(productSkuBean);
        }
    }

    @Override
    public void showProgress() {
        // One dialog instance is created lazily and then reused for every later show.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity(), "加载中...");
        }
        mProgressDialog.show();
    }

    @Override
    public void hideProgress() {
        // Dismisses only when the dialog exists and is showing, so calling this before any
        // showProgress does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    private void showProSkuDialog(ProductSkuBean productSkuBean){
        SelectProSkuDialogImpl selectProSkuDialog = new SelectProSkuDialogImpl(getActivity(),productSkuBean);
        selectProSkuDialog.show();
    }

    /**
     * Restarts at page 1 without showing the progress dialog. The response then replaces the list
     * and finishes the parent's refresh if it is running.
     */
    public void refreshData() {
        pager = 1;
        presenter.getProductListMet(code,pager);
    }
}
