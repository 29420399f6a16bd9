/*
 * Builds the invite page inside a FloatActivity. attach inflates the invite layout, loads a banner
 * ad and wires the back, title and invite buttons. It also styles the reward texts and fills two
 * grids with country names for the 3,000 and 10,000 credit tiers. Tapping invite opens a share
 * chooser whose store link carries CommUtil.signUp.invite as referrer. While attached, the page is
 * BackgroundWorker.currentPage, and onPrepare hands that role back to previousActivity.
 */
package app.checkin;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellenor.wifiapp.FloatActivity;
import com.pellenor.wifiapp.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.call.ui.AdManager;
import common.CountryInfo;
import app.device.CommUtil;
import app.util.DisplayUtils;
import display.TextStyler;
import app.worker.BackgroundWorker;

public final class InvitePage extends BasePage implements View.OnClickListener {
    /**
     * Static and created on the first getInstance call, so later calls reuse the same object along
     * with its tag and any state BasePage holds.
     */
    public static InvitePage instance = null;
    public String tag = InvitePage.class.getSimpleName();

    public static InvitePage getInstance() {
        if (instance == null) {
            instance = new InvitePage();
        }
        return instance;
    }

    @Override
    public final void doInBackground(Object... objArr) {
    }

    @Override
    public final void onPrepare() {
        // Hands BackgroundWorker.currentPage back to previousActivity; attach pointed it at this
        // page.
        BackgroundWorker.currentPage = this.previousActivity;
        Log.d(this.tag, "close(): ");
    }

    @Override
    public final void onClick(View view) {
        // Both the back arrow and the title text close the float page.
        if (view.getId() == R.id.invitepage_title_back || view.getId() == R.id.invitepage_title_text) {
            this.activity.closeFloatPage();
        } else if (view.getId() == R.id.invitepage_invite_friends) {
            Context context = this.activity;
            try {
                // The three %s slots take the app name, the package id and CommUtil.signUp.invite;
                // the last becomes the referrer query value of the store link.
                String format = String.format("I use %s free to call anyone! You should try it too! https://play.google.com/store/apps/details?id=%s&referrer=%s", new Object[]{context.getString(R.string.app_name), "com.example.app", CommUtil.signUp.invite});
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Share");
                intent.putExtra("android.intent.extra.TEXT", format);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory("android.intent.category.DEFAULT");
                // The chooser makes the user pick a sharing app each time instead of using a saved
                // default.
                context.startActivity(Intent.createChooser(intent, "Share"));
            } catch (Exception e) {
                Log.e("ShareUtil", "inviteFriends(): e = ", e);
            }
        }
    }

    @Override
    public final void onActivityResult(FloatActivity floatActivity, int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public final void attach(FloatActivity floatActivity) {
        // Set before inflating, so the worker sees this page as current while it is shown;
        // onPrepare restores the previous page.
        BackgroundWorker.currentPage = this;
        View inflate = floatActivity.getLayoutInflater().inflate(R.layout.invite, null);
        floatActivity.addView(inflate);
        DisplayUtils.applyStatusBarPadding(inflate.findViewById(R.id.statusbar));
        // The banner is loaded with BackgroundWorker.currentActivity as its context, not the
        // floatActivity argument.
        AdManager.loadBannerAd(BackgroundWorker.currentActivity, (LinearLayout) inflate.findViewById(R.id.lv_banner));
        inflate.findViewById(R.id.invitepage_title_back).setOnClickListener(this);
        inflate.findViewById(R.id.invitepage_title_text).setOnClickListener(this);
        inflate.findViewById(R.id.invitepage_invite_friends).setOnClickListener(this);
        // Each of the four texts is passed to TextStyler together with the number string it shows,
        // and the styled build().result replaces the plain layout text; for example, item2 is
        // given "3,000/10,000".
        TextView textView = (TextView) inflate.findViewById(R.id.invitepage_item1);
        textView.setText(new TextStyler(this.activity, textView.getText().toString(), "1,000").build().result);
        textView = (TextView) inflate.findViewById(R.id.invitepage_item2);
        textView.setText(new TextStyler(this.activity, textView.getText().toString(), "3,000/10,000").build().result);
        textView = (TextView) inflate.findViewById(R.id.invitepage_credits_3000_title);
        textView.setText(new TextStyler(this.activity, textView.getText().toString(), "3,000").build().result);
        textView = (TextView) inflate.findViewById(R.id.invitepage_credits_10000_title);
        textView.setText(new TextStyler(this.activity, textView.getText().toString(), "10,000").build().result);
        // Country labels for each tier, read from CommUtil.signUp.inviteCountryPoints under the
        // keys "3000" and "10000".
        ArrayList countries3000 = new ArrayList();
        ArrayList countries10000 = new ArrayList();
        // One catch covers both arrays. If "3000" parses but "10000" is missing, the first list
        // keeps its names and the second stays empty. If "3000" is missing, both stay empty. The
        // adapters below are set either way, so a grid may show nothing.
        try {
            JSONObject jSONObject = CommUtil.signUp.inviteCountryPoints;
            JSONArray codes3000 = jSONObject.getJSONArray("3000");
            for (int i = 0; i < codes3000.length(); i++) {
                countries3000.add(CountryInfo.fromCode(this.activity, codes3000.getString(i)).name);
            }
            JSONArray codes10000 = jSONObject.getJSONArray("10000");
            for (int i = 0; i < codes10000.length(); i++) {
                countries10000.add(CountryInfo.fromCode(this.activity, codes10000.getString(i)).name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((GridView) inflate.findViewById(R.id.invitepage_credits_3000_value)).setAdapter(new CreditGridAdapter(this.activity, countries3000));
        ((GridView) inflate.findViewById(R.id.invitepage_credits_10000_value)).setAdapter(new CreditGridAdapter(this.activity, countries10000));
    }

    @Override
    public final void onHide() {
    }

    @Override
    public final void onMessage(String str, Object obj) {
    }

    @Override
    public final void onEvent(int i, Object obj) {
    }

    /**
     * Grid adapter over a list of country names, with one text cell per name.
     */
    public final class CreditGridAdapter extends BaseAdapter {
        public List<String> items;
        public LayoutInflater inflater;

        public CreditGridAdapter(FloatActivity floatActivity, ArrayList items) {
            this.items = items;
            inflater = LayoutInflater.from(floatActivity);
        }

        @Override
        public final int getCount() {
            return items.size();
        }

        @Override
        public final Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public final long getItemId(int i) {
            // Every item reports id 0, so any code that relies on item ids cannot tell the cells
            // apart.
            return 0L;
        }

        @Override
        public final View getView(int i, View view, ViewGroup group) {
            ViewHolder holder;
            // A null view means there is no recycled cell to reuse. The code inflates one and
            // stores its TextView in a ViewHolder tag, so reused cells skip findViewById.
            if (view == null) {
                view = inflater.inflate(R.layout.invite_credit_item, null);
                holder = new ViewHolder();
                holder.textView = (TextView) view.findViewById(R.id.invite_credit_item_text);
                view.setTag(holder);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            String item = items.get(i);
            if (item != null) {
                holder.textView.setText(item);
            }
            return view;
        }

        /**
         * Caches a cell's TextView on the view's tag.
         */
        public final class ViewHolder {
            public TextView textView;
        }
    }
}
