package dl.c6;

import dl.a9.c;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Carries the junk groups to the cleaning screen. */
public class a implements Serializable {
    private final ArrayList<c> groups;

    public a(List<c> groups) {
        this.groups = new ArrayList<>(groups);
    }

    public List<c> a() {
        return groups;
    }
}
