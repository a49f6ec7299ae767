package app.language.adapter

/** The language dialog's name for the language list adapter. */
typealias LanguageAdapter = app.language.list.LanguageAdapter
