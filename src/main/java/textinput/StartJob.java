/*
 * Coroutine body that replaces the job stored in a JobHolder with a newly launched one and reports
 * whether the new job was stored. It first takes the old job out and empties the slot. It then
 * launches a JobTask that is given the previous job. Finally it tries to publish the new job into
 * the slot and returns TRUE or FALSE.
 */
package textinput;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final JobHolder holder;

    public StartJob(JobHolder jobHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = jobHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StartJob startJob = new StartJob(this.holder, continuation);
        startJob.scope = obj;
        return startJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StartJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean started;
        ResultKt.throwOnFailure(obj);
        // Taking the old job and clearing the slot in one atomic step means two concurrent callers
        // cannot both receive the same previous job.
        Job previousJob = (Job) this.holder.jobRef.getAndSet(null);
        AtomicReference atomicReference = this.holder.jobRef;
        Job launchedJob = BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobTask(previousJob, this.holder, null));
        while (true) {
            // The loop retries only while the slot still reads null. If another caller stored a
            // job in the meantime, this launched job is not stored and the result is FALSE.
            if (!atomicReference.compareAndSet(null, launchedJob)) {
                if (atomicReference.get() != null) {
                    started = false;
                    break;
                }
            } else {
                started = true;
                break;
            }
        }
        return Boolean.valueOf(started);
    }
}
