package dl.d6;

import dl.a9.c;

import java.util.List;

/** Cleans the junk groups it is handed. */
public interface a {
    void a(List<c> groups);
}
