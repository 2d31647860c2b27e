package com.ns12.pickroll.place_details.modifica_partita.partita_classificata

/**
 * Bundle key under which a ranked match is passed to and read back from this fragment; both sides
 * must use this constant.
 */
const val RANKED_MATCH_BUNDLE = "ranked_match"
