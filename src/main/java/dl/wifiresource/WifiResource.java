package dl.wifiresource;

import dl.resource.Resource;
import dl.wifimodel.WifiInfo;

import java.util.List;

/** The networks in range, with the one this device is connected to. */
public class WifiResource extends Resource<List<WifiInfo>> {
    private final WifiInfo wifiInfo;

    public WifiResource(ResultState state, List<WifiInfo> data, WifiInfo wifiInfo, int errorCode) {
        super(state, data, errorCode);
        this.wifiInfo = wifiInfo;
    }

    public WifiInfo getWifiInfo() {
        return wifiInfo;
    }
}
