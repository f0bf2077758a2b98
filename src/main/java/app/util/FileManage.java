package app.util;

public class FileManage {
}
