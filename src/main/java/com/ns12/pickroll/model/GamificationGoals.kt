/*
 * Holds gamification goal state as five Boolean flags and nine Int counters, all required, since
 * no field has a default.
 */
package com.ns12.pickroll.model

/**
 * As a data class, two instances are equal only when every field matches.
 */
data class GamificationGoals(
    val guideCounter: Boolean,
    val preparatoCounter: Boolean,
    val checkinCounter: Int,
    val giudiceCounter: Int,
    val giudicatoCounter: Int,
    val cartografoCounter: Int,
    val promotoreCounter: Int,
    val carismaticoCounter: Int,
    val mvpCounter: Int,
    val fotografoCounter: Int,
    val levelupCounter: Int,
    val invitaCounter: Boolean,
    val palasportCounter: Boolean,
    val allenatoCounter: Boolean
)
