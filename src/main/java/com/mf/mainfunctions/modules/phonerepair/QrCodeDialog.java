package com.mf.mainfunctions.modules.phonerepair;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.express.gratify.wifimaster.assistant.R;

/** Shows the repair service's QR code. */
public class QrCodeDialog extends Dialog {
    public QrCodeDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_phone_repair);
    }

    /** Listens for a long press on the QR image. */
    public void setOnQrLongClickListener(View.OnLongClickListener listener) {
        findViewById(R.id.iv_qr).setOnLongClickListener(listener);
    }
}
