package app.ads3;

/**
 * An ad unit whose outcome app.ipc.TaskCallback's type 2 reports to its request's callbacks. It is
 * only cast and passed on; nothing constructs type 2 from the program's start.
 */
public interface AdUnit {
}
