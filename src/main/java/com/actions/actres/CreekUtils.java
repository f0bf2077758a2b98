/*
 * Provides a lazily created shared instance with one helper that returns the last name element of
 * a path.
 */
package com.actions.actres;

import java.io.File;

public class CreekUtils {
   private static CreekUtils mUtil;

    public static CreekUtils getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (mUtil == null) {
            synchronized (CreekUtils.class) {
                if (mUtil == null) {
                    mUtil = new CreekUtils();
                }
            }
        }
        return mUtil;
    }
    public String getFileName(String path){
        // For example, "/a/b/c.jpg" gives "c.jpg". A null path throws NullPointerException from
        // the File constructor.
        File file=new File(path);
        return file.getName();
    }

}
