package dl.t9;

import android.content.Context;

import dl.dialog.CommonDialog;

/** A confirm dialog set up from string resources. */
public class b extends CommonDialog {
    public interface c {
        void a();

        void b();
    }

    public b(Context context) {
        super(context);
    }

    public void a(int message) {
        setMessage(getContext().getString(message));
    }

    public void c(int confirmText) {
        setPositiveText(getContext().getString(confirmText));
    }

    public void b(int cancelText) {
        setNegativeText(getContext().getString(cancelText));
    }

    public void a(c listener) {
        setListener(new Listener() {
            @Override
            public void onConfirm() {
                listener.a();
            }

            @Override
            public void onCancel() {
                listener.b();
            }
        });
    }
}
