package shared

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/**
 * androidx.navigation.NavArgsLazy and androidx.lifecycle.ViewModelProvider under one name, told
 * apart by constructor: (args class, bundle producer) reads navigation arguments through value,
 * (owner, factory) gets view models through get.
 */
class LazyProvider<T : Any> {
    private var navArgs: NavArgsLazy<*>? = null
    private var provider: ViewModelProvider? = null

    @Suppress("UNCHECKED_CAST")
    constructor(navArgsClass: KClass<T>, argumentProducer: () -> Bundle) {
        navArgs = NavArgsLazy(navArgsClass as KClass<NavArgs>, argumentProducer)
    }

    constructor(owner: T, factory: ViewModelProvider.Factory) {
        provider = ViewModelProvider(owner as ViewModelStoreOwner, factory)
    }

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = navArgs!!.value as T

    fun <VM : ViewModel> get(modelClass: Class<VM>): VM = provider!!.get(modelClass)
}
