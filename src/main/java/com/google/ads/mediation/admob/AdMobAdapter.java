package com.google.ads.mediation.admob;

/** The AdMob network's mediation adapter; its class name keys the AdMob extras of an ad request. */
public final class AdMobAdapter {
}
