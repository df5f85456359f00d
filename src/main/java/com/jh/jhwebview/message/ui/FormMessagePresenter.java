/*
 * Turns the stored form notices into FormMessageDTO objects for a view. getDataBaseData reads
 * every row of the current user, parses each one, tells the view whether the list is empty, and
 * then passes the list on.
 */
package com.jh.jhwebview.message.ui;

import android.content.Context;

import com.jh.jhwebview.message.db.FormMessageOperate;
import com.jh.jhwebview.message.model.FormMessageDTO;
import com.jh.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the stored form notices for the notice list.
 */
public class FormMessagePresenter {
    private final Context context;
    private final DoubtablePharmacyView view;

    public FormMessagePresenter(Context context, DoubtablePharmacyView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Shows the stored notices, or the no-data view when there are none.
     */
    public void getDataBaseData() {
        List<FormMessageDTO> datas = new ArrayList<>();
        for (String[] message : FormMessageOperate.getInstance(context).getMessages()) {
            try {
                // A row whose json fails to parse or whose time is not a number is logged and
                // skipped, and the other rows go on. For example, a time of "abc" drops only that
                // notice.
                FormMessageDTO dto = GsonUtil.parseMessage(message[0], FormMessageDTO.class);
                if (dto != null) {
                    dto.setTime(Long.parseLong(message[1]));
                    datas.add(dto);
                }
            } catch (GsonUtil.JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An empty list is reported as the error state with isNetError false, meaning no data
        // rather than no network. refreshData still receives the list.
        view.setNetState(datas.isEmpty(), false);
        view.refreshData(datas);
    }

    public interface DoubtablePharmacyView {
        void refreshData(List<FormMessageDTO> datas);

        void setNetState(boolean isError, boolean isNetError);
    }
}
