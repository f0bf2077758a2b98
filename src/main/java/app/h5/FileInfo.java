/*
 * Immutable record of one file's name, path, size and last-modified value, with a toString that
 * prints all four.
 */
package app.h5;

/**
 * 文件信息
 */
public final class FileInfo  {
    public final String fileName;
    public final long fileSize;
    public final String path;
    public final long lastModified;

    /**
     * The arguments come in the order size, last-modified, name, path, which differs from the
     * field order, so callers must match positions carefully.
     */
    public FileInfo(long fileSize, long lastModified, String fileName, String path) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.path = path;
        this.lastModified = lastModified;
    }

    @Override
    public String toString() {
        return "FileInfo{" +
                "fileName='" + fileName + '\'' +
                ", path='" + path + '\'' +
                ", fileSize=" + fileSize +
                ", lastModified=" + lastModified +
                '}';
    }
}
