/*
 * Packs files and directory trees into a zip archive and extracts an archive into a directory,
 * copying data through 8 KB buffers. zipFiles opens one ZipOutputStream and calls addFileToZip for
 * each source with an empty parent path. addFileToZip recurses through directories, building each
 * entry name from its parent's path. unzipFiles walks the archive entries, creates matching
 * directories and files under desDir, and returns the File targets it handled.
 */
package com.pritezo.wearkit.base.utils;

import android.util.Log;


import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

    /**
     * @param file              压缩文件或者文件夹
     * @param parentPath        压缩文件时需要设置parentPath为""
     * @param zipOutputStream => new ZipOutputStream(new FileOutputStream(zipFile))
     */
    public static boolean addFileToZip(File file, String parentPath, ZipOutputStream zipOutputStream) throws IOException {
        // A null file returns false, which makes zipFiles stop adding further sources.
        if (file == null) return false;
        // Entry name is parentPath, then File.separator, then the file name, with the separator
        // left out at the top level. For example, with parentPath "" a directory "logs" yields
        // "logs", and its child "a.txt" then yields "logs/a.txt" where the separator is "/".
        String fileName = new StringBuilder(parentPath).append(parentPath.isEmpty() ? "" : File.separator).append(file.getName()).toString();
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // listFiles returns null for an I/O error. A null or empty listing is treated as an
            // empty directory, while a directory with children gets no entry of its own because
            // the children's paths imply it.
            if (files != null && files.length > 0) {
                for (File f : files) {
                    // The first child that fails aborts the whole walk and the false result
                    // propagates up.
                    if (!addFileToZip(f, fileName, zipOutputStream)) {
                        return false;
                    }
                }
            } else {
                // The trailing "/" marks the entry as a directory in the zip format, so empty
                // directories survive extraction.
                ZipEntry zipEntry = new ZipEntry(fileName + "/");
                zipEntry.setComment(null);
                zipOutputStream.putNextEntry(zipEntry);
                zipOutputStream.closeEntry();
            }
        } else {
            // Try-with-resources closes only the file input. The ZipOutputStream belongs to the
            // caller and stays open for further entries.
            try (InputStream is = new BufferedInputStream(new FileInputStream(file))) {
                ZipEntry zipEntry = new ZipEntry(fileName);
                zipEntry.setComment(null);
                zipOutputStream.putNextEntry(zipEntry);
                int len;
                byte[] buffer = new byte[8192];
                while ((len = is.read(buffer, 0, buffer.length)) != -1) {
                    zipOutputStream.write(buffer, 0, len);
                }
                zipOutputStream.closeEntry();
            }
        }
        return true;
    }

    /**
     * @param zipFile     压缩文件
     * @param desDir      压缩文件的输出目录
     */
    public static ArrayList<File> unzipFiles(File zipFile, File desDir) throws IOException {
        // A null archive yields null rather than an empty list.
        if (zipFile == null) return null;
        ArrayList<File> unzipFiles = new ArrayList<>();
        try (ZipFile zf = new ZipFile(zipFile)) {
            for (Enumeration<?> entries = zf.entries(); entries.hasMoreElements(); ) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                // Backslashes are normalised first so the "../" test and the File path see one
                // separator style. For example, "a\..\b" becomes "a/../b" and is skipped.
                String fileName = entry.getName().replace("\\", "/");
                if (fileName.contains("../")) {
                    Log.e("ZipUtils", "entryName: " + fileName + " is dangerous!");
                    // Skipped entries are logged but never added to the returned list.
                    continue;
                }
                File f = new File(desDir, fileName);
                // The target is recorded before creation is attempted, so when extraction stops
                // early the last list element is the entry that failed.
                unzipFiles.add(f);
                boolean ret;
                if (entry.isDirectory()) {
                    // A directory entry succeeds if the path is already a directory or mkdirs
                    // creates it. An existing plain file of that name counts as failure.
                    ret = f.exists() ? f.isDirectory() : f.mkdirs();
                } else {
                    boolean exists = f.exists();
                    if (exists) {
                        // An existing regular file is accepted and its contents are overwritten
                        // below.
                        ret = f.isFile();
                    } else {
                        // 如果指定文件的上级目录不存在则创建之
                        File parent = f.getParentFile();
                        if (parent != null) {
                            boolean isExist = parent.exists();
                            ret = isExist ? parent.isDirectory() : parent.mkdirs();
                            boolean success = false;
                            if (ret) {
                                try {
                                    // A createNewFile IOException is printed and treated as
                                    // failure rather than thrown.
                                    success = f.createNewFile();
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                }
                            }
                            ret = success;
                        } else {
                            // A path with no parent directory counts as failure.
                            ret = false;
                        }
                    }
                    if (ret) {
                        // Contents are copied only once the target file is known to exist as a
                        // regular file.
                        try (InputStream is = new BufferedInputStream(zf.getInputStream(entry));
                             OutputStream os = new BufferedOutputStream(new FileOutputStream(f))) {
                            int len;
                            byte[] buffer = new byte[8192];
                            while ((len = is.read(buffer)) != -1) {
                                os.write(buffer, 0, len);
                            }
                        }
                    }
                }
                // Stop at the first entry that could not be created
                if (!ret) {
                    // Later entries are left unprocessed, and the caller receives the partial
                    // list.
                    return unzipFiles;
                }
            }
        }
        return unzipFiles;
    }

    /**
     * @param srcFiles 需要压缩的文件列表
     * @param zipFile  压缩文件
     */
    public static void zipFiles(ArrayList<File> srcFiles, File zipFile) throws IOException {
        // A null target does nothing. srcFiles must be non-null.
        if (zipFile == null) return;
        // All sources share one stream and are added at the archive root under their own names.
        try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File src : srcFiles) {
                boolean ret = addFileToZip(src, "", zos);
                if (!ret) {
                    // Returning inside the try still closes the stream, so the archive keeps the
                    // entries written before the null source.
                    return;
                }
            }
        }
    }
}
