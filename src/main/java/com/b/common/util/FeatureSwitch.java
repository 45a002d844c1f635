package com.b.common.util;

/** Feature switches; with no switch service, every feature keeps its built-in default: on. */
public class FeatureSwitch {
    public static boolean isEnabled(String feature) {
        return true;
    }
}
