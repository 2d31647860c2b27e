/*
 * Adds login and registration bindings to a Koin module passed in by the caller. The repository,
 * the use case and the DAO are singletons, while each view model is created through Koin's
 * viewModel definition.
 */
package com.ns12.pickroll.di

import com.ns12.pickroll.PickRollDatabase
import com.ns12.pickroll.login.LoginViewModel
import com.ns12.pickroll.login.RegistrationViewModel
import com.ns12.pickroll.login.repository.LoginRepository
import com.ns12.pickroll.login.usecase.RegisterUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

object LoginModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<LoginRepository>(definition = LoginRepositoryDefinition)
        module.single<RegisterUseCase>(definition = RegisterUseCaseDefinition)
        // The DAO's binding type is inferred from createUserDao's return type. It needs a
        // PickRollDatabase to be registered in the same container.
        module.single { createUserDao(get<PickRollDatabase>()) }
        // Both arguments are resolved by the constructor's parameter types, in positional order.
        module.viewModel { LoginViewModel(get(), get()) }
        module.viewModel { RegistrationViewModel(get(), get()) }
    }
}
