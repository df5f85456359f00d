/*
 * Loads every picture of a store, page by page, into a two-column grid. The adapter reads the
 * shared images list. The response callback appends each page, updates the count in the title, and
 * posts the same request again for the next page while pages come back full. Tapping a cell opens
 * the full-size viewer on all loaded URLs, starting at that cell.
 */
package com.jh.live.activitys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.app.util.BaseToastV;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.jh.fragment.JHFragmentActivity;
import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.jhtool.netwok.HttpRequestUtils;
import com.jh.jhtool.netwok.callbacks.ICallBack;
import com.jh.live.models.GetStoreImageModel;
import com.jh.live.models.LiveStoreImagesRes;
import com.jh.live.utils.HttpUtils;
import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A store's pictures (SynPatrol/GetStoreImage), all of them, two a row; a tap shows them full size.
 */
public class LiveStoreImagesListActivity extends JHFragmentActivity {
    /**
     * Shared by the adapter and the paging callback. It only grows, through addAll in the response
     * callback, which then notifies the adapter.
     */
    private final List<LiveStoreImagesRes.ImagesDto> images = new ArrayList<>();
    private TextView title;
    /**
     * Starts at 0, which is the first page requested, and is increased before each follow-up
     * request.
     */
    private int pageIndex;

    public static void startActivity(Context context, String storeId, String modleDetailId) {
        Intent intent = new Intent(context, LiveStoreImagesListActivity.class);
        intent.putExtra("storeId", storeId);
        intent.putExtra("modleDetailId", modleDetailId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_store_images_list);
        title = findViewById(R.id.tv_images_title);
        findViewById(R.id.iv_images_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.rv_store_images);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_live_store_image, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LiveStoreImagesRes.ImagesDto image = images.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_store_image_title)).setText(image.getTitle());
                JHImageLoader.with(LiveStoreImagesListActivity.this).url(image.getUrl())
                        .into((ImageView) holder.itemView.findViewById(R.id.iv_store_image));
                // The URL list is rebuilt on every tap, so it covers every image loaded so far.
                // getAdapterPosition gives the tapped cell's current index rather than the
                // position it was bound at.
                holder.itemView.setOnClickListener(v -> {
                    List<String> urls = new ArrayList<>();
                    for (LiveStoreImagesRes.ImagesDto dto : images) {
                        urls.add(dto.getUrl());
                    }
                    ImageShowActivity.startViewPic(LiveStoreImagesListActivity.this, urls, holder.getAdapterPosition());
                });
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        };
        list.setAdapter(adapter);
        GetStoreImageModel req = new GetStoreImageModel();
        // This is also the paging threshold: a page holding pageSize images or more means another
        // page is requested.
        final int pageSize = 100;
        req.setPageSize(pageSize);
        req.setPageIndex(pageIndex);
        req.setStoreId(getIntent().getStringExtra("storeId"));
        req.setModleDetailId(getIntent().getStringExtra("modleDetailId"));
        req.setType("");
        // For follow-up pages the callback passes itself (this), so every page goes through the
        // same checks and appends to the same list.
        HttpRequestUtils.postHttpData(req, HttpUtils.getStoreImageUrl(), new ICallBack<LiveStoreImagesRes>() {
            @Override
            public void success(LiveStoreImagesRes res) {
                if (res != null && res.isSuccess() && res.getData() != null && res.getData().getImages() != null) {
                    images.addAll(res.getData().getImages());
                    // The title shows the server's total count, not the number of images loaded so
                    // far.
                    title.setText(getString(R.string.live_store_images_title, res.getTotalCount()));
                    adapter.notifyDataSetChanged();
                    // Example: if pages 0, 1 and 2 come back with 100, 100 and 50 images, the
                    // short third page ends the chain. Paging also stops on any failed or
                    // unsuccessful response, and images from earlier pages stay.
                    if (res.getData().getImages().size() >= pageSize) {
                        req.setPageIndex(++pageIndex);
                        HttpRequestUtils.postHttpData(req, HttpUtils.getStoreImageUrl(), this, LiveStoreImagesRes.class);
                    }
                }
            }

            @Override
            public void fail(String errorMessage, boolean isNoNetwork) {
                // A failure on a later page only shows a toast; images already loaded stay in the
                // grid.
                BaseToastV.getInstance(LiveStoreImagesListActivity.this).showToastShort(errorMessage);
            }
        }, LiveStoreImagesRes.class);
    }
}
