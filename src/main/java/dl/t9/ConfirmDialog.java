/*
 * Extends the common dialog with setters that take string resource ids, plus a choice listener
 * adapted to the base listener.
 */
package dl.t9;

import android.content.Context;

import dl.dialog.CommonDialog;

/** A confirm dialog set up from string resources. */
public class ConfirmDialog extends CommonDialog {
    public interface ChoiceListener {
        void onConfirm();

        void onCancel();
    }

    public ConfirmDialog(Context context) {
        super(context);
    }

    /**
     * Resolves the id through the dialog's context and passes the text on to the CharSequence
     * setter of the same name.
     */
    public void setMessage(int message) {
        setMessage(getContext().getString(message));
    }

    public void setPositiveText(int confirmText) {
        setPositiveText(getContext().getString(confirmText));
    }

    public void setNegativeText(int cancelText) {
        setNegativeText(getContext().getString(cancelText));
    }

    /**
     * Wraps the choice listener in a base Listener, so calling this again replaces the earlier
     * one.
     */
    public void setChoiceListener(ChoiceListener listener) {
        setListener(new Listener() {
            @Override
            public void onConfirm() {
                listener.onConfirm();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }
}
