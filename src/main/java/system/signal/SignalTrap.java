/*
 * Implements SignalHandler with an empty handle method, so any signal it is installed for is
 * swallowed.
 */
package system.signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {
    @Override
    public void handle(Signal signal) {
        // Signals are ignored.
    }
}
