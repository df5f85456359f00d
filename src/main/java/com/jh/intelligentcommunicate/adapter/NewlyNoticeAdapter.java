/*
 * Shows the files attached to a notice being written, one reused row each. An image file shows its
 * uploaded picture and any other file shows a fixed icon. addFileData appends files and redraws
 * the list. A row's delete button removes its file, redraws the list and hands the listener the
 * same list that the adapter keeps.
 */
package com.jh.intelligentcommunicate.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jh.intelligentcommunicate.R;
import com.jh.intelligentcommunicate.entity.SelectFileDTO;
import com.jh.jhpicture.imageload.loader.JHImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The files attached to a new notice, each with a delete button; a deletion reports the files left.
 */
public class NewlyNoticeAdapter extends BaseAdapter {
    private final Context context;
    private final IOnImageDeleteListener listener;
    /**
     * The adapter's only data: getCount, getItem and getView all read it by position.
     */
    private final List<SelectFileDTO> files = new ArrayList<>();

    public NewlyNoticeAdapter(Context context, IOnImageDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void addFileData(List<SelectFileDTO> fileDTOS) {
        files.addAll(fileDTOS);
        notifyDataSetChanged();
    }

    /**
     * Returns the list itself, not a copy, so a caller's change to it shows only after the next
     * notifyDataSetChanged.
     */
    public List<SelectFileDTO> getAllFileData() {
        return files;
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_newly_notice_file, parent, false);
        }
        SelectFileDTO file = files.get(position);
        ImageView cover = convertView.findViewById(R.id.iv_file_cover);
        // Types compare as text: "2" loads the picture from webUrl with corners rounded by 4,
        // while "3" and anything else, null included, fall to the icons below.
        if ("2".equals(file.getFileType())) {
            JHImageLoader.with(context).rectRoundCorner(4).url(file.getWebUrl()).into(cover);
        } else {
            cover.setImageResource("3".equals(file.getFileType()) ? R.drawable.notify_default_video : R.drawable.attach_files);
        }
        // The listener is set anew on each bind, so once a removal redraws the list, each row's
        // button again holds its current position.
        convertView.findViewById(R.id.iv_file_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                files.remove(position);
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onImageDelete(files);
                }
            }
        });
        return convertView;
    }

    public interface IOnImageDeleteListener {
        void onImageDelete(List<SelectFileDTO> items);
    }
}
