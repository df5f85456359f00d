/*
 * Binds a store's health certificates into a RecyclerView, one row per HealthCertificateModel. The
 * name and the certificate number come from the certificate's front side, and the third line shows
 * either the remaining days or an overdue text. setList swaps the list without notifying, so the
 * caller refreshes the view afterwards.
 */
package com.jh.employeefiles.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.employeefiles.R;
import com.jh.employeefiles.model.HealthCertificateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a store: name, certificate number and how long it is valid.
 */
public class HealthStorePersonListAdapter extends RecyclerView.Adapter<HealthStorePersonListAdapter.Holder> {
    private Context context;
    /**
     * Starts empty; setList stores the given reference, and getItemCount reads the current list.
     */
    private List<HealthCertificateModel> list = new ArrayList<>();

    public HealthStorePersonListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<HealthCertificateModel> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_health_store_person, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HealthCertificateModel model = list.get(position);
        // If the front side is missing, the name and number are left empty instead of failing.
        HealthCertificateModel.CertificateFront front = model.getFront();
        holder.name.setText(front == null ? "" : front.getExamName());
        holder.num.setText(front == null ? "" : front.getHealNum());
        // More than zero days fills the rest-days string, so 30 shows that string with 30; zero or
        // fewer days shows the overdue string.
        holder.valid.setText(model.getRestDays() > 0
                ? context.getString(R.string.emp_rest_days, model.getRestDays())
                : context.getString(R.string.emp_overdue));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's three text views, found once when the holder is created.
     */
    static class Holder extends RecyclerView.ViewHolder {
        TextView name, num, valid;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_person_name);
            num = itemView.findViewById(R.id.tv_person_heal_num);
            valid = itemView.findViewById(R.id.tv_person_valid);
        }
    }
}
