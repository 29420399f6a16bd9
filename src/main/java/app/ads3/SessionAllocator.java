package app.ads3;

/** The allocator that SessionCallbacks.createSession builds a session's buffers from. */
public interface SessionAllocator {
}
