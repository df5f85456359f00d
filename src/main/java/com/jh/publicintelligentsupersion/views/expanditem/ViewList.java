/*
 * Shows a filter tab's options as a single-choice list, checked at the option the FilterTabModel
 * holds. A tap writes the position back to the model and passes the option's code and name to the
 * listener.
 */
package com.jh.publicintelligentsupersion.views.expanditem;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.jh.publicintelligentsupersion.views.dto.DataModel;
import com.jh.publicintelligentsupersion.views.dto.FilterTabModel;

/**
 * The options of one filter tab; a tap chooses one and tells the listener its code and name.
 */
public class ViewList extends ListView {

    public ViewList(Context context, final FilterTabModel model, final OnSelectListener listener) {
        super(context);
        // Each row shows the DataModel's toString, which is its name, or empty text when the name
        // is null.
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, model.getItems()));
        setChoiceMode(CHOICE_MODE_SINGLE);
        // Restores the earlier choice; selected starts at 0, so the first option is checked at
        // first.
        setItemChecked(model.getSelected(), true);
        setOnItemClickListener((parent, view, position, id) -> {
            // The position is stored in the model, so a new list built for the same tab shows it
            // checked.
            model.setSelected(position);
            DataModel item = model.getItems().get(position);
            if (listener != null) {
                listener.getValue(item.getCode(), item.getName());
            }
        });
    }

    public interface OnSelectListener {
        void getValue(String distance, String showText);
    }
}
