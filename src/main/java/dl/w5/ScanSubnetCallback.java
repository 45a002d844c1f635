package dl.w5;

import androidx.annotation.NonNull;

import com.nw.network.subnet.Device;

import java.util.List;

/** Hears a subnet scan: the percent done, then the hosts that answered. */
public interface ScanSubnetCallback {
    void onProgress(int percent);

    void onScanFinished(@NonNull List<? extends Device> devices);
}
