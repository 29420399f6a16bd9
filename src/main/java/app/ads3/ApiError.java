/*
 * Wraps a tagged payload so that one object can serve as any of several callbacks, with the
 * integer kind deciding how accept reads its payload and its argument. Kind 1 sets an
 * AdLoaderHolder's state to 1 when the given Service2 is running, and kind 2 forwards a Logger2 to
 * a SettingsListener. Any other kind reports a PlaybackState's playbackState through onSeek. A
 * JsonReader constructor builds kind 3 and keeps only the object's description string. permute
 * treats the payload as a ViewStateHolder and combines dozens of its int words with NOT, AND, OR
 * and XOR, writing many results back, so each call depends on the words left by the call before.
 */
package app.ads3;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Each interface method reads payload as a different type: accept chooses by kind, and permute
 * always casts to ViewStateHolder.
 */
public final class ApiError implements ViewCallback, ResultCallback8, Callback2, Listener2 {
   /**
    * Fixed at construction: 0 from the ViewStateHolder constructor, 3 from the JSON constructor,
    * or whatever value the two-argument constructor receives.
    */
   public final int kind;
   /**
    * Not final because the JSON constructor can assign it only after parsing ends. Its runtime
    * type must match the cast in the method that reads it.
    */
   public Object payload;

   /**
    * Kind 0 goes with permute, which reads and rewrites this holder on every call.
    */
   public ApiError(ViewStateHolder holder) {
      this.kind = 0;
      this.payload = holder;
   }

   /**
    * Nothing here checks that kind matches the payload's type. A mismatch shows up as a
    * ClassCastException when the payload is cast.
    */
   public ApiError(int kind, Object payload) {
      this.kind = kind;
      this.payload = payload;
   }

   // Dispatches the callback according to which payload this instance wraps.
   @Override
   public final void accept(Object o) {
      // Only kinds 1 and 2 have their own branches. Any other value takes the default branch.
      switch (this.kind) {
         case 1: {
            AdLoaderHolder holder = (AdLoaderHolder)this.payload;
            Service2 service = (Service2)o;
            // The state is set only while the service is running. A stopped service leaves the
            // previous state in place and does not reset it.
            if (service.isRunning()) {
               holder.state = 1;
            }
            return;
         }
         case 2: {
            // The payload goes unchanged to onAuthorizationRequest. The argument must be a
            // SettingsListener, or the cast throws ClassCastException.
            Logger2 request = (Logger2)this.payload;
            ((SettingsListener)o).onAuthorizationRequest(request);
            return;
         }
         default: {
            // Here the payload must be a PlaybackState and the argument a PlaybackEventListener.
            // The state's current playbackState is passed to onSeek.
            PlaybackState playback = (PlaybackState)this.payload;
            PlaybackEventListener listener = (PlaybackEventListener)o;
            int l = Constants2.DEFAULT_LEVEL;
            listener.onSeek(playback.playbackState);
            return;
         }
      }
   }

   public ApiError(JsonReader reader) throws IOException {
      // Kind 3 marks a parsed error. The payload is assigned only after the whole object has been
      // read.
      this.kind = 3;
      // Reads exactly one JSON object, so the reader must be positioned at the start of an object.
      reader.beginObject();

      String description;
      // An object without a description key keeps the initial value. A repeated key overwrites the
      // earlier one, so the last one wins.
      for(description = ""; reader.hasNext(); ) {
         String name = reader.nextName();
         int hash = name.hashCode();
         short index = -1;
         // The switch on the name's hash picks a candidate and equals confirms it. A different
         // name with the same hash keeps index -1 and is skipped.
         switch(hash) {
         case -1724546052:
            if (name.equals("description")) {
               index = 1;
            }
            break;
         case 3059181:
            if (name.equals("code")) {
               index = 0;
            }
         }

         // For {"code":7,"description":"x","id":1}, the loop reads 7 and drops it, stores "x",
         // then skips the id value, so the payload becomes "x".
         switch(index) {
         case 0:
            // The code number is read only to move the reader past it. It is not stored.
            reader.nextInt();
            break;
         case 1:
            description = reader.nextString();
            break;
         default:
            // skipValue consumes any unknown value, including a nested object or array, so the
            // next nextName call stays aligned.
            reader.skipValue();
         }
      }

      // Closing the object leaves the reader just past it, ready for the caller's next token.
      reader.endObject();
      this.payload = description;
   }

   // Updates the holder's state words in place; the byte arrays are not read.
   @Override
   public final void permute(byte[] input, byte[] output) {
      // If the payload is of any other type, this cast throws ClassCastException before any word
      // is touched.
      ViewStateHolder state = (ViewStateHolder)this.payload;
      int k = state.k;
      int alpha = state.alpha;
      // t0 to t4 combine k and alpha once and are reused after c is recomputed. With k = 1100 and
      // alpha = 1010 in binary, t0 = 1000, t2 = 0010, t3 = 1000 and t4 = 1110.
      int t0 = k & alpha;
      int t1 = ~k;
      int t2 = alpha & t1;
      int t3 = ~t2 & alpha;
      int t4 = k | alpha;
      int k0 = state.k0;
      int beta = state.beta;
      int t5 = k0 ^ beta;
      int c0 = state.c0;
      int t6 = state.K;
      int gamma = state.gamma;
      int t7 = ~gamma;
      // Java binds & tighter than ^, and ^ tighter than |, so this reads as ((c0 ^ t5 ^ t6) &
      // ~gamma) ^ A ^ m. A is reassigned further down, so this line uses the value A had after the
      // previous call.
      int t8 = (c0 ^ t5 ^ t6) & t7 ^ state.A ^ state.m;
      state.m = t8;
      // delta is XORed with its own old value, like m above. W, S0 and J are all rewritten later
      // in this method, so the values read here are the ones left by an earlier call.
      int t9 = t5 ^ state.W ^ state.S0 ^ state.J ^ state.delta;
      state.delta = t9;
      int o = state.o;
      int t10 = ~o;
      int t11 = t9 & t10;
      int epsilon = state.epsilon;
      int t12 = state.N;
      int b0 = state.b0;
      int t13 = state.V0;
      int t14 = state.Q;
      int zeta = state.zeta;
      int t15 = state.L0;
      // t16 is part of a term finished at t129, where T0 and V0 also enter. That result feeds both
      // phi and j.
      int t16 = state.Q0 ^ ~t15 & epsilon;
      int t17 = state.M;
      int t18 = state.M0;
      int t19 = state.S ^ t18 & epsilon ^ (epsilon & t14 ^ t17) & zeta;
      int u = state.u;
      int t20 = u | t19;
      int t21 = state.X0;
      int t22 = t19 & u;
      // t23 and t25 feed both n here and x at t62, with u choosing between them bit by bit. u is
      // overwritten with t95 further down.
      int t23 = state.W0 ^ ~t21 & epsilon ^ (~epsilon & t13 ^ t14) & zeta;
      int t24 = state.T0;
      int t25 = b0 ^ ~t12 & epsilon ^ ~(state.K0 ^ ~t24 & epsilon) & zeta;
      // n follows the pattern used for iota, lambda, x, c and many words below: a new mix is XORed
      // onto the field's own prior value, so each word builds up across calls.
      int t26 = ~u & t25 ^ t23 ^ state.n;
      state.n = t26;
      int t27 = state.X ^ (t26 ^ gamma);
      int t28 = t26 | gamma;
      int f = state.f;
      int eta = state.eta;
      int t29 = state.F;
      int t30 = ~(~t28 & f) & eta ^ t29;
      int t31 = t26 ^ f;
      int t32 = ~t26 & gamma;
      int t33 = ~eta;
      int t34 = t32 & t33;
      int v = state.v;
      int t35 = state.H;
      int t36 = f & t32;
      int t37 = state.C0;
      int t38 = t26 & gamma;
      int t39 = f & t38;
      int t40 = state.R0;
      int t41 = state.r0 ^ t26;
      int t42 = t41 & t33;
      int t43 = t7 & t26;
      int t44 = gamma | t43;
      int t45 = state.O;
      int theta = state.theta;
      // iota depends on n through t26 and on gamma, f, eta, v and theta as they were on entry.
      // Because theta and gamma are replaced later, their old values drive this step.
      int t46 = t30 ^ ~(t37 ^ ~t32 & f) & v ^ (t31 ^ f & t44 & eta ^ v & t34) & theta
            ^ state.iota;
      state.iota = t46;
      // t47 to t55 are masks of iota against m and delta. They are reused by the block that
      // rewrites b1, Q0, O and nearby words, and again in the e section.
      int t47 = ~t46;
      int t48 = t8 & t47;
      int t49 = t46 | t8;
      int t50 = t49 & t47;
      int t51 = t8 ^ t46;
      int t52 = ~(t8 & t46);
      int t53 = t46 & t52;
      int t54 = t9 & t47;
      int t55 = t46 | t9;
      state.A = t54;
      // The chained assignment stores kappa and keeps the same value in t56, which is later
      // combined with upsilon and with yod.
      int t56 = state.kappa = ~((t38 ^ t36) & t33 ^ ~t43 & f ^ state.d0) & theta
            ^ (t31 ^ t44 & t33 ^ ~(t40 ^ (t26 ^ t39 | eta)) & v) ^ state.kappa;
      int t57 = t29 ^ (t28 ^ t39 | eta) ^ (t44 ^ t36 ^ t42) & v
            ^ ~(t41 ^ (t43 ^ t36) & eta ^ v & t42) & theta ^ state.lambda;
      state.lambda = t57;
      int mu = state.mu;
      int t58 = ~mu;
      int t59 = t57 & t58;
      int t60 = t57 & mu;
      // nu is stored and also kept as t61, which later scales several terms of eta, tet, p and l.
      int t61 = state.nu = ~(t32 ^ t35 ^ v & ~(t44 ^ t45)) & theta
            ^ (t27 ^ ~((t43 ^ f & t43) & eta) & v) ^ state.nu;
      int t62 = t23 ^ u & ~t25 ^ state.x;
      state.x = t62;
      int xi = state.xi;
      int t63 = xi & t62;
      int p = state.p;
      int t64 = ~t62;
      int t65 = p & t64;
      int omicron = state.omicron;
      int t66 = ~omicron;
      int t67 = state.U0;
      int t68 = state.P;
      int t69 = state.F0;
      int t70 = p ^ t62;
      int t71 = state.o0 ^ t70;
      int t72 = xi & t70;
      int h0 = state.h0;
      int pi = state.pi;
      int t73 = ~t70 & xi ^ p;
      int t74 = t62 ^ xi & t64;
      int t75 = state.T;
      int t76 = ~(h0 ^ (t65 ^ t72) & omicron) & pi;
      int t77 = state.U ^ ~t75 & t62;
      int e0 = state.e0;
      int t78 = state.Y;
      // rho and sigma use x (t62) and the old Y, U0, F0, e0 and t0, all of which are reassigned
      // near the end. sigma (t80) is reused as a mask many times below.
      int t79 = state.rho = (~e0 & t62 ^ t78) & pi ^ (t69 & t62 ^ t68) ^ state.rho;
      int t80 = (t78 ^ state.t0 & t64) & pi ^ (t67 & t64 ^ t68) ^ state.sigma;
      state.sigma = t80;
      int t81 = t62 | p;
      int t82 = state.m0 ^ t81;
      int t83 = t80 | t53;
      int t84 = state.V ^ t82;
      int t85 = (t82 ^ xi & t65 & t66) & pi;
      int t86 = t65 ^ xi & t81;
      int t87 = t86 & omicron;
      int t88 = t80 | mu;
      int h = state.h;
      int t89 = ~h;
      int t90 = t81 & t64;
      int t91 = ~t90 & xi;
      int t92 = ~t91 & omicron;
      int t93 = ~p & t62 & xi;
      int t94 = ~(t86 ^ (t65 ^ t91) & t66) & pi;
      // u was read into a local at the top and is only overwritten here, so every earlier use of u
      // in this call sees its old value.
      int t95 = state.u = (~t71 & omicron ^ t73 ^ ~(t73 ^ ~(t81 ^ t72) & omicron) & pi) & t89
            ^ ((~(t90 ^ t93) & omicron ^ t73) & pi ^ ((state.G ^ t90 | omicron) ^ t71)) ^ u;
      // N0 appears on both sides. The right side reads the old value before the store happens.
      state.N0 = t77 ^ ~(~state.N0 & t62 ^ state.s0) & pi ^ epsilon;
      int t96 = state.E;
      int t97 = state.B;
      int z0 = state.z0;
      // c is computed first because t101 to t118 below all mask k, alpha, L and P0 with it.
      int t98 = state.x0 ^ ~z0 & t62 ^ ~(t96 & t62 ^ t97) & pi ^ state.c;
      state.c = t98;
      int t99 = state.L;
      int t100 = state.P0;
      int t101 = t100 ^ (t98 | t4);
      int t102 = k ^ (t98 | t99);
      int t103 = ~t98;
      int t104 = alpha & t103;
      int t105 = t0 ^ t104;
      int t106 = t100 ^ (t98 | t2);
      int t107 = t3 ^ t100 & t103;
      int t108 = t99 & t103;
      int t109 = t100 ^ t98;
      int t110 = k ^ (t98 | k);
      int t111 = k & t103;
      int t112 = t0 ^ t111;
      int t113 = t2 & t103;
      int t114 = t98 | t100;
      int t115 = k ^ t111;
      int t116 = t100 ^ t108;
      int t117 = k ^ t104;
      int t118 = t98 | alpha;
      int t119 = p & t62;
      int t120 = ~t119 & t62;
      int t121 = state.J0;
      int t122 = t119 ^ xi;
      // w (t123) later combines with dalet to form the masks t165 to t201.
      int t123 = t122 ^ omicron ^ t85 ^ (h | t84 ^ pi & (t72 ^ t119 & omicron)) ^ state.w;
      state.w = t123;
      int t124 = xi & t119 ^ t81;
      int t125 = state.tau = (h | t122 ^ (t119 ^ t63 | omicron) ^ t76) ^ (t66 & t119 ^ t124 ^ t94)
            ^ state.tau;
      int t126 = t124 ^ t87 ^ ~(t93 ^ t120 ^ t92) & pi
            ^ ((t63 ^ ~(t120 ^ t121) & omicron) & pi ^ (t74 ^ omicron & t64)) & t89 ^ state.upsilon;
      state.upsilon = t126;
      // t127 and t130 pair kappa with the new upsilon. They are used again once yod is known.
      int t127 = t56 | t126;
      int t128 = ~t56;
      int t129 = t16 ^ zeta & ~(t24 ^ epsilon & t13);
      int t130 = t126 & t128;
      // phi (t131) drives the chi, r, psi and omega block, whose results feed gimel, a, g and e.
      int t131 = state.phi ^ (t129 ^ t22);
      state.phi = t131;
      int chi = state.chi;
      int t132 = t131 ^ chi;
      int r = state.r;
      int t133 = r & t132;
      int psi = state.psi;
      int t134 = t132 | psi;
      int t135 = ~psi;
      int t136 = (~t132 & r ^ t132) & t135;
      int omega = state.omega;
      int t137 = (chi ^ t133) & omega;
      int t138 = t132 ^ r;
      int t139 = ~t131;
      int t140 = chi & t139;
      int t141 = r & t140;
      int t142 = ~chi;
      int t143 = r & (t131 & t142);
      int t144 = t139 & r;
      int t145 = ~(t143 ^ psi & t143) & omega;
      int t146 = t131 | chi;
      int t147 = ~t146 & r;
      int t148 = t138 ^ (psi | t147) ^ (t143 ^ t141 & t135) & omega;
      int t149 = t142 & t146;
      int t150 = r & t146 ^ (psi | chi ^ t141) ^ ~(t149 ^ t143 ^ (t140 ^ t133) & t135) & omega;
      int b1 = state.b1;
      // From here to O0, twelve words are rewritten only from aleph (t151), delta (t9) and iota
      // (t46). With t9 = 1100 and t151 = 1010, t152 = ~t9 & t151 = 0010 and t153 = 1000.
      int t151 = state.Z0 ^ b1 & t131 ^ state.aleph;
      state.aleph = t151;
      int t152 = ~t9 & t151;
      state.b1 = t152 ^ t46;
      int t153 = t9 & t151;
      state.Q0 = ~t153 & t151 ^ t54;
      state.O = t153 ^ t46;
      // t153 ^ t153 & t47 parses as t153 ^ (t153 & ~iota), which equals t153 & iota.
      state.X0 = t153 ^ t153 & t47;
      int t154 = t46 | t151;
      state.d0 = t9 ^ t154;
      state.Z0 = ~t151 & t9 ^ t152 & t47;
      state.B0 = t151 & t47 ^ t151;
      int t155 = t9 ^ t151;
      int t156 = t151 | t9;
      state.K = t156 ^ t55;
      state.A0 = t151 ^ t156 & t47;
      state.y0 = t155 & t47 ^ t156;
      state.w0 = t154;
      state.O0 = t155 ^ t154;
      int t157 = t131 ^ t144;
      int t158 = psi & t157 ^ t157;
      int bet = state.bet;
      // gimel uses bet as read on entry. state.bet is replaced much later from dalet and g, so
      // this step still sees the previous value.
      int t159 = (~(t147 ^ (t157 | psi)) & omega ^ (~(t149 ^ t144) & psi ^ t157)) & bet ^ t150
            ^ state.gimel;
      state.gimel = t159;
      // dalet mixes phi with the old C and I0. Both are rewritten afterwards: I0 right below and C
      // near the end.
      int t160 = ~state.C & t131 ^ state.I0 ^ state.dalet;
      state.dalet = t160;
      int t161 = t9 & t160;
      state.I0 = t161 & t10 ^ t161;
      int t162 = o | t160;
      int t163 = t159 | t127;
      int t164 = ~t160;
      state.q0 = t9 & t164 ^ t162;
      int t165 = t123 & t160;
      int t166 = ~(t158 ^ (~t144 & psi ^ t131) & omega) & bet;
      // a (t167) together with dalet and w forms the masks t168 to t201. The chained assignment
      // below stores q ^ a in Y0.
      int t167 = t148 ^ (t136 ^ ~(t143 ^ t144 & t135) & omega) & bet ^ state.a;
      state.a = t167;
      int q = state.q;
      int t168 = state.Y0 = q ^ t167;
      int t169 = t160 & t10;
      int y = state.y;
      int t170 = ~y;
      int t171 = t123 & t167;
      int t172 = t160 ^ t167;
      int t173 = t172 ^ t123;
      int t174 = t168 & t170;
      int t175 = t167 | q;
      int t176 = y | t167;
      int t177 = t167 & t164;
      int t178 = t177 ^ t171;
      int t179 = t167 ^ t123 & t177;
      int t180 = ~t177;
      int t181 = t61 & (t160 ^ t123 & t180);
      int t182 = ~t172 & t123 ^ t160;
      int t183 = t123 & (t160 & t167);
      int t184 = ~t167;
      int t185 = t160 & t184;
      int t186 = ~t185;
      int t187 = t123 & t186;
      int t188 = t172 ^ t187;
      int t189 = t123 & (t167 | t185);
      int t190 = t61 & (t177 ^ t189);
      int t191 = t123 & t185;
      int t192 = t61 & ~t191;
      int t193 = t61 & ~(t185 ^ t191);
      int t194 = t185 ^ t187;
      int t195 = t191 ^ t180 & t167;
      int t196 = t61 & (t167 ^ t171);
      int t197 = t172 ^ t191;
      int t198 = t160 | t167;
      int t199 = t198 ^ t187;
      int t200 = state.I;
      int t201 = ~t198 & t123 ^ t167;
      // s (t202) selects among the k and alpha terms t101 to t118 and also drives the mu-based
      // masks t204 to t244.
      int t202 = t200 & t131 ^ state.f0 ^ state.s;
      state.s = t202;
      int t203 = t116 ^ (t202 | t114);
      int t204 = t202 & t58;
      int t205 = ~t80;
      int t206 = t204 ^ t204 & t205;
      int t207 = t206 | t57;
      int t208 = t57 & ~(t202 ^ (t80 | t204));
      int t209 = t116 ^ ~t110 & t202;
      int t210 = t106 ^ t202 & t1 ^ t57;
      int t211 = ~t202;
      int t212 = t109 ^ t118 & t211 ^ (t57 | t2 ^ t105 & t202);
      int t213 = ~t57;
      int t214 = (t113 ^ t202 & t109) & t213;
      int t215 = t206 ^ (t202 | t57);
      // theta, pi and beta are replaced in that order. a1 later uses the new pi through t239.
      int t216 = state.theta = (t102 ^ ~t111 & t202) & t57 ^ t209
            ^ (t159 | t108 ^ t202 & t118 ^ (t57 | t117 & t202)) ^ theta;
      int t217 = mu & t202;
      int t218 = t217 & t205;
      int t219 = t206 ^ t218 & t213;
      int t220 = t202 ^ mu;
      int t221 = t115 & t202;
      int t222 = t220 ^ t80 ^ t208;
      int t223 = ~t159;
      int t224 = mu & t211;
      int t225 = mu & ~t224;
      int t226 = t225 ^ t218;
      int t227 = t226 ^ t59;
      int t228 = t80 | t225;
      int t229 = t220 ^ t228 ^ t57 & (t220 ^ t218);
      int t230 = t225 ^ t88 ^ ~(mu ^ t228) & t57;
      int t231 = t217 ^ t228;
      int t232 = t231 ^ t60;
      int t233 = mu ^ t224 & t205;
      int t234 = mu ^ (t57 | t233);
      int t235 = t224 ^ t80 ^ t59;
      int t236 = t220 ^ (t80 | t224);
      int t237 = t125 | t57 & t236;
      int t238 = t236 ^ t57 & t233;
      int t239 = state.pi = t209 ^ (t106 ^ (t202 | t107)) & t213 ^ (t108 ^ t221 ^ (t101 ^ t221 | t57)) & t223
            ^ pi;
      int t240 = t202 | mu;
      int t241 = t240 ^ t207;
      int t242 = t240 ^ t218 ^ ~t226 & t57;
      int t243 = ~(t240 ^ t220 & t205) & t57 ^ t231;
      int t244 = t224 ^ (t80 | t202) ^ ~t240 & t57;
      int t245 = state.beta = t210 ^ (t104 & t202 ^ t214 | t159) ^ beta;
      // o0 takes the old bet as its final XOR term, because bet is overwritten only after this
      // line.
      state.o0 = t212 ^ ((t116 ^ t112 & t211) & t213 ^ t203) & t223 ^ bet;
      int t246 = chi & t131;
      int t247 = ~t246;
      int t248 = ~(t131 ^ (psi | t246 ^ t143) ^ t137) & bet;
      int t249 = r & t247;
      // g (t250), with dalet and delta, produces the words J through E below. Each is a bitwise
      // function of these three values plus o.
      int t250 = omega & ~(psi & ~(t149 ^ r & ~(chi & t247))) ^ (t138 ^ psi & ~t249) ^ t166
            ^ state.g;
      state.g = t250;
      int t251 = t160 & ~t250;
      int t252 = t9 & t251;
      int t253 = ~t251;
      int t254 = t9 & t253;
      state.J = t252 ^ t11;
      int t255 = t160 & t253;
      int t256 = t9 & ~t255;
      state.N = t255 ^ t169;
      state.L = (o | t255) ^ t255;
      int t257 = t251 ^ t161;
      int t258 = t250 ^ t160;
      state.X = t258 ^ t256 ^ t255 & t10;
      state.R = t9 & t250 ^ t258 ^ o;
      int t259 = t250 & t160;
      int t260 = t9 & t259;
      state.c0 = (t259 ^ t256) & t10 ^ t252;
      int t261 = t160 | t250;
      state.T = o & ~(t261 ^ t260) ^ t257;
      int t262 = t250 & t164;
      int t263 = t9 & t262;
      state.bet = t258 ^ t263 ^ t254 & t10;
      int t264 = t160 | t262;
      state.G = t257 & t10 ^ (t9 & ~t258 ^ t264);
      int t265 = t9 & ~t261 ^ t264;
      state.K0 = t261 ^ t252 ^ t265 & t10;
      state.x0 = t265 ^ o & ~(t261 ^ t263);
      state.E = t260 ^ (t264 ^ t254) & t10;
      // The inner assignment stores D first. L0 is then D XOR (o | dalet).
      state.L0 = (state.D = t9 & ~t262 ^ t251) ^ t162;
      // e (t266) is masked with the iota and m terms t46 to t53 to produce T0, f0, W, r0, C0, M,
      // B, Q and t0.
      int t266 = t146 ^ t249 ^ t134 ^ t145 ^ t248 ^ state.e;
      state.e = t266;
      int t267 = t266 & t48;
      int t268 = t80 | t267;
      int t269 = state.T0 = ~t49 & t266 & t205;
      int t270 = t266 & t46;
      int t271 = (t8 ^ t270) & t205;
      int t272 = t266 & t52;
      int t273 = t266 & t51;
      // Parses as (t53 ^ t267 ^ (t273 & ~sigma)) | mu.
      int t274 = t53 ^ t267 ^ t273 & t205 | mu;
      int t275 = ~(t53 ^ t273) & t80;
      int t276 = t48 ^ t272;
      int t277 = state.f0 = ~t51 & t266;
      int t278 = t270 ^ t49;
      int t279 = t53 ^ t266;
      state.W = t279;
      int t280 = state.r0 = t46 ^ t272 ^ (t80 | t279);
      int t281 = t49 & t266;
      int t282 = t281 & t205;
      int t283 = t48 ^ t281;
      state.C0 = t283;
      // The inner assignment stores M, and that same value is then used to build B.
      int t284 = state.B = (state.M = t279 ^ t283 & t205) ^ (t8 ^ t282) & t58;
      int t285 = t274 ^ (t268 ^ t283) ^ (t95 | t277 ^ t282) ^ state.kaf;
      state.kaf = t285;
      int t286 = ~t285;
      int t287 = t216 & t285;
      int t288 = state.Q = t46 ^ t266 & t8;
      int t289 = t216 & t286;
      int t290 = t51 ^ t266;
      state.t0 = t290;
      state.V = ((~t278 & t80 ^ t290) & t58 ^ t269 | t95) ^ t284 ^ r;
      int t291 = state.gamma = t80 & t278 ^ t279 ^ (mu | t283 ^ t275)
            ^ ((t290 ^ t271 | mu) ^ t280) & ~t95 ^ gamma;
      state.h = (t276 ^ (t266 & t47 ^ t51 ^ t279 & t205 | mu) | t95)
            ^ (t288 ^ t83 ^ (t8 ^ (t46 ^ ~t50 & t266 | t80)) & t58) ^ h;
      // i and j are both XORed onto their prior values. j (t293) starts the block built on b, tet,
      // psi and zayin.
      int t292 = state.i = t131 & ~state.E0 ^ state.G0 ^ state.i;
      int t293 = t129 ^ t20 ^ state.j;
      state.j = t293;
      int b = state.b;
      int t294 = b ^ t293;
      int tet = state.tet;
      int t295 = tet & t294;
      int t296 = state.Z;
      int t297 = psi & t295 ^ t296;
      int t298 = t294 ^ tet;
      int t299 = state.z ^ t298;
      int g0 = state.g0;
      int zayin = state.zayin;
      int t300 = ~zayin;
      int t301 = ~r;
      int t302 = state.H0 ^ t293;
      // P, W0, g0 and n0 are written in the middle of this block. Their old values were already
      // read into locals (g0 for t305 and t315, n0 for t321), and those are the ones this call
      // uses.
      state.P = (psi & ~t302 ^ t296) & t300;
      int t303 = ~t293;
      int t304 = b | t293;
      int t305 = ((psi & ~t298 ^ g0) & t300 ^ t293) & t301;
      int t306 = ~t304 & tet;
      int t307 = (t294 ^ t306) & t135;
      int t308 = ~b & t293;
      int t309 = ~t308;
      int t310 = state.W0 = t293 & t309;
      int t311 = t309 & tet;
      int t312 = (psi & ~(b ^ t311) ^ (t306 ^ t293)) & t300;
      int t313 = tet & t308 ^ t308 ^ psi & t302 | zayin;
      int n0 = state.n0;
      int t314 = t311 ^ t294;
      int t315 = ~(psi & ~t314 ^ g0) & zayin;
      int t316 = psi & t314;
      int t317 = b & t303;
      state.g0 = t317;
      int t318 = (t317 ^ psi & t317) & t300;
      int t319 = t293 | t317;
      state.n0 = t319;
      int t320 = tet & t319;
      int t321 = (t297 ^ (t308 ^ n0 ^ psi & ~(t303 & tet ^ t304)) & t300) & t301
            ^ (t299 ^ ((t317 ^ t320) & t135 | zayin)) ^ state.vav;
      state.vav = t321;
      int t322 = ~t321;
      // vav (t321) chooses between mu-based masks for f, zayin, d and xi, and t322 is its
      // complement.
      int t323 = state.f = t222 ^ t230 & t322 ^ t237 ^ f;
      state.zayin = t238 ^ (t321 | t234) ^ (t125 | t243 ^ t227 & t322) ^ zayin;
      int t324 = ~t125;
      state.d = t235 ^ (t321 | t232) ^ (t241 ^ (t321 | t244)) & t324 ^ state.d;
      int t325 = (t219 ^ (t321 | t215)) & t324 ^ (t242 ^ t229 & t322) ^ xi;
      state.xi = t325;
      // u0 and b0 receive the same value. With t291 = 0110 and t325 = 0011, t326 = 0010 and q1 =
      // 0001.
      int t326 = t291 & t325;
      state.u0 = t326;
      state.b0 = t326;
      state.q1 = t326 ^ t325;
      state.s1 = t245 | t325;
      state.S = t325 ^ t291 ^ t245;
      int t327 = b ^ t320;
      state.H0 = t327 ^ t307 ^ t313;
      int t328 = t316 ^ t327;
      int t329 = t328 ^ t312;
      int t330 = t328 ^ t315 ^ t305 ^ state.chet;
      state.chet = t330;
      // eta is updated from chet (t330) and the masks built from a. Then t331, with kaf (t285) and
      // theta (t216), fills the words m0 through h0.
      int t331 = t188 ^ t330 & t195 ^ t192 ^ t79 & (t189 ^ ~t195 & t330 ^ t196) ^ eta;
      state.eta = t331;
      int t332 = t331 | t285;
      int t333 = t216 & ~t332;
      state.m0 = t285 ^ t333;
      int t334 = ~t331;
      int t335 = t216 & t334;
      // g1 and l0 hold the same value, theta & ~eta.
      state.g1 = t335;
      state.l0 = t335;
      int t336 = ~t323;
      state.v0 = t331 & t336;
      state.j1 = t216 & t331;
      state.t1 = t331 & t285 ^ t289;
      // The inner assignment stores G0, and M0 is that value masked with ~f. G0's old value was
      // already used for i above.
      state.M0 = t336 & (state.G0 = t335 ^ t331);
      int t337 = t285 & t334;
      int t338 = ~t337;
      state.p1 = t332 ^ t216 & t338;
      state.d1 = t337 ^ t216;
      int t339 = t331 ^ t285;
      state.j0 = t339 ^ t287;
      state.z0 = t216 & ~(t285 & t338) ^ t339;
      state.k0 = t285 ^ t216 & ~t339;
      int t340 = t331 & t286;
      int t341 = t216 & t340;
      state.U0 = t331 ^ t341;
      state.k1 = (t285 | t340) ^ t333;
      state.R0 = t285 ^ t341;
      state.h0 = t331 ^ t289;
      // tet, p and l share the masks t177 to t201, chosen bit by bit by chet. a1 is the new p
      // masked with ~pi.
      state.tet = t61 & (t123 ^ t165 & t330) ^ (t173 ^ ~t165 & t330) ^ t79 & ~(~t194 & t330 ^ t193)
            ^ tet;
      state.a1 = (state.p = t79 & (t61 & ~(t194 ^ (t167 | t330)) ^ ((t179 | t330) ^ t194))
            ^ (t197 ^ t330 & t186 ^ t61 & ~(t177 ^ t330 & t178)) ^ p) & ~t239;
      state.l = t79 & ~(t199 ^ t330 & t182 ^ t181) ^ (t201 ^ ~t183 & t330 ^ t190) ^ state.l;
      // yod (t342) combines with q, y, a, kappa, upsilon and gimel to rewrite the last group of
      // words. The next call reads many of them at the top.
      int t342 = (r | t310 ^ psi & (t319 ^ t295) ^ t318) ^ t329 ^ state.yod;
      state.yod = t342;
      int t343 = ~t342;
      int t344 = q & t343;
      state.Y = t344 ^ t167;
      int t345 = t126 ^ t342;
      state.p0 = t345;
      int t346 = t56 | t345;
      state.J0 = t159 & (t345 ^ t127);
      int t347 = t345 & t128 ^ t345;
      state.e0 = y & ~(t347 ^ t163);
      state.h1 = t345 ^ t56;
      int t348 = t342 ^ t175 ^ t174;
      int t349 = t126 & t342;
      int t350 = y & (t347 & t159 ^ t349);
      int t351 = t159 | t349 ^ t56;
      int t352 = t349 ^ t130;
      state.f1 = t352 & t223 & y;
      state.F0 = t159 & ~t352;
      state.n1 = ~t349 & t342;
      state.e1 = t126 ^ t349 & t128;
      int t353 = t167 | t342;
      state.o1 = y & ~(t344 ^ t353);
      int t354 = t342 | q;
      state.l1 = t354;
      int t355 = q ^ (t167 | t354);
      int t356 = t354 & t184;
      state.m1 = t344 ^ t356;
      int t357 = t344 & t184 ^ t354;
      state.V0 = t356;
      int t358 = ~q;
      int t359 = t354 & t358;
      state.F = y | t359;
      int t360 = t342 & t184;
      state.P0 = t360;
      state.s0 = y & ~(t167 | t359) ^ t360;
      // The inner assignment stores a0, which is then masked with ~a to give t361. The same value
      // is also stored as S0.
      int t361 = (state.a0 = t358 & t342) & t184;
      int t362 = t359 ^ t361;
      state.I = y | t362;
      int t363 = ~t292;
      state.c1 = (t362 ^ t176) & t363;
      state.S0 = t361;
      int t364 = t56 | t342;
      state.z = t353 & t170 ^ t360 | t292;
      state.H = (t292 | t357 ^ (y | t353)) ^ t348;
      int t365 = ~t126 & t342;
      int t366 = t342 & t128;
      int t367 = (t365 ^ t366) & t159 ^ t349;
      // i0 and i1 are masked with alpha, and permute never rewrites alpha.
      state.i0 = alpha & ~(t350 ^ t367);
      state.U = ((y | t359 ^ t360) ^ t355) & t363;
      state.C = t364;
      int t368 = t345 ^ t364;
      state.i1 = alpha & ~((t159 & ~(t365 ^ t346) ^ t368) & t170 ^ t367);
      state.epsilon = t368 ^ t351 ^ y;
      state.r1 = t366;
      int t369 = t342 | t126;
      state.E0 = t369;
      state.Z = y & ~((t369 ^ t364) & t223 ^ t349);
      // D0 is the complement of yod ANDed with E0's new value, t369.
      state.D0 = t369 & t343;
   }
}
