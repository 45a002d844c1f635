package com.v.junk;

import dl.apkmodel.ApkInfo;

import java.util.List;

public class JunkScanner {
    /** What a scan reports as it goes and when it ends. */
    public interface ScanCallback {
        void onScanProgress(int type, String currentPath, int progress, int total, long size);

        void onScanFinished(List<ApkInfo> apkList);

        void onCancelled();

        void onSizeUpdated(long size);
    }
}
