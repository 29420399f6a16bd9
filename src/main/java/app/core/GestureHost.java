package app.core;

import app.ads3.TokenHolder;

/** The view host whose touches TouchForwarder hands to the token holder; nothing builds one or assigns tokenHolder. */
public class GestureHost {
    public TokenHolder tokenHolder;
}
