package androidx.databinding

import android.view.View
import com.ns12.pickroll.R
import com.ns12.pickroll.databinding.BottomsheeetBindingImpl
import com.ns12.pickroll.databinding.EventItemRankedMatchBindingImpl
import com.ns12.pickroll.databinding.LayoutMapBindingImpl
import com.ns12.pickroll.databinding.LoginBindingImpl
import com.ns12.pickroll.databinding.LoginRegistrationBindingImpl
import com.ns12.pickroll.databinding.MatchItemBindingImpl
import com.ns12.pickroll.databinding.RankedMatchTeamPlayersEvaluationLayoutBindingImpl
import com.ns12.pickroll.databinding.SearchFragmentBindingImpl
import com.ns12.pickroll.databinding.SearchPlayerItemBindingImpl

/**
 * For the tests only, while the app's mappers (src/main/java/androidx/databinding and
 * com.ns12.pickroll.DataBinderMapperImpl) stay out of the build until every binding they name
 * compiles: DataBindingUtil loads its mapper by this name, and this one knows the layouts of the
 * login, search and map screens, of the match rows and the data-binding includes of the map and
 * the match report, as the app's mapper does. It goes when the app's mappers come in.
 */
class DataBinderMapperImpl : DataBinderMapper() {
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.login -> bind(LoginBindingImpl::class.java, component, view)
            R.layout.login_registration -> bind(LoginRegistrationBindingImpl::class.java, component, view)
            R.layout.search_fragment -> bind(SearchFragmentBindingImpl::class.java, component, view)
            R.layout.search_player_item -> bind(SearchPlayerItemBindingImpl::class.java, component, view)
            R.layout.layout_map -> bind(LayoutMapBindingImpl::class.java, component, view)
            R.layout.match_item -> bind(MatchItemBindingImpl::class.java, component, view)
            R.layout.event_item_ranked_match -> bind(EventItemRankedMatchBindingImpl::class.java, component, view)
            R.layout.bottomsheeet -> bind(BottomsheeetBindingImpl::class.java, component, view)
            R.layout.ranked_match_team_players_evaluation_layout -> bind(RankedMatchTeamPlayersEvaluationLayoutBindingImpl::class.java, component, view)
            else -> null
        }

    // The Impls' constructors are marked non-null but take the null default component, as
    // DataBindingUtil passes it.
    private fun bind(type: Class<out ViewDataBinding>, component: DataBindingComponent?, view: View) =
        type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)

    override fun getDataBinder(component: DataBindingComponent?, view: Array<out View>?, layoutId: Int): ViewDataBinding? = null

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
