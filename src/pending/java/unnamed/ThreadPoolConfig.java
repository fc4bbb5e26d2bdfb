/*
 * Mutable bag of executors, a coroutine dispatcher, several helper objects and pool sizing values,
 * with no logic of its own. Its numbers mean only what the code reading them does with them.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadPoolConfig {
   public ExecutorService backgroundExecutor;
   public CoroutineDispatcher dispatcher;
   public ExecutorService ioExecutor;
   public LyricTextUtils scope;
   public qr reporter;
   public ModuleCatalog clock;
   public AutofillHolder taskExecutor;
   public int queueCapacity;
   public int corePoolSize;
   public int maxPoolSize;
   public int keepAliveSeconds;
   public boolean debugEnabled;
   public LyricHelpers listener;
}
