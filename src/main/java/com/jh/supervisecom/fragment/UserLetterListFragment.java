/*
 * Loads letters page by page through HttpRequestUtils and shows them in a BaseQuickAdapter list
 * inside a TwinklingRefreshLayout. onCreateView builds the adapter and asks for page 1.
 * Pull-to-refresh asks for page 1 again, and load-more asks for the page after the last one
 * loaded. Each answer either replaces the list (page 1) or appends to it, and show() ends the
 * spinners and switches between the list and the state view. The binding is cleared in
 * onDestroyView and every callback checks it first, so answers that arrive after the view is gone
 * are dropped.
 */
package com.jh.supervisecom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jh.common.bean.ContextDTO;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.publicintelligentsupersion.tkrefreshlayout.RefreshListenerAdapter;
import com.jh.publicintelligentsupersion.tkrefreshlayout.TwinklingRefreshLayout;
import com.jh.publicintelligentsupersion.utils.DisplayUtils;
import com.jh.supervisecom.R;
import com.jh.supervisecom.activity.LetterDetailActivity;
import com.jh.supervisecom.databinding.FragmentUserLetterListBinding;
import com.jh.supervisecom.entity.req.LetterReq;
import com.jh.supervisecom.entity.resp.LetterRes;
import com.jh.supervisecom.util.HttpUrl;
import com.jh.superviseinterface.interfaces.IUserLettersFragment;
import com.jh.themecomponent.uitls.UniversalImageUtils;

import java.util.ArrayList;

/**
 * A paged list of letters (a store's when storeId is given, else the user's); a tap opens the letter.
 * Arguments: name (the service, see HttpUrl.letters), storeId, appId, status (-1 all, 0 waiting, 1 replied).
 */
public class UserLetterListFragment extends Fragment implements IUserLettersFragment {
    /**
     * Page size sent to the server. A page shorter than this is taken as the last and turns
     * load-more off.
     */
    private static final int PAGE_SIZE = 10;
    private FragmentUserLetterListBinding binding;
    private BaseQuickAdapter<LetterRes.Letter, BaseViewHolder> adapter;
    /**
     * Index of the last page that loaded. It changes only on success, so a failed load-more asks
     * for the same index again next time.
     */
    private int page = 1;

    /**
     * The arguments are read again on every load. A missing status becomes -1, and a missing name
     * becomes GetMyComplaintList.
     */
    public static UserLetterListFragment newInstance(String name, String storeId, String appId, int status) {
        Bundle args = new Bundle();
        args.putString("name", name);
        args.putString("storeId", storeId);
        args.putString("appId", appId);
        args.putInt("status", status);
        UserLetterListFragment fragment = new UserLetterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentUserLetterListBinding.inflate(inflater, container, false);
        adapter = new BaseQuickAdapter<LetterRes.Letter, BaseViewHolder>(R.layout.item_user_letter, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, LetterRes.Letter item) {
                // The status line joins the creation time, two spaces and the reply state: 已回复 for
                // Status 1, and 待回复 for any other value.
                helper.setText(R.id.tv_user_letter_name, item.getTitle())
                        .setText(R.id.tv_address, item.getStoreName())
                        .setText(R.id.tv_user_letter_time, item.getCreateTime() + "  " + (item.getStatus() == 1 ? "已回复" : "待回复"));
            }
        };
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The adapter's own item at the tapped position supplies the id, store name and
            // address for the detail screen.
            LetterRes.Letter letter = adapter.getItem(position);
            LetterDetailActivity.startActivity(getContext(), letter.getId(), letter.getStoreName(), letter.getAddress());
        });
        binding.userLetterRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.userLetterRecycleView.setAdapter(adapter);
        binding.userLetterRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                load(1);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                load(page + 1);
            }
        });
        // The first page is requested as soon as the view is built, without a refresh animation.
        load(1);
        return binding.getRoot();
    }

    private void load(final int pageIndex) {
        // Without arguments an empty Bundle is used. Store id and app id are then sent as null,
        // status as -1, and the service name falls back to GetMyComplaintList.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        LetterReq req = new LetterReq();
        req.setStoreId(args.getString("storeId"));
        req.setAppId(args.getString("appId"));
        // The current user's id is sent even when a store id is given.
        req.setUserId(ContextDTO.getCurrentUserId());
        req.setStatus(args.getInt("status", -1));
        req.setPageIndex(pageIndex);
        req.setPageSize(PAGE_SIZE);
        HttpRequestUtils.postHttpData(req, HttpUrl.letters(args.getString("name", "GetMyComplaintList")), new ICallBack<LetterRes>() {
            @Override
            public void success(LetterRes res) {
                // The request can finish after onDestroyView. binding is then null and the answer
                // is dropped.
                if (binding == null) {
                    return;
                }
                // An answer that is unsuccessful or has no Data takes the non-network failure
                // route. Its message is passed along but not shown, because fail only picks a
                // fixed hint.
                if (!res.isIsSuccess() || res.getData() == null) {
                    fail(res.getMessage(), false);
                    return;
                }
                // page advances only here, after a good answer, and only to the index that was
                // asked for.
                page = pageIndex;
                if (pageIndex == 1) {
                    adapter.setNewData(res.getData());
                } else {
                    adapter.addData(res.getData());
                }
                // Load-more stays on only while full pages come back. With PAGE_SIZE 10, a page of
                // 10 keeps it on and a page of 7 turns it off, so when the total is a multiple of
                // 10 one more, empty, page is requested before it turns off.
                binding.userLetterRefresh.setEnableLoadmore(res.getData().size() >= PAGE_SIZE);
                // The empty hint depends on all loaded items, not just the last page, so an empty
                // later page keeps the list showing.
                show(adapter.getData().isEmpty() ? "暂无来信" : null);
            }

            @Override
            public void fail(String errorCode, boolean isNetFailure) {
                if (binding == null) {
                    return;
                }
                // A failed first page replaces the list with a hint, either the network one or the
                // general one. A failed later page keeps the loaded items and only ends the
                // spinner.
                if (pageIndex == 1) {
                    show(isNetFailure ? "网络异常，请检查网络" : "加载失败");
                } else {
                    show(null);
                }
            }
        }, LetterRes.class);
    }

    /** Ends the refresh and shows the list, or the state view with the hint. */
    private void show(String hint) {
        // Both spinners are finished whichever action started the load, since show does not know
        // which one it was.
        binding.userLetterRefresh.finishRefreshing();
        binding.userLetterRefresh.finishLoadmore();
        // Exactly one of the state view and the refresh layout is visible. A null hint shows the
        // list, and any other hint shows the state view.
        binding.stateview.setVisibility(hint == null ? View.GONE : View.VISIBLE);
        binding.userLetterRefresh.setVisibility(hint == null ? View.VISIBLE : View.GONE);
        if (hint != null) {
            binding.stateview.setNoDataShow(false);
            binding.stateview.setPlaceHint(hint);
            // The no-data picture is drawn at 175 x 215 dp, converted to pixels for this screen.
            binding.stateview.setPlaceImg(UniversalImageUtils.getInstance().getImgNoData(),
                    DisplayUtils.dip2px(getContext(), 175.0f), DisplayUtils.dip2px(getContext(), 215.0f));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that load callbacks arriving after the view is gone return early instead of
        // touching dead views.
        binding = null;
    }
}
