/*
 * Holds no state; toString always returns the same fixed text.
 */
package app.h5;

public final class SendData {

    public SendData() {
    }

    @Override
    public String toString() {
        return "SendData{sid='null', data='null', ver=0}";
    }
}
