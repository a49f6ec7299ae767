package rating

import androidx.fragment.app.DialogFragment

/** The rating dialog; its arguments say whether the rating part shows (FRAGMENT_ARG_KEY_SHOULD_SHOW_RATING). */
class RatingDialogFragment : DialogFragment()
