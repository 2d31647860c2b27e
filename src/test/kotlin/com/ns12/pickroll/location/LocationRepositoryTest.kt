/*
 * Checks LocationRepository's duplicate filter. checkLastPosition returns true for a fix that
 * differs from the one it holds and stores that fix as lastLocation. It returns false for a fix at
 * the same coordinates and keeps the earlier object. No Koin graph is involved, so the repository
 * is built directly.
 */
package com.ns12.pickroll.location

import android.app.Application
import android.location.Location
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A plain Application until PickRollApp and its Koin modules are in the build.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationRepositoryTest {

    private fun fix(latitude: Double, longitude: Double) = Location("gps").apply {
        this.latitude = latitude
        this.longitude = longitude
    }

    @Test
    fun repeatedFixesAtTheSameSpotAreFilteredOut() {
        val repository = LocationRepository()
        val first = fix(45.46, 9.19)

        assertTrue(repository.checkLastPosition(first))
        assertFalse(repository.checkLastPosition(fix(45.46, 9.19)))
        // assertSame shows that the repeat was not stored: the first object is still held, not an
        // equal copy of it.
        assertSame(first, repository.lastLocation)

        val moved = fix(45.46, 9.20)
        assertTrue(repository.checkLastPosition(moved))
        assertSame(moved, repository.lastLocation)
    }

    @Test
    fun aMissingFixCountsAsAChange() {
        val repository = LocationRepository()
        repository.checkLastPosition(fix(45.46, 9.19))

        // The null resets the comparison: the next fix at the first spot counts as a change again.
        assertTrue(repository.checkLastPosition(null))
        assertTrue(repository.checkLastPosition(fix(45.46, 9.19)))
    }
}
