package app.map;

public class MapTransferTask {
}
