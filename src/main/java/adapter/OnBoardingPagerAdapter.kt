/*
 * Drives a RecyclerView of onboarding pages. Each created holder inflates item_on_boarding_page
 * and looks up its title, subtitle and next button once. Each bind fills the texts from
 * pages[position] and sends a button tap to the caller's onNext, which alone decides what happens
 * next.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.bindings.TextRowBinding
import com.google.android.material.button.MaterialButton
import com.pelvinor.autoClicker.R
import onboardingpages.OnBoardingPage

/** Shows one onboarding page per entry; each page's button goes on. */
class OnBoardingPagerAdapter(val pages: Array<OnBoardingPage>, val onNext: () -> Any?) :
    RecyclerView.Adapter<OnBoardingPagerAdapter.PageHolder>() {

    /**
     * Keeps the looked-up views so a recycled holder is bound without searching the layout again.
     */
    class PageHolder(val binding: TextRowBinding, val next: MaterialButton) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_on_boarding_page, parent, false) as LinearLayout
        /**
         * TextRowBinding takes the root, then the subtitle, then the title; the !! makes a layout
         * without a next button fail when the holder is created, not later.
         */
        return PageHolder(TextRowBinding(view, view.findViewById(R.id.subtitle), view.findViewById(R.id.title)), view.findViewById<MaterialButton>(R.id.next)!!)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.title.setText(pages[position].title)
        holder.binding.subtitle.setText(pages[position].description)
        // The listener is set again on every bind and replaces whatever a recycled holder carried.
        holder.next.setOnClickListener { onNext() }
    }

    override fun getItemCount(): Int = pages.size
}
