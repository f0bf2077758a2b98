package agent;

public interface UploadCallback {
}
