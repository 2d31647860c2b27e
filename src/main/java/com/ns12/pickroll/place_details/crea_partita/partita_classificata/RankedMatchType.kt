package com.ns12.pickroll.place_details.crea_partita.partita_classificata

/**
 * The formats a ranked match can take, by players per team; a match holds twice participantsCount
 * players. text is the label of its cell in the choice grid.
 */
enum class RankedMatchType(val participantsCount: Int, val text: String) {
    ONE_VS_ONE(1, "1 vs 1"),
    TWO_VS_TWO(2, "2 vs 2"),
    THREE_VS_THREE(3, "3 vs 3"),
    FOUR_VS_FOUR(4, "4 vs 4"),
    FIVE_VS_FIVE(5, "5 vs 5")
}

fun getRankedMatchTypeList(): List<RankedMatchType> = RankedMatchType.values().toList()

/**
 * The format with this many players per team, or null when there is none.
 */
fun Int.toRankedMatchType(): RankedMatchType? = RankedMatchType.values().firstOrNull { it.participantsCount == this }
