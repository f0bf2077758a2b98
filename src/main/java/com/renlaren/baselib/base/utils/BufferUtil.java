package com.renlaren.baselib.base.utils;

public class BufferUtil {
}
