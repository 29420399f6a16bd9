/*
 * Stores the clicked dialog button into an AtomicInteger shared with whoever created the listener,
 * so that code can read the choice later.
 */
package app.ads2;

import android.content.DialogInterface;

import java.util.concurrent.atomic.AtomicInteger;

public final class ButtonClickListener implements DialogInterface.OnClickListener {
    public final AtomicInteger selection;

    public ButtonClickListener(AtomicInteger atomicInteger) {
        this.selection = atomicInteger;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichButton) {
        this.selection.set(whichButton);
    }
}
