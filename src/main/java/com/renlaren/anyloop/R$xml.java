/*
 * Ids of five XML resources as int constants; the private constructor keeps the class a pure
 * namespace.
 */
package com.renlaren.anyloop;

public final class R$xml {

    public static final int backup_rules = 2132082688;
    public static final int data_extraction_rules = 2132082689;
    public static final int filepaths = 2132082690;
    public static final int network_security_config = 2132082691;
    public static final int provider_paths = 2132082692;

    private R$xml() {}
}
