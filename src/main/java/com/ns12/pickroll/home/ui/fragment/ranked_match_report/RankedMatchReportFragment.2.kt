package com.ns12.pickroll.home.ui.fragment.ranked_match_report

/**
 * Key under which the ranked match is passed to and read from the fragment's arguments.
 */
const val RANKED_MATCH_KEY = "ranked_match"
