/*
 * Builds a CreateTeam3x3ViewModel for Koin from one caller-supplied String, the Application,
 * FIP3x3EventsRepository and LoginRepository.
 */
package com.ns12.pickroll.di

import android.app.Application
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.CreateTeam3x3ViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import org.koin.core.definition.Definition

/**
 * The String goes in at index 0, and the pairing-membership repository is not injected here.
 */
internal val CreateTeam3x3ViewModelDefinition: Definition<CreateTeam3x3ViewModel> =
    { params ->
        CreateTeam3x3ViewModel(
            params.elementAt<String>(0, String::class),
            get<Application>(),
            get<FIP3x3EventsRepository>(),
            get<LoginRepository>()
        )
    }
