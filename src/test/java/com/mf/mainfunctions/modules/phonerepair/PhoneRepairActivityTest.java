/*
 * Robolectric tests of the phone repair screen. Tapping buy disables the button, shows the
 * sold-out text, stores a positive time under show_phone_repair_t and opens the QR dialog. A long
 * press on the QR image saves one PNG to the public Pictures folder, has the media scanner record
 * it and shows the saved toast. Without the storage permission, the permission is requested first
 * and the save happens only once the grant result arrives.
 */
package com.mf.mainfunctions.modules.phonerepair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.Button;

import com.express.gratify.wifimaster.assistant.R;
import com.mf.mainfunctions.R$id;

import dl.prefs.Prefs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhoneRepairActivityTest {
    /**
     * This is the toast text the activity shows after a successful save.
     */
    private static final String SAVED = "保存成功，请到相册查看";

    /**
     * The cast assumes the latest dialog is the QR dialog opened by this click.
     */
    private static QrCodeDialog buy(PhoneRepairActivity activity) {
        activity.findViewById(R$id.btn_buy).performClick();
        return (QrCodeDialog) ShadowDialog.getLatestDialog();
    }

    private static File[] gallery() {
        // listFiles returns null when the folder does not exist yet, so callers get an empty array
        // and can assert on the length.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        return files == null ? new File[0] : files;
    }

    @Test
    public void aTapOnBuySellsOutAndOpensTheQrDialog() {
        PhoneRepairActivity activity = Robolectric.buildActivity(PhoneRepairActivity.class).setup().get();
        QrCodeDialog dialog = buy(activity);
        Button button = activity.findViewById(R$id.btn_buy);
        assertFalse(button.isEnabled());
        assertEquals("已售罄", button.getText().toString());
        assertTrue(Prefs.getLong("show_phone_repair_t") > 0);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aLongPressWithThePermissionSavesTheImageToTheGallery() {
        PhoneRepairActivity activity = Robolectric.buildActivity(PhoneRepairActivity.class).setup().get();
        // The permission is granted before the press, so the save runs directly with no request.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        buy(activity).findViewById(R.id.iv_qr).performLongClick();
        File[] saved = gallery();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".png") && saved[0].length() > 0);
        // The media scanner must have been given the exact saved path.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutThePermissionItIsRequestedAndTheGrantSavesTheImage() {
        PhoneRepairActivity activity = Robolectric.buildActivity(PhoneRepairActivity.class).setup().get();
        buy(activity).findViewById(R.id.iv_qr).performLongClick();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Request code 666 must also be the one passed back to onRequestPermissionsResult below.
        assertEquals(666, request.requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
        // Before the answer arrives, nothing is written and no toast is shown.
        assertEquals(0, gallery().length);
        assertNull(ShadowToast.getLatestToast());

        // Granting through the shadow first lets any later permission check pass; the result
        // callback is then called as the system would call it.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(666, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, gallery().length);
        assertEquals(SAVED, ShadowToast.getTextOfLatestToast());
    }
}
