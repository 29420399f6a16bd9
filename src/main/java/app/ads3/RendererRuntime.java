package app.ads3;

import java.util.Collections;
import java.util.Set;

/** The renderer's runtime: the client it reports and the tasks every response runs. */
public final class RendererRuntime {
    public ClientInfo clientInfo;
    public Set tasks = Collections.emptySet();
}
