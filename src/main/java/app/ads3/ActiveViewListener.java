/*
 * Adapts one wrapped target object to four callback interfaces, and each implemented method casts
 * target to the one type it needs. Which methods can run therefore depends on the constructor
 * used. onFailure reports a String label with the failure through the shared ServiceLocator ad
 * config. permute runs one fixed round of bitwise mixing over the lane fields of a
 * ViewStateHolder. accept forwards a PlaybackState's suppression reason to a
 * PlaybackEventListener, and get unwraps another Provider2 and checks its result. Calling a method
 * whose cast does not match target throws ClassCastException.
 */
package app.ads3;

import app.core.ServiceLocator;

/**
 * Each instance serves one role. The runtime type of target decides which of the four interface
 * methods can run without a ClassCastException.
 */
public final class ActiveViewListener implements ViewCallback, Callback3, Listener2, Providers.Provider2 {
  /**
   * Set once by a constructor and never reassigned. Its type must match the method used: String
   * for onFailure, ViewStateHolder for permute, PlaybackState for accept, Providers.Provider2 for
   * get.
   */
  public final Object target;

  /**
   * Takes any object, so a wrong type shows up only later, at the cast inside whichever method is
   * called.
   */
  public ActiveViewListener(Object target) {
    this.target = target;
  }

  @Override
  public final void onFailure(Throwable t) {
    // Needs a String target. It passes the label together with the failure to logError.
    ServiceLocator.instance.adConfig.logError((String) target, t);
  }

  /**
   * Stores a fixed label as target, so instances built this way suit onFailure, which logs this
   * label with the failure.
   */
  public ActiveViewListener() {
    this.target = "ActiveViewListener.callActiveViewJs";
  }

  /**
   * For a ViewStateHolder argument, overload resolution picks this constructor over the Object one
   * because it is more specific. Both store the same field.
   */
  public ActiveViewListener(ViewStateHolder target) {
    this.target = target;
  }

  // Mixes the holder's state words in place; the byte arrays are not used.
  @Override
  public final void permute(byte[] out, byte[] in) {
    // Every update below uses only AND, OR, XOR and NOT on 32-bit ints, with no shifts or
    // arithmetic. Each of the 32 bit positions therefore goes through the same boolean function on
    // its own: bit 5 of any lane written here depends only on bit 5 of the lanes read.
    ViewStateHolder holder = (ViewStateHolder) target;
    // Lanes are copied into locals before any field is written. Expressions that use these locals
    // see the values from the start of the call even after the field is overwritten; lane11, for
    // example, is reassigned near the end from its copy here.
    int t0 = holder.lane01;
    int lane02 = holder.lane02;
    int lane03 = holder.lane03;
    // Chained assignment: lane04 becomes lane01 ^ lane02 ^ lane03 ^ old lane04, and t1 keeps the
    // same value for the lane61 update further down.
    int t1 = holder.lane04 = t0 ^ lane02 ^ lane03 ^ holder.lane04;
    int t2 = holder.lane05 & lane03 ^ holder.lane06;
    int lane07 = holder.lane07;
    int lane08 = holder.lane08;
    int t3 = lane07 ^ lane08;
    int lane09 = holder.lane09;
    // Worked example: lane07 = 0b1100 and lane08 = 0b1010 give t3 = 0b0110. With lane09 = 0b0001,
    // t4 = 0b0111 and t5 = 0b0111.
    int t4 = t3 ^ lane09;
    int t5 = lane09 | t3;
    int t6 = holder.lane10;
    int lane11 = holder.lane11;
    int t7 = ~lane11;
    int t8 = holder.lane12 ^ t5 & t7 ^ holder.lane13;
    int t9 = ~lane09;
    int t10 = holder.lane14;
    int t11 = holder.lane15;
    int lane16 = holder.lane16;
    int t12 = ~(holder.lane17 ^ (lane07 ^ lane16) & lane03) & lane11 ^ t2;
    // Many lanes are updated as a new term XOR the old value, as lane19 is here. Where lane18 ^
    // t12 is zero the lane keeps its bit, and each set bit of that term flips the matching bit.
    int t13 = holder.lane18 ^ t12 ^ holder.lane19;
    holder.lane19 = t13;
    int lane20 = holder.lane20;
    int t14 = ~lane20;
    int t15 = t13 & t14;
    int t16 = lane20 | t13;
    int t17 = lane08 & lane07;
    int t18 = holder.lane21;
    int t19 = holder.lane22 ^ t17;
    int t20 = holder.lane23 ^ t19 | t11;
    int t21 = t17 & t9;
    int t22 = holder.lane24;
    int lane25 = holder.lane25;
    // Java precedence holds throughout: & binds tighter than ^, which binds tighter than |. So a |
    // b ^ c means a | (b ^ c), and any other grouping needs explicit parentheses.
    int t23 = (t4 ^ (lane11 | t3 ^ t21) ^ t22 | lane25) ^ holder.lane26 ^ holder.lane27;
    holder.lane27 = t23;
    int t24 = ~t23;
    int t25 = lane20 & t24;
    int t26 = t13 & t24;
    int t27 = holder.lane28 ^ (lane09 | t17);
    int t28 = t21 ^ t17;
    int t29 = (~t11 & (t18 ^ t17 & lane11) ^ (holder.lane29 ^ t28 & t7) | lane25)
        ^ (t3 ^ t5 ^ t6 ^ (t11 | t10 ^ (lane08 ^ lane07 & t9 | lane11))) ^ holder.lane30;
    holder.lane30 = t29;
    int lane31 = holder.lane31;
    int t30 = lane31 & t29;
    int t31 = ~t29;
    int lane32 = holder.lane32;
    int t32 = t29 ^ lane31 & t31 & lane32;
    int lane33 = holder.lane33;
    int lane34 = holder.lane34;
    int t33 = ~lane34 & t29 & lane31;
    int t34 = t29 ^ t33;
    int t35 = t34 ^ holder.lane35;
    int t36 = ~lane32;
    int t37 = t29 ^ t34 & t36;
    int t38 = lane34 & t31;
    int t39 = lane31 & t38;
    int t40 = lane34 | t29;
    int t41 = lane33 ^ t29 ^ ~t39 & lane32;
    int t42 = ~t40 & lane31;
    int t43 = lane34 & t29;
    int t44 = (t38 ^ t39) & t36;
    int t45 = ~(~t43 & t29) & lane31;
    int t46 = ~(t40 & t31) & lane31 ^ t40;
    int lane36 = holder.lane36;
    int t47 = lane36 ^ (lane32 | t45);
    int t48 = t43 ^ t45;
    int t49 = t48 ^ (lane32 | t43 ^ lane31);
    int t50 = lane36 ^ (holder.lane37 ^ t43) & lane32;
    int t51 = lane34 ^ t29;
    int t52 = ~t51 & lane31 ^ t43 ^ ~(t40 ^ t30) & lane32;
    int t53 = t45 & lane32 ^ (t51 ^ lane31);
    int lane38 = holder.lane38;
    int t54 = ~lane25;
    // Reads lane40 before it is reassigned inside the lane61 expression further down. Swapping
    // those two steps would feed the new lane40 into lane39.
    int t55 = holder.lane39 = t8 ^ ((t28 ^ lane38 | t11) ^ holder.lane40) & t54 ^ holder.lane39;
    int t56 = holder.lane41 ^ (lane08 & ~t17 | lane09);
    int t57 = (t27 ^ t56 & t7 ^ t20) & t54 ^ (t4 ^ lane11 & ~t56 ^ holder.lane42) ^ holder.lane43;
    holder.lane43 = t57;
    int lane44 = holder.lane44;
    int t58 = ~lane44;
    int t59 = t57 & t58;
    int t60 = t57 & lane44;
    int lane45 = holder.lane45;
    int t61 = ~lane45;
    int t62 = t60 & t61;
    int t63 = lane44 ^ t59;
    int lane46 = holder.lane46;
    int t64 = ~lane07 & lane46;
    int t65 = t2 ^ (holder.lane47 ^ t64) & t7 ^ holder.lane48 ^ holder.lane49;
    holder.lane49 = t65;
    int t66 = t32 ^ (t65 | t33);
    int t67 = t49 ^ (t65 | t44);
    int t68 = t48 ^ (t65 | t46);
    int t69 = holder.lane50 ^ t65;
    int lane51 = holder.lane51;
    int t70 = lane51 | t65;
    int t71 = ~t65;
    int t72 = t70 & t71;
    int lane52 = holder.lane52;
    int t73 = ~t72 & lane52 ^ lane51;
    int t74 = ~t70 & lane52;
    int t75 = t70 ^ t74;
    int t76 = lane51 & t65;
    int t77 = lane52 & t76;
    int t78 = lane51 ^ t77;
    int t79 = t65 ^ t77;
    int t80 = lane51 & t71;
    int t81 = lane52 & t80;
    int t82 = t80 ^ lane52;
    int t83 = t65 ^ t81;
    int t84 = t76 ^ t81;
    int t85 = t42 ^ t43 & t71;
    int t86 = lane52 & t65;
    int t87 = t76 ^ t86;
    int t88 = t80 ^ t74;
    int t89 = ~lane51;
    int t90 = t65 & t89;
    int t91 = t41 ^ (t52 | t65);
    int t92 = lane51 ^ t86;
    int t93 = t50 ^ t35 & t71;
    int t94 = t53 ^ t47 & t71;
    int t95 = t90 ^ t81;
    int t96 = lane51 ^ t65;
    int t97 = ~t96 & lane52;
    int t98 = lane51 ^ t97;
    int t99 = holder.lane53 ^ t37 & t71;
    int t100 = holder.lane54;
    int t101 = lane52 & t90 ^ t96;
    int t102 = holder.lane55;
    int t103 = t96 ^ t81;
    int lane56 = holder.lane56;
    int lane57 = holder.lane57;
    int t104 = ~(t64 ^ t100 ^ t102 ^ lane56) & lane57 ^ holder.lane58 ^ holder.lane59;
    // t104 is the new lane59. Its complement t105 masks many of the lane44 and lane45 based values
    // below.
    holder.lane59 = t104;
    int t105 = ~t104;
    // Nested assignments run inside out. lane40 is assigned first, then the old lane61 is read to
    // build the new lane61 with t1 and the starting lane57. lane60 becomes new lane61 XOR old
    // lane60, and t106 keeps that result.
    int t106 = holder.lane60 = (holder.lane61 = t1 ^ ~((holder.lane40 = (lane07 ^ (lane16 | lane07)) & lane03
        ^ holder.lane62) ^ holder.lane61) & lane57) ^ holder.lane60;
    int lane63 = holder.lane63;
    int t107 = t104 | lane45;
    int lane64 = holder.lane64;
    int t108 = lane45 & t105;
    int t109 = (~lane64 & lane63 ^ holder.lane65 ^ holder.lane66 | holder.lane67) ^ holder.lane68 ^ holder.lane69;
    holder.lane69 = t109;
    int t110 = holder.lane70;
    int lane71 = holder.lane71;
    int lane72 = holder.lane72;
    int t111 = holder.lane73 & t109;
    int t112 = holder.lane74;
    int t113 = holder.lane75;
    int t114 = holder.lane76;
    int t115 = holder.lane77 ^ t114 & t109;
    int t116 = holder.lane78;
    int t117 = holder.lane79 ^ ~t116 & t109;
    int t118 = holder.lane80;
    int t119 = holder.lane81 ^ t118 & t109 | lane72;
    int t120 = ~holder.lane82 & t109;
    // lane71 was copied into a local earlier, so its use in t127 below still sees the value from
    // before this write.
    int t121 = holder.lane71 = holder.lane83 ^ t120 ^ (t112 ^ t111 | t113);
    int t122 = t111 ^ holder.lane84 | t113;
    int t123 = holder.lane85;
    int t124 = ~lane72;
    int t125 = (holder.lane86 ^ t123 & t109) & t124;
    int t126 = holder.lane87;
    int t127 = (t110 & t109 ^ lane71 | lane72) ^ (holder.lane88 ^ ~t126 & t109) ^ holder.lane89;
    holder.lane89 = t127;
    int t128 = lane44 & t127;
    int t129 = t57 & t127;
    int t130 = ~t127 & lane44 ^ t57;
    int t131 = t127 & t58;
    int t132 = t131 ^ t60;
    int t133 = t63 ^ t129 & t61 ^ (t59 ^ t132 & t61) & t89;
    int t134 = t127 | lane44;
    int t135 = t134 & t58;
    int t136 = t135 ^ t59 | lane45;
    int t137 = t130 ^ t136 ^ (t59 ^ ~t132 & lane45 | lane51);
    int t138 = t127 ^ lane44;
    int t139 = t63 ^ ~(t57 & ~t134 ^ t134) & lane45 ^ t131 & t89;
    int t140 = t57 & ~(~t128 & lane44) ^ t128 ^ (lane45 | t128 ^ t57 & t131)
        ^ (t135 ^ t57 & t138 ^ (t131 | lane45)) & t89;
    int t141 = (t129 | lane45) ^ t138 ^ (t130 ^ t62) & t89;
    int t142 = t134 ^ t57 ^ (t128 ^ t60 | lane45) ^ (t138 ^ t62 | lane51);
    int t143 = t59 ^ (t138 ^ t57 & t128) & lane45 ^ (t60 ^ t136) & t89;
    int t144 = holder.lane90 & t109 ^ holder.lane91 ^ t122;
    int t145 = holder.lane92;
    int lane93 = holder.lane93;
    int t146 = t117 ^ t124 & (holder.lane94 ^ ~lane93 & t109) ^ holder.lane95;
    holder.lane95 = t146;
    // t147 holds the new lane96. It feeds the later writes of lane127, lane131, lane145, lane152
    // and lane126.
    int t147 = holder.lane96 = t94 ^ ~t85 & t146 ^ holder.lane96;
    int t148 = t99 ^ t66 & t146 ^ lane57;
    // lane57 is overwritten only after its old value was used in t104 and the lane61 update. t148
    // carries the new value into t173, lane50 and lane115.
    holder.lane57 = t148;
    int t149 = holder.lane97 = t91 ^ ~t68 & t146 ^ holder.lane97;
    int t150 = t67 ^ t146 & ~t93 ^ lane08;
    // The new lane08 (t150) is paired with the new lane25 (t160) to form the t161 to t169 masks
    // used by later lane updates.
    holder.lane08 = t150;
    int t151 = holder.lane98;
    int t152 = holder.lane99 ^ ~t151 & t109 ^ (t145 ^ t120 | t113);
    int lane100 = holder.lane100;
    int t153 = t144 ^ lane100 & t152 ^ holder.lane101;
    holder.lane101 = t153;
    int t154 = ~t153;
    int t155 = t73 & t154;
    int t156 = t79 ^ t155;
    int t157 = t76 ^ ~t95 & t153;
    int lane102 = holder.lane102;
    int t158 = lane34 & ~(t98 ^ t84 & t154);
    // Compound XOR assignment: lane103 is updated in place, and t159 keeps the result for lane138,
    // lane73, lane140, lane47 and lane35.
    int t159 = holder.lane103 ^= t82 ^ (t153 | t92) ^ lane34 & (t84 ^ t155)
        ^ (t65 ^ t75 & t154 ^ lane34 & ~(t78 ^ t70 & t154) | lane102);
    int t160 = t137 ^ t143 & t154 ^ lane25;
    holder.lane25 = t160;
    int t161 = t160 | t150;
    int t162 = ~t150;
    int t163 = t161 & t162;
    int t164 = t150 & t160;
    int t165 = ~t164 & t150;
    int t166 = t160 ^ t150;
    int t167 = t162 & t160;
    int t168 = ~t160;
    int t169 = t150 & t168;
    int t170 = t72 ^ t103 & t154;
    // lane87 was already read into t126, so the value written here only matters on the next call.
    holder.lane87 = t141 ^ (t153 | t133) ^ t113;
    holder.lane46 = t73 ^ t83 & t154 ^ lane34 & ~(t88 ^ (t153 | t101))
        ^ (t157 ^ lane34 & (t84 ^ t153 & t89) | lane102) ^ lane46;
    int t171 = holder.lane104 = t137 ^ ~t140 & t153 ^ holder.lane104;
    int t172 = t139 & t154 ^ t142 ^ holder.lane105;
    holder.lane105 = t172;
    int t173 = t148 & t172;
    // The same value, new lane57 AND new lane105, is stored in five lanes (lane84, lane17, lane41,
    // lane106, lane107), so they all start the next call equal.
    holder.lane84 = t173;
    holder.lane17 = t173;
    // lane50 was read into t69 earlier. It now gets the bits set in new lane57 and clear in new
    // lane105.
    int t174 = holder.lane50 = ~t172 & t148;
    holder.lane41 = t173;
    int t175 = t172 ^ t174;
    holder.lane106 = t173;
    holder.lane107 = t173;
    int t176 = (lane34 & ~(t69 ^ lane51 & t154) ^ (t97 ^ (t153 | t73))) & ~lane102
        ^ (t156 ^ lane34 & ~(t81 ^ t77 & t154)) ^ lane72;
    holder.lane72 = t176;
    int t177 = t176 ^ t160;
    // lane05 was read into t2 at the start. Its new value t178 also drives the lane65 to lane76
    // group further down.
    int t178 = holder.lane05 = t95 ^ (t153 | t87) ^ t158 ^ (t170 ^ lane34 & ~(t101 ^ (t153 | t76)) | lane102) ^ lane100;
    int t179 = t144 ^ (t152 | lane100) ^ holder.lane108;
    holder.lane108 = t179;
    int lane109 = holder.lane109;
    int lane110 = holder.lane110;
    int t180 = ~lane109 & t179;
    int t181 = ~t180 & t179;
    int lane111 = holder.lane111;
    int t182 = lane111 | t181;
    int t183 = lane110 & t180;
    int t184 = t180 ^ t183;
    int lane112 = holder.lane112;
    int t185 = ~lane111;
    int t186 = holder.lane113;
    int t187 = (holder.lane114 ^ t180 ^ lane31 & ((lane112 ^ t180) & t185 ^ t186)) & t31;
    int t188 = ~t179;
    int t189 = lane110 & t188;
    int t190 = t29 | lane31 & ((holder.lane115 ^ t179) & t185 ^ t179) ^ (~(lane109 | t179) & lane110 ^ t179);
    int t191 = lane31 & (t184 ^ t179 & t185);
    int lane116 = holder.lane116;
    int t192 = t188 & lane109;
    int t193 = ~t192 & lane110;
    int t194 = lane109 & t179;
    int t195 = lane109 ^ t179;
    int t196 = ~t195 & lane110;
    int t197 = t195 ^ lane110;
    int t198 = t190 ^ (t197 ^ lane111 ^ lane31 & ~((lane109 ^ lane110 & t192) & lane111)) ^ holder.lane117;
    holder.lane117 = t198;
    int t199 = ~t198;
    holder.lane118 = t175 & t199;
    holder.lane115 = t198 & t148;
    int t200 = t195 ^ t189 ^ t193 & t185 ^ lane31 & ~(t184 ^ (lane110 & t194 ^ t179) & t185)
        ^ (t29 | lane116 ^ t191) ^ holder.lane119;
    holder.lane119 = t200;
    int t201 = t200 | t149;
    int t202 = t200 ^ t149;
    int t203 = ~t149;
    int t204 = t201 & t203;
    int t205 = t203 & t200;
    int t206 = t149 & t200;
    holder.lane116 = t206;
    int t207 = ~t206 & t149;
    int t208 = t185 & t192 ^ (t180 ^ lane110 & t195);
    int t209 = (t29 | t208 ^ lane31 & t208) ^ (t181 ^ t196 ^ t182 ^ lane31 & (t186 ^ (t194 ^ lane110) & lane111))
        ^ holder.lane120;
    holder.lane120 = t209;
    int t210 = ~t209;
    holder.lane83 = t177 & t210;
    // XORs onto the lane16 copied at the start, not onto any value changed during this call.
    holder.lane16 = lane31 & (t183 ^ (lane111 | t193 ^ t179)) ^ (t197 ^ (t196 ^ t195 | lane111)) ^ t187 ^ lane16;
    int t211 = t109 & ~holder.lane121 ^ holder.lane122 ^ t125 ^ holder.lane123;
    holder.lane123 = t211;
    int t212 = t106 & ~((holder.lane124 | t211) ^ holder.lane125);
    int t213 = t13 & t211;
    int t214 = ~t213 & t211;
    int t215 = (lane20 | t214) ^ t213;
    int t216 = t23 | t215;
    int t217 = t23 | t214;
    int t218 = t214 ^ t16;
    int t219 = lane20 | t213;
    holder.lane18 = t211 ^ t219 ^ (t23 | t213 ^ t15);
    int lane126 = holder.lane126;
    int lane127 = holder.lane127;
    int t220 = t211 & t14;
    int t221 = ~t211;
    int t222 = holder.lane128;
    int t223 = t222 ^ lane126 & t221 ^ t212;
    int lane129 = holder.lane129;
    int lane130 = holder.lane130;
    int t224 = t214 ^ lane20 ^ (t23 | t220);
    int lane131 = holder.lane131;
    int t225 = (lane130 | t211) ^ lane131 ^ t106 & ~(lane126 & t211 ^ lane127);
    int t226 = holder.lane132;
    int t227 = t13 ^ t211;
    int t228 = t227 & t14;
    holder.lane26 = t13 & t221 ^ (lane20 | t227) ^ t26;
    int t229 = t13 ^ t228;
    int t230 = (lane127 | t211) ^ lane129 ^ t106 & (holder.lane133 & t221 ^ lane131);
    // Like lane16, lane11 is updated from its starting copy; t231 keeps the new value for the
    // lane112, lane13 and lane42 masks.
    int t231 = holder.lane11 = t23 & ~t230 ^ t223 ^ lane11;
    int t232 = t230 & t24 ^ t223 ^ holder.lane134;
    holder.lane134 = t232;
    int t233 = t232 | t147;
    holder.lane133 = t233;
    holder.lane124 = t233;
    holder.lane127 = t147 ^ t233;
    holder.lane131 = t147 ^ t232;
    int t234 = t222 ^ t226 & t211 ^ t106 & (holder.lane135 & t221 ^ holder.lane136);
    int t235 = (t23 | t234) ^ t225 ^ holder.lane137;
    holder.lane137 = t235;
    // Nested: lane132 becomes ~t235 & t198, then lane136 becomes t198 with those bits cleared,
    // which equals t235 & t198. lane129 on the next line gets the same bits directly.
    holder.lane136 = ~(holder.lane132 = ~t235 & t198) & t198;
    holder.lane129 = t235 & t198;
    int t236 = t235 & t199;
    holder.lane85 = t236;
    holder.lane37 = t198 | t236;
    // lane138 and lane73 both receive t236 & t159. lane73 was already read into t111, so this
    // value takes effect on the next call.
    holder.lane138 = holder.lane73 = t236 & t159;
    holder.lane28 = t235 ^ t198;
    int t237 = t198 | t235;
    holder.lane139 = t237;
    // lane47 and lane140 both get the bits of new lane103 that are clear in t198 | t235.
    holder.lane47 = holder.lane140 = t159 & ~t237;
    holder.lane35 = t237 & t159;
    holder.lane141 = t234 & t23 ^ t225 ^ holder.lane141;
    int t238 = t227 ^ t220 ^ (t23 | t213 ^ t219);
    int t239 = ~t13 & t211;
    int t240 = t239 & t14;
    int t241 = t213 ^ t240;
    holder.lane98 = t239 ^ t240 ^ (t227 ^ t219) & t24;
    holder.lane122 = t227 ^ t240 ^ t216;
    int t242 = t211 | t13;
    holder.lane135 = (t213 ^ t220) & t24 ^ t242;
    int t243 = t220 ^ t23 & (t242 & t14 ^ t242);
    int t244 = (lane20 | t242) ^ t242;
    holder.lane12 = (t23 | t244) ^ t215;
    int t245 = t244 ^ t217;
    int t246 = t242 & t221;
    int t247 = t246 ^ t25;
    int t248 = t244 & t23 ^ t246;
    int t249 = t244 ^ (t23 | t246);
    int t250 = t218 ^ (t23 | t242 ^ t228);
    int t251 = t109 & ~holder.lane142 ^ holder.lane143 ^ t119 ^ lane64;
    holder.lane64 = t251;
    int t252 = ~t251;
    int t253 = t251 ^ t13 & t252;
    int t254 = t251 & t105;
    int t255 = t251 & t61;
    int t256 = ~t55;
    int t257 = t251 & t256;
    int t258 = lane45 & t251;
    int t259 = t258 & t105;
    int t260 = lane44 | t258 ^ t255 & t105;
    // These lanes were all read earlier in this call, if at all, so the values written from here
    // to lane144 take effect on the next call.
    holder.lane113 = t258 ^ (t104 | t251) ^ lane44;
    int t261 = ~t258 & t251;
    holder.lane06 = t261;
    int t262 = t104 | t261;
    int t263 = t262 & t58;
    holder.lane33 = t262 | lane44;
    holder.lane142 = t261 ^ t254;
    int t264 = lane45 & t252;
    int t265 = t264 & t105;
    holder.lane91 = t261 ^ lane44 & (t251 ^ t265);
    int t266 = (t264 ^ t108) & t58;
    int t267 = lane45 | t251;
    holder.lane78 = t267 ^ t265 ^ t251 & t58;
    int t268 = t104 | t267;
    holder.lane90 = t267 ^ (t258 ^ t268 | lane44);
    holder.lane55 = lane44 & ~(t255 ^ t107) ^ t268;
    holder.lane93 = t258 & t58 ^ t268;
    holder.lane88 = t251 ^ t104 ^ t254 & t58;
    int t269 = lane45 ^ t251;
    int t270 = t104 | t269;
    holder.lane23 = t251 ^ t270 ^ (t270 | lane44);
    holder.lane94 = (t268 | lane44) ^ (t269 ^ t108);
    holder.lane58 = t254 ^ lane44 & (t269 & t105);
    holder.lane56 = t269 ^ t107 ^ t266;
    holder.lane125 = t269 ^ t259 ^ t260;
    holder.lane144 = t269 ^ t104 ^ t263;
    // lane75 is assigned inside this expression. t113 kept the old value, so the earlier uses of
    // t113 in this call are unaffected.
    int t271 = t121 ^ lane100 & (holder.lane75 = t115 ^ (t145 ^ holder.lane145 & ~t109) & ~t113) ^ holder.lane146;
    holder.lane146 = t271;
    int t272 = ~t271;
    int lane147 = holder.lane147;
    holder.lane148 = ~(t249 & t272 ^ t248) & lane147;
    int t273 = t13 & t271;
    int t274 = t271 | t251;
    int t275 = ~(t274 & t252) & t13;
    holder.lane92 = (t251 ^ t275) & t256;
    int t276 = ~t274 & t13 | t55;
    int t277 = t251 & t271;
    int t278 = t277 ^ t275;
    int t279 = t277 ^ t13 & t277;
    int t280 = (t250 | t271) ^ t247 ^ ~(t224 ^ t245 & t272) & lane147 ^ t11;
    holder.lane15 = t280;
    int t281 = t271 & t252;
    int t282 = t13 & t281;
    int t283 = t277 ^ t282;
    int t284 = ~t277 & t251;
    int t285 = holder.lane149;
    int t286 = t280 & t161;
    int lane150 = holder.lane150;
    int t287 = ~lane150;
    holder.lane24 = (t279 ^ (t274 | t55) ^ t285 & (t283 ^ t273 & t256)) & t287;
    int t288 = ~(t253 ^ (t274 ^ t282 | t55)) & t285;
    int t289 = t285 & t283;
    int t290 = lane147 & ~(t243 ^ t229 & t272) ^ (t238 ^ (t271 | t241)) ^ holder.lane151;
    holder.lane151 = t290;
    // lane126 and lane152 get the same value: the bits of new lane96 where new lane119 and new
    // lane151 agree.
    holder.lane126 = holder.lane152 = t147 & ~(t200 ^ t290);
    // (a & ~b) ^ b equals a | b, so this is t290 | t200. For example, t290 = 0b0101 and t200 =
    // 0b0011 give 0b0111.
    holder.lane01 = t290 & ~t200 ^ t200;
    int t291 = t13 & t272;
    int t292 = t272 & t251;
    int t293 = t13 & t292;
    int t294 = t292 ^ t13;
    int t295 = ((t271 ^ t293 | t55) ^ t293) & t285;
    int t296 = t271 ^ t251;
    holder.lane10 = ~(t279 ^ (~t296 & t13 ^ t281) & t55) & t285;
    int t297 = t296 ^ t294 & t256 ^ (t273 ^ t55 & t294) & t285 | lane150;
    int t298 = t287 & (t294 ^ t257 ^ (t278 ^ t256 & (t291 ^ t251)) & t285)
        ^ (t296 ^ t55 ^ ~(t277 ^ t291 ^ t278 & t256) & t285) ^ lane09;
    holder.lane09 = t298;
    int t299 = t298 | t160;
    int t300 = ~t280;
    int t301 = ~t298;
    int t302 = t160 & t301;
    int t303 = (t161 ^ t299) & t280;
    int t304 = t164 ^ t299;
    int t305 = t176 & t301;
    int t306 = t176 ^ t305;
    holder.lane79 = t306;
    holder.lane77 = t306 & t210;
    int t307 = t298 | t176;
    // lane70 and lane81 get the same value. t176 ^ (t298 | t176) keeps the bits of new lane09 not
    // in new lane72, and new lane25 then masks them.
    holder.lane70 = holder.lane81 = (t176 ^ t307) & t160;
    int t308 = t298 | t165;
    holder.lane112 = t304 ^ (t280 | t308) ^ t231 & ~(t302 ^ t286);
    int t309 = t161 ^ t308;
    int t310 = t167 & t301;
    int t311 = t150 ^ t310;
    holder.lane13 = t231 & ~(t163 ^ t161 & t301 ^ t303) ^ (t311 ^ t299 & t300);
    holder.lane86 = t209 | t160 & ~t307;
    int t312 = t298 | t163;
    holder.lane42 = ~(t164 ^ t312) & t280 ^ (t298 | t161) ^ t231 & ((t169 ^ t302) & t300 ^ t309);
    int t313 = t163 ^ t312;
    holder.lane121 = t313 & t300 ^ t309 ^ t231 & ~(t308 ^ t303);
    int t314 = t164 ^ t310;
    holder.lane74 = t311 ^ ~(t298 | t150) & t280 ^ t231 & ((t161 ^ t298) & t280 ^ t313);
    holder.lane153 = t307;
    holder.lane66 = t160 ^ (t298 | t166) ^ ~t314 & t280 ^ t231 & ~(t310 ^ t280 & t301);
    int t315 = t176 ^ t298;
    holder.lane48 = t315;
    holder.lane02 = t209 | t306 & t168 ^ t315;
    holder.lane154 = ~t304 & t280 ^ t309 ^ t231 & ~(t313 ^ (t163 ^ t298) & t280);
    holder.lane128 = t231 & (~(t169 ^ t298) & t280 ^ t314) ^ ~(t160 ^ t169 & t301) & t280;
    holder.lane99 = t209 | (t160 | t305) ^ t315;
    int t316 = t296 ^ t275 ^ t276 ^ t288;
    int t317 = t294 ^ t55 & t296 ^ t295 ^ t297 ^ holder.lane155;
    holder.lane155 = t317;
    int t318 = ~t317;
    int t319 = t201 & t318;
    holder.lane156 = t319;
    int t320 = t204 ^ t319;
    holder.lane14 = t320;
    int t321 = t205 & t318;
    int t322 = t317 | t200;
    int t323 = t178 & (t149 ^ t322);
    int t324 = t200 & t318;
    int t325 = t149 ^ t324;
    int t326 = t317 | t206;
    holder.lane68 = t326;
    // lane65, lane143, lane114, lane54 and lane76 are written here and also kept as locals. The
    // later expressions use these locals instead of reading the fields again.
    int t327 = holder.lane65 = t235 & ~(t319 ^ t178 & (t202 ^ t317)) ^ ((t200 ^ t319 | t178) ^ t325);
    int t328 = holder.lane143 = t178 & (t317 | t202) ^ t320 ^ t235 & ~(t207 ^ t321);
    int t329 = holder.lane114 = t201 ^ t321;
    int t330 = holder.lane54 = t206 ^ (t317 | t204) ^ t178 & t320;
    int t331 = t207 ^ t317;
    int t332 = holder.lane76 = t325 ^ t178 & t331;
    // Innermost assignments run first: lane67 = t331 ^ t178, then lane80 from it. lane22 combines
    // lane80 with the new lane104 (t171) and t285.
    holder.lane22 = (holder.lane80 = (holder.lane67 = t331 ^ t178) ^ t235 & ~(t204 ^ t324 ^ t178 & (t201 ^ t324)))
        ^ t171 & ~(t235 & (t326 ^ (t206 ^ t322 | t178)) ^ (t205 ^ t317 ^ t178 & (t206 & t318))) ^ t285;
    // lane157 and lane63 are assigned inside this expression before lane102 is written. The
    // trailing lane102 is the local copied earlier, so lane102 ends as its starting value XOR the
    // rest.
    holder.lane102 = t171 & ~(t207 ^ t235 & (t178 & ~t331 ^ t329))
        ^ (holder.lane63 = t235 & ~((holder.lane157 = t200 ^ t324) ^ t178 & ~(t202 ^ t324)) ^ t330) ^ lane102;
    // lane36 is set inside the expression, and lane31 is XORed onto its starting copy.
    holder.lane31 = (t235 & ~((holder.lane36 = t206 ^ (t317 | t149)) ^ t323) ^ t332) & t171 ^ t327 ^ lane31;
    holder.lane158 = t322;
    // lane21 is assigned innermost, then lane82, and lane159 becomes the new lane82 XOR its
    // previous value.
    holder.lane159 = (holder.lane82 = t328
        ^ t171 & ((holder.lane21 = t322 ^ t178 & ~t326) ^ t235 & (t202 & t318))) ^ holder.lane159;
    int t333 = t316 ^ (lane150 | t284 ^ t13 & t296 ^ t289) ^ holder.lane160;
    holder.lane160 = t333;
    // lane130 is assigned inside as t333 | t147. Its old value was copied into a local earlier and
    // already used in t225.
    holder.lane145 = t147 ^ (t232 | (holder.lane130 = t333 | t147));
    holder.lane29 = (t232 | t333) ^ t333;
    // Final writes. lane38 and lane29 are read only at the start of a later call, where they feed
    // t55 and t29.
    holder.lane38 = t333 & ~t232;
  }

  @Override
  public final void accept(Object listener) {
    // target must be a PlaybackState and listener a PlaybackEventListener, or these casts throw
    // ClassCastException.
    PlaybackState thiz = (PlaybackState) this.target;
    PlaybackEventListener listener2 = (PlaybackEventListener) listener;
    int sdkInt = Constants2.DEFAULT_LEVEL;
    // Forwards only the suppression reason; no other field of the PlaybackState is read.
    listener2.onPlaybackSuppressionChanged(thiz.playbackSuppressionReason);
  }

  /**
   * Success needs no action here; only failures are reported, through onFailure.
   */
  @Override
  public final void onSuccess(Object t) {
  }

  @Override
  public final Object get() {
    // Delegates to the wrapped provider. target must implement Providers.Provider2, and the value
    // it returns must be an ActiveViewResult, or the cast fails.
    Messages.ActiveViewResult result = (Messages.ActiveViewResult) ((Providers.Provider2) target).get();
    // The result goes through checkProvidesNotNull before it is returned, so null handling for the
    // wrapped provider's value is left to that check.
    Preconditions.checkProvidesNotNull(result);
    return result;
  }
}
