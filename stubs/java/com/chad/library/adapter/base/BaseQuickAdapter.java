// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), which no registry here serves:
// a RecyclerView adapter that inflates one layout a row and hands each item to convert(), and may
// animate the rows as they come into view.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.animation.BaseAnimation;
import com.chad.library.adapter.base.entity.IExpandable;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * It may show an empty view while it has no data, and a load-more row at the end that asks its
 * listener for the next page.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int EMPTY_VIEW = 0x00000555;
    public static final int LOADING_VIEW = 0x00000546;
    public static final int HEADER_VIEW = 0x00000273;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAIL = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected LayoutInflater mLayoutInflater;
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadState = LOAD_IDLE;
    private boolean loadEndGone;
    private FrameLayout emptyLayout;
    private RecyclerView mRecyclerView;
    private LinearLayout headerLayout;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** The preset load animation that fades the rows in. */
    public static final int ALPHAIN = 0x00000001;
    private BaseAnimation loadAnimation;
    private boolean firstOnly = true;
    private int animationDuration = 300;
    private int lastAnimatedPosition = -1;

    /** Rows slide or fade in as they come into view with the given preset (ALPHAIN). */
    public void openLoadAnimation(int preset) {
        // The preset is ignored and every call fades rows in, where the library picks a scale or
        // slide animation by preset.
        openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)};
            }
        });
    }

    public void openLoadAnimation(BaseAnimation animation) {
        loadAnimation = animation;
    }

    /** Whether a row animates only the first time that it shows. */
    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    public void setDuration(int duration) {
        animationDuration = duration;
    }

    /**
     * Unlike the library, this stub gives header, empty and load-more rows no full span in a grid
     * or staggered grid, so each takes one cell.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        int position = holder.getLayoutPosition();
        if (loadAnimation == null || type == EMPTY_VIEW || type == HEADER_VIEW || type == LOADING_VIEW
                || (firstOnly && position <= lastAnimatedPosition)) {
            return;
        }
        for (Animator animator : loadAnimation.getAnimators(holder.itemView)) {
            animator.setDuration(animationDuration).start();
        }
        lastAnimatedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return onItemChildClickListener;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public void setNewData(List<T> data) {
        // Unlike the library, lastAnimatedPosition is not reset to -1 here and load-more is not
        // turned back on.
        mData = data == null ? new ArrayList<T>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        // The library notifies only the inserted row; this stub rebinds every row.
        notifyDataSetChanged();
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void bindToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The list that bindToRecyclerView bound this adapter to. */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setData(int index, T data) {
        mData.set(index, data);
        // The library adds getHeaderLayoutCount() to this position; this stub notifies the data
        // index itself.
        notifyItemChanged(index);
    }

    public void remove(int position) {
        mData.remove(position);
        notifyDataSetChanged();
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** A view above the items; item positions given to the listeners do not count it. */
    public void setHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Clears all headers first, where the library replaces only the first header and keeps the
        // rest.
        headerLayout.removeAllViews();
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void removeAllHeaderView() {
        if (headerLayout != null && headerLayout.getChildCount() > 0) {
            headerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    /** Adds a view below the headers already set. */
    public void addHeaderView(View header) {
        if (headerLayout == null) {
            setHeaderView(header);
        } else {
            headerLayout.addView(header);
        }
    }

    public void refreshNotifyItemChanged(int position) {
        notifyItemChanged(position + getHeaderLayoutCount());
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    public View getEmptyView() {
        return emptyLayout;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadState = LOAD_IDLE;
        if (recyclerView != null && recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
        if (recyclerView != null) {
            mRecyclerView = recyclerView;
        }
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener) {
        setOnLoadMoreListener(listener, null);
    }

    public void setEnableLoadMore(boolean enable) {
        boolean shown = showsLoadMore();
        loadMoreEnable = enable;
        if (shown != showsLoadMore()) {
            notifyDataSetChanged();
        }
    }

    public void disableLoadMoreIfNotFullPage() {
        disableLoadMoreIfNotFullPage(mRecyclerView);
    }

    /** Turns load-more off while every row fits on the screen, so a short list asks for no next page. */
    public void disableLoadMoreIfNotFullPage(RecyclerView recyclerView) {
        setEnableLoadMore(false);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A StaggeredGridLayoutManager leaves load-more off here, whereas the library checks its
        // visible positions too.
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                LinearLayoutManager linear = (LinearLayoutManager) manager;
                if (linear.findFirstCompletelyVisibleItemPosition() != 0
                        || linear.findLastCompletelyVisibleItemPosition() + 1 != getItemCount()) {
                    setEnableLoadMore(true);
                }
            }
        }, 50);
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoading() {
        return loadState == LOAD_RUNNING;
    }

    public void loadMoreComplete() {
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    public void loadMoreEnd(boolean gone) {
        loadState = LOAD_END;
        loadEndGone = gone;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loadState = LOAD_FAIL;
        notifyDataSetChanged();
    }

    private boolean showsEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private boolean showsLoadMore() {
        return loadMoreListener != null && loadMoreEnable && !mData.isEmpty()
                && !(loadState == LOAD_END && loadEndGone);
    }

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            // With an empty view set, the header row still shows above it; the library's default
            // shows the empty view alone, without headers.
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + (showsLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        position -= getHeaderLayoutCount();
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        if (position >= mData.size()) {
            return LOADING_VIEW;
        }
        return getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    protected View getItemView(int layoutResId, ViewGroup parent) {
        return mLayoutInflater.inflate(layoutResId, parent, false);
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(getItemView(mLayoutResId, parent));
    }

    /** A holder of the class that the subclass names for K (a BaseViewHolder where it names none). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                for (Type type : ((ParameterizedType) c.getGenericSuperclass()).getActualTypeArguments()) {
                    if (type instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) type)) {
                        try {
                            // Only a (View) constructor is sought; the library also builds a
                            // non-static inner holder class by passing the adapter as its outer
                            // instance.
                            Constructor<?> constructor = ((Class<?>) type).getDeclaredConstructor(View.class);
                            constructor.setAccessible(true);
                            return (K) constructor.newInstance(view);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
        return (K) new BaseViewHolder(view);
    }

    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        mLayoutInflater = LayoutInflater.from(mContext);
        if (viewType == EMPTY_VIEW) {
            return createBaseViewHolder(emptyLayout);
        }
        if (viewType == HEADER_VIEW) {
            if (headerLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerLayout.getParent()).removeView(headerLayout);
            }
            return createBaseViewHolder(headerLayout);
        }
        if (viewType == LOADING_VIEW) {
            TextView footer = new TextView(mContext);
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 30, 0, 30);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadState == LOAD_FAIL) {
                        loadState = LOAD_IDLE;
                        notifyItemChanged(mData.size());
                    }
                }
            });
            return createBaseViewHolder(footer);
        }
        final K holder = onCreateDefViewHolder(parent, viewType);
        holder.setAdapter(this);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == EMPTY_VIEW || type == HEADER_VIEW) {
            return;
        }
        if (type == LOADING_VIEW) {
            TextView footer = (TextView) holder.itemView;
            if (loadState == LOAD_IDLE) {
                loadState = LOAD_RUNNING;
                footer.post(new Runnable() {
                    @Override
                    public void run() {
                        loadMoreListener.onLoadMoreRequested();
                    }
                });
            }
            // Fixed texts on a plain TextView take the place of the library's load-more layout
            // with its progress bar.
            footer.setText(loadState == LOAD_END ? "没有更多数据了" : loadState == LOAD_FAIL ? "加载失败，点击重试" : "加载中...");
            return;
        }
        convert(holder, mData.get(position - getHeaderLayoutCount()));
    }

    public void expandAll() {
        for (int i = mData.size() - 1; i >= 0; i--) {
            expand(i);
        }
    }

    @SuppressWarnings("unchecked")
    public int expand(int position) {
        T item = getItem(position);
        if (!(item instanceof IExpandable) || ((IExpandable) item).isExpanded()) {
            return 0;
        }
        IExpandable expandable = (IExpandable) item;
        expandable.setExpanded(true);
        List<T> subItems = expandable.getSubItems();
        if (subItems == null) {
            return 0;
        }
        mData.addAll(position + 1, subItems);
        notifyDataSetChanged();
        return subItems.size();
    }
}
