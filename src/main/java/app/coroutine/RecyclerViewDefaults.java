/*
 * Holds shared singletons and constants: two Symbol sentinels, a Dispatcher, a Resolver and an
 * array of Android attribute ids. The class itself implements four callback interfaces: it creates
 * empty ArrayLists, ignores setup, completes CompletionListeners and reads the current value from
 * ConfigSource.
 */
package app.coroutine;

import com.pellenor.wifiapp.R;

import app.ads.SetupListener;

import java.util.ArrayList;
import java.util.List;

import app.measurement2.Constants;
import app.measurement2.ValueSupplier;

import app.proto.ConfigSource;

import provider.Provider2;

import app.ads3.Callback2;
import app.ads3.CompletionListener;
import app.ads3.Dispatcher;
import app.ads3.ExecutorCallback;
import app.ads3.Resolver;
import app.ads3.Symbol;

public final class RecyclerViewDefaults implements ValueSupplier, Provider2, Callback2, SetupListener {

    /**
     * Symbol constants, each built from the number 4 and its label.
     */
    public static final Symbol removedTask = new Symbol(4, "REMOVED_TASK");
    public static final Symbol closedEmpty = new Symbol(4, "CLOSED_EMPTY");
    /**
     * Three separate instances with identical behaviour, exposed under different names.
     */
    public static final RecyclerViewDefaults arrayListSupplier = new RecyclerViewDefaults();
    public static final RecyclerViewDefaults nullListener = new RecyclerViewDefaults();
    public static final Dispatcher dispatcher = new Dispatcher();
    public static final RecyclerViewDefaults emptyHandler = new RecyclerViewDefaults();
    public static final Resolver resolver = new Resolver();
    /**
     * Mixes platform android.R.attr ids and app R.attr ids in one fixed-order array.
     */
    public static final int[] attributes = new int[] {
        android.R.attr.orientation,
        android.R.attr.clipToPadding,
        android.R.attr.descendantFocusability,
        R.attr.fastScrollEnabled,
        R.attr.fastScrollHorizontalThumbDrawable,
        R.attr.fastScrollHorizontalTrackDrawable,
        R.attr.fastScrollVerticalThumbDrawable,
        R.attr.fastScrollVerticalTrackDrawable,
        R.attr.layoutManager,
        R.attr.reverseLayout,
        R.attr.spanCount,
        R.attr.stackFromEnd
    };

    @Override
    public Object createList() {
        return new ArrayList();
    }

    @Override
    public void onSetup(ExecutorCallback executorCallback) {
    }

    /**
     * The argument must be a CompletionListener, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object o) {
        ((CompletionListener) o).onComplete2();
    }

    @Override
    public Object get2() {
        List enableCallback = Constants.defaultList;
        // Reads through ConfigSource.instance on every call, so no value is kept here.
        return ConfigSource.instance.get().getValue();
    }
}
