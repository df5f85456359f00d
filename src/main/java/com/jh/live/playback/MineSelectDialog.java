/*
 * A Dialog base for the device filter pickers. It keeps two lists in step: the items themselves
 * and, in the ArrayAdapter, their display names from nameOf, both filled by setItems. Subclasses
 * supply nameOf and may override onChosen and confirmed; cancel only closes the dialog.
 */
package com.jh.live.playback;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelmedor.commonlib.livecom.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The device filters' select dialog: a list, cancel and confirm. A tap chooses an item and asks
 * for what lies under it (ISelect.getdata); confirm hands on confirmed().
 */
public abstract class MineSelectDialog<T> extends Dialog {
    /**
     * Index-aligned with the adapter's names, so a tapped position maps back to its item.
     */
    private final List<T> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    protected final TextView tvTitle;
    /**
     * setItems does not reset this, so after a new list is shown, confirm still hands on the last
     * tapped item until another one is tapped.
     */
    protected T chosen;

    protected MineSelectDialog(Context context, final ISelect<T> select, int itemLayout) {
        super(context);
        setContentView(R.layout.dialog_mine_select);
        tvTitle = findViewById(R.id.tv_select_title);
        ListView listView = findViewById(R.id.lv_select);
        adapter = new ArrayAdapter<>(context, itemLayout);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                chosen = items.get(position);
                // The subclass reacts first, for example by retitling, and only then is the
                // listener asked for the data under the item.
                onChosen(chosen);
                select.getdata(chosen);
            }
        });
        findViewById(R.id.tv_select_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_select_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the listener's confirm, so the listener is called while the
                // dialog is already closing.
                dismiss();
                select.confirm(confirmed());
            }
        });
    }

    /**
     * Supplies the text the list shows for each item; setItems calls it once per item.
     */
    protected abstract String nameOf(T item);

    protected void onChosen(T item) {
    }

    /**
     * Returns the last tapped item, or null if none was tapped; subclasses may supply a fallback.
     */
    protected T confirmed() {
        return chosen;
    }

    /**
     * Both lists are cleared and refilled from the same list in the same order, which keeps
     * positions aligned.
     */
    protected void setItems(List<T> list) {
        items.clear();
        items.addAll(list);
        adapter.clear();
        for (T item : list) {
            adapter.add(nameOf(item));
        }
    }
}
