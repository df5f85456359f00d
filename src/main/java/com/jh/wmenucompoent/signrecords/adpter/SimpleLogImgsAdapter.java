/*
 * Shows a list of image strings as thumbnails in a RecyclerView and opens a full-screen viewer at
 * the tapped position. Each row is inflated from one layout and loaded by Glide. The adapter keeps
 * the caller's list reference rather than a copy, so item counts and clicks follow that list's
 * current contents.
 */
package com.jh.wmenucompoent.signrecords.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jh.common.image.imageswitch.ImageShowActivity;
import com.pelmedor.commonlib.wmenucompoent.R;

import java.util.ArrayList;

public class SimpleLogImgsAdapter extends RecyclerView.Adapter<SimpleLogImgsAdapter.SviewHodle> {

    private Context context;
    private ArrayList<String> list;

    public SimpleLogImgsAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;

    }

    @Override
    public SviewHodle onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.log_items_png, parent, false);
        return new SviewHodle(v);
    }

    @Override
    public void onBindViewHolder(final SviewHodle holder, final int position) {
        // One default drawable is shown both while the image loads and when the load fails, so a
        // row is never left blank.
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.ic_sign_records_default).error(R.drawable.ic_sign_records_default).into(holder.vimgs);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the viewer the whole list plus the bound position, so it opens on the
                // tapped image and can page to the others.
                ImageShowActivity.startViewPic(context, list, position, true);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class SviewHodle extends RecyclerView.ViewHolder {
        public ImageView vimgs;

        public SviewHodle(View itemView) {
            super(itemView);
            vimgs = itemView.findViewById(R.id.vimgs);
        }
    }
}
