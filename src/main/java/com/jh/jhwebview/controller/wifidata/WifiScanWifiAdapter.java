/*
 * RecyclerView adapter that shows one row per scanned network, with its SSID, BSSID and signal
 * strength. It reads the list it was given by position. WifiScanShowListActivity swaps in a new
 * adapter for fresh results instead of changing this list.
 */
package com.jh.jhwebview.controller.wifidata;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmedor.commonlib.normalwebcomponent.R;

import java.util.List;

public class WifiScanWifiAdapter extends RecyclerView.Adapter<WifiScanWifiAdapter.ViewHolder> {
    /**
     * Stored exactly as passed and must not be null, because getItemCount calls size on it.
     * Outside changes to it only show after a notify call.
     */
    private List<WifiScanWifiData> wifiList;

    public WifiScanWifiAdapter(List<WifiScanWifiData> wifiList) {
        this.wifiList = wifiList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wifi_scan_item_wifi, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WifiScanWifiData wifiData = wifiList.get(position);
        holder.ssidTextView.setText("SSID: " + wifiData.getSsid());
        holder.bssidTextView.setText("BSSID: " + wifiData.getBssid());
        // level is in dBm, so a reading of -60 is shown as "Signal Strength: -60 dBm".
        holder.signalStrengthTextView.setText("Signal Strength: " + wifiData.getSignalStrength() + " dBm");
    }

    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ssidTextView;
        TextView bssidTextView;
        TextView signalStrengthTextView;

        /**
         * Looks up the three TextViews once per row view, so onBindViewHolder only sets their
         * text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ssidTextView = itemView.findViewById(R.id.ssidTextView);
            bssidTextView = itemView.findViewById(R.id.bssidTextView);
            signalStrengthTextView = itemView.findViewById(R.id.signalStrengthTextView);
        }
    }
}
