package app.call.ui;

import android.view.View;

public final class HideViewListener implements View.OnClickListener {
    public final CallPage owner;

    public HideViewListener(final CallPage owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // GONE, so the dialpad also gives up its layout space.
        this.owner.dialpadView.setVisibility(View.GONE);
    }
}
