// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the progress of a
// firmware update, image by image. Member names are the ones the callers use; the SDK's own are not
// known.
package com.realsil.sdk.dfu.model;

import android.os.SystemClock;

public class DfuProgressInfo {

    /** Size of the current image in bytes. */
    public int a;
    /** Bytes of the current image sent. */
    public int b;
    /** Number of image files. */
    public int d;
    /** Index of the current image file. */
    public int e;
    /** Index of the first image file of the current pass. */
    public int f;
    /** Index of the image file to send next. */
    public int g;
    /** Bin id of the current image. */
    public int i;
    private int imageVersion;
    private int imageType;
    private boolean measureSpeed;
    private long startTime;
    private long endTime;

    /** Starts a new image: its bin id, version, type and size; nothing of it is sent yet. */
    public void i(int binId, int imageVersion, int imageType, int imageSize, boolean measureSpeed) {
        this.i = binId;
        this.imageVersion = imageVersion;
        this.imageType = imageType;
        this.a = imageSize;
        this.b = 0;
        this.measureSpeed = measureSpeed;
    }

    /** Counts bytes sent. */
    public void c(int sent) {
        b += sent;
    }

    /** Sets the bytes sent, e.g. to the offset the device reports. */
    public void u(int offset) {
        b = offset;
    }

    /** The transfer of the current image starts. */
    public void v() {
        startTime = SystemClock.elapsedRealtime();
        endTime = 0;
    }

    /** The transfer of the current image ended. */
    public void t() {
        endTime = SystemClock.elapsedRealtime();
    }

    /** Whether every byte of the current image is sent. */
    public boolean l() {
        return b >= a;
    }

    /** Whether the current image is the last one. */
    public boolean q() {
        return e + 1 >= d;
    }

    @Override
    public String toString() {
        long elapsed = (endTime != 0 ? endTime : SystemClock.elapsedRealtime()) - startTime;
        return String.format(java.util.Locale.US, "DfuProgressInfo{file %d/%d, binId=0x%04X, version=0x%08X, type=%d, %d/%d bytes%s}",
                e + 1, d, i, imageVersion, imageType, b, a,
                measureSpeed && startTime != 0 && elapsed > 0 ? ", " + (b * 1000L / elapsed) + " B/s" : "");
    }
}
