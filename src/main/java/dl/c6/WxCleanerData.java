/*
 * Serializable holder that hands a list of junk groups to the cleaning screen.
 */
package dl.c6;

import dl.a9.JunkGroup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Carries the junk groups to the cleaning screen. */
public class WxCleanerData implements Serializable {
    private final ArrayList<JunkGroup> groups;

    public WxCleanerData(List<JunkGroup> groups) {
        // Copied into an ArrayList so that the field is serializable whatever list type the caller
        // passes.
        this.groups = new ArrayList<>(groups);
    }

    public List<JunkGroup> getGroups() {
        return groups;
    }
}
