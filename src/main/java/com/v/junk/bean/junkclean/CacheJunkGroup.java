/*
 * Models a group of cache junk entries for a list, holding an optional list of CacheJunkItem
 * children plus its own name, path and size. When children is set, checked state and both sizes
 * come from the children; when it is null, the sizes fall back to the stored size and isChecked
 * falls back to the inherited flag.
 */
package com.v.junk.bean.junkclean;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.b.common.util.IconUtils;
import com.vallelia.cleaner.StringDecryptor;
import com.v.junk.R;

import java.util.Iterator;
import java.util.List;

import dl.core.AppContext;

public class CacheJunkGroup extends JunkItem {
    private List<CacheJunkItem> children;
    private String name, path;
    private long size;

    public String getPath() {
        return this.path;
    }

    public void setChildren(List<CacheJunkItem> children) {
        this.children = children;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Adds getCheckedSize of the checked children only. For example, a checked child of 10 and an
     * unchecked child of 5 give 10, and an empty list gives 0 rather than the stored size.
     */
    public long getCheckedSize() {
        if (this.children != null) {
            Iterator<CacheJunkItem> it = this.children.iterator();
            long checkedSize = 0;
            while (it.hasNext()) {
                CacheJunkItem next = it.next();
                if (next.isChecked()) {
                    checkedSize += next.getCheckedSize();
                }
            }
            return checkedSize;
        }
        return this.size;
    }

    public String getName() {
        return this.name;
    }

    public List<CacheJunkItem> getChildren() {
        return this.children;
    }

    public Drawable getIcon() {
        // With a path, the icon is looked up from that path; without one, a fixed cache-file
        // drawable is used.
        return this.path != null ? IconUtils.getIcon(this.path) : AppContext.context.getDrawable(R.drawable.icon_cache_file);
    }

    @NonNull
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public boolean isChecked() {
        // Returns false at the first unchecked child, so true means every child is checked. An
        // empty non-null list counts as checked.
        if (this.children != null) {
            int count = 0;
            for (int i = 0; i < this.children.size(); i++) {
                if (!this.children.get(i).isChecked()) {
                    return false;
                }
                count++;
            }
            if (count == this.children.size()) {
                return true;
            }
            return false;
        }
        return super.isChecked();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The children's strings are built first so they can be appended after the group's own
        // fields.
        List<CacheJunkItem> list = this.children;
        if (list != null) {
            Iterator<CacheJunkItem> it = list.iterator();
            while (it.hasNext()) {
                sb.append(it.next().toString());
            }
        }

        return StringDecryptor.decrypt("") + this.path + '\'' +
                StringDecryptor.decrypt("") + this.name + '\'' +
                StringDecryptor.decrypt("") + this.size +
                StringDecryptor.decrypt("") + sb.toString() + '}';
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike getCheckedSize, this adds every child's getCheckedSize whatever that child's own
     * checked flag, so an unchecked child reporting 5 still adds 5.
     */
    public long getTotalSize() {
        if (this.children != null) {
            long totalSize = 0;
            for (CacheJunkItem cacheJunkItem : this.children) {
                totalSize += cacheJunkItem.getCheckedSize();
            }

            return totalSize;
        }
        return this.size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
