package com.ns12.pickroll.di

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ns12.pickroll.MainViewModel
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.home.repository.CheckinRepository
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.repository.HomeEventsDao
import com.ns12.pickroll.home.repository.PushTokenRepo
import com.ns12.pickroll.home.ui.fragment.fip3x3.InfoEvent3x3Fragment
import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import com.ns12.pickroll.home.ui.viewmodel.TokenViewModel
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.fragment_login.RegistrationChooseFragment
import com.ns12.pickroll.login.fragment_login.RegistrationFragment
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.repository.UserDao
import com.ns12.pickroll.map.repository.PlacesDao
import com.ns12.pickroll.map.ui.AddStrutturaChooseFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaArenaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaPalestraFragment
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import com.ns12.pickroll.place_details.repository.PlaceDetailDao
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.profile.repository.ProfileDao
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mapModule = module {
    viewModel { MapSnapshoterViewModel(get(),get(),get(),get(),get(),get(),get(),get()) }
    single { createPlaceDao(get()) }

}
val profileModule = module {
    viewModel { ProfileViewModel(get(), get(),get(),get(),get()) }
    single { ProfileRepository(createProfileDao(get())) }

}
val searchModule = module {
    viewModel { SearchViewModel(get(),get(),get()) }
    // SearchRepository reads through the profile DAO, so search results come from the same locally
    // cached profile data that ProfileRepository uses.
    single { SearchRepository(createProfileDao(get())) }
    viewModel { SearchUserViewModel(get()) }
}
val placeDetailModule = module {
    single { PlaceDetailRepository(createPlaceDetailDao(get())) }
    viewModel { PlaceDetailViewModel( get(),get(),get()) }
}
val splashModule = module {
    single { LoginRepository(createUserDao(get())) }
    viewModel { SplashViewModel(get()) }
}
val homeModule = module {
    viewModel { MainViewModel(get(), get(), get(), get()) }
    // factory builds a fresh fragment on every injection. A single would hand back a fragment that
    // may already be attached or destroyed.
    factory {
        InfoEvent3x3Fragment.getInstance()
    }
    single { PushTokenRepo() }
    single { HomeEventsRepository(createHomeBachecaDao(get())) }
    single { FreemiumRepository(get(), get()) }
    viewModel { HomeEventViewModel(get(), get(),get()) }
    viewModel { HomeFilterBianchettiViewModel(get(), get()) }
    viewModel { HomeFilterRisultatiViewModel(get(), get()) }
    viewModel { JoinPartitaViewModel(get(),get(),get()) }
    factory {
        LoginFragment.getInstance()
    }
    factory {
        RegistrationFragment.getInstance()
    }
    factory {
        RegistrationChooseFragment.getInstance()
    }
    factory {
        AddStrutturaChooseFragment.getInstance()
    }
    factory {
        CreaStrutturaFragment.getInstance()
    }
    factory {
        CreaStrutturaPalestraFragment.getInstance()
    }
    factory {
        CreaStrutturaArenaFragment.getInstance()
    }
    viewModel { NotificaViewModel(get(), get(), get()) }
    viewModel { CheckinViewModel(get(), get()) }
    viewModel { TokenViewModel(get()) }
    viewModel { FiltroPartiteViewModel(get(),get()) }
    viewModel { ImbustamentoViewModel(get()) }
    // CheckinRepository and HomeEventsRepository each get the DAO through createHomeBachecaDao.
    // They read and write the same table access over the one shared database.
    single { CheckinRepository(createHomeBachecaDao(get())) }
    // Declared as single, not viewModel, so this object is not scoped to any screen's lifecycle
    // and lives as long as the container.
    single { NettuninoViewModel(get()) }

}
val loginModule = module {
    // splashModule also declares a LoginRepository single. If both modules are loaded into one
    // container, Koin must allow the override, and whichever module loads later supplies the
    // instance.
    single { LoginRepository(createUserDao(get())) }
    viewModel { LoginViewModel(get(),get(),get(),get(),get(),get()) }
    factory {
        LoginUsernameFragment.getInstance()
    }
    viewModel { LoginUsernameViewModel(get(),get()) }
    viewModel { RegistrationViewModel(get(),get(),get()) }
    viewModel { RegistrationChooseViewModel(get(),get(),get(),get(),get(),get()) }
    factory {
        RegistrationIDUtenteFragment.getInstance()
    }
    viewModel { RegistrationIDUtenteViewModel(get(),get(),get(),get(),get(),get()) }

    factory {
        IdentifyYourselfDialog.getInstance()
    }
    viewModel { IdentifyYourselfViewModel(get(),get(),get(),get()) }

}

val appModule = module {
    // One Room database per container. Every create*Dao helper receives this same instance, so the
    // DAOs share one connection pool and one schema version.
    single {
        Room.databaseBuilder(
            get(),
            PickRollDatabase::class.java,
            "pickroll_db"
        ).addMigrations(MIGRATION_1_2).build()
    }
}

/**
 * Upgrades a version-1 database by adding a nullable match_id column to notifica, so existing
 * notification rows keep their data and read null there. The builder registers only this step, so
 * any other version jump Room cannot resolve fails when the database is opened.
 */
val MIGRATION_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `notifica` ADD match_id int")
    }
}


fun createUserDao(appDatabase: PickRollDatabase): UserDao {
    return appDatabase.userDao()
}
fun createPlaceDao(appDatabase: PickRollDatabase): PlacesDao {
    return appDatabase.placeDao()
}
fun createPlaceDetailDao(appDatabase: PickRollDatabase): PlaceDetailDao {
    return appDatabase.placeDetailDao()
}
fun createHomeBachecaDao(appDatabase: PickRollDatabase): HomeEventsDao {
    return appDatabase.homeDao()
}
fun createProfileDao(appDatabase: PickRollDatabase): ProfileDao {
    return appDatabase.profileDao()
}

/**
 * No definition in these modules calls this helper, so any NotificaDao that gets injected comes
 * from a definition outside them.
 */
fun createNotificheDao(appDatabase: PickRollDatabase): NotificaDao {
    return appDatabase.notificheDao()
}
