package listener;

/** Told how far a file transfer to the watch has got, in percent. */
public interface SendProgressListener {
    void onProgress(int progress);
}
