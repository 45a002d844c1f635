package dl.apkcache;

import dl.apkmodel.ApkInfo;

import java.util.List;

/** Keeps the last APK scan's list for the APK manager. */
public class ApkScanCache {
    private static final ApkScanCache INSTANCE = new ApkScanCache();
    private volatile List<ApkInfo> apkList;

    public static ApkScanCache getInstance() {
        return INSTANCE;
    }

    public void setApkList(List<ApkInfo> apkList) {
        this.apkList = apkList;
    }
}
