/*
 * Relays checked-state changes from a compound button to the listener stored on the chip. The
 * chip's field is read on every event, so a listener set or cleared later still takes effect.
 */
package chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeForwarder implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public CheckedChangeForwarder(final Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean checkedChange) {
        Chip chip = this.chip;
        CompoundButton.OnCheckedChangeListener listener = chip.onCheckedChangeListener;
        // If the chip has no listener, the event is dropped silently.
        if (listener != null) {
            listener.onCheckedChanged(compoundButton, checkedChange);
        }
    }
}
