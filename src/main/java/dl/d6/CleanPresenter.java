package dl.d6;

import dl.a9.JunkGroup;

import java.util.List;

/** Cleans the junk groups it is handed. */
public interface CleanPresenter {
    void clean(List<JunkGroup> groups);
}
