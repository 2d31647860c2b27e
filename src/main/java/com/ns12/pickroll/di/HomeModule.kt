/*
 * Adds twenty-six bean definitions to the Koin module passed in, and creates no objects itself.
 * Every run block follows the same path: pair a definition object with the type it produces, wrap
 * both in a BeanDefinition bound to the root scope, and add it to the module's definition set.
 * View models also get the view-model flag. Twenty are factories, which build a fresh instance per
 * request: fifteen fragments and five view models. The other six are singles shared across the
 * root scope. The file-level suppression silences the compiler's visibility errors, so the body
 * can call Koin helpers the library keeps internal, such as addDefinition.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ns12.pickroll.di

import com.ns12.pickroll.MainViewModel
import com.ns12.pickroll.home.repository.CheckinRepository
import com.ns12.pickroll.home.repository.HomeEventsRepository
import com.ns12.pickroll.home.repository.PushTokenRepo
import com.ns12.pickroll.home.ui.fragment.EventiFragment
import com.ns12.pickroll.home.ui.fragment.NotificheFragment
import com.ns12.pickroll.home.ui.fragment.PartiteFragment
import com.ns12.pickroll.home.ui.fragment.fip3x3.InfoEvent3x3Fragment
import com.ns12.pickroll.home.ui.fragment.ranking_list_chooser.presentation.ChooseRankingTypeViewModel
import com.ns12.pickroll.home.ui.viewmodel.CheckinViewModel
import com.ns12.pickroll.home.ui.viewmodel.TokenViewModel
import com.ns12.pickroll.location.LocationRepository
import com.ns12.pickroll.login.fragment_login.LoginFragment
import com.ns12.pickroll.login.fragment_login.LoginRegistrationFragment
import com.ns12.pickroll.login.fragment_login.RegistrationChooseFragment
import com.ns12.pickroll.login.fragment_login.RegistrationFragment
import com.ns12.pickroll.map.ui.AddStrutturaChooseFragment
import com.ns12.pickroll.map.ui.place_detail.BachecaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaArenaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaFragment
import com.ns12.pickroll.map.ui.place_detail.CreaStrutturaPalestraFragment
import com.ns12.pickroll.map.ui.place_detail.PlaceEventsFragment
import com.ns12.pickroll.map.ui.place_detail.PlayersFragment
import com.ns12.pickroll.notifica.repository.NotificaDao
import com.ns12.pickroll.notifica.repository.NotificaRepository
import com.ns12.pickroll.notifica.ui.NotificaViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/** Registers the view models, fragments and repositories of the home flow. */
internal object HomeModule : Function1<Module, Unit> {
  /**
   * Koin calls this with the module being declared. It only appends to module.definitions, so
   * instances appear only when something later asks the container for one of these types. No
   * definition here allows override, so adding the same type twice makes Koin's addDefinition
   * throw rather than replace the earlier entry.
   */
  override fun invoke(module: Module) {
    // Each run block keeps its locals private, so the same three names can be reused for every
    // registration below without clashing.
    run {
      // The module supplies both the root scope qualifier and makeOptions, which builds the
      // per-definition flags.
      val scopedInstance = module
      // This object is the function Koin invokes with a scope and parameters whenever a
      // MainViewModel is requested; it is only stored here, not called.
      val factoryInstance = MainViewModelDefinition
      // Kind.Factory makes every lookup run the definition again and return a new object. A null
      // qualifier makes the type alone the lookup key, and the empty secondary types mean the
      // instance cannot be requested through a supertype. makeOptions(false) turns override off.
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = MainViewModel::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      // Adding to the definition set is what makes MainViewModel resolvable once the module is
      // loaded. Lookups are by type, so the order of these blocks does not affect resolution.
      scopedInstance.definitions.addDefinition(definition)
      // Flags the already stored definition in its properties as a view model, for Koin's AndroidX
      // view-model support to read. It acts on the same object the set holds, so running it after
      // insertion still takes effect. Only the five view-model blocks make this call.
      definition.setIsViewModel()
    }
    run {
      val scopedInstance = module
      // Fragments reuse the factory pattern without the view-model flag, so each request for
      // InfoEvent3x3Fragment gets a new fragment.
      val factoryInstance = InfoEvent3x3FragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = InfoEvent3x3Fragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // Definition objects are named either with a Factory or a Definition suffix. Both kinds are
      // passed the same way, and only the object and the primary type change from block to block.
      val factoryInstance = NotificheFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = NotificheFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = PartiteFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = PartiteFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = EventiFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = EventiFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // BachecaFragment, PlaceEventsFragment and PlayersFragment, registered next, are also plain
      // factories with no qualifier, so each type may appear only once in this module.
      val factoryInstance = BachecaFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = BachecaFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = PlaceEventsFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = PlaceEventsFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = PlayersFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = PlayersFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = LoginRegistrationFragmentFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = LoginRegistrationFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // The login and registration fragments follow the same factory form, each keyed only by its
      // own class.
      val factoryInstance = LoginFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = LoginFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = RegistrationFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = RegistrationFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = RegistrationChooseFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = RegistrationChooseFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = AddStrutturaChooseFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = AddStrutturaChooseFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // The three CreaStruttura fragment types are registered separately. A request for one never
      // yields another, because no secondary types link them.
      val factoryInstance = CreaStrutturaFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = CreaStrutturaFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = CreaStrutturaPalestraFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = CreaStrutturaPalestraFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = CreaStrutturaArenaFragmentDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = CreaStrutturaArenaFragment::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // The remaining four view models repeat the MainViewModel pattern: factory kind, then
      // setIsViewModel once the definition is in the set.
      val factoryInstance = NotificaViewModelDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = NotificaViewModel::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
      definition.setIsViewModel()
    }
    run {
      val scopedInstance = module
      val factoryInstance = CheckinViewModelDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = CheckinViewModel::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
      definition.setIsViewModel()
    }
    run {
      val scopedInstance = module
      val factoryInstance = TokenViewModelDefinition
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = TokenViewModel::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
      definition.setIsViewModel()
    }
    run {
      val scopedInstance = module
      val factoryInstance = ChooseRankingTypeViewModelFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = ChooseRankingTypeViewModel::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Factory,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false)
      )
      scopedInstance.definitions.addDefinition(definition)
      // Last view-model flag; the blocks after this are singles, and none of them is flagged.
      definition.setIsViewModel()
    }
    run {
      val scopedInstance = module
      val factoryInstance = PushTokenRepoFactory
      // Kind.Single makes the first request in the root scope build one PushTokenRepo, and every
      // later request gets that same instance. The second false in makeOptions leaves
      // createdAtStart off, so it is built on first use rather than when Koin starts.
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = PushTokenRepo::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      // Singles are shared, so any state a repository holds is seen by every consumer that
      // resolves it from the root scope.
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = CheckinRepositoryFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = CheckinRepository::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = NotificaRepositoryFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = NotificaRepository::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = LocationRepositoryFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = LocationRepository::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      // Whatever NotificaDaoFactory returns is cached after the first request and handed to every
      // later dependent, like the repositories around it.
      val factoryInstance = NotificaDaoFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = NotificaDao::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      scopedInstance.definitions.addDefinition(definition)
    }
    run {
      val scopedInstance = module
      val factoryInstance = HomeEventsRepositoryFactory
      val definition = BeanDefinition(
        scopeQualifier = scopedInstance.rootScope,
        primaryType = HomeEventsRepository::class,
        qualifier = null,
        definition = factoryInstance,
        kind = Kind.Single,
        secondaryTypes = emptyList<KClass<*>>(), options = scopedInstance.makeOptions(false, false)
      )
      // Last registration. A new type needs a copy of one of these blocks with its own definition
      // object and the right kind, plus setIsViewModel only if it is a view model.
      scopedInstance.definitions.addDefinition(definition)
    }
  }
}
