package app.bluetooth;

/** How the Realtek upgrade SDK is started: debug mode and its log. */
public class SdkConfig {
    public boolean debugEnabled;
    public boolean logEnabled = true;
    public String logTag = "RealtekSdk";

    @Override
    public String toString() {
        return "SdkConfig{debugEnabled=" + debugEnabled + ", logEnabled=" + logEnabled + ", logTag='" + logTag + "'}";
    }
}
