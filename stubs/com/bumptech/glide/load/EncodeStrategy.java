// Stand-in for Glide's encode strategy: which form of a resource an encoder writes.
package com.bumptech.glide.load;

public enum EncodeStrategy {
}
