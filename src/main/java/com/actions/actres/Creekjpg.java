/*
 * Binds a native image routine from the library "jpg", which is loaded when the class is first
 * initialised.
 */
package com.actions.actres;

public class Creekjpg {
    static {
        System.loadLibrary("jpg");
    }
    public native int api(String original_file,String Thumbnail_file,int size);
}
