/*
 * Two-button dialog whose layout supplies the title, message and button views, and whose setters
 * write text straight into those views. Button clicks go to whatever Listener is set at click
 * time, so the listener can be set after construction.
 */
package dl.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wl.wifilib.R;

/** A dialog with a title, a message, and confirm and cancel buttons. */
public class CommonDialog extends Dialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    private final TextView tvTitle;
    private final TextView tvMessage;
    private final TextView btnPositive;
    private final TextView btnNegative;
    private Listener listener;

    public CommonDialog(Context context) {
        super(context);
        setContentView(R.layout.wf_dialog_common);
        tvTitle = findViewById(R.id.tv_dialog_title);
        tvMessage = findViewById(R.id.tv_dialog_message);
        btnPositive = findViewById(R.id.btn_dialog_positive);
        btnNegative = findViewById(R.id.btn_dialog_negative);
        // With no listener a click does nothing, and neither button dismisses the dialog here, so
        // the listener must do that.
        btnPositive.setOnClickListener(v -> {
            if (listener != null) listener.onConfirm();
        });
        btnNegative.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
    }

    /**
     * Overridden to fill the layout's title view instead of the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
    }

    public void setMessage(CharSequence message) {
        tvMessage.setText(message);
    }

    public void setPositiveText(CharSequence text) {
        btnPositive.setText(text);
    }

    public void setNegativeText(CharSequence text) {
        btnNegative.setText(text);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
