/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.new1;

import android.app.Activity;
import android.view.ViewGroup;

public class NativeAdLoader {
    private Scene scene;

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void load(Activity activity) {
        if (scene != null) scene.listener.onAdFailed();
    }

    public boolean showAd(Activity activity, ViewGroup container) {
        return false;
    }

    public static class Scene {
        final NativeAdListener listener;

        Scene(NativeAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private final NativeAdListener listener;

            public Builder(NativeAdListener listener, NativeAdConfig config) {
                this.listener = listener;
            }

            public Scene build() {
                return new Scene(listener);
            }
        }
    }
}
