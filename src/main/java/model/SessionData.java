package model;

/** The fixed facts of a crash-reporting session that a native session is opened with; handed on as is. */
public final class SessionData {
}
