package com.renlaren.baselib.base.utils;

/** The shared text codec of the table reader, made on first use. */
public class BufferUtil {
    public static BufferUtil instance;
}
