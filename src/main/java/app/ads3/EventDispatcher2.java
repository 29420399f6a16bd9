/*
 * Adapts one stored object to five callback interfaces, and the object's runtime type decides
 * which entry point can run. `dispatch` hands the stored result to a callback target. `accept`
 * passes the stored ad response to a listener's `onAdFailedToShow`. `logEvent` either writes an
 * info message when the event name is empty or queues an `EventUploadTask` on the processor's
 * worker. `permute` runs a long chain of bitwise steps over a `ViewStateHolder`'s int fields and
 * writes results back into that same holder, so each call starts from the state the previous call
 * left.
 */
package app.ads3;

import android.os.Bundle;
import android.text.TextUtils;
import app.measurement2.EventUploadTask;
import app.measurement2.MeasurementManager;
import app.measurement2.EventProcessor;
import ads.client.AdResponseParcel;
import ads.client.CorrelatorListener;

/**
 * One instance serves several callback interfaces, and each entry point casts `target` to a
 * different type: `ViewStateHolder`, `CallbackResult`, `AdResponseParcel` or `EventProcessor`.
 * Only the method that matches the object the instance was built with can run; the others throw
 * `ClassCastException` on their first line.
 */
public final class EventDispatcher2
        implements ViewCallback, ValueConsumer, BlockProcessor, ResultCallback9, EventLogger4 {

    /**
     * Set once by whichever constructor ran; every entry point reads it through a cast, and
     * nothing reassigns it afterwards.
     */
    public final Object target;

    /**
     * Builds a dispatcher whose only usable entry point is `permute`, since that is the one method
     * that casts `target` to `ViewStateHolder`.
     */
    public EventDispatcher2(ViewStateHolder state) {
        target = state;
    }

    /**
     * Stores the given object as `target`; which interface method can then be called depends only
     * on that object's runtime type.
     */
    public EventDispatcher2(int type, Object target) {
        this.target = target;
    }

    /**
     * Forwards the stored object to `callbackTarget.deliver`; the cast runs before the call, so a
     * wrong target fails without touching `callbackTarget`.
     */
    @Override
    public final void dispatch(CallbackTarget callbackTarget) {
        callbackTarget.deliver((CallbackResult) target);
    }

    // Runs one mixing round over the shared state words in place; neither buffer is read or written.
    @Override
    public final void permute(byte[] input, byte[] optOut) {
        // All reads and writes in this method go through this one holder, so its fields carry
        // state from one call to the next.
        ViewStateHolder viewStateHolder = (ViewStateHolder) target;
        // Copying fields into locals fixes their start-of-call values. Later writes to the same
        // fields, such as lane2 at the chained assignment with t153, lane1 and lane3 near the end
        // and lane0 last, do not change what this call computes from them.
        int lane0 = viewStateHolder.lane0;
        int lane1 = viewStateHolder.lane1;
        int lane2 = viewStateHolder.lane2;
        int lane3 = viewStateHolder.lane3;
        // Java gives `^` higher precedence than `|`, so this is (lane0 ^ lane1 ^ lane2) | lane3,
        // not lane0 ^ lane1 ^ (lane2 | lane3).
        int t0 = lane0 ^ lane1 ^ lane2 | lane3;
        int lane4 = viewStateHolder.lane4;
        // t2 is reused by most of the steps below, so any change here spreads through almost every
        // value this call writes back.
        int t2 = (viewStateHolder.lane5 | lane4) ^ viewStateHolder.lane6 ^ viewStateHolder.lane7 ^ viewStateHolder.lane8;
        int lane9 = viewStateHolder.lane9;
        int t3 = lane9 & t2;
        int lane10 = viewStateHolder.lane10;
        int t4 = t2 ^ lane9;
        int t5 = t4 ^ lane10;
        int lane11 = viewStateHolder.lane11;
        int t6 = ~lane11;
        int t7 = (t2 | lane9) ^ viewStateHolder.lane12 ^ viewStateHolder.lane13;
        int t8 = viewStateHolder.lane14 ^ t2;
        int t9 = ~t2 & lane9;
        int t10 = viewStateHolder.lane15 ^ t9;
        // `&` binds tighter than `^`, so this is t5 ^ (t10 & lane11). With t5 = 0b0110, t10 =
        // 0b0011 and lane11 = 0b0101 it gives 0b0111, while (t5 ^ t10) & lane11 would give 0b0101.
        // Keep the implicit grouping when rewriting any line here.
        int t11 = t5 ^ t10 & lane11;
        int t12 = ~t9;
        int t13 = t4 & t6 ^ t5;
        int t14 = lane9 & t12;
        int t15 = viewStateHolder.lane16 ^ t14;
        int t16 = viewStateHolder.lane17 ^ t15;
        int t17 = t12 & lane10;
        int t18 = (t9 ^ t17) & lane11 ^ t5;
        int t19 = ~t14 & lane10 ^ t3 ^ ~(t17 ^ t2) & lane11;
        int t20 = ~lane9;
        int t21 = lane10 & t9 ^ ~t8 & lane11;
        int t22 = t2 & t20;
        int t23 = lane10 & t22;
        int t24 = t2 ^ t23;
        int t25 = ~(t4 & lane10) & lane11 ^ t24;
        int t26 = t3 ^ lane10 ^ lane11 & (t4 ^ lane10 & (t22 | lane9));
        int t27 = ~t24 & lane11 ^ t5;
        int t28 = viewStateHolder.lane18 ^ t22;
        int t29 = t6 & t28 ^ t8;
        int t30 = (t28 | lane11) ^ t10;
        int t31 = (t9 ^ t23 | lane11) ^ t24;
        int t32 = (~t22 & lane10 ^ t22) & lane11 ^ t2;
        int t33 = t10 ^ (lane9 ^ t23 | lane11);
        int t34 = lane10 & t2 ^ t14 ^ t23 & lane11;
        int lane19 = viewStateHolder.lane19;
        int t35 = lane19 & lane4;
        int lane20 = viewStateHolder.lane20;
        int lane21 = viewStateHolder.lane21;
        int t36 = viewStateHolder.lane22 ^ (lane20 ^ t35) & lane21 ^ viewStateHolder.lane23;
        int lane24 = viewStateHolder.lane24;
        int t37 = ~lane24 & t35;
        int lane25 = viewStateHolder.lane25;
        int lane26 = viewStateHolder.lane26;
        int lane27 = viewStateHolder.lane27;
        int t38 = viewStateHolder.lane28 ^ (~(lane25 ^ t37) & lane21 ^ lane26 | lane27) ^ viewStateHolder.lane29 ^ viewStateHolder.lane30;
        // The new lane30 is built from other state XORed with the old lane30, so the field
        // accumulates across calls. lane45, lane48, lane50, lane54, lane57, lane60, lane63 and
        // many later fields follow the same new = f(...) ^ old pattern.
        viewStateHolder.lane30 = t38;
        int lane31 = viewStateHolder.lane31;
        int lane32 = viewStateHolder.lane32;
        int t39 = viewStateHolder.lane33;
        int lane34 = viewStateHolder.lane34;
        int lane35 = viewStateHolder.lane35;
        int lane36 = viewStateHolder.lane36;
        int t40 = ~t38;
        int t41 = viewStateHolder.lane37;
        int lane38 = viewStateHolder.lane38;
        int t42 = ~lane38;
        int t43 = (t41 ^ lane36 & t40 ^ (lane34 | lane32 ^ t38 & lane35)) & t42;
        int lane39 = viewStateHolder.lane39;
        int lane40 = viewStateHolder.lane40;
        int t44 = t19 & t38 ^ t30;
        int t45 = t41 ^ viewStateHolder.lane41 & t40 ^ viewStateHolder.lane42;
        int t46 = (viewStateHolder.lane43 & t40 ^ lane11) & ~lane34;
        int t47 = viewStateHolder.lane44 & t40 | lane34;
        // In a chained assignment Java reads the right-hand `viewStateHolder.lane45` before
        // storing, so the old value goes into the XOR. The result is also kept in t48 for later
        // steps.
        int t48 = viewStateHolder.lane45 = ~(t34 ^ ~t7 & t38) & lane31 ^ (t25 ^ ~t21 & t38) ^ viewStateHolder.lane45;
        int t49 = viewStateHolder.lane46;
        int lane47 = viewStateHolder.lane47;
        int t50 = (lane39 | t38) ^ lane40 | lane34;
        int t51 = viewStateHolder.lane48 = t27 ^ ~t32 & t38 ^ (t31 ^ ~t16 & t38) & lane31 ^ viewStateHolder.lane48;
        int t52 = t49 ^ t38 ^ lane47 ^ (t39 ^ viewStateHolder.lane49 & t40 ^ (t39 ^ (lane32 | t38) | lane34)) & t42 ^ viewStateHolder.lane50;
        viewStateHolder.lane50 = t52;
        int t53 = viewStateHolder.lane51;
        // Uses the freshly computed lane50 (t52), so this line must stay after the write to
        // lane50.
        viewStateHolder.lane52 = t53 | t52;
        int t54 = viewStateHolder.lane53;
        int t55 = t44 ^ (t26 ^ ~t29 & t38) & lane31 ^ viewStateHolder.lane54;
        viewStateHolder.lane54 = t55;
        // lane3 here is the local read at the start. The field lane3 is rewritten near the end,
        // and that new value only affects the next call.
        viewStateHolder.lane55 = ~(t18 ^ t38 & t11) & lane31 ^ (t13 ^ ~t33 & t38) ^ lane3;
        int t56 = t45 ^ (viewStateHolder.lane56 & t40 ^ lane11 ^ t46 | lane38) ^ viewStateHolder.lane57;
        viewStateHolder.lane57 = t56;
        // t57 = t48 | t56, t59 = t56 & ~t48 and t60 = t56 ^ t57, which is t48 & ~t56. For t48 =
        // 0b1100 and t56 = 0b1010 this gives t57 = 0b1110, t59 = 0b0010 and t60 = 0b0100.
        int t57 = t48 | t56;
        int t58 = ~t48;
        int t59 = t56 & t58;
        int t60 = t56 ^ t57;
        int t61 = lane36 ^ (viewStateHolder.lane58 | t38) ^ t50;
        int t62 = ((lane34 | t54 & t38) ^ (viewStateHolder.lane59 | t38) | lane38) ^ t61 ^ viewStateHolder.lane60;
        viewStateHolder.lane60 = t62;
        int lane61 = viewStateHolder.lane61;
        int t63 = ~lane61;
        int t64 = t62 & t63;
        int t65 = lane40 ^ (t38 | viewStateHolder.lane62) ^ t47 ^ t43 ^ viewStateHolder.lane63;
        viewStateHolder.lane63 = t65;
        int t66 = ~t65;
        int t67 = t55 & t66;
        int lane64 = viewStateHolder.lane64;
        int t68 = viewStateHolder.lane65 ^ (lane27 | lane64 ^ t37 ^ lane21 & t37) ^ t0 ^ viewStateHolder.lane66;
        viewStateHolder.lane66 = t68;
        int t69 = viewStateHolder.lane67;
        int t70 = t69 | t68;
        int lane68 = viewStateHolder.lane68;
        int t71 = lane68 | t68;
        int lane69 = viewStateHolder.lane69;
        int t72 = ~lane69;
        int t73 = t71 & t72;
        int t74 = ~lane68;
        int t75 = t71 & t74;
        int t76 = lane69 | t71;
        int t77 = t68 ^ lane68;
        int t78 = lane69 | t77;
        int t79 = ~t69;
        int t80 = t77 & t79;
        int lane70 = viewStateHolder.lane70;
        int lane71 = viewStateHolder.lane71;
        int lane72 = viewStateHolder.lane72;
        int t81 = t77 ^ lane69;
        int lane73 = viewStateHolder.lane73;
        int t82 = lane73 & t68;
        int t83 = t68 ^ lane71;
        int t84 = (t68 ^ t78 ^ (t77 ^ lane70) & t79 ^ (lane71 | t77 ^ t78 ^ (t69 | t71))) & ~lane72;
        // The value is both stored in lane74 and kept as t85 for the later steps that build t144
        // and lane58.
        int t85 = viewStateHolder.lane74 = t83 ^ lane73;
        int t86 = ~(lane71 | t68) & lane73;
        int lane75 = viewStateHolder.lane75;
        int lane76 = viewStateHolder.lane76;
        int t87 = t74 & t68;
        int t88 = t87 & t72;
        int t89 = ~(lane75 ^ t86) & lane76;
        int lane77 = viewStateHolder.lane77;
        int t90 = ~lane71;
        int t91 = t68 & lane68;
        int t92 = ~t91 & lane68;
        int t93 = lane69 | t92;
        int t94 = (t93 ^ t70) & t90;
        int t95 = t81 ^ (t69 | t93);
        int t96 = t92 ^ t76;
        int t97 = t72 & t91;
        // The trailing lane19 is the local read earlier, so the old value is XORed in. t98 is then
        // reused as a mask in many of the writes that follow t218.
        int t98 = viewStateHolder.lane19 = (t68 ^ t96 & t79 ^ (t96 ^ t80) & t90 | lane72)
                ^ (t91 ^ t73 ^ t69 ^ (t68 ^ t97 ^ (t97 ^ t91) & t79) & t90) ^ lane19;
        int t99 = ~t68;
        int t100 = lane68 & t99;
        int t101 = t100 ^ viewStateHolder.lane78;
        int t102 = ((t77 ^ t88 ^ lane77) & t90 ^ (t68 ^ t88 ^ (t69 | t75 ^ t88)) | lane72)
                ^ ((t87 ^ t73) & t79 ^ (t71 ^ (t91 | lane69)) ^ (viewStateHolder.lane79 ^ t101 | lane71)) ^ viewStateHolder.lane80;
        viewStateHolder.lane80 = t102;
        // t103 = t102 | t52 and t105 = t52 & ~t102, and t108 below equals t102 & ~t52. For t102 =
        // 0b0110 and t52 = 0b0011: t103 = 0b0111, t105 = 0b0001 and t108 = 0b0100.
        int t103 = t102 | t52;
        int t104 = ~t102;
        int t105 = t52 & t104;
        int t106 = t51 | t105 ^ t53 & t103;
        int t107 = ~t51;
        // The local lane64 used in t68 was read before this write, so t68 sees the previous call's
        // lane64.
        viewStateHolder.lane64 = t103 & t107;
        int t108 = t52 ^ t103;
        int t109 = t101 ^ (t75 ^ t93) & t79 ^ lane71 ^ t84 ^ viewStateHolder.lane81;
        viewStateHolder.lane81 = t109;
        int t110 = t109 ^ t56;
        int t111 = t110 ^ t59;
        int t112 = t109 ^ t110 & t58;
        int t113 = t110 ^ t48;
        int t114 = t109 & t56 ^ t57;
        int t115 = ~t109;
        int t116 = t56 & t115;
        int t117 = t56 & ~t116;
        int t118 = t116 & t58;
        int t119 = t56 ^ t118;
        int t120 = t116 ^ t48;
        int t121 = t109 ^ t118;
        int t122 = ~t56;
        int t123 = t109 & t122;
        int t124 = t123 ^ t59;
        int t125 = t48 | t123;
        int t126 = t123 ^ t125;
        int t127 = t123 & t58;
        int t128 = (t56 | t123) & t58;
        int t129 = t117 ^ t128;
        int t130 = t56 | t109;
        // lane12 was read into t7 near the start; the value written here only feeds the next call.
        int t131 = viewStateHolder.lane12 = t130 ^ t128;
        int t132 = t110 ^ (t48 | t130);
        int t133 = t100 & t79;
        int t134 = viewStateHolder.lane82 = (t133 ^ t94 | lane72) ^ (t95 ^ (lane71 | t133)) ^ viewStateHolder.lane82;
        int t135 = t68 & lane71;
        int t136 = t99 & lane71;
        int t137 = ~t136 & lane71;
        int t138 = lane73 & t136;
        int lane83 = viewStateHolder.lane83;
        int t139 = t90 & t68;
        int t140 = t136 ^ lane73 & t139 | lane9;
        int t141 = viewStateHolder.lane84;
        int t142 = ~lane31 & (t136 ^ lane73 & t135 ^ t140 ^ lane76 & ~(t135 ^ t82 ^ (t136 | lane9)));
        int t143 = t139 ^ t86;
        int t144 = t85 ^ (lane9 | t143) ^ lane76 & ~(t68 ^ (lane9 | t137));
        viewStateHolder.lane85 = t68 ^ lane73 & ~t137 ^ (lane83 ^ t136 | lane9) ^ lane76 & ~(t137 & t20 ^ t143)
                ^ (viewStateHolder.lane86 ^ lane76 & t143 | lane31) ^ viewStateHolder.lane85;
        int t145 = lane71 | t139;
        int t146 = ~(t141 ^ t140 ^ lane76 & ~(t139 ^ t138 ^ t145 & t20)) & lane31 ^ t144 ^ viewStateHolder.lane87;
        viewStateHolder.lane87 = t146;
        int t147 = t146 ^ lane61;
        int t148 = t62 & t146 ^ t147;
        int t149 = t62 & ~t147 ^ t146;
        int t150 = ~t146;
        int t151 = t62 & t150;
        int t152 = t146 & t58;
        viewStateHolder.lane83 = t152;
        // Since t152 = t146 & ~t48, this reduces to t48 & t146, the same value stored in lane2 on
        // the next line.
        viewStateHolder.lane20 = ~t152 & t146;
        int t153 = viewStateHolder.lane2 = t48 & t146;
        int t154 = t146 & t63;
        viewStateHolder.lane84 = t154;
        int t155 = t62 & t154;
        int t156 = t62 & (t154 | lane61);
        int t157 = t154 ^ t156;
        int t158 = lane61 & t146;
        int t159 = t158 ^ t155;
        viewStateHolder.lane28 = t159;
        int t160 = t158 ^ t151;
        int t161 = viewStateHolder.lane88 = t147 ^ t151;
        // lane90 = t48 & ~t146, and lane89 = lane90 | t146 = t48 | t146. For t48 = 0b1010 and t146
        // = 0b0110: lane90 = 0b1000 and lane89 = 0b1110.
        int t162 = viewStateHolder.lane89 = (viewStateHolder.lane90 = t48 & t150) | t146;
        int t163 = lane61 & t150;
        int t164 = t62 & t163;
        int t165 = t147 ^ t164;
        int t166 = lane61 & ~t163;
        int t167 = t166 ^ t64;
        int t168 = ~t166;
        int t169 = lane61 ^ t62 & t168;
        int t170 = lane61 ^ t164;
        int t171 = t166 ^ t62 & t158;
        viewStateHolder.lane91 = t48 ^ t146;
        int t172 = t146 | lane61;
        int t173 = t172 ^ t151;
        int t174 = t146 ^ t151;
        int t175 = t172 ^ t164;
        int t176 = viewStateHolder.lane26 = t172 ^ t155;
        int t177 = lane73 & t145;
        int t178 = lane61 ^ t151;
        int t179 = viewStateHolder.lane58 = t85 ^ lane9 & t177;
        int t180 = t147 ^ t62 & ~t172;
        // Reads lane93 before lane93 is overwritten in the t237/t218 block. Moving that write
        // above this line would change lane92.
        int t181 = viewStateHolder.lane92 = viewStateHolder.lane93 ^ t179 ^ t142 ^ viewStateHolder.lane92;
        // Overwrites lane75 after its old value was read as a local for t89.
        int t182 = viewStateHolder.lane75 = (t138 ^ (t83 ^ t177 | lane9) ^ t89 | lane31) ^ t144 ^ lane24;
        // t183 comes only from fields and lane4, and it is XORed again into lane98 further down.
        int t183 = ~(~lane4 & viewStateHolder.lane94 ^ viewStateHolder.lane95) & viewStateHolder.lane96 ^ viewStateHolder.lane97 ^ viewStateHolder.lane98;
        int lane99 = viewStateHolder.lane99;
        int t184 = t183 & lane99;
        int t185 = ~t184;
        int lane100 = viewStateHolder.lane100;
        int t186 = lane100 & t184;
        int t187 = lane100 & t185;
        int lane101 = viewStateHolder.lane101;
        int t188 = t183 ^ lane99;
        // lane32 was already read at the start for t43 and t52, so this write only reaches the
        // next call.
        viewStateHolder.lane32 = t188;
        int t189 = ~t188 & lane101;
        int t190 = viewStateHolder.lane102;
        int t191 = lane100 & t188;
        int t192 = t183 ^ t191;
        int t193 = ~t192 & lane101;
        int t194 = ~t190;
        int t195 = (t183 ^ t193) & t194;
        int t196 = t188 ^ t186 ^ lane101 & (t184 ^ t187) ^ (t187 ^ t193 | t190);
        int t197 = t183 | lane99;
        int t198 = t192 ^ (lane101 | lane99 ^ lane100 & t197) ^ (t184 ^ t186 ^ t189 | t190);
        int t199 = viewStateHolder.lane103;
        int t200 = t199 & t198;
        int t201 = t198 | t199;
        int t202 = (t189 ^ (t188 ^ ~t197 & lane100)) & t194 ^ (lane99 ^ t191 ^ lane101 & ~(t185 & lane99 ^ t187));
        int t203 = ~t199 & t202 ^ t196 ^ viewStateHolder.lane104;
        viewStateHolder.lane104 = t203;
        int t204 = viewStateHolder.lane105 = t156 ^ t203 & t168;
        int t205 = viewStateHolder.lane22 = t169 ^ (t157 | t203);
        int t206 = ~t203;
        int t207 = viewStateHolder.lane18 = t159 ^ lane61 & t206;
        int t208 = t167 ^ t203 & t176 ^ (t161 ^ ~t176 & t203) & t104;
        int t209 = t204 ^ (t102 | t159 ^ t203 & t159);
        int t210 = t205 ^ (t146 ^ ~t175 & t203) & t104;
        int t211 = (viewStateHolder.lane37 = t174 ^ ~t173 & t203) ^ (t169 ^ t203 & t160) & t104;
        int t212 = (t102 | t149 ^ ~t161 & t203) ^ (viewStateHolder.lane7 = t154 ^ ~t148 & t203);
        int t213 = t180 ^ t203 & t174 ^ (t102 | t180 ^ t203 & t178);
        int t214 = t207 ^ (t176 ^ (t173 | t203)) & t104;
        int t215 = t165 ^ ~t171 & t203 ^ (t102 | t167 ^ t170 & t206);
        // Accumulates into lane106: the new value is the mix ~t202 & t199 ^ t196 XORed with the
        // old field.
        int t216 = viewStateHolder.lane106 = ~t202 & t199 ^ t196 ^ viewStateHolder.lane106;
        int t217 = t197 ^ t187 ^ viewStateHolder.lane107 ^ t195;
        viewStateHolder.lane108 = t201 ^ t217 ^ viewStateHolder.lane108;
        // lane4 is the start-of-call local. The field itself is replaced with t98 | t241 a few
        // steps later.
        int t218 = t217 ^ t200 ^ lane4;
        viewStateHolder.lane97 = t218;
        int t219 = t98 & t218;
        viewStateHolder.lane62 = t218 ^ t219;
        int t220 = ~t218;
        int t221 = t98 & t220;
        int t222 = lane4 ^ (lane24 | lane4);
        int t223 = viewStateHolder.lane109;
        int t224 = ~lane27;
        int t225 = t36 ^ (viewStateHolder.lane110 ^ (t222 ^ t223) & t224) & ~lane3 ^ viewStateHolder.lane111;
        viewStateHolder.lane111 = t225;
        int t226 = ~t225;
        int t227 = ~(viewStateHolder.lane112 & t226) & t199;
        int t228 = viewStateHolder.lane113;
        int t229 = viewStateHolder.lane114;
        int t230 = viewStateHolder.lane115;
        int lane116 = viewStateHolder.lane116;
        int lane117 = viewStateHolder.lane117;
        int lane118 = viewStateHolder.lane118;
        int lane119 = viewStateHolder.lane119;
        int t231 = viewStateHolder.lane120;
        int t232 = ~lane119 & t225 ^ t231;
        int lane121 = viewStateHolder.lane121;
        int t233 = (t230 & t225 ^ lane116) & t199;
        // Uses the local old lane121 and reads lane122 before lane122 is rewritten from t240, so
        // this line must stay above that write.
        int t234 = viewStateHolder.lane121 = ~lane121 & t225 ^ viewStateHolder.lane122;
        int t235 = viewStateHolder.lane123;
        int lane124 = viewStateHolder.lane124;
        int lane125 = viewStateHolder.lane125;
        int t236 = ~lane125;
        // lane21 at the end is the local captured at the start, so the write to lane21 just below
        // again folds in the old value.
        int t237 = t227 ^ (t229 ^ t225 & t228) ^ (~(lane118 ^ ~lane117 & t225) & t199 ^ ((t228 | t225) ^ lane119)) & t236 ^ lane21;
        viewStateHolder.lane21 = t237;
        int t238 = viewStateHolder.lane109 = t98 & t237;
        int t239 = t237 & t220;
        viewStateHolder.lane113 = t239 ^ t98;
        viewStateHolder.lane112 = t98 & t239;
        int t240 = ~t237 & t218;
        viewStateHolder.lane124 = t240;
        viewStateHolder.lane107 = t240 ^ t221;
        viewStateHolder.lane122 = t98 & t240 ^ t240;
        viewStateHolder.lane36 = t219 ^ t237;
        int t241 = t237 | t218;
        viewStateHolder.lane114 = t241;
        // Because t241 = t237 | t218, lane23 = ~t218 & t241 = t237 & ~t218, the same as t239.
        // lane110 is then t98 & ~t239.
        viewStateHolder.lane110 = t98 & ~(viewStateHolder.lane23 = t220 & t241);
        // (t98 & ~t241) ^ t241 equals t98 | t241. For t98 = 0b1100 and t241 = 0b1010 this is
        // 0b1110.
        viewStateHolder.lane4 = t98 & ~t241 ^ t241;
        int t242 = t237 & t218;
        viewStateHolder.lane94 = t242;
        int t243 = ~t242;
        int t244 = t98 & t242;
        viewStateHolder.lane29 = t242 ^ t244;
        int t245 = t218 & t243;
        viewStateHolder.lane95 = t98 & t243 ^ t245;
        int t246 = t98 & ~t245;
        viewStateHolder.lane126 = t240 ^ t246;
        viewStateHolder.lane127 = t241 ^ t246;
        viewStateHolder.lane93 = t182 & ~t246;
        viewStateHolder.lane53 = t241 ^ t244;
        viewStateHolder.lane128 = t237 ^ t218;
        viewStateHolder.lane129 = t240 ^ t238;
        int lane130 = viewStateHolder.lane130;
        // lane124 here is the local read before the field got t240, so the old value is used.
        // lane117 is assigned inside the expression from its old local ORed with t225, then XORed
        // with lane130.
        int t247 = ~(lane124 ^ ~t235 & t225) & t199 ^ (viewStateHolder.lane117 = (lane117 | t225) ^ lane130);
        int t248 = t234 ^ ~(viewStateHolder.lane131 & t226) & t199;
        // Java reads the old lane132 field inside the parentheses before storing the new one, and
        // the stored value is also used immediately in t249.
        int t249 = t247 ^ ((viewStateHolder.lane132 = t231 ^ (viewStateHolder.lane132 | t225)) ^ t233) & t236 ^ viewStateHolder.lane133;
        viewStateHolder.lane133 = t249;
        int t250 = ~t249;
        int t251 = ~t134;
        // t249 and its complement t250, together with t134, mask t48, t146 and t162 into several
        // fields in the lines that follow.
        viewStateHolder.lane115 = (t153 ^ t48 & t250) & t251;
        viewStateHolder.lane123 = t162 & t250 | t134;
        viewStateHolder.lane46 = t162 ^ ~t162 & t249 | t134;
        int lane134 = viewStateHolder.lane134;
        int t252 = t120 & t250;
        viewStateHolder.lane5 = t134 | t249 & t150;
        int t253 = viewStateHolder.lane42 = t129 ^ (t249 | t117) ^ t216 & ~(t131 ^ t252);
        viewStateHolder.lane47 = t251 & (t152 & t250);
        // The nested assignments store lane41 first, then lane17, then lane68. The final XOR uses
        // the local lane68 read earlier, not any of these new values.
        int t254 = viewStateHolder.lane68 = (viewStateHolder.lane17 = t253 ^ ~((viewStateHolder.lane41 = t132 & t250) ^ t252 & t216) & lane134) ^ lane68;
        viewStateHolder.lane73 = t110 ^ (t126 | t249) ^ t216 & (t60 ^ (t130 | t249))
                ^ (t125 ^ t121 & t250 ^ t216 & ~(t109 ^ (t114 | t249))) & lane134 ^ lane73;
        viewStateHolder.lane135 = t113 ^ t249 & t119 ^ t216 & ~(t109 ^ t249 & t112)
                ^ (t109 ^ ~t111 & t249 ^ t249 & t59 & t216) & lane134 ^ viewStateHolder.lane135;
        // lane99 at the end is the local, so the stored value folds in the old lane99. t255 keeps
        // the new one for the t324 masks below.
        int t255 = viewStateHolder.lane99 = ~(t124 ^ t216 & ~(t116 ^ (t249 | t120))) & lane134
                ^ ((t109 ^ t127 & t250) & t216 ^ (t113 ^ t249)) ^ lane99;
        int lane136 = viewStateHolder.lane136;
        int t256 = viewStateHolder.lane137;
        int t257 = viewStateHolder.lane138;
        // lane139 read here is the previous call's value, because lane139 is only rewritten to
        // t333 near the end.
        int t258 = (lane130 ^ ~viewStateHolder.lane139 & t225 ^ (~t256 & t225 ^ t257) & t199 | lane125)
                ^ (t232 ^ (lane136 & t225 ^ lane119) & t199) ^ viewStateHolder.lane140;
        viewStateHolder.lane140 = t258;
        // lane59 was read at the start for t62; the new value also goes into t259 for the lane14,
        // lane25 and lane142 writes.
        int t259 = viewStateHolder.lane59 = t208 ^ t258 & t212 ^ lane35;
        viewStateHolder.lane76 = t209 ^ ~t213 & t258 ^ lane76;
        viewStateHolder.lane103 = t199 ^ (t210 ^ t258 & t211);
        int t260 = viewStateHolder.lane141 = t215 ^ t258 & ~t214 ^ viewStateHolder.lane141;
        int t261 = (lane116 ^ t225 & viewStateHolder.lane142 | lane125) ^ t248 ^ viewStateHolder.lane143;
        viewStateHolder.lane143 = t261;
        int t262 = ~t261;
        int t263 = t181 & t262;
        int t264 = t56 | t181 & t261 ^ t261;
        int t265 = t222 ^ viewStateHolder.lane144;
        // lane145 read here is the old value; it is replaced later by the nested assignment inside
        // the lane142 write.
        int t266 = (lane3 | t265 ^ t265 & t224) ^ viewStateHolder.lane145 ^ viewStateHolder.lane146;
        viewStateHolder.lane146 = t266;
        int t267 = t190 | t266;
        int t268 = t190 ^ t266;
        int t269 = lane38 | t268;
        int lane147 = viewStateHolder.lane147;
        int t270 = t266 & t194;
        int t271 = t270 & t42;
        int t272 = t190 & ~t266;
        int t273 = t272 ^ lane38;
        int t274 = lane38 | t272;
        int t275 = ~(t190 ^ t274 ^ viewStateHolder.lane148) & lane147;
        viewStateHolder.lane149 = t270 ^ t274;
        int t276 = t266 | t272;
        int t277 = t276 ^ t269;
        int t278 = ~(lane35 & ~(t267 ^ t271) ^ t266 & t42) & lane147 ^ (t273 ^ lane35 & ~(t266 ^ t276 & t42));
        viewStateHolder.lane150 = lane100 | (t270 ^ t271) & lane35 ^ (t272 ^ t272 & t42 ^ viewStateHolder.lane150) & lane147;
        viewStateHolder.lane24 = (lane38 ^ (lane35 | t274)) & lane147;
        int t279 = t267 ^ t274;
        // Reads lane151 before that field receives t331 further down.
        int t280 = (t275 ^ (viewStateHolder.lane151 ^ t279)) & ~lane100 ^ (~(~lane35 & (t268 ^ t269)) & lane147 ^ (t273 ^ (lane35 | t277)))
                ^ viewStateHolder.lane152;
        viewStateHolder.lane152 = t280;
        int t281 = t280 ^ t261;
        int t282 = t181 & ~t281;
        int t283 = ~t280;
        int t284 = t182 | t280 ^ t55;
        int t285 = t65 ^ t280;
        int t286 = ~t182;
        int t287 = t65 & t280;
        int t288 = t55 & t287;
        int t289 = t182 | t287 ^ t288;
        int t290 = ~t287;
        int t291 = t280 & t290;
        int t292 = viewStateHolder.lane33 = t285 ^ t55 & ~t291;
        int t293 = t291 ^ t55;
        int t294 = t287 ^ t55;
        int t295 = t288 & t286;
        int t296 = t55 & t283;
        int t297 = ~t293 & t182;
        int t298 = t280 & t261;
        int t299 = t181 & ~t298 ^ t298;
        int t300 = t56 | t298 ^ t282;
        int t301 = t298 ^ t181 & t281;
        // Stored in lane153 and kept as t302 for the lane145 and lane1 writes.
        int t302 = viewStateHolder.lane153 = t281 ^ t181 & t280 ^ (t298 ^ t181 & t283) & t122 ^ (t56 & ~t301 ^ t299) & t115;
        int t303 = t280 & t66;
        int t304 = t285 ^ t55 ^ t303 & t182;
        int t305 = (t285 & t286 ^ t303) & t218;
        int t306 = (t55 & t290 ^ t303) & t182;
        int t307 = t55 & t280;
        int t308 = ~(t287 ^ t307 ^ (t285 ^ t296) & t182) & t218;
        int t309 = t280 | t261;
        int t310 = t181 & ~(t309 & t262);
        int t311 = (t299 ^ (t56 | t309)) & t115;
        int t312 = t181 & t309;
        int t313 = t312 ^ t56 & t301 | t109;
        int t314 = t309 ^ t181 & (t262 & t280) ^ (t56 | t282) ^ (t312 ^ t298 & t122) & t115;
        int t315 = t65 | t280;
        int t316 = ~t55 & t314;
        int t317 = t315 & t283;
        int t318 = ~t314 & t55;
        int t319 = ~t317;
        int t320 = t55 & t315;
        int t321 = t317 ^ t320 ^ ~(t319 & t55 ^ t287) & t182 ^ ~(t291 ^ t307 ^ ~(t317 ^ t67) & t182) & t218;
        int t322 = t280 ^ t320;
        viewStateHolder.lane154 = t322;
        int t323 = t315 ^ t303 & t55 ^ t182 & t319;
        int lane155 = viewStateHolder.lane155;
        // XORs t183 back in, so lane98 depends on the early t183 block as well as on the t280
        // mixing.
        int t324 = t293 ^ t182 ^ t218 & t319 ^ ~(t305 ^ (t306 ^ t322)) & lane155 ^ t183;
        viewStateHolder.lane98 = t324;
        // ~(t255 & t324) & t324 equals t324 & ~t255, the same value lane70 gets below. Likewise
        // lane49 = (t255 | t324) & ~t324 = t255 & ~t324, the same as lane13.
        viewStateHolder.lane137 = ~(t255 & t324) & t324;
        int t325 = viewStateHolder.lane15 = t255 | t324;
        int t326 = ~t324;
        viewStateHolder.lane49 = t325 & t326;
        viewStateHolder.lane136 = t255 ^ t324;
        viewStateHolder.lane70 = t324 & ~t255;
        viewStateHolder.lane13 = t326 & t255;
        int t327 = ~(t322 ^ t284 ^ t308) & lane155 ^ t321 ^ lane38;
        viewStateHolder.lane56 = t327;
        viewStateHolder.lane14 = ~t259 & t327;
        viewStateHolder.lane25 = t327 & t259;
        int t328 = t65 ^ t320;
        int t329 = t261 & t283;
        int t330 = t311 ^ (t329 ^ t263 ^ t300);
        // lane145 is assigned first inside the expression, then lane142 = t259 & ~lane145.
        viewStateHolder.lane142 = t259 & ~(viewStateHolder.lane145 = t302 ^ (t330 | t55) ^ lane147);
        // lane1 gets the new value t302 ^ t330 & t55, which then XORs into the local old lane31 to
        // form the new lane31.
        viewStateHolder.lane31 = (viewStateHolder.lane1 = t302 ^ t330 & t55) ^ lane31;
        int t331 = t310 ^ t329 ^ t264 ^ t313;
        viewStateHolder.lane151 = t331;
        // lane125 on the right is the start-of-call local, which t236 was also built from, so this
        // write changes nothing else in this call.
        int t332 = t331 ^ t318 ^ lane125;
        viewStateHolder.lane125 = t332;
        int t333 = t260 & ~t332;
        viewStateHolder.lane96 = t333 & t254;
        // lane139 and lane6 both get t333. lane96 adds a further mask with t254, the new lane68.
        viewStateHolder.lane131 = t260 & t332;
        viewStateHolder.lane139 = t333;
        viewStateHolder.lane6 = t333;
        // lane69 and lane67 are assigned inside the expression, each XORing its old local value,
        // and their OR becomes lane144.
        viewStateHolder.lane144 = (viewStateHolder.lane69 = t331 ^ t316 ^ lane69) | (viewStateHolder.lane67 = (t289
                ^ ~(t294 ^ t182 & ~(t287 ^ t296)) & t218) & lane155 ^ (t304 ^ ~(t328 ^ t295) & t218) ^ t69);
        viewStateHolder.lane8 = ~(t218 & ~(t291 ^ t296 ^ t297) ^ t328) & lane155
                ^ (t323 ^ (t292 ^ t182 & (t280 ^ t65 & t283 & t55)) & t218) ^ t2;
        // lane86 is assigned inside the expression; its old value was already read when lane85 was
        // built, so the two writes cannot be swapped.
        int t334 = t278 ^ (t277 ^ lane35 & (viewStateHolder.lane86 = t268 ^ t274) ^ lane147 & t279 | lane100) ^ viewStateHolder.lane156;
        viewStateHolder.lane156 = t334;
        int t335 = ~t52 & t334;
        viewStateHolder.lane157 = t102 | t335;
        int t336 = t102 | (viewStateHolder.lane3 = ~t335 & t334);
        int t337 = t335 ^ t336;
        viewStateHolder.lane78 = t337;
        int t338 = t335 ^ t103;
        viewStateHolder.lane77 = t338;
        viewStateHolder.lane158 = t338 & t53;
        viewStateHolder.lane148 = t334 & t104 ^ t52;
        int t339 = t52 ^ t334;
        int t340 = t339 ^ t103;
        viewStateHolder.lane159 = t340;
        int t341 = ~t53;
        viewStateHolder.lane43 = (viewStateHolder.lane39 = t102 | t339) ^ ~t337 & t53;
        int t342 = viewStateHolder.lane79 = t334 | t52;
        int t343 = ~t334 & t52;
        // lane0 is the first field read at the start of the next call, so this write feeds t0
        // there.
        viewStateHolder.lane0 = (t52 ^ t343 & t53) & t107;
        viewStateHolder.lane40 = (viewStateHolder.lane130 = ~(t343 & t104) & t53 ^ t340) ^ t106;
        viewStateHolder.lane16 = (t108 ^ ~(t343 ^ t103) & t53) & t107;
        int t344 = viewStateHolder.lane116 = t343 ^ t336;
        int t345 = t102 | t343;
        viewStateHolder.lane118 = (t337 ^ (t342 ^ t345) & t53 ^ (t105 ^ t340 & t341) & t107) & t206;
        int t346 = viewStateHolder.lane44 = t344 ^ ~t345 & t53;
        // Last write of the call. lane138 is set inside the expression, and the whole result is
        // masked by t203, the new lane104.
        viewStateHolder.lane65 = t203 & ((((viewStateHolder.lane138 = t334 | t343) ^ t105) & t341 ^ t338) & t107 ^ t346);
    }

    /**
     * The stored parcel is handed to `onAdFailedToShow` on the listener passed in; nothing is
     * returned or stored.
     */
    @Override
    public final void accept(Object responseObj) {
        // The target is cast before the listener cast. A wrong target fails before `onAdFailedToShow`
        // can run, and `responseObj` must be a `CorrelatorListener` or it throws.
        final var response = (AdResponseParcel) target;

        ((CorrelatorListener) responseObj).onAdFailedToShow(response);
    }

    /**
     * An empty name is only reported; no task is queued. Any other name, for example "purchase",
     * queues an upload task on the processor's worker.
     */
    @Override
    public final void logEvent(String eventName, Bundle bundle) {
        // `TextUtils.isEmpty` is true for both null and "", so a null name takes this branch as
        // well.
        if (TextUtils.isEmpty(eventName)) {
            // `config` may be null, and the check below skips logging in that case, so an empty
            // name with no config is silently dropped.
            MeasurementManager measurementManager = ((EventProcessor) target).config;
            if (measurementManager != null) {
                // Writes the fixed message with "_err" as its argument through the config's
                // analytics helper.
                measurementManager.getAnalyticsHelperOwner().infoLogger.logWithArg("AppId not known when logging event", "_err");
            }
        } else {
            ((EventProcessor) target).getEventStorage().runOnWorker(new EventUploadTask(this, eventName, bundle));
        }
    }
}
