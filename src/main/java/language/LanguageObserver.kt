package language

import kotlinx.coroutines.flow.FlowCollector

/** Runs a screen's language update for each value a language flow emits. */
class LanguageObserver(private val onLanguage: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = onLanguage()
}
