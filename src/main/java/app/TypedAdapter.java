/*
 * Bundles several unrelated single-method callbacks into one class whose behavior is picked by an
 * int tag and an untyped payload. Each callback that uses the payload casts it to the type that
 * callback expects, so an instance only works for the callbacks matching what it was built with,
 * and a mismatch shows up as a ClassCastException at call time. The accept callback switches on
 * the tag, while the others ignore it and rely on the payload alone. The largest method rewrites
 * many int fields of a ViewStateHolder in place, so repeated calls chain their results through
 * that shared object.
 */
package app;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.measurement2.MeasurementEventController;
import app.measurement2.ErrorEventListener;

import java.util.Iterator;

import ads.client.AppEventListener;
import ads.client.AdResponseParcel;

import oblanex.AppVersionCache;
import app.core.ContextHolder;

import app.ads3.ViewStateHolder;
import app.ads3.ResultHandler;
import app.ads3.ResultSupplier2;
import app.ads3.PlayerCallback;
import app.ads3.Callback2;
import app.ads3.Visitor;
import app.ads3.CharFinder;
import app.ads3.MapMaker;
import app.ads3.ServiceWrapper;
import app.ads3.Node;
import app.ads3.ViewCallback;
import app.ads3.ExecutionResult;
import app.ads3.ResultCallback9;
import app.ads3.Failure;
import app.ads3.ResultCallback10;

import app.util.FutureUtils;

import play.core.protocol.Provider2;

/**
 * Implements eight interfaces; which of them a given instance can serve depends on the runtime
 * class of data, not on anything checked at construction.
 */
public final class TypedAdapter implements ViewCallback, Callback2, ResultHandler, ResultCallback9,
      ResultSupplier2, MapMaker, ErrorEventListener, Provider2 {
  /**
   * Read only by accept: 2 and 4 select their own branches, and every other value, including the 1
   * set by the ViewStateHolder constructor, takes the default branch.
   */
  public final int type;
  /**
   * Public and non-final, so it can be replaced after construction; whatever it holds at call time
   * is what each method casts.
   */
  public Object data;

  /**
   * General constructor: the caller must pair the tag with a payload of the type the intended
   * callback casts to, for example 4 with a Pair of two Strings.
   */
  public TypedAdapter(int type, Object data) {
    this.type = type;
    this.data = data;
  }

  /**
   * Shortcut for the permute use, fixing the tag at 1; permute itself never reads the tag.
   */
  public TypedAdapter(ViewStateHolder state) {
    this.type = 1;
    this.data = state;
  }

  /**
   * Rejects any call carrying a non-empty origin, so only a null or empty origin reaches the
   * logging below.
   */
  @Override public final void onEvent(String origin, Bundle params) {
    if (!TextUtils.isEmpty(origin)) {
      throw new IllegalStateException("Unexpected call on client side");
    }
    // data must be a MeasurementEventController here. Otherwise this cast throws and nothing is logged.
    MeasurementEventController impl = (MeasurementEventController) data;
    // The timestamp is taken at call time in milliseconds since the epoch and passed as the last
    // argument; params is forwarded unchanged under origin "auto" and event name "_err", with the
    // two true flags passed as they stand.
    long currentTimeMillis = System.currentTimeMillis();
    impl.logEvent("auto", "_err", params, true, true, currentTimeMillis);
  }

  /**
   * Delivers the payload to listener t, choosing the casts of both t and data by the tag. For
   * example, type 4 with data Pair("a", "b") calls onAppEvent("a", "b") on t.
   */
  @Override public final void accept(Object t) {
    switch (type) {
      case 2:
        // Tag 2 requires data to be an AdResponseParcel and t a ResultCallback10; the parcel is
        // handed over as is.
        AdResponseParcel parcel = (AdResponseParcel) data;
        ((ResultCallback10) t).onResult(parcel);
        break;
      case 4:
        // Unchecked generic cast: only the raw Pair type is checked here, so elements that are not
        // Strings fail at the call below, where they are passed as String arguments.
        Pair<String, String> entry = (Pair<String, String>) data;
        ((AppEventListener) t).onAppEvent(entry.first, entry.second);
        break;
      // Any other tag treats data as a Failure and t as a PlayerCallback.
      default:
        Failure failure = (Failure) data;
        ((PlayerCallback) t).onFailure(failure);
        break;
    }
  }

  /**
   * Ignores the tag and hands the payload, cast to Node, to the visitor; the visitor decides what
   * is done with it.
   */
  @Override public final void attach(Visitor v) {
    v.visit((Node) data);
  }

  // Bitwise mixing of the state words; the byte arrays are not read.
  @Override public final void permute(byte[] input, byte[] output) {
    // All state lives in the ViewStateHolder payload; the method copies many of its int fields
    // into locals first and writes new values back into the same object further down, so each call
    // consumes what the previous call left behind, and moving a read below its matching write
    // would change the result.
    ViewStateHolder state = (ViewStateHolder) data;
    int lane0 = state.lane0;
    // Three-way XOR, stored back into lane2 at once. Example: lane0 0b1100, lane1 0b1010 and lane2
    // 0b0110 give 0b0110 ^ 0b0110 = 0.
    int t0 = state.lane1 ^ lane0 ^ state.lane2;
    state.lane2 = t0;
    int lane3 = state.lane3;
    int t1 = t0 & lane3;
    int t2 = ~lane3;
    // t2 is the complement of lane3, so t3 keeps only the bits of t0 that lane3 leaves clear,
    // while t1 keeps the bits they share: t0 0b1011 with lane3 0b0011 gives t1 0b0011 and t3
    // 0b1000.
    int t3 = t0 & t2;
    int lane4 = state.lane4;
    int lane5 = state.lane5;
    int t4 = lane4 & lane5;
    int t5 = state.lane6;
    int lane7 = state.lane7;
    int lane8 = state.lane8;
    int lane9 = state.lane9;
    int lane10 = state.lane10;
    // Java precedence matters throughout: & binds before ^, and ^ before |. Here the inner part is
    // lane7 ^ (t4 & t5), and the rest groups as ((that & ~lane8) ^ lane9) | lane10 before the
    // outer XORs; adding or removing parentheses changes the result.
    int t6 = lane0 ^ ((lane7 ^ t4 & t5) & ~lane8 ^ lane9 | lane10) ^ state.lane11;
    state.lane11 = t6;
    int lane12 = state.lane12;
    int t7 = t6 & lane12;
    int t8 = t6 ^ lane12;
    int lane13 = state.lane13;
    int t9 = lane13 | t8;
    int t10 = lane12 | t6;
    int t11 = ~lane12 & t6;
    int t12 = lane12 | t11;
    int t13 = ~t6 & lane12;
    int t14 = lane13 | t13;
    int t15 = ~t13 & lane12;
    int t16 = lane13 | t15;
    int lane14 = state.lane14;
    int lane15 = state.lane15;
    int lane16 = state.lane16;
    int t17 = state.lane17;
    int t18 = ~t17 & t4 ^ state.lane18;
    // Chained assignment: the right side reads the old lane19 before both the field and t19
    // receive the new value.
    int t19 = state.lane19 = ~t18 & t5 ^ state.lane20 ^ state.lane21 ^ state.lane22 ^ state.lane19;
    int t20 = lane16 ^ (lane14 ^ t4 ^ lane15) ^ (state.lane23 ^ t18 | lane10) ^ state.lane24;
    state.lane24 = t20;
    int t21 = state.lane25;
    int t22 = t21 & t20;
    int t23 = ~t20;
    int t24 = state.lane26;
    int lane27 = state.lane27;
    int lane28 = state.lane28;
    int lane29 = state.lane29;
    int t25 = t21 & t23;
    int lane30 = state.lane30;
    int t26 = (lane29 | lane30) ^ lane30;
    int t27 = state.lane31;
    int lane32 = state.lane32;
    int lane33 = state.lane33;
    // t28 mixes eight lanes with the old lane34 and feeds many later steps (t29 through t37, t45,
    // t72 and the new lane34), so a change here spreads widely.
    int t28 = lane28 ^ (t24 ^ lane27) ^ (lane32 ^ (t27 ^ t26)) & ~lane33 ^ state.lane34;
    int lane35 = state.lane35;
    int lane36 = state.lane36;
    int t29 = t28 & lane35 ^ lane36;
    int lane37 = state.lane37;
    int t30 = t28 & lane37;
    int lane38 = state.lane38;
    int t31 = ~lane38;
    int lane39 = state.lane39;
    int lane40 = state.lane40;
    int t32 = t28 & lane39;
    int lane41 = state.lane41;
    int lane42 = state.lane42;
    int t33 = lane42 ^ t28 & lane42 ^ lane38 ^ (lane40 | lane39 ^ (lane37 ^ t30) & t31);
    int t34 = ~lane39 & t28;
    int t35 = state.lane43;
    int t36 = state.lane44;
    int t37 = ~lane37 & t28 ^ lane41;
    int lane45 = state.lane45;
    int t38 = state.lane46;
    int lane47 = state.lane47;
    int t39 = ~lane47;
    int t40 = ((t35 ^ t30) & t31 ^ (lane41 ^ t32) ^ state.lane48) & t39 ^ (t36 ^ (t35 ^ t34 ^ lane38)) ^ state.lane49;
    state.lane49 = t40;
    int lane50 = state.lane50;
    int t41 = ~t40;
    int lane51 = state.lane51;
    int t42 = lane51 & t41;
    int t43 = lane50 & t42;
    int lane52 = state.lane52;
    int t44 = lane52 & t41;
    // Because | binds last, the whole left side is ORed with lane47 only at the very end.
    int t45 = (lane45 ^ ~t35 & t28) & lane38 ^ lane35 ^ t38 | lane47;
    int t46 = ~lane51;
    int t47 = t40 & t46;
    // Same pattern as lane19: lane53 is updated by XOR with t47 and the new value is kept in t48
    // for later steps.
    int t48 = state.lane53 = t47 ^ state.lane53;
    int t49 = lane51 ^ lane50 & t47;
    int lane54 = state.lane54;
    int t50 = t40 & lane54;
    int t51 = t40 ^ lane51;
    int t52 = t51 ^ lane50;
    int t53 = lane50 & t51;
    int t54 = t40 ^ t53;
    int t55 = t51 ^ t43;
    int t56 = t51 ^ t53;
    int t57 = lane50 & t40;
    int t58 = t42 ^ t57;
    int t59 = t51 ^ t57;
    int t60 = lane51 | t40;
    int t61 = t60 ^ t43;
    int t62 = state.lane55 = ~(t60 & t46) & lane50 ^ t51;
    int t63 = t60 ^ ~t51 & lane50;
    int t64 = t40 & lane51;
    int t65 = t40 & lane52;
    int t66 = ~t64;
    int t67 = t64 ^ lane50 & t66;
    int t68 = lane51 & t66;
    int t69 = t68 ^ lane50 & t41;
    int t70 = t64 & lane50;
    int t71 = state.lane56 = t40 ^ t70;
    int t72 = lane41 ^ t28;
    int t73 = t72 | lane38;
    int t74 = ((lane39 ^ ~lane42 & t28 ^ t73 | lane40) ^ (lane39 ^ ~lane36 & t28 ^ (lane42 ^ t34) & t31)) & t39
          ^ ((t72 & t31 ^ t37 | lane40) ^ (t29 ^ t73)) ^ state.lane57;
    state.lane57 = t74;
    int t75 = t74 & t2;
    int t76 = state.lane58 ^ (t37 ^ t34 & t31) ^ t45 ^ state.lane59;
    state.lane59 = t76;
    int t77 = t12 ^ (t76 | t6);
    int t78 = ~lane13;
    int t79 = t74 | t0;
    int t80 = ~t76;
    int t81 = t11 & t80;
    int t82 = t76 ^ (t7 ^ t81) & t78;
    int t83 = t76 | t10;
    int t84 = lane12 & t80;
    int t85 = lane12 ^ t84 ^ t9;
    int t86 = t8 ^ t84;
    int t87 = t86 ^ t16;
    int t88 = t86 ^ lane13 & (t15 ^ t83);
    int t89 = t76 | t15;
    int t90 = t76 | t11;
    int t91 = t8 ^ t90;
    int t92 = (t6 ^ t81) & lane13;
    int t93 = t6 ^ t89;
    int t94 = t93 ^ ~t77 & lane13;
    int t95 = t76 ^ t93 & t78;
    int t96 = t6 ^ t90;
    int t97 = t8 ^ t89 ^ (lane13 | t96);
    int t98 = t11 ^ t83;
    int t99 = t98 ^ (t10 ^ (t76 | t8)) & t78;
    int t100 = t98 ^ lane13 & t96;
    int t101 = t81 ^ (t7 ^ t12 & t80) & t78;
    int t102 = t81 ^ t14;
    int t103 = t13 ^ (t12 ^ t8 & t80) & t78;
    int t104 = t33 ^ (lane47 | t32 & t31 ^ state.lane60) ^ state.lane61;
    state.lane61 = t104;
    int lane62 = state.lane62;
    int t105 = lane62 & t104;
    int t106 = t104 & t23;
    int t107 = t21 & t106;
    int t108 = t106 ^ t22;
    int lane63 = state.lane63;
    int t109 = lane63 & t108;
    int t110 = t13 & t80 ^ t77 & t78;
    int t111 = ~t108 & lane63 ^ t108;
    int t112 = ~t104;
    int t113 = lane62 & t112;
    int lane64 = state.lane64;
    int t114 = t113 & lane64;
    int t115 = t104 | t20;
    int t116 = t115 ^ t25;
    int t117 = lane63 & t116;
    int t118 = ~lane63;
    int t119 = ~t116 & lane63 ^ t108;
    int t120 = ~t115;
    int t121 = (t115 ^ t21) & t118;
    int t122 = t115 & t23;
    int t123 = t20 ^ t21 & t120 ^ t109;
    int t124 = t122 ^ t21;
    int t125 = t21 & t115 ^ lane63 & t120;
    int t126 = t124 & lane63;
    int t127 = t122 ^ t107;
    int t128 = state.lane65 ^ t127;
    int t129 = t116 & t118 ^ t127;
    int t130 = t104 ^ t20;
    int t131 = ~(t104 ^ t113) & lane64;
    int t132 = t21 & ~t130;
    int t133 = t130 ^ t25 ^ lane63;
    int t134 = t130 ^ t22 ^ t109;
    int t135 = t130 ^ t132 ^ ~t124 & lane63;
    int t136 = t20 & t112;
    int t137 = t136 ^ t132 ^ (t132 ^ t115) & lane63;
    int t138 = t136 ^ t107;
    int t139 = t126 ^ t138;
    int t140 = t138 ^ t117;
    int t141 = t21 & (t20 & t104) ^ ~(t21 & t112) & lane63;
    int lane66 = state.lane66;
    int t142 = lane64 & t112;
    int lane67 = state.lane67;
    int t143 = state.lane68 ^ t26 & lane66;
    int t144 = t138 ^ t121;
    int t145 = ~(~t26 & lane66) & lane67 ^ t143 ^ state.lane69 ^ state.lane70;
    state.lane70 = t145;
    int lane71 = state.lane71;
    int t146 = ~t145;
    int lane72 = state.lane72;
    int lane73 = state.lane73;
    int t147 = ~(lane71 & t146 ^ lane72) & lane73;
    int t148 = state.lane74;
    int lane75 = state.lane75;
    int t149 = (lane75 ^ t148 & t146) & lane73;
    int lane76 = state.lane76;
    int t150 = lane76 & t145;
    int t151 = ~lane4;
    int t152 = lane76 & (t5 & t145);
    // lane66 was already copied into a local and used in t143 and t145, so overwriting the field
    // here affects only the next call, not the rest of this one.
    int t153 = state.lane66 = t152 & t151;
    int t154 = state.lane77;
    int t155 = state.lane78;
    int lane79 = state.lane79;
    int t156 = state.lane80 ^ (lane79 | t145);
    int t157 = state.lane81;
    int t158 = (t154 | t145) ^ t155 ^ ~(state.lane82 ^ t157 & t146) & lane73;
    int t159 = t5 & t146;
    int t160 = lane76 & t159;
    int t161 = (t159 ^ t152) & t151;
    int t162 = (t159 | t145) & lane76;
    int t163 = t145 ^ t162 ^ t150 & t151;
    int t164 = ~t5 & t145;
    int lane83 = state.lane83;
    int t165 = lane83 & (t145 ^ lane4 & (t164 ^ t160));
    int t166 = ~t164;
    int t167 = lane76 & t166;
    int t168 = t166 & t145;
    int t169 = ~t168 & lane76;
    int t170 = t164 ^ t167;
    int t171 = (~t170 & lane4 ^ t170) & lane83;
    int t172 = state.lane84;
    int lane85 = state.lane85;
    int t173 = t5 | t145;
    int t174 = ~t173 & lane76 ^ t5;
    // lane29 was consumed at the top through its local copy in t26; the value written here is what
    // the next call sees.
    state.lane29 = t174;
    int t175 = ~(~(t172 ^ t164) & lane83 ^ (t170 ^ t164 & t151)) & lane85;
    int t176 = t168 ^ t150;
    int t177 = ~(t5 ^ t174 & t151) & lane83;
    int lane86 = state.lane86;
    int t178 = state.lane87 ^ lane86 & t146;
    int t179 = t5 ^ t145;
    // Nested assignments here and in the next statements store intermediate values into fields as
    // a side effect; Java evaluates them left to right, so each field receives the value computed
    // at its position.
    int t180 = state.lane88 = t176 ^ lane4 ^ ~(~t179 & lane76 & lane4 ^ t145) & lane83;
    int t181 = ~((t174 ^ t179 & t151) & lane83 ^ t153) & lane85;
    int t182 = (state.lane89 = (state.lane90 = t179 ^ t169) ^ (t176 | lane4)) ^ t165;
    // Writes lane68 and lane77 inside the expression; both were read earlier into t143 and t154,
    // so this call still uses their previous values, and lane33 on the right is the local copy.
    int t183 = (state.lane77 = t180 ^ (~((t173 | lane4) ^ (t5 ^ t150)) & lane83 ^ (state.lane68 = t179 ^ t167)) & lane85)
          ^ lane33;
    state.lane33 = t183;
    int t184 = state.lane91;
    int t185 = (t48 ^ (t183 | t49)) & t184;
    int t186 = state.lane92 = t55 ^ (t183 | t70);
    int t187 = ~t183;
    int t188 = t62 ^ t59 & t187 ^ ~(t71 ^ (t183 | t52)) & t184;
    int t189 = t40 | lane52 ^ state.lane93 & t187;
    int t190 = t183 | lane52;
    int t191 = t40 & (lane54 ^ t190);
    int t192 = t184 & (t67 ^ (t183 | t69));
    int t193 = t69 ^ (t183 | t68) ^ ~(t48 ^ (t183 | t60)) & t184;
    int t194 = state.lane94 & t187;
    int t195 = t52 ^ (t183 | t56);
    int t196 = lane54 ^ (state.lane95 | t183);
    state.lane95 = t196;
    int t197 = state.lane96;
    int t198 = state.lane97 ^ (t183 | t197);
    int t199 = t61 ^ ~(t61 ^ t183) & t184;
    int t200 = lane12 ^ t190;
    state.lane21 = t200;
    int t201 = t189 ^ t200 ^ t19 & ~(t198 ^ t44);
    int t202 = state.lane98;
    int t203 = ~(t57 & t183) & t184 ^ t186;
    int t204 = lane52 ^ t194 ^ (t40 | t197 ^ t194) ^ t19 & ~(t196 ^ t65);
    int t205 = lane52 ^ t190;
    int t206 = t19 & (lane12 ^ t200 & t41) ^ (state.lane52 = t196 ^ (t205 | t40));
    // lane93 was last read for t189 above, so storing the new value here does not feed back into
    // this call.
    int t207 = state.lane99 = (state.lane93 = t201 & t202 ^ t206) ^ state.lane99;
    // lane10 on the right is the local copied at the start, so the XOR folds the previous field
    // value into the new one.
    int t208 = state.lane10 = t206 ^ (t201 | t202) ^ lane10;
    int t209 = t198 ^ t50 ^ t19 & ~(t205 ^ t191);
    state.lane100 = (t202 | t204) ^ t209 ^ state.lane100;
    int t210 = state.lane18 = t209 ^ t204 & t202 ^ lane76;
    int t211 = t59 ^ t183 & t66 ^ t185;
    int t212 = ~(t63 ^ t58 & t187) & t184;
    int t213 = t179 ^ t162 ^ t161 ^ t177 ^ t181 ^ state.lane101;
    state.lane101 = t213;
    int t214 = state.lane102;
    int lane103 = state.lane103;
    int t215 = ~lane103;
    int t216 = lane50 ^ (t183 | t59) ^ t192;
    int lane104 = state.lane104;
    int t217 = t195 ^ ~(t54 & t187) & t184;
    int t218 = ~t213;
    int t219 = lane104 & t218;
    int t220 = t6 & (t213 ^ t219);
    int t221 = lane13 ^ t213;
    int t222 = lane104 & t213;
    int t223 = t6 & t218;
    int t224 = lane13 | t213;
    int t225 = t6 & ((t214 ^ t213) & t215 ^ t224);
    int t226 = t224 & t215;
    int t227 = lane104 & t224;
    int t228 = t224 ^ lane104 ^ (lane103 | t213 ^ t227);
    int t229 = ~t224 & lane104 & t215;
    int t230 = t224 & t218;
    int t231 = t230 ^ t219;
    int lane105 = state.lane105;
    int t232 = t213 & lane13;
    int lane106 = state.lane106;
    int t233 = t232 ^ t227;
    state.lane94 = t233;
    int t234 = t232 ^ state.lane107;
    int t235 = t234 & t215;
    // One statement assigns lane14, lane108 and lane47 from inner to outer; lane47 on the right is
    // the earlier local copy.
    int t236 = state.lane47 = (state.lane108 = (state.lane14 = t232 ^ t222) ^ (lane103 | t231)) ^ t223
          ^ t21 & ~(~(~t221 & lane104 ^ t224) & lane103 ^ t6 & (t233 ^ t235)) ^ lane47;
    int t237 = t232 ^ lane104;
    int t238 = t21 & ~(t232 ^ t235 ^ t6 & (t232 ^ lane104 & t232 ^ t237 & t215)) ^ (t228 ^ t6 & ~(t237 ^ t235))
          ^ t5;
    state.lane6 = t238;
    state.lane109 = t21 & ~(t230 ^ (t232 ^ lane106) & t215 ^ t6 & ~(lane103 | t234)) ^ (t237 ^ t226 ^ t225) ^ state.lane109;
    int t239 = lane104 & (t213 & t78);
    int t240 = state.lane110 = t21 & (lane13 ^ t239 ^ t229 ^ t6 & (t231 ^ lane105))
          ^ (t221 ^ t239 ^ (t233 | lane103) ^ t220) ^ state.lane110;
    int t241 = t179 ^ lane76 ^ lane4 ^ t171 ^ t175 ^ state.lane111;
    state.lane111 = t241;
    int t242 = ~t241;
    int t243 = lane50 ^ state.lane112 & t242;
    int t244 = state.lane113;
    int t245 = state.lane114;
    int t246 = state.lane115;
    int t247 = t178 ^ lane73 & ~(state.lane116 & t146);
    int lane117 = state.lane117;
    int t248 = lane73 & ~(t148 ^ t145 & ~lane117);
    int lane118 = state.lane118;
    int lane119 = state.lane119;
    int t249 = t145 & ~t244;
    int lane120 = state.lane120;
    int t250 = (t156 ^ lane73 & ~(t245 ^ (t145 | t244))) & ~t246 ^ ((t145 | lane119) ^ lane120 ^ state.lane121) ^ state.lane122;
    state.lane122 = t250;
    int t251 = ~t250;
    int t252 = t88 ^ (t250 | t103) ^ (t202 | t110 ^ t87 & t251) ^ lane38;
    state.lane38 = t252;
    // For t252 0b1100 and t236 0b1010 this gives lane123 0b1110, lane0 0b0100, lane26 0b0100,
    // lane58 0b1000, lane46 0b0010, lane84 0b0010 and lane121 0b0110. lane0 and lane26 always
    // match, since (a | b) & ~b equals a & ~b.
    int t253 = state.lane123 = t252 | t236;
    int t254 = ~t236;
    state.lane0 = t253 & t254;
    state.lane26 = t252 & t254;
    state.lane46 = ~(state.lane58 = t252 & t236) & t236;
    state.lane84 = ~t252 & t236;
    int t255 = state.lane121 = t252 ^ t236;
    // Compound XOR: lane124 is updated in place and t256 receives the updated value.
    int t256 = state.lane124 ^= t94 ^ t99 & t251 ^ (t202 | t91 ^ (t250 | t91));
    int t257 = ~t202 & (t101 ^ (t250 | t102)) ^ (t100 ^ (t250 | t92)) ^ lane85;
    state.lane125 = t257;
    int t258 = t257 & t210;
    int t259 = ~(t210 ^ t257) & t238;
    int t260 = t97 ^ t82 & t251 ^ (t95 ^ t85 & t251 | t202) ^ state.lane126;
    state.lane126 = t260;
    // Stores t260 & ~t236 in lane9, then that value XOR t236 in lane127.
    state.lane127 = (state.lane9 = t260 & t254) ^ t236;
    state.lane128 = t236 & t260;
    int t261 = (t145 | state.lane129) ^ lane117 ^ t149 ^ (lane118 & t146 ^ t147 | t246) ^ state.lane130;
    state.lane130 = t261;
    int t262 = ~t261;
    int t263 = t0 & t262;
    int t264 = t74 | t263;
    int t265 = t0 & t261;
    int t266 = t74 & (t261 ^ t3);
    // t261 is combined with t0, t74, t184, t241 and lane50 in the steps below; its complement t262
    // is computed once above and reused.
    int t267 = t261 ^ t184 ^ t241;
    int t268 = lane50 ^ t261;
    int t269 = t268 ^ t184;
    int t270 = t184 & t262;
    int t271 = t261 ^ t270;
    int t272 = t241 & t261;
    int t273 = lane3 | t261;
    int t274 = t0 & ~t273;
    int t275 = lane50 & t262;
    int t276 = t184 & t275;
    int t277 = t241 | t276;
    int t278 = t184 & ~t275;
    int t279 = t0 | t241 & (t275 ^ t276);
    int t280 = t275 | t261;
    int t281 = t241 & (t280 ^ t184);
    int t282 = t280 ^ t184 & ~t268;
    int t283 = t273 ^ t265;
    int t284 = lane3 ^ t261;
    int t285 = t261 ^ t0 & t284;
    int t286 = t74 & ~t285;
    int t287 = t74 | t285;
    int t288 = ~t74;
    int t289 = t0 & ~t284 & t288;
    state.lane42 = t261 ^ t0 & (lane3 & t261) ^ t289;
    int t290 = lane3 & t262;
    int t291 = t261 | t290;
    int t292 = t291 ^ t3;
    int t293 = t0 & ~t290;
    int t294 = t290 ^ t1;
    state.lane67 = t284 ^ t293 ^ t294 & t288;
    int t295 = (t290 ^ t274) & t288;
    int t296 = t283 ^ t295;
    int t297 = t292 ^ (t273 ^ t293 | t74);
    int t298 = t261 & t2;
    int t299 = t294 ^ t74;
    int t300 = ~t298 & t261;
    int t301 = t300 ^ t1;
    int t302 = t301 ^ t79;
    int t303 = t301 ^ t264;
    int t304 = t287 ^ t300;
    int t305 = t300 ^ t265;
    state.lane97 = t286 ^ t305;
    state.lane72 = t305 | t74;
    int t306 = t0 & t291 ^ t298 ^ t289;
    int t307 = t274 ^ t288 & (t0 & t298);
    int t308 = t298 ^ t293;
    int t309 = t308 ^ t295;
    state.lane131 = t308 ^ t266;
    state.lane79 = t292 ^ ~(t261 ^ t263) & t74;
    int t310 = lane50 & t261;
    int t311 = ~t0;
    int t312 = (t282 ^ (state.lane132 ^ t310) & t242) & t311;
    int t313 = t261 | lane50;
    int lane133 = state.lane133;
    int t314 = t261 & ~lane50;
    int t315 = t184 & ~t314;
    int t316 = t313 ^ t315;
    int t317 = ~lane133 & (t184 & t310 ^ (t313 | t0)) ^ (t269 ^ t315 & t242 ^ (t271 ^ t241 & ~t315) & t311)
          ^ state.lane134;
    state.lane134 = t317;
    int t318 = t184 & t314;
    int t319 = lane50 ^ t318;
    int t320 = (t243 ^ (t318 | t0) | lane133) ^ (t267 ^ (t241 & ~t319 ^ lane50 | t0)) ^ lane4;
    state.lane135 = t320;
    // Assigns lane136 inside the expression, XORed with its own previous value, and derives
    // lane119 from the new lane136 together with t208 and t260.
    state.lane119 = t208 | t260 & ~(state.lane136 = t316 ^ t281 ^ t279
          ^ (t311 & (t319 ^ t272) ^ (t271 ^ (t313 ^ t270 | t241)) | lane133) ^ state.lane136);
    int t321 = lane50 ^ t270 ^ t277 ^ t312 ^ (t316 ^ (t310 ^ t278) & t311 | lane133) ^ state.lane137;
    state.lane137 = t321;
    int t322 = t240 | t321;
    int t323 = t247 ^ (t246 | t145 & ~lane120 ^ t248) ^ state.lane138;
    state.lane138 = t323;
    int t324 = state.lane17 = t133 ^ t323 & t111 ^ (lane103 | t141 ^ ~t134 & t323) ^ t17;
    int t325 = t139 ^ ~t127 & t323 ^ (t135 ^ ~t135 & t323) & t215 ^ lane40;
    state.lane40 = t325;
    state.lane139 = t325 & t254;
    state.lane39 = t255 ^ t325;
    int t326 = t323 & t131;
    // The trailing lane75 is the local read before any writes, so the field accumulates into
    // itself.
    state.lane75 = t119 ^ ~t140 & t323 ^ (lane103 | t129 ^ t323 & t137) ^ lane75;
    int t327 = t144 ^ ~t125 & t323 ^ (t123 ^ t323 & t128) & t215 ^ state.lane140;
    state.lane140 = t327;
    state.lane65 = t317 ^ t327;
    int t328 = t256 | t327;
    // The same t328 is stored into lane23, lane143 and lane147, and lane16 is set inside the
    // lane142 expression.
    state.lane23 = t328;
    state.lane141 = ~t256 & t327;
    state.lane142 = t207 & (state.lane16 = t317 & t327);
    state.lane143 = t328;
    // lane144 reduces to t317 & t327, since ~(~a & b) & b equals a & b, so it equals lane16;
    // likewise lane148 below reduces to t317 | t327, the value given to lane28.
    state.lane144 = ~(state.lane145 = ~t317 & t327) & t327;
    state.lane146 = t207 & t327;
    state.lane147 = t328;
    state.lane28 = t317 | t327;
    state.lane148 = (state.lane22 = t317 & ~t327) | t327;
    int t329 = t158 ^ (t246 | t249 ^ t145 & ~state.lane149 & lane73) ^ lane30;
    state.lane30 = t329;
    int t330 = t203 ^ ~t212 & t329 ^ t145;
    state.lane150 = t330;
    int t331 = t330 | t210;
    int t332 = t257 & ~t331;
    int t333 = ~t238;
    int t334 = ~t210;
    int t335 = t331 & t334;
    int t336 = t257 & ~t335;
    int t337 = t257 & t330;
    int t338 = ~t330;
    int t339 = t257 & t338;
    int t340 = t330 & t210;
    int t341 = ~t340 & t210;
    state.lane151 = t257 ^ (t238 | t341 ^ t332) ^ ~(t331 ^ t337 ^ ~t341 & t238) & t320;
    int t342 = t340 ^ t257;
    state.lane113 = ~(t339 ^ (t331 ^ t257) & t238) & t320 ^ (t257 ^ ~(t257 & t331) & t238);
    int t343 = t337 & t238;
    state.lane129 = (t342 & t238 ^ t210) & t320 ^ t343;
    int t344 = t330 & t334;
    state.lane76 = t340 ^ t336 ^ t259 ^ (~(t210 ^ t339) & t238 ^ t344) & t320;
    int t345 = t257 & t344 ^ t340;
    state.lane152 = t342 ^ t331 & t333 ^ ~(t238 | t345) & t320;
    int t346 = t330 ^ t210;
    state.lane86 = ~t343 & t320 ^ (t346 ^ t258 ^ ~(t257 & t340) & t238);
    state.lane120 = t257 & t346 ^ t340 ^ (t336 ^ t330) & t238 ^ t320;
    state.lane74 = t210 & t338 ^ t257 & ~t346 ^ ~(t335 ^ t332) & t238 ^ ~(t330 & t238 ^ t345) & t320;
    int t347 = t211 ^ t193 & t329 ^ state.lane153;
    state.lane153 = t347;
    int t348 = ~t240;
    int t349 = t347 & t348;
    state.lane35 = t240 | t347;
    // From here down, t240, t321 and t347 fan out into many lanes through AND, OR and XOR
    // combinations, each written straight into the state.
    int t350 = t347 ^ t321;
    int t351 = t240 | t350;
    state.lane154 = t350 ^ t351;
    state.lane112 = t350 ^ t240;
    state.lane155 = t350 ^ t349;
    int t352 = t321 & ~t347;
    state.lane27 = t352 & t348 ^ t352;
    int t353 = ~t321;
    int t354 = t347 & t353;
    state.lane81 = t354 & t348;
    int t355 = t347 & t321;
    state.lane116 = t355;
    int t356 = ~t355 & t321;
    int t357 = t240 | t356;
    state.lane87 = t355 ^ t357;
    state.lane117 = t356 ^ t357;
    state.lane156 = t357 ^ t347;
    state.lane157 = t355 ^ t240;
    state.lane158 = t355 & t348;
    int t358 = t347 | t321;
    int t359 = t348 & t358;
    state.lane45 = t356 ^ t359;
    state.lane114 = (t240 | t358) ^ t358;
    state.lane43 = t359 ^ t355;
    state.lane159 = t358 ^ t322;
    int t360 = t240 | t358 & t353;
    state.lane78 = t321 ^ t360;
    state.lane106 = t360 ^ t354;
    state.lane132 = t358 ^ t351;
    state.lane160 = t358 ^ t349;
    state.lane1 = t352 ^ t349;
    // lane34 XORs t28 back in, linking this output to the old lane34 that t28 was built from.
    state.lane34 = t217 ^ t329 & t199 ^ t28;
    int t361 = t188 ^ t329 & ~t216 ^ lane5;
    state.lane5 = t361;
    // lane48 is t361 & ~t238, so lane31 reduces to t361 & t238, the value lane20 gets next;
    // lane149 likewise reduces to t238 | t361, matching lane107.
    state.lane31 = ~(state.lane48 = t361 & t333) & t361;
    state.lane20 = t361 & t238;
    state.lane149 = (state.lane15 = ~t361 & t238) | t361;
    state.lane107 = t238 | t361;
    state.lane44 = t324 & t361;
    int t362 = t182 ^ lane85 & (t163 ^ lane83 & ~(t160 ^ t145 & t151)) ^ state.lane161;
    state.lane161 = t362;
    state.lane102 = t299 ^ (t362 | t296);
    state.lane162 = t303 ^ (t362 | t307);
    int t363 = ~t362;
    int lane163 = state.lane163;
    // lane164 is folded into itself by XOR, with lane163 read once above as a mask.
    state.lane164 = (t302 ^ t306 & t363) & lane163 ^ (t309 ^ (t362 | t297)) ^ state.lane164;
    int t364 = t362 & t112;
    int t365 = lane62 & (t104 | t364) ^ t362;
    state.lane105 = t365;
    state.lane7 = t323 & (t365 ^ t114);
    state.lane71 = (state.lane118 = lane62 & t364) ^ t364;
    state.lane165 = ~(t75 ^ t304 & t363) & lane163;
    int t366 = t362 | t104;
    int t367 = lane62 & ~t366;
    state.lane166 = t367;
    state.lane167 = lane163 & ~(t367 ^ t142 ^ t326);
    state.lane60 = lane64 & ~(t366 ^ t105);
    state.lane41 = lane64 & ~(t366 ^ lane62);
    int t368 = t104 & t363;
    // lane169 is t104 with the t368 bits removed, and lane168 XORs it with t105.
    state.lane168 = (state.lane169 = t104 & ~t368) ^ t105;
    state.lane4 = lane62 & t368;
    int t369 = t368 ^ lane62;
    int t370 = ~lane64 & t369;
    state.lane82 = t323 & ~t370;
    state.lane32 = t369 ^ ~t364 & lane64;
    state.lane170 = t323 & (t367 ^ t370);
    state.lane85 = lane62 & t362 ^ t362;
    // Last write: lane69 is set to t362 ^ t104 inside the expression, then combined with lane62,
    // masked by lane64 and XORed with t365 to give lane80.
    state.lane80 = ((state.lane69 = t362 ^ t104) ^ lane62) & lane64 ^ t365;
  }

  /**
   * Builds an iterator over the sequence by passing this adapter, the owner and the sequence to
   * CharFinder; neither the tag nor the payload is read here.
   */
  @Override public final Iterator split(ServiceWrapper owner, CharSequence sequence) {
    return new CharFinder(this, owner, sequence);
  }

  /**
   * Expects data to be a ContextHolder and creates a new AppVersionCache from its Context on every
   * call, so callers get a fresh instance each time.
   */
  @Override public final Object get() {
    Context context = ((ContextHolder) data).getContext();
    return new AppVersionCache(context);
  }

  /**
   * Needs no payload: it returns what FutureUtils.immediateFuture gives for a null value, doing no
   * work of its own.
   */
  @Override public final ExecutionResult produceResult() {
    return FutureUtils.immediateFuture(null);
  }
}
