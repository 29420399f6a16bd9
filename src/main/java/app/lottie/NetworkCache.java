/*
 * A single final class that plays several roles, chosen by the objects its constructor stored in
 * payload and kind. Every method casts payload to the type it needs, so an instance only works for
 * the methods matching that type, and the others throw ClassCastException. As a file store it
 * finds a cache folder, builds file names from a URL and copies an input stream into a temp file;
 * as an Encoder it copies a stream to a file through a pooled buffer. It also runs an in-place
 * mixing round over a ViewStateHolder. For ad work it routes a request key to a service, hands one
 * stored value to a listener, builds a chained asynchronous request, and returns the payload as a
 * PlaybackController.
 */
package app.lottie;

import ads.click.ClickConfig;
import ads.click.ClickRequest;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import app.log.LogBuilder;
import app.util.FutureUtils;

import ads.client.ParcelableItemA;
import ads.client.OnPaidEventListener;
import ads.client.AdValue;
import ads.client.AdsServices;

import app.ads3.AdRequestParcel;
import app.ads3.AdUnitSupplier;
import app.ads3.ViewStateHolder;
import app.ads3.FullScreenCallback;
import app.ads3.AdSessionBuilder;
import app.ads3.Settings2;
import app.ads3.BooleanFlag;
import app.ads3.AdRequestServiceImpl;
import app.ads3.Flags;
import app.ads3.LongFlag;
import app.ads3.ChainedFuture;
import app.ads3.RewardItemParcel;
import app.ads3.ServiceContext;
import app.ads3.RewardItemStub;
import app.ads3.PlaybackController;
import app.ads3.SnapshotKey;
import app.ads3.ClickKeys;
import app.ads3.PlayerEvents;
import app.ads3.AdRequestBuilder;
import app.ads3.ExecutionResult;
import app.ads3.AdInfoMapper;
import app.ads3.ExceptionFallback;
import app.ads3.ServiceHolder;
import app.ads3.SessionConsumer;
import app.ads3.ViewCallback;
import app.ads3.Callback2;
import app.ads3.ResultFetcher;
import app.ads3.ResultSupplier2;
import app.ads3.ResultCallback9;
import app.ads3.Provider3;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import app.core.ContextHolder;

/**
 * Implements seven interfaces on one object; which of them can be used depends on the payload's
 * runtime type, since no method checks that type before casting.
 */
public final class NetworkCache implements Encoder, ViewCallback, Callback2, ResultFetcher, ResultSupplier2,
        ResultCallback9, Provider3
{
    /**
     * Returns the lottie_network_cache folder under the cache directory of a ContextHolder
     * payload, creating it if needed. The results of delete and mkdirs are ignored, so if either
     * fails the returned File may still not be a directory, and the failure only shows when a
     * caller opens a stream inside it.
     */
    public final File getNetworkCacheDir()
    {
        File networkCacheDir = new File(((ContextHolder) payload).context.getCacheDir(), "lottie_network_cache");
        // A plain file with the folder's name would block mkdirs, so it is removed first; an
        // existing directory is kept as is, contents included.
        if (networkCacheDir.isFile())
        {
            // noinspection ResultOfMethodCallIgnored
            networkCacheDir.delete();
        }
        if (!networkCacheDir.exists())
        {
            // noinspection ResultOfMethodCallIgnored
            networkCacheDir.mkdirs();
        }
        return networkCacheDir;
    }

    public static String cacheFileName(String url, ServiceLauncher type, boolean temp)
    {
        return LogBuilder.create("lottie_cache_").append(url.replaceAll("\\W+", "")).append(temp ? LogBuilder.create(".temp").append(type.kind).toString() : type.kind).toString();
    }
    /**
     * Selects the branch taken in accept; the typed constructors set 2 or 9, which accept handles
     * in its default branch, while the general constructor stores whatever the caller passes.
     */
    public final int kind;
    /**
     * The one object every method works on; each method casts it to its own type, so the
     * constructor call decides which methods can run without a ClassCastException.
     */
    public final Object payload;

    // Bitwise mixing round over the state words; the byte arrays are not read.
    @Override
    public final void permute(byte[] data, byte[] key)
    {
        // All reads and writes go to the ViewStateHolder held as payload, so the round updates
        // that object in place and needs an instance built with one. Only AND, OR, XOR and NOT are
        // used, with no shifts or arithmetic, so each of the 32 bit positions is computed only
        // from the same position of the input lanes.
        ViewStateHolder state = (ViewStateHolder) payload;
        // Lanes are copied into locals before any of them is overwritten; later expressions rely
        // on these earlier values, so moving a store above a read of the same lane changes the
        // output.
        int key00 = state.lane00;
        int reord0 = state.lane01;
        int reord1 = state.lane02;
        int key03 = state.lane03;
        int reord2 = state.lane04;
        int reord3 = ~reord2;
        int key05 = state.lane05;
        int reord4 = ~key05;
        // Bits of reord5 are set only where key00 has a 1 and key05 a 0: with key00 = 0b1100 and
        // key05 = 0b1010, the low four bits of reord5 are 0b0100.
        int reord5 = key00 & reord4;
        int key06 = state.lane06;
        // Java binds & tighter than ^, and ^ tighter than |, so this is key06 ^ reord5 ^ lane07 ^
        // ((((key00 & reord0) ^ reord1) | key03) & reord3); the same precedence governs every
        // unparenthesised expression in this method.
        int reord6 = key06 ^ reord5 ^ state.lane07 ^ (key00 & reord0 ^ reord1 | key03) & reord3;
        int reord7 = ~state.lane08 & key00 ^ state.lane09 ^ state.lane10 ^ state.lane11;
        int reord8 = reord0 ^ reord5 ^ state.lane12 ^ state.lane13;
        int reord9 = ~key06 & key00 ^ state.lane14 ^ state.lane15;
        int reord10 = reord1 & key00 ^ state.lane16;
        int key17 = state.lane17;
        int reord11 = state.lane18 ^ key03 & reord10;
        int reord12 = reord10 ^ key17 ^ (key03 & ~(state.lane19 ^ key00) ^ state.lane20 | reord2);
        int reord13 = state.lane21 ^ state.lane22 ^ state.lane23 ^ state.lane24 ^ state.lane25;
        int key26 = state.lane26;
        int reord14 = key26 | reord13;
        int key27 = state.lane27;
        int reord15 = key27 | reord14;
        int reord16 = ~key27;
        int reord17 = reord13 ^ reord14 & reord16;
        int reord18 = reord13 & key26;
        int reord19 = key27 | reord18;
        int reord20 = ~key26 & reord14 ^ reord19;
        int reord21 = state.lane28 ^ reord20;
        int reord22 = reord18 ^ reord19;
        int reord23 = reord18 & reord16;
        int key29 = state.lane29;
        int reord24 = key29 & reord19;
        int reord25 = ~(reord18 ^ reord23) & key29;
        int key30 = state.lane30;
        int reord26 = ~reord13;
        int reord27 = key30 & reord26;
        int key31 = state.lane31;
        int reord28 = state.lane32;
        int key33 = state.lane33;
        int reord29 = ~reord27 & key33;
        int reord30 = ~reord28;
        int reord31 = (reord27 ^ reord29) & reord30;
        int reord32 = reord13 | reord27;
        int reord33 = reord32 & reord30;
        // First store of the round: the new word is XORed with the lane's previous value, so the
        // result depends on what the lane held before, and running the round twice does not bring
        // the old value back.
        state.lane34 = reord32 ^ state.lane34;
        int reord34 = key33 & reord32 ^ reord27;
        int reord35 = reord34 & reord30;
        int reord36 = reord26 & key33;
        int key35 = state.lane35;
        int reord37 = key35 | reord32 ^ key33 ^ (reord28 | reord36);
        int reord38 = reord13 ^ reord29 ^ (key31 ^ reord27 | reord28);
        int reord39 = reord13 ^ key26;
        int reord40 = reord16 & reord39;
        int reord41 = ~reord39 & key29;
        int reord42 = state.lane36;
        int reord43 = ~(key26 ^ reord40) & key29;
        int reord44 = reord21 ^ reord42 & (reord13 ^ reord43);
        int reord45 = ~(reord39 ^ reord15) & key29 ^ (reord40 ^ reord13) ^ (reord20 ^ reord41) & reord42;
        int reord46 = reord45 & reord28;
        int reord47 = reord39 ^ reord23;
        int reord48 = reord25 ^ reord47 ^ ~(reord17 ^ reord41) & reord42;
        // Common update shape: a derived word is XORed into the old lane value and stored back,
        // here into lane37, which later expressions then read through reord49.
        int reord49 = (reord28 | reord48) ^ reord44 ^ state.lane37;
        state.lane37 = reord49;
        int key38 = state.lane38;
        int reord50 = key38 ^ reord49;
        int reord51 = reord48 & reord28 ^ reord44 ^ state.lane39;
        state.lane39 = reord51;
        int reord52 = state.lane40;
        // Chained assignment: lane42 receives the new value and reord53 keeps a copy; lane41 is
        // read here before it is replaced with key43 & reord51 just below.
        int reord53 = state.lane42 = state.lane41 ^ reord52 & reord51 ^ state.lane42;
        int key43 = state.lane43;
        state.lane40 = reord51 ^ key43;
        int reord54 = state.lane41 = key43 & reord51;
        int key44 = state.lane44;
        int reord55 = state.lane45 ^ ~key44 & reord51 ^ reord42;
        state.lane36 = reord55;
        int reord56 = ~reord51;
        // lane44 and lane45 both receive the same word; their old values were already captured in
        // key44 and in the expression for reord55, so this store must stay after those reads.
        state.lane45 = state.lane44 = key43 & reord56;
        int key46 = state.lane46;
        int reord57 = state.lane47;
        int reord58 = ~key46 & reord51 ^ reord57 ^ state.lane48;
        state.lane48 = reord58;
        state.lane46 = reord54;
        int reord59 = state.lane49 = state.lane49 & reord56 ^ reord57 ^ key30;
        int reord60 = ~(reord22 ^ reord43) & reord42 ^ (reord47 ^ reord24);
        int reord61 = (reord28 | reord45) ^ reord60 ^ state.lane50;
        state.lane50 = reord61;
        int reord62 = state.lane52 = state.lane51 ^ reord61 & reord8 ^ state.lane52;
        int reord63 = state.lane53 = reord12 ^ reord61 & reord7 ^ state.lane53;
        int reord64 = state.lane54 ^ ~reord9 & reord61 ^ state.lane55;
        state.lane55 = reord64;
        int reord65 = reord64 & reord58;
        int reord66 = key26 ^ (reord6 ^ ~reord11 & reord61);
        // lane26 is replaced here, but key26 still holds its previous value, and the later mixing
        // keeps using that copy.
        state.lane26 = reord66;
        int reord67 = reord60 ^ reord46 ^ state.lane56;
        state.lane56 = reord67;
        int key57 = state.lane57;
        int reord68 = reord55 | reord66;
        int reord69 = state.lane58;
        int key59 = state.lane59;
        int key60 = state.lane60;
        int key61 = state.lane61;
        int reord70 = ~key61;
        int reord71 = state.lane62;
        int reord72 = state.lane63;
        int reord73 = state.lane64;
        int key65 = state.lane65;
        // key61 enters both directly and as its complement reord70, so for each bit it picks which
        // of the two bracketed terms reaches the result.
        int reord74 = key57 & reord67 ^ reord69 ^ (key59 & reord67 ^ key60) & reord70;
        int key66 = state.lane66;
        int key67 = state.lane67;
        int key68 = state.lane68;
        int reord75 = (reord69 | reord67) ^ reord71;
        int reord76 = (~reord71 & reord67 ^ reord72 | key61) ^ reord75;
        int reord77 = (~key66 & reord67 ^ reord73) & key61 ^ reord75;
        int reord78 = (~reord73 & reord67 ^ key65 | key61) ^ (state.lane69 ^ reord67);
        int reord79 = key68 ^ key67 & reord67 ^ (state.lane70 & reord67 ^ key60 | key61);
        int reord80 = state.lane71 ^ ~key60 & reord67 ^ (~reord67 & key65 | key61);
        int reord81 = key65 ^ reord67 ^ reord70 & (~state.lane72 & reord67 ^ state.lane73);
        // Reads lanes 74 through 77, which are all overwritten further down; those stores must
        // stay after this read.
        int reord82 = (reord67 & ~state.lane74 ^ state.lane75 | key61) ^ (state.lane76 & reord67 ^ state.lane77);
        int reord83 = key30 | reord13;
        int reord84 = key33 & ~reord83;
        int reord85 = reord83 ^ reord84;
        int reord86 = key30 & reord13;
        int reord87 = reord13 & ~key30;
        // lane71 was read into reord80 just above and only now receives reord87, so reord80 is
        // built from the value before the round.
        state.lane71 = reord87;
        int reord88 = reord38 ^ (key35 | (reord27 ^ reord36) & reord30 ^ reord87);
        int reord89 = ~reord87;
        int reord90 = reord27 ^ reord84;
        int reord91 = reord13 & reord89;
        int reord92 = key35 | reord36 ^ ~(reord87 ^ key33 & reord89) & reord28;
        state.lane78 = state.lane79 ^ reord91 ^ reord37;
        int reord93 = key33 & reord87 ^ reord87;
        state.lane01 = key35 | reord93 ^ reord33;
        int reord94 = ~key35;
        int reord95 = key30 ^ reord13;
        int reord96 = state.lane80;
        // Folds a long expression into lane81; reord97 then drives most of the following block
        // through key00 & reord97 and its complement reord103.
        int reord97 = reord34 ^ (reord28 | reord93) ^ (key35 | reord91 ^ reord93 & reord28)
                ^ ~(((reord91 | reord28) ^ reord93) & reord94 ^ (reord85 ^ (reord95 ^ reord29) & reord30)) & reord96 ^ state.lane81;
        state.lane81 = reord97;
        int reord98 = key00 & reord97;
        int reord99 = ~reord61;
        int key82 = state.lane82;
        int reord100 = key82 | reord98 & reord99;
        int key83 = state.lane83;
        int reord101 = key83 ^ reord97;
        int reord102 = reord101 ^ key00;
        int reord103 = ~reord97;
        int reord104 = key83 & reord103;
        int reord105 = key00 & reord104;
        int reord106 = key83 ^ reord105;
        int reord107 = ~reord105 & reord61;
        int reord108 = key83 ^ reord107;
        int reord109 = ~key82;
        int reord110 = (key00 ^ reord105 & reord61) & reord109 ^ (reord101 ^ reord107);
        int reord111 = key00 & reord103;
        int reord112 = (reord97 ^ reord111) & reord99;
        int reord113 = key82 | key00 ^ reord112;
        int reord114 = reord77 ^ ~reord78 & reord97 ^ key27;
        state.lane27 = reord114;
        int reord115 = reord63 ^ reord114;
        int reord116 = reord63 & reord114;
        int reord117 = key00 & ~reord104 ^ reord97;
        int reord118 = ~reord116 & reord114;
        int reord119 = ~reord63;
        int reord120 = state.lane23 = reord114 & reord119;
        int reord121 = reord63 | reord114;
        state.lane18 = reord121;
        int reord122 = ~reord114;
        int reord123 = reord121 & reord122;
        int reord124 = ~reord79 & reord97 ^ reord76 ^ state.lane84;
        state.lane84 = reord124;
        int reord125 = key83 | reord97;
        int reord126 = reord122 & reord63;
        int reord127 = state.lane85 = ~reord74 & reord97 ^ reord82 ^ state.lane85;
        int reord128 = ~reord111 & reord61;
        int reord129 = state.lane86 = (reord104 ^ key00 & (reord97 & key83)) & reord61 ^ (reord125 ^ key00)
                ^ ((reord106 | reord61) ^ key83 | key82)
                ^ key61 & ~(reord106 ^ (key00 & reord101 ^ reord125 | reord61) ^ ((reord101 ^ reord98 | reord61) ^ key83) & reord109)
                ^ state.lane86;
        int reord130 = reord80 ^ ~reord81 & reord97 ^ state.lane87;
        state.lane87 = reord130;
        int reord131 = ~key83 & reord97;
        int reord132 = ~reord131;
        int reord133 = key61 & ~(reord108 ^ (~(reord97 & reord132) & reord61 | key82));
        int reord134 = reord110 ^ key61 & ((key00 & ~reord125 ^ reord104) & reord99 ^ (key82 | reord131 ^ reord112)) ^ state.lane88;
        state.lane88 = reord134;
        int reord135 = reord134 & reord58;
        int reord136 = reord64 & reord135;
        int reord137 = ~reord134;
        int reord138 = reord64 & reord137;
        // Nested assignment: lane74 first receives reord134 & reord63, then lane62 gets reord63
        // with the bits of that value cleared.
        state.lane62 = ~(state.lane74 = reord134 & reord63) & reord63;
        int reord139 = reord134 ^ reord65;
        state.lane58 = reord134 & reord119;
        int reord140 = reord58 ^ reord134;
        int reord141 = reord64 & ~reord140;
        int reord142 = reord134 ^ reord124 & (reord58 ^ reord141);
        int reord143 = ~reord124;
        int reord144 = reord64 & reord140;
        int reord145 = (reord135 ^ reord141) & reord143;
        state.lane89 = reord134 & reord130;
        int reord146 = reord58 | reord134;
        int reord147 = reord146 ^ reord138;
        int reord148 = reord144 ^ (reord147 | reord124);
        int reord149 = reord64 & ~reord146 ^ reord135;
        int reord150 = reord149 & reord124;
        int reord151 = (reord140 ^ reord65) & reord143 ^ reord149;
        state.lane90 = reord63 & reord137;
        int reord152 = reord58 & reord137;
        int reord153 = reord152 | reord124;
        int reord154 = reord152 ^ reord144 ^ (reord58 ^ reord138 | reord124);
        int reord155 = reord64 & ~reord152;
        int reord156 = (reord152 ^ reord65) & reord143;
        int reord157 = reord147 ^ ~(reord134 ^ reord136) & reord124;
        int reord158 = reord139 ^ reord156;
        int reord159 = reord58 ^ reord156;
        int reord160 = reord152 | reord134;
        int reord161 = reord64 & reord160;
        int reord162 = reord144 ^ (reord141 ^ reord160) & reord124;
        int reord163 = (reord160 ^ reord161) & reord143 ^ reord139;
        // Three stores in one statement, innermost first: lane19 = reord134 | reord63, then lane12
        // = lane19 & ~reord63, then lane91 = lane12 | reord130.
        state.lane91 = (state.lane12 = (state.lane19 = reord134 | reord63) & reord119) | reord130;
        int reord164 = ~reord58 & reord134;
        int reord165 = reord164 ^ reord136;
        int reord166 = reord150 ^ reord165;
        int reord167 = reord165 & reord143 ^ reord134;
        int reord168 = reord155 ^ reord164 ^ reord153;
        int reord169 = reord140 ^ reord64 & reord164 ^ reord161 & reord143;
        int reord170 = (reord164 ^ reord65) & reord143;
        int reord171 = reord164 ^ reord170;
        int reord172 = reord64 ^ reord170;
        state.lane92 = reord134 ^ reord63;
        int reord173 = state.lane67 = reord102 ^ reord61 & reord132 ^ (key00 & reord131 ^ reord128) & reord109 ^ reord133 ^ key33;
        int reord174 = reord125 ^ key00 & reord132;
        int reord175 = key61 & ~(reord117 ^ ~reord174 & reord61 ^ reord113) ^ (reord106 ^ reord61 & reord174 ^ reord100) ^ state.lane93;
        state.lane93 = reord175;
        int reord176 = reord95 ^ reord84 ^ reord35;
        int reord177 = reord63 & reord175;
        int reord178 = ~reord123 & reord175;
        int reord179 = key33 & ~reord95;
        int reord180 = reord95 ^ reord36 ^ reord31 ^ reord92 ^ reord96 & ~(reord90 ^ (key30 ^ reord179) & reord94) ^ state.lane94;
        state.lane94 = reord180;
        int reord181 = (key05 | reord180) & reord4;
        int key95 = state.lane95;
        int reord182 = key95 | reord181;
        int reord183 = ~key95;
        int reord184 = state.lane96;
        int reord185 = reord180 & key05;
        int reord186 = key05 & ~reord185;
        int reord187 = reord180 & reord4;
        int reord188 = reord185 ^ (key95 | reord186);
        int reord189 = reord187 & reord183;
        int reord190 = reord186 ^ reord189;
        int reord191 = reord180 ^ key05;
        int reord192 = reord191 ^ reord182 ^ reord184 & reord180;
        int reord193 = reord184 & reord191;
        int reord194 = ~reord189 & reord184 ^ reord190;
        int key97 = state.lane97;
        int reord195 = key95 | reord191;
        int reord196 = reord180 ^ reord195 ^ ~(key05 & ~reord180 & reord183 ^ reord181) & reord184 ^ (key05 ^ reord182 ^ reord193) & key97;
        int reord197 = reord196 & reord3;
        int reord198 = ~(key05 ^ reord195) & reord184;
        int reord199 = ~(reord187 ^ reord182) & reord184 ^ reord190 ^ (reord182 ^ reord198) & key97;
        int reord200 = reord2 & ~reord196 ^ reord199 ^ state.lane98;
        state.lane98 = reord200;
        int reord201 = reord171 & reord200 ^ reord167;
        int reord202 = reord200 & reord157 ^ reord168;
        int reord203 = reord163 ^ ~reord158 & reord200;
        int reord204 = ~reord159 & reord200 ^ reord169;
        int reord205 = reord151 ^ ~reord145 & reord200;
        int reord206 = reord162 ^ reord200 & reord148;
        int reord207 = reord154 ^ ~reord166 & reord200;
        int reord208 = reord142 ^ reord200 & reord172;
        // reord209 is stored in lane99 and then used below as a bit selector, ANDed into the
        // expressions that feed the lane13, lane153 and lane152 stores.
        int reord209 = state.lane99 = reord199 ^ reord197 ^ state.lane99;
        int reord210 = reord192 ^ ~(key05 ^ reord198) & key97;
        int reord211 = reord194 ^ (reord188 ^ reord193) & key97;
        int reord212 = reord2 & ~reord211 ^ reord210 ^ state.lane100;
        state.lane100 = reord212;
        int reord213 = ~reord53;
        int reord214 = reord212 & reord213;
        int reord215 = reord53 ^ reord214;
        int reord216 = reord212 & reord53;
        int reord217 = ~reord129;
        int reord218 = (reord53 ^ reord216) & reord217;
        int reord219 = reord216 ^ reord218;
        int reord220 = reord210 ^ reord211 & reord3 ^ reord96;
        state.lane60 = reord220;
        int reord221 = ~reord59;
        int reord222 = reord220 & reord221;
        int reord223 = reord222 | reord59;
        int reord224 = reord220 | reord59;
        int reord225 = reord127 | reord224;
        int reord226 = reord220 ^ reord59;
        int reord227 = reord59 & reord220;
        int reord228 = ~reord220;
        int reord229 = reord59 & reord228;
        state.lane28 = reord229 ^ reord225;
        int reord230 = ~reord229;
        int reord231 = reord59 & reord230;
        int reord232 = reord88 ^ reord96 & (reord176 ^ (reord86 ^ key33 & reord95 ^ state.lane101) & reord94);
        int reord233 = state.lane102 ^ reord232;
        state.lane102 = reord233;
        int key103 = state.lane103;
        int reord234 = key95 | reord233;
        int key104 = state.lane104;
        int reord235 = state.lane105;
        int key106 = state.lane106;
        int key107 = state.lane107;
        int reord236 = ~reord233;
        int reord237 = state.lane108;
        int reord238 = key106 | reord237 ^ key107 & reord236;
        int reord239 = ~state.lane109 & reord233 ^ state.lane110 ^ (~key104 & reord233 ^ reord235 | key106);
        int key111 = state.lane111;
        int reord240 = key103 ^ reord233 ^ (state.lane112 ^ reord233 & key111 | key106);
        int reord241 = reord233 & key107 ^ key107;
        int reord242 = ~key106;
        int reord243 = ~key38 & reord233;
        int reord244 = reord49 & reord243;
        int reord245 = key104 ^ ~reord235 & reord233 | key106;
        int reord246 = ~reord237;
        int reord247 = (reord243 ^ reord49) & key95 & reord246;
        int reord248 = reord243 & key95;
        int key113 = state.lane113;
        int reord249 = state.lane114 ^ ~key113 & reord233 ^ state.lane115 ^ (reord241 ^ reord241 & reord242 | key43)
                ^ state.lane116;
        state.lane116 = reord249;
        int reord250 = reord53 ^ reord249;
        int reord251 = reord250 ^ reord212 | reord129;
        int reord252 = ~reord250 & reord212;
        int reord253 = reord213 & reord249;
        int reord254 = reord215 ^ reord129 & (reord253 ^ reord214);
        int reord255 = ~reord253;
        int reord256 = reord212 ^ reord253 & reord217;
        int reord257 = reord253 ^ reord212;
        int reord258 = reord212 & reord253 & reord217;
        int reord259 = reord250 ^ reord212 & reord255;
        int reord260 = reord259 ^ reord129;
        int reord261 = reord215 ^ (reord257 | reord129);
        int reord262 = ~reord249 & reord53;
        int reord263 = reord262 ^ reord252 ^ reord218;
        int reord264 = reord249 | reord262;
        int reord265 = reord212 & reord264;
        int reord266 = reord257 ^ reord129 & reord264;
        int reord267 = reord253 ^ reord265 ^ reord129;
        int reord268 = reord253 ^ reord212 & reord262 ^ (reord249 ^ reord265 | reord129);
        int reord269 = reord212 & reord249;
        int reord270 = reord269 ^ (~(reord255 & reord249) & reord212 ^ reord253 | reord129);
        int reord271 = reord53 & reord249;
        int reord272 = reord271 ^ reord269 ^ (reord250 ^ reord252 | reord129);
        int reord273 = reord271 ^ reord212 ^ (reord259 | reord129);
        int reord274 = reord262 ^ reord265 ^ reord217 & (reord264 ^ reord212 & ~(reord53 | reord249));
        int reord275 = (~state.lane117 & reord233 ^ state.lane118) & reord242;
        int reord276 = key38 ^ reord233;
        int reord277 = reord276 ^ reord248 | reord237;
        int reord278 = reord49 & reord233;
        int reord279 = key38 & reord233;
        int reord280 = key95 | reord279 ^ reord278;
        int reord281 = ~reord279;
        int reord282 = reord49 & reord281;
        int reord283 = reord49 & reord279;
        int reord284 = (reord243 ^ reord283) & reord183;
        int reord285 = reord49 & ~(reord281 & reord233);
        int reord286 = state.lane119 ^ (reord276 ^ (key95 | reord283) ^ (reord279 ^ reord282) & reord246
                ^ (reord184 | reord233 ^ reord282 ^ (reord243 ^ reord282) & reord183 ^ reord247));
        state.lane119 = reord286;
        int reord287 = reord127 | reord229 ^ reord286 & reord223;
        int reord288 = reord286 & reord230;
        int reord289 = reord229 ^ reord288;
        state.lane120 = reord288;
        int reord290 = reord286 & reord229;
        int reord291 = reord286 & reord220;
        int reord292 = reord226 ^ reord291;
        int reord293 = reord127 | reord292;
        state.lane22 = reord286 & reord226 ^ reord225;
        state.lane121 = reord286 & reord222;
        int reord294 = ~reord127;
        state.lane122 = reord59 ^ reord290 ^ reord291 & reord294;
        state.lane31 = reord289 ^ (reord222 ^ reord286 | reord127);
        state.lane110 = (reord229 ^ reord290) & reord294;
        state.lane59 = ~reord286 & reord127;
        int reord295 = reord286 & reord228;
        int reord296 = reord59 ^ reord295;
        state.lane123 = reord292 ^ reord296 & reord127;
        state.lane124 = reord296 ^ reord293;
        state.lane125 = reord224 ^ reord286 & reord227 ^ reord293;
        state.lane17 = reord220 ^ reord286 & reord221 ^ (reord220 ^ reord290 | reord127);
        state.lane111 = reord260 ^ ~reord258 & reord286 ^ reord62 & (reord256 ^ ~reord251 & reord286) ^ key111;
        state.lane115 = reord224 ^ reord295 ^ (reord231 ^ ~reord226 & reord286 | reord127);
        state.lane126 = (reord127 | reord289) ^ (reord220 ^ reord291);
        state.lane82 = reord286 & reord270 ^ reord273 ^ (reord254 ^ ~reord272 & reord286) & reord62 ^ key82;
        // lane14 receives the mixed word and lane127 its bitwise complement in the same statement;
        // lane128 is only read in this round, never written.
        state.lane127 = ~(state.lane14 = ~reord268 & reord286 ^ reord274 ^ reord62 & ~(reord219 ^ reord286 & reord263) ^ state.lane128);
        state.lane70 = ~(state.lane21 = (reord267 | reord286) ^ reord274 ^ reord62 & ~(reord266 ^ ~reord261 & reord286) ^ key95);
        state.lane129 = reord226 ^ reord286 ^ reord287;
        int key130 = state.lane130;
        int reord297 = reord49 & reord236;
        int reord298 = reord297 & reord183;
        int key131 = state.lane131;
        int reord299 = (key43 | key130 & reord233 ^ reord237 ^ reord245) ^ (~key103 & reord233 ^ key131 ^ reord238) ^ key35;
        state.lane35 = reord299;
        int reord300 = ~reord173;
        int reord301 = reord299 & reord300;
        int reord302 = (key107 ^ ~state.lane132 & reord233) & reord242;
        int reord303 = reord239 ^ (~state.lane133 & reord233 ^ state.lane134 ^ reord275) & ~key43 ^ state.lane135;
        state.lane135 = reord303;
        // Same pairing as above: lane04 gets the new word and lane11 its complement; likewise
        // lane15 with lane24 and lane136 with lane137 in the next two statements.
        state.lane11 = ~(state.lane04 = reord207 ^ ~reord204 & reord303 ^ reord2);
        state.lane24 = ~(state.lane15 = reord205 ^ reord303 & reord208 ^ reord237);
        state.lane137 = ~(state.lane136 = reord206 ^ ~reord201 & reord303 ^ state.lane136);
        state.lane83 = reord202 ^ reord303 & reord203 ^ key83;
        int reord304 = state.lane138 = reord233 ^ reord49 ^ reord280;
        int reord305 = key38 | reord233;
        int reord306 = reord49 & ~reord305;
        int reord307 = reord50 ^ (key38 ^ reord306) & reord183 ^ reord277;
        int reord308 = reord279 ^ reord306 ^ (key95 | reord305 ^ reord49 & reord305) ^ (reord305 ^ reord244) & reord246
                ^ (key38 ^ (reord243 ^ reord306) & key95 ^ (reord237 | key38 ^ (reord233 ^ reord278) & reord183) | reord184) ^ reord13;
        state.lane25 = reord308;
        int reord309 = ~reord55;
        int reord310 = reord308 & reord309;
        int reord311 = reord300 & reord308;
        state.lane112 = reord311;
        int reord312 = ~(~reord311 & reord308) & reord299;
        state.lane139 = reord311 ^ reord301;
        state.lane104 = reord311 ^ reord299;
        int reord313 = reord299 & reord311;
        int reord314 = reord66 ^ reord310;
        int reord315 = ~reord66;
        int reord316 = reord308 & reord315;
        int reord317 = reord308 ^ reord66;
        int reord318 = reord55 | reord317;
        int reord319 = reord317 & reord309;
        int reord320 = reord299 & reord308;
        state.lane103 = reord320;
        int reord321 = ~reord308;
        int reord322 = reord299 & reord321;
        int reord323 = state.lane30 = reord317 ^ (reord55 | reord308);
        int reord324 = reord66 | reord308;
        int reord325 = reord324 & reord315;
        int reord326 = state.lane73 = reord55 | reord325;
        int reord327 = reord173 | reord308;
        int reord328 = reord325 ^ (reord55 | reord324);
        state.lane140 = reord327 ^ reord299;
        int reord329 = ~reord327 & reord299;
        state.lane08 = reord173 ^ reord329;
        state.lane76 = reord329;
        state.lane105 = reord220 & ~(reord327 ^ reord301);
        state.lane65 = reord311 ^ reord322;
        int reord330 = reord308 & reord66;
        int reord331 = ~reord330 & reord66;
        int reord332 = reord331 ^ reord318;
        int reord333 = reord331 ^ (reord55 | reord331);
        int reord334 = state.lane02 = reord330 ^ reord68;
        int reord335 = reord173 & reord321;
        state.lane57 = reord335;
        int reord336 = reord331 ^ reord319;
        int reord337 = ~reord335 & reord299;
        state.lane113 = reord312 ^ reord335;
        state.lane117 = reord335 ^ reord320;
        state.lane64 = reord335 ^ reord313;
        int reord338 = reord335 | reord308;
        state.lane16 = reord313 ^ reord338;
        state.lane07 = reord220 & (reord338 ^ reord337);
        state.lane101 = reord335 ^ reord337;
        state.lane161 = reord299 & reord335 ^ reord311;
        state.lane10 = reord335 ^ reord322;
        state.lane160 = reord335 ^ reord299;
        state.lane141 = reord173 ^ reord320;
        int reord339 = reord173 ^ reord308;
        state.lane142 = reord299 & reord339 ^ reord173;
        state.lane143 = reord299 ^ reord339;
        state.lane144 = reord339 ^ reord322;
        int reord340 = reord66 & reord321;
        int reord341 = reord340 ^ reord310;
        int reord342 = reord308 ^ reord55;
        int reord343 = reord305 & reord236;
        state.lane145 = reord343;
        int reord344 = ~reord184;
        int reord345 = reord307 ^ (reord233 ^ reord297 ^ reord284 ^ (reord285 ^ (key95 | reord343)) & reord246) & reord344 ^ state.lane146;
        state.lane146 = reord345;
        int reord346 = reord124 & ~reord345;
        state.lane95 = reord346;
        state.lane75 = reord124 ^ reord345;
        int reord347 = state.lane147 = reord345 | reord124;
        state.lane148 = reord346;
        state.lane149 = reord347;
        state.lane150 = reord346;
        state.lane151 = reord129 & ~((reord124 ^ reord346) & reord249);
        // lane152 is read here before the lane152 store further down, so this expression sees the
        // value from before the round.
        int reord348 = reord240 ^ (key131 ^ reord233 & ~state.lane152 ^ reord302 | key43) ^ key29;
        state.lane29 = reord348;
        int reord349 = ~reord348;
        int reord350 = reord121 & reord349;
        int reord351 = reord126 & reord349;
        int reord352 = reord126 ^ reord351;
        state.lane109 = reord352;
        int reord353 = ~reord175;
        int reord354 = reord114 & (reord333 ^ reord316 & reord348);
        int reord355 = state.lane114 = reord120 & reord349;
        int reord356 = reord114 ^ (reord348 | reord114);
        int reord357 = ~(reord63 ^ (reord348 | reord121)) & reord175;
        state.lane13 = reord356 ^ reord352 & reord353 ^ reord209 & ~(reord356 ^ reord177);
        int reord358 = ~(reord348 | reord63) & reord175;
        state.lane153 = (state.lane154 = reord355 ^ reord358) ^ reord209 & (reord120 ^ reord358);
        state.lane152 = (state.lane51 = reord121 ^ (reord348 | reord118)) ^ reord178 ^ reord209 & ~(reord114 ^ reord358);
        int reord359 = reord115 ^ reord348;
        state.lane20 = reord359;
        int reord360 = reord116 & reord349;
        int reord361 = reord126 ^ reord360;
        state.lane118 = reord361;
        int reord362 = state.lane132 = reord361 ^ (reord175 | reord114 ^ reord350);
        int reord363 = state.lane162 = reord342 ^ reord348 & reord314;
        state.lane69 = (state.lane155 = reord175 | reord348) ^ reord209 & (reord361 ^ reord177);
        state.lane134 = reord363 ^ reord114 & ((reord348 | reord318) ^ reord340);
        state.lane156 = reord114 & ~(reord326 ^ reord340 & reord348) ^ (reord328 ^ ~reord319 & reord348);
        state.lane09 = (state.lane130 = reord323 ^ reord348 & reord341) ^ reord114 & ~(reord333 ^ reord332 & reord349);
        state.lane157 = reord334 ^ ~reord336 & reord348 ^ reord354;
        state.lane133 = (state.lane107 = (reord120 ^ reord350) & reord353 ^ reord359) ^ reord209 & ~((reord115 ^ reord351) & reord353 ^ reord352);
        state.lane131 = reord356 & reord353 ^ reord359 ^ reord209 & ~((state.lane63 = reord121 ^ (reord348 | reord115)) ^ reord357);
        state.lane158 = reord209 & ((reord63 ^ reord63 & reord349) & reord353 ^ reord348) ^ reord362;
        state.lane47 = ~reord360 & reord175 ^ reord359 ^ reord209 & ~(reord351 & reord175);
        int reord364 = reord49 & (key38 & reord236);
        state.lane66 = reord364;
        // lane54 and lane77 are assigned inside the expression: lane77 holds the masked term XORed
        // with lane54's new value, and that same word is XORed into lane159's previous value.
        state.lane159 = (state.lane77 = (reord343 ^ (reord237 | reord364 ^ reord234)) & reord344
                ^ (state.lane54 = reord304 ^ (reord237 | reord364 ^ reord298))) ^ state.lane159;
        // lane79 was already read into the lane78 store, so the value written here from reord179
        // only affects the next round.
        state.lane79 = reord179;
    }

    /**
     * Stores both values unchanged; nothing ties type to the payload's class, so the caller has to
     * pair them the way accept and the other methods expect.
     */
    public NetworkCache(int type, Object handler)
    {
        kind = type;
        payload = handler;
    }

    @Override
    public final boolean encode(Object rawData,
                                File writeTo,
                                Options encoder)
    {
        // Both casts happen before the try, so a wrong argument or payload type throws instead of
        // returning false.
        InputStream data = (InputStream) rawData;
        final ArrayPool byteArrayPool = (ArrayPool) payload;
        // The payload must be an ArrayPool, otherwise the cast above throws before anything is
        // written.
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        boolean success = false;
        OutputStream os = null;
        try
        {
            os = new FileOutputStream(writeTo);
            int read;
            // Copies until read returns -1, writing only the read bytes of each fill; the input
            // stream is left open for the caller.
            while ((read = data.read(buffer)) != -1)
            {
                os.write(buffer, 0, read);
            }
            // Closing inside the try makes a failure on close count as a failed encode; success is
            // set only after it.
            os.close();
            success = true;
        } catch (IOException e)
        {
            // An IOException from opening, reading, writing or closing is logged only when the
            // StreamEncoder tag is loggable at DEBUG, and the method then returns false.
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
            {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally
        {
            if (os != null)
            {
                try
                {
                    // A second close on an already closed FileOutputStream has no effect; this one
                    // matters when an exception skipped the first close, and its own failure is
                    // ignored.
                    os.close();
                } catch (IOException e)
                {
                    // Do nothing.
                }
            }
            byteArrayPool.put(buffer);
        }
        // True only when every byte was copied and the file closed without an IOException; a
        // partly written file is not deleted here.
        return success;
    }

    /**
     * Pairs kind 2 with a ViewStateHolder, the payload that permute requires; accept on such an
     * instance takes its default branch.
     */
    public NetworkCache(ViewStateHolder state)
    {
        kind = 2;
        payload = state;
    }

    /**
     * Pairs kind 9 with a SnapshotKey; since accept has no case for 9, it takes the default branch
     * on such an instance.
     */
    public NetworkCache(SnapshotKey result)
    {
        kind = 9;
        payload = result;
    }

    /**
     * Copies the stream into a temp-named file inside the cache folder and returns that file;
     * nested finally blocks close both streams even when copying throws, and any IOException
     * reaches the caller.
     */
    public final File writeToCache(String urlKey, final InputStream imageBytes, ServiceLauncher formatLauncher) throws IOException
    {
        // temp is true, so the name carries the .temp marker before the launcher's kind.
        final String filename = cacheFileName(urlKey, formatLauncher, true);
        // getNetworkCacheDir reads the payload as a ContextHolder, so this method also needs an
        // instance built with one.
        File tempFile = new File(getNetworkCacheDir(), filename);
        try
        {
            final OutputStream fos = new FileOutputStream(tempFile);
            try
            {
                // A new 1024-byte buffer is allocated on each call; each loop pass writes only the
                // length bytes just read.
                int readBufferSize = 1024;
                byte[] readBuffer = new byte[readBufferSize];

                int length;
                while ((length = imageBytes.read(readBuffer)) != -1)
                {
                    fos.write(readBuffer, 0, length);
                }
                fos.flush();
            } finally
            {
                fos.close();
            }
        } finally
        {
            // The input stream is closed here whether writing succeeded or not, so the caller
            // cannot reuse it afterwards.
            imageBytes.close();
        }
        return tempFile;
    }

    @Override
    public final ExecutionResult fetchResult(final AdRequestParcel request)
    {
        // Picks the cache key by flag: requestId when USE_REQUEST_ID_AS_CACHE_KEY is true,
        // requestUrl otherwise, and passes it to the service from the ServiceHolder's supplier.
        // Unboxing throws NullPointerException if the flag yields null, and the cast throws if the
        // supplier returns another type.
        return ((AdRequestServiceImpl) ((ServiceHolder) payload).serviceSupplier.get())
                .fetch(((Boolean) Flags.USE_REQUEST_ID_AS_CACHE_KEY.get()).booleanValue() ? request.requestId : request.requestUrl);
    }

    @Override
    public final void accept(Object result)
    {
        // kind chooses how payload is delivered to result: 3 logs a String as a warning, 5
        // forwards an AdValue as a paid event, 7 turns a RewardItemParcel into a reward callback.
        // Every branch casts both payload and result, so a mismatched pair throws
        // ClassCastException.
        switch (kind)
        {
            case 3:
                {
                    String error = (String) payload;
                    ((SessionConsumer) result).logWarning(error);
                    break;
                }
            case 5:
                {
                    AdValue adValue = (AdValue) payload;
                    ((OnPaidEventListener) result).onPaidEvent(adValue);
                    break;
                }
            case 7:
                {
                    RewardItemParcel rewardHolder = (RewardItemParcel) payload;
                    final FullScreenCallback fullScreenListener = (FullScreenCallback) result;
                    // The reward's type and amount are copied into a new RewardItemStub for the
                    // callback.
                    RewardItemParcel rewardItem = rewardHolder;
                    fullScreenListener.onReward(new RewardItemStub(rewardItem.type, rewardItem.amount));
                    break;
                }
            default:
                {
                    // Any other kind, including 2 and 9, only casts result to PlayerEvents and
                    // calls nothing; a non-null result of another type throws ClassCastException.
                    PlayerEvents playerListener = (PlayerEvents) result;
                }
        }
    }

    @Override
    public final ExecutionResult produceResult()
    {
        // Builds an ad request from the AdUnitSupplier payload in order: resolve the request id,
        // fill the builder's service context and click settings, then wrap the built object's
        // signals in a future chain.
        AdUnitSupplier adUnitSupplier = (AdUnitSupplier) payload;
        String adUnitId = adUnitSupplier.adUnitId;
        BooleanFlag useUnknownId = ClickKeys.USE_UNKNOWN_ID;
        AdsServices services = AdsServices.instance;
        // When USE_UNKNOWN_ID is true in the flag store, the literal UNKNOWN replaces the ad unit
        // id, so an id unit-1 becomes UNKNOWN; otherwise the id is used unchanged. A null flag
        // value throws on unboxing.
        String requestId = ((Boolean) services.flagStore.get(useUnknownId)).booleanValue() ? "UNKNOWN" : adUnitId;
        // Each call gets a fresh builder from the listener; config and settings are assigned on it
        // before build is called below.
        AdSessionBuilder builder = adUnitSupplier.listener.getNewBuilder();

        Settings2 settings = new Settings2();
        settings.context = adUnitSupplier.context;
        AdRequestBuilder builder2 = new AdRequestBuilder();
        builder2.adUnitId = "adUnitId";
        builder2.adRequest = adUnitSupplier.request.requestInfo;
        builder2.adSize = new ParcelableItemA();
        // builder2 carries the request info from the supplier's request and a newly constructed
        // ParcelableItemA as size; its built result becomes the settings' request info.
        settings.requestInfo = builder2.build();
        builder.config = new ServiceContext(settings);

        ClickRequest clickRequest = new ClickRequest();
        // The resolved id, possibly UNKNOWN, reaches the builder as the ClickRequest value wrapped
        // in ClickConfig.
        clickRequest.value = requestId;
        builder.settings = new ClickConfig(clickRequest);

        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();
        new HashSet<>();

        // build is called only now, after config and settings are set; its async signals are
        // adapted to a ChainedFuture for the helpers below.
        ChainedFuture future = ChainedFuture.from(builder.build().getAsyncSignals());
        LongFlag timeoutMillis = ClickKeys.TIMEOUT_MILLIS;
        // Stages, innermost first: the future is bounded by the TIMEOUT_MILLIS flag value in
        // milliseconds on the supplier's executor, its value is mapped by AdInfoMapper on the
        // dispatcher, and an Exception from those stages is handed to ExceptionFallback, also on
        // the dispatcher.
        return FutureUtils.catchingAsync(
                FutureUtils.transform(
                        (ChainedFuture) FutureUtils.withTimeout(
                                future,
                                (Long) services.flagStore.get(timeoutMillis),
                                TimeUnit.MILLISECONDS,
                                adUnitSupplier.executor),
                        AdInfoMapper.INSTANCE,
                        adUnitSupplier.dispatcher),
                Exception.class,
                ExceptionFallback.INSTANCE,
                adUnitSupplier.dispatcher);
    }

    @Override
    public final Object get()
    {
        // The cast checks that payload is a PlaybackController and throws ClassCastException
        // otherwise; the same object is returned, and a null payload passes the cast and comes
        // back as null.
        return (PlaybackController) payload;
    }
}
