// Stand-in for Glide's options: the settings handed to an encoder.
package com.bumptech.glide.load;

public final class Options {
}
