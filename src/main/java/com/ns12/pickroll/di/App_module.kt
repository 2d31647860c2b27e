package com.ns12.pickroll.di

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.home.repository.HomeEventsDao
import com.ns12.pickroll.login.repository.UserDao
import com.ns12.pickroll.map.repository.PlacesDao
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.place_details.repository.PlaceDetailDao
import com.ns12.pickroll.profile.ProfileRepository
import com.ns12.pickroll.profile.repository.ProfileDao
import com.ns12.pickroll.search.SearchFragment
import com.ns12.pickroll.search.SearchViewModel
import com.ns12.pickroll.search.repo.SearchRepo
import com.ns12.pickroll.splash.ui.SplashViewModel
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
    viewModel(definition = ProfileViewModelDefinition)
    viewModel(definition = UpdateTermsAndConditionsViewModelDefinition)
    factory(definition = LogoutUseCaseDefinition)
    factory(definition = ValutationUserProfileFragmentDefinition)
    factory(definition = UserProfileFragmentDefinition)
    factory(definition = ImpostazioniProfiloFragmentDefinition)
    factory(definition = ModificaProfiloFragmentDefinition)
    // One repository for the whole process, shared by every screen of the profile.
    single<ProfileRepository>(definition = ProfileRepositoryDefinition)
    single { createProfileDao(get()) }

    factory(definition = ProfiloMinorsMedaglieDefinition)
    factory(definition = FragmentMinorsDefinition)
    factory(definition = FragmentProfiloMinorsDefinition)
}

// The module bodies of HomeModule, MapModule, LoginModule and PlaceDetailModuleBlock, each run on
// the module that PickRollApp loads.
val mapModule = module {
    MapModule(this)
}
val placeDetailModule = module {
    PlaceDetailModuleBlock(this)
}
val homeModule = module {
    HomeModule(this)
}
val loginModule = module {
    LoginModule(this)
}

/**
 * Each module must appear here for its definitions to be resolvable; a get() for a type whose
 * module is missing fails when the component is first requested, not at startup.
 */
val DEFAULT_HOME_MODULES = listOf(
    loginModule, homeModule, profileModule, searchModule,
    splashModule
)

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
 * NotificaDaoFactory, which HomeModule registers, builds the NotificaDao through this helper.
 */
fun createNotificheDao(appDatabase: PickRollDatabase): NotificaDao {
    return appDatabase.notificheDao()
}
