package com.ns12.pickroll.login.repository

import com.ns12.pickroll.model.login.UserEntity
import io.reactivex.Maybe

interface UserDao {
    /**
     * Both the Maybe and its reference are nullable, so callers must handle two empty cases.
     */
    fun getUser(): Maybe<UserEntity>?

    fun insert(user: UserEntity)

    fun delete(user: UserEntity)

    /**
     * Overload with no argument, distinct from deleting one given user.
     */
    fun delete()
}
