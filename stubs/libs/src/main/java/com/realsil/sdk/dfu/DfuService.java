// Stand-in for the Realtek DFU SDK (a device update SDK that no registry serves): the update service
// an OTA processor runs in, and (c) the callback the processor reports to. The first commit only
// hands both on to BaseOtaProcessor, so they carry no members yet.
package com.realsil.sdk.dfu;

public class DfuService {

    public interface c {
    }
}
