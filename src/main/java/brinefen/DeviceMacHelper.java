package brinefen;

public class DeviceMacHelper {
}
