package sdklog;

public class SdkLogger {
}
