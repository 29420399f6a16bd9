package app.view;

import android.view.View;

import java.util.WeakHashMap;

/** View helpers across platform versions. */
public final class ViewHelper {
    public static final WeakHashMap<View, ViewInfo> viewInfoMap = new WeakHashMap<>();

    private ViewHelper() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static float getElevation(View view) {
            return view.getElevation();
        }
    }
}
