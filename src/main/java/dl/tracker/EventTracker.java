package dl.tracker;

/** Logs a Wi-Fi tab event: its name, then its parameters. */
public class EventTracker {
    public static void logEvent(String... nameAndParams) {
        dl.w8.EventLog.log("Wifi", nameAndParams);
    }
}
