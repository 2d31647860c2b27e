/*
 * Registers Koin factories for the paywall, ranked-match and premium-list view models. Values
 * known only at the call site arrive as parameters and are unpacked by position, while every other
 * constructor argument is resolved from the container with get(). Callers must pass these
 * parameters in the declared order and types.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.home.ui.fragment.premium_rules.premium_prize_list.presentation.PremiumPrizeListViewModel
import com.ns12.pickroll.home.ui.fragment.ranked_match.presentation.RankedMatchDetailsViewModel
import com.ns12.pickroll.home.ui.fragment.ranked_match_report.presentation.RankedMatchReportViewModel
import com.ns12.pickroll.home.ui.fragment.ranking_list_premium.presentation.PremiumRankingListViewModel
import com.ns12.pickroll.model.Event
import com.ns12.pickroll.model.PlaceDetailEntity
import com.ns12.pickroll.model.freemium.RankedMatch
import com.ns12.pickroll.place_details.crea_partita.partita_classificata.CreateRankedMatchViewModel
import com.ns12.pickroll.place_details.modifica_partita.partita_classificata.EditRankedMatchViewModel
import com.ns12.pickroll.premium.PaywallViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Each viewModel entry scopes its instance to the requesting Android owner instead of holding one
 * shared singleton.
 */
val feemiumModule = module {
    viewModel<PaywallViewModel> {
        PaywallViewModel(
            get(),
            get(),
            get(),
            get()
        )
    }
    // The four parameters are read by position, so callers must pass id, place, latitude and
    // longitude in exactly that order; place and id then land in different constructor slots than
    // their parameter order.
    viewModel<CreateRankedMatchViewModel> { (id: String, place: PlaceDetailEntity, latitude: Double, longitude: Double) ->
        CreateRankedMatchViewModel(
            get(),
            place,
            get(),
            get(),
            get(),
            id,
            latitude,
            longitude
        )
    }
    viewModel<EditRankedMatchViewModel> { (match: RankedMatch) ->
        EditRankedMatchViewModel(
            get(),
            get(),
            match
        )
    }
    // Expects an Int match id first, then the Event.
    viewModel<RankedMatchDetailsViewModel> { (matchId: Int, event: Event) ->
        RankedMatchDetailsViewModel(
            get(),
            get(),
            get(),
            matchId,
            event
        )
    }
    viewModel<RankedMatchReportViewModel> { (match: RankedMatch) ->
        RankedMatchReportViewModel(
            get(),
            get(),
            get(),
            match
        )
    }
    // Takes no runtime parameters; both dependencies come from the container.
    viewModel<PremiumRankingListViewModel> { PremiumRankingListViewModel(get(), get()) }
    // The Int parameter goes into the first constructor slot, ahead of the two resolved
    // dependencies.
    viewModel<PremiumPrizeListViewModel> { (id: Int) ->
        PremiumPrizeListViewModel(
            id,
            get(),
            get()
        )
    }
}
