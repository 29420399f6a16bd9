package com.pellenor.wifiapp.AppUpdate;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.call.ui.WifiApplication;
import app.update.FinishClickListener;
import app.update.OpenStoreClickListener;

/**
 * Asks the user to update: the update's title and the message in the "description" extra, an
 * Update button that opens the update link and, when getNotificationType says the update is
 * optional, a Later button that closes the screen.
 */
public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setTextSize(22);
        title.setText(WifiApplication.adController == null ? null : WifiApplication.adController.description);
        layout.addView(title);
        TextView message = new TextView(this);
        message.setText(getIntent().getStringExtra("description"));
        layout.addView(message);
        Button update = new Button(this);
        update.setText("Update");
        update.setOnClickListener(new OpenStoreClickListener(this, false));
        layout.addView(update);
        if (getIntent().getBooleanExtra("getNotificationType", false)) {
            Button later = new Button(this);
            later.setText("Later");
            later.setOnClickListener(new FinishClickListener(this));
            layout.addView(later);
        }
        setContentView(layout);
    }

    /** A dialog of this screen, which its click listeners close. */
    public final class LaterDialog extends Dialog {
        public final UpdateActivity outer = UpdateActivity.this;

        public LaterDialog() {
            super(UpdateActivity.this);
        }
    }

    /** A dialog of this screen, which its click listeners close. */
    public final class RateDialog extends Dialog {
        public final UpdateActivity outer = UpdateActivity.this;

        public RateDialog() {
            super(UpdateActivity.this);
        }
    }
}
