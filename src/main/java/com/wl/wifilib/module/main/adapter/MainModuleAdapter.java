/*
 * Shows the phone-function tiles in a RecyclerView and reports a tapped tile as its Module. The
 * list is rebuilt from the enum on every count and bind call, so setShowApkManager only needs to
 * flip a flag and notify. setRemindPosition does the same for the dot, which is matched by adapter
 * position, not by module.
 */
package com.wl.wifilib.module.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.wl.wifilib.R;

import java.util.ArrayList;
import java.util.List;

/** The grid of the phone's functions; the APK manager shows once storage holds APKs. */
public class MainModuleAdapter extends RecyclerView.Adapter<MainModuleAdapter.Holder> {
    /**
     * Each constant pairs an icon resource with a label resource, and declaration order is the
     * tile order on screen.
     */
    public enum Module {
        JUNKCLEAN(R.mipmap.icon_junk_clean, R.string.junk_clean),
        APKMANAGER(R.mipmap.icon_apk_clean, R.string.apk_manager),
        WECHATCLEAN(R.mipmap.icon_wechat_clean, R.string.wx_clean_title_bar),
        BOOSTSPEED(R.mipmap.icon_phone_boost, R.string.phone_boost),
        CPUCOOLER(R.mipmap.icon_cpu_cooler, R.string.cpu_cooler),
        SAVEPOWER(R.mipmap.icon_battery_saver, R.string.battery_saver),
        SCANVIRUS(R.mipmap.icon_anti_virus, R.string.anti_virus),
        NOTIFYMANAGE(R.mipmap.icon_notify_organizer, R.string.notify_organizer);

        final int icon;
        final int name;

        Module(int icon, int name) {
            this.icon = icon;
            this.name = name;
        }
    }

    public interface OnModuleClickListener {
        void onModuleClick(Module module);
    }

    private final Context context;
    private final OnModuleClickListener listener;
    private boolean showApkManager;
    /**
     * An adapter position, so it points at a different module when the APK manager tile appears or
     * goes: with it hidden, position 1 is WECHATCLEAN; with it shown, position 1 is APKMANAGER.
     */
    private int remindPosition = -1;

    public MainModuleAdapter(Context context, OnModuleClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Builds a fresh list on each call from Module.values(), keeping every constant except
     * APKMANAGER unless showApkManager is set, which gives seven tiles or eight.
     */
    private List<Module> modules() {
        List<Module> modules = new ArrayList<>();
        for (Module module : Module.values()) {
            if (module != Module.APKMANAGER || showApkManager) modules.add(module);
        }
        return modules;
    }

    public void setShowApkManager(boolean show) {
        showApkManager = show;
        notifyDataSetChanged();
    }

    /** Puts the remind dot on the item at this position; -1 shows none. */
    public void setRemindPosition(int position) {
        remindPosition = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.wf_item_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Module module = modules().get(position);
        holder.icon.setImageResource(module.icon);
        holder.name.setText(module.name);
        // Rows at any other position hide the dot, and so do all rows while the position is -1.
        holder.dot.setVisibility(position == remindPosition ? View.VISIBLE : View.GONE);
        // The click reports the module captured at bind time, and the next bind of this row
        // replaces the listener.
        holder.itemView.setOnClickListener(v -> listener.onModuleClick(module));
    }

    @Override
    public int getItemCount() {
        return modules().size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final View dot;

        Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_module_icon);
            name = itemView.findViewById(R.id.tv_module_name);
            dot = itemView.findViewById(R.id.view_remind_dot);
        }
    }
}
