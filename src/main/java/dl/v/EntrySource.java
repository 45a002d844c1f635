package dl.v;

/** Where the user came from into the current page. */
public class EntrySource {
    public static String current = "Home";
}
