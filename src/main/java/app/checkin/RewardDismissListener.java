/*
 * Click handler with an empty onClick; RewardTask passes it to showWheelDialog.
 */
package app.checkin;

import android.view.View;

public final class RewardDismissListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
