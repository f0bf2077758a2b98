package client;

import callback.Id2DispatchCallback;
import callback.LpConnectStateCallback;
import callback.TransDispatchCallback;

/** Where listeners of the device cloud link register. */
public interface DispatchClient {
    void addId2DispatchCallback(Id2DispatchCallback callback);

    void addLpConnectStateCallback(LpConnectStateCallback callback);

    void addTransDispatchCallback(TransDispatchCallback callback);
}
