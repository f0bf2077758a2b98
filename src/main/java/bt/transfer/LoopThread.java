package bt.transfer;

public class LoopThread {
}
