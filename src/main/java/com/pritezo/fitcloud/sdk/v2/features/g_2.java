package com.pritezo.fitcloud.sdk.v2.features;

public class g_2 {
}
