/*
 * Shows a phone repair offer page. initWidget styles the status bar, logs the show event and wires
 * the buy button. A buy click disables the button, stores the click time, logs it and opens a
 * QrCodeDialog whose content can be saved to the gallery with a long press. If storage permission
 * is missing, the pressed view waits in the view field until onRequestPermissionsResult sees the
 * permission granted and saves it.
 */
package com.mf.mainfunctions.modules.phonerepair;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.b.common.util.ImageUtils;
import com.mf.mainfunctions.R$drawable;
import com.mf.mainfunctions.R$id;
import com.mf.mainfunctions.R$layout;
import com.su.bs.ui.activity.BaseActivity;

import dl.j6.PermissionUtils;
import dl.w8.ContextHolder;
import dl.w8.EventLog;
import dl.w3.StatusBarUtils;
import dl.y.FunctionPrefs;

public class PhoneRepairActivity extends BaseActivity {
    /**
     * Request code shared by the permission request and onRequestPermissionsResult. Results with
     * any other code are ignored.
     */
    private static final int REQ_WRITE = 666;
    private Toolbar toolbar;
    private Button btnBuy;

    @Override
    protected void findView() {
        toolbar = findViewById(R$id.toolbar);
        btnBuy = findViewById(R$id.btn_buy);
    }

    @Override
    public int getLayoutResID() {
        return R$layout.activity_phone_repair;
    }

    @Override
    protected void initWidget() {
        StatusBarUtils.setStatusBarColor(this, Color.WHITE, 0);
        StatusBarUtils.setLightStatusBar(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // 页面显示
        EventLog.log("yasheng_Show", "Name=phone", "FromSource=DetailsPage");
        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing in this activity enables the button again, so it stays disabled for the
                // rest of the activity's life.
                btnBuy.setEnabled(false);
                btnBuy.setBackgroundResource(R$drawable.shape_unenable_click_buy_now);
                btnBuy.setText("已售罄");
                // Epoch milliseconds of this click, under show_phone_repair_t.
                FunctionPrefs.putLong("show_phone_repair_t" , System.currentTimeMillis());
                EventLog.log("yasheng_Click", "Name=phone", "FromSource=DetailsPage");
                // Each click builds a new dialog with its own long-press listener.
                QrCodeDialog mDialog = new QrCodeDialog(view.getContext());
                mDialog.show();
                // A long press on the dialog content saves it as an image. Without the storage
                // permission, the pressed view is kept in the view field and the request goes out
                // with REQ_WRITE.
                mDialog.setOnQrLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (!PermissionUtils.isGranted(v.getContext() , PermissionUtils.WRITE_STORAGE)) {
                            PhoneRepairActivity.this.view = v;
                            PermissionUtils.request(PhoneRepairActivity.this, REQ_WRITE, PermissionUtils.WRITE_STORAGE);
                        } else {
                            saveImg(v);
                        }
                        return false;
                    }
                });
            }
        });
    }
    /**
     * The last view pressed while permission was missing. It is null until then and is replaced by
     * each later press.
     */
    private View view;
    private void saveImg(View v)
    {
        // The save event and the toast follow only a true result from saveToGallery.
        boolean saveImg = ImageUtils.saveToGallery(ImageUtils.viewToBitmap(v), v.getContext());
        if (saveImg)
        {
            EventLog.log("yasheng_Click", "Name=phone", "FromSource=QR_Code");
            Toast.makeText(ContextHolder.context, "保存成功，请到相册查看", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_WRITE) {
            // Checks the permission again instead of reading grantResults. A denial leaves the
            // view unsaved, while a grant saves whatever view the field still holds.
            if (PermissionUtils.isGranted(this , PermissionUtils.WRITE_STORAGE)) {
                if (view != null) {
                    saveImg(view);
                }
            }
        }
    }
}
