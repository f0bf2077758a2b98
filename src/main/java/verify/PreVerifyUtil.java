package verify;

public class PreVerifyUtil {
}
