/*
 * Runs on the decor view's queue after an embedded-mode dismiss. It removes the picker's root
 * view, then clears attached and pending so show and dismiss work again.
 */
package picker.dialog;

public final class RemoveViewTask implements Runnable {
    public final PickerDialog owner;

    public RemoveViewTask(PickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final PickerDialog picker = this.owner;
        picker.options.decorView.removeView(picker.rootView);
        picker.attached = false;
        picker.pending = false;
    }
}
