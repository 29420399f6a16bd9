package app.ads3;

/** The AES-CMAC key deriver TinkKeyTemplates registers; it keeps no state. */
public final class RewardItemProxy {
}
