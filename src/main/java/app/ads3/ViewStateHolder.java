/*
 * Holds a large block of public int state fields in one object and builds a fixed array of
 * callbacks that all share it. Each callback is constructed with this holder during instance
 * initialization. That runs after the superclass constructor and after every int field above the
 * array already exists at zero, so the callbacks all start from the same zeroed fields. The class
 * defines no methods of its own. Every read or update of these fields goes through a reference to
 * this holder, such as the one each callback keeps, so a change made through one reference is seen
 * through the others.
 */
package app.ads3;

import app.crypto.KeccakSponge;

import app.TypedAdapter;

import app.cache.StateCache;

public final class ViewStateHolder extends PermutationState {
  /**
   * None of these fields has an initializer, so each starts at zero on construction; the class
   * itself never reads or writes them.
   */
  public int stateSuper0;
  public int stateThis0;
  public int stateVolatile0;
  public int stateTry0;
  public int stateCatch0;
  public int stateContinue0;
  public int stateDo0;
  public int stateElse0;
  public int stateTransient0;
  public int stateFor0;
  public int stateFinal0;
  public int stateWhile0;
  public int stateClass0;
  public int stateStatic0;
  public int stateReturn0;
  public int stateVolatile1;
  public int stateIf0;
  public int stateFinally0;
  public int stateNew0;
  public int stateSwitch0;
  public int stateT0;
  public int stateBreak0;
  public int stateA0;
  public int stateStrictfp0;
  public int stateT1;
  public int stateDefault0;
  public int stateU0;
  public int statePackage0;
  public int stateU1;
  public int stateInterface0;
  public int stateV0;
  public int stateExtends0;
  public int stateZ0;
  public int statePrivate0;
  public int stateC0;
  public int stateE0;
  public int stateE1;
  public int stateE2;
  public int stateImplements0;
  public int stateThrows0;
  public int stateC1;
  public int stateNative0;
  public int stateJ0;
  public int stateA1;
  public int stateC2;
  public int stateA2;
  public int stateD0;
  public int stateProtected0;
  public int stateO0;
  public int stateW0;
  public int stateR0;
  public int stateR1;
  public int stateZ1;
  public int stateInstanceof0;
  public int stateZ2;
  public int stateImport0;
  public int stateA3;
  public int stateF0;
  public int stateR2;
  public int stateX0;
  public int stateK0;
  public int stateA4;
  public int stateK1;
  public int stateK2;
  public int stateU2;
  public int stateL0;
  public int stateR3;
  public int stateK3;
  public int stateP0;
  public int statePublic0;
  public int stateC3;
  public int stateS0;
  public int stateQ0;
  public int stateB0;
  public int stateS1;
  public int stateA5;
  public int stateM0;
  public int stateThrow0;
  public int stateB1;
  public int stateB2;
  public int stateY0;
  public int stateB3;
  public int stateY1;
  public int stateD1;
  public int stateX1;
  public int stateF1;
  public int stateY2;
  public int stateK4;
  public int stateC4;
  public int stateS2;
  public int stateS3;
  public int stateN0;
  public int stateL1;
  public int stateExtends1;
  public int stateJ1;
  public int stateG0;
  public int stateClass1;
  public int stateD2;
  public int stateG1;
  public int stateJ2;
  public int stateS4;
  public int stateI0;
  public int stateN1;
  public int stateSuper1;
  public int stateZ3;
  public int stateJ3;
  public int stateM1;
  public int stateX2;
  public int stateMain0;
  public int stateE3;
  public int stateY3;
  public int stateJ4;
  public int stateW1;
  public int stateT2;
  public int stateK5;
  public int stateReturn1;
  public int stateU3;
  public int stateZ4;
  public int stateE4;
  public int stateC5;
  public int stateFalse0;
  public int stateR4;
  public int stateA6;
  public int stateH0;
  public int stateU4;
  public int stateF2;
  public int stateJ5;
  public int stateL2;
  public int stateW2;
  public int stateH1;
  public int stateD3;
  public int stateD4;
  public int stateN2;
  public int stateF3;
  public int stateT3;
  public int stateR5;
  public int stateI1;
  public int stateV1;
  public int stateF4;
  public int stateI2;
  public int stateD5;
  public int stateF5;
  public int stateS5;
  public int stateM2;
  public int stateA7;
  public int stateP1;
  public int stateI3;
  public int stateF6;
  public int stateD6;
  public int stateP2;
  public int stateI4;
  public int stateO1;
  public int stateS6;
  public int stateY4;
  public int stateStatic1;
  public int stateL3;
  public int stateN3;
  public int stateN4;
  public int stateF7;
  public int stateZ5;
  public int stateY5;
  public int stateP3;
  public int stateK6;
  public int stateE5;
  public int stateG2;
  public int stateJ6;
  public int statePublic1;
  public int stateC6;
  public int stateK7;
  public int stateZ6;
  public int stateE6;
  public int stateK8;
  public int stateQ1;
  public int stateH2;
  public int stateO2;
  public int stateH3;
  public int stateU5;
  public int stateF8;
  public int stateN5;
  public int stateN6;
  public int stateL4;
  public int stateT4;
  public int stateB4;
  public int statePrivate1;
  public int stateE7;
  public int stateE8;
  public int stateG3;
  public int stateH4;
  /**
   * The state as the other rounds (TypedAdapter, EventDispatcher2, ActiveViewListener, ApiError,
   * SettingsCache, StateSerializer, NetworkCache) read it. Each step names the words in its own
   * order and none of the names can be matched to the fields above or to each other, so each step's
   * words are held apart; nothing constructs the holder or runs the handlers.
   */
  public int lane0, lane1, lane2, lane3, lane4, lane5, lane6, lane7, lane8, lane9, lane10, lane11, lane12, lane13, lane14, lane15, lane16, lane17, lane18, lane19, lane20, lane21, lane22, lane23, lane24, lane25, lane26, lane27, lane28, lane29, lane30, lane31, lane32, lane33, lane34, lane35, lane36, lane37, lane38, lane39, lane40, lane41, lane42, lane43, lane44, lane45, lane46, lane47, lane48, lane49, lane50, lane51, lane52, lane53, lane54, lane55, lane56, lane57, lane58, lane59, lane60, lane61, lane62, lane63, lane64, lane65, lane66, lane67, lane68, lane69, lane70, lane71, lane72, lane73, lane74, lane75, lane76, lane77, lane78, lane79, lane80, lane81, lane82, lane83, lane84, lane85, lane86, lane87, lane88, lane89, lane90, lane91, lane92, lane93, lane94, lane95, lane96, lane97, lane98, lane99, lane100, lane101, lane102, lane103, lane104, lane105, lane106, lane107, lane108, lane109, lane110, lane111, lane112, lane113, lane114, lane115, lane116, lane117, lane118, lane119, lane120, lane121, lane122, lane123, lane124, lane125, lane126, lane127, lane128, lane129, lane130, lane131, lane132, lane133, lane134, lane135, lane136, lane137, lane138, lane139, lane140, lane141, lane142, lane143, lane144, lane145, lane146, lane147, lane148, lane149, lane150, lane151, lane152, lane153, lane154, lane155, lane156, lane157, lane158, lane159, lane160, lane161, lane162, lane163, lane164, lane165, lane166, lane167, lane168, lane169, lane170;
  /**
   * Several fields per declaration line; like the others they start at zero, have no meaning
   * inside this class and are reachable only through a holder reference.
   */
  public int A, A0, A1, B, B0, B1, C, C0, C1, D, D0, D1;
  public int E, E0, E1, F, F0, G, G0, G1, H, H0, H1, I;
  public int I0, I1, J, J0, K, K0, K1, L, L0, L1, M, M0;
  public int M1, N, N0, N1, O, O0, O1, P, P0, P1, Q, Q0;
  public int Q1, R, R0, R1, S, S0, S1, T, T0, U, U0, V;
  public int V0, W, W0, X, X0, Y, Y0, Z, Z0, a, a0, a1;
  public int abstractWord, aleph, alpha, b, b0, b1, bet, beta, breakWord, c, c0, c1;
  public int catchWord, chet, chi, classWord, constWord, continueWord, d, d0, d1, dalet, defaultWord, delta;
  public int doWord, e, e0, e1, elseWord, epsilon, eta, extendsWord, f, f0, f1, finalWord;
  public int finallyWord, forWord, g, g0, g1, gamma, gimel, gotoWord, h, h0, h1, i;
  public int i0, i1, ifWord, implementsWord, importWord, instanceofWord, interfaceWord, iota, j, j0, j1, k;
  public int k0, k1, kaf, kappa, l, l0, l1, lambda, lane00, lane01, lane02, lane03;
  public int lane04, lane05, lane06, lane07, lane08, lane09, m, m0, m1, mix0, mix1, mix10;
  public int mix11, mix12, mix13, mix14, mix15, mix16, mix17, mix18, mix19, mix2, mix20, mix21;
  public int mix22, mix23, mix3, mix4, mix5, mix6, mix7, mix8, mix9, mu, n, n0;
  public int n1, nativeWord, newWord, nu, o, o0, o1, omega, omicron, p, p0, p1;
  public int packageWord, phi, pi, privateWord, protectedWord, psi, publicWord, q, q0, q1, r, r0;
  public int r1, returnWord, rho, s, s0, s1, sigma, staticWord, strictfpWord, superWord, switchWord, synchronizedWord;
  public int t, t0, t1, tau, tet, theta, thisWord, throwWord, throwsWord, transientWord, tryWord, u;
  public int u0, u1, upsilon, v, v0, v1, vav, volatileWord, w, w0, w1, whileWord;
  public int word0, word1, word10, word11, word12, word13, word14, word15, word16, word17, word18, word19;
  public int word2, word20, word21, word22, word23, word24, word25, word26, word27, word28, word29, word3;
  public int word30, word31, word32, word33, word34, word35, word36, word37, word38, word39, word4, word40;
  public int word41, word42, word43, word44, word45, word46, word47, word48, word49, word5, word50, word51;
  public int word52, word53, word54, word55, word56, word57, word58, word59, word6, word60, word61, word62;
  public int word63, word7, word8, word9, x, x0, x1, xi, y, y0, yod, z;
  public int z0, z1, zayin, zeta;
  /**
   * Declared last, so it is built after the field declarations above. Each entry receives this
   * same holder, and SyncAdapter also takes 0. Any code that picks a handler by position depends
   * on this order. The array reference is final but its slots are not, so entries can still be
   * replaced.
   */
  public final ViewCallback[] handlers = {
      new KeccakEngine(this),
      new ApiError(this),
      new ActiveViewListener(this),
      new KeccakSponge(this),
      new StateAdapter(this),
      new EventDispatcher2(this),
      new TypedAdapter(this),
      new SyncAdapter(this, 0),
      new MediaTypeCallback(this),
      new StateCache(this),
      new SettingsCache(this),
      new StateSerializer(this),
  };
}
