/*
 * Click handler that reveals the owner's dialpad only when it is INVISIBLE; otherwise the dialpad
 * is left as it is.
 */
package app.checkin;

import android.view.View;

public final class DialpadToggleListener implements View.OnClickListener {
	public final DialerFragment owner;

	public DialpadToggleListener(DialerFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (owner.dialpadView.getVisibility() == View.INVISIBLE) {
			owner.dialpadView.setVisibility(View.VISIBLE);
		}
	}
}
