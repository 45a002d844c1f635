package dl.l7;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.express.gratify.wifimaster.assistant.R;

/** Builds and shows the dialog offered when the user leaves a function before it is done. */
public enum LeaveDialog {
    INSTANCE;

    /** exit closes the dialog and stays; jump leaves for the result. A null message keeps the default one. */
    public Dialog show(Activity activity, CharSequence message, View.OnClickListener exit, View.OnClickListener jump) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_leave);
        if (message != null) {
            ((TextView) dialog.findViewById(R.id.tv_leave_message)).setText(message);
        }
        dialog.findViewById(R.id.btn_leave_exit).setOnClickListener(exit);
        dialog.findViewById(R.id.btn_leave_jump).setOnClickListener(jump);
        dialog.show();
        return dialog;
    }
}
