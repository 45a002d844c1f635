/*
 * Caches the six views of one scan-result row, found by id once when the holder is created, so
 * ScanSubnetResultAdapter can fill them on every bind without searching the view tree again.
 */
package com.mf.mainfunctions.modules.scansubnet.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mf.mainfunctions.R$id;

public final class ScanSubnetResultVH extends RecyclerView.ViewHolder {

    private final ImageView ivDeviceType;
    private final TextView tvBrand;
    private final TextView tvIp;
    private final TextView tvDeviceType;
    private final TextView tvRelation;
    /**
     * Shown or hidden per row by the adapter, so the last row has no divider.
     */
    private final View viewDivider;


    /**
     * itemView is the row inflated by the adapter; each lookup yields null if that id is absent
     * from the layout.
     */
    public ScanSubnetResultVH(View itemView) {
        super(itemView);
        ivDeviceType = itemView.findViewById(R$id.iv_device_type);
        tvBrand = itemView.findViewById(R$id.tv_brand);
        tvIp = itemView.findViewById(R$id.tv_ip);
        tvDeviceType = itemView.findViewById(R$id.tv_device_type);
        tvRelation = itemView.findViewById(R$id.tv_device_relation);
        viewDivider = itemView.findViewById(R$id.view_divider);
    }

    public final ImageView getIvDeviceType() {
        return ivDeviceType;
    }


    public final TextView getTvBrand() {
        return tvBrand;
    }


    public final TextView getTvDeviceType() {
        return tvDeviceType;
    }

    public final TextView getTvIp() {
        return tvIp;
    }


    public final TextView getTvRelation() {
        return tvRelation;
    }

    public final View getViewDivider() {
        return viewDivider;
    }

}
