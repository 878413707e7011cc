/*
 * Exercises several JGit-based commands against fresh repositories created in temporary
 * directories: renaming a branch, adding and removing a remote, filtering tree paths, checking
 * commit reachability, building a text patch and formatting a relative time. Each repository test
 * closes its Git handle through use.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import java.util.Date
import java.util.stream.Stream
import org.eclipse.jgit.api.Git
import org.eclipse.jgit.api.errors.RefNotFoundException
import org.eclipse.jgit.revwalk.RevWalk
import org.eclipse.jgit.transport.URIish
import org.eclipse.jgit.treewalk.TreeWalk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class JgitCommandsTest {

    /**
     * Git.init creates an empty repository whose initial branch is master, which the rename test
     * relies on.
     */
    private fun repo(): Git = Git.init().setDirectory(Files.createTempDirectory("lbjgit").toFile()).call()

    @Test
    fun renameBranchMovesTheRefAndRefusesAMissingOne() {
        repo().use { git ->
            git.commit().setMessage("m").setAllowEmpty(true).call()
            val ref = RenameBranchCommand(git.repository).setOldName("master").setNewName("main").call()
            assertEquals("refs/heads/main", ref.name)
            // After the rename the old ref must be gone, not merely copied to the new name.
            assertNull(git.repository.exactRef("refs/heads/master"))
            try {
                // Renaming a branch that does not exist must throw RefNotFoundException with a
                // message that names the missing branch.
                RenameBranchCommand(git.repository).setOldName("nope").setNewName("x").call()
                fail()
            } catch (e: RefNotFoundException) {
                assertTrue(e.message!!.contains("nope"))
            }
        }
    }

    @Test
    fun addRemoteWritesFetchSpecAndRemoveDropsIt() {
        repo().use { git ->
            AddRemoteCommand(git.repository).setRemoteName("origin").setUri(URIish("https://example.invalid/r.git")).call()
            val config = git.repository.config
            assertEquals("+refs/heads/*:refs/remotes/origin/*", config.getString("remote", "origin", "fetch"))
            // AddRemoteCommand2 given only the name removes the whole remote subsection; this is
            // checked by its absence from the remote subsections.
            AddRemoteCommand2(git.repository).setName("origin").call()
            assertFalse(git.repository.config.getSubsections("remote").contains("origin"))
        }
    }

    @Test
    fun pathFilterWalksOnlyTheDirectoryAndRejectsAnEmptyPath() {
        repo().use { git ->
            val dir = git.repository.workTree
            File(dir, "a.txt").writeText("a")
            File(dir, "d").mkdir(); File(dir, "d/b.txt").writeText("b")
            // Adding "." stages both files, so the commit tree holds a.txt and d/b.txt.
            git.add().addFilepattern(".").call()
            val commit = git.commit().setMessage("files").call()
            val paths = mutableListOf<String>()
            // With a recursive walk the filter for "d/" must exclude a.txt at the root and include
            // d/b.txt under the directory.
            val filter = PathFilter.create("d/")
            TreeWalk(git.repository).use { walk ->
                walk.addTree(commit.tree); walk.isRecursive = true
                while (walk.next()) if (filter.include(walk)) paths.add(walk.pathString)
            }
            assertEquals(listOf("d/b.txt"), paths)
            // A path made of only "/" is refused with IllegalArgumentException.
            try { PathFilter.create("/"); fail() } catch (e: IllegalArgumentException) { }
        }
    }

    @Test
    fun reachabilityFindsTheCommitNotReachableFromTheStarts() {
        repo().use { git ->
            val first = git.commit().setMessage("1").setAllowEmpty(true).call()
            val second = git.commit().setMessage("2").setAllowEmpty(true).call()
            RevWalk(git.repository).use { walk ->
                val a = walk.parseCommit(first); val b = walk.parseCommit(second)
                // An empty Optional means every commit in the list is reachable from the starts;
                // first is an ancestor of second.
                assertFalse(MergeBaseFinder(false, walk).areAllReachable(listOf(a), Stream.of(b)).isPresent)
                // In reverse, the later commit cannot be reached from the earlier one, so it is
                // returned as the unreachable commit.
                assertEquals(b, MergeBaseFinder(false, walk).areAllReachable(listOf(b), Stream.of(a)).get())
            }
        }
    }

    @Test
    fun patchAndRelativeTimeRead() {
        assertEquals("@@ -1,2 +1,2 @@\n a\n-b\n+c\n", "a\nb\n".createPatch("a\nc\n"))
        val now = System.currentTimeMillis()
        // A time 100 minutes back, about 1.67 hours, is expected as "2 hours ago".
        assertEquals("2 hours ago", RelativeTimeFormatter.formatRelativeTime(Date(now - 100 * 60 * 1000L)))
        // A date after now is reported as "in the future" rather than as a negative span.
        assertEquals("in the future", RelativeTimeFormatter.formatRelativeTime(Date(now + 60 * 60 * 1000L)))
    }
}
