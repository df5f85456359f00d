/*
 * Lists business labels. Each row shows a level-1 label's name above a flow layout holding its
 * child labels as tappable chips. Tapping a chip toggles that child's checked flag, restyles only
 * that chip, and updates the parent's flag. All state lives in the ResBusinessLabel objects, so
 * the caller reads the selections back from the same list it passed in. A row whose label is not
 * level 1 gets no name or chips on bind.
 */
package com.jh.einfo.settledIn.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jh.einfo.R;
import com.jh.einfo.displayInfo.livegroup.views.FlowLinearLayout;
import com.jh.einfo.settledIn.net.resp.ResBusinessLabel;

import java.util.List;

public class EasySettleChooseLabelAdapter extends RecyclerView.Adapter<EasySettleChooseLabelAdapter.Holder> {

    private List<ResBusinessLabel> labels;
    private Context context;

    public EasySettleChooseLabelAdapter(Context context, List<ResBusinessLabel> labels) {
        this.labels = labels;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_easy_settle_choose_label, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ResBusinessLabel label_level_1 = labels.get(position);
        if (label_level_1.getLevel() == 1) {
            holder.tv_lable_name.setText(label_level_1.getName());
            addChildLabel(holder.flow_label, label_level_1);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return labels != null ? labels.size() : 0;
    }

    class Holder extends RecyclerView.ViewHolder {

        private TextView tv_lable_name;
        private FlowLinearLayout flow_label;

        public Holder(View itemView) {
            super(itemView);
            tv_lable_name = itemView.findViewById(R.id.tv_label_name);
            flow_label = itemView.findViewById(R.id.flow_label);
            // Row spacing is set once per holder, not on every bind.
            flow_label.setRowSpace(context, 10f);
        }
    }

    private void addChildLabel(FlowLinearLayout layout, final ResBusinessLabel label_level_1) {
        // Existing chips are removed first, because a recycled row's flow layout still holds the
        // previous parent's children.
        layout.removeAllViews();
        if (label_level_1.getLevel() == 1 && label_level_1.getLabels() != null && label_level_1.getLabels().size() > 0) {
            List<ResBusinessLabel> labels = label_level_1.getLabels();
            for (ResBusinessLabel label : labels) {
                // Each child gets a newly inflated chip; only its TextView is styled and made
                // clickable.
                View labelView = View.inflate(context, R.layout.view_easy_settle_scope, null);
                final TextView textView = labelView.findViewById(R.id.text);
                textView.setText(label.getName());


                // The first styling follows the stored checked flag, so chips show selections made
                // earlier or loaded with the data.
                if (label.isChecked()) {
                    textView.setTextColor(Color.parseColor("#1377E3"));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_1_1377e3_solid_e4effa_corners_4));
                } else {
                    textView.setTextColor(Color.parseColor("#2D2F32"));
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_1_bfc0c2_corners_4));
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(label.isChecked()){ // 选中就取消选中
                            label.setCheck(false);
                            // This only ever raises the parent flag. If no child stays checked,
                            // the parent keeps whatever value it had before.
                            for (ResBusinessLabel tmp_label: label_level_1.getLabels()){
                                if(tmp_label.isChecked()){ // 还有标签选中
                                    label_level_1.setCheck(true);
                                    break;
                                }
                            }
                            textView.setTextColor(Color.parseColor("#2D2F32"));
                            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_1_bfc0c2_corners_4));
                        }else {
                            // Checking a child always marks its parent, so a parent is flagged
                            // whenever any of its children was checked through this view.
                            label.setCheck(true);
                            label_level_1.setCheck(true);
                            textView.setTextColor(Color.parseColor("#1377E3"));
                            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_stroke_1_1377e3_solid_e4effa_corners_4));

                        }

                    }
                });

                layout.addView(labelView);
            }
        }
    }

}
