// Stand-in for Glide's resource: a decoded value that is handed out.
package com.bumptech.glide.load.engine;

public interface Resource {
    Object get();
}
