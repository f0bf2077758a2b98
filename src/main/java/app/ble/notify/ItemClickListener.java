package app.ble.notify;

public class ItemClickListener {
}
