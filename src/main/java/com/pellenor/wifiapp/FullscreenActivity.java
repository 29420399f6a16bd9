/*
 * Shows a full-screen pager of three splash images and, on creation, a terms of service dialog
 * above it. A click on any image stores the "isstarted" flag in the cache store and finishes the
 * activity, so the pager is both the intro and the way out. The inner adapter builds pages on
 * demand from the splashImages array, whose length is the page count.
 */
package com.pellenor.wifiapp;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import app.AppContext;

import java.util.ArrayList;

import app.call.ui.TermsDialogHost;
import app.call.ui.TermsOfServiceDialogInitializer;

import app.util.CacheStore;
import common.ResourceHelper;

import dialog.TermsOfServiceDialog;

import androidx.viewpager.widget.PagerAdapter;

public class FullscreenActivity extends AppContext implements View.OnClickListener {

    public ViewPager viewPager;
    /**
     * Array order is page order, and adding or removing an entry changes the page count with it.
     */
    public int splashImages[] = new int[]{
            R.drawable.splash1,
            R.drawable.splash2,
            R.drawable.splash3};
    public static final int INITIAL_PAGE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Content is laid out under a transparent status bar whose background the window draws
        // itself.
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        this.getWindow().setStatusBarColor(android.graphics.Color.TRANSPARENT);

        setContentView(R.layout.activity_fullscreen);

        ResourceHelper.setupStatusBar(this.findViewById(R.id.statusbar));

        viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(new SplashPagerAdapter());
        FullscreenPageListener pageListener = new FullscreenPageListener();
        // The listener list is created here when the pager has none yet, since adding to a null
        // list would throw.
        if (viewPager.mOnPageChangeListeners == null) {
            viewPager.mOnPageChangeListeners = new ArrayList<>();
        }
        viewPager.mOnPageChangeListeners.add(pageListener);

        TermsDialogHost termsDialogHost = new TermsDialogHost(this);
        try {
            // Failures while building or showing the dialog are only logged, so the splash pager
            // still comes up without it.
            TermsOfServiceDialog termsofservice = new TermsOfServiceDialog(this, R.layout.dialog_termsofservice, new TermsOfServiceDialogInitializer(termsDialogHost));
            termsofservice.gravity = Gravity.CENTER;
            termsofservice.title = ResourceHelper.getString(902);
            termsofservice.message = ResourceHelper.getText(1660);
            termsofservice.show();
        } catch (Exception exception) {
            Log.e("FullscreenActivity", "showTermsOfServiceDialog(): e = ", exception);
        }
    }

    @Override
    public void onClick(View v) {
        // Stores true under "isstarted" before finishing; besides closing the screen, this is all
        // a click does.
        CacheStore.put(getApplicationContext(), "isstarted", Boolean.TRUE);
        finish();
    }

    public final class SplashPagerAdapter
            extends PagerAdapter {
        @Override
        public int getCount() {
            return splashImages.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page is its own image view, so a view matches its key only by identity.
            return view == object;
        }

        /** Each page is a splash image; a click on it goes on as a click on the activity. */
        @Override
        public Object instantiateItem(android.view.ViewGroup container, int position) {
            android.widget.ImageView image = new android.widget.ImageView(FullscreenActivity.this);
            image.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(splashImages[position]);
            image.setOnClickListener(FullscreenActivity.this);
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(android.view.ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added and returned as the key for this
            // position.
            container.removeView((View) object);
        }
    }
}
