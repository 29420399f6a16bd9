package com.pellenor.wifiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.hr.nipuream.luckpan.view.LuckPanLayout;
import com.pellenor.wifiapp.view.SlotMachine;
import com.pellenor.wifiapp.view.TyperTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resources aapt packs: each layout inflates with the views the pages look up, of the types they cast to. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            android.R.style.Theme_Material_Light_NoActionBar);

    private View inflate(int layout) {
        return LayoutInflater.from(context).inflate(layout, null);
    }

    private static void has(View root, int id, Class<?> type) {
        View view = root.findViewById(id);
        assertTrue(root.getResources().getResourceEntryName(id) + " is a " + type.getSimpleName(),
                type.isInstance(view));
    }

    @Test
    public void pagesInflateWithTheViewsTheirCodeCasts() {
        View main = inflate(R.layout.activity_main);
        has(main, R.id.root, DrawerLayout.class);
        has(main, R.id.mainbody, RelativeLayout.class);
        has(main, R.id.start_hint, TyperTextView.class);
        // MainActivity.switchPage selects the third tab of the status bar
        assertEquals(3, ((LinearLayout) main.findViewById(R.id.main_status_bar)).getChildCount());

        has(inflate(R.layout.activity_fullscreen), R.id.viewPager, ViewPager.class);

        View credits = inflate(R.layout.otherpage);
        has(credits, R.id.otherpage_luckpan_layout, LuckPanLayout.class);
        has(credits, R.id.slotmachine, SlotMachine.class);
        has(credits, R.id.otherpage_item1_number_scroll, RelativeLayout.class);
        has(credits, R.id.otherpage_go, ImageView.class);

        View nativeAd = inflate(R.layout.native_ad);
        assertTrue(nativeAd instanceof NativeAdView);
        has(nativeAd, R.id.ad_media, MediaView.class);
        has(nativeAd, R.id.ad_call_to_action, Button.class);

        View call = inflate(R.layout.call);
        has(call, R.id.callpage_title_inputnumber, EditText.class);
        has(call, R.id.callpage_body_records, ListView.class);
        has(call, R.id.callpage_body_dialpad_dial, View.class);
        has(call, R.id.lv_banner, LinearLayout.class);
        has(inflate(R.layout.recentcall_item), R.id.recentcall_item_avatar, ImageView.class);

        View inCall = inflate(R.layout.activity_call);
        has(inCall, R.id.surfaceIncomingVideo, SurfaceView.class);
        has(inCall, R.id.callingpage_button_hangup, Button.class);
        has(inCall, R.id.callpage_body_dialpad_other, RelativeLayout.class);
        has(inCall, R.id.callpage_body_dialpad_number, EditText.class);
        // CallPage sizes the dialpad through FrameLayout.LayoutParams
        assertTrue(inCall.findViewById(R.id.callpage_body_dialpad).getLayoutParams() instanceof FrameLayout.LayoutParams);
        has(inCall, R.id.endcallpage_enjoy_stars5, ImageView.class);

        has(inflate(R.layout.contact), R.id.contactpage_body_contacts, ListView.class);
        has(inflate(R.layout.contact_item), R.id.contact_item_invite, TextView.class);
        has(inflate(R.layout.precall), R.id.ll_recall_layout, LinearLayout.class);
        has(inflate(R.layout.setphone), R.id.setphonepage_mobile_inputnumber, EditText.class);
        has(inflate(R.layout.setting), R.id.settingpage_item5_click, Switch.class);
        has(inflate(R.layout.invite), R.id.invitepage_credits_10000_value, GridView.class);
        has(inflate(R.layout.invite_credit_item), R.id.invite_credit_item_text, TextView.class);
        has(inflate(R.layout.rate), R.id.ratepage_list, ListView.class);
        has(inflate(R.layout.country_item), R.id.country_item_credits, TextView.class);
        inflate(R.layout.country_header);
        has(inflate(R.layout.dialog_checkin), R.id.dialog_checkin_days_item7, View.class);
        has(inflate(R.layout.dialog_wheel), R.id.dialog_wheel_credits_gold, TextView.class);
        has(inflate(R.layout.dialog_exit_2), R.id.btn_yes, Button.class);
        has(inflate(R.layout.dialog_update), R.id.tv_update, TextView.class);
        has(inflate(R.layout.dialog_termsofservice), R.id.dialog_termsofservice_ok, View.class);
        has(inflate(R.layout.activity_float), R.id.float_layout, LinearLayout.class);
    }

    @Test
    public void stringsTakeTheArgumentsThePagesPass() {
        assertEquals("Balance: 120 credits", context.getString(R.string.fmt_credit_balance, 120));
        assertEquals("Call (5 credits/min)", context.getString(R.string.fmt_call, 5));
        assertEquals("2m 30s", 2 + context.getString(R.string.m) + 30 + context.getString(R.string.s));
        // the wheel draws the sector worth 100, else one worth 50 or less
        assertTrue(java.util.Arrays.asList(context.getResources().getStringArray(R.array.names)).contains("100"));
    }
}
