package app.ipc;

public abstract class IpcRequest<T> {
}
