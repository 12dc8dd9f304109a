/*
 * Stand-in for OkGo's com.lzy.okgo.model.Progress: how much of a download has arrived.
 */
package com.lzy.okgo.model;

public class Progress {
    /**
     * Only five fields are kept; OkGo's Progress also carries status and speed.
     */
    public String fileName;
    public String filePath;
    public float fraction;
    public long totalSize;
    public long currentSize;

    Progress copyInto(Progress p) {
        p.fileName = fileName;
        p.filePath = filePath;
        p.fraction = fraction;
        p.totalSize = totalSize;
        p.currentSize = currentSize;
        return p;
    }

    public Progress copy() {
        return copyInto(new Progress());
    }

    @Override
    public String toString() {
        return "Progress{fraction=" + fraction + ", currentSize=" + currentSize + ", totalSize=" + totalSize + "}";
    }
}
