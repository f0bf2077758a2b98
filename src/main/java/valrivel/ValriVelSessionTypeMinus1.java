package valrivel;

public class ValriVelSessionTypeMinus1 {
}
