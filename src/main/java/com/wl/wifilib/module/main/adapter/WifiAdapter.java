/*
 * Lists the nearby networks in a RecyclerView, one row per WifiInfo. Each row shows the network's
 * name and a signal view that is given the RSSI and the password flag. The adapter keeps its own
 * copy of the list, filled by setData.
 */
package com.wl.wifilib.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wl.wifilib.R;
import com.wl.wifilib.view.WifiSignalView;

import dl.wifimodel.WifiInfo;

import java.util.ArrayList;
import java.util.List;

/** The networks in range: a row each with the name and the signal. */
public class WifiAdapter extends RecyclerView.Adapter<WifiAdapter.Holder> {
    private final Context context;
    /**
     * Never null; setData clears and refills this list rather than replacing it.
     */
    private final List<WifiInfo> data = new ArrayList<>();

    public WifiAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces all rows at once. The caller's list is copied, so later changes to it don't reach
     * the adapter, and null leaves the list empty.
     */
    public void setData(List<WifiInfo> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wf_item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        WifiInfo info = data.get(position);
        holder.tvSsid.setText(info.getSsid());
        holder.signal.setWifiState(info.getRssi());
        holder.signal.setLocked(info.isLocked());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvSsid;
        final WifiSignalView signal;

        Holder(View itemView) {
            super(itemView);
            tvSsid = itemView.findViewById(R.id.tv_ssid);
            signal = itemView.findViewById(R.id.wifi_signal);
        }
    }
}
