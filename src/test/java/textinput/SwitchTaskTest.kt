/*
 * Tests several kinds of SwitchTask, each chosen by the integer passed with its target. Kind 20
 * hands pending snapshot changes to observers. Kind 15 resumes a frame awaiter or fails on
 * shutdown. Kinds 18 and 19 save values and bundles. Kinds 22 and 21 build a share provider
 * authority and restart the launcher activity.
 */
package textinput

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import dev.fluttercommunity.plus.share.Share
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import runtime.RecomposerHolder
import runtime.RecomposerState
import saveable.LazyHolder
import saveable.SaveableRegistry
import T0.u_2 as SnapshotApplier
import snapshots.SnapshotObserver
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

@RunWith(RobolectricTestRunner::class)
class SwitchTaskTest {
    @Test
    fun changedValuesAreHandedToEachObserverOnceThenCleared() {
        val seen = ArrayList<Any?>()
        val applier = SnapshotApplier(null)
        val first = SnapshotObserver { seen.add("1:$it") }
        val second = SnapshotObserver { seen.add("2:$it") }
        applier.observers.add(first)
        applier.observers.add(second)
        (0 until 9).forEach { first.changed.add("v$it") }
        second.changed.add("w")

        SwitchTask(applier, 20).invoke()

        assertEquals((0 until 9).map { "1:v$it" } + "2:w", seen)
        // Once the changes are handed out the applier must have nothing pending and no longer be
        // applying.
        assertTrue(!applier.hasPendingChanges() && !applier.isApplying)
    }

    @Test
    fun frameAwaiterIsResumedUnlessTheRecomposerShutsDown() {
        val holder = RecomposerHolder()
        var resumed: Result<Unit>? = null
        holder.frameContinuation = object : Continuation<Unit> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<Unit>) {
                resumed = result
            }
        }
        // While the recomposer is not shutting down, the stored frame continuation is resumed with
        // success.
        SwitchTask(holder, 15).invoke()
        assertTrue(resumed!!.isSuccess)

        holder.state.value = RecomposerState.ShuttingDown
        holder.closeCause = IllegalStateException("closed")
        // Once the state is ShuttingDown, the task throws a CancellationException whose cause is
        // the recomposer's own close cause, and the continuation is not resumed.
        val error = runCatching { SwitchTask(holder, 15).invoke() }.exceptionOrNull() as CancellationException
        assertSame(holder.closeCause, error.cause)
    }

    @Test
    fun saveablesAreSavedOnlyWithAValueAndEmptyBundlesBecomeNull() {
        assertEquals("saved 3", SwitchTask(LazyHolder({ _, v -> "saved $v" }, 3), 18).invoke())
        // A LazyHolder holding a null value is rejected with IllegalArgumentException instead of
        // being passed to the save lambda.
        assertTrue(runCatching { SwitchTask(LazyHolder({ _, v -> v }, null), 18).invoke() }.exceptionOrNull() is IllegalArgumentException)
        // A registry that writes nothing into the bundle yields null, while one that writes a key
        // returns the bundle itself.
        assertNull(SwitchTask(SaveableRegistry { }, 19).invoke())
        assertEquals("x", (SwitchTask(SaveableRegistry { it.putString("k", "x") }, 19).invoke() as Bundle).getString("k"))
    }

    @Test
    fun shareAuthorityAndRestartUseThePackage() {
        val context = RuntimeEnvironment.getApplication()
        // The authority is the application's package name followed by a fixed suffix.
        assertEquals("${context.packageName}.flutter.share_provider", SwitchTask(Share(context, null), 22).invoke())

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(activity.packageName, "app.MainActivity")
        // The launcher intent filter lets the package manager resolve a launch activity for this
        // package, which the restart needs.
        shadowOf(context.packageManager).addIntentFilterForActivity(launch.component!!, android.content.IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        SwitchTask(activity, 21).invoke()
        val started = shadowOf(activity).nextStartedActivity
        // The restart intent carries only FLAG_ACTIVITY_CLEAR_TOP and has no package set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, started.flags)
        assertNull(started.`package`)
    }
}
