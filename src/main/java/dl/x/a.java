package dl.x;

/** Records which function the user is in. */
public class a {
    public static void a(String function) {
        dl.w8.b.a("Function_Enter", "Func=" + function);
    }
}
