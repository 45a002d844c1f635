package dl.v;

/** Where the user came from into the current page. */
public class b {
    public static String c = "Home";
}
