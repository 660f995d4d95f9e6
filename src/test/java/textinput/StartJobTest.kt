/*
 * Tests that StartJob swaps the job held in a JobHolder and cancels the previous one, and that
 * CompositeEditCommand applies its commands in order against a single EditBuffer.
 */
package textinput

import input.EditBuffer
import input.EditCommand
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    @Test
    fun aNewJobCancelsThePreviousOneAndTakesItsPlace() = runBlocking {
        val holder = JobHolder(true)
        val previous = launch { awaitCancellation() }
        holder.jobRef.set(previous)

        @Suppress("UNCHECKED_CAST")
        val start = StartJob(holder, null) as suspend (CoroutineScope) -> Any?
        assertEquals(true, start(this))
        val current = holder.jobRef.get() as Job
        // Joining the new job lets runBlocking finish. It also shows the holder now refers to a
        // live job distinct from the cancelled one.
        current.join()

        assertNotSame(previous, current)
        assertTrue(previous.isCancelled)
    }

    @Test
    fun compositeCommandAppliesItsCommandsInOrder() {
        val buffer = EditBuffer("abcdefg", 0)
        CompositeEditCommand(arrayOf(
            EditCommand { it.replace(2, 5, "XY") },
            EditCommand { it.replace(it.cursor, it.cursor, "!") },
        )).applyTo(buffer)
        // Replacing 2..5 ("cde") with "XY" gives "abXYfg" with the cursor at 4. Inserting "!" at
        // that cursor gives "abXY!fg" with the cursor at 5, which shows the second command saw the
        // first one's result.
        assertEquals("abXY!fg", buffer.toString())
        assertEquals(5, buffer.cursor)
    }
}
