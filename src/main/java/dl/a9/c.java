package dl.a9;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group of junk files of one kind. */
public class c implements Serializable {
    private final ArrayList<l> junks = new ArrayList<>();

    public List<l> a() {
        return junks;
    }
}
