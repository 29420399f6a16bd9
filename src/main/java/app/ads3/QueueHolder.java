/*
 * Holds two executor keys, a RemoteAdRequestTask and a Factory, all fixed at construction; the
 * ExecutorKey arguments are stored in Clock2-typed fields.
 */
package app.ads3;

public final class QueueHolder {
	public final Clock2 primaryQueue;
	public final Clock2 secondaryQueue;
	public final RemoteAdRequestTask listener;
	public final Factory clock;

	public QueueHolder(ExecutorKey executorKey, ExecutorKey executorKey2, RemoteAdRequestTask remoteAdRequestTask, Factory factory) {
		this.primaryQueue = executorKey;
		this.secondaryQueue = executorKey2;
		this.listener = remoteAdRequestTask;
		this.clock = factory;
	}
}
