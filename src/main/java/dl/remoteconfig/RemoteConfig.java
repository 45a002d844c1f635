package dl.remoteconfig;

/** The app's remote settings; no config server is reached, so the built-in defaults hold. */
public enum RemoteConfig {
    INSTANCE;

    private final Config config = new Config();

    public Config getConfig() {
        return config;
    }

    public static class Config {
        private final Common common = new Common();

        public Common getCommon() {
            return common;
        }
    }

    public static class Common {
        /** Whether the speed test first asks for a reward video. */
        public boolean speedTestVideo = true;
    }
}
