package com.ns12.pickroll.di

import com.ns12.pickroll.login.usecase.LogoutUseCase
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.profile.ProfileViewModel
import com.ns12.pickroll.profile.fragment.FragmentMinors
import com.ns12.pickroll.profile.fragment.FragmentProfiloMinors
import com.ns12.pickroll.profile.fragment.ImpostazioniProfiloFragment
import com.ns12.pickroll.profile.fragment.ModificaProfiloFragment
import com.ns12.pickroll.profile.fragment.ProfiloMinorsMedaglie
import com.ns12.pickroll.profile.fragment.UserProfileFragment
import com.ns12.pickroll.profile.fragment.ValutationUserProfileFragment
import com.ns12.pickroll.profile.termsAndConditions.UpdateTermsAndConditionsViewModel
import com.ns12.pickroll.search.SearchFragment
import com.ns12.pickroll.search.SearchViewModel
import com.ns12.pickroll.search.repo.SearchRepo
import com.ns12.pickroll.splash.ui.SplashViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val searchModule = module {
    // factory returns a fresh instance on every request, so each caller gets its own fragment
    // rather than a shared one.
    factory { SearchFragment.getInstance() }
    // Both arguments are resolved by type from the loaded modules.
    viewModel { SearchViewModel(get(), get()) }
    single { SearchRepo(get(), get()) }
}

internal val splashModule = module {
    viewModel { SplashViewModel(get(), get()) }
    single { createHomeBachecaDao(get()) }
}

internal val profileModule = module {
    viewModel { ProfileViewModel(get()) }
    viewModel { UpdateTermsAndConditionsViewModel(get(), get()) }
    factory { LogoutUseCase(get()) }
    factory { ValutationUserProfileFragment() }
    factory { UserProfileFragment() } // see how to inject here the ViewModel
    factory { ImpostazioniProfiloFragment() }
    factory { ModificaProfiloFragment() }
    // One repository for the whole process, so every consumer shares the same JWT preferences
    // built from the application context.
    single {
        ProfileRepository(
            createJWTSharedPref(androidContext()),
            get(),
            get()
        )
    }
    single { createProfileDao(get()) }

    factory { ProfiloMinorsMedaglie() }
    factory { FragmentMinors() }
    factory { FragmentProfiloMinors() }
}

/**
 * Each module must appear here for its definitions to be resolvable; a get() for a type whose
 * module is missing fails when the component is first requested, not at startup.
 */
val DEFAULT_HOME_MODULES = listOf(
    loginModule, homeModule, profileModule, minorModule, pserModule,
    bacheaModule, serviziModule, otpModule, settingsModule, searchModule,
    splashModule
)
