package app.transcode;

import app.options.FileConfigManager;

import app.resource.BleTransport;

/**
 * Converts a resource holding Z into one holding R.
 */
public interface ResourceTranscoder<Z, R> {
    BleTransport<R> transcode(BleTransport<Z> resource, FileConfigManager options);
}
