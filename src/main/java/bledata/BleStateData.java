package bledata;

public class BleStateData {
}
