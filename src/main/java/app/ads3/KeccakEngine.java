/*
 * Reads a 256-byte block as 64 little-endian 32-bit words and runs them through a fixed network of
 * AND, OR, XOR and NOT operations. It writes dozens of results, and some of the raw words, into
 * fields of the PermutationState held in delegate. The callback methods reach the same delegate,
 * but permute needs it to be a PermutationState and onComplete needs it to be a ResultListener, so
 * what the constructor receives decides which calls can succeed. No shift or rotate follows word
 * assembly, so bit k of every stored value depends only on bit k of the input words. The
 * no-argument constructor always throws.
 */
package app.ads3;

/**
 * Implements three callback interfaces over one shared delegate. Each overridden method casts
 * delegate to the type it needs, so a delegate of the wrong type fails with ClassCastException
 * when the method is called, not when the object is built.
 */
public final class KeccakEngine implements ViewCallback, Listener3, ResultCallback5 {
    /**
     * Set once by a constructor and never replaced. final fixes only the reference, so the
     * PermutationState it points to is changed in place by every permute call.
     */
    public final Object delegate;

    /**
     * Accepts any object and checks nothing, so this choice decides which of permute and
     * onComplete can succeed later.
     */
    public KeccakEngine(Object o) {
        this.delegate = o;
    }

    /**
     * Stores into the same field as the Object constructor, so an instance built this way can use
     * onComplete only if the state is also a ResultListener.
     */
    public KeccakEngine(PermutationState state) {
        this.delegate = state;
    }

    /**
     * Requires input to hold at least 256 bytes, since indices up to 255 are read. A shorter array
     * throws ArrayIndexOutOfBoundsException part way through, after some state.in fields have
     * already been written. Results go into state fields; nothing is returned.
     */
    @Override
    public final void permute(byte[] input, byte[] output) {
        // Fails with ClassCastException if delegate is not a PermutationState. A null delegate
        // passes the cast and then fails with NullPointerException at the first field write.
        PermutationState state = (PermutationState) this.delegate;
        // Little-endian 32-bit words; word n is read from input[4n..4n+3]
        int w0 = input[0] & 0xff | (input[1] & 0xff) << 8 | (input[2] & 0xff) << 16 | (input[3] & 0xff) << 24;
        // The chained assignment saves the word in state.in1 and also keeps a local copy for the
        // expressions below. Several later words do the same, while others are stored with a
        // separate statement.
        int w1 = state.in1 = input[4] & 0xff | (input[5] & 0xff) << 8 | (input[6] & 0xff) << 16 | (input[7] & 0xff) << 24;
        int w2 = input[8] & 0xff | (input[9] & 0xff) << 8 | (input[10] & 0xff) << 16 | (input[11] & 0xff) << 24;
        int w3 = state.in3 = input[12] & 0xff | (input[13] & 0xff) << 8 | (input[14] & 0xff) << 16 | (input[15] & 0xff) << 24;
        int w4 = input[16] & 0xff | (input[17] & 0xff) << 8 | (input[18] & 0xff) << 16 | (input[19] & 0xff) << 24;
        int w5 = state.in5 = input[20] & 0xff | (input[21] & 0xff) << 8 | (input[22] & 0xff) << 16
                | (input[23] & 0xff) << 24;
        int w6 = input[24] & 0xff | (input[25] & 0xff) << 8 | (input[26] & 0xff) << 16 | (input[27] & 0xff) << 24;
        int w7 = state.in7 = input[28] & 0xff | (input[29] & 0xff) << 8 | (input[30] & 0xff) << 16
                | (input[31] & 0xff) << 24;
        int w8 = input[32] & 0xff | (input[33] & 0xff) << 8 | (input[34] & 0xff) << 16 | (input[35] & 0xff) << 24;
        int b36 = input[36] & 0xff;
        // The low byte is read into its own variable first. OR is commutative, so the word equals
        // the one-expression form used for words 0 to 8.
        int w9 = state.in9 = (input[37] & 0xff) << 8 | b36 | (input[38] & 0xff) << 16 | (input[39] & 0xff) << 24;
        int b40 = input[40] & 0xff;
        int w10 = (input[41] & 0xff) << 8 | b40 | (input[42] & 0xff) << 16 | (input[43] & 0xff) << 24;
        int b44 = input[44] & 0xff;
        int w11 = state.in11 = (input[45] & 0xff) << 8 | b44 | (input[46] & 0xff) << 16 | (input[47] & 0xff) << 24;
        int b48 = input[48] & 0xff;
        int w12 = (input[49] & 0xff) << 8 | b48 | (input[50] & 0xff) << 16 | (input[51] & 0xff) << 24;
        int b52 = input[52] & 0xff;
        // Word 13 is stored only in the state: no local holds it, and no expression below reads
        // it.
        state.in13 = (input[53] & 0xff) << 8 | b52 | (input[54] & 0xff) << 16 | (input[55] & 0xff) << 24;
        int w14 = input[56] & 0xff | (input[57] & 0xff) << 8 | (input[58] & 0xff) << 16 | (input[59] & 0xff) << 24;
        int b60 = input[60] & 0xff;
        int w15 = state.in15 = (input[61] & 0xff) << 8 | b60 | (input[62] & 0xff) << 16 | (input[63] & 0xff) << 24;
        int b64 = input[64] & 0xff;
        int w16 = (input[65] & 0xff) << 8 | b64 | (input[66] & 0xff) << 16 | (input[67] & 0xff) << 24;
        int b68 = input[68] & 0xff;
        int w17 = state.in17 = (input[69] & 0xff) << 8 | b68 | (input[70] & 0xff) << 16 | (input[71] & 0xff) << 24;
        int b72 = input[72] & 0xff;
        int w18 = (input[73] & 0xff) << 8 | b72 | (input[74] & 0xff) << 16 | (input[75] & 0xff) << 24;
        int b76 = input[76] & 0xff;
        int w19 = state.in19 = (input[77] & 0xff) << 8 | b76 | (input[78] & 0xff) << 16 | (input[79] & 0xff) << 24;
        int b80 = input[80] & 0xff;
        int w20 = (input[81] & 0xff) << 8 | b80 | (input[82] & 0xff) << 16 | (input[83] & 0xff) << 24;
        int b84 = input[84] & 0xff;
        int w21 = state.in21 = (input[85] & 0xff) << 8 | b84 | (input[86] & 0xff) << 16 | (input[87] & 0xff) << 24;
        int b88 = input[88] & 0xff;
        int w22 = (input[89] & 0xff) << 8 | b88 | (input[90] & 0xff) << 16 | (input[91] & 0xff) << 24;
        int b92 = input[92] & 0xff;
        int w23 = state.in23 = (input[93] & 0xff) << 8 | b92 | (input[94] & 0xff) << 16 | (input[95] & 0xff) << 24;
        int b96 = input[96] & 0xff;
        int w24 = (input[97] & 0xff) << 8 | b96 | (input[98] & 0xff) << 16 | (input[99] & 0xff) << 24;
        int b100 = input[100] & 0xff;
        int w25 = state.in25 = (input[101] & 0xff) << 8 | b100 | (input[102] & 0xff) << 16 | (input[103] & 0xff) << 24;
        int b104 = input[104] & 0xff;
        int w26 = (input[105] & 0xff) << 8 | b104 | (input[106] & 0xff) << 16 | (input[107] & 0xff) << 24;
        int b108 = input[108] & 0xff;
        int w27 = state.in27 = (input[109] & 0xff) << 8 | b108 | (input[110] & 0xff) << 16 | (input[111] & 0xff) << 24;
        int b112 = input[112] & 0xff;
        int w28 = (input[113] & 0xff) << 8 | b112 | (input[114] & 0xff) << 16 | (input[115] & 0xff) << 24;
        int b116 = input[116] & 0xff;
        int w29 = (input[117] & 0xff) << 8 | b116 | (input[118] & 0xff) << 16 | (input[119] & 0xff) << 24;
        state.in29 = w29;
        int b120 = input[120] & 0xff;
        int w30 = (input[121] & 0xff) << 8 | b120 | (input[122] & 0xff) << 16 | (input[123] & 0xff) << 24;
        int b124 = input[124] & 0xff;
        int w31 = (input[125] & 0xff) << 8 | b124 | (input[126] & 0xff) << 16 | (input[127] & 0xff) << 24;
        state.in31 = w31;
        int b128 = input[128] & 0xff;
        int w32 = (input[129] & 0xff) << 8 | b128 | (input[130] & 0xff) << 16 | (input[131] & 0xff) << 24;
        int b132 = input[132] & 0xff;
        int w33 = (input[133] & 0xff) << 8 | b132 | (input[134] & 0xff) << 16 | (input[135] & 0xff) << 24;
        int b136 = input[136] & 0xff;
        // Like word 13, word 34 goes only into the state and takes no part in the local network.
        state.in34 = (input[137] & 0xff) << 8 | b136 | (input[138] & 0xff) << 16 | (input[139] & 0xff) << 24;
        int w35 = input[140] & 0xff | (input[141] & 0xff) << 8 | (input[142] & 0xff) << 16 | (input[143] & 0xff) << 24;
        int b144 = input[144] & 0xff;
        int w36 = (input[145] & 0xff) << 8 | b144 | (input[146] & 0xff) << 16 | (input[147] & 0xff) << 24;
        int b148 = input[148] & 0xff;
        int w37 = (input[149] & 0xff) << 8 | b148 | (input[150] & 0xff) << 16 | (input[151] & 0xff) << 24;
        state.in37 = w37;
        int b152 = input[152] & 0xff;
        int w38 = (input[153] & 0xff) << 8 | b152 | (input[154] & 0xff) << 16 | (input[155] & 0xff) << 24;
        int b156 = input[156] & 0xff;
        int w39 = (input[157] & 0xff) << 8 | b156 | (input[158] & 0xff) << 16 | (input[159] & 0xff) << 24;
        state.in39 = w39;
        int b160 = input[160] & 0xff;
        int w40 = (input[161] & 0xff) << 8 | b160 | (input[162] & 0xff) << 16 | (input[163] & 0xff) << 24;
        int b164 = input[164] & 0xff;
        int w41 = (input[165] & 0xff) << 8 | b164 | (input[166] & 0xff) << 16 | (input[167] & 0xff) << 24;
        state.in41 = w41;
        int b168 = input[168] & 0xff;
        int w42 = (input[169] & 0xff) << 8 | b168 | (input[170] & 0xff) << 16 | (input[171] & 0xff) << 24;
        int b172 = input[172] & 0xff;
        int w43 = state.in43 = (input[173] & 0xff) << 8 | b172 | (input[174] & 0xff) << 16 | (input[175] & 0xff) << 24;
        int b176 = input[176] & 0xff;
        int w44 = (input[177] & 0xff) << 8 | b176 | (input[178] & 0xff) << 16 | (input[179] & 0xff) << 24;
        int b180 = input[180] & 0xff;
        int w45 = (input[181] & 0xff) << 8 | b180 | (input[182] & 0xff) << 16 | (input[183] & 0xff) << 24;
        state.in45 = w45;
        int b184 = input[184] & 0xff;
        int w46 = (input[185] & 0xff) << 8 | b184 | (input[186] & 0xff) << 16 | (input[187] & 0xff) << 24;
        int b188 = input[188] & 0xff;
        int w47 = (input[189] & 0xff) << 8 | b188 | (input[190] & 0xff) << 16 | (input[191] & 0xff) << 24;
        state.in47 = w47;
        int b192 = input[192] & 0xff;
        // Word 48 is also written only to the state.
        state.in48 = (input[193] & 0xff) << 8 | b192 | (input[194] & 0xff) << 16 | (input[195] & 0xff) << 24;
        int w49 = input[196] & 0xff | (input[197] & 0xff) << 8 | (input[198] & 0xff) << 16 | (input[199] & 0xff) << 24;
        int b200 = input[200] & 0xff;
        int w50 = (input[201] & 0xff) << 8 | b200 | (input[202] & 0xff) << 16 | (input[203] & 0xff) << 24;
        int b204 = input[204] & 0xff;
        int w51 = state.in51 = (input[205] & 0xff) << 8 | b204 | (input[206] & 0xff) << 16 | (input[207] & 0xff) << 24;
        int b208 = input[208] & 0xff;
        // Word 52 is likewise kept only in the state.
        state.in52 = (input[209] & 0xff) << 8 | b208 | (input[210] & 0xff) << 16 | (input[211] & 0xff) << 24;
        int w53 = input[212] & 0xff | (input[213] & 0xff) << 8 | (input[214] & 0xff) << 16 | (input[215] & 0xff) << 24;
        int b216 = input[216] & 0xff;
        int w54 = (input[217] & 0xff) << 8 | b216 | (input[218] & 0xff) << 16 | (input[219] & 0xff) << 24;
        int b220 = input[220] & 0xff;
        int w55 = (input[221] & 0xff) << 8 | b220 | (input[222] & 0xff) << 16 | (input[223] & 0xff) << 24;
        int b224 = input[224] & 0xff;
        int w56 = (input[225] & 0xff) << 8 | b224 | (input[226] & 0xff) << 16 | (input[227] & 0xff) << 24;
        int b228 = input[228] & 0xff;
        int w57 = (input[229] & 0xff) << 8 | b228 | (input[230] & 0xff) << 16 | (input[231] & 0xff) << 24;
        state.in57 = w57;
        int b232 = input[232] & 0xff;
        int w58 = (input[233] & 0xff) << 8 | b232 | (input[234] & 0xff) << 16 | (input[235] & 0xff) << 24;
        int b236 = input[236] & 0xff;
        int w59 = state.in59 = (input[237] & 0xff) << 8 | b236 | (input[238] & 0xff) << 16 | (input[239] & 0xff) << 24;
        int b240 = input[240] & 0xff;
        int w60 = (input[241] & 0xff) << 8 | b240 | (input[242] & 0xff) << 16 | (input[243] & 0xff) << 24;
        int b244 = input[244] & 0xff;
        int w61 = (input[245] & 0xff) << 8 | b244 | (input[246] & 0xff) << 16 | (input[247] & 0xff) << 24;
        state.in61 = w61;
        int b248 = input[248] & 0xff;
        // Word 62 is likewise kept only in the state.
        state.in62 = (input[249] & 0xff) << 8 | b248 | (input[250] & 0xff) << 16 | (input[251] & 0xff) << 24;
        int b252 = input[252] & 0xff;
        // Word 63 is assembled in two steps. Shifting the top byte by 24 places it in bits 24 to
        // 31, so the OR below yields the same value the one-expression form would.
        int w63Low = (input[253] & 0xff) << 8 | b252 | (input[254] & 0xff) << 16;
        int w63 = (0xff & input[255]) << 24 | w63Low;
        // From here on only bitwise operators are used, so each of the 32 bit positions is
        // computed independently. Java precedence matters throughout: & binds tighter than ^, and
        // ^ tighter than |. So t148 below is t147 ^ (w49 & t113), not (t147 ^ w49) & t113.
        int t111 = w47 & w39;
        int t112 = ~w39;
        int t113 = w41 & w33;
        int t114 = ~w41;
        int t115 = w33 & t114;
        // Reduces to w33 & w41, because ~(w33 & ~w41) & w33 keeps only the w33 bits where w41 is
        // also set.
        int t116 = ~t115 & w33;
        int t117 = w41 ^ w33;
        int t118 = ~w33;
        int t119 = w41 & t118;
        // Equals w33 | w41, because w33 | (w41 & ~w33) adds exactly the w41 bits missing from w33.
        // Example: w33 = 0b1100 and w41 = 0b1010 give t119 = 0b0010 and t120 = 0b1110.
        int t120 = w33 | t119;
        int t121 = ~w31;
        int t122 = w39 & t121;
        int t123 = w47 & t122;
        int t124 = t121 & w47;
        int t125 = w39 | w31;
        int t126 = w39 ^ w31;
        int t127 = w47 & t126;
        int t128 = t126 ^ t127;
        int t129 = w39 & w31;
        int t130 = ~t126 & w47 ^ t126;
        int t131 = ~(~t129 & w31) & w47;
        int t132 = t122 ^ t131;
        int t133 = t129 ^ t111;
        int t134 = w31 & t112;
        int t135 = w47 & t134;
        int t136 = t134 ^ t124;
        int t137 = ~w29;
        int t138 = w37 & t137;
        int t139 = w29 ^ t138;
        int t140 = w61 & t112;
        int t141 = w39 ^ w61;
        int t142 = w39 | w61;
        int t143 = ~w61;
        int t144 = w39 & w61;
        int t145 = ~w45;
        int t146 = ~t144;
        int t147 = ~t116 & w57;
        int t148 = t147 ^ w49 & t113;
        int t149 = w61 & t146;
        int t150 = ~w57;
        int t151 = w35 & t150;
        int t152 = w57 & w35;
        int t153 = w57 & t119;
        int t154 = w35 & ~t152;
        int t155 = t116 ^ w57 & t114;
        int t156 = t120 ^ t147 ^ w49;
        int t157 = t115 ^ w49 & ~t155;
        int t158 = ~w49 & t155 ^ t155;
        int t159 = ~t117 & w57;
        int t160 = t153 ^ w49 & w57;
        int t161 = w33 ^ t153 ^ ~(w33 ^ w57 & t118) & w49;
        int t162 = t119 ^ w57;
        int t163 = t119 ^ w57 & t117 ^ w49 & t162;
        int t164 = t115 ^ w57;
        int t165 = t164 ^ ~t162 & w49;
        int t166 = t164 ^ (t155 | w49);
        int t167 = ~w35;
        int t168 = w57 & t167;
        int t169 = w57 & w41;
        int t170 = ~(t119 ^ t169) & w49 ^ (t115 ^ t113 & w57);
        int t171 = w33 ^ (t120 ^ t159) & w49;
        int t172 = w57 ^ w35;
        int t173 = (t115 ^ t159) & w49 ^ (t117 ^ ~t119 & w57);
        int t174 = w57 | w35;
        int t175 = w41 ^ w57 ^ ~(t116 ^ t169) & w49;
        int t176 = w55 & (t122 ^ t124);
        // w63 & ~(...) contributes only where w63 is 1, while w55 & ~t133 applies at every bit.
        // The two are XORed, not chosen between.
        int t177 = w63 & ~(t111 ^ w39 ^ w55 & t136) ^ w55 & ~t133;
        int t178 = t174 & t167;
        int t179 = ~w55;
        int t180 = t129 ^ w47 & t125 ^ w55 & t128 ^ w63 & ~(w47 & t179);
        int t181 = ~(w39 ^ t135) & w55;
        int t182 = t122 ^ w47 & t112 ^ t181 ^ w63 & (t129 ^ t123 ^ t176);
        int t183 = t127 ^ (t122 ^ t135) & w55 ^ w63 & ~(w31 ^ t131 ^ t176);
        int t184 = w63 & ~(t132 ^ (t124 ^ w39) & t179) ^ (t128 ^ w55);
        int t185 = w29 & w53;
        int t186 = w53 & t137;
        int t187 = w53 & ~t186;
        int t188 = t130 ^ w55 & t125 ^ w63 & ~(t127 ^ t134 & t179);
        int t189 = w29 ^ w53;
        int t190 = w63 & (t133 ^ t136 & t179) ^ (w47 & ~t125 ^ w55 & t123);
        int t191 = w37 & ~t189;
        int t192 = t189 ^ w37;
        int t193 = t132 ^ t181 ^ w63 & (t130 ^ w55 & w31);
        int t194 = w29 & ~w53;
        int t195 = w37 & ~t194;
        int t196 = w53 | t194;
        int t197 = t189 ^ w37 & t189 ^ t194 & t145;
        int t198 = w9 & t118;
        int t199 = w9 & w33;
        int t200 = w33 ^ t199;
        int t201 = t142 ^ w7 & w61;
        int t202 = t141 ^ w7;
        int t203 = t144 ^ w7;
        int t204 = t149 ^ w7 & t112;
        int t205 = w7 & t144;
        int t206 = t149 ^ t205;
        int t207 = w7 & ~(t142 & t143);
        int t208 = t141 ^ w7 & (w39 & t143) ^ w31 & t140;
        // Combines w29, w37, w45 and w53, with w7 and w61 acting as masks: each product such as w7
        // & (...) counts only where w7 has a 1 bit. The result becomes state.out4 once XORed with
        // w4.
        int t209 = t189 ^ w37 & t196 ^ t195 & t145 ^ w7 & ~(t187 ^ w37 & w53 ^ (w53 ^ w37 & t185) & t145)
                ^ w61 & ~(w29 ^ w29 & t145 ^ w7 & (t185 ^ w37 & t186 ^ w53 & t145));
        int t210 = w7 & t146;
        int t211 = t144 ^ t210;
        int t212 = (w45 | t187) ^ t191 ^ w7 & (t139 ^ (t185 ^ w37) & t145) ^ w61 & ~(t197 ^ w7 & t197);
        int t213 = w7 & ~t149;
        int t214 = t144 ^ t213;
        int t215 = w7 & ~(t191 ^ w53 ^ (w45 | t195 ^ w53)) ^ (t192 ^ w45 & ~(t189 ^ t191))
                ^ w61 & (t196 ^ t138 ^ t139 & t145 ^ w7 & (t139 ^ w45 & (t186 ^ w37 & w29)));
        int t216 = w31 & ~(t144 ^ t205);
        int t217 = t140 ^ t210;
        int t218 = w31 & (w61 ^ w7 & t142) ^ w7 & ~t141;
        int t219 = w61 ^ w7 & t143;
        int t220 = w7 & t140;
        int t221 = w39 ^ t205;
        int t222 = w7 & ~t142 ^ w39;
        int t223 = t192 ^ w45 ^ w7 & ~((w29 ^ w37 & t194) & t145)
                ^ w61 & ~(w37 & ~(w29 | w53) ^ w53 ^ w7 & (w53 ^ w45 & (w53 ^ t138)));
        // t224 (~w5) starts a group built only from w5, w43 and w51, which feeds out56, out46,
        // out6 and others below.
        int t224 = ~w5;
        int t225 = w43 & t224;
        int t226 = w51 ^ t225;
        int t227 = w51 ^ w5;
        int t228 = w43 & ~t227;
        int t229 = t227 ^ w43;
        int t230 = w43 & t227;
        int t231 = w5 ^ w43 & w51;
        int t232 = ~w51 & w5;
        int t233 = w43 & t232;
        int t234 = t232 ^ t225;
        // Stores the bits set in w29 but clear in w5. It uses input words only, so it does not
        // depend on any result above.
        state.in29NotIn5 = w29 & t224;
        int t235 = w51 & w5;
        int t236 = ~t235;
        int t237 = w43 & ~(w5 & t236);
        int t238 = t235 ^ t237;
        int t239 = w43 & t235;
        int t240 = w51 | w5;
        int t241 = t240 ^ t239;
        int t242 = t240 ^ t228;
        int t243 = t240 & t224;
        int t244 = w43 & ~t243;
        int t245 = t240 ^ w43;
        int t246 = w43 & w5;
        // Every field named out followed by one number gets a combination of other values XORed
        // with input word N. Here, if t209 is 0 then out4 equals w4.
        int t247 = state.out4 = t209 ^ w4;
        int t248 = ~w3;
        int t249 = t166 ^ ~t175 & w3;
        int t250 = t153 ^ t163 & t248;
        int t251 = t148 ^ (w3 | t160);
        int t252 = t170 ^ (t171 | w3);
        int t253 = t158 ^ (w3 | t157);
        int t254 = t156 ^ t161 & t248;
        int t255 = t165 ^ w3;
        int t256 = state.out2 = t223 ^ w2;
        int t257 = ~w1;
        int t258 = t166 ^ t173 & t248;
        // t257 is ~w1, so t182 contributes only at bits where w1 is 0.
        state.out10 = t184 ^ t182 & t257 ^ w10;
        int t259 = state.out60 = t180 ^ t177 & t257 ^ w60;
        // (w1 | t183) is all ones wherever w1 is 1, so at those bits out58 is the complement of
        // t193 ^ w58.
        int t260 = state.out58 = t193 ^ (w1 | t183) ^ w58;
        int t261 = state.out8 = t188 ^ (w1 | t190) ^ w8;
        int t262 = ~w27;
        int t263 = t237 & t262;
        int t264 = w27 & t168;
        state.out56 = w35 & (w51 ^ t263 ^ w59 & ~(t243 ^ t246 ^ t234 & t262))
                ^ (t245 ^ t238 & t262 ^ w59 & ~(t233 & t262)) ^ w56;
        state.out46 = w35 & ~((w43 & t236 ^ w5) & t262 ^ w51 ^ w59 & ~(t227 ^ t246 ^ (w27 | t245)))
                ^ (t231 ^ t240 & t262 ^ w59 & (t235 ^ t244)) ^ w46;
        int t265 = t238 ^ (w27 | t239) ^ w59 & ~(t230 ^ t263) ^ w35 & (t241 ^ t228 & t262);
        int t266 = t172 ^ w27 & t174;
        // t266 ^ (t266 & ~w3) equals t266 & w3, so t267 is w11 & ~(t266 & w3).
        int t267 = w11 & ~(t266 ^ t266 & t248);
        int t268 = state.out6 = w59 & ~(w5 ^ t244 ^ t245 & t262) ^ (t245 ^ ~t234 & w27)
                ^ w35 & ~(t238 ^ w27 & t242 ^ w59 & (t229 ^ t226 & t262)) ^ w6;
        int t269 = t152 & t262;
        int t270 = w27 | t172;
        int t271 = ~w25;
        // Stored in out36 and also kept in t272, because the out20, out35 and out49 expressions
        // below reuse it.
        int t272 = t249 ^ ~t251 & w25 ^ w36;
        state.out36 = t272;
        int t273 = ~t247;
        int t274 = t272 & t273;
        int t275 = t247 | t272;
        int t276 = w25 | w9;
        int t277 = t254 ^ ~t252 & w25;
        int t278 = t200 & t271;
        int t279 = t255 ^ ~t250 & w25;
        state.out0 = t258 ^ w25 & t253 ^ w0;
        int t280 = w23 & ~t208;
        int t281 = w23 & ~t218;
        int t282 = t212 ^ w22;
        state.out22 = t282;
        int t283 = state.out60XorOut22 = t259 ^ t282;
        int t284 = t282 | t259;
        int t285 = ~t282;
        // (t282 | t259) & ~t282 drops the t282 bits and leaves t259 & ~t282, the same as t287.
        // Example: t259 = 0b1100 and t282 = 0b1010 give 0b0100.
        int t286 = state.out60NotOut22 = t284 & t285;
        int t287 = t259 & t285;
        int t288 = t259 & t282;
        state.out60AndOut22 = t288;
        // ~t288 & t282 equals t282 & ~t259, so this field and out22AndNotOut60 just below always
        // hold the same value.
        int t289 = state.out22NotOut60 = ~t288 & t282;
        int t290 = ~t259;
        int t291 = state.out22AndNotOut60 = t282 & t290;
        // This block stores combinations of w5, w21 and w29 only, so none of these fields depends
        // on the outputs computed above.
        int t292 = ~w21 & w5;
        state.in5NotIn21XorIn29 = t292 ^ w29;
        int t293 = ~t292 & w5;
        state.in5AndIn21 = t293;
        int t294 = w29 & ~t293;
        int t295 = w21 ^ w5;
        state.in21XorIn5NotIn29 = t295 ^ w29 & t295;
        int t296 = w29 & ~t295;
        state.in5NotIn21XorIn29Masked = t292 ^ t296;
        state.in29MaskedXorIn21 = t296 ^ w21;
        int t297 = w29 & w21;
        state.in5XorIn29AndIn21 = w5 ^ t297;
        state.in21NotIn29XorIn5 = t297 ^ t295;
        int t298 = w21 | w5;
        state.in21OrIn5XorIn29 = t298 ^ w29;
        state.in29NorXorIn5AndIn21 = w29 & ~t298 ^ t293;
        int t299 = w21 & t224;
        // w5 | (w21 & ~w5) equals w21 | w5.
        state.in21OrIn5 = w5 | t299;
        state.in21NotIn5XorIn29Masked = t299 ^ t294;
        state.in29AndIn21AndIn5 = w29 & (w21 & w5);
        int t300 = t265 ^ w20;
        state.out20 = t300;
        int t301 = ~t300;
        int t302 = t300 ^ t247;
        int t303 = ~t272 & t300;
        int t304 = t272 & t301 & t273 ^ t303;
        int t305 = t303 & t273;
        int t306 = t300 | t272;
        int t307 = (t301 & t306 | t247) ^ t306;
        int t308 = t272 & t300;
        int t309 = ~t308 & t300;
        int t310 = t309 ^ t275;
        int t311 = t309 ^ t274;
        int t312 = t272 ^ (t309 | t247);
        int t313 = t308 ^ t275;
        int t314 = w19 & t150;
        int t315 = w19 & t167;
        int t316 = w57 ^ t315;
        int t317 = w19 & t168;
        int t318 = (t247 | t308) ^ t300;
        int t319 = w19 & ~t178;
        int t320 = w19 & ~t174;
        int t321 = t172 ^ w19 & t262 ^ (w3 | w19 & ~t154 ^ (t168 ^ t317) & t262)
                ^ w11 & ~((t152 ^ w19 & t152) & t262 ^ (t314 ^ t264) & t248) ^ w38;
        state.out38 = t321;
        int t322 = t267 ^ (t151 ^ w19 ^ (t152 ^ t320) & t262 ^ (t316 ^ ~(t152 ^ t319) & w27) & t248) ^ w44;
        state.out44 = t322;
        int t323 = ~t268;
        // t268 ^ (t322 & ~t268) equals t268 | t322, because the XOR adds t322 bits only where t268
        // is 0. Example: t268 = 0b1100 and t322 = 0b1010 give 0b1110.
        int t324 = state.out6OrOut44 = t268 ^ t322 & t323;
        int t325 = t322 & t268;
        // out44AndOut6 and out6AndOut44 both receive t325, so after any call they agree.
        state.out44AndOut6 = t325;
        state.out6XorOut44 = t268 ^ t322;
        state.out6AndOut44 = t325;
        int t326 = w19 & w35 ^ t178;
        int t327 = state.out42 = (w27 | t319) ^ t326 ^ (w35 ^ t315) & t248
                ^ w11 & (t154 ^ t314 & t262 ^ (w3 | w19 & t151 ^ t269)) ^ w42;
        int t328 = (w3 | (t174 ^ t320 | w27) ^ (t168 ^ t319)) ^ (t316 ^ w27)
                ^ w11 & (t248 & (t326 ^ t270) ^ (t262 & (t151 ^ t317) ^ t326)) ^ w24;
        state.out24 = t328;
        int t329 = ~t261;
        int t330 = t328 & t329;
        int t331 = t328 ^ t261;
        int t332 = t328 & t261;
        int t333 = ~t332;
        int t334 = t261 & t333;
        int t335 = t261 | t328;
        // (t261 | t328) & ~t261 leaves t328 & ~t261, so t336 equals t330.
        int t336 = t335 & t329;
        state.out18 = t277 ^ w18;
        int t337 = w17 | w33;
        // (w17 | w33) & ~w33 reduces to w17 & ~w33.
        int t338 = t337 & t118;
        int t339 = t338 ^ t199;
        int t340 = ~t337;
        int t341 = t337 ^ w9;
        int t342 = w17 & w33;
        int t343 = ~t342;
        int t344 = w33 & t343;
        // ~w63 acts as a mask: the bracketed term before it contributes only at bits where w63 is
        // 0.
        int t345 = state.out40 = w9 ^ (w25 | t344) ^ w1 & (w17 ^ t199 ^ t278)
                ^ (t337 ^ t198 ^ w9 & (w17 & t118) & t271 ^ w1 & t340) & ~w63 ^ w40;
        int t346 = w17 ^ w33;
        int t347 = t346 ^ w9 ^ t276 ^ w1 & (t341 ^ w25 & t339);
        // | w63 makes the bracketed term all ones wherever w63 is 1, so at those bits out30 equals
        // ~(t347 ^ w30).
        int t348 = t347 ^ (w1 & ~(t200 ^ w25 & ~(t338 ^ t198)) ^ (t339 ^ w9 & t343 & t271) | w63) ^ w30;
        state.out30 = t348;
        int t349 = ~t348;
        int t350 = t284 & t349;
        state.mixOut38Out60 = t321 & (t348 | t286);
        int t351 = t348 & t290;
        int t352 = w9 & ~t346;
        int t353 = t342 ^ t352;
        // Here w63 masks with & instead, so the bracketed term affects out26 only where w63 is 1.
        // out30 and out26 share t347 and differ only in this final term and the word XORed in.
        int t354 = t347 ^ (w1 & ~(w25 & t337 ^ t353) ^ (w9 ^ (w9 & t340 ^ w33 & ~w17) & t271)) & w63 ^ w26;
        state.out26 = t354;
        int t355 = t354 | t247;
        int t356 = ~t260;
        int t357 = t355 & t356;
        int t358 = (t247 ^ t354) & t356;
        int t359 = t260 | t247 ^ t355;
        // As in out30, the | w63 group forces ones wherever w63 is 1, so at those bits out12 is
        // the complement of the remaining XOR terms.
        int t360 = state.out12 = w1 & ~(t344 ^ t198 ^ t278) ^ (t341 ^ w25 & (t346 ^ t352))
                ^ (t344 ^ t352 ^ t353 & t271 ^ w1 & ~(t341 ^ (w25 | t339)) | w63) ^ w12;
        int t361 = t215 ^ w16;
        state.out16 = t361;
        int t362 = ~t328 & t361;
        int t363 = t336 ^ t361;
        int t364 = t335 ^ t361;
        int t365 = t330 ^ t362;
        int t366 = ~t335 & t361;
        int t367 = t335 ^ t366;
        int t368 = t328 & t361;
        int t369 = t261 ^ t368;
        int t370 = t330 & t361;
        int t371 = t331 ^ t361 & t329;
        int t372 = t335 ^ t368;
        int t373 = t362 ^ t335;
        int t374 = t221 ^ (w15 | t204);
        int t375 = t333 & t361 ^ t334;
        int t376 = ~w15;
        int t377 = t332 ^ t366;
        int t378 = w31 & ~(t204 ^ t211 & t376);
        int t379 = t261 ^ t361 & t332;
        int t380 = w23 & (t206 ^ ~t219 & w15 ^ t216);
        int t381 = t202 ^ w15 & t214;
        int t382 = t217 ^ t207 & t376 ^ w31 & ~(t220 ^ t201 & t376) ^ t281 ^ w50;
        state.out50 = t382;
        int t383 = t382 & t273;
        int t384 = t247 | t383;
        // t384 is t247 | (t382 & ~t247), which equals t247 | t382.
        state.out4OrOut50 = t384;
        int t385 = ~t354;
        int t386 = t383 ^ t384 & t385;
        int t387 = t260 | t386;
        int t388 = ~t327;
        int t389 = (~(t383 ^ t354) & t260 ^ t355) & t388;
        int t390 = state.out4OrOut50XorOut26 = t384 ^ (t354 | t383);
        int t391 = ~t382 & t247;
        state.out4NotOut50 = t391;
        int t392 = t391 & t385;
        int t393 = ~t391 & t247;
        state.out4AndOut50 = t393;
        state.mixOut50Out42 = t386 ^ t393 & t260 ^ (t393 ^ (t260 | t383)) & t388;
        int t394 = t391 ^ t392;
        state.out4NotOut50AndOut26 = t394;
        int t395 = t382 & t385;
        int t396 = t382 ^ t247;
        state.out4XorOut50 = t396;
        int t397 = state.mixOut4Out58 = t247 ^ t392 ^ (t260 | t396 ^ t392);
        int t398 = t382 & t247;
        int t399 = t398 & t385;
        int t400 = t391 ^ t399;
        state.mixOut4Out42 = t397 ^ (t400 ^ t357) & t388;
        // The inner assignment sets mixOut50Out58 while the right operand is evaluated, and that
        // value is then XORed into mixOut42Out58. One statement writes both fields.
        state.mixOut42Out58 = (t327 | t354 ^ t394 & t356) ^ (state.mixOut50Out58 = t396 ^ t399 ^ t260);
        state.mixOut26Out42 = (t384 ^ t355 ^ (t383 ^ (t354 | t391)) & t356 | t327) ^ (t398 ^ t354 ^ t260);
        // out26OrOut50XorOut4 is assigned inside the expression and its value reused directly, the
        // same nested pattern as above.
        state.mixOut26Out58 = (state.out26OrOut50XorOut4 = (t354 | t382) ^ t247) ^ t387 ^ t389;
        state.mixOut4Out26 = (t247 ^ t395) & t356 ^ t394 ^ (t393 ^ t395 ^ t359) & t388;
        int t401 = t247 | t382;
        state.mixOut50Out26 = (t401 ^ (t354 | t396)) & t388 ^ t384;
        state.mixOut58Out42 = t390 ^ ((t401 | t354) ^ t393) & t356 ^ (t400 ^ t358) & t388;
        int t402 = w23 & (t374 ^ w31 & ~(t206 ^ w39 & t376));
        int t403 = t203 ^ w15 ^ t378 ^ t280 ^ w28;
        state.out28 = t403;
        int t404 = ~t403;
        int t405 = ~t360;
        state.out28NotOut6 = t403 & t323;
        // t406 and t407 combine out20, out36 and out4 with out28 (t403) and out12 (through t405).
        // out35 and out49 therefore depend on outputs computed earlier, not only on input words.
        int t406 = t313 ^ ~t307 & t403 ^ (t312 ^ t403 & t302) & t405;
        int t407 = t304 ^ t403 & t310 ^ (t247 ^ ~t313 & t403) & t405;
        // w35 here is the input word read at the start. It also fed several earlier expressions,
        // and it is XORed in unchanged.
        state.out35 = t406 & t356 ^ t407 ^ w35;
        int t408 = ~t406 & t260 ^ t407 ^ w49;
        state.out49 = t408;
        int t409 = state.out6OrOut44NotOut28 = t324 & t404;
        int t410 = (t360 | t310 ^ (t311 | t403)) ^ (t312 ^ t300 & t404);
        state.out44NotOut28 = t322 & t404;
        state.mixOut60Out44 = t259 & (t325 ^ t409);
        int t411 = t318 ^ t403 & ~t305 ^ (t304 ^ t302 & t404) & t405;
        // out63 and out53 share t410 and t411 and differ in | versus &. Where t260 is 1, out63
        // gets ~(t410 ^ w63) and out53 gets t411 ^ t410 ^ w53. Where t260 is 0, out63 gets t411 ^
        // t410 ^ w63 and out53 gets t410 ^ w53.
        state.out63 = (t260 | t411) ^ t410 ^ w63;
        state.out53 = t411 & t260 ^ t410 ^ w53;
        int t412 = t202 ^ (w15 | t213);
        int t413 = t381 ^ w31 & ~(w15 & t206) ^ t380 ^ w32;
        state.out32 = t413;
        state.mixOut16Out32 = t361 ^ t413 & t335;
        state.mixOut8Out32 = t371 ^ (t369 | t413);
        state.orOut8Out24XorOut16Out32 = t364 ^ t413;
        int t414 = ~t345 & t413;
        // out32NotOut40, out32AndNotOut40 and out32ExceptOut40 all receive t414 (w32 result bits
        // not in out40), so the three fields always match.
        state.out32NotOut40 = t414;
        int t415 = ~t413;
        state.mixOut16Out8 = t367 ^ t373 & t415;
        int t416 = t365 & t415;
        state.mixOut24Out16 = t335 ^ t416;
        state.out16NotOut32 = t361 & t415;
        state.mixOut8Out24 = t332 ^ (t372 | t413);
        state.mixOut32Out24 = t379 ^ t413 & t370;
        state.out32AndNotOut40 = t414;
        state.mixOut16Out24 = t377 ^ (t364 | t413);
        // t345 ^ (~t345 & t413) equals t345 | t413.
        state.out40OrOut32 = t345 ^ t414;
        state.out32ExceptOut40 = t414;
        state.mixOut32Out16 = t375 ^ t413 & t375;
        // Keeps the out2 bits except where out40 and out32 are both set.
        state.out2NotOut40AndOut32 = t256 & ~(t345 & t413);
        state.mixOut24Out8 = t363 ^ t364 & t415;
        state.mixOut32Out8 = t331 ^ t413 & t368;
        state.mixOut8Out16 = t379 ^ (t375 | t413);
        state.mixOut24Out32 = t331 ^ t416;
        int t417 = t402 ^ (t412 ^ w31 & (t206 ^ t222 & t376)) ^ w54;
        state.out54 = t417;
        int t418 = t321 & ~t417;
        // t417 ^ (t321 & ~t417) equals t417 | t321.
        state.out54OrOut38 = t417 ^ t418;
        state.out30NotOut54XorOut38 = t348 & ~(t417 ^ t321);
        int t419 = state.out38AndOut54 = t321 & t417;
        // out38NotOut54 and out38AndNotOut54 both get t418, and out38AndOut54 and out54AndOut38
        // both get t419.
        state.out38NotOut54 = t418;
        state.out38AndNotOut54 = t418;
        state.out54AndOut38 = t419;
        int t420 = t279 ^ w14;
        state.out14 = t420;
        int t421 = t284 ^ (t420 | t284);
        int t422 = ~t420;
        int t423 = t283 & t422;
        int t424 = t423 & t348;
        int t425 = t420 | t259;
        int t426 = t288 ^ t425;
        state.mixOut14Out60 = t426;
        state.mixOut38Out30 = t321 & ~(t426 ^ t350);
        int t427 = state.mixOut14Out30 = (t420 | t283) ^ t348 & ~t425;
        int t428 = t287 ^ t420;
        state.mixOut30Out14 = t348 & ~t428;
        int t429 = t259 & t422;
        int t430 = t287 ^ t429;
        state.mixOut30Out60 = t430 & t348;
        int t431 = state.mixOut60Out14 = t283 ^ t287 & t422;
        int t432 = t284 ^ t425;
        // mixOut22Out30 is assigned inside the right operand, and the XOR of both sides becomes
        // mixOut38Out22 and t433.
        int t433 = state.mixOut38Out22 = t321 & ~(t289 ^ t284 & t422 ^ t424) ^ (state.mixOut22Out30 = t431 ^ t348 & ~t432);
        state.mixOut38Out14 = t321 & ~(t286 ^ (t348 | t432)) ^ (t428 ^ t351);
        state.mixOut30Out6 = t348 & t420 ^ t321 & (t291 ^ t348 & ~t429) | t268;
        // mixOut22Out14 is set mid-expression. The bracketed group is masked by t323 (~out6)
        // before being XORed with t433 and w55.
        state.out55 = (t321 & ((state.mixOut22Out14 = t288 ^ t423) ^ t348 & ~(t287 ^ t425)) ^ t427) & t323 ^ t433 ^ w55;
        int t434 = t348 & ~(t283 ^ t429) ^ t426 ^ t321 ^ (t268 | t421 ^ t321 & (t430 & t349)) ^ w33;
        state.out33 = t434;
        // The last two fields are built from out33 and out49, so they must come after both of
        // those values exist.
        state.out49NotOut33 = ~t434 & t408;
        state.out33XorOut49 = t434 ^ t408;
    }


    /**
     * throw null raises NullPointerException, so this constructor never returns an instance. Only
     * the two constructors above produce usable objects.
     */
    public KeccakEngine() {
        throw null;
    }

    /**
     * The cast requires obj to be a PlaybackEventListener or null; any other type throws
     * ClassCastException.
     */
    @Override // app.ads3.ResultCallback5
    public final void onResult(Object obj, SparseKeySet keySet) {
        PlaybackEventListener playbackEventListener = (PlaybackEventListener) obj;
    }

    /**
     * Reports failure to the delegate with a fixed JsonError message. This requires delegate to be
     * a ResultListener, so an instance built with a PermutationState that is not a ResultListener
     * throws ClassCastException here.
     */
    @Override // app.ads3.Listener3
    public final void onComplete() {
        ((ResultListener) this.delegate).onFailure(new JsonError("Cannot get Javascript Engine"));
    }
}
