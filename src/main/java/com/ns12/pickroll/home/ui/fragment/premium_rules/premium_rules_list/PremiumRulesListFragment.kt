/*
 * Inflates the premium rules screen and fills its text view from the premium_rules string
 * resource. The HTML markup is parsed into styled text and copied into a SpannableString so that a
 * span can be added. The text is then given a 30-pixel leading margin and made scrollable inside
 * the view.
 */
package com.ns12.pickroll.home.ui.fragment.premium_rules.premium_rules_list

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.FragmentPremiumRulesListBinding

class PremiumRulesListFragment : Fragment() {
    lateinit var binding: FragmentPremiumRulesListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPremiumRulesListBinding.inflate(inflater, container, false)

        binding.txtvPremiumRules.apply {
            // A flags value of 0 is the legacy HTML mode, which separates block elements such as
            // paragraphs with blank lines.
            val spanned=HtmlCompat.fromHtml(getString(R.string.premium_rules), 0)
            val spannedString: SpannableString = SpannableString(spanned)

            val leadingMarginSpan = LeadingMarginSpan.Standard(30,30)
            spannedString.setSpan(
                leadingMarginSpan,
                1,
                spanned.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = spannedString
            // Lets the text view scroll its own content when the rules are taller than the view,
            // without needing a parent scroll container.
            movementMethod = ScrollingMovementMethod()

        }


        return binding.root
    }

}
