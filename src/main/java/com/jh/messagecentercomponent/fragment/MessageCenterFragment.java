/*
 * Shows the logged-in user's stored message entries in a list, each row with an icon, name, text,
 * time and unread badge. onCreateView wires the store, views and adapter, registers for
 * CommunicateEvent and loads. load refills the shared messages list from MessageCenterStore and
 * notifies the adapter, which reads the same list and asks the store for each row's unread count.
 * A tap marks that entry read and posts a BusinessMessageClickEvent with the entry's business json
 * so its component can react. Registration lasts from onCreateView to onDestroyView.
 */
package com.jh.messagecentercomponent.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.jh.common.login.ILoginService;
import com.jh.eventControler.EventControler;
import com.jh.messagecentercomponent.R;
import com.jh.messagecentercomponent.db.MessageCenterStore;
import com.jh.messagecentercomponentinterface.event.BusinessMessageClickEvent;
import com.jh.messagecentercomponentinterface.event.CommunicateEvent;
import com.jh.messagecentercomponentinterface.model.BusinessMessageDTO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The message center's home page: an entry a component's message id with its newest message and
 * unread count; a tap marks the entry read and asks the components (BusinessMessageClickEvent)
 * to open their list.
 */
public class MessageCenterFragment extends Fragment {
    /**
     * Shared by the adapter and the click listener and changed only inside load, which then
     * notifies the adapter, so a clicked position indexes the same rows that are shown.
     */
    private final List<BusinessMessageDTO> messages = new ArrayList<>();
    private MessageCenterStore store;
    private BaseAdapter adapter;
    private View empty;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.msgcenter_fragment, container, false);
        // store, empty and adapter must all be set before load runs at the end of this method,
        // since load uses each of them.
        store = MessageCenterStore.getInstance(inflater.getContext());
        empty = view.findViewById(R.id.msgcenter_empty);
        ListView list = view.findViewById(R.id.msgcenter_list);
        adapter = new MessageAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                BusinessMessageDTO message = messages.get(position);
                // Keyed by the user id stored on the message plus its message id, the same pair
                // the adapter uses to read the badge count.
                store.markRead(message.getLoginUserId(), message.getMessageId());
                EventControler.getDefault().postPro(new BusinessMessageClickEvent(getActivity(), message.getBusinessJson()));
            }
        });
        // Paired with unregister in onDestroyView; a view rebuilt later registers again here.
        EventControler.getDefault().register(this);
        load();
        return view;
    }

    @Override
    public void onDestroyView() {
        EventControler.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The unread count changed: a message came or an entry was read. */
    public void onEventMainThread(CommunicateEvent event) {
        load();
    }

    private void load() {
        messages.clear();
        if (ILoginService.getIntance().isUserLogin()) {
            // With nobody logged in the list stays empty and the empty view shows. The count
            // argument here is 0, unlike the 1 that MessageCenterImpl.hasMessageItem passes.
            messages.addAll(store.getMessages(ILoginService.getIntance().getLoginUserId(), null, 0));
        }
        empty.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {
        /**
         * Month-day and 24-hour minute time, with no year or seconds.
         */
        private final SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Rows are recycled, so every field below is set on each call, the badge's visibility
            // included in both directions; otherwise a reused row would keep another entry's
            // values.
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.msgcenter_item, parent, false);
            }
            BusinessMessageDTO message = messages.get(position);
            int unread = store.getUnread(message.getLoginUserId(), message.getMessageId());
            ImageView head = view.findViewById(R.id.msgcenter_item_head);
            // A defaultId of 0 means no drawable was given, and the placeholder message icon is
            // used instead.
            head.setImageResource(message.getDefaultId() != 0 ? message.getDefaultId() : R.drawable.placer_tab_message);
            ((TextView) view.findViewById(R.id.msgcenter_item_name)).setText(message.getMessageName());
            ((TextView) view.findViewById(R.id.msgcenter_item_content)).setText(message.getMessageContent());
            ((TextView) view.findViewById(R.id.msgcenter_item_time)).setText(format.format(new Date(message.getMessageTime())));
            TextView count = view.findViewById(R.id.msgcenter_item_unread);
            // Counts above 99 show as 99+, so 150 shows 99+ and 7 shows 7; a count of 0 or less
            // hides the badge.
            count.setText(unread > 99 ? "99+" : String.valueOf(unread));
            count.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            return view;
        }
    }
}
