/*
 * Shows recognition results as a RecyclerView list in which each row displays a result's name.
 * Tapping the name builds a JHWebViewData from that result's url and opens it through
 * JHWebReflection in the given context. The list is held by reference, so a caller that changes it
 * must notify the adapter.
 */
package com.jh.live.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jh.live.tasks.dtos.ChatBotRecognitionDto;
import com.jh.templateinterface.reflect.JHWebReflection;
import com.jh.webviewinterface.dto.JHWebViewData;
import com.pelmedor.commonlib.livecom.R;

import java.util.List;

public class ChatBotRecognitionAdapter extends RecyclerView.Adapter<ChatBotRecognitionAdapter.ViewHolder>{
    private Context context;
    private List<ChatBotRecognitionDto> listDto;

    public ChatBotRecognitionAdapter(Context context, List<ChatBotRecognitionDto> listDto){
        this.context = context;
        this.listDto = listDto;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_voice_recognition,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener is replaced on every bind, so a recycled holder opens the url of the
        // row it shows now.
        holder.tvResult.setText(listDto.get(position).getName());

        holder.tvResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JHWebViewData data = new JHWebViewData();
                data.setUrl(listDto.get(position).getUrl());
                JHWebReflection.startJHWebview(context,data);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        return listDto == null ? 0 : listDto.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvResult;

        public ViewHolder(View view){
            super(view);
            tvResult = (TextView) view.findViewById(R.id.tv_voice_recognition_result);
        }
    }
}
