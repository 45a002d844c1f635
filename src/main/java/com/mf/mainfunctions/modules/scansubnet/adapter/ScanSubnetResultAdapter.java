/*
 * Binds scanned network devices to RecyclerView rows, one row per Device. onCreateViewHolder
 * inflates the row layout with the stored context, and onBindViewHolder fills a ScanSubnetResultVH
 * from the device at that position. The adapter holds the caller's list reference rather than a
 * copy.
 */
package com.mf.mainfunctions.modules.scansubnet.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R$layout;
import com.mf.mainfunctions.R$mipmap;
import com.nw.network.subnet.Device;

import java.util.List;

public final class ScanSubnetResultAdapter extends RecyclerView.Adapter<ScanSubnetResultVH> {

    private Context mContext;

    /**
     * May be null; getItemCount then reports 0, so no row is ever bound.
     */
    private List<? extends Device> mDevices;


    public ScanSubnetResultAdapter(Context context, List<? extends Device> devices) {
        mContext = context;
        mDevices = devices;
    }

    @Override
    public int getItemCount() {
        return mDevices == null ? 0 : mDevices.size();
    }

    public final Context getContext() {
        return mContext;
    }

    public final List<Device> getDevices() {
        return (List<Device>) mDevices;
    }


    public final void setContext(Context context) {
        mContext = context;
    }

    /**
     * Only swaps the reference; the rows change once a notify method is called on this adapter.
     */
    public final void setDevices(List<? extends Device> list) {
        mDevices = list;
    }


    @Override
    public void onBindViewHolder(ScanSubnetResultVH holder, int position) {
        Device d = mDevices.get(position);
        // A null brand in d.name picks the unknown icon and the unknown label. Any brand other than
        // the one matched string gets the Android icon.
        if (d.name == null) {
            //未知设备
            holder.getIvDeviceType().setImageResource(R$mipmap.icon_device_type_unknow);
        } else if ("苹果".equals(d.name)) {
            holder.getIvDeviceType().setImageResource(R$mipmap.icon_device_type_iphone);
        } else {
            //其他的都当成安卓处理
            holder.getIvDeviceType().setImageResource(R$mipmap.icon_device_type_android);
        }
        holder.getTvIp().setText(d.ip);
        // Position 0 is treated as this device: a known brand there gets a suffix appended, while
        // the same brand at any other position shows plain.
        holder.getTvBrand().setText(d.name == null ? "未知设备" : position == 0 ? d.name + "（我的设备）" : d.name);
        holder.getTvRelation().setText(position == 0 ? "本机" : "陌生");
        holder.getTvDeviceType().setText(d.name == null ? "未知设备" : d.name);
        // Holders are recycled, so both branches must set visibility or a reused holder keeps a
        // stale divider state; with 3 devices only position 2 hides it.
        if (position == mDevices.size() - 1) {
            //最后一个不需要分割线
            holder.getViewDivider().setVisibility(View.GONE);
        } else {
            holder.getViewDivider().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ScanSubnetResultVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        View view = LayoutInflater.from(mContext).inflate(R$layout.layout_scansubnet_item, parent, false);
        return new ScanSubnetResultVH(view);
    }
}
