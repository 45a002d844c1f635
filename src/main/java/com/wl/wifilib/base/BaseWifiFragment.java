/*
 * An empty abstract Fragment base for Wi-Fi pages to extend.
 */
package com.wl.wifilib.base;

import androidx.fragment.app.Fragment;

public abstract class BaseWifiFragment extends Fragment {
}
