/*
 * Holds executors and settings that are all fixed when an instance is built: two executors from
 * i02.a, a retry policy, two timeouts, a backoff, pool sizing values and a cache.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ThreadPools {
	public final ExecutorService ioExecutor = i02.a(false);
	public final ExecutorService computeExecutor;
	public final do2 retryPolicy;
	public final tt2 timeoutA;
	public final tt2 timeoutB;
	public final f51 backoff;
	public final int corePoolSize;
	public final int maxPoolSize;
	public final int keepAliveSeconds;
	public final int queueLimit;
	public final boolean allowCoreTimeout;
	public final ad cache;

	public ThreadPools(tt2 timeout) {
		// Reading the field makes sure nv is initialized
		ct ignored = nv.a;
		// Passes true where ioExecutor passes false, so the two executors are built differently.
		computeExecutor = i02.a(true);
		retryPolicy = new do2(21);
		timeoutA = tt2.S;
		timeoutB = tt2.T;
		backoff = new f51(15);
		corePoolSize = 4;
		// The maximum pool size is effectively unbounded.
		maxPoolSize = Integer.MAX_VALUE;
		keepAliveSeconds = 20;
		queueLimit = 8;
		allowCoreTimeout = true;
		cache = new ad(11);
	}
}
