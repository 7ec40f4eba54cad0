/*
 * Dagger generates DaggerAppComponent from this; App creates it with itself as the Context that
 * NetModule can inject, then keeps api().
 */
package com.zensator.visentevents.infrastructure.dagger

import android.content.Context
import com.zensator.visentevents.api.ApiInterface
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [NetModule::class])
interface AppComponent {
    fun api(): ApiInterface

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance context: Context): AppComponent
    }
}
