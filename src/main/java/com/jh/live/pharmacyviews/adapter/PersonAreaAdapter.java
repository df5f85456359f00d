/*
 * A RecyclerView adapter that shows one item_live_person_area row for each person in the given
 * list. onCreateViewHolder inflates a row, and the ViewHolder looks up its photo, name and
 * position views once. onBindViewHolder then fills those views from the person at that position
 * and loads the photo URL through JHImageLoader, with ic_entity_person as its placeholder.
 */
package com.jh.live.pharmacyviews.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.jhpicture.imageload.loader.JHImageLoader;
import com.jh.live.tasks.dtos.results.ResUserPublicityDto;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

/**
 * The store's people shown to the public, side by side: photo, name and position.
 */
public class PersonAreaAdapter extends RecyclerView.Adapter<PersonAreaAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is held as given, not copied, so after changing it the owner must notify the
     * adapter itself.
     */
    private final List<ResUserPublicityDto.PersonBean> persons;

    public PersonAreaAdapter(Context context, List<ResUserPublicityDto.PersonBean> persons) {
        this.context = context;
        this.persons = persons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_live_person_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResUserPublicityDto.PersonBean person = persons.get(position);
        holder.name.setText(person.getName());
        holder.position.setText(person.getPosition());
        JHImageLoader.with(context).url(person.getPhoto()).placeHolder(R.drawable.ic_entity_person).into(holder.photo);
    }

    @Override
    public int getItemCount() {
        return persons.size();
    }

    /**
     * Holds the three views, so binding does not search the row again for each position.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView name;
        final TextView position;

        ViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.iv_person_photo);
            name = itemView.findViewById(R.id.tv_person_name);
            position = itemView.findViewById(R.id.tv_person_position);
        }
    }
}
