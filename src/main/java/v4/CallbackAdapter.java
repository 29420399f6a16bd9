/*
 * Routes several unrelated callbacks through one object: a `kind` tag set by the constructor and
 * an untyped `target` that each method casts to the type it needs. Ad-request success hands the
 * request to an engine's handler. `accept` either forwards a session token to a dispatcher or logs
 * a warning string. `permuteState` runs one mixing round over the integer lanes of a hash state,
 * `getMediaType` maps a JSON field to a small code, and `get` wraps an adapter taken from another
 * provider. Only `accept` consults `kind`; the other methods that read `target` assume it already
 * has their type, and a mismatch surfaces as a ClassCastException.
 */
package v4;






import app.ads3.HashState;
import app.ads3.SessionConsumer;
import app.ads3.SessionToken;
import app.ads3.Service2;
import app.ads3.ContentTask;
import app.ads3.Engine;
import app.ads3.Dispatcher2;
import ads.client.AdRequest;
import java.util.WeakHashMap;

import org.json.JSONObject;
import oblanex.Adapter;
import oblanex.AdapterWrapper;
import app.ads2.AdsLog;
import play.core.protocol.Provider2;

public final class CallbackAdapter
implements ErrorListener2, app.ads3.Callback3, ErrorListener, app.ads3.Callback2, Provider2 {
 /**
  * Selects the branch taken in accept: 1 forwards a session token, and any other value logs target
  * as a warning. The constructors set 1 for a session holder, 0 for a hash state and 2 for a weak
  * map; permuteState, onSuccess, getMediaType and get ignore it.
  */
 public final int kind;
 /**
  * Its concrete type must match the method being called: a SessionHolder for accept with kind 1, a
  * String for accept otherwise, a HashState for permuteState, an Engine for onSuccess, a
  * JSONObject for getMediaType and a Provider2 for get. The field is not final, so a later
  * assignment changes which of these calls work.
  */
 public Object target;

 /**
  * Kind 1 makes accept treat its argument as a Service2 and pass the resulting token through this
  * holder.
  */
 public CallbackAdapter(SessionHolder h) {
  kind = 1;
  target = h;
 }

 /**
  * Kind 0 pairs with permuteState, which reads and rewrites the lanes of this state in place.
  */
 public CallbackAdapter(HashState state) {
  kind = 0;
  target = state;
 }

 /**
  * Kind 2 with a fresh, empty WeakHashMap as target, so entries it later holds do not keep their
  * keys reachable.
  */
 public CallbackAdapter() {
  kind = 2;
  target = new WeakHashMap<>();
 }

 /**
  * Takes kind and target as given, with no checks; this is the only constructor that can supply
  * the String that accept's default branch logs, or the Engine, JSONObject or Provider2 the other
  * methods expect.
  */
 public CallbackAdapter(int kind, Object target) {
  this.kind = kind;
  this.target = target;
 }

 @Override
 public void onSuccess(final Object object) {
  // The argument must be an AdRequest and target an Engine; the request is passed unchanged to the
  // engine's handler, so a wrong type in either fails with ClassCastException before anything is
  // handled.
  final AdRequest adRequest = (AdRequest) object;
  ((Engine) target).handler.handle(adRequest);
 }

 @Override
 public void onFailure(final Throwable throwable) {}

 @Override
 public void accept(final Object obj) {
  // Any kind other than 1, including 0 and 2, goes to the default logging branch.
  switch (kind) {
   case 1:
    // Kind 1 path: the argument supplies the session status token, which is forwarded to the
    // dispatcher held inside the session holder; the log line is written before the token is
    // fetched.
    final Service2 sessionRequest = (Service2) obj;
    AdsLog.logMessage("Getting a new session for JS Engine.");
    // A SessionHolder is stored here but read through its ContentTask type, whose target field
    // must hold a Dispatcher2.
    final ContentTask dispatcher = (SessionHolder) target;
    final SessionToken token = sessionRequest.getStatus();
    ((Dispatcher2) dispatcher.target).dispatch(token);
    return;
   default:
    // Default path: target must be a String, and it becomes the warning text for the consumer
    // received as the argument, so the message comes from this adapter, not from the argument.
    String str = (String) target;
    ((SessionConsumer) obj).logWarning(str);
    return;
  }
 }

 // Bitsliced mixing round over the state words held in HashState; the byte arrays are not read.
 @Override
 public void permuteState(final byte[] array, final byte[] array2) {
  // Lanes are copied into locals before any are overwritten, and many writes happen midway, so
  // statement order decides whether a step sees a lane's old or new value; lane1 and lane2 are
  // read here and only reassigned near the end, so this round works on their previous values.
  // Expressions mix ~, &, ^ and | without full parentheses and rely on Java precedence, where &
  // binds before ^ and ^ before |.
  HashState state = (HashState) target;
  int t0 = state.lane1;
  int t1 = state.lane2;
  int lane3 = state.lane3;
  // Parsed as (~(t0 ^ t1) & lane3) ^ lane4 ^ lane5. When lane1 equals lane2, the mask is all ones
  // and the new lane5 is lane3 ^ lane4 ^ lane5. When they differ in every bit, it reduces to lane4
  // ^ lane5.
  int t2 = ~(t0 ^ t1) & lane3 ^ state.lane4 ^ state.lane5;
  state.lane5 = t2;
  int lane6 = state.lane6;
  int t3 = lane6 | t2;
  int lane7 = state.lane7;
  int t4 = lane7 | t2;
  int t5 = t2 & lane7;
  int lane8 = state.lane8;
  int t6 = lane8 & t5;
  int t7 = lane7 ^ t2;
  int t8 = ~t7 & lane8;
  // The chained assignment stores into lane9 and keeps the same value in t9 for the later lane13
  // and lane109 updates.
  int t9 = state.lane9 = t4 ^ t8;
  int t10 = lane8 & t7 ^ t7;
  state.lane10 = t8;
  int t11 = t7 ^ lane8;
  int t12 = ~t2;
  int t13 = lane8 & t12;
  int t14 = lane8 & t2;
  int t15 = t5 ^ t14;
  int t16 = t2 & lane6;
  int t17 = lane7 & t12;
  int t18 = ~t17 & lane8;
  int t19 = t17 | t2;
  int t20 = lane8 & t19;
  int t21 = t4 ^ t14;
  int t22 = t19 ^ state.lane11;
  int t23 = t7 ^ t20;
  int t24 = state.lane12 = lane7 ^ t14;
  int t25 = ~lane7;
  int t26 = t2 & t25;
  int t27 = t17 ^ t20;
  int t28 = ~t26;
  int t29 = t2 & t28;
  int t30 = t29 ^ t18;
  int t31 = t29 ^ state.lane13;
  int t32 = t28 & lane8;
  int t33 = t26 ^ t32;
  int t34 = t26 ^ t13;
  // lane14 is cached here because it is rewritten to t297 further down; lane15 below folds in this
  // old value.
  int lane14 = state.lane14;
  int t35 = t32 ^ t2;
  int t36 = state.lane15 ^ lane14;
  state.lane15 = t36;
  int lane16 = state.lane16;
  int lane17 = state.lane17;
  int t37 = t26 ^ lane8;
  int lane18 = state.lane18;
  // The right-hand side is evaluated first, so lane19's new value is computed from its old value,
  // stored, then XORed with lane21 to become the new lane21.
  int t38 = (state.lane19 = ~(lane16 & t36 ^ lane17) & lane18 ^ state.lane20 ^ state.lane19) ^ state.lane21;
  state.lane21 = t38;
  // The old lane22 and lane23 are captured before the nested assignment below replaces lane22.
  int t39 = state.lane22;
  int t40 = state.lane23;
  int lane24 = state.lane24;
  // The compound assignment yields the updated lane25, which then updates lane27 inside the next
  // expression.
  int t41 = state.lane25 ^= t36;
  // The innermost assignments run first: lane27 is XORed with t41, and lane22 receives the masked
  // combination. lane26 then becomes that value XORed with its own old value, which is read before
  // the store.
  int t42 = state.lane26 = (state.lane22 = (~(t36 ^ t39) & lane18 ^ t40) & ~lane24 ^ (state.lane27 ^= t41))
    ^ state.lane26;
  int lane28 = state.lane28;
  int t43 = state.lane29;
  // t44 feeds lane30 here and later t78 and t184; lane28 and lane29 are both replaced later in the
  // round, so these are their old values.
  int t44 = lane28 & ~t43;
  int t45 = state.lane30 ^= t44;
  int lane31 = state.lane31;
  // t46 is the pivot of the next block: many terms below are masked with t46 or its complement.
  int t46 = state.lane32 & ~(t45 ^ lane31) ^ state.lane33 ^ state.lane34;
  int lane35 = state.lane35;
  // lane31's old value was read into a local above before being replaced by lane35 ^ t46.
  int t47 = state.lane31 = lane35 ^ t46;
  int t48 = state.lane36 = ~state.lane36 & t46;
  int t49 = state.lane37;
  int t110 = state.lane38;
  int lane39 = state.lane39;
  int lane40 = state.lane40;
  int lane41 = state.lane41;
  int lane42 = state.lane42;
  int t50 = state.lane41 = state.lane43 ^ t46 & lane42;
  int lane44 = state.lane44;
  // The old lane45 is reused as an OR mask in several terms and finally XORed into lane45's new
  // value.
  int t51 = state.lane45;
  int t52 = state.lane46;
  int t53 = lane44 & t46 & lane39 ^ t48 | t51;
  int t54 = state.lane47;
  int t55 = ~(state.lane48 & t46) & lane39;
  int t56 = (~(lane35 ^ ~state.lane49 & t46) & lane39 ^ (t46 & t52 ^ t54) | t51)
    ^ (~(t49 & t46 ^ t110) & lane39 ^ (~state.lane50 & t46 ^ state.lane51)) ^ state.lane52;
  state.lane52 = t56;
  // Complements and pairwise combinations of t38 and t56 are computed once here and reused in the
  // t145 and t169 blocks.
  int t57 = ~t38;
  int t58 = t38 | t56;
  int t59 = t58 & t57;
  int t60 = t56 & t38;
  int t61 = ~t56;
  int t62 = t38 & t61;
  int t63 = ~t16 & t56;
  int t64 = state.lane53 = state.lane53 & t46 ^ state.lane54;
  int lane55 = state.lane55;
  int t65 = t56 & t57;
  // Nested stores set lane55 and lane38, while the outer value becomes lane57; the old lane55 and
  // lane38 were read above, so moving those reads below this line would change the result.
  int t66 = (state.lane38 = ((lane41 ^ ~lane40 & t46) & lane39 ^ t64 | t51)
    ^ (state.lane55 = t50 ^ (~lane55 & t46 ^ state.lane56) & lane39)) ^ state.lane57;
  state.lane57 = t66;
  int t67 = ~t31 & t66;
  int t68 = state.lane58 & t46;
  int lane59 = state.lane59;
  int t69 = state.lane60;
  int t70 = state.lane61;
  int t71 = state.lane62;
  int t72 = t47 ^ (t68 ^ lane59) & lane39
    ^ (~t69 & t46 ^ t70 ^ ~(state.lane63 ^ ~t71 & t46) & lane39) & ~t51 ^ state.lane64;
  state.lane64 = t72;
  int t73 = state.lane65;
  int t74 = state.lane66 = t54 ^ state.lane67 & ~t46 ^ t55 ^ t53 ^ state.lane66;
  int lane68 = state.lane68;
  int t75 = state.lane69;
  int t76 = state.lane70;
  int t77 = t72 | t73;
  // t78 is built from lane69, lane70, lane71 and lane72, all of which receive new values later in
  // the round, so this must stay before those writes.
  int t78 = t76 ^ ~(~t44 & lane68) & t75 ^ state.lane71 ^ state.lane72;
  int t79 = ~state.lane73 & t78;
  int lane74 = state.lane74;
  int t80 = lane74 ^ t79;
  int lane75 = state.lane75;
  int t81 = ~lane75;
  int t82 = lane75 | t80;
  int lane76 = state.lane76;
  int t83 = lane76 ^ t78;
  int t84 = t83 ^ state.lane77;
  int t85 = state.lane78;
  int t86 = (t85 ^ t78) & t81;
  int t87 = t78 & lane3;
  int t88 = lane74 ^ t87;
  // The old lane79 is used in t90 before the expression at t119 overwrites lane79.
  int t89 = state.lane79;
  int t90 = state.lane80 ^ (t89 | t78);
  int lane81 = state.lane81;
  int lane82 = state.lane82;
  int t91 = state.lane83;
  int t92 = (lane81 | t78) ^ lane82 | t91;
  int lane84 = state.lane84;
  int t93 = lane84 ^ t78 ^ state.lane85;
  int t94 = ~lane3 & t78;
  int t95 = lane76 ^ t94;
  int t96 = state.lane86;
  int lane87 = state.lane87;
  int t97 = state.lane86 = (t96 | t78) ^ lane87;
  int t98 = state.lane88;
  int t99 = t91 | (t98 | t78);
  int t100 = t78 & lane74;
  int t101 = t100 & t81;
  int lane89 = state.lane89;
  int t102 = t78 & lane89;
  int t103 = lane89 ^ t102 ^ t83 & t81;
  int lane90 = state.lane90;
  int t104 = state.lane91;
  int lane92 = state.lane92;
  int t105 = ~lane90 & t78 ^ lane74 ^ t80 & t81 | t104;
  int t106 = state.lane93;
  int t107 = state.lane92 = lane92 & t78 ^ t106;
  int t108 = state.lane94;
  int lane95 = state.lane95;
  int t109 = ~t91;
  int lane96 = state.lane96;
  int lane97 = state.lane97;
  int t111 = state.lane98 = ~((~t78 & t108 ^ lane95) & t109 ^ lane96) & lane97 ^ t93 ^ state.lane98;
  int t112 = ~lane89 & t78;
  int t113 = ~t104;
  int lane99 = state.lane99;
  int t114 = lane97 & (t78 & t106 ^ t99);
  // The old lane100 is held in t115 because lane100 is reassigned to t222 ^ t176 later.
  int t115 = state.lane100;
  int t116 = t115 ^ t94;
  int t117 = lane75 | t116;
  int t118 = state.lane101 = ((state.lane101 | t78) ^ state.lane102) & t109 ^ t90;
  int t119 = t103 ^ ((state.lane79 = t115 ^ t87) ^ t86 | t104) | lane99;
  int t120 = state.lane103;
  int t121 = state.lane104;
  int t122 = state.lane81 = t120 & t78 ^ t121 ^ t92;
  int t123 = lane76 ^ ~t115 & t78;
  state.lane103 = t123;
  int lane105 = state.lane105;
  int t124 = (t123 ^ t101) & t113;
  state.lane106 = (t97 ^ (t91 | t121 ^ (lane84 | t78))) & lane97 ^ t122 ^ state.lane106;
  int t125 = lane90 ^ t102;
  int t126 = (~t125 & lane75 ^ t123) & t113 ^ (t116 ^ t102 & t81) | lane99;
  int t127 = ((t100 ^ (t125 | lane75) | t104) ^ (t123 ^ lane105)) & ~lane99;
  int t128 = (lane99 | t88 ^ (t95 ^ (lane74 ^ t112) & t81) & t113) ^ (t78 & lane76 ^ t115 ^ (lane75 | t79) ^ t105)
    ^ state.lane107;
  state.lane107 = t128;
  int t129 = t128 ^ t73;
  int t130 = ~t128;
  int t131 = t73 & t130;
  int t132 = t131 & lane7;
  int t133 = t128 ^ t73 & t128;
  // Assigning lane94 inside this expression replaces the value read into t108 earlier; t134 then
  // becomes the new lane108.
  int t134 = (state.lane94 = t118 ^ ~(t107 ^ (t91 | t106 ^ ~t108 & t78)) & lane97) ^ state.lane108;
  state.lane108 = t134;
  // lane13's new value depends on t67, which came from its old value through t31.
  int t135 = state.lane13 = t9 ^ (t134 | t18) ^ t67;
  int t136 = t42 & ~(t133 ^ t129 & t25);
  int t137 = ~t134;
  int t138 = state.lane109 = t42 & ~(t66 & ~(t9 ^ t15 & t134) ^ (state.lane110 = t8 ^ t30 & t134)) ^ t135
    ^ state.lane109;
  int t139 = t34 & t134;
  int t140 = state.lane111 = t42 & ~(t66 & ~(~t37 & t134 ^ state.lane112) ^ (lane7 ^ ~t30 & t134))
    ^ (t66 & (t24 ^ ~t11 & t134) ^ (t11 ^ (t134 | lane7))) ^ lane97;
  state.lane113 = lane7 ^ t134 & t22 ^ t66 & ~(t27 ^ t26 & t134) ^ t42 & ~(t10 ^ t6 & t134 ^ t66 & (t33 ^ t139))
    ^ state.lane113;
  int t141 = state.lane45 = t11 ^ t134 & ~t21 ^ t66 & (t22 ^ t13 & t137)
    ^ t42 & (t22 ^ t35 & t137 ^ t66 & ~(t23 ^ t139)) ^ t51;
  int t142 = (t98 ^ ~lane87 & t78) & t109;
  int t143 = state.lane29 = t127 ^ (t85 ^ t94 ^ t117 ^ t124) ^ t43;
  int t144 = t83 ^ (t115 ^ t112) & lane75 ^ (t116 ^ (lane89 ^ t78 & t85 | lane75)) & t113 ^ t126 ^ state.lane114;
  state.lane114 = t144;
  // lane90 and lane78 were both read earlier (as t125's input and as t85), so these writes only
  // affect the next call.
  state.lane90 = state.lane115 | t144;
  int lane116 = state.lane116;
  state.lane78 = ~t144 & lane116;
  int t145 = t84 ^ (t104 | state.lane117 ^ t79 ^ t82) ^ t119 ^ state.lane118;
  state.lane118 = t145;
  int t146 = t145 & t61;
  int t147 = t145 & t56;
  int t148 = t38 ^ t147;
  int t149 = t145 & t60;
  int t150 = ~t145;
  int t151 = t2 & t150;
  int t152 = ~lane6;
  int t153 = t145 & t152;
  int t154 = t145 & t62;
  int t155 = t60 ^ t154;
  int t156 = t59 ^ t145;
  int t157 = t145 | t2;
  int t158 = t157 & t12;
  int t159 = lane6 | t157;
  int t160 = t157 & t152;
  int t161 = t145 & t2;
  int t162 = ~t161;
  int t163 = t2 & t162;
  int t164 = t163 & t152;
  int t165 = lane6 | t163;
  int t166 = t145 ^ t2;
  int t167 = t56 ^ ~t60 & t145;
  int t168 = t60 ^ t147;
  int t169 = t142 ^ (lane96 ^ t112) ^ t114 ^ state.lane119;
  state.lane119 = t169;
  int t170 = t169 & t61;
  int t171 = t145 & t12 & t152;
  int t172 = ~t169;
  int lane120 = state.lane120;
  int t173 = ~lane120;
  int lane121 = state.lane121;
  // Overwrites lane49, whose old value fed t56.
  state.lane49 = t74 & t172;
  state.lane122 = ~((t60 ^ t145 & t65) & t172 ^ t147 ^ (t168 ^ t65 & t172) & t173) & lane121
    ^ (t170 ^ t148 ^ (lane120 | t60 ^ t146 ^ (t58 ^ t145 & t57 | t169))) ^ state.lane122;
  int t174 = t169 & t146;
  int t175 = t172 & t167 ^ t148 ^ (t169 | t156) & t173
    ^ ~(t38 ^ ~t59 & t145 ^ t155 & t172 ^ (t62 ^ t168 & t172) & t173) & lane121 ^ state.lane123;
  state.lane123 = t175;
  int t176 = ~(~t156 & t169 ^ t148 ^ (t58 ^ t147 ^ (t58 | t169)) & t173) & lane121
    ^ (~t149 & t169 ^ t167 ^ (t38 ^ t149 & t172) & t173) ^ state.lane124;
  state.lane124 = t176;
  int t177 = t58 ^ t145 ^ (t56 ^ t154) & t172 ^ (t155 ^ t174 | lane120) ^ ~(t65 ^ t170 ^ t174 & t173) & lane121
    ^ state.lane125;
  state.lane125 = t177;
  // From t140 and t177, this stores their OR in lane46, their XOR in lane48 and t177 & ~t140 in
  // lane37.
  int t178 = state.lane46 = t140 | t177;
  int t179 = state.lane48 = t140 ^ t177;
  int t180 = t140 & ~t177;
  int t181 = t180 | t177;
  int t182 = ~t140;
  int t183 = t177 & t182;
  state.lane37 = t183;
  // Since ~(t177 & ~t140) & t177 simplifies to t177 & t140, lane126 equals t190.
  state.lane126 = ~t183 & t177;
  int t184 = t75 & ~(t44 ^ state.lane127 ^ state.lane128) ^ state.lane129 ^ state.lane130 ^ state.lane131;
  int t185 = state.lane132;
  int t186 = ~t185;
  int t187 = t184 & t109 & t186;
  int t188 = t91 | t184;
  int t189 = state.lane133;
  int t190 = t177 & t140;
  int lane134 = state.lane134;
  int t191 = t185 | t188 & t109;
  int lane135 = state.lane135;
  int lane136 = state.lane136;
  int t192 = lane135 ^ (t91 ^ lane97 & ~(t188 ^ t187)) | lane136;
  int t193 = t91 & ~t184;
  int t194 = ~lane136;
  state.lane133 = (lane97 & (state.lane137 ^ t193) ^ (t188 ^ (t185 | t188) ^ t189 | lane134)) & t194;
  int t195 = t193 & t186;
  state.lane138 = t188 ^ t195 ^ state.lane138 | lane134;
  int t196 = t184 ^ t91;
  int t197 = t188 ^ (t185 | t196);
  state.lane71 = ~t197 & lane97;
  int t198 = t196 ^ t187 | lane97;
  int t199 = t184 & t91;
  int t200 = state.lane139;
  int t201 = t185 | t199;
  int t202 = t199 ^ t201 ^ state.lane140 | lane134;
  int t203 = t91 & ~t199;
  int t204 = t196 ^ t201 ^ t199 & lane97 ^ (~lane97 & t195 | lane134);
  int t205 = t185 | t203;
  int t206 = t203 ^ t191;
  int t207 = t192 ^ (state.lane141 ^ t206 ^ (t200 ^ t199 | lane134)) ^ state.lane142;
  state.lane142 = t207;
  int t208 = t158 ^ t207;
  int t209 = t56 & ~(t208 & lane6 ^ t208);
  int t210 = t207 & t162;
  int t211 = t157 ^ t210;
  int t212 = (t188 ^ t205 ^ ~t205 & lane97 ^ (lane134 | t188 ^ t199 & t186)) & t194;
  int t213 = ~t157 & t207;
  int t214 = t207 & t145;
  int t215 = lane8 & (t214 ^ (lane6 | t157 ^ t207 & t166) ^ t56 & ~(t151 ^ t213 ^ (lane6 | t208)));
  int t216 = t163 ^ t207 & t157;
  state.lane4 = t216 ^ t3 ^ t63 ^ lane8 & ~(t158 ^ t213 ^ t56 & (t2 ^ t214 ^ t164)) ^ t185;
  int t217 = t56 & ~((t145 ^ t214) & lane6) ^ (t161 ^ ~t166 & t207 ^ t160) ^ lane8 & ~(t56 & (t157 ^ t213 ^ t159))
    ^ lane24;
  state.lane24 = t217;
  int t218 = ~t175;
  int t219 = t217 & t218;
  int t220 = t175 | t217;
  int t221 = t158 ^ t207 & t150;
  int t222 = t221 ^ lane6 ^ t56 & (t216 ^ t165) ^ lane8 & (t151 ^ t210 ^ t171 ^ t56 & ~(t211 ^ t153)) ^ lane42;
  state.lane42 = t222;
  int t223 = t217 ^ t220;
  int t224 = t176 | t222;
  // lane143 is t222 & t176, lane144 is ~t222 & t176, lane146 is t222 & ~t176 and lane100 is their
  // XOR. lane145 also works out to t176 & t222, since t176 & ~(~t222 & t176) keeps only bits where
  // t222 is set.
  state.lane143 = t222 & t176;
  int t225 = state.lane100 = t222 ^ t176;
  int t226 = ~t222 & t176;
  state.lane144 = t226;
  int t227 = ~t226;
  int t228 = t176 & t227;
  state.lane145 = t228;
  int t229 = ~t176;
  int t230 = t222 & t229;
  state.lane146 = t230;
  // t176 | (t222 & ~t176) equals t176 | t222.
  state.lane73 = t176 | t230;
  // Uses the lane75 value cached earlier, so the update is an XOR into the old lane.
  state.lane75 = t211 ^ (lane6 | t221) ^ t209 ^ t215 ^ lane75;
  int t231 = t204 ^ (lane136 | (lane97 | t199) ^ t202) ^ t75;
  state.lane69 = t231;
  int t232 = ~t73 & t231;
  state.lane140 = t232;
  int lane147 = state.lane147;
  int t233 = ~lane147;
  int t234 = t232 & t233 ^ t231;
  state.lane137 = t234;
  int lane148 = state.lane148;
  int t235 = ((t206 | lane97) ^ t197) & ~lane134;
  int t236 = ~t72;
  int t237 = t232 & t236;
  int t238 = ~state.lane149 & t231 ^ state.lane150;
  int t239 = state.lane151 | t231;
  int t240 = ~t231;
  int t241 = t73 & t240;
  int t242 = t241 & t233;
  int t243 = t239 & ~t143 ^ t238;
  int t244 = state.lane152;
  int lane153 = state.lane153;
  int t245 = t238 & t143 ^ ((t244 | t231) ^ lane153);
  int t246 = t73 | t231;
  int t247 = lane147 | t246;
  int t248 = t246 & t233;
  int t249 = lane148 | t73 ^ t248 ^ t237;
  int t250 = t246 & t240;
  int t251 = state.lane58 = t232 ^ (lane147 | t250);
  int t252 = t72 | t248;
  int t253 = ~(state.lane154 & t231) & t143;
  int t254 = t73 & t231;
  int t255 = t254 & t233;
  int t256 = t231 ^ t255;
  int t257 = t72 | t256;
  int t258 = lane148 | t231 ^ t256 & t72;
  int t259 = ~t254 & t231;
  int t260 = state.lane77 = t246 ^ (lane147 | t259) ^ (t72 | t242) ^ (lane148 | t231 ^ (t72 | t234));
  int t261 = ~lane148;
  int t262 = t111 & ~(t246 ^ (t72 | t246) ^ (t259 ^ t248 ^ t77) & t261);
  int t263 = state.lane155 = t254 ^ t242 & t236;
  int t264 = t241 ^ t255;
  int t265 = lane147 | t231;
  int t266 = state.lane156 & t240;
  int t267 = state.lane157;
  int lane158 = state.lane158;
  int t268 = t245 ^ (state.lane159 ^ (lane158 ^ t267 & t231) & t143 | t72) ^ t46;
  state.lane34 = t268;
  int t269 = ~t230;
  int t270 = t268 & t269;
  int t271 = t141 | t222 ^ ~t228 & t268;
  int t272 = t73 ^ t231;
  state.lane159 = t272;
  int t273 = t233 & t272;
  int t274 = t254 ^ t273 ^ t257 ^ t258;
  int t275 = state.lane160 ^ (t272 ^ t247 ^ t252 ^ t249 ^ t262);
  state.lane160 = t275;
  // t275 is the new lane160; the lines that follow store a table of its combinations with t140,
  // t177 and their derived masks.
  int t276 = t275 & t140;
  state.lane62 = t140 ^ t276;
  state.lane28 = t178 ^ t275;
  state.lane135 = t275 & t183;
  int t277 = t275 & t182;
  state.lane161 = t140 ^ t277;
  state.lane158 = t183 ^ t275 & t177;
  state.lane84 = t181 ^ t275 & t180;
  state.lane67 = t190 ^ t275 & t181;
  int t278 = t177 ^ t276;
  state.lane152 = t183 ^ ~t179 & t275;
  state.lane11 = t177 ^ t277;
  state.lane87 = t180 ^ t277;
  state.lane141 = t275 & t179 ^ t179;
  state.lane51 = t190 ^ ~t178 & t275;
  state.lane82 = t180 ^ t276;
  // Nested store: lane163 gets the inner value, and lane162 is XORed with it.
  state.lane162 = (state.lane163 = t260 ^ t111 & ((t234 ^ (t72 | t272)) & t261 ^ t263)) ^ state.lane162;
  state.lane134 = (state.lane50 = t251 ^ (t272 ^ t248 | t72)) ^ (~(t246 ^ t265) & t72 ^ t231) & t261
    ^ t111 & ~((t232 ^ t273 ^ t237) & t261) ^ lane134;
  int t279 = state.lane164 & t240;
  int t280 = state.lane165 & t231 & t143;
  int t281 = state.lane166;
  int t282 = state.lane167;
  state.lane72 = t243 ^ (t279 ^ (state.lane168 & t231 ^ state.lane169) & t143 | t72) ^ t78;
  int t283 = state.lane170;
  int lane171 = state.lane171;
  int t284 = t274 ^ t111 & ~(t250 ^ (t265 | t72) ^ (lane148 | t264 ^ (t72 | t231))) ^ t104;
  state.lane91 = t284;
  int t285 = t175 | (t217 | t284);
  int t286 = t284 ^ t217;
  int t287 = t286 ^ t175;
  int t288 = t217 & ~t284;
  int t289 = ~t288;
  int t290 = t288 ^ (t175 | t217 & t289);
  int t291 = t288 ^ t219;
  int t292 = t284 & t217 ^ t175;
  int t293 = ~t217;
  int t294 = t284 & t293;
  int t295 = t217 | t294;
  int t296 = t294 & t218;
  int t297 = ~t283 & t231 ^ lane171 ^ ~(lane116 ^ ~state.lane172 & t231) & t143
    ^ (t72 | t266 ^ (~t281 & t231 ^ t282) & t143) ^ lane14;
  state.lane14 = t297;
  int t298 = ~t297;
  int t299 = t223 & t297;
  // t138 acts as a selector in each of these lane updates: where its bits are zero, the
  // t138-masked term vanishes and only the rest of the expression remains.
  state.lane166 = t285 ^ t299 ^ t138 & ~(t220 ^ t299);
  state.lane70 = t295 ^ (t175 | t286) ^ ~t219 & t297 ^ t138 & ~(t288 & t298 ^ t288);
  state.lane2 = (t295 & t218 ^ t284 | t297) ^ t138 & ~(t286 & t218 ^ t288 ^ ~t220 & t297);
  state.lane164 = (t284 ^ t285) & t298 ^ t287 ^ t138 & ~(t297 & t289 ^ t284);
  state.lane168 = t290 ^ t297 ^ (t284 ^ ~t292 & t297) & t138;
  int t300 = t217 | t297;
  state.lane173 = t138 & ~(t291 ^ (t294 ^ t219) & t297) ^ (~((t175 | t294) ^ t286) & t297 ^ t287);
  int t301 = state.lane149 = t297 & t293;
  state.lane156 = t296 & t297 ^ t217 ^ t138 & ~((t292 | t297) ^ t287);
  state.lane165 = (t231 & state.lane174 ^ state.lane175 ^ t280) & t236 ^ (state.lane176 ^ ~lane153 & t231 ^ t253)
    ^ t184;
  // The nested store sets lane132 before the outer value becomes lane177; the old lane132 was
  // captured as t185.
  int t302 = (state.lane132 = t196 ^ t184 & t186) ^ t198 ^ t235 ^ t212 ^ state.lane177;
  state.lane177 = t302;
  int t303 = ~t302;
  int t304 = t128 & t303;
  int t305 = t302 & t128;
  int t306 = t302 & t130;
  int t307 = t73 & t304 ^ t306;
  int t308 = t128 | t306;
  int t309 = (t73 & t306 ^ t306) & lane7;
  int t310 = ~t111;
  int t311 = t42 & ~(t133 ^ lane7 & (t308 ^ t73));
  int t312 = t302 ^ t128;
  int t313 = t129 ^ t73 & ~(t128 | t302) & lane7 ^ t42 & (t312 ^ t132);
  int t314 = t73 & ~t312;
  int t315 = lane7 | t128 ^ t314;
  int t316 = t302 ^ t314;
  int t317 = lane7 | t314;
  int t318 = t302 ^ t131;
  state.lane80 = t278 & ~(state.lane89 = t318 ^ (lane7 | t304 ^ t73 & t305) ^ t136
    ^ ((lane7 | t307) ^ t42 & ~(t316 ^ t315)) & t310 ^ lane89);
  int t319 = t73 & t303 ^ t312 ^ lane7 ^ t42 & t318
    ^ (t73 & t308 ^ t305 ^ t307 & lane7 ^ t42 & ~(t131 ^ t302 & t25)) & t310 ^ lane18;
  state.lane18 = t319;
  // lane60 holds t319 ^ t297, and lane178 XORs t217 | t319 on top of it.
  state.lane178 = (state.lane60 = t319 ^ t297) ^ (t217 | t319);
  int t320 = t298 & t319;
  state.lane128 = t320;
  int t321 = t320 & t293;
  state.lane68 = t321;
  int t322 = t297 | t320;
  int t323 = t322 & t293;
  state.lane175 = t297 ^ t323;
  state.lane171 = t320 ^ t301;
  state.lane179 = t297 ^ t321;
  state.lane139 = (t319 | t297) ^ t300;
  int t324 = state.lane169 = t319 & t293;
  int t325 = ~t319 & t297;
  state.lane97 = t325;
  state.lane130 = t325 ^ t321;
  int t326 = ~t325 & t297;
  state.lane174 = t326 ^ t323;
  state.lane1 = (t217 | t326) ^ t325;
  state.lane180 = t325 & t293 ^ t322;
  state.lane176 = t217 ^ t325;
  state.lane129 = t324 ^ t319;
  state.lane172 = t297 & t319 & t293 ^ t326;
  state.lane181 = t313 ^ (t318 ^ t317 ^ t42 & (t318 ^ t315) | t111) ^ state.lane181;
  int t327 = t73 & t302 ^ t312;
  int t328 = (t111 | t309 ^ t42 & (t316 ^ lane7 & ~t327)) ^ (t318 ^ lane7 & t327 ^ t311) ^ lane39;
  state.lane39 = t328;
  int t329 = t328 & t176;
  // The chained assignment puts the same value in lane85 and lane131.
  state.lane85 = state.lane131 = t268 & ~(t176 ^ t328 & t230);
  int t330 = state.lane127 = t225 ^ t328 & t225;
  state.lane44 = t268 & ~(t228 ^ t329);
  int t331 = t226 ^ t328 & t269;
  int t332 = ~t141;
  state.lane105 = (t331 ^ t268 & ~(t176 ^ t329)) & t332;
  state.lane154 = t268 & (t226 ^ t328 & t229);
  state.lane117 = t226 ^ t328 & t226;
  int t333 = t328 & t227;
  state.lane153 = (t268 & ~(t176 ^ t328) ^ (t222 ^ t333)) & t332;
  state.lane88 = (~t224 & t328 & ~t268 | t141) ^ (t268 & ~t328 ^ t331);
  state.lane47 = ~(t228 ^ t328 & t222) & t268;
  state.lane170 = (~t329 & t268 ^ t330) & t332;
  // Three stores in one line: lane167 is t176 ^ t333, lane150 XORs in t270, and lane157 XORs in
  // t271.
  state.lane157 = (state.lane150 = (state.lane167 = t176 ^ t333) ^ t270) ^ t271;
 }

 /**
  * Maps the JSON field media_type to another code: 0 becomes 2, 1 becomes 1 and any other value
  * becomes 3.
  */
 public int getMediaType() {
  // optInt returns the -1 fallback when the key is absent or cannot be read as a number, so a
  // missing field yields 3.
  final int int1 = ((JSONObject) this.target).optInt("media_type", -1);
  if (int1 != 0) {
   if (int1 != 1) {
    return 3;
   }
   return 1;
  }
  return 2;
 }

 @Override
 public Object get() {
  // Calls the target provider's get, requires the result to be an Adapter and wraps it in a new
  // AdapterWrapper on each call, so no two calls return the same wrapper.
  return new AdapterWrapper((Adapter) ((Provider2) this.target).get());
 }
}
