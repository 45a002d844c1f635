package dl.w5;

import androidx.annotation.NonNull;

import com.nw.network.subnet.Device;

import java.util.List;

/** Hears a subnet scan: the percent done, then the hosts that answered. */
public interface a {
    void a(int percent);

    void a(@NonNull List<? extends Device> devices);
}
