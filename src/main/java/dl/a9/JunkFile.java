/*
 * Immutable, serializable record of one file to delete: its path, which the cleaning presenter
 * deletes, and its size.
 */
package dl.a9;

import java.io.Serializable;

/** A junk file: its path and size. */
public class JunkFile implements Serializable {
    private final String path;
    private final long size;

    public JunkFile(String path, long size) {
        this.path = path;
        this.size = size;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }
}
