package app.language

/** The language dialog's name for the language view model. */
typealias ActionType = LanguageViewModel
