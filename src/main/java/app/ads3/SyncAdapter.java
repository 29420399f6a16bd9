/*
 * Adapts one wrapped object to several callback interfaces. Each interface method casts the shared
 * target field to a different type and forwards to it, so a given instance is only usable through
 * the methods that match the object it was built with. The permute method is the large one: it
 * runs a fixed sequence of bitwise steps over the int fields of a HashState. Most of those steps
 * read a field's old value before writing its new one, so the order of the statements is part of
 * the result.
 */
package app.ads3;

import android.content.Context;
import android.os.Handler;

public final class SyncAdapter implements ViewCallback, Listener3, ResultCallback6, Callback2, ResultSupplier3, JsonConverter3 {

    /**
     * Typed as Object because each method casts it differently: SessionHolder, AdWebView,
     * RequestBuilder3, String, AdResponseParcel, ContextHolder or HashState. Calling a method
     * whose cast does not match the stored object throws ClassCastException.
     */
    public final Object target;

    public SyncAdapter(Object target) {
        this.target = target;
    }

    public SyncAdapter(Object target, int variant) {
        this.target = target;
    }

    /**
     * Ends the session held by the target. This is the only effect, and nothing is returned to the
     * caller.
     */
    @Override
    public void onComplete() {
        ((SessionHolder) target).session.finish();
    }

    @Override
    public ads.client.VideoController getResult() {
        // Returns whatever the target web view reports. No caching is done, so each call asks the
        // view again.
        return ((AdWebView) target).getVideoController();
    }

    @Override
    public Object convert(Object arg) {
        RequestBuilder3 builder = (RequestBuilder3) target;
        // The flag's value is cast to Boolean and unboxed. A null value would throw
        // NullPointerException here before reset() is reached.
        if (((Boolean) FeatureFlags.enabled.getValue())) {
            builder.reset();
        }
        // The argument is always returned unchanged, null included; reset() only has a side effect
        // on the builder.
        return arg;
    }

    @Override
    public void onResult(SessionInterface be) {
        // The target itself is the key passed to unregisterCallback, so this adapter must have
        // been built with a String.
        be.unregisterCallback((String) target);
    }

    @Override
    public void accept(Object event) {
        // Control is inverted compared with the other methods: the incoming event is the callback,
        // and the stored target is the payload delivered to it.
        ads.client.AdResponseParcel releaseTransaction = (ads.client.AdResponseParcel) target;
        ((ResponseCallback) event).onResponse(releaseTransaction);
    }

    /**
     * Creates the renderers.
     *
     * @param mainHandler                  handler for building the renderers.
     * @param textRendererOutput           output for text rendering events.
     * @param audioRendererEventListener   listener for audio rendering events.
     * @return the renderers created.
     */
    public NativeBufferCodec[] createRenderers(Handler mainHandler,
                                               VideoSurfaceListener textRendererOutput,
                                               VideoSurfaceListener audioRendererEventListener) {
        // The application context comes from the target, so the target must be a ContextHolder.
        ContextHolder grid = (ContextHolder) this.target;
        Context context = grid.appContext;
        // The capabilities are fixed to the DEFAULT constant rather than taken from a parameter.
        OutputCapabilities capabilities = OutputCapabilities.DEFAULT;
        NativeBufferCodec[] spinners = new NativeBufferCodec[0];
        DeferredTask2 task = new DeferredTask2();
        // This throws only if the DEFAULT constant is null; otherwise the else branch always runs.
        if (capabilities == null && capabilities == null) {
            throw new NullPointerException("Both parameters are null");
        } else {
            task.firstArg = capabilities;
            // The renderer is given a zero-length array, so it starts with no nested codecs.
            MediaTrackRenderer spinner = new MediaTrackRenderer(spinners);
            task.thirdArg = spinner;
            // The sink wraps the task after its firstArg and thirdArg are set, so it is built from
            // the filled task.
            OutputSink tracks = new OutputSink(task);
            // The result always has length 2: the audio renderer at index 0 and the text renderer
            // at index 1. Callers that index into it depend on this order.
            NativeBufferCodec[] secretKey = new NativeBufferCodec[2];
            // Only the audio renderer receives the sink; both renderers share the same context and
            // handler.
            secretKey[0] = new AudioTrackRenderer(context, mainHandler, audioRendererEventListener, tracks);
            secretKey[1] = new TextTrackRenderer(context, mainHandler, textRendererOutput);
            return secretKey;
        }
    }


    // Mixes the state words of the hash state in place; the byte arrays are not read.
    @Override
    public void permute(byte[] prev, byte[] constants) {
        // Every value comes from this one HashState, and every result is stored back into it. The
        // method has no other output.
        HashState instance = (HashState) target;
        // Fields are copied into locals before any field is written. Later expressions that use
        // these locals therefore see the values from the start of the call, even after the field
        // itself is replaced. For example, local x still holds the entry value after instance.x is
        // reassigned further down.
        int n0 = instance.Q0;
        int x1 = instance.x1;
        int x = instance.x;
        int h0 = instance.h0;
        // This expression reads instance.v1 and instance.T before either is rewritten below.
        // Moving those writes above this line would change n1 and everything derived from it.
        int n1 = ~(n0 ^ x1) & x ^ (instance.f0 ^ h0 ^ instance.v1 ^ instance.D) ^ instance.T;
        int n2 = instance.h1 ^ n1;
        int alpha = instance.alpha;
        int beta = instance.beta;
        int n3 = beta ^ n1;
        int n11 = instance.i1;
        int n4 = ~alpha;
        int gamma = instance.gamma;
        int n5 = ~n1 & beta;
        int n6 = ~gamma;
        int n7 = instance.I0;
        int n8 = n5 & n6 ^ n3;
        int delta = instance.delta;
        int n9 = ~((n3 ^ n11) & n4 ^ n8) & delta ^ (n7 ^ n5 ^ (alpha | n3 ^ (gamma | n3)));
        int n10 = instance.E0;
        int n12 = beta | n1;
        int n13 = n8 ^ alpha & (n1 ^ (gamma | n5)) ^ ~(n2 ^ (alpha | n12)) & delta;
        int n14 = ~beta & n1;
        int n15 = ((instance.Z ^ n12) & n4 ^ (~n14 & n1 | gamma)) & delta
                ^ (n12 ^ gamma ^ (n8 | alpha));
        // The chained assignment stores the new v1 and also keeps it in n16, which later feeds u0,
        // a0, f1, e, K0, c and T.
        int n16 = instance.v1 = n10 & n9 ^ n15 ^ x;
        // Many updates have the form field = mixed ^ field. The mixed word is XORed into the old
        // contents rather than replacing them. If mixed is 0 the field keeps its value; if mixed
        // is -1, all bits set, every bit of the field flips.
        instance.r0 = n15 ^ (n9 | n10) ^ instance.r0;
        int n17 = delta & (n14 & n6 ^ n5 ^ (alpha | n2))
                ^ ((n5 | n1) & n6 ^ n1 ^ ((gamma | n1) ^ n1 | alpha));
        int n18 = instance.g1 = n13 ^ n10 & n17 ^ instance.g1;
        int n19 = instance.epsilon = n13 ^ (n17 | n10) ^ instance.epsilon;
        int zeta = instance.zeta;
        int n20 = instance.L0;
        int eta = instance.eta;
        int theta = instance.theta;
        int n21 = eta & theta;
        int w1 = instance.w1;
        int b1 = instance.b1;
        int iota = instance.iota;
        int n22 = ~n21 & zeta;
        // V, b0 and c are read here, and each is reassigned later in the call. This expression
        // therefore uses their entry values.
        int n23 = instance.s ^ n22 ^ ~(instance.V ^ zeta & n21) & iota ^ instance.b0 ^ instance.c;
        int k = instance.k;
        int n24 = instance.kappa = instance.a0 ^ ~k & n23 ^ instance.kappa;
        int n25 = instance.O;
        int n26 = instance.o0 = instance.u1 ^ n25 & n23 ^ instance.o0;
        int q1 = instance.q1;
        int n27 = instance.lambda = instance.u ^ ~q1 & n23 ^ instance.lambda;
        // The new L is built from the complement of the old L. Reading the field and writing it in
        // the same statement is intended.
        int n28 = instance.L = ~instance.L & n23 ^ instance.Z0 ^ eta;
        int n29 = ~(n22 ^ instance.e1) & iota ^ instance.j1;
        int n30 = (h0 & ~zeta ^ n20 ^ (n21 ^ w1 ^ b1) & iota) & x ^ n29 ^ instance.mu;
        // n30 is saved into mu and also reused as a local through much of the rest of the method,
        // including its complement n43.
        instance.mu = n30;
        int a = instance.a;
        int n31 = a ^ n30;
        int n32 = instance.i;
        int n33 = ~n31 & n32;
        int n34 = n32 & n31 ^ n31;
        int n35 = n31 ^ n33;
        int q = instance.q;
        int n36 = ~n35 & q;
        int n37 = n35 ^ q;
        int n38 = ~a & n30;
        int n39 = instance.z0 ^ n38;
        int n40 = ~n39 & q;
        int n41 = ~(~n38 & n30) & n32;
        int n42 = n30 ^ n41;
        int n43 = ~n30;
        int n44 = n32 & n43;
        int n45 = q | a ^ n44;
        int n46 = a & n30;
        int n47 = ~q;
        int n48 = n33 ^ n46 & n47;
        int y = instance.y;
        int n49 = n46 ^ n44;
        int n50 = ~y;
        int n51 = instance.E;
        int n52 = instance.Y;
        int n53 = n32 & n46;
        int n54 = (a ^ n53) & q;
        int n55 = a & n43;
        int n56 = ~n55;
        int n57 = instance.r = (n40 ^ (n49 & q ^ n51) & n50) & n52 ^ (n38 ^ n32 & n56 ^ n36 ^ instance.t0)
                ^ instance.r;
        int n58 = n30 | a;
        int n59 = n58 ^ n41;
        int n60 = ~n58 & n32;
        int n61 = q & n56 ^ n34 ^ (y | n48) ^ ~(n32 & n55 ^ n60 & q ^ (n39 ^ n49 & n47) & n50) & n52 ^ zeta;
        // V is replaced only after its old value was consumed in n23 above.
        instance.V = n61;
        int n62 = ~n28;
        int n63 = n61 & n62;
        int n64 = ~(n58 ^ n44) & q;
        int n65 = instance.nu = n37 ^ (y | n59 ^ n45)
                ^ ~((n38 ^ n60 ^ n64) & n50 ^ (instance.n0 ^ n58 ^ n54)) & n52 ^ instance.nu;
        int n66 = instance.H0 = (n33 ^ ~(n58 ^ n53) & q ^ (n42 ^ n64 | y)) & n52 ^ (n59 ^ n54 ^ (q & n30 ^ n34 | y))
                ^ instance.H0;
        int n67 = (eta | instance.xi) ^ instance.n ^ instance.B0 ^ instance.w;
        // w is overwritten after its previous value went into n67 on the line before.
        instance.w = n67;
        int omicron = instance.omicron;
        int pi = instance.pi;
        int n68 = ((n67 | omicron) ^ omicron) & pi ^ n67;
        int z = instance.z;
        int n69 = ~n67;
        int n70 = z & n69;
        int rho = instance.rho;
        int n71 = rho ^ n70;
        int n72 = alpha & n69;
        int n73 = z ^ n72;
        int o = instance.o;
        int n74 = a & n69;
        int n75 = n74 & n43;
        int n76 = instance.V0;
        int n77 = instance.J0;
        int n78 = instance.A;
        int n79 = ~(n70 & ~o) & omicron;
        int n80 = instance.U0;
        int sigma = instance.sigma;
        int n81 = sigma ^ (n67 | beta) ^ o & n73;
        int n82 = ~(beta ^ n70) & o;
        int n83 = instance.Y0;
        int n84 = n83 ^ (n78 ^ n74) & pi;
        int n85 = n67 | n77;
        int n86 = omicron ^ n85;
        int n87 = (n83 ^ (pi | n86)) & n43;
        int n88 = ~pi;
        int n89 = n86 & n88;
        int n90 = instance.a1 | n67;
        int n91 = (instance.j | n67) ^ omicron;
        int n92 = rho ^ n90 ^ ~n73 & o;
        int n93 = n30 | (n83 ^ n83 & n69) & n88;
        int n94 = ~(instance.tau ^ n72) & o;
        int n95 = alpha ^ n67;
        int n96 = n95 ^ instance.P;
        int n97 = instance.I;
        int n98 = (n71 ^ ~(beta ^ rho & n69) & o) & omicron ^ n96;
        int upsilon = instance.upsilon;
        int p0 = instance.p0;
        int n99 = n80 ^ n67 ^ ~(n78 & n69 ^ n80) & pi ^ (n77 ^ (n67 | n76) ^ ~(a ^ n76 & n69) & pi | n30)
                ^ (((n67 | n83) ^ n97 | n30) ^ n91 | upsilon) ^ instance.l;
        // The new l, kept as n99, is one of the three words (with n19 and n114) from which many
        // fields below are derived.
        instance.l = n99;
        int n100 = n99 | n19;
        int n101 = ~n99;
        int n102 = n19 & n101;
        int n103 = instance.N ^ n67;
        int n104 = o & n103;
        int n105 = z ^ n90 ^ n104;
        int g = instance.g;
        int n106 = instance.phi = (~n105 & omicron ^ n105) & ~g
                ^ (beta ^ n67 ^ ~(beta ^ p0 & n69) & o ^ omicron & (n95 ^ n104)) ^ instance.phi;
        int n107 = alpha ^ (n67 | z);
        int n108 = ~(instance.c0 ^ n107) & omicron ^ n92;
        int n109 = n77 ^ n85 ^ n75 | upsilon;
        int n110 = (n68 ^ n85 & n43) & ~upsilon;
        int n111 = n98 ^ (beta ^ ~(rho ^ ~(n67 | alpha) & o) & omicron | g) ^ instance.chi;
        instance.chi = n111;
        int n112 = ~n111;
        // b0 was read near the start of the call, so the new value set here only affects the next
        // call.
        int n113 = instance.b0 = n27 & n112;
        instance.n0 = n111 ^ n27;
        int n114 = n107 ^ n82 ^ n79 ^ (n73 ^ o & n69 ^ ~(n103 | o) & omicron | g) ^ instance.psi;
        instance.psi = n114;
        int n115 = n114 & n101;
        int n116 = ~n19;
        int n117 = n114 & n116;
        int n118 = n117 & n101;
        // The field rho is replaced here, but the local rho already used in n71, n92 and n98 still
        // holds the entry value.
        instance.rho = n118;
        int n119 = n99 | n114;
        // From here to w1, each field is a small combination of n19, n99 and n114 only. Changing
        // any of those three changes the whole group.
        instance.xi = n114 ^ n119;
        int n120 = n19 ^ n114;
        int n121 = n120 & n101;
        instance.N = n120 ^ n115;
        instance.j1 = (n99 | n120) ^ n19;
        instance.u = n114 ^ n100;
        instance.I = n117 ^ n119;
        instance.P = n114 ^ n99;
        int n122 = n19 | n114;
        instance.Z0 = n122;
        instance.U0 = n122 ^ n102;
        int n123 = n99 | n122;
        instance.t0 = n117 ^ n123;
        instance.B0 = n122 ^ n118;
        instance.z0 = n122 ^ n115;
        int n124 = ~n114;
        instance.Y0 = n122 & n124 ^ n100;
        instance.E = n123;
        instance.b1 = n119;
        int n125 = n19 & n124;
        int n126 = n125 & n101;
        instance.x1 = n19 ^ n126;
        instance.O = n115 ^ n125;
        instance.omega = n122 ^ n126;
        instance.tau = n125 ^ n121;
        int n127 = n19 & n114;
        instance.p0 = n127 ^ n121;
        instance.V0 = n127 ^ n100;
        instance.n = n127 ^ n118;
        instance.i1 = (n99 | n127) ^ n19;
        instance.w1 = ~n127 & n114;
        int n128 = n77 & n69;
        int n129 = a ^ n128;
        int u0 = instance.u0;
        int n130 = n129 ^ n89 ^ n87 ^ n109 ^ instance.F0;
        instance.F0 = n130;
        int n131 = ~n130;
        int n132 = n114 & n131;
        // u1 was read into n26 earlier, so this new value takes effect on the next call.
        instance.u1 = n57 & n131;
        int aleph = instance.aleph;
        int n133 = n108 ^ (g | n81 ^ (z ^ sigma & n69 ^ n94) & omicron) ^ aleph;
        instance.q1 = n133;
        int n134 = n61 | n133;
        int n135 = instance.theta = (n30 | n67 ^ n128 & n88) ^ instance.m0 ^ n110 ^ theta;
        int n136 = (upsilon | n84 ^ (n129 ^ u0) & n43) ^ (n91 ^ (omicron ^ n74) & n88 ^ n93) ^ instance.p;
        instance.p = n136;
        // The old u0 was copied to a local and used in n136 before this write.
        instance.u0 = n136 | n16;
        int m1 = instance.m1;
        int n137 = ~eta;
        int n138 = n133 & n62;
        int beth = instance.beth;
        int n139 = n28 | n133;
        int n140 = x & (m1 & n137 ^ beth) ^ instance.B ^ instance.gimel;
        instance.gimel = n140;
        int f1 = instance.f1;
        int n141 = instance.R0;
        int n142 = ~n141 & n140;
        int n143 = n52 & n142;
        int o1 = instance.o1;
        int v0 = instance.v0;
        int y0 = instance.y0;
        int n144 = y0 ^ n142;
        int n145 = v0 & (n52 | n144);
        int n146 = n140 & n141;
        int n147 = instance.Q;
        int n148 = n52 & (n147 ^ n146);
        int n149 = n52 & ~(y0 ^ n146);
        int n150 = o1 ^ n140;
        int n151 = o1 ^ ~instance.X & n140;
        int n152 = y | (n150 & ~n52 ^ n151) & v0 ^ (n150 ^ n52 & (~y0 & n140 ^ n141));
        int n153 = instance.F;
        int n154 = (~(n147 ^ n142 ^ n148) & v0 ^ (~n153 & n140 ^ n143)) & y;
        int n155 = n153 ^ ~f1 & n140;
        int n156 = instance.b = y & ~(~(instance.W0 ^ n155) & v0) ^ (f1 ^ n140 ^ n52 & n144 ^ (n52 & ~n142 ^ o1) & v0)
                ^ instance.b;
        int n157 = ~(n52 & (n142 ^ o1)) & v0 ^ (n144 ^ ~(n141 ^ n146) & n52);
        int n158 = (n151 ^ n52 & (n141 ^ n140) ^ (n155 ^ n148) & v0) & y ^ n157 ^ instance.daleth;
        instance.daleth = n158;
        int n159 = n158 & n112;
        instance.J0 = n159;
        instance.a1 = ~n159 & n158 ^ n27;
        // The inner assignment sets a0 first, then f1 is computed from it. The earlier read of a0
        // in n24 saw the old value.
        instance.f1 = n136 | (instance.a0 = n16 | n158);
        int n160 = ~n16;
        // W0 is assigned inside the expression and then used to build B. W0 had already been read
        // through n155 and n156.
        instance.B = ~(instance.W0 = n158 & n160) & n158;
        int n161 = ~n158;
        int n162 = n27 & n161;
        int n163 = n158 & n111;
        instance.F = n163 ^ n162;
        instance.o1 = n16 ^ n158;
        int n164 = n27 & n158;
        instance.A = n159 ^ n164;
        instance.Q0 = n163 ^ n164;
        int n165 = n111 & n161;
        instance.s = (n165 | n158) ^ n27;
        instance.X = n27 & n163 ^ n165;
        instance.Z = n165 ^ n164;
        instance.beth = n159 ^ n162;
        // e is set to n16 & ~n158, and I0 becomes e | n158. Both fields are written by this one
        // statement.
        instance.I0 = (instance.e = n16 & n161) | n158;
        int n166 = n111 ^ n158;
        instance.f0 = n166;
        instance.h1 = n27 & ~n166 ^ n166;
        int n167 = n27 & n166;
        instance.W = n166 ^ n167;
        instance.D = n166 ^ n162;
        instance.d1 = n158 ^ n167;
        instance.w0 = n111 ^ n164;
        instance.K0 = n158 & n16;
        int n168 = instance.heh = n157 ^ n152 ^ instance.heh;
        int n169 = n140 & instance.U ^ n141 ^ n149 ^ n145 ^ n154 ^ instance.vav;
        instance.vav = n169;
        int n170 = ~n132 & n169;
        int n171 = n29 ^ ((zeta | instance.C ^ aleph & eta) ^ instance.l0) & ~x ^ instance.l1;
        int s1 = instance.s1;
        int n172 = ~s1;
        int n173 = n171 & n172;
        int yod = instance.yod;
        int d0 = instance.d0;
        int y1 = instance.y1;
        int n174 = instance.K;
        int n175 = ~(d0 & n171 ^ y1) & n174;
        int r1 = instance.r1;
        int n176 = instance.A1;
        // The previous A1 was saved in n176 above, and that saved value is what goes into the h
        // update below.
        instance.A1 = (n173 ^ s1) & yod;
        int j0 = instance.j0;
        int n177 = yod | n173;
        int n178 = ~(~j0 & n171 ^ instance.x0) & n174;
        int k1 = instance.k1;
        int n179 = ~yod;
        // x0 was read into n178 on an earlier line, so the new value here does not affect this
        // call.
        instance.x0 = n171 & n179;
        int n180 = n171 & s1;
        int n181 = instance.M;
        int k0 = instance.k0;
        int n182 = instance.n1 & n171;
        int n183 = ~n171 & k1;
        int c1 = instance.c1;
        int teth = instance.teth;
        int n184 = instance.H;
        int n185 = (s1 ^ n180) & n179;
        int t = instance.t;
        int n186 = k0 ^ (t | n171) ^ ~(c1 ^ n182) & n174;
        int t1 = instance.t1;
        instance.h = n176 ^ ~r1 & n171 ^ ~(n184 ^ ~teth & n171) & n174
                ^ n10 & ~(instance.G0 ^ (n171 & k0 ^ t1) & n174) ^ instance.h;
        int n187 = ~n181 & n171 ^ k0 ^ (~instance.i0 & n171 ^ t) & n174;
        int n188 = ~instance.N0 & n171 ^ t1 ^ n175;
        int n189 = n10 & ~(n182 ^ instance.p1) ^ n188 ^ instance.zayin;
        instance.zayin = n189;
        int n190 = n189 ^ n114;
        int n191 = n190 & n131;
        int n192 = n130 | n190;
        int n193 = n190 ^ n192;
        int n194 = n114 & ~n189;
        int n195 = (n190 ^ n189 & n131) & n169 ^ (n114 & n189 ^ (n130 | n189)) ^ (n24 | n193 & n169 ^ n194);
        int n196 = n189 & n124;
        int n197 = ~((n189 | n114) ^ n191) & n169 ^ (n192 ^ n189) ^ (n24 | ~n194 & n169 ^ (n196 & n131 ^ n194));
        int n198 = ~n24;
        int n199 = n196 ^ (n130 | n194) ^ ~(n189 ^ n191) & n169 ^ (~n196 & n169 ^ n194 & n131) & n198;
        instance.heth = (n66 | n199) ^ n195 ^ instance.heth;
        // The new G0, kept as n200, drives the large block near the end that sets N0, p1, T0, J,
        // C0 and the fields after them.
        int n200 = instance.G0 = n199 & n66 ^ n195 ^ n174;
        int n201 = (~n169 & n193 ^ n196 | n24) ^ (n114 ^ n191 ^ n170);
        instance.o = ~n66 & n197 ^ n201 ^ o;
        int n202 = n201 ^ n66 & ~n197 ^ y;
        instance.y = n202;
        int n203 = n187 ^ n10 & ~(instance.R ^ ~k0 & n171 ^ n178) ^ instance.P0;
        instance.P0 = n203;
        instance.j0 = n203 | n113;
        // The chained assignment gives i0, R and k0 the same value. i0, R and k0 were all read
        // earlier in this call, so their old values were used there.
        instance.k0 = instance.R = (instance.i0 = n203 & n131) & n57;
        instance.t1 = (n57 | n203) & n198;
        int n204 = n130 | n203;
        instance.H = n57 & ~n204;
        instance.n1 = n57 & n204;
        int n205 = n186 ^ n10 & ~(n183 ^ ~(instance.q0 ^ n171 & n181) & n174) ^ instance.S0;
        instance.S0 = n205;
        int n206 = ~n106;
        int n207 = n205 & n206;
        int n208 = ~n18;
        int n209 = n205 | n168;
        int n210 = n209 & n206;
        int n211 = n205 ^ n210;
        int n212 = n207 & n208;
        int n213 = ~n168;
        int n214 = n106 | n209 & n213;
        int n215 = n205 ^ n214;
        int n216 = n213 & n205 & n206;
        instance.c1 = n207;
        int n217 = n205 ^ n168;
        int n218 = n217 & n206;
        int n219 = n168 ^ n216 ^ n218 & n116;
        int n220 = n217 ^ n216;
        int n221 = n207 ^ n205;
        int n222 = n205 & n168;
        int n223 = n222 ^ n106;
        int n224 = ~n26;
        int n225 = ~n205 & n168;
        // The local g still holds the entry value that was used in n106, n111 and n114, and the
        // new g is XORed with it.
        instance.g = n215 ^ n19 & ~n220 ^ (n215 ^ (n217 ^ n210) & n116 | n26) ^ n65 & (n225 & n206 ^ (n214 | n19)) ^ g;
        int n226 = n217 ^ n19 & ~((~n222 & n168 | n106) ^ n225) ^ (n223 ^ n19 & n211) & n224
                ^ n65 & ~((n221 ^ n225 & n116) & n224 ^ (n19 & ((n106 | n209) ^ n209) ^ n221)) ^ a;
        instance.a = n226;
        instance.U = n226 & n202;
        // e1 is assigned first, then zeta is e1 ^ n202. zeta's entry value was read much earlier
        // into the local zeta.
        instance.zeta = (instance.e1 = n226 & ~n202) ^ n202;
        int n227 = instance.kaph = n217 ^ n211 & n116 ^ (n26 | n106 ^ (n209 ^ (n106 | n205) | n19))
                ^ n65 & ~(n223 ^ (n225 ^ n210) & n116 ^ (n222 ^ n221 & n116) & n224) ^ instance.kaph;
        instance.R0 = n215 ^ (n19 | n218) ^ (n26 | n19 & n220) ^ n65 & (n219 ^ (n19 & ~(n225 ^ n106) ^ n106 | n26))
                ^ n141;
        // s0, O0, G and M0 are read here, and each is reassigned shortly after. This line
        // therefore consumes their old values.
        int n228 = x & ~(instance.s0 & n137 ^ instance.O0) ^ instance.G ^ instance.M0;
        instance.M0 = n228;
        int n229 = s1 & n228;
        int n230 = ~n229;
        int n231 = n228 & n230;
        int n232 = n171 & n230;
        int n233 = n171 & n229 ^ n228;
        int n234 = instance.A0;
        int n235 = n228 & n172;
        int n236 = n171 & n235;
        int n237 = n235 ^ n236;
        // s0 was read in the M0 update above, so this new value matters only for the next call.
        instance.s0 = ~(yod & n230 ^ n237) & n234;
        instance.L0 = n174 & ~(n237 & n179 ^ ~(s1 ^ n236 ^ n177) & n234);
        int n238 = n229 ^ n236;
        instance.aleph = ~(yod & n229 ^ n238) & n234 ^ ((n229 ^ n232) & n179 ^ n233);
        int n239 = s1 ^ n228;
        int n240 = instance.G = ~n239 & n171;
        instance.O0 = n239 ^ n171 ^ (~n231 & n171 ^ n231 | yod);
        instance.d0 = n235 ^ n240 ^ yod;
        instance.l0 = n174 & ~(n239 ^ n232 ^ n185 ^ (n233 ^ n177) & n234);
        int n241 = (instance.eta = n228 | s1) ^ n232 ^ n228 & n179 ^ (yod & ~n228 ^ n238) & n234
                ^ n174 & (yod & ~n238 ^ n233 ^ ~(n171 & n228 ^ n235 ^ (n228 ^ n180 | yod)) & n234)
                ^ iota;
        instance.iota = n241;
        int n242 = ~n61;
        int n243 = n241 & n242;
        int n244 = n241 ^ n106;
        instance.r1 = n244;
        int n245 = n205 & n244;
        // instance.x now changes, but the local x read at entry is still what later expressions
        // use.
        int n246 = instance.x = n106 ^ n245;
        int n247 = n241 & n106;
        int n248 = n205 & n247 ^ n247;
        instance.q0 = n135 | n156 & ~((n18 | n244) ^ n248);
        int n249 = ~n133 & n241;
        instance.m1 = n249;
        int n250 = n249 & n242;
        int n251 = n133 | n249;
        int n252 = n251 & n242;
        int n253 = n251 ^ n61;
        instance.lamed = n253;
        int n254 = (n61 | n249) ^ n249 ^ (n249 ^ n61) & n62;
        int n255 = ~n135;
        int n256 = (n252 ^ (n28 | n253)) & n255;
        int n257 = n61 | n241;
        int n258 = ~n241;
        int n259 = n106 & n258;
        int n260 = n205 & n259 & n208;
        instance.D0 = n18 & n259;
        int n261 = ~n259 & n106;
        int n262 = instance.t = n245 ^ n261;
        instance.mem = n18 | ~n261 & n205 ^ n244;
        int n263 = n261 ^ n205 & n241;
        int n264 = (n259 ^ ~(n106 | n241) & n205 & n208 ^ n156 & ~(n246 ^ n247 & n208)) & n255
                ^ (n244 ^ n205 ^ (n18 | n247) ^ n156 & ~(n205 & n258 ^ n248 & n208)) ^ yod;
        instance.C = n264;
        int n265 = ~n200;
        // N0 is rewritten here after its old value was read in n188.
        int n266 = instance.N0 = n264 & n265;
        int n267 = n264 & n200;
        instance.p1 = n200 ^ n267;
        instance.T0 = n200 ^ n266;
        int n268 = n241 ^ n133;
        int n269 = n268 ^ n243;
        int n270 = n135 | n269 & n62;
        int n271 = n258 & n133;
        int n272 = (n61 | n271) ^ n139;
        int n273 = n271 ^ n243;
        instance.c = n16 & ~(n272 ^ n272 & n255) ^ (n268 ^ n61 ^ n138 ^ (n135 | n273 ^ (n28 | n241 ^ n243))) ^ n23;
        // X0 is written and also kept as n274, which feeds l1 on the following lines.
        int n274 = instance.X0 = (n28 & ~n273 | n135) ^ (n28 & ~(n271 ^ n61) ^ n269);
        int n275 = ~n271 & n133;
        int n276 = n274 ^ (n252 ^ n28 & (n275 ^ n134) ^ n256) & n160 ^ n171;
        instance.l1 = n276;
        int n277 = ~n276;
        instance.J = n200 & n277 ^ n267;
        int n278 = n276 ^ n200;
        instance.C0 = n278;
        int n279 = n264 & n278;
        instance.sigma = n276 ^ n279;
        instance.z = n200 ^ n279;
        instance.teth = n227 & n277;
        // z1 is assigned inside the expression, and its complement n280 is reused for g0 and y1.
        int n280 = ~(instance.z1 = n276 & n200);
        instance.k = n227 & n276;
        int n281 = n276 | n200;
        instance.c0 = n281;
        int n282 = n264 & n281;
        instance.v = n278 ^ n282;
        instance.C1 = n281 ^ n267;
        int n283 = instance.nun = ~n281 & n264;
        instance.D1 = n200 ^ n282;
        instance.E1 = n281 ^ n264;
        instance.g0 = n264 & n280 ^ n281;
        instance.F1 = ~(n281 & n265) & n264;
        instance.G1 = n283 ^ n276;
        int n284 = n276 & n265;
        instance.h0 = n284 ^ n279;
        int n285 = instance.I1 = n264 & n284;
        instance.y1 = n284 ^ n264 & ~(n280 & n200);
        instance.H1 = n281 ^ n285;
        int n286 = (n275 ^ n257) & n62;
        instance.S = n271 ^ n252 ^ n286 | n135;
        // T ends up depending on n1, which was itself built from the entry value of T at the top
        // of the method. This carries T forward across calls.
        instance.T = n16 & (n254 ^ (n61 ^ n286 | n135)) ^ (n271 ^ n250 ^ n63 ^ n270) ^ n1;
        int n287 = n241 & n206;
        instance.e0 = n287;
        int n288 = n205 & n287 ^ n287;
        int n289 = ~n287 & n205;
        int n290 = n106 | n287;
        instance.m0 = n156 & ((instance.J1 = n205 ^ n290) ^ n260);
        instance.B1 = n262 ^ (n290 ^ n289) & n208;
        instance.M = n290 ^ n212;
        // The nested assignments set j first, then k1 from j, and finally pi is XORed with its own
        // entry value.
        instance.pi = (instance.k1 = (instance.j = n244 ^ (n287 ^ n289) & n18) ^ n156 & ~n288)
                ^ (n156 & (n263 ^ (n18 | n287)) ^ n288 | n135) ^ pi;
        // Q was read into n147 earlier, so replacing it last does not disturb any value used in
        // this call.
        instance.Q = n253 ^ (n28 | n249 ^ n243);
    }
}
