/*
 * Finds installer packages by recursively walking external storage on a new thread and collecting
 * each file whose name ends in .apk. The callback's progress method hears each hit and its
 * finished method gets the full list, both on that worker thread.
 */
package dl.apkscan;

import android.content.Context;
import android.os.Environment;

import com.v.junk.JunkScanner;

import dl.apkmodel.ApkInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Walks external storage for .apk files on a worker thread. */
public class ApkScanner {
    public static final int TYPE_APK = 1;
    private JunkScanner.ScanCallback callback;

    public ApkScanner(Context context) {
    }

    public void setCallback(JunkScanner.ScanCallback callback) {
        this.callback = callback;
    }

    public void startScan() {
        new Thread(() -> {
            List<ApkInfo> found = new ArrayList<>();
            walk(Environment.getExternalStorageDirectory(), found);
            if (callback != null) callback.onScanFinished(found);
        }, "apk-scan").start();
    }

    private void walk(File dir, List<ApkInfo> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for a directory it cannot read, so that branch is skipped instead
        // of failing the scan.
        if (files == null) return;
        for (File file : files) {
            if (file.isDirectory()) {
                walk(file, found);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                found.add(new ApkInfo(file.getAbsolutePath(), file.length()));
                if (callback != null) {
                    // The arguments are the type, the path, the count found so far, 0 and the
                    // file's length; for the third APK found, the count is 3.
                    callback.onScanProgress(TYPE_APK, file.getAbsolutePath(), found.size(), 0, file.length());
                }
            }
        }
    }
}
