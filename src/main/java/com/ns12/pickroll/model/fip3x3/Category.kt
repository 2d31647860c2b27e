/*
 * Immutable category with id, name and sector; both timestamps are typed Any?, so they accept any
 * value or null.
 */
package com.ns12.pickroll.model.fip3x3

data class Category(
    val createdAt: Any?,
    val id: Int,
    val name: String,
    val sector: String,
    val updatedAt: Any?
)
