package dl.a9;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A group of junk files of one kind. */
public class JunkGroup implements Serializable {
    private final ArrayList<JunkFile> junks = new ArrayList<>();

    public List<JunkFile> getJunks() {
        return junks;
    }
}
