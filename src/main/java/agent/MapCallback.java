package agent;

public interface MapCallback {
}
