package subscription;

public class CancelHandle {
}
