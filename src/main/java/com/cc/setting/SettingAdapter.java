/*
 * Binds each SettingBean to a row showing its title and routes a tap by the bean's type. An About
 * entry opens its screen, a group opens SettingChildActivity with its title text and children, and
 * a notification entry opens the system's notification settings for this app and waits for a
 * result. A type other than these three does nothing on tap.
 */
package com.cc.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.b.common.manager.SettingBean;
import com.express.gratify.wifimaster.assistant.R;
import com.vallelia.cleaner.AboutActivity;
import com.vallelia.cleaner.SettingChildActivity;
import com.vallelia.cleaner.StringDecryptor;

import java.io.Serializable;
import java.util.List;

/** Shows the settings items; a tap opens About, the item's children, or the notification settings. */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.Holder> {
    /**
     * Passed with the notification settings screen, so the hosting activity can tell that result
     * apart in onActivityResult.
     */
    public static final int REQUEST_NOTIFICATION = 126;
    private final Context context;
    private final List<SettingBean> items;

    public SettingAdapter(Context context, List<SettingBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        SettingBean bean = items.get(position);
        holder.title.setText(bean.getTitleRes());
        // The listener is set again on each bind because recycled rows come back for other
        // positions.
        holder.itemView.setOnClickListener(v -> open(bean));
    }

    private void open(SettingBean bean) {
        if (bean.getType() == SettingBean.TYPE_ABOUT) {
            context.startActivity(new Intent(context, AboutActivity.class));
        } else if (bean.getType() == SettingBean.TYPE_CHILDREN) {
            Intent intent = new Intent(context, SettingChildActivity.class);
            // The title is resolved to text here, so the child screen gets a string rather than a
            // resource id.
            intent.putExtra(StringDecryptor.decrypt(""), context.getString(bean.getTitleRes()));
            // The cast holds because getChildren returns an ArrayList, and the beans inside are
            // Serializable too.
            intent.putExtra(StringDecryptor.decrypt(""), (Serializable) bean.getChildren());
            context.startActivity(intent);
        } else if (bean.getType() == SettingBean.TYPE_NOTIFICATION) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The context must be an Activity for this branch, since the next call casts it to
            // start the screen for a result.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            ((Activity) context).startActivityForResult(intent, REQUEST_NOTIFICATION);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView title;

        Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_setting_title);
        }
    }
}
