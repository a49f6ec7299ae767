/*
 * Lists the onboarding pages, each pairing a string resource for its title with one for its
 * description; declaration order, and so ordinal, sets where each page falls.
 */
package onboardingpages

import androidx.annotation.StringRes
import com.pelvinor.autoClicker.R

/** The onboarding's pages, in order. */
enum class OnBoardingPage(@StringRes val title: Int, @StringRes val description: Int) {
    POINTS(R.string.onboarding_points_title, R.string.onboarding_points_description),
    PLAY(R.string.onboarding_play_title, R.string.onboarding_play_description),
    SCRIPTS(R.string.onboarding_scripts_title, R.string.onboarding_scripts_description),
}
