/* Stand-in for the ad SDK, which is not rebuilt here: no ad ever fills. */
package com.doads.zpinterstitialV2;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardLoader {
    private Scene scene;

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public void load(Activity activity) {
        if (scene != null) scene.listener.onAdFailed();
    }

    public boolean show(Activity activity, ViewGroup container) {
        return false;
    }

    public static class Scene {
        final RewardAdListener listener;

        Scene(RewardAdListener listener) {
            this.listener = listener;
        }

        public static class Builder {
            private final RewardAdListener listener;

            public Builder(RewardAdListener listener, RewardAdConfig config) {
                this.listener = listener;
            }

            public Scene build() {
                return new Scene(listener);
            }
        }
    }
}
