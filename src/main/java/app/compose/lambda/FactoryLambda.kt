package app.compose.lambda

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * View-model initializers; kind 8 creates the back-stack entry's key holder on the saved state
 * handle that the creation extras lead to.
 */
class FactoryLambda(val kind: Int) : Function1<CreationExtras, Any?> {
    override fun invoke(extras: CreationExtras): Any? = SaveStateHolderViewModel(extras.createSavedStateHandle())
}
