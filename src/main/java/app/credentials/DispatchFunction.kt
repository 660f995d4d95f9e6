/*
 * Packs a target object and an integer kind into one zero-argument function, so that many
 * unrelated small actions can share a single class. When invoke runs, it switches on kind, casts
 * target to the type that branch expects and either performs one action or builds and returns one
 * value. Branches that only have side effects return Unit. The class holds no state of its own
 * beyond its two constructor values, so every call depends only on target. A kind whose branch
 * expects a different type from the target it is given fails with ClassCastException at the cast.
 */
package app.credentials

import Bb.C_2
import Bb.F_2
import Bb.O_2
import D4.P_2
import D4.T_2
import D4.Y_2
import D4.w1
import K1.A_2
import N2.S_2
import V1.D_2
import a0.H_2
import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.work.impl.WorkDatabase
import b0.C0_2
import c1.N_2
import kotlinx.coroutines.cancel
import i1.J_2
import java.io.File
import java.io.IOException
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import s1.K_2
import s1.m0_2
import u1.V_2
import u1.i0_2
import v1.Q_2

/**
 * The kind fixes both which branch runs and what type target must be; any value not matched in 0
 * to 28 falls to the final branch.
 */
class DispatchFunction(
    val target: Any?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            // Reports that clearing credentials is unsupported on this device through the
            // callback's error path, and never reports a result.
            0 -> {
                (target as androidx.credentials.CredentialManagerCallback<Any?, Throwable>).onError(
                    androidx.credentials.exceptions.ClearCredentialUnsupportedException("Your device doesn't support credential manager")
                )
                Unit
            }


            // Collects the roots this class loader can read from: file-protocol directories are
            // paired with the system file system, and each jar that holds a manifest is opened as
            // a zip file system. The branch returns one list with the directories first and the
            // jars after them.
            1 -> {
                val this_ = target as Cb.f_2
                val classLoader: ClassLoader = this_.b
                val systemFileSystem: Bb.y_2 = this_.c
                val classLoaderResources: List<URL> =
                    Collections.list(classLoader.getResources(""))

                val classLoaderPathResources = ArrayList<Pair<Bb.y_2, C_2>>()
                for (resource in classLoaderResources) {
                    if (resource.protocol == "file") {
                        classLoaderPathResources.add(
                            systemFileSystem to x8.e_2.o(File(resource.toURI()))
                        )
                    }
                }

                val jarManifestResources = ArrayList<Pair<O_2, C_2>>()
                for (manifestUrl in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val url = manifestUrl.toString()
                    if (!url.startsWith("jar:file:")) continue

                    // For jar:file:/x.jar!/META-INF/MANIFEST.MF, the text between "jar:" and "!"
                    // is file:/x.jar, which becomes the archive's File. A URL with no "!" is
                    // skipped.
                    val indexOfBang = url.indexOf("!")
                    if (indexOfBang == -1) continue

                    // Strip the "jar:" scheme and the entry suffix to get the archive itself.
                    val jarPath: C_2 = x8.e_2.o(File(URI.create(url.substring("jar:".length, indexOfBang))))
                    val fileHandle: Bb.x_2 = systemFileSystem.openReadOnly(jarPath)
                    val zipFileSystem: O_2 = try {
                        // The end record has a fixed 22-byte part followed by a comment of at most
                        // 65535 bytes, so the search starts 22 bytes from the end and gives up
                        // 65536 bytes before that.
                        var scanOffset = fileHandle.size() - 22
                        if (scanOffset < 0L) {
                            throw IOException("not a zip: size=" + fileHandle.size())
                        }
                        val stopOffset = Math.max(scanOffset - 65536L, 0L)
                        var record: Cb.d_2
                        var commentByteCount: Int
                        // Scan backwards for the end of central directory record.
                        while (true) {
                            val source = F_2(fileHandle.source(scanOffset))
                            try {
                                if (source.r() == 101010256) {
                                    val diskNumber = source.v().toInt() and 0xffff
                                    val diskWithCentralDir = source.v().toInt() and 0xffff
                                    val entryCount = (source.v().toInt() and 0xffff).toLong()
                                    val totalEntryCount = (source.v().toInt() and 0xffff).toLong()
                                    // Only single-disk archives are accepted; a split archive
                                    // fails here rather than being read in part.
                                    if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    source.skip(4L)
                                    val centralDirectoryOffset = source.r().toLong() and 0xffffffffL
                                    commentByteCount = source.v().toInt() and 0xffff
                                    record = Cb.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    source.M(commentByteCount.toLong())
                                    break
                                }
                            } finally {
                                source.close()
                            }
                            scanOffset--
                            if (scanOffset < stopOffset) {
                                throw IOException("not a zip: end of central directory signature not found")
                            }
                        }

                        // A zip64 locator may precede the record and point to the real central directory.
                        val zip64LocatorOffset = scanOffset - 20
                        if (zip64LocatorOffset > 0L) {
                            F_2(fileHandle.source(zip64LocatorOffset)).use { zip64LocatorSource ->
                                if (zip64LocatorSource.r() == 117853008) {
                                    val diskWithCentralDir = zip64LocatorSource.r()
                                    val zip64EocdRecordOffset = zip64LocatorSource.u()
                                    val numDisks = zip64LocatorSource.r()
                                    if (numDisks != 1 || diskWithCentralDir != 0) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    F_2(fileHandle.source(zip64EocdRecordOffset)).use { zip64EocdSource ->
                                        val signature = zip64EocdSource.r()
                                        if (signature != 101075792) {
                                            throw IOException(
                                                "bad zip: expected " + Cb.b_2.c(101075792) +
                                                    " but was " + Cb.b_2.c(signature)
                                            )
                                        }
                                        // Skips the record-size and version fields that come
                                        // before the disk numbers.
                                        zip64EocdSource.skip(12L)
                                        val diskNumber = zip64EocdSource.r()
                                        val diskWithCentralDirStart = zip64EocdSource.r()
                                        val entryCount = zip64EocdSource.u()
                                        if (entryCount != zip64EocdSource.u() || diskNumber != 0 || diskWithCentralDirStart != 0) {
                                            throw IOException("unsupported zip: spanned")
                                        }
                                        zip64EocdSource.skip(8L)
                                        val centralDirectoryOffset = zip64EocdSource.u()
                                        // The comment length from the first record is kept, while
                                        // the entry count and directory offset come from the zip64
                                        // record.
                                        record = Cb.d_2(commentByteCount, entryCount, centralDirectoryOffset)
                                    }
                                }
                            }
                        }

                        val entries = ArrayList<Cb.g_2>()
                        // Reads record.a entries one after another, starting at offset record.b.
                        // Each entry's local header must begin before that offset, and only
                        // entries that x8.e_2.k accepts are kept.
                        F_2(fileHandle.source(record.b)).use { centralDirectorySource ->
                            var index = 0L
                            while (index < record.a) {
                                val entry = Cb.b_2.d(centralDirectorySource)
                                if (entry.h >= record.b) {
                                    throw IOException("bad zip: local file header offset >= central directory offset")
                                }
                                if (x8.e_2.k(entry.a)) {
                                    entries.add(entry)
                                }
                                index++
                            }
                        }
                        O_2(jarPath, systemFileSystem, Cb.b_2.b(entries))
                    } catch (e: Throwable) {
                        try {
                            fileHandle.close()
                        } catch (closeFailure: Throwable) {
                            e.addSuppressed(closeFailure)
                        }
                        throw e
                    }
                    // A failure while closing after a successful read is ignored.
                    try {
                        fileHandle.close()
                    } catch (ignored: Throwable) {
                    }
                    jarManifestResources.add(zipFileSystem to Cb.f_2.e)
                }

                classLoaderPathResources + jarManifestResources
            }


            2 -> {
                val this_ = target as D1.a_2
                // g is cleared before b() runs, so work that b() schedules can set it again.
                this_.g = null

                // endSection sits in finally so the trace section is closed even when b() throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    this_.b()
                } finally {
                    Trace.endSection()
                }
                Unit
            }


            // Returns the first element only when it is a Y_2 whose a is REFRESH; any other first
            // element, or an empty list, gives null.
            3 -> {
                val this_ = target as T_2
                (((this_.b.a as C3.o_2).c as D4.v_2).b()
                    .firstOrNull() as? Y_2)?.takeIf { it.a == P_2.REFRESH }
            }


            // Wraps the whole target list as a single w1 with 0 as its first argument and builds a
            // REFRESH Y_2 from it.
            4 -> {
                val data = listOf(w1(0, target as List<Any?>))
                Y_2(P_2.REFRESH, data, 0, 0, D4.O_2.f, null)
            }


            5 -> {
                (target as E4.b_2).l.d(Unit)
                Unit
            }


            // Branches 6 to 8 only hand a task to the target's executor f. invoke returns at once,
            // and the task runs whenever the executor schedules it.
            6 -> {
                val this_ = target as H2.d_2
                val executor: Executor = this_.f

                executor.execute(
                    A8.d_2(this_, 9)
                )
                Unit
            }


            7 -> {
                val this_ = target as I2.g_2
                val executor: Executor = this_.f

                executor.execute(
                    I2.a_2(this_, 1)
                )
                Unit
            }


            8 -> {
                val this_ = target as J2.b_2
                val executor: Executor = this_.f

                executor.execute(
                    A8.d_2(this_, 13)
                )
                Unit
            }


            // The InputMethodManager is looked up through the context of the view held in b, and
            // the lookup may give null.
            9 -> {
                val target = (target as A7.f_2)
                with(target) {
                    val context = (b as View).context
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                }
            }


            // The false argument makes the connection a plain one rather than a full editor.
            10 -> with(target as A_2) {
                BaseInputConnection(a, false)
            }


            // Room's assertions throw if this runs on the main thread or inside a suspending
            // transaction. Only after both pass is the string from b() compiled on the writable
            // database.
            11 -> {
                with(target as M4.n_2) {
                    val uriString = b()
                    val db: WorkDatabase = a
                    db.assertNotMainThread()
                    db.assertNotSuspendingTransaction()
                    db.openHelper
                        .writableDatabase
                        .compileStatement(uriString)
                }
            }


            12 -> {
                val file = target as File
                // Removes this file's absolute path from S_2.b while holding the lock on S_2.c.
                synchronized(S_2.c) { S_2.b.remove(file.absolutePath) }
                Unit
            }


            13 -> {
                val this_ = target as F2.e_2
                val file = (this_.invoke() as File)
                // A file with any other extension stops here with IllegalStateException; a file
                // that passes is returned as its absolute form.
                check(file.extension == "preferences_pb") {
                    ("File extension for file: $file does not match required extension for" +
                        " Preferences file: preferences_pb")
                }
                file.absoluteFile
            }


            14 -> {
                val this_ = target as T4.g_2
                val fileName: String? = this_.b
                val inMemoryDbKey: C3.o_2 = this_.c

                // When a name is given and d is set, the database path is placed under the
                // no-backup files directory. Otherwise b is passed through unchanged, including
                // when it is null.
                val factory: SQLiteOpenHelper =
                    if (fileName != null && this_.d) {
                        val nameNoBackupPath: File =
                            File(this_.a.noBackupFilesDir, this_.b)
                        T4.f_2(
                            this_.a,
                            nameNoBackupPath.absolutePath,
                            Qb.g_2(1),
                            inMemoryDbKey,
                            this_.e,
                        )
                    } else {
                        T4.f_2(
                            this_.a,
                            this_.b,
                            Qb.g_2(1),
                            inMemoryDbKey,
                            this_.e,
                        )
                    }

                // The write-ahead logging choice from g is applied before the helper is returned.
                factory
                    .setWriteAheadLoggingEnabled(
                        this_.g
                    )
                factory
            }


            15 -> {
                val this_ = target as D_2
                val popupLayoutHelper = D_2.e(this_)
                // Gives true only when D_2.e returns a helper whose n() is true and a popup
                // content size is also known.
                popupLayoutHelper?.takeIf { it.n() } != null &&
                    this_.getPopupContentSize_bOM6tXw() != null
            }

            16 -> {
                val this_ = target as X6.b_2
                X6.a_2(this_, 0)
            }

            17 -> {
                val this_ = target as Z0.b_2
                // The layer cache is created once and stored in q. The graphics context is
                // attached only while b is still null, and c() runs just before it is attached.
                val layerCache = this_.q ?: Z0.j_2().also { this_.q = it }
                if (layerCache.b == null) {
                    val graphicsContext = (u1.f_2.x(this_) as v1.v_2).graphicsContext
                    layerCache.c()
                    layerCache.b = graphicsContext
                }
                layerCache
            }


            18 -> {
                val this_ = target as C0_2
                // Gives true only when both a.x() and d.value are PostExit.
                this_.a.x() == H_2.PostExit &&
                    this_.d.value == H_2.PostExit
            }


            19 -> {
                (target as a1.w_2).M0()
                Unit
            }


            // Moves h's counter forward only if k still matches it. With k at 3 and g() at 3 the
            // counter becomes 4, and a second call then finds 3 against 4 and does nothing.
            20 -> {
                val this_ = target as J_2
                if (this_.k == this_.h.g()) {
                    this_.h.h(this_.h.g() + 1)
                }
                Unit
            }


            21 -> {
                // The three values are joined as part1 in the top bits, part2 in the middle 32
                // bits and part3 in the low 32 bits. For parts 1, 0 and 2 the result is 2^64 + 2.
                val part1 = (target as i5.h_2).a.toBigInteger()
                val part2 = target.b.toBigInteger()
                val part3 = target.c.toBigInteger()

                part1.shiftLeft(32)
                    .or(part2)
                    .shiftLeft(32)
                    .or(part3)
            }


            22 -> (target as n1.d_2).d

            23 -> (target as n1.g_2).L0()

            24 -> {
                (target as s1.D_2).apply {
                    // l() on c is called only while g holds false; when c is null nothing happens.
                    if (!(g.value as Boolean)) {
                        c?.l()
                    }
                }
                Unit
            }


            25 -> {
                val this_ = target as m0_2
                val snapshot: K_2 = this_.a()
                val layoutNode: u1.H_2 = snapshot.a
                val snapshotObserver: L0.b_2 = layoutNode.o() as L0.b_2
                // Runs only when the snapshot's n differs from the observer's c: every element of
                // snapshot.f is flagged with d, and the layout node is then asked to do further
                // work.
                if (snapshot.n != (snapshotObserver.b as L0.e_2<*>).c) {
                    // Flag every element of the set; a metadata byte below 0x80 marks a used slot.
                    val set = snapshot.f
                    val elements = set.c
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // The mask test on the whole word decides whether this group of eight
                            // metadata bytes is examined at all.
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Gives 8 for each group before the last and 7 for the last one.
                                // For i below lastIndex, i - lastIndex is negative, its inverse is
                                // non-negative and the shift yields 0. At i equal to lastIndex the
                                // inverse is -1 and the shift yields 1.
                                val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until bitCount) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as s1.D_2).d = true
                                    }
                                    slot = slot shr 8
                                }
                                if (bitCount != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }

                    // A node with g set uses W, and only if F.e is false; any other node uses Y,
                    // and only if q() is false.
                    if (layoutNode.g != null) {
                        if (!layoutNode.F.e) {
                            u1.H_2.W(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.q()) {
                        u1.H_2.Y(layoutNode, false, 7)
                    }
                }
                Unit
            }


            // Walks two pairs of parallel lists, d with e and b with c, passing each live node n
            // and its key to t1.d_2.b. All four lists are cleared afterwards.
            26 -> {
                val this_ = target as t1.d_2
                this_.f = false
                val set = HashSet<u1.c_2>()

                val layoutNodesEntity = this_.d
                val layoutNodes = layoutNodesEntity.a
                for (i in 0 until layoutNodesEntity.c) {
                    val layoutNode = layoutNodes[i] as u1.H_2
                    val key = this_.e.a[i] as t1.h_2
                    val node = layoutNode.E.f
                    if (node.n) {
                        t1.d_2.b(node, key, set)
                    }
                }

                layoutNodesEntity.g()
                this_.e.g()

                val entity = this_.b
                val children = entity.a
                for (i in 0 until entity.c) {
                    val child = children[i] as u1.c_2
                    val key = this_.c.a[i] as t1.h_2
                    if (child.n) {
                        t1.d_2.b(child, key, set)
                    }
                }

                entity.g()
                this_.c.g()

                // The HashSet means a node collected from both walks still gets N0 called only
                // once, and only after all the lists have been cleared.
                for (node in set) {
                    node.N0()
                }
                Unit
            }


            27 -> {
                val this_ = target as u1.H_2
                val this__ = this_.F

                // Sets the A flag on p and, when q is present, the u flag on q as well.
                this__.p.A = true

                val this___: V_2? = this__.q
                this___?.u = true
                Unit
            }


            28 -> {
                // The block runs on the shared scope i0_2.K first, so the outline built afterwards
                // from k, m, o and n uses whatever values the block set.
                val scope: N_2 = i0_2.K
                (target as Function1<N_2, Unit>).invoke(scope)
                scope.q = scope.k.createOutline_Pq9zytI(scope.m, scope.o, scope.n)
                Unit
            }


            else -> {
                (target as Q_2).c.cancel(null)
                Unit
            }
        }
    }
}
