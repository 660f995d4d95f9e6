// Stand-in for cloud messaging's executors: DIRECT runs a task on the calling thread.
package messaging;

import java.util.concurrent.Executor;

public final class RpcExecutors {
    public static final Executor DIRECT = Runnable::run;
}
