package com.ns12.pickroll.profile

import com.ns12.pickroll.model.UserProfile
import com.ns12.pickroll.utility.anko.AnkoAsyncContext

/**
 * Runs inside the Anko async block: stores the profile first in the database, then in memory, so
 * in-memory data is updated only after the database write returns.
 */
internal class UpdateUserProfileAsync(private val impl: ProfileRepositoryImpl, private val profile: UserProfile) : (AnkoAsyncContext<ProfileRepositoryImpl>) -> Unit {

    override fun invoke(asyncContext: AnkoAsyncContext<ProfileRepositoryImpl>) {
        //Converto UserProfile in UserProfile Entity e salvo il profile nel db
        impl.saveprofileInDb(impl.createProfileEntityFromUserProfile(profile))
        //Update in memory
        impl.saveProfileInMemory(profile)
    }
}
