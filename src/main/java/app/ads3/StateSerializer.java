/*
 * Wraps one state object and implements several callback interfaces over it. Each method casts
 * state to the type it needs, so the constructor that built the instance decides which methods can
 * run without a ClassCastException. collectSignals gathers the root views of visible tracked
 * views, orders them by elevation and hands each one to a ViewTracker, with state as the
 * collector. accept and onSuccess forward state to a settings listener and to a storage-key task.
 * permute advances a ViewStateHolder's mix fields with bitwise steps and writes its 64 int words
 * little-endian into a 256-byte buffer.
 */
package app.ads3;

import android.view.View;
import android.view.ViewParent;

import app.ads2.StorageKeyTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The interfaces share nothing but the state field, so callers must pick the constructor that
 * matches the methods they will invoke.
 */
public final class StateSerializer implements ViewCallback, Callback3, Callback2, ViewSignalCollector {
    /**
     * Set once by a constructor and never reassigned. collectSignals treats it as a
     * ViewSignalCollector, accept as an AdRequestParcel, onSuccess as an AdWebView and permute as
     * a ViewStateHolder.
     */
    public final Object state;

    /**
     * Accepts any object; a type that does not match a later method's cast fails only when that
     * method runs.
     */
    public StateSerializer(Object obj) {
        this.state = obj;
    }

    @Override
    public final void collectSignals(View view, JSONObject json, ViewTraversal viewTraversal, boolean flag, boolean nestedFlag) {
        // Root views to visit, kept sorted by ascending getZ(). It stays empty when
        // ListHolder.instance is null, and then the final loop does nothing.
        List arrayList = new ArrayList();
        ListHolder listHolder = ListHolder.instance;
        if (listHolder != null) {
            // A read-only view over the holder's queue, not a copy, so the loop iterates the queue
            // itself.
            Collection unmodifiableCollection = Collections.unmodifiableCollection(listHolder.queue);
            // Keyed by identity, so roots are deduplicated by reference rather than by equals().
            // The expected-size argument 2n+3 for n tracked views exceeds the n roots the map can
            // ever hold.
            Map identityHashMap = new IdentityHashMap((unmodifiableCollection.size() * 2) + 3);
            trackedViews:
            for (TrackedView trackedView : (Collection<TrackedView>) unmodifiableCollection) {
                // A null referent, a detached view or a view that is not shown drops this tracked
                // view before any ancestor walk.
                View target = (View) trackedView.viewRef.get();
                if (target != null && target.isAttachedToWindow() && target.isShown()) {
                    // Skip views hidden by a fully transparent ancestor.
                    View ancestor = target;
                    // Walks from the target itself up through each View parent and stops at the
                    // first parent that is not a View. An alpha of exactly 0.0f anywhere on that
                    // chain, the target included, jumps to the next tracked view through the
                    // labelled continue. Any non-zero alpha, however small, still counts as
                    // visible.
                    while (ancestor != null) {
                        if (ancestor.getAlpha() == 0.0f) {
                            continue trackedViews;
                        }
                        ViewParent parent = ancestor.getParent();
                        ancestor = parent instanceof View ? (View) parent : null;
                    }
                    // Several tracked views in one hierarchy share a root, which is recorded only
                    // the first time it is seen.
                    View rootView = target.getRootView();
                    if (rootView != null) {
                        if (!identityHashMap.containsKey(rootView)) {
                            identityHashMap.put(rootView, rootView);
                            // Keep the root views ordered by elevation.
                            float rootZ = rootView.getZ();
                            // Insertion step: scan back from the end while the previous root has a
                            // strictly higher Z, then insert there. An equal Z lands after earlier
                            // roots, so ties keep first-seen order. Example: roots A (Z 4), B (Z
                            // 0) and C (Z 4) give [A], then [B, A], then [B, A, C].
                            int size = arrayList.size();
                            while (size > 0 && ((View) arrayList.get(size - 1)).getZ() > rootZ) {
                                size--;
                            }
                            arrayList.add(size, rootView);
                        }
                    }
                }
            }
        }
        // Visits roots from lowest to highest Z, and each call receives the same json object and
        // nestedFlag.
        int count = arrayList.size();
        for (int i = 0; i < count; i++) {
            View rootView = (View) arrayList.get(i);
            // Both casts run inside the loop. A state that is not a ViewSignalCollector, or a
            // traversal that is not a ViewTracker, throws ClassCastException only when at least
            // one root was found.
            ViewSignalCollector viewSignalCollector = (ViewSignalCollector) this.state;
            ViewTracker viewTracker = (ViewTracker) viewTraversal;
            viewTracker.collectViewInfo(rootView, viewSignalCollector, json, nestedFlag);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final JSONObject getViewJson(View view) {
        throw null;
    }

    /**
     * Requires obj to be a SettingsListener and state to be an AdRequestParcel; passes the stored
     * request to onRequest.
     */
    @Override
    public final void accept(Object obj) {
        ((SettingsListener) obj).onRequest((AdRequestParcel) this.state);
    }

    /**
     * Treats state as an AdWebView and the success value as a String. It builds a StorageKeyTask
     * from the view's context, its version name and that string, then calls toSingle on it.
     */
    @Override
    public final void onSuccess(Object obj) {
        new StorageKeyTask(((AdWebView) this.state).getContext(), ((AdWebView) this.state).getVersionInfo().versionName, (String) obj).toSingle();
    }

    public StateSerializer() {
        this.state = Clock.DEFAULT;
    }

    /**
     * The constructor permute needs, because permute casts state to ViewStateHolder and mutates
     * that holder in place.
     */
    public StateSerializer(ViewStateHolder viewStateHolder) {
        this.state = viewStateHolder;
    }

    // Advances the state and writes its 64 words little-endian into the output buffer.
    @Override
    public final void permute(byte[] setArray, byte[] setBuffer) {
        // Each call advances the holder from the values the previous call left, so calls on one
        // holder from several threads would interleave these read-modify-write steps.
        ViewStateHolder viewStateHolder = (ViewStateHolder) state;
        // Order matters throughout. The old values of mix0, mix3, mix8, mix9, mix11, mix12, mix16
        // and mix17 are read before later statements overwrite them, so reordering would feed new
        // values where old ones are expected.
        int mix0 = viewStateHolder.mix0;
        int word45 = viewStateHolder.word45;
        // mix1 keeps the bits of mix0 that are outside word45, and mix2 keeps the bits inside it,
        // so mix1 | mix2 == mix0 and mix1 & mix2 == 0. Example: mix0 = 0b1100 and word45 = 0b1010
        // give mix1 = 0b0100 and mix2 = 0b1000.
        int mix1 = ~word45 & mix0;
        viewStateHolder.mix1 = mix1;
        int mix2 = ~mix1 & mix0;
        viewStateHolder.mix2 = mix2;
        int mix3 = viewStateHolder.mix3;
        int word53 = viewStateHolder.word53;
        // mix4 absorbs mix1 by XOR and is stored before mix5 and mix7 are derived from it.
        int mix4 = viewStateHolder.mix4 ^ mix1;
        viewStateHolder.mix4 = mix4;
        // With Java precedence (& before ^ before |) this is mix5 = ((mix3 | mix2) & ~word53) ^
        // mix4, and mix6 = mix5 ^ old mix6. The nested assignments write both fields.
        int mix6 = viewStateHolder.mix6 = (viewStateHolder.mix5 = (mix3 | mix2) & ~word53 ^ mix4) ^ viewStateHolder.mix6;
        int previousMix7 = viewStateHolder.mix7;
        int word7 = viewStateHolder.word7;
        // mix7 = ((mix4 ^ old mix7) & word7) ^ mix8, where mix8 is still the old field value
        // because it is overwritten only after this.
        int mix7 = viewStateHolder.mix7 = (mix4 ^ previousMix7) & word7 ^ viewStateHolder.mix8;
        // The new mix8 is old mix9 ^ ((mix1 ^ mix3) & word53). Old mix9 is consumed here and
        // replaced near the end.
        int mix8 = viewStateHolder.mix9 ^ (mix1 ^ mix3) & word53;
        viewStateHolder.mix8 = mix8;
        int mix10 = viewStateHolder.mix10;
        // Inside the parentheses, mix8 ^ (word7 & mix8) equals mix8 & ~word7, which is then ORed
        // with mix10. word22 becomes mix7 ^ that ^ its old value.
        int word22 = viewStateHolder.word22 = mix7 ^ (mix8 ^ word7 & mix8 | mix10) ^ viewStateHolder.word22;
        int mix3OrMix1 = mix3 | mix1;
        // mixMask = ((~(old mix11 ^ mix0 ^ (mix3 | mix1)) & word7) ^ old mix12) & ~mix10. It is
        // taken while mix11 and mix12 still hold their previous values and is used only when mix11
        // is rewritten at the end.
        int mixMask = (~(viewStateHolder.mix11 ^ (mix0 ^ mix3OrMix1)) & word7 ^ viewStateHolder.mix12) & ~mix10;
        int notMix3 = ~mix3;
        int mix13 = viewStateHolder.mix13;
        // mix14 is updated first to (mix14 & ~mix0) ^ mix15, then combined with old mix16 and old
        // mix17, both of which are overwritten just after.
        int mix14Sum = (viewStateHolder.mix14 = viewStateHolder.mix14 & ~mix0 ^ viewStateHolder.mix15) ^ viewStateHolder.mix16
                ^ viewStateHolder.mix17;
        int mix18 = viewStateHolder.mix18;
        int mix19 = viewStateHolder.mix19;
        // mix16 becomes mix19 ^ (mix18 | mix14Sum), and word62 is XORed with it.
        int word62 = (viewStateHolder.mix16 = mix19 ^ (mix18 | mix14Sum)) ^ viewStateHolder.word62;
        viewStateHolder.word62 = word62;
        // word52 is XORed with (mix14Sum & mix18) ^ mix19. Because & binds before ^, mix19 is not
        // masked.
        int word52 = mix14Sum & mix18 ^ mix19 ^ viewStateHolder.word52;
        viewStateHolder.word52 = word52;
        // Only now does the mix0 field advance, to mix0 ^ word45. mix1, mix2 and mixMask were
        // built from the old value, and everything below uses nextMix0.
        int nextMix0 = mix0 ^ word45;
        viewStateHolder.mix0 = nextMix0;
        // (mix3 | nextMix0) ^ nextMix0 reduces to mix3 & ~nextMix0, stored as mix17. mix17Mask
        // XORs in ~((mix3 | mix1) ^ mix13) & word53 and keeps only the bits in word7.
        int mix17Mask = ((viewStateHolder.mix17 = (mix3 | nextMix0) ^ nextMix0) ^ ~(mix3OrMix1 ^ mix13) & word53) & word7;
        // mix20 = mix6 ^ (mix10 | (mix2 ^ ((old mix20 ^ nextMix0) & word53 & word7))), and then
        // word4 is XORed with the new mix20.
        int word4 = (viewStateHolder.mix20 = mix6 ^ (mix10 | mix2 ^ (viewStateHolder.mix20 ^ nextMix0) & word53 & word7)) ^ viewStateHolder.word4;
        viewStateHolder.word4 = word4;
        // mix3 advances only after mix17 and mix12's inputs have used the old value.
        int nextMix3 = mix3 ^ nextMix0;
        viewStateHolder.mix3 = nextMix3;
        // From the inside out: mix21 ^= nextMix3; mix12 = (~((~((mix1 & ~mix3) ^ word45) & word53)
        // ^ ((nextMix0 & ~mix3) ^ mix1)) & word7) ^ mix21; mix22 = mix12 ^ old mix22; word2 =
        // ~(mix22 ^ old word2), so word2 is inverted after the XOR.
        int word2 = ~((viewStateHolder.mix22 = (viewStateHolder.mix12 = ~(~(mix1 & notMix3 ^ word45) & word53 ^ (nextMix0 & notMix3 ^ mix1)) & word7
                ^ (viewStateHolder.mix21 ^= nextMix3)) ^ viewStateHolder.mix22) ^ viewStateHolder.word2);
        viewStateHolder.word2 = word2;
        // Chained from the innermost: mix23 = ((nextMix0 ^ old mix23) & word53) ^ nextMix3, mix9 =
        // mix23 ^ mix17Mask, mix11 = mix9 ^ mixMask, and word16 is XORed with mix11.
        int word16 = (viewStateHolder.mix11 = (viewStateHolder.mix9 = (viewStateHolder.mix23 = (nextMix0 ^ viewStateHolder.mix23) & word53 ^ nextMix3) ^ mix17Mask)
                ^ mixMask) ^ viewStateHolder.word16;
        viewStateHolder.word16 = word16;
        // Word i fills setBuffer[4i] through setBuffer[4i + 3], lowest byte first, for i from 0 to
        // 63. setBuffer therefore needs at least 256 bytes, or an ArrayIndexOutOfBoundsException
        // is thrown after some bytes are already written. Example: 0x11223344 is written as 0x44,
        // 0x33, 0x22, 0x11.
        int value = viewStateHolder.word0;
        setBuffer[0] = (byte) (value & 255);
        setBuffer[1] = (byte) ((value >>> 8) & 255);
        setBuffer[2] = (byte) ((value >>> 16) & 255);
        // The signed >> 24 gives the same byte as (value >>> 24) & 255, because the (byte) cast
        // keeps only the low 8 bits.
        setBuffer[3] = (byte) (value >> 24);
        value = viewStateHolder.word1;
        setBuffer[4] = (byte) (value & 255);
        setBuffer[5] = (byte) ((value >>> 8) & 255);
        setBuffer[6] = (byte) ((value >>> 16) & 255);
        setBuffer[7] = (byte) (value >> 24);
        // Words updated by this call (2, 4, 16, 22, 52 and 62) come from the locals holding their
        // new values. All other words are read straight from the holder.
        value = word2;
        setBuffer[8] = (byte) (value & 255);
        setBuffer[9] = (byte) ((value >>> 8) & 255);
        setBuffer[10] = (byte) ((value >>> 16) & 255);
        setBuffer[11] = (byte) (value >> 24);
        value = viewStateHolder.word3;
        setBuffer[12] = (byte) (value & 255);
        setBuffer[13] = (byte) ((value >>> 8) & 255);
        setBuffer[14] = (byte) ((value >>> 16) & 255);
        setBuffer[15] = (byte) (value >> 24);
        value = word4;
        setBuffer[16] = (byte) (value & 255);
        setBuffer[17] = (byte) ((value >>> 8) & 255);
        setBuffer[18] = (byte) ((value >>> 16) & 255);
        setBuffer[19] = (byte) (value >> 24);
        value = viewStateHolder.word5;
        setBuffer[20] = (byte) (value & 255);
        setBuffer[21] = (byte) ((value >>> 8) & 255);
        setBuffer[22] = (byte) ((value >>> 16) & 255);
        setBuffer[23] = (byte) (value >> 24);
        value = viewStateHolder.word6;
        setBuffer[24] = (byte) (value & 255);
        setBuffer[25] = (byte) ((value >>> 8) & 255);
        setBuffer[26] = (byte) ((value >>> 16) & 255);
        setBuffer[27] = (byte) (value >> 24);
        // word7 is not changed by this method, so the local read at the start equals the field.
        value = word7;
        setBuffer[28] = (byte) (value & 255);
        setBuffer[29] = (byte) ((value >>> 8) & 255);
        setBuffer[30] = (byte) ((value >>> 16) & 255);
        setBuffer[31] = (byte) (value >> 24);
        value = viewStateHolder.word8;
        setBuffer[32] = (byte) (value & 255);
        setBuffer[33] = (byte) ((value >>> 8) & 255);
        setBuffer[34] = (byte) ((value >>> 16) & 255);
        setBuffer[35] = (byte) (value >> 24);
        value = viewStateHolder.word9;
        setBuffer[36] = (byte) (value & 255);
        setBuffer[37] = (byte) ((value >>> 8) & 255);
        setBuffer[38] = (byte) ((value >>> 16) & 255);
        setBuffer[39] = (byte) (value >> 24);
        value = viewStateHolder.word10;
        setBuffer[40] = (byte) (value & 255);
        setBuffer[41] = (byte) ((value >>> 8) & 255);
        setBuffer[42] = (byte) ((value >>> 16) & 255);
        setBuffer[43] = (byte) (value >> 24);
        value = viewStateHolder.word11;
        setBuffer[44] = (byte) (value & 255);
        setBuffer[45] = (byte) ((value >>> 8) & 255);
        setBuffer[46] = (byte) ((value >>> 16) & 255);
        setBuffer[47] = (byte) (value >> 24);
        value = viewStateHolder.word12;
        setBuffer[48] = (byte) (value & 255);
        setBuffer[49] = (byte) ((value >>> 8) & 255);
        setBuffer[50] = (byte) ((value >>> 16) & 255);
        setBuffer[51] = (byte) (value >> 24);
        value = viewStateHolder.word13;
        setBuffer[52] = (byte) (value & 255);
        setBuffer[53] = (byte) ((value >>> 8) & 255);
        setBuffer[54] = (byte) ((value >>> 16) & 255);
        setBuffer[55] = (byte) (value >> 24);
        value = viewStateHolder.word14;
        setBuffer[56] = (byte) (value & 255);
        setBuffer[57] = (byte) ((value >>> 8) & 255);
        setBuffer[58] = (byte) ((value >>> 16) & 255);
        setBuffer[59] = (byte) (value >> 24);
        value = viewStateHolder.word15;
        setBuffer[60] = (byte) (value & 255);
        setBuffer[61] = (byte) ((value >>> 8) & 255);
        setBuffer[62] = (byte) ((value >>> 16) & 255);
        setBuffer[63] = (byte) (value >> 24);
        // word16 carries the mix11 chain computed last.
        value = word16;
        setBuffer[64] = (byte) (value & 255);
        setBuffer[65] = (byte) ((value >>> 8) & 255);
        setBuffer[66] = (byte) ((value >>> 16) & 255);
        setBuffer[67] = (byte) (value >> 24);
        value = viewStateHolder.word17;
        setBuffer[68] = (byte) (value & 255);
        setBuffer[69] = (byte) ((value >>> 8) & 255);
        setBuffer[70] = (byte) ((value >>> 16) & 255);
        setBuffer[71] = (byte) (value >> 24);
        value = viewStateHolder.word18;
        setBuffer[72] = (byte) (value & 255);
        setBuffer[73] = (byte) ((value >>> 8) & 255);
        setBuffer[74] = (byte) ((value >>> 16) & 255);
        setBuffer[75] = (byte) (value >> 24);
        value = viewStateHolder.word19;
        setBuffer[76] = (byte) (value & 255);
        setBuffer[77] = (byte) ((value >>> 8) & 255);
        setBuffer[78] = (byte) ((value >>> 16) & 255);
        setBuffer[79] = (byte) (value >> 24);
        value = viewStateHolder.word20;
        setBuffer[80] = (byte) (value & 255);
        setBuffer[81] = (byte) ((value >>> 8) & 255);
        setBuffer[82] = (byte) ((value >>> 16) & 255);
        setBuffer[83] = (byte) (value >> 24);
        value = viewStateHolder.word21;
        setBuffer[84] = (byte) (value & 255);
        setBuffer[85] = (byte) ((value >>> 8) & 255);
        setBuffer[86] = (byte) ((value >>> 16) & 255);
        setBuffer[87] = (byte) (value >> 24);
        value = word22;
        setBuffer[88] = (byte) (value & 255);
        setBuffer[89] = (byte) ((value >>> 8) & 255);
        setBuffer[90] = (byte) ((value >>> 16) & 255);
        setBuffer[91] = (byte) (value >> 24);
        value = viewStateHolder.word23;
        setBuffer[92] = (byte) (value & 255);
        setBuffer[93] = (byte) ((value >>> 8) & 255);
        setBuffer[94] = (byte) ((value >>> 16) & 255);
        setBuffer[95] = (byte) (value >> 24);
        value = viewStateHolder.word24;
        setBuffer[96] = (byte) (value & 255);
        setBuffer[97] = (byte) ((value >>> 8) & 255);
        setBuffer[98] = (byte) ((value >>> 16) & 255);
        setBuffer[99] = (byte) (value >> 24);
        value = viewStateHolder.word25;
        setBuffer[100] = (byte) (value & 255);
        setBuffer[101] = (byte) ((value >>> 8) & 255);
        setBuffer[102] = (byte) ((value >>> 16) & 255);
        setBuffer[103] = (byte) (value >> 24);
        value = viewStateHolder.word26;
        setBuffer[104] = (byte) (value & 255);
        setBuffer[105] = (byte) ((value >>> 8) & 255);
        setBuffer[106] = (byte) ((value >>> 16) & 255);
        setBuffer[107] = (byte) (value >> 24);
        value = viewStateHolder.word27;
        setBuffer[108] = (byte) (value & 255);
        setBuffer[109] = (byte) ((value >>> 8) & 255);
        setBuffer[110] = (byte) ((value >>> 16) & 255);
        setBuffer[111] = (byte) (value >> 24);
        value = viewStateHolder.word28;
        setBuffer[112] = (byte) (value & 255);
        setBuffer[113] = (byte) ((value >>> 8) & 255);
        setBuffer[114] = (byte) ((value >>> 16) & 255);
        setBuffer[115] = (byte) (value >> 24);
        value = viewStateHolder.word29;
        setBuffer[116] = (byte) (value & 255);
        setBuffer[117] = (byte) ((value >>> 8) & 255);
        setBuffer[118] = (byte) ((value >>> 16) & 255);
        setBuffer[119] = (byte) (value >> 24);
        value = viewStateHolder.word30;
        setBuffer[120] = (byte) (value & 255);
        setBuffer[121] = (byte) ((value >>> 8) & 255);
        setBuffer[122] = (byte) ((value >>> 16) & 255);
        setBuffer[123] = (byte) (value >> 24);
        value = viewStateHolder.word31;
        setBuffer[124] = (byte) (value & 255);
        setBuffer[125] = (byte) ((value >>> 8) & 255);
        setBuffer[126] = (byte) ((value >>> 16) & 255);
        setBuffer[127] = (byte) (value >> 24);
        value = viewStateHolder.word32;
        setBuffer[128] = (byte) (value & 255);
        setBuffer[129] = (byte) ((value >>> 8) & 255);
        setBuffer[130] = (byte) ((value >>> 16) & 255);
        setBuffer[131] = (byte) (value >> 24);
        value = viewStateHolder.word33;
        setBuffer[132] = (byte) (value & 255);
        setBuffer[133] = (byte) ((value >>> 8) & 255);
        setBuffer[134] = (byte) ((value >>> 16) & 255);
        setBuffer[135] = (byte) (value >> 24);
        value = viewStateHolder.word34;
        setBuffer[136] = (byte) (value & 255);
        setBuffer[137] = (byte) ((value >>> 8) & 255);
        setBuffer[138] = (byte) ((value >>> 16) & 255);
        setBuffer[139] = (byte) (value >> 24);
        value = viewStateHolder.word35;
        setBuffer[140] = (byte) (value & 255);
        setBuffer[141] = (byte) ((value >>> 8) & 255);
        setBuffer[142] = (byte) ((value >>> 16) & 255);
        setBuffer[143] = (byte) (value >> 24);
        value = viewStateHolder.word36;
        setBuffer[144] = (byte) (value & 255);
        setBuffer[145] = (byte) ((value >>> 8) & 255);
        setBuffer[146] = (byte) ((value >>> 16) & 255);
        setBuffer[147] = (byte) (value >> 24);
        value = viewStateHolder.word37;
        setBuffer[148] = (byte) (value & 255);
        setBuffer[149] = (byte) ((value >>> 8) & 255);
        setBuffer[150] = (byte) ((value >>> 16) & 255);
        setBuffer[151] = (byte) (value >> 24);
        value = viewStateHolder.word38;
        setBuffer[152] = (byte) (value & 255);
        setBuffer[153] = (byte) ((value >>> 8) & 255);
        setBuffer[154] = (byte) ((value >>> 16) & 255);
        setBuffer[155] = (byte) (value >> 24);
        value = viewStateHolder.word39;
        setBuffer[156] = (byte) (value & 255);
        setBuffer[157] = (byte) ((value >>> 8) & 255);
        setBuffer[158] = (byte) ((value >>> 16) & 255);
        setBuffer[159] = (byte) (value >> 24);
        value = viewStateHolder.word40;
        setBuffer[160] = (byte) (value & 255);
        setBuffer[161] = (byte) ((value >>> 8) & 255);
        setBuffer[162] = (byte) ((value >>> 16) & 255);
        setBuffer[163] = (byte) (value >> 24);
        value = viewStateHolder.word41;
        setBuffer[164] = (byte) (value & 255);
        setBuffer[165] = (byte) ((value >>> 8) & 255);
        setBuffer[166] = (byte) ((value >>> 16) & 255);
        setBuffer[167] = (byte) (value >> 24);
        value = viewStateHolder.word42;
        setBuffer[168] = (byte) (value & 255);
        setBuffer[169] = (byte) ((value >>> 8) & 255);
        setBuffer[170] = (byte) ((value >>> 16) & 255);
        setBuffer[171] = (byte) (value >> 24);
        value = viewStateHolder.word43;
        setBuffer[172] = (byte) (value & 255);
        setBuffer[173] = (byte) ((value >>> 8) & 255);
        setBuffer[174] = (byte) ((value >>> 16) & 255);
        setBuffer[175] = (byte) (value >> 24);
        value = viewStateHolder.word44;
        setBuffer[176] = (byte) (value & 255);
        setBuffer[177] = (byte) ((value >>> 8) & 255);
        setBuffer[178] = (byte) ((value >>> 16) & 255);
        setBuffer[179] = (byte) (value >> 24);
        // word45, like word53 further on, is not modified here, so the value read at the start is
        // the one written.
        value = word45;
        setBuffer[180] = (byte) (value & 255);
        setBuffer[181] = (byte) ((value >>> 8) & 255);
        setBuffer[182] = (byte) ((value >>> 16) & 255);
        setBuffer[183] = (byte) (value >> 24);
        value = viewStateHolder.word46;
        setBuffer[184] = (byte) (value & 255);
        setBuffer[185] = (byte) ((value >>> 8) & 255);
        setBuffer[186] = (byte) ((value >>> 16) & 255);
        setBuffer[187] = (byte) (value >> 24);
        value = viewStateHolder.word47;
        setBuffer[188] = (byte) (value & 255);
        setBuffer[189] = (byte) ((value >>> 8) & 255);
        setBuffer[190] = (byte) ((value >>> 16) & 255);
        setBuffer[191] = (byte) (value >> 24);
        value = viewStateHolder.word48;
        setBuffer[192] = (byte) (value & 255);
        setBuffer[193] = (byte) ((value >>> 8) & 255);
        setBuffer[194] = (byte) ((value >>> 16) & 255);
        setBuffer[195] = (byte) (value >> 24);
        value = viewStateHolder.word49;
        setBuffer[196] = (byte) (value & 255);
        setBuffer[197] = (byte) ((value >>> 8) & 255);
        setBuffer[198] = (byte) ((value >>> 16) & 255);
        setBuffer[199] = (byte) (value >> 24);
        value = viewStateHolder.word50;
        setBuffer[200] = (byte) (value & 255);
        setBuffer[201] = (byte) ((value >>> 8) & 255);
        setBuffer[202] = (byte) ((value >>> 16) & 255);
        setBuffer[203] = (byte) (value >> 24);
        value = viewStateHolder.word51;
        setBuffer[204] = (byte) (value & 255);
        setBuffer[205] = (byte) ((value >>> 8) & 255);
        setBuffer[206] = (byte) ((value >>> 16) & 255);
        setBuffer[207] = (byte) (value >> 24);
        value = word52;
        setBuffer[208] = (byte) (value & 255);
        setBuffer[209] = (byte) ((value >>> 8) & 255);
        setBuffer[210] = (byte) ((value >>> 16) & 255);
        setBuffer[211] = (byte) (value >> 24);
        value = word53;
        setBuffer[212] = (byte) (value & 255);
        setBuffer[213] = (byte) ((value >>> 8) & 255);
        setBuffer[214] = (byte) ((value >>> 16) & 255);
        setBuffer[215] = (byte) (value >> 24);
        value = viewStateHolder.word54;
        setBuffer[216] = (byte) (value & 255);
        setBuffer[217] = (byte) ((value >>> 8) & 255);
        setBuffer[218] = (byte) ((value >>> 16) & 255);
        setBuffer[219] = (byte) (value >> 24);
        value = viewStateHolder.word55;
        setBuffer[220] = (byte) (value & 255);
        setBuffer[221] = (byte) ((value >>> 8) & 255);
        setBuffer[222] = (byte) ((value >>> 16) & 255);
        setBuffer[223] = (byte) (value >> 24);
        value = viewStateHolder.word56;
        setBuffer[224] = (byte) (value & 255);
        setBuffer[225] = (byte) ((value >>> 8) & 255);
        setBuffer[226] = (byte) ((value >>> 16) & 255);
        setBuffer[227] = (byte) (value >> 24);
        value = viewStateHolder.word57;
        setBuffer[228] = (byte) (value & 255);
        setBuffer[229] = (byte) ((value >>> 8) & 255);
        setBuffer[230] = (byte) ((value >>> 16) & 255);
        setBuffer[231] = (byte) (value >> 24);
        value = viewStateHolder.word58;
        setBuffer[232] = (byte) (value & 255);
        setBuffer[233] = (byte) ((value >>> 8) & 255);
        setBuffer[234] = (byte) ((value >>> 16) & 255);
        setBuffer[235] = (byte) (value >> 24);
        value = viewStateHolder.word59;
        setBuffer[236] = (byte) (value & 255);
        setBuffer[237] = (byte) ((value >>> 8) & 255);
        setBuffer[238] = (byte) ((value >>> 16) & 255);
        setBuffer[239] = (byte) (value >> 24);
        value = viewStateHolder.word60;
        setBuffer[240] = (byte) (value & 255);
        setBuffer[241] = (byte) ((value >>> 8) & 255);
        setBuffer[242] = (byte) ((value >>> 16) & 255);
        setBuffer[243] = (byte) (value >> 24);
        value = viewStateHolder.word61;
        setBuffer[244] = (byte) (value & 255);
        setBuffer[245] = (byte) ((value >>> 8) & 255);
        setBuffer[246] = (byte) ((value >>> 16) & 255);
        setBuffer[247] = (byte) (value >> 24);
        // word62 carries the mix16 update derived from mix14Sum.
        value = word62;
        setBuffer[248] = (byte) (value & 255);
        setBuffer[249] = (byte) ((value >>> 8) & 255);
        setBuffer[250] = (byte) ((value >>> 16) & 255);
        setBuffer[251] = (byte) (value >> 24);
        // The last word fills bytes 252 to 255, completing the 256-byte output.
        value = viewStateHolder.word63;
        setBuffer[252] = (byte) (value & 255);
        setBuffer[253] = (byte) ((value >>> 8) & 255);
        setBuffer[254] = (byte) ((value >>> 16) & 255);
        setBuffer[255] = (byte) (value >> 24);
    }
}
