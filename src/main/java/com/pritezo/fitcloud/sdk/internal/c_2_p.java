package com.pritezo.fitcloud.sdk.internal;

public class c_2_p {
}
