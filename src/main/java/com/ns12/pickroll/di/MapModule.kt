/*
 * Registers the map, home and 3x3 view models, MapFragment, PlacesDao and the repositories they
 * use into a Koin Module. invoke repeats one pattern per class: wrap a creator function in a
 * (Scope, DefinitionParameters) lambda, build options with makeOptions, create a BeanDefinition in
 * the module's root scope with no qualifier and no secondary types, add it to module.definitions,
 * and for view models mark it with setIsViewModel. PlacesDao and the repositories are Kind.Single,
 * while the view models and MapFragment are Kind.Factory. No lambda runs while invoke executes;
 * each runs only when Koin resolves its class. The Suppress annotation lets the file call Koin
 * members that are not visible to it otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ns12.pickroll.di

import com.ns12.pickroll.home.repository.EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3EventsRepository
import com.ns12.pickroll.home.repository.FIP3x3PairingMembershipRepository
import com.ns12.pickroll.home.repository.FIP3x3RankingRepository
import com.ns12.pickroll.home.repository.FreemiumRepository
import com.ns12.pickroll.home.ui.HomeViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseExistingTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChoosePlayerExistingTeam3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ChooseTournamentCategory3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.CreateTeam3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Event3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.FipMembershipViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3CaptainViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.ManageTeam3x3PlayerViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Pairing3x3ViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Ranking3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.Team3x3ListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.BirthNationListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CheckPairingMembershipViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.CitizenshipListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.MunicipalityListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.ProvinceListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.RegionListViewModel
import com.ns12.pickroll.home.ui.viewmodel.fip3x3.pairing_membership.SavePlayer3x3ViewModel
import com.ns12.pickroll.map.repository.PlaceRepository
import com.ns12.pickroll.map.repository.PlacesDao
import com.ns12.pickroll.map.ui.MapFragment
import com.ns12.pickroll.map.ui.MapViewModel
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definitions
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Implementing Function1<Module, Unit> gives this object the same type as a Module.() -> Unit
 * block, so it can be passed wherever such a block is accepted. It keeps no state, and each run
 * adds the same 29 definitions to the module it receives.
 */
internal object MapModule : Function1<Module, Unit> {
    /**
     * Each class goes through the same steps in the same order: creator lambda, options,
     * BeanDefinition, addDefinition, then setIsViewModel for view models only.
     */
    override fun invoke(module: Module) {
        // The lambda passes the resolving scope and the parameters given at lookup straight on,
        // and whatever the called function returns becomes the instance. It is typed Any so one
        // variable can hold creators for unrelated classes.
        var definition: Function2<Scope, DefinitionParameters, Any> = { scope, parametersHolder ->
            MapViewModelDefinition(scope, parametersHolder)
        }
        // The single argument is the override flag, set to false; createdAtStart keeps its
        // default, which does not matter for a Factory, since a Factory is built fresh on every
        // request.
        val options = module.makeOptions(false)
        val definitions = Definitions
        val rootScope = module.rootScope
        // An empty list means this definition answers only to MapViewModel itself, not to any
        // supertype or interface that MapViewModel has.
        var secondaryTypes: kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()
        // Kind.Factory builds a new MapViewModel on every lookup. Its repositories come from the
        // Single entries, so all view models share one instance of each.
        val beanDefinition = BeanDefinition(rootScope, MapViewModel::class, null as Qualifier?, definition, Kind.Factory, secondaryTypes, options)
        // The definition built above has a null qualifier, so only unqualified lookups of
        // MapViewModel match it. With override false, adding a definition that equals one already
        // in module.definitions is rejected rather than replacing the stored one, so running
        // invoke twice on the same module fails at the first duplicate.
        module.definitions.addDefinition(beanDefinition)
        // The mark is set on the same object that was just stored, so setting it after
        // addDefinition still reaches the registered entry. It is the view model mark that Koin's
        // viewModel DSL puts on its definitions.
        beanDefinition.setIsViewModel()
        // Reassigning definition leaves MapViewModel's entry unchanged, because the BeanDefinition
        // kept the lambda it was handed, not the variable. Repositories can be registered after
        // the view models that use them, since nothing is resolved until a lookup.
        definition = { scope, parametersHolder ->
            EventsRepositoryDefinition(scope, parametersHolder)
        }
        // Both flags are false: this definition cannot replace an existing EventsRepository
        // definition, and the instance is built on its first lookup rather than when Koin starts.
        val options2 = module.makeOptions(false, false)
        val definitions2 = Definitions
        val rootScope2 = module.rootScope
        secondaryTypes = emptyList()
        // As a Single in the root scope, the EventsRepository built on first lookup stays alive
        // and is reused for as long as the Koin container exists.
        val beanDefinition2 = BeanDefinition(rootScope2, EventsRepository::class, null as Qualifier?, definition, Kind.Single, secondaryTypes, options2)
        module.definitions.addDefinition(beanDefinition2)
        // The value PlacesDaoFactory returns is the DAO instance. As a Single, at most one DAO is
        // built, and only once something first asks for PlacesDao.
        definition = { scope, parametersHolder ->
            PlacesDaoFactory(scope, parametersHolder)
        }
        val options3 = module.makeOptions(false, false)
        val definitions3 = Definitions
        val rootScope3 = module.rootScope
        secondaryTypes = emptyList()
        val beanDefinition3 = BeanDefinition(rootScope3, PlacesDao::class, null as Qualifier?, definition, Kind.Single, secondaryTypes, options3)
        module.definitions.addDefinition(beanDefinition3)
        // PlaceRepositoryFactory gets the same scope, so any class it looks up there resolves
        // against this module's definitions.
        definition = { scope, parametersHolder ->
            PlaceRepositoryFactory(scope, parametersHolder)
        }
        val options4 = module.makeOptions(false, false)
        val definitions4 = Definitions
        val rootScope4 = module.rootScope
        secondaryTypes = emptyList()
        // PlaceRepository receives the single PlacesDao instance.
        val beanDefinition4 = BeanDefinition(rootScope4, PlaceRepository::class, null as Qualifier?, definition, Kind.Single, secondaryTypes, options4)
        module.definitions.addDefinition(beanDefinition4)
        // A new variable with the same function type as definition. It behaves exactly like
        // reusing definition would, because each BeanDefinition holds its own lambda.
        var definition2: Function2<Scope, DefinitionParameters, Any> = { scope, parametersHolder ->
            MapFragmentFactory(scope, parametersHolder)
        }
        // Same options as the view model entries: override off, createdAtStart left at its
        // default.
        val options5 = module.makeOptions(false)
        val definitions5 = Definitions
        val rootScope5 = module.rootScope
        // Empty, so only a lookup for MapFragment itself finds this entry.
        var secondaryTypes2: kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()
        // MapFragment is registered as a plain Factory, not a view model: each lookup returns a
        // new fragment.
        val beanDefinitionFragment = BeanDefinition(rootScope5, MapFragment::class, null as Qualifier?, definition2, Kind.Factory, secondaryTypes2, options5)
        // No setIsViewModel follows, so this entry is a plain Factory. A get for MapFragment calls
        // MapFragmentFactory again each time and returns that call's result.
        module.definitions.addDefinition(beanDefinitionFragment)
        // HomeViewModelFactory's result is the HomeViewModel instance. Because the kind is
        // Factory, two lookups produce two distinct objects.
        var definition3: Function2<Scope, DefinitionParameters, Any> = { scope, parametersHolder ->
            HomeViewModelFactory(scope, parametersHolder)
        }
        val options6 = module.makeOptions(false)
        val definitions6 = Definitions
        val rootScope6 = module.rootScope
        var secondaryTypes3: kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()
        // Each HomeViewModel lookup builds a new instance around the shared repositories.
        val beanDefinition5 = BeanDefinition(rootScope6, HomeViewModel::class, null as Qualifier?, definition3, Kind.Factory, secondaryTypes3, options6)
        module.definitions.addDefinition(beanDefinition5)
        // Carries the same view model mark as MapViewModel. Without it, this entry would look like
        // any other Factory entry, such as MapFragment.
        beanDefinition5.setIsViewModel()
        // definition3 is reused for the four repository Singles that follow. HomeViewModel's entry
        // keeps the lambda it was built with.
        definition3 = { scope, parametersHolder ->
            FIP3x3EventsRepositoryFactory(scope, parametersHolder)
        }
        // Override and createdAtStart are both false, as for the other repository Singles, so
        // FIP3x3EventsRepository is built lazily on its first lookup.
        val options7 = module.makeOptions(false, false)
        val definitions7 = Definitions
        val rootScope7 = module.rootScope
        secondaryTypes3 = emptyList()
        // The four FIP3x3 and Freemium repositories are each created once and then shared by every
        // view model below.
        val beanDefinition6 = BeanDefinition(rootScope7, FIP3x3EventsRepository::class, null as Qualifier?, definition3, Kind.Single, secondaryTypes3, options7)
        module.definitions.addDefinition(beanDefinition6)
        definition3 = { scope, parametersHolder ->
            FIP3x3PairingMembershipRepositoryFactory(scope, parametersHolder)
        }
        val options8 = module.makeOptions(false, false)
        val definitions8 = Definitions
        val rootScope8 = module.rootScope
        secondaryTypes3 = emptyList()
        val beanDefinition7 = BeanDefinition(rootScope8, FIP3x3PairingMembershipRepository::class, null as Qualifier?, definition3, Kind.Single, secondaryTypes3, options8)
        module.definitions.addDefinition(beanDefinition7)
        definition3 = { scope, parametersHolder ->
            FIP3x3RankingRepositoryFactory(scope, parametersHolder)
        }
        val options9 = module.makeOptions(false, false)
        val definitions9 = Definitions
        val rootScope9 = module.rootScope
        secondaryTypes3 = emptyList()
        // For example, two lookups of FIP3x3RankingRepository return the same object, while two
        // lookups of Ranking3x3ListViewModel below return two different ones.
        val beanDefinition8 = BeanDefinition(rootScope9, FIP3x3RankingRepository::class, null as Qualifier?, definition3, Kind.Single, secondaryTypes3, options9)
        module.definitions.addDefinition(beanDefinition8)
        // FreemiumRepositoryDefinition's result is registered the same way as the other
        // repositories, lazily and without override.
        definition3 = { scope, parametersHolder ->
            FreemiumRepositoryDefinition(scope, parametersHolder)
        }
        val options10 = module.makeOptions(false, false)
        val definitions10 = Definitions
        val rootScope10 = module.rootScope
        secondaryTypes3 = emptyList()
        val beanDefinition9 = BeanDefinition(rootScope10, FreemiumRepository::class, null as Qualifier?, definition3, Kind.Single, secondaryTypes3, options10)
        // This is the last Single here. Every entry after it is a view model Factory.
        module.definitions.addDefinition(beanDefinition9)
        // If any dependency of a view model is missing, its creation fails at lookup time, not
        // when this module loads.
        var definition4: Function2<Scope, DefinitionParameters, Any> = { scope, parametersHolder ->
            Ranking3x3ListViewModelDefinition(scope, parametersHolder)
        }
        // View model options pass only the override flag, false, matching MapViewModel and
        // HomeViewModel.
        val options11 = module.makeOptions(false)
        val definitions11 = Definitions
        val rootScope11 = module.rootScope
        var secondaryTypes4: kotlin.collections.List<kotlin.reflect.KClass<*>> = emptyList()
        // Null qualifier and no secondary types: a lookup must ask for Ranking3x3ListViewModel
        // exactly and without a name.
        val beanDefinition10 = BeanDefinition(rootScope11, Ranking3x3ListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options11)
        module.definitions.addDefinition(beanDefinition10)
        beanDefinition10.setIsViewModel()
        // Each block from here to the end repeats the same five steps for one view model class. To
        // add a screen, copy a block, change the class and the creator, and keep setIsViewModel
        // after addDefinition so the flag lands on the stored entry.
        definition4 = { scope, parametersHolder ->
            Event3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options12 = module.makeOptions(false)
        val definitions12 = Definitions
        val rootScope12 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition11 = BeanDefinition(rootScope12, Event3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options12)
        module.definitions.addDefinition(beanDefinition11)
        beanDefinition11.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            FipMembershipViewModelDefinition(scope, parametersHolder)
        }
        val options13 = module.makeOptions(false)
        val definitions13 = Definitions
        val rootScope13 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition12 = BeanDefinition(rootScope13, FipMembershipViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options13)
        module.definitions.addDefinition(beanDefinition12)
        beanDefinition12.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            Pairing3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options14 = module.makeOptions(false)
        val definitions14 = Definitions
        val rootScope14 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition13 = BeanDefinition(rootScope14, Pairing3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options14)
        module.definitions.addDefinition(beanDefinition13)
        beanDefinition13.setIsViewModel()
        // Another view model creator in the same pattern. The definition4 variable is only a
        // holder, and the entry registered above it is already fixed.
        definition4 = { scope, parametersHolder ->
            CheckPairingMembershipViewModelDefinition(scope, parametersHolder)
        }
        val options15 = module.makeOptions(false)
        val definitions15 = Definitions
        val rootScope15 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition14 = BeanDefinition(rootScope15, CheckPairingMembershipViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options15)
        module.definitions.addDefinition(beanDefinition14)
        beanDefinition14.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            Team3x3ListViewModelDefinition(scope, parametersHolder)
        }
        val options16 = module.makeOptions(false)
        val definitions16 = Definitions
        val rootScope16 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition15 = BeanDefinition(rootScope16, Team3x3ListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options16)
        module.definitions.addDefinition(beanDefinition15)
        beanDefinition15.setIsViewModel()
        // The creator's result must be a ChoosePlayerExistingTeam3x3ListViewModel, since the entry
        // below registers it under that class.
        definition4 = { scope, parametersHolder ->
            ChoosePlayerExistingTeam3x3ListViewModelDefinition(scope, parametersHolder)
        }
        val options17 = module.makeOptions(false)
        val definitions17 = Definitions
        val rootScope17 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition16 = BeanDefinition(rootScope17, ChoosePlayerExistingTeam3x3ListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options17)
        module.definitions.addDefinition(beanDefinition16)
        beanDefinition16.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            ChooseExistingTeam3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options18 = module.makeOptions(false)
        val definitions18 = Definitions
        val rootScope18 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition17 = BeanDefinition(rootScope18, ChooseExistingTeam3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options18)
        module.definitions.addDefinition(beanDefinition17)
        beanDefinition17.setIsViewModel()
        // Each lookup runs ManageTeam3x3CaptainViewModelDefinition again and gets a new instance.
        // Nothing built earlier is reused.
        definition4 = { scope, parametersHolder ->
            ManageTeam3x3CaptainViewModelDefinition(scope, parametersHolder)
        }
        val options19 = module.makeOptions(false)
        val definitions19 = Definitions
        val rootScope19 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition18 = BeanDefinition(rootScope19, ManageTeam3x3CaptainViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options19)
        module.definitions.addDefinition(beanDefinition18)
        beanDefinition18.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            ManageTeam3x3PlayerViewModelDefinition(scope, parametersHolder)
        }
        val options20 = module.makeOptions(false)
        val definitions20 = Definitions
        val rootScope20 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition19 = BeanDefinition(rootScope20, ManageTeam3x3PlayerViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options20)
        module.definitions.addDefinition(beanDefinition19)
        beanDefinition19.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            ChooseTeam3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options21 = module.makeOptions(false)
        val definitions21 = Definitions
        val rootScope21 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition20 = BeanDefinition(rootScope21, ChooseTeam3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options21)
        module.definitions.addDefinition(beanDefinition20)
        beanDefinition20.setIsViewModel()
        // Same Factory pattern: a new instance per lookup, with the view model mark set after the
        // entry is added.
        definition4 = { scope, parametersHolder ->
            ChooseTournamentCategory3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options22 = module.makeOptions(false)
        val definitions22 = Definitions
        val rootScope22 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition21 = BeanDefinition(rootScope22, ChooseTournamentCategory3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options22)
        module.definitions.addDefinition(beanDefinition21)
        beanDefinition21.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            CreateTeam3x3ViewModelDefinition(scope, parametersHolder)
        }
        val options23 = module.makeOptions(false)
        val definitions23 = Definitions
        val rootScope23 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition22 = BeanDefinition(rootScope23, CreateTeam3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options23)
        module.definitions.addDefinition(beanDefinition22)
        beanDefinition22.setIsViewModel()
        // The list view models for citizenship, birth nation, municipality, province and region
        // each get a new view model but the same shared repositories.
        definition4 = { scope, parametersHolder ->
            CitizenshipListViewModelDefinition(scope, parametersHolder)
        }
        val options24 = module.makeOptions(false)
        val definitions24 = Definitions
        val rootScope24 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition23 = BeanDefinition(rootScope24, CitizenshipListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options24)
        module.definitions.addDefinition(beanDefinition23)
        beanDefinition23.setIsViewModel()
        // BirthNationListViewModel is registered with the same kind, options and empty secondary
        // types as the citizenship list above it.
        definition4 = { scope, parametersHolder ->
            BirthNationListViewModelDefinition(scope, parametersHolder)
        }
        val options25 = module.makeOptions(false)
        val definitions25 = Definitions
        val rootScope25 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition24 = BeanDefinition(rootScope25, BirthNationListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options25)
        module.definitions.addDefinition(beanDefinition24)
        beanDefinition24.setIsViewModel()
        // Each lookup calls MunicipalityListViewModelDefinition with the scope and any parameters
        // passed at that lookup.
        definition4 = { scope, parametersHolder ->
            MunicipalityListViewModelDefinition(scope, parametersHolder)
        }
        val options26 = module.makeOptions(false)
        val definitions26 = Definitions
        val rootScope26 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition25 = BeanDefinition(rootScope26, MunicipalityListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options26)
        module.definitions.addDefinition(beanDefinition25)
        beanDefinition25.setIsViewModel()
        definition4 = { scope, parametersHolder ->
            ProvinceListViewModelDefinition(scope, parametersHolder)
        }
        val options27 = module.makeOptions(false)
        val definitions27 = Definitions
        val rootScope27 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition26 = BeanDefinition(rootScope27, ProvinceListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options27)
        module.definitions.addDefinition(beanDefinition26)
        beanDefinition26.setIsViewModel()
        // The creator's name ends in Factory, not Definition, but it is wired the same way: its
        // return value becomes the RegionListViewModel instance.
        definition4 = { scope, parametersHolder ->
            RegionListViewModelFactory(scope, parametersHolder)
        }
        val options28 = module.makeOptions(false)
        val definitions28 = Definitions
        val rootScope28 = module.rootScope
        secondaryTypes4 = emptyList()
        val beanDefinition27 = BeanDefinition(rootScope28, RegionListViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options28)
        module.definitions.addDefinition(beanDefinition27)
        beanDefinition27.setIsViewModel()
        // The last registration, for SavePlayer3x3ViewModel, follows the same lambda, options and
        // BeanDefinition steps.
        definition4 = { scope, parametersHolder ->
            SavePlayer3x3ViewModelFactory(scope, parametersHolder)
        }
        val options29 = module.makeOptions(false)
        val definitions29 = Definitions
        val rootScope29 = module.rootScope
        secondaryTypes4 = emptyList()
        // No qualifier is given, so a second unqualified SavePlayer3x3ViewModel definition in this
        // module would be rejected, because override is false.
        val beanDefinition28 = BeanDefinition(rootScope29, SavePlayer3x3ViewModel::class, null as Qualifier?, definition4, Kind.Factory, secondaryTypes4, options29)
        module.definitions.addDefinition(beanDefinition28)
        // After this call all 29 definitions are in module.definitions. None has been instantiated
        // yet, since instances are built only when Koin resolves them.
        beanDefinition28.setIsViewModel()
    }
}
